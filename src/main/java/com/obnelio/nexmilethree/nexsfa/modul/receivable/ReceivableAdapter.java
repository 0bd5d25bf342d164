/*
 * Lists customers with receivables in a RecyclerView, one row per ReceivableDetailDataViewModel.
 * The constructor reads the salesman ID and division once from ReceivableDao.selecttemp(). Each
 * bind passes them, with the row's customer ID, to selectreceivableforinvoice. That query returns
 * an invoice count and two amounts, which fill the row text and pick a colored status label. Rows
 * are fed by addItem and wiped by deleteItem, and tapping a row opens ReceivableDetailActivity for
 * that customer.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.ReceivableDao;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDetailDataViewModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail.ReceivableDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReceivableAdapter extends RecyclerView.Adapter<ReceivableAdapter.Holder>{
    private List<ReceivableDetailDataViewModel> listReceivable;
    private Context context;
    private ReceivableDao receivableDao;
    private String salesmanID;
    private String salesmanDivision;
    NumberFormat nf;
    DecimalFormat df ;

    public ReceivableAdapter(Context context) {
        // nf and df are the same object, so the rounding settings below also change how nf
        // formats.
        nf = NumberFormat.getNumberInstance(Locale.GERMAN);
        df = (DecimalFormat)nf;
        df.setRoundingMode(RoundingMode.HALF_UP);
        // German grouping uses dots as thousands separators; with no fraction digits and HALF_UP,
        // 1234567.5 formats as "1.234.568" before it is passed to dotthree.convert.
        df.setMaximumFractionDigits(0);
        this.context = context;
        receivableDao = new ReceivableDao(context);
        listReceivable = new ArrayList<>();
        // Read once per adapter; every later bind reuses these two values, so a different stored
        // salesman is only seen by a newly created adapter.
        TempModel tempModel = receivableDao.selecttemp();
        salesmanID = tempModel.getSalesmanID();
        salesmanDivision = tempModel.getSalesmanDivision();
    }

    /**
     * Each call refreshes the whole list, so adding rows one by one rebinds the visible rows each
     * time, and each rebind runs the DAO query again.
     */
    public void addItem(ReceivableDetailDataViewModel person) {
        listReceivable.add(person);
        notifyDataSetChanged();
    }
    /**
     * Empties the list completely; there is no removal of a single row.
     */
    public void deleteItem() {
        listReceivable.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_list_rv_receivable,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReceivableDetailDataViewModel receivableDetailModel = listReceivable.get(position);
        holder.customerAlamat.setText(receivableDetailModel.getAddress());
        holder.tvItemReceivableID.setText(receivableDetailModel.getCustomerID());
        holder.customerName.setText(receivableDetailModel.getCustomerName());
        // Queried on every bind, so scrolling back to a row reads its totals again. Index 0 is the
        // count, rounded to an int for display, and indexes 2 and 1 are shown as "Rp. [2] / Rp.
        // [1]".
        ArrayList<Double> arrayTwo = receivableDao.selectreceivableforinvoice(receivableDetailModel.getCustomerID(),salesmanID,salesmanDivision);
        dotthree convertCurrency = new dotthree();

        String invoiceCount = "<b>"+(int)Math.round(arrayTwo.get(0))+"</b> Faktur";
        String invoiceTotal = "Rp. <b>"+convertCurrency.convert(df.format(arrayTwo.get(2)))+"</b> / Rp. <b>"+convertCurrency.convert(df.format(arrayTwo.get(1)))+"</b>";


        // With [1]=500000: [2]=500000 gives the red label, [2]=0 gives the green one, and
        // [2]=200000 falls to the yellow one. When both are 0, this test fails on its zero check
        // and the next one gives green. Double.equals compares exact values, so amounts that
        // differ only by rounding are not equal here.
        if (arrayTwo.get(2).equals(arrayTwo.get(1)) && !arrayTwo.get(1).equals(0.0)){
            holder.tvReceivableStatus.setText("Belum Pembayaran");
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_red));
        }else if (arrayTwo.get(2).equals(0.0) && arrayTwo.get(1)>0.0 || arrayTwo.get(2).equals(0.0) && arrayTwo.get(1).equals(0.0)){
            holder.tvReceivableStatus.setText("Lunas");
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_green));
        }else {
            holder.tvReceivableStatus.setText("Belum Lunas");
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_yellow));
        }

        // Html.fromHtml renders the <b> tags as bold text.
        holder.tvItemReceivableInvoice.setText(Html.fromHtml(invoiceCount));
        holder.tvItemReceivableTotal.setText(Html.fromHtml(invoiceTotal));
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's model, so a tap opens the customer bound at
                // that time, with "type" set to "Master".
                Intent intent = new Intent(context, ReceivableDetailActivity.class);
                intent.putExtra("CustomerID", receivableDetailModel.getCustomerID());
                intent.putExtra("type","Master");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listReceivable.size();
    }

    /**
     * Finds the row views once per inflated a_list_rv_receivable layout, so binding only sets
     * their values.
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView customerAlamat, customerName, tvItemReceivableID, tvItemReceivableInvoice, tvItemReceivableTotal,
                tvReceivableStatus;
        LinearLayout llMain;
        public Holder(@NonNull View itemView) {
            super(itemView);
            customerAlamat = (TextView)itemView.findViewById(R.id.tvCustomerAddress) ;
            customerName = (TextView)itemView.findViewById(R.id.tvCustomerName) ;
            tvItemReceivableID = (TextView)itemView.findViewById(R.id.tvItemReceivableID);
            tvItemReceivableInvoice = (TextView)itemView.findViewById(R.id.tvItemReceivableInvoice);
            tvItemReceivableTotal = (TextView)itemView.findViewById(R.id.tvItemReceivableTotal);
            tvReceivableStatus = (TextView)itemView.findViewById(R.id.tvReceivableStatus);
            llMain = (LinearLayout)itemView.findViewById(R.id.ll_main);
        }
    }
}
