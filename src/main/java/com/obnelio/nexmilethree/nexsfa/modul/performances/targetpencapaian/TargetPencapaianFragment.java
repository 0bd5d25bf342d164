/*
 * Shows the per-customer target summary in a RecyclerView with a search box. Each load runs a
 * ResumeAsyncTask. Its onPreExecute resets the shared summaryPerCustomerList and shows a
 * non-cancelable progress dialog on the UI thread. Its doInBackground queries PerformancesDao off
 * the UI thread, and its onPostExecute closes the dialog and hands the list to the adapter. A load
 * starts on every onResume, on each submitted query and when the query text is cleared.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.targetpencapaian;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.PerformancesDao;
import com.obnelio.nexmilethree.nexsfa.model.SummaryPerCustomerModel;

import java.util.ArrayList;
import java.util.List;

public class TargetPencapaianFragment extends Fragment {


    TargetPencapaianAdapter targetPencapaianAdapter;
    List<SummaryPerCustomerModel> summaryPerCustomerList;
    RecyclerView recyclerView;
    Context context;
    PerformancesDao performancesDao;
    SearchView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        /**
         * initialize
         * */
        View view = inflater.inflate(R.layout.a_target_pencapaian_fragment, parent, false);
        // Kept for the progress dialog that each task creates.
        context = getContext();
        performancesDao = new PerformancesDao(view.getContext());
        setRecyclerView(view);
        initialze(view);
        return view;
    }

    private void initialze(View view) {
        searchView = view.findViewById(R.id.sv_target_pencapaian);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ResumeAsyncTask resumeAsyncTask = new ResumeAsyncTask();
                resumeAsyncTask.execute(query);
                // Returning false also lets the SearchView run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not filter; only clearing the box reloads the full, unfiltered
                // summary.
                if (newText.length() == 0) {
                    ResumeAsyncTask resumeAsyncTask2 = new ResumeAsyncTask();
                    resumeAsyncTask2.execute();
                }
                return false;
            }
        });
    }

    private void setRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.listrecyle);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter starts with an empty list, and rows appear only after a task's
        // onPostExecute.
        targetPencapaianAdapter = new TargetPencapaianAdapter(new ArrayList<>(), getContext());
        recyclerView.setAdapter(targetPencapaianAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is made on each call because an AsyncTask instance can run only once, so
        // returning to the fragment always refreshes the list.
        ResumeAsyncTask resumeAsyncTask = new ResumeAsyncTask();
        resumeAsyncTask.execute();
    }

    public class ResumeAsyncTask extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            summaryPerCustomerList = new ArrayList<>();
            pDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // No argument means a full load; otherwise the first argument is the search text.
            if (strings.length == 0) {
                summaryPerCustomerList = performancesDao.summaryPerCustomer();
            } else {
                try {
                    // For a search, the dialog is closed before the query runs, and any exception
                    // is logged while the search continues.
                    pDialog.dismiss();
                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                summaryPerCustomerList = performancesDao.searchSummaryPerCustomer(strings[0].toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Exceptions here are only logged; if dismiss throws, the adapter is not updated
                // for this load.
                pDialog.dismiss();
                targetPencapaianAdapter.updateItem(summaryPerCustomerList);
            } catch (Exception e) {
                Log.e("ERROR", e.toString());
            }
        }
    }
}
