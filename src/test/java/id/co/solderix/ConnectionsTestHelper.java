package id.co.solderix;

import android.content.Context;

import id.co.solderix.service.SocketTokenSession;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Shared by the socket and tracker tests: waiting for work done on other threads, and the socket
 * settings the app keeps for its socket user.
 */
public final class ConnectionsTestHelper {
    private ConnectionsTestHelper() {
    }

    /**
     * Runs the main looper until the condition holds; fails after 20 seconds.
     */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    public static void socketSettings(Context context, String user, String password) {
        SocketTokenSession session = new SocketTokenSession(context);
        session.setSessionString(SocketTokenSession.HOST, "https://socket.shopnet.example");
        session.setSessionString(SocketTokenSession.PATH_SOCKET, "/nexsocket/");
        session.setSessionString(SocketTokenSession.HOST_CONNECT, "wss://socket.shopnet.example/nexsocket-notif/websocket");
        session.setSessionString(SocketTokenSession.USERNAME, user);
        session.setSessionString(SocketTokenSession.PASSWORD, password);
    }
}
