/*
 * Fills a RecyclerView with one row per CheckStockModel, showing the product code and name plus
 * the before and after stock split into four unit-of-measure columns. For each row,
 * onBindViewHolder converts the raw before and after counts with qtyHelper.viewQtyConvertion,
 * splits each result on dots and writes the first four parts beside the upper-cased UOM names. A
 * click on a row repeats the same conversions, joins each set of four values with pipes and starts
 * CheckStockCanvassDetailActivity with them as extras. The row list is held by reference until
 * updateItem swaps in a copy.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.CheckStockModel;
import com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.CheckStockCanvassDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterCheckStockCanvass extends RecyclerView.Adapter<AdapterCheckStockCanvass.SingleItemRowHolder> {
    qtyHelper qtyhelper = new qtyHelper();
    private List<CheckStockModel> checkStockList;
    /**
     * Hold the last split results from binding or from a click; every row shares them and each use
     * overwrites them.
     */
    String[] uomQtyBefore;
    String[] uomQtyAfter;
    Context context;
    /**
     * Pipe-joined strings sent as intent extras; every row shares these instance fields, so they
     * keep the values of the last click whose conversion succeeded, and they stay empty strings
     * before that.
     */
    String stockBefore = "", stockAfter="", uom="";
    /**
     * Keeps the caller's list itself rather than a copy, and calls ParameterUtil.refreshData once,
     * before any row is bound.
     */
    public AdapterCheckStockCanvass(Context context, List<CheckStockModel> listCheckStock) {
        this.checkStockList = listCheckStock;
        this.context = context;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != checkStockList ? checkStockList.size() : 0);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root element's layout_ attributes from the XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_checkstockcanvass_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        final CheckStockModel checkStock = checkStockList.get(position);

        holder.tvProductCode.setText(checkStock.getProductCode());
        holder.tvProductName.setText(checkStock.getProductName());

        // Every getter value is parsed with Integer.valueOf, so a null or non-numeric field throws
        // NumberFormatException, which the catch below logs; the views then keep whatever text
        // they already had.
        try {
            String qtyBefore= qtyHelper.viewQtyConvertion(
                    Integer.valueOf(checkStock.getBeforeStockcanvass()),
                    Integer.valueOf(checkStock.getConversion1to4()),
                    Integer.valueOf(checkStock.getConversion2to4()),
                    Integer.valueOf(checkStock.getConversion3to4()),
                    Integer.valueOf(checkStock.getUOMLevel())
            );
            uomQtyBefore = qtyBefore.split("\\.");
            holder.tvBeforeUom1.setText(checkStock.getUom1().toUpperCase());
            holder.tvBeforeUom2.setText(checkStock.getUom2().toUpperCase());
            holder.tvBeforeUom3.setText(checkStock.getUom3().toUpperCase());
            holder.tvBeforeUom4.setText(checkStock.getUom4().toUpperCase());

            holder.tvStockBeforeUom1.setText(uomQtyBefore[0]);
            holder.tvStockBeforeUom2.setText(uomQtyBefore[1]);
            holder.tvStockBeforeUom3.setText(uomQtyBefore[2]);
            holder.tvStockBeforeUom4.setText(uomQtyBefore[3]);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        // Same steps as the before block, on the after count; this block has its own try, so a
        // failure in one block does not skip the other.
        try {
            String qtyAfter= qtyHelper.viewQtyConvertion(
                    Integer.valueOf(checkStock.getAfterStockcanvass()),
                    Integer.valueOf(checkStock.getConversion1to4()),
                    Integer.valueOf(checkStock.getConversion2to4()),
                    Integer.valueOf(checkStock.getConversion3to4()),
                    Integer.valueOf(checkStock.getUOMLevel())
            );
            uomQtyAfter = qtyAfter.split("\\.");
            holder.tvAfterUom1.setText(checkStock.getUom1().toUpperCase());
            holder.tvAfterUom2.setText(checkStock.getUom2().toUpperCase());
            holder.tvAfterUom3.setText(checkStock.getUom3().toUpperCase());
            holder.tvAfterUom4.setText(checkStock.getUom4().toUpperCase());

            holder.tvStockAfterUom1.setText(uomQtyAfter[0]);
            holder.tvStockAfterUom2.setText(uomQtyAfter[1]);
            holder.tvStockAfterUom3.setText(uomQtyAfter[2]);
            holder.tvStockAfterUom4.setText(uomQtyAfter[3]);
        } catch (Exception e) {
            Log.e("ERROR", e.toString());
        }

        // The listener captures this row's model, so the values are recomputed at click time
        // rather than read from the views.
        holder.llSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String qtyBefore= qtyhelper.viewQtyConvertion(
                            Integer.valueOf(checkStock.getBeforeStockcanvass()),
                            Integer.valueOf(checkStock.getConversion1to4()),
                            Integer.valueOf(checkStock.getConversion2to4()),
                            Integer.valueOf(checkStock.getConversion3to4()),
                            Integer.valueOf(checkStock.getUOMLevel())
                    );
                    uomQtyBefore = qtyBefore.split("\\.");
                    // Joins the four parts as, for example, "1|2|0|5", the format the detail
                    // screen receives in textStockAwal.
                    stockBefore = uomQtyBefore[0] + "|" + uomQtyBefore[1] + "|" + uomQtyBefore[2] + "|" + uomQtyBefore[3];


                    String qtyAfter= qtyhelper.viewQtyConvertion(
                            Integer.valueOf(checkStock.getAfterStockcanvass()),
                            Integer.valueOf(checkStock.getConversion1to4()),
                            Integer.valueOf(checkStock.getConversion2to4()),
                            Integer.valueOf(checkStock.getConversion3to4()),
                            Integer.valueOf(checkStock.getUOMLevel())
                    );
                    uomQtyAfter = qtyAfter.split("\\.");
                    stockAfter = uomQtyAfter[0] + "|" + uomQtyAfter[1] + "|" + uomQtyAfter[2] + "|" + uomQtyAfter[3];

                    // Pipe-joined upper-cased UOM names, in the same column order as the
                    // quantities.
                    uom = checkStock.getUom1().toUpperCase() + "|" + checkStock.getUom2().toUpperCase() + "|" + checkStock.getUom3().toUpperCase() + "|" + checkStock.getUom4().toUpperCase();

                } catch (Exception e) {
                    Log.e("ERROR", e.toString());
                }
                // Runs even after a failed conversion, with the fields still holding earlier
                // values.
                Intent intent = new Intent(context, CheckStockCanvassDetailActivity.class);
                intent.putExtra("productCode", checkStock.getProductCode());
                intent.putExtra("productName", checkStock.getProductName());
                intent.putExtra("textStockAwal", stockBefore);
                intent.putExtra("textStockAkhir", stockAfter);
                intent.putExtra("textUom", uom);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Clears the old list before replacing it, unless it is the list passed in, so a list the
     * caller still holds is emptied too; a null checkStockList throws here.
     */
    public void updateItem(List<CheckStockModel> listNL) {
        if (checkStockList != listNL) checkStockList.clear();
        // The adapter then holds its own copy of listNL's elements, so later changes to listNL are
        // not shown until updateItem is called again; a null listNL throws in addAll.
        checkStockList = new ArrayList<>();
        checkStockList.addAll(listNL);
        // Rebinds every visible row, since no finer change is reported.
        notifyDataSetChanged();
    }

    /**
     * Caches a row's views once per inflation: four quantity and four UOM-name TextViews for each
     * of before and after, plus the code and name labels and llSite, which takes the row click.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvStockBeforeUom1, tvStockBeforeUom2, tvStockBeforeUom3, tvStockBeforeUom4;
        TextView tvBeforeUom1, tvBeforeUom2, tvBeforeUom3, tvBeforeUom4;
        TextView tvStockAfterUom1, tvStockAfterUom2, tvStockAfterUom3, tvStockAfterUom4;
        TextView tvAfterUom1, tvAfterUom2, tvAfterUom3, tvAfterUom4;
        TextView tvProductCode, tvProductName;
        LinearLayout llSite;

        public SingleItemRowHolder(View view) {
            super(view);

            llSite = view.findViewById(R.id.ll_site);

            tvStockBeforeUom1 = view.findViewById(R.id.qtyBeforeUom1);
            tvStockBeforeUom2 = view.findViewById(R.id.qtyBeforeUom2);
            tvStockBeforeUom3 = view.findViewById(R.id.qtyBeforeUom3);
            tvStockBeforeUom4 = view.findViewById(R.id.qtyBeforeUom4);
            tvBeforeUom1 = view.findViewById(R.id.beforeUom1);
            tvBeforeUom2 = view.findViewById(R.id.beforeUom2);
            tvBeforeUom3 = view.findViewById(R.id.beforeUom3);
            tvBeforeUom4 = view.findViewById(R.id.beforeUom4);

            tvStockAfterUom1 = view.findViewById(R.id.qtyAfterUom1);
            tvStockAfterUom2 = view.findViewById(R.id.qtyAfterUom2);
            tvStockAfterUom3 = view.findViewById(R.id.qtyAfterUom3);
            tvStockAfterUom4 = view.findViewById(R.id.qtyAfterUom4);

            tvAfterUom1 = view.findViewById(R.id.afterUom1);
            tvAfterUom2 = view.findViewById(R.id.afterUom2);
            tvAfterUom3 = view.findViewById(R.id.afterUom3);
            tvAfterUom4 = view.findViewById(R.id.afterUom4);

            tvProductCode = view.findViewById(R.id.productCode);
            tvProductName = view.findViewById(R.id.productName);

        }
    }

}
