/*
 * Supplies the start and end date strings that DateFormatUtil formats into a range.
 */
package com.obnelio.nexmilethree.nexsfa.util.dateformatter;

public interface ListDate {
    String fromDate();
    String toDate();
}
