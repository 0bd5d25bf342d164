package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceDailyCallModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceOrderdProductModel;
import com.obnelio.nexmilethree.nexsfa.model.performance.PerformanceStockInfoModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProcessTokenPresenter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.performance.PerformanceFragment;
import com.obnelio.nexmilethree.nexsfa.modul.performances.targetpencapaian.TargetPencapaianFragment;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.ModeCoding;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.NxPushParameter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SalesmanActivity extends BaseActivity implements BaseView {
    private static final String TAG = SalesmanActivity.class.getSimpleName();

    SalesmanDao salesmanDao;

    private TextView performance, targetPencapaian, salesmanData;
    String str_temp_device_id, str_temp_valid_date;
    private String txt;
    private ProgressDialog pDialog, pDialog2;
    private Bitmap bitmap;
    private PerformanceFragment performanceFrag;
    private TargetPencapaianFragment targetPencapaianFrag;
    Toolbar toolbar;
    NavigationViewDrawer navigationViewDrawer;
    JobProcessTokenPresenter jobPresenterND6;
    public static String childDeviceID;
    public static String salesmanID, salesmanName, divisionID;

    Activity childActivity;
    Object bodyDialogSendData;
    AlertDialog dialogInfoSuksesUpload;

    private SQLiteDatabase childMydb;

    private String suksesVocher, suksesreceivable, suksesnewcustomer, suksesnexcloud, suksesstock, suksesrcrgps, suksesorder, suksesretur;
    private ArrayList<VoucherModel> voucherData;

    private ArrayList<String> array_customerID_belumorder = new ArrayList<>();
    private ArrayList<String> array_customerID_belumcheckout = new ArrayList<>();


    private boolean flag = true;

    public static double tot_pembelian1;
    private static dotthree dot3 = new dotthree();
    private static qtyHelper qty = new qtyHelper();
    String datakoneksi = "", ipkirim = "", term_of_payment = "";

    private int count_suksesorder, count_suksesretur, count_gagalorder, count_gagalretur, count_gagalordersudahimport;

    ArrayList<OrderhModel> orderhArrayList = new ArrayList<>();
    List<OrderdModel> orderdList = new ArrayList<>();
    List<ReturhModel> returhList = new ArrayList<>();
    ArrayList<ReturdModel> returdArrayList = new ArrayList<>();
    ArrayList<NewCustomer> newCustomerArrayList = new ArrayList<>();
    ArrayList<StockModel> stockArrayList = new ArrayList<>();
    ArrayList<CustomerModel> customerArrayList = new ArrayList<>();
    ArrayList<ReceivableModel> receivableArrayList = new ArrayList<>();
    ArrayList<PerformanceOrderdProductModel> orderdProducts = new ArrayList<>();
    ArrayList<String> ar_hrg_sebelum_diskon = new ArrayList<>();
    ArrayList<String> ar_hrg_sesudah_diskon = new ArrayList<>();
    ArrayList<String> ar_diskonpersenataurupiah = new ArrayList<>();
    ArrayList<OrderhModel> orderhArrayList1 = new ArrayList<>();
    ArrayList<PerformanceStockInfoModel> performanceStockInfoArrayList = new ArrayList<>();
    ArrayList<PerformanceDailyCallModel> performanceDailyCallArrayList = new ArrayList<>();
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList = new ArrayList<>();
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList2 = new ArrayList<>();
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList3 = new ArrayList<>();

    Integer count_suksescustomer = 0
            , count_suksesgps = 0
            , count_suksesreceivable = 0
            , count_suksesstock = 0
            , count_suksespicos = 0
            , count_gagalcustomer = 0
            , count_gagalgps = 0
            , count_gagalreceivable = 0
            , count_gagalstock = 0;


    ArrayList<String> imageNameList = new ArrayList<>();

    List<NxOrderHeader> listNxOrderHeader = new ArrayList<>();
    List<NxOrderDetail> listNxOrderDetail = new ArrayList<>();
    List<NxReturH> listNxReturHeader = new ArrayList<>();
    ArrayList<NxReturD> listNxReturDetail = new ArrayList<>();
    List<NewCustomer> listNewCustomer = new ArrayList<>();
    List<NxRecordGPS> listNxRecordGPS = new ArrayList<>();
    List<NxReceivable> listNxReceivable = new ArrayList<>();
    List<NXStock> listNxStock = new ArrayList<>();
    List<NxPicos> listNxPicos = new ArrayList<>();
    List<StretchingProductListModel> listNxProductStretching = new ArrayList<>();
    ArrayList<VoucherModel> listNxVoucherList = new ArrayList<>();

    ArrayList<AdditionalChargeModel> listNxAdditionalChargeModelList = new ArrayList<>();
    ArrayList<OrderAdditionalChargeModel> orderAdditionalChargeModelsList = new ArrayList<>();

    Integer TOTAL_ROW_HEADER_ORDER = 0;
    Integer TOTAL_ROW_HEADER_RETUR = 0;
    Integer TOTAL_ROW_CUSTOMER = 0;
    Integer TOTAL_ROW_GPS = 0;
    Integer TOTAL_ROW_RECEIVABLE = 0;
    Integer TOTAL_ROW_STOCK = 0;
    Integer TOTAL_ROW_PICOS = 0;
    Integer LASTINDEX_RECEIVABLE = 0;
    Integer LASTINDEX_CUSTOMER = 0;
    Integer LASTINDEX_RECORD_GPS = 0;
    Integer LASTINDEX_STOCK = 0;
    Integer LASTINDEX_PICOS = 0;

    List<JobProsesStatus> listActionLastBatchFile = new ArrayList<>();
    JobProsesStatus actionLastBatchFile = new JobProsesStatus();
    BaseDataDomain fileTextHeader = new BaseDataDomain();
    List<BaseDataDomain> fileTextOrderList= new ArrayList<>();
    List<BaseDataDomain> fileTextReturList= new ArrayList<>();
    BaseDataDomain fileTextCustomer = new BaseDataDomain();
    BaseDataDomain fileTextRecordGps = new BaseDataDomain();
    BaseDataDomain fileTextReceivable = new BaseDataDomain();
    BaseDataDomain fileTextStock = new BaseDataDomain();
    List<NxPicos> fileTextPicosList= new ArrayList<>();
    String fileTextHeaderJobId = "";
    List<Object> checkVoucherDetail = new ArrayList<>();
    BaseDataDomain fileTextVoucherList = new BaseDataDomain();


    List<String> statusUploadListOrder = new ArrayList<>();
    List<String> statusUploadListRetur = new ArrayList<>();
    List<String> statusUploadListCustomer = new ArrayList<>();
    List<String> statusUploadListGPS = new ArrayList<>();
    List<String> statusUploadListReceivable = new ArrayList<>();
    List<String> statusUploadListStock = new ArrayList<>();
    List<String> statusUploadListPicos = new ArrayList<>();
    List<String> statusUploadListProductStretching =  new ArrayList<>();

    List<String> listOrderStatusSent = new ArrayList<>();
    List<String> listOrderStatusCheckOut = new ArrayList<>();

    List<String> listReturStatusSent = new ArrayList<>();
    List<String> listReturStatusCheckOut = new ArrayList<>();

    ArrayList<String> array_customerID_belumSend = new ArrayList<>();
    ArrayList<String> array_customerID_belumSendNexchief = new ArrayList<>();
    ArrayList<String> array_receivable_belumSend = new ArrayList<>();
    ArrayList<String> array_noo_belumSend = new ArrayList<>();
    ArrayList<String> array_stock_belumSend = new ArrayList<>();
    Integer RESUME_COUNTER = 0;
    String data_order = "";
    String data_receivable = "";
    ND6Parser parser = new ND6Parser();

    String nexmileSyncPositionWithNexCloud = "N";


    HashMap<String, String> enabledLocationNNetwork = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_my_performance_activity);
        childActivity = this;

        salesmanDao = new SalesmanDao(this);

        performanceFrag = new PerformanceFragment();
        targetPencapaianFrag = new TargetPencapaianFragment();

        // Shows the performance tab first. The tab colours are not changed here, so the layout's
        // initial styling has to match this default.
        loadFragment(performanceFrag);

        new ModeCoding();
        // Assigned before the refresh and the send further down, which may need the DAO. The field
        // is declared further down in the class, but in Java that position does not affect
        // availability.
        nxPushParameterDao = new NxPushParameterDao(childActivity);

        try {
            // Both refreshes finish before execution continues, because AsyncTaskExecutor waits
            // for termination. The SalesmanUtil and ParameterUtil getters read below therefore see
            // the refreshed data.
            AsyncTaskExecutor(() -> {
                ParameterUtil.refreshData(childActivity);
                SalesmanUtil.refreshData(childActivity);
            });
        } catch (Exception e) {
            Log.d("Parameter", "onCreate: " + e);
        }
        term_of_payment = salesmanDao.selectTermOfPayment();

        //set toolbar & title
        toolbar = findViewById(R.id.toolbar);
        performance = findViewById(R.id.performanceTab);
        salesmanData = findViewById(R.id.salesmanData);
        targetPencapaian = findViewById(R.id.targetPencapaianTab);
        // These are static fields, so the latest activity instance overwrites them and they stay
        // set after this activity is destroyed.
        childDeviceID = new DeviceInfo().getUniqueID(this);
        salesmanID = SalesmanUtil.getSalesmanId();
        salesmanName = SalesmanUtil.getSalesmanName();
        divisionID = SalesmanUtil.getSalesmanDivision();
        ipkirim = ParameterUtil.getIpServer();


        // The two tab listeners mirror each other: the tab that is selected gets an orange
        // background with white text, and the other gets a white background with orange text. If
        // you change the scheme, change both listeners.
        performance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(performanceFrag);
                performance.setBackgroundColor(getResources().getColor(R.color.orange));
                performance.setTextColor(getResources().getColor(R.color.white));
                targetPencapaian.setBackgroundColor(getResources().getColor(R.color.white));
                targetPencapaian.setTextColor(getResources().getColor(R.color.orange));
            }
        });

        targetPencapaian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(targetPencapaianFrag);
                targetPencapaian.setBackgroundColor(getResources().getColor(R.color.orange));
                targetPencapaian.setTextColor(getResources().getColor(R.color.white));
                performance.setBackgroundColor(getResources().getColor(R.color.white));
                performance.setTextColor(getResources().getColor(R.color.orange));
            }
        });

        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(),
                childActivity, "Performance");

        // Triggers the send only when the DAO reports "N". Any other value, including an empty
        // string, skips it. A null return would throw here, because equals is called on the
        // result.
        if(salesmanDao.selectAllDataSent().equals("N")) {
            sendOrderToServer();
        }

        // Read after the send has been started, so sendOrderToServer starts before this value is
        // set. Until then the field keeps its default "N".
        nexmileSyncPositionWithNexCloud = new NxPushParameter().nexmileSyncPositionWithNexCloud(childActivity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared DatabaseHelper instance whenever this activity is destroyed, including
        // on a configuration change. Any other screen that still holds that instance would lose
        // it.
        DatabaseHelper.closeInstance();
    }

    private NxPushParameterDao nxPushParameterDao;

    //Fungsi untuk Menjalankan AsyncTaskExecutor
    private void AsyncTaskExecutor(Runnable runnable) {
        // A new single-thread executor is created for every call and shut down right after
        // submitting, so each call uses its own thread and no executor outlives the call.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(runnable);
        executor.shutdown();
        try {
            // awaitTermination with Long.MAX_VALUE blocks the calling thread until the runnable
            // finishes, so this helper runs the task on a worker but is still synchronous for the
            // caller. When called from onCreate, the UI thread waits here, and anything after the
            // call can rely on the work being done.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            Log.e("ERROR", e.getMessage());
            // Restores the interrupt flag that awaitTermination cleared, so code further up the
            // stack can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // selectTblDevice is called twice, and each call returns a list: index 0 is the device
            // id and index 1 is the valid date. If the list has fewer than two entries, the call
            // throws, the catch below swallows it, and setToolbar is skipped for this resume.
            str_temp_device_id = (String) salesmanDao.selectTblDevice().get(0);
            str_temp_valid_date = (String) salesmanDao.selectTblDevice().get(1);

            // The toolbar is set up on every resume, not in onCreate. Because it sits inside the
            // try, a failure to read the device data leaves the toolbar unconfigured.
            setToolbar();
        } catch (Exception e) {
            Log.e("SalesmanActivity", e.toString());
        }
    }

    /**
     * Swaps the fragment in fl_container. It returns false only when given null, and no caller
     * checks the result. commit is asynchronous, so the new fragment is attached later, not at the
     * moment this returns.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // setDisplayShowTitleEnabled assumes setSupportActionBar has already installed the
        // toolbar. getSupportActionBar would be null if called before that.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation view is brought to the front before opening so the drawer is
                // drawn above the fragment container.
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(Gravity.START);
            }
        });

        // inflateMenu runs on every resume. Each run can add the menu items to the toolbar again.
        toolbar.inflateMenu(R.menu.a_performances_menu);
    }

}
