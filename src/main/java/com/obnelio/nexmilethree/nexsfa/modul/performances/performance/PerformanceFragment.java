/*
 * Shows a salesman's sales and call performance for four periods: the current day, the previous
 * day, the week so far and the month so far. Each load runs on a single background executor, which
 * pulls counts from PerformancesDao into a PerformanceDataViewModel, stores it with the period's
 * date text and label in fields, and posts chart updates to the main thread. setPerformanceView is
 * then posted last to copy those fields into the text views. Week and month figures add stored
 * daily summary rows to the live figures for the current day. A working-time chart and section are
 * refreshed in onResume, and a push parameter decides whether that section is shown.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.performance;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.PerformancesDao;
import com.obnelio.nexmilethree.nexsfa.model.SummaryCallReportModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceDataViewModel;
import com.obnelio.nexmilethree.nexsfa.modul.receivable.payReceivableBottomSheet.CallbackView;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.WorkingTimeUtils;
import com.obnelio.nexmilethree.nexsfa.util.calculationavgsku.AvgSkuCalculator;
import com.obnelio.nexmilethree.nexsfa.util.calculationavgsku.AvgSkuDashboardData;
import com.obnelio.nexmilethree.nexsfa.util.calculationdropsize.DropSizeCalculator;
import com.obnelio.nexmilethree.nexsfa.util.calculationdropsize.DropSizeDashboardData;
import com.obnelio.nexmilethree.nexsfa.util.dateformatter.DateFormatUtil;
import com.obnelio.nexmilethree.nexsfa.util.dateformatter.ListDate;
import com.obnelio.nexmilethree.nexsfa.util.validationtargetpencapaian.percentage.TargetPercentageCalculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements CallbackView so the date tabs built in addtabDate can hand the chosen period label
 * back to onCallView.
 */
public class PerformanceFragment extends Fragment implements CallbackView {
    /**
     * Its convert output is what the money, drop size, MSL and SKU point views show, applied after
     * df has rounded the number.
     */
    private dotthree dotThree;
    private RecyclerView recyclerView;
    private TextView tvPercentage, tv_mslComplianceLl,dayTV, dateTV, sellingTV, dropSizeTV, targetTV, activeOutletTV, avgSKUTV,
            planTV, actualCallTV, effectiveCallTV, extraCallTV, extraEffectiveCallTV, NOOTV, NOOECTV, txtNOOTV, txtNOOECTV, tvMslCompliance,tvSkuPoint, tvTotalOutlet, tvTotalMSL,
            tvTaegetCallPlan, tvActualWorkingTime, tvCustomerCount;
    private PieChart pieChart, mslCompliancePieChart_view,pieChartTimePerformance;
    private LinearLayout llMslCompliance,llHeaderWorkingTimeSalesman;
    private PerformanceDataViewModel performanceDataView;
    private PerformancesDao performancesDao;
    private NxPushParameterDao nxPushParameterDao;
    private Context context;

    /**
     * Reference day for every period, parsed from the data feed date in onCreateView rather than
     * read from the device clock, so week and month ranges end on that day.
     */
    private Date today;
    /**
     * Period text built by the set* loaders on the executor thread and read by setPerformanceView
     * on the main thread.
     */
    private String date;
    /**
     * Tab label of the last loaded period, shown in dayTV.
     */
    private String day;

    /**
     * These four strings are both the tab captions and the keys onCallView matches with equals, so
     * changing one changes both.
     */
    private final static String MONTH_TO_DATE = "Bulan Ini";
    private final static String WEEK_TO_DATE = "Minggu Ini";
    private final static String KEMARIN = "Kemarin";
    private final static String HARI_INI = "Hari Ini";
    /**
     * Pattern used to parse the data feed date, to format DAO query bounds and to print the start
     * date of a period.
     */
    private final static String FORMAT_DATE = "yyyy-MM-dd";
    private TextView tvTimePerformance;

