/*
 * Robolectric tests for the parameter screen opened from the login menu's parameter item. The
 * tests run against a local licence server, with the device registered and its parameters pointed
 * at branch "BR01". One test checks that a refused licence shows a toast naming the account and
 * the device, and leaves the stored branch unchanged. The other passes GetParameterDao's update
 * and table delete to a shared StartFixture check on parameter values that contain an apostrophe.
 */
package com.obnelio.nexmilethree.nexsfa.modul.getparameter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.getparameter.GetParameterDao;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminFixture;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import standin.licence.LicenceServer;

/** Job 5: get parameters from the licence server, from the login screen's parameter menu. */
@RunWith(RobolectricTestRunner.class)
public class GetParameterNexmileActivityTest {
    private LicenceServer licence;
    private Context context;

    @Before
    public void setUp() throws Exception {
        licence = new LicenceServer().start();
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        AdminFixture.pointAt(context, 1, 1, "BR01");
    }

    @After
    public void tearDown() throws Exception {
        licence.stop();
        AdminFixture.tearDown();
    }

    @Test
    public void licenceServerRefusesAndTheParametersStay() {
        GetParameterNexmileActivity activity = Robolectric.buildActivity(GetParameterNexmileActivity.class,
                AdminFixture.fromLoginMenu(R.id.llGetParameter)).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("sales01");
        ((EditText) activity.findViewById(R.id.password)).setText("rahasia");

        activity.findViewById(R.id.getBTN).performClick();
        // The request runs asynchronously, so the test polls until a toast appears.
        StartFixture.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Akun sales01 tidak memiliki lisensi untuk perangkat " + StartFixture.DEVICE_ID, ShadowToast.getTextOfLatestToast());
        // Parameters are reloaded from storage first, so the check sees what is stored after the
        // refusal.
        ParameterUtil.refreshData(context);
        assertEquals("BR01", ParameterUtil.getBranchId());
    }

    @Test
    public void parametersWithAnApostropheAreSaved() {
        GetParameterDao dao = new GetParameterDao(context);
        // The method references let the shared check save and clear the parameter table through
        // this screen's DAO.
        StartFixture.parameterWithAnApostropheIsSaved(context, dao::updatetblparameter, () -> dao.deleteTable("parameter"));
    }
}
