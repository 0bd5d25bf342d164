/*
 * Adapts one OkHttp websocket to the ConnectionProvider streams: received text goes out through
 * messages() and state changes through lifecycle(). Subscribing to messages() builds the handshake
 * request and opens the socket. The listener then feeds text to that subscriber and OPENED, ERROR
 * and CLOSED to the lifecycle subject. The webSocket field is the handle that send() and
 * disconnect() share. It is set when the socket is created and cleared when that same socket
 * closes or fails.
 */
package id.co.solderix.provider;

import id.co.solderix.dto.stomp.LifecycleEvent;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The websocket under the STOMP client, opened by OkHttp with the given handshake headers when
 * messages() is subscribed and closed when that subscription ends.
 */
public class OkHttpConnectionProvider implements ConnectionProvider {
    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;
    /**
     * The subject is hot and serialized, so events emitted while nobody listens are lost, and
     * OkHttp's thread can emit while other threads do.
     */
    private final Subject<LifecycleEvent> lifecycleStream = PublishSubject.<LifecycleEvent>create().toSerialized();
    /**
     * Marked volatile because OkHttp's listener thread clears it while callers read it.
     */
    private volatile WebSocket webSocket;

    public OkHttpConnectionProvider(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromAction(() -> {
            // Read once, so a clear between the null check and the send cannot cause a
            // NullPointerException.
            WebSocket socket = webSocket;
            // OkHttp's send returns false when the socket is closed or closing, or its outgoing
            // queue is full, and each case becomes an error here.
            if (socket == null || !socket.send(stompMessage)) {
                throw new IllegalStateException("Not connected");
            }
        });
    }

    @Override
    public Observable<String> messages() {
        // Every subscription opens a new socket and overwrites webSocket; StompClient subscribes
        // once per connection.
        return Observable.create(emitter -> {
            Request.Builder request = new Request.Builder().url(uri);
            if (connectHttpHeaders != null) {
                for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                    // Headers with a null value are skipped, because OkHttp rejects null header
                    // values.
                    if (header.getValue() != null) {
                        request.addHeader(header.getKey(), header.getValue());
                    }
                }
            }
            webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket socket, Response response) {
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                }

                @Override
                public void onMessage(WebSocket socket, String text) {
                    emitter.onNext(text);
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    // Answers the server's close, so the close handshake completes and onClosed
                    // follows.
                    socket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket socket, int code, String reason) {
                    // Cleared only if no newer socket has replaced it, so a late callback from an
                    // old socket leaves the current one alone.
                    if (webSocket == socket) {
                        webSocket = null;
                    }
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }

                @Override
                public void onFailure(WebSocket socket, Throwable t, Response response) {
                    if (webSocket == socket) {
                        webSocket = null;
                    }
                    // A failure emits ERROR and then CLOSED, so StompClient both reports the error
                    // and disposes its connection.
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
                }
            });
            // Ending the subscription closes the socket with code 1000, a normal closure.
            emitter.setCancellable(() -> {
                WebSocket socket = webSocket;
                if (socket != null) {
                    socket.close(1000, "");
                }
            });
        });
    }

    @Override
    public Completable disconnect() {
        // Closing starts the close handshake, and CLOSED comes later from the listener, not from
        // here. With no socket, this does nothing.
        return Completable.fromAction(() -> {
            WebSocket socket = webSocket;
            if (socket != null) {
                socket.close(1000, "");
            }
        });
    }
}
