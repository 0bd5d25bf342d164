/*
 * Lists the product groups of one van loading record, identified by the "vanLoadingID" intent
 * extra, with a division filter and search. getTemp reads the salesman type and division from the
 * temp table, and these values feed CheckStockCanvassDao.selectProductGroupLevel1 together with
 * the table name and the van loading ID. onCreate runs getTemp before createData and
 * selectProductGroup1, because those queries read the fields it sets. Picking a division writes it
 * to the temp table, rereads it and rebuilds the list and adapter. Search queries go through
 * ResumeAsyncTask, which swaps catalogPglevel1List and updates whichever adapter the field holds
 * at that time.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.product.MasterProductDao;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.TblTempModel;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter.AdapterFilter;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.adapter.ProductHistoryVanLoadingAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.product.CallBackMasterProductList;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class ProductHistoryVanLoadingActivity extends BaseActivity implements CallBackMasterProductList {
    private MasterProductDao masterProductDao;
    private TextView tvTitleProductMenu, ed_search;
    private ImageView imgFilterDivision, searchClosed;
    private RecyclerView recyclerViewProductCatalog;
    private ProductHistoryVanLoadingAdapter productHistoryVanLoadingAdapter;
    private List<CatalogPglevel1ListModel> catalogPglevel1List;
    private ArrayList<MasterProductListModel> masterProductListArrayList;
    /**
     * str_salesmanType is the normalized type passed to queries: "TO" is kept and any other temp
     * value becomes "CV".
     */
    private String strTitleMenu,str_salesmanType;
    private Activity childActivity;
    /**
     * Copies of temp-table values set by getTemp. str_temp_salesmanDivision is passed to every
     * product group query.
     */
    private String str_temp_salesmanType, str_temp_salesmanDivision, str_temp_deviceid;
    private Toolbar toolbar;
    private SearchView searchView;
    private String txtSearch;
    /**
     * Table name passed to the queries. selectProductGroup1 replaces it with the "table" extra
     * whenever the intent carries any extras.
     */
    private String table= "orderd";
    /**
     * Stays 0 in this class and is passed unchanged to loadSearchProductVanLoding.
     */
    int textlength = 0;

    private String vanLoadingId;

    private CheckStockCanvassDao checkStockCanvassDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_product_history_van_loading_activity);
        ParameterUtil.refreshData(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();
        // The catch only logs, so vanLoadingId can stay null and is still passed to the queries.
        try {
            vanLoadingId = getIntent().getStringExtra("vanLoadingID");
        }catch (Exception e) {
            Log.d("Exception", "Van Loading: "+e);
        }

        childActivity = this;
        ParameterUtil.refreshData(this);
        SalesmanUtil.refreshData(childActivity);
        masterProductDao = new MasterProductDao(childActivity);
        checkStockCanvassDao = new CheckStockCanvassDao(childActivity);

        //GET TEMP DATA
        try {
            // getTemp must come first because createData reads the salesman fields it sets.
            // Failures are written into a local StringWriter and not rethrown, so onCreate goes on
            // building the screen.
            getTemp();
            createData();
        } catch (Exception e){
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
        // Reloads the list using the "table" extra. The adapter built below is constructed from
        // this list.
        selectProductGroup1();

        tvTitleProductMenu = (TextView) findViewById(R.id.id_tv_title_product_menu);
        imgFilterDivision = (ImageView) findViewById(R.id.id_img_filter_division);
        recyclerViewProductCatalog = (RecyclerView) findViewById(R.id.rv_catalog_category);
        recyclerViewProductCatalog.setLayoutManager(new LinearLayoutManager(this));
        //Set Animation
        recyclerViewProductCatalog.setItemAnimator(new DefaultItemAnimator());
        //assign adapter
        productHistoryVanLoadingAdapter = new ProductHistoryVanLoadingAdapter(this,this, catalogPglevel1List);
        recyclerViewProductCatalog.setAdapter(productHistoryVanLoadingAdapter);

        imgFilterDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter Division
                showDivision();
            }
        });
        searchView = findViewById(R.id.id_sv_searchStock);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                new ResumeAsyncTask().execute(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // As in the submit path, an empty query runs the task with no arguments to reload
                // the unfiltered groups.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });
    }

    /**
     * Rereads the temp values so that later queries use the current division and type. The list
     * itself is not reloaded here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getTemp();
    }

    /**
     * Socket status callback required by the interface. It does nothing on this screen.
     */
    @Override
    public void StatusConnectedSocket(boolean status) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the adapter's current data without running a query.
        productHistoryVanLoadingAdapter.notifyDataSetChanged();
    }

    /**
     * A missing intent extras bundle keeps the current table value. Either way, the query result
     * replaces catalogPglevel1List outright.
     */
    private void selectProductGroup1(){
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                table = extras.getString("table");
            }
        catalogPglevel1List = checkStockCanvassDao.selectProductGroupLevel1(ParameterUtil.getIncludeppn(),str_salesmanType, table,0 ,str_temp_salesmanDivision,vanLoadingId);
        }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_update_product);
        toolbar.inflateMenu(R.menu.menu_update_product);
    }

    //Ambil Data dari Table Temp
    private void getTemp(){
        try {
            TblTempModel dataSales = masterProductDao.selecttemp();
            str_temp_salesmanDivision = dataSales.getSalesmanDivision();
            DeviceInfo deviceInfo = new DeviceInfo();
            str_temp_deviceid = deviceInfo.getUniqueID(this);
            str_temp_salesmanType = dataSales.getSalesmanType();
            if(str_temp_salesmanType.equals("TO")) {
                str_salesmanType="TO";
            }else {
                str_salesmanType="CV";
            }
        } catch (Exception e){
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
    }


    /**
     * Builds the division picker dialog from DivisionDao. A click dismisses it, stores the chosen
     * division and refreshes the product groups.
     */
    private void showDivision() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.select_filter_division, null);

        ListView lv = (ListView) dialogView.findViewById(R.id.lv_choose_division);
        List<DivisionModel> divisionModelList = DivisionDao.selectDivisionList(this);

        AdapterFilter division = new AdapterFilter(this, divisionModelList);
        lv.setAdapter(division);

        alertDialog.setView(dialogView);

        final AlertDialog alert = alertDialog.show();

        lv.setOnItemClickListener((parent, view, position, id) -> {
            alert.dismiss();
            try {
                // The clicked position indexes a second query of the division list, not the list
                // that fed the dialog adapter.
                List<DivisionModel> divisionModelList1 = DivisionDao.selectDivisionList(this);

                // Stores the chosen division ID, its salesman ID and the salesman name for that
                // division in the temp table. getTemp then reads the new division back, so
                // refreshFirstData queries with it.
                masterProductDao.updateSalesmanDivisionTbl_temp(divisionModelList1.get(position).getDivisionID(),
                        divisionModelList1.get(position).getSalesmanID(), DivisionDao.getSalesmanName(this,
                                divisionModelList1.get(position).getDivisionID())
                );
                getTemp();
                //Refresh Data After Filter Division
                refreshFirstData();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        });
    }


    /**
     * Clears the current rows, then reloads them and builds a fresh adapter. Exceptions are
     * captured into a StringWriter and not rethrown.
     */
    private void refreshFirstData(){
        try {
            cleanData();
            createData();
        }catch (Exception e){
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.toString();
        }
    }

    //Berishkan Data Adapter
    private void cleanData() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(catalogPglevel1List)) {
            catalogPglevel1List.clear();
        }
        if (NullEmptyChecker.isNotNullOrNotEmpty(masterProductListArrayList)) {
            masterProductListArrayList.clear();
        }
        productHistoryVanLoadingAdapter.notifyDataSetChanged();
    }

    /**
     * Queries on the calling thread and then replaces the layout manager and adapter on the UI
     * thread. Because a new adapter is stored in the field, later ResumeAsyncTask results go to it
     * rather than to the one from onCreate.
     */
    private void createData() {
        catalogPglevel1List= checkStockCanvassDao.selectProductGroupLevel1(ParameterUtil.getIncludeppn(),str_salesmanType,table, 0, str_temp_salesmanDivision,vanLoadingId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recyclerViewProductCatalog.setLayoutManager(new LinearLayoutManager(ProductHistoryVanLoadingActivity.this));
                //Set Animation
                recyclerViewProductCatalog.setItemAnimator(new DefaultItemAnimator());
                //assign adapter

                productHistoryVanLoadingAdapter = new ProductHistoryVanLoadingAdapter(ProductHistoryVanLoadingActivity.this,ProductHistoryVanLoadingActivity.this, catalogPglevel1List);
                recyclerViewProductCatalog.setAdapter(productHistoryVanLoadingAdapter);
            }
        });

    }

    /**
     * A call with no arguments reloads all product groups, and one argument searches with it as
     * the text. The task keeps its own progress dialog, and its String result is always null.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The field is reset before loading, so the query result fully replaces the previous
            // groups.
            catalogPglevel1List = new ArrayList<>();
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... stringName) {
            if (stringName.length == 0) {
                catalogPglevel1List = checkStockCanvassDao.selectProductGroupLevel1(ParameterUtil.getIncludeppn(),str_salesmanType, table, 0, str_temp_salesmanDivision,vanLoadingId);
            } else {
                try {
                    pDialog.dismiss();
                }catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                // Uses the same salesman, division, table and van loading filters as the full
                // load, plus textlength and the first argument as the search text.
                catalogPglevel1List = checkStockCanvassDao.loadSearchProductVanLoding(ParameterUtil.getIncludeppn(),str_salesmanType, table,0, str_temp_salesmanDivision,textlength,stringName[0].toString(),vanLoadingId);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The adapter is read from the field when the task finishes, so it is the one most
                // recently set by createData or onCreate.
                pDialog.dismiss();
                productHistoryVanLoadingAdapter.updateItem(catalogPglevel1List);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    /**
     * Product-detail callback from the interface. Selecting a product code does nothing on this
     * screen.
     */
    @Override
    public void intentToProductDetail(String productcode) {
    }
}
