/*
 * Shows the editable order summary: each row is an ordered product with its division header,
 * quantity, price after tax handling, free-good label, stock highlight and maximum-order notice.
 * Edits and deletions first pass SummaryDao checks against the temp record loaded in the
 * constructor; if allowed, an edit opens BottomQtyInput, which reports through CallBackQtyInput,
 * and a confirmed delete reports through CallbackData.onDeleteData. The context must be a
 * FragmentActivity, since it is cast to Activity when row views are created and to
 * FragmentActivity when the quantity sheet opens. updateItem swaps in a copy of new data and
 * getItem exposes the live list.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summary.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.SummaryDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.CallbackData;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.summarysalesorder.PopupCalculateSocket;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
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

public class AdapterSummaryOrder extends RecyclerView.Adapter<AdapterSummaryOrder.SingleItemRowHolder> {
    private List<OrderdModel> orderdList;
    private Context context;
    private SummaryDao summaryDao;
    /**
     * Loaded once in the constructor and passed to every voucher, socket and subtype check below.
     */
    private TempModel tempModel;
    private CallBackQtyInput callBackQtyInput;
    private CallbackData callbackData;
    /**
     * Recreated each time a row view is created; the click handlers read this field, so they use
     * the latest instance.
     */
    private PopupCalculateSocket popupCalculateSocket;

    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private static dotthree dot3 = new dotthree();


    {
        // Rounds half up to whole numbers with German grouping, so 570000.4 prints as 570.000.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    public AdapterSummaryOrder(Context context, List<OrderdModel> orderd,
                               CallBackQtyInput callBackQtyInput, CallbackData callbackData) {
        this.orderdList = orderd;
        this.context = context;
        this.summaryDao = new SummaryDao(context);
        this.tempModel = this.summaryDao.selecttemp();
        // Refreshes ParameterUtil before any row reads the tax flag and tax value in
        // onBindViewHolder.
        ParameterUtil.refreshData(context);
        this.callBackQtyInput = callBackQtyInput;
        this.callbackData = callbackData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (orderdList != null ? orderdList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_summary_order_adapter, null);
        // The view is inflated without a parent, so the layout's root params are dropped; these
        // make each row full width and as tall as its content.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        popupCalculateSocket = new PopupCalculateSocket((Activity) context, tempModel);
        return new SingleItemRowHolder(view);
    }


    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        OrderdModel orderd = orderdList.get(position);
        // Decides whether this row opens a new division section before the rest of the row is
        // filled.
        checkHolder(holder, position);
        holder.tvProductCode.setText(orderd.getProductID());
        holder.tvProductName.setText(orderd.getProductName());
        // Quantity text comes from the total in smallest units via convertPcs, turned back into
        // display text by qtyHelper using the three factors and the UOM level.
        String qty = qtyHelper.viewQtyConvertion(convertPcs(orderd),
                Integer.parseInt(orderd.getCoversetion1to4()),
                Integer.parseInt(orderd.getCoversetion2to4()),
                Integer.parseInt(orderd.getCoversetion3to4()),
                Integer.parseInt(orderd.getUomLevel()));
        // Price per smallest unit; e.g. 240000 with factor 24 gives 10000.
        double sellingPrice = Double.parseDouble(orderd.getSellingPrice()) / Double.parseDouble(orderd.getCoversetion1to4());
        // Line total built the same way as in the finco detail list: quantities 2, 1, 0, 3 with
        // factors 24, 6, 1 give 57 × 10000 = 570000.
        String totalPrice = String.valueOf(
                (Double.parseDouble(orderd.getUom1qty()) * Double.parseDouble(orderd.getCoversetion1to4()) * sellingPrice) +
                        (Double.parseDouble(orderd.getUom2qty()) * sellingPrice * Double.parseDouble(orderd.getCoversetion2to4())) +
                        (Double.parseDouble(orderd.getUom3qty()) * sellingPrice * Double.parseDouble(orderd.getCoversetion3to4())) +
                        (sellingPrice * Double.parseDouble(orderd.getUom4qty())));

        holder.tvProductQty.setText(qty);
        // For paid items, flag Y or an item without tax applied shows the total as is; otherwise
        // the total is divided by the tax value, e.g. 570000 / 1.1 ≈ 518181.8, shown as 518.182
        // before dotthree conversion. Free goods show 0 and the free-good label.
        if (orderd.getFreeGood().equals("N")) {
            if (ParameterUtil.getIncludeppn().equals("Y")) {
                holder.tvProductPrice.setText(dot3.convert(df.format(Double.valueOf(totalPrice))));
            } else {
                if (orderd.getIsTaxApplied().equals("N")) {
                    holder.tvProductPrice.setText(dot3.convert(df.format(Double.valueOf(totalPrice))));
                } else {
                    double result = Double.parseDouble(totalPrice) / Double.parseDouble(ParameterUtil.getPpnValue());
                    holder.tvProductPrice.setText(dot3.convert(df.format(result)));
                }
            }
            // Both branches set the label's visibility because a recycled holder keeps the state
            // of its last item.
            holder.isFreeGood.setVisibility(View.GONE);
        } else {
            holder.tvProductPrice.setText("0");
            holder.isFreeGood.setVisibility(View.VISIBLE);
        }
        // Red when more is sold than is in stock, but a negative stock skips the highlight: stock
        // 5 with 7 sold is red, stock -1 is white.
        if (orderd.getQtySold() > orderd.getProductStock() && orderd.getProductStock() >= 0) {
            holder.llDetailProduct.setBackground(context.getResources().getDrawable(R.color.textRed_F443));
        } else {
            holder.llDetailProduct.setBackground(context.getResources().getDrawable(R.color.white));
        }
        // Edit checks run in order: a used voucher blocks with a toast, an existing socket sales
        // order opens the failure popup, otherwise the quantity sheet opens for this product and
        // position with the order number and the EDIT action.
        holder.llDetailProduct.setOnClickListener(v -> {
            if (summaryDao.getUseVoucher(tempModel).equals("Y")) {
                Toast.makeText(context, "Tidak bisa mengubah orderan karena telah mendapatkan voucher", Toast.LENGTH_LONG).show();
            } else if (summaryDao.socketSalesOrderExists(tempModel)) {
                popupCalculateSocket.popupPerubahanGagal();
            } else {
                BottomQtyInput bottomQtyInput = new BottomQtyInput();
                BottomSheetDialogFragment sheetDialogFragment = bottomQtyInput.newInstance(orderd.getProductID(), 0, position, callBackQtyInput);
                Bundle bundle = new Bundle();
                bundle.putString("salesNomorOrder", orderd.getSalesNomorOrder());
                bundle.putString("action", NexmileConst.InputQtyAction.EDIT);
                sheetDialogFragment.setArguments(bundle);
                sheetDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
            }
        });

        holder.infoPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupCalculateSocket.popupDetailDiskon(orderd);
            }
        });

        holder.deleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three DAO lookups run on every tap, before any check. Deletion is blocked
                // first by a used voucher, then by a product whose must-have status is Mandatory
                // for this customer's subtype, then by an existing socket sales order; otherwise a
                // confirmation sheet opens.
                String customerSubType = summaryDao.getProductCustomerSubType(tempModel);
                String mhlStatus = summaryDao.getMhlStatus(orderd.getProductID(), customerSubType);
                String customerSubTypeReff = summaryDao.musthavelistCustomerSubType(orderd.getProductID(), customerSubType);
                if (summaryDao.getUseVoucher(tempModel).equals("Y")) {
                    Toast.makeText(context,
                            "Tidak bisa menghapus orderan karena telah mendapatkan voucher",
                            Toast.LENGTH_LONG)
                            .show();
                } else if
                    (mhlStatus.equals("Mandatory") && customerSubTypeReff.equals(customerSubType)) {
                    Toast.makeText(context, "Produk ini adalah produk Mandatory", Toast.LENGTH_LONG)
                            .show();
                } else if (summaryDao.socketSalesOrderExists(tempModel)) {
                    popupCalculateSocket.popupPerubahanGagal();
                } else {
                    showBottomSheetDialog(orderd);
                }
            }
        });

        // 'M' and 'T' each show the notice with their own text; any other status hides it, so a
        // recycled row does not keep an old notice.
        if (orderd.getMaxOrderStatus() == 'M') {
            holder.rlMaxOrder.setVisibility(View.VISIBLE);
            holder.tvMaxOrder.setText("Jumlah produk melebihi usulan kuantitas");
        } else if (orderd.getMaxOrderStatus() == 'T') {
            holder.rlMaxOrder.setVisibility(View.VISIBLE);
            holder.tvMaxOrder.setText("Jumlah produk tidak memiliki usulan kuantitas");
        } else {
            holder.rlMaxOrder.setVisibility(View.GONE);
        }


    }

    // Shows the division header only on the first item of each division
    private void checkHolder(SingleItemRowHolder holder, int position) {
        // One DAO lookup for this row and one for the row above; the header shows at position 0 or
        // where the division changes, so each division gets a single header only if the list is
        // ordered by division.
        String divisionContext = summaryDao.getDivision(orderdList.get(position).getSalesNomorOrder());
        holder.tvDivision.setText(divisionContext);
        if (position == 0) {
            holder.lldivisionTab.setVisibility(View.VISIBLE);
        } else {
            String previousDivisionName = summaryDao.getDivision(orderdList.get(position - 1).getSalesNomorOrder());
            if (!divisionContext.equals(previousDivisionName)) {
                holder.lldivisionTab.setVisibility(View.VISIBLE);
            } else {
                holder.lldivisionTab.setVisibility(View.GONE);
            }

        }
    }


    private void showBottomSheetDialog(OrderdModel orderd) {
        // Runs before the dialog opens, so it has already happened if the user then cancels; the
        // negative button only dismisses.
        summaryDao.updateTempToDelete(orderd);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_warning_delete_order);
        bottomSheetDialog.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The actual deletion is left to the CallbackData implementer, which receives the
                // product code and the free-good flag.
                callbackData.onDeleteData(orderd.getProductID(), orderd.getFreeGood());
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    // Total quantity expressed in the smallest unit (UOM 4)
    private int convertPcs(OrderdModel orderd) {
        // Integer sum in smallest units: 2×24 + 1×6 + 0×1 + 3 = 57.
        return (Integer.parseInt(orderd.getUom1qty()) * Integer.parseInt(orderd.getCoversetion1to4())) +
                (Integer.parseInt(orderd.getUom2qty()) * Integer.parseInt(orderd.getCoversetion2to4())) +
                (Integer.parseInt(orderd.getUom3qty()) * Integer.parseInt(orderd.getCoversetion3to4())) +
                Integer.parseInt(orderd.getUom4qty());
    }

    public void updateItem(List<OrderdModel> list) {
        // Empties the list object held until now, which may be the caller's list from the
        // constructor, then keeps a fresh copy, so later changes to the argument do not reach the
        // adapter.
        orderdList.clear();
        orderdList = new ArrayList<>();
        orderdList.addAll(list);
        notifyDataSetChanged();
    }

    public List<OrderdModel> getItem() {
        // Returns the live list; changes made through it appear on screen only after a notify
        // call.
        return orderdList;
    }

    /**
     * Non-static, so each holder keeps a reference to this adapter; its package-visible fields are
     * read directly in onBindViewHolder.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvProductCode;
        TextView tvProductQty;
        LinearLayout llDetailProduct;
        TextView tvProductPrice;
        ImageView infoPromo;
        ImageView deleteOrder;
        LinearLayout lldivisionTab;
        TextView tvDivision;
        TextView isFreeGood;
        RelativeLayout rlMaxOrder;
        TextView tvMaxOrder;

        public SingleItemRowHolder(View view) {
            super(view);
            tvProductName = view.findViewById(R.id.id_tv_product_Name);
            tvProductCode = view.findViewById(R.id.id_tv_product_code);
            tvProductQty = view.findViewById(R.id.id_tv_product_qty);
            llDetailProduct = view.findViewById(R.id.id_ll_detail_product);
            tvProductPrice = view.findViewById(R.id.price);
            infoPromo = view.findViewById(R.id.infoPromo);
            deleteOrder = view.findViewById(R.id.deleteOrder);
            lldivisionTab = view.findViewById(R.id.divisionTab);
            tvDivision = view.findViewById(R.id.division);
            isFreeGood = view.findViewById(R.id.isFreeGood);
            rlMaxOrder = view.findViewById(R.id.rlMaxOrder);
            tvMaxOrder = view.findViewById(R.id.tvMaxOrder);
        }
    }
}
