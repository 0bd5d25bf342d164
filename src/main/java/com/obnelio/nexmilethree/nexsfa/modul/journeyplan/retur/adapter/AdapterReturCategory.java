/*
 * Lists return product categories as expandable rows, each holding a nested list of products shown
 * by AdapterReturDetail. Binding rebuilds the nested adapter from the category's product list and
 * restores the expand and load-more state stored on the category model, because row views are
 * recycled. Tapping the header flips that state. Tapping load more asks ReturDao for the next page
 * and appends it to the nested list. Quantity results come back through updateItemByPosition,
 * which edits the product in place and rebinds its whole category row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogPgLevel1ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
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

public class AdapterReturCategory extends RecyclerView.Adapter<AdapterReturCategory.SingleItemRowHolder> {
    /**
     * Category rows. Each model also carries UI state (expanded, load-more visible, next page
     * number) that the click handlers change and that checkHolder reads back on bind.
     */
    private List<CatalogPgLevel1ProductModel> catalogPgLevel1ProductList;
    /**
     * Page size threshold: a fetched page of 25 items or fewer is treated as the last one, and
     * load more is hidden.
     */
    private static final int LIMIT = 25;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;

    private Context context;
    private CallBackQtyInput callBackQtyInput;
    final String customerSubType, nexmileSendInvoice;
    private ReturDao returDao;
    /**
     * Loaded once in the constructor and reused for every page query instead of being reloaded.
     */
    private TempModel tempModel;
    /**
     * When null or empty, loadNextPage runs the plain group query; otherwise this value is passed
     * as the search term.
     */
    private String isOnSearch, invoiceNumber, poNumber;

    private static dotthree dot3 = new dotthree();
    public AdapterReturCategory(Context context, List<CatalogPgLevel1ProductModel> productModels, CallBackQtyInput dialogQuantity, final String customerSubType, String invoiceNumber, String poNumber, String nexmileSendInvoice) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.catalogPgLevel1ProductList = productModels;
        this.context = context;
        this.callBackQtyInput = dialogQuantity;
        this.customerSubType = customerSubType;
        returDao = new ReturDao(context);
        tempModel = returDao.selecttemp();
        this.invoiceNumber = invoiceNumber;
        this.poNumber = poNumber;
        this.nexmileSendInvoice = nexmileSendInvoice;
    }

    @Override
    public int getItemCount() {
        return (catalogPgLevel1ProductList != null ? catalogPgLevel1ProductList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_stock_monitoring_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {


        final CatalogPgLevel1ProductModel catalogPgLevel1Product = catalogPgLevel1ProductList.get(position);
        // Restores visibility first, since a recycled holder may still show the previous
        // category's expanded or collapsed views.
        checkHolder(holder, position);

        String productCategory = "";
        if (!NullEmptyChecker.isNullOrEmpty(catalogPgLevel1Product.getPgLevel1Name())) {
            productCategory = catalogPgLevel1Product.getPgLevel1Name();
        }

        holder.tvCatalogProduct.setText(productCategory);
        // Each bind gives the nested list a fresh pool, a new layout manager and a new detail
        // adapter built from this category's product list, so a recycled row does not keep the
        // previous category's products.
        holder.rvAllProduct.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        holder.rvAllProduct.setItemAnimator(new DefaultItemAnimator());
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The category position is passed as the parent index, so a quantity entered for a product
        // can be routed back to this row through updateItemByPosition.
        final AdapterReturDetail modulMasterProductAllAdapter = new AdapterReturDetail(context, catalogPgLevel1Product.getProductList(), callBackQtyInput, position, invoiceNumber, poNumber, nexmileSendInvoice);
        holder.rvAllProduct.setAdapter(modulMasterProductAllAdapter);

        holder.rlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An expanded row collapses, hiding products and load more. A collapsed row shows
                // its products, and shows load more only if the model says more pages remain.
                if (catalogPgLevel1Product.isExpand()) {
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    holder.rvAllProduct.setVisibility(View.GONE);
                    holder.rlLoadMore.setVisibility(View.GONE);
                    catalogPgLevel1Product.setExpand(false);
                    // Writes the same object back; the state change already lives in the mutated
                    // model.
                    catalogPgLevel1ProductList.set(position, catalogPgLevel1Product);
                } else {
                    holder.rvAllProduct.setVisibility(View.VISIBLE);
                    if (catalogPgLevel1Product.isLoadMoreVisible()) {
                        holder.rlLoadMore.setVisibility(View.VISIBLE);
                    } else {
                        holder.rlLoadMore.setVisibility(View.GONE);
                    }
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    catalogPgLevel1Product.setExpand(true);
                    catalogPgLevel1ProductList.set(position, catalogPgLevel1Product);
                }
            }

        });

        holder.rlLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 means no extra page has been fetched yet. The first click therefore
                // requests page 2, and loadNextPage then advances the page, so successive clicks
                // fetch pages 2, 3, 4.
                if (catalogPgLevel1Product.getPage() == 0) {
                    catalogPgLevel1Product.setPage(2);
                }
                loadNextPage(holder, position, catalogPgLevel1Product, modulMasterProductAllAdapter);
            }
        });

    }

    /**
     * productInList is the live list of the given adapter, which is the list the detail adapter
     * was built from at bind time. addAll therefore grows the category's product list itself, and
     * a later rebind still shows the appended items.
     */
    private void loadNextPage(final SingleItemRowHolder holder, final int position, CatalogPgLevel1ProductModel catalogPgLevel1Product, final AdapterReturDetail adapter) {
        List<ProductModel> productInList = adapter.getAllItem();
        List<ProductModel> listProduct = new ArrayList<>();

        //Get the next page of items from the product category

        if (NullEmptyChecker.isNullOrEmpty(isOnSearch)) {
            listProduct = returDao.getProductByGroup(catalogPgLevel1Product.getPgLevel1ID(), catalogPgLevel1Product.getPage(), tempModel, customerSubType, invoiceNumber);

        } else {
            listProduct = returDao.getSearchedProductByGroup(catalogPgLevel1Product.getPgLevel1ID(), isOnSearch, catalogPgLevel1Product.getPage(), tempModel, customerSubType, invoiceNumber);

        }

        productInList.addAll(listProduct);


        // Example: 25 returned items hide load more and show a toast saying all data is shown; 26
        // keep it visible. The new items were appended above in either case.
        if (listProduct.size() <= LIMIT) {
            holder.rlLoadMore.setVisibility(View.GONE);
            catalogPgLevel1Product.setLoadMoreVisible(false);
            Toast.makeText(context, "Semua data telah ditampilkan", Toast.LENGTH_SHORT).show();
        } else {
            catalogPgLevel1Product.setLoadMoreVisible(true);
            holder.rlLoadMore.setVisibility(View.VISIBLE);
        }

        // Advanced even after the last page, so the stored number always points past the page just
        // fetched.
        catalogPgLevel1Product.setPage(catalogPgLevel1Product.getPage() + 1);

        // A new adapter is set instead of notifying the old one. It wraps the same grown list and
        // the same parent position.
        final AdapterReturDetail modulMasterProductAllAdapterNext = new AdapterReturDetail(context, productInList, callBackQtyInput, position, invoiceNumber, poNumber, nexmileSendInvoice); //kirim semua item, posisi category parent, listener dialog
        holder.rvAllProduct.setAdapter(modulMasterProductAllAdapterNext);

    }

    /**
     * Mirrors the header click logic without changing state. A collapsed row hides both views; an
     * expanded row shows its products, and shows load more only when the model allows it.
     */
    private void checkHolder(SingleItemRowHolder holder, int position) {
        CatalogPgLevel1ProductModel catalogPgLevel1ProductModel = catalogPgLevel1ProductList.get(position);
        if (catalogPgLevel1ProductModel.isExpand()) {
            holder.rvAllProduct.setVisibility(View.VISIBLE);
            if (catalogPgLevel1ProductModel.isLoadMoreVisible()) {
                holder.rlLoadMore.setVisibility(View.VISIBLE);
            } else {
                holder.rlLoadMore.setVisibility(View.GONE);
            }
        } else {
            holder.rlLoadMore.setVisibility(View.GONE);
            holder.rvAllProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the list that was passed in before replacing it, so a list the caller handed in
     * earlier is emptied too; the list passed here is kept, even when it is the one shown.
     */
    public void updateItem(List<CatalogPgLevel1ProductModel> stockMonitoringList) {
        if (this.catalogPgLevel1ProductList != stockMonitoringList) {
            this.catalogPgLevel1ProductList.clear();
        }
        this.catalogPgLevel1ProductList = new ArrayList<>();
        this.catalogPgLevel1ProductList.addAll(stockMonitoringList);
        notifyDataSetChanged();
    }

    /**
     * Finds the product by category index and by its index inside that category, then stores the
     * total in pieces as its stock string. It flags the product as inputed only for a positive
     * total, so a zero total leaves an earlier flag set. Example: total 12 sets stock "12" and
     * inputed true. Both indices must be in range or get throws. notifyItemChanged rebinds the
     * category, which builds a new detail adapter showing the new stock.
     */
    public void updateItemByPosition(QtyInputModel qtyInputModel) {
        ProductModel product = catalogPgLevel1ProductList.get(qtyInputModel.getPositionParent()).getProductList().get(qtyInputModel.getPositionListUpdate());
        product.setStock(String.valueOf(qtyInputModel.getTotalQtyPcs()));
        if (qtyInputModel.getTotalQtyPcs() > 0) {
            product.setInputed(true);
        }
        notifyItemChanged(qtyInputModel.getPositionParent());
    }

    /**
     * Holds the header views, the nested product list and the load-more bar of one category row.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvCatalogProduct;
        private ImageView ivArrow;
        private RecyclerView rvAllProduct;
        private RelativeLayout rlLoadMore, rlCatalog;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rlCatalog = (RelativeLayout)view.findViewById(R.id.rl_catalog_header);
            this.tvCatalogProduct = (TextView) itemView.findViewById(R.id.id_tv_category);
            this.ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
            this.rvAllProduct = (RecyclerView) itemView.findViewById(R.id.rv_all_product);
            this.rlLoadMore = (RelativeLayout) itemView.findViewById(R.id.load_more_data);


        }

    }


}
