/*
 * Gives the banner slider an image loader. Every loader object hands each slide's address to a
 * single static Picasso instance, so building a loader again reuses that instance.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;
import android.widget.ImageView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.util.bannerslider.ImageLoadingService;
import com.squareup.picasso.Picasso;

/**
 * Loads the banner slider's images with Picasso, showing the no-image art while loading and when
 * an image can't be had. The home screen makes one at every resume; they share one Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {
    private static Picasso picasso;

    public PicassoImageLoadingService(Context context) {
        if (picasso == null) {
            // Built from the application context, so the shared instance does not hold on to the
            // screen that first made it.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // A null or blank address skips Picasso and shows the fallback image at once.
        if (url == null || url.trim().isEmpty()) {
            imageView.setImageResource(R.drawable.a_image_not_available_2x);
            return;
        }
        picasso.load(url)
                .placeholder(R.drawable.a_image_not_available_2x)
                .error(R.drawable.a_image_not_available_2x)
                .into(imageView);
    }
}
