/*
 * Lists planogram display programs for the home-visit screen, binding each PlanogramModel's name
 * and a "from - thru" validity line into the home-visit row layout. The list given to the
 * constructor is shown as is until updateItem replaces it and triggers a full redraw. Construction
 * also prepares a German-locale whole-number formatter and calls ParameterUtil.refreshData with
 * the context.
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

public class AdapterDisplayprogramHomeVisit extends RecyclerView.Adapter<AdapterDisplayprogramHomeVisit.SingleItemRowHolder> {
    private Context context;
    private static final int LIMIT = 25;
    private ArrayList<PlanogramModel> planogramModels;
    private static dotthree dot3 = new dotthree();
    private MSLDao mslDao;
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * The cast gives a second reference to the same formatter as nf, not a new one, so configuring
     * df configures nf.
     */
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

    public AdapterDisplayprogramHomeVisit(Context ctx, ArrayList<PlanogramModel> planogramModels) {
        // Rounds half up to whole numbers: 2.5 becomes "3", and 12345.4 becomes "12.345" with
        // German digit grouping.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        this.planogramModels = planogramModels;
        this.context = ctx;

        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView show nothing instead of failing.
        return (null != planogramModels ? planogramModels.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_displayprogram_home_visit_adapter, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        PlanogramModel planogramModel = planogramModels.get(i);
        holder.tvNameDisplayprogram.setText(planogramModel.getPlanogramName());
        // If either date is null, concatenation prints "null" in its place.
        holder.tvValidityDisplayprogram.setText(planogramModel.getDateFrom() + " - " + planogramModel.getDateThru());
    }

    public void updateItem(List<PlanogramModel> planogramModelList){
        // The old list is cleared before it is dropped, which also empties the list the caller
        // handed in earlier, since it is the same object. The rows then come from a new list
        // filled from planogramModelList. Both lists must be non-null.
        planogramModels.clear();
        planogramModels = new ArrayList<PlanogramModel>();
        planogramModels.addAll(planogramModelList);
        notifyDataSetChanged();
    }
}
