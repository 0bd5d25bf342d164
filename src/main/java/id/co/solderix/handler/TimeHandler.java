/*
 * Formats the present moment in the device's default time zone as yyyy-MM-dd HH:mm:ss on a 24-hour
 * clock. A new formatter is built per call, so concurrent calls share no formatter state.
 */
package id.co.solderix.handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The device's current time in the form the socket tables store and compare with DATETIME().
 */
public class TimeHandler {
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
