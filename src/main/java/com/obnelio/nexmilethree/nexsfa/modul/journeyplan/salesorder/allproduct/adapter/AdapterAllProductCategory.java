/*
 * Shows one collapsible row per level-1 product group, each holding a nested product list backed
 * by its own AdapterAllProductDetail and a "load more" button. Expand state, load-more visibility
 * and the next page number live on each CatalogPgLevel1ProductModel, so a recycled row is rebuilt
 * from its model on every bind. Load-more clicks run a DAO query, plain or search depending on the
 * text set through isOnSearch, on a single background thread. The results are posted back to the
 * main thread and appended to the nested adapter. The two updateItemByPosition methods change
 * product flags or stock off the main thread, then refresh the affected group row on the main
 * thread.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.adapter;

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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.allproduct.AllProductDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdapterAllProductCategory extends RecyclerView.Adapter<AdapterAllProductCategory.SingleItemRowHolder> {

    /**
     * Page size: a page with fewer than 25 rows is treated as the last one, so 25 rows keep the
     * button and 24 hide it.
     */
    private static final int LIMIT = 25;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Same object as nf, cast so the constructor can set HALF_UP and zero fraction digits; with
     * German grouping, 1234.5 would format as "1.235".
     */
    private DecimalFormat df = (DecimalFormat) nf;

    private AllProductDao allProductDao;

    private List<CatalogPgLevel1ProductModel> catalogPgLevel1ProductList;
    private Context context;
    private CallBackQtyInput callBackQtyInput;
    /**
     * Read once in the constructor and reused for every query and for the salesman-type check in
     * updateItemByPosition.
     */
    private TempModel tempModel;

    /**
     * Search text; null or empty selects the plain group query in loadNextPage, anything else the
     * search query.
     */
    private String isOnSearch;

    /**
     * Background results touch views, so they are posted back through this main-looper handler.
     */
    Handler mainThreadHandler = HandlerCompat.createAsync(Looper.getMainLooper());
    /**
     * One thread, so page queries run one at a time in the order they were requested.
     */
    ExecutorService executors = Executors.newSingleThreadExecutor();
    private String displaysOrderedProduct;
    private String customersubtypeID = "";

    public AdapterAllProductCategory(Context context, List<CatalogPgLevel1ProductModel> catalogPgLevel1ProductList,
                                     CallBackQtyInput callBackQtyInput, String displaysOrderedProduct, String customersubtypeID) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.catalogPgLevel1ProductList = catalogPgLevel1ProductList;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        this.allProductDao = new AllProductDao(context);
        // selecttemp runs once here on the constructing thread; later calls reuse this result.
        this.tempModel = allProductDao.selecttemp();
        this.displaysOrderedProduct = displaysOrderedProduct;
        this.customersubtypeID = customersubtypeID;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return (null != catalogPgLevel1ProductList ? catalogPgLevel1ProductList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_stock_monitoring_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        CatalogPgLevel1ProductModel catalogPgLevel1Product = catalogPgLevel1ProductList.get(i);
        // Holders are recycled, so expand and load-more visibility are restored from the model
        // before anything else is set.
        checkHolder(holder, i);
        String catalogName = NullEmptyChecker.isNullOrEmpty(catalogPgLevel1Product.getPgLevel1Name()) ? "" : catalogPgLevel1Product.getPgLevel1Name();
        holder.tvCatalogProduct.setText(catalogName);
        // Each bind gets a fresh pool, so nested product rows are not shared between groups.
        holder.rvAllProduct.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        holder.rvAllProduct.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.rvAllProduct.setLayoutManager(layoutManager);

        // A new detail adapter is built on every bind from the group's product list, with the
        // group position i passed along.
        AdapterAllProductDetail adapterAllProductDetail = new AdapterAllProductDetail(context,
                catalogPgLevel1Product.getProductList(), callBackQtyInput, i, displaysOrderedProduct);

        holder.rvAllProduct.setAdapter(adapterAllProductDetail);
        // The toggle writes the expand flag back to the model, so the state survives scrolling and
        // rebinding.
        holder.rlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (catalogPgLevel1Product.isExpand()) {
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    holder.rvAllProduct.setVisibility(View.GONE);
                    holder.rlLoadMore.setVisibility(View.GONE);
                    catalogPgLevel1Product.setExpand(false);
                } else {
                    holder.rvAllProduct.setVisibility(View.VISIBLE);
                    // The button only reappears if the last page loaded was full; a short page
                    // turned it off for good.
                    if(catalogPgLevel1Product.isLoadMoreVisible()){
                        holder.rlLoadMore.setVisibility(View.VISIBLE);
                    } else {
                        holder.rlLoadMore.setVisibility(View.GONE);
                    }

                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    catalogPgLevel1Product.setExpand(true);
                }
            }


        });

        holder.rlLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 means no "load more" has happened yet; the first click asks for page 2.
                // Each load then adds 1 as it is requested, so later clicks ask for 3, 4, and so
                // on.
                if (catalogPgLevel1Product.getPage() == 0) {
                    catalogPgLevel1Product.setPage(2);
                }
                // Uses the holder, position and detail adapter captured by this bind, so pages are
                // appended to this row's list.
                loadNextPage(holder, i, catalogPgLevel1Product, adapterAllProductDetail);
            }
        });
    }

    private void loadNextPage(SingleItemRowHolder holder, int position, CatalogPgLevel1ProductModel catalogPgLevel1Product, AdapterAllProductDetail adapterAllProductDetail) {
        // One-element array so the background lambda can replace the list that the main-thread
        // runnable later reads.
        final List[] productList = {new ArrayList<>()};
        final int page = catalogPgLevel1Product.getPage();
        // The page is advanced right away on the calling thread while the query uses the captured
        // value, so a second click before the result arrives asks for the following page, not the
        // same one.
        catalogPgLevel1Product.setPage(page + 1);
        // Runs on the main thread after the query; a short page hides the button, marks the model
        // and shows a toast.
        final Runnable runnable = () -> {
            if (productList[0].size() < LIMIT) {
                holder.rlLoadMore.setVisibility(View.GONE);
                catalogPgLevel1Product.setLoadMoreVisible(false);
                Toast.makeText(context, "Semua data telah ditampilkan", Toast.LENGTH_SHORT).show();
            }else {
                catalogPgLevel1Product.setLoadMoreVisible(true);
                holder.rlLoadMore.setVisibility(View.VISIBLE);
            }
            // Rows are appended even from a short or empty page, so the last partial page is still
            // shown.
            adapterAllProductDetail.addAllPaginationItem(productList[0]);
        };

        // The search text is read when the click happens, so changing it later does not alter
        // queries already queued.
        if (NullEmptyChecker.isNullOrEmpty(isOnSearch)) {
            executors.execute(() -> {
                productList[0] = allProductDao.getProductByGroup(catalogPgLevel1Product.getFilterModel().getProductGroup1(),
                        tempModel, catalogPgLevel1Product.getFilterModel().getProductGroup2(),
                        catalogPgLevel1Product.getFilterModel().getProductGroup3(), catalogPgLevel1Product.getFilterModel().getAllBrand(),
                        catalogPgLevel1Product.getFilterModel().getAllCategory(),
                        catalogPgLevel1Product.getPgLevel1ID(),
                        page,
                        customersubtypeID);
                // Posted only after the query returns, so the runnable never sees the empty
                // placeholder list unless the DAO returned nothing.
                mainThreadHandler.post(runnable);
            });


        } else {
            executors.execute(() -> {
                productList[0] = allProductDao.getSearchedProductByGroup(catalogPgLevel1Product.getFilterModel().getProductGroup1(),
                        isOnSearch, tempModel,
                        catalogPgLevel1Product.getFilterModel().getProductGroup2(),
                        catalogPgLevel1Product.getFilterModel().getProductGroup3(), catalogPgLevel1Product.getFilterModel().getAllBrand(),
                        catalogPgLevel1Product.getFilterModel().getAllCategory(),
                        catalogPgLevel1Product.getPgLevel1ID(),
                        page,
                        customersubtypeID);
                mainThreadHandler.post(runnable);
            });


        }

    }


    /**
     * Applies the model's state to a recycled holder; a collapsed group hides the load-more button
     * whatever loadMoreVisible says.
     */
    private void checkHolder(SingleItemRowHolder holder, int i) {
        CatalogPgLevel1ProductModel catalogPgLevel1Product = catalogPgLevel1ProductList.get(i);
        boolean isExpand = catalogPgLevel1Product.isExpand();
        if (isExpand) {
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
            holder.rvAllProduct.setVisibility(View.VISIBLE);
            if(catalogPgLevel1Product.isLoadMoreVisible()){
                holder.rlLoadMore.setVisibility(View.VISIBLE);
            } else {
                holder.rlLoadMore.setVisibility(View.GONE);
            }
        } else {
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
            holder.rvAllProduct.setVisibility(View.GONE);
            holder.rlLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views once, when the holder is created.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private RelativeLayout rlCatalog;
        private ImageView ivArrow;
        private RecyclerView rvAllProduct;
        private RelativeLayout rlLoadMore;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rlCatalog = (RelativeLayout) view.findViewById(R.id.rl_catalog_header);
            this.tvCatalogProduct = (TextView) this.itemView.findViewById(R.id.id_tv_category);
            this.ivArrow = (ImageView) this.itemView.findViewById(R.id.ivArrow);
            this.rvAllProduct = (RecyclerView) this.itemView.findViewById(R.id.rv_all_product);
            this.rlLoadMore = (RelativeLayout) this.itemView.findViewById(R.id.load_more_data);

        }

    }

    public void updateItem(List<CatalogPgLevel1ProductModel> catalogPgLevel1ProductList) {
        this.catalogPgLevel1ProductList.clear();
        // A fresh list is filled from the argument, so later changes to the caller's list do not
        // reach the adapter until the next call.
        this.catalogPgLevel1ProductList = new ArrayList<>();
        this.catalogPgLevel1ProductList.addAll(catalogPgLevel1ProductList);
        // Rebinds every row, which also rebuilds each nested detail adapter.
        this.notifyDataSetChanged();
    }

    /**
     * Affects only later load-more clicks; pages already shown are not reloaded.
     */
    public void isOnSearch(String value) {
        this.isOnSearch = value;
    }

    public void updateItemByPosition(QtyInputModel qtyInputModel) {
        Executors.newCachedThreadPool().execute(() -> {
            // getPositionParent indexes the group and getPositionListUpdate the product within it;
            // both must still match the current lists.
            ProductModel product = catalogPgLevel1ProductList.get(qtyInputModel.getPositionParent()).getProductList().get(qtyInputModel.getPositionListUpdate());
            // Stock is parsed as an int. With stock "10", 10 pcs gives 0, so it is accepted and
            // stock becomes "0"; 12 pcs gives -2, so the product is marked not inputed and its
            // stock is left as is.
            int stockNotEnough = Integer.parseInt(product.getStock()) - qtyInputModel.getTotalQtyPcs();
            // Only salesman type "CV" is stock-checked. The order is accepted, and stock is
            // reduced, when no stock would be missing; leaving exactly 0 is enough, as the saved
            // order line takes it too.
            if (tempModel.getSalesmanType().equals("CV")) {
                if (stockNotEnough >= 0) {
                    product.setStock(String.valueOf(Integer.parseInt(product.getStock()) - qtyInputModel.getTotalQtyPcs()));
                    product.setInputed(true);
                } else {
                    product.setInputed(false);
                }
            }else{
                // Other salesman types are marked inputed with no stock change.
                product.setInputed(true);
            }

            Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
            handler.post(() -> {
                // Refreshes the whole group row on the main thread; the rebind then builds a new
                // detail adapter from the updated model.
                notifyItemChanged(qtyInputModel.getPositionParent());
            });
        });

    }

    public void updateItemByPosition(String productID) {
        Executors.newCachedThreadPool().execute(() -> {
            try {
                // Maps the product to its level-1 group id, then takes the first group whose id
                // contains it.
                String pgLevelId = allProductDao.findPgLevelIDbyProductID(productID);
                // If no group matches, this empty model stays, and indexOf gives -1.
                CatalogPgLevel1ProductModel tempCatalog = new CatalogPgLevel1ProductModel();
                for (int i = 0; i < catalogPgLevel1ProductList.size(); i++) {
                    if (catalogPgLevel1ProductList.get(i).getPgLevel1ID().contains(pgLevelId)) {
                        tempCatalog = catalogPgLevel1ProductList.get(i);
                        break;
                    }
                }

                // Position is looked up by identity in the current list, after the loop has picked
                // the group.
                int position = catalogPgLevel1ProductList.indexOf(tempCatalog);

                List<ProductModel> productListModels = tempCatalog.getProductList();
                // If no product code matches, the flag below is set on this throwaway object and
                // no shown product changes.
                ProductModel productT = new ProductModel();
                for (int i = 0; i < productListModels.size(); i++) {
                    ProductModel productModel = productListModels.get(i);
                    // Matches on product code against the given ID.
                    if (productModel.getProductCode().equals(productID)) {
                        productT = productModel;
                        break;
                    }
                }
                productT.setInputed(false);

                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                handler.post(() -> {
                    // Uses the position found above, computed before the post.
                    notifyItemChanged(position);
                });
            }catch (Exception e){
                Log.e("ERROR",e.getMessage());
            }

        });
    }
}
