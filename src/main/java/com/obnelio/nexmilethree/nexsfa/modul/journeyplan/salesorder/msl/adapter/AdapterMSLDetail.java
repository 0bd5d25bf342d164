/*
 * Binds a list of catalog MSL products to rows that show code, name, packaging, a price rounded to
 * whole numbers and stock split into units, and colours each row by whether it was already entered
 * or appears in MSL history. Tapping a row opens the product detail screen for that product code.
 * The add button checks salesman type, sub-channel and transaction-code eligibility and a voucher
 * flag before it opens a bottom-sheet quantity input, which gets the constructor's callback
 * together with the parent and row positions. The DAO and temp record are loaded when a holder is
 * created and are then read by every bind and click. The list can be replaced, extended for
 * pagination or read back live.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.msl.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.MSL.MSLDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogMSLProductEntityModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.product.ModulMasterProductDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.BottomQtyInput;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterMSLDetail extends RecyclerView.Adapter<AdapterMSLDetail.SingleItemRowHolder> {

    /**
     * Rows to display; starts as the list the caller passed in and is replaced by an adapter-owned
     * copy in updateItem, so pagination appends go to whichever list is current.
     */
    private List<CatalogMSLProductEntityModel> catalogMSLProductEntities;
    /**
     * Static, so one instance is shared by every adapter of this class; used only to turn a stock
     * count into multi-unit text.
     */
    private static qtyHelper qty = new qtyHelper();
    private static dotthree dot3 = new dotthree();
    private Context context;
    /**
     * The German locale groups thousands with a dot and uses a comma for decimals; the constructor
     * then sets this format to round half up to whole numbers.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private CallBackQtyInput callBackQtyInput;
    /**
     * Position of this list inside its parent list, passed unchanged to the quantity input along
     * with the row position.
     */
    int positionParent;

    /**
     * Both stay null until onCreateViewHolder first runs; onBindViewHolder and the add click
     * depend on that order, which holds because RecyclerView creates a holder before it binds it.
     */
    private MSLDao mslDao;
    private TempModel tempModel;

    /**
     * The list is kept by reference, not copied; the two refresh calls run once here, so the
     * static getters read during binding (stock, PO number, salesman type) are refreshed with this
     * context before any row is bound.
     */
    public AdapterMSLDetail(Context context, List<CatalogMSLProductEntityModel> catalogMSLProductEntities, CallBackQtyInput callBackQtyInput, int positionParent) {
        // Example: a price of 12345.5 formats as 12.346 (rounded half up, no fraction digits, dot
        // grouping).
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.catalogMSLProductEntities = catalogMSLProductEntities;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        this.positionParent = positionParent;
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return catalogMSLProductEntities != null ? catalogMSLProductEntities.size() : 0;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        // Inflating with a null parent drops the layout root's own params, so full width and
        // wrap-content height are set by hand on the next line.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msl_detail, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder singleItemRowHolder = new SingleItemRowHolder(v);

        // Runs on every holder creation, so a new MSLDao is built and the temp record is re-read
        // each time; later binds and clicks see the most recently read record.
        this.mslDao = new MSLDao(context);
        this.tempModel = mslDao.selecttemp();

        return singleItemRowHolder;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        // The position indexes the current list, so it must match the list the last notify was
        // issued for.
        final CatalogMSLProductEntityModel productEntity = catalogMSLProductEntities.get(position);
        holder.tvProductCode.setText(productEntity.getProductCode());
        holder.tvProductName.setText(productEntity.getProductName());
        // The price string must parse as a double or the bind throws NumberFormatException;
        // dot3.convert is applied to the text that is already formatted.
        holder.tvSellingPrice.setText(dot3.convert(df.format(Double.parseDouble(productEntity.getSellingPriceUom1()))));

        // The quantity row shows only when the stock parameter is exactly "Y"; the quantity text
        // below is set even when the row is hidden.
        if (ParameterUtil.getStock().equals("Y")) {
            holder.llQty.setVisibility(View.VISIBLE);
        } else {
            holder.llQty.setVisibility(View.GONE);
        }

        // All five values must be integer strings or the bind throws; the stock count is split by
        // viewQtyConvertion using the three conversion factors to the fourth unit and the
        // product's unit level.
        holder.tvProductQty.setText(qty.viewQtyConvertion(Integer.parseInt(productEntity.getProductStock()),
                Integer.parseInt(productEntity.getProductConversion1to4()),
                Integer.parseInt(productEntity.getProductConversion2to4()),
                Integer.parseInt(productEntity.getProductConversion3to4()),
                Integer.parseInt(productEntity.getProductUomLevel())));
        // Entered rows hide the add button and show the tick. Inside this branch isInputed is
        // already true, so the colours set first are overwritten and the row always ends up in the
        // statusBar colour, with or without history.
        if (productEntity.isInputed()) {
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.llAdd.setVisibility(View.GONE);
            holder.ivInputSuccess.setVisibility(View.VISIBLE);

            if(productEntity.isHistoryMSL()){
                holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            } else{
                if(productEntity.isInputed()){
                    holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                    holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                    holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                } else {
                    holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                    holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                    holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                }
            }
        } else {
            // Not entered: red background, add button visible and tick hidden, unless the steps
            // below change them.
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
            holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
            holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
            holder.llAdd.setVisibility(View.VISIBLE);
            holder.ivInputSuccess.setVisibility(View.GONE);

            // When PO numbers are in use, the tick is shown again if the DAO finds the product
            // already added under another PO, while the add button stays visible.
            if(ParameterUtil.getUseponumber().equals("Y")) {
                if (mslDao.isProductAddedToAnotherPO(tempModel, productEntity.getProductCode())) {
                    holder.ivInputSuccess.setVisibility(View.VISIBLE);
                } else {
                    holder.ivInputSuccess.setVisibility(View.GONE);
                }
            }

            // Here isInputed is false, so history rows take the statusBar colour and all other
            // rows keep the red set above.
            if(productEntity.isHistoryMSL()){
                holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            } else{
                if(productEntity.isInputed()){
                    holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                    holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                    holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
                } else {
                    holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                    holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                    holder.llAdd.setBackgroundColor(context.getResources().getColor(R.color.red_background_list_msl_1));
                }
            }
        }

        // An empty packaging line uses GONE rather than INVISIBLE so it takes no space;
        // NullEmptyChecker decides what counts as empty.
        if (NullEmptyChecker.isNotNullOrNotEmpty(productEntity.getProductPackaging())) {
            holder.tvProductPackaging.setText(productEntity.getProductPackaging());
            holder.tvProductPackaging.setVisibility(View.VISIBLE);
        } else {
            holder.tvProductPackaging.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind, so a recycled holder always refers to its
        // current productEntity and position.
        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the product code is handed to the detail screen, under the key
                // "productcode".
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                intent.putExtra("productcode", productEntity.getProductCode());
                context.startActivity(intent);
            }
        });

        holder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CV salesmen need only sub-channel eligibility; other types need the transaction
                // code first and then the sub-channel, and each failed check shows its own toast.
                if(SalesmanUtil.getSalesmanType().equals("CV")){
                    // SalesmanType is CV
                    if(productEntity.isInputedSubChannel()){
                        // A "Y" voucher flag on the temp record blocks adding any product and
                        // shows a long toast instead.
                        if(mslDao.getUseVoucher(tempModel).equals("Y")){
                            Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                        } else {
                            // The sheet is keyed by product code, parent position and row position
                            // and is given the callback; its arguments carry the MSL action, the
                            // minimum quantity per line and the MHL status as strings.
                            final BottomQtyInput bottomQtyInput = new BottomQtyInput();
                            BottomSheetDialogFragment bottomSheetDialogFragment = bottomQtyInput.newInstance(productEntity.getProductCode(), positionParent, position, callBackQtyInput);

                            Bundle bundle = new Bundle();
                            bundle.putString("action", NexmileConst.InputQtyAction.SLO.MSL);
                            bundle.putString("minQty", productEntity.getMinQtyPerLines());
                            bundle.putString("mhlStatus", productEntity.getMhlStatus());
                            bottomSheetDialogFragment.setArguments(bundle);

                            // The context must be a FragmentActivity for this cast; any other
                            // context throws ClassCastException when the button is tapped.
                            bottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                        }
                    } else {
                        // SalesmanType is CV, but product cannot be sold on sub channel of selected customer
                        Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // SalesmanType is not CV
                    if(productEntity.isInputedTransactionCode()){
                        // Product can be sold on selected Transaction code of customer
                        if(productEntity.isInputedSubChannel()){
                            // Product can be sold on sub channel of selected customer
                            if(mslDao.getUseVoucher(tempModel).equals("Y")){
                                Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                            } else {
                                // Same sheet setup as the CV branch, reached only after both the
                                // transaction-code and sub-channel checks pass.
                                final BottomQtyInput bottomQtyInput = new BottomQtyInput();
                                BottomSheetDialogFragment bottomSheetDialogFragment = bottomQtyInput.newInstance(productEntity.getProductCode(), positionParent, position, callBackQtyInput);

                                Bundle bundle = new Bundle();
                                bundle.putString("action", NexmileConst.InputQtyAction.SLO.MSL);
                                bundle.putString("minQty", productEntity.getMinQtyPerLines());
                                bundle.putString("mhlStatus", productEntity.getMhlStatus());
                                bottomSheetDialogFragment.setArguments(bundle);

                                bottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                            }
                        } else {
                            // SalesmanType is not CV, but product cannot be sold on sub channel of selected customer
                            Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Product cannot be sold on selected Transaction code of customer
                        Toast.makeText(context, "Produk tidak dapat dijual pada Kode Transaksi product atau sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

        // The add icon mirrors the click rules: it is filled only when the product is allowed for
        // the sub-channel and, for non-CV salesmen, also for the transaction code, and gray
        // otherwise; a gray button still takes taps and shows the matching toast.
        if(SalesmanUtil.getSalesmanType().equals("CV")){
            // SalesmanType is CV
            if(productEntity.isInputedSubChannel()){
                // Product can be sold on sub channel of selected customer
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
            } else {
                // SalesmanType is CV, but product cannot be sold on sub channel of selected customer
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        } else {
            // SalesmanType is not CV

            if(productEntity.isInputedSubChannel()){
                // Product can be sold on sub channel of selected customer
                if(productEntity.isInputedTransactionCode()){
                    // Product can be sold on selected Transaction code of customer
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
                } else {
                    // SalesmanType is not CV, but product cannot be sold on selected Transaction code of customer
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
                }
            } else {
                // Product cannot be sold on sub channel of selected customer
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        }
    }

    /**
     * The old list is cleared before being replaced, so a list the caller handed in earlier is
     * emptied as well; the list passed here is kept, even when it is the one shown (getAllItem).
     */
    public void updateItem(List<CatalogMSLProductEntityModel> catalogEntityModelList) {
        // Reference comparison: when the shown list itself is passed back, clearing it first would
        // leave nothing for addAll to copy.
        if (catalogMSLProductEntities != catalogEntityModelList) {
            catalogMSLProductEntities.clear();
        }
        // With a fresh list, later pagination appends and clears no longer touch any caller's
        // list.
        catalogMSLProductEntities = new ArrayList<>();
        catalogMSLProductEntities.addAll(catalogEntityModelList);
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list; before the first updateItem this is still the list the
     * constructor received. notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addAllPaginationItem(List<CatalogMSLProductEntityModel> catalogEntityModelList) {
        catalogMSLProductEntities.addAll(catalogEntityModelList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes appear after the next
     * notify.
     */
    public List<CatalogMSLProductEntityModel> getAllItem() {
        return catalogMSLProductEntities;
    }

    /**
     * Holds the row's views, looked up once per holder so binding does not search the view tree
     * each time.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductPackaging;
        TextView tvProductCode;
        TextView tvProductQty;
        TextView tvSellingPrice;
        LinearLayout llDetailProduct;
        LinearLayout llQty;

        ImageView ivInputSuccess;

        ImageView ivAdd;
        LinearLayout rlCatalogItem;
        LinearLayout llAdd;

        public SingleItemRowHolder(View view) {
            super(view);
            tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
            tvProductPackaging = (TextView) itemView.findViewById(R.id.id_tv_product_packaging);
            tvProductCode = (TextView) itemView.findViewById(R.id.id_tv_product_code);
            tvProductQty = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
            tvSellingPrice = (TextView) itemView.findViewById(R.id.selling_price);
            // The selected state is what lets a TextView scroll as a marquee when its layout sets
            // marquee ellipsizing.
            tvProductQty.setSelected(true);

            llDetailProduct = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
            llQty = (LinearLayout) itemView.findViewById(R.id.ll_qty);
            ivInputSuccess = (ImageView) itemView.findViewById(R.id.inputSuccess);

            ivAdd = (ImageView) itemView.findViewById(R.id.add);
            rlCatalogItem = (LinearLayout)itemView.findViewById(R.id.rl_catalog_item);
            // Looked up through view, which is the same object as itemView after super(view).
            llAdd = (LinearLayout) view.findViewById(R.id.llAdd);
        }
    }
}