    /**
     * The formatter is built once here because every money and count text passes through df.
     */
    public PerformanceFragment() {
        dotThree = new dotthree();
        // The cast relies on getNumberInstance returning a DecimalFormat for this locale. With
        // German grouping, zero fraction digits and HALF_UP, 1234567.5 formats as "1.234.568" and
        // 2.5 as "3".
        df = (DecimalFormat) (nf = NumberFormat.getNumberInstance(Locale.GERMAN));
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);
    }

    NumberFormat nf;
    DecimalFormat df;
    /**
     * Bound to the main looper so views touched by the background loads are only changed on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single thread means loads queued by onCreateView, onResume and tab taps run one after
     * another and never overlap.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
    private WorkingTimeUtils workingTimeUtils;
    /**
     * Minutes reported by WorkingTimeUtils, stored as text so setPerformanceView can append the
     * unit without recomputing.
     */
    private String actualWorkingTime="";
    /**
     * Set in onResume when the push parameter is "Y". onCallView reads it to decide whether the
     * working-time header comes back on the current-day tab.
     */
    private boolean workingTimeSalesman=false;
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.a_performance_fragment, container, false);
        context = v.getContext();
        nxPushParameterDao = new NxPushParameterDao(context);
        performancesDao = new PerformancesDao(context);
        Calendar calendar = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.ENGLISH);

        // If the feed date is missing or malformed, the parse fails and the calendar keeps the
        // device's current time, so today falls back to now.
        try{
            calendar.setTime(sdf.parse(SalesmanUtil.getDatafeeddate()));
        }catch (ParseException e){
            Log.e("ERROR",e.toString());
        }
        today = calendar.getTime();
        initialize(v);
        addtabDate();
        // The DAO work for the current day runs off the main thread. setPerformanceView is posted
        // only after setToday has filled date, day and performanceDataView.
        loadExecutor.execute(() -> {
            setToday(HARI_INI);
            handler.post(this::setPerformanceView);
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        workingTimeUtils = new WorkingTimeUtils();
        // Called on the main thread, unlike the DAO loads. The value is kept as text for
        // setPerformanceView and parsed back for the chart.
        actualWorkingTime = String.valueOf(workingTimeUtils.totalWorkingTime(context));
        // The percentage comes from the actual minutes against SalesmanUtil's total working time.
        // For example, 300 actual minutes against 480 gives whatever calculatePercentage returns
        // for that pair, and that value is shown unclamped in the label.
        showWorkingTimePieChart(workingTimeUtils.calculatePercentage(Double.parseDouble(actualWorkingTime),SalesmanUtil.getTotalworkingtime()));
        // A resume always returns the view to the current-day figures, even if another tab was
        // selected before the screen was left.
        loadExecutor.execute(() -> {
            setToday(HARI_INI);
            handler.post(this::setPerformanceView);
        });
        // The section is only switched on here. A value other than "Y" leaves the header in its
        // layout default and workingTimeSalesman unchanged.
        if (NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@NexmileUseTimeSpent").getParameterValue())){
            if(nxPushParameterDao.getNxPushParameterByID("@NexmileUseTimeSpent").getParameterValue().equals("Y")){
                workingTimeSalesman = true;
                this.llHeaderWorkingTimeSalesman.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up every view once after inflation. All later methods assume these fields are
     * non-null, so a missing id in the layout surfaces as a crash when a loader or
     * setPerformanceView first touches it.
     */
    private void initialize(View v) {
        recyclerView = v.findViewById(R.id.listrecyle);
        pieChart = v.findViewById(R.id.pieChart_view);
        mslCompliancePieChart_view = v.findViewById(R.id.mslCompliancePieChart_view);
        tvPercentage = v.findViewById(R.id.tv_percentage);
        tv_mslComplianceLl = v.findViewById(R.id.tv_mslComplianceLl);
        dayTV = v.findViewById(R.id.dayTV);
        dateTV = v.findViewById(R.id.dateTV);
        sellingTV = v.findViewById(R.id.sellingTV);
        dropSizeTV = v.findViewById(R.id.dropSizeTV);
        targetTV = v.findViewById(R.id.targetTV);
        activeOutletTV = v.findViewById(R.id.activeOutletTV);
        avgSKUTV = v.findViewById(R.id.avgSKUTV);
        planTV = v.findViewById(R.id.planTV);
        actualCallTV = v.findViewById(R.id.actualCallTV);
        effectiveCallTV = v.findViewById(R.id.effectiveCallTV);
        extraCallTV = v.findViewById(R.id.extraCallTV);
        extraEffectiveCallTV = v.findViewById(R.id.extraEffectiveCallTV);
        NOOTV = v.findViewById(R.id.NOOTV);
        NOOECTV = v.findViewById(R.id.NOOEffectiveCallTV);
        txtNOOTV = v.findViewById(R.id.txtNOOTV);
        txtNOOECTV = v.findViewById(R.id.txtNOOECTV);
        tvMslCompliance = v.findViewById(R.id.mslCompliance);
        tvSkuPoint = v.findViewById(R.id.skuPoint);
        tvTotalOutlet = v.findViewById(R.id.totalOutlet);
        tvTotalMSL = v.findViewById(R.id.totalMSL);
        llMslCompliance = v.findViewById(R.id.llMslCompliance);
        tvTaegetCallPlan = v.findViewById(R.id.tvTaegetCallPlan);
        tvActualWorkingTime = v.findViewById(R.id.tvActualWorkingTime);
        tvCustomerCount = v.findViewById(R.id.tvCustomerCount);

        pieChartTimePerformance = v.findViewById(R.id.pieChartTimePerformance);
        tvTimePerformance = v.findViewById(R.id.tvTimePerformance);
        llHeaderWorkingTimeSalesman = v.findViewById(R.id.llHeaderWorkingTimeSalesman);
    }

    /**
     * Builds the horizontal tab strip in the order current day, previous day, week, month, using
     * the same constants onCallView compares against.
     */
    private void addtabDate() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        ArrayList<String> expenseDate = new ArrayList<>();
        expenseDate.add(HARI_INI);
        expenseDate.add(KEMARIN);
        expenseDate.add(WEEK_TO_DATE);
        expenseDate.add(MONTH_TO_DATE);

        // The fragment is passed to the adapter as its CallbackView, and HARI_INI is given as the
        // starting label to match the first load.
        PerformanceTabAdapter rcAdapter = new PerformanceTabAdapter(expenseDate, context, this,HARI_INI);
        recyclerView.setAdapter(rcAdapter);
    }

    /**
     * Draws the sales-against-target donut and its percentage label. It must run on the main
     * thread, and the set* loaders post it there.
     */
    private void showPieChart(int percentage) {
        tvPercentage.setText(String.valueOf(percentage) + "%");

        List<PieEntry> entries = new ArrayList<>();
        Map<String, Integer> mapdata = new HashMap<>();

        // slice values are swapped on newer API levels
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mapdata.put("Penjualan", percentage);
            mapdata.put("Sisa target", 100 - percentage);
        }else{
            mapdata.put("Penjualan", 100 - percentage);
            mapdata.put("Sisa target", percentage);
        }
        // Colour bands: above 0 and up to 50 red, above 50 and below 70 orange, everything else
        // green. For example, 60 is orange and 70 is green. 0 or a negative value also falls to
        // green because the first test needs a value above zero.
        ArrayList<Integer> colors = new ArrayList<>();
        if (percentage > 0 && percentage <= 50) {
            colors.add(Color.parseColor("#EA7676"));
            tvPercentage.setTextColor(Color.parseColor("#b00020"));
        } else if (percentage > 50 && percentage < 70) {
            colors.add(Color.parseColor("#FFA700"));
            tvPercentage.setTextColor(Color.parseColor("#ff6f00"));
        } else {
            colors.add(Color.parseColor("#8ace66"));
            tvPercentage.setTextColor(Color.parseColor("#499621"));

        }
        // The second colour is the grey for the remaining share. PieDataSet assigns colours to
        // entries by position.
        colors.add(Color.parseColor("#cccccc"));

        // The two entries come from a HashMap, so their order follows the map's iteration order
        // rather than the order of the put calls.
        for (Map.Entry<String, Integer> entry : mapdata.entrySet()) {
            String type = entry.getKey();
            entries.add(new PieEntry(mapdata.get(type), type));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "type");
        pieDataSet.setValueTextSize(12);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(3);

        PieData pieData = new PieData(pieDataSet);
        // Values, labels, legend and description are all turned off, so the percentage text view
        // is the only number the user sees.
        pieData.setDrawValues(false);

        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(75);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawMarkers(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    @Override
    public void onCallView(String day) {
        loadExecutor.execute(() -> {
            // Only the current-day view shows MSL compliance. The working-time header reappears
            // only when onResume found the parameter set to "Y".
            if (day.equals(HARI_INI)) {
                setToday(day);
                handler.post(()->this.llMslCompliance.setVisibility(View.VISIBLE));
                if(workingTimeSalesman){
                    handler.post(()->this.llHeaderWorkingTimeSalesman.setVisibility(View.VISIBLE));
                }
            } else if (day.equals(KEMARIN)) {
                // Previous-day, week and month views hide both the MSL and the working-time
                // sections, since those views only cover the current day.
                setYesterday(day);
                handler.post(()->this.llMslCompliance.setVisibility(View.GONE));
                handler.post(()->this.llHeaderWorkingTimeSalesman.setVisibility(View.GONE));
            } else if (day.equals(WEEK_TO_DATE)) {
                setWTD(day);
                handler.post(()->this.llMslCompliance.setVisibility(View.GONE));
                handler.post(()->this.llHeaderWorkingTimeSalesman.setVisibility(View.GONE));
            } else if (day.equals(MONTH_TO_DATE)) {
                setMTD(day);
                handler.post(()->this.llMslCompliance.setVisibility(View.GONE));
                handler.post(()->this.llHeaderWorkingTimeSalesman.setVisibility(View.GONE));
            }
            // Posted after the loader's own posts, so on the main looper it runs after the pie
            // chart update queued by that loader. A label matching no branch just redraws the
            // previous period's fields.
            handler.post(this::setPerformanceView);
        });
    }

    /**
     * New-outlet counts exist only for the current day. setToday shows these four views and every
     * other loader hides them.
     */
    private void showNoo() {
        txtNOOECTV.setVisibility(View.VISIBLE);
        NOOECTV.setVisibility(View.VISIBLE);
        txtNOOTV.setVisibility(View.VISIBLE);
        NOOTV.setVisibility(View.VISIBLE);
    }

    private void hideNoo() {
        txtNOOECTV.setVisibility(View.GONE);
        NOOECTV.setVisibility(View.GONE);
        txtNOOTV.setVisibility(View.GONE);
        NOOTV.setVisibility(View.GONE);
    }

    /**
     * Loads month-to-date figures. The range starts on day 1 of today's month and ends on today,
     * and the chart shows month sales against the stored target.
     */
    private void setMTD(String day) {
        DateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Hiding is posted because this method runs on the executor thread.
        handler.post(()->hideNoo());
        performanceDataView = getSummaryCallMtd2();
        DateFormat sboPlusDate = new SimpleDateFormat("dd/MM/yyyy");

        // fromDate prints the model's start date as yyyy-MM-dd, while toDate prints today as
        // dd/MM/yyyy. DateFormatUtil turns the pair into the range text.
        date = new DateFormatUtil().formatDate(new ListDate() {
            @Override
            public String fromDate() {
                return sdf.format(performanceDataView.getDate());
            }

            @Override
            public String toDate() {
                return sboPlusDate.format(today);
            }
        });
        this.day = day;
        TargetPercentageCalculator targetPercentageCalculator = new TargetPercentageCalculator();
        // Sales and target are parsed from the model's strings. calculatePercentage's result goes
        // straight to showPieChart, so its rounding and bounds decide the colour band.
        handler.post(()->showPieChart(targetPercentageCalculator.calculatePercentage(Double.parseDouble(performanceDataView.getPenjualan()),Double.parseDouble(performanceDataView.getTarget()))));
    }

    /**
     * Same flow as setMTD, but getSummaryCallWtd2 starts the range on the Monday of today's week.
     */
    private void setWTD(String day) {
        DateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        handler.post(()->hideNoo());

        performanceDataView = getSummaryCallWtd2();
        DateFormat sboPlusDate = new SimpleDateFormat("dd/MM/yyyy");


        date = new DateFormatUtil().formatDate(new ListDate() {
            @Override
            public String fromDate() {
                return sdf.format(performanceDataView.getDate());
            }

            @Override
            public String toDate() {
                return sboPlusDate.format(today);
            }
        });
        this.day = day;
        TargetPercentageCalculator targetPercentageCalculator = new TargetPercentageCalculator();
        handler.post(()->showPieChart(targetPercentageCalculator.calculatePercentage(Double.parseDouble(performanceDataView.getPenjualan()),Double.parseDouble(performanceDataView.getTarget()))));

    }

    /**
     * Previous-day view. The date comes from the stored summary row, or from today minus one day
     * when no row exists.
     */
    private void setYesterday(String day) {
        DateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        handler.post(()->hideNoo());
        calendar.setTime(today);
        performanceDataView = getSummaryCallReportYesterday2();
        date = new DateFormatUtil().formatDate(new ListDate() {
            @Override
            public String fromDate() {
                return sdf.format(performanceDataView.getDate());
            }

            @Override
            public String toDate() {
                // Returning null leaves the range without an end, so only the single previous day
                // is formatted.
                return null;
            }
        });
        this.day = day;
        TargetPercentageCalculator targetPercentageCalculator = new TargetPercentageCalculator();
        handler.post(()->showPieChart(targetPercentageCalculator.calculatePercentage(Double.parseDouble(performanceDataView.getPenjualan()),Double.parseDouble(performanceDataView.getTarget()))));
    }

    /**
     * Current-day view. It also fills the new-outlet counts and the MSL compliance chart, which no
     * other period shows.
     */
    private void setToday(String day) {
        DateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.ENGLISH);
        DateFormatUtil dateFormatUtil = new DateFormatUtil();
        // Both counts are read on the executor thread, and only the finished strings are handed to
        // the posted runnable for the UI.
        String countNoo = String.valueOf(performancesDao.countNoo());
        String countEffNoo = String.valueOf(performancesDao.countEffNoo());
        handler.post(()->{
            showNoo();
            NOOTV.setText(countNoo);
            NOOECTV.setText(countEffNoo);
        });

        // No end date is given, so the text is the single day today formats to.
        date = dateFormatUtil.formatDate(new ListDate() {
            @Override
            public String fromDate() {
                return sdf.format(today);
            }

            @Override
            public String toDate() {
                return null;
            }
        });

        this.day = day;
        // Set only to a filled model: loads run one at a time on loadExecutor, but a chart
        // update posted by an earlier load may read the model while a later load is here.
        performanceDataView = getSummaryCallReportToday();
        TargetPercentageCalculator targetPercentageCalculator = new TargetPercentageCalculator();
        handler.post(()->{
            showPieChart(targetPercentageCalculator.calculatePercentage(Double.parseDouble(performanceDataView.getPenjualan()),Double.parseDouble(performanceDataView.getTarget())));
            showMslCompliancePieChart(SalesmanUtil.getMslCompliance());
        });
    }

    /**
     * Copies the fields filled by the last loader into the views. It must run on the main thread
     * after that loader has finished, which the post order in onCreateView, onResume and
     * onCallView ensures.
     */
    private void setPerformanceView() {
        try {
            dateTV.setText(date);
            dayTV.setText(day);
            activeOutletTV.setText(performanceDataView.getActiveOutlet());
            // The string from the model goes through BigDecimal, then df, then dotThree.convert. A
            // value such as "15000.6" becomes "15.001" before convert. A null or non-numeric value
            // throws, and the catch below zeroes every field.
            dropSizeTV.setText(dotThree.convert(String.valueOf(df.format(new BigDecimal(performanceDataView.getDropSize())))));
            sellingTV.setText(dotThree.convert(String.valueOf(df.format(new BigDecimal(performanceDataView.getPenjualan())))));
            targetTV.setText(dotThree.convert(String.valueOf(df.format(new BigDecimal(performanceDataView.getTarget())))));

            avgSKUTV.setText(performanceDataView.getAvgSku());
            planTV.setText(performanceDataView.getPlan());
            extraCallTV.setText(performanceDataView.getExtraCall());
            actualCallTV.setText(performanceDataView.getActualCall());
            effectiveCallTV.setText(performanceDataView.getEffectiveCall());
            extraEffectiveCallTV.setText(performanceDataView.getExtraEffectiveCall());

            // Target and actual working minutes are shown here for every period, even when the
            // header holding them is hidden.
            tvTaegetCallPlan.setText(SalesmanUtil.getTotalworkingtime()+" Menit");
            tvActualWorkingTime.setText(actualWorkingTime+" Menit");
            // The customer count is fetched on the main thread, unlike the other DAO reads in this
            // class.
            tvCustomerCount.setText(performancesDao.getCountCustomer());
            // MSL total and outlet count fail on their own. A bad value only logs and leaves those
            // two views as they were, without resetting the rest.
            try {
                tvTotalMSL.setText(dotThree.convert(String.valueOf(df.format(new BigDecimal(performanceDataView.getTotalMSL())))));
                tvTotalOutlet.setText(performanceDataView.getTotalCustomer());
            } catch (Exception e) {
                Log.e("MSL Not Available", e.getMessage());
            }
        } catch (Exception e) {
            activeOutletTV.setText("0");
            dropSizeTV.setText("0");
            sellingTV.setText("0");
            targetTV.setText("0");
            avgSKUTV.setText("0");
            planTV.setText("0");
            extraCallTV.setText("0");
            actualCallTV.setText("0");
            effectiveCallTV.setText("0");
            extraEffectiveCallTV.setText("0");
            tvTotalMSL.setText("0");
            tvTotalOutlet.setText("0");
            tvTaegetCallPlan.setText("-");
            tvActualWorkingTime.setText("-");
            tvCustomerCount.setText("-");
        }

        // This block runs on its own after the first, so MSL text is updated even when the
        // performance figures fell back to zeros. It runs after the chart posted by setToday and
        // overwrites the label showMslCompliancePieChart set.
        try {
            if (String.valueOf(SalesmanUtil.getMslCompliance()).contains(",")) {
                String mslComplianceEdt = (String.valueOf(SalesmanUtil.getMslCompliance())).replace(",", ".");
                tv_mslComplianceLl.setText(String.valueOf(dotThree.convert(mslComplianceEdt)+"%"));
            } else {
                // Values below 100 keep their decimals and pass through dotThree.convert. At 100
                // or more the value is rounded by df, so 100.4 shows "100%".
                if(SalesmanUtil.getMslCompliance()<100)
                {
                    String mslComplianceEdt = (String.valueOf(SalesmanUtil.getMslCompliance())).replace(",", ".");
                    tv_mslComplianceLl.setText(String.valueOf(dotThree.convert(mslComplianceEdt)+"%"));
                }else{
                    tv_mslComplianceLl.setText(String.valueOf(df.format(BigDecimal.valueOf(SalesmanUtil.getMslCompliance()))) + "%");
                }

            }
            // The detail line is always rounded to a whole number with a space before the percent
            // sign. For example, 87.5 becomes "88 %".
            tvMslCompliance.setText(String.valueOf(df.format(BigDecimal.valueOf(SalesmanUtil.getMslCompliance()))) + " %");

            tvSkuPoint.setText(dotThree.convert(String.valueOf(df.format(BigDecimal.valueOf(SalesmanUtil.getSkuPoint())))));
        }catch (Exception e){
            tvMslCompliance.setText("0 %");
            tvSkuPoint.setText("0");
        }
    }

    /**
     * Builds the current-day model from live DAO counts. Active outlets are effective plan calls
     * plus effective extra calls. For example, 8 plus 2 gives "10". The date is set to today. It
     * is also the base that the week and month loaders add stored rows to.
     */
    public PerformanceDataViewModel getSummaryCallReportToday() {
        PerformanceDataViewModel performanceDataView = new PerformanceDataViewModel();

        performanceDataView.setEffectiveCall(String.valueOf(performancesDao.countEffPlanCall()));
        performanceDataView.setPenjualan(String.valueOf(performancesDao.perhitunganTotal()));
        performanceDataView.setTarget(performancesDao.getSalesmanTarget());
        // Drop size is computed from today's sales total and the same effective call sum used for
        // active outlets, via DropSizeCalculator.
        performanceDataView.setDropSize(String.valueOf(new DropSizeCalculator().calculateData(new DropSizeDashboardData() {
            @Override
            public double getSelling() {
                return performancesDao.perhitunganTotal();
            }

            @Override
            public double getEffectiveCall() {
                return performancesDao.countEffPlanCall() + performancesDao.countEffExtraCallCall();
            }
        })));
        performanceDataView.setPlan(String.valueOf(performancesDao.countCallPlan()));
        performanceDataView.setActualCall(String.valueOf(performancesDao.countActualCall()));
        performanceDataView.setEffectiveCall(String.valueOf(performancesDao.countEffPlanCall()));
        performanceDataView.setExtraCall(String.valueOf(performancesDao.countExtraCall()));
        performanceDataView.setExtraEffectiveCall(String.valueOf(performancesDao.countEffExtraCallCall()));
        performanceDataView.setActiveOutlet(String.valueOf(performancesDao.countEffPlanCall()+performancesDao.countEffExtraCallCall()));
        performanceDataView.setTotalMSL(String.valueOf(performancesDao.selectTotalMSL()));
        performanceDataView.setTotalCustomer(String.valueOf(performancesDao.countTableCustomer()));
        performanceDataView.setDate(today);
        // Average SKU uses SKUs sold and both effective call counts, with the extra SKU input
        // fixed at 0 for the current day.
        Double sku = new AvgSkuCalculator().calculateData(new AvgSkuDashboardData() {
            @Override
            public double getSkuSold() {
                return Double.valueOf(performancesDao.countSkuSold());
            }

            @Override
            public int getEffectiveCall() {
                return performancesDao.countEffPlanCall();
            }

            @Override
            public int getExtraEffectiveCall() {
                return performancesDao.countEffExtraCallCall();
            }

            @Override
            public double getExtSku() {
                return 0;
            }
        });
        // df rounds the average to a whole number, so 2.5 is stored as "3" and 2.4 as "2".
        performanceDataView.setAvgSku(String.valueOf(df.format(sku)));
        return performanceDataView;
    }

    /**
     * Reads one stored summary row for the day before today. The query is given today's yyyy-MM-dd
     * string and the DAO is expected to return the previous day's data for it.
     */
    public PerformanceDataViewModel getSummaryCallReportYesterday2() {
        SimpleDateFormat localformat = new SimpleDateFormat(FORMAT_DATE);
        String todayDate = localformat.format(today);
        // The caller reads getTransactionDate right away, so the DAO must return an object even
        // when no row exists. An empty transaction date marks that case.
        SummaryCallReportModel data = performancesDao.searchDataViewYesterday(todayDate);
        PerformanceDataViewModel tempPerformanceDataView = new PerformanceDataViewModel();
        // When a row exists, every counter is copied as text, and drop size and average SKU are
        // recomputed from those texts.
        if (NullEmptyChecker.isNotNullOrNotEmpty(data.getTransactionDate())) {
            try {
                Date date = new SimpleDateFormat(FORMAT_DATE).parse(data.getTransactionDate());
                tempPerformanceDataView.setTarget(data.getTarget());
                tempPerformanceDataView.setPenjualan(data.getSalesvalue());
                tempPerformanceDataView.setPlan(data.getPlancall());
                tempPerformanceDataView.setActualCall(data.getActualcall());
                tempPerformanceDataView.setEffectiveCall(data.getEffectivecall());
                tempPerformanceDataView.setExtraEffectiveCall(data.getExtraEffectivecall());
                tempPerformanceDataView.setExtraCall(data.getExtracall());
                tempPerformanceDataView.setDropSize(String.valueOf(new DropSizeCalculator().calculateData(new DropSizeDashboardData() {
                    @Override
                    public double getSelling() {
                        return Double.parseDouble(tempPerformanceDataView.getPenjualan());
                    }

                    @Override
                    public double getEffectiveCall() {
                        return Double.parseDouble(tempPerformanceDataView.getEffectiveCall()) + Double.parseDouble(tempPerformanceDataView.getExtraEffectiveCall());
                    }
                })));
                tempPerformanceDataView.setDate(date);
                // Active outlets are derived the same way as for the current day: effective calls
                // plus extra effective calls. For example, "6" plus "3" gives "9".
                tempPerformanceDataView.setActiveOutlet(String.valueOf(Integer.parseInt(tempPerformanceDataView.getEffectiveCall())+Integer.parseInt(tempPerformanceDataView.getExtraEffectiveCall())));

                double skusold = Double.parseDouble(data.getSkusold());
                double extSku = Double.parseDouble(data.getExtsku());
                int effectiveCall = Integer.parseInt(data.getEffectivecall());
                int extraEffectiveCall = Integer.parseInt(data.getExtraEffectivecall());
                Double avgs = new AvgSkuCalculator().calculateData(new AvgSkuDashboardData() {
                    @Override
                    public double getSkuSold() {
                        return skusold;
                    }

                    @Override
                    public double getExtSku() {
                        return extSku;
                    }

                    @Override
                    public int getEffectiveCall() {
                        return effectiveCall;
                    }

                    @Override
                    public int getExtraEffectiveCall() {
                        return extraEffectiveCall;
                    }
                });
                tempPerformanceDataView.setAvgSku(String.valueOf(df.format(avgs)));

                tempPerformanceDataView.setDate(date);
                return tempPerformanceDataView;
            }catch (ParseException e){
                Log.e("ERROR",e.toString());
                return null;
            }

        } else {
            // Without a stored row, only the date (today minus one), sales "0" and target "0" are
            // set. The chart then gets 0 sales against 0 target, and the other fields stay as the
            // model creates them.
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            cal.add(Calendar.DATE, -1);
            tempPerformanceDataView.setDate(cal.getTime());
            tempPerformanceDataView.setPenjualan("0");
            tempPerformanceDataView.setTarget("0");
            return tempPerformanceDataView;
        }
    }

    /**
     * Week-to-date model. Stored rows from Monday to today are summed, and the live current-day
     * figures are added on top.
     */
    public PerformanceDataViewModel getSummaryCallWtd2() {
        DateFormat dfPenjualan = new SimpleDateFormat(FORMAT_DATE);
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(today);
        // Moves to the Monday of the calendar's current week, with weeks starting on Monday.
        selectedCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        selectedCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        PerformanceDataViewModel performanceDataViewModel = new PerformanceDataViewModel();
        PerformanceDataViewModel data = getSummaryCallReportToday();

        // Both bounds use yyyy-MM-dd. If today is a Wednesday, firstDate is two days earlier.
        String firstDate = dfPenjualan.format(selectedCalendar.getTime());
        String secondDate = dfPenjualan.format(today);
        // On a Monday the range is just today, so the live current-day model is returned without
        // any stored rows.
        if (firstDate.equals(secondDate)) {
            PerformanceDataViewModel performanceDataViewModel2 = getSummaryCallReportToday();
            performanceDataViewModel2.setDate(today);
            return performanceDataViewModel2;
        } else {
            // Rows between firstDate and secondDate are fetched. Whether each bound is inclusive
            // is up to the DAO query.
            List<SummaryCallReportModel> dataNonMtd = performancesDao.searchDataViewByDate(firstDate, secondDate);
            if (!dataNonMtd.isEmpty()) {
                int planCall = 0;
                int actualCall = 0;
                int effectiveCall = 0;
                int extraEffectiveCall = 0;
                int extraCall = 0;
                double skusold = 0.0;
                double extSku = 0.0;
                for (int i = 0; i < dataNonMtd.size(); i++) {
                    SummaryCallReportModel salesModel = dataNonMtd.get(i);
                    // Target, week sales and active outlets are taken from the first row only. The
                    // sales figure is that row's WTD value plus today's live sales. For example, a
                    // WTD of 500000 plus 120000 today gives "620000.0", since it is written via
                    // String.valueOf(double).
                    if (i == 0) {
                        performanceDataViewModel.setTarget(salesModel.getTarget());
                        performanceDataViewModel.setPenjualan(String.valueOf(Double.parseDouble(salesModel.getWTD()) + Double.parseDouble(data.getPenjualan())));
                        // Active outlets for the week come from a DAO count over the whole range
                        // for this salesman and device, not from summing per-row values.
                        performanceDataViewModel.setActiveOutlet(String.valueOf(performancesDao.defineActualCall(firstDate,secondDate, SalesmanUtil.getSalesmanId(),SalesmanUtil.getDeviceId())));
                    }
                    planCall = planCall + Integer.parseInt(salesModel.getPlancall());
                    actualCall = actualCall + Integer.parseInt(salesModel.getActualcall());
                    effectiveCall = effectiveCall + Integer.parseInt(salesModel.getEffectivecall());
                    extraEffectiveCall = extraEffectiveCall + Integer.parseInt(salesModel.getExtraEffectivecall());
                    extraCall = extraCall + Integer.parseInt(salesModel.getExtracall());
                    extSku = extSku + Double.parseDouble(salesModel.getExtsku());
                    skusold = skusold + Double.parseDouble(salesModel.getSkusold());
                }
                performanceDataViewModel.setDate(selectedCalendar.getTime());
                // Each call counter is the sum over all rows plus today's live value. For example,
                // stored plan calls of 10 and 12 with 5 today give "27".
                performanceDataViewModel.setPlan(String.valueOf(planCall + Integer.parseInt(data.getPlan())));
                performanceDataViewModel.setActualCall(String.valueOf(actualCall + Integer.parseInt(data.getActualCall())));
                performanceDataViewModel.setEffectiveCall(String.valueOf(Integer.parseInt(data.getEffectiveCall()) + effectiveCall));
                performanceDataViewModel.setExtraEffectiveCall(String.valueOf(extraEffectiveCall + Integer.parseInt(data.getExtraEffectiveCall())));
                performanceDataViewModel.setExtraCall(String.valueOf(extraCall + Integer.parseInt(data.getExtraCall())));
                // Drop size is recomputed from the combined sales and the combined effective calls
                // (regular plus extra), not averaged from the rows.
                performanceDataViewModel.setDropSize(String.valueOf(new DropSizeCalculator().calculateData(new DropSizeDashboardData() {
                    @Override
                    public double getSelling() {
                        return Double.parseDouble(performanceDataViewModel.getPenjualan());
                    }

                    @Override
                    public double getEffectiveCall() {
                        return Double.parseDouble(performanceDataViewModel.getEffectiveCall()) + Double.parseDouble(performanceDataViewModel.getExtraEffectiveCall());
                    }
                })));

                // The sums are copied to final locals so the anonymous AvgSkuDashboardData can
                // capture them. Note that these sums include only the stored rows, not today's
                // live SKUs or calls.
                final double FinalSkusold = skusold;
                final double FinalExtsku = extSku;
                final int finalEffectivecall = effectiveCall;
                final int finalExtraeffectivecall = extraEffectiveCall;

                Double sku = new AvgSkuCalculator().calculateData(new AvgSkuDashboardData() {
                    @Override
                    public double getSkuSold() {
                        return FinalSkusold;
                    }
                    @Override
                    public double getExtSku() {
                        return  FinalExtsku;
                    }
                    @Override
                    public int getEffectiveCall() {
                        return finalEffectivecall;
                    }
                    @Override
                    public int getExtraEffectiveCall() {
                        return finalExtraeffectivecall;
                    }
                });
                performanceDataViewModel.setAvgSku(String.valueOf(df.format(sku)));

                return performanceDataViewModel;
            } else {
                // With no stored rows, the week view shows only the current day's figures, but
                // dated from Monday so the range text still starts at the week's start.
                PerformanceDataViewModel performanceDataViewModel3 = getSummaryCallReportToday();
                performanceDataViewModel3.setDate(selectedCalendar.getTime());
                return performanceDataViewModel3;
            }

        }

    }

    /**
     * Month-to-date model. It follows the same steps as getSummaryCallWtd2, but the range starts
     * on day 1 of today's month and the first row's MTD value is used.
     */
    public PerformanceDataViewModel getSummaryCallMtd2() {
        DateFormat dfPenjualan = new SimpleDateFormat(FORMAT_DATE);
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(today);
        // Only the day field changes, so the time of day taken from today stays on the start date.
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);

        PerformanceDataViewModel performanceDataViewNonMTD = new PerformanceDataViewModel();

        PerformanceDataViewModel data = getSummaryCallReportToday();

        String firstDate = dfPenjualan.format(selectedCalendar.getTime());
        String secondDate = dfPenjualan.format(today);
        // On the first of the month the range is a single day, so the live current-day model is
        // returned.
        if (firstDate.equals(secondDate)) {
            PerformanceDataViewModel performanceDataViewNonMTD2 = getSummaryCallReportToday();
            performanceDataViewNonMTD2.setDate(today);
            return performanceDataViewNonMTD2;
        } else {
            List<SummaryCallReportModel> dataNonMtd = performancesDao.searchDataViewByDate(firstDate, secondDate);
            if (!dataNonMtd.isEmpty()) {
                int planCall = 0;
                int actualCall = 0;
                int effectiveCall = 0;
                int extraEffectiveCall = 0;
                int extraCall = 0;
                double skusold = 0.0;
                double extSku = 0.0;

                for (int i = 0; i < dataNonMtd.size(); i++) {
                    SummaryCallReportModel salesModel = dataNonMtd.get(i);
                    if (i == 0) {
                        performanceDataViewNonMTD.setTarget(salesModel.getTarget());
                        // Month sales are the first row's MTD value plus today's live sales. The
                        // target also comes from that first row.
                        performanceDataViewNonMTD.setPenjualan(String.valueOf(Double.parseDouble(salesModel.getMTD()) + Double.parseDouble(data.getPenjualan())));
                        performanceDataViewNonMTD.setActiveOutlet(String.valueOf(performancesDao.defineActualCall(firstDate,secondDate, SalesmanUtil.getSalesmanId(),SalesmanUtil.getDeviceId())));
                    }
                    planCall = planCall + Integer.parseInt(salesModel.getPlancall());
                    actualCall = actualCall + Integer.parseInt(salesModel.getActualcall());
                    effectiveCall = effectiveCall + Integer.parseInt(salesModel.getEffectivecall());
                    extraEffectiveCall = extraEffectiveCall + Integer.parseInt(salesModel.getExtraEffectivecall());
                    extraCall = extraCall + Integer.parseInt(salesModel.getExtracall());
                    extSku = extSku + Double.parseDouble(salesModel.getExtsku());
                    skusold = skusold + Double.parseDouble(salesModel.getSkusold());
                }
                performanceDataViewNonMTD.setDate(selectedCalendar.getTime());
                performanceDataViewNonMTD.setPlan(String.valueOf(planCall + Integer.parseInt(data.getPlan())));
                performanceDataViewNonMTD.setActualCall(String.valueOf(actualCall + Integer.parseInt(data.getActualCall())));
                performanceDataViewNonMTD.setEffectiveCall(String.valueOf(Integer.parseInt(data.getEffectiveCall()) + effectiveCall));
                performanceDataViewNonMTD.setExtraEffectiveCall(String.valueOf(Integer.parseInt(data.getExtraEffectiveCall()) + extraEffectiveCall));
                performanceDataViewNonMTD.setExtraCall(String.valueOf(extraCall + Integer.parseInt(data.getExtraCall())));
                performanceDataViewNonMTD.setDropSize(String.valueOf(new DropSizeCalculator().calculateData(new DropSizeDashboardData() {
                    @Override
                    public double getSelling() {
                        return Double.parseDouble(performanceDataViewNonMTD.getPenjualan());
                    }

                    @Override
                    public double getEffectiveCall() {
                        return Double.parseDouble(performanceDataViewNonMTD.getEffectiveCall()) + Double.parseDouble(performanceDataViewNonMTD.getExtraEffectiveCall());
                    }
                })));
                final double FinalSkusold = skusold;
                final double FinalExtsku = extSku;
                final int finalEffectivecall = effectiveCall;
                final int finalExtraeffectivecall = extraEffectiveCall;
                Double sku = new AvgSkuCalculator().calculateData(new AvgSkuDashboardData() {
                    @Override
                    public double getSkuSold() {
                        return FinalSkusold;
                    }

                    @Override
                    public double getExtSku() {
                        return FinalExtsku;
                    }

                    @Override
                    public int getEffectiveCall() {
                        return finalEffectivecall;
                    }

                    @Override
                    public int getExtraEffectiveCall() {
                        return finalExtraeffectivecall;
                    }
                });
                performanceDataViewNonMTD.setAvgSku(String.valueOf(df.format(sku)));
                return performanceDataViewNonMTD;
            } else {
                // With no stored rows for the month, the current day's figures are shown under a
                // range starting on day 1.
                PerformanceDataViewModel performanceDataViewModel3 = getSummaryCallReportToday();
                performanceDataViewModel3.setDate(selectedCalendar.getTime());
                return performanceDataViewModel3;
            }

        }
    }

    /**
     * Draws the MSL compliance donut. setToday calls it, on the main thread, with SalesmanUtil's
     * compliance value.
     */
    private void showMslCompliancePieChart(double percentage) {
        // Only the upper end is clamped, so 120 is drawn as a full 100. A negative value passes
        // through and gives a second slice above 100.
        if (percentage > 100){
            percentage = 100;
        }

        // The label is rounded by df. For example, 72.4 shows "72%" and 72.5 shows "73%".
        tv_mslComplianceLl.setText(String.valueOf(df.format(BigDecimal.valueOf(percentage))) + "%");


        List<PieEntry> entries = new ArrayList<>();
        Map<String, Double> mapdata = new HashMap<>();
        // slice values are swapped on newer API levels
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mapdata.put("Penjualan",percentage);
            mapdata.put("Sisa target",(100.00 - percentage));
        }else{
            mapdata.put("Penjualan",(100.00 - percentage));
            mapdata.put("Sisa target",percentage);
        }
        ArrayList<Integer> colors = new ArrayList<>();
        // Same colour bands as showPieChart, but tested on the clamped double. For example, 50.0
        // is red and 50.1 is orange.
        if (percentage > 0 && percentage <= 50) {
            colors.add(Color.parseColor("#EA7676"));
            tv_mslComplianceLl.setTextColor(Color.parseColor("#b00020"));
        } else if (percentage > 50 && percentage < 70) {
            colors.add(Color.parseColor("#FFA700"));
            tv_mslComplianceLl.setTextColor(Color.parseColor("#ff6f00"));
        } else {
            colors.add(Color.parseColor("#8ace66"));
            tv_mslComplianceLl.setTextColor(Color.parseColor("#499621"));
        }
        colors.add(Color.parseColor("#cccccc"));
        for (Map.Entry<String, Double> entry : mapdata.entrySet()) {
            String type = entry.getKey();
            // PieEntry takes a float, so the double share is narrowed here.
            entries.add(new PieEntry(mapdata.get(type).floatValue(), type));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "type");
        pieDataSet.setValueTextSize(12);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(3);



        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);

        mslCompliancePieChart_view.setTransparentCircleRadius(0);
        mslCompliancePieChart_view.setDrawHoleEnabled(true);
        mslCompliancePieChart_view.setHoleRadius(75);
        mslCompliancePieChart_view.setDrawCenterText(false);
        mslCompliancePieChart_view.setDrawEntryLabels(false);
        mslCompliancePieChart_view.setDrawMarkers(false);
        mslCompliancePieChart_view.getDescription().setEnabled(false);
        mslCompliancePieChart_view.getLegend().setEnabled(false);
        mslCompliancePieChart_view.setData(pieData);
        mslCompliancePieChart_view.invalidate();
    }

    /**
     * Draws the working-time donut that onResume feeds. Unlike the other two charts, it uses a
     * single colour for any value above zero.
     */
    private void showWorkingTimePieChart(int percentage) {

        // chart value is capped at 100, the label shows the raw percentage
        int customerVisitTime = 100;
        if (percentage <= 100) {
            customerVisitTime = percentage;
        }
        tvTimePerformance.setText(String.valueOf(percentage) + "%");


        List<PieEntry> entries = new ArrayList<>();
        Map<String, Integer> mapdata = new HashMap<>();
        // This chart swaps its two slice values at API level P, while the other two charts switch
        // at Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mapdata.put("Penjualan", customerVisitTime);
            mapdata.put("Sisa target", 100 - customerVisitTime);
        }else{
            mapdata.put("Penjualan", 100 - customerVisitTime);
            mapdata.put("Sisa target", customerVisitTime);
        }
        ArrayList<Integer> colors = new ArrayList<>();
        // At 0 or below, only grey is added and the label colour is left as it was. With 130,
        // customerVisitTime is 100, giving slices of 100 and 0 and a label of "130%".
        if (customerVisitTime > 0) {
                colors.add(Color.parseColor("#8ace66"));
                tvTimePerformance.setTextColor(Color.parseColor("#8ace66"));
        }
        colors.add(Color.parseColor("#cccccc"));

        // As in the other charts, entries follow HashMap iteration order, and colours are matched
        // to them by position.
        for (Map.Entry<String, Integer> entry : mapdata.entrySet()) {
            String type = entry.getKey();
            entries.add(new PieEntry(mapdata.get(type), type));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "type");
        pieDataSet.setValueTextSize(12);
        pieDataSet.setColors(colors);
        pieDataSet.setSliceSpace(3);

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);

        pieChartTimePerformance.setTransparentCircleRadius(0);
        pieChartTimePerformance.setDrawHoleEnabled(true);
        pieChartTimePerformance.setHoleRadius(75);
        pieChartTimePerformance.setDrawCenterText(false);
        pieChartTimePerformance.setDrawEntryLabels(false);
        pieChartTimePerformance.setDrawMarkers(false);
        pieChartTimePerformance.getDescription().setEnabled(false);
        pieChartTimePerformance.getLegend().setEnabled(false);
        pieChartTimePerformance.setData(pieData);
        pieChartTimePerformance.invalidate();
    }
}
