/*
 * A factory for StompClient that always wires an OkHttpConnectionProvider with a new OkHttpClient.
 * It passes on the URI and the handshake headers.
 */
package id.co.solderix.handler;

import id.co.solderix.provider.OkHttpConnectionProvider;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Builds a STOMP client over a websocket transport.
 */
public class Stomp {
    /**
     * OKHTTP is the only value, and over() never reads the argument, so the choice changes
     * nothing.
     */
    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * The headers go on the websocket handshake; the STOMP CONNECT headers are given to connect().
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri, Map<String, String> connectHttpHeaders) {
        return new StompClient(new OkHttpConnectionProvider(uri, connectHttpHeaders, new OkHttpClient()));
    }
}
