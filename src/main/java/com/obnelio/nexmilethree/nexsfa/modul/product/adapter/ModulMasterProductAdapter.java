/*
 * Shows first-level product groups as a list of collapsible sections, each with the group name as
 * a header and a nested vertical list of that group's products. Each bind gives the nested list a
 * new ModulMasterProductAllAdapter, passing it the group's ID and this adapter's callback. Tapping
 * a header shows or hides the nested list and swaps the arrow icons. updateItem replaces the whole
 * data set and redraws every section.
 */
package com.obnelio.nexmilethree.nexsfa.modul.product.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.CallBackMasterProductList;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class ModulMasterProductAdapter extends RecyclerView.Adapter<ModulMasterProductAdapter.MasterProduct>  {
    private Activity activity;
    private List<CatalogPglevel1ListModel> dataList;
    private CallBackMasterProductList callBackMasterProductList;
    ArrayList<MasterProductListModel> dataProduct;

    /**
     * Leaves the callback null, and that null is handed unchanged to every nested product adapter
     * built in onBindViewHolder.
     */
    public ModulMasterProductAdapter(Activity activity, List<CatalogPglevel1ListModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    /**
     * Untuk memberikan callback event dari class ini
     */
    public ModulMasterProductAdapter(Activity activity,
                                     CallBackMasterProductList callBackMasterProductList, List<CatalogPglevel1ListModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        this.callBackMasterProductList = callBackMasterProductList;
    }

    @NonNull
    @Override
    public MasterProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the item.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_modul_master_product_adapter, parent, false);
        return new MasterProduct(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MasterProduct holder, int position) {
        final CatalogPglevel1ListModel model = dataList.get(position);
        // This is the same group as model, so the nested list shows exactly the products held by
        // this group.
        final ArrayList<MasterProductListModel> masterProductListArrayList =  dataList.get(position).getMasterProductListArrayList();

        // A null or empty group name shows an empty header rather than the text "null".
        String catalogName = (NullEmptyChecker.isNullOrEmpty(model.getPgLevel1Name())) ? "": model.getPgLevel1Name();

        holder.tvCatalogProduct.setText(catalogName);
        holder.rvAllProduct.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not take part in the outer list's nested
        // scrolling.
        holder.rvAllProduct.setNestedScrollingEnabled(false);
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A new child adapter is built on every bind, so a recycled holder always shows the
        // current group's products and uses its ID.
        ModulMasterProductAllAdapter adapter = new ModulMasterProductAllAdapter(activity, masterProductListArrayList,
                model.getPgLevel1ID(),callBackMasterProductList);
        holder.rvAllProduct.setAdapter(adapter);

            // The expanded state exists only in the views' visibility and is not stored in the
            // model. The first tap therefore depends on how the layout sets the arrows, and a
            // recycled holder keeps whatever state it was last left in.
            holder.rl_catalog_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, when the up arrow is GONE the section counts as collapsed, so
                    // the tap shows the list, hides the down arrow and shows the up arrow. The
                    // next tap reverses all three.
                    if (holder.imgArrowUp.getVisibility() == View.GONE) {
                        holder.rvAllProduct.setVisibility(View.VISIBLE);
                        holder.imgArrowDown.setVisibility(View.GONE);
                        holder.imgArrowUp.setVisibility(View.VISIBLE);

                    } else {
                        holder.rvAllProduct.setVisibility(View.GONE);
                        holder.imgArrowDown.setVisibility(View.VISIBLE);
                        holder.imgArrowUp.setVisibility(View.GONE);

                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataList != null ? dataList.size(): 0;
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets their values.
     */
    public class MasterProduct extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private LinearLayout rl_catalog_header;
        private ImageView imgArrowUp;
        private ImageView imgArrowDown;
        private RecyclerView rvAllProduct;

        public MasterProduct(@NonNull View itemView) {
            super(itemView);
            tvCatalogProduct = (TextView) itemView.findViewById(R.id.id_tv_category);
            rl_catalog_header = (LinearLayout) itemView.findViewById(R.id.mainLL);
            imgArrowUp = (ImageView) itemView.findViewById(R.id.id_img_arrow_up);
            imgArrowDown     = (ImageView) itemView.findViewById(R.id.id_img_arrow_down);
            rvAllProduct = (RecyclerView) itemView.findViewById(R.id.rv_all_product);
        }
    }

    /**
     * Swaps in a copy of the given list and redraws all rows. The old list is cleared unless it is
     * the same list that was passed in.
     */
    public void  updateItem(List<CatalogPglevel1ListModel> list){
        // The adapter keeps this new copy, so later changes to the caller's list do not reach the
        // adapter until updateItem is called again.
        List<CatalogPglevel1ListModel> copy = new ArrayList<>(list);
        if (dataList != list) {
            dataList.clear();
        }
        dataList = copy;
        // Rebinds every section, which rebuilds every nested adapter.
        notifyDataSetChanged();
    }
}
