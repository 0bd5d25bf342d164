/*
 * Shows each ordered product of a print summary as a row with its name, code, four unit quantities
 * joined by dots and a whole-number price. Rows come from the list given to the constructor or
 * swapped in through updateItem, which calls notifyDataSetChanged so every row is rebound. Prices
 * go through a German-locale formatter that rounds half up to no decimals, then through the shared
 * dotthree converter. ParameterUtil is refreshed whenever a row view is created, ahead of the tax
 * flag and tax value reads in onBindViewHolder.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.PrintSummary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterPrinterSummary extends RecyclerView.Adapter<AdapterPrinterSummary.ViewHolder> {

    private List<OrderdModel> localDataSet;

    private static dotthree dot3 = new dotthree();

    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * df is the same object as nf, so the settings in the block below apply to both.
     */
    private DecimalFormat df = (DecimalFormat) nf;

    {
        // Runs for every instance before the constructor body; half up with no fraction digits
        // turns 1499.5 into 1.500 and 1499.4 into 1.499 under German grouping.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView idTvProductName;
        private final TextView idTvProductId;
        private final TextView idTvProductQty;
        private final TextView price;

        public ViewHolder(View view) {
            super(view);
            idTvProductName = view.findViewById(R.id.id_tv_product_Name);
            idTvProductId = view.findViewById(R.id.id_tv_product_code);
            idTvProductQty = view.findViewById(R.id.id_tv_product_qty);
            price = view.findViewById(R.id.price);
        }
    }

    public AdapterPrinterSummary(ArrayList<OrderdModel> orderdList) {
        this.localDataSet = orderdList;
    }

    /**
     * The old list is cleared before being replaced, unless it is the list passed in, so a caller
     * still holding another old list will see it empty afterwards.
     */
    public void updateItem(List<OrderdModel> orderdModels) {
        if (localDataSet != orderdModels) {
            localDataSet.clear();
        }
        localDataSet = orderdModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_printer_all_summary_adapter, parent, false);
        ParameterUtil.refreshData(view.getContext());
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderdModel currentItem = localDataSet.get(position);
        holder.idTvProductName.setText(currentItem.getProductName());
        holder.idTvProductId.setText(currentItem.getProductID());
        // Joins the four unit quantities, not converted to one unit, so quantities 2, 1, 0 and 3
        // show as 2.1.0.3.
        holder.idTvProductQty.setText(currentItem.getUom1qty()+"."+ currentItem.getUom2qty()+"."+ currentItem.getUom3qty() +"."+ currentItem.getUom4qty());
        // Flag Y shows the stored selling price as is; any other value divides it by the tax value
        // first, e.g. 11000 / 1.1 gives 10000, formatted as 10.000 before dotthree conversion. The
        // price is the selling price field alone, not multiplied by quantity.
        if(ParameterUtil.getIncludeppn().equals("Y")){
            holder.price.setText(dot3.convert(df.format(Double.parseDouble(currentItem.getSellingPrice()))));
        }
        else{
            holder.price.setText(dot3.convert(df.format(Double.parseDouble(currentItem.getSellingPrice())/Double.parseDouble(ParameterUtil.getPpnValue()))));
        }
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }
}
