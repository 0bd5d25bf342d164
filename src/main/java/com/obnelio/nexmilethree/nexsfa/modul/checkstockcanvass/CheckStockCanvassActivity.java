/*
 * The list screen sends three triggers to one loader: onResume, a submitted search, and a search
 * box cleared to empty each start a new ResumeAsyncTask. The task shows a blocking progress
 * dialog, queries CheckStockCanvassDao on a worker thread into the shared checkStockList field,
 * then hands that list to the adapter on the main thread. The navigation drawer is set up last in
 * onCreate and is used by both the hamburger icon and the back key.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao;
import com.obnelio.nexmilethree.nexsfa.databinding.CheckStockCanvassActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.CheckStockModel;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter.AdapterCheckStockCanvass;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.HistoryVanLoadingActivity;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * "Stok Canvas": the canvas salesman's van stock, one row per product with the stock loaded and
 * the stock left, searchable; a row opens the customers who bought it, the menu the van-loading
 * history.
 */
public class CheckStockCanvassActivity extends AppCompatActivity {
    private CheckStockCanvassActivityBinding binding;
    private NavigationViewDrawer navigationViewDrawer;
    private CheckStockCanvassDao checkStockCanvassDao;
    private AdapterCheckStockCanvass adapterCheckStockCanvass;
    /**
     * Replaced whole by each task's doInBackground and read in its onPostExecute; AsyncTask makes
     * the worker's write visible on the main thread.
     */
    private List<CheckStockModel> checkStockList = new ArrayList<>();
    /**
     * The same object as this; the inner task uses it as the progress dialog's context.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckStockCanvassActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        checkStockCanvassDao = new CheckStockCanvassDao(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the navigation view above its siblings before the drawer opens from the
                // start edge.
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
            }
        });

        binding.searchStock.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                new ResumeAsyncTask().execute(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box reloads, so typing alone never filters; the list changes on
                // submit or clear. Clearing passes no argument, which makes the task load every
                // product.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });

        binding.rvCheckStock.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive through updateItem once the first task finishes.
        adapterCheckStockCanvass = new AdapterCheckStockCanvass(this, new ArrayList<CheckStockModel>());
        binding.rvCheckStock.setAdapter(adapterCheckStockCanvass);

        navigationViewDrawer = new NavigationViewDrawer();
        // navigationViewDrawer only exists after this line, and both the hamburger listener and
        // onBackPressed dereference it.
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), activity, "Stok Canvas");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, for example from the history screen, so stock
        // sold in the meantime shows. Any search text still in the box is not applied here.
        new ResumeAsyncTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_check_stock_canvass_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history_van_loading) {
            startActivity(new Intent(this, HistoryVanLoadingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it opens the main page, where CLEAR_TOP
        // removes activities above an existing MainPageActivity, and this screen finishes.
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            Intent i = new Intent(this, MainPageActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }

    /**
     * Loads the van stock off the main thread: with no argument every product, with one the
     * products matching that text.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            // Not cancelable, so the user can't act on the list until the query ends.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // execute() with no argument gives an empty params array, and execute(query) gives one
            // element, which picks the search query.
            if (params.length == 0) {
                checkStockList = checkStockCanvassDao.selectProduct();
            } else {
                checkStockList = checkStockCanvassDao.selectSearchProduct(params[0]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Any exception while dismissing or updating is only logged.
            try {
                pDialog.dismiss();
                adapterCheckStockCanvass.updateItem(checkStockList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
}
