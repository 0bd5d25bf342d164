/*
 * Runs one customer visit from the tbl_temp row read in onCreate. Customer figures are drawn once,
 * while showVisit redraws times, pause state, the no-order reason and the step bar on every resume
 * and after each sheet callback. Step codes come from sequence, and followsSequence compares them
 * with the codes recorded by doneSteps to decide which tile may open; openStep starts that step's
 * screen and finishes the hub. Pause, resume, check-out reset and check-out write every division's
 * order header, keyed by salesman type, customer ID, division ID and salesman ID. endVisit runs
 * its checks in a fixed order and reaches checkOut only when none stops it; checkOut then hands
 * control to the uploads or goes straight back to the journey plan.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.databinding.AHomeVisitActivityBinding;
import com.obnelio.nexmilethree.nexsfa.model.CheckInTimeModel;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.VisitDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerVisitModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.JourneyPlanActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.CallBackNavBottomSetView;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottom;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.navigationbottom.NavigationBottomAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturPoActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.AllProductActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.MSLActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.NPDActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.PromotionSLOActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.StockMonitorActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter.AdapterListDataStockTokoBlank;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.BottomSheetMenuStretching;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.TransactionHistory.TransactionHistoryActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter.AdapterDisplayprogramHomeVisit;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter.AdapterListDataPoMinSku;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter.AdapterListDataReasonProductReturBlank;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet.BottomSheetPurchaseOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet.BottomSheetResetCheckOut;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.reason.BottomSheetReason;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddata.NewUploadDetails;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud.NexCloudUploadDetails;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.BottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.bottomSheetUtils.CallBackBottomSheetUtils;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.validationpo.PurchaseOrderActionListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The visit hub of the customer checked in (tbl_temp): the customer and his figures, check-in and
 * check-out times, the step bar in the order @NexmileIceSequence gives (STO store stock, TAG
 * receivables, SLO sales order, RET return; a step opens only once the steps before it were
 * visited), pause and resume, the reason for no order, the PO number, the transaction history,
 * cancel and end of visit. Ending the visit checks what the pushed parameters require (store
 * stock filled, a reason per returned item, the minimum SKUs per PO, a reason when nothing was
 * ordered, the stretching records), writes the check-out time and position, marks the customer
 * visited and sends the visit to the cloud (syncnexcloud or senddatanexcloud "Y") and to the
 * distributor server (senddatanexcloud "N") before going back to the journey plan.
 */
