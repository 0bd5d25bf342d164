/*
 * Shows the lines of a sales order summary in a RecyclerView. Each row gets the product code and
 * name, a quantity built from four unit-of-measure counts, and a formatted price, plus a division
 * header when the division changes from the row above. Prices come from the selling price split
 * down to pieces; when tax is neither included nor exempt, the total is also divided by the ppn
 * value from ParameterUtil, and free goods show 0. The delete icon checks voucher and
 * mandatory-product rules through SummaryDao at click time, then opens a confirm sheet whose
 * positive button hands the product ID and free-good flag to CallbackData. updateItem replaces the
 * rows and redraws the list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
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

public class AdapterBottomSummaryOrder extends RecyclerView.Adapter<AdapterBottomSummaryOrder.SingleItemRowHolder> {

    private List<OrderdModel> orderdList;
    private Context context;
    private static dotthree dot3 = new dotthree();
    private static qtyHelper qty = new qtyHelper();
    /**
     * df on the next line is this same object cast to DecimalFormat, so the HALF_UP rounding and
     * zero fraction digits set in the constructor apply to both. The German locale groups
     * thousands with dots, so for example 114000.4 formats as "114.000".
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;
    private SummaryDao summaryDao;
    private CallbackData callbackData;
    private TempModel tempModel;

    /**
     * Keeps the caller's list itself rather than a copy, and creates one SummaryDao that every
     * bind and every delete click reuses. ParameterUtil.refreshData runs once here, before any row
     * is bound.
     */
    public AdapterBottomSummaryOrder(Context context, List<OrderdModel> orderdList, TempModel tempModel,
                                     CallbackData callbackData) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.orderdList = orderdList;
        summaryDao = new SummaryDao(context);
        this.context = context;
        this.callbackData = callbackData;
        this.tempModel = tempModel;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (null != orderdList ? orderdList.size() : 0);

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root parameters, so the next statement
        // sets full width and wrapped height explicitly.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_summary_msl_adapter, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final OrderdModel orderd = orderdList.get(i);
        checkHolder(holder, i);
        holder.tvProductCode.setText(orderd.getProductID());
        holder.tvProductName.setText(orderd.getProductName());

        // Example: uom1qty 2, uom2qty 1, uom3qty 0 and uom4qty 3 with conversions 24, 6 and 1 give
        // 2*24 + 1*6 + 0*1 + 3 = 57 pieces. viewQtyConvertion turns that count back into display
        // text using the same conversions and the UOM level.
        int qtyPcs = convertPcs(orderd);

        String qtyNonFormatted = qtyHelper.viewQtyConvertion(qtyPcs,
                Integer.parseInt(orderd.getCoversetion1to4()),
                Integer.parseInt(orderd.getCoversetion2to4()),
                Integer.parseInt(orderd.getCoversetion3to4()),
                Integer.parseInt(orderd.getUomLevel()));

        holder.tvProductQty.setText(qtyNonFormatted);

        double uomPriceCtn;

        // Price per piece is the selling price divided by the pieces in the first unit, for
        // example 48000 / 24 = 2000. A zero conversion makes this infinite or NaN, and new
        // BigDecimal of that string then throws NumberFormatException.
        uomPriceCtn = Double.parseDouble(orderd.getSellingPrice()) /
                Double.parseDouble(orderd.getCoversetion1to4()); //harga pcs

        //jumlah harga per uom
        double totalPcsPerUom = (Double.parseDouble(orderd.getUom1qty()) * Double.parseDouble(orderd.getCoversetion1to4()) *
                uomPriceCtn) + (Double.parseDouble(orderd.getUom2qty()) * uomPriceCtn *
                Double.parseDouble(orderd.getCoversetion2to4())) +
                (Double.parseDouble(orderd.getUom3qty()) * uomPriceCtn *
                Double.parseDouble(orderd.getCoversetion3to4())) +
                (uomPriceCtn * Double.parseDouble(orderd.getUom4qty()));

        // Each unit count times its pieces times the piece price adds up to total pieces times
        // piece price, so the example gives 57 * 2000 = 114000. The double goes through a string
        // into a BigDecimal for formatting.
        String totalHarga = String.valueOf(totalPcsPerUom);

        // Only "N" counts as a paid line; any other free-good value shows price 0 with the
        // free-good label visible. Both branches set the label's visibility because holders are
        // reused across rows.
        if (orderd.getFreeGood().equals("N")){
            // When ppn-included is "Y", or the line is not taxed, the total is shown as is.
            // Otherwise it is divided by the configured ppn value before formatting.
            if (ParameterUtil.getIncludeppn().equals("Y")){
                String til = dot3.convert(String.valueOf(df.format(new BigDecimal(totalHarga))));
                holder.tvProductPrice.setText(til);
            } else {
                if (orderd.getIsTaxApplied().equals("N")){
                    String til = dot3.convert(String.valueOf(df.format(new BigDecimal(totalHarga))));
                    holder.tvProductPrice.setText(til);
                } else {
                    double ppn;
                    ppn = Double.parseDouble(totalHarga) / Double.parseDouble(ParameterUtil.getPpnValue());
                    String til = dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(ppn))));
                    holder.tvProductPrice.setText(til);
                }
            }

            holder.isFreeGood.setVisibility(View.GONE);
        } else {
            holder.tvProductPrice.setText("0");
            holder.isFreeGood.setVisibility(View.VISIBLE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These lookups run on each tap, not at bind time, so they see current data. A
                // voucher on the order blocks deletion outright. Otherwise a product is blocked
                // only when its must-have status is "Mandatory" and its must-have customer subtype
                // equals this customer's subtype.
                final String getChannelSubType = summaryDao.getProductCustomerSubType(tempModel);
                final String mustHaveProduct = summaryDao.getMhlStatus(orderd.getProductID(), getChannelSubType);
                final String isMHLafoCustomer = summaryDao.musthavelistCustomerSubType(orderd.getProductID(), getChannelSubType);
                String hasVoucher = summaryDao.getUseVoucher(tempModel);

                if (hasVoucher.equals("Y")){
                    Toast.makeText(context, "Tidak bisa menghapus orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                } else {
                    if ( mustHaveProduct.equals("Mandatory") && isMHLafoCustomer.equals(getChannelSubType)) {

                        Toast.makeText(context, "Produk ini adalah produk Mandatory", Toast.LENGTH_LONG).show();

                    } else {

                        showBottomSheetDialog(orderd);

                    }
                }

            }
        });


    }

    /**
     * The header shows on the first row and wherever a row's division differs from the previous
     * row's, so one division gets a single header only if its rows are adjacent. Both branches set
     * visibility because a recycled holder may keep the previous state. Each bind after position 0
     * makes two getDivision queries.
     */
    private void checkHolder(SingleItemRowHolder holder, int position) {
        OrderdModel orderdModel = orderdList.get(position);
        String division = summaryDao.getDivision(orderdModel.getSalesNomorOrder());
        holder.tvDivision.setText(division);
        if (position == 0){
            holder.lldivisionTab.setVisibility(View.VISIBLE);
        } else {
            String beforeDivision = summaryDao.getDivision(orderdList.get(position-1).getSalesNomorOrder());
            if (!division.equals(beforeDivision)){
                holder.lldivisionTab.setVisibility(View.VISIBLE);
            }else{
                holder.lldivisionTab.setVisibility(View.GONE);
            }
        }
    }


    private int convertPcs(OrderdModel orderdModel) {
        int qtyPcs = Integer.parseInt(orderdModel.getUom1qty()) * Integer.parseInt(orderdModel.getCoversetion1to4()) +
                Integer.parseInt(orderdModel.getUom2qty()) * Integer.parseInt(orderdModel.getCoversetion2to4()) +
                Integer.parseInt(orderdModel.getUom3qty()) * Integer.parseInt(orderdModel.getCoversetion3to4()) +
                Integer.parseInt(orderdModel.getUom4qty());
        return qtyPcs;
    }

    /**
     * updateTempToDelete runs before the sheet is shown, so it happens even if the user then taps
     * the negative button. The positive button only reports the product ID and free-good flag
     * through callbackData; this adapter's rows change only through a later updateItem call.
     */
    private void showBottomSheetDialog(OrderdModel orderdModel) {
        summaryDao.updateTempToDelete(orderdModel);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_warning_delete_order);
        TextView buttonNegative = bottomSheetDialog.findViewById(R.id.negative);
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        TextView buttonPositive = bottomSheetDialog.findViewById(R.id.positive);
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackData.onDeleteData(orderdModel.getProductID(), orderdModel.getFreeGood());
                bottomSheetDialog.dismiss();
            }
        });



        bottomSheetDialog.show();
    }

    /**
     * clear() empties the list object given to the constructor, which the caller may still hold.
     * The rows then live in a new ArrayList filled from orderd, and notifyDataSetChanged rebinds
     * every visible row.
     */
    public void updateItem(List<OrderdModel> orderd) {
        orderdList.clear();
        orderdList = new ArrayList<>();
        orderdList.addAll(orderd);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once from a_summary_msl_adapter, so binding does not search the view
     * tree again.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvProductName;
        TextView tvProductCode;
        TextView tvProductQty;
        LinearLayout llDetailProduct;
        TextView tvProductPrice;
        ImageView delete;
        LinearLayout lldivisionTab;
        TextView tvDivision;
        TextView isFreeGood;

        public SingleItemRowHolder(View view) {
            super(view);

            this.tvProductName = (TextView) view.findViewById(R.id.id_tv_product_Name);
            this.tvProductCode = (TextView) view.findViewById(R.id.id_tv_product_code);
            this.tvProductQty = (TextView) view.findViewById(R.id.id_tv_product_qty);
            this.llDetailProduct = (LinearLayout) view.findViewById(R.id.id_ll_detail_product);
            this.tvProductPrice = (TextView) view.findViewById(R.id.price);
            this.delete = (ImageView) view.findViewById(R.id.delete);
            this.lldivisionTab = (LinearLayout) view.findViewById(R.id.divisionTab);
            this.tvDivision = (TextView) view.findViewById(R.id.division);
            this.isFreeGood = (TextView)view.findViewById(R.id.isFreeGood);
        }

    }
}
