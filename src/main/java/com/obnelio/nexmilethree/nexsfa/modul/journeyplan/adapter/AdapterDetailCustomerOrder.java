/*
 * Shows the products of one customer order in a RecyclerView, one row per OrderdModel with code,
 * name, quantities in up to four units, unit price, gross amount and a product picture. The
 * constructor keeps the given list and calls ParameterUtil.refreshData before any row is bound,
 * and onBindViewHolder later reads the PPN flag, PPN value and principal ID through
 * ParameterUtil's static getters. updateItem swaps in a copied list and asks RecyclerView to
 * rebind. Amounts go through a German-locale number format rounded half-up to whole numbers and
 * then through dot3.convert. Pictures load asynchronously with Picasso from a CDN path, and a
 * second path is tried when the first fails.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDetailCustomerOrder extends RecyclerView.Adapter<AdapterDetailCustomerOrder.SingleItemRowHolder> {
    private List<OrderdModel> orderdList;
    private Context context;
    /**
     * Static, so one dotthree instance is shared by every adapter of this type.
     */
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * df is nf cast to DecimalFormat, so both names refer to the same object and the settings made
     * in the constructor apply to both; the German locale groups thousands with a dot and uses a
     * comma for decimals.
     */
    private DecimalFormat df = (DecimalFormat)nf;
    private qtyHelper qty;

    public AdapterDetailCustomerOrder(Context context, List<OrderdModel> gridArrayList) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        // With half-up rounding and no fraction digits, 12345.5 formats as "12.346" and 12345.4 as
        // "12.345".
        this.df.setMaximumFractionDigits(0);
        this.qty = new qtyHelper();
        this.orderdList = gridArrayList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    /**
     * Replaces the old list with a fresh copy, so a list the caller still holds, such as the one
     * passed to the constructor, is left untouched.
     */
    public void updateItem(List<OrderdModel> gridArrayList) {
        this.orderdList = new ArrayList<>();
        this.orderdList.addAll(gridArrayList);
        notifyDataSetChanged();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvProductCode;
        TextView tvProductName;
        TextView tvUomText;
        TextView tvTotalPrice;
        TextView tvTotalOrder;
        ImageView ivProduct;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvProductCode = (TextView) view.findViewById(R.id.productCode);
            this.tvProductName = (TextView) view.findViewById(R.id.productName);
            this.tvUomText = (TextView) view.findViewById(R.id.uomText);
            this.tvTotalPrice = (TextView) view.findViewById(R.id.total_price);
            this.tvTotalOrder = (TextView) view.findViewById(R.id.totalOrder);
            this.ivProduct = (ImageView) view.findViewById(R.id.image_product);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (this.orderdList != null ? this.orderdList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_customer_detail_order_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // Declared final so the Picasso callbacks below can capture it when they build the
        // fallback URL.
        final OrderdModel orderdModel = orderdList.get(i);
        holder.tvProductCode.setText(orderdModel.getProductID());
        holder.tvProductName.setText(orderdModel.getProductName());

        // Four quantity and unit pairs, each followed by " | ", so the text ends with a separator;
        // for example 2 CTN, 5 PCS and two zero quantities read "2 CTN | 5 PCS | 0 X | 0 Y | ",
        // and a null unit appears as "null".
        holder.tvUomText.setText(
                orderdModel.getUom1qty() + " " + orderdModel.getUom1() + " | "
                + orderdModel.getUom2qty() + " " + orderdModel.getUom2() + " | "
                + orderdModel.getUom3qty() + " " + orderdModel.getUom3()  + " | "
                + orderdModel.getUom4qty() + " " + orderdModel.getUom4() + " | "
        );

        // Any value other than exactly "Y" takes the branch that removes the tax.
        if (ParameterUtil.getIncludeppn().equals("Y")) {

            // The stored price already includes tax here, so it is only rounded and grouped; 11100
            // shows as "11.100" before dot3.convert.
            holder.tvTotalPrice.setText(dot3.convert(df.format(new BigDecimal(orderdModel.getSellingPrice()))));

        }else {
            // price without tax: divide by the configured PPN factor
            double sellingPrice = Double.valueOf(orderdModel.getSellingPrice()) / Double.parseDouble(ParameterUtil.getPpnValue());
            // For example a price of 11100 with a PPN value of 1.11 gives about 10000, shown as
            // "10.000". The PPN value must parse as a number; zero gives an infinite quotient,
            // which BigDecimal.valueOf rejects with NumberFormatException, and this line is
            // outside the try block.
            holder.tvTotalPrice.setText(dot3.convert(df.format(BigDecimal.valueOf(sellingPrice))));
        }

        // The gross amount is shown as stored, with no PPN adjustment, whichever branch above ran.
        holder.tvTotalOrder.setText(dot3.convert(df.format(BigDecimal.valueOf(orderdModel.getGrossAmount()))));

        // Picasso loads in the background and reports load failures through the callbacks, so this
        // catch only sees errors raised while building or starting the request.
        try{
            // First choice: a folder named by the principal ID, then the principal product code
            // joined by a hyphen to the UOM1 barcode; a null part appears as "null" in the path.
            String url = "http://cdn.images.example/products/" + ParameterUtil.getPrincipalID() + "/" + orderdModel.getPrincipalProductCode() + "-" + orderdModel.getBarcodeListUom1() + ".png";
            // The placeholder shows while loading; onError starts the second request on the same
            // ImageView.
            Picasso.get().load(url).placeholder(R.drawable.a_image_not_available_2x).into(holder.ivProduct, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("ERROR", "SUCCESS");
                }

                @Override
                public void onError(Exception e) {
                    // fall back to the image without the barcode suffix
                    String url = "http://cdn.images.example/products/" + ParameterUtil.getPrincipalID() + "/" + orderdModel.getPrincipalProductCode() + ".png";
                    // If this fallback also fails, only the message is logged and no further URL
                    // is tried.
                    Picasso.get().load(url).placeholder(R.drawable.a_image_not_available_2x).into(holder.ivProduct, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("ERROR", "SUCCESS");
                        }

                        @Override
                        public void onError(Exception e) {
                            // String.valueOf turns a null message into "null" before it is logged.
                            Log.d("ERROR", String.valueOf(e.getMessage()));
                        }
                    });

                }
            });

        }catch (Exception str){
            Log.e("ERROR", str.toString());
        }
    }

}
