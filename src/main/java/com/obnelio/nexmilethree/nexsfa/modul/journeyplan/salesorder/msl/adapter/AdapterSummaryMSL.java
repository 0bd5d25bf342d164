/*
 * Shows ordered products as rows with code, name and the ordered quantity rewritten in mixed
 * units. For each row, convertPcs first sums the four per-unit quantities into the smallest unit,
 * and that total goes to qtyHelper with the conversion factors and unit level for display. The
 * list can be swapped through updateItem.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterSummaryMSL extends RecyclerView.Adapter<AdapterSummaryMSL.SingleItemRowHolder> {

    /**
     * Kept by reference from the constructor until updateItem replaces it with an adapter-owned
     * copy.
     */
    private List<OrderdModel> orderdList;
    private static qtyHelper qty = new qtyHelper();
    private Context context;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    private CallbackData callbackData;

    public AdapterSummaryMSL(Context context, List<OrderdModel> orderdList, CallbackData callbackData) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.orderdList = orderdList;
        this.context = context;

        this.callbackData = callbackData;
        // Refreshed with this context once, when the adapter is built.
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return orderdList != null ? orderdList.size() : 0;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // A null parent drops the layout root's own params, so width and height are set on the
        // next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_summary_msl_adapter, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        final OrderdModel orderedModel = orderdList.get(position);
        holder.tvProductCode.setText(orderedModel.getProductID());
        holder.tvProductName.setText(orderedModel.getProductName());

        // Every count and factor must be an integer string or the bind throws
        // NumberFormatException.
        String newQty = qty.viewQtyConvertion(
                convertPcs(orderedModel), Integer.parseInt(orderedModel.getCoversetion1to4()),
                Integer.parseInt(orderedModel.getCoversetion2to4()),
                Integer.parseInt(orderedModel.getCoversetion3to4()),
                Integer.parseInt(orderedModel.getUomLevel()));

        holder.tvProductQty.setText(newQty);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    // Total quantity in the smallest unit (uom4)
    private int convertPcs(OrderdModel orderedModel){
        // Example: 2 of uom1 at 24 each, 1 of uom2 at 6, 0 of uom3 and 3 of uom4 give 48 + 6 + 0 +
        // 3 = 57; uom4 is added without a factor because it is already the base unit.
        int total = (Integer.parseInt(orderedModel.getUom1qty()) * Integer.parseInt(orderedModel.getCoversetion1to4()))+
                (Integer.parseInt(orderedModel.getUom2qty()) * Integer.parseInt(orderedModel.getCoversetion2to4()))+
                (Integer.parseInt(orderedModel.getUom3qty()) * Integer.parseInt(orderedModel.getCoversetion3to4()))+
                (Integer.parseInt(orderedModel.getUom4qty()));

        return total;

    }

    /**
     * Clears the caller's original list, unless it is the given list itself, before swapping in a
     * new copy of the given items.
     */
    public void updateItem(List<OrderdModel> list) {
        // The identity check keeps a list that is passed back in from being emptied before it is
        // copied.
        if (orderdList != list) orderdList.clear();
        orderdList = new ArrayList<>();
        orderdList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per holder, so each bind only sets text.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvProductCode;

        TextView tvProductQty;

        LinearLayout llDetailProduct;

        ImageView delete;

        public SingleItemRowHolder(View view) {
            super(view);
            tvProductName = (TextView) view.findViewById(R.id.id_tv_product_Name);
            tvProductCode = (TextView) view.findViewById(R.id.id_tv_product_code);

            tvProductQty = (TextView) view.findViewById(R.id.id_tv_product_qty);


            llDetailProduct = (LinearLayout) view.findViewById(R.id.id_ll_detail_product);


            delete = (ImageView) view.findViewById(R.id.delete);
        }
    }
}
