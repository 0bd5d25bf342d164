/*
 * Binds one category's products as rows showing code, name, rounded selling price, stock converted
 * across UOM levels and optional packaging. Each row opens either the product detail screen or a
 * quantity bottom sheet. Rows already input are tinted and hide the add button; for other rows,
 * when PO numbers are in use, the success mark shows if NPDDao finds the product on another order
 * of the current temp record. Whether adding is allowed, and the colour of the add icon, depend on
 * the salesman type, the product's sub-channel and transaction-code flags and the voucher setting.
 * Pages loaded by the category adapter are appended through addAllPaginationItem.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.npd.adapter;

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
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.NPD.NPDDao;
import com.obnelio.nexmilethree.nexsfa.model.CatalogNPDProductEntityModel;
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

public class AdapterNPDDetail extends RecyclerView.Adapter<AdapterNPDDetail.SingleItemRowHolder> {
    private static qtyHelper qty = new qtyHelper();
    /**
     * Passes the rounded price string through dot3.convert before it is shown.
     */
    private static dotthree dot3 = new dotthree();
    /**
     * df is the same object as nf cast to DecimalFormat; the constructor sets it to round half up
     * with no fraction digits, so under the German locale a price of 1234.5 formats as "1.235".
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Held as passed in; addAllPaginationItem appends to this same list.
     */
    private List<CatalogNPDProductEntityModel> catalogNPDProductEntities;
    private Context context;
    private CallBackQtyInput callBackQtyInput;
    /**
     * Index of the owning category row, passed to the quantity sheet along with each row index.
     */
    int positionParent;
    /**
     * The DAO and tempModel are only set in onCreateViewHolder and are re-created for each new
     * holder; binding and clicks use whichever was created last.
     */
    private NPDDao NPDDao;

    private TempModel tempModel;

    /**
     * Refreshing ParameterUtil and SalesmanUtil here makes the stock, PO-number and salesman-type
     * checks in binding read current values.
     */
    public AdapterNPDDetail(Context context, List<CatalogNPDProductEntityModel> catalogNPDProductEntities, CallBackQtyInput callBackQtyInput, int positionParent) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.catalogNPDProductEntities = catalogNPDProductEntities;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        this.positionParent = positionParent;
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (null != catalogNPDProductEntities ? catalogNPDProductEntities.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_msl_detail, null);
        // The row is inflated without a parent, so it gets explicit full-width, wrap-height
        // params.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        NPDDao = new NPDDao(context);
        tempModel = NPDDao.selecttemp();
        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {
        final CatalogNPDProductEntityModel productEntity = catalogNPDProductEntities.get(i);
        holder.tvProductCode.setText(productEntity.getProductCode());
        holder.tvProductName.setText(productEntity.getProductName());
        // The price string must parse as a double, or binding throws NumberFormatException.
        holder.tvSellingPrice.setText(dot3.convert(df.format(Double.parseDouble(productEntity.getSellingPriceUom1()))));
        // Stock, the three conversions to level 4 and the UOM level must all be integer strings;
        // qtyHelper builds the shown quantity text from them.
        holder.tvProductQty.setText(qtyHelper.viewQtyConvertion(Integer.parseInt(productEntity.getProductStock()),
                Integer.parseInt(productEntity.getProductConversion1to4()),
                Integer.parseInt(productEntity.getProductConversion2to4()),
                Integer.parseInt(productEntity.getProductConversion3to4()),
                Integer.parseInt(productEntity.getProductUomLevel())));

        // The stock line is shown only when the stock parameter is exactly "Y".
        if (ParameterUtil.getStock().equals("Y"))
            holder.llQty.setVisibility(View.VISIBLE);
        else
            holder.llQty.setVisibility(View.GONE);

        // Rows already input get the selected background, lose the add button and show the success
        // mark; other rows get the status-bar colour and the add button back, so a recycled row
        // never keeps the old state.
        if (productEntity.isInputed()) {
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.llAdd.setVisibility(View.GONE);
            holder.ivInputSuccess.setVisibility(View.VISIBLE);
        } else {
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            holder.rlCatalogItem.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            holder.llAdd.setVisibility(View.VISIBLE);
            holder.ivInputSuccess.setVisibility(View.GONE);

            // Check product is added to another order or not
            if (ParameterUtil.getUseponumber().equals("Y")) {
                // Queried on each bind of a row not yet input when PO numbers are used; a hit
                // shows the success mark while the add button stays visible.
                if (NPDDao.isProductAddedToAnotherPO(tempModel, productEntity.getProductCode()))
                    holder.ivInputSuccess.setVisibility(View.VISIBLE);
                else
                    holder.ivInputSuccess.setVisibility(View.GONE);
            }
        }

        // Packaging text is hidden when null or empty.
        if (NullEmptyChecker.isNotNullOrNotEmpty(productEntity.getProductPackaging())) {
            holder.tvProductPackaging.setText(productEntity.getProductPackaging());
            holder.tvProductPackaging.setVisibility(View.VISIBLE);
        } else
            holder.tvProductPackaging.setVisibility(View.GONE);

        // The product code is passed under the key productcode.
        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                intent.putExtra("productcode", productEntity.getProductCode());
                context.startActivity(intent);
            }
        });
        // CV salesmen need only the sub-channel flag; others need the transaction-code flag, then
        // the sub-channel flag. In every case the voucher setting is read at click time, and "Y"
        // blocks the sheet. For example, a non-CV salesman on a product whose transaction-code
        // flag is set but whose sub-channel flag is not gets the sub-channel toast.
        holder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SalesmanUtil.getSalesmanType().equals("CV")) {
                    if (productEntity.isInputedSubChannel()){
                        if (NPDDao.getUseVoucher(tempModel).equals("Y")) {
                            Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                        } else {
                            BottomQtyInput bottomQtyInput = new BottomQtyInput();
                            // i is the row index captured at bind; together with positionParent it
                            // tells the callback which product in which category was entered.
                            BottomSheetDialogFragment bottom = bottomQtyInput.newInstance(productEntity.getProductCode(), positionParent, i, callBackQtyInput);
                            Bundle arg = new Bundle();
                            // The action argument tells the sheet it is an NPD quantity input.
                            arg.putString("action", NexmileConst.InputQtyAction.SLO.NPD);
                            bottom.setArguments(arg);
                            // context must be a FragmentActivity, or the cast throws.
                            bottom.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                        }
                    } else {
                        Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (productEntity.isInputedTransactionCode()){
                        if (productEntity.isInputedSubChannel()){
                            if (NPDDao.getUseVoucher(tempModel).equals("Y")) {
                                Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
                            } else {
                                BottomQtyInput bottomQtyInput = new BottomQtyInput();
                                BottomSheetDialogFragment bottom = bottomQtyInput.newInstance(productEntity.getProductCode(), positionParent, i, callBackQtyInput);
                                Bundle arg = new Bundle();
                                arg.putString("action", NexmileConst.InputQtyAction.SLO.NPD);
                                bottom.setArguments(arg);
                                bottom.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                            }
                        } else {
                            Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(context, "Produk tidak dapat dijual pada Kode Transaksi atau sub-channel customer product yang dipilih", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // The add icon repeats the click rules without the voucher check: it is coloured only when
        // the product passes the flags for its salesman type, and grey otherwise.
        if (SalesmanUtil.getSalesmanType().equals("CV")) {
            if (productEntity.isInputedSubChannel())
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
            else
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
        } else {
            if (productEntity.isInputedSubChannel()) {
                if (productEntity.isInputedTransactionCode())
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
                else
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            } else {
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        }
    }

    /**
     * Field initializers run after super(view), so itemView is already set when they call
     * findViewById.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
        TextView tvProductPackaging = (TextView) itemView.findViewById(R.id.id_tv_product_packaging);
        TextView tvProductCode = (TextView) itemView.findViewById(R.id.id_tv_product_code);
        TextView tvProductQty = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
        TextView tvSellingPrice = (TextView) itemView.findViewById(R.id.selling_price);
        LinearLayout llDetailProduct = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
        LinearLayout llQty = (LinearLayout) itemView.findViewById(R.id.ll_qty);
        ImageView ivInputSuccess = (ImageView) itemView.findViewById(R.id.inputSuccess);
        LinearLayout llAdd;
        ImageView ivAdd = (ImageView) itemView.findViewById(R.id.add);
        LinearLayout rlCatalogItem;

        public SingleItemRowHolder(View view) {
            super(view);
            tvProductQty.setSelected(true);
            llAdd = (LinearLayout) view.findViewById(R.id.llAdd);
            rlCatalogItem = (LinearLayout) itemView.findViewById(R.id.rl_catalog_item);
        }
    }

    /**
     * Appends a page to the held list and rebinds every row, not only the new ones.
     */
    public void addAllPaginationItem(List<CatalogNPDProductEntityModel> list){
        this.catalogNPDProductEntities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clearing first means that passing the held list itself leaves the list empty; the result is
     * a copy of the argument.
     */
    public void updateItem(List<CatalogNPDProductEntityModel> list) {
        this.catalogNPDProductEntities.clear();
        this.catalogNPDProductEntities = new ArrayList<>();
        this.catalogNPDProductEntities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made by the caller show up in this adapter after the next
     * notify.
     */
    public List<CatalogNPDProductEntityModel> getAllItem() {
        return this.catalogNPDProductEntities;
    }
}
