/*
 * Shows one customer's details on a screen with five sections: detail, financial, orders, returns
 * and location. A horizontal filter list switches between the sections. onCreate shows a progress
 * dialog and loads parameters, salesman data, the temp model and the customer record on a
 * background thread. It then posts back to the main looper to build the toolbar and filter list,
 * bind the views and fill every section. A tap on a filter calls onCallView, which shows one
 * section, hides the other four and refills it. For orders and returns it also starts an AsyncTask
 * that queries JourneyPlanDao and updates the totals and list adapters. customerID, customer,
 * tempModel and journeyPlanDao are written on the background thread and read afterwards on the
 * main thread, so onCallView depends on the startup load having finished.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.JourneyPlanDao;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.AdapterDetailCustomerOrder;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.adapter.AdapterDetailCustomerRetur;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.history.DetailCustomerHistoryActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.detailcustomer.recordlocation.RecordLocationActivity;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Implements CallBackCustomerFilterSetView so that CustomerFilterAdapter can report which section
 * filter was tapped, through onCallView.
 */
public class DetailCustomerActivity extends AppCompatActivity implements CallBackCustomerFilterSetView{
    private ProgressDialog progressdialog;
    private TextView tvLocation,tvCustomerAddress,tvCustomerName,tvCustomerID;
    private TextView tvLimitKredit,tvSaldoPiutang,tvTotalOmzet;
    private TextView tvChannel;
    private TextView tvPhone;
    private TextView tvCustomerArea;
    private TextView tvSubChannel;
    private TextView tvDefaultBayar;

    private TextView tvTotalReturs;
    private TextView tvTotalItemsRetur;

    private TextView tvTotalOrders;
    private TextView tvTotalItemsOrder;
    /**
     * Stays empty when the intent carries no extras; it feeds the customer lookup, the store
     * picture file name and the extras passed to the history and record-location screens.
     */
    private String customerID = "";

    private LinearLayout llDetail,llFinancial,llOrder,llRetur,llLocation;

    private JourneyPlanDao journeyPlanDao;
    /**
     * Static, so every instance of this activity shares one converter; it is only used for the
     * order total.
     */
    private static dotthree dot3 = new dotthree();

    /**
     * Parallel lists rebuilt by setChart: index i holds month i's label and omzet string, with 0
     * for January. The chart generators and the x-axis formatter read them by the same index.
     */
    private ArrayList<String> listMonth = new ArrayList<>();
    private ArrayList<String> listOmzetValue = new ArrayList<>();
    private Toolbar toolbar;
    private Activity activity;
    private TempModel tempModel;
    private RecyclerView rvOrder;
    private AdapterDetailCustomerOrder adapterDetailCustomerOrder;



    private RecyclerView rvRetur;
    private AdapterDetailCustomerRetur adapterDetailCustomerRetur;

    private TextView tvWarehouseHeight;
    private TextView tvWarehouseLength;
    private TextView tvWarehouseWide;

    private TextView tvLocationRecordBTN;

