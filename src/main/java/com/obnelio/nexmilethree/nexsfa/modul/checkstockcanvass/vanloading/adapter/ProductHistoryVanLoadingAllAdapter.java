/*
 * Lists the products of one product group as rows of name, code and formatted stock quantity. A
 * tap on a row is passed to CallBackMasterProductList with that product's code.
 * ProductHistoryVanLoadingAdapter creates one instance per group row and passes in the product
 * list, group ID and callback. The quantity text comes from a qtyHelper that every instance shares
 * through a static field.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.CallBackMasterProductList;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.util.ArrayList;

public class ProductHistoryVanLoadingAllAdapter extends RecyclerView.Adapter<ProductHistoryVanLoadingAllAdapter.MasterProductAll> {

    private Activity activity;
    ArrayList<MasterProductListModel> dataProduct;
    CallBackMasterProductList callBackMasterProductList;
    /**
     * Created once when the class loads and used by every instance of this adapter.
     */
    private static qtyHelper qty = new qtyHelper();
    String pgLevel1ID;

    public ProductHistoryVanLoadingAllAdapter(Activity activity, ArrayList<MasterProductListModel> dataProduct, String pgLevel1ID, CallBackMasterProductList callBackMasterProductList) {
        this.activity = activity;
        this.dataProduct = dataProduct;
        this.pgLevel1ID = pgLevel1ID;
        this.callBackMasterProductList = callBackMasterProductList;
    }

    @Override
    public ProductHistoryVanLoadingAllAdapter.MasterProductAll onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_product_history_van_loading_all_adapter,parent,false);
        return new ProductHistoryVanLoadingAllAdapter.MasterProductAll(view);
    }

    @Override
    public void onBindViewHolder(ProductHistoryVanLoadingAllAdapter.MasterProductAll holder, int position) {
        final MasterProductListModel dataView = dataProduct.get(position);

        holder.tvProductName.setText(dataView.getProductName());
        holder.tvProductCode.setText(dataView.getProductCode());
        // All five values arrive as strings and go through Integer.parseInt, so each must be a
        // decimal integer in int range. Null, empty or non-numeric text throws
        // NumberFormatException while the row is being bound. Stock goes first, then the three
        // conversion values and the unit level, in that argument order, and the returned string is
        // shown unchanged.
        String result = qty.viewQtyConvertion(
                Integer.parseInt(dataView.getProductStock()),
                Integer.parseInt(dataView.getProductConversion1to4()),
                Integer.parseInt(dataView.getProductConversion2to4()),
                Integer.parseInt(dataView.getProductConversion3to4()),
                Integer.parseInt(dataView.getProductUomLevel())
        );

        holder.tvProductQty.setText(result);

        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product code leaves this adapter; what opens next depends on the
                // callback's implementation.
                callBackMasterProductList.intentToProductDetail(dataView.getProductCode());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null product list shows no rows instead of failing.
        return dataProduct != null ? dataProduct.size() : 0;
    }

    /**
     * Finds the row's three text views and its clickable container once per inflated row.
     */
    public class MasterProductAll extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductCode, tvProductQty;
        LinearLayout llDetailProduct;

        public MasterProductAll(View itemView) {
            super(itemView);

            tvProductName = itemView.findViewById(R.id.id_tv_product_Name);
            tvProductCode = itemView.findViewById(R.id.id_tv_product_code);
            tvProductQty = itemView.findViewById(R.id.id_tv_product_qty);

            llDetailProduct = itemView.findViewById(R.id.id_ll_detail_product);
        }
    }
}
