/*
 * Asks the activity manager for the running services and compares their class names with the given
 * class, returning at the first match.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Service state checks.
 */
public class ServiceUtils {

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list, so no running service is cut off.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
