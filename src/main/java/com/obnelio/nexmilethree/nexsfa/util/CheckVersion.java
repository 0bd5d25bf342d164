/*
 * Holds a build switch that decides how checkout sends the visit feed. The shown method answers
 * true whatever activity it is given.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.app.Activity;

/**
 * How this build sends visit data to ND6.
 */
public class CheckVersion {

    /**
     * True: this build is not the older WAR-server build, so at checkout it sends the text feed
     * as the POST parameter "feed" rather than in the URL.
     */
    public static boolean notWarVersionCheckoutPostMethod(Activity activity) {
        return true;
    }
}
