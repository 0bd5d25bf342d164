/*
 * Shows promotions in a RecyclerView, each row giving its first remark line and the budget still
 * left, and opens the promotion's detail screen when the row is tapped. The remaining budget is
 * computed at bind time, formatted as a whole number in German style and passed through dotthree.
 * Updates swap in a fresh copy of the given list and redraw every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionModel;
import com.obnelio.nexmilethree.nexsfa.modul.promotion.PromotionDetailActivity;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterPromotion extends RecyclerView.Adapter<AdapterPromotion.SingleItemRowHolder> {

    private List<PromotionModel> promotionList;
    private Context context;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * nf and df are the same formatter object, and the cast exposes the DecimalFormat setters used
     * in the constructor.
     */
    private DecimalFormat df = (DecimalFormat) nf;
    private static dotthree dot3 = new dotthree();

    public AdapterPromotion(Context context, List<PromotionModel> promotionList) {
        // Rounds half up to no decimals, so 1234.5 formats as "1.235" before dotthree sees it.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.promotionList = promotionList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return promotionList != null ? promotionList.size() : 0;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_promotion_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {

        final PromotionModel promotion = promotionList.get(position);

        holder.tvRemarkLine1.setText(promotion.getRemarkLine1());
        double budget = promotion.getBudgetValue();
        double ammountIssued = promotion.getAmountIssued();
        double amountOnOrder = promotion.getAmountOnOrder();
        // Remaining budget is budget minus issued and on-order amounts. For example, 1000 - (300 +
        // 200) = 500; it turns negative once issued plus on-order exceeds the budget.
        double todalBudget = budget - (ammountIssued + amountOnOrder);

        holder.tvAmountBudget.setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(todalBudget)))));

        // The listener captures this row's promotion, so a recycled holder gets a new listener
        // pointing at its new promotion on each bind.
        holder.llSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PromotionDetailActivity.class);
                // The detail screen receives only the document number, under the key
                // "documentNumber".
                intent.putExtra("documentNumber", promotion.getDocumentNumber());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Replaces the rows with a copy of model and redraws them all; model must not be null.
     */
    public void updateItem(List<PromotionModel> model) {
        // Clearing first empties the list passed in at construction or the previous update, unless
        // that same list is passed here again.
        if (promotionList != model) {
            promotionList.clear();
        }
        // Working from a fresh copy keeps later changes to the caller's list from reaching the
        // adapter until the next update.
        promotionList = new ArrayList<>();
        promotionList.addAll(model);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, looked up once when the row layout is inflated.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvRemarkLine1;
        TextView tvAmountBudget;
        LinearLayout llSite;

        public SingleItemRowHolder(View view) {
            super(view);

            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvRemarkLine1 = (TextView) view.findViewById(R.id.remarkLine1);
            this.tvAmountBudget = (TextView) view.findViewById(R.id.amountBudget);
        }
    }
}
