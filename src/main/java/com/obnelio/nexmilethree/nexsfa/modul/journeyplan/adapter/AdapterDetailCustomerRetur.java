/*
 * Shows the products of one customer return in a RecyclerView, one row per ReturdModel: code,
 * name, quantities in four units, unit price, gross amount and a Picasso-loaded picture. The
 * constructor stores the list and calls ParameterUtil.refreshData, and the image URLs built during
 * binding read the principal ID from ParameterUtil. Unlike the order detail adapter, prices are
 * shown as stored, with no PPN branch, and are formatted by df alone without dot3.convert.
 * updateItem replaces the list and asks RecyclerView to rebind.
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
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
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

public class AdapterDetailCustomerRetur extends RecyclerView.Adapter<AdapterDetailCustomerRetur.SingleItemRowHolder> {
    private List<ReturdModel> returdList;
    private Context context;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Same object as nf; the constructor sets half-up rounding to whole numbers with German
     * grouping, so 2500.5 shows as "2.501".
     */
    private DecimalFormat df = (DecimalFormat)nf;
    private qtyHelper qty;

    public AdapterDetailCustomerRetur(Context context, List<ReturdModel> gridArrayList) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.qty = new qtyHelper();
        this.returdList = gridArrayList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    public void updateItem(List<ReturdModel> gridArrayList) {
        this.returdList.clear();
        // The incoming items are copied into a new list, and notifyDataSetChanged then makes
        // RecyclerView rebind every visible row from it.
        this.returdList = new ArrayList<>();
        this.returdList.addAll(gridArrayList);
        notifyDataSetChanged();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvProductCode;

        TextView tvProductName;
        TextView tvUomText;
        TextView tvTotalPrice;
        TextView tvTotalRetur;
        ImageView ivProduct;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvProductCode = (TextView) view.findViewById(R.id.productCode);

            this.tvProductName = (TextView) view.findViewById(R.id.productName);
            this.tvUomText = (TextView) view.findViewById(R.id.uomText);
            this.tvTotalPrice = (TextView) view.findViewById(R.id.total_price);
            this.tvTotalRetur = (TextView) view.findViewById(R.id.totalRetur);
            this.ivProduct = (ImageView) view.findViewById(R.id.image_product);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (this.returdList != null ? this.returdList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_customer_detail_retur_adapter, null);
        return new SingleItemRowHolder(view);


    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        // Not declared final but never reassigned, so the anonymous Picasso callbacks below can
        // still capture it.
        ReturdModel gridRetur = returdList.get(i);
        holder.tvProductCode.setText(gridRetur.getProductID());
        holder.tvProductName.setText(gridRetur.getProductName());

        // Shown as stored, rounded to a whole number with no PPN adjustment, so 7500 becomes
        // "7.500".
        holder.tvTotalPrice.setText(df.format(new BigDecimal(gridRetur.getSellingPrice())));

        // Four quantity and unit pairs, each followed by " | ", for example "1 BOX | 3 PCS | 0 X |
        // 0 Y | "; a null unit appears as "null".
        holder.tvUomText.setText(
                gridRetur.getUom1qty() + " " + gridRetur.getUom1() + " | "
                        + gridRetur.getUom2qty() + " " + gridRetur.getUom2() + " | "
                        + gridRetur.getUom3qty() + " " + gridRetur.getUom3()  + " | "
                        + gridRetur.getUom4qty() + " " + gridRetur.getUom4() + " | "
        );
        // The gross amount gets the same whole-number rounding and dot grouping as the price.
        holder.tvTotalRetur.setText(df.format(BigDecimal.valueOf(gridRetur.getGrossAmount())));


        // Load failures arrive later through the Picasso callbacks, so this catch only covers
        // errors raised while building or starting the request.
        try{

            // The first URL joins the principal product code and the UOM1 barcode with a hyphen;
            // this model's getter is getBarcodeListForUom1.
            String url = "http://cdn.images.example/products/" + ParameterUtil.getPrincipalID() + "/" + gridRetur.getPrincipalProductCode() + "-" + gridRetur.getBarcodeListForUom1() + ".png";
            // The placeholder shows while loading; onError retries on the same ImageView with the
            // URL that has no barcode suffix.
            Picasso.get().load(url).placeholder(R.drawable.a_image_not_available_2x).into(holder.ivProduct, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("TAG", "SUCCESS");
                }

                @Override
                public void onError(Exception e) {

                    // fall back to the image without the barcode suffix
                    String url = "http://cdn.images.example/products/" + ParameterUtil.getPrincipalID() + "/" + gridRetur.getPrincipalProductCode() + ".png";
                    // A failure of this second request ends the chain with only a log entry.
                    Picasso.get().load(url).placeholder(R.drawable.a_image_not_available_2x).into(holder.ivProduct, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("TAG", "SUCCESS");
                        }

                        @Override
                        public void onError(Exception e) {
                            // Log.d throws if the message is null, which Exception.getMessage()
                            // may return, so the message is converted to a string first.
                            Log.d("TAG", String.valueOf(e.getMessage()));
                        }
                    });
                }
            }); }catch (Exception str){
            // The text fields were set before the try block, so the row still shows them; only the
            // image request is lost.
            Log.e("ERROR", str.toString());
        }

    }

}
