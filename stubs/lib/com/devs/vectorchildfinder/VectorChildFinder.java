// Stand-in for com.devs:vectorchildfinder, which the registry does not serve: puts a vector
// drawable whose paths can be recoloured into an ImageView and finds those paths by name.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

/** Shows a vector resource in an ImageView and gives access to its named paths. */
public class VectorChildFinder {

    private final VectorDrawableCompat drawable;

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        drawable = VectorDrawableCompat.create(context.getResources(), vectorRes, context.getTheme());
        imageView.setImageDrawable(drawable);
    }

    /** The path with that android:name, or null. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return drawable.findPathByName(name);
    }
}
