/*
 * Groups the recorders' numeric constants: record send statuses, an executor type and a permission
 * request code.
 */
package id.co.obnelio.impl;

/**
 * Constants of the Precious recorders.
 */
public class Const {
    /**
     * Send status of a stored record. The DAOs read pending rows as status 1.
     */
    public static class ExecutorStatus {
        public static final Integer PENDING = 1;
        /**
         * Status for a record that has already been sent; only PENDING and SENT are defined.
         */
        public static final Integer SENT = 2;
    }

    public static class ExecutorType {
        public static final int ADB_EXECUTOR = 1;
    }

    public static class requestCodePermission {
        public static final int READ_PHONE_STATE = 101;
    }
}
