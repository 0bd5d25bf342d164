/*
 * Shows products grouped by first-level product group. Each outer row shows a group name over a
 * collapsible inner RecyclerView, which lists that group's products through
 * ProductHistoryVanLoadingAllAdapter. Every bind builds a new inner adapter from the group's
 * product list, the group ID and the callback, so a tap on any inner product row reaches the
 * CallBackMasterProductList given here. Two arrow images work as a pair of toggles that hide or
 * show the inner list. updateItem replaces the group list and redraws every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.checkstockcanvass.vanloading.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.product.CatalogPglevel1ListModel;
import com.obnelio.nexmilethree.nexsfa.model.product.MasterProductListModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.CallBackMasterProductList;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

import java.util.ArrayList;
import java.util.List;

public class ProductHistoryVanLoadingAdapter extends RecyclerView.Adapter<ProductHistoryVanLoadingAdapter.MasterProduct> {

    private Activity activity;
    private List<CatalogPglevel1ListModel> dataList;
    /**
     * Only the three-argument constructor sets this. It is passed unchanged to each inner adapter,
     * which calls it when a product row is tapped.
     */
    private CallBackMasterProductList callBackMasterProductList;
    ArrayList<MasterProductListModel> dataProduct;

    public ProductHistoryVanLoadingAdapter(Activity activity, List<CatalogPglevel1ListModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public ProductHistoryVanLoadingAdapter(Activity activity, CallBackMasterProductList callBackMasterProductList, List<CatalogPglevel1ListModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        this.callBackMasterProductList = callBackMasterProductList;
    }

    @Override
    public ProductHistoryVanLoadingAdapter.MasterProduct onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_product_history_van_loading_adapter,parent,false);
        return new ProductHistoryVanLoadingAdapter.MasterProduct(view);
    }

    @Override
    public void onBindViewHolder(final ProductHistoryVanLoadingAdapter.MasterProduct holder, int position) {
        final CatalogPglevel1ListModel dataView = dataList.get(position);

        // This is the same item as dataView, and its product list becomes the inner adapter's data
        // for this group.
        final ArrayList<MasterProductListModel> masterProductListArrayList = dataList.get(position).getMasterProductListArrayList();

        // When NullEmptyChecker.isNullOrEmpty reports the name as missing, an empty label is shown
        // instead.
        final String categoryName = NullEmptyChecker.isNullOrEmpty(dataView.getPgLevel1Name()) ? "" : dataView.getPgLevel1Name();
        holder.tvCatalogProduct.setText(categoryName);

        // The inner list sits inside a scrolling outer list, so nested scrolling is turned off and
        // scroll gestures go to the outer RecyclerView. Each bind also installs a fresh vertical
        // LinearLayoutManager.
        holder.rvAllProduct.setHasFixedSize(true);
        holder.rvAllProduct.setNestedScrollingEnabled(false);
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // A new inner adapter on every bind means a recycled outer row never keeps showing the
        // previous group's products.
        final ProductHistoryVanLoadingAllAdapter productHistoryVanLoadingAllAdapter = new ProductHistoryVanLoadingAllAdapter(
                activity,
                masterProductListArrayList,
                dataView.getPgLevel1ID(),
                callBackMasterProductList
        );
        holder.rvAllProduct.setAdapter(productHistoryVanLoadingAllAdapter);

        // Collapsing hides the inner list and swaps the up arrow for the down arrow. The
        // down-arrow handler below sets the same three views to the opposite states, so the two
        // taps undo each other.
        holder.imgArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.rvAllProduct.setVisibility(View.GONE);
                holder.imgArrowDown.setVisibility(View.VISIBLE);
                holder.imgArrowUp.setVisibility(View.GONE);
            }
        });

        holder.imgArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.rvAllProduct.setVisibility(View.VISIBLE);
                holder.imgArrowDown.setVisibility(View.GONE);
                holder.imgArrowUp.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The held list is emptied in place, then a fresh ArrayList gets the new groups, and every row
     * is rebound.
     */
    public void updateItem(List<CatalogPglevel1ListModel> list) {
        dataList.clear();
        dataList = new ArrayList<>();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the group label, both arrows and the inner list, so a bind only reconfigures them.
     */
    public class MasterProduct extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private ImageView imgArrowUp;
        private ImageView imgArrowDown;
        private RecyclerView rvAllProduct;

        public MasterProduct(View itemView) {
            super(itemView);

            tvCatalogProduct = itemView.findViewById(R.id.id_tv_category);
            imgArrowUp = itemView.findViewById(R.id.id_img_arrow_up);
            imgArrowDown = itemView.findViewById(R.id.id_img_arrow_down);
            rvAllProduct = itemView.findViewById(R.id.rv_all_product);
        }
    }
}
