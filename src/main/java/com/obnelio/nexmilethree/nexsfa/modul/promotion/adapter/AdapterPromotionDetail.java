/*
 * Lists a promotion's product lines, showing each line's code, name, minimum cases, pieces and
 * gross value, and the matching maximums. Each maximum is routed through its own
 * CheckOnDetailPromotionInput, which is given the raw value and a field tag. It answers through
 * callbacks that write either a zero or that raw value into the row's text view. Updates replace
 * the rows with a copy of the given list and redraw all of them.
 */
package com.obnelio.nexmilethree.nexsfa.modul.promotion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.model.promotion.PromotionDetailModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion.CheckOnDetailPromotionInput;
import com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion.CredentialsInput;
import com.obnelio.nexmilethree.nexsfa.util.validationdetailpromotion.DetailPromotioActionListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterPromotionDetail extends RecyclerView.Adapter<AdapterPromotionDetail.SingleItemRowHolder> {

    private List<PromotionDetailModel> promotionDetailList;
    private Context context;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;
    private static dotthree dot3 = new dotthree();
    private String tempMaxCases,tempMaxPcs,tempMaxGrossValue;

    public AdapterPromotionDetail(Context context, List<PromotionDetailModel> promotionList) {
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.promotionDetailList = promotionList;
        this.context = context;
        ParameterUtil.refreshData(context);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return promotionDetailList != null ? promotionDetailList.size() : 0;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_promotion_detail_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // promotion is final so the anonymous callbacks below can capture it; holder is captured
        // as an effectively final parameter.
        final PromotionDetailModel promotion = promotionDetailList.get(position);

        holder.tvProductCode.setText(promotion.getProductCode());
        holder.tvProductName.setText(promotion.getProductName());
        // Minimum values are shown as their raw strings, with no zero fallback like the one the
        // maximums get.
        holder.tvMinCase.setText(promotion.getMinCases());
        holder.tvMinPcs.setText(promotion.getMinPcs());
        holder.tvMinValue.setText(promotion.getMinGrossValue());


        // All three checks share one try, so an exception in an earlier check skips the later
        // ones, and their text views keep whatever the recycled holder last showed.
        try {
            // Each checker is bound to one text view: setDataZero writes a zero there and
            // setDataToItsValue writes the model's raw string.
            CheckOnDetailPromotionInput checkOnDetailPromotionInputCase = new CheckOnDetailPromotionInput(new DetailPromotioActionListener() {
                @Override
                public void setDataZero() {
                    holder.tvMaxCase.setText("0");
                }

                @Override
                public void setDataToItsValue() {
                    holder.tvMaxCase.setText(promotion.getMaxCases());
                }
            });

            // The value is handed over through a CredentialsInput callback, together with the tag
            // that names which maximum is being checked.
            checkOnDetailPromotionInputCase.doCheckAllDataMax(new CredentialsInput() {
                @Override
                public String getData() {
                    return promotion.getMaxCases();
                }
            }, "cases");

            CheckOnDetailPromotionInput checkOnDetailPromotionInputPCS = new CheckOnDetailPromotionInput(new DetailPromotioActionListener() {
                @Override
                public void setDataZero() {
                    holder.tvMaxPcs.setText("0");
                }

                @Override
                public void setDataToItsValue() {
                    holder.tvMaxPcs.setText(promotion.getMaxPcs());
                }
            });

            checkOnDetailPromotionInputPCS.doCheckAllDataMax(new CredentialsInput() {
                @Override
                public String getData() {
                    return promotion.getMaxPcs();
                }
            }, "pcs");

            CheckOnDetailPromotionInput checkOnDetailPromotionInputValue = new CheckOnDetailPromotionInput(new DetailPromotioActionListener() {
                @Override
                public void setDataZero() {
                    // The gross value falls back to "0.0", whereas cases and pieces fall back to
                    // "0".
                    holder.tvMaxValue.setText("0.0");
                }

                @Override
                public void setDataToItsValue() {
                    holder.tvMaxValue.setText(promotion.getMaxGrossValue());
                }
            });

            checkOnDetailPromotionInputValue.doCheckAllDataMax(new CredentialsInput() {
                @Override
                public String getData() {
                    return promotion.getMaxGrossValue();
                }
            }, "GrossValue");

        } catch (Exception e) {
            // The exception is only logged under the tag "ERROR", so binding of this row ends
            // quietly and other rows still bind.
            Log.e("ERROR", e.toString());
        }


    }

    /**
     * Clears the previous list unless it is model itself, then copies model and redraws every row;
     * model must not be null.
     */
    public void updateItem(List<PromotionDetailModel> model) {
        if (promotionDetailList != model) {
            promotionDetailList.clear();
        }
        // A new list is created so later updates never clear the caller's list; the clear above
        // still empties the previous one when it is not the list passed in.
        promotionDetailList = new ArrayList<>();
        promotionDetailList.addAll(model);
        notifyDataSetChanged();
    }


    /**
     * Holds the eight views of one row, looked up once when the row layout is inflated.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        TextView tvProductCode;
        TextView tvProductName;
        TextView tvMinCase;
        TextView tvMaxCase;
        TextView tvMinPcs;
        TextView tvMaxPcs;
        TextView tvMinValue;
        TextView tvMaxValue;
        LinearLayout llSite;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.tvProductCode = (TextView) view.findViewById(R.id.productCode);
            this.tvProductName = (TextView) view.findViewById(R.id.productName);
            this.tvMinCase = (TextView) view.findViewById(R.id.min_case);
            this.tvMinPcs = (TextView) view.findViewById(R.id.min_pcs);
            this.tvMinValue= (TextView) view.findViewById(R.id.min_value);
            this.tvMaxCase = (TextView) view.findViewById(R.id.max_case);
            this.tvMaxPcs = (TextView) view.findViewById(R.id.max_pcs);
            this.tvMaxValue= (TextView) view.findViewById(R.id.max_value);


        }
    }


}
