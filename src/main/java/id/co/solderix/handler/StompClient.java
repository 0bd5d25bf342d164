/*
 * Runs a STOMP session on top of a ConnectionProvider by turning transport events and text frames
 * into session events and per-destination streams. connect() subscribes to the provider's
 * lifecycle and then its messages; with OkHttpConnectionProvider, subscribing to messages opens
 * the socket, and the transport's OPENED triggers the CONNECT frame. Topic registrations live in
 * the topics map, so each CONNECTED frame replays SUBSCRIBE for all of them, including after a
 * reconnect. One CompositeDisposable per connection owns the subscriptions and heart-beat timers,
 * and the transport's CLOSED disposes it.
 */
package id.co.solderix.handler;

import id.co.solderix.dto.stomp.LifecycleEvent;
import id.co.solderix.dto.stomp.StompCommand;
import id.co.solderix.dto.stomp.StompHeader;
import id.co.solderix.dto.stomp.StompMessage;
import id.co.solderix.pathmatcher.PathMatcher;
import id.co.solderix.pathmatcher.SimplePathMatcher;
import id.co.solderix.provider.ConnectionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * STOMP 1.2 session over a ConnectionProvider. connect() opens the transport and sends CONNECT;
 * the session is up (isConnected, lifecycle OPENED) when the server's CONNECTED arrives, and then
 * every topic subscribed so far gets its SUBSCRIBE. A topic emits the MESSAGE frames whose
 * destination matches its path. Heart-beats: a line end every client interval once connected; with
 * a server interval agreed, silence for three intervals gives FAILED_SERVER_HEARTBEAT.
 */
