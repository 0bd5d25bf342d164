/*
 * Groups constants into nested static classes by concern: call-kind codes and socket message keys,
 * navigation and menu codes, master-data download type names, quantity-input action names, account
 * names, the database name and server endpoints. Most are compile-time constants, which Java
 * copies into every class that reads them, so an edited value takes effect only after those
 * classes are recompiled. The fields in InputQtyAction, its SLO class and BroadcastFilter are not
 * final and are instead read at run time. Endpoints in Api are built by joining a scheme, a domain
 * ending in a slash, a version ending in a slash and a path. The two getIpServer methods are the
 * only code with behaviour: each adds a missing scheme to a server string, and the cloud variant
 * also appends a version segment.
 */
package com.obnelio.nexmilethree.nexsfa.util.constant;

/**
 * COMMON CONSTANT
 */
public class NexmileConst {

    /**
     * ##PARAMETER
     */
    public static final class Variable {
        /**
         * Each call-kind code is a distinct compile-time constant, so any of them can serve as a
         * switch case label or map key.
         */
        public static final String EFFECTIVE_CALL = "EF";
        public static final String CALL = "C";
        public static final String NEW_CUSTOMER = "NC";
        public static final String PLAN_CALL = "PC";
        public static final String EXTRA_CALL = "EXC";
        public static final String KEY_ENCRYPT_QR_GROREX = "<QR_ENCRYPTION_KEY>";
        public static final String SEND_USER = "send user";
        public static final String PING = "ping";
        public static final String CONNECT = "connect";
        public static final String TYPE = "type";
        public static final String DATA = "data";
        public static final String LOGIN = "login";
        /**
         * The PGROUP labels have no space, unlike BRAND_FILTER and CATEGORY_FILTER, so any string
         * matching against them must use the values exactly as written.
         */
        public static final String BRAND_FILTER = "By Brand";
        public static final String PGROUP1_FILTER = "PGroup1";
        public static final String PGROUP2_FILTER = "PGroup2";
        public static final String PGROUP3_FILTER = "PGroup3";
        public static final String CATEGORY_FILTER = "By Category";
        public static final String CLEAR_FILTER = "Clear";
        /**
         * Holds host and path with no scheme and points at a different host than
         * Api.REQUEST_STATUS_GROREX; it only forms a full URL once a scheme is prepended, as
         * getIpServer does.
         */
        public static final String URL_SALES_TRACKING_GROREX = "tracker.shopnet.example/api/v1/rex/salestracking";
    }

    /**
     * Three-letter codes for the main navigation sections, except HOME, which is spelled out in
     * full.
     */
    public static final class NavigationVariable {
        public static final String HOME = "HOME";
        public static final String SALES_ORDER = "SLO";
        public static final String RETUR = "RET";
        public static final String STOCK_TOKO = "STO";
        public static final String TAGIHAN = "TAG";
    }

    /**
     * ALL_PRODUCT is stored as ALL, so the field name and its value differ.
     */
    public static final class NavigationVariableSLO{
        public static final String MSL = "MSL";
        public static final String NPD = "NPD";
        public static final String ALL_PRODUCT = "ALL";
        public static final String PROMOTION = "PRM";
    }

    /**
     * Codes for the screen to open after login, each three upper-case letters.
     */
    public static final class DefaultMenuAfterLogin{
        public static final String BERANDA = "BED";
        public static final String PERFORMANCE = "PRC";
        public static final String PROMO_BANNER = "PRB";
        public static final String JOURNEY_PLAN = "JOP";
        public static final String STOK_KANVAS = "STK";
        public static final String PRODUK = "PRK";
        public static final String PROMOSI = "PRI";
        public static final String PIUTANG = "PIT";
    }

    /**
     * Download type names are all lower case with no separators; PRODUCT_GROUP_1 to
     * PRODUCT_GROUP_6 map to productgroup1 to productgroup6.
     */
    public static final class downloadType {
        public static final String AREA = "area";
        public static final String SUB_AREA = "subarea";
        public static final String PRODUCT_CATEGORY = "productcategory";
        public static final String PRODUCT_BRAND = "productbrand";
        public static final String PRODUCT_VARIANT = "productvariant";
        public static final String PRODUCT_BATCH = "productbatch";
        public static final String TERM_OF_PAYMENT = "termofpayment";
        public static final String REASON = "reason";
        public static final String STOCK = "stock";
        public static final String CUSTOMER_CATEGORY = "customercategory";
        public static final String CUSTOMER_GROUP = "customergroup";
        public static final String CUSTOMER_TYPE = "customertype";
        public static final String PRODUCT_GROUP_1 = "productgroup1";
        public static final String PRODUCT_GROUP_2 = "productgroup2";
        public static final String PRODUCT_GROUP_3 = "productgroup3";
        public static final String PRODUCT_GROUP_4 = "productgroup4";
        public static final String PRODUCT_GROUP_5 = "productgroup5";
        public static final String PRODUCT_GROUP_6 = "productgroup6";
        public static final String STORE_STATUS = "storestatus";
        public static final String STORE_LOCATION = "storelocation";
        public static final String CUSTOMER_SUB_TYPE = "customersubtype";
    }

