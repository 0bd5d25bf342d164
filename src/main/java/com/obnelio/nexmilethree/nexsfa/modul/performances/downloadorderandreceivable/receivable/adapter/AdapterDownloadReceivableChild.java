/*
 * Binds one customer's receivable rows, showing the document number, payment date, invoice amount,
 * amount paid and amount still open. Amount strings are parsed into BigDecimal, and paid = cash +
 * giro + retur + adjustment + transfer. The open amount is the invoice amount minus paid, and all
 * three values are formatted with dotthree.convert. For example, an amount of 1000 with cash 300,
 * transfer 200 and the other payments 0 gives paid 500 and left 500.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.receivable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.util.List;

public class AdapterDownloadReceivableChild extends RecyclerView.Adapter<AdapterDownloadReceivableChild.ViewHolder> {
    /**
     * Supplied by AdapterDownloadReceivableParent from the customer's receivable list; size() is
     * called on it without a null check.
     */
    private List<ReceivableModel> localDataSet;

    public AdapterDownloadReceivableChild(List<ReceivableModel> localDataSet) {
        this.localDataSet = localDataSet;
    }

    @NonNull
    @Override
    public AdapterDownloadReceivableChild.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_download_receivable_child_adapter, parent, false);
        return new AdapterDownloadReceivableChild.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDownloadReceivableChild.ViewHolder holder, int position) {
        final ReceivableModel model = localDataSet.get(position);
        dotthree dotthree = new dotthree();

        // new BigDecimal(String) throws NumberFormatException for a non-numeric amount, and that
        // failure propagates out of the bind.
        BigDecimal invoiceLeft = new BigDecimal(model.getAmount()).subtract(countPayment(model));

        holder.getNoInvoice().setText(model.getDocumentNumber());
        holder.getDate().setText(model.getPaymentDate());
        holder.getTotalInvoice().setText(dotthree.convert(model.getAmount()));
        // countPayment is evaluated a second time here, giving the same sum used for invoiceLeft
        // above.
        holder.getTotalPayment().setText(dotthree.convert(String.valueOf(countPayment(model))));
        holder.getTotalInvoiceLeft().setText(dotthree.convert(String.valueOf(invoiceLeft)));
    }

    /**
     * Adds the five payment kinds exactly, so there is no rounding. Each field must hold a numeric
     * string, or parsing throws.
     */
    private BigDecimal countPayment(ReceivableModel model) {
        BigDecimal totalPayment = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        BigDecimal payNotApproved = BigDecimal.ZERO;
        BigDecimal payNotApprovedGiro = BigDecimal.ZERO;
        BigDecimal payNotApprovedTransfer = BigDecimal.ZERO;
        BigDecimal payNotApprovedRetur = BigDecimal.ZERO;

        // The payment fields are parsed the same way as the amount; a negative value such as an
        // adjustment reduces the total.
        BigDecimal cashPay = new BigDecimal(model.getCashPay());
        BigDecimal giroPay = new BigDecimal(model.getGiroPay());
        BigDecimal returPay = new BigDecimal(model.getReturPay());
        BigDecimal adjustmentPay = new BigDecimal(model.getAdjustment());
        BigDecimal transferPay = new BigDecimal(model.getTransfer());

        totalPayment = totalPayment.add(cashPay);
        totalPayment = totalPayment.add(giroPay);
        totalPayment = totalPayment.add(returPay);
        totalPayment = totalPayment.add(adjustmentPay);
        totalPayment = totalPayment.add(transferPay);

        return totalPayment;
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    /**
     * Caches the five TextViews of a row so each bind reuses them without looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView noInvoice;
        private final TextView date;
        private final TextView totalInvoice;
        private final TextView totalPayment;
        private final TextView totalInvoiceLeft;

        public ViewHolder(@NonNull View view) {
            super(view);

            noInvoice = (TextView) view.findViewById(R.id.tvTransactionHistoryNoInvoice);

            date = (TextView) view.findViewById(R.id.tvTransactionHistoryDate);

            totalInvoice = (TextView) view.findViewById(R.id.tvTransactionHistoryTotalInvoice);

            totalPayment = (TextView) view.findViewById(R.id.tvTransactionHistoryTotalPayment);

            totalInvoiceLeft = (TextView) view.findViewById(R.id.tvTransactionHistoryInvoiceLeft);

        }

        public TextView getNoInvoice() {
            return noInvoice;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getTotalInvoice() {
            return totalInvoice;
        }

        public TextView getTotalInvoiceLeft() {
            return totalInvoiceLeft;
        }

        public TextView getTotalPayment() {
            return totalPayment;
        }
    }
}
