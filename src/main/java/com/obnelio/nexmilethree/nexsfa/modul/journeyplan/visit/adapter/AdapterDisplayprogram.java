/*
 * Shows planogram display programs in a RecyclerView, one row per PlanogramModel with its name and
 * a validity range built from its start and end dates. The caller supplies the list at
 * construction and can swap it later through updateItem, which redraws every row. The constructor
 * also sets up a German-locale whole-number formatter and calls ParameterUtil.refreshData with the
 * given context.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.MSL.MSLDao;
import com.obnelio.nexmilethree.nexsfa.model.PlanogramModel;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDisplayprogram extends RecyclerView.Adapter<AdapterDisplayprogram.SingleItemRowHolder> {
    private Context context;
    private static final int LIMIT = 25;
    private ArrayList<PlanogramModel> planogramModels;
    private static dotthree dot3 = new dotthree();
    private MSLDao mslDao;
    /**
     * nf and df are the same object, so the settings made on df in the constructor also apply to
     * nf.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvNameDisplayprogram;
        private TextView tvValidityDisplayprogram;

        public SingleItemRowHolder(View itemView) {
            super(itemView);

            this.tvNameDisplayprogram = (TextView) itemView.findViewById(R.id.tv_name_displayprogram);
            this.tvValidityDisplayprogram = (TextView) itemView.findViewById(R.id.tv_validity_displayprogram);
        }

    }

    public AdapterDisplayprogram(Context ctx, ArrayList<PlanogramModel> planogramModels) {
        // With HALF_UP, no fraction digits and the German locale, 1234.5 formats as "1.235": the
        // half rounds up and the dot is the thousands separator.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.planogramModels = planogramModels;
        this.context = ctx;

        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (null != planogramModels ? planogramModels.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_displayprogram_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        PlanogramModel planogramModel = planogramModels.get(i);
        holder.tvNameDisplayprogram.setText(planogramModel.getPlanogramName());
        // This is plain string concatenation, so a missing date shows as the text "null", for
        // example "null - B".
        holder.tvValidityDisplayprogram.setText(planogramModel.getDateFrom() + " - " + planogramModel.getDateThru());
    }

    public void updateItem(List<PlanogramModel> planogramModelList){
        // Clearing first also empties the list the caller passed to the constructor, because the
        // adapter held that same reference. The rows then come from a new list filled from
        // planogramModelList. Both lists must be non-null here.
        planogramModels.clear();
        planogramModels = new ArrayList<PlanogramModel>();
        planogramModels.addAll(planogramModelList);
        notifyDataSetChanged();
    }
}
