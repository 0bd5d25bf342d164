/*
 * Shows purchase order numbers as tappable cards and records the one the user taps. Each PO's
 * select flag sets its colours: a selected card is orange with white text, the others are white
 * with dark text. A tap first runs the Runnable supplied by the owner, which in the purchase order
 * bottom sheet dismisses the sheet. It then saves the PO number as the running PO for the customer
 * in tempModel, through a VisitDao built from the activity.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.bottomsheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterPO extends RecyclerView.Adapter<AdapterPO.SingleItemRowHolder> {
    private List<PO> poList;
    private Activity activity;
    private TempModel tempModel;
    private VisitDao visitDao;
    /**
     * This is optional: a null runnable just skips that step on tap.
     */
    private Runnable runnable;

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llSite;
        CardView cardView;
        TextView tvTitle;
        TextView tvNoPo;

        public SingleItemRowHolder(View itemView) {
            super(itemView);
            this.llSite = itemView.findViewById(R.id.ll_site);
            this.cardView = itemView.findViewById(R.id.cv_document);
            this.tvTitle = itemView.findViewById(R.id.title);
            this.tvNoPo = itemView.findViewById(R.id.nomorPO);
        }
    }

    public AdapterPO(Activity activity, List<PO> poList, TempModel tempModel, Runnable runnable) {
        this.activity = activity;
        this.poList = poList;
        this.tempModel = tempModel;
        this.runnable = runnable;
        // Built once per adapter and reused by every row's click handler.
        this.visitDao = new VisitDao(this.activity);
    }

    @Override
    public int getItemCount() {
        return (null != poList ? poList.size() : 0);
    }

    @Override
    public AdapterPO.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_po_adapter, null);
        return new AdapterPO.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterPO.SingleItemRowHolder holder, int i) {
        PO po = poList.get(i);
        holder.tvNoPo.setText(po.getNopo());

        // Both branches set all three colours, so a recycled holder never keeps the highlight of a
        // PO it showed before.
        if (po.isSelect()) {
            holder.tvNoPo.setTextColor(activity.getResources().getColor(R.color.white));
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.white));
            holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.orange));
        } else {
            holder.tvNoPo.setTextColor(activity.getResources().getColor(R.color.text_black));
            holder.tvTitle.setTextColor(activity.getResources().getColor(R.color.black_info));
            holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
        }

        // A new listener is set on each bind and captures the PO at this position, so taps stay
        // correct after rows are recycled.
        holder.llSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runnable != null)
                    runnable.run();

                // The customer ID comes from the tempModel passed at construction, so tempModel
                // must be non-null by the time a row is tapped.
                visitDao.updateRunningPONumber(po.getNopo(), tempModel.getCustomerID());
            }
        });
    }

    public void updateItem(List<PO> itemList) {
        // Clearing also empties the list that came in through the constructor, since it is the
        // same object. The rows are then rebuilt from a fresh list copied from itemList.
        poList.clear();
        poList = new ArrayList<PO>();
        poList.addAll(itemList);
        notifyDataSetChanged();
    }
}
