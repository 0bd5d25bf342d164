/*
 * The visit (tempModel) and the customer's sub-type are read once at creation, and RET is added to
 * the visit's done-step string. PO numbers are then listed through AdapterReturPo, with a bottom
 * bar for the visit steps. The list restarts from page 1 on resume, on a search change, or when
 * the PO sheet reports back through CallbackUpdate, and grows one page at a time when scrolled to
 * the end. query and page are the state both paths share. The bottom bar opens other steps only in
 * the order HomeVisitActivity.followsSequence allows.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.databinding.AReturPoNumberActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhPoModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter.AdapterReturPo;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPoNumber;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.HomeVisitActivity;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The return step of a taking-order salesman who sends invoices (@NexmileSendInvoice "Y"): the
 * customer's return PO numbers of this visit (masterManualPoRetur), searched and paged 25 at a
 * time. A new PO number is added in BottomSheetReturPoNumber; a PO opens ReturInvoiceActivity,
 * where its invoices and then their products are returned. Entering records the RET step.
 */
public class ReturPoActivity extends AppCompatActivity implements CallBackNavBottomSetView, CallbackUpdate {
    private AReturPoNumberActivityBinding binding;
    private ReturDao returDao;
    private VisitDao visitDao;
    private NxPushParameterDao nxPushParameterDao;
    private TempModel tempModel;
    private AdapterReturPo adapterReturPo;
    /**
     * The search text shared by reloads and paging; an empty string means no filter.
     */
    private String customerSubType, query = "";
    /**
     * The last page loaded; loadPoNumbers resets it to 1 and the scroll listener raises it by one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AReturPoNumberActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.a_ic_icon_back);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.loginTxt.setText("Nomor PO Retur");

        returDao = new ReturDao(this);
        visitDao = new VisitDao(this);
        nxPushParameterDao = new NxPushParameterDao(this);
        tempModel = returDao.selecttemp();
        customerSubType = returDao.getCustomerSubTypeID(tempModel.getCustomerID());

        // Done steps are kept as one string of codes, each followed by '|', so "STO|" becomes
        // "STO|RET|". The contains check keeps RET from being appended again when the screen is
        // reopened.
        String done = HomeVisitActivity.doneSteps(visitDao, tempModel);
        if (!done.contains("RET")) {
            visitDao.updateTableOrderIceSequence(tempModel, done + "RET|");
        }

        adapterReturPo = new AdapterReturPo(this, new ArrayList<>(), customerSubType);
        binding.returPoNumberList.setLayoutManager(new LinearLayoutManager(this));
        binding.returPoNumberList.setAdapter(adapterReturPo);
        binding.returPoNumberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when scrolling stops and the list cannot move further down. The next page
                // is appended through updateItem, and page rises by one on each such stop.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    page++;
                    adapterReturPo.updateItem(returDao.selectReturhPoNumber(tempModel, query, customerSubType, page));
                }
            }
        });

        binding.searchPoNumber.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Submitting a search restarts from page 1 with the new text.
                query = text;
                loadPoNumbers();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Typing alone does not search; only clearing the box drops the filter and
                // reloads.
                if (text.length() == 0) {
                    query = "";
                    loadPoNumbers();
                }
                return false;
            }
        });

        binding.addPoNumber.setOnClickListener(v -> {
            BottomSheetReturPoNumber bottomSheetReturPoNumber = new BottomSheetReturPoNumber(this);
            // The sheet reports back through onUpdate and errorInsert on this activity.
            bottomSheetReturPoNumber.setCallbackUpdate(this);
            bottomSheetReturPoNumber.show(getSupportFragmentManager(), bottomSheetReturPoNumber.getTag());
        });
        binding.rlProductRetur.setOnClickListener(v -> startActivity(new Intent(this, SummaryReturActivity.class)));

        RecyclerView rvNavBottom = findViewById(R.id.rv_nav_bottom);
        List<NavigationBottom> steps = steps();
        // One grid column per step, so all steps sit side by side in a single row.
        rvNavBottom.setLayoutManager(new GridLayoutManager(this, steps.size(), RecyclerView.VERTICAL, false));
        rvNavBottom.setAdapter(new NavigationBottomAdapter(this, steps, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The visit row is read again on every resume before the list reloads from page 1.
        tempModel = returDao.selecttemp();
        loadPoNumbers();
    }

    private void loadPoNumbers() {
        page = 1;
        List<ReturhPoModel> poNumbers = returDao.selectReturhPoNumber(tempModel, query, customerSubType, page);
        adapterReturPo.newData(poNumbers);
        // The add hint shows only when there are no PO numbers and no search is active; an empty
        // search result keeps it hidden.
        binding.textAdd.setVisibility(poNumbers.isEmpty() && query.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate() {
        loadPoNumbers();
    }

    @Override
    public void errorInsert() {
        Toast.makeText(this, "Nomor PO sudah ada", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onChooseSalesInvoiceItemBatch(int position, boolean didQuantityChanged, boolean didBatchChanged, String qty,
                                              String invoiceId, String brandId, BottomSheetDialog bottomSheetDialog) {
    }

    /**
     * Builds one item per code in the configured step sequence. Codes found in the done string are
     * marked done, and RET is marked as the active one.
     */
    private List<NavigationBottom> steps() {
        String done = HomeVisitActivity.doneSteps(visitDao, tempModel);
        List<NavigationBottom> steps = new ArrayList<>();
        for (String step : HomeVisitActivity.sequence(nxPushParameterDao)) {
            NavigationBottom navigationBottom = new NavigationBottom();
            navigationBottom.setNavigationID(step);
            navigationBottom.setDoneMenu(done.contains(step));
            navigationBottom.setActived(step.equals("RET"));
            steps.add(navigationBottom);
        }
        return steps;
    }

    /**
     * Another step opens when it was visited already or is the next one in the sequence.
     */
    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        String step = navigationBottom.getNavigationID();
        // Tapping the current step does nothing.
        if (step.equals("RET")) {
            return;
        }
        if (!HomeVisitActivity.followsSequence(step, HomeVisitActivity.doneSteps(visitDao, tempModel), HomeVisitActivity.sequence(nxPushParameterDao))) {
            Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent;
        // STO and TAG have their own screens, and every other step goes to whatever
        // salesOrderIntent returns. This screen finishes after starting the next one, so back does
        // not return here.
        if (step.equals("STO")) {
            intent = new Intent(this, StockMonitorActivity.class);
        } else if (step.equals("TAG")) {
            intent = new Intent(this, ReceivableDetailActivity.class);
            intent.putExtra("CustomerID", tempModel.getCustomerID());
            intent.putExtra("customerName", tempModel.getCustomerName());
            intent.putExtra("type", "ICE");
        } else {
            intent = HomeVisitActivity.salesOrderIntent(this, nxPushParameterDao);
        }
        startActivity(intent);
        finish();
    }
}
