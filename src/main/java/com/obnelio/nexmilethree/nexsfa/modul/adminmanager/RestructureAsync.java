/*
 * Rebuilds the app's local database tables on a background thread while a progress dialog is on
 * screen, then tells the caller it has finished. The constructor reuses or creates a
 * ProgressDialog and builds the two helpers. doInBackground first rebuilds tbl_temp and fills it
 * through inserttemp. It then walks a fixed list of table names, and for most of them calls
 * AdminManagerDaoJson.dropTable followed by a CrudTable create method, before adding a long list
 * of columns with defaults through alterTableColumn. Each drop and create, and the whole column
 * block, catches and logs its own exceptions, so onPostExecute always dismisses the dialog and
 * calls CallBackRestructure.doneRestructure.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackRestructure;
import com.obnelio.nexmilethree.nexsfa.dao.modul.adminmanager.AdminManagerDaoJson;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;

/**
 * All three AsyncTask type arguments are String, but doInBackground returns null on every path, so
 * onPostExecute always receives null and carries no outcome.
 */
public class RestructureAsync extends AsyncTask<String,String,String> {
    /**
     * Used only for the completion message in onPostExecute; every error in this class is logged
     * under the literal tag "ERROR" instead.
     */
    private static final String TAG = "RestructureAsync";

    /**
     * Serves as the context for both helpers and for any dialog the constructor creates, and is
     * passed again into each dropTable and inserttemp call.
     */
    Activity activity;
    ArrayList<String> ar_cekdata = new ArrayList<String>();

