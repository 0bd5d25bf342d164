/*
 * Each visit string from the journey plan dao holds dash-separated times: check-in, check-out,
 * then pause start and pause end.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;

/**
 * The salesman's time spent in stores: check-in to check-out of each finished visit, minus its
 * pause. Times are HH:mm.
 */
public class WorkingTimeUtils {

    /**
     * Minutes spent in all checked-out visits.
     */
    public int totalWorkingTime(Context context) {
        int total = 0;
        for (String visit : new JourneyPlanDao(context).actualWorkingTime()) {
            String[] t = visit.split("-", -1);
            try {
                total += minutes(t[1]) - minutes(t[0]);
                // A visit of "08:00-09:30-08:45-09:00" adds 90 and takes off 15, giving 75. A
                // pause start of one character or less counts as no pause.
                if (t[2].length() > 1) {
                    total -= minutes(t[3]) - minutes(t[2]);
                }
            } catch (RuntimeException e) {
                android.util.Log.e("ERROR", e.toString());
            }
        }
        return total;
    }

    /**
     * Whole percent of the target reached; 0 when there is no target.
     */
    public int calculatePercentage(double actual, int target) {
        return target <= 0 ? 0 : (int) (actual * 100 / target);
    }

    private static int minutes(String time) {
        // Needs two-digit HH:mm, so "8:05" throws and that visit is skipped.
        return 60 * Integer.parseInt(time.substring(0, 2)) + Integer.parseInt(time.substring(3, 5));
    }
}
