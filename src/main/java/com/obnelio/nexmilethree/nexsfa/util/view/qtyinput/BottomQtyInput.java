/*
 * Shows a bottom sheet where a salesman enters quantities for one product in up to four units of
 * measure, plus either one unit-based discount or five discount levels, using a keypad inside the
 * sheet. The result goes back as a QtyInputModel through CallBackQtyInput.onSave. onViewCreated
 * reads the product, the visit context and the parameters through the DAOs, then uses the "action"
 * argument and the salesman settings to choose which panels, minimum-order hints and prefilled
 * values appear. The keypad, step buttons and field listeners share focusPos, a 1-based index into
 * the ten fields that setFocus updates and calculateNowZero, calculateNow and clearNow read.
 * Saving builds the model on a worker thread, converts quantities to the smallest unit, prices and
 * validates them, and posts the callback and dismiss to the main thread only when every check
 * passes.
 */
package com.obnelio.nexmilethree.nexsfa.util.view.qtyinput;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.SuggestStockDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.product.MasterProductDao;
import com.obnelio.nexmilethree.nexsfa.model.SuggestStockModel;
import com.obnelio.nexmilethree.nexsfa.model.TblTempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackUpdateBadge;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stretching.CallbackView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.performance.PerformanceTabAdapter;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.ToastComponent;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.AlternativePriceNew;
import com.obnelio.nexmilethree.nexsfa.util.alternativeprice.entity.AlternativePriceUom;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.suggeststock.SuggestStockPerUOMUtil;
import com.obnelio.nexmilethree.nexsfa.util.view.GuiHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;

public class BottomQtyInput extends BottomSheetDialogFragment implements CallbackView {

    private static final String TAG = "BottomQtyInput";

    private BottomSheetDialog sheetDialog;
    private BottomSheetBehavior sheetBehavior;
    private View bottom_sheet;

    /**
     * Receives the finished model in onSave. Only the argument constructors set it, so it stays
     * null after the no-argument constructor.
     */
    private CallBackQtyInput callBackQtyInput;
    private MasterProductDetailModel productDetail = new MasterProductDetailModel();
    /**
     * Number of input fields. Indexes 0 to 3 are the four unit quantities, 4 is the single
     * unit-based discount and 5 to 9 are the five discount levels. Every loop over et and
     * lineQtyUom uses this bound.
     */
    private int MAX_NEXT_STEP = 10;
    /**
     * Keypad keys: indexes 0 to 9 type digits, 10 clears the focused field and 11 types a decimal
     * point.
     */
    private int TOTAL_BTN = 12; //12 key
    /**
     * 1-based index of the field that keypad input goes to, so field i is focused when focusPos
     * equals i + 1. The value 0 means no field has been chosen yet, and then digit, clear and step
     * keys change nothing.
     */
    private int focusPos = 0;
    private String productCode = "";
    /**
     * Row positions from the caller, copied unchanged into the model on save so the caller can
     * tell which list row the result belongs to.
     */
    private int positionParent = 0;
    private int positionListUpdate = 0;
    private MasterProductDao masterProductDao;
    /**
     * Current tab label, "Pembelian" or "Diskon". onCallView sets it and the save step passes it
     * to onSave alongside the model.
     */
    private String typeInput;
    /**
     * Stored MSL minimum, read by checkMinimalQtyOrderAndMsl on save. The "0" default applies
     * until an SLO or EDIT action copies the "minQty" map value in.
     */
    private String minQtyMslTemp = "0";
    private NxPushParameterDao nxPushParameterDao;

    /**
     * Every constructor sets half-up rounding, no fraction digits and no grouping on this
     * formatter. It then turns a double into a plain integer string, for example 12.5 becomes "13"
     * and 1500.0 becomes "1500", which Integer.parseInt can read back in the return checks.
     */
    private final NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private final DecimalFormat df = (DecimalFormat) nf;

    private TextView maxRetur;
    private TextView qtyInvoice;

    private PerformanceTabAdapter performanceTabAdapter;

    /**
     * True when the product has an MHL entry for the customer's subtype. Only then is mhlStatus
     * read from minQtyStatus.
     */
    private boolean blnMhlStatus;

    private String customersubtypeID;
    private String mhlStatus;
    /**
     * Holds "minQty" and "mhlStatus" for this product and the customer's subtype, loaded in
     * onViewCreated.
     */
    private HashMap<String, String> minQtyStatus = new HashMap<>();

    /**
     * Invoice data for return mode. Its "qtySold" value, counted in the smallest unit, caps the
     * return quantity. The map stays empty unless the invoice return path loads it.
     */
    private HashMap<String, String> quantityInvoiceRetur;

    private RelativeLayout rlTabDiscount;
    private LinearLayout llDiscount;
    private LinearLayout llInputQty;
    private LinearLayout llDiscount5level;
    private RecyclerView recyclerView;
    private LinearLayout llSuggestOrder;
    private LinearLayout returHeader;
    private TextView textKeteranganDiscount;
    private CheckBox checkboxDiskon5;
    private LinearLayout informasiDiskon;
    /**
     * Unit the single discount applies to, set by the spinner or by an edited order. An empty
     * value makes onCallView open the five-level panel.
     */
    private String uomDiskon;
    private CallbackUpdateBadge callbackUpdateBadge;
    /**
     * Suggested order per unit, with indexes 0 to 3 for units 1 to 4. The on-screen label
     * truncates each value while isMaxReachMaxOrderSuggestion rounds it, so 2.7 shows as 2 but
     * caps as 3.
     */
    private double[] suggestStockArr;

    /**
     * Price limits for salesman category TR, filled from selectMinMaxSellingPrice in
     * onViewCreated. The save step reads them only when price editing is allowed.
     */
    private String minSellingPrice;
    private String maxSellingPrice;
    private String allowSellUnderCost;
    private String buyingPrice;
    /**
     * Batch, invoice and PO values from the return constructor. On save they replace the blank
     * defaults only when invoiceNumber is not empty.
     */
    private String productBatchNumber;
    private String productBatchExpiryDate;
    private String invoiceNumber;
    private String poNumber;


    /**
     * Leaves productCode empty and callBackQtyInput null. Every constructor applies the same
     * formatter settings and starts on the "Pembelian" tab.
     */
    public BottomQtyInput() {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        df.setGroupingUsed(false);
        quantityInvoiceRetur = new HashMap<>();
        this.typeInput = "Pembelian";
    }

