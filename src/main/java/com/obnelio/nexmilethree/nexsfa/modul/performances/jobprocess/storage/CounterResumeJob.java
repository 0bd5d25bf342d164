/*
 * Holds process-wide static counters shared by every instance, so any instance reads and resets
 * the same values. The two reset methods zero different subsets, and ALLPOSITION_2 and
 * ALLPOSITION_3 are reset by neither.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage;

public class CounterResumeJob {

    /**
     * Public and static with no initializer, so each counter starts at zero when the class loads.
     */
    public static int RESUME_COUNT_ACTUALCALL;
    public static int RESUME_COUNT_ALLPOSITION_1;
    public static int RESUME_COUNT_ALLPOSITION_2;
    public static int RESUME_COUNT_ALLPOSITION_3;
    public static int RESUME_COUNT_ORDER;
    public static int RESUME_COUNT_RETUR;
    public static int RESUME_COUNT_RECEIVABLE;
    public static int RESUME_COUNT_CUSTOMER;
    public static int RESUME_COUNT_GPS;
    public static int RESUME_COUNT_STOCK;

    public CounterResumeJob(){}

    public void resetCounter_ND6() {
        RESUME_COUNT_ORDER = 0;
        RESUME_COUNT_RETUR = 0;
        RESUME_COUNT_RECEIVABLE = 0;
        RESUME_COUNT_CUSTOMER = 0;
        RESUME_COUNT_GPS = 0;
        RESUME_COUNT_STOCK = 0;
    }

    public void resetCounter_NEXCHIEF() {
        RESUME_COUNT_ACTUALCALL = 0;
        RESUME_COUNT_ALLPOSITION_1 = 0;
    }
}
