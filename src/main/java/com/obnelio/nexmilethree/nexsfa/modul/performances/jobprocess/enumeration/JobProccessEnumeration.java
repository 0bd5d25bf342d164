/*
 * Groups the codes used to describe jobs: job statuses, numeric job types, action steps for two
 * servers, server names and a Y/N pause flag. Each nested enum keeps its code in a field and has a
 * static valOf that compares a code against each constant in turn to map it back. Most constants
 * of the two action enums also override toString to yield a numeric string, which their getJobType
 * parses into an Integer.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration;

public enum  JobProccessEnumeration {

    /**
     * ENUM is the only constant and holds nothing; the outer enum acts as a container, so the
     * nested types are used as JobProccessEnumeration.JOB_STATUS and so on.
     */
    ENUM;

    /**
     * Each constant's stored string equals its own name, so getVal() and name() give the same text
     * here.
     */
    public enum JOB_STATUS{
        DATA_EMPTY("DATA_EMPTY"),
        NEW("NEW"),
        OPEN("OPEN"),
        FAIL("FAIL"),
        FAIL_IMPORT("FAIL_IMPORT"),
        RECEIVING("RECEIVING"),
        SENT("SENT"),
        CONTINUE("CONTINUE"),
        PROGRESS("PROGRESS"),
        ERROR("ERROR");

        private String val;

        JOB_STATUS(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }

        /**
         * Compares val with each stored code using case-sensitive equals and returns the first
         * match. For example, "OPEN" gives OPEN, while "open", "" or any unknown text falls
         * through to null. val must not be null, because val.toString() is called before any
         * comparison.
         */
        public static  JOB_STATUS valOf(String val){
            if (val.toString().equals(DATA_EMPTY.getVal().toString())){
                return DATA_EMPTY;
            } else if (val.toString().equals(NEW.getVal().toString())) {
                return NEW;
            } else if (val.toString().equals(OPEN.getVal().toString())) {
                return OPEN;
            } else if (val.toString().equals(FAIL.getVal().toString())) {
                return FAIL;
            } else if (val.toString().equals(RECEIVING.getVal().toString())) {
                return RECEIVING;
            } else if (val.toString().equals(FAIL_IMPORT.getVal().toString())) {
                return FAIL_IMPORT;
            } else if (val.toString().equals(SENT.getVal().toString())) {
                return SENT;
            } else if (val.toString().equals(CONTINUE.getVal().toString())) {
                return CONTINUE;
            } else if (val.toString().equals(PROGRESS.getVal().toString())) {
                return PROGRESS;
            } else if (val.toString().equals(ERROR.getVal().toString())) {
                return ERROR;
            }
            return null;
        }

    }

    /**
     * Maps each job type to a fixed Integer from 1 to 7, matching the numeric strings that the
     * same-named constants of JOB_ACTION_ND6 return from toString. So getJobType("NX_STOCK") gives
     * 6, the same as NX_STOCK.getVal() here.
     */
    public enum JOB_TYPE_ND6{
        NX_ORDER(1),
        NX_RETUR(2),
        NX_NEW_CUSTOMER(3),
        NX_RECORD_GPS(4),
        NX_RECEIVABLE(5),
        NX_STOCK(6),
        LOG_PICOS(7);

        private Integer val;

        JOB_TYPE_ND6(Integer val) {
            this.val = val;
        }

        public Integer getVal() {
            return val;
        }

        /**
         * Integer.equals compares by value, so boxed arguments match regardless of object
         * identity. Any value outside 1 to 7, such as 0 or 8, returns null, and a null argument
         * throws NullPointerException.
         */
        public static JOB_TYPE_ND6 valOf(Integer val){
            if (val.equals(NX_ORDER.getVal())){
                return NX_ORDER;
            } else if (val.equals(NX_RETUR.getVal())) {
                return NX_RETUR;
            } else if (val.equals(NX_NEW_CUSTOMER.getVal())) {
                return NX_NEW_CUSTOMER;
            } else if (val.equals(NX_RECORD_GPS.getVal())) {
                return NX_RECORD_GPS;
            } else if (val.equals(NX_RECEIVABLE.getVal())) {
                return NX_RECEIVABLE;
            } else if (val.equals(NX_STOCK.getVal())) {
                return NX_STOCK;
            } else if (val.equals(LOG_PICOS.getVal())) {
                return LOG_PICOS;
            }

            return null;
        }


    }

    /**
     * Holds START, eight numbered job steps and FINISH. Each job step keeps its name as val but
     * overrides toString to return its number as text, so toString() differs from name() for those
     * constants. START and FINISH keep the default toString, which returns their names.
     */
    public enum JOB_ACTION_ND6{
        START("START"),
        NX_ORDER("NX_ORDER"){
            @Override
            public String toString(){
                return "1";
            }
        },
        NX_RETUR("NX_RETUR"){
            @Override
            public String toString(){
                return "2";
            }
        },
        NX_NEW_CUSTOMER("NX_NEW_CUSTOMER"){
            @Override
            public String toString(){
                return "3";
            }
        },
        NX_RECORD_GPS("NX_RECORD_GPS"){
            @Override
            public String toString(){
                return "4";
            }
        },
        NX_RECEIVABLE("NX_RECEIVABLE"){
            @Override
            public String toString(){
                return "5";
            }
        },
        NX_STOCK("NX_STOCK"){
            @Override
            public String toString(){
                return "6";
            }
        },
        LOG_PICOS("LOG_PICOS"){
            @Override
            public String toString(){
                return "7";
            }
        },
        /**
         * NX_STRETCHING is numbered 8, which has no constant in JOB_TYPE_ND6, so
         * JOB_TYPE_ND6.valOf(getJobType("NX_STRETCHING")) yields null.
         */
        NX_STRETCHING("NX_STRETCHING"){
            @Override
            public String toString(){
                return "8";
            }
        },
        FINISH("FINISH");
        /*Comment
      * JOB_ACTION_ND6 (getVal, getJobType)
      * */
        private String val;
        JOB_ACTION_ND6(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }

        /**
         * Resolves val through valOf and parses the constant's toString as an Integer. For
         * example, "NX_RETUR" gives NX_RETUR, whose toString is "2", so the result is 2. For
         * "START", "FINISH" or any unmatched text, valOf yields a constant whose toString is its
         * name, and Integer.valueOf throws NumberFormatException.
         */
        public static Integer getJobType(String val){
            return Integer.valueOf(valOf(val).toString());
        }

        /**
         * Checks the codes in declaration order with case-sensitive equals; a null val throws
         * NullPointerException at the first toString call.
         */
        public static JOB_ACTION_ND6 valOf(String val){
            if (val.toString().equals(START.getVal().toString())){
                return  START;
            } else if (val.toString().equals(NX_ORDER.getVal().toString())) {
                return NX_ORDER;
            } else if (val.toString().equals(NX_RETUR.getVal().toString())) {
                return NX_RETUR;
            } else if (val.toString().equals(NX_NEW_CUSTOMER.getVal().toString())) {
                return NX_NEW_CUSTOMER;
            } else if (val.toString().equals(NX_RECORD_GPS.getVal().toString())) {
                return NX_RECORD_GPS;
            } else if (val.toString().equals(NX_RECEIVABLE.getVal().toString())) {
                return NX_RECEIVABLE;
            } else if (val.toString().equals(NX_STOCK.getVal().toString())) {
                return NX_STOCK;
            } else if (val.toString().equals(LOG_PICOS.getVal().toString())) {
                return LOG_PICOS;
            } else if (val.toString().equals(NX_STRETCHING.getVal().toString())) {
                return NX_STRETCHING;
            }
            // Any string not matched above, including "", "FINISH" itself or a lowercase name,
            // ends here and is treated as FINISH rather than null.
            return FINISH;
        }
    }

    /**
     * Follows the same pattern as JOB_ACTION_ND6 with its own numbering from 1 to 11, but the
     * numbers are not unique: NX_ALLPOSITION and its _1, _2 and _3 variants all return "2" from
     * toString.
     */
    public enum JOB_ACTION_NEXCHIEF{
        START("START"),
        NX_ACTUALCALL("NX_ACTUALCALL"){
            @Override
            public String toString(){
                return "1";
            }
        },
        NX_ALLPOSITION("NX_ALLPOSITION"){
            @Override
            public String toString(){
                return "2";
            }
        },
        /**
         * Because these four share "2", getJobType cannot tell them apart, while valOf and getVal
         * still can because their stored strings differ.
         */
        NX_ALLPOSITION_1("NX_ALLPOSITION_1"){
            @Override
            public String toString(){
                return "2";
            }
        },
        NX_ALLPOSITION_2("NX_ALLPOSITION_2"){
            @Override
            public String toString(){
                return "2";
            }
        },
        NX_ALLPOSITION_3("NX_ALLPOSITION_3"){
            @Override
            public String toString(){
                return "2";
            }
        },
        SAVE_TEXT_FILE_SFA_HEADER("SAVE_TEXT_FILE_SFA_HEADER"){
            @Override
            public String toString(){
                return "3";
            }
        },
        SAVE_TEXT_FILE_SFA_ORDER("SAVE_TEXT_FILE_SFA_ORDER"){
            @Override
            public String toString(){
                return "4";
            }
        },
        SAVE_TEXT_FILE_SFA_RETUR("SAVE_TEXT_FILE_SFA_RETUR"){
            @Override
            public String toString(){
                return "5";
            }
        },
        SAVE_TEXT_FILE_SFA_NEWCUSTOMER("SAVE_TEXT_FILE_SFA_NEWCUSTOMER"){
            @Override
            public String toString(){
                return "6";
            }
        },
        SAVE_TEXT_FILE_SFA_STOCK("SAVE_TEXT_FILE_SFA_STOCK"){
            @Override
            public String toString(){
                return "7";
            }
        },
        SAVE_TEXT_FILE_SFA_RECEIVABLE("SAVE_TEXT_FILE_SFA_RECEIVABLE"){
            @Override
            public String toString(){
                return "8";
            }
        },
        SAVE_TEXT_FILE_SFA_RECORDGPS("SAVE_TEXT_FILE_SFA_RECORDGPS"){
            @Override
            public String toString(){
                return "9";
            }
        },
        SAVE_TEXT_FILE_SFA_PICOS("SAVE_TEXT_FILE_SFA_PICOS"){
            @Override
            public String toString(){
                return "10";
            }
        },
        SAVE_TEXT_FILE_SFA_VOUCHER("SAVE_TEXT_FILE_SFA_VOUCHER"){
            @Override
            public String toString(){
                return "11";
            }
        },
        FINISH("FINISH");
        /*Comment
      * JOB_ACTION_NEXCHIEF(getVal, getJobType)
      * */
        private String val;
        JOB_ACTION_NEXCHIEF(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }

        /**
         * Works as in JOB_ACTION_ND6: "SAVE_TEXT_FILE_SFA_PICOS" gives 10 and "NX_ALLPOSITION_3"
         * gives 2. START, FINISH and unmatched text throw NumberFormatException when parsed.
         */
        public static Integer getJobType(String val){
            return Integer.valueOf(valOf(val).toString());
        }

        /**
         * As in the ND6 version, unmatched text returns FINISH instead of null, and a null val
         * throws NullPointerException.
         */
        public static JOB_ACTION_NEXCHIEF  valOf(String val){
            if (val.toString().equals(START.getVal().toString())){
                return  START;
            } else if (val.toString().equals(NX_ACTUALCALL.getVal().toString())) {
                return NX_ACTUALCALL;
            } else if (val.toString().equals(NX_ALLPOSITION.getVal().toString())) {
                return NX_ALLPOSITION;
            } else if (val.toString().equals(NX_ALLPOSITION_1.getVal().toString())) {
                return NX_ALLPOSITION_1;
            } else if (val.toString().equals(NX_ALLPOSITION_2.getVal().toString())) {
                return NX_ALLPOSITION_2;
            } else if (val.toString().equals(NX_ALLPOSITION_3.getVal().toString())) {
                return NX_ALLPOSITION_3;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_HEADER.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_HEADER;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_ORDER.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_ORDER;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_RETUR.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_RETUR;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_NEWCUSTOMER.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_NEWCUSTOMER;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_STOCK.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_STOCK;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_RECEIVABLE.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_RECEIVABLE;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_RECORDGPS.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_RECORDGPS;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_PICOS.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_PICOS;
            } else if (val.toString().equals(SAVE_TEXT_FILE_SFA_VOUCHER.getVal().toString())) {
                return SAVE_TEXT_FILE_SFA_VOUCHER;
            }

            return FINISH;
        }


    }

    /**
     * The stored strings equal the constant names; valOf returns null for anything else, including
     * case variants such as "nd6".
     */
    public enum SERVER_NAME{
        ND6("ND6"),
        NEXCHIEF("NEXCHIEF");

        private String val;

        SERVER_NAME(String val) {
            this.val = val;
        }

        public static SERVER_NAME valOf(String val) {
            if (val.toString().equals(ND6.getVal().toString())){
                return ND6;
            }else if (val.toString().equals(NEXCHIEF.getVal().toString())){
                return NEXCHIEF;
            }

            return null;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * Stores the single-letter codes Y and N rather than the names, so valOf("Y") gives YES, while
     * valOf("YES") returns null, as does any other text. A null argument throws
     * NullPointerException.
     */
    public enum JOB_PAUSE_STATUS{
        YES("Y"),
        NO("N");

        private String val;

        JOB_PAUSE_STATUS(String val) {
            this.val = val;
        }

        public static JOB_PAUSE_STATUS valOf(String val){
            if (val.toString().equals(YES.getVal().toString())){
                return YES;
            }else if (val.toString().equals(NO.getVal().toString())){
                return NO;
            }

            return null;
        }

        public String getVal() {
            return val;
        }
    }
}
