/*
 * Lists promotions in a RecyclerView and reloads them from PromotionDao whenever the screen
 * resumes, a search is submitted or cleared, or the division filter changes. Each reload is a new
 * ResumeAsyncTask. It shows a progress dialog, loads either the full list or a search result in
 * the background, then hands the result to the adapter. The task reads divisionFiltered and
 * divisionID, which the filter bottom sheet writes, so a filter choice takes effect on the next
 * run. Back closes the navigation drawer if it is open, otherwise it returns to MainPageActivity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SocketPromotionDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.promotion.PromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.BottomSheetFilterSummaryOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.CallbackFilterSO;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.adapter.AdapterPromotion;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends AppCompatActivity {

    private Activity activity;
    private Toolbar toolbar;
    private NavigationViewDrawer navigationViewDrawer;
    private AdapterPromotion adapterPromotion;
    private ImageView filterDivision;
    private PromotionDao promotionDao;
    private SocketPromotionDao socketPromotionDao;
    private SearchView searchView;

    private SummaryDao summaryDao;

    /**
     * Written only by the filter sheet callbacks and read by every ResumeAsyncTask. A reset clears
     * the flag but leaves divisionID at the last chosen division.
     */
    private boolean divisionFiltered ;
    private String divisionID;
    private RecyclerView rvPromotion;
    /**
     * Shared between the task's phases: onPreExecute swaps in a new empty list, doInBackground
     * replaces it with the DAO result, and onPostExecute passes whatever it holds to the adapter.
     */
    private List<PromotionModel> promotionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_promotion_activity);

        activity = this;

        socketPromotionDao = new SocketPromotionDao(activity);
        summaryDao = new SummaryDao(activity);
        promotionDao = new PromotionDao(activity);

        toolbar = findViewById(R.id.toolbar);
        setToolbar();

        filterDivision = (ImageView)findViewById(R.id.filter_division);
        filterDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDivision();
            }
        });

        searchView = findViewById(R.id.searchPromo);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Passing the query as the single parameter routes the task into the search
                // branch.
                new ResumeAsyncTask().execute(query);
                // Returning false leaves the event to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the field reloads the full list; other keystrokes don't query, so
                // results change on submit or clear.
                if(newText.length()== 0 ){
                    new ResumeAsyncTask().execute();

                }
                return false;
            }
        });



        rvPromotion = findViewById(R.id.rv_promotion);
        rvPromotion.setHasFixedSize(true);
        rvPromotion.setNestedScrollingEnabled(true);
        rvPromotion.setLayoutManager(new LinearLayoutManager(activity));
        rvPromotion .setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // The adapter starts empty and is filled by ResumeAsyncTask.onPostExecute through
        // updateItem.
        adapterPromotion = new AdapterPromotion(activity, new ArrayList<PromotionModel>());
        rvPromotion.setAdapter(adapterPromotion);

        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), activity, "Promosi");

    }




    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The blank title leaves the toolbar to the hamburger icon, which opens the drawer.
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bringToFront makes the navigation view draw over the content and receive touches
                // before the drawer opens.
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            // CLEAR_TOP closes activities stacked above an existing MainPageActivity in the task,
            // and finish drops this screen.
            Intent i = new Intent(this, MainPageActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // Also runs right after onCreate, so the first load of the list comes from here, not from
        // onCreate.
        new ResumeAsyncTask().execute();

    }


    private void filterDivision() {
        BottomSheetFilterSummaryOrder bottomSheet = new BottomSheetFilterSummaryOrder(new CallbackFilterSO() {
            @Override
            public void onFilteredSalesOrder(boolean filtered, TempModel tempModel) {
                // The filter state is stored before the reload starts, because the new task reads
                // these fields.
                divisionFiltered = filtered;
                divisionID =  tempModel.getSalesmanDivision();
                new ResumeAsyncTask().execute();
            }

            @Override
            public void onResetFilteredSalesOrder(boolean filtered) {
                // Only the flag changes here; divisionID keeps its last value.
                divisionFiltered = filtered;
                new ResumeAsyncTask().execute();
            }
        });

        bottomSheet.show(getSupportFragmentManager(), "Dialog");
    }


    /**
     * Runs with no parameter for the full list or with one parameter for a search. Its result
     * travels through the promotionList field, not through the String result, which is always
     * null.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            promotionList = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // With no parameter, all promotions are loaded. With a parameter, the search query is
            // used. Both calls pass the current division filter.
            if(params.length == 0){
                promotionList = promotionDao.selectPromotion(divisionFiltered, divisionID);
            }else{
                try {
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                promotionList = promotionDao.selectSearchPromotion(params[0].toString(), divisionFiltered, divisionID);
            }



            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            try {
                pDialog.dismiss();
                // Both calls share one try block, so if dismiss throws, the adapter is not updated
                // and the error is only logged.
                adapterPromotion.updateItem(promotionList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }




}
