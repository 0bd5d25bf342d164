/*
 * Lists the downloaded order data for one customer. onCreateView reads the customerId argument,
 * loads the current temp model from SalesmanDao, and queries that customer's rows. It then hands
 * the rows to a DownloadOrderParentAdapter in a vertical RecyclerView, and the query runs
 * synchronously on the main thread while the view is built.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.DownloadOrderDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.order.adapter.DownloadOrderParentAdapter;

import java.util.List;

public class DownloadOrderDetailFragment extends Fragment {
    TempModel tempModel;
    SalesmanDao salesmanDao;
    RecyclerView recyclerView;
    String customerID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_fragment_download_order_detail, container, false);
        Bundle bundle = getArguments();
        salesmanDao = new SalesmanDao(getContext());
        tempModel = salesmanDao.selecttemp();
        // Without arguments, customerID stays null and is still passed to the query below.
        if (bundle != null) {
            customerID = bundle.getString("customerId");
        }
        List<DownloadOrderDataViewModel> list = salesmanDao.selectDownloadOrderDataByCustomerID(tempModel, customerID);
        recyclerView = (RecyclerView) view.findViewById(R.id.listrecyle);
        // Each instance gets its own view pool, so row views are not shared with other
        // RecyclerViews.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new DownloadOrderParentAdapter(getContext(), list));
        return view;
    }
}
