/*
 * Lets the user set three stacked percentage discounts on one order header and choose a return
 * document. Each discount is shown as a Rupiah amount, and both the discounts and the return
 * payment are saved through SummaryDao. Amounts cascade: the second rate applies to what remains
 * after the first, and the third to what remains after both. The same steps run on open, in the
 * Calculate handler and, partly, in each field's TextWatcher. The watchers read the fields
 * discount1 to discount3, which only Calculate and Save refresh from the inputs, so a watcher
 * shows amounts for the rates last read rather than for the text just typed. Save checks the 79
 * percent ceiling, writes, fires onUpdateAdditionalCharge and dismisses, after which onDismiss
 * fires onUpdate; Cancel only dismisses.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BottomSheetDiscountNota extends BottomSheetDialogFragment {
    /**
     * Receives onUpdateAdditionalCharge after a successful save and onUpdate on every dismiss; it
     * stays null unless setCallbackUpdate is called, which is why both calls are guarded.
     */
    CallbackUpdate callbackUpdate;
    TempModel tempModel;
    SummaryDao summaryDao;
    /**
     * Replaced by the constructor argument; the no-argument constructor keeps this freshly built
     * model.
     */
    OrderhModel orderh = new OrderhModel();
    double hasil_perhitungan_diskon2 = 0;
    String docnumretur;
    String returpay;
    /**
     * Last rates read from the inputs, kept as text. They start at "0" so the watchers can parse
     * them with Double.valueOf before Calculate or Save has run.
     */
    String discount1 = "0";
    String discount2 = "0";
    String discount3 = "0";
    private static dotthree dot3 = new dotthree();
    private DecimalFormat df;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);

    public BottomSheetDiscountNota() {
        // The German locale groups thousands with a dot, so with HALF_UP and no fraction digits
        // 1710.5 is formatted as "1.711"; the cast relies on getNumberInstance returning a
        // DecimalFormat.
        df = (DecimalFormat)nf;
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    @SuppressLint("ValidFragment")
    public BottomSheetDiscountNota(OrderhModel orderh){
        // Same formatting setup as the no-argument constructor, which is the form the system uses
        // when it recreates the fragment and which keeps the default order.
        df = (DecimalFormat)nf;
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.orderh = orderh;
    }

    //Method ini dipakai untuk mengatur BottomSheetDialog
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // BottomSheetDialogFragment supplies a BottomSheetDialog here, and this cast depends on
        // that.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        //Set layout a_discount_nota_bottom_sheet untuk tampilan dari BottomSheetDialog
        bottomSheetDialog.setContentView(R.layout.a_discount_nota_bottom_sheet);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        //Agar BottomSheetDialog tidak di dismiss saat klik di luar area
        setCancelable(false);
        // Runs once the sheet is laid out, so getHeight returns its real height; a peek height
        // equal to the whole sheet makes it open fully expanded.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    //Menyesuaikan tinggi BottomSheetDialog dengan fitur drag(ngeklik terus ditarik keatas/kebawah)
                    behavior.setPeekHeight(bottomSheet.getHeight());
                    //Agar BottomSheetDialog tidak bisa dismiss saat ditarik ke bawah.
                    behavior.setHideable(false);
                }
            }
        });
    }

    /**
     Method ini dipakai untuk mengambil View-View dari a_discount_nota_bottom_sheet
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a_discount_nota_bottom_sheet, container, false);

        // A new SummaryDao is created per view; the tempModel read here supplies the customer for
        // every return lookup below.
        summaryDao = new SummaryDao(getActivity());
        //Mengambil data temp(data user login, data customer, dll sementara)
        tempModel = summaryDao.selecttemp();

        final EditText disc1;
        final EditText disc2;
        final EditText disc3;

        final TextView discRp1;
        final TextView discRp2;
        final TextView discRp3;

        discRp1 = view.findViewById(R.id.discRp1);
        discRp2 = view.findViewById(R.id.discRp2);
        discRp3 = view.findViewById(R.id.discRp3);

        RelativeLayout calculateBtn = view.findViewById(R.id.calculateBtn);
        RelativeLayout cancelBTN = view.findViewById(R.id.cancelBTN);

        cancelBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        RelativeLayout saveBtn = view.findViewById(R.id.saveBtn);
        disc1 = (EditText) view.findViewById(R.id.disc1);
        disc2 = (EditText) view.findViewById(R.id.disc2);
        disc3 = (EditText) view.findViewById(R.id.disc3);
        final Spinner spinner_retur = (Spinner) view.findViewById(R.id.spinner_retur);

        // Prefills only when the order already carries a first discount; the other two are then
        // copied as stored. Example: a total of 100000 with rates 10, 5 and 2 gives amounts 10000,
        // 4500 and 1710, each taken on what the earlier steps left.
        if(NullEmptyChecker.isNotNullOrNotEmpty(orderh.getDiscount1())){
            disc1.setText(orderh.getDiscount1());
            disc2.setText(orderh.getDiscount2());
            disc3.setText(orderh.getDiscount3());
            discount1  = disc1.getText().toString();
            discount2  = disc2.getText().toString();
            discount3  = disc3.getText().toString();


            Double hs = Double.valueOf(orderh.getTotalOrders());
            Double dis1 = (hs * (Double.valueOf(discount1)))/100;
            discRp1.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf((hs * (Double.valueOf(discount1)))/100))));
            Double dis2 = ((hs-dis1) * (Double.valueOf(discount2)))/100;
            discRp2.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf(((hs-dis1) * (Double.valueOf(discount2)))/100))));
            discRp3.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf(((hs-dis1-dis2) * (Double.valueOf(discount3)))/100))));
        }


        // docnumretur starts as the document from getRetur and keeps it until a spinner selection
        // replaces it.
        final ArrayList ar_returlist= summaryDao.getReturList(tempModel);
        docnumretur = summaryDao.getRetur(tempModel);

        // When a return payment already exists for this customer and document, only that document
        // is offered. The spinner then holds a single entry and the listener below leaves the
        // selection as it is.
        final boolean returpaid = summaryDao.checkreturpay(tempModel.getCustomerID(),docnumretur);
        if(returpaid){
            String[] values = new String[] {docnumretur};
            ArrayAdapter adapter_retur = new ArrayAdapter(getActivity(),R.layout.spinner_item,values);
            spinner_retur.setAdapter(adapter_retur);
        }else{
            String[] values = (String[]) ar_returlist.toArray(new String[ar_returlist.size()]);
            ArrayAdapter adapter_retur = new ArrayAdapter(getActivity(),R.layout.spinner_item,values);
            spinner_retur.setAdapter(adapter_retur);
        }

        spinner_retur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(adapterView.getId() == R.id.spinner_retur && !returpaid) {
                    // The position indexes ar_returlist directly, which holds because in this
                    // branch the adapter was built from that same list in the same order.
                    int selspinner_retur = spinner_retur.getSelectedItemPosition();

                        if (!ar_returlist.get(selspinner_retur).equals("-")) {
                            // Entries read "document - amount", so splitting on space-dash-space
                            // puts the document number in docnumretur and the amount in returpay.
                            docnumretur = ar_returlist.get(selspinner_retur).toString().split("\\ - ")[0];
                            returpay = ar_returlist.get(selspinner_retur).toString().split("\\ - ")[1];
                        } else {
                            // For the "-" entry, returpay becomes "0" only when no payment is
                            // recorded for the current docnumretur; otherwise it keeps its
                            // previous value.
                            if (ar_returlist.get(selspinner_retur).equals("-") && !summaryDao.checkreturpay(tempModel.getCustomerID(), docnumretur))
                                returpay = "0";
                        }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        disc1.addTextChangedListener(new TextWatcher() {
            String strEnteredVal;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is replaced with "0", which fires this watcher again; the amount
                // shown uses the field discount1 rather than strEnteredVal.
                strEnteredVal = disc1.getText().toString();
                Double hs = Double.valueOf(orderh.getTotalOrders());
                if(strEnteredVal.equals("")){
                    disc1.setText("0");
                }
                discRp1.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf((hs* (Double.valueOf(discount1)))/100))));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable edt) {}
        });

        disc2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String discount2  = disc2.getText().toString();
                Double hs = (Double.valueOf(orderh.getTotalOrders()));

                // Empty text becomes "0", which re-enters this watcher with the new text.
                if(discount2.equals("")){
                    disc2.setText("0");
                    if(discount2.contains(",")){
                        String number = discount2.replace(",",".");
                        disc2.setText(number);
                    }
                }

                // The result is stored as the amount left after the first two discounts. It holds 0
                // until this field has been edited at least once.
                Double dis2 = hs-(hs * (Double.valueOf(BottomSheetDiscountNota.this.discount1)))/100;
                hasil_perhitungan_diskon2 = dis2-(dis2 * (Double.valueOf(BottomSheetDiscountNota.this.discount2)))/100;

                // dis2 is the total after the first rate, so this shows the second rate taken on
                // that remainder: 100000 at 10 and 5 gives 90000 and then 4500.
                discRp2.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf((dis2 * (Double.valueOf(BottomSheetDiscountNota.this.discount2)))/100))));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable edt) {

            }
        });


        disc3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String discount3  = disc3.getText().toString();
                // Total after the first two rates in one expression: 100000 * (100 - 10) * (100 -
                // 5) / 10000 = 85500, so a third rate of 2 shows 1710, matching Calculate.
                Double hs = Double.valueOf(orderh.getTotalOrders()) * (100 - Double.valueOf(BottomSheetDiscountNota.this.discount1)) * (100 - Double.valueOf(BottomSheetDiscountNota.this.discount2)) / 10000;


                if(discount3.equals("")){
                    disc3.setText("0");
                    if(discount3.contains(",")){
                        String number = discount3.replace(",",".");
                        disc3.setText(number);
                    }
                }

                Double dis3 = hs;

                discRp3.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf((dis3 * (Double.valueOf(BottomSheetDiscountNota.this.discount3)))/100))));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable edt) {

            }
        });

        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading all three inputs into the fields also updates the rates the watchers
                // use; the amounts are then redrawn with the same cascade as on open.
                discount1  = disc1.getText().toString();
                discount2  = disc2.getText().toString();
                discount3  = disc3.getText().toString();

                Double hs = Double.valueOf(orderh.getTotalOrders());
                Double dis1 = (hs * (Double.valueOf(discount1)))/100;
                discRp1.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf((hs * (Double.valueOf(discount1)))/100))));
                Double dis2 = ((hs-dis1) * (Double.valueOf(discount2)))/100;
                discRp2.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf(((hs-dis1) * (Double.valueOf(discount2)))/100))));
                discRp3.setText("Rp. "+dot3.convert(df.format(BigDecimal.valueOf(((hs-dis1-dis2) * (Double.valueOf(discount3)))/100))));

            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discount1  = disc1.getText().toString();
                discount2  = disc2.getText().toString();
                discount3  = disc3.getText().toString();

                // For text with no dot, split("") yields one element per character. Text longer
                // than four characters keeps all but its last three and is shown with ".0", so
                // "12000" becomes "12" and the field shows "12.0". Shorter text keeps its value,
                // and only this first field gets ".0" appended; each setText fires that field's
                // watcher.
                if(!discount1.contains(".")){
                    String[] values = discount1.split("");
                    if(values.length>4){
                        discount1 = discount1.substring(0,values.length-3);
                        disc1.setText(discount1+".0");
                    }else{
                        disc1.setText(discount1+".0");
                    }
                }

                // The second and third fields change only in the longer-than-four case; shorter
                // text is saved as typed.
                if(!discount2.contains(".")){
                    String[] values = discount2.split("");
                    if(values.length>4){
                        discount2 = discount2.substring(0,values.length-3);
                        disc2.setText(discount2+".0");
                    }
                }

                if(!discount3.contains(".")){
                    String[] values = discount3.split("");
                    if(values.length>4){
                        discount3 = discount3.substring(0,values.length-3);
                        disc3.setText(discount3+".0");
                    }
                }

                // Any rate above 79 only shows this alert and leaves the sheet open with nothing
                // saved.
                if ((Double.valueOf(discount1) > 79) || (Double.valueOf(discount2) > 79 ) || (Double.valueOf(discount3) > 79)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Diskon tidak bisa lebih dari 79%");
                    builder.setPositiveButton("OKE", null);
                    builder.create().show();
                }else if((Double.valueOf(discount1) <= 79) && (Double.valueOf(discount2) <= 79) && (Double.valueOf(discount3) <= 79)){
                    // Discounts are written before the return payment; returpay and docnumretur
                    // hold whatever the spinner listener or the defaults left, and dismiss then
                    // also fires onUpdate through onDismiss.
                    summaryDao.updateorderddiskonnota(discount1,discount2,discount3,docnumretur,tempModel);
                    summaryDao.updatereceivablereturpay(returpay,docnumretur);
                    // callbackUpdate is set through setCallbackUpdate; a sheet the system
                    // recreated has none.
                    if (callbackUpdate != null) {
                        callbackUpdate.onUpdateAdditionalCharge();
                    }
                    dismiss();
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Maksimum 3 angka belakang koma");
                    builder.setPositiveButton("OKE", null);
                    builder.create().show();
                }
            }
        });
        return view;
    }

    //Method ini dipakai untuk men-set Listener dari CallBackUpdate
    public void setCallbackUpdate(CallbackUpdate callbackUpdate) {
        // Must be called after construction for either callback to fire, since nothing else sets
        // this field.
        this.callbackUpdate = callbackUpdate;
    }

    //Method ini akan dipanggil setelah BottomSheetDialog di dismiss
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, after Save as well as Cancel, so onUpdate fires in both cases.
        super.onDismiss(dialog);
        //memanggil method onUpdate dari CallbackUpdate
        if (callbackUpdate != null) {
            callbackUpdate.onUpdate();
        }
    }
}