public class HomeVisitActivity extends AppCompatActivity implements CallBackNavBottomSetView,
        PurchaseOrderActionListener, CallbackUpdateReason, CallBackBottomSheetUtils {
    private static final String DEFAULT_SEQUENCE = "STO|TAG|SLO|RET";

    private AHomeVisitActivityBinding binding;
    private VisitDao visitDao;
    private NxPushParameterDao nxPushParameterDao;
    private ReceivableDao receivableDao;
    /**
     * Reread by showVisit, so each redraw and each action after it uses the stored row; customerID
     * keeps the value read in onCreate.
     */
    private TempModel tempModel;
    /**
     * Loaded once in onCreate with the flag from targetMonthly; only showCustomer reads it.
     */
    private CustomerVisitModel customerVisit;
    private String customerID, deviceID;
    private NavigationBottomAdapter navigationBottomAdapter;
    /**
     * Kept so doUpdatePo can dismiss the sheet it opened; null until the PO row is first tapped.
     */
    private BottomSheetPurchaseOrder bottomSheetPurchaseOrder;
    /**
     * The warning shown last, kept so showWarning opens no second one while it is visible.
     */
    private AlertDialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AHomeVisitActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        visitDao = new VisitDao(this);
        nxPushParameterDao = new NxPushParameterDao(this);
        receivableDao = new ReceivableDao(this);
        deviceID = DeviceInfo.getUniqueID(this);
        // Everything below depends on this row, and customerID is fixed from it for the life of
        // the activity.
        tempModel = visitDao.selecttemp();
        customerID = tempModel.getCustomerID();
        customerVisit = visitDao.selecttblcustomerwithcustomerid(customerID, deviceID, targetMonthly());

        showCustomer();

        RecyclerView rvNavBottom = findViewById(R.id.rv_nav_bottom);
        // One grid column per step code, so all steps sit in a single row; the default sequence
        // gives 4 columns.
        rvNavBottom.setLayoutManager(new GridLayoutManager(this, sequence(nxPushParameterDao).length, RecyclerView.VERTICAL, false));
        // Starts empty; onResume, which always follows onCreate, fills it through showVisit.
        navigationBottomAdapter = new NavigationBottomAdapter(this, new ArrayList<>(), this);
        rvNavBottom.setAdapter(navigationBottomAdapter);

        // Any other value, null included, hides the PO row.
        binding.rlPo.setVisibility("Y".equals(ParameterUtil.getUseponumber()) ? View.VISIBLE : View.GONE);
        binding.rlPo.setOnClickListener(v -> {
            // The sheet gets showVisit as its refresh callback and this activity as its
            // PurchaseOrderActionListener, which receives doUpdatePo and showNopoannotBeEmpty.
            bottomSheetPurchaseOrder = new BottomSheetPurchaseOrder(this::showVisit, this);
            bottomSheetPurchaseOrder.show(getSupportFragmentManager(), bottomSheetPurchaseOrder.getTag());
        });
        binding.reasonTidakOrder.setOnClickListener(v -> showReasonSheet());
        binding.tvRiwayatTransaksi.setOnClickListener(v -> {
            Intent intent = new Intent(this, TransactionHistoryActivity.class);
            intent.putExtra("customerID", customerID);
            startActivity(intent);
        });
        binding.tvPauseButton.setOnClickListener(v -> pauseOrResume());
        binding.editCheckout.setOnClickListener(v -> {
            // resetCheckout is handed to the sheet as its callback; nothing is reset at this
            // point.
            BottomSheetResetCheckOut bottomSheetResetCheckOut = new BottomSheetResetCheckOut(this::resetCheckout);
            bottomSheetResetCheckOut.show(getSupportFragmentManager(), bottomSheetResetCheckOut.getTag());
        });
        binding.tvCancelTransactionButton.setOnClickListener(v -> confirmCancel());
        binding.tvEndVisitButton.setOnClickListener(v -> endVisit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the hub comes to the front, including the first time after onCreate, so
        // returning from a step screen or sheet shows the stored state.
        showVisit();
    }

    private void showCustomer() {
        dotthree dot3 = new dotthree();
        // Each numeric text goes through zeroIfEmpty, so dot3.convert is always given a value, "0"
        // when the stored one is null or empty.
        VisitDataViewModel dataView = visitDao.dataView(customerID);
        binding.txtCustomerName.setText(tempModel.getCustomerName());
        binding.tvCustomerId.setText(customerID);
        binding.txtSubTypeId.setText(dataView.getSubTypeName());
        binding.txtSubchannelName.setText(customerVisit.getCussubchannelName());
        // Only salesman type "CV" shows Canvass; every other type, null included, shows Taking
        // Order.
        binding.transactionType.setText("CV".equals(tempModel.getSalesmanType()) ? "Canvass" : "Taking Order");
        binding.targetCustomer.setText(dot3.convert(zeroIfEmpty(customerVisit.getTarget1bulan())));
        binding.actualTargetCustomer.setText(dot3.convert(zeroIfEmpty(customerVisit.getActualMtd())));
        binding.tvWeekly.setText(dot3.convert(zeroIfEmpty(dataView.getWeekly())));
        binding.tvMonthly.setText(dot3.convert(zeroIfEmpty(dataView.getMonthly())));
        binding.tvSkuSold.setText(zeroIfEmpty(dataView.getSku_sold()));
        binding.tvNominal.setText(dot3.convert(zeroIfEmpty(dataView.getNominal())));
        binding.tvInvoice.setText(String.valueOf(visitDao.countInvoice(customerID)));
        binding.tvLstOrder.setText(visitDao.select_history(customerID));

        String grochatNumber = dataView.getGrochatPhoneNumber();
        // A number of "-" counts as none, so the empty-number layout shows instead.
        boolean hasGrochat = NullEmptyChecker.isNotNullOrNotEmpty(grochatNumber) && !grochatNumber.equals("-");
        binding.groUpNumber.setText(hasGrochat ? grochatNumber : "");
        binding.llGrochatNumber.setVisibility(hasGrochat ? View.VISIBLE : View.GONE);
        binding.llEmptyGrochatNumber.setVisibility(hasGrochat ? View.GONE : View.VISIBLE);

        binding.planogramList.setLayoutManager(new LinearLayoutManager(this));
        binding.planogramList.setAdapter(new AdapterDisplayprogramHomeVisit(this, new ArrayList<>(visitDao.getDisplayprogram(customerID))));
    }

    /**
     * The parts of the hub that the steps and sheets change: times, pause, reason and the step bar.
     */
    private void showVisit() {
        // Reloaded first, because the check-in times, the reason and the done steps below are all
        // read for this row.
        tempModel = visitDao.selecttemp();
        CheckInTimeModel times = visitDao.selectTimeCheckIn(tempModel.getSalesmanType(), customerID, tempModel);
        binding.editCheckin.setText(orDash(times.getCheckinTime()));
        String checkoutTime = checkoutTime();
        binding.editCheckout.setText(orDash(checkoutTime));
        // Hidden while the stored check-out time is null or empty, so the reset sheet behind
        // editCheckout can only be reached once a check-out time is stored.
        binding.tilCheckout.setVisibility(NullEmptyChecker.isNotNullOrNotEmpty(checkoutTime) ? View.VISIBLE : View.GONE);

        if (isPaused(times)) {
            binding.txtPause.setText("Pause sejak " + times.getHoldTimeStart());
            binding.tvPauseButton.setText("Lanjutkan");
            binding.tvPauseButton.setVisibility(View.VISIBLE);
        } else {
            binding.txtPause.setText(NullEmptyChecker.isNotNullOrNotEmpty(times.getHoldTimeStop())
                    ? "Pause " + times.getHoldTimeStart() + " - " + times.getHoldTimeStop() : "");
            binding.tvPauseButton.setText("Pause");
            // After a pause has ended, holdTimeStart stays set and the button is hidden, which
            // allows one pause per visit; for example, start 10:00 and stop 10:15 shows that range
            // with no button.
            binding.tvPauseButton.setVisibility(NullEmptyChecker.isNotNullOrNotEmpty(times.getHoldTimeStart()) ? View.GONE : View.VISIBLE);
        }

        // Falls back to the prompt text when no reason is stored for the row.
        String reason = visitDao.getReasonText(tempModel);
        binding.reasonTidakOrder.setText(NullEmptyChecker.isNotNullOrNotEmpty(reason) ? reason : "Pilih alasan tidak order");

        // The bar is rebuilt from scratch, so tiles show steps entered since the last redraw.
        navigationBottomAdapter.updateItems(steps());
    }

    /**
     * The visit's steps in the order of @NexmileIceSequence (STO|TAG|SLO|RET when it is empty).
     */
    public static String[] sequence(NxPushParameterDao nxPushParameterDao) {
        // Static and driven only by the DAO passed in, so it uses no activity state. For example,
        // "SLO|STO" gives {"SLO","STO"} and two tiles, while a null or empty value gives the four
        // default codes.
        String sequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSequence").getParameterValue();
        return (NullEmptyChecker.isNullOrEmpty(sequence) ? DEFAULT_SEQUENCE : sequence).split("\\|");
    }

    /**
     * The steps this visit has entered, each followed by "|".
     */
    public static String doneSteps(VisitDao visitDao, TempModel tempModel) {
        // Null becomes "", so followsSequence can split and search it without a null check.
        String done = visitDao.getIceSequence(tempModel);
        return done == null ? "" : done;
    }

    /**
     * A step already visited opens again; otherwise only the first step not yet visited opens.
     */
    public static boolean followsSequence(String step, String done, String[] sequence) {
        // Counts the non-empty codes in done: "" splits into one empty piece and counts 0, and
        // "STO|TAG|" counts 2. That count indexes the sequence, so with STO|TAG|SLO|RET and done
        // "STO|", TAG (index 1) opens, STO opens because it is in done, and SLO and RET are
        // refused. Once every step is done, the bounds check keeps the index inside the array and
        // only done steps open.
        int doneCount = 0;
        for (String doneStep : done.split("\\|")) {
            if (!doneStep.isEmpty()) {
                doneCount++;
            }
        }
        return done.contains(step) || (doneCount < sequence.length && sequence[doneCount].equals(step));
    }

    private List<NavigationBottom> steps() {
        String done = doneSteps(visitDao, tempModel);
        List<NavigationBottom> steps = new ArrayList<>();
        for (String step : sequence(nxPushParameterDao)) {
            NavigationBottom navigationBottom = new NavigationBottom();
            navigationBottom.setNavigationID(step);
            // A tile is marked done when its code occurs anywhere in the done string; no tile
            // starts active.
            navigationBottom.setDoneMenu(done.contains(step));
            navigationBottom.setActived(false);
            steps.add(navigationBottom);
        }
        return steps;
    }

    @Override
    public void onCallView(NavigationBottom navigationBottom) {
        // A paused visit opens no step at all, and this is checked before the order rule, so the
        // pause message is the one shown.
        if (isPaused(visitDao.selectTimeCheckIn(tempModel.getSalesmanType(), customerID, tempModel))) {
            Toast.makeText(this, "Kunjungan sedang di-pause", Toast.LENGTH_SHORT).show();
            return;
        }
        String step = navigationBottom.getNavigationID();
        if (!followsSequence(step, doneSteps(visitDao, tempModel), sequence(nxPushParameterDao))) {
            Toast.makeText(this, "Anda harus mengikuti urutan menu", Toast.LENGTH_LONG).show();
            return;
        }
        openStep(step);
    }

    private void openStep(String step) {
        Intent intent;
        if (step.equals("STO")) {
            intent = new Intent(this, StockMonitorActivity.class);
        } else if (step.equals("TAG")) {
            intent = new Intent(this, ReceivableDetailActivity.class);
            intent.putExtra("CustomerID", customerID);
            intent.putExtra("customerName", tempModel.getCustomerName());
            intent.putExtra("type", "ICE");
        } else if (step.equals("SLO")) {
            // A canvass document already paid by QRIS can't be edited any more.
            if ("CV".equals(tempModel.getSalesmanType())
                    && "Y".equals(nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass").getParameterValue())
                    && receivableDao.isDocumentNumberHasBeenPaidByQrisByTempModel(tempModel)) {
                Toast.makeText(this, "Transaksi Sudah Dibayar, Tidak bisa edit transaksi", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = salesOrderIntent(this, nxPushParameterDao);
        } else if (step.equals("RET")) {
            // Only salesman type TO with @NexmileSendInvoice "Y" returns against a PO; every other
            // case uses ReturActivity.
            boolean returByPo = "TO".equals(tempModel.getSalesmanType())
                    && "Y".equals(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue());
            intent = new Intent(this, returByPo ? ReturPoActivity.class : ReturActivity.class);
        } else {
            // A step code from the parameter that matches none of the four leaves the hub open and
            // does nothing.
            return;
        }
        startActivity(intent);
        // The hub finishes after starting the step screen, so Back from there does not land on
        // this instance; a later hub is a new one that runs onCreate again.
        finish();
    }

    /**
     * The first screen of @NexmileIceSloSequence (PRM, MSL, NPD or ALL; promotions by default).
     */
    public static Intent salesOrderIntent(Context context, NxPushParameterDao nxPushParameterDao) {
        String sloSequence = nxPushParameterDao.getNxPushParameterByID("@NexmileIceSloSequence").getParameterValue();
        // Only the first code counts. For example, "MSL|PRM" opens MSLActivity, and an unknown
        // first code such as "XYZ" keeps the PromotionSLOActivity default.
        String first = NullEmptyChecker.isNullOrEmpty(sloSequence) ? "PRM" : sloSequence.split("\\|")[0];
        Class<?> target = PromotionSLOActivity.class;
        if (first.equals("MSL")) {
            target = MSLActivity.class;
        } else if (first.equals("NPD")) {
            target = NPDActivity.class;
        } else if (first.equals("ALL")) {
            target = AllProductActivity.class;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("positionSeq", 0);
        return intent;
    }

    private boolean isPaused(CheckInTimeModel times) {
        // A pause that was resumed has both times set and is no longer paused; no hold start at
        // all is also not paused.
        return NullEmptyChecker.isNotNullOrNotEmpty(times.getHoldTimeStart()) && NullEmptyChecker.isNullOrEmpty(times.getHoldTimeStop());
    }

    private void pauseOrResume() {
        // The state is read once before the loop, so every division gets the same change and the
        // same time: a hold stop when paused, otherwise a hold start with flag "Y".
        boolean paused = isPaused(visitDao.selectTimeCheckIn(tempModel.getSalesmanType(), customerID, tempModel));
        String time = now("HH:mm:ss");
        for (DivisionModel division : visitDao.selectDivisionList()) {
            // The order header key joins salesman type, customer ID, division ID and salesman ID;
            // for example, "TO" + "C01" + "D1" + "S7" gives "TOC01D1S7".
            String salesNomorOrder = tempModel.getSalesmanType() + customerID + division.getDivisionID() + division.getSalesmanID();
            if (paused) {
                visitDao.updateTableOrderHisHoldStop("orderh", "N", time, salesNomorOrder);
            } else {
                visitDao.updateTableOrderHisHold("orderh", "Y", time, salesNomorOrder);
            }
        }
        // Redraws so the pause text and button follow the new state.
        showVisit();
    }

    private void showReasonSheet() {
        BottomSheetReason bottomSheetReason = new BottomSheetReason();
        // This activity is the CallbackUpdateReason, so closing the sheet lands in onUpdate and
        // redraws the reason.
        bottomSheetReason.setCallbackUpdateReason(this);
        bottomSheetReason.show(getSupportFragmentManager(), bottomSheetReason.getTag());
    }

    @Override
    public void onUpdate() {
        showVisit();
    }

    @Override
    public void doUpdatePo(String nopo) {
        // The chosen number is stored for the customer before the sheet is dismissed; the field is
        // null only if the sheet never opened.
        visitDao.updateRunningPONumber(nopo, customerID);
        Toast.makeText(this, "Nomor PO " + nopo + " dipakai", Toast.LENGTH_SHORT).show();
        if (bottomSheetPurchaseOrder != null) {
            bottomSheetPurchaseOrder.dismiss();
        }
    }

    @Override
    public void showNopoannotBeEmpty() {
        Toast.makeText(this, "Nomor PO tidak boleh kosong", Toast.LENGTH_SHORT).show();
    }

    private void resetCheckout() {
        // For each division, the order and return header check-out times are updated, then
        // updatetblcustsudahorder runs for the customer; showVisit then reads the stored time
        // again and hides the check-out field when it is empty.
        for (DivisionModel division : visitDao.selectDivisionList()) {
            visitDao.updateTableOrderHCheckoutTime(customerID, division, tempModel.getSalesmanType());
            visitDao.updateTableReturHCheckoutTime(customerID, division, tempModel.getSalesmanType());
        }
        visitDao.updatetblcustsudahorder(customerID, tempModel, deviceID);
        showVisit();
    }

    private void confirmCancel() {
        View view = getLayoutInflater().inflate(R.layout.a_popup_batalkan_transaksi, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.iv_exit).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_keluar).setOnClickListener(v -> {
            dialog.dismiss();
            // The confirm button calls clearOrderHOrderD and updatetblcustsudahorder for the
            // customer, then returns to the journey plan with no upload and no check-out time
            // written.
            visitDao.clearOrderHOrderD(customerID);
            visitDao.updatetblcustsudahorder(customerID, tempModel, deviceID);
            backToJourneyPlan();
        });
        dialog.show();
    }

    private void endVisit() {
        // Checks run in this order: pause, store stock, return reasons, minimum SKUs, no-order
        // reason, stretching. Each one that fails shows its message and returns, so only the first
        // unmet condition is reported per tap.
        if (isPaused(visitDao.selectTimeCheckIn(tempModel.getSalesmanType(), customerID, tempModel))) {
            Toast.makeText(this, "Kunjungan sedang di-pause", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("Y".equals(nxPushParameterDao.getNxPushParameterByID("@NexmileMustFillStoreStock").getParameterValue())
                && visitDao.selectTblStock(tempModel) > 0) {
            showWarning(R.layout.a_popup_warning_stock_toko, "Stok toko belum diisi",
                    "Isi stok toko untuk produk berikut", new AdapterListDataStockTokoBlank(visitDao.stockMonitoringProductListBlank(customerID)));
            return;
        }
        if ("Y".equals(nxPushParameterDao.getNxPushParameterByID("@NexmileReasonReturPerItem").getParameterValue())
                && visitDao.reasonReturPerItemCount(tempModel)) {
            showWarning(R.layout.a_popup_warning_reason_product, "Alasan retur belum diisi",
                    "Isi alasan retur untuk produk berikut", new AdapterListDataReasonProductReturBlank(visitDao.reasonReturProductListBlank(tempModel)));
            return;
        }
        // A target of 0 skips the minimum SKU check; 0 is also what a missing salesman row or a
        // failed query returns.
        int minSku = targetSkuOrder();
        if (minSku > 0) {
            ArrayList<String> poList = visitDao.selectPoMinSkuList(tempModel, minSku);
            if (poList.size() > 0) {
                showWarning(R.layout.a_popup_warning_min_sku, "Minimal SKU",
                        "PO " + String.join(", ", poList) + " belum mencapai " + minSku + " SKU", new AdapterListDataPoMinSku(poList));
                return;
            }
        }
        // Both conditions must hold, checkNoOrder2SalesmanID true and no stored value from getTC;
        // the sheet then opens so the reason can be picked at once.
        if (visitDao.checkNoOrder2SalesmanID(tempModel.getSalesmanType(), customerID)
                && NullEmptyChecker.isNullOrEmpty(visitDao.getTC(tempModel.getSalesmanType(), customerID, tempModel))) {
            Toast.makeText(this, "Silahkan isi alasan tidak order", Toast.LENGTH_LONG).show();
            showReasonSheet();
            return;
        }
        // For example, with stretching configured and 2 records for the customer the sheet opens,
        // while 3 or more goes straight to checkOut. The callback's status value is not read, so
        // any call goes to checkOut.
        if (visitDao.selectJumlahStretching() > 0 && visitDao.selectTblStretching(customerID) < 3) {
            // The sheet calls back once the three record types are saved.
            BottomSheetMenuStretching bottomSheetMenuStretching = new BottomSheetMenuStretching(status -> checkOut());
            bottomSheetMenuStretching.show(getSupportFragmentManager(), bottomSheetMenuStretching.getTag());
            return;
        }
        checkOut();
    }

    private void checkOut() {
        // The position is read once and, with a single time, stamped on every division's order
        // header and on its return header, whose key is the order key prefixed with "R".
        GPSTracker gpsTracker = new GPSTracker(this);
        String latitude = String.valueOf(gpsTracker.getLatitude());
        String longitude = String.valueOf(gpsTracker.getLongitude());
        String time = now("HH:mm:ss");
        for (DivisionModel division : visitDao.selectDivisionList()) {
            String number = tempModel.getSalesmanType() + customerID + division.getDivisionID() + division.getSalesmanID();
            visitDao.updateCheckoutTime(number, time, latitude, longitude, "orderh");
            visitDao.updateCheckoutTime("R" + number, time, latitude, longitude, "returh");
        }
        // Marks the customer through update1tblcustsudahorder before any upload starts.
        visitDao.update1tblcustsudahorder(customerID, tempModel, deviceID);

        // Parameters are refreshed first, so the upload flags below come from the values stored at
        // this moment.
        ParameterUtil.refreshData(this);
        // The two flags are independent: syncnexcloud "Y" with senddatanexcloud "N" sends to both
        // the cloud and the distributor server, while senddatanexcloud "Y" sends only to the
        // cloud.
        if ("Y".equals(ParameterUtil.getSyncNexcloud()) || "Y".equals(ParameterUtil.getSenddatanexcloud())) {
            new NexCloudUploadDetails(this, deviceID, tempModel.getSalesmanDivision(), customerID).execute();
        }
        if ("N".equals(ParameterUtil.getSenddatanexcloud())) {
            boolean useTimeSpent = "Y".equals(nxPushParameterDao.getNxPushParameterByID("@NexmileUseTimeSpent").getParameterValue());
            // Ends the visit itself: back to the journey plan once the server answered.
            new NewUploadDetails(this, new ArrayList<>(), "", ParameterUtil.getIpServer(), ParameterUtil.getCompanyId(),
                    ParameterUtil.getBranchId(), "", deviceID, tempModel.getSalesmanID(), customerID,
                    tempModel.getSalesmanDivision(), tempModel.getSalesmanType(), this, new BottomSheetUtils(),
                    workingTime(), useTimeSpent).execute();
        } else {
            // Any senddatanexcloud value other than "N", null included, goes straight back without
            // waiting for the cloud upload.
            backToJourneyPlan();
        }
    }

    /**
     * Minutes spent in the store (check-in to check-out less the pause) and the customer
     * sub-type's working time target, as NewUploadDetails reads them.
     */
    private HashMap<String, String> workingTime() {
        // Both keys start at "0", so the upload always receives them, even with no row or an
        // unparsable one.
        HashMap<String, String> workingTime = new HashMap<>();
        workingTime.put("totalMinutes", "0");
        workingTime.put("customerWorkingTime", "0");
        ArrayList<String> visits = new JourneyPlanDao(this).workingTimePerCustomer(customerID);
        if (visits.size() > 0) {
            // The split uses limit -1, which keeps empty trailing fields, so t[2] and t[3] exist
            // when no pause was recorded; t[0] is check-in, t[1] is check-out, t[2] and t[3] are
            // the pause, and t[4] is the target.
            String[] t = visits.get(0).split("-", -1);
            try {
                // For example, "08:00-08:45-08:10-08:20-30.0" gives 525 - 480 = 45 minutes, less
                // the 10-minute pause, so 35, with a target of 30.
                int minutes = minutes(t[1]) - minutes(t[0]);
                // A pause field of length 0 or 1 is treated as absent.
                if (t[2].length() > 1 && t[3].length() > 1) {
                    minutes -= minutes(t[3]) - minutes(t[2]);
                }
                workingTime.put("totalMinutes", String.valueOf(minutes));
                // The target may be stored with decimals; the cast drops them, so 30.9 becomes 30.
                workingTime.put("customerWorkingTime", String.valueOf((int) Double.parseDouble(t[4])));
            } catch (RuntimeException e) {
                Log.e("ERROR", e.toString());
            }
        }
        return workingTime;
    }

    private static int minutes(String time) {
        // Reads positions 0-1 as hours and 3-4 as minutes, so "HH:mm" and "HH:mm:ss" both work and
        // seconds are ignored; "09:07:30" gives 547.
        return 60 * Integer.parseInt(time.substring(0, 2)) + Integer.parseInt(time.substring(3, 5));
    }

    @Override
    public void onActionPositive(BottomSheetDialog bottomSheetDialog) {
        // This activity is passed to NewUploadDetails as its CallBackBottomSheetUtils; the
        // positive action closes the sheet and returns to the journey plan.
        bottomSheetDialog.dismiss();
        backToJourneyPlan();
    }

    @Override
    public void onActionPositiveQrGroUp(BottomSheetDialog bottomSheetDialog) {
        // The QR action only closes its sheet and keeps the hub open.
        bottomSheetDialog.dismiss();
    }

    private void backToJourneyPlan() {
        Intent intent = new Intent(this, JourneyPlanActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so the journey plan becomes its only activity
        // and Back cannot return to this visit.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showWarning(int layout, String title, String message, RecyclerView.Adapter<?> adapter) {
        // A tap while a warning is visible is ignored, so repeated taps on end visit open only one
        // dialog.
        if (warningDialog != null && warningDialog.isShowing()) {
            return;
        }
        View view = getLayoutInflater().inflate(layout, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        ((TextView) view.findViewById(R.id.buttonAction)).setText("Ok, Mengerti");
        // The cancel button is hidden, so the done button and dismissing the dialog are the only
        // ways out.
        view.findViewById(R.id.cancelBTN).setVisibility(View.GONE);
        RecyclerView list = view.findViewById(R.id.list);
        // findViewById returns null when the layout has no list view; then only the title and
        // message are shown and the adapter goes unused.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
        }
        warningDialog = new AlertDialog.Builder(this).setView(view).create();
        ((RelativeLayout) view.findViewById(R.id.doneBTN)).setOnClickListener(v -> warningDialog.dismiss());
        warningDialog.show();
    }

    private String checkoutTime() {
        String checkoutTime = "";
        // Reads only the order header of the salesman's own division, using the same key layout as
        // checkOut. The cursor closes with the try block; with no row the result stays "", and a
        // null column comes back as null, both shown as a dash.
        try (Cursor cursor = DatabaseHelper.getInstance(this).rawQuery("SELECT checkouttime FROM orderh WHERE salesNomorOrder = ?",
                new String[]{tempModel.getSalesmanType() + customerID + tempModel.getSalesmanDivision() + tempModel.getSalesmanID()})) {
            if (cursor.moveToFirst()) {
                checkoutTime = cursor.getString(0);
            }
        }
        return checkoutTime;
    }

    private int targetSkuOrder() {
        try (Cursor cursor = DatabaseHelper.getInstance(this).rawQuery("SELECT targetSKUOrder FROM salesman WHERE salesmanID = ? AND divisionID = ?",
                new String[]{tempModel.getSalesmanID(), tempModel.getSalesmanDivision()})) {
            // Returns 0 when no row matches, and the catch turns any query error into 0 as well.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String now(String pattern) {
        // Locale.US keeps the digits ASCII whatever the device locale, so stored times parse the
        // same way; "HH:mm:ss" gives, for example, "14:05:09".
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static String orDash(String value) {
        return NullEmptyChecker.isNotNullOrNotEmpty(value) ? value : "-";
    }

    /**
     * "Y" reads the customer's monthly target from target1month (@nexmiletargetcustmonthly).
     */
    private String targetMonthly() {
        String flag = new NxPushParameterDao(this).getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
        // A null or empty value counts as "N".
        return NullEmptyChecker.isNullOrEmpty(flag) ? "N" : flag;
    }

    private static String zeroIfEmpty(String value) {
        return NullEmptyChecker.isNullOrEmpty(value) ? "0" : value;
    }
}
