/*
 * Lists customers for the receivable screen, filtered by the salesman and division stored in a
 * temporary row that ReceivableDao returns from selecttemp. Data flows from the DAO into the
 * customers field. prepareHistoryView then attaches a fresh ReceivableAdapter, and prepareCustData
 * copies each customer's ID, name, address and subtype into it. Loading runs in onCreate, in
 * onResume through ResumeAsyncTask, when a search is submitted or cleared, and after a division is
 * saved from the options menu, which rewrites the temporary row. Each of these call sites keeps
 * the order select, prepare view, copy data, so every load replaces the shown list instead of
 * appending to it.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.DivisionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.FloatingToast;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDetailDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class ReceivableActivity extends BaseActivity {
    /**
     * Loads customers off the UI thread. With no argument it reloads the full list through
     * selectCustomer, and with an argument it runs searchCustomer with that query. onPostExecute
     * then rebuilds the adapter on the UI thread from the customers field that the background step
     * replaced.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // With setCancelable(false), a back press cannot dismiss the dialog while loading
            // runs.
            pDialog = new ProgressDialog(childActivity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // An empty varargs array comes from execute() with no arguments, as in onResume and
            // when the search box is cleared.
            if (strings.length == 0) {
                selectCustomer();
            } else {
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                // Only strings[0] is used, and any further arguments are ignored.
                searchCustomer(strings[0]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // If dismissing or rebuilding throws, the exception is logged and the remaining steps
            // are skipped.
            try {
                pDialog.dismiss();
                prepareHistoryView();
                prepareCustData();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }

    private Toolbar toolbar;
    private SearchView searchView;
    private NavigationViewDrawer navigationViewDrawer;
    private ImageView ivReceivableFilterByDivision;
    /**
     * menuPiutangTrue holds the "PiutangMenu" intent extra, and childDeviceID is the device ID
     * passed to both customer queries.
     */
    private String menuPiutangTrue, childDeviceID;
    private ReceivableDao receivableDao;
    /**
     * Cached temp row holding the active salesman ID and division. It is read again after a
     * division filter is saved.
     */
    private TempModel tempModel;
    private ReceivableAdapter receivableAdapter;
    /**
     * Each query replaces this list rather than merging into it, and prepareCustData reads it
     * after the load.
     */
    private ArrayList<ReceivableDetailDataViewModel> customers = new ArrayList<>();
    private Activity childActivity;

    private LinearLayout toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_receivable_activity);
        // This must be assigned before the DAO is built, because the DAO, the dialogs and the
        // task's progress dialog all take it as their Context.
        childActivity = this;
        receivableDao = new ReceivableDao(childActivity);
        // initialize loads tempModel, so it has to run before selectCustomer, which dereferences
        // tempModel.
        initialize();
        searchOnclick();
        setToolbar();
        // The device ID must be set before the first query uses it.
        childDeviceID = new DeviceInfo().getUniqueID(this);
        // This first load runs synchronously on the UI thread, and onResume then reloads in the
        // background.
        selectCustomer();
        prepareHistoryView();
        prepareCustData();
        // onBackPressed and the toolbar's navigation icon both dereference this drawer field.
        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), childActivity, "Piutang");
    }

    private void initialize() {
        menuPiutangTrue = getIntent().getStringExtra("PiutangMenu");
        searchView = findViewById(R.id.sv_receivable);
        toolbar = findViewById(R.id.toolbar);
        toast = findViewById(R.id.toast);
        tempModel = receivableDao.selecttemp();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it opens MainPageActivity with CLEAR_TOP,
        // which drops activities above it, and finishes this one.
        if (this.navigationViewDrawer.getDrawerLayout().isDrawerOpen(Gravity.START)) {
            this.navigationViewDrawer.getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            Intent intent = new Intent(ReceivableActivity.this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the navigation view to the top of its parent's z-order before the drawer
                // opens.
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(Gravity.START);
            }
        });
        toolbar.inflateMenu(R.menu.a_receivable_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_receivable_menu, menu);
        menu.findItem(R.id.action_receivable).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AlertDialog.Builder builder = new AlertDialog.Builder(childActivity);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.a_select_filter_division, null);
                RadioGroup divisionLV = dialogView.findViewById(R.id.lv_choose_division);
                // RadioButton IDs are list positions 0..n-1, so the checked ID indexes the
                // division list directly; with two divisions the buttons get IDs 0 and 1.
                List<DivisionModel> divisionModelList = DivisionDao.selectDivisionList(childActivity);
                for (int i = 0; i < divisionModelList.size(); i++) {
                    RadioButton radioButton = new RadioButton(childActivity);
                    radioButton.setId(i);
                    radioButton.setText(divisionModelList.get(i).getDivisionName());
                    divisionLV.addView(radioButton);
                }
                builder.setView(dialogView);
                TextView tvCancel = dialogView.findViewById(R.id.tvCancelButton);
                TextView tvSave = dialogView.findViewById(R.id.tvSaveButton);
                final AlertDialog dialog = builder.create();
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // getCheckedRadioButtonId returns -1 when nothing is checked, so
                            // get(-1) throws and the catch logs it without saving or closing the
                            // dialog. Indexing the freshly loaded list assumes selectDivisionList
                            // returns divisions in the same order as when the buttons were built.
                            int selectedDivision = divisionLV.getCheckedRadioButtonId();
                            List<DivisionModel> divisionModelsList = DivisionDao.selectDivisionList(childActivity);
                            // Writes the chosen division ID, salesman ID and salesman name to the
                            // temp row. The row is then read back so the following queries use the
                            // new filter.
                            receivableDao.updateTblTemp(divisionModelsList.get(selectedDivision).getDivisionID(), divisionModelsList.get(selectedDivision).getSalesmanID(),
                                    DivisionDao.getSalesmanName(childActivity, divisionModelsList.get(selectedDivision).getDivisionID()));
                            tempModel = receivableDao.selecttemp();
                            selectCustomer();
                            prepareHistoryView();
                            prepareCustData();
                            dialog.dismiss();
                            FloatingToast.makeToast(toast, "Ubah Parameter Berhasil", 3000).show();
                        } catch (Exception e) {
                            Log.e("ERROR", e.toString());
                        }
                    }
                });
                dialog.show();
                // Returning false leaves the click unconsumed, so normal menu-item handling still
                // runs.
                return false;
            }
        });
        // Returning true makes the inflated menu visible.
        return true;
    }

    public void searchOnclick() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                new ResumeAsyncTask().execute(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A reload of the full list runs only when the box is cleared; typing alone does
                // not search.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        receivableDao.selecttemp();
        // This runs on every return to the foreground, including right after onCreate's
        // synchronous load.
        new ResumeAsyncTask().execute();
    }

    /**
     * A new adapter is built on every call, so earlier rows are dropped and prepareCustData fills
     * an empty adapter.
     */
    private void prepareHistoryView() {
        RecyclerView recyclerView = findViewById(R.id.rvReceivable);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        receivableAdapter = new ReceivableAdapter(this);
        recyclerView.setAdapter(receivableAdapter);
    }

    private void searchCustomer(String params){
        customers.clear();
        // The search is scoped by the temp row's salesman ID and division and by this device's ID.
        customers = receivableDao.searchcustomer(params,
                tempModel.getSalesmanID(),
                childDeviceID,
                tempModel.getSalesmanDivision());
    }

    private void selectCustomer(){
        customers.clear();
        customers = receivableDao.selectcustomer(tempModel.getSalesmanID(),
                childDeviceID,
                tempModel.getSalesmanDivision());
    }

    private void prepareCustData() {
        // Only ID, name, address and subtype are copied into new view models for the adapter.
        for(int i=0;i<customers.size();i++) {
            ReceivableDetailDataViewModel receivableDetailViewModel = new ReceivableDetailDataViewModel();
            receivableDetailViewModel.setCustomerID(customers.get(i).getCustomerID());
            receivableDetailViewModel.setCustomerName(customers.get(i).getCustomerName());
            receivableDetailViewModel.setAddress(customers.get(i).getAddress());
            receivableDetailViewModel.setCustomerSubTypeName(customers.get(i).getCustomerSubTypeName());
            receivableAdapter.addItem(receivableDetailViewModel);
        }
    }

    /**
     * Empty, so socket connection changes have no effect on this screen.
     */
    @Override
    public void StatusConnectedSocket(boolean isConnected) {

    }
}
