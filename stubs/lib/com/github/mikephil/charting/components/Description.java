// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve: the
// members the app calls. The chart's description text.
package com.github.mikephil.charting.components;

/** The description line of a chart; the app only switches it off. */
public class Description extends ComponentBase {
}
