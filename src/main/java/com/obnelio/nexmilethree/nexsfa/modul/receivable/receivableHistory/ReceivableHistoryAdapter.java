/*
 * Binds receivable history rows: invoice number, date, and the pre-formatted total and remainder
 * texts, shown unchanged. Total payment is worked out at bind time. The five payment strings are
 * parsed, summed as a double and formatted as a German-grouped whole number.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReceivableHistoryAdapter extends RecyclerView.Adapter<ReceivableHistoryAdapter.Holder> {

    private Context context;
    private List<ReceivableDataViewModel> listReceivable;

    private dotthree dotThree = new dotthree();

    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    /**
     * Rounds HALF_UP to whole numbers, so 500000.6 shows as "500.001".
     */
    public ReceivableHistoryAdapter(Context context) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.context = context;
        listReceivable = new ArrayList<>();
    }

    /**
     * Appends one row and refreshes the whole list.
     */
    public void addItem(ReceivableDataViewModel newReceivableList){
        listReceivable.add(newReceivableList);
        notifyDataSetChanged();
    }

    public void deleteItem(){
        listReceivable.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_transaction_history_rv, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReceivableDataViewModel r =  listReceivable.get(position);
        holder.noinvoice.setText(r.getNoinvoice());
        holder.tanggal.setText(r.getTanggal());
        holder.sisainvoice.setText(r.getSisaInvoice());

        holder.jumlahrp.setText(r.getJumlahrp());

        // Each part must be plain decimal text such as "300000.00". A null or grouped value like
        // "300.000,00" throws during bind.
        Double tunai = Double.parseDouble(r.getTunai());
        Double giro = Double.parseDouble(r.getGiro());
        Double transfer = Double.parseDouble(r.getTransfer());
        Double retur = Double.parseDouble(r.getRetur());
        Double adjusment = Double.parseDouble(r.getAdjusment());
        // Example: cash 300000.00 plus transfer 200000.00 with the others 0.00 gives 500000.0.
        double totalPayment = tunai + giro + transfer + retur + adjusment;
        // String.valueOf gives exponent form such as "1.0E7" from ten million upward. BigDecimal
        // still parses it, so the text becomes "Rp. 10.000.000".
        holder.totalPayment.setText("Rp. " + df.format(new BigDecimal(String.valueOf(totalPayment))));
    }

    @Override
    public int getItemCount() {
        return listReceivable.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        TextView noinvoice,tanggal,sisainvoice,jumlahrp,totalPayment;

        public Holder(@NonNull View itemView) {
            super(itemView);
            totalPayment = itemView.findViewById(R.id.tvTransactionHistoryTotalPayment);
            noinvoice = itemView.findViewById(R.id.tvTransactionHistoryNoInvoice);
            noinvoice.setSelected(true);
            tanggal = itemView.findViewById(R.id.tvTransactionHistoryDate);
            jumlahrp = itemView.findViewById(R.id.tvTransactionHistoryTotalInvoice);
            totalPayment = itemView.findViewById(R.id.tvTransactionHistoryTotalPayment);
            sisainvoice = itemView.findViewById(R.id.tvTransactionHistoryInvoiceLeft);
        }
    }
}
