/*
 * Renders the detail lines of a return as a RecyclerView summary: product code and name, a
 * quantity across four unit slots, a unit price that depends on ParameterUtil's include-PPN flag,
 * and an optional reason row. A confirmed delete and the per-product reason sheet both go through
 * the CallbackData given at construction. Row changes reach the adapter only when its owner calls
 * updateItem. Parameters come from ParameterUtil, refreshed in the constructor, and from
 * NxPushParameterDao, queried on each bind.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.bottomsheet.BottomSheetReturPerProduct;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterSummaryReturDetail extends RecyclerView.Adapter<AdapterSummaryReturDetail.SingleItemRowHolder> {
    private Context context;
    private List<ReturdModel> returList;
    private NxPushParameterDao nxPushParameterDao;
    private ReturDao returDao;
    private static qtyHelper qty = new qtyHelper();
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private CallbackData callbackData;

    /**
     * Refreshes ParameterUtil before any row binds, because onBindViewHolder reads getIncludeppn
     * and getPpnValue from it.
     */
    public AdapterSummaryReturDetail(Context context, List<ReturdModel> returList, CallbackData callbackData) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.returList = returList;
        this.context = context;
        this.callbackData = callbackData;
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        return (returList != null ? returList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_summary_retur_adapter, null);
        // Inflating with a null parent drops the layout root's params, so full width and content
        // height are set here for RecyclerView.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterSummaryReturDetail.SingleItemRowHolder holder, int position) {
        final ReturdModel model = returList.get(position);
        returDao = new ReturDao(context);
        nxPushParameterDao = new NxPushParameterDao(context);
        holder.tvProductCode.setText(model.getProductID());
        holder.tvProductName.setText(model.getProductName());
        String qtyNoAlocation = getQty(model);
        holder.tvProductQty.setText(qtyNoAlocation);

        // If include-PPN is "Y", the stored selling price is shown as it is; otherwise it is
        // divided by the PPN value. For example, "11000" divided by "1.1" gives 10000, which the
        // German format renders as "10.000" before dot3.convert. Both strings must parse as
        // numbers, or the Double parsing throws.
        if (ParameterUtil.getIncludeppn().equals("Y")) {
            holder.tvProductPrice.setText(dot3.convert(df.format(Double.valueOf(model.getSellingPrice()))));
        } else {
            double unitPrice = Double.parseDouble(model.getSellingPrice()) / Double.parseDouble(ParameterUtil.getPpnValue());
            holder.tvProductPrice.setText(dot3.convert(df.format(unitPrice)));
        }

        // This only asks for confirmation; the row stays until the callback's owner updates the
        // list.
        holder.tvDelete.setOnClickListener(v -> {
            showBottomSheetDialog(model.getProductID(), model.getPoNumberInvoice(), model.getInvoiceNumber(), model.getProductBacth());
        });

        // A row with a reason ID shows the reason text that ReturDao looks up for it. A row
        // without one shows the "Tambahkan alasan retur" prompt, so a recycled holder never keeps
        // an earlier row's reason.
        if (NullEmptyChecker.isNotNullOrNotEmpty(model.getReasonID())) {
            if (!model.getReasonID().equals("")) {
                holder.tvReasonRetur.setText(returDao.selectReasonID(model.getReasonID()));
            }
        } else {
            holder.tvReasonRetur.setText("Tambahkan alasan retur");
        }

        // The reason row is visible only when the push parameter @NexmileReasonReturPerItem equals
        // "Y"; an empty or other value hides it. The parameter is fetched twice on each bind.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileReasonReturPerItem").getParameterValue())) {
            if (nxPushParameterDao.getNxPushParameterByID("@NexmileReasonReturPerItem").getParameterValue().equals("Y")) {
                holder.rlReasonRetur.setVisibility(View.VISIBLE);
            } else {
                holder.rlReasonRetur.setVisibility(View.GONE);
            }
        } else {
            holder.rlReasonRetur.setVisibility(View.GONE);
        }

        holder.rlReasonRetur.setOnClickListener(v -> {
            BottomSheetReturPerProduct bottomSheetReturPerProduct = new BottomSheetReturPerProduct(callbackData, model.getSalesNomorRetur(), model.getProductID(), model.getInvoiceNumber(), model.getProductBacth());
            // The context must be a FragmentActivity, because its support FragmentManager hosts
            // the sheet. Any other context makes this cast throw on click.
            bottomSheetReturPerProduct.show(((FragmentActivity) context).getSupportFragmentManager(), bottomSheetReturPerProduct.getTag());
        });
    }

    private void showBottomSheetDialog(String productID, String poNumberInvoice, String invoiceNumber, String productBacth) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_warning_delete_order);
        TextView negative = (TextView) bottomSheetDialog.findViewById(R.id.negative);
        TextView positive = (TextView) bottomSheetDialog.findViewById(R.id.positive);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }

        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends an empty string as the second argument and the row's keys as the rest. The
                // dialog closes after the callback returns.
                callbackData.onDeleteDataRetur(productID, "", poNumberInvoice, invoiceNumber, productBacth);
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvProductCode, tvProductQty, tvProductPrice, tvReasonRetur;
        ImageView tvDelete;
        LinearLayout llDetailProduct;
        RelativeLayout rlReasonRetur;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
            this.tvProductCode = (TextView) itemView.findViewById(R.id.id_tv_product_code);
            this.tvProductQty = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
            this.tvDelete = (ImageView) itemView.findViewById(R.id.delete);
            this.llDetailProduct = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
            this.tvProductPrice = (TextView) itemView.findViewById(R.id.price);
            this.rlReasonRetur = (RelativeLayout) itemView.findViewById(R.id.rlReasonRetur);
            this.tvReasonRetur = (TextView) itemView.findViewById(R.id.tvReasonRetur);
        }
    }

    /**
     * Builds the quantity label from four unit slots, skipping zero amounts, and writes each
     * amount followed by its unit and a space. For example, 2 BOX, 0, 5 PCS, 0 gives "2 BOX 5 PCS
     * ", and all zeros give an empty string. Each amount must be an integer string, or parseInt
     * throws NumberFormatException.
     */
    private String getQty(ReturdModel product) {
        String productqty = "";

        int qty = Integer.parseInt(product.getUom1qty());
        if (qty != 0) {
            productqty += product.getUom1qty() + " " + product.getUom1() + " ";
        }

        qty = Integer.parseInt(product.getUom2qty());
        if (qty != 0) {
            productqty += product.getUom2qty() + " " + product.getUom2() + " ";
        }

        qty = Integer.parseInt(product.getUom3qty());
        if (qty != 0) {
            productqty += product.getUom3qty() + " " + product.getUom3() + " ";
        }

        qty = Integer.parseInt(product.getUom4qty());
        if (qty != 0) {
            productqty += product.getUom4qty() + " " + product.getUom4() + " ";
        }

        return productqty;
    }

    public void updateItem(List<ReturdModel> ReturVO) {
        // The clear is skipped when ReturVO is the list already held, because clearing it would
        // empty the source before the copy. With a different list, the old one, which may be the
        // caller's, is emptied, and the adapter keeps its own copy of the new rows.
        if (returList != ReturVO) {
            returList.clear();
        }
        returList = new ArrayList<>();
        returList.addAll(ReturVO);
        notifyDataSetChanged();
    }
}
