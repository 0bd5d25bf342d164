/*
 * Records a customer's payment inside a bottom sheet, either against one invoice or against every
 * open invoice when no invoice number is passed. onViewCreated reads the arguments, loads rows
 * through ReceivableBottomSheetDao and builds payment-option chips; taps on a chip come back
 * through onCallView, which shows one input panel at a time. Save either starts the QRIS flow on a
 * worker thread or asks for confirmation, runs validasi, checks the entered sum against the
 * outstanding amount and spreads it over the rows through kalkulasi or kalkulasiperitem. The
 * static transfer fields hold values shared by all instances, and callbackReceivableDetail is
 * notified after each finished save.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.AccountQrisModel;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableBottomSheetDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.AccountBankModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.BottomSheetPaidByQris;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.BottomSheetPaymentQRIS;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.MultiSelectionSpinner;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.adapter.MultipleGiroAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.adapter.MultipleTransferAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model.GiroLayout;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.model.TransferLayout;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.CallbackReceivableDetail;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.GeneratorQrPayment;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.QRPayment;
import com.obnelio.nexmilethree.nexsfa.util.Sobatku;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Implements the callbacks that PayReceivableAdapter and SpinnerReceivableAdapter receive as this
 * (onCallView and paymentSobatku) and the return spinner's listener (selectedStrings and
 * selectedIndices). Every user action on the sheet therefore arrives through one of these methods
 * or through the click listeners set up in initialize.
 */
public class PayReceivableBottomSheet extends BottomSheetDialogFragment implements CallbackView, MultiSelectionSpinner.OnMultipleItemsSelectedListener, CallbackReceivable {

    /**
     * Taken from the inflated view at the start of onViewCreated and null until then. initialize
     * builds both DAOs from it, so initialize must run after this field is set.
     */
    Context context;
    private dotthree dotThree = new dotthree();
    /**
     * Both are filled from the "customerid" and "noinvoice" arguments. An empty invoice number
     * switches the sheet to paying all open invoices of the customer. When arguments are given
     * they must include "noinvoice", because the value is trimmed later without a null check.
     */
    private String str_customerID = "";
    private String str_noInvoice = "";
    /**
     * Both are copied from the DAO after the row query. funcsavereceivable rejects a save when the
     * entered sum plus totalForChecking is above total rounded to a whole number. totalForChecking
     * stays zero in single-invoice mode, because only the all-invoices branch sets it after the
     * reset in onViewCreated.
     */
    private BigDecimal total = new BigDecimal(BigInteger.ZERO);
    private BigDecimal totalForChecking = new BigDecimal(BigInteger.ZERO);
    private int countInv = 0;
    /**
     * Of these five, only str_transferBank1 is ever read, and only to turn a null or "null" value
     * into an empty string during allocation.
     */
    String str_transferBank1, str_transferBank2, str_transferBank3, str_transferBank4, str_transferBank5;
    /**
     * Labels picked in the return spinner, each of the form "document - amount" as built in
     * onViewCreated. selectedStrings replaces the whole list on every selection, and the
     * allocation methods write each entry back per invoice.
     */
    ArrayList<String> ar_selectedRetur = new ArrayList<>();
    /**
     * Giro numbers that the DAO's addGiroCheck returns for this customer; validasi warns when a
     * card reuses one of them. The list stays empty when the sheet is shown without arguments.
     */
    ArrayList<String> giroNumber = new ArrayList<>();
    /**
     * Return documents offered in the multi-selection spinner; when the list is empty the spinner
     * stays hidden.
     */
    List<ReceivableModel> receivableReturnList;
    ReceivableBottomSheetDao receivableBottomSheetDao;
    ReceivableDao receivableDao;
    /**
     * Rows the payment is spread over, in the order the DAO returns them. The last row also
     * supplies the preset values below, so the query must return at least one row, or get(size() -
     * 1) throws.
     */
    List<ReceivableModel> selectReceivable;
    TempModel tempModel;
    /**
     * Filled from the "Total" and "hasilTotal" arguments. setInvoiceDesc, addPaymentOption and
     * funcsesuainota each build fresh BigDecimals from these doubles rather than sharing a
     * computed value.
     */
    double infoTotal, infoHasilTotal;
    TextView noInvoice, infoTotalFaktur, infoSisaFaktur, infoTotalPembayaran;
    CallbackReceivableDetail callbackReceivableDetail;
    SpinnerReceivableAdapter adapterMetodePembayaran;

    /**
     * Values of the last loaded row, read in onViewCreated. In single-invoice mode they pre-fill
     * the giro and transfer cards and the return and adjustment fields. returpay also serves the
     * allocation methods as the fallback return amount whenever the return field is empty.
     */
    private String cashpay, giropay, transferPay, returpay, adjusment, gironilai, girono, girobank, girotanggal, transferbank, transfernumber, transferdate, stradjusmentRemark, amountDue;
    private String menuType;

    TextView tvCancelButton, tvSaveButton;

    /**
     * These are static, so one value is shared by every instance and outlives a dismissed sheet.
     * onResume copies transfer into the e-payment field, and the e-payment allocation writes
     * transferBank and transferNumber onto each invoice it pays.
     */
    public static String transfer;
    public static String transferBank;
    public static String transferNumber;
    /**
     * Device ID from DeviceInfo. Every row query passes it together with the salesman ID and
     * division from tempModel.
     */
    String str_temp_deviceid;

    private RecyclerView rvMultipleTransfer, rvMultipleGiro;
    MultipleGiroAdapter multipleGiroAdapter;
    MultipleTransferAdapter multipleTransferAdapter;

    public static Activity activity;
    SwitchCompat switch_bayarsemua;
    LinearLayout LineLayCash, LineLayGiro, LineLayEpayment, LineLayTransfer, LineLayRetur, LineLayAdjusment, LineLayQRIS;
    Spinner transferbank1, transferbank2, transferbank3, transferbank4, transferbank5, spTypePaymentQris;
    EditText pembayaranET, etCash, etreturPay, etadjusmentPay, etadjusmentRemark;
    /**
     * Labels for the option chips, filled by addPaymentOption. The strings must match exactly the
     * ones onCallView compares against, or a tap shows nothing.
     */
    ArrayList<String> paymentOption;
    PayReceivableAdapter payReceivableAdapter;
    Spinner metodePembayaran;
    /**
     * Starts empty and is replaced whenever setMetodePembayaran runs. paymentSobatku indexes it
     * with the spinner position minus one, because the spinner's label list has a placeholder at
     * position 0.
     */
    List<AccountBankModel> accountBankList = new ArrayList<>();
    List<String> listMetodePembayaran = new ArrayList<>();
    /**
     * Filled from the "totalPayment" argument and zero when the key is absent. paymentSobatku
     * opens the QR screen only while this is above zero and sends it as the "transfer" extra.
     */
    int totalPayment = 0;
    /**
     * Uses German grouping with no fraction digits and HALF_UP rounding (set in the initializer
     * block below), so 1234567.5 displays as 1.234.568. The cast relies on getNumberInstance
     * returning a DecimalFormat for this locale.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    DecimalFormat df = (DecimalFormat) nf;
    {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }
    RecyclerView recyclerView;
    /**
     * Holds the result of the latest checkgiroAndTransfer call made by kalkulasi; that method is
     * the only one that writes or reads it.
     */
    private boolean check;
    private TextView tvJumlahPembayaranQris;
    /**
     * Amount handed to BottomSheetPaymentQRIS. It is set only when addPaymentOption adds the QRIS
     * chip and stays null otherwise, which matches the QRIS panel being reachable only through
     * that chip.
     */
    private BigDecimal bdPembayaranQris;
    /**
     * Current position in the QRIS spinner, which is also an index into dataModelQris. Position 0
     * is the placeholder entry, so save accepts only values above zero.
     */
    private int positionQrisAdapter;
    private List<AccountQrisModel> dataModelQris;

    /**
     * Every finished save needs the callback: both the QRIS completion and funcsavereceivable call
     * rephraseReceivableDetail on it.
     */
    public PayReceivableBottomSheet(CallbackReceivableDetail callbackReceivableDetail) {
        this.callbackReceivableDetail = callbackReceivableDetail;
    }

