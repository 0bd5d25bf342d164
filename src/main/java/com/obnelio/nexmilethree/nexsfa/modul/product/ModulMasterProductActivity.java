/*
 * Shows the product catalog grouped by first-level product group, with search, a filter sheet and
 * a navigation drawer. onCreate first loads the salesman temp row through MasterProductDao and
 * attaches an empty adapter. It then wires the filter, search and drawer, and starts the first
 * load. Every reload goes through ResumeAsyncTask, which queries the DAO off the main thread using
 * fields shared with the listeners: the five filter lists, tblTemp, firstStart, str_salesmanType
 * and table. Listeners must set those fields before starting a task. Tapping a product comes back
 * through CallBackMasterProductList and opens the detail activity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.product;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.product.MasterProductDao;
import com.obnelio.nexmilethree.nexsfa.model.TblTempModel;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.BottomSheetFilterSearch;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.CallBackClickedFilter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.filter.entity.FilterProductItem;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.modul.product.adapter.ModulMasterProductAdapter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class ModulMasterProductActivity extends BaseActivity implements CallBackMasterProductList{

    private Activity childActivity;
    private RecyclerView recyclerViewProductCatalog;
    private ModulMasterProductAdapter modulMasterProductAdapter;
    private NavigationViewDrawer navigationViewDrawer;
    private Toolbar toolbar;
    private String strTitleMenu;
    private TextView tvTitleProductMenu;
    private String txtSearch;
    private String str_temp_salesmanDivision;
    private String str_temp_salesmanType;
    private String str_salesmanType;
    private List<CatalogPglevel1ListModel> catalogPglevel1List;
    private MasterProductDao masterProductDao;
    /**
     * Passed to every catalog query; the detail screen is sent the same literal separately.
     */
    private String table = "orderd";
    private SearchView searchView;
    int textlength = 0;
    private ImageView imgFilterDivision;
    private TblTempModel tblTemp;
    /**
     * These five selection lists start empty and are replaced wholesale by the filter sheet
     * callback; each ResumeAsyncTask query reads whatever they hold at that moment.
     */
    private List<FilterProductItem> pgroup1List=new ArrayList<>();
    private List<FilterProductItem> pgroup2List=new ArrayList<>();
    private List<FilterProductItem> pgroup3List=new ArrayList<>();
    private List<FilterProductItem> brandList=new ArrayList<>();
    private List<FilterProductItem> categoryList =new ArrayList<>();
    /**
     * Passed to the query; it is true until a filter is applied, and set back to true when the
     * sheet reports "cancel".
     */
    private boolean  firstStart =true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_modul_master_product_activity);
        ParameterUtil.refreshData(this);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();
        childActivity = this;
        ParameterUtil.refreshData(this);
        SalesmanUtil.refreshData(childActivity);
        masterProductDao = new MasterProductDao(childActivity);
        // getTemp catches its own exceptions, so a failed load does not stop onCreate;
        // str_salesmanType then stays null and reaches the query as null.
        try {
            getTemp();
        } catch (Exception ex) {
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
        }
        imgFilterDivision = (ImageView)findViewById(R.id.filter_division);
        recyclerViewProductCatalog = (RecyclerView) findViewById(R.id.rv_catalog_category);
        recyclerViewProductCatalog.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProductCatalog.setItemAnimator(new DefaultItemAnimator());
        // The empty list gives the RecyclerView an adapter immediately; the first background load
        // fills it through updateItem.
        modulMasterProductAdapter = new ModulMasterProductAdapter(ModulMasterProductActivity.this, this, new ArrayList<CatalogPglevel1ListModel>());
        recyclerViewProductCatalog.setAdapter(modulMasterProductAdapter);
        // Reloads the temp row after getTemp; the filter callback reloads it again before each
        // filtered query.
        tblTemp=masterProductDao.selecttemp();
        imgFilterDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet receives the current selections and the ALLPRODUCT mode. Its callback
                // replaces all five lists, refreshes tblTemp, sets firstStart and only then starts
                // a reload, so the task sees the new values.
                new BottomSheetFilterSearch(new CallBackClickedFilter() {
                    @Override
                    public void callbackFilterApplied(List<FilterProductItem> pgroup1List, List<FilterProductItem> pgroup2List, List<FilterProductItem> pgroup3List, List<FilterProductItem> brandList, List<FilterProductItem> categoryList,String action) {
                        ModulMasterProductActivity.this.pgroup1List=pgroup1List;
                        ModulMasterProductActivity.this.pgroup2List=pgroup2List;
                        ModulMasterProductActivity.this.pgroup3List=pgroup3List;
                        ModulMasterProductActivity.this.brandList=brandList;
                        ModulMasterProductActivity.this.categoryList=categoryList;
                        tblTemp=masterProductDao.selecttemp();
                        // Any action other than "cancel" counts as an applied filter; a null
                        // action would throw here.
                        if (action.equals("cancel")){
                            ModulMasterProductActivity.this.firstStart =true;
                        }else{
                            ModulMasterProductActivity.this.firstStart =false;
                        }
                        new ResumeAsyncTask().execute();
                    }
                },pgroup1List,pgroup2List,pgroup3List,brandList,categoryList,"ALLPRODUCT").show(getSupportFragmentManager(), "Dialog");
            }
        });
        searchView = (SearchView) findViewById(R.id.searchStock);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is passed as the single argument, which doInBackground reads as
                // txtSearch[0]. Returning false leaves the SearchView's default handling in place.
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads with empty search text; other edits do nothing until
                // the user submits.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });
        navigationViewDrawer = new NavigationViewDrawer();
        // The drawer is built on the root view; onBackPressed and the toolbar icon both call it,
        // so they depend on this init having run.
        navigationViewDrawer.init(ModulMasterProductActivity.this.findViewById(android.R.id.content).getRootView(), childActivity,"Produk");
        // First load: no search text, current filters (initially empty) and firstStart still true.
        new ResumeAsyncTask().execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the adapter's current items on return without running a new query.
        modulMasterProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void StatusConnectedSocket(boolean status) {

    }

    /**
     * Each run resets catalogPglevel1List, shows a blocking dialog, runs the DAO query off the
     * main thread, then dismisses the dialog and pushes the result to the adapter.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The list lives in an activity field, so overlapping runs (e.g. a submit while a load
            // is running) share it and the last assignment wins.
            catalogPglevel1List = new ArrayList<>();
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... txtSearch) {

            // With no argument the search text is ""; otherwise only the first string is used and
            // any others are ignored.
            if(txtSearch.length == 0) {
                catalogPglevel1List =masterProductDao.selectProductGroupLevel1New(tblTemp, "", pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, ParameterUtil.getIncludeppn(), str_salesmanType, table, 0,firstStart);
            }else{
                catalogPglevel1List =masterProductDao.selectProductGroupLevel1New(tblTemp, txtSearch[0], pgroup1List, pgroup2List, pgroup3List, brandList, categoryList, ParameterUtil.getIncludeppn(), str_salesmanType, table, 0,firstStart);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Any exception from dismissing or updating is only logged; if it is thrown before
            // updateItem, the adapter keeps its previous items.
            try {
                pDialog.dismiss();
                modulMasterProductAdapter.updateItem(catalogPglevel1List);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press leaves the screen.
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            // NEW_TASK with CLEAR_TOP reuses an existing main page in the task and closes
            // activities above it, instead of stacking a new copy; finish then removes this
            // screen.
            Intent intent = new Intent(this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
    }

    private void setToolbar(){
        setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        // The hamburger icon opens the drawer; bringToFront raises the navigation view above its
        // sibling views before opening.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
            }
        });
        toolbar.inflateMenu(R.menu.menu_update_product);
        toolbar.inflateMenu(R.menu.menu_update_product);
    }


    /**
     * Maps salesman type "TO" to "TO" and any other value to "CV". A null row or a null type
     * throws into the catch, leaving the division and type fields unchanged.
     */
    private void getTemp(){
        try {
            tblTemp = masterProductDao.selecttemp();
            str_temp_salesmanDivision = tblTemp.getSalesmanDivision();
            str_temp_salesmanType = tblTemp.getSalesmanType();
            if (str_temp_salesmanType.equals("TO")) {
                str_salesmanType = "TO";
            } else {
                str_salesmanType = "CV";
            }

        } catch (Exception ex) {
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
        }
    }

    @Override
    public void intentToProductDetail(String productcode) {
        // The detail screen is opened in product_info mode on the orderd table, with retur false
        // and the literal text salesNomorOrder as sales_nomor.
        Intent intent = new Intent(this, ModulMasterProductDetailActivity.class);
        intent.putExtra("typeMenu", "product_info");
        intent.putExtra("table", "orderd");
        intent.putExtra("sales_nomor", "salesNomorOrder");
        intent.putExtra("retur", false);
        intent.putExtra("productcode", productcode);

        startActivity(intent);
        // Zero resource ids disable the open animation.
        overridePendingTransition(0,0);
    }

}
