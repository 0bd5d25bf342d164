/*
 * Binds one collapsible header row per level-1 catalog group, each with a nested RecyclerView run
 * by AdapterStockMonitorDetail over that group's stock monitoring items. Expand state and the next
 * page number live on each group model, so onBindViewHolder and checkHolder rebuild a recycled row
 * from the model while the header click flips the flag. The load-more button calls loadNextPage,
 * which queries StockMonitoringDao in its plain or search form, appends the rows to the detail
 * adapter's list and installs a new detail adapter over that list. Quantity results come back
 * through updateItemByPosition, which writes the piece count into the addressed item and rebinds
 * its group row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.stockmonitor.adapter;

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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.stockmonitoring.StockMonitoringDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.CatalogPgLevel1StockMonitorModel;
import com.obnelio.nexmilethree.nexsfa.model.stockmonitor.StockMonitoringModel;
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

/***
 * Adapter StockMonitoring untuk List Level 1
 */
public class AdapterStockMonitor extends RecyclerView.Adapter<AdapterStockMonitor.SingleItemRowHolder> {
    /**
     * Group rows in display order, held by reference as passed in until updateItem swaps in a
     * private ArrayList; each element's expand flag, page counter and item list carry state across
     * rebinds.
     */
    private List<CatalogPgLevel1StockMonitorModel> catalogPgLevel1StockMonitorList;
    private Context context;
    /**
     * German-locale number format; df is the same object cast to DecimalFormat, so the HALF_UP
     * rounding and zero fraction digits set in the constructor apply through both fields.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private static dotthree dot3 = new dotthree();
    /**
     * Read once in the constructor and handed unchanged to every page query in loadNextPage.
     */
    private TempModel tempModel;
    private StockMonitoringDao stockMonitoringDao;
    private final String customerSubType;
    private CallBackQtyInput callBackQtyInput;
    /**
     * Page size threshold: expanding a group with 25 or more items shows load-more, and a fetched
     * page with fewer than 25 rows hides it.
     */
    private static final int LIMIT = 25;
    /**
     * When this holds text, loadNextPage runs the search query with it; null or empty selects the
     * plain per-group query.
     */
    private String isOnSearch;

