/*
 * Slider calls loadImage with a new view each time a page is created, including when a destroyed
 * page is rebuilt.
 */
package com.obnelio.nexmilethree.nexsfa.util.bannerslider;

import android.widget.ImageView;

/**
 * Loads a slide's image from its address into the slide's view; Slider.init sets the one that
 * every slider uses.
 */
public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);
}
