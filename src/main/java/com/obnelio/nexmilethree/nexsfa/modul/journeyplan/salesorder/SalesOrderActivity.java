/*
 * Opens the sales-order screen of a customer visit. onCreate loads the current visit record and
 * device ID, finds the toolbar and list, and fills the list with one placeholder row. It then
 * builds a bottom bar of visit steps whose order comes from the "@NexmileIceSequence" push
 * parameter, split on "|", or from NavigationBottom's default steps when that value is null or
 * empty. Each step's done flag comes from an NxPushParameterDao query with the visit record.
 * Tapping a step other than Sales Order starts that step's activity and finishes this one.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.SalesOrderDAO;
import com.obnelio.nexmilethree.nexsfa.model.NxPushParameterModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderActivity extends AppCompatActivity implements CallBackNavBottomSetView {

    private Toolbar toolbar;
    private Activity activity;
    private RecyclerView rvSalesOrder;
    private SalesOrderDAO salesOrderDAO;
    private TempModel tempModel;
    private String deviceID;
    private NxPushParameterDao nxPushParameterDao;
    private NxPushParameterModel nxPushParameterIceSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sales_order_activity);
        activity = this;
        salesOrderDAO = new SalesOrderDAO(activity);
        tempModel = salesOrderDAO.selecttemp();
        deviceID = new DeviceInfo().getUniqueID(activity);
        nxPushParameterDao = new NxPushParameterDao(activity);
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
        // init must run before settoolbar and setRecyclerView, which use the views it finds.
        // tempModel, deviceID and the sequence parameter must be loaded before
        // setNavigationBottomMenu reads them.
        init();
        settoolbar();
        setRecyclerView();
        setNavigationBottomMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //update done navbottom
        nxPushParameterDao = new NxPushParameterDao(activity);
        // Reloads the sequence parameter into the field every time the screen resumes.
        nxPushParameterIceSeq = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence");
    }

    private void setRecyclerView() {
        rvSalesOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        rvSalesOrder.setHasFixedSize(true);
        LinearLayoutManager mNotificationLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvSalesOrder.setLayoutManager(mNotificationLayoutManager);
        // The list holds a single "1" entry, so the adapter reports exactly one row.
        ArrayList arrayList = new ArrayList();
        arrayList.add("1");
        AdapterSalesOrder adapterSalesOrder = new AdapterSalesOrder(arrayList);
        rvSalesOrder.setAdapter(adapterSalesOrder);

    }

    private void settoolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_sales_order_printer_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_sales_order_printer_menu, menu);
        // Returning false from the item listener lets the print click continue to the activity's
        // normal menu handling. Returning true from onCreateOptionsMenu makes the menu show.
        MenuItem item = menu.findItem(R.id.action_print);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
        return true;
    }

    private void init() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        rvSalesOrder = (RecyclerView)findViewById(R.id.listrecyle);
    }

    private void setNavigationBottomMenu() {
        List<NavigationBottom> navigationBottomList = new ArrayList<>();
        NavigationBottom navigationBottom = new NavigationBottom();
        // Example: a value of "STO|SLO|RET" gives three entries in that order, with SLO active.
        // The pattern is escaped because String.split takes a regular expression, and a bare "|"
        // would match the empty string. IDs other than STO, TAG, SLO and RET are still added, with
        // only their ID set. Matching here is case-sensitive, while onCallView uses
        // equalsIgnoreCase.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterIceSeq.getParameterValue())){
            String items[] = nxPushParameterIceSeq.getParameterValue().split("\\|");
            if (items.length > 0){
                for (int i = 0; i < items.length; i++){
                    // each menu entry needs its own object
                    navigationBottom = new NavigationBottom();
                    navigationBottom.setNavigationID(items[i]);
                    if (items[i].equals("STO")){
                        navigationBottom.setNavigationText("Stok Toko");
                        // The stock and receivable done checks take the visit record and the
                        // device ID; the order and return checks further down take only the visit
                        // record.
                        boolean stockMonitoringDone = nxPushParameterDao.isStockMonitoringDone(tempModel, deviceID);
                        navigationBottom.setDoneMenu(stockMonitoringDone);
                        navigationBottom.setActived(false);
                    } else if (items[i].equals("TAG")){
                        navigationBottom.setNavigationText("Tagihan");
                        boolean receivableDone = nxPushParameterDao.isReceivableDone(tempModel, deviceID);
                        navigationBottom.setDoneMenu(receivableDone);
                        navigationBottom.setActived(false);
                    } else if (items[i].equals("SLO")){
                        navigationBottom.setNavigationText("Sales Order");
                        boolean salesOrderDone = nxPushParameterDao.isOrderDone(tempModel);
                        navigationBottom.setDoneMenu(salesOrderDone);
                        // Only the SLO entry, this screen's own step, is active.
                        navigationBottom.setActived(true);
                    } else if (items[i].equals("RET")){
                        navigationBottom.setNavigationText("Retur");
                        boolean returDone = nxPushParameterDao.isReturDone(tempModel);
                        navigationBottom.setDoneMenu(returDone);
                        navigationBottom.setActived(false);
                    }
                    navigationBottomList.add(navigationBottom);
                }
            }
        } else {
            // With no configured sequence, the default steps are used, with this screen's "SLO"
            // as the active one.
            navigationBottomList = navigationBottom.getNormalStep(activity, "SLO", tempModel, deviceID);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_nav_bottom);
        recyclerView.setHasFixedSize(true);
        // The span count equals the number of entries, so all steps sit in one row. The list must
        // hold at least one entry, since GridLayoutManager rejects a span count below 1.
        GridLayoutManager nGridLayoutManager = new GridLayoutManager(activity, navigationBottomList.size(), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(nGridLayoutManager);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        NavigationBottomAdapter navigationBottomAdapter = new NavigationBottomAdapter(activity, navigationBottomList, this);
        recyclerView.setAdapter(navigationBottomAdapter);
    }

    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        Intent intent = null;
        // STO, TAG and RET start their screen and finish this one; SLO does nothing because this
        // is already that screen. TAG passes the customer ID and name with type "ICE".
        if (navigationBottom.getNavigationID().equalsIgnoreCase("STO")){
            intent = new Intent(activity, StockMonitorActivity.class);
            startActivity(intent);
            finish();
        } else if (navigationBottom.getNavigationID().equalsIgnoreCase("TAG")){
            intent = new Intent(activity, ReceivableDetailActivity.class);
            intent.putExtra("CustomerID", tempModel.getCustomerID());
            intent.putExtra("customerName", tempModel.getCustomerName());
            intent.putExtra("type", "ICE");
            startActivity(intent);
            finish();
        } else if (navigationBottom.getNavigationID().equalsIgnoreCase("SLO")){

        } else if (navigationBottom.getNavigationID().equalsIgnoreCase("RET")){
            startActivity(new Intent(activity, ReturActivity.class));
            finish();
        }
    }
}
