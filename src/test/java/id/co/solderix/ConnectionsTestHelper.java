/*
 * Helpers used by the socket and tracker tests. await polls a condition, idling Robolectric's main
 * looper between checks, until the condition holds or a deadline passes. insert adds a row to the
 * app's database and fills required text columns so that SQLite accepts it. socketSettings writes
 * the host, paths and credentials into SocketTokenSession, which the socket service test sets
 * before starting SocketClientService.
 */
package id.co.solderix;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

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
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once without running the looper. StartFixture.waitFor idles first instead.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // The looper is idled first, so results posted from other threads are delivered, and
            // the sleep then gives those threads time to move on.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Inserts a row into the app's database, with "0" in every required column not given.
     */
    public static void insert(Context context, String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        try (Cursor columns = DatabaseHelper.getInstance(context).rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (columns.moveToNext()) {
                // Only NOT NULL columns with no default and a declared type other than exactly
                // "integer" (any case) get "0". For example, code TEXT NOT NULL gets "0", while a
                // column declared INTEGER NOT NULL gets nothing.
                if (columns.getInt(columns.getColumnIndex("notnull")) == 1 && columns.isNull(columns.getColumnIndex("dflt_value"))
                        && !"integer".equalsIgnoreCase(columns.getString(columns.getColumnIndex("type")))) {
                    values.put(columns.getString(columns.getColumnIndex("name")), "0");
                }
            }
        }
        // The arguments are read as column and value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException. put replaces the "0" for any column given here.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        DatabaseHelper.getInstance(context).insert(table, null, values);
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
