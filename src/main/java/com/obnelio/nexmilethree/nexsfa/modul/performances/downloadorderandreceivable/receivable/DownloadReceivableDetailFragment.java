/*
 * Shows the receivables of one customer, whose ID is read from the fragment arguments under
 * "customerId". It builds a SalesmanDao, loads that customer's rows through it and binds them to
 * AdapterDownloadReceivableParent. That adapter gives each row its own nested list of invoices.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.adapter.AdapterDownloadReceivableParent;

import java.util.ArrayList;

/**
 * Opened by DownloadReceivableAdapter, which puts the tapped customer's ID into the arguments
 * before the fragment is attached.
 */
public class DownloadReceivableDetailFragment extends Fragment {
    SalesmanDao salesmanDao;
    TempModel tempModel;
    RecyclerView rvData;
    String customerID;
    private ArrayList<DownloadReceivableDataViewModel> downloadReceivableDataViews;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_fragment_download_order_detail, container, false);
        Bundle args;
        args = this.getArguments();
        // The DAO must exist before setUpRecycler runs, because setUpRecycler queries through it.
        salesmanDao = new SalesmanDao(getContext());
        tempModel = salesmanDao.selecttemp();


        if (args != null) {
            // The key must match the one DownloadReceivableAdapter writes. Without arguments,
            // customerID stays null and is passed to the query as it is.
            customerID = args.getString("customerId");
        }

        rvData = view.findViewById(R.id.listrecyle);
        // Runs only after customerID has been read, so the query filters on the right customer.
        setUpRecycler();

        return view;

    }

    private void setUpRecycler() {
        // The query runs on the main thread while the view is being created, so the list is
        // complete when onCreateView returns.
        downloadReceivableDataViews = salesmanDao.selectTemporaryDistinctByCustomerID(customerID);

        rvData.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvData.setHasFixedSize(true);
        AdapterDownloadReceivableParent adapterDownloadReceivableParent =
                new AdapterDownloadReceivableParent(downloadReceivableDataViews, getContext());
        rvData.setAdapter(adapterDownloadReceivableParent);
    }
}
