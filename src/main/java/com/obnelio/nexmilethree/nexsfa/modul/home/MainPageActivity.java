/*
 * Shows the home screen of the sales app. It has a greeting with the salesman's name and ID,
 * today's date in Indonesian, a banner carousel of images from the local database, a three-column
 * grid of feature tiles, a summary bottom sheet and a drawer opened from the toolbar or the back
 * key. onCreate refreshes the cached parameter and salesman data, then reads the target parameter
 * before initialization, because initialization uses it to pick the daily or monthly summary
 * label. onResume reloads the banner images and that parameter. A next-day tile moves the
 * salesman's stored data-feed date forward by one day while it still differs from the customer
 * date loaded at startup.
 */
package com.obnelio.nexmilethree.nexsfa.modul.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.home.HomeDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.receivable.FloatingToast;
import com.obnelio.nexmilethree.nexsfa.model.SalesmanModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.modul.consumerpromo.ListPromotionActivity;
import com.obnelio.nexmilethree.nexsfa.modul.home.bottomsheet.BottomSheetDailySummary;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.PicassoImageLoadingService;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.bannerslider.Slider;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainPageActivity extends BaseActivity {

    /**
     * Holds this same Activity, so lambdas and DAOs can be handed the Activity directly.
     */
    private Activity childActivity;
    private Toolbar toolbar;
    /**
     * Both end up bound to the banner_slider1 view; toast only serves as the anchor view for the
     * FloatingToast messages in nextDay.
     */
    private Slider slider, toast ;
    private ImageView defaultBanner;
    private BannerSliderAdapter bannerSliderAdapter;

    /**
     * Holds either the stored parameter value or N when that value is null or empty;
     * initialization shows the monthly summary label only when it equals Y.
     */
    private String targetcustmonthly;

    private TextView dateToday;
    private TextView salesmanInfo;
    private HomeDao homeDao;
    NavigationViewDrawer navigationViewDrawer;
    private SalesmanModel salesman = new SalesmanModel();
    /**
     * Replaced in onCreate by the row from selectSalesmanJumlahDatafeedDate and not reassigned
     * afterwards; its data-feed count decides whether the next-day tile shows, and its date is
     * what nextDay compares against.
     */
    private CustomerModel customer = new CustomerModel();
    private NxPushParameterDao nxPushParameterDao;
    private TextView salesmanTypeDrawer;
    private TextView gpsDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childActivity = this;
        setContentView(R.layout.a_home_activity);
        homeDao = new HomeDao(childActivity);
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        // Both caches are refreshed before any of their getters are read below, so the id, name,
        // type and division written to the temp table come from the fresh data.
        ParameterUtil.refreshData(childActivity);
        SalesmanUtil.refreshData(childActivity);
        customer = homeDao.selectSalesmanJumlahDatafeedDate();
        homeDao.updateTBLTemp(SalesmanUtil.getSalesmanId(),SalesmanUtil.getSalesmanName(),SalesmanUtil.getSalesmanType(),SalesmanUtil.getSalesmanDivision());
        // Must run before initialization, which calls equals on targetcustmonthly and would throw
        // on null.
        setTargetcustmonthly();
        initialization();

        // setToolbar needs the toolbar view that initialization looked up, so this order matters;
        // its navigation click only reaches navigationViewDrawer later, after it is created just
        // below.
        setToolbar();
        getMenus();

        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(), childActivity, "");

        // Drawer labels: type CV shows the canvas label and any other type the TO label; a GPS
        // flag of Y shows YES and anything else shows NO.
        if(SalesmanUtil.getSalesmanType().equals("CV"))
        {
            salesmanTypeDrawer.setText("SALESMAN CANVAS");
        }
        else
        {
            salesmanTypeDrawer.setText("SALESMAN TO");
        }

        if(SalesmanUtil.getGpsOn().equals("Y"))
        {
            gpsDrawer.setText("YES");
        }
        else
        {
            gpsDrawer.setText("NO");
        }

    }



    @Override
    protected void onResume() {
        // This also runs right after onCreate, so on first display the banner is set up twice. The
        // second run still picks up the images reloaded just after it, because the slider binds
        // them only when its delayed task fires.
        super.onResume();
        setBannerSlider();
        getImageAds();
        setTargetcustmonthly();
    }

    private void getMenus() {
        RecyclerView mainPageMenu = findViewById(R.id.homeMenuRecycler);
        mainPageMenu.setHasFixedSize(true);

        // Three columns, vertical; for example six tiles give two full rows.
        mainPageMenu.setLayoutManager(new GridLayoutManager(childActivity,3,RecyclerView.VERTICAL,false));

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mainPageMenu.setRecycledViewPool(recycledViewPool);
        // listMenus builds a new list on each call, and the adapter shortens it by one entry in
        // its constructor.
        MainPageAdapter adapter = new MainPageAdapter(listMenus(),childActivity);

        mainPageMenu.setAdapter(adapter);


    }

    /**
     * Writes the greeting and a date text of the form day name, day number, month name, year, with
     * day and month names in Indonesian.
     */
    private void getDateNow() {

        Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.FULL);
            String dateNow = df.format(calendar.getTime());
            // First token of the locale-formatted full date; on an English locale it is the
            // weekday name.
            String[] day = dateNow.split(",");
            String now = new SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis());
            // bulan[1] is the two-digit month, for example 03 for March.
            String[] bulan = now.split("/");
            String getDate = calendar.getTime().toString();
            // Date.toString always starts with an English three-letter weekday, so getDay[0]
            // matches these abbreviations on any locale.
            String[] getDay = getDate.split(" ");
            String hari = "";
            // Any day that matches no branch falls through to Minggu.
            if(day[0].equalsIgnoreCase("Monday") || getDay[0].equalsIgnoreCase("Mon"))
            {
             hari = "Senin";
            }else if(day[0].equalsIgnoreCase("Tuesday ") || getDay[0].equalsIgnoreCase("Tue"))
            {
                hari = "Selasa";
            }else if(day[0].equalsIgnoreCase("Wednesday ") || getDay[0].equalsIgnoreCase("Wed"))
            {
                hari = "Rabu";
            }else if(day[0].equalsIgnoreCase("Thursday ") || getDay[0].equalsIgnoreCase("Thu"))
            {
                hari = "Kamis";
            }else if(day[0].equalsIgnoreCase("Friday ") || getDay[0].equalsIgnoreCase("Fri"))
            {
                hari = "Jumat";
            }else if(day[0].equalsIgnoreCase("Saturday ") || getDay[0].equalsIgnoreCase("Sat"))
            {
                hari = "Sabtu";
            }
            else
            {
                hari = "Minggu";
            }

            String namaBulan = "";
            // Any month value other than 01 to 11 falls to Desember. For example, a Monday, day 5,
            // month 03 yields Senin, 5 Maret followed by the year.
            if(bulan[1].equals("01"))
            {
                namaBulan = "Januari";
            }else if(bulan[1].equals("02"))
            {
                namaBulan = "Februari";
            }else if(bulan[1].equals("03"))
            {
                namaBulan = "Maret";
            }
            else if(bulan[1].equals("04"))
            {
                namaBulan = "April";
            }else if(bulan[1].equals("05"))
            {
                namaBulan = "Mei";
            }
            else if(bulan[1].equals("06"))
            {
                namaBulan = "Juni";
            }else if(bulan[1].equals("07"))
            {
                namaBulan = "Juli";
            }else if(bulan[1].equals("08"))
            {
                namaBulan = "Agustus";
            }else if(bulan[1].equals("09"))
            {
                namaBulan = "September";
            }
            else if(bulan[1].equals("10"))
            {
                namaBulan = "Oktober";
            }else if(bulan[1].equals("11"))
            {
                namaBulan = "November";
            }
            else
            {
                namaBulan = "Desember";
            }

            String dateToShow = hari +", "+date+" "+namaBulan+" "+year;
            salesmanInfo.setText("Hi " + SalesmanUtil.getSalesmanName() +" - " + SalesmanUtil.getSalesmanId());
            dateToday.setText(dateToShow);

    }

    /**
     * Labels must match the strings in onBindViewHolder exactly to get an icon and an action. The
     * salesman type here comes from ParameterUtil, not SalesmanUtil; type CV adds Stok Canvas,
     * giving seven labels instead of six. The last label is always Info Promo Terkini, which the
     * adapter drops.
     */
    public static List<String> listMenus() {
        List<String> list = new ArrayList<>();
        list.add("Journey Plan");
        list.add("Produk");
        list.add("Performance");
        list.add("Piutang");
        list.add("Promosi");
        if(ParameterUtil.getSalesmanType().equals("CV"))
        {
            list.add("Stok Canvas");
        }
        list.add("Info Promo Terkini");
        return list;
    }
    private void setBannerSlider() {

        try {
            // Registers Picasso as Slider's image loader before any slider is configured.
            Slider.init(new PicassoImageLoadingService(getApplicationContext()));
            slider = findViewById(R.id.banner_slider1);
            slider.setIndicatorStyle(2);

            // Adapter binding waits 1500 ms. By then initialization has assigned
            // bannerSliderAdapter and getImageAds has filled it, although on the first call this
            // method runs before both. The try block covers only the setup and posting; exceptions
            // inside the delayed task are not caught here.
            slider.postDelayed(() -> {
                slider.setAdapter(bannerSliderAdapter);
                slider.setSelectedSlide(1);
                slider.setSelectedSlideIndicator(ContextCompat.getDrawable(childActivity, R.drawable.a_selected_slide_indicator));
                slider.setUnSelectedSlideIndicator(ContextCompat.getDrawable(childActivity, R.drawable.a_unselected_slide_indicator));

                // Slides change every 4000 ms.
                slider.setInterval(4000);
                slider.setIndicatorSize(16);

                /* no images: hide the slider and show the default banner */
                if (bannerSliderAdapter.getImageLink().isEmpty()){
                    slider.setVisibility(View.GONE);
                    defaultBanner.setVisibility(View.VISIBLE);
                    slider.setLoopSlides(false);
                } else if (bannerSliderAdapter.getImageLink().size()==1){

                    // A single image is not looped; two or more images loop.
                    slider.setLoopSlides(false);
                } else {
                    slider.setLoopSlides(true);
                }


                slider.setAnimateIndicators(true);
            },1500);


        }catch (Exception e){
            Log.e("ERROR",e.toString());
        }
    }


    /**
     * Looks up views, wires the click handlers and fills the greeting and date; onCreate must have
     * loaded customer and targetcustmonthly first.
     */
    private void initialization() {
        /*slider dan adapter*/

        setBannerSlider();
        salesmanTypeDrawer = findViewById(R.id.salesmanTypeMain);
        gpsDrawer = findViewById(R.id.gpsMain);
        slider = findViewById(R.id.banner_slider1);
        defaultBanner = findViewById(R.id.banner_default);
        // Created after setBannerSlider has posted its task, which reads this field only when it
        // runs.
        bannerSliderAdapter = new BannerSliderAdapter(childActivity);
        getImageAds();
        /*text*/
        dateToday = findViewById(R.id.homeDateText);
        salesmanInfo = findViewById(R.id.homeSalesmanText);

        toolbar = findViewById(R.id.toolbar);

        TextView lihatSemuaPromo = (TextView) findViewById(R.id.lihatSemuaPromosi);
        lihatSemuaPromo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ListPromotionActivity.class);
            startActivity(intent);
        });

        toast = findViewById(R.id.banner_slider1);

        TextView dailySummary = findViewById(R.id.dailySummary);

        if (targetcustmonthly.equals("Y"))
        {
            dailySummary.setText("Ringkasan Bulanan");
        }
        else
        {
            dailySummary.setText("Ringkasan Harian");
        }

        // Each tap builds a new bottom sheet instance.
        dailySummary.setOnClickListener(v -> {
            BottomSheetDailySummary bottomSheetDailySummary = new BottomSheetDailySummary();
            bottomSheetDailySummary.show(getSupportFragmentManager(),bottomSheetDailySummary.getTag());
        });
        getDateNow();
        TextView nd =(TextView) findViewById(R.id.tvNextDay);
        // Throws NumberFormatException if the count is not a whole number. The next-day tile hides
        // when the count is 1 or less, unless the salesman category is TR. For example, count 1
        // with category TR stays visible, and count 3 always shows.
        int jmldate = Integer.parseInt(customer.getJumlahDatafeedDate());
        if(jmldate <= 1 && !SalesmanUtil.getSalesmanCategory().equals("TR")){
            nd.setVisibility(View.GONE);
        }


        nd.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                nextDay();
            }
        });
    }

    /**
     * Copies the DAO's image entries into a fresh list and hands it to the banner adapter; the
     * slider's delayed task then chooses between these images and the default banner.
     */
    public void getImageAds() {
        ArrayList<String> imageLists = new ArrayList<>();
        imageLists.addAll(homeDao.getImageAdsFiles());
        bannerSliderAdapter.setImageLink(imageLists);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(v -> {
            navigationViewDrawer.getNavigationView().bringToFront();
            navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
        });
    }

    /**
     * Back never leaves this screen: an open drawer is closed and a closed one is opened.
     */
    @Override
    public void onBackPressed() {
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(GravityCompat.START)){
            navigationViewDrawer.getDrawerLayout().closeDrawer(GravityCompat.START);
        } else {
            navigationViewDrawer.getNavigationView().bringToFront();
            navigationViewDrawer.getDrawerLayout().openDrawer(GravityCompat.START);
        }
    }

    /**
     * Left empty, so socket connection changes have no effect on this screen.
     */
    @Override
    public void StatusConnectedSocket(boolean stat) {

    }

    /**
     * Reads the salesman row again, parses its data-feed date as yyyy-MM-dd and adds one day;
     * Calendar rolls over month ends, so day 31 of a 31-day month becomes day 1 of the next. The
     * new date is written only when the salesman's current date differs from the customer date
     * loaded in onCreate. When they are equal, the toast says no day change is made because the
     * last generated date is already reached.
     */
    private void nextDay() {
        salesman = homeDao.selectsalesman();
        String datafeddate = SalesmanUtil.getDatafeeddate();
        Date orderDate = null;
        try {

            SimpleDateFormat dt0 = new SimpleDateFormat("yyyy-MM-dd");
            orderDate = dt0.parse(salesman.getDatafeedDate());

        } catch (ParseException pe) {
            Log.d("ERROR", pe.getMessage());
        }
        System.out.println(orderDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(orderDate);
// manipulate date
        cal.add(Calendar.DATE, 1); //same with c.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = sdf.format(cal.getTime());
        System.out.println("formatted adalah"+formatted);
        homeDao.selectSalesmanJumlahDatafeedDate();
        if(!customer.getDatafeedDate().equals(salesman.getDatafeedDate()))
        {
        homeDao.updateDataFeedDateSalesman(formatted);
        int duration = 3000;
        FloatingToast.makeToast(toast, "Berhasil di Update", duration).setGravity(Gravity.BOTTOM).show();
        }
        else
        {
        int duration = 3000;
        FloatingToast.makeToast(toast, "tidak melakukan proses ganti hari, karena sudah diakhir tanggal Generate", duration).setGravity(3000).show();
        }
    }

    private void setTargetcustmonthly()
    {
        if(NullEmptyChecker.isNotNullOrNotEmpty(nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue()))
        {
            if(!nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue().equals(""))
            {
                targetcustmonthly = nxPushParameterDao.getNxPushParameterByID("@nexmiletargetcustmonthly").getParameterValue();
            }
            else
            {
                targetcustmonthly = "N";
            }
        }
        else
        {
            targetcustmonthly = "N";
        }
    }
}
