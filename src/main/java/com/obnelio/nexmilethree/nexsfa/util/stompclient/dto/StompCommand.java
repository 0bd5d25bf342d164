/*
 * Defines STOMP frame command names as string constants so frame code compares against one shared
 * spelling; UNKNOWN is not a STOMP protocol command.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient.dto;

public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String MESSAGE = "MESSAGE";
    public static final String UNKNOWN = "UNKNOWN";
}
