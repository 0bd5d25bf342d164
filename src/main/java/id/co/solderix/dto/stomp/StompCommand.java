/*
 * String constants for STOMP frame command names. CONNECT, SUBSCRIBE, UNSUBSCRIBE and SEND are
 * client frames, CONNECTED and MESSAGE are server frames, and UNKNOWN is an extra constant.
 */
package id.co.solderix.dto.stomp;

public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String SEND = "SEND";
    public static final String CONNECTED = "CONNECTED";
    public static final String MESSAGE = "MESSAGE";
    public static final String UNKNOWN = "UNKNOWN";
}
