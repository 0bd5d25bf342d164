/*
 * A RecyclerView adapter that shows one row per product in a sales order's product list, with
 * code, name, price, stock quantity and packaging, and opens a bottom-sheet quantity input when a
 * row's add area is tapped. The constructor refreshes ParameterUtil and SalesmanUtil before any
 * row is bound, because binding and the click handlers read their flags. onCreateViewHolder builds
 * the AllProductDao and loads tempModel, which onBindViewHolder and the add handler then rely on,
 * so a holder must be created before any bind. The list is the caller's own list; the add, update,
 * pagination and clear methods mutate it and then call notifyDataSetChanged.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.allproduct.adapter;

import android.app.Activity;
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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.allproduct.AllProductDao;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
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

public class AdapterAllProductDetail extends RecyclerView.Adapter<AdapterAllProductDetail.SingleItemRowHolder> {
    private AllProductDao allProductDao;
    private TempModel tempModel;
    private List<ProductModel> stockMonitoringList;
    private Context context;
    /**
     * Static, so every adapter instance shares one qtyHelper and one dotthree.
     */
    private static qtyHelper qty = new qtyHelper();
    private static dotthree dot3 = new dotthree();
    private CallBackQtyInput callBackQtyInput;
    int positionParent;
    String displaysOrderedProduct;
    /**
     * Whole-number price formatting in German style: df is the same object as nf, so the
     * constructor's settings apply to both; e.g. 12345.5 rounds HALF_UP to 12346 and is formatted
     * as "12.346" before dot3.convert.
     */
    private NumberFormat nf =  NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;

    /**
     * The list is stored as passed, not copied, so later changes through this adapter also change
     * the caller's list.
     */
    public AdapterAllProductDetail(Context context, List<ProductModel> intros, CallBackQtyInput callBackQtyInput, int position, String displaysOrderedProduct) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.stockMonitoringList = intros;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        this.positionParent = position;
        this.displaysOrderedProduct = displaysOrderedProduct;
        refreshData();
    }

    @Override
    public int getItemCount() {
        return (null != stockMonitoringList ? stockMonitoringList.size() : 0);
    }

    @Override
    public AdapterAllProductDetail.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout params set next are what make each row fill the
        // width and wrap its height.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_msl_detail, null);
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        AdapterAllProductDetail.SingleItemRowHolder mh = new AdapterAllProductDetail.SingleItemRowHolder(v);
        // The DAO and tempModel are recreated each time a holder is created; onBindViewHolder uses
        // them, which works because RecyclerView always creates a holder before binding it.
        allProductDao = new AllProductDao(context);
        tempModel = allProductDao.selecttemp();
        return mh;
    }

    @Override
    public void onBindViewHolder(AdapterAllProductDetail.SingleItemRowHolder mainHolder, final int i) {
        final ProductModel product = stockMonitoringList.get(i);

        mainHolder.tvProductCode.setText(product.getProductCode());

        mainHolder.tvProductName.setText(product.getProductName());


        // The price is shown as stored when the include-ppn flag is "Y" or the product has no tax
        // applied; otherwise it is divided by the ppn value, e.g. a price of 11000 and a ppn value
        // of 1.1 give 10000, shown as "10.000". A non-numeric price or ppn value throws
        // NumberFormatException.
        if(ParameterUtil.getIncludeppn().equals("Y")){
            mainHolder.tvSellingPrice.setText(dot3.convert(df.format(Double.valueOf(product.getSellingPriceUom1()))));
        }else{
            if(product.getIsTaxApplied().equals("N")){
                mainHolder.tvSellingPrice.setText(dot3.convert(df.format(Double.valueOf(product.getSellingPriceUom1()))));
            }else{
                // show the price without tax
                double dec = Double.parseDouble(product.getSellingPriceUom1())/Double.parseDouble(ParameterUtil.getPpnValue());
                mainHolder.tvSellingPrice.setText(dot3.convert(df.format(dec)));

            }

        }

        // Stock and the three conversion factors are parsed with Integer.parseInt, so a
        // non-integer or null value in any of them fails the bind.
        mainHolder.tvProductQty.setText(qty.viewQtyConvertion(Integer.parseInt(product.getStock()), Integer.parseInt(product.getConversion1to4()),
                Integer.parseInt(product.getConversion2to4()), Integer.parseInt(product.getConversion3to4()), Integer.parseInt(product.getUOMLevel())));

        if (ParameterUtil.getStock().equals("Y")) {
            mainHolder.llQty.setVisibility(View.VISIBLE);
        } else {
            mainHolder.llQty.setVisibility(View.GONE);
        }

        // Inputed rows get the selected background, lose the add area and show the check mark;
        // their header shows only when displaysOrderedProduct is "Y". Rows not yet inputed always
        // end up with the header visible.
        if (product.isInputed()) {
            mainHolder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            mainHolder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            mainHolder.llAdd.setVisibility(View.GONE);
            if(displaysOrderedProduct.equals("Y")){
                mainHolder.header.setVisibility(View.VISIBLE);
            }else{
                mainHolder.header.setVisibility(View.GONE);
            }
            mainHolder.ivInputSuccess.setVisibility(View.VISIBLE);
        } else {
            mainHolder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            mainHolder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            mainHolder.llAdd.setVisibility(View.VISIBLE);
            if(displaysOrderedProduct.equals("Y")){
                mainHolder.header.setVisibility(View.VISIBLE);
            }else{
                if(product.isInputed()){
                    mainHolder.header.setVisibility(View.GONE);
                }else{
                    mainHolder.header.setVisibility(View.VISIBLE);
                }
            }
            mainHolder.ivInputSuccess.setVisibility(View.GONE);

            // With PO numbers in use, an un-inputed row still shows the check mark when the
            // product is already on another PO for the current tempModel.
            if (ParameterUtil.getUseponumber().equals("Y")) {
                if (allProductDao.isProductAddedToAnotherPO(tempModel, product.getProductCode())) {
                    mainHolder.ivInputSuccess.setVisibility(View.VISIBLE);
                } else {
                    mainHolder.ivInputSuccess.setVisibility(View.GONE);
                }
            }
        }

        // The packaging line is hidden when the value is null or empty, so recycled rows do not
        // keep an earlier product's text.
        if(NullEmptyChecker.isNotNullOrNotEmpty(product.getProductPackaging())){
            mainHolder.id_tv_product_packaging.setText(product.getProductPackaging());
            mainHolder.id_tv_product_packaging.setVisibility(View.VISIBLE);
        }else{
            mainHolder.id_tv_product_packaging.setVisibility(View.GONE);
        }
        mainHolder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product detail screen keyed by the "productcode" extra.
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                intent.putExtra("productcode", product.getProductCode());
                context.startActivity(intent);
            }
        });

        mainHolder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Gating for adding a product: salesmen of type "CV" need only the sub-channel
                // match, all others need both the transaction-code and sub-channel matches, and in
                // both cases an order that already uses a voucher refuses further input with a
                // toast.
                if (SalesmanUtil.getSalesmanType().equals("CV")) {
                    if(product.isInputedSubChannel()){
                        if(allProductDao.getUseVoucher(tempModel).equals("Y")){
                            Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                        }else{
                            BottomQtyInput bottomQtyInput = new BottomQtyInput();
                            // The bottom sheet gets the product code, the parent position, this
                            // row's position and the callback, so the caller can find the row to
                            // update after input.
                            BottomSheetDialogFragment bottomSheetDialogFragment = bottomQtyInput.newInstance(product.getProductCode(), positionParent, i, callBackQtyInput);

                            Bundle bundle = new Bundle();
                            bundle.putString("action", NexmileConst.InputQtyAction.SLO.ALL_PRODUCT);
                            bundle.putString("customerID", tempModel.getCustomerID());

                            bottomSheetDialogFragment.setArguments(bundle);
                            // The cast requires the context to be a FragmentActivity; any other
                            // context throws ClassCastException here.
                            bottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                        }

                    }else{
                        Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                }else{
                    if(product.isInputedTransactionCode()){
                        if(product.isInputedSubChannel()){
                            if(allProductDao.getUseVoucher(tempModel).equals("Y")){
                                Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                            }else{
                                BottomQtyInput bottomQtyInput = new BottomQtyInput();
                                BottomSheetDialogFragment bottomSheetDialogFragment = bottomQtyInput.newInstance(product.getProductCode(), positionParent, i, callBackQtyInput);

                                Bundle bundle = new Bundle();
                                bundle.putString("action", NexmileConst.InputQtyAction.SLO.ALL_PRODUCT);
                                bundle.putString("customerID", tempModel.getCustomerID());

                                bottomSheetDialogFragment.setArguments(bundle);
                                bottomSheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                            }
                        }else{
                            Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                        }

                    }else{
                        Toast.makeText(context, "Produk tidak dapat dijual pada Kode Transaksi product atau sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The add icon mirrors the click gating above: filled when adding is allowed for this
        // salesman type, gray otherwise, so the icon matches whether the tap would open the input.
        if (SalesmanUtil.getSalesmanType().equals("CV")) {
            if(product.isInputedSubChannel()){
                mainHolder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
            }else{
                mainHolder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        }else{
            if(product.isInputedSubChannel()){
                if(product.isInputedTransactionCode()){
                    mainHolder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
                }else{
                    mainHolder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
                }
            }else{
                mainHolder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }

        }
    }

    /**
     * Holds one row's views; field initializers run after super(view), so itemView is already set
     * when each findViewById runs.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
        TextView id_tv_product_packaging = (TextView) itemView.findViewById(R.id.id_tv_product_packaging);
        TextView tvProductCode = (TextView) itemView.findViewById(R.id.id_tv_product_code);
        TextView tvProductQty = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
        TextView tvSellingPrice = (TextView) itemView.findViewById(R.id.selling_price);
        LinearLayout llDetailProduct = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
        LinearLayout llQty = (LinearLayout) itemView.findViewById(R.id.ll_qty);
        ImageView ivInputSuccess = (ImageView) itemView.findViewById(R.id.inputSuccess);
        ImageView ivAdd = (ImageView) itemView.findViewById(R.id.add);
        LinearLayout rlCatalogItem = (LinearLayout) itemView.findViewById(R.id.rl_catalog_item);
        LinearLayout llAdd = (LinearLayout) itemView.findViewById(R.id.llAdd);
        LinearLayout header = (LinearLayout) itemView.findViewById(R.id.header);

        public SingleItemRowHolder(View view) {
            super(view);
        }
    }

    /**
     * Appends in a posted Runnable, so the list is not yet extended when this method returns; the
     * context must be an Activity or the cast throws ClassCastException.
     */
    public void addItem(final List<ProductModel> intros) {
        int previousCount = getItemCount();
        // The list is changed on the UI thread right before the notify, so the count the
        // RecyclerView sees stays in step with what it draws.
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stockMonitoringList.addAll(intros);
                int newCount = stockMonitoringList.size();
                AdapterAllProductDetail.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up on the next notify.
     */
    public List<ProductModel> getAllItem() {
        return stockMonitoringList;
    }

    /**
     * Called from the constructor so the ParameterUtil and SalesmanUtil flags are current before
     * the first bind.
     */
    private void refreshData() {
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
    }

    /**
     * Replaces the contents in place; if paramData is this same list, clearing it first leaves the
     * adapter empty.
     */
    public void updateItem(List<ProductModel> paramData) {
        stockMonitoringList.clear();
        stockMonitoringList.addAll(paramData);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page after the current rows without clearing them, so the rows already
     * loaded keep their positions.
     */
    public void addAllPaginationItem(List<ProductModel> paramData) {
        stockMonitoringList.addAll(paramData);
        notifyDataSetChanged();
    }

    /**
     * After clearing, the field points to a fresh list, so the adapter no longer shares the
     * caller's list and later additions go only to the new one.
     */
    public void clearItem() {
        stockMonitoringList.clear();
        stockMonitoringList = new ArrayList<>();
        notifyDataSetChanged();

    }
}
