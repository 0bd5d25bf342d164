/*
 * Lists the product lines of one invoice, each row showing product name, product code, a quantity
 * text and the formatted total order amount. AdapterDetailCustomerHistoryChild creates one of
 * these for every invoice row it binds, over that invoice's history list. Rows are plain text with
 * no click handling, and updateItem swaps in a copy of a new list and redraws everything.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.HistoryModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDetailCustomerHistorySubChild extends RecyclerView.Adapter<AdapterDetailCustomerHistorySubChild.SingleItemRowHolder> {

    private Context context;
    private List<HistoryModel> historyList;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * df and nf are one object, and the initializer below sets whole-number output with half-up
     * rounding in German style, so 1234.5 formats as "1.235" and 999.4 as "999". It must stay
     * after both fields since instance initializers run in textual order.
     */
    private DecimalFormat df = (DecimalFormat)nf;
    {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }
    private qtyHelper qty = new qtyHelper();

    public AdapterDetailCustomerHistorySubChild(Context context, List<HistoryModel> historyList) {
        this.historyList = historyList;
        this.context = context;
        // Runs each time a parent row binds, because every invoice bind constructs a new adapter
        // of this type.
        ParameterUtil.refreshData(context);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (null != historyList ? historyList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The null parent drops the XML root's layout params, hence the explicit full width and
        // content height on the next line.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_customer_detail_history_subchild_adapter, null,false );
        layoutView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final HistoryModel historyModel = historyList.get(i);
        holder.tvProductName.setText(historyModel.getProductName());
        holder.tvProductCode.setText(historyModel.getProductID());
        // The realized stock, the three conversion values and the unit level all go to qtyHelper's
        // static method, which builds the displayed quantity text.
        holder.tvQty.setText(qtyHelper.viewQtyConvertion(historyModel.getStockRealization(), historyModel.getConvertion1to4(), historyModel.getConvertion2to4(), historyModel.getConvertion3to4(), historyModel.getUomLevel()));
        // The total goes through BigDecimal.valueOf, then df, giving "1.235" for 1234.5, and that
        // text is then passed to dot3.convert. The leading "" turns the result into a String for
        // setText.
        holder.tvTotalOrder.setText("" + dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(historyModel.getTotalOrder())))));
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvProductName;
        TextView tvProductCode;
        TextView tvQty;
        TextView tvTotalOrder;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvProductName = (TextView) view
                    .findViewById(R.id.productName);
            this.tvProductCode = (TextView) view.findViewById(R.id.productCode);
            this.tvQty = (TextView) view
                    .findViewById(R.id.qty);
            this.tvTotalOrder = (TextView) view
                    .findViewById(R.id.totalOrder);
        }
    }

    /**
     * Copies before clearing, so passing the current list back in keeps its items, while the old
     * list object is still emptied for any other holder. A null argument throws at the copy,
     * before the clear.
     */
    public void updateItem(List<HistoryModel> item) {
        List<HistoryModel> copy = new ArrayList<>(item);
        historyList.clear();
        historyList = copy;
        notifyDataSetChanged();
    }
}
