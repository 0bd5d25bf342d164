/*
 * Shows MSL product categories as expandable rows, each with a nested product list run by
 * AdapterMSLDetail and a load-more footer that pulls further pages from MSLDao. Each category
 * model stores its expand state, footer visibility and page number, so a recycled row is rebuilt
 * from its model on every bind. Quantity changes run on a background executor, which changes the
 * product model's stock and inputed flag and then posts notifyItemChanged for the parent row to
 * the main looper. The search text set through isOnSearch goes into every later page query, so it
 * must be set before a load-more tap if it is to apply.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.MSL.MSLDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class AdapterMSLCategory extends RecyclerView.Adapter<AdapterMSLCategory.SingleItemRowHolder> {
    private ArrayList<CatalogMSLCategoryEntityModel> catalogMSLCategory;
    private Context context;
    private CallBackQtyInput callBackQtyInput;
    private MSLDao mslDao;
    private TempModel tempModel;
    private final String customerSubType;
    private static dotthree dot3 = new dotthree();
    /**
     * Page size threshold: a page that returns fewer than 25 products is taken as the last one, so
     * 24 rows hide the footer while 25 keep it.
     */
    private static final int LIMIT = 25;
    /**
     * The cast holds because the German-locale number instance is a DecimalFormat; once the
     * constructor sets HALF_UP and zero fraction digits, 1234.5 formats as "1.235".
     */
    private NumberFormat nf = DecimalFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Stays null until isOnSearch is called, and that null is passed to the DAO query as is.
     */
    private String isOnSearch;

    /**
     * The list is kept by reference, not copied. The temp model is read once here, so later
     * queries and the CV check use this snapshot.
     */
    public AdapterMSLCategory(Context context, ArrayList<CatalogMSLCategoryEntityModel> catalogMSLCategory, CallBackQtyInput callBackQtyInput, String customerSubType) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.catalogMSLCategory = catalogMSLCategory;
        this.context = context;
        this.customerSubType = customerSubType;
        this.callBackQtyInput = callBackQtyInput;
        mslDao = new MSLDao(this.context);
        tempModel = mslDao.selecttemp();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != catalogMSLCategory ? catalogMSLCategory.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's XML layout parameters are not applied and the
        // layout manager supplies defaults.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_stock_monitoring_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        final CatalogMSLCategoryEntityModel catalogMSL = catalogMSLCategory.get(position);
        // Holders are recycled, so the arrow, nested list and footer must be reset from this
        // category's model before binding, or a previous category's state would show.
        checkHolder(holder, position);

        String catalog = catalogMSL.getProductCategoryName();
        if (NullEmptyChecker.isNullOrEmpty(catalog)) {
            catalog="";
        } else {
            catalog = catalogMSL.getProductCategoryName();
        }
        holder.tvCatalogProduct.setText(catalog);
        // Each bind creates a fresh pool and a new AdapterMSLDetail over the category's current
        // items, so nested rows are never shared between categories. The parent position is handed
        // over together with the quantity callback.
        holder.rvAllProduct.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        holder.rvAllProduct.setItemAnimator(new DefaultItemAnimator());
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final AdapterMSLDetail modulMasterProductAllAdapter = new AdapterMSLDetail(context, catalogMSL.getProductItems(), callBackQtyInput ,position);
        holder.rvAllProduct.setAdapter(modulMasterProductAllAdapter);
        holder.rlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing hides both the list and the footer. Expanding shows the footer only
                // when the model still says more pages exist.
                if (catalogMSL.isExpand()) {
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    holder.rvAllProduct.setVisibility(View.GONE);
                    holder.rlLoadMore.setVisibility(View.GONE);
                    catalogMSL.setExpand(false);
                } else {
                    holder.rvAllProduct.setVisibility(View.VISIBLE);
                    if (catalogMSL.isLoadMoreVisible()){
                        holder.rlLoadMore.setVisibility(View.VISIBLE);
                    }else {
                        holder.rlLoadMore.setVisibility(View.GONE);
                    }
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    catalogMSL.setExpand(true);
                }
            }
        });
        holder.rlLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A page of 0 means no paging has happened yet, so the first tap asks for page 2.
                // Later taps advance from there, giving 2, 3, 4.
                if (catalogMSL.getPage() == 0) {
                    catalogMSL.setPage(2);
                }
                loadNextPage(holder, position, catalogMSL, modulMasterProductAllAdapter);
            }
        });
    }

    public void isOnSearch(String s) {
        isOnSearch = s;
    }

    /**
     * Queries the next page using the snapshot temp model, subtype, the category's filter groups,
     * the current search text, the category id and the stored page. The result's size decides the
     * footer, and the new rows are appended to the row's nested adapter.
     */
    private void loadNextPage(SingleItemRowHolder holder, int i, CatalogMSLCategoryEntityModel catalogMSL , AdapterMSLDetail modulMasterProductAllAdapter) {
        List<CatalogMSLProductEntityModel> newProductItem = mslDao.selectmusthavelist(
                tempModel,
                customerSubType,
                catalogMSL.getFilterModel().getProductGroup1(),
                isOnSearch,
                catalogMSL.getFilterModel().getProductGroup2(),
                catalogMSL.getFilterModel().getProductGroup3(),
                catalogMSL.getFilterModel().getAllBrand(),
                catalogMSL.getFilterModel().getAllCategory(),
                catalogMSL.getProductCategoryId1(),
                catalogMSL.getPage()
        );

        // For example, 10 returned rows hide the footer, show a toast and clear the flag. Exactly
        // 25 keeps it, even when the next tap returns nothing; that tap then hides it.
        if (newProductItem.size() < LIMIT) {
            holder.rlLoadMore.setVisibility(View.GONE);
            Toast.makeText(context, "Semua data telah ditampilkan", Toast.LENGTH_SHORT).show();
            catalogMSL.setLoadMoreVisible(false);
        } else {
            catalogMSL.setLoadMoreVisible(true);
            holder.rlLoadMore.setVisibility(View.VISIBLE);
        }
        // The page advances after every query, including the last one, so the stored page always
        // points past the rows already fetched.
        catalogMSL.setPage(catalogMSL.getPage() + 1);
        modulMasterProductAllAdapter.addAllPaginationItem(newProductItem);
    }

    /**
     * The model is read by index. A collapsed category leaves its load-more flag unchanged, so
     * expanding it again restores the footer correctly.
     */
    private void checkHolder(SingleItemRowHolder holder, int i) {
        CatalogMSLCategoryEntityModel catalogMSL = catalogMSLCategory.get(i);
        if (catalogMSL.isExpand()) {
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
            holder.rvAllProduct.setVisibility(View.VISIBLE);

            if (catalogMSL.isLoadMoreVisible()) {
                holder.rlLoadMore.setVisibility(View.VISIBLE);
                catalogMSL.setLoadMoreVisible(true);
            } else {
                holder.rlLoadMore.setVisibility(View.GONE);
                catalogMSL.setLoadMoreVisible(false);
            }

        } else {
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
            holder.rvAllProduct.setVisibility(View.GONE);
            holder.rlLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the five child views once per inflated row, so binds avoid repeated lookups.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private RecyclerView rvAllProduct;
        private RelativeLayout rlCatalog;
        private ImageView ivArrow;
        private RelativeLayout rlLoadMore;

        public SingleItemRowHolder(View view) {
            super(view);
            rlCatalog = (RelativeLayout) view.findViewById(R.id.rl_catalog_header);
            tvCatalogProduct = (TextView) this.itemView.findViewById(R.id.id_tv_category);
            ivArrow = (ImageView) this.itemView.findViewById(R.id.ivArrow);
            rvAllProduct = (RecyclerView) this.itemView.findViewById(R.id.rv_all_product);
            rlLoadMore = (RelativeLayout) this.itemView.findViewById(R.id.load_more_data);
        }
    }

    /**
     * This empties the list object that was held before, which may be the one the caller passed to
     * the constructor, unless that same list is passed here. It then keeps a fresh copy, so later
     * changes to the argument do not reach the adapter.
     */
    public void updateItem(List<CatalogMSLCategoryEntityModel> newCatalogEntityModelList) {
        if (catalogMSLCategory != newCatalogEntityModelList) {
            catalogMSLCategory.clear();
        }
        catalogMSLCategory = new ArrayList<>();
        catalogMSLCategory.addAll(newCatalogEntityModelList);
        notifyDataSetChanged();
    }

    /**
     * Finds the product by parent index and then child index. Stock is parsed as an int, so a
     * non-numeric stock string throws on the executor thread. For example, stock "10" with 4 pcs
     * becomes "6" and is marked inputed; with 12 pcs the result is -2, the stock stays "10" and
     * the flag is set false.
     */
    public void updateItemByPosition(QtyInputModel qtyInputModel) {
        Executors.newCachedThreadPool().execute(() -> {
            CatalogMSLProductEntityModel catalogProductEntityModel = catalogMSLCategory.get(qtyInputModel.getPositionParent()).getProductItems().get(qtyInputModel.getPositionListUpdate());
            int resultProductStock = Integer.parseInt(catalogProductEntityModel.getProductStock()) - qtyInputModel.getTotalQtyPcs();

            // Only the "CV" salesman type deducts stock. A negative result leaves the stock
            // unchanged and marks the item as not inputed. All other types are always marked
            // inputed.
            if (tempModel.getSalesmanType().equals("CV")) {
                if (resultProductStock >= 0) {
                    catalogProductEntityModel.setProductStock(String.valueOf(Integer.parseInt(catalogProductEntityModel.getProductStock()) - qtyInputModel.getTotalQtyPcs()));
                    catalogProductEntityModel.setInputed(true);
                } else {
                    catalogProductEntityModel.setInputed(false);
                }
            } else {
                catalogProductEntityModel.setInputed(true);
            }

            // View updates must happen on the main thread. Refreshing the whole parent row rebinds
            // it, which rebuilds its nested adapter from the changed models.
            Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            Runnable myRunnable = () -> notifyItemChanged(qtyInputModel.getPositionParent());
            mainHandler.post(myRunnable);
        });
    }

    /**
     * Resets one product to not inputed, found by its code. The DAO first gives a level id, then
     * the first category whose category id contains that id, then the first product in it with an
     * equal code.
     */
    public void updateItemByPosition(String productCode) {
        Executors.newCachedThreadPool().execute(() -> {
            try {
                String pgLevelId = mslDao.findPgLevelIDbyProductID(productCode);
                CatalogMSLCategoryEntityModel catalogMSLCategoryEntityModel = new CatalogMSLCategoryEntityModel();
                for (int i = 0; i < catalogMSLCategory.size(); i++) {
                    // This is a substring test, so an id of "12" also matches a category id of
                    // "112"; the earliest such category in list order wins.
                    if (catalogMSLCategory.get(i).getProductCategoryId1().contains(pgLevelId)) {
                        catalogMSLCategoryEntityModel = catalogMSLCategory.get(i);
                        break;
                    }
                }
                // If no category matched, the fresh placeholder model stays, indexOf returns -1,
                // and the later steps work on that placeholder instead of a listed category.
                int indexParent = catalogMSLCategory.indexOf(catalogMSLCategoryEntityModel);

                // find the product item by its code
                ArrayList<CatalogMSLProductEntityModel> list = catalogMSLCategoryEntityModel.getProductItems();
                CatalogMSLProductEntityModel activeProductEntityModel = new CatalogMSLProductEntityModel();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getProductCode().equals(productCode)) {
                        activeProductEntityModel = list.get(i);
                        break;
                    }
                }
                // If no product code matched, this marks a fresh unattached model, so no listed
                // item changes even though the row is still refreshed.
                activeProductEntityModel.setInputed(false);

                Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                Runnable myRunnable = () -> notifyItemChanged(indexParent);
                mainHandler.post(myRunnable);
            } catch (Exception e) {
                // Any failure in the lookup or the search is logged here, and no row refresh is
                // posted.
                Log.e("ERROR", e.getMessage());
            }
        });
    }

}