    /**
     * The German locale groups thousands with '.', so after the rounding set below 1234567.5
     * formats as "1.234.568".
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.GERMAN);
    private DecimalFormat df = (DecimalFormat)nf;

    private OrderhModel orderh;
    private ReturhModel returh;

    private CustomerModel customer = new CustomerModel();
    private ImageView ivStore;

    private CombinedChart chartOmzet;

    {
        // HALF_UP with zero fraction digits rounds every formatted amount to a whole number, e.g.
        // 2.5 becomes 3 and 2.4 becomes 2.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setMaximumFractionDigits(0);

        // Non-null defaults that the order and return tasks replace with their query results.
        orderh = new OrderhModel();
        returh = new ReturhModel();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_detail_customer_activity);
        activity = this;
        tempModel = new TempModel();

        // The dialog appears before the background load and is dismissed only at the end of the
        // main-thread block that fills the views.
        progressdialog = new ProgressDialog(activity);
        progressdialog.setTitle("Sedang memproses");
        progressdialog.setMessage("Mohon tunggu...");
        progressdialog.show();

        // Parameter refresh, DAO setup and database lookups run off the main thread; a new cached
        // pool is created on each onCreate.
        Executors.newCachedThreadPool().execute(()->{
            ParameterUtil.refreshData(activity);
            SalesmanUtil.refreshData(activity);

            journeyPlanDao = new JourneyPlanDao(activity);
            // tempModel is replaced by the stored temp record, and the customerID from the extras
            // is then written into it. The order and return queries receive this tempModel.
            tempModel = journeyPlanDao.selecttemp();

            // If reading the extras throws, the error is only logged and customerID keeps its
            // previous value, empty on first creation.
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    customerID = extras.getString("customerID");
                    tempModel.setCustomerID(customerID);
                }
            } catch (Exception error) {
                Log.e("ERROR",error.toString());
            }

            // The customer is looked up with whatever customerID holds at this point, including
            // the empty string when no extra was given.
            customer = journeyPlanDao.findCustomerByCode(customerID);

            // View work must run on the main looper. Posting it after the lookups guarantees that
            // setText sees the loaded customer.
            HandlerCompat.createAsync(Looper.getMainLooper()).post(()->{
                toolbar = findViewById(R.id.toolbar);
                setToolbar();

                RecyclerView rvCustomer = findViewById(R.id.rvCustomer);
                CustomerFilter customerFilter = new CustomerFilter();
                List<CustomerFilter> customerFilters = customerFilter.getListCustomerFilter();

                LinearLayoutManager llManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
                rvCustomer.setLayoutManager(llManager);
                // The activity is passed twice: as the context and as the callback that receives
                // filter taps.
                CustomerFilterAdapter customerFilterAdapter =  new CustomerFilterAdapter(DetailCustomerActivity.this,customerFilters, DetailCustomerActivity.this);
                rvCustomer.setAdapter(customerFilterAdapter);
                rvCustomer.setHasFixedSize(true);
                rvCustomer.setNestedScrollingEnabled(true);

                // initialitation must run before setText, because setText writes to the TextViews
                // and chart that initialitation binds.
                initialitation();
                setText();
                progressdialog.dismiss();
            });
        });
    }

    private void initialitation(){
        tvCustomerID = findViewById(R.id.customerID);
        tvCustomerName =  findViewById(R.id.customerName);
        tvCustomerAddress = findViewById(R.id.customerAddress);
        ivStore = findViewById(R.id.image_store);


        llDetail = findViewById(R.id.customer_detail);
        llFinancial = findViewById(R.id.customer_financial);
        llOrder =  findViewById(R.id.customer_order);
        llRetur =  findViewById(R.id.customer_retur);
        llLocation =  findViewById(R.id.customer_location);

        tvCustomerArea =  findViewById(R.id.area);
        tvChannel =  findViewById(R.id.channel);
        tvSubChannel =  findViewById(R.id.subchannel);
        tvPhone =  findViewById(R.id.phone);
        tvLocation = findViewById(R.id.location);

        tvDefaultBayar = findViewById(R.id.top);
        tvTotalOmzet = findViewById(R.id.total_omzet);
        tvSaldoPiutang = findViewById(R.id.total_piutang);
        tvLimitKredit = findViewById(R.id.total_credit);
        chartOmzet = findViewById(R.id.chart_omzet);

        rvOrder = findViewById(R.id.rv_order);
        tvDefaultBayar = findViewById(R.id.top);
        tvTotalItemsOrder = findViewById(R.id.total_items);
        tvTotalOrders = findViewById(R.id.total);

        rvRetur = findViewById(R.id.rv_retur);
        tvTotalItemsRetur = findViewById(R.id.total_items_retur);
        tvTotalReturs = findViewById(R.id.total_retur);

        tvWarehouseHeight = findViewById(R.id.tinggiGudang);
        tvWarehouseLength = findViewById(R.id.panjangGudang);
        tvWarehouseWide = findViewById(R.id.lebarGudang);

        tvLocationRecordBTN = findViewById(R.id.locationViewBtn);
        tvLocationRecordBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recording is only allowed while the customer has no location yet
                if(NullEmptyChecker.isNullOrEmpty(customer.getLongtitude()) || customer.getLongtitude().trim().equalsIgnoreCase("0.0")){

                }else{
                    Toast.makeText(activity, "Tidak bisa merekam, Lokasi tidak kosong", Toast.LENGTH_LONG).show();
                    return;
                }

                // Reached only when the longitude is empty or "0.0". The customer code travels as
                // the "customerID" extra, and NEW_TASK with CLEAR_TOP is added to the intent.
                Intent recordLoc = new Intent(activity, RecordLocationActivity.class);
                recordLoc.putExtra("customerID",customerID);
                recordLoc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(recordLoc);
            }
        });

        // Builds the expected picture name from salesman type, salesman id, customer code without
        // slashes, and division. For example, type "S", id "12", code "A/7" and division "D" give
        // "S12-A7-D.jpg".
        String fileNamePicture = SalesmanUtil.getSalesmanType()+ ParameterUtil.getSalesmanId()+"-"+customerID.replace("/","")+"-"+ParameterUtil.getSalesmanDivision()+".jpg";
        String absoluteFolder = FileUtil.getAbsoluteFolder(activity,"").getAbsolutePath();

        File fileImageTaken = new File(absoluteFolder+"/NX2OUTPUT/NXDOCPICTURE/"+fileNamePicture);

        // The picture is decoded only if that file exists; otherwise the ImageView keeps whatever
        // the layout gives it.
        if(fileImageTaken.exists()){
            Bitmap bitmap = BitmapFactory.decodeFile(fileImageTaken.getAbsolutePath());
            ivStore.setImageBitmap(bitmap);
        }


    }

    /**
     * Fills all five sections once at startup, so each section already has content before any
     * filter is tapped.
     */
    private void setText(){
        setDetailData();
        setFinancialData();
        setOrderData();
        setReturViewData();
        setLocationViewData();
    }