    /**
     * The system re-creates a shown sheet through this constructor when the device turns or the
     * app is restored; onCreate then closes it.
     */
    public PayReceivableBottomSheet() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created sheet has no callback, as it cannot be saved; it closes, and tapping the
        // invoice opens it again.
        if (callbackReceivableDetail == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_bottom_sheet_pay_receivable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's context is taken before initialize runs, because initialize builds the DAOs
        // with it.
        context = view.getContext();
        // initialize must run before the arguments are read, because it creates
        // receivableBottomSheetDao and tempModel, which the code below uses.
        initialize(view);

        str_temp_deviceid = new DeviceInfo().getUniqueID(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            str_customerID = bundle.getString("customerid");
            str_noInvoice = bundle.getString("noinvoice");
            // getInt and getDouble return 0 for a missing key, so absent totals are shown as "Rp.
            // 0" and no QRIS amount is derived from them.
            totalPayment = bundle.getInt("totalPayment");
            infoHasilTotal = bundle.getDouble("hasilTotal");
            infoTotal = bundle.getDouble("Total");
            menuType = bundle.getString("type");
            // Replaces the initial empty list only when arguments exist; validasi compares card
            // numbers against this list.
            giroNumber = receivableBottomSheetDao.addGiroCheck(str_customerID);
        }
        // Reads infoHasilTotal and infoTotal, so it must come after the argument reads.
        setInvoiceDesc();

        // One giro card and one transfer card are always created. Only single-invoice mode fills
        // them from the last row, and the allocation methods read card 0 of both lists without a
        // size check.
        ArrayList<GiroLayout> dataModelsGiro = new ArrayList<>();
        GiroLayout giroLayout = new GiroLayout();
        TransferLayout transferLayout = new TransferLayout();
        ArrayList<TransferLayout> dataModelsTransfer = new ArrayList<>();

        totalForChecking = new BigDecimal(BigInteger.ZERO);
        // With an empty invoice number, every open invoice of the customer is loaded for this
        // salesman, device and division. Otherwise only the rows of the named invoice are loaded.
        if (str_noInvoice.trim().equals("")) {
            selectReceivable = receivableBottomSheetDao.selectreceivableforinvoice(str_customerID, tempModel.getSalesmanID(), str_temp_deviceid, tempModel.getSalesmanDivision());

            // All preset values come from the last row. In all-invoices mode only the amounts are
            // kept, and the card details are not read.
            cashpay = selectReceivable.get(selectReceivable.size() - 1).getCashPay();
            giropay = selectReceivable.get(selectReceivable.size() - 1).getGiroPay();
            transferPay = selectReceivable.get(selectReceivable.size() - 1).getTransfer();
            returpay = selectReceivable.get(selectReceivable.size() - 1).getReturPay();
            adjusment = selectReceivable.get(selectReceivable.size() - 1).getAdjustment();
            gironilai = selectReceivable.get(selectReceivable.size() - 1).getGiroValue();

            // Taken from the DAO's public fields right after the query, so they stay paired with
            // this result. The single-invoice branch takes only total.
            totalForChecking = receivableBottomSheetDao.totalForChecking;
            total = receivableBottomSheetDao.total;
        } else {
            // The single-invoice query also takes the invoice number, and its last row supplies
            // the giro and transfer card details, the amount due and the adjustment remark.
            selectReceivable = receivableBottomSheetDao.selectReceivableByNoInvoice(str_customerID, tempModel.getSalesmanID(), str_temp_deviceid, tempModel.getSalesmanDivision(), str_noInvoice);

            cashpay = selectReceivable.get(selectReceivable.size() - 1).getCashPay();
            giropay = selectReceivable.get(selectReceivable.size() - 1).getGiroPay();
            girono = selectReceivable.get(selectReceivable.size() - 1).getGiroNo();
            girobank = selectReceivable.get(selectReceivable.size() - 1).getGiroBank();
            girotanggal = selectReceivable.get(selectReceivable.size() - 1).getGiroDueDate();
            gironilai = selectReceivable.get(selectReceivable.size() - 1).getGiroValue();
            transferPay = selectReceivable.get(selectReceivable.size() - 1).getTransfer();
            transferbank = selectReceivable.get(selectReceivable.size() - 1).getTransferBank();
            transfernumber = selectReceivable.get(selectReceivable.size() - 1).getTransferNumber();
            transferdate = selectReceivable.get(selectReceivable.size() - 1).getTransferDate();
            returpay = selectReceivable.get(selectReceivable.size() - 1).getReturPay();
            adjusment = selectReceivable.get(selectReceivable.size() - 1).getAdjustment();
            stradjusmentRemark = selectReceivable.get(selectReceivable.size() - 1).getAdjustmentRemark();
            amountDue = selectReceivable.get(selectReceivable.size() - 1).getAmountDue();

            total = receivableBottomSheetDao.total;

            // The giro card starts with the last row's stored payment, bank, number, due date and
            // giro value, so a save without edits writes the same giro back.
            giroLayout.setEtPayment(giropay);
            giroLayout.setEtBank(girobank);
            giroLayout.setEtNumber(girono);
            giroLayout.setEtDate(girotanggal);
            giroLayout.setEtValue(gironilai);

            // The transfer card starts with the last row's stored payment, number and date and
            // gets a fresh Spinner of its own for the bank.
            transferLayout.setPayment(transferPay);
            transferLayout.setSpTransferBank(new Spinner(context));
            for (int i = 0; i < accountBankList.size(); i++) {
                if (accountBankList.get(i).getBankName().equals(transferbank)) {
                    transferLayout.getSpTransferBank().setSelection(i);
                }
            }
            transferLayout.setNumber(transfernumber);
            transferLayout.setDate(transferdate);
            // Return amount, adjustment and adjustment remark are pre-filled only in this mode;
            // the all-invoices branch leaves these fields as the layout defines them.
            etreturPay.setText(returpay);
            etadjusmentPay.setText(adjusment);
            etadjusmentRemark.setText(stradjusmentRemark);

        }
        // Must run after the row query, because the QRIS rule differs for a single row and for
        // several rows.
        addPaymentOption(view);
        dataModelsGiro.add(giroLayout);
        dataModelsTransfer.add(transferLayout);

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one list at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMultipleGiro.setHasFixedSize(true);
        rvMultipleGiro.setNestedScrollingEnabled(true);
        rvMultipleGiro.setLayoutManager(linearLayoutManager);

        // The adapters hold the card lists. validasi and both save paths read the current cards
        // back through getArrayList(), so edits made on the cards reach the allocation.
        multipleGiroAdapter = new MultipleGiroAdapter(context, dataModelsGiro);
        rvMultipleGiro.setAdapter(multipleGiroAdapter);

        // PagerSnapHelper makes the horizontal card list stop on one whole card after each swipe.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvMultipleGiro);

        LinearLayoutManager linearLayoutManagerTransfer = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvMultipleTransfer.setHasFixedSize(true);
        rvMultipleTransfer.setNestedScrollingEnabled(true);
        rvMultipleTransfer.setLayoutManager(linearLayoutManagerTransfer);

        multipleTransferAdapter = new MultipleTransferAdapter(context, dataModelsTransfer);
        rvMultipleTransfer.setAdapter(multipleTransferAdapter);

        PagerSnapHelper snapHelperTransfer = new PagerSnapHelper();
        snapHelperTransfer.attachToRecyclerView(rvMultipleTransfer);

        // Return documents available to offset this payment, queried with the same customer,
        // salesman, device and division as the rows.
        receivableReturnList = receivableBottomSheetDao.selectreceivableforreturn(str_customerID, tempModel.getSalesmanID(), str_temp_deviceid, tempModel.getSalesmanDivision());

        MultiSelectionSpinner multiSelectionSpinner;
        multiSelectionSpinner = view.findViewById(R.id.spinner_chooseretur);
        multiSelectionSpinner.setVisibility(View.GONE);
        // The spinner is shown and its listener set only when at least one return document exists.
        if (receivableReturnList.size() > 0) {
            multiSelectionSpinner.setVisibility(View.VISIBLE);
            String[] arraySpinner = new String[receivableReturnList.size()];
            // Each label reads "document - amount due", with the amount formatted by df, for
            // example "R001 - 1.250.000". selectedStrings and the allocation methods later split
            // labels on " - ". The indexes i and p always move together.
            for (int i = 0, p = 0; i < receivableReturnList.size(); i++, p++) {
                arraySpinner[p] = receivableReturnList.get(i).getDocumentNumber() + " - " + df.format(new BigDecimal(receivableReturnList.get(i).getAmountDue()));
            }
            multiSelectionSpinner.setItems(arraySpinner);
            multiSelectionSpinner.setListener(PayReceivableBottomSheet.this);
        }

        // Reformats the cash field as rupiah while the user types. The watcher removes itself
        // before setText and adds itself back afterwards, since setText would otherwise fire it
        // again from inside itself.
        etCash.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote. Text equal to it is the watcher's own output, so
            // it is left alone and the loop stops.
            private String setEtCash = etCash.getText().toString().trim();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(setEtCash)) {
                    etCash.removeTextChangedListener(this);
                    // The character class removes every R, p, dot and space, so "Rp. 15.000"
                    // cleans to 15000. A dot therefore cannot act as a decimal point, and any
                    // other character left over, such as a comma, makes parseDouble throw.
                    String replaceable = "[Rp. ]";
                    String cleanString = s.toString().replaceAll(replaceable, "");
                    // Emptying the field keeps it empty instead of formatting a zero.
                    if (!cleanString.isEmpty()) {
                        setEtCash = formatRupiah(Double.parseDouble(cleanString));
                    } else {
                        setEtCash = "";
                    }
                    etCash.setText(setEtCash);
                    // Puts the cursor after the last character, so typing continues at the end of
                    // the reformatted text.
                    etCash.setSelection(setEtCash.length());
                    etCash.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // The placeholder at index 0 keeps spinner positions equal to list indices, so
        // dataModelQris.get(positionQrisAdapter) returns the chosen account when saving.
        dataModelQris = receivableBottomSheetDao.getQRISBankData();
        dataModelQris.add(0, new AccountQrisModel("Pilih QRIS Payment"));
        List<String> qrisBank = new ArrayList<>();
        for (AccountQrisModel model : dataModelQris) {
            qrisBank.add(model.getQrName());
        }
        // The QRIS spinner shows each account's QR name, with the placeholder label first.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, qrisBank);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTypePaymentQris.setAdapter(adapter);
        // Only stores the selected position; the save button checks it and reads the matching
        // account.
        spTypePaymentQris.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                positionQrisAdapter = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Shows the invoice number and three amounts: infoTotalFaktur gets hasilTotal rounded to two
     * places, infoSisaFaktur gets Total, and infoTotalPembayaran gets their difference. With
     * hasilTotal 150000.0 and Total 50000.0, the views show "Rp. 150.000", "Rp. 50.000" and "Rp.
     * 100.000".
     */
    private void setInvoiceDesc() {
        // Concatenating with "" uses Double.toString, which gives exponent form from 10^7 upwards,
        // such as 1.5E7; BigDecimal parses that form too. DECIMAL64 limits the value to 16
        // significant digits.
        BigDecimal round = new BigDecimal("" + infoHasilTotal, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP);
        BigDecimal bg1 = new BigDecimal("" + infoTotal, MathContext.DECIMAL64);
        BigDecimal sisaFkatur = round.subtract(bg1);

        noInvoice.setText(str_noInvoice);
        // df drops the fraction with HALF_UP, so 100000.50 shows as "100.001".
        infoSisaFaktur.setText("Rp. " + df.format(bg1));
        infoTotalFaktur.setText("Rp. " + df.format(round));
        infoTotalPembayaran.setText("Rp. " + df.format(sisaFkatur));
    }

    /**
     * Builds the DAOs and tempModel, binds the views and sets the button and switch listeners. It
     * must run after context is set and before any argument is read.
     */
    private void initialize(View view) {
        receivableBottomSheetDao = new ReceivableBottomSheetDao(context);
        receivableDao = new ReceivableDao(context);
        // tempModel carries the salesman ID, division and type, which the row queries, the chip
        // rules and the QRIS flow all read.
        tempModel = receivableBottomSheetDao.selecttemp();
        rvMultipleTransfer = view.findViewById(R.id.rvLineTransfer);
        rvMultipleGiro = view.findViewById(R.id.rvLineGiro);
        switch_bayarsemua = view.findViewById(R.id.switch_bayarsemua);
        noInvoice = view.findViewById(R.id.noInvoice);
        infoTotalFaktur = view.findViewById(R.id.totalFaktur);
        infoTotalPembayaran = view.findViewById(R.id.totalPembayaran);
        infoSisaFaktur = view.findViewById(R.id.sisaFaktur);
        metodePembayaran = view.findViewById(R.id.spinner_epayment);
        etadjusmentPay = view.findViewById(R.id.edit_adjustment);
        etadjusmentRemark = view.findViewById(R.id.edit_adjustmentremark);
        pembayaranET = view.findViewById(R.id.edit_epayment_pembayaran);

        etCash = view.findViewById(R.id.etCash);
        LineLayCash = view.findViewById(R.id.linecash);
        LineLayRetur = view.findViewById(R.id.lineretur);
        LineLayAdjusment = view.findViewById(R.id.lineadjusment);
        LineLayEpayment = view.findViewById(R.id.lineepayment);
        LineLayQRIS = view.findViewById(R.id.lineqris);

        paymentOption = new ArrayList<>();
        etreturPay = view.findViewById(R.id.edit_returpay);
        etadjusmentPay = view.findViewById(R.id.edit_adjustment);
        etadjusmentRemark = view.findViewById(R.id.edit_adjustmentremark);
        recyclerView = view.findViewById(R.id.listrecyle);
        tvCancelButton = view.findViewById(R.id.tvCancelButton);
        // Cancel closes the sheet without writing anything.
        tvCancelButton.setOnClickListener(v -> dismiss());

        tvSaveButton = view.findViewById(R.id.tvSaveButton);
        // When the QRIS panel is visible, save goes to the QRIS flow and skips both validasi and
        // the outstanding check. With any other panel visible, save goes through funcsave.
        tvSaveButton.setOnClickListener(v -> {
            if (LineLayQRIS.getVisibility() == View.VISIBLE) {
                // Position 0 is the placeholder, so a real QRIS account must be chosen first;
                // otherwise a toast asks for a payment method.
                if (positionQrisAdapter > 0) {
                    // The runnable only submits work, so running it on the main thread does not
                    // block. The temporary QRIS record is inserted on a pooled thread, and its ID
                    // is then handed to the payment sheet from the main looper, where fragments
                    // must be shown.
                    Runnable runnable = () -> Executors.newCachedThreadPool().execute(() -> {
                        String tempTransId = receivableBottomSheetDao.insertDataTempQris(str_noInvoice, str_customerID, tempModel.getSalesmanDivision());
                        HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                            // The QRIS sheet receives the temporary transaction ID, the amount
                            // from addPaymentOption, the chosen account and the customer. When it
                            // completes, it closes this sheet and asks the detail screen to
                            // refresh.
                            BottomSheetPaymentQRIS fragment = new BottomSheetPaymentQRIS(tempTransId, bdPembayaranQris, dataModelQris.get(positionQrisAdapter), str_customerID, () -> {
                                dismiss();
                                callbackReceivableDetail.rephraseReceivableDetail();
                            });
                            fragment.show(getParentFragmentManager(), fragment.getTag());
                        });
                    });
                    // For salesman type "CV", the insert waits until BottomSheetPaidByQris calls
                    // back; for other types it starts at once.
                    if (tempModel.getSalesmanType().equals("CV")) {
                        BottomSheetPaidByQris bottomSheetPaidByQris = new BottomSheetPaidByQris(runnable::run);
                        bottomSheetPaidByQris.show(getParentFragmentManager(), bottomSheetPaidByQris.getTag());
                    } else {
                        runnable.run();
                    }
                } else {
                    Toast.makeText(context, "Silahkan Pilih Metode Pembayaran", Toast.LENGTH_SHORT).show();
                }
            } else {
                funcsave();
            }
        });