    /**
     * Order-entry constructor: stores the product, the caller's row positions and the callback,
     * with no invoice or batch data.
     */
    public BottomQtyInput(String productCode, int positionParent, int positionListUpdate, CallBackQtyInput dataCallBack) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        df.setGroupingUsed(false);
        quantityInvoiceRetur = new HashMap<>();
        this.typeInput = "Pembelian";
        this.productCode = productCode;
        this.callBackQtyInput = dataCallBack;
        this.positionListUpdate = positionListUpdate;
        this.positionParent = positionParent;
    }

    /**
     * Return constructor. It adds the batch number and expiry, the invoice number and the PO
     * number, which the save step copies into the model when an invoice number is present.
     */
    public BottomQtyInput(String productCode, int positionParent, int positionListUpdate, CallBackQtyInput dataCallBack, String productBatchNumber, String productBatchExpiryDate, String invoiceNumber, String poNumber) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        df.setGroupingUsed(false);
        quantityInvoiceRetur = new HashMap<>();
        this.typeInput = "Pembelian";
        this.productCode = productCode;
        this.callBackQtyInput = dataCallBack;
        this.positionListUpdate = positionListUpdate;
        this.positionParent = positionParent;
        this.productBatchNumber = productBatchNumber;
        this.productBatchExpiryDate = productBatchExpiryDate;
        this.invoiceNumber = invoiceNumber;
        this.poNumber = poNumber;
    }

    /**
     * Instance methods that only build a new object; the state of the object they are called on is
     * not used.
     */
    public BottomQtyInput newInstance(String productCode, int positionParent, int positionListUpdate, CallBackQtyInput dataCallBack) {
        return new BottomQtyInput(productCode, positionParent, positionListUpdate, dataCallBack);
    }

    public BottomQtyInput newInstanceRetur(String productCode, int positionParent, int positionListUpdate, CallBackQtyInput dataCallBack, String productBatchNumber, String productBatchExpiryDate, String invoiceNumber, String poNumber) {
        return new BottomQtyInput(productCode, positionParent, positionListUpdate, dataCallBack, productBatchNumber, productBatchExpiryDate, invoiceNumber, poNumber);
    }


    /**
     * Cancelable is false, so neither back nor a touch outside closes the sheet. On show, the
     * peek height is set to the full sheet height and hiding is turned off, so the sheet opens
     * fully expanded and cannot be swiped away.
     */
    @SuppressLint({"RestrictedApi", "ClickableViewAccessibility", "NonConstantResourceId", "SetTextI18n"})
    @Override
    public void setupDialog(Dialog dialog, int style) {
        final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
        // Keeps the system keyboard hidden when the sheet opens, because input goes through the
        // keypad in the layout.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sheetDialog.setContentView(R.layout.a_bottom_qty_input); //layout bottom sheet
        sheetDialog.setCanceledOnTouchOutside(true);
        setCancelable(false);

        sheetDialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                behaviour.setPeekHeight(bottomSheet.getHeight());
                behaviour.setHideable(false);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        masterProductDao = new MasterProductDao(getActivity());

        // Setup order matters here. The caches are refreshed before ParameterUtil and SalesmanUtil
        // are read, and the visit row from selecttemp supplies the customer subtype, customer ID
        // and salesman type used by the lookups below.
        ParameterUtil.refreshData(getActivity());
        SalesmanUtil.refreshData(getActivity());

        TblTempModel tblTempModel = masterProductDao.selecttemp();
        // Loads the product with the include-PPN flag. Unit names, conversions, stock, prices and
        // the minimum per line all come from this object.
        productDetail = masterProductDao.selectProductDetail(ParameterUtil.getIncludeppn(), productCode);

        customersubtypeID = masterProductDao.getProductCustomerSubType(tblTempModel);
        // MHL status and the min-qty map depend on both the product and the customer's subtype, so
        // the same product can show different minimums for different customers.
        blnMhlStatus = masterProductDao.getMhlStatus(productCode, customersubtypeID);
        minQtyStatus = masterProductDao.getMinQtyStatus(productCode, customersubtypeID);

        nxPushParameterDao = new NxPushParameterDao(getActivity());

        LinearLayout llBonusKredit = view.findViewById(R.id.llbonuskredit);
        RelativeLayout cancelBTN = view.findViewById(R.id.cancelBTN);
        // Closes the sheet without calling onSave.
        cancelBTN.setOnClickListener(v -> {
            dismiss();
        });

        RelativeLayout saveBTN = view.findViewById(R.id.saveBTN);
        TextView uom1 = view.findViewById(R.id.uom1);
        TextView uom2 = view.findViewById(R.id.uom2);
        TextView uom3 = view.findViewById(R.id.uom3);
        TextView uom4 = view.findViewById(R.id.uom4);

        uom1.setText(productDetail.getUom1());
        uom2.setText(productDetail.getUom2());
        uom3.setText(productDetail.getUom3());
        uom4.setText(productDetail.getUom4());

        // Keys, fields and underline containers are kept in arrays, so one index ties a field to
        // its underline and to focusPos - 1.
        LinearLayout[] keyboard_on = new LinearLayout[TOTAL_BTN];
        EditText[] et = new EditText[MAX_NEXT_STEP];
        LinearLayout[] lineQtyUom = new LinearLayout[MAX_NEXT_STEP];

        keyboard_on[0] = view.findViewById(R.id.keyboard_on_0);
        keyboard_on[1] = view.findViewById(R.id.keyboard_on_1);
        keyboard_on[2] = view.findViewById(R.id.keyboard_on_2);
        keyboard_on[3] = view.findViewById(R.id.keyboard_on_3);
        keyboard_on[4] = view.findViewById(R.id.keyboard_on_4);
        keyboard_on[5] = view.findViewById(R.id.keyboard_on_5);
        keyboard_on[6] = view.findViewById(R.id.keyboard_on_6);
        keyboard_on[7] = view.findViewById(R.id.keyboard_on_7);
        keyboard_on[8] = view.findViewById(R.id.keyboard_on_8);
        keyboard_on[9] = view.findViewById(R.id.keyboard_on_9);
        keyboard_on[10] = view.findViewById(R.id.keyboard_on_c);
        keyboard_on[11] = view.findViewById(R.id.keyboard_on_dot);

        // Field order fixes how the save step reads each field: et[0..3] as unit quantities, et[4]
        // as the single discount and et[5..9] as discount levels 1 to 5.
        et[0] = view.findViewById(R.id.qtyUom1);
        et[1] = view.findViewById(R.id.qtyUom2);
        et[2] = view.findViewById(R.id.qtyUom3);
        et[3] = view.findViewById(R.id.qtyUom4);
        et[4] = view.findViewById(R.id.discountRP);
        et[5] = view.findViewById(R.id.discount1);
        et[6] = view.findViewById(R.id.discount2);
        et[7] = view.findViewById(R.id.discount3);
        et[8] = view.findViewById(R.id.discount4);
        et[9] = view.findViewById(R.id.discount5);


        // Every field starts at "0", so the keypad's leading-zero rule and the parsing on save
        // always see a number.
        et[0].setText("0");
        et[1].setText("0");
        et[2].setText("0");
        et[3].setText("0");
        et[4].setText("0");
        et[5].setText("0");
        et[6].setText("0");
        et[7].setText("0");
        et[8].setText("0");
        et[9].setText("0");


        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            final int position = i;
            et[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // An emptied field is reset to "0", so Integer.parseInt and Double.parseDouble
                    // on save never receive an empty string. The nested setText fires this watcher
                    // again, but the text is then "0" and the reset stops.
                    if (NullEmptyChecker.isNullOrEmpty(s)) {
                        et[position].setText("0");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        lineQtyUom[0] = view.findViewById(R.id.lineQtyUom1);
        lineQtyUom[1] = view.findViewById(R.id.lineQtyUom2);
        lineQtyUom[2] = view.findViewById(R.id.lineQtyUom3);
        lineQtyUom[3] = view.findViewById(R.id.lineQtyUom4);
        lineQtyUom[4] = view.findViewById(R.id.linediscountRP);
        lineQtyUom[5] = view.findViewById(R.id.linediscount1);
        lineQtyUom[6] = view.findViewById(R.id.linediscount2);
        lineQtyUom[7] = view.findViewById(R.id.linediscount3);
        lineQtyUom[8] = view.findViewById(R.id.linediscount4);
        lineQtyUom[9] = view.findViewById(R.id.linediscount5);

        llInputQty = view.findViewById(R.id.ll_site);
        llDiscount5level = view.findViewById(R.id.ll_discount5level);
        llDiscount = view.findViewById(R.id.ll_discount);
        llSuggestOrder = view.findViewById(R.id.llSuggestOrder);
        returHeader = view.findViewById(R.id.llReturView);
        rlTabDiscount = view.findViewById(R.id.rlTabDiskon);
        textKeteranganDiscount = view.findViewById(R.id.textKeteranganDiscount);
        checkboxDiskon5 = view.findViewById(R.id.checkboxDiskon5);
        informasiDiskon = view.findViewById(R.id.informasiDiskon);

        //region set spinner uomDiskon
        final List<String> uomList = new ArrayList<>();
        // The spinner lists the product's four unit names in order, so position n selects unit
        // n+1. Repeated names appear as separate entries.
        uomList.add(productDetail.getUom1());
        uomList.add(productDetail.getUom2());
        uomList.add(productDetail.getUom3());
        uomList.add(productDetail.getUom4());

        final Spinner spinner2 = view.findViewById(R.id.uomdiscount);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_dropdown_item, uomList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is sent as the discount unit when five-level mode is off.
                uomDiskon = uomList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                uomDiskon = uomList.get(0);
            }
        });
        //endregion
        SwitchCompat switchBonus = view.findViewById(R.id.switch_bonus);
        SwitchCompat switchKredit = view.findViewById(R.id.switch_kredit);
        // One-element arrays let the listeners below change these values, because lambdas and
        // anonymous classes can only capture effectively final locals. An empty isFreegood is
        // saved as "N".
        final String[] isFreegood = {""};
        final String[] isKredit = {""};
        final boolean[] isLinediscount5 = {false};
        TextView textMinimumOrder = view.findViewById(R.id.textMinimumOrder);
        TextView productNameRetur = view.findViewById(R.id.productNameRetur);
        TextView productIDRetur = view.findViewById(R.id.productIDRetur);
        CheckBox textSuggestQty = view.findViewById(R.id.textSuggestQty);
        qtyInvoice = view.findViewById(R.id.textQtyInvoice);
        maxRetur = view.findViewById(R.id.textMaxRetur);

        TextView productNameTrade = view.findViewById(R.id.productNameTrade);

        LinearLayout rlCanvasTRView = view.findViewById(R.id.rlCanvasTRView);
        TextView et_sellingprice = view.findViewById(R.id.et_sellingprice);
        ImageView resetSellingPrice = view.findViewById(R.id.resetSellingPrice);

        // The caller must supply arguments with an "action" entry. A null or empty action skips
        // the whole action block, so no minimum hint, price panel or edit prefill is set up.
        String action = getArguments().getString("action");
        String customerID = tblTempModel.getCustomerID();
        // setTabInput assigns recyclerView, so it has to run before the lines below hide it.
        setTabInput(view);
        // Salesman type TO gets no tab strip and no bonus or credit switches.
        if (tblTempModel.getSalesmanType().equals("TO")) {
            recyclerView.setVisibility(View.GONE);
            llBonusKredit.setVisibility(View.GONE);
        }

        SuggestStockModel mSuggestModel = SuggestStockDao.selectSuggestProductStock(getContext(), customerID, productCode);
        SuggestStockPerUOMUtil suggestStockPerUOM = new SuggestStockPerUOMUtil();

        // The suggestion per unit comes from the customer's stock suggestion and the product's
        // conversions. The same array later caps the order in isMaxReachMaxOrderSuggestion.
        suggestStockArr = suggestStockPerUOM.calculateSuggestStockPerUOM(mSuggestModel, productDetail);

        llSuggestOrder.setVisibility(View.VISIBLE);
        // The int cast drops the fraction, so 2.7 becomes "2". These strings feed both the label
        // and the checkbox that copies them into the quantity fields.
        String jmlSuggestUom1Total = String.valueOf((int) suggestStockArr[0]);
        String jmlSuggestUom2Total = String.valueOf((int) suggestStockArr[1]);
        String jmlSuggestUom3Total = String.valueOf((int) suggestStockArr[2]);
        String jmlSuggestUom4Total = String.valueOf((int) suggestStockArr[3]);


        textSuggestQty.setText(jmlSuggestUom1Total + productDetail.getUom1() + ' ' + jmlSuggestUom2Total + productDetail.getUom2() + ' ' + jmlSuggestUom3Total + productDetail.getUom3() + ' '
                +
                jmlSuggestUom4Total + productDetail.getUom4());

        // Checking the box copies the suggestion into the four quantity fields. Unchecking sets
        // them back to "0" and discards anything typed there.
        textSuggestQty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    et[0].setText(jmlSuggestUom1Total);
                    et[1].setText(jmlSuggestUom2Total);
                    et[2].setText(jmlSuggestUom3Total);
                    et[3].setText(jmlSuggestUom4Total);
                } else {
                    et[0].setText("0");
                    et[1].setText("0");
                    et[2].setText("0");
                    et[3].setText("0");
                }
            }
        });

        if(NullEmptyChecker.isNotNullOrNotEmpty(action)){

            // For salesman category TR with price editing allowed, the price limits are loaded and
            // the price panel replaces the tab strip and switches. The price starts at the
            // product's unit 1 price, which the reset icon restores.
            if(SalesmanUtil.getIsEditPriceAllowed().equals("Y") && SalesmanUtil.getSalesmanCategory().equals("TR")){

                // Array order from selectMinMaxSellingPrice: 0 is the minimum price, 1 the maximum
                // price, 2 the allowSellUnderCost flag and 3 the buying price.
                String[] getMinMaxSelling = masterProductDao.selectMinMaxSellingPrice(productDetail.getProductCode());
                minSellingPrice = getMinMaxSelling[0];
                maxSellingPrice = getMinMaxSelling[1];
                allowSellUnderCost = getMinMaxSelling[2];
                buyingPrice = getMinMaxSelling[3];

                recyclerView.setVisibility(View.GONE);
                llBonusKredit.setVisibility(View.GONE);
                rlCanvasTRView.setVisibility(View.VISIBLE);
                productNameTrade.setText(productDetail.getProductName());
                et_sellingprice.setText(productDetail.getSellingPriceUom1());
                resetSellingPrice.setOnClickListener(v -> {
                    et_sellingprice.setText(productDetail.getSellingPriceUom1());
                });

            }else if(SalesmanUtil.getIsEditPriceAllowed().equals("N") && SalesmanUtil.getSalesmanCategory().equals("TR")){

                String[] getMinMaxSelling = masterProductDao.selectMinMaxSellingPrice(productDetail.getProductCode());
                minSellingPrice = getMinMaxSelling[0];
                maxSellingPrice = getMinMaxSelling[1];
                allowSellUnderCost = getMinMaxSelling[2];
                buyingPrice = getMinMaxSelling[3];

                recyclerView.setVisibility(View.GONE);
                llBonusKredit.setVisibility(View.GONE);
                rlCanvasTRView.setVisibility(View.VISIBLE);
                productNameTrade.setText(productDetail.getProductName());
                et_sellingprice.setText(productDetail.getSellingPriceUom1());
                resetSellingPrice.setOnClickListener(v -> {
                    et_sellingprice.setText(productDetail.getSellingPriceUom1());
                });

                rlCanvasTRView.setVisibility(View.GONE);
                
            }else{
                rlCanvasTRView.setVisibility(View.GONE);
            }

            // The SLO actions hide the cancel button. Because the sheet is not cancelable, saving
            // is then the only way to close it.
            if (action.equals(NexmileConst.InputQtyAction.SLO.MSL)
                    || action.equals(NexmileConst.InputQtyAction.SLO.NPD)
                    || action.equals(NexmileConst.InputQtyAction.SLO.ALL_PRODUCT)
                    || action.equals(NexmileConst.InputQtyAction.SLO.PROMOTION)) {
                cancelBTN.setVisibility(View.GONE);

                String minQty = productDetail.getMinQtyPerLines();
                // Copied into minQtyMslTemp for checkMinimalQtyOrderAndMsl on save.
                this.minQtyMslTemp = minQtyStatus.get("minQty");

                // The hint depends on @SetMinQtyPerLine. When it is "Y" and the product has an MHL
                // entry with status Mandatory, the larger of the product minimum and the MSL
                // minimum is shown: product 24 with MSL 12 shows 24, product 6 with MSL 12 shows
                // 12, and both 0 shows nothing. Every other "Y" case shows the product minimum.
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue())) {

                    if (nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue().equals("Y")) {

                        if (blnMhlStatus) {

                            String minQtyTemp = minQtyStatus.get("minQty");
                            mhlStatus = minQtyStatus.get("mhlStatus");

                            if (mhlStatus.equals("Mandatory")) {

                                if (Integer.parseInt(minQty) > Integer.parseInt(minQtyTemp)) {
                                    textMinimumOrder.setVisibility(View.VISIBLE);
                                    textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                                } else {
                                    if (Integer.parseInt(minQtyTemp) > 0) {
                                        textMinimumOrder.setVisibility(View.VISIBLE);
                                        textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQtyTemp, productDetail));
                                    }
                                }
                            } else {
                                textMinimumOrder.setVisibility(View.VISIBLE);
                                textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                            }
                        } else {
                            textMinimumOrder.setVisibility(View.VISIBLE);
                            textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                        }


                    } else if (action.equals("MSL")){
                        minQty = getArguments().getString("minQty");
                        if(Integer.parseInt(minQty) > 0){
                            textMinimumOrder.setVisibility(View.VISIBLE);
                            textMinimumOrder.setText("Minimal Pambelian " + conversionQty(minQty, productDetail));
                        }
                    }else{
                        textMinimumOrder.setVisibility(View.GONE);
                    }
                }else if (action.equals("MSL")){
                    minQty = getArguments().getString("minQty");
                    if(Integer.parseInt(minQty) > 0){
                        textMinimumOrder.setVisibility(View.VISIBLE);
                        textMinimumOrder.setText("Minimal Pambelian " + conversionQty(minQty, productDetail));
                    }
                }else{
                    textMinimumOrder.setVisibility(View.GONE);
                }

            }
            else if (action.equals(NexmileConst.InputQtyAction.STOCK_MONITOR)) {
                recyclerView.setVisibility(View.GONE);
                llSuggestOrder.setVisibility(View.GONE);
                returHeader.setVisibility(View.GONE);
                productNameRetur.setText(productDetail.getProductName());
                productIDRetur.setText(productDetail.getProductCode());
            } else if (action.equals(NexmileConst.InputQtyAction.RETUR)) {
                recyclerView.setVisibility(View.GONE);
                llSuggestOrder.setVisibility(View.GONE);
                returHeader.setVisibility(View.VISIBLE);
                productNameRetur.setText(productDetail.getProductName());

                productIDRetur.setText(productDetail.getProductCode());

                // The sold quantity for this invoice, product and batch is loaded and shown split
                // over all four units only when @NexmileSendInvoice is "Y" for salesman type TO.
                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue())
                        && nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y")
                        && tblTempModel.getSalesmanType().equals("TO")) {
                    quantityInvoiceRetur = masterProductDao.getQuantityInvoiceRetur(invoiceNumber, this.productCode, productBatchNumber);

                    qtyInvoice.setVisibility(View.VISIBLE);
                    qtyInvoice.setText("Quantity Invoice : " + conversionQtyAllUom(quantityInvoiceRetur.get("qtySold"), productDetail));

                    if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetLimitationQtySKUReturn").getParameterValue())) {
                        // The cap is a percentage of the sold quantity taken from
                        // @SetLimitationQtySKUReturn and rounded half up. For example, 25 sold at
                        // 50 gives 12.5, which is shown and enforced as 13.
                        int qtyReturMax = Integer.parseInt(getMaxReturQtyByInvoice(Integer.parseInt(quantityInvoiceRetur.get("qtySold"))));

                        maxRetur.setVisibility(View.VISIBLE);
                        maxRetur.setText("Maksimal Qty : " + conversionQtyAllUom(String.valueOf(qtyReturMax), productDetail));
                    }

                }
            } else if (action.equals(NexmileConst.InputQtyAction.EDIT)) {

                // EDIT uses the same minimum-hint rules as the SLO actions, except that any
                // parameter value other than "Y" hides the hint.
                String minQty = productDetail.getMinQtyPerLines();
                this.minQtyMslTemp = minQtyStatus.get("minQty");

                if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue())) {

                    if (nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue().equals("Y")) {

                        if (action.equals("MSL") || blnMhlStatus) {

                            String minQtyTemp = minQtyStatus.get("minQty");
                            mhlStatus = minQtyStatus.get("mhlStatus");

                            if (mhlStatus.equals("Mandatory")) {

                                if (Integer.parseInt(minQty) > Integer.parseInt(minQtyTemp)) {
                                    textMinimumOrder.setVisibility(View.VISIBLE);
                                    textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                                } else {
                                    if (Integer.parseInt(minQtyTemp) > 0) {
                                        textMinimumOrder.setVisibility(View.VISIBLE);
                                        textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQtyTemp, productDetail));
                                    }
                                }
                            } else {
                                textMinimumOrder.setVisibility(View.VISIBLE);
                                textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                            }
                        } else {
                            textMinimumOrder.setVisibility(View.VISIBLE);
                            textMinimumOrder.setText("Minimal Pembelian " + conversionQty(minQty, productDetail));
                        }

                    } else {
                        textMinimumOrder.setVisibility(View.GONE);
                    }
                } else {
                    textMinimumOrder.setVisibility(View.GONE);
                }

                // The saved order line is found by product code and the "salesNomorOrder"
                // argument, and its four unit quantities prefill the fields.
                String salesorderNomor = getArguments().getString("salesNomorOrder");
                OrderdModel orderModel = masterProductDao.selectOrder(productCode, salesorderNomor);
                isFreegood[0] = orderModel.getFreeGood();

                et[0].setText(orderModel.getUom1qty());
                et[1].setText(orderModel.getUom2qty());
                et[2].setText(orderModel.getUom3qty());
                et[3].setText(orderModel.getUom4qty());

                // An order without a discount unit was saved in five-level mode, so the five level
                // values are restored and the mode flag is set.
                if (NullEmptyChecker.isNullOrEmpty(orderModel.getLineDiscountUOM())) {
                    uomDiskon = "";
                    et[5].setText(orderModel.getLineDiscount());
                    et[6].setText(orderModel.getLineDiscount2());
                    et[7].setText(orderModel.getLineDiscount3());
                    et[8].setText(orderModel.getLineDiscount4());
                    et[9].setText(orderModel.getLineDiscount5());
                    isLinediscount5[0] = true;
                } else {
                    uomDiskon = orderModel.getLineDiscountUOM();
                    // The saved single discount is divided by the PPN value and rounded, then
                    // divided by the quantity of the unit it was tied to. For example, 22000 with
                    // PPN 1.1 gives 20000, and if the discount unit is unit 2 with quantity 4, the
                    // field shows "5000.0".
                    String lineDiscountBasePPN = String.valueOf(Math.round(Double.parseDouble(orderModel.getLineDiscount()) / Double.parseDouble(ParameterUtil.getPpnValue())));

                    if (NullEmptyChecker.isNotNullOrNotEmpty(orderModel.getLineDiscountUOM())) {
                        if (orderModel.getUom1().equals(orderModel.getLineDiscountUOM())) {
                            lineDiscountBasePPN = String.valueOf(Double.parseDouble(lineDiscountBasePPN) / Double.parseDouble(orderModel.getUom1qty()));
                        } else if (orderModel.getUom2().equals(orderModel.getLineDiscountUOM())) {
                            lineDiscountBasePPN = String.valueOf(Double.parseDouble(lineDiscountBasePPN) / Double.parseDouble(orderModel.getUom2qty()));
                        } else if (orderModel.getUom3().equals(orderModel.getLineDiscountUOM())) {
                            lineDiscountBasePPN = String.valueOf(Double.parseDouble(lineDiscountBasePPN) / Double.parseDouble(orderModel.getUom3qty()));
                        } else if (orderModel.getUom4().equals(orderModel.getLineDiscountUOM())) {
                            lineDiscountBasePPN = String.valueOf(Double.parseDouble(lineDiscountBasePPN) / Double.parseDouble(orderModel.getUom4qty()));
                        }
                    }

                    et[4].setText(lineDiscountBasePPN);
                }

                // The switch listener is attached further down, so this setChecked only moves the
                // switch; isFreegood already holds the saved value.
                if (orderModel.getFreeGood().equals("Y")) {
                    switchBonus.setChecked(true);
                } else {
                    switchBonus.setChecked(false);
                }
            }
        }

        // Digit keys and key 11 pass their index as text to calculateNowZero, which turns "11"
        // into a decimal point. Key 10 clears the focused field.
        for (int i = 0; i < TOTAL_BTN; i++) {
            final int number = i;
            keyboard_on[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (number) {
                        default:
                            calculateNowZero(et, "" + number);
                            break;
                        case 10:
                            clearNow(et);
                            break;

                    }
                }
            });
        }

        // focusPos is still 0 here, so every underline starts in the unfocused style.
        setFocusEditText(et, lineQtyUom);

        LinearLayout plus5 = view.findViewById(R.id.keyboard_on_p5);
        LinearLayout plus1 = view.findViewById(R.id.keyboard_on_p1);
        LinearLayout minus1 = view.findViewById(R.id.keyboard_on_m1);
        LinearLayout minus5 = view.findViewById(R.id.keyboard_on_m5);

        setFocus(et, lineQtyUom);

        saveBTN.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                // Building and validation run on a worker thread. The success path posts onSave
                // and dismiss to the main looper, and the warning toasts are posted there as well.
                Executors.newCachedThreadPool().execute(() -> {

                    // Parameters are refreshed again so the PPN value and include-PPN flag used
                    // below are current.
                    ParameterUtil.refreshData(getContext());

                    QtyInputModel qtyInputModel = new QtyInputModel();
                    qtyInputModel.setProductCode(productDetail.getProductCode());
                    qtyInputModel.setUom1(productDetail.getUom1());
                    qtyInputModel.setUom2(productDetail.getUom2());
                    qtyInputModel.setUom3(productDetail.getUom3());
                    qtyInputModel.setUom4(productDetail.getUom4());
                    qtyInputModel.setDivisionID(productDetail.getDivisionID());
                    qtyInputModel.setConvertion1to4(productDetail.getProductConversion1to4());
                    qtyInputModel.setConvertion2to4(productDetail.getProductConversion2to4());
                    qtyInputModel.setConvertion3to4(productDetail.getProductConversion3to4());
                    qtyInputModel.setStock(Integer.parseInt(productDetail.getStock()));
                    qtyInputModel.setStockCanvass(Integer.parseInt(productDetail.getStockCanvass()));
                    qtyInputModel.setUomLevel(productDetail.getUOMLevel());
                    qtyInputModel.setProductAllocated(productDetail.getIsAllocatedItem());
                    qtyInputModel.setProductName(productDetail.getProductName());
                    qtyInputModel.setTransactionCode(productDetail.getTransactionCode());
                    // Blank invoice, batch and PO values with a fixed default expiry are used
                    // unless the return constructor supplied an invoice number.
                    qtyInputModel.setInvoiceNumber("");
                    qtyInputModel.setProductBatchNumber("");
                    qtyInputModel.setProductBatchExpiryDate("2050-01-01");
                    qtyInputModel.setPoNumberInvoice("");

                    if (NullEmptyChecker.isNotNullOrNotEmpty(invoiceNumber)) {
                        qtyInputModel.setInvoiceNumber(invoiceNumber);
                        qtyInputModel.setProductBatchNumber(productBatchNumber);
                        qtyInputModel.setProductBatchExpiryDate(productBatchExpiryDate);
                        qtyInputModel.setPoNumberInvoice(poNumber);
                    }

                    // In five-level mode no discount unit is sent. Each level of 80 or more is
                    // multiplied by the PPN value and smaller values are sent as typed, so 200
                    // with a PPN value of 1.5 is sent as "300.0".
                    if (isLinediscount5[0]) {
                        qtyInputModel.setUomdiscount("");
                        if (Double.parseDouble(et[5].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount(String.valueOf(Double.parseDouble(et[5].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount(et[5].getText().toString());
                        }

                        if (Double.parseDouble(et[6].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount2(String.valueOf(Double.parseDouble(et[6].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount2(et[6].getText().toString());
                        }

                        if (Double.parseDouble(et[7].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount3(String.valueOf(Double.parseDouble(et[7].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount3(et[7].getText().toString());
                        }

                        if (Double.parseDouble(et[8].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount4(String.valueOf(Double.parseDouble(et[8].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount4(et[8].getText().toString());
                        }

                        if (Double.parseDouble(et[9].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount5(String.valueOf(Double.parseDouble(et[9].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount5(et[9].getText().toString());
                        }
                    } else {
                        // In single mode the spinner's unit is sent. The amount is multiplied by
                        // the PPN value when it is 80 or more and sent as "0" otherwise, and
                        // levels 2 to 5 are set to zero.
                        qtyInputModel.setUomdiscount(uomDiskon);
                        if (Double.parseDouble(et[4].getText().toString()) >= 80) {
                            qtyInputModel.setLinediscount(String.valueOf(Double.parseDouble(et[4].getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue())));
                        } else {
                            qtyInputModel.setLinediscount("0");
                        }
                        qtyInputModel.setLinediscount2("0");
                        qtyInputModel.setLinediscount3("0");
                        qtyInputModel.setLinediscount4("0");
                        qtyInputModel.setLinediscount5("0");
                    }

                    // An untouched bonus switch leaves isFreegood empty, which is saved as "N".
                    if (NullEmptyChecker.isNullOrEmpty(isFreegood[0])) {
                        qtyInputModel.setIsFreeGood("N");
                    } else {
                        qtyInputModel.setIsFreeGood(isFreegood[0]);
                    }

                    if (NullEmptyChecker.isNullOrEmpty(isKredit[0])) {
                        qtyInputModel.setIsKredit("N");
                    } else {
                        qtyInputModel.setIsKredit(isKredit[0]);
                    }
                    qtyInputModel.setLineDiscount5Active(isLinediscount5[0]);
                    qtyInputModel.setIsKredit(isKredit[0]);
                    // Units with identical names, compared ignoring case, are merged into the
                    // first unit of that name: if unit 2 equals unit 1, field 2 is added to qty1
                    // and qty2 is not set. Each later block re-sums from the fields, so with units
                    // 1 to 3 all equal and fields 1, 2 and 3, qty1 ends as 6.
                    qtyInputModel.setQty1(Integer.parseInt(et[0].getText().toString()));

                    if (productDetail.getUom2().equalsIgnoreCase(productDetail.getUom1())) {
                        int sumQty1 = Integer.parseInt(et[1].getText().toString()) + Integer.parseInt(et[0].getText().toString());
                        qtyInputModel.setQty1(sumQty1);
                    } else {
                        qtyInputModel.setQty2(Integer.parseInt(et[1].getText().toString()));
                    }

                    if (productDetail.getUom3().equalsIgnoreCase(productDetail.getUom2()) && productDetail.getUom3().equalsIgnoreCase(productDetail.getUom1())) {
                        int sumQty1 = Integer.parseInt(et[2].getText().toString()) + Integer.parseInt(et[1].getText().toString()) + Integer.valueOf(et[0].getText().toString());
                        qtyInputModel.setQty1(sumQty1);
                    } else if (productDetail.getUom3().equalsIgnoreCase(productDetail.getUom2())) {
                        int sumQty2 = Integer.valueOf(et[2].getText().toString()) + Integer.parseInt(et[1].getText().toString());
                        qtyInputModel.setQty2(sumQty2);
                    } else {
                        qtyInputModel.setQty3(Integer.valueOf(et[2].getText().toString()));
                    }

                    // The same merge is applied to unit 4, checking the longest run of equal names
                    // first. If only units 3 and 4 match, fields 3 and 4 are summed into qty3.
                    if (productDetail.getUom4().equalsIgnoreCase(productDetail.getUom3()) && productDetail.getUom4().equalsIgnoreCase(productDetail.getUom2()) && productDetail.getUom4().equalsIgnoreCase(productDetail.getUom1())) {
                        int sumQty1 = Integer.parseInt(et[3].getText().toString()) + Integer.parseInt(et[2].getText().toString()) + Integer.valueOf(et[1].getText().toString()) + Integer.valueOf(et[0].getText().toString());
                        qtyInputModel.setQty1(sumQty1);
                    } else if (productDetail.getUom4().equalsIgnoreCase(productDetail.getUom3()) && productDetail.getUom4().equalsIgnoreCase(productDetail.getUom2())) {
                        int sumQty2 = Integer.parseInt(et[3].getText().toString()) + Integer.parseInt(et[2].getText().toString()) + Integer.valueOf(et[1].getText().toString());
                        qtyInputModel.setQty2(sumQty2);
                    } else if (productDetail.getUom4().equalsIgnoreCase(productDetail.getUom3())) {
                        int sumQty3 = Integer.parseInt(et[3].getText().toString()) + Integer.parseInt(et[2].getText().toString());
                        qtyInputModel.setQty3(sumQty3);
                    } else {
                        qtyInputModel.setQty4(Integer.parseInt(et[3].getText().toString()));
                    }

                    // Total in the smallest unit. With conversions 24, 12 and 6 to unit 4,
                    // quantities 1, 1, 0 and 3 give 24 + 12 + 0 + 3 = 39.
                    int qtyPcs = qtyInputModel.getQty1() * Integer.valueOf(productDetail.getProductConversion1to4())
                            + qtyInputModel.getQty2() * Integer.valueOf(productDetail.getProductConversion2to4())
                            + qtyInputModel.getQty3() * Integer.valueOf(productDetail.getProductConversion3to4())
                            + qtyInputModel.getQty4();

                    qtyInputModel.setTotalQtyPcs(qtyPcs);

                    // The default price is the product's unit 1 price; the branches below replace
                    // it.
                    qtyInputModel.setSellingPriceUom1(Double.valueOf(productDetail.getSellingPriceUom1()));

                    if(SalesmanUtil.getIsEditPriceAllowed().equals("Y") && SalesmanUtil.getSalesmanCategory().equals("TR")){
                        // When minimum and maximum are both 0, the buying price becomes the
                        // minimum, so the lower-bound check still applies.
                        if(Double.parseDouble(minSellingPrice) == 0 && Double.parseDouble(maxSellingPrice) == 0 ){
                            minSellingPrice = buyingPrice;
                        }

                        // When prices include PPN the typed price is kept; otherwise it is
                        // multiplied by the PPN value before saving.
                        if(ParameterUtil.getIncludeppn().equals("Y")){
                            qtyInputModel.setSellingPriceUom1(Double.parseDouble(et_sellingprice.getText().toString()));
                        }else{
                            qtyInputModel.setSellingPriceUom1(Double.parseDouble(et_sellingprice.getText().toString()) * Double.parseDouble(ParameterUtil.getPpnValue()));
                        }
                    }else{
                        // Other salesmen get the alternative price lookup. It reads the merged
                        // quantities and the default price set above, so it must come after them.
                        double sellingPriceAlternative = checkAlternativeSellingPrice(tblTempModel, qtyInputModel);
                        qtyInputModel.setSellingPriceUom1(sellingPriceAlternative);
                    }

                    qtyInputModel.setPositionListUpdate(positionListUpdate);
                    qtyInputModel.setPositionParent(positionParent);

                    // Price checks for editable TR prices. A price of 0 is refused, and with
                    // allowSellUnderCost "N" a price below the minimum, above a positive maximum
                    // or below the buying price is refused. With minimum 1000, maximum 0 and
                    // buying price 900, a price of 950 fails and 5000 passes, because a maximum of
                    // 0 turns the upper bound off.
                    if(SalesmanUtil.getIsEditPriceAllowed().equals("Y") && SalesmanUtil.getSalesmanCategory().equals("TR")) {

                        if(Double.parseDouble(et_sellingprice.getText().toString()) == 0){

                            Helper.pesan(getActivity(), "Harga tidak boleh diisi 0");
                            return;
                        }

                        if (allowSellUnderCost.equalsIgnoreCase("N") && Double.parseDouble(et_sellingprice.getText().toString()) < Double.parseDouble(minSellingPrice)
                                ||
                                allowSellUnderCost.equalsIgnoreCase("N") && Double.parseDouble(et_sellingprice.getText().toString()) > Double.parseDouble(maxSellingPrice)
                                        && Double.parseDouble(maxSellingPrice) > 0 ||
                                allowSellUnderCost.equalsIgnoreCase("N") && Double.parseDouble(et_sellingprice.getText().toString()) < Double.parseDouble(buyingPrice)) {

                            Helper.pesan(getActivity(), "Harga tidak boleh kurang dari minimal " + minSellingPrice + " atau lebih dari maximal " + maxSellingPrice + " atau kurang dari buying price " + buyingPrice);
                            return;

                        }
                    }

                    //region Validasi Quantity

                    //Stock monitor: qty kosong ditolak bila @NexmileMustFillStoreStock bukan Y
                    if (action.equals(NexmileConst.InputQtyAction.STOCK_MONITOR) && !isStoreStockMustFilled() && isInputQtyEmpty(qtyInputModel)) {
                        Helper.pesan(getActivity(), "Pesanan Tidak Boleh Kosong");
                        return;
                    }

                    //Selain stock monitor: qty tidak boleh kosong
                    if (!action.equals(NexmileConst.InputQtyAction.STOCK_MONITOR) && isInputQtyEmpty(qtyInputModel)) {
                        Helper.pesan(getActivity(), "Pesanan Tidak Boleh Kosong");
                        return;
                    }

                    //Check Limitasi qty per sku > parameter @SetLimitationQtySKUReturn & qty return > qty invoice
                    if (action.equals(NexmileConst.InputQtyAction.RETUR) && NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue()) && nxPushParameterDao.getNxPushParameterByID("@NexmileSendInvoice").getParameterValue().equals("Y") && tblTempModel.getSalesmanType().equals("TO")) {
                        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetLimitationQtySKUReturn").getParameterValue())) {
                            int qtyReturMax = Integer.parseInt(getMaxReturQtyByInvoice(Integer.parseInt(Objects.requireNonNull(quantityInvoiceRetur.get("qtySold")))));

                            // Both sides are in the smallest unit, so with a cap of 13 one unit 1
                            // of conversion 24 counts as 24 and is refused.
                            if (qtyReturMax < convertToPcsQty(qtyInputModel)) {
                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                        new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, "Jumlah Retur melebihi Maksimal Quantity")
                                                .duration(Toast.LENGTH_SHORT)
                                                .position(Gravity.TOP)
                                                .show()
                                );

                                return;
                            }
                        } else {
                            // Without a percentage parameter, the sold quantity itself is the cap.
                            if (Integer.parseInt(quantityInvoiceRetur.get("qtySold")) < convertToPcsQty(qtyInputModel)) {
                                HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                        new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, "Jumlah Retur melebihi Maksimal Quantity")
                                                .duration(Toast.LENGTH_SHORT)
                                                .position(Gravity.TOP)
                                                .show()
                                );
                                return;
                            }
                        }
                    }

                    // EDIT checks the suggestion cap before the minimum, while the SLO branches
                    // below check the minimum first. Only the first failing check is reported.
                    if (action.equals(NexmileConst.InputQtyAction.EDIT)) {
                        if (isMaxReachMaxOrderSuggestion(qtyInputModel)) {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                    new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, getString(R.string.jumlah_produk_melebihi_usulan_kuantitas))
                                            .duration(Toast.LENGTH_SHORT)
                                            .position(Gravity.TOP)
                                            .show()
                            );
                            return;
                        } else if (isOrderReachMinimalQtyOrder(qtyInputModel)) {
                            Helper.pesan(getActivity(), "Minimal Pembelian " + conversionQty(productDetail.getMinQtyPerLines(), productDetail));
                            return;
                        }
                    }

                    if (action.equals(NexmileConst.InputQtyAction.SLO.PROMOTION)) {
                        if (isOrderReachMinimalQtyOrder(qtyInputModel)) {
                            Helper.pesan(getActivity(), "Minimal Pembelian " + conversionQty(productDetail.getMinQtyPerLines(), productDetail));
                            return;
                        } else if (isMaxReachMaxOrderSuggestion(qtyInputModel)) {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                    new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, getString(R.string.jumlah_produk_melebihi_usulan_kuantitas))
                                            .duration(Toast.LENGTH_SHORT)
                                            .position(Gravity.TOP)
                                            .show()
                            );
                            return;
                        }
                    } else if (action.equals(NexmileConst.InputQtyAction.SLO.MSL)) {
                        // MSL uses the check that can raise the minimum to the MSL value, while
                        // the message text shows the product minimum.
                        if (checkMinimalQtyOrderAndMsl(qtyInputModel)) {
                            Helper.pesan(getActivity(), "Minimal Pembelian " + conversionQty(productDetail.getMinQtyPerLines(), productDetail));
                            return;
                        } else if (isMaxReachMaxOrderSuggestion(qtyInputModel)) {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                    new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, getString(R.string.jumlah_produk_melebihi_usulan_kuantitas))
                                            .duration(Toast.LENGTH_SHORT)
                                            .position(Gravity.TOP)
                                            .show()
                            );
                            return;
                        }
                    } else if (action.equals(NexmileConst.InputQtyAction.SLO.NPD)) {
                        if (isOrderReachMinimalQtyOrder(qtyInputModel)) {
                            Helper.pesan(getActivity(), "Minimal Pembelian " + conversionQty(productDetail.getMinQtyPerLines(), productDetail));
                            return;
                        } else if (isMaxReachMaxOrderSuggestion(qtyInputModel)) {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                    new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, getString(R.string.jumlah_produk_melebihi_usulan_kuantitas))
                                            .duration(Toast.LENGTH_SHORT)
                                            .position(Gravity.TOP)
                                            .show()
                            );
                            return;
                        }
                    } else if (action.equals(NexmileConst.InputQtyAction.SLO.ALL_PRODUCT)) {
                        if (isOrderReachMinimalQtyOrder(qtyInputModel)) {
                            Helper.pesan(getActivity(), "Minimal Pembelian " + conversionQty(productDetail.getMinQtyPerLines(), productDetail));
                            return;
                        } else if (isMaxReachMaxOrderSuggestion(qtyInputModel)) {
                            HandlerCompat.createAsync(Looper.getMainLooper()).post(() ->
                                    new ToastComponent.Builder(getActivity(), R.layout.toast_warning_simple, getString(R.string.jumlah_produk_melebihi_usulan_kuantitas))
                                            .duration(Toast.LENGTH_SHORT)
                                            .position(Gravity.TOP)
                                            .show()
                            );
                            return;
                        }
                    }
                    //endregion

                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                        callBackQtyInput.onSave(qtyInputModel, typeInput);
                        dismiss();
                    });
                });

            }
        });

        // The step buttons add or subtract 1 or 5 on the focused field through calculateNow, which
        // stops at 0.
        minus5.setOnClickListener(v -> {
            calculateNow(et, -5);
        });

        plus5.setOnClickListener(v -> {
            calculateNow(et, 5);
        });

        plus1.setOnClickListener(v -> {
            calculateNow(et, 1);
        });

        minus1.setOnClickListener(v -> {
            calculateNow(et, -1);
        });

        // Switching mode clears the other mode's fields. setDiscountView calls setChecked(false)
        // and setDiscount5levelView calls setChecked(true); because these match the new state, the
        // listener does not fire again.
        checkboxDiskon5.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isLinediscount5[0] = true;
                et[4].setText("0");
                setDiscount5levelView();
            } else {
                isLinediscount5[0] = false;
                et[5].setText("0");
                et[6].setText("0");
                et[7].setText("0");
                et[8].setText("0");
                et[9].setText("0");
                setDiscountView();
            }
        });

        // The switches store "Y" or "N". Until touched, the values stay as initialised or as
        // loaded by EDIT.
        switchBonus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isFreegood[0] = "Y";
            } else {
                isFreegood[0] = "N";
            }
        });

        switchKredit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isKredit[0] = "Y";
            } else {
                isKredit[0] = "N";
            }
        });

        // Opens a separate sheet with discount information; nothing is passed back.
        informasiDiskon.setOnClickListener(v -> {
            BottomDiscountInfo bottomDiscountInfo = new BottomDiscountInfo();
            bottomDiscountInfo.show(getFragmentManager(), bottomDiscountInfo.getTag());
        });
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout that setupDialog sets on the dialog, and onViewCreated looks up
        // its views in this inflated view.
        return inflater.inflate(R.layout.a_bottom_qty_input, container, false);
    }


    /**
     * True when all four unit quantities are 0. Merged units are already summed into the lower qty
     * fields, so they count too.
     */
    private boolean isInputQtyEmpty(QtyInputModel qtyInputModel) {
        return qtyInputModel.getQty1() == 0 && qtyInputModel.getQty2() == 0 && qtyInputModel.getQty3() == 0 && qtyInputModel.getQty4() == 0;
    }

    private boolean isMaxReachMaxOrderSuggestion(QtyInputModel qtyInputModel) {
        String maxOrderSuggestionParamValue = nxPushParameterDao.getNxPushParameterByID("@NexmileMaximumOrderSuggestion").getParameterValue();

        if (maxOrderSuggestionParamValue != null && String.valueOf(maxOrderSuggestionParamValue).equals("T")) {
            int qtyOrderInPCS = convertToPcsQty(qtyInputModel);
            int maximumOrder = (int) Math.round(suggestStockArr[0]) * Integer.parseInt(qtyInputModel.getConvertion1to4()) +
                    (int) Math.round(suggestStockArr[1]) * Integer.parseInt(qtyInputModel.getConvertion2to4()) +
                    (int) Math.round(suggestStockArr[2]) * Integer.parseInt(qtyInputModel.getConvertion3to4()) +
                    (int) Math.round(suggestStockArr[3]);

            if (maximumOrder > 0 && qtyOrderInPCS > maximumOrder) {
                return true;
            }
        }

        return false;
    }

    private boolean isStoreStockMustFilled() {
        return NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileMustFillStoreStock").getParameterValue()) &&
                nxPushParameterDao.getNxPushParameterByID("@NexmileMustFillStoreStock").getParameterValue().equals("Y");
    }

    /**
     * Used for MSL. When the product is Mandatory, the effective minimum is the larger of the
     * product's minimum per line and the stored MSL minimum. Otherwise only the product's minimum
     * applies. mhlStatus is set in onViewCreated only when blnMhlStatus is true; otherwise it is
     * null and only the product's minimum applies.
     */
    private boolean checkMinimalQtyOrderAndMsl(QtyInputModel qtyInputModel) {
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue().equals("Y")) {
                if ("Mandatory".equals(mhlStatus)) {
                    int mslQty = Integer.parseInt(minQtyMslTemp);
                    // With a product minimum of 12 and an MSL minimum of 24, the effective minimum
                    // is 24, so a total of 20 returns true and blocks the save.
                    int minQty = Integer.parseInt(productDetail.getMinQtyPerLines()) > mslQty ? Integer.parseInt(productDetail.getMinQtyPerLines()) : mslQty;
                    if (minQty > qtyInputModel.getTotalQtyPcs()) { // Check Minimal Order Qty
                        return true;
                    }
                } else {
                    if (Integer.parseInt(productDetail.getMinQtyPerLines()) > qtyInputModel.getTotalQtyPcs()) { // Check Minimal Order Qty
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the cap as an integer string. A parameter that does not parse as a number returns
     * "0", so any non-empty return then exceeds the cap.
     */
    private String getMaxReturQtyByInvoice(int qtyInvoice) {
        String qty = "0";

        double percent;
        try {
            percent = Double.parseDouble(nxPushParameterDao.getNxPushParameterByID("@SetLimitationQtySKUReturn").getParameterValue());
        } catch (Exception ex) {
            Log.e(TAG, "checkMaxQtyRetur: ", ex.getCause());
            return qty;
        }
        double maxReturQty = qtyInvoice * (percent / 100);

        try {
            qty = df.format(maxReturQty);
        } catch (Exception ex) {
            Log.e(TAG, "checkMaxQtyRetur: ", ex.getCause());
        }

        return qty;
    }

    private boolean isOrderReachMinimalQtyOrder(QtyInputModel qtyInputModel) {
        return NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue()) && nxPushParameterDao.getNxPushParameterByID("@SetMinQtyPerLine").getParameterValue().equals("Y") &&
                Integer.parseInt(productDetail.getMinQtyPerLines()) > qtyInputModel.getTotalQtyPcs(); // Check Minimal Order Qty
    }

    /**
     * Only salesman type CV runs the alternative price lookup. For other types, altpriceUom stays
     * the newly created object that the branches below test.
     */
    private Double checkAlternativeSellingPrice(TblTempModel tblTempOrder, QtyInputModel qtyInputModel) {

        AlternativePriceUom altpriceUom = new AlternativePriceUom();

        if (tblTempOrder.getSalesmanType().equals("CV")) {

            double qty1InPcs = (double) qtyInputModel.getQty1() * Double.valueOf(qtyInputModel.getConvertion1to4());
            double qty2InPcs = (double) qtyInputModel.getQty2() * Double.valueOf(qtyInputModel.getConvertion2to4());
            double qty3InPcs = (double) qtyInputModel.getQty3() * Double.valueOf(qtyInputModel.getConvertion3to4());
            double qty4InPcs = (double) qtyInputModel.getQty4();
            double totalQtyOrder = qty1InPcs + qty2InPcs + qty3InPcs + qty4InPcs;

            // A unit's quantity is passed only when the order total reaches that unit's
            // conversion; otherwise 0 is passed for that unit.
            double qtyOrderUOM1 = totalQtyOrder >= Integer.valueOf(qtyInputModel.getConvertion1to4()) ? qty1InPcs / Integer.valueOf(qtyInputModel.getConvertion1to4()) : 0;
            double qtyOrderUOM2 = totalQtyOrder >= Integer.valueOf(qtyInputModel.getConvertion2to4()) ? qty2InPcs / Integer.valueOf(qtyInputModel.getConvertion2to4()) : 0;
            double qtyOrderUOM3 = totalQtyOrder >= Integer.valueOf(qtyInputModel.getConvertion3to4()) ? qty3InPcs / Integer.valueOf(qtyInputModel.getConvertion3to4()) : 0;
            double qtyOrderUOM4 = qty4InPcs;

            altpriceUom = AlternativePriceNew.getAlternativePriceUOM(this.getContext(), tblTempOrder.getCustomerID(), tblTempOrder.getSalesmanDivision(),
                    qtyInputModel.getProductCode(), tblTempOrder.getSalesmanID(), qtyOrderUOM1, qtyOrderUOM2, qtyOrderUOM3, qtyOrderUOM4, totalQtyOrder,
                    Double.valueOf(qtyInputModel.getConvertion1to4()), Double.valueOf(qtyInputModel.getConvertion2to4()),
                    Double.valueOf(qtyInputModel.getConvertion3to4()));
        }

        // Base prices per unit are derived from the unit 1 price through the conversions. With
        // 24000 and conversions 24 and 12, unit 2 is 24000 / (24 / 12) = 12000 and unit 4 is 24000
        // / 24 = 1000.
        double sellingPriceUom1 = qtyInputModel.getSellingPriceUom1();
        double sellingPriceUom2 = qtyInputModel.getSellingPriceUom1() / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion2to4()));
        double sellingPriceUom3 = qtyInputModel.getSellingPriceUom1() / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion3to4()));
        double sellingPriceUom4 = qtyInputModel.getSellingPriceUom1() / Double.valueOf(qtyInputModel.getConvertion1to4());

        // stays "0" when no alternative price level matches
        String SellingPriceUOM1 = "0";
        String SellingPriceUOM2 = "0";
        String SellingPriceUOM3 = "0";
        String SellingPriceUOM4 = "0";

        // With prices including PPN, the base prices are used when all four alternative prices are
        // "0" or the first one is the text "null". Otherwise the first unit with a positive count
        // in altpriceUom picks the branch, and each branch takes the unit 1 value from the
        // alternative selling price.
        if (ParameterUtil.getIncludeppn().equals("Y")) {
            if (altpriceUom.getSelling_price().equals("0") && altpriceUom.getSelling_price_2().equals("0") &&
                altpriceUom.getSelling_price_3().equals("0") && altpriceUom.getSelling_price_4().equals("0")) {
                SellingPriceUOM1 = String.valueOf(sellingPriceUom1);
                SellingPriceUOM2 = String.valueOf(sellingPriceUom2);
                SellingPriceUOM3 = String.valueOf(sellingPriceUom3);
                SellingPriceUOM4 = String.valueOf(sellingPriceUom4);
            } else if (altpriceUom.getSelling_price().equals("0") && altpriceUom.getSelling_price_2().equals("0") &&
                    altpriceUom.getSelling_price_3().equals("0") && altpriceUom.getSelling_price_4().equals("0") ||
                    altpriceUom.getSelling_price().toLowerCase().equals("null") || NullEmptyChecker.isNullOrEmpty(altpriceUom)) {
                SellingPriceUOM1 = String.valueOf(sellingPriceUom1);
                SellingPriceUOM2 = String.valueOf(sellingPriceUom2);
                SellingPriceUOM3 = String.valueOf(sellingPriceUom3);
                SellingPriceUOM4 = String.valueOf(sellingPriceUom4);
            } else {
                if (altpriceUom.getUom1() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion2to4())));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion3to4())));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / Double.valueOf(qtyInputModel.getConvertion1to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()) / (Double.valueOf(qtyInputModel.getConvertion2to4()) / Double.valueOf(qtyInputModel.getConvertion3to4())));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()) / Double.valueOf(qtyInputModel.getConvertion2to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() == 0 && altpriceUom.getUom3() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_3()));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_3()) / Double.valueOf(qtyInputModel.getConvertion3to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() == 0 && altpriceUom.getUom3() == 0 && altpriceUom.getUom4() > 0) {
                    SellingPriceUOM1 = altpriceUom.getSelling_price();
                    SellingPriceUOM2 = altpriceUom.getSelling_price_2();
                    SellingPriceUOM3 = altpriceUom.getSelling_price_3();
                    SellingPriceUOM4 = altpriceUom.getSelling_price_4();
                }
            }
        } else {
            // Without PPN, a "0" in the first alternative price alone is enough to fall back to
            // the base prices.
            if (altpriceUom.getSelling_price().equals("0") && altpriceUom.getSelling_price_2().equals("0") &&
                    altpriceUom.getSelling_price_3().equals("0") && altpriceUom.getSelling_price_4().equals("0")) {
                SellingPriceUOM1 = String.valueOf(sellingPriceUom1);
                SellingPriceUOM2 = String.valueOf(sellingPriceUom2);
                SellingPriceUOM3 = String.valueOf(sellingPriceUom3);
                SellingPriceUOM4 = String.valueOf(sellingPriceUom4);
            } else if (altpriceUom.getSelling_price().equals("0") || altpriceUom.getSelling_price().toLowerCase().equals("null") || NullEmptyChecker.isNullOrEmpty(altpriceUom)) {
                SellingPriceUOM1 = String.valueOf(sellingPriceUom1);
                SellingPriceUOM2 = String.valueOf(sellingPriceUom2);
                SellingPriceUOM3 = String.valueOf(sellingPriceUom3);
                SellingPriceUOM4 = String.valueOf(sellingPriceUom4);
            } else {
                if (altpriceUom.getUom1() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion2to4())));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion3to4())));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()) / Double.valueOf(qtyInputModel.getConvertion1to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()) / (Double.valueOf(qtyInputModel.getConvertion1to4()) / Double.valueOf(qtyInputModel.getConvertion3to4())));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()) / Double.valueOf(qtyInputModel.getConvertion1to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() == 0 && altpriceUom.getUom3() > 0) {
                    SellingPriceUOM1 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price()));
                    SellingPriceUOM2 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_2()));
                    SellingPriceUOM3 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_3()));
                    SellingPriceUOM4 = String.valueOf(Double.parseDouble(altpriceUom.getSelling_price_3()) / Double.valueOf(qtyInputModel.getConvertion1to4()));
                }
                if (altpriceUom.getUom1() == 0 && altpriceUom.getUom2() == 0 && altpriceUom.getUom3() == 0 && altpriceUom.getUom4() > 0) {
                    SellingPriceUOM1 = altpriceUom.getSelling_price();
                    SellingPriceUOM2 = altpriceUom.getSelling_price_2();
                    SellingPriceUOM3 = altpriceUom.getSelling_price_3();
                    SellingPriceUOM4 = altpriceUom.getSelling_price_4();
                }
            }
        }

        // Only the unit 1 price is returned. With a base price of 24000 and all alternative prices
        // "0", the result is 24000.0.
        return Double.parseDouble(SellingPriceUOM1);
    }

    /**
     * Builds a two-tab strip, "Pembelian" and "Diskon", and the adapter reports the clicked label
     * to onCallView.
     */
    private void setTabInput(@NonNull View view) {
        recyclerView = view.findViewById(R.id.tabInputQty);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Pembelian");
        arrayList.add("Diskon");

        performanceTabAdapter = new PerformanceTabAdapter(arrayList, view.getContext(), this::onCallView, "Pembelian");
        recyclerView.setAdapter(performanceTabAdapter);

    }

    public void setCallbackUpdateBadge(CallbackUpdateBadge callbackUpdateBadge) {
        this.callbackUpdateBadge = callbackUpdateBadge;
    }

    /**
     * Appends one keypad character to the focused field. From "0", a digit replaces the zero ("0"
     * then 5 gives "5"), while 0 and the dot both leave "0". Otherwise digits append ("12" then 3
     * gives "123"). A dot appends only in fields 4 to 9 and only once, so "12" becomes "12." there
     * but stays "12" in a quantity field. Quantity fields therefore hold whole numbers for
     * Integer.parseInt on save.
     */
    private void calculateNowZero(EditText[] et, String itemQty) {

        // key 11 is the decimal point
        if (String.valueOf(itemQty).equals("11")) {
            itemQty = ".";
        }

        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            if (focusPos == i + 1) {

                if (i >= 4 && i <= 9) {
                    if (itemQty.equals(".")) {
                        itemQty = ".";
                    }
                }

                String valueTemp = String.valueOf(et[i].getText().toString().trim());
                if (itemQty.equals("0")) {
                    if (!valueTemp.equals("0")) {
                        itemQty = valueTemp + itemQty;
                    } else {
                        itemQty = valueTemp;
                    }
                } else {
                    if (!valueTemp.equals("0")) {
                        if (!valueTemp.contains(".") && !itemQty.equals(".")) {
                            itemQty = valueTemp + itemQty;
                        } else if (valueTemp.contains(".") && itemQty.equals(".")) {
                            if (!valueTemp.equals("0")) {
                                itemQty = valueTemp;
                            }
                        } else {
                            if (i >= 4 && i <= 9 && itemQty.equals(".")) {
                                itemQty = valueTemp + itemQty;
                            } else if (!itemQty.equals(".")) {
                                itemQty = valueTemp + itemQty;
                            } else {
                                itemQty = valueTemp;
                            }
                        }
                    } else {
                        if (itemQty.equals(".")) {
                            itemQty = "0";
                        }
                    }
                }
                String value = itemQty;
                et[i].setText(String.valueOf(value));
                break;
            }
        }
    }


    /**
     * Sets the underline style of every field from focusPos and highlights only field focusPos -
     * 1; with focusPos 0 none is highlighted.
     */
    private void setFocusEditText(EditText[] et, LinearLayout[] itemEditTxt) {
        GuiHelper guiHelper = new GuiHelper(getContext());
        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            if (i == focusPos - 1) {
                guiHelper.bgEditTxtUnderLine(et[i], true, itemEditTxt[i]);
            } else {
                guiHelper.bgEditTxtUnderLine(et[i], false, itemEditTxt[i]);
            }
        }

    }

    /**
     * Adds a step of plus or minus 1 or 5 to the focused field and clamps the result at 0.
     * Decimal values such as "5." or "5000.0", which the discount fields can hold, keep their
     * fraction.
     */
    private void calculateNow(EditText[] et, int itemQty) {
        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            if (focusPos == i + 1) {
                // BigDecimal keeps discount text such as "5000.0" exact, so adding 1 gives 5001.0,
                // and toPlainString writes "5001.0" without exponent notation.
                BigDecimal value = new BigDecimal(et[i].getText().toString().trim()).add(BigDecimal.valueOf(itemQty));
                if (value.signum() < 0) {
                    value = BigDecimal.ZERO;
                }
                et[i].setText(value.toPlainString());
                break;
            }
        }
    }


    /**
     * Focus changes and clicks both set focusPos. The focus listener ignores its flag, so a field
     * that loses focus also sets it, and only a click redraws the underlines.
     */
    private void setFocus(EditText[] et, LinearLayout[] itemEditTxt) {
        GuiHelper guiHelper = new GuiHelper(getContext());
        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            int finalI = i;
            et[i].setOnFocusChangeListener((view, b) -> {
                focusPos = finalI + 1;
            });

            et[i].setOnClickListener(v -> {
                focusPos = finalI + 1;

                for (int j = 0; j < MAX_NEXT_STEP; j++) {
                    if (j == focusPos - 1) {
                        guiHelper.bgEditTxtUnderLine(et[j], true, itemEditTxt[j]);
                    } else {
                        guiHelper.bgEditTxtUnderLine(et[j], false, itemEditTxt[j]);
                    }
                }
            });
        }
    }

    /**
     * Resets only the focused field to "0"; with focusPos 0 nothing changes.
     */
    private void clearNow(EditText[] et) {
        for (int i = 0; i < MAX_NEXT_STEP; i++) {
            if (focusPos == i + 1) {
                et[i].setText("0");
                break;
            }
        }
    }

    /**
     * Splits a quantity in the smallest unit into units 1 to 4 by repeated subtraction, largest
     * unit first, and leaves out zero parts. With conversions 24, 12 and 6, 39 gives 1 of unit 1
     * (15 left), 1 of unit 2 (3 left), none of unit 3 and 3 of unit 4, each part followed by a
     * space. A total of 0 gives an empty string.
     */
    private String conversionQty(String totalQty, MasterProductDetailModel productDetail) {
        int totalQtyInt = Integer.parseInt(totalQty);

        int produk_conversi_1 = Integer.parseInt(productDetail.getProductConversion1to4());
        int produk_conversi_2 = Integer.parseInt(productDetail.getProductConversion2to4());
        int produk_conversi_3 = Integer.parseInt(productDetail.getProductConversion3to4());
        int qty = totalQtyInt;

        String qtyUom1 = "";
        String qtyUom2 = "";
        String qtyUom3 = "";
        int qtyUom4 = 0;

        int countQty1 = 0;
        int countQty2 = 0;
        int countQty3 = 0;

        while (qty >= produk_conversi_1) {
            countQty1 = countQty1 + 1;
            qty = qty - produk_conversi_1;
        }

        while (qty >= produk_conversi_2) {
            countQty2 = countQty2 + 1;
            qty = qty - produk_conversi_2;
        }

        while (qty >= produk_conversi_3) {
            countQty3 = countQty3 + 1;
            qty = qty - produk_conversi_3;
        }

        while (qty > 0) {
            qtyUom4 = qtyUom4 + 1;
            qty = qty - 1;
        }

        if (countQty1 != 0) {
            qtyUom1 = countQty1 + productDetail.getUom1() + " ";
        }

        if (countQty2 != 0) {
            qtyUom2 = qtyUom2 + countQty2 + productDetail.getUom2() + " ";
        }

        if (countQty3 != 0) {
            qtyUom3 = qtyUom3 + countQty3 + productDetail.getUom3() + " ";
        }

        if (qtyUom4 != 0) {
            qtyUom3 = qtyUom3 + qtyUom4 + productDetail.getUom4() + " ";
        }

        return qtyUom1 + qtyUom2 + qtyUom3;
    }

    @Override
    public void onCallView(String data) {
        if (data.equals("Pembelian")) {
            typeInput = "Pembelian";
            setPembelianView();
        } else {
            typeInput = "Diskon";
            if (NullEmptyChecker.isNotNullOrNotEmpty(uomDiskon)) {
                setDiscountView();
            } else {
                setDiscount5levelView();
            }
        }
    }

    /**
     * Shows the single discount panel. If the box was checked, unchecking it fires its listener,
     * which zeros levels 1 to 5 and calls this method once more.
     */
    private void setDiscountView() {
        llInputQty.setVisibility(View.GONE);
        llSuggestOrder.setVisibility(View.GONE);
        rlTabDiscount.setVisibility(View.VISIBLE);
        llDiscount.setVisibility(View.VISIBLE);
        llDiscount5level.setVisibility(View.GONE);
        textKeteranganDiscount.setVisibility(View.VISIBLE);
        checkboxDiskon5.setChecked(false);
    }

    /**
     * Shows the five-level panel. If the box was unchecked, checking it fires its listener, which
     * zeros the single discount field.
     */
    private void setDiscount5levelView() {
        llInputQty.setVisibility(View.GONE);
        llSuggestOrder.setVisibility(View.GONE);
        rlTabDiscount.setVisibility(View.VISIBLE);
        llDiscount.setVisibility(View.GONE);
        llDiscount5level.setVisibility(View.VISIBLE);
        textKeteranganDiscount.setVisibility(View.GONE);
        checkboxDiskon5.setChecked(true);
    }

    /**
     * Returns to the quantity panel; the discount checkbox and fields keep their state.
     */
    private void setPembelianView() {
        llInputQty.setVisibility(View.VISIBLE);
        llSuggestOrder.setVisibility(View.VISIBLE);
        rlTabDiscount.setVisibility(View.GONE);
        llDiscount.setVisibility(View.GONE);
        llDiscount5level.setVisibility(View.GONE);
        textKeteranganDiscount.setVisibility(View.GONE);
    }

    /**
     * Uses the same formula as the save step's total, recomputed from the model's quantities and
     * conversions: 1, 1, 0 and 3 with conversions 24, 12 and 6 give 39.
     */
    private Integer convertToPcsQty(QtyInputModel qtyInputModel) {
        Integer qty = 0;
        Integer qtyUom1 = qtyInputModel.getQty1() * Integer.parseInt(qtyInputModel.getConvertion1to4());
        Integer qtyUom2 = qtyInputModel.getQty2() * Integer.parseInt(qtyInputModel.getConvertion2to4());
        Integer qtyUom3 = qtyInputModel.getQty3() * Integer.parseInt(qtyInputModel.getConvertion3to4());
        Integer qtyUom4 = qtyInputModel.getQty4();
        qty = qtyUom1 + qtyUom2 + qtyUom3 + qtyUom4;

        return qty;
    }

    /**
     * Works like conversionQty but always writes all four parts, zeros included. With conversions
     * 24, 12 and 6, 25 gives 1 of unit 1, 0 of units 2 and 3 and 1 of unit 4, each part followed
     * by a space.
     */
    private String conversionQtyAllUom(String totalQty, MasterProductDetailModel productDetail) {
        int totalQtyInt = Integer.parseInt(totalQty);

        int produk_conversi_1 = Integer.parseInt(productDetail.getProductConversion1to4());
        int produk_conversi_2 = Integer.parseInt(productDetail.getProductConversion2to4());
        int produk_conversi_3 = Integer.parseInt(productDetail.getProductConversion3to4());
        int qty = totalQtyInt;

        int qtyUom4 = 0;

        int countQty1 = 0;
        int countQty2 = 0;
        int countQty3 = 0;

        while (qty >= produk_conversi_1) {
            countQty1 = countQty1 + 1;
            qty = qty - produk_conversi_1;
        }

        while (qty >= produk_conversi_2) {
            countQty2 = countQty2 + 1;
            qty = qty - produk_conversi_2;
        }

        while (qty >= produk_conversi_3) {
            countQty3 = countQty3 + 1;
            qty = qty - produk_conversi_3;
        }

        while (qty > 0) {
            qtyUom4 = qtyUom4 + 1;
            qty = qty - 1;
        }

        String qtyAllUom = countQty1 + productDetail.getUom1() + " " +
                countQty2 + productDetail.getUom2() + " " +
                countQty3 + productDetail.getUom3() + " " +
                qtyUom4 + productDetail.getUom4() + " ";

        return qtyAllUom;
    }


}
