package com.obnelio.nexmilethree.nexsfa.util.bannerslider;

/**
 * The slides a Slider shows: how many there are and the image address of each.
 */
public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract String getImageUrl(int position);
}
