/*
 * Tests the problem report started from the login screen's parameter menu, which zips the app
 * database and offers it through a share chooser. A shadow of Environment returns a per-test
 * temporary folder as the data directory. In that folder, data/<package> is a symbolic link to the
 * app's real data folder, so paths built from the data directory reach the database.
 * loginWithLinkedDataDirectory does this setup and must run before the menu is used.
 * AdminFixture.tearDown undoes the fixture state after each test.
 */
package com.obnelio.nexmilethree.nexsfa.modul.login.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.login.LoginActivity;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Job 11: the problem report from the login screen's parameter menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProblemReportTest.DeviceDataDirectory.class)
public class ProblemReportTest {

    /**
     * A phone's data directory, where /data/data/<package> is the app's own folder; under
     * Robolectric that folder lies elsewhere, so the test links it in a data directory of its own.
     */
    @Implements(Environment.class)
    public static class DeviceDataDirectory extends ShadowEnvironment {
        /**
         * Set by loginWithLinkedDataDirectory before login; it is shared by every caller of
         * getDataDirectory in the run and is null until then.
         */
        static File root;

        @Implementation
        protected static File getDataDirectory() {
            return root;
        }
    }

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @After
    public void tearDown() {
        AdminFixture.tearDown();
    }

    @Test
    public void reportSharesTheZippedDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginActivity login = loginWithLinkedDataDirectory();

        AdminFixture.tap(AdminFixture.sheet(login, BottomSheetParameterMenu.class), R.id.llReport);
        // The export runs off the click, so the test waits until an activity start is queued.
        StartFixture.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject carries the company ID the registered device was given.
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).contains("CompanyID : CMP01"));
        Uri attachment = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment goes through the app's FileProvider authority rather than as a raw file
        // path.
        assertEquals("com.obnelio.nexmilethree.nexsfa.provider", attachment.getAuthority());
        List<String> entries = new ArrayList<>();
        // The zip is read back from the app's output folder, where the export wrote it, and must
        // hold the database file.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(FileUtil.getAbsoluteFile(context, "/NX2OUTPUT/", "NexmileObnelio.zip")))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        assertTrue(entries.toString(), entries.contains("db_nexsfa"));
    }

    @Test
    public void reportStillSharesWhenTheSheetIsClosedDuringTheExport() throws Exception {
        LoginActivity login = loginWithLinkedDataDirectory();
        BottomSheetParameterMenu sheet = AdminFixture.sheet(login, BottomSheetParameterMenu.class);

        AdminFixture.tap(sheet, R.id.llReport);
        // Closing the sheet right after the report tap must not stop the export from reaching the
        // chooser.
        AdminFixture.tap(sheet, R.id.ll_login_parameter);
        StartFixture.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(login).getNextStartedActivity().getAction());
        assertNull(AdminFixture.sheet(login, BottomSheetParameterMenu.class));
    }

    /** The login screen with its parameter menu open, on a registered device whose data folder is linked in. */
    private LoginActivity loginWithLinkedDataDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        AdminFixture.pointAt(context, 1, 1, "BR01");
        // FileProvider keeps each authority's folders for the process; an earlier test's are gone
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // TemporaryFolder deletes the new folder and the link inside it after the test.
        DeviceDataDirectory.root = temporaryFolder.newFolder();
        Files.createDirectories(new File(DeviceDataDirectory.root, "data").toPath());
        // Creating the link throws if the file system doesn't support symbolic links.
        Files.createSymbolicLink(new File(DeviceDataDirectory.root, "data/" + context.getPackageName()).toPath(),
                new File(context.getApplicationInfo().dataDir).toPath());
        return AdminFixture.loginWithParameterMenu();
    }
}
