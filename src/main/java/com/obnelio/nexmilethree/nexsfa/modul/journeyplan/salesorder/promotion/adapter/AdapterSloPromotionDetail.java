/*
 * Lists the products of one promotion, showing code, name, optional packaging, stock, and whether
 * a quantity has been entered. It also decides whether tapping add may open the quantity sheet.
 * The add path checks the salesman type, the product's sub-channel and transaction-code flags, and
 * a voucher flag read through PromotionDao for the current tempModel. When every check passes,
 * BottomQtyInput opens with the product code, the outer row's positionParent, this row's position
 * and the shared callBackQtyInput, which carries the result back to the outer adapter.
 * promotionDao and tempModel are first set in onCreateViewHolder, which RecyclerView runs before
 * any bind that uses them.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.adapter;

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
import com.obnelio.nexmilethree.nexsfa.dao.modul.promotion.PromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionDetailModel;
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

public class AdapterSloPromotionDetail extends RecyclerView.Adapter<AdapterSloPromotionDetail.SingleItemRowHolder> {

    private Context context;
    private List<PromotionDetailModel> promotionDetailList;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private static qtyHelper qty = new qtyHelper();
    private static dotthree dot3 = new dotthree();
    private CallBackQtyInput callBackQtyInput;
    /**
     * Index of the owning promotion row in the outer adapter. It is forwarded to the quantity
     * sheet so the result can find that row.
     */
    int positionParent;
    private PromotionDao promotionDao;
    /**
     * Loaded through selecttemp, then given to isProductAddedToAnotherPO and getUseVoucher during
     * binding and clicks.
     */
    private TempModel tempModel;

    public AdapterSloPromotionDetail(Context context, List<PromotionDetailModel> promotionDetailList, CallBackQtyInput callBackQtyInput, int positionParent) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.promotionDetailList = promotionDetailList;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        this.positionParent = positionParent;
        // Both utilities are refreshed here, before onBindViewHolder reads getStock,
        // getUseponumber and getSalesmanType.
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (promotionDetailList != null ? promotionDetailList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_slo_promotion_detail_adapter, null);
        // Layout params are set by hand because the view is inflated without a parent, which drops
        // the root's layout attributes. Without them the row would not fill the list's width.
        v.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        // Replaced each time a holder is created, so tempModel reflects the data as of the latest
        // holder creation, not of each bind.
        promotionDao = new PromotionDao(context);
        tempModel = promotionDao.selecttemp();

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        PromotionDetailModel promotion = promotionDetailList.get(position);
        holder.tvProductCode.setText(promotion.getProductCode());
        holder.tvProductName.setText(promotion.getProductName());
        // The stock and the three conversion factors are strings parsed with Integer.parseInt. A
        // null, empty or non-integer value throws NumberFormatException during binding.
        holder.tvProductQty.setText(qtyHelper.viewQtyConvertion(Integer.parseInt(promotion.getStock()),
                Integer.parseInt(promotion.getProductconversion1to4()),
                Integer.parseInt(promotion.getProductconversion2to4()),
                Integer.parseInt(promotion.getProductconversion3to4()),
                Integer.parseInt(promotion.getProductUomLevel())));
        // The stock line appears only when the parameter is exactly "Y".
        if(ParameterUtil.getStock().equals("Y")){
            holder.llQty.setVisibility(View.VISIBLE);
        }else{
            holder.llQty.setVisibility(View.GONE);
        }
        // A product with a quantity entered is highlighted, loses its add button and shows the
        // success icon.
        if (promotion.isInputed()) {
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.rl_catalog_item.setBackgroundColor(context.getResources().getColor(R.color.selectedProductBackgroundColor));
            holder.llAdd.setVisibility(View.GONE);
            holder.ivInputSuccess.setVisibility(View.VISIBLE);
        } else {
            holder.llDetailProduct.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            holder.rl_catalog_item.setBackgroundColor(context.getResources().getColor(R.color.statusBar));
            holder.llAdd.setVisibility(View.VISIBLE);
            holder.ivInputSuccess.setVisibility(View.GONE);

            // With PO numbering on, a product not entered here still shows the success icon if the
            // DAO reports it in another PO, while add stays visible.
            if (ParameterUtil.getUseponumber().equals("Y")) {
                boolean check = promotionDao.isProductAddedToAnotherPO(tempModel, promotion.getProductCode());
                if (check) {
                    holder.ivInputSuccess.setVisibility(View.VISIBLE);
                } else {
                    holder.ivInputSuccess.setVisibility(View.GONE);
                }
            }
        }

        // An empty or null packaging name hides the label.
        if(NullEmptyChecker.isNotNullOrNotEmpty(promotion.getProductPackagingName())){
            holder.tvProductPackaging.setText(promotion.getProductPackagingName());
            holder.tvProductPackaging.setVisibility(View.VISIBLE);
        }else{
            holder.tvProductPackaging.setVisibility(View.GONE);
        }

        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                intent.putExtra("productcode", promotion.getProductCode());
                context.startActivity(intent);
            }
        });

        // A CV salesman needs only the sub-channel flag. Other salesmen also need the
        // transaction-code flag, which is checked first. On either path, a voucher flag of "Y"
        // blocks the sheet with a toast. For example, a non-CV salesman with sub-channel true and
        // transaction code false gets the last toast and no sheet.
        holder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SalesmanUtil.getSalesmanType().equals("CV")) {
                    if(promotion.isInputedSubChannel()){
                        String checkUseVoucher = promotionDao.getUseVoucher(tempModel);

                        if (checkUseVoucher.equals("Y")) {
                            Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();

                        } else {
                            BottomQtyInput bottomSheetDialogFragment = new BottomQtyInput();
                            BottomSheetDialogFragment bottomSheetDialog = bottomSheetDialogFragment.newInstance(promotion.getProductCode(), positionParent, position, callBackQtyInput);
                            Bundle bundle = new Bundle();
                            bundle.putString("action", NexmileConst.InputQtyAction.SLO.PROMOTION);
                            bottomSheetDialog.setArguments(bundle);
                            // The context must be a FragmentActivity. Any other context throws
                            // ClassCastException here.
                            bottomSheetDialog.show((((FragmentActivity) context).getSupportFragmentManager()), bottomSheetDialogFragment.getTag());
                        }
                    }else{
                        Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                } else if(promotion.isInputedTransactionCode()){
                    if(promotion.isInputedSubChannel()){
                        String checkUseVoucher = promotionDao.getUseVoucher(tempModel);

                        if (checkUseVoucher.equals("Y")) {
                            Toast.makeText(context, "Tidak bisa menambah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();

                        } else {
                            BottomQtyInput bottomSheetDialogFragment = new BottomQtyInput();
                            BottomSheetDialogFragment bottomSheetDialog = bottomSheetDialogFragment.newInstance(promotion.getProductCode(), positionParent, position, callBackQtyInput);
                            Bundle bundle = new Bundle();
                            bundle.putString("action", NexmileConst.InputQtyAction.SLO.PROMOTION);
                            bottomSheetDialog.setArguments(bundle);
                            bottomSheetDialog.show((((FragmentActivity) context).getSupportFragmentManager()), bottomSheetDialogFragment.getTag());
                        }
                    }else{
                        Toast.makeText(context, "Produk tidak dapat dijual pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(context, "Produk tidak dapat dijual pada Kode Transaksi product atau sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The icon shows the same sub-channel and transaction-code checks as the click, but not
        // the voucher check. So a filled icon can still lead to the voucher toast.
        if(SalesmanUtil.getSalesmanType().equals("CV")){
            if(promotion.isInputedSubChannel()){
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
            }else{
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        } else{
            if(promotion.isInputedSubChannel()){
                if(promotion.isInputedTransactionCode()){
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
                }else{
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
                }
            }else{
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        }

    }

    /**
     * The list cleared here is the one given to the constructor, which the outer adapter passes as
     * the promotion model's own detail list. Clearing it also empties that model's details before
     * the fresh copy is filled.
     */
    public void updateItem(List<PromotionDetailModel> promotionDetailList) {
        this.promotionDetailList.clear();
        this.promotionDetailList = new ArrayList<>();
        this.promotionDetailList.addAll(promotionDetailList);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views once per holder, so binding avoids repeated findViewById lookups.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductPackaging;
        TextView tvProductCode;
        TextView tvProductQty;
        LinearLayout llDetailProduct;
        LinearLayout llQty;
        ImageView ivInputSuccess;
        ImageView ivAdd;
        LinearLayout llAdd;
        LinearLayout rl_catalog_item;

        public SingleItemRowHolder(View view) {
            super(view);
            tvProductCode = itemView.findViewById(R.id.id_tv_product_code);
            tvProductName = itemView.findViewById(R.id.id_tv_product_Name);
            tvProductPackaging = itemView.findViewById(R.id.id_tv_product_packaging);
            tvProductQty = itemView.findViewById(R.id.id_tv_product_qty);
            llDetailProduct = itemView.findViewById(R.id.id_ll_detail_product);
            llQty = itemView.findViewById(R.id.ll_qty);
            ivAdd = itemView.findViewById(R.id.add);
            ivInputSuccess = itemView.findViewById(R.id.inputSuccess);
            rl_catalog_item = view.findViewById(R.id.rl_catalog_item);
            llAdd = view.findViewById(R.id.llAdd);
        }
    }
}
