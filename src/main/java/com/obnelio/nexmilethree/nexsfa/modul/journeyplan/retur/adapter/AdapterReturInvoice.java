/*
 * Lists the invoice numbers of a return as a RecyclerView, one tappable row per
 * ReturhInvoiceModel, and opens ReturActivity for the tapped invoice. Every row sends the same PO
 * number, taken from the constructor, together with its own invoice number. Until newData swaps in
 * a private copy, the adapter holds the caller's list by reference. updateItem appends to
 * whichever list is current, and each change redraws the whole list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhInvoiceModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.ReturActivity;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterReturInvoice extends RecyclerView.Adapter<AdapterReturInvoice.SingleItemRowHolder> {
    private Context context;
    private String isOnSearch;
    private List<ReturhInvoiceModel> returhInvoiceModelList;
    private CallBackQtyInput callBackQtyInput;
    private static final int LIMIT = 25;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    final String customerSubType;
    String poNumber;
    private TempModel tempModel;
    private ReturDao returDao;

    /**
     * Sets the German formatter to whole numbers rounded half up. It then reads a TempModel
     * through a new ReturDao on the calling thread, so building the adapter performs a DAO read.
     */
    public AdapterReturInvoice(Context context, List<ReturhInvoiceModel> returhInvoiceModelList, String customerSubType, String poNumber) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.returhInvoiceModelList = returhInvoiceModelList;
        this.context = context;
        this.customerSubType = customerSubType;
        this.poNumber = poNumber;
        returDao = new ReturDao(context);
        tempModel = returDao.selecttemp();

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView binds nothing instead of failing.
        return (returhInvoiceModelList != null ? returhInvoiceModelList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_retur_invoice_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterReturInvoice.SingleItemRowHolder holder, int position) {
        final ReturhInvoiceModel returhInvoiceModel = returhInvoiceModelList.get(position);
        checkHolder(holder,position);
        holder.idTvInvoice.setText(returhInvoiceModel.getInvoiceNumber());
        // The listener is attached again on each bind, so a recycled holder opens the invoice of
        // the row it now shows (captured as returhInvoiceModel), not an earlier one.
        holder.rlInvoiceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReturActivity.class);
                // poNumber is the adapter-wide value from the constructor, not a field of the row.
                intent.putExtra("poNumber", poNumber);
                intent.putExtra("invoiceNumber", returhInvoiceModel.getInvoiceNumber());
                context.startActivity(intent);
            }
        });
    }

    private void checkHolder(AdapterReturInvoice.SingleItemRowHolder holder, int i) {
        ReturhInvoiceModel model = returhInvoiceModelList.get(i);

    }

    /**
     * Appends the rows and redraws them all. Before any newData call, the list is the one the
     * caller passed in, so the caller's list grows too. For example, 10 rows plus 5 gives 15.
     */
    public void updateItem(List<ReturhInvoiceModel> product) {
        returhInvoiceModelList.addAll(product);
        notifyDataSetChanged();
    }

    /**
     * Copies the given rows first, then clears the old list, which also empties the caller's list,
     * then switches to the private copy; later changes to the caller's list are not shown.
     */
    public void newData(List<ReturhInvoiceModel> product) {
        List<ReturhInvoiceModel> fresh = new ArrayList<>(product);
        returhInvoiceModelList.clear();
        returhInvoiceModelList=fresh;
        notifyDataSetChanged();
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView idTvInvoice;
        private RelativeLayout rlInvoiceHeader;

        /**
         * rlInvoiceHeader is the click target and idTvInvoice shows the number. Both are looked up
         * once here and reused each time the holder is recycled.
         */
        public SingleItemRowHolder(View view) {
            super(view);
            this.rlInvoiceHeader = (RelativeLayout) view.findViewById(R.id.rlInvoiceHeader);
            this.idTvInvoice = (TextView) itemView.findViewById(R.id.idTvInvoice);
        }
    }
}
