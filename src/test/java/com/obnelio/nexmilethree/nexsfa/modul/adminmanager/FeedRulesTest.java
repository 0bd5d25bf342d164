/*
 * Checks rules that the JSON and text DAOs keep while they write downloaded feeds into the tables.
 * Before each test the database is set up as a registered device, pointed at branch BR01 with that
 * branch's data set loaded. Each test then feeds rows through AdminManagerDaoJson or
 * AdminManagerDaoTxt and reads the stored values back, either with raw SQL through value() or
 * through ParameterUtil's getters.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoTxt;
import com.obnelio.nexmilethree.nexsfa.modul.splash.StartFixture;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the downloads rest on, in the DAOs that write the feeds into the tables. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {
    private Context context;
    private AdminManagerDaoJson json;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AdminFixture.registerDevice(context);
        AdminFixture.pointAt(context, 1, 1, "BR01");
        AdminFixture.loadDataSet(context, "BR01");
        // The DAO is built only after the fixture has registered the device and loaded the data
        // set, so every test writes into that prepared database.
        json = new AdminManagerDaoJson(context);
    }

    @After
    public void tearDown() {
        AdminFixture.tearDown();
    }

    /**
     * Returns column 0 of the first row as text, or null when the query yields no row; the try
     * block closes the cursor either way.
     */
    private String value(String sql) {
        try (Cursor c = DatabaseHelper.getInstance(context).rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** A product row of the JSON product feed with the given group levels 3 to 6. */
    private static JSONObject product(String code, String level3, String level4, String level5, String level6) throws Exception {
        // Starts from the first row of the data set's CMP01 product feed so the remaining columns
        // carry real values. It then overwrites only the product code and group levels 3 to 6.
        JSONObject row = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                new java.io.File(AdminFixture.DATA, "CMP01/PRODUCT.json").toPath()), "UTF-8")).getJSONArray("data").getJSONObject(0);
        return row.put("productCode", code).put("pgLevel3ID", level3).put("pgLevel4ID", level4).put("pgLevel5ID", level5).put("pgLevel6ID", level6);
    }

    @Test
    public void emptyProductGroupLevelsTakeTheNearestFilledHigherLevel() throws Exception {
        // Each product empties one more level from the bottom: X1 fills only level 3, X2 fills
        // levels 3 and 4, and X3 fills levels 3 to 5.
        json.insertProduct(new JSONObject().put("deviceID", StartFixture.DEVICE_ID).put("data", new JSONArray()
                .put(product("X1", "C", "", "", ""))
                .put(product("X2", "C", "D", "", ""))
                .put(product("X3", "C", "D", "E", ""))));

        // X1 has levels 4, 5 and 6 empty, so each one takes level 3's C.
        assertEquals("C|C|C", value("SELECT pgLevel4ID || '|' || pgLevel5ID || '|' || pgLevel6ID FROM product WHERE productCode = 'X1'"));
        assertEquals("D|D|D", value("SELECT pgLevel4ID || '|' || pgLevel5ID || '|' || pgLevel6ID FROM product WHERE productCode = 'X2'"));
        // X3 has only level 6 empty, so it takes level 5's E, while D and E stay as given.
        assertEquals("D|E|E", value("SELECT pgLevel4ID || '|' || pgLevel5ID || '|' || pgLevel6ID FROM product WHERE productCode = 'X3'"));
    }

    @Test
    public void aPushedParameterChangesOnlyItsOwnSetting() throws Exception {
        // The JSON push row is keyed by device, salesman, division and parameter ID, with the new
        // value beside the key.
        JSONObject radius = new JSONObject().put("parameterValue", "100").put("id", new JSONObject()
                .put("deviceID", StartFixture.DEVICE_ID).put("salesmanID", "S001").put("divisionID", "DIV01").put("parameterID", "@NexmileRadius"));

        json.insertNxpushParameter(new JSONObject().put("data", new JSONArray().put(radius)));
        // The text feed carries the same key as one tilde-separated line: company and branch
        // first, then device, salesman, division and parameter, with the value last.
        new AdminManagerDaoTxt(context).insertNxpushParameter(new String[]{"CMP01~BR01~" + StartFixture.DEVICE_ID + "~S001~DIV01~@NexmileDeviceMode~1"});

        // the data set pushed @NexmileMustUpdate = N; the later pushes keep it
        ParameterUtil.refreshData(context);
        assertEquals("100", ParameterUtil.getRadius());
        assertEquals("1", ParameterUtil.getDeviceMode());
        // Y comes from the data set and is untouched by either push.
        assertEquals("Y", ParameterUtil.getMustHaveList());
        assertEquals("N", ParameterUtil.getMustUpdate());
    }

    @Test
    public void productBatchAndPriceFeedsAreReadLikeTheirSiblings() throws Exception {
        JSONObject batch = new JSONObject().put("salesmanID", "S001").put("divisionID", "DIV01").put("productCode", "P001")
                .put("productvarianCode", "").put("productbatchNumber", "B-01").put("productbatchExpiryDate", "2030-01-31");

        // insertData takes the target table name and returns the number of rows it stored; the
        // batch row itself carries no deviceID.
        int stored = json.insertData(new JSONObject().put("deviceID", StartFixture.DEVICE_ID).put("data", new JSONArray().put(batch)), "productbatch");

        assertEquals(1, stored);
        // The stored deviceID comes from the feed's top level and salesmanID from the row, so both
        // sources are checked together.
        assertEquals(StartFixture.DEVICE_ID + "|S001", value("SELECT deviceID || '|' || salesmanID FROM productbatch"));
        // The price items were written by the data set load in setUp; three of them belong to
        // price list PL01.
        assertEquals(3, AdminFixture.count(context, "SELECT count(*) FROM sellingpriceitem WHERE priceID = 'PL01'"));
    }
}
