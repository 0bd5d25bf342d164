/*
 * Clears application-wide state that would otherwise outlive a Robolectric test. After each test
 * method, afterTest closes the database helper's instance, empties the file provider's cached
 * folder map through reflection, and sets to null every static field of a listed class whose type
 * is that class itself. beforeTest and prepareTest do nothing, so a test starts with whatever the
 * previous afterTest left behind.
 */
package com.obnelio.nexmilethree.nexsfa.core.baseautocheckout;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;

import id.co.obnelio.impl.TrackerPrecious;
import id.co.obnelio.impl.model.PreciousDatabase;
import id.co.obnelio.impl.model.map.MapDiskRepoImpl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberApiRepoImpl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberDiskRepoImpl;
import id.co.obnelio.impl.model.serialnumber.SerialNumberRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackApiRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackDiskRepoImpl;
import id.co.obnelio.impl.model.tracker.TrackRepoImpl;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The app's Application class as the tests run it (robolectric.properties names it). Each test
 * gets a new application and data folder, but the app keeps its database, the broadcast manager,
 * the file provider's folders and the tracker's parts in statics, which would still hold the last
 * test's: they are let go after each test.
 */
public class TestBaseActivityAutoCheckoutPresenter extends BaseActivityAutoCheckoutPresenter
        implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Releases the static database instance before the next test's application and data folder
        // exist.
        DatabaseHelper.closeInstance();
        try {
            // The file provider keeps each authority's folders, which are the last test's.
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the run at once, so stale folders cannot be carried
            // into the next test unnoticed.
            throw new IllegalStateException(e);
        }
        for (Class<?> singleton : new Class<?>[]{LocalBroadcastManager.class, TrackerPrecious.class,
                PreciousDatabase.class, TrackRepoImpl.class, TrackApiRepoImpl.class, TrackDiskRepoImpl.class,
                SerialNumberRepoImpl.class, SerialNumberApiRepoImpl.class, SerialNumberDiskRepoImpl.class,
                MapDiskRepoImpl.class}) {
            // Only static fields declared with exactly this class as their type are cleared, which
            // is the shape of a lazily held singleton; other statics of these classes keep their
            // values.
            for (Field field : singleton.getDeclaredFields()) {
                // The comparison is exact, not isAssignableFrom, so a field declared as an
                // interface or superclass of the class is not matched.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == singleton) {
                    try {
                        field.setAccessible(true);
                        // For a static field, set takes null as its target object, so afterwards
                        // the class no longer holds the instance the finished test created.
                        field.set(null, null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