    public AdapterStockMonitor(Context context, List<CatalogPgLevel1StockMonitorModel> catalogPgLevel1StockMonitorList, CallBackQtyInput sCallBackQtyInput, String customerSubType) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.catalogPgLevel1StockMonitorList = catalogPgLevel1StockMonitorList;
        this.context = context;
        this.customerSubType = customerSubType;
        this.callBackQtyInput = sCallBackQtyInput;
        this.stockMonitoringDao = new StockMonitoringDao(context);
        this.tempModel = stockMonitoringDao.selecttemp();
        // set parameter in the first launch
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (catalogPgLevel1StockMonitorList != null) ? catalogPgLevel1StockMonitorList.size() : 0;
    }

    /**
     * Views for one group row: the tappable header, its title and arrow, the nested item list and
     * the load-more button.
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
            tvCatalogProduct = (TextView) itemView.findViewById(R.id.id_tv_category);
            ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
            rvAllProduct = (RecyclerView) itemView.findViewById(R.id.rv_all_product);
            rlLoadMore = (RelativeLayout) itemView.findViewById(R.id.load_more_data);
        }

    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so layout width and height declared on the layout root are
        // not applied to this view.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_stock_monitoring_adapter, null);
        return new SingleItemRowHolder(v);
    }

    /**
     * Holders are reused across groups, so every bind first resets visibility through checkHolder
     * and then picks the arrow from the stored expand flag, never from what the reused views last
     * showed.
     */
    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        // get data by position
        final CatalogPgLevel1StockMonitorModel catalogPgLevel1StockMonitor = catalogPgLevel1StockMonitorList.get(position);
        // check widget condition for adapter
        checkHolder(holder, position);
        // check if expanded or not
        if (catalogPgLevel1StockMonitor.isExpand()) {
            // if expand, widget in visible condition
            holder.rvAllProduct.setVisibility(View.VISIBLE);
            // change arrow
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
        } else {
            // if not expand, widget in invisible condition
            // change arrow
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
            holder.rvAllProduct.setVisibility(View.GONE);
        }
        // get level 1 Title
        String pgLevel1Name = (NullEmptyChecker.isNullOrEmpty(catalogPgLevel1StockMonitor.getPgLevel1Name())) ? "" : catalogPgLevel1StockMonitor.getPgLevel1Name();
        // put level 1 Title to textview
        holder.tvCatalogProduct.setText(pgLevel1Name);
        // create recycler view item
        holder.rvAllProduct.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // Each bind gets its own view pool, animator and layout manager, so nested lists never
        // share recycled item views.
        holder.rvAllProduct.setItemAnimator(new DefaultItemAnimator());
        holder.rvAllProduct.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The detail adapter is built on the list returned by getStockMonitoringList and receives
        // this position as positionParent, the same index updateItemByPosition later reads through
        // getPositionParent.
        final AdapterStockMonitorDetail modulMasterProductAllAdapter = new AdapterStockMonitorDetail(context, catalogPgLevel1StockMonitor.getStockMonitoringList(), callBackQtyInput, position);
        holder.rvAllProduct.setAdapter(modulMasterProductAllAdapter);
        // custom object listener
        holder.rlCatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The nested list's current visibility, not the model flag, decides whether this
                // tap collapses or expands the group.
                if (holder.rvAllProduct.getVisibility() == View.VISIBLE) {
                    // change arrow icon
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    // collapse it
                    holder.rvAllProduct.setVisibility(View.GONE);
                    holder.rlLoadMore.setVisibility(View.GONE);
                    // expand status it
                    catalogPgLevel1StockMonitor.setExpand(false);
                    // The model was changed in place, so set stores the same instance; keeping the
                    // flag on the model is what lets a later rebind restore the collapsed state.
                    catalogPgLevel1StockMonitorList.set(position, catalogPgLevel1StockMonitor);
                } else {
                    // set visible
                    holder.rvAllProduct.setVisibility(View.VISIBLE);
                    // Example: a group with 24 items hides load-more, one with 25 or more shows
                    // it.
                    if (catalogPgLevel1StockMonitor.getStockMonitoringList().size() < LIMIT) {
                        // hide load more
                        holder.rlLoadMore.setVisibility(View.GONE);
                    } else {
                        // visible load more
                        holder.rlLoadMore.setVisibility(View.VISIBLE);
                    }
                    // change arrow icon
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    // expand status it
                    catalogPgLevel1StockMonitor.setExpand(true);
                    catalogPgLevel1StockMonitorList.set(position, catalogPgLevel1StockMonitor);
                }

            }
        });

        // custom object listener
        holder.rlLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 means this group has fetched no extra page yet; it jumps to 2, so the
                // first tap queries page 2 and loadNextPage then advances the counter to 3 for the
                // next tap.
                if (catalogPgLevel1StockMonitor.getPage() == 0) {
                    catalogPgLevel1StockMonitor.setPage(2);
                }
                loadNextPage(holder, position, catalogPgLevel1StockMonitor, modulMasterProductAllAdapter);
            }
        });
    }

    /***
     * check condition widget on view holder
     */
    private void checkHolder(SingleItemRowHolder holder, int position) {
        // Sets both the nested list and load-more visibility from the stored expand flag; set then
        // writes the same instance back at this position.
        CatalogPgLevel1StockMonitorModel catalogPgLevel1StockMonitor = catalogPgLevel1StockMonitorList.get(position);
        if (catalogPgLevel1StockMonitor.isExpand()) {
            // if expand, widget in visible condition
            holder.rvAllProduct.setVisibility(View.VISIBLE);
            holder.rlLoadMore.setVisibility(View.VISIBLE);
            catalogPgLevel1StockMonitorList.set(position, catalogPgLevel1StockMonitor);
        } else {
            // if not expand, widget in invisible condition
            holder.rlLoadMore.setVisibility(View.GONE);
            holder.rvAllProduct.setVisibility(View.GONE);
            catalogPgLevel1StockMonitorList.set(position, catalogPgLevel1StockMonitor);
        }
    }

    /***
     * load next page
     */
    private void loadNextPage(SingleItemRowHolder holder, int position, CatalogPgLevel1StockMonitorModel catalogPgLevel1StockMonitor, AdapterStockMonitorDetail modulMasterProductAllAdapter) {
        // Both queries use the page counter as it stands, and it is advanced only after the rows
        // are appended.
        Toast.makeText(context, "Memuat", Toast.LENGTH_SHORT).show();
        // This is the same list object the detail adapter was built with, so addAll below grows it
        // in place instead of building a new list.
        List<StockMonitoringModel> stockMonitoringModels = modulMasterProductAllAdapter.getAllItem();
        List<StockMonitoringModel> currentStockMonitoringModels = new ArrayList<>();
        if (NullEmptyChecker.isNullOrEmpty(isOnSearch)) {
            currentStockMonitoringModels = stockMonitoringDao.selectStockMonitoring(tempModel, customerSubType, catalogPgLevel1StockMonitor.getPgLevel1ID(), catalogPgLevel1StockMonitor.getPage());
        } else {

            currentStockMonitoringModels = stockMonitoringDao.selectStockMonitoringSearch(tempModel, customerSubType, isOnSearch, catalogPgLevel1StockMonitor.getPgLevel1ID(), catalogPgLevel1StockMonitor.getPage());

        }
        stockMonitoringModels.addAll(currentStockMonitoringModels);
        // Hides load more once a page returns fewer than LIMIT rows, so a page of exactly 25 keeps
        // paging.
        if (currentStockMonitoringModels.size() < LIMIT) {
            holder.rlLoadMore.setVisibility(View.GONE);
            Toast.makeText(context, "Semua data telah ditampilkan", Toast.LENGTH_SHORT).show();
        }
        // The counter moves on even after a short page, e.g. page 2 returning 10 rows still leaves
        // 3 as the next page.
        catalogPgLevel1StockMonitor.setPage(catalogPgLevel1StockMonitor.getPage() + 1);
        // A fresh detail adapter over the grown list redraws every accumulated row; the older
        // adapter captured by the load-more listener returns the same list from getAllItem, so the
        // next tap appends to it again.
        AdapterStockMonitorDetail modulStockMonitoringDetail = new AdapterStockMonitorDetail(context, stockMonitoringModels, callBackQtyInput, position);
        holder.rvAllProduct.setAdapter(modulStockMonitoringDetail);
    }

    /***
     * update data adapter
     */
    public void updateItem(List<CatalogPgLevel1StockMonitorModel> data) {
        // Empties the list currently held, which until the first call is the one given to the
        // constructor; afterwards the adapter owns a new ArrayList holding data's elements, so
        // later edits to data need another call.
        this.catalogPgLevel1StockMonitorList.clear();
        catalogPgLevel1StockMonitorList = new ArrayList<>();
        catalogPgLevel1StockMonitorList.addAll(data);
        notifyDataSetChanged();
    }

    /***
     * update data by position
     */
    public void updateItemByPosition(QtyInputModel qtyInputModel, boolean isSelectedFromListImage) {
        // get parent
        CatalogPgLevel1StockMonitorModel catalogPgLevel1StockMonitorModel = catalogPgLevel1StockMonitorList.get(qtyInputModel.getPositionParent());
        // get detail list
        List<StockMonitoringModel> currentStockMonitoringModels = catalogPgLevel1StockMonitorModel.getStockMonitoringList();
        // get detail item from list
        StockMonitoringModel stockMonitoringModel = currentStockMonitoringModels.get(qtyInputModel.getPositionListUpdate());
        // set total qty input
        stockMonitoringModel.setQtyPcs(String.valueOf(qtyInputModel.getTotalQtyPcs()));
        // The group is found by getPositionParent and the row by getPositionListUpdate, and both
        // must be in range or get throws IndexOutOfBoundsException; the inputed flag is only
        // raised, so a total of 0 leaves it unchanged unless the input came from the list image,
        // and notifyItemChanged then rebinds the group, which rebuilds its detail adapter.
        if (qtyInputModel.getTotalQtyPcs() > 0 || isSelectedFromListImage) {
            stockMonitoringModel.setInputed(true);
        }
        // save current status list
        currentStockMonitoringModels.set(qtyInputModel.getPositionListUpdate(), stockMonitoringModel);
        // set current status list to parent model
        catalogPgLevel1StockMonitorModel.setStockMonitoringList(currentStockMonitoringModels);
        // save to parent model in parent list
        catalogPgLevel1StockMonitorList.set(qtyInputModel.getPositionParent(), catalogPgLevel1StockMonitorModel);
        // notify change process
        notifyItemChanged(qtyInputModel.getPositionParent());
    }

}