        // Turning the switch on asks for confirmation through funcsesuainota and disables cash
        // entry immediately, before the answer arrives. Turning it off sets cash to "0", which the
        // watcher displays as "Rp. 0", and enables the field again.
        switch_bayarsemua.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                funcsesuainota();
                etCash.setEnabled(false);
            } else {
                etCash.setText("0");
                etCash.setEnabled(true);
            }
        });

        // Bound last, but still before onViewCreated uses them for the QRIS spinner and in
        // addPaymentOption.
        spTypePaymentQris = view.findViewById(R.id.spTypePaymentQris);
        tvJumlahPembayaranQris = view.findViewById(R.id.tvJumlahPembayaranQris);
    }

    /**
     * Chooses the chip labels from the salesman type and from the same three amounts
     * setInvoiceDesc computes. A salesman type other than "TO" or "CV" gets no chips, so no panel
     * can be opened.
     */
    private void addPaymentOption(View view) {
        // round is hasilTotal at two decimal places, bg1 is Total, and sisaFkatur is round minus
        // bg1.
        BigDecimal round = new BigDecimal("" + infoHasilTotal, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP);
        BigDecimal bg1 = new BigDecimal("" + infoTotal, MathContext.DECIMAL64);
        BigDecimal sisaFkatur = round.subtract(bg1);
        // Type "TO" always gets Tunai, Giro and Transfer first and Retur and Penyesuaian last,
        // with QRIS in between when its rule holds.
        if (tempModel.getSalesmanType().equals("TO")) {
            paymentOption.add("Tunai");
            paymentOption.add("Giro");
            paymentOption.add("Transfer");
            // With one row, QRIS is offered only when the difference is zero, and it then charges
            // the rounded total. compareTo is used because the scales differ: 150000.00 minus
            // 150000.0 is 0.00, which equals() would not treat as equal to 0.
            if (selectReceivable.size() == 1) {
                if (sisaFkatur.compareTo(new BigDecimal(0)) == 0) {
                    bdPembayaranQris = round;
                    tvJumlahPembayaranQris.setText(df.format(round));
                    paymentOption.add("QRIS");
                }
            } else {
                // With several rows, QRIS also needs the DAO to report no half-paid invoice for
                // this customer and division. round > round minus bg1 holds exactly when Total is
                // above zero, and QRIS then charges Total.
                if (!receivableBottomSheetDao.isListReceivableContainHalfPaid(str_customerID, tempModel.getSalesmanDivision())) {
                    if (round.compareTo(sisaFkatur) > 0) {
                        paymentOption.add("QRIS");
                        bdPembayaranQris = bg1;
                        tvJumlahPembayaranQris.setText(df.format(bg1));
                    }
                }
            }
            paymentOption.add("Retur");
            paymentOption.add("Penyesuaian");
        } else if (tempModel.getSalesmanType().equals("CV")) {
            paymentOption.add("Tunai");
            if (round.compareTo(sisaFkatur) == 0 || sisaFkatur.compareTo(new BigDecimal(0)) == 0) {
                paymentOption.add("QRIS");
                bdPembayaranQris = round;
                tvJumlahPembayaranQris.setText(df.format(round));
            }
        }
        // The adapter reports taps to onCallView using these same labels.
        payReceivableAdapter = new PayReceivableAdapter(paymentOption, view.getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(payReceivableAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a value set in the static transfer while the sheet was paused
        // appears on return. Empty or null shows "0", which the save paths treat as no e-payment.
        if (NullEmptyChecker.isNotNullOrNotEmpty(transfer)) {
            pembayaranET.setText(transfer);
        } else {
            pembayaranET.setText("0");
        }
    }

    @Override
    public void onCallView(String data) {
        // The tapped label is matched exactly against the strings addPaymentOption used; a label
        // that matches none changes nothing.
        if (data.equals("Tunai")) {
            funccash();
        }

        if (data.equals("Giro")) {
            funcgiro();
        }

        if (data.equals("Transfer")) {
            functransfer();
        }

        if (data.equals("QRIS")) {
            // For salesman type "CV", a customer the DAO reports as already checked out cannot
            // switch to QRIS; the toast appears and the visible panel stays as it was.
            if (tempModel.getSalesmanType().equals("CV")) {
                if (receivableBottomSheetDao.isCustAlreadyCheckOut(tempModel)) {
                    Toast.makeText(context, "Tidak Bisa Merubah Metode Pembayaran", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            funcQRIS();
        }

        if (data.equals("Retur")) {
            funcretur();
        }

        if (data.equals("Penyesuaian")) {
            funcadjusment();
        }
    }

    /**
     * Each func method shows its own panel and hides the others, so only one payment method is
     * edited at a time. Save chooses between QRIS and the rest by whether this panel is visible.
     */
    private void funcQRIS() {
        LineLayQRIS.setVisibility(View.VISIBLE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.GONE);
        rvMultipleTransfer.setVisibility(View.GONE);
        rvMultipleGiro.setVisibility(View.GONE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
    }

    public void funcretur() {
        LineLayQRIS.setVisibility(View.GONE);
        LineLayRetur.setVisibility(View.VISIBLE);
        LineLayCash.setVisibility(View.GONE);
        rvMultipleTransfer.setVisibility(View.GONE);
        rvMultipleGiro.setVisibility(View.GONE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
    }

    public void funcadjusment() {
        LineLayAdjusment.setVisibility(View.VISIBLE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.GONE);
        rvMultipleTransfer.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
        rvMultipleGiro.setVisibility(View.GONE);
        LineLayQRIS.setVisibility(View.GONE);
    }

    public void funccash() {
        LineLayQRIS.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.VISIBLE);
        rvMultipleTransfer.setVisibility(View.GONE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
        rvMultipleGiro.setVisibility(View.GONE);
    }

    public void funcgiro() {
        rvMultipleGiro.setVisibility(View.VISIBLE);
        rvMultipleTransfer.setVisibility(View.GONE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.GONE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
        LineLayQRIS.setVisibility(View.GONE);
    }

    public void functransfer() {
        LineLayQRIS.setVisibility(View.GONE);
        rvMultipleTransfer.setVisibility(View.VISIBLE);
        rvMultipleGiro.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.GONE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayEpayment.setVisibility(View.GONE);
    }

    /**
     * Shows the e-payment panel and reloads the account spinner each time, so accountBankList
     * follows the latest DAO data.
     */
    public void funcEPayment() {
        LineLayEpayment.setVisibility(View.VISIBLE);
        LineLayAdjusment.setVisibility(View.GONE);
        LineLayRetur.setVisibility(View.GONE);
        LineLayCash.setVisibility(View.GONE);
        rvMultipleTransfer.setVisibility(View.GONE);
        rvMultipleGiro.setVisibility(View.GONE);
        setMetodePembayaran();
    }


    /**
     * Checks the giro cards, the transfer cards and the adjustment, showing a toast for each
     * problem found. Every card is checked, so several toasts can queue. A non-numeric payment or
     * adjustment throws from new Double instead of returning false.
     */
    private boolean validasi() {
        boolean validasi;
        validasi = true;
        ArrayList<GiroLayout> anotherArraylist = multipleGiroAdapter.getArrayList();
        // Only warns, on the first card whose number already appears in giroNumber, and ends this
        // scan there.
        for (int i = 0; i < anotherArraylist.size(); i++) {
            if (giroNumber.contains(anotherArraylist.get(i).getEtNumber())) {
                Toast.makeText(context, "Nomor Giro Tidak Boleh Sama", Toast.LENGTH_LONG).show();
                break;
            }
        }

        for (int i = 0; i < anotherArraylist.size(); i++) {
            // Cards with no payment or a zero payment are skipped. For a paying card only the
            // first empty field among number, bank, date and value is reported. A giro value below
            // the payment also fails, so paying 500000 on a giro worth 400000 is rejected.
            if (NullEmptyChecker.isNotNullOrNotEmpty(anotherArraylist.get(i).getEtPayment())) {
                if (new Double(anotherArraylist.get(i).getEtPayment()) > 0) {
                    if (NullEmptyChecker.isNullOrEmpty(anotherArraylist.get(i).getEtNumber())) {
                        Toast.makeText(context, "Nomor Giro " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    } else if (NullEmptyChecker.isNullOrEmpty(anotherArraylist.get(i).getEtBank())) {
                        Toast.makeText(context, "Bank pada Giro " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    } else if (NullEmptyChecker.isNullOrEmpty(anotherArraylist.get(i).getEtDate())) {
                        Toast.makeText(context, "Tanggal pada Giro " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    } else if (NullEmptyChecker.isNullOrEmpty(anotherArraylist.get(i).getEtValue())) {
                        Toast.makeText(context, "Nilai pada Giro " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    } else if ((new Double(anotherArraylist.get(i).getEtValue())) < (new Double(anotherArraylist.get(i).getEtPayment()))) {
                        Toast.makeText(context, "Pembayaran tidak boleh lebih besar dari Nilai Giro 1", Toast.LENGTH_LONG).show();
                        validasi = false;
                    }
                }
            }
        }

        ArrayList<TransferLayout> dataModelsTransfer = multipleTransferAdapter.getArrayList();
        // A paying transfer card needs a number and a date; each missing one adds its own toast.
        for (int i = 0; i < dataModelsTransfer.size(); i++) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(dataModelsTransfer.get(i).getPayment())) {
                if (new Double(dataModelsTransfer.get(i).getPayment()) > 0) {
                    if (dataModelsTransfer.get(i).getPayment().equals("")) {
                        Toast.makeText(context, "Bank pada transfer " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    }
                    if (dataModelsTransfer.get(i).getNumber().equals("")) {
                        Toast.makeText(context, "Transfer Number pada transfer " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    }
                    if (dataModelsTransfer.get(i).getDate().equals("")) {
                        Toast.makeText(context, "Tanggal Transfer pada transfer " + (i + 1) + " tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                        validasi = false;
                    }
                }
            }
        }
        // Any non-zero adjustment, negative ones included, needs a remark.
        if (etadjusmentPay.getText().toString().trim().equals("") == false) {
            if (new Double(etadjusmentPay.getText().toString()) != 0) {
                if (etadjusmentRemark.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Remark pada penyesuaian tidak boleh kosong, semua kolom harus terisi", Toast.LENGTH_LONG).show();
                    validasi = false;
                }
            }
        }
        return validasi;
    }


    /**
     * Reloads the e-payment accounts and labels them "name - number" after a "Pilih Akun"
     * placeholder, so spinner position p maps to accountBankList.get(p - 1).
     */
    private void setMetodePembayaran() {
        accountBankList = receivableBottomSheetDao.selectDataBankEPayment();
        listMetodePembayaran = new ArrayList<>();
        listMetodePembayaran.add("Pilih Akun");
        for (int i = 0; i < accountBankList.size(); i++) {
            listMetodePembayaran.add(accountBankList.get(i).getAccountName() + " - " + accountBankList.get(i).getAccountNumber());
        }
        adapterMetodePembayaran = new SpinnerReceivableAdapter(context, listMetodePembayaran, this);
        metodePembayaran.setAdapter(adapterMetodePembayaran);

    }

    /**
     * Static accessors over the shared fields; a value set here is seen by every instance and by
     * the next sheet shown.
     */
    public static String getTransfer() {
        return transfer;
    }

    public static void setTransferBank(String transferBank) {
        PayReceivableBottomSheet.transferBank = transferBank;
    }

    public static String getTransferNumber() {
        return transferNumber;
    }

    public static void setTransferNumber(String transferNumber) {
        PayReceivableBottomSheet.transferNumber = transferNumber;
    }

    /**
     * Closes an open drop-down by calling the protected Spinner.onDetachedFromWindow through
     * reflection, which dismisses the spinner's popup. Any reflection failure is only logged and
     * the popup stays open.
     */
    public static void hideSpinnerDropDown(Spinner spinner) {
        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }
    }

    /**
     * Asks for confirmation first. Only "Ya" runs validasi and, when that passes,
     * funcsavereceivable; "Tidak" closes the dialog and writes nothing.
     */
    public void funcsave() {
        receivableBottomSheetDao.addGiroCheck(str_customerID);
        AlertDialog.Builder saveprocess = new AlertDialog.Builder(context);
        saveprocess.setTitle("")
                .setIcon(R.drawable.icon)
                .setMessage("Anda Yakin ingin menyimpan pembayaran ini ?")
                .setPositiveButton("Ya", (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Each listener is called only for its own button, so in the positive
                            // listener only the BUTTON_POSITIVE case can run.
                            if (validasi()) {
                                funcsavereceivable();
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                    }
                })
                .setNegativeButton("Tidak", (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                    }
                })
                .show();
    }

    /**
     * Sums every entered amount and rejects the save when it would exceed the outstanding total.
     * Otherwise it allocates through kalkulasi or kalkulasiperitem, refreshes the detail screen
     * and closes the sheet.
     */
    public void funcsavereceivable() {
        BigDecimal cash = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer = new BigDecimal(BigInteger.ZERO);
        BigDecimal retur = new BigDecimal(BigInteger.ZERO);
        BigDecimal adjusment = new BigDecimal(BigInteger.ZERO);
        BigDecimal bd_transfer = new BigDecimal(BigInteger.ZERO);
        BigDecimal totalPembayaran;

        // Writing the digits back fires the cash watcher, which reformats the field. The next
        // lines therefore strip non-digits again instead of trusting the text just set, and "Rp.
        // 150.000" yields 150000.00.
        if (this.etCash.getText().toString().trim().equals("") == false) {
            etCash.setText(etCash.getText().toString().replaceAll("[^\\d]", "").trim());
            if (new Double(String.valueOf(etCash.getText().toString().replaceAll("[^\\d]", ""))) > 0) {
                cash = new BigDecimal(String.valueOf(etCash.getText().toString().replaceAll("[^\\d]", "").trim())).setScale(2, RoundingMode.HALF_UP);
            }
        }

        // Giro and transfer totals add up every card with a positive payment. A non-numeric
        // payment throws from new Double, which this method does not catch.
        ArrayList<GiroLayout> anotherArraylist = multipleGiroAdapter.getArrayList();
        for (int i = 0; i < anotherArraylist.size(); i++) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(anotherArraylist.get(i).getEtPayment())) {
                if (new Double(String.valueOf(anotherArraylist.get(i).getEtPayment())) > 0) {
                    giro = giro.add(new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP));
                }
            }
        }

        ArrayList<TransferLayout> dataModelsTransfer = multipleTransferAdapter.getArrayList();
        for (int i = 0; i < dataModelsTransfer.size(); i++) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(dataModelsTransfer.get(i).getPayment())) {
                if (new Double(String.valueOf(dataModelsTransfer.get(i).getPayment())) > 0) {
                    transfer = transfer.add(new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP));
                }
            }
        }
        // The e-payment field is counted as a separate amount, next to the transfer cards.
        if (pembayaranET.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(pembayaranET.getText())) > 0) {
                bd_transfer = new BigDecimal(String.valueOf(pembayaranET.getText().toString().trim())).setScale(2, RoundingMode.HALF_UP);
            }
        }
        // Only the return amount's parse is guarded: any exception is logged and retur stays zero,
        // so the save continues without a return amount.
        try {
            if (etreturPay.getText().toString() != null || etreturPay.getText().toString().trim().equals("") == false) {
                if (new Double(String.valueOf(etreturPay.getText())) > 0) {
                    retur = new BigDecimal(String.valueOf(etreturPay.getText().toString().trim()));
                }
            } else {
                if (NullEmptyChecker.isNotNullOrNotEmpty(returpay)) {
                    if (new Double(String.valueOf(returpay)) > 0) {
                        retur = new BigDecimal(String.valueOf(returpay.trim()));
                    }
                }
            }
        } catch (Exception e) {
            Log.d("ErrorRetur", "funcsavereceivable: " + e);
        }
        // The adjustment is subtracted from the sum, so a negative adjustment raises it. A
        // non-numeric value throws from the BigDecimal constructor.
        if (etadjusmentPay.getText().toString().trim().equals("") == false) {
            adjusment = new BigDecimal(String.valueOf(etadjusmentPay.getText().toString().trim()));
        }

        // Example: cash 300000 plus giro 200000 minus an adjustment of 10000 gives 490000.
        totalPembayaran = cash.add(giro).add(transfer).add(retur).add(bd_transfer).subtract(adjusment);

        Log.d("totalPembayaran", String.valueOf(totalPembayaran));
        // Compares in doubles against total rounded to a whole number. With total 1000000.40 the
        // limit is 1000000, so 600000 entered on top of 400000.50 already counted gives 1000000.5
        // and is rejected.
        if ((totalPembayaran.doubleValue() + totalForChecking.doubleValue()) > Math.round(total.doubleValue())) {
            Toast.makeText(context, "Total Pembayaran melebihi outstanding", Toast.LENGTH_LONG).show();
        } else {
            // An empty invoice number means the rows belong to several invoices, so the
            // multi-invoice allocation runs; otherwise the rows of the one invoice are filled.
            if (str_noInvoice.trim().equals("")) {
                kalkulasi();
            } else {
                kalkulasiperitem();
            }


            // The refresh and the close come after all DAO writes have returned, so the detail
            // screen reads the new values; callbackReceivableDetail must be set by this point.
            callbackReceivableDetail.rephraseReceivableDetail();
            dismiss();
            Toast.makeText(context, "Pembayaran Selesai", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Spreads the entered amounts over the rows of the single invoice. temp carries each row's
     * unpaid rest from one method to the next, in the order cash, giro, transfer or e-payment,
     * return, adjustment. Each step clears the row's stored values for its method before writing
     * that method's share.
     */
    private void kalkulasiperitem() {
        BigDecimal total = new BigDecimal(BigInteger.ZERO);
        BigDecimal cash = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer = new BigDecimal(BigInteger.ZERO);
        BigDecimal retur = new BigDecimal(BigInteger.ZERO);
        BigDecimal adjusment = new BigDecimal(BigInteger.ZERO);
        BigDecimal giroNilai = new BigDecimal(BigInteger.ZERO);
        BigDecimal temp = new BigDecimal(BigInteger.ZERO);

        // Keeps only the digits of the formatted cash, so "Rp. 200.000" becomes 200000.00.
        if (this.etCash.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(etCash.getText().toString().replaceAll("[^\\d]", "").trim())) > 0) {
                cash = new BigDecimal(String.valueOf(this.etCash.getText().toString().replaceAll("[^\\d]", "").trim())).setScale(2, RoundingMode.HALF_UP);
            }
        }

        ArrayList<GiroLayout> anotherArraylist = multipleGiroAdapter.getArrayList();
        for (int i = 0; i < anotherArraylist.size(); i++) {
            // Whether a giro card counts is decided by its own payment, and the number, bank and
            // date written below always come from card 0. giroNilai adds up the values of every
            // counted card.
            if (NullEmptyChecker.isNotNullOrNotEmpty(anotherArraylist.get(i).getEtPayment())) {
                if (new Double(String.valueOf(anotherArraylist.get(i).getEtPayment())) > 0) {
                    giro = giro.add(new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP));
                    giroNilai = giroNilai.add(new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtValue())).setScale(2, RoundingMode.HALF_UP));
                }
            }
        }

        // Only the first transfer card is read here; its payment alone makes up the transfer
        // amount, and its number and date are the ones written.
        ArrayList<TransferLayout> dataModelsTransfer = multipleTransferAdapter.getArrayList();
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataModelsTransfer.get(0).getPayment())) {
            if (new Double(String.valueOf(dataModelsTransfer.get(0).getPayment())) > 0) {
                transfer = transfer.add(new BigDecimal(String.valueOf(dataModelsTransfer.get(0).getPayment())).setScale(2, RoundingMode.HALF_UP));
            }
        }
        // This local total hides the field of the same name and holds the e-payment amount typed
        // into pembayaranET.
        if (pembayaranET.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(pembayaranET.getText())) > 0) {
                total = new BigDecimal(String.valueOf(pembayaranET.getText().toString().trim())).setScale(2, RoundingMode.HALF_UP);
            }
        }
        // An empty return field falls back to the preset returpay, which must then be non-null
        // because it is trimmed without a check.
        if (etreturPay.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(etreturPay.getText())) > 0) {
                retur = new BigDecimal(String.valueOf(etreturPay.getText().toString().trim()));
            }
        } else {
            if (returpay.trim().equals("") == false) {
                if (new Double(String.valueOf(returpay)) > 0) {
                    retur = new BigDecimal(String.valueOf(returpay.trim()));
                }
            }
        }
        if (etadjusmentPay.getText().toString().trim().equals("") == false) {
            adjusment = new BigDecimal(String.valueOf(etadjusmentPay.getText().toString().trim()));
        }

        // Every row goes through the same steps. The cash, giro, transfer, e-payment, return and
        // adjustment amounts shrink as rows consume them, so later rows receive only what is left.
        for (int i = 0; i < selectReceivable.size(); i++) {
            // amountdue holds the row's stored cash payment, while total_nilai holds the row's
            // amount due.
            BigDecimal amountdue = new BigDecimal(selectReceivable.get(i).getCashPay());
            BigDecimal giro_nilai = new BigDecimal(selectReceivable.get(i).getGiroPay());
            BigDecimal transfer_nilai = new BigDecimal(selectReceivable.get(i).getTransfer());
            BigDecimal retur_nilai = new BigDecimal(selectReceivable.get(i).getReturPay());
            BigDecimal adjusment_nilai = new BigDecimal(selectReceivable.get(i).getAdjustment());
            BigDecimal total_nilai = new BigDecimal(selectReceivable.get(i).getAmountDue());

            String inv_no = selectReceivable.get(i).getDocumentNumber();
            // The stored cash is cleared first, so the write below replaces the row's cash rather
            // than adding to it.
            receivableBottomSheetDao.updatereceivablecash("0", inv_no, new BigDecimal(BigInteger.ZERO));
            // When cash covers the amount due, the row gets that amount and temp is zero.
            // Otherwise the row gets the cash, or its stored cash when none was typed, and temp is
            // the rest. With 500000 due and 200000 cash, temp is 300000; with no cash typed and
            // 100000 stored, temp is 400000.
            if (amountdue.doubleValue() > 0 || cash.doubleValue() > 0) {
                if (cash.doubleValue() >= total_nilai.doubleValue()) {
                    temp = new BigDecimal(BigInteger.ZERO);
                    cash = cash.subtract(total_nilai);
                    receivableBottomSheetDao.updatereceivablecash(String.valueOf(total_nilai), inv_no, temp);
                } else {
                    if (cash.doubleValue() <= 0) {
                        cash = BigDecimal.valueOf(amountdue.doubleValue());
                    }
                    temp = total_nilai.subtract(cash);
                    receivableBottomSheetDao.updatereceivablecash(String.valueOf(cash), inv_no, temp);
                    cash = new BigDecimal(BigInteger.ZERO);
                }
            } else {
                // With neither typed nor stored cash, the whole amount due passes to the next
                // methods.
                temp = total_nilai;
            }


            // Giro is cleared on the row and then filled from the giro total, using card 0's
            // number, bank and date and the summed giroNilai. For example, a temp of 300000
            // against a giro of 120000 writes 120000 and leaves 180000.
            if (temp.doubleValue() > 0) {
                receivableBottomSheetDao.updatereceivablegiro("0", "", "", "", "0", "0", inv_no);
                // Giro 1
                if (giro.doubleValue() > 0) {
                    if (giro.doubleValue() >= temp.doubleValue()) {
                        giro = giro.subtract(temp);
                        receivableBottomSheetDao.updatereceivablegiro(temp.toString(), anotherArraylist.get(0).getEtNumber(), anotherArraylist.get(0).getEtBank(), anotherArraylist.get(0).getEtDate(), giroNilai.toString(), new BigDecimal(BigInteger.ZERO).toString(), inv_no);
                        temp = new BigDecimal(BigInteger.ZERO);
                    } else {
                        temp = temp.subtract(giro);
                        receivableBottomSheetDao.updatereceivablegiro(giro.toString(), anotherArraylist.get(0).getEtNumber(), anotherArraylist.get(0).getEtBank(), anotherArraylist.get(0).getEtDate(), giroNilai.toString(), temp.toString(), inv_no);
                        giro = new BigDecimal(BigInteger.ZERO);
                    }
                }
            }

            // When the e-payment field reads "0", is empty or reads "null", the transfer card
            // pays. Otherwise the e-payment amount pays, and the static transferBank and
            // transferNumber are written.
            if (pembayaranET.getText().toString().equals("0") || NullEmptyChecker.isNullOrEmpty(pembayaranET) || pembayaranET.getText().toString().toLowerCase().equals("null")) {
                if (temp.doubleValue() > 0) {
                    // Clears the transfer amount and bank before the card's share is written,
                    // keeping card 0's number and date.
                    receivableBottomSheetDao.updatereceivabletransfer("0", "", String.valueOf(total_nilai.add(transfer_nilai)), inv_no, dataModelsTransfer.get(0).getNumber(), dataModelsTransfer.get(0).getDate());
                    if (transfer.doubleValue() > 0) {
                        if (transfer.doubleValue() >= temp.doubleValue()) {
                            transfer = transfer.subtract(temp);
                            receivableBottomSheetDao.updatereceivabletransfer(temp.toString(), dataModelsTransfer.get(0).getSelectedBank(), new BigDecimal(BigInteger.ZERO).toString(), inv_no, dataModelsTransfer.get(0).getNumber(), dataModelsTransfer.get(0).getDate());
                            temp = new BigDecimal(BigInteger.ZERO);
                        } else {
                            temp = temp.subtract(transfer);
                            if (NullEmptyChecker.isNullOrEmpty(str_transferBank1) || str_transferBank1.equalsIgnoreCase("null")) {
                                str_transferBank1 = "";
                            }
                            receivableBottomSheetDao.updatereceivabletransfer(transfer.toString(), dataModelsTransfer.get(0).getSelectedBank(), temp.toString(), inv_no, dataModelsTransfer.get(0).getNumber(), dataModelsTransfer.get(0).getDate());
                            transfer = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                }
            } else {
                // The e-payment path clears the row's transfer first through the shorter update,
                // then writes its share with the shared bank and number.
                if (temp.doubleValue() > 0) {
                    receivableBottomSheetDao.updatereceivabletransfer("0", "", inv_no, "");
                    if (total.doubleValue() > 0) {
                        if (total.doubleValue() >= temp.doubleValue()) {
                            total = total.subtract(temp);
                            receivableBottomSheetDao.updatereceivabletransfer(temp.toString(), transferBank, inv_no, transferNumber);
                            temp = new BigDecimal(BigInteger.ZERO);
                        } else {
                            temp = temp.subtract(total);
                            receivableBottomSheetDao.updatereceivabletransfer(total.toString(), transferBank, inv_no, transferNumber);
                            total = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                }
            }
            // Return is allocated like giro. When return documents were picked, all return marks
            // are first cleared and each picked label is written back: the text after " - " goes
            // in as the first argument and the text before it as the second.
            if (temp.doubleValue() > 0) {
                receivableBottomSheetDao.updatereceivablereturpay("0", "0", inv_no);
                if (retur.doubleValue() > 0) {
                    if (retur.doubleValue() >= temp.doubleValue()) {
                        retur = retur.subtract(temp);
                        receivableBottomSheetDao.updatereceivablereturpay(temp.toString(), new BigDecimal(BigInteger.ZERO).toString(), inv_no);
                        temp = new BigDecimal(BigInteger.ZERO);
                    } else {
                        temp = temp.subtract(retur);
                        receivableBottomSheetDao.updatereceivablereturpay(retur.toString(), temp.toString(), inv_no);
                        retur = new BigDecimal(BigInteger.ZERO);
                    }
                    if (ar_selectedRetur.size() > 0) {
                        receivableBottomSheetDao.updatereceivableretur("0", "", 0);
                        for (int p = 0; p < ar_selectedRetur.size(); p++) {
                            String[] split = ar_selectedRetur.get(p).split("\\ - ");
                            String qty = split[0];
                            String doc_number = split[1];
                            receivableBottomSheetDao.updatereceivableretur(doc_number, qty, 1);
                        }
                    }
                }
            }

            // A non-empty remark is saved on every row. The current remaining adjustment is
            // written to the row before the allocation below draws it down.
            String adjusment_remark;
            if (etadjusmentRemark.getText().toString().trim().equals("") == false) {
                adjusment_remark = etadjusmentRemark.getText().toString();
                receivableBottomSheetDao.updatereceivableadjusmentOnlyRemark(adjusment_remark, inv_no);
            } else {
                adjusment_remark = "";
            }
            receivableBottomSheetDao.updatereceivableadjusmentOnlyAdjustment(adjusment.toString(), inv_no);
            // Example: with an adjustment of 50000 and a temp of 30000, the row gets 30000,
            // nothing is left unpaid, and 20000 carries on to the next row.
            if (temp.doubleValue() > 0) {
                if (adjusment.doubleValue() >= temp.doubleValue()) {
                    adjusment = adjusment.subtract(temp);
                    receivableBottomSheetDao.updatereceivableadjusment(temp.toString(), adjusment_remark, new BigDecimal(BigInteger.ZERO).toString(), inv_no);
                    temp = new BigDecimal(BigInteger.ZERO);
                } else {
                    temp = temp.subtract(adjusment);
                    receivableBottomSheetDao.updatereceivableadjusment(adjusment.toString(), adjusment_remark, temp.toString(), inv_no);
                    adjusment = new BigDecimal(BigInteger.ZERO);
                }
            }
        }
    }

    /**
     * Spreads the entered amounts over all loaded invoices in the DAO's order, adding each share
     * to what the row already stores. For each invoice, the unpaid rest passes through cash, one
     * giro card, one transfer card, e-payment, return and adjustment. Every amount shrinks as
     * invoices use it, so earlier invoices are paid first.
     */
    private void kalkulasi() {
        BigDecimal cash = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro1 = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro2 = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro3 = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro4 = new BigDecimal(BigInteger.ZERO);
        BigDecimal giro5 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer1 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer2 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer3 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer4 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer5 = new BigDecimal(BigInteger.ZERO);
        BigDecimal transfer = new BigDecimal(BigInteger.ZERO);
        BigDecimal retur = new BigDecimal(BigInteger.ZERO);
        BigDecimal adjusment = new BigDecimal(BigInteger.ZERO);
        BigDecimal bd_giroNilai = new BigDecimal(BigInteger.ZERO);
        BigDecimal temp = new BigDecimal(BigInteger.ZERO);
        // Keeps only the digits of the formatted cash field.
        String str_tempCash = etCash.getText().toString().replaceAll("[^\\d]", "").trim();

        if (!str_tempCash.equals("") && Double.valueOf(String.valueOf(str_tempCash)) > 0) {
            cash = new BigDecimal(String.valueOf(str_tempCash.toString().trim())).setScale(2, RoundingMode.HALF_UP);
        }

        ArrayList<GiroLayout> anotherArraylist = multipleGiroAdapter.getArrayList();
        for (int i = 0; i < anotherArraylist.size(); i++) {
            if (NullEmptyChecker.isNotNullOrNotEmpty(anotherArraylist.get(i).getEtPayment())) {
                if (new Double(String.valueOf(anotherArraylist.get(i).getEtPayment())) > 0) {
                    // The card index selects giro1 to giro5; a sixth or later card matches no
                    // branch and is left out of the allocation.
                    if (i == 0) {
                        giro1 = new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 1) {
                        giro2 = new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 2) {
                        giro3 = new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 3) {
                        giro4 = new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 4) {
                        giro5 = new BigDecimal(String.valueOf(anotherArraylist.get(i).getEtPayment())).setScale(2, RoundingMode.HALF_UP);
                    }
                }
            }
        }

        ArrayList<TransferLayout> dataModelsTransfer = multipleTransferAdapter.getArrayList();
        for (int i = 0; i < dataModelsTransfer.size(); i++) {
            // Whether a transfer card counts depends on its own payment, and each card's own
            // payment is the amount kept. As with giro, only five cards are mapped.
            if (NullEmptyChecker.isNotNullOrNotEmpty(dataModelsTransfer.get(i).getPayment())) {
                if (new Double(String.valueOf(dataModelsTransfer.get(i).getPayment())) > 0) {
                    if (i == 0) {
                        transfer1 = new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 1) {
                        transfer2 = new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 2) {
                        transfer3 = new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 3) {
                        transfer4 = new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP);
                    } else if (i == 4) {
                        transfer5 = new BigDecimal(String.valueOf(dataModelsTransfer.get(i).getPayment())).setScale(2, RoundingMode.HALF_UP);
                    }
                }
            }
        }

        // Here transfer holds the e-payment amount, while the transfer cards are held in transfer1
        // to transfer5.
        if (pembayaranET.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(pembayaranET.getText())) > 0) {
                transfer = new BigDecimal(String.valueOf(pembayaranET.getText().toString().trim())).setScale(2, RoundingMode.HALF_UP);
            }
        }
        // An empty return field falls back to the preset returpay, which must then be non-null.
        if (etreturPay.getText().toString().trim().equals("") == false) {
            if (new Double(String.valueOf(etreturPay.getText())) > 0) {
                retur = new BigDecimal(String.valueOf(etreturPay.getText().toString().trim()));
            }
        } else {
            if (returpay.trim().equals("") == false) {
                if (new Double(String.valueOf(returpay)) > 0) {
                    retur = new BigDecimal(String.valueOf(returpay.trim()));
                }
            }
        }
        if (etadjusmentPay.getText().toString().trim().equals("") == false) {
            adjusment = new BigDecimal(String.valueOf(etadjusmentPay.getText().toString().trim()));
        }

        String str_inv_no;
        // stored values of giro 2 and giro 3, kept across invoices
        BigDecimal bd_savedGiro2 = new BigDecimal(BigInteger.ZERO);
        BigDecimal bd_savedGiro3 = new BigDecimal(BigInteger.ZERO);
        // Each flag lets its giro card fetch the stored value from getGiroValue only on the first
        // invoice it serves. bd_giroNilai is shared by all cards, so it holds whichever value was
        // computed last.
        int idxCase = 1, idxCase1 = 1, idxCase2 = 1, idxCase3 = 1, idxCase4 = 1;
        BigDecimal ammount_due, cash_nilai, giro_nilai, transfer_nilai, retur_nilai, adjusment_nilai, total_nilai;
        for (int i = 0; i < selectReceivable.size(); i++) {
            ammount_due = new BigDecimal(selectReceivable.get(i).getAmountDue());
            str_inv_no = selectReceivable.get(i).getDocumentNumber();
            cash_nilai = new BigDecimal(selectReceivable.get(i).getCashPay());
            transfer_nilai = new BigDecimal(selectReceivable.get(i).getTransfer());
            giro_nilai = new BigDecimal(selectReceivable.get(i).getGiroPay());
            adjusment_nilai = new BigDecimal(selectReceivable.get(i).getAdjustment());
            retur_nilai = new BigDecimal(selectReceivable.get(i).getReturPay());
            // The unpaid rest is the amount due minus the row's stored cash, transfer, giro,
            // adjustment and return. For example, 1000000 due with 200000 cash and 100000 return
            // stored leaves 700000.
            total_nilai = ammount_due.subtract(cash_nilai.add(transfer_nilai).add(giro_nilai).add(adjusment_nilai).add(retur_nilai));

            // Cash adds to the stored cash. With 600000 cash and invoices of 300000 and 500000
            // unpaid, the first gets +300000 and the second +300000, leaving 200000 of the second
            // for the later methods.
            if (total_nilai.doubleValue() > 0 && cash.doubleValue() > 0) {

                if (cash.doubleValue() >= total_nilai.doubleValue()) {
                    temp = new BigDecimal(BigInteger.ZERO);
                    cash = cash.subtract(BigDecimal.valueOf(total_nilai.doubleValue()));
                    receivableBottomSheetDao.updatereceivablecash(String.valueOf(total_nilai.add(cash_nilai)), str_inv_no, new BigDecimal(BigInteger.ZERO));
                    total_nilai = temp;
                } else {
                    total_nilai = total_nilai.subtract(cash);
                    receivableBottomSheetDao.updatereceivablecash(String.valueOf(cash.add(cash_nilai)), str_inv_no, new BigDecimal(BigInteger.ZERO));
                    cash = new BigDecimal(BigInteger.ZERO);
                }
            }

            // Only the first giro card with an amount left serves this invoice, because the card
            // branches form one else-if chain. When card 1 runs out partway, the rest of this
            // invoice moves on to transfer and the later methods, and card 2 starts with the next
            // invoice.
            if (total_nilai.doubleValue() > 0) {
                if (giro1.doubleValue() > 0) {
                    if (idxCase == 1) {
                        // Card 1's giro value is the value stored for its number plus the card's
                        // entered value. The flag prevents a refetch, so later invoices reuse
                        // whatever bd_giroNilai holds by then.
                        bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(0).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(0).getEtValue()));
                        idxCase = 0;
                    }

                    // If the first check is true, the row's giro columns are written in full. If
                    // only the second check is true, updatereceivablegiro1 raises the stored giro
                    // payment by the share. If both checks are false, nothing is written and
                    // neither the card nor the invoice changes.
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(0).getEtNumber(), "", false)) {
                        if (giro1.doubleValue() >= total_nilai.doubleValue()) {
                            giro1 = giro1.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(total_nilai.toString(), anotherArraylist.get(0).getEtNumber(), anotherArraylist.get(0).getEtBank(), anotherArraylist.get(0).getEtDate(), bd_giroNilai.toString(), temp.toString(), str_inv_no);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(giro1);
                            receivableBottomSheetDao.updatereceivablegiro(giro1.toString(), anotherArraylist.get(0).getEtNumber(), anotherArraylist.get(0).getEtBank(), anotherArraylist.get(0).getEtDate(), bd_giroNilai.toString(), total_nilai.toString(), str_inv_no);
                            giro1 = new BigDecimal(BigInteger.ZERO);
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(0).getEtNumber(), "", true)) {
                        if (giro1.doubleValue() >= total_nilai.doubleValue()) {
                            giro1 = giro1.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(total_nilai.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(giro1);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(giro1.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            giro1 = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                } else if (giro2.doubleValue() > 0) {
                    // Card 2 keeps its stored value in bd_savedGiro2 so it can be reused for later
                    // invoices.
                    if (idxCase1 == 1) {
                        bd_savedGiro2 = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(1).getEtNumber().trim()).doubleValue());
                        bd_giroNilai = bd_savedGiro2.add(new BigDecimal(anotherArraylist.get(1).getEtValue()));
                        idxCase1 = 0;
                    }

                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(1).getEtNumber(), "", false)) {
                        // For cards 2 and 3, once a stored value exists, the full write uses that
                        // stored value alone instead of the stored plus entered sum.
                        if (bd_savedGiro2.doubleValue() != 0) {
                            bd_giroNilai = bd_savedGiro2;
                        }
                        if (giro2.doubleValue() >= total_nilai.doubleValue()) {
                            giro2 = giro2.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(total_nilai.toString(), anotherArraylist.get(1).getEtNumber(), anotherArraylist.get(1).getEtBank(), anotherArraylist.get(1).getEtDate(), bd_giroNilai.toString(), temp.toString(), str_inv_no);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(giro2);
                            receivableBottomSheetDao.updatereceivablegiro(giro2.toString(), anotherArraylist.get(1).getEtNumber(), anotherArraylist.get(1).getEtBank(), anotherArraylist.get(1).getEtDate(), bd_giroNilai.toString(), total_nilai.toString(), str_inv_no);
                            giro2 = new BigDecimal(BigInteger.ZERO);
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(1).getEtNumber(), "", true)) {
                        if (giro2.doubleValue() >= total_nilai.doubleValue()) {
                            giro2 = giro2.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(total_nilai.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(giro2);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(giro2.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            giro2 = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                } else if (giro3.doubleValue() > 0) {
                    if (idxCase2 == 1) {
                        bd_savedGiro3 = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(2).getEtNumber().trim()).doubleValue());
                        bd_giroNilai = bd_savedGiro3.add(new BigDecimal(anotherArraylist.get(2).getEtValue()));
                        idxCase2 = 0;
                    }

                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(2).getEtNumber(), "", false)) {
                        if (bd_savedGiro3.doubleValue() != 0) {
                            bd_giroNilai = bd_savedGiro3;
                        }
                        // The same allocation with the branches swapped: a card smaller than the
                        // rest is used up, otherwise the rest is paid and the card keeps the
                        // surplus. Cards 4 and 5 are written the same way.
                        if (!(giro3.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro3);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(giro3.toString(), anotherArraylist.get(2).getEtNumber(), anotherArraylist.get(2).getEtBank(), anotherArraylist.get(2).getEtDate(), bd_giroNilai.toString(), total_nilai.toString(), str_inv_no);
                            giro3 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro3 = giro3.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(total_nilai.toString(), anotherArraylist.get(2).getEtNumber(), anotherArraylist.get(2).getEtBank(), anotherArraylist.get(2).getEtDate(), bd_giroNilai.toString(), temp.toString(), str_inv_no);
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(2).getEtNumber(), "", true)) {
                        if (!(giro3.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro3);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(giro3.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            giro3 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro3 = giro3.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(total_nilai.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            total_nilai = temp;
                        }
                    }
                } else if (giro4.doubleValue() > 0) {
                    if (idxCase3 == 1) {
                        bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(3).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(3).getEtValue()));
                        idxCase3 = 0;
                    }

                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(3).getEtNumber(), "", false)) {
                        if (!(giro4.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro4);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(giro4.toString(), anotherArraylist.get(3).getEtNumber(), anotherArraylist.get(3).getEtBank(), anotherArraylist.get(3).getEtDate(), bd_giroNilai.toString(), total_nilai.toString(), str_inv_no);
                            giro4 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro4 = giro4.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(total_nilai.toString(), anotherArraylist.get(3).getEtNumber(), anotherArraylist.get(3).getEtBank(), anotherArraylist.get(3).getEtDate(), bd_giroNilai.toString(), temp.toString(), str_inv_no);
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(3).getEtNumber(), "", true)) {
                        if (!(giro4.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro4);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(giro4.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            giro4 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro4 = giro4.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(total_nilai.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            total_nilai = temp;
                        }
                    }
                } else if (giro5.doubleValue() > 0) {
                    if (idxCase4 == 1) {
                        bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(4).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(4).getEtValue()));
                        idxCase4 = 0;
                    }

                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(4).getEtNumber(), "", false)) {
                        if (!(giro5.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro5);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(giro5.toString(), anotherArraylist.get(4).getEtNumber(), anotherArraylist.get(4).getEtBank(), anotherArraylist.get(4).getEtDate(), bd_giroNilai.toString(), total_nilai.toString(), str_inv_no);
                            giro5 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro5 = giro5.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro(total_nilai.toString(), anotherArraylist.get(4).getEtNumber(), anotherArraylist.get(4).getEtBank(), anotherArraylist.get(4).getEtDate(), bd_giroNilai.toString(), temp.toString(), str_inv_no);
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(4).getEtNumber(), "", true)) {
                        if (!(giro5.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(giro5);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(giro5.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            giro5 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            giro5 = giro5.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivablegiro1(String.valueOf(total_nilai.add(giro_nilai)), str_inv_no, bd_giroNilai.toString(), true);
                            total_nilai = temp;
                        }
                    }
                }
            } else {
                // When nothing is left to pay after cash, each existing giro card whose number
                // passes only the second check gets a zero giro payment written, with its giro
                // value recomputed. Card 0 is read without a size check and relies on the card
                // added in onViewCreated.
                if (!(check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(0).getEtNumber(), "", false))) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(0).getEtNumber(), "", true)) {
                        bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(0).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(0).getEtValue()));
                        receivableBottomSheetDao.updatereceivablegiro1("0", str_inv_no, bd_giroNilai.toString(), false);
                    }
                }
                if (anotherArraylist.size() > 1) {
                    if (!(check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(1).getEtNumber(), "", false))) {
                        if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(1).getEtNumber(), "", true)) {
                            bd_savedGiro2 = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(1).getEtNumber().trim()).doubleValue());
                            bd_giroNilai = bd_savedGiro2.add(new BigDecimal(anotherArraylist.get(1).getEtValue()));
                            receivableBottomSheetDao.updatereceivablegiro1("0", str_inv_no, bd_giroNilai.toString(), false);
                        }
                    }
                }
                if (anotherArraylist.size() > 2) {
                    if (!(check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(2).getEtNumber(), "", false))) {
                        if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(2).getEtNumber(), "", true)) {
                            bd_savedGiro3 = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(2).getEtNumber().trim()).doubleValue());
                            bd_giroNilai = bd_savedGiro3.add(new BigDecimal(anotherArraylist.get(2).getEtValue()));
                            receivableBottomSheetDao.updatereceivablegiro1("0", str_inv_no, bd_giroNilai.toString(), false);
                        }
                    }
                }
                if (anotherArraylist.size() > 3) {
                    if (!(check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(3).getEtNumber(), "", false))) {
                        if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(3).getEtNumber(), "", true)) {
                            bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(3).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(3).getEtValue()));
                            receivableBottomSheetDao.updatereceivablegiro1("0", str_inv_no, bd_giroNilai.toString(), false);
                        }
                    }
                }
                if (anotherArraylist.size() > 4) {
                    if (!(check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(4).getEtNumber(), "", false))) {
                        if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "giro", anotherArraylist.get(4).getEtNumber(), "", true)) {
                            bd_giroNilai = BigDecimal.valueOf(receivableBottomSheetDao.getGiroValue(anotherArraylist.get(4).getEtNumber().trim()).doubleValue()).add(new BigDecimal(anotherArraylist.get(4).getEtValue()));
                            receivableBottomSheetDao.updatereceivablegiro1("0", str_inv_no, bd_giroNilai.toString(), false);
                        }
                    }
                }
            }

            if (NullEmptyChecker.isNullOrEmpty(str_transferBank1) || str_transferBank1.equalsIgnoreCase("null")) {
                str_transferBank1 = "";
            }

            // Transfer cards follow the giro pattern: the first card with money left serves this
            // invoice. A true first check writes amount, bank, rest, number and date. Otherwise a
            // true second check for the card's bank adds the share to the stored transfer through
            // updatereceivabletransfer1.
            if (total_nilai.doubleValue() > 0) {
                check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false);
                if (transfer1.doubleValue() > 0) {
                    if (check) {
                        // For card 1 the comparison is inverted but the outcome is the same: a
                        // card of 200000 against a rest of 500000 is used up and leaves 300000
                        // unpaid.
                        if (!(transfer1.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer1);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer1.toString(), dataModelsTransfer.get(0).getSelectedBank(), total_nilai.toString(), str_inv_no, dataModelsTransfer.get(0).getNumber(), dataModelsTransfer.get(0).getDate());
                            transfer1 = temp;
                        } else {
                            transfer1 = transfer1.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), dataModelsTransfer.get(0).getSelectedBank(), temp.toString(), str_inv_no, dataModelsTransfer.get(0).getNumber(), dataModelsTransfer.get(0).getDate());
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", dataModelsTransfer.get(0).getSelectedBank(), true)) {
                        if (!(transfer1.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer1);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(transfer1)), str_inv_no);
                            transfer1 = temp;
                        } else {
                            transfer1 = transfer1.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(total_nilai)), str_inv_no);
                            total_nilai = temp;
                        }
                    }
                } else if (transfer2.doubleValue() > 0) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false)) {
                        if (transfer2.doubleValue() >= total_nilai.doubleValue()) {
                            transfer2 = transfer2.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), dataModelsTransfer.get(1).getSelectedBank(), temp.toString(), str_inv_no, dataModelsTransfer.get(1).getNumber(), dataModelsTransfer.get(1).getDate());
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(transfer2);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer2.toString(), dataModelsTransfer.get(1).getSelectedBank(), total_nilai.toString(), str_inv_no, dataModelsTransfer.get(1).getNumber(), dataModelsTransfer.get(1).getDate());
                            transfer2 = new BigDecimal(BigInteger.ZERO);
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", dataModelsTransfer.get(1).getSelectedBank(), true)) {
                        if (transfer2.doubleValue() >= total_nilai.doubleValue()) {
                            transfer2 = transfer2.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(total_nilai)), str_inv_no);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(transfer2);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(transfer2)), str_inv_no);
                            transfer2 = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                } else if (transfer3.doubleValue() > 0) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false)) {
                        if (transfer3.doubleValue() >= total_nilai.doubleValue()) {
                            transfer3 = transfer3.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), dataModelsTransfer.get(2).getSelectedBank(), temp.toString(), str_inv_no, dataModelsTransfer.get(2).getNumber(), dataModelsTransfer.get(2).getDate());
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(transfer3);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer3.toString(), dataModelsTransfer.get(2).getSelectedBank(), total_nilai.toString(), str_inv_no, dataModelsTransfer.get(2).getNumber(), dataModelsTransfer.get(2).getDate());
                            transfer3 = new BigDecimal(BigInteger.ZERO);
                        }
                    } else {
                        check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", dataModelsTransfer.get(2).getSelectedBank(), true);
                        if (!(transfer3.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer3);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(transfer3)), str_inv_no);
                            transfer3 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            transfer3 = transfer3.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(total_nilai)), str_inv_no);
                            total_nilai = temp;
                        }
                    }
                } else if (transfer4.doubleValue() > 0) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false)) {
                        if (transfer4.doubleValue() >= total_nilai.doubleValue()) {
                            transfer4 = transfer4.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), dataModelsTransfer.get(3).getSelectedBank(), temp.toString(), str_inv_no, dataModelsTransfer.get(3).getNumber(), dataModelsTransfer.get(3).getDate());
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(transfer4);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer4.toString(), dataModelsTransfer.get(3).getSelectedBank(), total_nilai.toString(), str_inv_no, dataModelsTransfer.get(3).getNumber(), dataModelsTransfer.get(3).getDate());
                            transfer4 = new BigDecimal(BigInteger.ZERO);
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", dataModelsTransfer.get(3).getSelectedBank(), true)) {
                        if (!(transfer4.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer4);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(transfer4)), str_inv_no);
                            transfer4 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            transfer4 = transfer4.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(total_nilai)), str_inv_no);
                            total_nilai = temp;
                        }
                    }
                } else if (transfer5.doubleValue() > 0) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false)) {
                        if (!(transfer5.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer5);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer5.toString(), dataModelsTransfer.get(4).getSelectedBank(), total_nilai.toString(), str_inv_no, dataModelsTransfer.get(4).getNumber(), dataModelsTransfer.get(4).getDate());
                            transfer5 = new BigDecimal(BigInteger.ZERO);
                        } else {
                            transfer5 = transfer5.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), dataModelsTransfer.get(4).getSelectedBank(), temp.toString(), str_inv_no, dataModelsTransfer.get(4).getNumber(), dataModelsTransfer.get(4).getDate());
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", dataModelsTransfer.get(4).getSelectedBank(), true)) {
                        if (transfer5.doubleValue() >= total_nilai.doubleValue()) {
                            transfer5 = transfer5.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(total_nilai)), str_inv_no);
                            total_nilai = temp;
                        } else {
                            total_nilai = total_nilai.subtract(transfer5);
                            receivableBottomSheetDao.updatereceivabletransfer1(String.valueOf(transfer_nilai.add(transfer5)), str_inv_no);
                            transfer5 = new BigDecimal(BigInteger.ZERO);
                        }
                    }
                }
            }

            // E-payment then pays what is left and writes the static transferBank and
            // transferNumber. Both check outcomes issue the same write; when both checks are
            // false, nothing is written.
            if (total_nilai.doubleValue() > 0) {
                check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false);
                if (transfer.doubleValue() > 0) {
                    if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", "", false)) {
                        if (!(transfer.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer.toString(), transferBank, str_inv_no, transferNumber);
                            transfer = temp;
                        } else {
                            transfer = transfer.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), transferBank, str_inv_no, transferNumber);
                            total_nilai = temp;
                        }
                    } else if (check = receivableBottomSheetDao.checkgiroAndTransfer(str_inv_no, "transfer", "", transferBank, true)) {
                        if (!(transfer.doubleValue() >= total_nilai.doubleValue())) {
                            total_nilai = total_nilai.subtract(transfer);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(transfer.toString(), transferBank, str_inv_no, transferNumber);
                            transfer = temp;
                        } else {
                            transfer = transfer.subtract(total_nilai);
                            temp = new BigDecimal(BigInteger.ZERO);
                            receivableBottomSheetDao.updatereceivabletransfer(total_nilai.toString(), transferBank, str_inv_no, transferNumber);
                            total_nilai = temp;
                        }
                    }
                }
            }

            // Every invoice still unpaid gets its return share written, zero once no return amount
            // is left, together with the remaining balance. The picked return marks are cleared
            // and written again for each such invoice.
            if (total_nilai.doubleValue() > 0) {
                if (retur.doubleValue() >= total_nilai.doubleValue()) {
                    retur = retur.subtract(total_nilai);
                    temp = new BigDecimal(BigInteger.ZERO);
                    receivableBottomSheetDao.updatereceivablereturpay(total_nilai.toString(), temp.toString(), str_inv_no);
                } else {
                    temp = total_nilai.subtract(retur);
                    receivableBottomSheetDao.updatereceivablereturpay(retur.toString(), temp.toString(), str_inv_no);
                    retur = new BigDecimal(BigInteger.ZERO);
                }

                if (ar_selectedRetur.size() > 0) {
                    receivableBottomSheetDao.updatereceivableretur("0", "", 0);
                    for (int p = 0; p < ar_selectedRetur.size(); p++) {
                        String[] split = ar_selectedRetur.get(p).split("\\ - ");
                        String qty = split[0];
                        String doc_number = split[1];
                        receivableBottomSheetDao.updatereceivableretur(doc_number, qty, 1);
                    }
                }
                // After the return step, temp holds the rest that is still unpaid.
                total_nilai = temp;
            }

            // A remark, when given, is written to every invoice. The remaining adjustment is
            // written to each invoice before that invoice draws on it, and the allocated share is
            // added to the row's stored adjustment.
            String adjusment_remark = "";
            if (etadjusmentRemark.getText().toString().trim().equals("") == false) {
                adjusment_remark = etadjusmentRemark.getText().toString();
                receivableBottomSheetDao.updatereceivableadjusmentOnlyRemark(adjusment_remark, str_inv_no);
            }
            receivableBottomSheetDao.updatereceivableadjusmentOnlyAdjustment(adjusment.toString(), str_inv_no);
            if (total_nilai.doubleValue() > 0) {
                if (adjusment.doubleValue() >= total_nilai.doubleValue()) {
                    adjusment = adjusment.subtract(total_nilai);
                    temp = new BigDecimal(BigInteger.ZERO);
                    receivableBottomSheetDao.updatereceivableadjusment(String.valueOf(adjusment_nilai.add(total_nilai)), adjusment_remark, temp.toString(), str_inv_no);
                } else {
                    temp = total_nilai.subtract(adjusment);
                    receivableBottomSheetDao.updatereceivableadjusment(String.valueOf(adjusment_nilai.add(adjusment)), adjusment_remark, temp.toString(), str_inv_no);
                    adjusment = new BigDecimal(BigInteger.ZERO);
                }
            }
        }
    }

    /**
     * Asks whether to fill cash from the invoice. On "Ya", and only when validasi passes, cash
     * becomes Total rounded to a whole number, or 0 when Total is not above zero. A Total of
     * 250000.6 becomes "250001", which the watcher shows as "Rp. 250.001".
     */
    public void funcsesuainota() {

        BigDecimal round = new BigDecimal("" + infoHasilTotal, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP);
        BigDecimal bg1 = new BigDecimal("" + infoTotal, MathContext.DECIMAL64);
        BigDecimal sisaFkatur = round.subtract(bg1);

        AlertDialog.Builder saveprocess = new AlertDialog.Builder(context);
        saveprocess.setTitle("")
                .setIcon(R.drawable.icon)
                .setMessage("Anda Yakin ingin mengisi sesuai nota ?")
                .setPositiveButton("Ya", (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // validasi runs here too, so its toasts about the cards can appear
                            // before cash is filled.
                            if (validasi()) {
                                if (bg1.doubleValue() > 0) {
                                    if (sisaFkatur.doubleValue() == 0) {
                                        etCash.setText("" + Math.round(bg1.doubleValue()));
                                    } else {
                                        etCash.setText("" + Math.round(bg1.doubleValue()));
                                    }
                                } else {
                                    etCash.setText("0");
                                }

                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            break;
                    }
                })
                .setNegativeButton("Tidak", (dialog, which) -> {
                    // "Tidak" turns the switch off, and the switch listener then resets cash to 0
                    // and enables the field. When validasi fails after "Ya", the switch stays on
                    // and cash stays disabled.
                    switch (which) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            switch_bayarsemua.setChecked(false);
                            break;
                    }
                })
                .show();
    }

    /**
     * Called with the spinner position of a picked e-payment account. Position 0 is the
     * placeholder; picking it only selects it and closes the list.
     */
    @Override
    public void paymentSobatku(int position) {
        metodePembayaran.setSelection(position);
        hideSpinnerDropDown(metodePembayaran);
        if (position != 0) {
            // Shifts past the placeholder to get the index into accountBankList.
            position = position - 1;
            if ((!pembayaranET.getText().toString().equals("0") || !pembayaranET.getText().toString().equals("null") || NullEmptyChecker.isNotNullOrNotEmpty(pembayaranET.getText().toString()))
                    && accountBankList.get(position).getIsEpayment().equals("Y") && totalPayment > 0) {
                // For an account flagged "Y" as e-payment, and while totalPayment is positive,
                // builds a QR string from the account's bank name, bank ID, number and owner name.
                String sobatkuQr = GeneratorQrPayment.getSobatkuPaymentQR(Sobatku.getListSobatku(accountBankList.get(position).getBankName(),
                        accountBankList.get(position).getBankID(), accountBankList.get(position).getAccountNumber(), accountBankList.get(position).getAccountOwnerName()));

                // QRPayment receives the QR string, totalPayment as text, the account ID and the
                // invoice number as extras.
                Intent intent = new Intent(context, QRPayment.class);
                intent.putExtra("qr_value", sobatkuQr);
                intent.putExtra("transfer", String.valueOf(totalPayment));
                intent.putExtra("transferBank", accountBankList.get(position).getAccountID());
                intent.putExtra("docNumber", str_noInvoice);
                startActivity(intent);
            }
        }

    }

    /**
     * Rebuilds the list of picked returns and writes the sum of each document's amount due from
     * the DAO into the return field, with a toast showing the running sum. Picks of 150000.0 and
     * 50000.0 give 200000.0, written as "200000": stripTrailingZeros gives 2E+5 and toPlainString
     * expands it. An empty pick clears the list and leaves the field as it was.
     */
    @Override
    public void selectedStrings(List<String> strings) {
        Double qty_data = 0.0;
        ar_selectedRetur = new ArrayList<>();
        for (int p = 0; p < strings.size(); p++) {
            ar_selectedRetur.add(strings.get(p).trim());
            // The document number is the text before " - " in the label built in onViewCreated.
            String[] split = strings.get(p).split("\\ - ");
            String doc_number = split[0];
            qty_data = qty_data + (Double.parseDouble(receivableBottomSheetDao.getamountDueRetur(doc_number.trim()).toString()));
            // The field is rewritten after each item, so it ends with the full sum once the loop
            // finishes.
            etreturPay.setText(new BigDecimal(qty_data.toString()).stripTrailingZeros().toPlainString());
            Toast.makeText(context, qty_data.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by the listener interface; the sheet works only from the labels passed to
     * selectedStrings.
     */
    @Override
    public void selectedIndices(List<Integer> indices) {

    }

    /**
     * Formats with the Indonesian currency format, keeps the part before the first comma and
     * inserts ". " after its first two characters. A result of "Rp15.000,00" becomes "Rp. 15.000",
     * so the fraction is always dropped.
     */
    private String formatRupiah(Double number) {
        Locale localeID = new Locale("id", "ID");
        NumberFormat format = NumberFormat.getCurrencyInstance(localeID);
        String formattedString = format.format(number);
        String focus = formattedString.split(",")[0];
        int i = focus.length();
        return focus.substring(0, 2) + ". " + focus.substring(2, i);
    }

}
