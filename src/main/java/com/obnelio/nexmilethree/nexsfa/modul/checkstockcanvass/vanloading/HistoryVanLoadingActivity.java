/*
 * Shows the van loading history as a list. The list is first loaded synchronously in onCreate
 * through CheckStockCanvassDao.selectVanLoading and then given to HistoryVanLoadingAdapter. The
 * search view drives ResumeAsyncTask: submitting a query runs selectSearchVanLoading with that
 * text, and clearing the query reloads the full list. Each run replaces the shared
 * historyVanLoadingLists field and passes the result to the adapter created in onCreate through
 * updateItem.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.checkstockcanvass.CheckStockCanvassDao;
import com.obnelio.nexmilethree.nexsfa.model.HistoryVanLoadingListModel;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.adapter.HistoryVanLoadingAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryVanLoadingActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private Toolbar toolbar;
    private CheckStockCanvassDao checkStockCanvassDao;
    private SearchView searchView;

    List<HistoryVanLoadingListModel> historyVanLoadingLists;
    private HistoryVanLoadingAdapter historyVanLoadingAdapter;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_history_van_loading_activity);
        activity = this;
        checkStockCanvassDao = new CheckStockCanvassDao(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar();


        // Loaded before the adapter is built below, because the adapter is constructed with this
        // list.
        historyVanLoadingLists = checkStockCanvassDao.selectVanLoading();

        searchView = findViewById(R.id.searchStock);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves the SearchView's default submit handling in place.
                new ResumeAsyncTask().execute(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied query triggers a reload, and typed text waits for submit. For
                // example, deleting "ab" down to "" runs the task with zero arguments, which
                // reloads every record.
                if (newText.length() == 0) {
                    new ResumeAsyncTask().execute();
                }
                return false;
            }
        });

        recyclerView = findViewById(R.id.van_loading_header);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //Set Animation
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //assign adapter
        historyVanLoadingAdapter = new HistoryVanLoadingAdapter(this, historyVanLoadingLists);
        recyclerView.setAdapter(historyVanLoadingAdapter);

    }

    /**
     * The toolbar is made the action bar first, so that getSupportActionBar refers to it when the
     * title is blanked.
     */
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
    }

    /**
     * The number of arguments picks the query: none reloads everything, and one searches by that
     * string. The String result is always null and is ignored.
     */
    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The field is reset before loading, so the search or reload result fully replaces the
            // previous list.
            historyVanLoadingLists = new ArrayList<>();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... stringName) {
            if (stringName.length == 0) {
                historyVanLoadingLists = checkStockCanvassDao.selectVanLoading();
            } else {
                try {
                    pDialog.dismiss();
                }catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                // Only the first argument is used as the search text.
                historyVanLoadingLists = checkStockCanvassDao.selectSearchVanLoading(stringName[0].toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissal and the adapter update share one try block, so an exception is only logged
            // and no list update happens after it.
            try {
                pDialog.dismiss();
                historyVanLoadingAdapter.updateItem(historyVanLoadingLists);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
}
