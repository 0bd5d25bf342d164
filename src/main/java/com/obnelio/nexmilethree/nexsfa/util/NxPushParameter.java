/*
 * Looks up a pushed parameter by its id and reduces its value to a strict "Y" or "N".
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;

/**
 * Server-pushed switches read by name.
 */
public class NxPushParameter {

    /**
     * "Y" when @NexmileSyncPositionWithNexCloud is Y, so the salesman's position is tracked and
     * sent to NexCloud; "N" otherwise, also when it was never pushed.
     */
    public static String nexmileSyncPositionWithNexCloud(Context context) {
        String value = new NxPushParameterDao(context).getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue();
        // The comparison is exact, so "y" or " Y" also give "N".
        return "Y".equals(value) ? "Y" : "N";
    }
}
