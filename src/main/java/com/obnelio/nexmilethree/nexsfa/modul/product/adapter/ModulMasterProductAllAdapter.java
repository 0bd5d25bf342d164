/*
 * Shows the products of one group as rows with name, code, stock and, when present, packaging.
 * Stock is stored in the smallest unit, and qtyHelper.viewQtyConvertion turns it into display text
 * using the product's conversion factors and UOM level. Tapping a row sends its product code to
 * the shared CallBackMasterProductList. The stock line is shown only when the global stock
 * parameter is "Y".
 */
package com.obnelio.nexmilethree.nexsfa.modul.product.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.CallBackMasterProductList;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.util.ArrayList;

/**
 * Built by ModulMasterProductAdapter, one instance for each group section.
 */
public class ModulMasterProductAllAdapter extends RecyclerView.Adapter<ModulMasterProductAllAdapter.MasterProductAll>{
    private Activity activity;
    private static qtyHelper qty = new qtyHelper();
    ArrayList<MasterProductListModel> dataProduct;
    String pgLevel1ID;
    CallBackMasterProductList callBackMasterProductList;

    public ModulMasterProductAllAdapter(Activity activity,  ArrayList<MasterProductListModel> dataProduct, String pgLevel1ID,
                                        CallBackMasterProductList callBackMasterProductList) {
        this.activity = activity;
        this.dataProduct = dataProduct;
        this.pgLevel1ID = pgLevel1ID;
        this.callBackMasterProductList = callBackMasterProductList;
    }

    @NonNull
    @Override
    public MasterProductAll onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_modul_master_product_all_adapter, parent, false);
        return new MasterProductAll(itemView);
    }

    /**
     * Every field is set in both branches, so recycled holders never keep values from an earlier
     * row.
     */
    @Override
    public void onBindViewHolder(@NonNull MasterProductAll holder, int position) {
        final MasterProductListModel dataView = dataProduct.get(position);
        holder.tvProductName.setText(dataView.getProductName());
        holder.tvProductCode.setText((dataView.getProductCode()));

        //conv:
        String resultQty = qtyHelper.viewQtyConvertion(
                Integer.parseInt(dataView.getProductStock()),
                Integer.parseInt(dataView.getProductConversion1to4()),
                Integer.parseInt(dataView.getProductConversion2to4()),
                Integer.parseInt(dataView.getProductConversion3to4()),
                Integer.parseInt(dataView.getProductUomLevel()));

        holder.tvProductQty.setText(resultQty);

        // GONE instead of INVISIBLE lets the row close up when there is no packaging text.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dataView.getProductPackaging())) {
            holder.tvProductPackaging.setText(dataView.getProductPackaging());
            holder.tvProductPackaging.setVisibility(View.VISIBLE);
        } else {
            holder.tvProductPackaging.setVisibility(View.GONE);
        }
        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the product code is passed on, and the callback decides how the detail
                // screen is opened.
                callBackMasterProductList.intentToProductDetail(dataView.getProductCode());
            }
        });

        // The match is exact and case-sensitive, so any value other than "Y" hides the stock line.
        // The value is read on each bind, so a change shows up on the next bind.
        if (ParameterUtil.getStock().equals("Y")){
            holder.llQty.setVisibility(View.VISIBLE);
        } else {
            holder.llQty.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        // A null product list gives zero rows.
        return dataProduct != null ? dataProduct.size(): 0;
    }

    public class MasterProductAll extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductPackaging;
        TextView tvProductCode;
        TextView tvProductQty;
        LinearLayout llDetailProduct;
        LinearLayout llQty;


        /**
         * The views are looked up once here and reused for every bind of this holder.
         */
        public MasterProductAll(@NonNull View itemView) {
            super(itemView);
            tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
            tvProductPackaging  = (TextView) itemView.findViewById(R.id.id_tv_product_packaging);
            tvProductCode       = (TextView) itemView.findViewById(R.id.id_tv_product_code);
            tvProductQty       = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
            llDetailProduct     = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
            llQty               = (LinearLayout) itemView.findViewById(R.id.ll_qty);

        }
    }
}
