/*
 * Callback that receives the navigation item whose cell the adapter saw tapped.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom;

public interface CallBackNavBottomSetView {
    void onCallView(NavigationBottom navigationBottom);
}
