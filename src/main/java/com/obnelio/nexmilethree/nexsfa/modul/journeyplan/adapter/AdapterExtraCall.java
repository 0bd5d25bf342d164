/*
 * Lists candidate customers for an extra call in a RecyclerView and lets the user add one to the
 * journey plan or open its location. The constructor creates an ExtraCallDao from the activity,
 * reads a TempModel once through selecttemp and refreshes ParameterUtil. The add button later
 * passes that same TempModel and ParameterUtil's device ID to isCustomerExist. A successful add
 * inserts one journey entry per division returned by selectDivisionList and reports the outcome in
 * a popup, while the location button starts LocationActivity with the customer's ID, name and
 * coordinates as extras.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.extracall.ExtraCallDao;
import com.obnelio.nexmilethree.nexsfa.model.DivisionModel;
import com.obnelio.nexmilethree.nexsfa.model.ExtraCallModel;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location.LocationActivity;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupDoneDialog;
import com.obnelio.nexmilethree.nexsfa.util.view.PopupFailDialogButton;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterExtraCall extends RecyclerView.Adapter<AdapterExtraCall.SingleItemRowHolder> {
    private List<ExtraCallModel> journeyPlanList;
    private Activity activity;
    private static dotthree dot3 = new dotthree();
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;
    private ExtraCallDao extraCallDao;
    /**
     * Overwritten in the constructor with the result of extraCallDao.selecttemp(); that single
     * value is reused by every add click for the adapter's lifetime.
     */
    TempModel tempModel = new TempModel();

    public AdapterExtraCall(Activity activity, List<ExtraCallModel> journeyPlanList) {
        this.df.setRoundingMode(RoundingMode.HALF_UP);
        this.df.setMaximumFractionDigits(0);
        this.journeyPlanList = journeyPlanList;
        this.activity = activity;
        extraCallDao = new ExtraCallDao(activity);
        tempModel = extraCallDao.selecttemp();
        ParameterUtil.refreshData(activity);
    }

    public void updateItem(List<ExtraCallModel> gridArrayList) {
        this.journeyPlanList.clear();
        // The incoming items are copied into a new list, and notifyDataSetChanged then makes
        // RecyclerView rebind every visible row from it.
        this.journeyPlanList = new ArrayList<>();
        this.journeyPlanList.addAll(gridArrayList);
        notifyDataSetChanged();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llBackgroundLine;
        LinearLayout llSite;
        RelativeLayout btnAdd;
        TextView tvCustomerID;
        TextView tvCustomerName;
        TextView tvCustomerSubTypeName;
        TextView btnLocation;
        TextView tvTarget;
        TextView tvSisaTarget;

        public SingleItemRowHolder(View view) {
            super(view);
            this.llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            this.llBackgroundLine = (LinearLayout) view.findViewById(R.id.ll_background_line);
            this.btnAdd = (RelativeLayout) view.findViewById(R.id.addBTN);
            this.tvCustomerID = (TextView) view.findViewById(R.id.customerID);
            this.tvCustomerName = (TextView) view.findViewById(R.id.customerName);
            this.tvCustomerSubTypeName = (TextView) view.findViewById(R.id.customerSubTypeName);
            this.btnLocation = (TextView) view.findViewById(R.id.location);
            this.tvTarget = (TextView) view.findViewById(R.id.target);
            this.tvSisaTarget = (TextView) view.findViewById(R.id.sisa_target);

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (this.journeyPlanList != null ? this.journeyPlanList.size() : 0);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a_extra_call_adapter, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        // Final so both click listeners can capture the row's customer.
        final ExtraCallModel extraCall = journeyPlanList.get(i);

        // Listeners are set on every bind and replace the earlier ones, so a recycled holder acts
        // on the customer now bound to it rather than the one it first showed.
        holder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at click time, with the device ID from ParameterUtil and the
                // TempModel read in the constructor; when it returns true nothing is inserted and
                // a failure popup is shown.
                if (extraCallDao.isCustomerExist(extraCall.getCustomerID(), tempModel, ParameterUtil.getDeviceId())) {
                    PopupFailDialogButton.showDialog(activity,"Gagal Menambahkan Extra Call", "Customer sudah ada pada journey plan",null);
                }else{
                    // add the customer to the journey plan once per division
                    List<DivisionModel> divisionModelList = extraCallDao.selectDivisionList();
                    // This i belongs to onClick and shadows the bound position, and the customer
                    // is taken from the captured extraCall. With an empty division list nothing is
                    // inserted, but the success popup still appears.
                    for(int i = 0; i < divisionModelList.size(); i++){
                        extraCallDao.insertJourney(extraCall, divisionModelList.get(i));
                    }
                    PopupDoneDialog.showDialog(activity,"Berhasil", "Berhasil Menambahkan Extra call",null);
                }
            }
        });


        holder.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are keyed customerID, customerName, customerLat and customerLong, and
                // LocationActivity has to read the same keys.
                Intent intent = new Intent(activity, LocationActivity.class);
                intent.putExtra("customerID", extraCall.getCustomerID());
                intent.putExtra("customerName", extraCall.getCustomerName());
                intent.putExtra("customerLat", extraCall.getLatitude());
                intent.putExtra("customerLong", extraCall.getLongtitude());
                activity.startActivity(intent);
            }
        });

        // Only these three texts are set here; the target, remaining-target and layout views keep
        // their layout values.
        holder.tvCustomerID.setText(extraCall.getCustomerID());
        holder.tvCustomerName.setText(extraCall.getCustomerName());
        holder.tvCustomerSubTypeName.setText(extraCall.getCustomerSubtypeName());
    }


}