    /**
     * These fields are not final, so they cannot be switch case labels and any class may reassign
     * them; SLO reuses names from NavigationVariableSLO but with full-word values, e.g.
     * ALL_PRODUCT instead of ALL.
     */
    public static final class InputQtyAction {
        public static String EDIT = "EDIT";
        public static String RETUR = "RETUR";
        public static String STOCK_MONITOR = "STOCK_MONITOR";
        public static final class SLO {
            public static String ALL_PRODUCT = "ALL_PRODUCT";
            public static String PROMOTION = "PROMOTION";
            public static String NPD = "NPD";
            public static String MSL = "MSL";
        }
    }

    /**
     * ##UTILITY
     */
    public static final class BroadcastFilter {
        /**
         * Not final, so readers see its current value rather than a copy compiled into their own
         * class.
         */
        public static String BROADCAST_SOCKET_CONNECTION = "broadcast_socket_connection";
    }

    /**
     * ##AUTHENTICATION
     */
    public static final class user {
        public static final String SALES_OBNELIO = "salesaccount";
        public static final String ADM_OBNELIO = "admaccount";
        public static final String SYS_OBNELIO = "sysaccount";

        public static final String USER_DB = "<DB_USER>";
        public static final String PS_DB = "<DB_PASSWORD>";

        public static final String PS = "<PASSWORD>";
    }

    public static final class Playstore {
        public static final String USER = "<PLAYSTORE_USER>";
        public static final String PASS = "<PLAYSTORE_PASSWORD>";
        public static final String ADMIN = "<PLAYSTORE_ADMIN>";
        public static final String ADMIN_PASS = "<PLAYSTORE_ADMIN_PASSWORD>";
    }

    /**
     * PUBLIC CONST
     */
    public static final class Database {
        public static final String DBNAME = "db_nexsfa";
    }

    /**
     * ##CONNECTION SOCKET GRO
     */
    public static final class Api {
        /**
         * URL_SOCKET and HOST_CONNECT_SOCKET_GRO hold the same value as separate constants, so
         * editing one leaves the other unchanged.
         */
        public static final String URL_SOCKET = "wss://socket.shopnet.example/nexsocket-notif/websocket";
        public static final String REQUEST_STATUS_GROREX = "https://tracker.cloudhub.example/api/v1/rex/salestracking";
        /**
         * HOST_SOCKET_GRO and URL_API_SOCKET also share one value, while API_GET_COOKIE and
         * API_LOGIN_SOCKET write that host out again rather than deriving it from either constant.
         */
        public static final String HOST_SOCKET_GRO = "https://socket.shopnet.example";
        public static final String HOST_CONNECT_SOCKET_GRO = "wss://socket.shopnet.example/nexsocket-notif/websocket";
        /**
         * Starts and ends with a slash, so it can be appended directly to a host that has no
         * trailing slash.
         */
        public static final String PATH_SOCKET_GRO = "/nexsocket/";
        final public static String API_GET_COOKIE = "https://socket.shopnet.example/nexsocket/getcookie";

        public static final String API_LOGIN_SOCKET = "https://socket.shopnet.example/nexsocket/login";
        public static final String URL_API_SOCKET = "https://socket.shopnet.example";

        final public static String PATH_REGISTER_SOCKET_GRO = "/notificationmanager/usernotification/insert";
        final public static int DEBUG_SOCKET_GRO = 10;
        /**
         * The port is kept as a String, so it can be concatenated into a URL but not passed where
         * an int is required.
         */
        final public static String PORT_REGISTER_SOCKET_GRO = "8443";
        private final static String IP_SOCKET = "socket.shopnet.example";



        /**
         * BASE_HTTPS and BASE_HTTP must stay declared above every field that uses them by simple
         * name, because Java rejects forward references in static field initializers.
         */
        public final static String BASE_HTTPS = "https://";

