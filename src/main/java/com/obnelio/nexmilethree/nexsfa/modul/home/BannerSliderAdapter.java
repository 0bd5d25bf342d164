/*
 * Feeds the slider from an address list that callers replace through setImageLink. The count and
 * URLs are read from whichever list is current, and it starts empty, so no slide shows until one
 * is set.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home;

import android.app.Activity;

import com.obnelio.nexmilethree.nexsfa.util.bannerslider.SliderAdapter;

import java.util.ArrayList;

/**
 * The home banner slides: one per consumer-promo image address.
 */
public class BannerSliderAdapter extends SliderAdapter {
    private ArrayList<String> imageLink = new ArrayList<>();

    public BannerSliderAdapter(Activity activity) {
    }

    public ArrayList<String> getImageLink() {
        return imageLink;
    }

    public void setImageLink(ArrayList<String> imageLink) {
        // Keeps the caller's list itself, so later changes to that list reach the slider as well.
        this.imageLink = imageLink;
    }

    @Override
    public int getItemCount() {
        return imageLink.size();
    }

    @Override
    public String getImageUrl(int position) {
        return imageLink.get(position);
    }
}
