/*
 * Contract for turning a ListDate's from/to pair into one display string.
 */
package com.obnelio.nexmilethree.nexsfa.util.dateformatter;

public interface CustomDateFormatter {
    String formatDate(ListDate args);
}