        /**
         * Each destination starts with a slash and has none at the end; they fall under two
         * prefixes, /nexsocket and /user.
         */
        final public static String DESTINATION_SEND_USER = "/nexsocket/senduser";
        final public static String DESTINATION_PONG = "/user/pong";
        final public static String DESTINATION_MESSAGE = "/user/obnelio/message";
        final public static String DESTINATION_STATUS = "/user/obnelio/status";
        final public static String DESTINATION_NOTIF_SEND = "/user/obnelio/notifsend";
        final public static String DESTINATION_DELIV_MSG = "/nexsocket/delivMsg";
        final public static String DESTINATION_DELIVERED_RECEIVE = "/nexsocket/deliveredreceive";
        public static final String BASE_HTTP = "http://";
        /**
         * IMAGE_CLOUD ends with a slash, so a file name appended to it lands directly under the
         * products path.
         */
        public static final String IMAGE_CLOUD = BASE_HTTP + "cdn04.platform.example/products/";
        public static final String IMAGE_ADVERTISEMENT_1 = BASE_HTTP + "storage.blobhost.example/appdisk/advertisement/index.json";
        public static final String IMAGE_ADVERTISEMENT_2 = BASE_HTTPS + "cdn04.platform.example/advertisement/index.json";
        /**
         * Domains and versions each end with a slash, so BASE_HTTPS plus domain plus version plus
         * path forms a URL with no doubled or missing separators; NEXBANK_LOGIN, for example,
         * yields the scheme, the domain, nexbank-api/v1.0/ and auth/login, in that order.
         */
        public static final String NEXBANK_DOMAIN = "platform.example/";
        public static final String NEXBANK_VERSION = "nexbank-api/v1.0/";
        public static final String NEXTRAC2_DOMAIN = "trac.platform.example/";
        public static final String NEXTRAC2_VERSION = "v1/nextrac/";
        /**
         * Repeats the host found inside REQUEST_STATUS_GROREX, which is written out in full rather
         * than built from this constant.
         */
        public static final String GROREX_DOMAIN = "tracker.cloudhub.example/";

        public static final String NEXTRAC2_VALIDATION_LICENSE = BASE_HTTPS + NEXTRAC2_DOMAIN + NEXTRAC2_VERSION + "user-registration/validate";
        public static final String NEXTRAC2_RESEND_ACTIVATION = BASE_HTTPS + NEXTRAC2_DOMAIN + NEXTRAC2_VERSION + "user-registration/resend";
        public static final String NEXTRAC2_USER_VERIFICATION = BASE_HTTPS + NEXTRAC2_DOMAIN + NEXTRAC2_VERSION + "user-verification";
        public final static String NEXTRAC2_GET_PARAMETER = BASE_HTTPS + NEXTRAC2_DOMAIN + NEXTRAC2_VERSION + "nexmile-parameter";
        public final static String NEXTRAC2_GET_TOKEN = BASE_HTTPS + NEXTRAC2_DOMAIN + NEXTRAC2_VERSION + "session/login/nexmile";
        public static final String NEXBANK_LOGIN = BASE_HTTPS + NEXBANK_DOMAIN + NEXBANK_VERSION + "auth/login";

        public static final String NEXBANK_GENERATE_QRIS = BASE_HTTPS + NEXBANK_DOMAIN + NEXBANK_VERSION + "transaction-rintis/generate-qris-multiple";
        /**
         * NEXBANK_GET_TRANSACTION and its DUMMY variant end with a slash, so a caller can append a
         * final path segment directly; the two differ only in their last path word.
         */
        public static final String NEXBANK_GET_TRANSACTION = BASE_HTTPS + NEXBANK_DOMAIN + NEXBANK_VERSION + "transaction-rintis/get-transaction-qris/";

        public static final String NEXBANK_GET_TRANSACTION_DUMMY = BASE_HTTPS + NEXBANK_DOMAIN + NEXBANK_VERSION + "transaction-rintis/get-transaction-qris-dummy/";

        public static String getIpServer(String server){
            if (!server.contains(BASE_HTTP) && !server.contains(BASE_HTTPS))
                server = BASE_HTTP.concat(server);
            return server;
        }

        public static String getIpServerNexCloud(String server){
            if (!server.contains(BASE_HTTP) && !server.contains(BASE_HTTPS))
                server = BASE_HTTPS.concat(server);
            // This is a substring test, so "/v10" or a "/v1" anywhere in the path also counts;
            // when the segment is missing it is added at the very end, after any existing path.
            if (!server.contains("/v1"))
                server = server.concat("/v1");
            return server;
        }

    }
}
