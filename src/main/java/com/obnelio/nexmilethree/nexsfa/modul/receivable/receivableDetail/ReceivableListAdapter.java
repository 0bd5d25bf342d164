/*
 * Shows receivable invoices in a RecyclerView and opens a payment bottom sheet when a row is
 * tapped. Each row formats the outstanding and total amounts as whole numbers with German grouping
 * and picks a coloured status badge by comparing amount due against the invoice total. A tap first
 * passes the edit rules, which read a push parameter through the DAO and the QRIS-paid flag given
 * at construction. If the rules allow it, the invoice data goes into a Bundle for
 * PayReceivableBottomSheet. Rows are appended one by one with addItem and dropped all at once with
 * deleteItem.
 */
package com.obnelio.nexmilethree.nexsfa.modul.receivable.receivableDetail;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableDataViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.PayReceivableBottomSheet;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReceivableListAdapter extends RecyclerView.Adapter<ReceivableListAdapter.Holder>{
    private List<ReceivableDataViewModel> listReceivable;
    private CallbackReceivableDetail callbackReceivableDetail;
    private Context context;
    private final String salesmanType;
    private final String menuType;
    /**
     * Set once for the whole adapter, so it blocks or allows editing for every row alike, not per
     * invoice.
     */
    private final boolean documentNumberHasBeenPaidByQris;
    private NxPushParameterDao nxPushParameterDao;

    /**
     * The cast below does not copy: nf and df are one formatter object, so the constructor's
     * settings on df apply to nf too.
     */
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    DecimalFormat df = (DecimalFormat) nf;

    public ReceivableListAdapter(String salesmanType, boolean documentNumberHasBeenPaidByQris, String menuType,
                                 NxPushParameterDao nxPushParameterDao, Context context,
                                 CallbackReceivableDetail callbackReceivableDetail) {
        // HALF_UP with no fraction digits turns 1234567.5 into "1.234.568".
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.salesmanType = salesmanType;
        this.documentNumberHasBeenPaidByQris = documentNumberHasBeenPaidByQris;
        this.nxPushParameterDao = nxPushParameterDao;
        this.menuType = menuType;
        this.context = context;
        listReceivable = new ArrayList<>();
        this.callbackReceivableDetail = callbackReceivableDetail;
    }

    /**
     * Each add calls notifyDataSetChanged, so adding N rows refreshes the whole list N times.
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_receivabledetail_receivablelist, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReceivableDataViewModel r =  listReceivable.get(position);
        holder.noinvoice.setText(r.getNoinvoice());
        holder.tanggal.setText(r.getTanggal());

        // Both amount strings must be plain numeric text that BigDecimal can parse; otherwise the
        // constructor throws and binding fails.
        String outstandingAmount = df.format(new BigDecimal(r.getJumlahAmountDueRp()));
        String totalReceivable = df.format(new BigDecimal(r.getJumlahrp()));

        String htmlResultTotal = "Rp. <b>" + outstandingAmount + "</b>";
        String htmlTotalReceivable = "Rp. <b>" + totalReceivable + "</b>";
        // Html.fromHtml strips the tags, so the row reads, for example, "Rp. 250.000/Rp.
        // 1.000.000" (outstanding over total).
        holder.result_rp.setText(Html.fromHtml(htmlResultTotal) + "/" + Html.fromHtml(htmlTotalReceivable));
        // Status comes from the boxed Double values. If due equals total (1.000.000 of 1.000.000),
        // the badge is red. If due is 0.0 with a positive total, it is green. Anything else, such
        // as 400.000 of 1.000.000, is yellow. Both zero matches the first branch and shows red.
        // Double.equals compares exact bit values, so a due of -0.0 falls to yellow.
        Double double_jumlahAmountDueRp = r.getDouble_jumlahAmountDueRp();
        Double double_jumlahrp = r.getDouble_jumlahrp();

        //JUMLAH AMOUNT DUE = JUMLAH RP = BELUM BAYAR
        if (double_jumlahAmountDueRp.equals(double_jumlahrp)) {
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_red));
            holder.tvReceivableStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReceivableStatus.setText("Belum Pembayaran");
        }else if (double_jumlahAmountDueRp.equals(0.0) && double_jumlahrp > 0.0) {
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_green));
            holder.tvReceivableStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReceivableStatus.setText("Lunas");
        }else{
            holder.tvReceivableStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.a_border_yellow));
            holder.tvReceivableStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReceivableStatus.setText("Belum Lunas");
        }

        // Binding replaces any listener left on a recycled view, and the anonymous class captures
        // this row's model r.
        holder.llFaktur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "CV" invoices, the parameter is read on every tap. A null or empty value
                // blocks the edit. So does "N", or a QRIS-paid flag. Only a non-empty value other
                // than "N" with the flag false lets the tap continue.
                if (r.getNoinvoice().startsWith("CV")) {
                    String useQRISPaymentOnCanvas = nxPushParameterDao.getNxPushParameterByID("@NexmileUseQRISPaymentonCanvass").getParameterValue();
                    if (NullEmptyChecker.isNotNullOrNotEmpty(useQRISPaymentOnCanvas)) {
                        if (useQRISPaymentOnCanvas.equals("N") || documentNumberHasBeenPaidByQris) {
                            Toast.makeText(context, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else{
                        Toast.makeText(context, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Applies to every invoice prefix, after the CV check has already passed.
                if (salesmanType.equals("TO") && documentNumberHasBeenPaidByQris) {
                    Toast.makeText(context, "Tidak bisa di edit, piutang sudah lunas", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removes the "." separators and parses the rest as an int, so "250.000" becomes
                // 250000. If parsing fails, for example above Integer.MAX_VALUE, it is logged and
                // 0 is passed.
                int totalPayment = 0;
                try {
                    totalPayment = Integer.valueOf(r.getJumlahAmountDueRp().replace(".",""));
                }catch (Exception e){
                    Log.e("ERROR", e.toString());
                }
                // The callback goes into the sheet through its constructor. In the Bundle,
                // "hasilTotal" carries the invoice total and "Total" carries the amount due.
                PayReceivableBottomSheet paybottomsheet = new PayReceivableBottomSheet(callbackReceivableDetail);
                Bundle bundle = new Bundle();
                bundle.putString("noinvoice", r.getNoinvoice());
                bundle.putString("namacustomer", r.getCustomerName());
                bundle.putString("customerid", r.getCustomerID());
                bundle.putDouble("hasilTotal", r.getDouble_jumlahrp());
                bundle.putDouble("Total", r.getDouble_jumlahAmountDueRp());
                bundle.putInt("totalPayment", totalPayment);
                bundle.putString("type", menuType);
                paybottomsheet.setArguments(bundle);
                // Needs the adapter's context to be a FragmentActivity; any other Context throws
                // ClassCastException here.
                paybottomsheet.show(((FragmentActivity) context).getSupportFragmentManager(), paybottomsheet.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listReceivable.size();
    }

    /**
     * Looks up the row's views once per inflated item so that binding only sets text, colours and
     * listeners.
     */
    public class Holder extends RecyclerView.ViewHolder{
        TextView noinvoice,tanggal,result_rp;
        TextView tvReceivableStatus;
        LinearLayout llFaktur;


        public Holder(@NonNull View itemView) {
            super(itemView);
            llFaktur = itemView.findViewById(R.id.llFaktur);
            noinvoice = itemView.findViewById(R.id.noinvoice);
            tanggal = itemView.findViewById(R.id.tanggalinvoice);
            result_rp = itemView.findViewById(R.id.result_rp);
            tvReceivableStatus = itemView.findViewById(R.id.tvReceivableStatus);
        }
    }
}
