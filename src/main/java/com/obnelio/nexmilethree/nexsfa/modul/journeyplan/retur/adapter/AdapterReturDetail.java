/*
 * Shows the products of one return category and starts quantity entry for a product. Binding fills
 * each row from a ProductModel, converting its stock in pieces to multi-unit text through
 * qtyHelper. It also gates the add icon on the salesman type and on the product's sub-channel and
 * transaction-code flags. Tapping add runs the same gate in actionAddProductRetur, which either
 * opens a BottomQtyInput sheet in return mode or shows a toast. When invoices are sent, the batch
 * number and expiry date come from ReturDao's invoice batch rows, and the owning category adapter
 * reads and extends the list through getAllItem.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.adapter;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.retur.ReturDao;
import com.obnelio.nexmilethree.nexsfa.model.ProductModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturInvoiceBatchModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur.CallbackUpdate;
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

public class AdapterReturDetail extends RecyclerView.Adapter<AdapterReturDetail.SingleItemRowHolder> implements CallbackUpdate {
    /**
     * Held by reference: getAllItem hands out this same list, and the category adapter appends
     * pages to it.
     */
    private List<ProductModel> stockMonitoringList;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;

    private Context context;
    private CallBackQtyInput callBackQtyInput;
    private static qtyHelper qty = new qtyHelper();
    /**
     * Index of the owning category row in AdapterReturCategory, forwarded to the quantity sheet
     * together with the product's row index.
     */
    int positionParent;

    /**
     * Only the exact value "Y" in nexmileSendInvoice turns on the invoice batch lookup on add. It
     * must not be null, since equals is called on it.
     */
    String invoiceNumber, poNumber, nexmileSendInvoice;

    private AdapterListDataSalesInvoiceItemBatch adapterListDataSalesInvoiceItemBatch;
    /**
     * Created in onCreateViewHolder, so it is set before any row's add click can use it.
     */
    private ReturDao returDao;
    /**
     * Overwritten on each add click with the batches for that product and invoice.
     */
    private ArrayList<ReturInvoiceBatchModel> returInvoiceBatchModels;

    private static dotthree dot3 = new dotthree();
    public AdapterReturDetail(Context context, List<ProductModel> productModels, final CallBackQtyInput dialogQuantity, int position, String invoiceNumber, String poNumber, String nexmileSendInvoice ) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.stockMonitoringList = productModels;
        this.context = context;
        this.callBackQtyInput = dialogQuantity;
        this.positionParent = position;
        this.invoiceNumber = invoiceNumber;
        this.poNumber = poNumber;
        this.nexmileSendInvoice = nexmileSendInvoice;
        // Refreshed on every construction. The category adapter builds a new instance on each bind
        // and each load more, so getStock and getSalesmanType, read during binding, are reloaded
        // each time.
        ParameterUtil.refreshData(context);
        SalesmanUtil.refreshData(context);

    }

    @Override
    public int getItemCount() {
        return (stockMonitoringList != null ? stockMonitoringList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_stock_monitor_detail_adapter, null);
        // The row is inflated with a null parent, which drops the root's XML layout params, so
        // full width and wrapped height are set here.
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        returDao = new ReturDao(context);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        final ProductModel stockMonitoring = stockMonitoringList.get(position);

        //PRODUCT DETAIL
        holder.tvProductCode.setText(stockMonitoring.getProductCode());
        holder.tvProductName.setText(stockMonitoring.getProductName());
        // Stock and the conversion fields are strings parsed with Integer.parseInt, so each must
        // hold an integer or binding throws NumberFormatException. The stock is in pieces, as
        // updateItemByPosition in the category adapter writes it.
        holder.tvProductQty.setText(qtyHelper.viewQtyConvertion(Integer.parseInt(stockMonitoring.getStock()),
                Integer.parseInt(stockMonitoring.getConversion1to4()),
                Integer.parseInt(stockMonitoring.getConversion2to4()),
                Integer.parseInt(stockMonitoring.getConversion3to4()),
                Integer.parseInt(stockMonitoring.getUOMLevel())));

        // The quantity block appears only when the stock parameter is exactly "Y".
        if (ParameterUtil.getStock().equals("Y")){
            holder.llQty.setVisibility(View.VISIBLE);
        }else {
            holder.llQty.setVisibility(View.GONE);
        }
        // isInputed is set by updateItemByPosition once a positive quantity is entered, which
        // makes the check mark appear.
        if (stockMonitoring.isInputed()) {  //Check Product Input When Return
            holder.ivInputSuccess.setVisibility(View.VISIBLE);
        } else {
            holder.ivInputSuccess.setVisibility(View.GONE);
        }

        //ON CLICK LISTENER

        holder.llDetailProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product detail screen with the product code in the "productcode"
                // extra.
                Intent intent = new Intent(context, ModulMasterProductDetailActivity.class);
                intent.putExtra("productcode", stockMonitoring.getProductCode());
                context.startActivity(intent);
            }
        });

        if (NullEmptyChecker.isNotNullOrNotEmpty(stockMonitoring.getProductPackaging())) {
            holder.tvProductPackaging.setText(stockMonitoring.getProductPackaging());
            holder.tvProductPackaging.setVisibility(View.VISIBLE);
        } else {
            holder.tvProductPackaging.setVisibility(View.GONE);

        }


        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With invoices sent, the first batch row for this product and invoice supplies
                // the batch number and expiry date. At least one row must exist, or get(0) throws.
                // Otherwise both batch fields are empty strings.
                if (nexmileSendInvoice.equals("Y")) {

                    //Get the invoice batches of the product and use the first one
                    returInvoiceBatchModels =  returDao.selectTblSalesInvoiceItemBatch(stockMonitoring.getProductCode(), invoiceNumber);

                    actionAddProductRetur(position, stockMonitoring.isInputedSubChannel(), stockMonitoring.isInputedTransactionCode(),
                            stockMonitoring.getProductCode(), returInvoiceBatchModels.get(0).getProductBatchNumber(), returInvoiceBatchModels.get(0).getProductBatchExpiryDate());

                } else {
                    actionAddProductRetur(position, stockMonitoring.isInputedSubChannel(), stockMonitoring.isInputedTransactionCode(),
                            stockMonitoring.getProductCode(), "", "");
                }

            }
        });

        // The icon mirrors the gate in actionAddProductRetur. For salesman type CV the filled icon
        // needs only the sub-channel flag; every other type needs both the sub-channel and
        // transaction-code flags, else the gray icon shows.
        if (SalesmanUtil.getSalesmanType().equals("CV")) {
            if (stockMonitoring.isInputedSubChannel()) {
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
            } else {
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));

            }
        } else {
            if (stockMonitoring.isInputedSubChannel()) {
                if (stockMonitoring.isInputedTransactionCode()) {
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill));
                } else {
                    holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
                }
            } else {
                holder.ivAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_add_fill_gray));
            }
        }


    }

    /**
     * The current list is cleared before the copy is made. The argument must therefore be a
     * different list from the one held, and the earlier list, possibly the category model's own,
     * is emptied as well.
     */
    public void updateItem(List<ProductModel> stockMonitoringList) {
        this.stockMonitoringList.clear();
        this.stockMonitoringList = new ArrayList<>();
        this.stockMonitoringList.addAll(stockMonitoringList);
        notifyDataSetChanged();
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has set itemView, so these lookups see the
         * inflated row.
         */
        TextView tvProductName = (TextView) itemView.findViewById(R.id.id_tv_product_Name);
        TextView tvProductPackaging = (TextView) itemView.findViewById(R.id.id_tv_product_packaging);
        TextView tvProductCode = (TextView) itemView.findViewById(R.id.id_tv_product_code);
        TextView tvProductQty = (TextView) itemView.findViewById(R.id.id_tv_product_qty);
        LinearLayout llDetailProduct = (LinearLayout) itemView.findViewById(R.id.id_ll_detail_product);
        LinearLayout llQty = (LinearLayout) itemView.findViewById(R.id.ll_qty);
        ImageView ivInputSuccess = (ImageView) itemView.findViewById(R.id.inputSuccess);
        ImageView ivAdd = (ImageView) itemView.findViewById(R.id.add);

        public SingleItemRowHolder(View view) {
            super(view);
        }


    }

    //CallBack From recylerview dialog
    @Override
    public void onUpdate() {
    }

    /**
     * Called from the batch list with the chosen batch. It runs the same gate and quantity sheet
     * as the add button, then closes the batch sheet.
     */
    @Override
    public void onChooseSalesInvoiceItemBatch(int position, boolean inputedSubChannel, boolean inputedTransactionCode,
                                              String productCode, String sProductBatchNumber, String sProductBatchExpiryDate,
                                              BottomSheetDialog bottomSheetDialog) {
        actionAddProductRetur(position, inputedSubChannel, inputedTransactionCode, productCode, sProductBatchNumber, sProductBatchExpiryDate);
        bottomSheetDialog.dismiss();
    }

    @Override
    public void errorInsert() {
    }


    /**
     * Returns the live list, not a copy, and AdapterReturCategory.loadNextPage appends fetched
     * pages to it.
     */
    public List<ProductModel> getAllItem() {
        return stockMonitoringList;
    }

    private void popupListBatch(int position, boolean inputedSubChannel, boolean inputedTransactionCode, String productCode) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.a_bottom_retur_invoice_batch);
        RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.list);

        returInvoiceBatchModels =  returDao.selectTblSalesInvoiceItemBatch(productCode, invoiceNumber);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        adapterListDataSalesInvoiceItemBatch = new AdapterListDataSalesInvoiceItemBatch(position, inputedSubChannel, inputedTransactionCode, productCode, returInvoiceBatchModels, this, bottomSheetDialog);
        recyclerView.setAdapter(adapterListDataSalesInvoiceItemBatch);

        bottomSheetDialog.show();
    }

    /**
     * Salesman type CV needs only the sub-channel flag. Other types are checked for the
     * transaction-code flag first, so a product failing both checks gets the transaction-code
     * message.
     */
    private void actionAddProductRetur(int position, boolean inputedSubChannel, boolean inputedTransactionCode,
                                               String productCode, String sProductBatchNumber, String sProductBatchExpiryDate) {

        if (SalesmanUtil.getSalesmanType().equals("CV")) {
            if (inputedSubChannel) {
                BottomQtyInput bottomQtyInput = new BottomQtyInput();
                BottomSheetDialogFragment bottomSheetFragment = bottomQtyInput.newInstanceRetur(
                        productCode, positionParent, position, callBackQtyInput, sProductBatchNumber, sProductBatchExpiryDate, invoiceNumber, poNumber);

                //Untuk Membedakan maksud dari popup qty input halaman oder order atau retur ( delivery )
                Bundle bundle = new Bundle();
                bundle.putString("action", NexmileConst.InputQtyAction.RETUR);
                bottomSheetFragment.setArguments(bundle);

                // context must be a FragmentActivity, or the cast throws before the sheet is
                // shown. The sheet gets the category index and this row index so the quantity
                // result can address this product.
                bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
            } else {
                Toast.makeText(context, "Produk tidak dapat diretur pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
            }
        } else {
            // Example: a non-CV salesman with transaction code true and sub-channel false sees the
            // sub-channel toast, and no sheet opens.
            if (inputedTransactionCode) {
                if (inputedSubChannel) {
                    BottomQtyInput bottomQtyInput = new BottomQtyInput();
                    BottomSheetDialogFragment bottomSheetFragment = bottomQtyInput.newInstanceRetur(productCode, positionParent, position, callBackQtyInput, sProductBatchNumber, sProductBatchExpiryDate, invoiceNumber, poNumber);

                    //Untuk Membedakan maksud dari popup qty input halaman oder order atau retur ( delivery )
                    Bundle bundle = new Bundle();
                    bundle.putString("action", NexmileConst.InputQtyAction.RETUR);
                    bottomSheetFragment.setArguments(bundle);

                    bottomSheetFragment.show(((FragmentActivity) context).getSupportFragmentManager(), bottomQtyInput.getTag());
                } else {
                    Toast.makeText(context, "Produk tidak dapat diretur pada sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "Produk tidak dapat dijual pada Kode Transaksi product atau sub-channel customer yang dipilih", Toast.LENGTH_LONG).show();
            }
        }
    }

}
