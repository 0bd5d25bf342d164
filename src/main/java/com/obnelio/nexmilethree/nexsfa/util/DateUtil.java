/*
 * Formats epoch milliseconds with a caller-given pattern in the default locale and time zone.
 */
package com.obnelio.nexmilethree.nexsfa.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for printed documents.
 */
public class DateUtil {

    public static String timeMilisToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
