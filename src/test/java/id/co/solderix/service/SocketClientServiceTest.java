/*
 * Runs SocketClientService in Robolectric against a SocketServer that knows one user. setUp writes
 * the socket settings for that user and registers a local receiver, which records the boolean of
 * every access broadcast in arrival order. Each test starts the service with startCommand. It then
 * awaits either those broadcasts or the sessions and subscriptions that the server reports.
 * tearDown unregisters the receiver, destroys the service if a test has not already done so, and
 * stops the server.
 */
package id.co.solderix.service;

import static id.co.solderix.ConnectionsTestHelper.await;
import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import id.co.solderix.ConnectionsTestHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import standin.socket.SocketServer;

@RunWith(RobolectricTestRunner.class)
public class SocketClientServiceTest {
    private SocketServer server;
    /**
     * Each entry is one access broadcast: true when the service reports it is connected and false
     * when it is not. A broadcast without the extra counts as false.
     */
    private final List<Boolean> access = new ArrayList<>();
    private Context context;
    private ServiceController<SocketClientService> service;
    private final BroadcastReceiver accessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            access.add(intent.getBooleanExtra(SocketClientService.BROADCAST_ACCESS, false));
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new SocketServer().start();
        server.addUser("sales01", "secret");
        context = RuntimeEnvironment.getApplication();
        ConnectionsTestHelper.socketSettings(context, "sales01", "secret");
        // The receiver is registered before any service starts, so the first connected broadcast
        // cannot be missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(accessReceiver, new IntentFilter(SocketClientService.BROADCAST_ACCESS));
    }

    @After
    public void tearDown() throws Exception {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(accessReceiver);
        // The null check skips destroy when a test has already destroyed the service.
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    @Test
    public void startLogsInAndConnects() throws Exception {
        // startCommand(0, 1) delivers one start with no flags and start id 1, which begins the
        // login and connection.
        service = Robolectric.buildService(SocketClientService.class).create().startCommand(0, 1);

        await("connected broadcast", () -> access.contains(true));
        await("subscribed", () -> subscribed("/user/obnelio/message"));
        // Only one login reaches the server while the service connects and subscribes.
        assertEquals(1, server.logins());
        assertEquals("sales01", server.sessions().get(0).user);
    }

    @Test
    public void connectCommandReconnectsAfterTheConnectionDrops() throws Exception {
        service = Robolectric.buildService(SocketClientService.class).create().startCommand(0, 1);
        await("connected", () -> access.contains(true));

        server.dropConnections();
        // The last entry is read because the earlier true stays in the list. The list is not empty
        // here, since the wait above saw true.
        await("disconnected", () -> access.get(access.size() - 1) == Boolean.FALSE);
        Intent connect = new Intent(SocketClientService.RECEIVE_COMMAND).putExtra("type", "connect");
        // The connect command is sent as a local broadcast on RECEIVE_COMMAND, the way the service
        // takes commands.
        LocalBroadcastManager.getInstance(context).sendBroadcast(connect);

        await("connected again", () -> access.get(access.size() - 1) == Boolean.TRUE);
        await("subscribed again", () -> subscribed("/user/obnelio/message"));
        // The count is still one after the reconnect, so reconnecting does not log in again.
        assertEquals(1, server.logins());
    }

    @Test
    public void destroyingTheServiceEndsItsSubscriptions() throws Exception {
        service = Robolectric.buildService(SocketClientService.class).create().startCommand(0, 1);
        await("subscribed", () -> subscribed("/user/obnelio/message"));

        service.destroy();
        // Setting the field to null keeps tearDown from destroying the service a second time.
        service = null;

        // allMatch is true on an empty stream, so the wait also passes if the server has dropped
        // the session altogether.
        await("subscriptions ended", () -> server.sessions().stream().allMatch(s -> s.subscriptions.isEmpty()));
    }

    private boolean subscribed(String destination) {
        List<SocketServer.Session> sessions = server.sessions();
        // Exactly one session is required, so a second connection from the service makes this
        // false.
        return sessions.size() == 1 && sessions.get(0).subscriptions.containsKey(destination);
    }
}
