// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. A chart part that can be switched off and coloured.
package com.github.mikephil.charting.components;

/** A part of a chart that can be shown or hidden and has a text colour. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    /**
     * Kept but unused: the combined chart draws its x labels in black whatever this is set to.
     */
    protected int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