    // Omzet of the month taken from the data feed date (yyyy-MM-...)
    private String getOmzet(){
        // Takes the second '-' separated field of the data feed date, the month in a yyyy-MM-dd
        // value. "03" selects getOmzet3. A date without '-' makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        String bulan = ParameterUtil.getDatafeeddate().split("-")[1];
        String omzet = "";
        if(bulan.equals("01")){
            omzet = customer.getOmzet1();
        }else if(bulan.equals(("02"))){
            omzet = customer.getOmzet2();
        }else if(bulan.equals("03")){
            omzet = customer.getOmzet3();
        }else if(bulan.equals("04")){
            omzet = customer.getOmzet4();
        }else if(bulan.equals("05")){
            omzet = customer.getOmzet5();
        }else if(bulan.equals("06")){
            omzet = customer.getOmzet6();
        }else if(bulan.equals("07")){
            omzet = customer.getOmzet7();
        }else if(bulan.equals("08")){
            omzet = customer.getOmzet8();
        }else if(bulan.equals("09")){
            omzet = customer.getOmzet9();
        }else if(bulan.equals("10")){
            omzet = customer.getOmzet10();
        }else if(bulan.equals("11")){
            omzet = customer.getOmzet11();
        }else if(bulan.equals("12")){
            omzet = customer.getOmzet12();
        }
        // The result is an empty string when the month field is not one of "01" to "12".
        return omzet;
    }
    /**
     * Clears the action bar title, wires the navigation icon to onBackPressed and inflates the
     * customer menu into the toolbar.
     */
    private void setToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.a_selectable_back_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.a_detail_customer_menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The history item opens DetailCustomerHistoryActivity for the current customerID.
        // Returning false from the click listener leaves the event unconsumed for further menu
        // handling.
        getMenuInflater().inflate(R.menu.a_detail_customer_menu,menu);
        MenuItem search_menu = menu.findItem(R.id.action_history);
        search_menu.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(activity,DetailCustomerHistoryActivity.class);
                intent.putExtra("customerID",customerID);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onCallView(CustomerFilter customerFilter) {
        // A fresh CustomerFilter is created only to reach its text fields, which the tapped
        // filter's text is compared against. Text matching none of them changes nothing.
        CustomerFilter customerFilter1 = new CustomerFilter();

        if (customerFilter.getCustomerFilterText().equals(customerFilter1.textDetail)) {
            llDetail.setVisibility(View.VISIBLE);
            llFinancial.setVisibility(View.GONE);
            llOrder.setVisibility(View.GONE);
            llRetur.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);

            setDetailData();
        } else if (customerFilter.getCustomerFilterText().equals(customerFilter1.textFinancial)) {
            llFinancial.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            llOrder.setVisibility(View.GONE);
            llRetur.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);

