/*
 * Shows one journey-plan customer per row in a RecyclerView, with its stored photo, call and sync
 * icons, an achievement bar and formatted target figures. Clicking a row, its location link or its
 * visit button starts the detail, location or visit activity for that customer. The constructor
 * reads the position-sync parameter and the location/network state once. The visit click reads the
 * location state again before it decides whether to warn. onBindViewHolder fills each row from the
 * model, using setStatus for the icons and updateChart for the bar. updateItem swaps in a new list
 * and redraws every row.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.model.JourneyPlanModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.DetailCustomerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.location.LocationActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.StartVisitActivity;
import com.obnelio.nexmilethree.nexsfa.util.CheckLocationNNetwork;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.NxPushParameter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.ToastComponent;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdapterJourney extends RecyclerView.Adapter<AdapterJourney.SingleItemRowHolder> {

    private Context context;
    private List<JourneyPlanModel> journeyPlanList;
    private VisitDao visitDao;
    /**
     * Static, so all adapter instances share one formatter for the amount strings.
     */
    private static dotthree dot3 = new dotthree();

    /**
     * Full level of a ClipDrawable: 10000 shows the whole bar and 0 shows none of it.
     */
    public static final int MAX_LEVEL = 10000;
    private static final String CUSTOMER_ID = "customerID";
    /**
     * Starts as "N" and is then replaced from NxPushParameter in the constructor; the visit click
     * compares it with "Y".
     */
    String nexmileSyncPositionWithNexCloud;
    /**
     * Expected to hold a "location" key whose value is compared with "N"; refreshed on every visit
     * click.
     */
    HashMap<String,String> enabledLocationNNetwork;
    /**
     * German grouping uses dots, and the constructor limits output to whole numbers rounded
     * HALF_UP, so 1234567.5 formats as "1.234.568".
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat) nf;

    public AdapterJourney(Context context, List<JourneyPlanModel> journeyPlanList) {
        // Configured here, before any bind, because every amount shown in a row goes through df.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
        nexmileSyncPositionWithNexCloud = "N";
        enabledLocationNNetwork = new HashMap<>();
        this.journeyPlanList = journeyPlanList;
        this.context = context;
        visitDao = new VisitDao(context);
        nexmileSyncPositionWithNexCloud = new NxPushParameter().nexmileSyncPositionWithNexCloud(context);
        enabledLocationNNetwork = new CheckLocationNNetwork().checkLocationNNetwork(context);
        // Runs once per adapter; the salesman id and division used in photo file names are read
        // from ParameterUtil on each bind.
        ParameterUtil.refreshData(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (null != journeyPlanList ? journeyPlanList.size() : 0);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, int i) {
        final JourneyPlanModel journeyPlanModel = journeyPlanList.get(i);
        holder.tvCustomerID.setText(journeyPlanModel.getCustomerID());
        holder.tvCustomerName.setText(journeyPlanModel.getCustomerName());
        holder.tvCustomerSubTypeName.setText(journeyPlanModel.getCustomerSubTypeName());

        /* START - BAGIAN PEMASANGAN FOTO CUSTOMER*/
        String pictureName = SalesmanUtil.getSalesmanType()+ParameterUtil.getSalesmanId()+"-"+journeyPlanModel.getCustomerID().replace("/", "")+"-"+ParameterUtil.getSalesmanDivision()+".jpg";
        // The photo name is salesman type + id, "-", customer id with slashes removed, "-",
        // division, ".jpg". For example type "T", id "S01", customer "C/01" and division "D1" give
        // "TS01-C01-D1.jpg"; the slashes are removed so they cannot act as path separators.
        String externalStorage = FileUtil.getAbsoluteFolder(context, "").getAbsolutePath();

        File photo = new File(externalStorage + "/NX2OUTPUT/NXDOCPICTURE/" + pictureName);

        // The file is decoded at full size on every bind; when it is missing the row gets the
        // not-available placeholder, so a recycled row never keeps another customer's photo.
        if (photo.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
            holder.ivStore.setImageBitmap(myBitmap);
        } else {
            holder.ivStore.setImageResource(R.drawable.a_image_not_available_2x);
        }
        /* END - BAGIAN PEMASANGAN FOTO CUSTOMER*/

        holder.btnVisit.setOnClickListener(view -> {
            // Checked again here so that turning GPS on or off after the list was built is
            // noticed.
            enabledLocationNNetwork = new CheckLocationNNetwork().checkLocationNNetwork(context);
            // The warning applies only when position sync is "Y" and location is "N"; in either
            // case the visit activity still starts below.
            if(nexmileSyncPositionWithNexCloud.equals("Y") && enabledLocationNNetwork.get("location").equals("N") ){
                // The toast appears only after the DAO counts more than five location-disabled
                // records.
                if(visitDao.selectCountLocationDisable() > 5) {
                    ToastComponent.Builder builder = new ToastComponent.Builder(context, R.layout.toast_warning_login, "Perhatian! GPS Anda tidak aktif. Mohon nyalakan GPS.");
                    builder.position(48).show();
                }
            }

            Intent nextIntent = new Intent(context, StartVisitActivity.class);
            nextIntent.putExtra("type", SalesmanUtil.getSalesmanType());
            nextIntent.putExtra(CUSTOMER_ID, journeyPlanModel.getCustomerID());
            nextIntent.putExtra("customerName", journeyPlanModel.getCustomerName());
            // The salesman type is stored through the DAO before the visit screen opens.
            visitDao.updateSalesmanType(SalesmanUtil.getSalesmanType());

            context.startActivity(nextIntent);
        });

        // Passes the stored coordinates so the location screen can show the customer's position.
        holder.btnLocation.setOnClickListener(view -> {
            Intent nextIntent = new Intent(context, LocationActivity.class);
            nextIntent.putExtra(CUSTOMER_ID, journeyPlanModel.getCustomerID());
            nextIntent.putExtra("customerName", journeyPlanModel.getCustomerName());
            nextIntent.putExtra("customerLat", journeyPlanModel.getCustomerLat());
            nextIntent.putExtra("customerLong", journeyPlanModel.getCustomerLong());

            context.startActivity(nextIntent);
        });

        // Tapping the site area opens the customer detail, which receives only the customer id.
        holder.llSite.setOnClickListener(view -> {
            Intent nextIntent = new Intent(context, DetailCustomerActivity.class);
            nextIntent.putExtra(CUSTOMER_ID, journeyPlanModel.getCustomerID());
            context.startActivity(nextIntent);
        });

        setStatus(journeyPlanModel, holder);

        /* START - BAGIAN UNTUK CHART */
        int finalAchievement = journeyPlanModel.getCalculatePercentageAchieve(journeyPlanModel);
        // The target is passed along so that a target below 1 can force a full bar.
        updateChart(finalAchievement, holder, journeyPlanModel.getTarget1Bulan());
        /* END - BAGIAN UNTUK CHART */

        if(journeyPlanModel.getRemainingTarget() > 0){
            // A positive remaining target is shown in red as "- amount"; for example a target of
            // 1500000.4 formats as "1.500.000" before dot3.convert.
            holder.tvTarget.setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(journeyPlanModel.getTarget1Bulan())))));
            holder.tvSisaTarget.setText("- "+dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(journeyPlanModel.getRemainingTarget())))));

            holder.tvSisaTarget.setTextColor(this.context.getResources().getColor(R.color.red_info));
            holder.tvRpSisaTarget.setTextColor(this.context.getResources().getColor(R.color.red_info));
        }else {
            // The target text is the same in both branches; only the remaining text and its colour
            // differ.
            holder.tvTarget.setText(dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(journeyPlanModel.getTarget1Bulan())))));
            // Exceeding the target shows a flat "+ 0", not the surplus; exactly zero goes through
            // the formatter and prints "+ " plus the formatted zero.
            if(journeyPlanModel.getRemainingTarget() < 0){
                holder.tvSisaTarget.setText("+ 0");
            }else {
                holder.tvSisaTarget.setText("+ "+dot3.convert(String.valueOf(df.format(BigDecimal.valueOf(Math.abs(journeyPlanModel.getRemainingTarget()))))));
            }
            // A met or exceeded target turns both remaining labels green.
            holder.tvSisaTarget.setTextColor(this.context.getResources().getColor(R.color.green_line_journey));
            holder.tvRpSisaTarget.setTextColor(this.context.getResources().getColor(R.color.green_line_journey));
        }
    }

    /**
     * Caps the displayed percentage at 100, and also shows 100 when the target is under 1, for
     * example 0 or 0.5. It then picks a red bar for 0–50 and a green bar otherwise, and scales the
     * clip level. For example, 37 becomes level 3700 on red, 250 becomes 100 and level 10000 on
     * green.
     */
    private void updateChart(int finalAchievement, SingleItemRowHolder holder, Double target) {
        /* START - BAGIAN UNTUK CHART */
        int temporaryFinalAchievement = finalAchievement;
        if(target < 1 || temporaryFinalAchievement > 100){
            temporaryFinalAchievement = 100;
        }

        holder.tvPercentage.setText(String.valueOf(temporaryFinalAchievement) + "%");

        if(temporaryFinalAchievement >= 0 && temporaryFinalAchievement <= 50){
            holder.ivPercentage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_percentagebar_clip_source_red));
        } else{
            holder.ivPercentage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_percentagebar_clip_source_green));
        }

        // Both bar drawables must be ClipDrawables for this cast to succeed.
        ClipDrawable d = (ClipDrawable) holder.ivPercentage.getDrawable();
        // Resetting first keeps a recycled row from showing the previous row's level.
        d.setLevel(0);
        int temporaryLevel = 0;
        temporaryLevel = temporaryFinalAchievement * MAX_LEVEL / 100;
        if (temporaryLevel == 0) {
            d.setLevel(0);
        } else if (temporaryLevel <= MAX_LEVEL) {
            d.setLevel(temporaryLevel <= MAX_LEVEL ? temporaryLevel : 0);
        } else {
            d.setLevel(0);
        }
        /* END - BAGIAN UNTUK CHART */
    }

    /**
     * Call-status codes are matched without regard to case: NC, EF, C and EXC each have their own
     * icon, and any other value gets the plan-call icon. Sync status "1" gives the green cloud and
     * anything else the red one. A non-empty order history turns the side line green, otherwise it
     * is red.
     */
    private void setStatus(JourneyPlanModel journeyPlanModel, SingleItemRowHolder holder) {
        if(journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("NC")) {
            holder.ivCall.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_new_customer));
        } else if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("EF")) {
            holder.ivCall.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_effective_call));
        } else if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("C")) {
            holder.ivCall.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_call));
        } else if (journeyPlanModel.getCustomerStatusCall().equalsIgnoreCase("EXC")) {
            holder.ivCall.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_extra_call));
        } else {
            holder.ivCall.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_plan_call));
        }

        if(journeyPlanModel.getCustomerStatusSync().equalsIgnoreCase("1")) {
            holder.ivSync.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_cloud_green));
        } else {
            holder.ivSync.setImageDrawable(this.context.getResources().getDrawable(R.drawable.a_ic_journey_cloud_red));
        }

        if(NullEmptyChecker.isNotNullOrNotEmpty(journeyPlanModel.getCustomerStatusHistoryOrder())) {
            holder.llBackgroundLine.setBackgroundColor(this.context.getResources().getColor(R.color.green_line_journey));
        } else {
            holder.llBackgroundLine.setBackgroundColor(this.context.getResources().getColor(R.color.red_line_journey));
        }
    }

    /**
     * Clears the current list object, then copies the new items into a fresh ArrayList that the
     * adapter owns, so later changes to the caller's list do not reach the rows until updateItem
     * is called again.
     */
    public void updateItem(List<JourneyPlanModel> journeyPlanModels) {
        journeyPlanList.clear();
        journeyPlanList = new ArrayList<>();
        journeyPlanList.addAll(journeyPlanModels);
        notifyDataSetChanged();
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_journey_plan_adapter, null);
        return new SingleItemRowHolder(view);
    }

    /**
     * Caches the row's child views once, so binding avoids repeated findViewById lookups. The view
     * types must match the layout: btnLocation is a TextView and btnVisit is a RelativeLayout.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerID;
        TextView tvCustomerName, tvCustomerSubTypeName, btnLocation;
        ImageView ivStore, ivCall, ivSync, ivPercentage;
        RelativeLayout btnVisit;
        LinearLayout llSite, llBackgroundLine;
        TextView tvPercentage, tvTarget, tvSisaTarget, tvRpSisaTarget;

        public SingleItemRowHolder(View view) {
            super(view);
            llSite = (LinearLayout) view.findViewById(R.id.ll_site);
            llBackgroundLine = (LinearLayout) view.findViewById(R.id.ll_background_line);
            btnVisit = (RelativeLayout) view.findViewById(R.id.visitBTN);
            tvPercentage = (TextView) view.findViewById(R.id.tv_percentage);
            tvCustomerID = (TextView) view.findViewById(R.id.customerID);
            tvCustomerName = (TextView) view.findViewById(R.id.customerName);
            tvCustomerSubTypeName = (TextView) view.findViewById(R.id.customerSubTypeName);
            btnLocation = (TextView) view.findViewById(R.id.location);
            tvTarget = (TextView) view.findViewById(R.id.target);
            tvSisaTarget = (TextView) view.findViewById(R.id.sisa_target);
            tvRpSisaTarget = (TextView) view.findViewById(R.id.rp_sisa_target);
            ivPercentage = (ImageView) view.findViewById(R.id.imageView1);
            ivStore = (ImageView) view.findViewById(R.id.image_store);
            ivCall = (ImageView) view.findViewById(R.id.image_call);
            ivSync = (ImageView) view.findViewById(R.id.image_sync);
        }
    }
}
