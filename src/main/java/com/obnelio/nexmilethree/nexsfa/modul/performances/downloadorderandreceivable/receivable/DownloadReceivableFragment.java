/*
 * Lists customers with downloaded receivables and lets the user search them. onResume refreshes
 * parameters and then starts ResumeDownloadOrder with no argument, which loads every customer with
 * an empty filter. Submitting a search starts the task with the query text, and clearing the
 * search box reloads the full list. Each run installs an empty DownloadReceivableAdapter, fills
 * the shared field downloadReceivableDataViews in the background, and then hands it to the adapter
 * on the UI thread.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.adapter.DownloadReceivableAdapter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;

import java.util.ArrayList;

public class DownloadReceivableFragment extends Fragment {

    private SearchView searchView;
    private RecyclerView recyclerViewParent;
    /**
     * Written by doInBackground and read by onPostExecute of the same run.
     */
    ArrayList<DownloadReceivableDataViewModel> downloadReceivableDataViews;
    private CardView cvTotal;
    SalesmanDao salesmanDao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_download_order_receivable_fragment, container, false);
        initialize(view);

        searchView = (SearchView) view.findViewById(R.id.sv_target_pencapaian);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit filters the list; typing characters does not start a query.
                new DownloadReceivableFragment.ResumeDownloadOrder().execute(query);
                // Returning false lets SearchView also perform its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an empty box triggers a reload. Deleting part of the text leaves the last
                // results in place.
                if (newText.length() == 0) {
                    new DownloadReceivableFragment.ResumeDownloadOrder().execute();
                }
                return false;
            }
        });
        return view;
    }

    private void initialize(View v) {
        salesmanDao = new SalesmanDao(getContext());
        cvTotal = v.findViewById(R.id.cvTotal);
        // The total card is hidden on this screen.
        cvTotal.setVisibility(View.GONE);
        recyclerViewParent = v.findViewById(R.id.rv_order_parent);
        recyclerViewParent.setHasFixedSize(true);
        recyclerViewParent.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewParent.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    @Override
    public void onResume() {
        super.onResume();
        ParameterUtil.refreshData(getActivity());
        // Runs on the serial executor, so overlapping loads finish in the order they were started
        // and do not interleave their writes to the shared list.
        new ResumeDownloadOrder().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * The String parameter carries the optional search text; no progress or result value is
     * produced.
     */
    public class ResumeDownloadOrder extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        DownloadReceivableAdapter arrayAdapterListDownloadReceivable;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();

            // A new empty adapter is set at the start of every run, which blanks the list until
            // the results arrive.
            arrayAdapterListDownloadReceivable = new DownloadReceivableAdapter(getContext(), new ArrayList<DownloadReceivableDataViewModel>());
            recyclerViewParent.setAdapter(arrayAdapterListDownloadReceivable);
        }

        @Override
        protected String doInBackground(String... query) {
            // No argument means the unfiltered load, which passes an empty filter.
            if (query.length == 0) {
                downloadReceivableDataViews = salesmanDao.selectTemporaryDistinct("");
            } else {
                try {
                    // A search run tries to close the dialog before querying. Any exception from
                    // that is only logged.
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }

                downloadReceivableDataViews = salesmanDao.selectTemporaryDistinct(query[0].toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // updateItems copies the list into the adapter and redraws every row.
            arrayAdapterListDownloadReceivable.updateItems(downloadReceivableDataViews);

            try {
                // Dismissal is wrapped because a search run may already have closed the dialog;
                // any exception is logged and ignored.
                pDialog.dismiss();
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }

        }
    }
}