    /**
     * Holds either the caller's dialog, when it was already showing, or one created in the
     * constructor; onPostExecute dismisses it in both cases.
     */
    private ProgressDialog pDialog;
    /**
     * Handles every drop, the tbl_temp fill, the tempStock create and every column addition in the
     * final block.
     */
    private AdminManagerDaoJson adminManagerDaoJson;
    /**
     * Notified exactly once from onPostExecute; it is called without a null check, so it has to be
     * non-null when the task finishes.
     */
    CallBackRestructure callBackRestructure;
    /**
     * Supplies the create method for every rebuilt table except tempStock, which goes through
     * AdminManagerDaoJson.
     */
    CrudTable crudTable;
    /**
     * The constructor shows or updates a dialog directly, so it has to run on the UI thread before
     * execute is called. Both helpers are built here, so doInBackground only uses objects that
     * already exist.
     */
    public RestructureAsync(Activity activity,ArrayList<String> ar_cekdata, ProgressDialog pDialog,
                            CallBackRestructure callBackRestructure) {
        this.activity=activity;
        this.ar_cekdata = ar_cekdata;
        this.callBackRestructure = callBackRestructure;
        this.pDialog = pDialog;
        adminManagerDaoJson = new AdminManagerDaoJson(activity);
        crudTable = new CrudTable(activity);
        // Reuse case: when the caller hands over a dialog that is already on screen, only its text
        // changes, so one dialog stays visible across an earlier step and this task. A dialog that
        // is passed in but not showing falls through to the else branch and is replaced, not
        // reused.
        if (this.pDialog != null && this.pDialog.isShowing()) {
            this.pDialog.setMessage("Proses Restruktur ...");
        } else {
            // The new dialog is cancelable, so the user can close it with back. No cancel listener
            // is set, though, so cancelling hides only the dialog: doInBackground still runs every
            // step, and onPostExecute still fires the callback.
            this.pDialog = new ProgressDialog(activity);
            this.pDialog.setMessage("Proses Restruktur ...");
            this.pDialog.setIndeterminate(false);
            this.pDialog.setCancelable(true);
            this.pDialog.show();
        }
    }
    @Override
    protected String doInBackground(String... params) {
        // tbl_temp is dropped, recreated and filled before any other table is touched. Whatever
        // inserttemp reads from the remaining tables is therefore still in the state it had before
        // this pass.
        try {
            adminManagerDaoJson.dropTable(activity,"tbl_temp");
        } catch (Exception e) {
                Log.e("ERROR",e.toString());
        }
        try {
            // createtemp has to sit between the drop and inserttemp. If it throws, inserttemp
            // still runs against whatever table exists, and any failure there is only logged.
            crudTable.createtemp();
        } catch (Exception e) {
                Log.e("ERROR",e.toString());
        }
        try {
            // Unlike the drops, this call is followed by no create, and it is the only step that
            // fills a table with data. Every later step only drops, creates or adds columns.
            adminManagerDaoJson.inserttemp(activity);
        } catch (Exception e) {
                Log.e("ERROR",e.toString());
        }
        try {
            // From here the pattern repeats table by table: dropTable by name, then the matching
            // create. A failed drop does not stop the create. A failed create leaves the table as
            // the drop left it, with only a log line to show it.
            adminManagerDaoJson.dropTable(activity,"layoutitem");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelLayoutItem();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // customer and customerextracall are recreated here, and both later receive many
            // columns in the final block. That block runs only after every create, so the added
            // columns are requested against the freshly created tables.
            adminManagerDaoJson.dropTable(activity,"customer");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomer();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"customerextracall");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerExtraCall();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // Drop names and create methods are paired only by their position in this list;
            // nothing checks that the create matches the table just dropped. Adding a table
            // therefore means adding both calls together, drop first.
            adminManagerDaoJson.dropTable(activity,"version");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTableVersionND6();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // callplan is rebuilt here and later gains callPlanID as a NOT NULL column with a
            // default, in the group near the end of the final block.
            adminManagerDaoJson.dropTable(activity,"callplan");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCallplan();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // area and subarea are rebuilt as a pair, area first. The customer lookup tables that
            // follow go through the same drop-then-create steps one at a time.
            adminManagerDaoJson.dropTable(activity,"area");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelArea();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"subarea");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSubArea();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // customertype and customersubtype are recreated here. customersubtype later gains
            // sales target and working time columns in the final block, where two of those calls
            // spell the table name with different capitalisation.
            adminManagerDaoJson.dropTable(activity,"customertype");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerType();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"customersubtype");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerSubType();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"customergroup");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerGroup();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"customercategory");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerCategory();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // storestatus and storelocation follow the same pattern. Their creates run even if the
            // drops throw, so a create method that cannot cope with an existing table only reaches
            // the log.
            adminManagerDaoJson.dropTable(activity,"storestatus");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStoreStatus();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"storelocation");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStoreLocation();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // salesman is recreated here. The final block then adds many columns to it, including
            // socket credentials, incentive and overdue values, working time and target figures,
            // all after this create.
            adminManagerDaoJson.dropTable(activity,"salesman");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSalesman();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"salesmandivision");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSalesmanDivision();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The product table is rebuilt here. The batch, brand, category, group and variant
            // tables come later in the list, each in its own drop and create pair.
            adminManagerDaoJson.dropTable(activity,"product");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProduct();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The four nexsurvey tables in this stretch are rebuilt in the order product, history,
            // history detail, promo kompetitor, so history is created before its detail table.
            adminManagerDaoJson.dropTable(activity,"nexsurveyproduct");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyProduct();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveyhistory");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyHistory();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveyhistorydetail");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyHistoryDetail();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveypromokompetitor");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyPromoKompetitor();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // logpicos and the two tempOrderPoint tables are rebuilt together. The drop names use
            // mixed case, and those strings are passed to dropTable exactly as written.
            adminManagerDaoJson.dropTable(activity,"logpicos");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelLogPicos();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"tempOrderPointQrPicos");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempOrderPointQrLogPicos();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"tempOrderPointImagePicos");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempOrderPointImageLogPicos();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // tempStock is the only table in this list whose create goes through
            // AdminManagerDaoJson instead of CrudTable; it still follows its own drop in the same
            // way.
            adminManagerDaoJson.dropTable(activity,"tempStock");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.createTabelTempStock();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // productbatch is rebuilt separately from product. Its create runs long after
            // product's, so any table that create touches already exists by this point.
            adminManagerDaoJson.dropTable(activity,"productbatch");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductBatch();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"accountbank");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelAccountBank();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productbrand");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductBrand();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productcategory");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductCategory();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The six product group tables are rebuilt in numeric order. The final block later
            // adds pgLevel4ID to pgLevel6ID columns to product, not to these tables.
            adminManagerDaoJson.dropTable(activity,"productgroup1");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup1();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productgroup2");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup2();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productgroup3");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup3();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productgroup4");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup4();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productgroup5");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup5();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productgroup6");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductGroup6();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The four socket tables are rebuilt in the order user, out, in, out_status, and the
            // two socketsalesorder tables follow.
            adminManagerDaoJson.dropTable(activity,"socket_user");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelsocketUser();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"socket_out");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelsocketOut();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"socket_in");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelsocketIn();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"socket_out_status");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelsocketOutStatus();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // socketsalesorder is recreated here. The final block then adds transaction code,
            // additional charge, finco and grotrac columns to it.
            adminManagerDaoJson.dropTable(activity,"socketsalesorder");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSocketSalesOrder();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"socketsalesorderitem");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSocketSalesOrderItem();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // productvarian, warehouse, termofpayment and reason are rebuilt next. termofpayment
            // later gains mappingAdditionalCharge, and reason gains reasonCategory with a NOT NULL
            // default.
            adminManagerDaoJson.dropTable(activity,"productvarian");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductVarian();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"warehouse");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelWarehouse();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"termofpayment");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTermofpayment();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"reason");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelReason();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // Header tables are recreated before their detail tables: orderh before orderd, and
            // returh before returd. The final block then adds job, voucher, charge and finco
            // columns to these four.
            adminManagerDaoJson.dropTable(activity,"orderh");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelOrderh();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"orderd");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelOrderd();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"returh");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelReturh();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"returd");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelReturd();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The temp order and temp return tables repeat the same header-before-detail order as
            // the order and return tables above.
            adminManagerDaoJson.dropTable(activity,"temporderh");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempOrderh();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"temporderd");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempOrderd();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"tempreturh");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempReturh();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"tempreturd");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempReturd();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // newcustomer is rebuilt here and later gains sequence, subtype, identity, image and
            // warehouse dimension columns in the final block.
            adminManagerDaoJson.dropTable(activity,"newcustomer");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNewCustomer();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // receivable, temporary, history and returnhistory are rebuilt in turn. receivable and
            // history later gain date, invoice and amount columns.
            adminManagerDaoJson.dropTable(activity,"receivable");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelReceivable();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"temporary");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTemporary();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"history");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelHistory();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"returnhistory");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelReturnHistory();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // promotion, its budget and its items are spread out in this list, with stock
            // monitoring and three nexsurvey tables between them. Each is dropped and created on
            // its own, so their relative order matters only if a create method depends on another
            // table.
            adminManagerDaoJson.dropTable(activity,"promotion");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelPromotion();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"promotionbudget");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelPromotionBudget();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"stockmonitoring");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStockMonitoring();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveypromotion");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyPromotion();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveynotestore");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyNoteStore();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveycustomer");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyCustomer();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"promotionitem");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelPromotionItem();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // consumerpromo is rebuilt here and later gains imagefiles. The must-have list tables
            // follow in the same drop-then-create form.
            adminManagerDaoJson.dropTable(activity,"consumerpromo");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelconsumerpromo();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"musthavelist");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelMustHaveList();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"nexsurveymusthavelist");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNexsurveyMustHaveList();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // sellingprice is created before sellingpriceitem, again header before items. stock,
            // npd and plo follow.
            adminManagerDaoJson.dropTable(activity,"sellingprice");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSellingPrice();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"sellingpriceitem");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSellingPriceItem();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"stock");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStock();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"npd");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNpd();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"plo");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelPlo();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The salesman performance and chart tables, stretching and its master, and the
            // incentive header and detail tables are each rebuilt in this order, header before
            // detail where a pair exists.
            adminManagerDaoJson.dropTable(activity,"salesmanperformance");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSalesmanPerformance();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"salesmanchart");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSalesmanChart();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"masterstretching");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelMasterStretching();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"stretching");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStretching();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"incentiveheader");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelIncentiveHeader();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"incentivedetail");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelIncentiveDetail();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // nxpushParameter uses mixed case in its drop name, like the other camel-case names in
            // this list.
            adminManagerDaoJson.dropTable(activity,"nxpushParameter");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelNxpushParameter();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"summarycallreport");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelSummaryCallReport();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // upliftsuggestion, voucher, historyMSL, displayprogram and productbyChannelDetail are
            // the last tables rebuilt before the one create that has no drop.
            adminManagerDaoJson.dropTable(activity,"upliftsuggestion");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createupliftsuggestion();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"voucher");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTableVoucher();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"historyMSL");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelHistoryMsl();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"displayprogram");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelDisplayprogram();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"productbyChannelDetail");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelProductbyChannelDetail();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // No dropTable call comes before this create. Whatever this method creates is not
            // cleared first, and if the create throws because of what already exists, the
            // exception is only logged.
            crudTable.createTabelTblRegistrasi();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // customerfinco is rebuilt here. orderh and socketsalesorder later gain fincoID and
            // related payment columns.
            adminManagerDaoJson.dropTable(activity,"customerfinco");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelCustomerFinco();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // The three sales invoice tables are rebuilt in the order invoice, item, item batch,
            // each level after the one above it.
            adminManagerDaoJson.dropTable(activity,"salesInvoice");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTblSalesInvoice();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"salesInvoiceItem");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTblSalesInvoiceItem();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"salesInvoiceItemBatch");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTblSalesInvoiceItemBatch();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            // masterManualPoRetur, the two qris tables and statusDelivery complete the list.
            // statusDelivery is the last table rebuilt before any columns are added.
            adminManagerDaoJson.dropTable(activity,"masterManualPoRetur");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTblMasterManualPoRetur();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"accountqris");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelAccountQris();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"tempqris");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelTempQris();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            adminManagerDaoJson.dropTable(activity,"statusDelivery");
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }
        try {
            crudTable.createTabelStatusDelivery();
        } catch (Exception e) {
            Log.e("ERROR",e.toString());
        }

        // One try covers every alterTableColumn call. Unlike the drops and creates above, the
        // first call that throws here skips every call after it, including the ND6 and Finco
        // groups at the end, so a new column placed at the end depends on all earlier calls
        // succeeding. Tables this method never drops, such as parameter, companyinformation,
        // tbl_user2, masteradditionalcharge and positionnexcloud, keep their rows and only gain
        // columns.
        try {
            // Each call passes a table name, a column name and a type-plus-default clause as text.
            // Most defaults here are quoted strings even when they look numeric, for example '0'
            // or '50' on text columns.
            adminManagerDaoJson.alterTableColumn("parameter","musthavelist","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","radius","text default '50'");
            adminManagerDaoJson.alterTableColumn("parameter","orderbysequence","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","allcustomermustorder","text default 'W'");
            adminManagerDaoJson.alterTableColumn("parameter","devicemode","text default '0'");
            adminManagerDaoJson.alterTableColumn("parameter","warningdeviance","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","timeout","text default '600000'");
            adminManagerDaoJson.alterTableColumn("parameter","timeoutsocket","text default '60'");
            adminManagerDaoJson.alterTableColumn("parameter","iplocal","text default '10.10.8.105'");
            adminManagerDaoJson.alterTableColumn("parameter","timecoverage1","text default '08:00'");
            adminManagerDaoJson.alterTableColumn("parameter","timecoverage2","text default '17:00'");
            adminManagerDaoJson.alterTableColumn("parameter","mustupdate","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","senddatanexcloud","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","useponumber","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","transactionlistview","text default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","linediscountmetode","text default 'L'");
            adminManagerDaoJson.alterTableColumn("parameter","sortProduct","text default 'productstock'");
            adminManagerDaoJson.alterTableColumn("parameter","overduemode","text default 'W'");

            // customer was recreated earlier in this method, so these columns go onto the new
            // table, after its create and before any later code writes rows into it.
            adminManagerDaoJson.alterTableColumn("customer","sequence","text default '0'");
            adminManagerDaoJson.alterTableColumn("customer","target1bulan","text default '0'");
            adminManagerDaoJson.alterTableColumn("customer","actualMtd","text default '0'");
            adminManagerDaoJson.alterTableColumn("customer","customersubtypeID","text default '0'");
            // This default is built at run time by concatenating SalesmanUtil.getDatafeeddate()
            // between single quotes. The default passed for datafeed_date is therefore whatever
            // that method returns during this run, not a value fixed in the source.
            adminManagerDaoJson.alterTableColumn("customer","datafeed_date","text default '"+ SalesmanUtil.getDatafeeddate()+"'");
            adminManagerDaoJson.alterTableColumn("customer","customerStatus","text default 'A'");

            adminManagerDaoJson.alterTableColumn("customer","usercategory1ID","text default ''");
            adminManagerDaoJson.alterTableColumn("customer","usercategory2ID","text default ''");
            adminManagerDaoJson.alterTableColumn("customer","usercategory3ID","text default ''");

            adminManagerDaoJson.alterTableColumn("customer","avg_weekly","text default ''");
            adminManagerDaoJson.alterTableColumn("customer","avg_monthly","text default ''");
            adminManagerDaoJson.alterTableColumn("customer","avg_skusold","text default ''");

            // newcustomer gets its own sequence and subtype columns, with the same '0' defaults
            // used for customer above.
            adminManagerDaoJson.alterTableColumn("newcustomer","sequence","text default '0'");
            adminManagerDaoJson.alterTableColumn("newcustomer","customersubtypeID","text default '0'");
            adminManagerDaoJson.alterTableColumn("newcustomer","ktpnumber","text default '0000000000000000'");
            adminManagerDaoJson.alterTableColumn("newcustomer","imagename","text default '0000000000000000'");

            // tbl_temp was filled by inserttemp before these two columns are requested. The rows
            // inserted then exist before the columns do, so any value those rows show for them
            // comes from the default given here.
            adminManagerDaoJson.alterTableColumn("tbl_temp","sequencenumber","text default '0'");
            adminManagerDaoJson.alterTableColumn("tbl_temp","customerTarget","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","incentive","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","lastweek","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","thisweek","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","usersocket","text default ''");
            adminManagerDaoJson.alterTableColumn("salesman","passwordsocket","text default ''");
            adminManagerDaoJson.alterTableColumn("salesman","targetsocket","text default ''");
            adminManagerDaoJson.alterTableColumn("salesman","salesmancategory","text default 'ST'");
            adminManagerDaoJson.alterTableColumn("salesman","overDue","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","overDueGrace","text default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","isEditPriceAllowed","text default 'N'");
            adminManagerDaoJson.alterTableColumn("salesman","isSalesmanIncentive","text default 'N'");

            // The order and return tables get matching column sets here: ponumber on both detail
            // tables, and job_id and job_status on both header tables.
            adminManagerDaoJson.alterTableColumn("orderd","ponumber","text default ''");
            adminManagerDaoJson.alterTableColumn("orderh","job_id","text default ''");
            adminManagerDaoJson.alterTableColumn("orderh","job_status","text default 'OPEN'");
            adminManagerDaoJson.alterTableColumn("orderh","fotoToko","text default ''");
            // Some calls use varchar, int or double types instead of text. The clause text is
            // passed through as written, including the extra spaces around it.
            adminManagerDaoJson.alterTableColumn("orderh","iceSequence"," varchar(50)  default '' ");
            adminManagerDaoJson.alterTableColumn("returd","ponumber","text default ''");
            adminManagerDaoJson.alterTableColumn("returh","job_id","text default ''");
            adminManagerDaoJson.alterTableColumn("returh","job_status","text default ''");
            adminManagerDaoJson.alterTableColumn("product","stockcanvass","text default '0'");
            adminManagerDaoJson.alterTableColumn("promotion","key_promotion","text default ''");

            adminManagerDaoJson.alterTableColumn("promotion","usercategory1ID","text default ''");
            adminManagerDaoJson.alterTableColumn("promotion","usercategory2ID","text default ''");
            adminManagerDaoJson.alterTableColumn("promotion","usercategory3ID","text default ''");
            adminManagerDaoJson.alterTableColumn("promotion","budgetDocumentNo","text default ''");
            adminManagerDaoJson.alterTableColumn("companyinformation","merchantID","text default ''");
            adminManagerDaoJson.alterTableColumn("companyinformation","branchName","text default ''");

            // The level 4 to 6 product group IDs go onto product itself, while the six
            // productgroup tables were recreated separately earlier.
            adminManagerDaoJson.alterTableColumn("product","pgLevel4ID","text default ''");
            adminManagerDaoJson.alterTableColumn("product","pgLevel5ID","text default ''");
            adminManagerDaoJson.alterTableColumn("product","pgLevel6ID","text default ''");

            adminManagerDaoJson.alterTableColumn("product","minSellingPrice","text default '0'");
            adminManagerDaoJson.alterTableColumn("product","maxSellingPrice","text default '0'");
            // Here the product columns mix varchar and int types, and stockFreeGood has an
            // unquoted numeric default where the other calls quote theirs.
            adminManagerDaoJson.alterTableColumn("product","distributorID"," varchar(20)  default '0' ");
            adminManagerDaoJson.alterTableColumn("product","principalID"," varchar(20)  default '0' ");
            adminManagerDaoJson.alterTableColumn("product","stockFreeGood"," int(11)  default 0 ");
            adminManagerDaoJson.alterTableColumn("product","GromartMerchantID"," varchar(50)  default '0' ");

            adminManagerDaoJson.alterTableColumn("receivable","transactionDate","text default ''");
            adminManagerDaoJson.alterTableColumn("receivable","dueDate","text default ''");
            adminManagerDaoJson.alterTableColumn("customerextracall","customerStatus","text default 'A'");
            adminManagerDaoJson.alterTableColumn("customerextracall","avg_weekly","text default ''");
            adminManagerDaoJson.alterTableColumn("customerextracall","avg_monthly","text default ''");
            adminManagerDaoJson.alterTableColumn("customerextracall","avg_skusold","text default ''");
            adminManagerDaoJson.alterTableColumn("history","invoiceNumber","text default ''");
            adminManagerDaoJson.alterTableColumn("history","lineNetAmount","text default ''");

            adminManagerDaoJson.alterTableColumn("consumerpromo","imagefiles","text default ''");

            // The voucher columns on orderd and orderh and the ppnValue column on parameter are
            // requested together. ppnValue is stored as varchar with its default written as a
            // quoted string.
            adminManagerDaoJson.alterTableColumn("orderd","isvoucher","varchar(50)  default ''");
            adminManagerDaoJson.alterTableColumn("orderh","discountVoucherAmount","double  default '0'");
            adminManagerDaoJson.alterTableColumn("orderh","useVoucher","varchar(1)  default 'N'");
            adminManagerDaoJson.alterTableColumn("parameter","ppnValue","varchar(50)  default '1.11'");
            adminManagerDaoJson.alterTableColumn("orderd","statusBadge","text default 'new'");
            adminManagerDaoJson.alterTableColumn("returd","statusBadge","text default 'new'");

            adminManagerDaoJson.alterTableColumn("salesman","isTaskForce","text default 'N'");
            adminManagerDaoJson.alterTableColumn("customer","isAccessOpened","text default 'N'");

            adminManagerDaoJson.alterTableColumn("product","isTax1Applied","text default 'Y'");
            // These four calls repeat job_id and job_status for orderh and returh, which were
            // already requested earlier. returh job_status was given '' there and 'OPEN' here, so
            // which default ends up in the schema depends on how alterTableColumn treats a column
            // that already exists.
            adminManagerDaoJson.alterTableColumn("orderh","job_id","text default ''");
            adminManagerDaoJson.alterTableColumn("orderh","job_status","text default 'OPEN'");
            adminManagerDaoJson.alterTableColumn("returh","job_id","text default ''");
            adminManagerDaoJson.alterTableColumn("returh","job_status","text default 'OPEN'");
            // The two customer subtype columns carry numeric and text defaults. The table name is
            // written with different capitalisation from the customersubtype call further down.
            adminManagerDaoJson.alterTableColumn("customerSubType","sales_target","double default '0'");
            adminManagerDaoJson.alterTableColumn("customerSubType","status_sales_target","varchar(20) default 'warning'");
            adminManagerDaoJson.alterTableColumn("newcustomer","warehouseLength","double default 0");
            adminManagerDaoJson.alterTableColumn("newcustomer","warehouseWidth","double default 0");
            adminManagerDaoJson.alterTableColumn("newcustomer","warehouseHeight","double default 0");

            // customer receives the same three warehouse dimension columns as newcustomer just
            // above, each a double defaulting to 0.
            adminManagerDaoJson.alterTableColumn("customer","warehouseLength","double default 0");
            adminManagerDaoJson.alterTableColumn("customer","warehouseWidth","double default 0");
            adminManagerDaoJson.alterTableColumn("customer","warehouseHeight","double default 0");

            adminManagerDaoJson.alterTableColumn("customer","lastvisitthismonth","text default 'N'");
            adminManagerDaoJson.alterTableColumn("salesman","mslCompliance","double default '0'");
            adminManagerDaoJson.alterTableColumn("salesman","skuPoint","double default '0'");

            // target1month is added to both customer and customerextracall, keeping the two
            // customer tables aligned with each other.
            adminManagerDaoJson.alterTableColumn("customer","target1month","double default 0");
            adminManagerDaoJson.alterTableColumn("customerextracall","target1month","double default 0");

            adminManagerDaoJson.alterTableColumn("salesman","totalcus1month ","int default 0");
            adminManagerDaoJson.alterTableColumn("salesman","targetsalesman1month ","double default 0");

            // The promotionitem limits are stored as text with '0' defaults, even though they hold
            // case, piece and value amounts.
            adminManagerDaoJson.alterTableColumn("promotionitem","maxCases ","text default '0'");
            adminManagerDaoJson.alterTableColumn("promotionitem","maxPcs ","text default '0'");
            adminManagerDaoJson.alterTableColumn("promotionitem","maxGrossValue ","text default '0'");
            adminManagerDaoJson.alterTableColumn("parameter","clientTypeID","text default '2'");

            // Table names in this group use mixed case, such as Product, orderH and returH, and
            // are passed to alterTableColumn exactly as written.
            adminManagerDaoJson.alterTableColumn("Product","transactionCode","text default ''");
            adminManagerDaoJson.alterTableColumn("orderH","transactionCode","text default 'all'");
            adminManagerDaoJson.alterTableColumn("returH","transactionCode","text default 'all'");
            adminManagerDaoJson.alterTableColumn("socketsalesorder","transactionCode","text default ''");


            // allDataSent on salesman and mustSentAllData on parameter are added together, with
            // defaults 'Y' and 'N'.
            adminManagerDaoJson.alterTableColumn("salesman","allDataSent ","text default 'Y'");
            adminManagerDaoJson.alterTableColumn("parameter","mustSentAllData","text default 'N'");
            // syncNexchief, isencrypt and the additional charge columns follow. The charge amounts
            // on orderh and history default to the text '0'.
            adminManagerDaoJson.alterTableColumn("orderh","syncNexchief","text default '0'");
            adminManagerDaoJson.alterTableColumn("tbl_user2","isencrypt","text default 'N'");
            adminManagerDaoJson.alterTableColumn("termofpayment","mappingAdditionalCharge","text default ''");
            adminManagerDaoJson.alterTableColumn("customer","paylaterFee","text default ''");
            adminManagerDaoJson.alterTableColumn("orderh","totalGrossAdditionalCharge","text default '0'");
            adminManagerDaoJson.alterTableColumn("orderh","taxChargeBased","text default '0'");
            adminManagerDaoJson.alterTableColumn("orderh","taxCharge","text default '0'");
            adminManagerDaoJson.alterTableColumn("orderh","additionalChargeNetAmount","text default '0'");
            adminManagerDaoJson.alterTableColumn("history","additionalChargeAmount","text default '0'");
            adminManagerDaoJson.alterTableColumn("masteradditionalcharge","chargeFee","text default '0'");

            // socketsalesorder receives the same four additional charge columns as orderh above,
            // so both order tables carry the same charge fields.
            adminManagerDaoJson.alterTableColumn("socketsalesorder","totalGrossAdditionalCharge","text '0'");
            adminManagerDaoJson.alterTableColumn("socketsalesorder","taxChargeBased","text default '0'");
            adminManagerDaoJson.alterTableColumn("socketsalesorder","taxCharge","text default '0'");
            adminManagerDaoJson.alterTableColumn("socketsalesorder","additionalChargeNetAmount","text default '0'");

            // isAdditionalChargeStatus on orderh closes the additional charge group with a 'N'
            // default.
            adminManagerDaoJson.alterTableColumn("orderh","isAdditionalChargeStatus","text default 'N'");

            //ND6
            adminManagerDaoJson.alterTableColumn("salesman","tokenND6","text default ''");
            // fincoID is added to both orderh and socketsalesorder, so both order tables carry the
            // same finco reference.
            adminManagerDaoJson.alterTableColumn("orderh","fincoID","text default ''");
            adminManagerDaoJson.alterTableColumn("socketsalesorder","fincoID","text default ''");
            adminManagerDaoJson.alterTableColumn("orderh","isPaymentByFinco","text default 'N'");
            // returd gains the invoice and batch columns here; a return line can then record the
            // invoice number, batch and batch expiry it refers to.
            adminManagerDaoJson.alterTableColumn("returd","poNumberInvoice","text default ''");
            adminManagerDaoJson.alterTableColumn("returd","invoiceNumber","text default ''");
            adminManagerDaoJson.alterTableColumn("returd","productBacth","text default ''");
            adminManagerDaoJson.alterTableColumn("returd","batchExpiredDate","text default ''");
            // Working time columns go onto customersubtype and salesman with integer defaults of
            // 0.
            adminManagerDaoJson.alterTableColumn("customersubtype","salesWorkingTime","int(10) default 0");
            adminManagerDaoJson.alterTableColumn("salesman","totalworkingtime","int(10) default 0");


            // Every NOT NULL column in this group also has a default, which gives rows already in
            // the table a value for the new column.
            adminManagerDaoJson.alterTableColumn("socketsalesorder","grotracTransactionID","text default '' NOT NULL");
            adminManagerDaoJson.alterTableColumn("orderh","grotracTransactionID","text default '' NOT NULL");
            adminManagerDaoJson.alterTableColumn("salesman","targetSKUOrder","int default 0 NOT NULL");
            adminManagerDaoJson.alterTableColumn("positionnexcloud","time","text default '' NOT NULL");
            adminManagerDaoJson.alterTableColumn("positionnexcloud","status","text default 'NO' NOT NULL");
            adminManagerDaoJson.alterTableColumn("callplan","callPlanID","text default '-' NOT NULL");
            adminManagerDaoJson.alterTableColumn("returd","reasonID","text default '' NOT NULL");
            adminManagerDaoJson.alterTableColumn("reason","reasonCategory","text default '' NOT NULL");
            // The two grochat columns default to '-', not to an empty string. scandate is declared
            // as datetime with an empty default.
            adminManagerDaoJson.alterTableColumn("customer","grochatPhoneNumber","text default '-'");
            adminManagerDaoJson.alterTableColumn("customer","grochatAccount","text default '-'");
            adminManagerDaoJson.alterTableColumn("customer","scandate","datetime default ''");
            // mappingFinco on masteradditionalcharge uses a sized text type. That table is never
            // dropped here, so its existing rows are kept.
            adminManagerDaoJson.alterTableColumn("masteradditionalcharge","mappingFinco","text(30) default ''");

            //Finco
            adminManagerDaoJson.alterTableColumn("socketsalesorder","paymentFinco","text default '' NOT NULL");
            // paymentFinco defaults to '' on socketsalesorder but to '0' on orderh, so the two
            // order tables start the new column with different values.
            adminManagerDaoJson.alterTableColumn("orderh","paymentFinco","text default '0' NOT NULL");
            // These are the last calls in the block, so they are the first ones skipped if any
            // earlier column addition throws. They give customerextracall the classification ID
            // columns that customer already has.
            adminManagerDaoJson.alterTableColumn("customerextracall","areaID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","marketSegmentID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","customerTypeID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","customerGroupID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","customerCategoryID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","zoneID","text default '' ");
            adminManagerDaoJson.alterTableColumn("customerextracall","subAreaID","text default '' ");

        } catch (Exception e) {
            // The message names neither the table nor the column, so only e.toString() shows which
            // of the calls in this block stopped it.
            System.out.println("Error Alter Table Column ");
            Log.e("ERROR",e.toString());
        }
        // This null is returned whether every step worked or none did, so nothing passed to
        // onPostExecute tells the caller about any failure.
        return null;
    }
    /**
     * onPostExecute runs on the UI thread after doInBackground. That method catches everything
     * itself, so this step is always reached and the callback fires even after failed steps.
     */
    @Override
    protected void onPostExecute(String file_url) {
        // dismiss the dialog once restructuring is done
        if (pDialog != null) {
            // When the caller supplied a dialog that was already showing, this dismisses the
            // caller's dialog too, because the field holds that same object.
            pDialog.dismiss();
        }
        Log.d(TAG,"DONE RESTRUCTURING DATABASE");
        // The callback comes after the dismissal, so the dialog is gone before the caller reacts.
        // The super call runs last, once the caller has already been told.
        callBackRestructure.doneRestructure();
        super.onPostExecute(file_url);
    }
}
