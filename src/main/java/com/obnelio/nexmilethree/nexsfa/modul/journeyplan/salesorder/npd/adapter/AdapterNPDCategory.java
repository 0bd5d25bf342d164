/*
 * Binds a list of product categories, each shown as a collapsible header over its own nested
 * product list and a load-more row. Each row's expand and load-more states are kept on the
 * category model, so checkHolder can restore them when a recycled holder is bound again. Every
 * bind builds an AdapterNPDDetail from the category's product items. Load-more asks NPDDao for the
 * next page of 25, using the category's filter, the adapter-wide search value and the customer
 * sub-type, and appends the rows to that nested list. After a quantity entry, updateItemByPosition
 * changes the product model on a worker thread and posts notifyItemChanged for the parent category
 * to the main thread, which rebuilds the nested list from the changed models.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.adapter;

import android.content.Context;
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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.NPD.NPDDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDCategoryEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class AdapterNPDCategory extends RecyclerView.Adapter<AdapterNPDCategory.SingleItemRowHolder> {
    /**
     * Page size for load-more queries: a returned page of exactly 25 rows keeps the load-more row,
     * and any other size ends paging.
     */
    private static final int LIMIT = 25;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Held as passed in until updateItem swaps in a new list; both updateItemByPosition methods
     * read it from worker threads.
     */
    private ArrayList<CatalogNPDCategoryEntityModel> catalogNPDCategory;
    private Context context;
    /**
     * Fixed for the adapter's life and sent with every page query.
     */
    private final String customerSubType;
    private CallBackQtyInput callBackQtyInput;
    private NPDDao npdDao;
    /**
     * Read once in the constructor; the page query and the CV stock rule in updateItemByPosition
     * both use this same snapshot.
     */
    private TempModel tempModel;
    /**
     * Stays null until isOnSearch is called; only the page query reads it.
     */
    private String isOnSearch;

    /**
     * The DAO is created and the temp record read here on the calling thread, so construction does
     * a database read; ParameterUtil is refreshed as well.
     */
    public AdapterNPDCategory(Context context, ArrayList<CatalogNPDCategoryEntityModel> catalogNPDCategory, CallBackQtyInput callBackQtyInput, String customerSubType) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.catalogNPDCategory = catalogNPDCategory;
        this.context = context;
        this.customerSubType = customerSubType;
        this.callBackQtyInput = callBackQtyInput;
        this.npdDao = new NPDDao(context);
        this.tempModel = npdDao.selecttemp();
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return (null != catalogNPDCategory ? catalogNPDCategory.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_stock_monitoring_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        CatalogNPDCategoryEntityModel categoryEntity = catalogNPDCategory.get(i);
        // Holders are recycled, so arrow, list and load-more visibility are first reset from the
        // model's expand and load-more flags before the rest is bound.
        checkHolder(holder, i);
        String nameProduct = "";
        // A null or empty category name shows as blank text.
        if (!NullEmptyChecker.isNullOrEmpty(categoryEntity.getProductCategoryName()))
            nameProduct = categoryEntity.getProductCategoryName();

        holder.tvCatalogProduct.setText(nameProduct);
        // Every bind gives the nested list a fresh pool, so product row views are never shared
        // with another category's list.
        holder.rvAllProduct.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        holder.rvAllProduct.setItemAnimator(new DefaultItemAnimator());
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // A new detail adapter is built on every bind from the category's product items, with i as
        // the parent position it hands to the quantity sheet; anything a rebind should show must
        // therefore be in the model, not only in an old adapter.
        final AdapterNPDDetail modulMasterProductAllAdapter = new AdapterNPDDetail(context, categoryEntity.getProductItems(), callBackQtyInput, i);
        holder.rvAllProduct.setAdapter(modulMasterProductAllAdapter);

        // The click toggles the model's expand flag as well as the views, so checkHolder can
        // restore the state after recycling.
        holder.rlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (categoryEntity.isExpand()) {
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    holder.rvAllProduct.setVisibility(View.GONE);
                    holder.rlLoadMore.setVisibility(View.GONE);
                    categoryEntity.setExpand(false);
                } else {
                    holder.rvAllProduct.setVisibility(View.VISIBLE);
                    // On expand, load-more reappears only if the last page loaded was full.
                    if (categoryEntity.isLoadMoreVisible())
                        holder.rlLoadMore.setVisibility(View.VISIBLE);
                    else
                        holder.rlLoadMore.setVisibility(View.GONE);

                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    categoryEntity.setExpand(true);
                }
            }
        });
        // The listener captures this bind's holder and detail adapter, so a page is appended to
        // the list shown in this row.
        holder.rlLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 is read as unset and starts at 2; each tap then queries the current page
                // and moves it on by one, so taps ask for pages 2, 3, 4 and so on.
                if (categoryEntity.getPage() == 0)
                    categoryEntity.setPage(2);

                loadNextPage(holder, i, categoryEntity, modulMasterProductAllAdapter);
            }
        });
    }

    /**
     * Mirrors the click toggle from saved state: expanded shows the product list and, if the last
     * page was full, the load-more row; collapsed hides both.
     */
    private void checkHolder(SingleItemRowHolder holder, int position) {
        final CatalogNPDCategoryEntityModel model = catalogNPDCategory.get(position);

        if (model.isExpand()){
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
            holder.rvAllProduct.setVisibility(View.VISIBLE);

            if (model.isLoadMoreVisible())
                holder.rlLoadMore.setVisibility(View.VISIBLE);
            else
                holder.rlLoadMore.setVisibility(View.GONE);
        }else{
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
            holder.rvAllProduct.setVisibility(View.GONE);
            holder.rlLoadMore.setVisibility(View.GONE);
        }
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private RelativeLayout rlCatalog, rlLoadMore;
        private RecyclerView rvAllProduct;
        private ImageView ivArrow;

        public SingleItemRowHolder(View view) {
            super(view);
            rlCatalog = (RelativeLayout) view.findViewById(R.id.rl_catalog_header);
            tvCatalogProduct = (TextView) itemView.findViewById(R.id.id_tv_category);
            ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
            rvAllProduct = (RecyclerView) itemView.findViewById(R.id.rv_all_product);
            rlLoadMore = (RelativeLayout) itemView.findViewById(R.id.load_more_data);

        }

        public RecyclerView getRvAllProduct() {
            return rvAllProduct;
        }
    }

    /**
     * Only stores the value for later loadNextPage queries; nothing is requeried or rebound here.
     */
    public void isOnSearch(String isOnSearch) {
        this.isOnSearch = isOnSearch;
    }

    /**
     * Runs the page query synchronously in the click handler. With page 3 and a full result of 25
     * rows, load-more stays visible and page becomes 4. With 9 rows, load-more is hidden, a toast
     * is shown and the flag is cleared; page still becomes 4 and the 9 rows are appended.
     */
    private void loadNextPage(SingleItemRowHolder holder, int position, CatalogNPDCategoryEntityModel categoryEntity, AdapterNPDDetail modulMasterProductAllAdapter) {
    // Filter groups, brand and category come from the category's own filter model, alongside the
    // shared search value and customer sub-type.
    List<CatalogNPDProductEntityModel> catalogNPDProductItems = npdDao.selectNpdList(tempModel,
            customerSubType,
            categoryEntity.getFilterModel().getProductGroup1(),
            isOnSearch,
            categoryEntity.getFilterModel().getProductGroup2(),
            categoryEntity.getFilterModel().getProductGroup3(),
            categoryEntity.getFilterModel().getAllBrand(),
            categoryEntity.getFilterModel().getAllCategory(),
            categoryEntity.getProductCategoryId1(),
            categoryEntity.getPage());

    // Any size other than LIMIT, including an empty page, is treated as the last page.
    if (catalogNPDProductItems.size() != LIMIT) {
        holder.rlLoadMore.setVisibility(View.GONE);
        Toast.makeText(context, "Semua data telah ditampilkan", Toast.LENGTH_SHORT).show();
        categoryEntity.setLoadMoreVisible(false);
    } else{
        categoryEntity.setLoadMoreVisible(true);
        holder.rlLoadMore.setVisibility(View.VISIBLE);
    }

    categoryEntity.setPage(categoryEntity.getPage() + 1);
    // Rows are appended to the nested adapter's list even when the page was short or empty.
    modulMasterProductAllAdapter.addAllPaginationItem(catalogNPDProductItems);
    }

    /**
     * Clears the old list object before replacing it, so passing the very list this adapter holds
     * leaves it empty; the new list is a copy of the argument.
     */
    public void updateItem(List<CatalogNPDCategoryEntityModel> list) {
        this.catalogNPDCategory.clear();
        this.catalogNPDCategory = new ArrayList<>();
        this.catalogNPDCategory.addAll(list);
        notifyDataSetChanged();
    }

    // Menandai produk telah selesai diinput
    public void updateItemByPosition(QtyInputModel updateModel) {
        // A new cached pool runs each update off the main thread. positionParent picks the
        // category row and positionListUpdate the product inside it; both must be valid indexes,
        // or get throws on the worker thread.
        Executors.newCachedThreadPool().execute(() -> {
            // Ambil index parent dan list index sebagai acuan
            CatalogNPDCategoryEntityModel categoryEntityModel = catalogNPDCategory.get(updateModel.getPositionParent());

            CatalogNPDProductEntityModel productEntityModel = categoryEntityModel.getProductItems().get(updateModel.getPositionListUpdate());

            // String.valueOf then parseInt turns stock and ordered pieces into ints: for stock 10
            // and 4 pieces ordered, subResult is 6, and for 12 pieces it is -2. A non-numeric
            // stock throws NumberFormatException on the worker.
            int subResult = Integer.parseInt(String.valueOf(productEntityModel.getProductStock())) - Integer.parseInt(String.valueOf(updateModel.getTotalQtyPcs()));

            // For "CV" salesmen the stock is reduced and the product is marked as input only if
            // the stock covers the order. An order equal to the stock gives 0, and the product is
            // marked with no stock left, as the saved order line takes it too.
            if (tempModel.getSalesmanType().equals("CV")) {
                if (subResult >= 0) { // Sisa stok setelah dikurangi qty order harus >= 0
                    // Update qty stock dengan jumlah total order yang diinput
                    productEntityModel.setProductStock(String.valueOf(Integer.parseInt(String.valueOf(productEntityModel.getProductStock())) - updateModel.getTotalQtyPcs()));
                    productEntityModel.setInputed(true);
                } else {
                    // With too little stock, as in the -2 case, stock is left unchanged and the
                    // product is not marked as input.
                    productEntityModel.setInputed(false);
                }
            } else {
                // Other salesman types are marked as input whatever the stock.
                productEntityModel.setInputed(true);
            }

            // The notify call is posted to the main looper because adapter notifications must run
            // on the UI thread; only the parent category row is rebound, which rebuilds its detail
            // adapter from the changed models.
            HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                notifyItemChanged(updateModel.getPositionParent());
            });
        });
    }

    /**
     * Clears the input mark of the product with this code, finding its category through the
     * product-group level the DAO returns.
     */
    public void updateItemByPosition(String productCode) {
        Executors.newCachedThreadPool().execute(() -> {
            try {
                // The DAO lookup runs on the worker thread.
                String pgLevel = npdDao.findPgLevelIDbyProductID(productCode);
                // For bind to UI
                CatalogNPDCategoryEntityModel model = new CatalogNPDCategoryEntityModel();

                // Matching is a substring test on the first category id with no break, so if
                // several categories contain pgLevel the last one wins; if none do, model stays
                // the blank instance created above.
                for (int j = 0; j < catalogNPDCategory.size(); j++) {
                    if (catalogNPDCategory.get(j).getProductCategoryId1().contains(pgLevel))
                        model = catalogNPDCategory.get(j);
                }

                int index = catalogNPDCategory.indexOf(model);
                ArrayList<CatalogNPDProductEntityModel> listModel = model.getProductItems();
                CatalogNPDProductEntityModel nm = new CatalogNPDProductEntityModel();

                // Takes the first product whose code equals productCode; if there is none, nm
                // stays a blank instance, so no listed product changes but the row is still
                // notified.
                for (int i = 0; i < listModel.size(); i++) {
                    if (listModel.get(i).getProductCode().equals(productCode)) {
                        nm = listModel.get(i);
                        break;
                    }
                }

                nm.setInputed(false);
                HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> {
                    notifyItemChanged(index);
                });
            } catch (Exception e) {
                // Any exception from the lookup or search is only logged, and no row is notified.
                Log.e("ERROR", e.getMessage());

            }
        });
    }
}