public class StompClient {
    private final ConnectionProvider connectionProvider;
    /**
     * Serialized so that the OkHttp listener thread and the timer threads can emit here
     * concurrently.
     */
    private final Subject<LifecycleEvent> lifecycleStream = PublishSubject.<LifecycleEvent>create().toSerialized();
    /**
     * Every MESSAGE frame passes through here, and topic streams filter it by destination. The
     * subject is hot, so a frame that arrives while no topic is subscribed is dropped.
     */
    private final Subject<StompMessage> messageStream = PublishSubject.<StompMessage>create().toSerialized();
    /**
     * Maps each destination to the subscription id of its live topic stream, and is read on every
     * CONNECTED to replay SUBSCRIBE.
     */
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    /**
     * Caches one stream per destination, so calling topic() again with the same path returns the
     * same shared stream.
     */
    private final Map<String, Observable<StompMessage>> topicStreams = new ConcurrentHashMap<>();
    private final PathMatcher pathMatcher = new SimplePathMatcher();
    /**
     * Holds the current connection's subscriptions. It is null before the first connect() and
     * disposed on CLOSED, and either state lets connect() start again.
     */
    private CompositeDisposable connection;
    private volatile boolean connected;
    /**
     * Records when the last frame of any kind arrived, heart-beats included, and the server
     * heart-beat check reads it.
     */
    private volatile long lastReceived;
    /**
     * Both intervals are in milliseconds, with 0 meaning none. Set them before connect(), because
     * the CONNECT frame reads them when the transport opens.
     */
    private int clientHeartbeat;
    private int serverHeartbeat;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Does nothing while a connection is open or opening.
     */
    public synchronized void connect(final List<StompHeader> connectHeaders) {
        // Returning early keeps a second call from adding another set of subscriptions, which
        // would open another socket and deliver every frame twice.
        if (connection != null && !connection.isDisposed()) {
            return;
        }
        // Captured locally, so a CLOSED from this connection disposes only its own subscriptions,
        // even after a newer connection has replaced the field.
        final CompositeDisposable current = new CompositeDisposable();
        connection = current;
        // Subscribed before messages(), which opens the socket, so the transport's OPENED on the
        // hot lifecycle subject cannot pass unseen.
        current.add(connectionProvider.lifecycle().subscribe(event -> {
            switch (event.getType()) {
                // The transport's OPENED is not forwarded; the session's OPENED waits for the
                // server's CONNECTED frame.
                case OPENED:
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader("accept-version", "1.1,1.2"));
                    // For example, client 10000 and server 10000 give heart-beat:10000,10000, and
                    // 0,0 asks for no heart-beats.
                    headers.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                    // Caller headers are appended after the defaults, so a caller's own heart-beat
                    // header becomes a second copy, not a replacement.
                    if (connectHeaders != null) {
                        headers.addAll(connectHeaders);
                    }
                    sendFrame(new StompMessage(StompCommand.CONNECT, headers, null));
                    break;
                // Disposing ends the messages subscription and stops the heart-beat timers, and it
                // lets the next connect() start over.
                case CLOSED:
                    connected = false;
                    current.dispose();
                    lifecycleStream.onNext(event);
                    break;
                // ERROR passes through without ending the connection; only CLOSED disposes it.
                default:
                    lifecycleStream.onNext(event);
                    break;
            }
        }));
        current.add(connectionProvider.messages().subscribe(data -> {
            // Stamped before parsing, so a heart-beat-only frame also counts as a sign of life.
            lastReceived = System.currentTimeMillis();
            StompMessage message = StompMessage.from(data);
            // A null result is a heart-beat, which needs nothing more.
            if (message == null) {
                return;
            }
            if (StompCommand.CONNECTED.equals(message.getStompCommand())) {
                connected = true;
                // Replays every registered topic, so topics subscribed while disconnected, or
                // before a reconnect, take effect now.
                for (Map.Entry<String, String> topic : topics.entrySet()) {
                    subscribePath(topic.getKey(), topic.getValue());
                }
                // Heart-beats start only on CONNECTED, so none goes out before the server has
                // accepted the session.
                startHeartbeats(current, message.findHeader("heart-beat"));
                lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            } else if (StompCommand.MESSAGE.equals(message.getStompCommand())) {
                messageStream.onNext(message);
            }
        }, throwable -> lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(throwable)))));
    }

    /**
     * The server's heart-beat header is "sx,sy", and only sx, how often the server will send, is
     * read here. For example, header 5000,10000 with both local intervals at 10000 gives
     * serverSends 5000. That means a line end every 10000 ms and an expected gap of max(10000,
     * 5000) = 10000 ms, so more than 30000 ms of silence raises the failure.
     */
    private void startHeartbeats(CompositeDisposable current, String serverHeader) {
        int serverSends = 0;
        if (serverHeader != null && serverHeader.contains(",")) {
            serverSends = Integer.parseInt(serverHeader.split(",")[0].trim());
        }
        if (clientHeartbeat > 0) {
            // Each tick writes a bare line end, the STOMP heart-beat; failures while the socket is
            // down are swallowed.
            current.add(Observable.interval(clientHeartbeat, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> connectionProvider.send("\n").subscribe(() -> { }, error -> { })));
        }
        final long expected = Math.max(serverHeartbeat, serverSends);
        // The check runs only when both sides want server heart-beats. It ticks every expected ms,
        // allows three intervals of silence, and keeps emitting on every later tick until a frame
        // arrives.
        if (serverHeartbeat > 0 && serverSends > 0) {
            current.add(Observable.interval(expected, TimeUnit.MILLISECONDS).subscribe(tick -> {
                if (System.currentTimeMillis() - lastReceived > 3 * expected) {
                    lifecycleStream.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }));
        }
    }

    /**
     * Messages of one destination; subscribing sends SUBSCRIBE (now, or on connect), disposing
     * sends UNSUBSCRIBE.
     */
    public Observable<StompMessage> topic(final String destinationPath) {
        // computeIfAbsent keeps one deferred, shared stream per path. The first subscriber runs
        // the defer block and later ones join it. Once the last one disposes, share() lets the
        // next subscriber run the block again with a new id.
        return topicStreams.computeIfAbsent(destinationPath, path -> Observable.defer(() -> {
            // A fresh id is made for each activation, so an UNSUBSCRIBE names only the
            // subscription it ends.
            final String id = UUID.randomUUID().toString();
            topics.put(destinationPath, id);
            // While offline, the SUBSCRIBE is left to the replay on CONNECTED.
            if (connected) {
                subscribePath(destinationPath, id);
            }
            return messageStream
                    .filter(message -> pathMatcher.matches(destinationPath, message))
                    .doOnDispose(() -> {
                        // Removed first, so a later reconnect does not replay this topic.
                        topics.remove(destinationPath);
                        if (connected) {
                            List<StompHeader> headers = new ArrayList<>();
                            headers.add(new StompHeader("id", id));
                            sendFrame(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null));
                        }
                    });
        }).share());
    }

    private void subscribePath(String destinationPath, String id) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("id", id));
        headers.add(new StompHeader("destination", destinationPath));
        // With ack auto, the server counts each MESSAGE as acknowledged on delivery, so no ACK
        // frames are sent.
        headers.add(new StompHeader("ack", "auto"));
        sendFrame(new StompMessage(StompCommand.SUBSCRIBE, headers, null));
    }

    private void sendFrame(StompMessage message) {
        // Errors such as "Not connected" are dropped here, so a frame sent while the socket is
        // closed is silently lost.
        connectionProvider.send(message.compile()).subscribe(() -> { }, error -> { });
    }

    /**
     * Unlike sendFrame, this hands the Completable to the caller, who sees failures. Nothing is
     * sent until the caller subscribes.
     */
    public Completable send(StompMessage stompMessage) {
        return connectionProvider.send(stompMessage.compile());
    }

    /**
     * Clears connected at once, so disposing topics stops sending UNSUBSCRIBE. The subscriptions
     * are disposed later, when the transport reports CLOSED.
     */
    public void disconnect() {
        connected = false;
        connectionProvider.disconnect().subscribe(() -> { }, error -> { });
    }
}
