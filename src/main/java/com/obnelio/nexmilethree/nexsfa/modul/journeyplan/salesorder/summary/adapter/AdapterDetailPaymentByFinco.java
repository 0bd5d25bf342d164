/*
 * Lists the ordered products of one group inside the finco payment summary, each row showing code,
 * name, a quantity text and a line total. Both quantity and total are derived from the four unit
 * quantities and the conversion factors to the fourth unit, all parsed from strings, so a
 * non-numeric field throws NumberFormatException while binding. AdapterParentPaymentByFinco
 * creates one of these for each group row it binds.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterDetailPaymentByFinco extends RecyclerView.Adapter<AdapterDetailPaymentByFinco.ViewHolder> {
    private List<OrderdModel> localDataSet;

    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView productName;
        private final TextView productCode;
        private final TextView productQty;
        private final TextView productSellingPrice;

        public ViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.id_tv_product_Name);
            productCode = view.findViewById(R.id.id_tv_product_code);
            productQty = view.findViewById(R.id.id_tv_product_qty);
            productSellingPrice = view.findViewById(R.id.price);
        }

    }

    public AdapterDetailPaymentByFinco(List<OrderdModel> orderdModelList) {
        {
            // Set in the constructor, after field initialisation, so every instance rounds half up
            // to whole numbers; with German grouping 570000 prints as 570.000.
            df.setRoundingMode(RoundingMode.HALF_UP);
            df.setMaximumFractionDigits(0);
        }
        this.localDataSet = orderdModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_adapter_detail_payment_by_finco, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderdModel currentItem = localDataSet.get(position);
        holder.productCode.setText(currentItem.getProductID());
        holder.productName.setText(currentItem.getProductName());
        // convertPcs reduces the order to smallest units and qtyHelper turns that total back into
        // display text using the three conversion factors and the product's UOM level.
        holder.productQty.setText(qtyHelper.viewQtyConvertion(convertPcs(currentItem),
                Integer.parseInt(currentItem.getCoversetion1to4()),
                Integer.parseInt(currentItem.getCoversetion2to4()),
                Integer.parseInt(currentItem.getCoversetion3to4()),
                Integer.parseInt(currentItem.getUomLevel())));
        // The selling price is per first unit; dividing by the first-to-fourth factor gives the
        // price per smallest unit, e.g. 240000 / 24 = 10000.
        double sellingPrice = Double.parseDouble(currentItem.getSellingPrice())/Double.parseDouble(currentItem.getCoversetion1to4());
        // Each unit quantity times its factor to the fourth unit times the per-unit price;
        // quantities 2, 1, 0, 3 with factors 24, 6, 1 give (48 + 6 + 0 + 3) × 10000 = 570000.
        String totalPrice = String.valueOf(
                (Double.parseDouble(currentItem.getUom1qty())*Double.parseDouble(currentItem.getCoversetion1to4())*sellingPrice) +
                        (Double.parseDouble(currentItem.getUom2qty())*sellingPrice*Double.parseDouble(currentItem.getCoversetion2to4())) +
                        (Double.parseDouble(currentItem.getUom3qty())*sellingPrice*Double.parseDouble(currentItem.getCoversetion3to4())) +
                        (sellingPrice*Double.parseDouble(currentItem.getUom4qty())));
        // The double's string form goes through BigDecimal so the formatter rounds that decimal
        // text, giving 570.000 for the example above.
        holder.productSellingPrice.setText(df.format(new BigDecimal(totalPrice)));
    }

    @Override
    public int getItemCount() {
        return localDataSet.size();
    }

    // Total quantity expressed in the smallest unit (UOM 4)
    private int convertPcs(OrderdModel orderdModel) {
        // Integer sum in smallest units; the example above gives 2×24 + 1×6 + 0×1 + 3 = 57.
        return  (Integer.parseInt(orderdModel.getUom1qty()) *Integer.parseInt(orderdModel.getCoversetion1to4())) +
                (Integer.parseInt(orderdModel.getUom2qty())*Integer.parseInt(orderdModel.getCoversetion2to4())) +
                (Integer.parseInt(orderdModel.getUom3qty())*Integer.parseInt(orderdModel.getCoversetion3to4()))+
                Integer.parseInt(orderdModel.getUom4qty());
    }
}