            setFinancialData();
        } else if (customerFilter.getCustomerFilterText().equals(customerFilter1.textLihatPesanan)) {
            // tvDefaultBayar is the same view (R.id.top) that setFinancialData fills with the
            // customer's top name. Opening orders replaces that text with the DAO's top for
            // orders.
            tvDefaultBayar.setText(journeyPlanDao.getTopOrder(customerID));
            // The task's onPostExecute runs later on the main thread, so setOrderData below resets
            // totals and installs the empty adapter before the query results arrive and fill them.
            new OrderAsyncTask().execute();
            llOrder.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            llFinancial.setVisibility(View.GONE);
            llRetur.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);

            setOrderData();
        } else if (customerFilter.getCustomerFilterText().equals(customerFilter1.textLihatRetur)) {
            // Same ordering as for orders: setReturViewData below installs the empty adapter
            // before ReturAsyncTask delivers its results.
            new ReturAsyncTask().execute();
            llRetur.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            llFinancial.setVisibility(View.GONE);
            llOrder.setVisibility(View.GONE);
            llLocation.setVisibility(View.GONE);

            setReturViewData();
        } else if (customerFilter.getCustomerFilterText().equals(customerFilter1.textLocation)) {
            llLocation.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            llFinancial.setVisibility(View.GONE);
            llOrder.setVisibility(View.GONE);
            llRetur.setVisibility(View.GONE);

            setLocationViewData();
        }
    }

    private void setDetailData(){
        tvCustomerID.setText(customer.getCustomerID());
        tvCustomerName.setText(customer.getCustomerName());
        tvCustomerAddress.setText(customer.getAddress());

        tvWarehouseLength.setText(customer.getWarehouseLength()+" m");
        tvWarehouseWide.setText(customer.getWarehouseWidth()+" m");
        tvWarehouseHeight.setText(customer.getWarehouseHeight()+" m");

        tvCustomerArea.setText(customer.getAreaNameView());
        tvChannel.setText(customer.getCustomerTypeNameView());
        tvSubChannel.setText(customer.getCustomerSubTypeNameView());

        // An empty phone is shown as "-"; any other value is shown as stored.
        if(customer.getPhone().equalsIgnoreCase("")){
            tvPhone.setText("-");
        }else{
            tvPhone.setText(customer.getPhone());
        }

        // Shows both coordinates as text, e.g. "Lat -6.2 Long 106.8".
        tvLocation.setText("Lat "+customer.getLatitude()+" Long "+customer.getLongtitude());
    }

    private void setFinancialData(){
        tvDefaultBayar.setText(customer.getTopName());
        // Each amount string is parsed with new BigDecimal and then rounded and grouped by df,
        // e.g. "1500000.6" shows as "1.500.001". An empty or non-numeric string throws
        // NumberFormatException, including the empty result getOmzet gives for an unmatched month.
        tvTotalOmzet.setText(df.format(new BigDecimal(getOmzet())));
        tvSaldoPiutang.setText(df.format(new BigDecimal(customer.getSaldoPiutang())));
        tvLimitKredit.setText(df.format(new BigDecimal(customer.getCreditLimit())));

        setChart();
    }


    private void setChart(){
        chartOmzet.getDescription().setEnabled(false);
        chartOmzet.setBackgroundColor(Color.TRANSPARENT);
        chartOmzet.setDrawGridBackground(false);
        chartOmzet.setDrawBarShadow(false);
        chartOmzet.setHighlightFullBarEnabled(false);

        // Bars are drawn first so that the line and its circles stay visible on top.
        CombinedChart.DrawOrder[] drawOrders = {
          CombinedChart.DrawOrder.BAR,CombinedChart.DrawOrder.LINE
        };
        chartOmzet.setDrawOrder(drawOrders);

        Legend legend = chartOmzet.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextColor(R.color.text);

        YAxis rightAxis = chartOmzet.getAxisRight();
        rightAxis.setTextColor(R.color.text);
        rightAxis.setDrawGridLines(false);
        // Both y axes and the x axis start at 0, so the January entry at x = 0 sits at the left
        // edge.
        rightAxis.setAxisMinimum(0f);

        YAxis leftAxis = chartOmzet.getAxisLeft();
        leftAxis.setTextColor(R.color.text);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = chartOmzet.getXAxis();
        xAxis.setTextColor(R.color.text);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps the x labels on whole positions, which the formatter below maps
        // to month names.
        xAxis.setGranularity(1f);

        // Both lists are cleared first because setChart runs on every financial tap. Without
        // clearing they would grow past twelve entries, and the generators would plot the extra
        // entries as further points and bars beyond December.
        listMonth.clear();
        listMonth.add("Jan");
        listMonth.add("Feb");
        listMonth.add("Mar");
        listMonth.add("Apr");
        listMonth.add("Mei");
        listMonth.add("Jun");
        listMonth.add("Jul");
        listMonth.add("Agu");
        listMonth.add("Sep");
        listMonth.add("Okt");
        listMonth.add("Nov");
        listMonth.add("Des");

        listOmzetValue.clear();
        listOmzetValue.add(customer.getOmzet1());
        listOmzetValue.add(customer.getOmzet2());
        listOmzetValue.add(customer.getOmzet3());
        listOmzetValue.add(customer.getOmzet4());
        listOmzetValue.add(customer.getOmzet5());
        listOmzetValue.add(customer.getOmzet6());
        listOmzetValue.add(customer.getOmzet7());
        listOmzetValue.add(customer.getOmzet8());
        listOmzetValue.add(customer.getOmzet9());
        listOmzetValue.add(customer.getOmzet10());
        listOmzetValue.add(customer.getOmzet11());
        listOmzetValue.add(customer.getOmzet12());

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Truncates the axis position to an index into listMonth, e.g. 2.0 shows "Mar".
                return listMonth.get((int)v);
            }
        });

        CombinedData combinedData = new CombinedData();
        // CombinedData holds one line set and one bar set. The drawing order comes from
        // setDrawOrder, not from the order of these calls.
        combinedData.setData(generateLineData());
        combinedData.setData(generateBarData());

        xAxis.setAvoidFirstLastClipping(false);

        chartOmzet.setData(combinedData);
        chartOmzet.invalidate();
    }


    private LineData generateLineData() {

        LineData d = new LineData();



        ArrayList<Entry> lineReceiptValues = new ArrayList<>();

        for (int i = 0; i < listMonth.size(); i++) {
            // Each omzet string is parsed with Float.parseFloat into one point per month at x
            // equal to its index. An empty or non-numeric value throws NumberFormatException.
            lineReceiptValues.add(new Entry(i, Float.parseFloat(listOmzetValue.get(i))));
        }

        LineDataSet lineDataSet = new LineDataSet(lineReceiptValues,"Line Omzet");
        lineDataSet.setColor(getResources().getColor(R.color.text));
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleColor(getResources().getColor(R.color.text));
        lineDataSet.setCircleRadius(5f);

        lineDataSet.setFillColor(getResources().getColor(R.color.text));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setValueTextSize(10f);

        lineDataSet.setValueTextColor(R.color.text);
        // Values are printed above the line points but hidden on the bars below, so each month's
        // number appears once.
        lineDataSet.setDrawValues(true);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        d.addDataSet(lineDataSet);

        return d;
    }

    private BarData generateBarData() {

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        for (int i = 0; i < listMonth.size(); i++) {
            // Uses the same month indexes and parsed values as the line, so each bar sits under
            // its line point.
            barEntries.add(new BarEntry(i, Float.parseFloat(listOmzetValue.get(i))));
        }

        BarDataSet set1 = new BarDataSet(barEntries,"Bar Omzet");
        set1.setBarBorderWidth(0.5f);
        set1.setColor(getResources().getColor(R.color.orange));
        set1.setBarBorderColor(getResources().getColor(R.color.orange));

        set1.setValueTextColor(R.color.text);
        set1.setValueTextSize(10f);
        set1.setDrawValues(false);

        // Line and bars both depend on the left axis, so they share one scale.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        return new BarData(set1);
    }


    /**
     * Resets the order totals to "0" and installs an empty adapter. OrderAsyncTask later fills
     * both through updateItem and the total views.
     */
    private void setOrderData(){
        tvTotalOrders.setText("0");
        tvTotalItemsOrder.setText("0");

        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(true);
        rvOrder.setLayoutManager(new LinearLayoutManager(activity));
        // A new view pool is created on every call instead of reusing the previous one.
        rvOrder.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        adapterDetailCustomerOrder = new AdapterDetailCustomerOrder(activity,new ArrayList<>());
        rvOrder.setAdapter(adapterDetailCustomerOrder);
    }

    /**
     * Mirrors setOrderData for returns: the totals become "0" and an empty adapter waits for
     * ReturAsyncTask.
     */
    private void setReturViewData(){
        tvTotalReturs.setText("0");
        tvTotalItemsRetur.setText("0");

        rvRetur.setHasFixedSize(true);
        rvRetur.setNestedScrollingEnabled(true);
        rvRetur.setLayoutManager(new LinearLayoutManager(activity));
        rvRetur.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        adapterDetailCustomerRetur = new AdapterDetailCustomerRetur(activity,new ArrayList<>());
        rvRetur.setAdapter(adapterDetailCustomerRetur);

    }

    private void setLocationViewData(){
    }

    /**
     * Shows a non-cancelable dialog, queries the order header and lines for tempModel off the main
     * thread, then writes the totals and list on the main thread.
     */
    public class OrderAsyncTask extends AsyncTask<String,String,String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Overwrites the shared orderh field, which onPostExecute reads afterwards.
            orderh = journeyPlanDao.getListOrderDetail(tempModel);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Any failure while filling the views, such as a null result from the query, is only
            // logged. The dialog is dismissed in both paths.
            try {
                pDialog.dismiss();

                tvTotalItemsOrder.setText(orderh.getTotalItems());
                // The order total goes through dot3.convert, while the item count is shown exactly
                // as the model returns it.
                tvTotalOrders.setText(dot3.convert(orderh.getTotalOrders()));
                adapterDetailCustomerOrder.updateItem(orderh.getOrderdList());
            }catch (Exception error){
                Log.e("ERROR",error.toString());
                pDialog.dismiss();
            }

        }
    }

    /**
     * Same flow as OrderAsyncTask, but for return headers and lines, stored in returh.
     */
    public class ReturAsyncTask extends AsyncTask<String,String,String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
            pDialog.setCancelable(false);
            pDialog.setMessage("Sedang Menyiapkan Data, Mohon Menunggu ...");
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            returh = journeyPlanDao.getListReturDetail(tempModel);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // The return total is formatted like the financial amounts, e.g. "250000.4" shows
                // as "250.000". A non-numeric total throws before the dialog is dismissed, and the
                // catch below then dismisses it.
                tvTotalReturs.setText(df.format(new BigDecimal(returh.getTotalReturs())));
                tvTotalItemsRetur.setText(returh.getTotalItems());
                pDialog.dismiss();
                adapterDetailCustomerRetur.updateItem(returh.getReturdList());
            }catch (Exception error){
                Log.e("ERROR",error.toString());
                pDialog.dismiss();
            }
        }
    }


}
