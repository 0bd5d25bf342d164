package id.co.obnelio.impl;

import static id.co.solderix.ConnectionsTestHelper.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.obnelio.nexmilethree.nexsfa.util.udbAndAdb.Tracker;

import id.co.obnelio.adapter.ExecutorCentre;
import id.co.obnelio.adapter.TrackerAction;
import id.co.obnelio.impl.model.PreciousDatabase;
import id.co.obnelio.impl.model.serialnumber.SerialNumberModel;

import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.precious.PreciousServer;

@RunWith(RobolectricTestRunner.class)
public class TrackerWriterTest {
    private PreciousServer server;

    @Before
    public void setUp() throws Exception {
        server = new PreciousServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void logoutEventReachesTheTrackerServer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrackerPrecious.getInstance().execute(activity);
        // Started at login; the serial number it fetches is stored before the user logs out.
        await("the serial number stored", () -> storedSerialNumber(activity) != null);
        Tracker tracker = new Tracker();
        tracker.setUserId("sales01");
        tracker.setAction(TrackerAction.Action.LOGOUT.name());
        tracker.setPhoneNumber("000000000000");
        TrackerWriter.getInstance().write(activity, tracker);

        await("the event", () -> server.events().size() == 1);
        JsonObject event = server.events().get(0);
        assertEquals("LOGOUT", event.get("action").getAsString());
        assertEquals("sales01", event.get("userId").getAsString());
        assertEquals("SN00000001", event.get("serialNumber").getAsString());
    }

    private static SerialNumberModel storedSerialNumber(Activity activity) {
        FutureTask<SerialNumberModel> read = new FutureTask<>(
                () -> PreciousDatabase.getInstance(activity).serialNumberDao().getSerialNumberData());
        ExecutorCentre.getInstance().getMainExecutor().execute(read);
        try {
            return read.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
