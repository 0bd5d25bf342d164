/*
 * Shows each promotion as a row with its remark, its remaining budget and a nested product list
 * that the user can open and close, and it turns quantity-input results back into row updates.
 * Each bind builds an AdapterSloPromotionDetail for that row's detail list. That adapter receives
 * the shared callBackQtyInput and the row position, so a returned QtyInputModel can name both the
 * promotion row and the product row. The open or closed state is kept on the PromotionModel
 * through setExpand, so recycled holders redraw the right state. Both updateItemByPosition
 * variants change the models on an executor thread and post notifyItemChanged to the main looper.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.salesorder.promotion.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.promotion.PromotionDao;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionDetailModel;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.model.qtyinput.QtyInputModel;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.PromotionDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.qtyinput.CallBackQtyInput;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdapterSloPromotion extends RecyclerView.Adapter<AdapterSloPromotion.SingleItemRowHolder> {

    private Context context;
    private List<PromotionModel> promotionList;
    private AdapterSloPromotionDetail adapterSloPromotionDetail;
    /**
     * Grouping follows the German locale, with dots between thousands. The constructor sets
     * rounding to HALF_UP and zero fraction digits. The cast on the next line relies on
     * getNumberInstance returning a DecimalFormat.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    /**
     * Static, so every adapter instance shares this one formatter object.
     */
    private static dotthree dot3 = new dotthree();
    private CallBackQtyInput callBackQtyInput;

    /**
     * Created in the constructor and used only by the product-code updateItemByPosition, which
     * runs on a worker thread.
     */
    PromotionDao promotionDao;

    public AdapterSloPromotion(Context context, List<PromotionModel> promotionList, CallBackQtyInput callBackQtyInput) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.promotionList = promotionList;
        this.context = context;
        this.callBackQtyInput = callBackQtyInput;
        promotionDao = new PromotionDao(context);
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return (promotionList != null ? promotionList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_promotion_slo_adapter, null);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);

        return mh;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        PromotionModel promotion = promotionList.get(position);
        holder.tvRemarkLine1.setText(promotion.getRemarkLine1());
        // Remaining budget is the budget minus what has been issued and what is on order. For
        // example, 1000000 - (250000 + 100000.5) = 649999.5. A negative result is possible when
        // issued and on-order amounts exceed the budget.
        double remainBudget = promotion.getBudgetValue() - (promotion.getAmountIssued() + promotion.getAmountOnOrder());

        // With HALF_UP and no fraction digits, 649999.5 becomes 650000 and is grouped as "650.000"
        // before being passed through dot3.convert.
        holder.tvAmountBudget.setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(remainBudget)))));

        // The state is read from the model rather than the holder, because a recycled holder may
        // still show the previous promotion's visibility.
        if(promotion.isExpand()){
            holder.rvPromotionDetail.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
        }
        else{
            holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
            holder.rvPromotionDetail.setVisibility(View.GONE);
        }
        holder.rvPromotionDetail.setHasFixedSize(true);
        holder.rvPromotionDetail.setNestedScrollingEnabled(false);
        holder.rvPromotionDetail.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // A new detail adapter is created on every bind, so the field only refers to the adapter
        // of the row bound last. The position passed here becomes the positionParent that the
        // quantity sheet reports back.
        adapterSloPromotionDetail = new AdapterSloPromotionDetail(
                context,
                promotion.getPromotionDetailList(),
                callBackQtyInput,
                position
        );
        holder.rvPromotionDetail.setAdapter(adapterSloPromotionDetail);

        // Opens the promotion's detail screen, keyed by its document number.
        holder.llSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PromotionDetailActivity.class);
                intent.putExtra("documentNumber", promotion.getDocumentNumber());
                context.startActivity(intent);
            }
        });

        // The toggle follows the list's current visibility and writes the new state back to the
        // model, so scrolling away and back keeps it. The down arrow means open and the orange up
        // arrow means closed, matching the bind above.
        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.rvPromotionDetail.getVisibility() == View.VISIBLE){
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_arrow_up_orange_24));
                    holder.rvPromotionDetail.setVisibility(View.GONE);
                    promotion.setExpand(false);
                }
                else{
                    holder.rvPromotionDetail.setVisibility(View.VISIBLE);
                    holder.ivArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.a_ic_baseline_keyboard_arrow_down_24));
                    promotion.setExpand(true);
                }
            }
        });

    }

    /**
     * The old list is cleared before the field is replaced, unless the caller passed that same list
     * instance, whose contents are then copied as they are.
     */
    public void updateItem(List<PromotionModel> promotionList) {
        if (this.promotionList != promotionList) {
            this.promotionList.clear();
        }
        this.promotionList = new ArrayList<>();
        this.promotionList.addAll(promotionList);
        notifyDataSetChanged();
    }

    /**
     * getPositionParent selects the promotion row and getPositionListUpdate selects the product
     * inside it. The row is forced open so the updated product stays visible after the redraw. The
     * quantity is stored as a string of the total pieces. Only a total above zero marks the
     * product as inputed, so a zero total leaves the previous flag unchanged.
     */
    public void updateItemByPosition(QtyInputModel qtyInputModel) {
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(() -> {
            PromotionModel promotionModel = promotionList.get(qtyInputModel.getPositionParent());
            promotionModel.setExpand(true);
            PromotionDetailModel promotionDetailModel = promotionModel.getPromotionDetailList().get(qtyInputModel.getPositionListUpdate());
            promotionDetailModel.setQtyOrderPcs(String.valueOf(qtyInputModel.getTotalQtyPcs()));
            if (qtyInputModel.getTotalQtyPcs() > 0) {
                promotionDetailModel.setInputed(true);
            }
            // RecyclerView notifications must run on the main thread, so the change is posted
            // there from the executor thread.
            Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
            handler.post(() -> {
                notifyItemChanged(qtyInputModel.getPositionParent());
            });
        });
    }

    /**
     * The DAO gives the document numbers of promotions that include the product. Each row whose
     * document number is in that list has that product's detail rows set back to not inputed and
     * is redrawn. For example, with docNumList [P1, P3] and rows [P1, P2, P3], rows 0 and 2 are
     * refreshed.
     */
    public void updateItemByPosition(String productCode) {
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(() -> {
            try{
                List<String> docNumList = promotionDao.findPromoDocNumberbyProductID(productCode);
                for (int i = 0; i < promotionList.size(); i++) {
                    // A final copy of the loop index is needed for the posted lambda to capture
                    // it.
                    final int position = i;
                    int index = docNumList.indexOf(promotionList.get(position).getDocumentNumber());
                    if (index != -1) {
                        List<PromotionDetailModel> promoList = promotionList.get(position).getPromotionDetailList();
                        for (int j = 0; j < promoList.size(); j++) {
                            if (promoList.get(j).getProductCode().equals(productCode)) {
                                promoList.get(j).setInputed(false);
                            }
                        }
                        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                        handler.post(() -> {
                            notifyItemChanged(position);
                        });

                    }
                }
            } catch (Exception e) {
                // Any failure, including one from the DAO, stops the loop. Rows already posted
                // still redraw, and the rest are left unchanged.
                Log.e("ERROR", e.getMessage());
            }
        });
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        TextView tvRemarkLine1;
        TextView tvAmountBudget;
        private LinearLayout llArrow;
        private ImageView ivArrow;
        private RecyclerView rvPromotionDetail;

        public SingleItemRowHolder(View view) {
            super(view);
            llSite = view.findViewById(R.id.ll_site);
            tvRemarkLine1 = view.findViewById(R.id.remarkLine1);
            tvAmountBudget = view.findViewById(R.id.amountBudget);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            llArrow = itemView.findViewById(R.id.llArrow);
            rvPromotionDetail = itemView.findViewById(R.id.rv_all_product);
        }
    }
}
