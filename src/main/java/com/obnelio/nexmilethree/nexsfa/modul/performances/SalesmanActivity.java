package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import com.android.volley.VolleyError;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.NxPushParameterDao;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.PositionNexcloudModel;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.SendDataToNexcloudModel;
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
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.uploaddataserver.UploadCallPlan;
import com.obnelio.nexmilethree.nexsfa.modul.home.MainPageActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit.senddatanexcloud.NexCloudUploadPositionSalesman;
import com.obnelio.nexmilethree.nexsfa.modul.navigationview.NavigationViewDrawer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.downloadorderandreceivable.DownloadOrderAndReceivableActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.dao.OrderHeaderDao;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.DataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.http.https.HTTPSCertifiedHelper;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProcessTokenPresenter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.AsyncCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobFinishCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseLoadingCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.ZipCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadActualCallToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadAllPositionToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtCustomerToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtHeaderToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtOrderToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtPicosToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtReceivableToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtRecordGpsToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtReturToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtStockToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtVoucherToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadCustomerToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadGpsToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadLogPicosToND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadOrderToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadProductStretchingToND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadReceivableToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadReturToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadStockToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.performance.PerformanceFragment;
import com.obnelio.nexmilethree.nexsfa.modul.performances.targetpencapaian.TargetPencapaianFragment;
import com.obnelio.nexmilethree.nexsfa.modul.senddatanexchief.NexchiefSendCustomerContact;
import com.obnelio.nexmilethree.nexsfa.util.CheckLocationNNetwork;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.DatabaseHelper;
import com.obnelio.nexmilethree.nexsfa.util.DeviceInfo;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.ModeCoding;
import com.obnelio.nexmilethree.nexsfa.util.ND6Parser;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.NxPushParameter;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.ToastComponent;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import com.obnelio.nexmilethree.nexsfa.util.dotthree;
import com.obnelio.nexmilethree.nexsfa.util.gps.GPSTracker;
import com.obnelio.nexmilethree.nexsfa.util.qtyHelper;
import com.obnelio.nexmilethree.nexsfa.util.volley.VolleyCallbackString;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Screen that gathers a salesman's pending transactions into text files and sends them, with their
 * pictures, to the cloud server.
 * <p>
 * Chained upload steps send orders, returns, customers, GPS records, receivables, stock, and then
 * picos logs or stretching products to the ND6 server, plus the upload of the text file header to
 * the cloud. Three background uploads go to NexCloud: daily calls, the summary of calls, and the
 * early-morning positions. Each one posts to the same "/dataInterchange" endpoint and picks its
 * handler through the "action" value.
 */
public class SalesmanActivity extends BaseActivity implements BaseView {
    /**
     * Log tag taken from the class's simple name, so it follows a rename; only the send and result
     * log lines use it, the rest log under literal tags.
     */
    private static final String TAG = SalesmanActivity.class.getSimpleName();

    /**
     * Opened once in onCreate, and almost every read and status update of this screen goes through
     * this instance. Async_actualCall_runUploadTo_NEXCLOUD is the one place that opens a second
     * SalesmanDao for its own queries.
     */
    SalesmanDao salesmanDao;

    private TextView performance, targetPencapaian, salesmanData;
    /**
     * Device ID and validity date, read in onResume as elements 0 and 1 of selectTblDevice.
     * NexcloudUploadDetailsSalesman joins them as "validDate~deviceID~END" for the
     * application-info part of its feed, so they stay null when onResume has not run yet or its
     * query threw.
     */
    String str_temp_device_id, str_temp_valid_date;
    /**
     * Text of the section summary dialog that CreateFile shows when the cloud server answers "OK"
     * to the posted text file: the order, return, new-customer, GPS and receivable status lines
     * joined by line breaks.
     */
    private String txt;
    /**
     * Every showLoading call and every connection check replaces pDialog rather than reusing it,
     * so hideLoading and updateLoading always reach the newest dialog. pDialog2 belongs only to
     * the local-server connection check, and it is the only dialog that setProgressLoading
     * touches.
     */
    private ProgressDialog pDialog, pDialog2;
    /**
     * Holds the picture last decoded by encodeImagetoString; each call overwrites it, so two
     * encodings running at once share this field.
     */
    private Bitmap bitmap;
    private PerformanceFragment performanceFrag;
    private TargetPencapaianFragment targetPencapaianFrag;
    Toolbar toolbar;
    NavigationViewDrawer navigationViewDrawer;
    JobProcessTokenPresenter jobPresenterND6;
    /**
     * Static copy of the device's unique ID, set in onCreate. doUpload sends it as the x-imei
     * header on every chunk, and the summary and actual-call feeds pass it to the DAO name and
     * call lookups, so it must be set before any of those run.
     */
    public static String childDeviceID;
    /**
     * These are static so the inner tasks and upload callbacks can read them. salesmanID forms the
     * order and PICOS archive names (NXORDERPICTURE or NXPICOSPICTURE plus the ID plus ".zip"),
     * and the image-upload failure rule compares file names with that exact string. divisionID
     * narrows the position, daily-call, summary and sales-value queries.
     */
    public static String salesmanID, salesmanName, divisionID;

    Activity childActivity;
    /**
     * Body text of the send summary dialog. The two showDialogInformationSuksesUploadData methods
     * build it, and the Runnable that shows the dialog reads it later on the UI thread, which is
     * why it is a field rather than a local.
     */
    Object bodyDialogSendData;
    /**
     * Kept so that a second summary in the same session replaces the message of the open dialog
     * instead of stacking another dialog on top; it is null until the first summary is shown.
     */
    AlertDialog dialogInfoSuksesUpload;

    private SQLiteDatabase childMydb;

    /**
     * Per-section status text built while the files are made: one "... berhasil dikirim" line per
     * row, or "... tidak ada data" when a section is empty. CreateFile's success dialog joins the
     * order, return, new-customer, GPS and receivable texts. suksesnexcloud gathers the replies of
     * the cloud posts and is cleared at the start of each of those tasks.
     */
    private String suksesVocher, suksesreceivable, suksesnewcustomer, suksesnexcloud, suksesstock, suksesrcrgps, suksesorder, suksesretur;
    /**
     * Vouchers read by Async_uploadFileTo_NEXCLOUD for the voucher text file; the list is replaced
     * on each send.
     */
    private ArrayList<VoucherModel> voucherData;

    /**
     * Customer IDs from checkBelumOrder (not yet visited) and checkBelumCheckout (visit not
     * finished). Both lists feed the warning text shown before a send, and both are refilled every
     * time that text is built.
     */
    private ArrayList<String> array_customerID_belumorder = new ArrayList<>();
    private ArrayList<String> array_customerID_belumcheckout = new ArrayList<>();


    /**
     * Passed to insertTempTableOrder together with the downloaded orders; nothing in this class
     * sets it to false.
     */
    private boolean flag = true;

    /**
     * Gross purchase value of the order lines last loaded into orderdProducts, written by
     * perhitunganDiskon. It is static and shared, so each caller must read it right after its own
     * perhitunganDiskon call, before another order's lines replace orderdProducts.
     */
    public static double tot_pembelian1;
    private static dotthree dot3 = new dotthree();
    /**
     * qty turns a piece count and the unit conversions into the quantity text that
     * NexCloudUploadStock puts in each stock line.
     */
    private static qtyHelper qty = new qtyHelper();
    /**
     * datakoneksi holds the last connection-check reply, which is tested for "OK". ipkirim is the
     * server address the current download, image post or ND6 send targets; it switches to the
     * local IP on fallback. term_of_payment is read once in onCreate.
     */
    String datakoneksi = "", ipkirim = "", term_of_payment = "";

    /**
     * Success and failure counts of the last send. The failure counts are derived in the summary
     * methods as total rows minus successes, and the success counts are reset only when a new step
     * reports.
     */
    private int count_suksesorder, count_suksesretur, count_gagalorder, count_gagalretur, count_gagalordersudahimport;

    /**
     * Working lists that the DAO select methods fill in place. They are members so that one list
     * can be passed into several queries and then read by the text builders, the price calculation
     * and the summary. They keep their contents between sends until the next query refills them.
     */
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
    /**
     * Source rows for the stock-information feed of NexCloudUploadStock and the daily-call feed of
     * NexCloudUploadDailyCall; both are filled in place by their DAO selects.
     */
    ArrayList<PerformanceStockInfoModel> performanceStockInfoArrayList = new ArrayList<>();
    ArrayList<PerformanceDailyCallModel> performanceDailyCallArrayList = new ArrayList<>();
    /**
     * Position rows of the three daily windows: midnight to 08:00, 08:00 to 16:00, and 16:00 to
     * 23:59:59. Each list belongs to the NexCloudUploadAllPosition task with the same number (1, 2
     * and 3).
     */
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList = new ArrayList<>();
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList2 = new ArrayList<>();
    ArrayList<PositionNexcloudModel> positionNexcloudArrayList3 = new ArrayList<>();

    /**
     * Success and failure counters that the job callbacks set from jmlSukses. They are boxed
     * Integers, so a callback that hands back null stays null here until setZeroToLastIndex turns
     * it into 0 in the summary.
     */
    Integer count_suksescustomer = 0
            , count_suksesgps = 0
            , count_suksesreceivable = 0
            , count_suksesstock = 0
            , count_suksespicos = 0
            , count_gagalcustomer = 0
            , count_gagalgps = 0
            , count_gagalreceivable = 0
            , count_gagalstock = 0;


    /**
     * File names of new-customer photos, collected by selectnewcustomer. Both send paths zip these
     * names into the imageNOO.zip archive, so the list must be filled before the archive is built.
     */
    ArrayList<String> imageNameList = new ArrayList<>();

    /**
     * Rows handed to the ND6 upload chain, one list per step. CreateFile's DAO queries fill the
     * order, return, customer, GPS, receivable and stock lists; UPLOAD_TO_ND6 fills the voucher,
     * PICOS and stretching lists; and each doUpload..._To_ND6 step receives one of them.
     */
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

    /**
     * Additional charges of the order currently being written. selectorderAdditionalCharge refills
     * both lists for each order before its charge lines are built.
     */
    ArrayList<AdditionalChargeModel> listNxAdditionalChargeModelList = new ArrayList<>();
    ArrayList<OrderAdditionalChargeModel> orderAdditionalChargeModelsList = new ArrayList<>();

    /**
     * Row totals and last indexes that the upload steps report through onFinishJob. The summary
     * subtracts the success counts from these totals to get the failures.
     */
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

    /**
     * Text-file actions that have rows to send, collected while the cloud files are built; only
     * the last entry is used, as actionLastBatchFile. As a field, it is not cleared between sends
     * made from the same screen, so entries from earlier sends stay ahead of the new ones.
     */
    List<JobProsesStatus> listActionLastBatchFile = new ArrayList<>();
    /**
     * The action chosen as the batch's last file. Every doCreateFile..._NEXCLOUD step receives it
     * next to its own action code. It starts as an empty JobProsesStatus.
     */
    JobProsesStatus actionLastBatchFile = new JobProsesStatus();
    /**
     * Header file of the cloud batch. Its header string "companyID~branchID~ftpDirectory" is also
     * used as the header of the customer, GPS, receivable, stock and voucher files, and its
     * details are the documentStart and documentCheck lines.
     */
    BaseDataDomain fileTextHeader = new BaseDataDomain();
    /**
     * One entry per order or return. Each entry carries the document number, the number with its
     * date, the header line, the detail lines and, for orders only, the charge lines.
     */
    List<BaseDataDomain> fileTextOrderList= new ArrayList<>();
    List<BaseDataDomain> fileTextReturList= new ArrayList<>();
    BaseDataDomain fileTextCustomer = new BaseDataDomain();
    BaseDataDomain fileTextRecordGps = new BaseDataDomain();
    BaseDataDomain fileTextReceivable = new BaseDataDomain();
    BaseDataDomain fileTextStock = new BaseDataDomain();
    /**
     * PICOS log rows, sent as their own cloud text file and as their own ND6 step; both only for
     * salesmen of category "TR".
     */
    List<NxPicos> fileTextPicosList= new ArrayList<>();
    /**
     * Job ID returned by the header upload. Every later cloud step is constructed with it, so the
     * header step has to finish before any other file is sent.
     */
    String fileTextHeaderJobId = "";
    /**
     * Gets this send's voucher line list appended on every send; the earlier lists stay in it.
     */
    List<Object> checkVoucherDetail = new ArrayList<>();
    /**
     * Voucher file of the cloud batch. The customer step checks its detail list to decide whether
     * the voucher step runs before the GPS file.
     */
    BaseDataDomain fileTextVoucherList = new BaseDataDomain();


    /**
     * Per-row status lines that each upload step hands back; the summary numbers them with
     * appendStatusUploadList. doUploadTo_ND6 resets six of them when an ND6 send starts, while the
     * cloud steps simply overwrite them.
     */
    List<String> statusUploadListOrder = new ArrayList<>();
    List<String> statusUploadListRetur = new ArrayList<>();
    List<String> statusUploadListCustomer = new ArrayList<>();
    List<String> statusUploadListGPS = new ArrayList<>();
    List<String> statusUploadListReceivable = new ArrayList<>();
    List<String> statusUploadListStock = new ArrayList<>();
    List<String> statusUploadListPicos = new ArrayList<>();
    List<String> statusUploadListProductStretching =  new ArrayList<>();

    /**
     * Orders and returns that the job process already lists as sent, or as checked out, read after
     * the cloud files are built. The ND6 summary adds the sent ones to its success lists and
     * counts.
     */
    List<String> listOrderStatusSent = new ArrayList<>();
    List<String> listOrderStatusCheckOut = new ArrayList<>();

    List<String> listReturStatusSent = new ArrayList<>();
    List<String> listReturStatusCheckOut = new ArrayList<>();

    /**
     * Customers with orders not yet sent to the ND6 server, and not yet sent to the cloud server.
     * After the ND6 summary these lists decide the all-data-sent flag.
     */
    ArrayList<String> array_customerID_belumSend = new ArrayList<>();
    ArrayList<String> array_customerID_belumSendNexchief = new ArrayList<>();
    ArrayList<String> array_receivable_belumSend = new ArrayList<>();
    ArrayList<String> array_noo_belumSend = new ArrayList<>();
    ArrayList<String> array_stock_belumSend = new ArrayList<>();
    /**
     * Reset to 0 at the start of each send.
     */
    Integer RESUME_COUNTER = 0;
    /**
     * Raw order and receivable replies of the download. They are kept until DownloadOrder inserts
     * them into the temporary tables, and the next download overwrites them.
     */
    String data_order = "";
    String data_receivable = "";
    /**
     * Shared HTTP helper for the connection checks, the two download requests, the stock pre-fetch
     * and the actual-call post.
     */
    ND6Parser parser = new ND6Parser();

    /**
     * "Y" when the push parameter for syncing positions is on, read at the end of onCreate. Until
     * then it is "N", so the GPS warning in the upload menu is skipped.
     */
    String nexmileSyncPositionWithNexCloud = "N";
    /**
     * GPS fix taken when the user confirms a send. It goes into the actual-call header and the
     * detail feed, and stays null when no send has been confirmed yet.
     */
    String string_lat, string_long;


    /**
     * Result of the last location and network check, read through its "location" key; "N" means
     * location is off.
     */
    HashMap<String, String> enabledLocationNNetwork = new HashMap<>();

    /**
     * Sets up the screen. It shows the performance tab, refreshes the parameters and salesman
     * data, reads the salesman identity into the static fields, and wires the two tabs and the
     * drawer. It also opens the customer check and send prompt at once when the all-data-sent flag
     * is "N".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_my_performance_activity);
        childActivity = this;

        salesmanDao = new SalesmanDao(this);

        performanceFrag = new PerformanceFragment();
        targetPencapaianFrag = new TargetPencapaianFragment();

        // The performance fragment is shown first; the tab colours set in the layout are the only
        // indication of which tab is selected until one is tapped.
        loadFragment(performanceFrag);

        new ModeCoding();
        nxPushParameterDao = new NxPushParameterDao(childActivity);
        // Starts the job session the uploads read (tokens, pause flag, rows per send).
        jobPresenterND6 = new JobProcessTokenPresenter(childActivity);

        // AsyncTaskExecutor blocks until the refresh finishes, so the SalesmanUtil and
        // ParameterUtil getters below already see fresh values. The catch only covers starting the
        // executor; a failure inside the runnable happens on the worker thread.
        try {
            AsyncTaskExecutor(() -> {
                ParameterUtil.refreshData(childActivity);
                SalesmanUtil.refreshData(childActivity);
            });
        } catch (Exception e) {
            Log.d("Parameter", "onCreate: " + e);
        }
        // The term of payment is read once per creation and is not read again.
        term_of_payment = salesmanDao.selectTermOfPayment();

        //set toolbar & title
        toolbar = findViewById(R.id.toolbar);
        performance = findViewById(R.id.performanceTab);
        salesmanData = findViewById(R.id.salesmanData);
        targetPencapaian = findViewById(R.id.targetPencapaianTab);
        // These are read after the refresh above. salesmanID, salesmanName and divisionID are
        // static, so a second SalesmanActivity instance overwrites them for both. ipkirim starts
        // at the main server address.
        childDeviceID = new DeviceInfo().getUniqueID(this);
        salesmanID = SalesmanUtil.getSalesmanId();
        salesmanName = SalesmanUtil.getSalesmanName();
        divisionID = SalesmanUtil.getSalesmanDivision();
        ipkirim = ParameterUtil.getIpServer();


        // The two tab handlers swap the fragment in fl_container and invert the orange and white
        // colours of both tabs, so exactly one tab looks selected after each tap.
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

        // The drawer is given the root view and this activity; onBackPressed and the toolbar's
        // menu icon both act on it.
        navigationViewDrawer = new NavigationViewDrawer();
        navigationViewDrawer.init(findViewById(android.R.id.content).getRootView(),
                childActivity, "Performance");

        // "N" means the last send left rows unsent, so the customer check and the send
        // confirmation open as soon as the screen is created.
        if(salesmanDao.selectAllDataSent().equals("N")) {
            sendOrderToServer();
        }

        // This is read after the possible prompt above; the GPS warning in the upload menu depends
        // on it.
        nexmileSyncPositionWithNexCloud = new NxPushParameter().nexmileSyncPositionWithNexCloud(childActivity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared database instance when this screen is destroyed.
        DatabaseHelper.closeInstance();
    }

    /**
     * DAO for push parameters, set in onCreate. The upload menu reads the position-sync parameter
     * through it every time it runs.
     */
    private NxPushParameterDao nxPushParameterDao;

    //Fungsi untuk Menjalankan AsyncTaskExecutor
    private void AsyncTaskExecutor(Runnable runnable) {
        // A new single-thread executor is made per call. shutdown lets the single task run to
        // completion, and awaitTermination with Long.MAX_VALUE nanoseconds waits about 292 years,
        // so the caller is held until the runnable ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(runnable);
        executor.shutdown();
        try {
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            Log.e("ERROR", e.getMessage());
            // Puts the interrupt flag back, so code after this call can still see that the thread
            // was interrupted.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // selectTblDevice is queried twice: element 0 is the device ID and element 1 the valid
            // date. Both calls and setToolbar sit in one try, so any exception, such as a result
            // with fewer than two elements, also skips the toolbar setup.
            str_temp_device_id = (String) salesmanDao.selectTblDevice().get(0);
            str_temp_valid_date = (String) salesmanDao.selectTblDevice().get(1);

            setToolbar();
        } catch (Exception e) {
            Log.e("SalesmanActivity", e.toString());
        }
    }

    /**
     * Replaces whatever fragment fl_container holds; it returns false only for a null fragment.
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
        // The toolbar becomes the action bar first, so its title can be hidden and the hamburger
        // icon can open the drawer. The menu inflated below is the same menu that
        // onCreateOptionsMenu inflates.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.a_ic_menu_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationViewDrawer.getNavigationView().bringToFront();
                navigationViewDrawer.getDrawerLayout().openDrawer(Gravity.START);
            }
        });

        toolbar.inflateMenu(R.menu.a_performances_menu);
    }

    /**
     * Handles the three menu actions: resetting the send status, downloading orders and
     * receivables, and checking customers before a send. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.reset_pengiriman:
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                // Writes the OPEN job status into the orderh and returh tables,
                                // passing an empty second argument. The DAO is closed by
                                // try-with-resources, and a failure is only logged.
                                try (OrderHeaderDao orderHeaderDao = new OrderHeaderDao(SalesmanActivity.this)){
                                    orderHeaderDao.updateStatusJob("orderh", "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
                                    orderHeaderDao.updateStatusJob("returh", "", JobProccessEnumeration.JOB_STATUS.OPEN.getVal());
                                }
                                catch (Exception e){
                                    Log.e("SalesmanActivity", e.toString());
                                }
                                break;
                        }
                    }
                };
                // The same listener serves both buttons; only the positive button does anything.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("")
                        .setIcon(R.drawable.icon)
                        .setMessage("Yakin ingin reset data pengiriman?")
                        .setPositiveButton("Ya", dialogClickListener)
                        .setNegativeButton("Tidak", dialogClickListener)
                        .show();

                return true;
            case R.id.unduh_pesanan_dan_piutang:
                try{
                    // Starts the connection check only; the download continues in the check's
                    // callback.
                    checkConnectionOrder();
                } catch (Exception e){
                    Log.e("SalesmanActivity", e.toString());
                }

                return true;
            case R.id.unggah_pesanan:
                try{
                    String isibelumorder = "";

                    CheckLocationNNetwork checkLocationNNetwork = new CheckLocationNNetwork();
                    enabledLocationNNetwork = checkLocationNNetwork.checkLocationNNetwork(childActivity);
                    // The GPS warning appears only when position sync is "Y", location is off, and
                    // selectCountLocationDisable returns more than 5. It is a warning only: the
                    // send check below runs either way.
                    if (nexmileSyncPositionWithNexCloud.equals("Y")) {
                        if (enabledLocationNNetwork.get("location").equals("N")) {
                            if (salesmanDao.selectCountLocationDisable() > 5) {
                                new ToastComponent.Builder(this, R.layout.toast_warning_login, "Perhatian! GPS Anda tidak aktif. Mohon nyalakan GPS.")
                                        .position(Gravity.TOP)
                                        .show();
                            }
                        }
                    }

                    // Builds one line per customer not visited and one per visit not finished. An
                    // empty string means every customer is done, and the dialog then shows no
                    // message text.
                    array_customerID_belumorder = salesmanDao.checkBelumOrder();
                    array_customerID_belumcheckout = salesmanDao.checkBelumCheckout();

                    for (int j = 0; j < array_customerID_belumorder.size(); j++){
                        isibelumorder = isibelumorder +  "Pelanggan  " + array_customerID_belumorder.get(j) +" belum dikunjungi \r\n";
                    }

                    for (int k = 0; k < array_customerID_belumcheckout.size(); k++){
                        isibelumorder = isibelumorder + "Pelanggan  " + array_customerID_belumcheckout.get(k) + " belum menyelesaikan kunjungan \r\n";
                    }

                    // Copied into a final local so that the dialog listener, which runs later, can
                    // read the list.
                    final String finalIsibelumorder = isibelumorder;
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    AlertDialog alertDialog1 = builder1.setTitle("Informasi")
                            .setMessage(isibelumorder)
                            .setNeutralButton("Oke", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The push parameter is read twice; only "Y" starts the
                                    // call-plan and position uploads, and salesmen of category
                                    // "CO" skip them. All three tasks here run on AsyncTask's
                                    // serial executor, one after another.
                                    String nexCloudAuthentication = nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue();
                                    if (NullEmptyChecker.isNotNullOrNotEmpty(nexCloudAuthentication)) {
                                        String nexCloudAuthencitaionOption = nxPushParameterDao.getNxPushParameterByID("@NexmileSyncPositionWithNexCloud").getParameterValue();
                                        if (nexCloudAuthencitaionOption.equals("Y")) {
                                            if (!SalesmanUtil.getSalesmanCategory().equals("CO")) {
                                                new UploadCallPlan(SalesmanActivity.this)
                                                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                                Log.d("mulai kirim posisi", "mulai kirim posisi");
                                                new NexCloudUploadPositionSalesman(SalesmanActivity.this)
                                                        .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                                            }
                                        }
                                    }

                                    // Customer contacts are sent on every confirmation, before the
                                    // send decision below and whatever it decides.
                                    new NexchiefSendCustomerContact(SalesmanActivity.this, "")
                                            .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                                    // The send goes ahead when no customer is pending, or when
                                    // AllCustomerMustOrder is "W". Any other value blocks the send
                                    // and shows why.
                                    if (finalIsibelumorder.equals("")) {
                                        salesmanSendData();
                                    }
                                    else {
                                        if (ParameterUtil.getAllCustomerMustOrder().equals("W")){
                                            salesmanSendData();
                                        } else {
                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(SalesmanActivity.this);
                                            AlertDialog alertDialog1 = builder1.setTitle("Informasi")
                                                    .setMessage("Tidak bisa mengirim data karena masih ada customer yang belum order atau selesai checkout")
                                                    .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                        }
                                                    })
                                                    .show();

                                        }
                                    }
                                }
                            })
                            .show();
                } catch (Exception e){
                    Log.e("SalesmanActivity", e.toString());
                }

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (navigationViewDrawer.getDrawerLayout().isDrawerOpen(Gravity.START)) {
            navigationViewDrawer.getDrawerLayout().closeDrawer(Gravity.START);
        } else {
            // With the drawer closed, back goes to MainPageActivity with CLEAR_TOP, so that screen
            // is reused if it is already on the stack, and this screen finishes.
            Intent intent = new Intent(this, MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a_performances_menu, menu);

        // Puts "name - ID" of the salesman in the header each time the options menu is created.
        salesmanData.setText(SalesmanUtil.getSalesmanName() + " - " + SalesmanUtil.getSalesmanId());

        return true;
    }

    /**
     * Returns the absolute paths of the entries in a folder. A missing or unreadable folder makes
     * listFiles return null; the loop then throws, the empty catch swallows it, and the caller
     * gets an empty array.
     */
    public String[] getFileFromFolder(String path){
        List<String> lst = new ArrayList<String>();
        File directory = null;
        try {
            directory = new File(path);
            File[] files = directory.listFiles();
            for(File f : files) lst.add(f.getAbsolutePath());
        } catch (Exception e) { }

        return lst.toArray(new String[lst.size()]);
    }
    /**
     * Decodes a picture in the background and turns it into Base64 text, then, on the UI thread,
     * posts it with the file name, salesman and division through triggerImageUpload.
     */
    public void encodeImagetoString(final String imgpath, final  String filename) {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {

            };
            String encodedString= "";
            @Override
            protected String doInBackground(Void... params) {
                BitmapFactory.Options options = null;
                try {
                    options = new BitmapFactory.Options();
                    // The decoder treats inSampleSize as a power of two and rounds 3 down to 2, so
                    // a 3000x2000 photo is decoded at 1500x1000.
                    options.inSampleSize = 3;
                    bitmap = BitmapFactory.decodeFile(imgpath,options);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Only the endings png, jpg and jpeg are compressed, in any case and at
                    // quality 50, which PNG ignores. Any other ending leaves the stream empty, so
                    // an empty string is posted.
                    if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                    } else if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("jpg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    } else if (imgpath.substring(imgpath.lastIndexOf(".")+1).toLowerCase().equals("jpeg")) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    }

                    // A failed decode leaves bitmap null, so compress throws; the catch logs it
                    // and encodedString stays "".
                    byte[] byte_arr = stream.toByteArray();
                    String image_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
                    encodedString = image_str;
                } catch (Exception e) {
                    Log.e("SalesmanActivity", e.toString());
                }
                // The return value is not read; the Base64 text reaches onPostExecute through the
                // encodedString field.
                return "";
            }

            @Override
            protected void onPostExecute(String msg) {
                // Put converted Image string into Async Http Post param
                RequestParams params = new RequestParams();
                // The upload parameters come from ParameterUtil, while the rest of the screen
                // reads the salesman from SalesmanUtil.
                params.put("image", encodedString);
                params.put("filename", filename);
                params.put("salesman", ParameterUtil.getSalesmanId());
                params.put("division", ParameterUtil.getSalesmanDivision());

                // Trigger Image upload
                triggerImageUpload(params);
            }
        }.execute(null, null, null);
    }

    /**
     * Adds action "uploadImage" and posts to the data-interchange endpoint of the server in
     * ipkirim. Success is silent. A failure shows a toast chosen by HTTP status: 404, 500, or a
     * generic message that includes the code.
     */
    public void triggerImageUpload(RequestParams params) {
        AsyncHttpClient client = new AsyncHttpClient();
        params.put("action", "uploadImage");
        client.post(NexmileConst.Api.getIpServer(ipkirim) + "/nexdist/NexileDataInterchange", params,  new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String response) {
                // called when response HTTP status is "200 OK"
            }

            @Override
            public void onFailure(int statusCode, Throwable error, String content) {
                // When Http response code is '404'
                if(statusCode == 404){
                    showMessageToast("Requested resource not found");
                }
                // When Http response code is '500'
                else if(statusCode == 500){
                    showMessageToast("Something went wrong at server end");
                }
                // When Http response code other than 404, 500
                else{
                    showMessageToast("Kesalahan Terjadi saat mengunggah Gambar\n Kesalahan Paling Umum: \n1. Perangkat Tidak Terhubung ke Internet\n2. Aplikasi Web tidak digunakan di Server Aplikasi\n3. Server Aplikasi Tidak Berjalan\n Kode Status HTTP: "+statusCode);
                }
            }
        });
    }

    public void checkConnectionOrder(){

        // The dialog is cancelable, and doDownloadOrder dismisses it once a reply arrives.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Memeriksa Koneksi. Mohon Tunggu...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        // Every manual download starts at the main server, whatever an earlier fallback chose.
        ipkirim= ParameterUtil.getIpServer();

        // A reply continues in doDownloadOrder. A Volley failure only clears datakoneksi, so no
        // download follows.
        parser.newBacaUrlCheckConnection(this, NexmileConst.Api.getIpServer(ipkirim) +"/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
            @Override
            public void onSuccess(String result) {
                datakoneksi = result;
                doDownloadOrder();
            }

            @Override
            public void onFailure(VolleyError error) {
                datakoneksi = "";
            }
        });
    }

    /**
     * Dismisses the check dialog, then, if the reply contains "OK", downloads the orders and then
     * the receivables from the same server and hands both to DownloadOrder. A reply without "OK"
     * ends here silently. An exception shows a message and retries against the local IP through
     * checkConnectionOrder2.
     */
    private void doDownloadOrder(){
        // Dismiss the progress dialog
        System.out.println("isi:"+datakoneksi);
        try {
            if (pDialog.isShowing() || pDialog != null)
                pDialog.dismiss();
        } catch (Exception e) {
            Log.d("Dialog", "onPostExecute: " + e);
            pDialog.hide();
        }

        System.out.println("isi3:"+datakoneksi);
        try{
            // The match is "contains", so any reply that holds "OK" anywhere passes the check.
            if (datakoneksi.contains("OK")){

                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Menyambungkan Ke Server. Mohon Tunggu...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(true);
                pDialog.show();

                // Both URLs carry the company, branch and device IDs; the action value getnxorder2
                // or getnxreceivable decides what is fetched.
                final String urlOrder = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxorder2";
                final String urlReceivable = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxreceivable";
                parser.newBacaUrl(this, urlOrder, new VolleyCallbackString() {
                    @Override
                    public void onSuccess(String result) {
                        data_order = result;
                        // The receivable request starts only after the order reply has arrived, so
                        // DownloadOrder gets both replies or neither. Either failure shows a
                        // message and dismisses the dialog.
                        parser.newBacaUrl(SalesmanActivity.this, urlReceivable, new VolleyCallbackString() {

                            @Override
                            public void onSuccess(String result) {
                                data_receivable = result;
                                new DownloadOrder().execute();
                            }

                            @Override
                            public void onFailure(VolleyError error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                                    }
                                });
                                pDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                            }
                        });
                        pDialog.dismiss();
                    }
                });
            }
        }
        catch (Exception e)
        {
            runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(SalesmanActivity.this, "Cannot Connect to Server");
                    checkConnectionOrder2();
                }
            });
        }
    }

    /**
     * Runs the same download as doDownloadOrder against the local IP. Its connection check uses
     * bacadariUrl, whose reply is returned directly instead of through a callback.
     */
    public void checkConnectionOrder2(){

        try{
            pDialog2 = new ProgressDialog(this);
            pDialog2.setMessage("Memeriksa Koneksi Ke Lokal. Mohon Tunggu...");
            pDialog2.setIndeterminate(false);
            pDialog2.setCancelable(true);
            pDialog2.show();
        } catch (Exception e){
            Log.e("SalesmanActivity", e.toString());
        }


        System.out.println("Ip local:"+ParameterUtil.getIplocal());
        // ipkirim switches to the local IP here, so later image posts from this screen use it too
        // until another connection check sets it again.
        ipkirim= ParameterUtil.getIplocal();

        datakoneksi = parser.bacadariUrl(NexmileConst.Api.getIpServer(ipkirim) +"/nexdist/NexileDataInterchange?action=checkconnection");
        System.out.println("isiKoneksi2:"+datakoneksi);

        try{
            pDialog2.dismiss();
        } catch (Exception e){
            Log.e("SalesmanActivity", e.toString());
        }



        try{
            // On a reply without "OK" this method ends silently, just as the main-server path
            // does.
            if (datakoneksi.contains("OK")){

                ipkirim= ParameterUtil.getIplocal();

                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Menyambungkan ke Server. Mohon Tunggu...");
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(true);
                pDialog.show();

                final String urlOrder = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxorder2";
                final String urlReceivable = NexmileConst.Api.getIpServer(ipkirim)+"/nexdist/NexileDataInterchange?companyID="+ParameterUtil.getCompanyId()+"&branchID="+ParameterUtil.getBranchId()+"&deviceID="+ParameterUtil.getDeviceId()+"&action=getnxreceivable";
                parser.newBacaUrl(this, urlOrder, new VolleyCallbackString() {

                    @Override
                    public void onSuccess(String result) {
                        data_order = result;

                        parser.newBacaUrl(SalesmanActivity.this, urlReceivable, new VolleyCallbackString() {

                            @Override
                            public void onSuccess(String result) {
                                data_receivable = result;
                                new DownloadOrder().execute();
                            }

                            @Override
                            public void onFailure(VolleyError error) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                                    }
                                });
                                pDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Tidak berhasil mendownload data");
                            }
                        });
                        pDialog.dismiss();
                    }
                });
            }
        }
        catch (Exception e)
        {
            runOnUiThread(new Runnable() {
                public void run() {
                    Helper.pesan(SalesmanActivity.this, "Cannot Connect to Server Local");
                }
            });
        }
    }

    /**
     * Sums the gross value of the order lines in orderdProducts into tot_pembelian1. For each line
     * it multiplies the price per smallest unit (unit-1 price divided by conversion1to4) by the
     * quantity in smallest units, and it skips free goods. Example: price 12000 per unit 1,
     * conversion1to4 12, and quantities 2, 1 (with conversion2to4 6), 0 and 3 give 1000 × (24 + 6
     * + 0 + 3) = 33000.
     */
    private void perhitunganDiskon()
    {
        // Reset first because the field is static and shared; each caller reads it right after
        // this call, for the order it has just loaded.
        tot_pembelian1=0;
        int found = 0;

        for (int i=0; i<orderdProducts.size(); i++)
        {
            // Every price, quantity and conversion is parsed with Double.parseDouble, so a blank
            // or non-numeric value throws NumberFormatException to the caller. A conversion1to4 of
            // "0" makes the unit price infinite.
            double hargaTiapProduk = Double.parseDouble(orderdProducts.get(i).getSellingPriceUom1()) / Double.parseDouble(orderdProducts.get(i).getConversion1to4());
            double jumlah = Double.parseDouble(orderdProducts.get(i).getUom1qty()) * Double.parseDouble(orderdProducts.get(i).getConversion1to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom2qty()) * Double.parseDouble(orderdProducts.get(i).getConversion2to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom3qty()) * Double.parseDouble(orderdProducts.get(i).getConversion3to4()) +
                    Double.parseDouble(orderdProducts.get(i).getUom4qty());

            //diskon
            double diskon = Double.parseDouble(orderdProducts.get(i).getLineDiscount());
            if(diskon>=0){
                if(diskon>=80){
                    if(diskon==80){
                        found=0;
                    } else {
                        found=1;
                    }
                } else {
                    found=-1;
                }
            }

            // Only lines whose free-good flag is exactly "N" count; any other value, "Y" or ""
            // included, adds nothing.
            if(orderdProducts.get(i).getFreeGood().equals("N")){
                tot_pembelian1=tot_pembelian1+hargaTiapProduk*jumlah;
            }

        }
    }

    /**
     * Turns check-in and check-out times ("HH:mm", characters 0–1 and 3–4) into a visit length
     * "HH:mm", leaving out the span between break start and break stop. Example: 08:15 to 10:45
     * with a break from 09:00 to 09:30 gives 2700 + 4500 = 7200 seconds, which is "02:00"; without
     * the break it is 9000 seconds, "02:30".
     */
    public String hitungDurasi(String sjam_mulai, String sjam_selesai, String sjam_mulai_istirahat, String sjam_selesai_istirahat){
        int jam_mulai, menit_mulai;
        int jam_selesai, menit_selesai;
        int jam_mulai_istirahat = 0, menit_mulai_istirahat = 0;
        int jam_selesai_istirahat = 0, menit_selesai_istirahat = 0;
        int durasi_perjalanan, jam, menit;
        String durasi = "";
        //kunjungan mulai
        jam_mulai = Integer.parseInt(sjam_mulai.substring(0,2));
        menit_mulai = Integer.parseInt(sjam_mulai.substring(3,5));

        //kunjungan selesai
        jam_selesai = Integer.parseInt(sjam_selesai.substring(0,2));
        menit_selesai = Integer.parseInt(sjam_selesai.substring(3,5));

        //kunjungan istirahat
        if (sjam_mulai_istirahat.length()>1){
            jam_mulai_istirahat = Integer.parseInt(sjam_mulai_istirahat.substring(0,2));
            menit_mulai_istirahat = Integer.parseInt(sjam_mulai_istirahat.substring(3,5));
            jam_selesai_istirahat = Integer.parseInt(sjam_selesai_istirahat.substring(0,2));
            menit_selesai_istirahat = Integer.parseInt(sjam_selesai_istirahat.substring(3,5));
        }
        //hitung
        durasi_perjalanan=((jam_selesai*3600)+(menit_selesai * 60))-((jam_mulai*3600)+(menit_mulai * 60));
        //jika ada istirahat, waktu istirahat tidak dihitung
        if (!sjam_mulai_istirahat.equals("") && !sjam_mulai_istirahat.equals("0")){
            durasi_perjalanan=(((jam_mulai_istirahat*3600)+(menit_mulai_istirahat * 60))-((jam_mulai*3600)+(menit_mulai * 60)))+(((jam_selesai*3600)+(menit_selesai * 60))-((jam_selesai_istirahat*3600)+(menit_selesai_istirahat * 60)));
        }
        //hitung per jam dan menit
        jam = durasi_perjalanan / 3600;
        menit = (durasi_perjalanan % 3600) / 60;

        // Hours and minutes below 10 get a leading zero. Hours of 24 or more print as they are,
        // for example "25:10".
        if(jam<10){
            durasi = durasi + "0" + Math.abs(jam) + ":";
        } else {
            durasi = durasi + "" + Math.abs(jam) + ":";
        }
        if(menit<10){
            durasi = durasi + "0" + Math.abs(menit);
        } else {
            durasi = durasi + "" + Math.abs(menit);
        }
        return durasi;
    }



    /**
     * First step of the ND6 chain. It clears the status lists of the previous send, swaps the
     * loading dialog for one with the "Tunda Proses" button, and uploads the order headers
     * together with the vouchers. Every step, when it finishes, stores its counts and then either
     * ends the chain through jobCallback.allFinish or starts the next step.
     */
    public void doUploadTo_ND6(List<NxOrderHeader> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        statusUploadListOrder = new ArrayList<>();
        statusUploadListRetur = new ArrayList<>();
        statusUploadListCustomer = new ArrayList<>();
        statusUploadListGPS = new ArrayList<>();
        statusUploadListReceivable = new ArrayList<>();
        statusUploadListStock = new ArrayList<>();

        // hideLoading and showLoading each post to the UI thread in call order, so the old dialog
        // is dismissed before the new one is created.
        hideLoading();
        showLoading("Mengunggah Pesanan, Mohon Tunggu...", true);
        // The order upload also carries listNxVoucherList, which UPLOAD_TO_ND6 fills before this
        // chain starts.
        new UploadOrderToNd6(this, list, listNxVoucherList, serverName, ipkirim, jobAction, new JobCallback() {

            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                // The counts are stored before any branching, so the summary reflects this step
                // even when the chain stops here.
                TOTAL_ROW_HEADER_ORDER = jml;
                count_suksesorder = jmlSukses;
                statusUploadListOrder = statusUploadList;
                // The text of the error object decides the branch: a value containing "timeout" or
                // "Token" ends the whole chain at once. Any other value goes on, including null,
                // which String.valueOf turns into "null".
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    // The job's pause flag is checked between steps: active goes on to the return
                    // step, while paused ends the chain with an empty result. This is how "Tunda
                    // Proses" stops a send between steps.
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            doUploadReturTo_ND6(listNxReturHeader, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_RETUR.getVal(), jobCallback);
                        }

                        @Override
                        public void onPause(String message) { jobCallback.allFinish(""); }
                    });
                }
            }

            @Override
            public void callbackMessage(Object message) {

            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

        });
    }

    /**
     * Second step: uploads the return headers from listNxReturHeader. Unless the result mentions
     * "timeout" or "Token", or the job is paused, it goes on to the new customers.
     */
    public void doUploadReturTo_ND6(List<NxReturH> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        updateLoading("Mengunggah Retur, Mohon Tunggu...");
        new UploadReturToNd6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                // Return totals and successes replace the values left by an earlier send.
                TOTAL_ROW_HEADER_RETUR = jml;
                count_suksesretur = jmlSukses;
                statusUploadListRetur = statusUploadList;
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            doUploadCustomerTo_ND6(listNewCustomer, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_NEW_CUSTOMER.getVal(), jobCallback);
                        }

                        @Override
                        public void onPause(String message) { jobCallback.allFinish(""); }
                    });
                }
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Third step: uploads the new customers, also keeping the last index the uploader reached, and
     * then goes on to the GPS records.
     */
    public void doUploadCustomerTo_ND6(List<NewCustomer> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        updateLoading("Mengunggah Customer, Mohon Tunggu...");
        new UploadCustomerToNd6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_CUSTOMER = jml;
                LASTINDEX_CUSTOMER = lastIdx;
                count_suksescustomer = jmlSukses;
                statusUploadListCustomer = statusUploadList;
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            doUploadGpsTo_ND6(listNxRecordGPS, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_RECORD_GPS.getVal(), jobCallback);
                        }

                        @Override
                        public void onPause(String message) { jobCallback.allFinish(""); }
                    });
                }
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Fourth step: uploads the recorded customer GPS positions and then goes on to the
     * receivables, under the same timeout, token and pause rules.
     */
    public void doUploadGpsTo_ND6(List<NxRecordGPS> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        updateLoading("Mengunggah Rekaman GPS, Mohon Tunggu...");
        new UploadGpsToNd6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_GPS = jml;
                LASTINDEX_RECORD_GPS = lastIdx;
                count_suksesgps = jmlSukses;
                statusUploadListGPS = statusUploadList;
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            doUploadReceivableTo_ND6(listNxReceivable, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_RECEIVABLE.getVal(), jobCallback);
                        }

                        @Override
                        public void onPause(String message) { jobCallback.allFinish(""); }
                    });
                }
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Fifth step: uploads the receivable payments and then goes on to stock, under the same rules.
     */
    public void doUploadReceivableTo_ND6(List<NxReceivable> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        updateLoading("Mengunggah Piutang, Mohon Tunggu...");
        new UploadReceivableToNd6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_RECEIVABLE = jml;
                LASTINDEX_RECEIVABLE = lastIdx;
                count_suksesreceivable = jmlSukses;
                statusUploadListReceivable = statusUploadList;
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            doUploadStockTo_ND6(listNxStock, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_STOCK.getVal(), jobCallback);
                        }

                        @Override
                        public void onPause(String message) { jobCallback.allFinish(""); }
                    });
                }
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Sixth step: uploads stock, then branches on the salesman category. Category "TR" goes on to
     * the PICOS logs and every other category to the stretching products. The loading dialog is
     * rebuilt without the pause button for this upload.
     */
    public void doUploadStockTo_ND6(List<NXStock> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        hideLoading();
        showLoading("Mengunggah Stok, Mohon Tunggu...", false);
        new UploadStockToNd6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_STOCK = jml;
                LASTINDEX_STOCK = lastIdx;
                count_suksesstock = jmlSukses;
                statusUploadListStock = statusUploadList;
                try {
                    // Salesman data is refreshed before the category is read. An exception from
                    // the refresh or the category lookup ends the chain with "Proses Upload
                    // Selesai", skipping the last step.
                    SalesmanUtil.refreshData(SalesmanActivity.this);
                    if(SalesmanUtil.getSalesmanCategory().equals("TR")){
                        if(String.valueOf(error).contains("timeout")){
                            jobCallback.allFinish(error);
                        }else if(String.valueOf(error).contains("Token")){
                            jobCallback.allFinish(error);
                        }else{
                            PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                                @Override
                                public void onActive(String message) {
                                    doUploadLogPicosTo_ND6(listNxPicos, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.LOG_PICOS.getVal(), jobCallback);
                                }

                                @Override
                                public void onPause(String message) { jobCallback.allFinish(""); }
                            });
                        }
                    }
                    else{
                        // For categories other than "TR" there is no timeout or token check here;
                        // only the pause flag decides whether the stretching step runs.
                        PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                            @Override
                            public void onActive(String message) {
                                doUploadProductStretchingTo_ND6(listNxProductStretching, serverName, ipkirim, JobProccessEnumeration.JOB_ACTION_ND6.NX_STRETCHING.getVal(), jobCallback);
                            }

                            @Override
                            public void onPause(String message) { jobCallback.allFinish(""); }
                        });

                    }
                }catch (Exception e){
                    Log.d("Exception LogPicos", "onFinishJob: " + e);
                    jobCallback.allFinish("Proses Upload Selesai");
                }
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Last step for category "TR": uploads the PICOS log rows, stores their counts and ends the
     * chain with "Proses Upload Selesai", whatever the result.
     */
    public void doUploadLogPicosTo_ND6(List<NxPicos> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        hideLoading();
        showLoading("Mengunggah Catatan Picos, Mohon Tunggu...", true);
        new UploadLogPicosToND6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_PICOS = jml;
                LASTINDEX_PICOS = lastIdx;
                count_suksespicos = jmlSukses;
                statusUploadListPicos = statusUploadList;
                // The chain always ends here, so the caller's allFinish runs once per completed
                // chain.
                jobCallback.allFinish("Proses Upload Selesai");
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }

    /**
     * Last step for the other categories: uploads the stretching products and ends the chain with
     * "Proses Upload Selesai", whatever the result.
     */
    public void doUploadProductStretchingTo_ND6(List<StretchingProductListModel> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        hideLoading();
        showLoading("Mengunggah Produk Stretching, Mohon Tunggu...", true);
        new UploadProductStretchingToND6(this, list, serverName, ipkirim, jobAction, new JobCallback() {
            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                // The stretching totals go into the PICOS counters, and the status lines go into
                // statusUploadListProductStretching.
                TOTAL_ROW_PICOS = jml;
                LASTINDEX_PICOS = lastIdx;
                count_suksespicos = jmlSukses;
                statusUploadListProductStretching = statusUploadList;
                jobCallback.allFinish("Proses Upload Selesai");
            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }

            @Override
            public void callbackMessage(Object message) {

            }
        });
    }
    /**
     * First step of the cloud chain: uploads the header text file and keeps the job ID it returns
     * for every later file. Only a "Token" result stops the chain here; any other result goes on
     * to the orders. onTimeOutServer ends the chain with the message text.
     */
    public void doCreateFileTo_NEXCLOUD(final JobProsesStatus actionLastBatchFile, String ipkirim, final JobFinishCallback finishJobCallback){
        updateLoading("Mengunggah Tajuk Teks Berkas, Mohon Tunggu...");
        new UploadTxtHeaderToCloud(this, fileTextHeader, ipkirim, JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_HEADER.getVal(), new JobCallback() {
            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                // Overwritten on each send, before the order step reads it.
                fileTextHeaderJobId = "";
                fileTextHeaderJobId = jobId;
                if(String.valueOf(error).contains("Token")){
                    finishJobCallback.allFinish(error);
                }else{
                    doCreateFileOrder_NEXCLOUD(actionLastBatchFile, ipkirim, JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_ORDER.getVal(), finishJobCallback);
                }
            }

            @Override
            public void onTimeOutServer(Object msg) {
                finishJobCallback.allFinish(String.valueOf(msg));
            }

            @Override
            public void callbackMessage(Object message) {

            }

            @Override
            public void callbackUpdateMessageLoading(String error) {
                updateLoading(error);
            }
        });
    }


    /**
     * Second cloud step: uploads one order file per order under the header's job ID and stores the
     * counts. Unless the job is paused, it then goes on to the returns. This step makes no timeout
     * or token check of its own, and a pause ends the chain with "ALL FINISIH".
     */
    public void doCreateFileOrder_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Pesanan, Mohon Tunggu...");

        new UploadTxtOrderToCloud(this, fileTextHeaderJobId, fileTextOrderList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countOrders, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_HEADER_ORDER = countOrders;
                count_suksesorder = countSuccess;
                statusUploadListOrder = listStatusUploadToNexCloud;


                // The next step is chosen inside the pause callback, so nothing is sent after a
                // pause request except the file already in flight.
                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {
                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RETUR.getVal();
                        doCreateFileRetur_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {
                updateLoading(result);
            }
        });
    }

    /**
     * Third cloud step: uploads the return files under the same job ID and then goes on to the
     * new-customer file.
     */
    public void doCreateFileRetur_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Retur, Mohon Tunggu...");

        new UploadTxtReturToCloud(this, fileTextHeaderJobId, fileTextReturList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countRetur, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {
                TOTAL_ROW_HEADER_RETUR = countRetur;
                count_suksesretur = countSuccess;
                statusUploadListRetur = listStatusUploadToNexCloud;


                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {

                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_NEWCUSTOMER.getVal();
                        doCreateFileCustomer_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }
            @Override
            public void callbackUpdateMessageLoading(String result) {
                updateLoading(result);
            }
        });
    }

    /**
     * Fourth cloud step: uploads the new-customer file. If the voucher file has detail lines, the
     * voucher step comes next; otherwise the chain goes straight to the GPS file.
     */
    public void doCreateFileCustomer_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                              String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Customer, Mohon Tunggu...");

        new UploadTxtCustomerToCloud(this, fileTextHeaderJobId, fileTextCustomer,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countCustomersData, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {
                TOTAL_ROW_CUSTOMER = countCustomersData;
                count_suksescustomer = countSuccess;
                statusUploadListCustomer = listStatusUploadToNexCloud;


                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {

                        if(NullEmptyChecker.isNotNullOrNotEmpty(fileTextVoucherList.getDetail())
                                && fileTextVoucherList.getDetail().size() > 0){

                            String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_VOUCHER.getVal();
                            doCreateFileVoucher_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);

                        }else {

                            doCreateFileRecordGPS_NEXCLOUD(actionLastBatchFile, ipkirim,
                                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal(), finishJobCallback);
                        }

                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            // Progress messages from this uploader are ignored, so the dialog keeps the text
            // "Mengunggah Berkas Customer".
            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Uploads the customer GPS file (after the vouchers, when there are any) and then goes on to
     * the receivables.
     */
    public void doCreateFileRecordGPS_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                               String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Rekaman GPS, Mohon Tunggu...");

        new UploadTxtRecordGpsToCloud(this, fileTextHeaderJobId, fileTextRecordGps,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countRecorgGps, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_GPS = countRecorgGps;
                count_suksesgps = countSuccess;
                statusUploadListGPS = listStatusUploadToNexCloud;

                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {
                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECEIVABLE.getVal();
                        doCreateFileReceivable_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {

                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Uploads the receivable payment file and then goes on to stock, unless the job is paused.
     */
    public void doCreateFileReceivable_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                                String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Piutang, Mohon Tunggu...");

        new UploadTxtReceivableToCloud(this, fileTextHeaderJobId, fileTextReceivable,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countReceivables, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_RECEIVABLE = countReceivables;
                count_suksesreceivable = countSuccess;
                statusUploadListReceivable = listStatusUploadToNexCloud;

                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {
                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_STOCK.getVal();
                        doCreateFileStock_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {

                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Uploads the stock file. For category "TR" it goes on to the PICOS file unless the result
     * mentions "timeout" or "Token" or the job is paused; for every other category the chain ends
     * here with "Proses Upload Selesai".
     */
    public void doCreateFileStock_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Stok, Mohon Tunggu...");

        new UploadTxtStockToCloud(this, fileTextHeaderJobId, fileTextStock,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countStocks, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_STOCK = countStocks;
                count_suksesstock = countSuccess;
                statusUploadListStock = listStatusUploadToNexCloud;

                try {
                    // An exception while refreshing or reading the category also ends the chain
                    // with "Proses Upload Selesai".
                    SalesmanUtil.refreshData(SalesmanActivity.this);
                    if (SalesmanUtil.getSalesmanCategory().equals("TR")) {

                        if (String.valueOf(result).contains("timeout")) {

                            finishJobCallback.allFinish(result);
                        }else if (String.valueOf(result).contains("Token")) {
                            finishJobCallback.allFinish(result);

                        }else{

                            final PauseCallBack pauseCallBack = new PauseCallBack() {
                                @Override
                                public void onActive(String status) {
                                    String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_PICOS.getVal();
                                    doCreateFilePicos_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                                }

                                @Override
                                public void onPause(String status) {

                                    // A pause at this point ends the chain with an empty result
                                    // rather than "ALL FINISIH".
                                    finishJobCallback.allFinish("");
                                }
                            };


                            PauseJobPocess.checkActiveJobProcess(pauseCallBack);
                        }

                    }else {

                        finishJobCallback.allFinish("Proses Upload Selesai");
                    }
                } catch (Exception ex) {
                    Log.d("Exception LogPicos", "onFinishJob: " + ex);
                    finishJobCallback.allFinish("Proses Upload Selesai");
                }
            }

            @Override
            public void onTimeOutServer(Object result) {

                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Last cloud step for category "TR": uploads the PICOS logs and ends the chain with "Proses
     * Upload Selesai", whatever the result.
     */
    public void doCreateFilePicos_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Picos, Mohon Tunggu...");

        new UploadTxtPicosToCloud(this, fileTextHeaderJobId, fileTextPicosList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countPicos, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_PICOS = countPicos;
                count_suksespicos = countSuccess;
                statusUploadListPicos = listStatusUploadToNexCloud;

                finishJobCallback.allFinish("Proses Upload Selesai");
            }

            @Override
            public void onTimeOutServer(Object result) {
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Optional cloud step between the new-customer file and the GPS file: uploads the voucher file
     * and then goes on to GPS unless the job is paused.
     */
    public void doCreateFileVoucher_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                             String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Voucher, Mohon Tunggu...");

        new UploadTxtVoucherToCloud(this, fileTextHeaderJobId, fileTextVoucherList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String jobAction, Integer countPicos, Integer lastIdx, Integer countSuccess, String jobId, List<String> listStatusUploadToNexCloud) {

                // Voucher totals go into the PICOS counters, and the PICOS step later overwrites
                // them for category "TR".
                TOTAL_ROW_PICOS = countPicos;
                count_suksespicos = countSuccess;
                statusUploadListPicos = listStatusUploadToNexCloud;

                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {
                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal();
                        doCreateFileRecordGPS_NEXCLOUD(actionLastBatchFile, ipkirim,
                                jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });

    }

    /**
     * Builds a new, non-cancelable progress dialog on the UI thread, so the background callbacks
     * can call this method too. With includeButtonCancel true it adds "Tunda Proses", which sets
     * the job's pause flag and shows a "Tunda proses upload" dialog; the chain then stops at its
     * next pause check.
     */
    @Override
    public void showLoading(final String messageLoading, final Boolean includeButtonCancel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The previous dialog is not dismissed here; the chain steps that swap dialogs
                // call hideLoading first.
                pDialog = new ProgressDialog(SalesmanActivity.this);
                pDialog.setMessage(messageLoading);
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);

                if(includeButtonCancel){
                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Tunda Proses", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The pause callback builds another dialog and stores it in pDialog,
                            // so the next hideLoading or updateLoading acts on that dialog rather
                            // than on the one with the button.
                            PauseJobPocess.pauseJobProcess(getApplicationContext(), new PauseLoadingCallBack() {
                                @Override
                                public void showLoading() {
                                    pDialog = new ProgressDialog(SalesmanActivity.this);
                                    pDialog.setMessage("Tunda proses upload, Mohon tunggu...");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setCancelable(false);
                                    pDialog.show();


                                }
                            });
                        }
                    });

                }

                pDialog.show();

            }
        });




    }

    /**
     * Changes the text of the visible dialog. When pDialog is null or hidden it shows a new dialog
     * with the pause button, so a message sent after hideLoading opens a dialog again.
     */
    @Override
    public void updateLoading(final String messageLoading) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(NullEmptyChecker.isNotNullOrNotEmpty(pDialog)){
                    if(pDialog.isShowing()){
                        pDialog.setMessage(messageLoading);
                    }else{
                        showLoading(messageLoading, true);
                    }
                }else{
                    showLoading(messageLoading,true);
                }

            }
        });
    }



    /**
     * Dismisses pDialog on the UI thread; if dismissal throws, for example because its window is
     * gone, it falls back to hide.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(NullEmptyChecker.isNotNullOrNotEmpty(pDialog)){
                    try{

                        if(pDialog.isShowing() || pDialog != null){
                            pDialog.dismiss();
                        }

                    }catch (Exception ex){
                        Log.d("Dialog", "onPostExecute: " + ex);
                        pDialog.hide();
                    }
                }
            }
        });
    }

    /**
     * Only pDialog2, the local connection-check dialog, takes progress values; nothing happens
     * while it has not been created.
     */
    @Override
    public void setProgressLoading(final int counterData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(NullEmptyChecker.isNotNullOrNotEmpty(pDialog2)){
                    pDialog2.setProgress(counterData);
                }
            }
        });
    }

    /**
     * Shows a short message through Helper.pesan on the UI thread, for the upload helpers that
     * call back from other threads.
     */
    @Override
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Helper.pesan(SalesmanActivity.this, message);
            }
        });
    }

    /**
     * Closes the summary dialog only while it is showing; the call does nothing otherwise.
     */
    void hideDialogInformationSuksesUploadData(){
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            dialogInfoSuksesUpload.dismiss();
        }
    }

    /**
     * Replaces the summary text only while the dialog is showing; when the dialog is closed the
     * new text is dropped.
     */
    void updateDialogInformationSuksesUploadData(String body){
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            dialogInfoSuksesUpload.setMessage(body);
        }
    }


    /**
     * Numbers status lines from 1, each written as "\r\n<n>) <status>\n". ["A", "B"] gives "\r\n1)
     * A\n\r\n2) B\n", and an empty list gives "".
     */
    String appendStatusUploadList(List<String> list){

        int i=1;
        String bodyOrderStatus = "";
        for (String status : list){
            String body = "\r\n" + i + ") " + status +"\n";
            bodyOrderStatus += body;
            i++;
        }
        return bodyOrderStatus;
    }

    /**
     * Builds and shows the summary after an ND6 send. It lists plan, actual and effective calls
     * from the DAO, then sent counts and numbered status lines for orders, returns, new customers,
     * GPS, receivables and stock. Orders and returns the job process already marks as sent are
     * added to the lists and counts first. Finally it sets the all-data-sent flag from the
     * unsent-order checks.
     */
    void showDialogInformationSuksesUploadData_ND6() {
        // Failures are totals minus successes: 10 order headers with 7 sent gives 3.
        count_gagalorder = TOTAL_ROW_HEADER_ORDER - count_suksesorder;
        count_gagalretur = TOTAL_ROW_HEADER_RETUR - count_suksesretur;


        // setZeroToLastIndex covers counts a callback left null; these sukses texts are kept in
        // their fields, apart from the dialog body built below.
        if (setZeroToLastIndex(count_suksesorder) == 0) {
            suksesorder = "Order tidak dikirim";
        } else {
            suksesorder = "Order berhasil dikirim : " + setZeroToLastIndex(count_suksesorder);

        }

        if (setZeroToLastIndex(count_suksesretur) == 0) {
            suksesretur = "Retur tidak dikirim ";
        } else {
            suksesretur = "Retur berhasil  dikirim : " + setZeroToLastIndex(count_suksesretur);
        }
        if (setZeroToLastIndex(count_suksescustomer) == 0) {
            suksesnewcustomer = "Customer Baru tidak dikirim ";
        } else {
            suksesnewcustomer = "Customer Baru berhasil dikirim : " + setZeroToLastIndex(count_suksescustomer);
        }
        if (setZeroToLastIndex(count_suksesgps) == 0) {
            suksesrcrgps = "Record GPS tidak dikirim ";
        } else {
            suksesrcrgps = "Record GPS berhasil dikirim : " + setZeroToLastIndex(count_suksesgps);
        }
        if (setZeroToLastIndex(count_suksesreceivable) == 0) {
            suksesreceivable = "Receivable tidak dikirim ";
        } else {
            suksesreceivable = "Receivable berhasil dikirim : " + setZeroToLastIndex(count_suksesreceivable);
        }
        if (setZeroToLastIndex(count_suksesstock) == 0) {
            suksesstock = "Stock tidak dikirim ";
        } else {
            suksesstock = "Stock berhasil dikirim : " + setZeroToLastIndex(count_suksesstock);
        }

        // The effective call count shown is the number of rows from sorderhwhere.
        ArrayList CALL = salesmanDao.sorderhwhere();
        String m_sorder_target_call = String.valueOf(salesmanDao.countTargetCall());
        String m_sorder_actual_call = String.valueOf(salesmanDao.countActualCall());

        String CALLRESULT = "";

        String data00 = "";
        String data01 = "Plan Call : " + m_sorder_target_call + "\r\n";
        String data02 = "Actual Call : " + m_sorder_actual_call + "\r\n";
        String data03 = "Eff Call : " + CALL.size() + "\r\n";

        String data1 = "Order Berhasil dikirim :" + count_suksesorder;

        String data1Success = "";
        String data2 = "Retur Berhasil dikirim :" + count_suksesretur;

        String data2Success = "";

        // Adds the orders already marked sent to the status lines and the count: 5 uploaded now
        // plus 2 found already sent reads 7. statusUploadListOrder is appended to, so a list
        // handed back by the uploader grows.
        if (NullEmptyChecker.isNotNullOrNotEmpty(listOrderStatusSent)) {
            statusUploadListOrder.addAll(listOrderStatusSent);
            count_suksesorder += listOrderStatusSent.size();
            data1 = "Order Berhasil dikirim :" + count_suksesorder;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListOrder)) {
            data1Success = appendStatusUploadList(statusUploadListOrder);
        }

        if(!NullEmptyChecker.isNullOrEmpty(data1Success)) {
            data1 = data1 + "\n --------------------------\n";
            data1 = data1 + data1Success +"\n";
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(listReturStatusSent)) {
            statusUploadListRetur.addAll(listReturStatusSent);
            count_suksesretur += listReturStatusSent.size();
            data2 = "Retur Berhasil dikirim :" + count_suksesretur;
        }

        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListRetur)) {
            data2Success = appendStatusUploadList(statusUploadListRetur);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data2Success)) {
            data2 = data2 + "\n --------------------------\n";
            data2 = data2 + data2Success + "\n";
        }

        String data3 = "Customer sukses dikirim : " + count_suksescustomer;
        String data3Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListCustomer)) {
            data3Success = appendStatusUploadList(statusUploadListCustomer);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data3Success)) {
            data3 = data3 + "\n    " + data3Success + "\n\r\n";
        }

        String data4 = "GPS sukses dikirim : " + count_suksesgps;
        String data4Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListGPS)) {
            data4Success = appendStatusUploadList(statusUploadListGPS);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data4Success)) {
            data4 = data4 + "\n    " + data4Success + "\n\r\n";
        }

        String data5 = "Receivable sukses dikirim : " + count_suksesreceivable;
        String data5Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListReceivable)) {
            data5Success = appendStatusUploadList(statusUploadListReceivable);

        }
        if (!NullEmptyChecker.isNullOrEmpty(data5Success)) {
            data5 = data5 + "\r\n    " + data5Success + "\n\r\n";
        }

        String data6 = "Stock sukses dikirim : " + count_suksesstock;
        String data6Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListStock)) {
            data6Success = appendStatusUploadList(statusUploadListStock);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data6Success)) {
            data6 = data6 + "\n    " + data6Success + "\n\r\n";
        }

        // The sections are joined with "\r\n"; data00 and CALLRESULT are empty strings.
        bodyDialogSendData = data00 + data01 + data02 + data03 + CALLRESULT + "\r\n" + data1 + "\r\n" + data2 + "\r\n" + data3 + "\r\n" + data4 + "\r\n" + data5 + "\r\n" + data6;

        hideLoading();
        // With a summary dialog already open, the text replaces its message; otherwise a new
        // non-cancelable dialog is built on the UI thread.
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            updateDialogInformationSuksesUploadData(bodyDialogSendData.toString());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogInfoSuksesUpload = new AlertDialog.Builder(SalesmanActivity.this).setTitle("Kirim Data").setMessage(bodyDialogSendData.toString())
                            .setCancelable(false)
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogInfoSuksesUpload.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
        // These checks run right after the dialog is requested, without waiting for the user.
        array_customerID_belumSend = salesmanDao.selectcekDatabelumTerkirim("customerID", "orderh");
        array_customerID_belumSendNexchief = salesmanDao.selectcekDatabelumTerkirimNexchief("customerID", "orderh");

        // The flag decides whether onCreate offers a send next time. With SendAllData "Y" it is
        // "N" while any order is unsent to the ND6 server; with "B", also while any order is
        // unsent to the cloud server; any other value sets it to "Y".
        if (ParameterUtil.getSendAllData().equals("Y")) {
            if (array_customerID_belumSend.size() > 0) {
                salesmanDao.updateSetAllDataSent("N");
            } else {
                salesmanDao.updateSetAllDataSent("Y");
            }
        } else if (ParameterUtil.getSendAllData().equals("B")) {
            if (array_customerID_belumSend.size() > 0 || array_customerID_belumSendNexchief.size() > 0) {
                salesmanDao.updateSetAllDataSent("N");
            } else {
                salesmanDao.updateSetAllDataSent("Y");
            }
        } else {
            salesmanDao.updateSetAllDataSent("Y");
        }
    }

    /**
     * Same summary as the ND6 version, for a cloud send. It does not add the already-sent orders
     * and returns, it labels receivables and stock "Piutang" and "Stok", and it leaves the
     * all-data-sent flag as it is.
     */
    void showDialogInformationSuksesUploadData_NEXCLOUD(){
        count_gagalorder = TOTAL_ROW_HEADER_ORDER - count_suksesorder;
        count_gagalretur = TOTAL_ROW_HEADER_RETUR - count_suksesretur;


        if (setZeroToLastIndex(count_suksesorder) == 0) {
            suksesorder = "Order tidak dikirim";
        } else {
            suksesorder = "Order berhasil dikirim : " + setZeroToLastIndex(count_suksesorder);

        }

        if (setZeroToLastIndex(count_suksesretur) == 0) {
            suksesretur = "Retur tidak dikirim ";
        } else {
            suksesretur = "Retur berhasil  dikirim : " + setZeroToLastIndex(count_suksesretur);
        }
        if (setZeroToLastIndex(count_suksescustomer) == 0) {
            suksesnewcustomer = "Customer Baru tidak dikirim ";
        } else {
            suksesnewcustomer = "Customer Baru berhasil dikirim : " + setZeroToLastIndex(count_suksescustomer);
        }
        if (setZeroToLastIndex(count_suksesgps) == 0) {
            suksesrcrgps = "Record GPS tidak dikirim ";
        } else {
            suksesrcrgps = "Record GPS berhasil dikirim : " + setZeroToLastIndex(count_suksesgps);
        }
        if (setZeroToLastIndex(count_suksesreceivable) == 0) {
            suksesreceivable = "Receivable tidak dikirim ";
        } else {
            suksesreceivable = "Receivable berhasil dikirim : " + setZeroToLastIndex(count_suksesreceivable);
        }
        if (setZeroToLastIndex(count_suksesstock) == 0) {
            suksesstock = "Stock tidak dikirim ";
        } else {
            suksesstock = "Stock berhasil dikirim : " + setZeroToLastIndex(count_suksesstock);
        }

        ArrayList CALL = salesmanDao.sorderhwhere();

        String m_sorder_target_call = String.valueOf(salesmanDao.countTargetCall());
        String m_sorder_actual_call = String.valueOf(salesmanDao.countActualCall());

        String CALLRESULT = "";

        String data00 = "";
        String data01 = "Plan Call : " + m_sorder_target_call + "\r\n";
        String data02 = "Actual Call : " + m_sorder_actual_call + "\r\n";
        String data03 = "Eff Call : " + CALL.size() + "\r\n";

        String data1 = "Order Berhasil dikirim :" + count_suksesorder;

        String data1Success = "";
        String data2 = "Retur Berhasil dikirim :" + count_suksesretur;

        String data2Success = "";
        // Status lines here are only the ones the cloud steps handed back.
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListOrder)) {
            data1Success = appendStatusUploadList(statusUploadListOrder);
        }


        if (!NullEmptyChecker.isNullOrEmpty(data1Success)) {
            data1 = data1 + "\n --------------------------\n";
            data1 = data1 + data1Success + "\n";
        }
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListRetur)) {
            data2Success = appendStatusUploadList(statusUploadListRetur);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data2Success)) {
            data2 = data2 + "\n --------------------------\n";
            data2 = data2 + data2Success + "\n";
        }

        String data3 = "Customer sukses dikirim : " + count_suksescustomer;
        String data3Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListCustomer)) {
            data3Success = appendStatusUploadList(statusUploadListCustomer);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data3Success)) {
            data3 = data3 + "\n    " + data3Success + "\n\r\n";
        }

        String data4 = "GPS sukses dikirim : " + count_suksesgps;
        String data4Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListGPS)) {
            data4Success = appendStatusUploadList(statusUploadListGPS);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data4Success)) {
            data4 = data4 + "\n    " + data4Success + "\n\r\n";
        }

        String data5 = "Piutang sukses dikirim : " + count_suksesreceivable;
        String data5Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListReceivable)) {
            data5Success = appendStatusUploadList(statusUploadListReceivable);
        }
        if (!NullEmptyChecker.isNullOrEmpty(data5Success)) {
            data5 = data5 + "\r\n    " + data5Success + "\n\r\n";
        }

        String data6 = "Stok sukses dikirim : " + count_suksesstock;
        String data6Success = "";
        if (NullEmptyChecker.isNotNullOrNotEmpty(statusUploadListStock)) {
            data6Success = appendStatusUploadList(statusUploadListStock);
        }

        if (!NullEmptyChecker.isNullOrEmpty(data6Success)) {
            data6 = data6 + "\n    " + data6Success + "\n\r\n";
        }


        bodyDialogSendData = data00 + data01 + data02 + data03 + CALLRESULT + "\r\n" + data1 + "\r\n" + data2 + "\r\n" + data3 + "\r\n" + data4 + "\r\n" + data5 + "\r\n" + data6;

        hideLoading();
        if (NullEmptyChecker.isNotNullOrNotEmpty(dialogInfoSuksesUpload) && dialogInfoSuksesUpload.isShowing()) {
            updateDialogInformationSuksesUploadData(bodyDialogSendData.toString());
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogInfoSuksesUpload = new AlertDialog.Builder(SalesmanActivity.this).setTitle("Kirim Data").setMessage(bodyDialogSendData.toString())
                            .setCancelable(false)
                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialogInfoSuksesUpload.dismiss();
                                }
                            })
                            .show();
                }
            });
        }
    }

    /**
     * Turns a null count into 0; any other value, zero and negative ones included, is returned
     * unchanged.
     */
    Integer setZeroToLastIndex(Integer value){
        return NullEmptyChecker.isNullOrEmpty(value)? 0 : value;
    }


    /**
     * Probes the server with a getSizeFile request. On a 200 reply whose JSON has an integer
     * "size", it starts the chunked upload through the three-argument doUpload, which always reads
     * the NOO archive. Each failure reports "nextFile" for imageNOO.zip and the order-picture
     * archive, so the image sequence continues, and "Exception" for any other file.
     */
    public void uploadFile(final String address, final String namefile, String fullPathFile, final UploadImageCallback listener) {


        Request.Builder build = new Request.Builder()
                .url(address);

        // Company and branch headers are added only for cloud sends by "TR" salesmen. An exception
        // while reading the category falls back to the two basic headers.
        if (ParameterUtil.getSenddatanexcloud().equals("Y")){
            try {
                if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
                    build = build.addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", namefile)
                            .addHeader("x-companyID", ParameterUtil.getCompanyId())
                            .addHeader("x-branchID", ParameterUtil.getBranchId());
                } else {
                    build = build.addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", namefile);
                }
            } catch (Exception e) {
                Log.d("ExceptionPopUPBuy", "popupBuyItem: " + e);
                build = build.addHeader("x-action", "getSizeFile")
                        .addHeader("x-fileName", namefile);
            }
        }else{
            build = build.addHeader("x-action", "getSizeFile")
                    .addHeader("x-fileName", namefile);
        }

        // The path argument is not part of the probe; only the file name goes to the server.
        Request request = build.build();

        // Connect and write time out after 10 seconds and reading after 30; a timeout arrives in
        // onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        Call call = client.newCall(request);

        // Image archives go on to the next file instead of failing the upload
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The nextFile rule treats imageNOO.zip and NXORDERPICTURE<salesmanID>.zip as done
                // even when they fail, so losing one does not block the next upload. The PICOS
                // archive name is not in the rule.
                if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    listener.uploadFinish("nextFile");
                }else {
                    listener.uploadFailure("Exception");
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Only 200 leads to the upload; 400, 401, 500 and any other status all apply the
                // same nextFile rule.
                if (response.code() == 200) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response.body().string());
                        Log.d("newUploadFile", "size "+object.getInt("size"));
                        Log.d("newUploadFile", namefile);
                        Log.d("myJson", object.toString());

                        // getInt throws when "size" is missing or not a number, which lands in the
                        // catch below under the same failure rule; the value itself is only
                        // logged.
                        doUpload(address, namefile, listener);
                    } catch (Exception e) {
                        if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            listener.uploadFinish("nextFile");
                        }else {
                            listener.uploadFailure("Exception");
                        }
                    }
                } else if (response.code() == 400) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else if (response.code() == 401) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else if (response.code() == 500) {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                } else {
                    if (namefile.equals("imageNOO.zip") || namefile.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        listener.uploadFinish("nextFile");
                    }else {
                        listener.uploadFailure("Exception");
                    }
                }

            }
        });
    }

    /**
     * Same probe as the four-argument uploadFile, but it then uploads the file found at
     * downloadDirectoryPath through the four-argument doUpload, so the caller's path is the one
     * read.
     */
    public void uploadFile(String URLServerName, String fileName, String downloadDirectoryPath, final String action, final UploadImageCallback imageUploadCallback){
        Request.Builder request = new Request.Builder().url(URLServerName);

        if(ParameterUtil.getSenddatanexcloud().equals("Y")){
            try{
                if(SalesmanUtil.getSalesmanCategory().equals("TR")){
                    request = request
                            .addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", fileName)
                            .addHeader("x-companyID", ParameterUtil.getCompanyId())
                            .addHeader("x-branchID", ParameterUtil.getBranchId());
                }else{
                    request = request
                            .addHeader("x-action", "getSizeFile")
                            .addHeader("x-fileName", fileName);
                }
            }catch (Exception e){
                Log.d("ExceptionPopUPBuy", "popupBuyItem: "+e);
                request = request
                        .addHeader("x-action", "getSizeFile")
                        .addHeader("x-fileName", fileName);
            }
        }else{
            request = request
                    .addHeader("x-action", "getSizeFile")
                    .addHeader("x-fileName", fileName);

        }

        Request requestOkhttp = request.build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient okClient = builder.build();

        okClient.newCall(requestOkhttp);

        okClient.newCall(requestOkhttp).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.code()==200){
                    try{
                        final JSONObject myJson = new JSONObject(response.body().string());
                        Log.d("newUploadFile", "size "+myJson.getInt("size"));
                        Log.d("newUploadFile", fileName);
                        Log.d("myJson", myJson.toString());

                        // The upload runs on OkHttp's callback thread, so the blocking
                        // HttpURLConnection calls in doUpload stay off the UI thread.
                        doUpload(URLServerName, fileName, downloadDirectoryPath, imageUploadCallback);
                    }catch (Exception e){
                        if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                    }
                }else if(response.code()==400){
                    if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }else if(response.code()==401){
                    if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }else if(response.code()==500){
                    if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                } else {
                    if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }

            }
        });

    }


    /**
     * Uploads the file at directoryPath in chunks. Each pass opens a new connection, sends the
     * next chunk with a Content-Range header and reads the status: 308 means the server wants more
     * and names the last byte it holds in Range; 200 means complete and calls doneUpload; 500 or
     * any other status reports failure and stops.
     */
    public void doUpload(String server, String fileName, String directoryPath, UploadImageCallback imageUploadCallback) {
        try {
            URL url = HTTPSCertifiedHelper.trustedURL(server);
            File imageFile = new File(directoryPath);
            HttpURLConnection connection = null;
            try (FileInputStream feed = new FileInputStream(imageFile)) {

                final long size = imageFile.length();
                // The chunk size is the partial-size parameter in KB: a value of 100 gives chunks
                // of 102400 bytes.
                int partialSizeDataUpload = ParameterUtil.getPartialSizeDataUploadInteger() * 1024;
                // An empty file reports at once (nextFile or Exception), and the loop below never
                // runs, because start < size is false when both are 0.
                if (size == 0) {
                    if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                        imageUploadCallback.uploadFinish("nextFile");
                    }else{
                        imageUploadCallback.uploadFailure("Exception");
                    }
                }


                long start = 0;

                // start grows only from the 308 Range reply, or jumps to size on 200; every other
                // branch leaves with break, so the loop always ends.
                while (start<size) {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(40000);
                    connection.setReadTimeout(40000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("x-action", "uploadFile");
                    connection.setRequestProperty("x-fileName", fileName);
                    // A failure while reading the category reports through the callback but does
                    // not stop this pass; the chunk is still sent.
                    if(ParameterUtil.getSenddatanexcloud().equals("Y")){
                        try{
                            if(SalesmanUtil.getSalesmanCategory().equals("TR")){
                                connection.setRequestProperty("x-companyID", ParameterUtil.getCompanyId());
                                connection.setRequestProperty("x-branchID", ParameterUtil.getBranchId());
                            }
                        }catch (Exception e){
                            Log.d("ExceptionSend", "ExceptionSend: "+e);
                            if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                                imageUploadCallback.uploadFinish("nextFile");
                            }else{
                                imageUploadCallback.uploadFailure("Exception");
                            }
                        }

                    }
                    // Every chunk carries the device ID and the octet-stream type, whatever the
                    // server target.
                    connection.setRequestProperty("x-imei", childDeviceID);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    System.out.println("START = " + start);
                    // sendData reads the next chunk from wherever the stream last stopped; start
                    // only labels the Content-Range header. Positions are narrowed to int, so
                    // files of 2 GB or more would wrap.
                    sendData(connection, feed, (int) start, partialSizeDataUpload, (int) size);

                    int responseCode = connection.getResponseCode();

                    System.out.println("Response code is " + responseCode + " " + connection.getResponseMessage());

                    // A 308 reply's Range header has the form "bytes 0-102399": splitting on the
                    // space and then on "-" gives 102399, so the next chunk starts at 102400. A
                    // missing Range header throws NullPointerException, which the outer catch
                    // rethrows to the caller.
                    if(connection.getResponseCode() == 308){//status upload process
                        // the Range header carries the last byte the server has received
                        String range_upload = connection.getHeaderField("Range");
                        long start_upload = Long.valueOf(range_upload.split(" ")[1].split("-")[1]);
                        start =  Long.valueOf(range_upload.split(" ")[1].split("-")[1])+1;

                        Log.d("myStartUpload", "start upload = "+start_upload);

                    } else if(connection.getResponseCode() == 200){//berhasil
                        // On 200 the reply body is only printed; start = size ends the loop, and
                        // doneUpload finishes the server side.
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            System.out.println(line);
                        }
                        br.close();
                        start = size;
                        doneUpload(server, fileName, imageUploadCallback);
                    } else if(connection.getResponseCode()==500){//gagal
                        if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                        break;
                    }else{
                        // For statuses other than 308, 200 and 500 the error stream is printed
                        // before the failure is reported.
                        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                        String line;
                        while ((line = br.readLine()) != null) {
                            System.out.println(line);
                        }
                        br.close();
                        if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                            imageUploadCallback.uploadFinish("nextFile");
                        }else{
                            imageUploadCallback.uploadFailure("Exception");
                        }
                        break;
                    }
                }
            } catch (SocketTimeoutException e) {
                Log.d("catch",e.toString());
                if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            } catch (SocketException e){
                Log.d("catch",e.toString());
                if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            } catch (IOException e) {
                // Any other IOException, such as a failure opening the file or reading the status,
                // reports the failure too, after printing the status when a connection exists.
                Log.d("catch",e.toString());
                try {
                    if (connection != null) {
                        System.out.println("Response code is " + connection.getResponseCode() + " " + connection.getResponseMessage());
                    }
                    System.out.println("Oops- an IOException happened.");
                    android.util.Log.e("SalesmanActivity", e.toString());
                } catch (IOException e1) {
                    Log.d("catch",e.toString());
                }
                if(fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE"+SalesmanActivity.salesmanID+".zip")){
                    imageUploadCallback.uploadFinish("nextFile");
                }else{
                    imageUploadCallback.uploadFailure("Exception");
                }
            }
        } catch (Throwable undeclared) {
            // pass checked exceptions on without declaring them
            throw rethrow(undeclared);
        }
    }

	/**
	 * Chunked upload like the four-argument doUpload, but the file read is always
	 * NX2OUTPUT/NOO_PHOTO/imageNOO.zip, whatever fileName says. Failures outside the nextFile
	 * names report "timeout" instead of "Exception".
	 */
	public void doUpload(String url, String fileName, final UploadImageCallback callback) {
		try {
			String filepath = FileUtil.getAbsoluteFile(this, "/NX2OUTPUT/NOO_PHOTO/", "imageNOO.zip").getAbsolutePath();
			URL uploadUrl = HTTPSCertifiedHelper.trustedURL(url);
			File file = new File(filepath);
			HttpURLConnection connection = null;
			try (FileInputStream input = new FileInputStream(file)) {

				long total = file.length();
				// The chunk size is the partial-size parameter in KB, as in the other doUpload.
				int partialsize = ParameterUtil.getPartialSizeDataUploadInteger() * 1024;
				if (total == 0) {
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("Exception");
					}
				}
				long start = 0;
				while (start < total) {
					connection = (HttpURLConnection) uploadUrl.openConnection();
					connection.setConnectTimeout(40 * 1000);
					connection.setReadTimeout(40 * 1000);
					connection.setDoOutput(true);
					connection.setRequestProperty("x-action", "uploadFile"
					);
					connection.setRequestProperty("x-fileName", fileName
					);

					// Company and branch headers are sent only for cloud sends by category "TR".
					if (ParameterUtil.getSenddatanexcloud().equals("Y")) {
						try {
							if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
								connection.setRequestProperty("x-companyID", ParameterUtil.getCompanyId());
								connection.setRequestProperty("x-branchID", ParameterUtil.getBranchId());
							}
						} catch (Exception e) {
							Log.d("ExceptionSend", "ExceptionSend: " + e);
							if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
								callback.uploadFinish("nextFile");
							} else {
								callback.uploadFailure("Exception");
							}

						}
					}

					connection. setRequestProperty("x-imei", childDeviceID);
					connection.setRequestProperty("Content-Type", "application/octet-stream"
					);

					System.out.println("START = "+start);


					sendData(connection, input, (int) start, partialsize,(int) total);
					System.out.println("Response code is "
							+ connection.getResponseCode() + " "
							+ connection.getResponseMessage());

					// On 308 the last received byte is read from Range, and the next pass starts
					// one byte after it: "bytes 0-51199" gives 51200.
					if (connection.getResponseCode() == 308){
						////LANJUT

						// the server reports the last received byte in the Range header; resume after it
						String[] streRange = connection.getHeaderField("Range").split(" ");
						String[] strRange = streRange[1].split("-");
						start = Long.valueOf(strRange[1]);
						Log.d("myStartUpload", "start upload = "+start);
						start++;
						continue;
					} else if(connection.getResponseCode() == 200) {

						//SELESAI

						InputStream is = connection.getInputStream();

						BufferedReader in = new BufferedReader(
								new InputStreamReader(is));

						String inputLine;
						while ((inputLine = in.readLine()) != null) {
							System.out.println(inputLine);
						}
						in.close();


						// break leaves the loop after doneUpload, so no further pass follows.
						doneUpload(url, fileName, callback);
						break;

					} else {
						//GAGAL

						if (connection.getResponseCode() == 500){

							if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
								callback.uploadFinish("nextFile");
							} else {
								// A 500 reply ends the upload without reading the error stream;
								// other statuses print it first.
								callback.uploadFailure("timeout");
							}
							break;

						}

						BufferedReader in = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
						String inputLine;
						while ((inputLine = in.readLine()) != null)
							System.out.println(inputLine);
						in.close();



						if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
							callback.uploadFinish("nextFile");
						} else {
							callback.uploadFailure("timeout");
						}

						break;
					}


				}
			}
			catch(SocketTimeoutException e)
			{
				Log.d("catch", e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					callback.uploadFinish("nextFile");
				} else {
					callback.uploadFailure("timeout");
				}
			}
			catch (SocketException e)
			{
				Log.d("catch", e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					callback.uploadFinish("nextFile");
				} else {
					callback.uploadFailure("timeout");
				}

			}
			catch (IOException e) {
				try {
					Log.d("catch", e.toString());

					if (connection != null)
					System.out.println("Response code is "
							+ connection.getResponseCode() + " "
							+ connection.getResponseMessage());

					System.out.println("Oops- an IOException happened.");
					Log.e("SalesmanActivity", e.toString());
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("timeout");
					}
				} catch (IOException e2) {
					Log.d("catch", e.toString());
					if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
						callback.uploadFinish("nextFile");
					} else {
						callback.uploadFailure("timeout");
					}
				}
			}
		} catch (Throwable undeclared) {
			// Checked throwables from the outer block leave through rethrow instead of being
			// declared.
			throw rethrow(undeclared);
		}

	}

	/**
	 * Sends one chunk. It reads up to partialsize bytes from the stream's current position, labels
	 * them "bytes start-end/total", writes them, closes the output and returns the number of bytes
	 * read. Example: start 0, partialsize 102400, total 250000 and a full read give "bytes
	 * 0-102399/250000".
	 */
	public static int sendData(HttpURLConnection conn, FileInputStream is, int start, int partialsize, int total) throws IOException {
			// A fresh buffer per chunk, sized by the partial-size parameter; a parameter of 0
			// gives an empty read.
			byte[] buffer = new byte[partialsize];
			int count = is.read(buffer, 0, partialsize);
			// end is computed as a long, so start plus count cannot overflow an int.
			long end = ((long) start + count) - 1;
		// Caps end at total − 1 and shrinks count to match when the read would run past the
		// declared total.
		if (end > total){
			end = total - 1;
			count = (int) ((end - Long.valueOf(String.valueOf(start))) + 1);
		}
			// The header must be set before getOutputStream, because opening the stream starts the
			// request.
			conn.setRequestProperty("Content-Range", "bytes " + start + "-" + end + "/" + total);
			DataOutputStream output = new DataOutputStream(
					conn.getOutputStream());
			output.write(buffer, 0, count);
			output.close();
			return count;
	}

	/**
	 * Tells the server the file is complete with a doneUpload request. Any HTTP reply counts as
	 * success: the local NXORDER or NXPICOS archive is deleted from NX2OUTPUT and "done upload" is
	 * reported. A network failure reports nextFile or Exception by the usual rule.
	 */
	public void doneUpload(String url, final String fileName, final UploadImageCallback uploadImageCallback) {

		Request request = new Request.Builder()
				.url(url)
				.addHeader("x-action", "doneUpload")
				.addHeader("x-fileName", fileName)
				.build();

		// Only the read timeout is set here; connect and write use OkHttp's defaults.
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.readTimeout(30, TimeUnit.SECONDS)
		;

		builder.build().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.d("ferdi", "done upload : " + e.toString());
				if (fileName.equals("imageNOO.zip") || fileName.equals("NXORDERPICTURE" + salesmanID + ".zip")) {
					uploadImageCallback.uploadFinish("nextFile");
				} else {
					uploadImageCallback.uploadFailure("Exception");
				}
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				Log.d("ferdi", "done upload : " + response.code());
				// imageNOO.zip contains neither name and lives in NOO_PHOTO, so it is not deleted
				// here.
				if (fileName.contains("NXORDER")) {
					CompressFile.deleteFile(FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT", fileName).getAbsolutePath());
				} else if (fileName.contains("NXPICOS")) {
					CompressFile.deleteFile(FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT", fileName).getAbsolutePath());
				}
				uploadImageCallback.uploadFinish("done upload");


			}
		});
	}

    /**
     * Sends the day's data to the distributor server (ND6) at ipkirim: CreateFile reads the
     * checked-out orders, returns, new customers, GPS records, receivables and stock into the
     * domain lists (the vouchers, PICOS logs and stretching products the chain also sends are read
     * here), then doUploadND6andCompress uploads them one section after another and the photos
     * after them. AsyncTask's serial executor runs the two tasks in that order. showProgress puts
     * the step into the loading dialog.
     */
    public void UPLOAD_TO_ND6(boolean showProgress) {
        if (showProgress) {
            updateLoading("Mengirim Data ke ND6, Mohon Tunggu...");
        }
        // The voucher list is filled in place, while the PICOS and stretching lists are replaced;
        // all three have to be ready before doUploadND6andCompress reaches their steps.
        salesmanDao.selectVoucher_JOBPROCESS(listNxVoucherList);
        listNxPicos = salesmanDao.selectLogPicos_JOBPROCESS();
        listNxProductStretching = salesmanDao.selectProductStretching_JOBPROCESS();
        new CreateFile().execute();
        new doUploadND6andCompress().execute();
    }

    /**
     * Sends the day's data to the cloud server: Async_uploadFileTo_NEXCLOUD builds the text
     * files, uploads them through the job process, zips and uploads the photos, and ends with
     * UPLOAD_ACTUAL_CALL_N_ALL_POSITION. showProgress puts the step into the loading dialog.
     */
    public void UPLOAD_FILE_TO_NEXCLOUD(boolean showProgress) {
        if (showProgress) {
            updateLoading("Mengirim Data ke Nexcloud, Mohon Tunggu...");
        }
        // The task builds and sends everything itself; the showProgress message stays until the
        // first cloud step changes it.
        new Async_uploadFileTo_NEXCLOUD().execute();
    }

    /**
     * Sends the actual-call summary (with the position taken when the send started) and then
     * today's positions to the cloud server, the second once the first has handed back its body.
     * showProgress puts the step into the loading dialog.
     */
    public void UPLOAD_ACTUAL_CALL_N_ALL_POSITION(boolean showProgress) {
        if (showProgress) {
            updateLoading("Mengirim Actual Call dan Posisi, Mohon Tunggu...");
        }
        // string_lat and string_long are the fix taken in salesmanSendData; when no send was
        // confirmed they are null, which the task turns into "null".
        new Async_actualCall_runUploadTo_NEXCLOUD().execute(string_lat, string_long, new AsyncCallback() {
            @Override
            public void onPostExecute(Boolean status, DataDomain jobProccess, List<DataDomain> jppplist) {
                // The position upload is started from the first task's callback, so it runs only
                // once the actual-call body has been built.
                new Async_allPostion_runUploadTo_NEXCLOUD().execute(new AsyncCallback() {
                    @Override
                    public void onPostExecute(Boolean status, DataDomain jobProccess, List<DataDomain> jppplist) {
                        Log.d(TAG, "Actual call and positions sent: " + jobProccess.getDetail().size() + " positions");
                    }
                });
            }
        });
    }

    /**
     * Today's recorded positions of this division between two times (ddMMyyyyHHmmss), one
     * "latitude~longitude~time" entry each, as the position feeds carry them.
     */
    public List<Object> selectAllPosition(String tanggalAwal, String tanggalAkhir) {
        List<Object> positions = new ArrayList<>();
        // Each position becomes one "latitude~longitude~time" entry, in the order
        // selectPositionNexcloud returns them.
        for (PositionNexcloudModel position : salesmanDao.selectPositionNexcloud(divisionID, tanggalAwal, tanggalAkhir)) {
            positions.add(position.getLatitude() + "~" + position.getLongtitude() + "~" + position.getTanggal());
        }
        return positions;
    }

    /**
     * Time spent in the checked-out route-plan visits of one customer type ("TO" or "CV") of this
     * division, as "HH:mm" (hours may pass 24); each visit counts as hitungDurasi measures it.
     */
    public String countdurationactualcall(String customerType) {
        int minutes = 0;
        for (String salesNomorOrder : salesmanDao.selectSalesOrderForActualCall(divisionID, customerType)) {
            ArrayList<OrderhModel> visits = new ArrayList<>();
            // Visits are read per order number into a fresh list, and each visit's "HH:mm" length
            // is turned into minutes: visits of 02:00 and 01:45 add up to 225 minutes, which
            // prints as "03:45".
            salesmanDao.selectorderhbysalesnomororder(salesNomorOrder, visits);
            for (OrderhModel visit : visits) {
                String[] span = hitungDurasi(visit.getCheckintime(), visit.getCheckouttime(),
                        visit.getHoldtimeStart(), visit.getHoldtimeStop()).split(":");
                // Relies on hitungDurasi returning two numeric parts; a blank check-in or
                // check-out time already throws inside hitungDurasi.
                minutes += Integer.parseInt(span[0]) * 60 + Integer.parseInt(span[1]);
            }
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Sales value of the effective route-plan visits of one customer type ("TO" or "CV"): the
     * perhitunganDiskon totals of their orders divided by the PPN parameter, with German grouping
     * and no decimals (1234567.5 gives "1.234.568").
     */
    public String countsalesvalue(String customerType) {
        DecimalFormat decimal = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        decimal.setRoundingMode(RoundingMode.HALF_UP);
        decimal.setMaximumFractionDigits(0);
        double total = 0;
        for (String salesNomorOrder : salesmanDao.selectSalesOrderForSalesValue(customerType, divisionID)) {
            // Each order's lines are loaded into the shared orderdProducts and priced by
            // perhitunganDiskon; the static result is added before the next order replaces it.
            salesmanDao.selectOrderd2(salesNomorOrder, orderdProducts);
            perhitunganDiskon();
            total += tot_pembelian1;
        }
        // The total is divided by the PPN parameter: 1,100,000 with a PPN value of "1.1" gives
        // 1,000,000, printed as "1.000.000". A PPN value of "0" gives infinity.
        return decimal.format(BigDecimal.valueOf(total / Double.parseDouble(ParameterUtil.getPpnValue())));
    }

    /**
     * Throws t unchanged, checked or not, without declaring it; callers write
     * "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so any throwable leaves here while the call site
        // declares nothing.
        throw (T) t;
    }

	/**
	 * Asks "Mengirim Semua Data ke Server ?" and on "Ya" takes a GPS fix, shows a loading dialog,
	 * marks the job active and chooses the send path from Senddatanexcloud. "Y" sends the detail
	 * feed and the cloud text files. "N" sends the detail feed when SyncNexcloud is "Y", and then
	 * the ND6 upload after a connection check. Any other value leaves just the loading dialog.
	 */
	private void salesmanSendData(){
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						try {
							// The fix is taken once, here, and kept as text for the detail feed
							// and the actual-call upload.
							GPSTracker gpsTracker = new GPSTracker(SalesmanActivity.this);
							string_lat = String.valueOf(gpsTracker.getLatitude());
							string_long = String.valueOf(gpsTracker.getLongitude());
							showLoading("Memuat, Mohon Tunggu...", false);
							RESUME_COUNTER = 0;
							// The job is marked active before any chain step checks the pause
							// flag.
							PauseJobPocess.activeJobProcess(SalesmanActivity.this);
							Log.d(TAG, "Kirim Data");
							if (ParameterUtil.getSenddatanexcloud().equals("Y")) {
								Log.d(TAG, "NEXCHIEF & FTP");
								new NexcloudUploadDetailsSalesman().execute();
								UPLOAD_FILE_TO_NEXCLOUD(true);
							} else {
								if (ParameterUtil.getSenddatanexcloud().equals("N")) {
									if (ParameterUtil.getSyncNexcloud().equals("Y")) {
										Log.d(TAG, "NEXCHIEF");
										new NexcloudUploadDetailsSalesman().execute();
									}
									Log.d(TAG, "ND6");
									// The main server is asked first. A reply containing "OK"
									// sends there; any other reply tries the local IP and gives up
									// with "IP Salah" unless that server also answers "OK". A
									// Volley failure on the main server goes straight to the local
									// IP without checking it.
									parser.newBacaUrlCheckConnection(SalesmanActivity.this, NexmileConst.Api.getIpServer(ParameterUtil.getIpServer()) + "/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
										@Override
										public void onSuccess(String result) {
											if (result.contains("OK")) {
												ipkirim = ParameterUtil.getIpServer();
												UPLOAD_TO_ND6(true);
											} else {
												new ND6Parser().newBacaUrlCheckConnection(SalesmanActivity.this, NexmileConst.Api.getIpServer(ParameterUtil.getIplocal()) + "/nexdist/NexileDataInterchange?action=checkconnection", new VolleyCallbackString() {
													@Override
													public void onSuccess(String result) {
														if (result.contains("OK")) {
															ipkirim = ParameterUtil.getIplocal();
															UPLOAD_TO_ND6(true);
														} else {
															Helper.pesan(SalesmanActivity.this, "Tidak dapat Mengirim, IP Salah");
														}

													}

													@Override
													public void onFailure(VolleyError volleyError) {
														Helper.pesan(SalesmanActivity.this, "Tidak dapat Mengirim, IP Salah");
													}
												});
											}
										}

										@Override
										public void onFailure(VolleyError volleyError) {
											ipkirim = ParameterUtil.getIplocal();
											UPLOAD_TO_ND6(true);
										}
									});
								}
							}
						}catch (Exception e){
							Log.e("SalesmanActivity", e.toString());
						}
						break;

					case DialogInterface.BUTTON_NEGATIVE:
						break;
				}



			}
		};

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("")
				.setIcon(R.drawable.ic_launcher)
				.setMessage("Mengirim Semua Data ke Server ?")
				.setPositiveButton("Ya",dialogClickListener)
				.setNegativeButton("Tidak",dialogClickListener)
				.show();


	}

	/**
	 * Builds the detail feed of order number iterator from orderdList: one "~"-joined line per
	 * detail, each followed by endLine. Each new line is placed in front of the feed built so far,
	 * so details A, B, C come out as "C~END^B~END^A~END^". The document number is the detail's
	 * salesNomorOrder plus the header date with its dashes removed.
	 */
	private String buildFeedOrder(int iterator, String taxCodeDefault, String endLine) {
		String date = orderhArrayList.get(iterator).getTanggal();
		String nomorOrder = date.replaceAll("-", "");
		String feed = "";
		String isVoucher = "";
		for (int j = 0; j < orderdList.size(); j++) {
			// The voucher flag is filled only for the "~END^" ending; with any other endLine the
			// last field stays empty.
			if (endLine.equals("~END^")) {
				isVoucher = orderdList.get(j).getIsVoucher();
			}
			// The line discount appears twice: once after the selling price and again as the first
			// of the five line discounts. taxCodeDefault is appended to the product name after a
			// space.
			feed = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderdList.get(j).getSalesNomorOrder() + nomorOrder + "~"
					+ orderdList.get(j).getProductID() + "~" + orderdList.get(j).getProductName() + " " + taxCodeDefault + "~" + orderdList.get(j).getUom1() + "~"
					+ orderdList.get(j).getUom2() + "~" + orderdList.get(j).getUom3() + "~" + orderdList.get(j).getUom4() + "~" + orderdList.get(j).getUom1qty() + "~"
					+ orderdList.get(j).getUom2qty() + "~" + orderdList.get(j).getUom3qty() + "~" + orderdList.get(j).getUom4qty() + "~"
					+ orderdList.get(j).getSellingPrice() + "~" + orderdList.get(j).getLineDiscount() + "~" + orderdList.get(j).getFreeGood() + "~"
					+ orderdList.get(j).getPonumber() + "~" + orderdList.get(j).getIdOrder() + "~" + orderdList.get(j).getDiskonnota1() + "~"
					+ orderdList.get(j).getDiskonnota2() + "~" + orderdList.get(j).getDiskonnota3()+ "~" +
					orderdList.get(j).getLineDiscount() + "~" +
					orderdList.get(j).getLineDiscount2() + "~" +
					orderdList.get(j).getLineDiscount3() + "~" +
					orderdList.get(j).getLineDiscount4() + "~" +
					orderdList.get(j).getLineDiscount5() + "~" + isVoucher+ endLine + feed;
		}

		return feed;
	}

	/**
	 * Builds the same reverse-order feed for the details in returdArrayList, with the document
	 * number made from salesNomorRetur and the return header's date without dashes. It has no
	 * voucher field and no second discount group.
	 */
	private String buildFeedRetur(int iterator, String endLine) {
		String date = returhList.get(iterator).getTanggal();
		String nomorOrder = date.replaceAll("-", "");
		String feed = "";
		for (int j = 0; j < returdArrayList.size(); j++) {
			feed = ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + returdArrayList.get(j).getSalesNomorRetur() + nomorOrder + "~" + returdArrayList.get(j).getProductID() + "~"
					+ returdArrayList.get(j).getProductName() + "~" + returdArrayList.get(j).getUom1() + "~" + returdArrayList.get(j).getUom2() + "~"
					+ returdArrayList.get(j).getUom3() + "~" + returdArrayList.get(j).getUom4() + "~" + returdArrayList.get(j).getUom1qty() + "~"
					+ returdArrayList.get(j).getUom2qty() + "~" + returdArrayList.get(j).getUom3qty() + "~" + returdArrayList.get(j).getUom4qty() + "~"
					+ returdArrayList.get(j).getSellingPrice() + "~" + returdArrayList.get(j).getLineDiscount() + "~" + returdArrayList.get(j).getFreeGood() + "~"
					+ returdArrayList.get(j).getPonumber() + endLine + feed;
		}

		return feed;
	}

	/**
	 * Toasts from any thread by posting to the UI thread, using the application context and the
	 * long duration.
	 */
	private void showMessageToast(final String pesan) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), pesan, Toast.LENGTH_LONG).show();
			}
		});
	}

    /**
     * Required by BaseView; this screen does nothing with socket state changes.
     */
    @Override
    public void StatusConnectedSocket(boolean connect) {

    }

    /**
     * Posts the stock information rows as one feed to the cloud server's sendstock action; "OK" in
     * the trimmed reply shows the success message.
     */
    class NexCloudUploadStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected String doInBackground(String... params) {
            String feedstock="";
            try {
                suksesnexcloud="";
                salesmanDao.selectstockinfo(performanceStockInfoArrayList);

                if (performanceStockInfoArrayList.size() > 0) {
                    for (int x = 0; x < performanceStockInfoArrayList.size(); x++) {
                        // Quantities and conversions are parsed with Integer.parseInt, so a
                        // decimal or blank value throws; the catch below then ends the task with
                        // only a log line.
                        String qty1 = qty.viewQtyConvertion(Integer.parseInt(performanceStockInfoArrayList.get(x).getQtyPcs()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion1to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion2to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getConversion3to4()),Integer.parseInt(performanceStockInfoArrayList.get(x).getUOMLevel()));
                        String uom = performanceStockInfoArrayList.get(x).getUom1() + "." + performanceStockInfoArrayList.get(x).getUom2() + "." + performanceStockInfoArrayList.get(x).getUom3() + "." + performanceStockInfoArrayList.get(x).getUom4();

                        // Lines are placed in front of the feed, so the last stock row comes
                        // first; each one ends with "~END^".
                        feedstock = ParameterUtil.getPrincipalID() + "~"
                                + ParameterUtil.getDistributorID() + "~"
                                + performanceStockInfoArrayList.get(x).getDivisionID() + "~"
                                + performanceStockInfoArrayList.get(x).getDivisionName() + "~"
                                + performanceStockInfoArrayList.get(x).getCustomerID() + "~"
                                + performanceStockInfoArrayList.get(x).getCustomerName() + "~"
                                + performanceStockInfoArrayList.get(x).getSalesmanID() + "~"
                                + performanceStockInfoArrayList.get(x).getSalesmanName() + "~"
                                + performanceStockInfoArrayList.get(x).getProductCode() + "~"
                                + performanceStockInfoArrayList.get(x).getProductName() + "~"
                                + performanceStockInfoArrayList.get(x).getDateStock() + "~"
                                + performanceStockInfoArrayList.get(x).getQtyPcs() + "~"
                                + performanceStockInfoArrayList.get(x).getProductPackaging() + "~"
                                + qty1 + "~"
                                + uom + "~END^" + feedstock;
                    }
                }
                System.out.println("feedstock : "+feedstock);

                String companyid = ParameterUtil.getCompanyId();
                String branchid = ParameterUtil.getBranchId();
                String salesmanid = ParameterUtil.getSalesmanId();

                // Spaces in the address become %20 before the request is built.
                String url = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange?action=sendstock";
                Log.d("asdasd", "URL:" + url);
                url = url.replaceAll(" ", "%20");

                // The address is read once through bacadariUrl before the POST that carries the
                // feed.
                parser.bacadariUrl(url);

                // StringEntity without a charset encodes the body as ISO-8859-1, while the reply
                // is read as UTF-8.
                StringEntity se = new StringEntity(feedstock);

                HttpPost request = new HttpPost(url);

                request.setEntity(se);

                HttpClient httpclient = new DefaultHttpClient();

                HttpResponse response = httpclient.execute(request);
                HttpEntity entity = response.getEntity();
                String responseString = EntityUtils.toString(entity, HTTP.UTF_8);
                System.out.println(responseString);
                Log.d("asdasd", "Response:|" + responseString + "|");

                if (responseString.toString().trim().equals("OK")) {
                    Log.d("asdasd", "Berhasil");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Helper.pesan(SalesmanActivity.this, "Data stock berhasil dikirim ke NexCloud");
                        }
                    });
                } else {
                    Log.d("asdasd", "Gagal");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Helper.pesan(SalesmanActivity.this, "Data stock gagal dikirim ke NexCloud");
                        }
                    });
                }
            }catch(Exception e){
                Log.e("SalesmanActivity",e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            String sukses = "";
            sukses += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : "+sukses);


        }
    }

    /**
     * Sends the day's visit details to the cloud server's v2 sendactualcall action as one body of
     * five "|"-separated parts: call counts and position, order headers, order lines, application
     * info and stretching products. A non-empty reply marks all data sent and flags the orders as
     * synced.
     */
    class NexcloudUploadDetailsSalesman extends AsyncTask<String , String , String> {

        List<SendDataToNexcloudModel> sendDataToNexcloudList = new ArrayList<>();
        List<StretchingProductListModel>stretchingProductList = new ArrayList<>();

        String feednxc,feedactualcall,feedorderh,feedorderd, feedProductStretching, feedApplicationInfo, applicationInfo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The feeds are reset on the UI thread before doInBackground, so every run builds them
            // from scratch.
            feednxc = "";
            feedactualcall = "";
            feedorderh = "";
            feedorderd = "";
            feedProductStretching = "";
            feedApplicationInfo = "";
            applicationInfo = "";
            suksesnexcloud = "";

        }

        @Override
        protected String doInBackground(String... strings) {

            // All order lines and all stretching products come from their own DAO queries, not
            // from the order header loop below.
            sendDataToNexcloudList = salesmanDao.selectAllOrderd();
            stretchingProductList = salesmanDao.selectAllProductStretching();

            // Counts the order lines of the effective-call orders, the fourth field of the
            // actual-call part.
            int sumorderd=0;
            ArrayList<String> orderhwhere = salesmanDao.sorderhwhere();
            for(int i=0;i<orderhwhere.size();i++){
                sumorderd += salesmanDao.sorderdwhere(orderhwhere.get(i)).size();
            }
            //feed actualcall
            String targettonight = salesmanDao.getTarget();
            // Fields: target calls, actual calls, effective calls, order lines, send-time latitude
            // and longitude, the target from getTarget, then "END".
            feedactualcall = salesmanDao.countTargetCall() + "~" + salesmanDao.countActualCall() + "~" + orderhwhere.size() + "~" + sumorderd + "~" + string_lat + "~" + string_long + "~" + targettonight + "~" + "END";

            //feed orderh sesuai array
            salesmanDao.selectorderhdivision(orderhArrayList);
            // "ST" is the fallback category when refreshing the salesman data or reading the
            // category throws.
            String salesmancategory = "ST";
            try{
                SalesmanUtil.refreshData(SalesmanActivity.this);
                salesmancategory = SalesmanUtil.getSalesmanCategory();
            }catch (Exception e){}
            // Holds each order's salesman ID at the same index, so listreroute.get(y) below
            // belongs to order y.
            List<String> listreroute = new ArrayList<>();
            for (int i = 0; i < orderhArrayList.size(); i++) {
                String reroute = orderhArrayList.get(i).getSalesmanID();
                listreroute.add(reroute);
            }
            if (orderhArrayList.size() > 0) {
                for (int y = 0; y < orderhArrayList.size(); y++) {

                    int sumskusold = salesmanDao.countSkuSold(orderhArrayList.get(y).getSalesNomorOrder());
                    salesmanDao.selectOrderd2(orderhArrayList.get(y).getSalesNomorOrder(), orderdProducts);
                    // The shared tot_pembelian1 is read right after this call, for the same order.
                    SalesmanActivity.this.perhitunganDiskon();

                    String notepayment = "";
                    // An order without detail rows gets the description of its kodeTC in brackets
                    // after the remark, as "remark[description]".
                    if (salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(y).getSalesNomorOrder()) == 0) {
                        notepayment = orderhArrayList.get(y).getKeterangan() + "[" + salesmanDao.getTcDescription(orderhArrayList.get(y).getKodeTC()) + "]";
                    } else {
                        notepayment = orderhArrayList.get(y).getKeterangan();
                    }
                    String customername="";
                    // A new customer's ID contains the order's salesman ID followed by "BARU0".
                    if(orderhArrayList.get(y).getCustomerID().contains(listreroute.get(y)+"BARU0")){
                        customername=salesmanDao.getNewCustomerName(orderhArrayList.get(y).getCustomerID());
                    }else{
                        customername=salesmanDao.getCustomerName(orderhArrayList.get(y).getCustomerID());
                    }
                    // The header fields include the purchase value over PPN, times, coordinates,
                    // the remark, the fixed value "5.5.4", the category and the customer name.
                    // Lines are placed in front, so the last order comes first.
                    feedorderh = orderhArrayList.get(y).getCustomerID()
                            +"~"+sumskusold
                            +"~"+BigDecimal.valueOf(SalesmanActivity.tot_pembelian1/Double.parseDouble(ParameterUtil.getPpnValue()))
                            +"~"+orderhArrayList.get(y).getLatitudein()
                            +"~"+orderhArrayList.get(y).getLongitudein()
                            +"~"+orderhArrayList.get(y).getCheckintime()
                            +"~"+orderhArrayList.get(y).getCheckouttime()
                            +"~"+notepayment
                            +"~"+"5.5.4"
                            +"~"+salesmancategory
                            +"~"+orderhArrayList.get(y).getIsRoutePlan()
                            +"~"+orderhArrayList.get(y).getHoldtimeStart()
                            +"~"+orderhArrayList.get(y).getHoldtimeStop()
                            +"~"+orderhArrayList.get(y).getKodeTC()
                            +"~"+orderhArrayList.get(y).getIsNOO()
                            +"~"+orderhArrayList.get(y).getLatitudeout()
                            +"~"+orderhArrayList.get(y).getLongitudeout()
                            +"~"+orderhArrayList.get(y).getOrderType()
                            +"~"+orderhArrayList.get(y).getSalesNomorOrder()
                            +"~"+customername
                            +"~"+orderhArrayList.get(y).getFotoToko()
                            +"~"+orderhArrayList.get(y).getTransactionCode()
                            +"~END^"+feedorderh;
                }
            }
            // One line per order detail from selectAllOrderd, placed in front in the same way,
            // with the customer ID as the last field.
            if(sendDataToNexcloudList.size()>0){
                for (int a = 0; a < sendDataToNexcloudList.size(); a++) {
                    feedorderd = sendDataToNexcloudList.get(a).getOrderd_salesNomorOrder()+
                            "~"+sendDataToNexcloudList.get(a).getOrderd_productID() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_productName() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom1() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom4() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom1qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom2qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom3qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_uom4qty() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_sellingPrice() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_lineDiscount() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_freeGood() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_ponumber() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota1() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_diskonnota3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_returdocument() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount2() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount3() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount4() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_linediscount5() +
                            "~"+sendDataToNexcloudList.get(a).getOrderd_customerID() +
                            "~END^"+feedorderd ;
                }
            }
        // Without stretching products this part is empty, and suksesorder is set to "Tidak ada
        // product stretching".
        if(stretchingProductList.size()>0){
            for(int b=0; b<stretchingProductList.size(); b++){
                feedProductStretching = stretchingProductList.get(b).getPrincipalID()+
                        "~"+stretchingProductList.get(b).getDivisionID()+
                        "~"+stretchingProductList.get(b).getSalesmanID()+
                        "~"+stretchingProductList.get(b).getCustomerID()+
                        "~"+stretchingProductList.get(b).getRecordType()+
                        "~"+stretchingProductList.get(b).getProductCode()+
                        "~"+stretchingProductList.get(b).getDateStock()+
                        "~"+stretchingProductList.get(b).getQty()+
                        "~"+stretchingProductList.get(b).getRemark() +
                        "~END^"+feedProductStretching ;
            }
        }else{
            feedProductStretching = "";
            suksesorder = "Tidak ada product stretching";
        }
        // Line breaks are removed from the application info, so they cannot split the body.
        applicationInfo = str_temp_valid_date+"~"+str_temp_device_id+"~END";
        feedApplicationInfo = applicationInfo.replaceAll("[\n\r]", "");
            //final feed
            feednxc = feedactualcall+"|"+feedorderh+"|"+feedorderd+"|"+feedApplicationInfo+"|"+feedProductStretching;
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d(TAG, "Pengiriman NexChief");
            Log.d(TAG, "URL: https://" + ParameterUtil.getIpnexcloud() + "/v2/dataInterchange?action=sendactualcall&principalID=" + ParameterUtil.getPrincipalID() + "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() +
                    "&datafeeddate=" + ParameterUtil.getDatafeeddate());
            Log.d(TAG, "Data: " + feednxc);
            // The query carries the principal, distributor and salesman IDs and the data feed
            // date; the feed goes in the body through newBacaUrlParamBody.
            parser.newBacaUrlParamBody(SalesmanActivity.this, NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/v2/dataInterchange?action=sendactualcall&principalID=" + ParameterUtil.getPrincipalID() +
                    "&distributorID=" + ParameterUtil.getDistributorID() + "&salesmanID=" + ParameterUtil.getSalesmanId() +
                    "&datafeeddate=" + ParameterUtil.getDatafeeddate(), feednxc, new VolleyCallbackString() {
                @Override
                public void onSuccess(String response) {
                    // Any non-empty reply counts as success; its text is only appended to
                    // suksesnexcloud.
                    if (response.length() > 0) {
                        suksesnexcloud += "\r\n" + response;
                        Log.d("SalesmanActivity", "onSuccess: " + suksesnexcloud);
                        String sukses = "";
                        sukses += suksesnexcloud;

                        salesmanDao.updateSetAllDataSent("Y");
                        salesmanDao.updateOrderhSyncNexchief();
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    Log.e("SalesmanActivity",error.toString());
                }
            });
        }
    }

    /**
     * Refreshes the parameters and returns "(PPN)" when Includeppn is "Y", else "(DPP)"; the order
     * detail lines append it to each product name.
     */
    private String textIncludePPn() {
        ParameterUtil.refreshData(SalesmanActivity.this);
        String includeppn = "";
        if (ParameterUtil.getIncludeppn().equals("Y")) {
            includeppn = "(PPN)";
        } else {
            includeppn = "(DPP)";
        }
        return includeppn;
    }

    /**
     * Called from onCreate when the last send left data unsent. It lists customers not visited or
     * not checked out and, on "Oke", opens salesmanSendData under the same rule as the menu
     * action, but without the call-plan, position and contact uploads.
     */
    private void sendOrderToServer() {
        String isibelumorder = "";
        try {
            array_customerID_belumorder = salesmanDao.checkBelumOrder();
            array_customerID_belumcheckout = salesmanDao.checkBelumCheckout();

            for (int i = 0; i < array_customerID_belumorder.size(); i++) {
                isibelumorder += "Pelanggan  " + array_customerID_belumorder.get(i) + " belum dikunjungi \r\n";
            }
            for (int i = 0; i < array_customerID_belumcheckout.size(); i++) {
                isibelumorder += "Pelanggan  " + array_customerID_belumcheckout.get(i) + " belum menyelesaikan kunjungan \r\n";
            }
            final String finalIsibelumorder = isibelumorder;
            new AlertDialog.Builder(this)
                    .setTitle("Informasi")
                    .setMessage(isibelumorder)
                    .setNeutralButton("Oke", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An empty list sends at once; otherwise AllCustomerMustOrder "W"
                            // still allows the send.
                            if(finalIsibelumorder.equals("")){
                                salesmanSendData();

                            }else{
                                if(ParameterUtil.getAllCustomerMustOrder().equals("W")){
                                    salesmanSendData();
                                }else{
                                    new AlertDialog.Builder(SalesmanActivity.this)
                                            .setTitle("Informasi")
                                            .setMessage("Tidak bisa mengirim data karena masih ada pelanggan yang belum order atau selesai kunjungan")
                                            .setNeutralButton("OK", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).show();
                                }

                            }
                        }
                    })
                    .show();
        } catch (Exception e) {
            Log.e("SalesmanActivity", e.toString() );
        }
    }


    /**
     * Posts one line per daily call of the division to the cloud server's senddailycall action.
     * "OK" in the trimmed reply shows success, and a request that fails with an IOException ends
     * the task quietly.
     */
    class NexCloudUploadDailyCall extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            suksesnexcloud = "";

            // Fills the daily-call rows in place; the loops below index them from 0.
            salesmanDao.selectdailycall(performanceDailyCallArrayList);

            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            formatter.applyPattern("#.##");

            // Collects each row's kodeTC at the same index, so tcid.get(i) belongs to row i.
            List<String> tcid = new ArrayList<String>();
            for (int i = 0; i < performanceDailyCallArrayList.size(); i++) {
                tcid.add(performanceDailyCallArrayList.get(i).getKodeTC());
            }

            String feeddc = "";

            for (int i = 0; i < performanceDailyCallArrayList.size(); i++) {

                String ISPLANNED = "N";
                String ISACTUAL = "N";
                String VISITED = "N";
                String throughCardREc = "N";
                int skuSold;
                skuSold = 0;


                // Flags for a row: planned when getIsNOO is "N" and the row is on the route plan;
                // actual when it is also checked out (check-out time not ""); through-card when it
                // also has a kodeTC; visited when it is off the route plan and checked out. A
                // planned, checked-out visit with a kodeTC gives Y~Y~Y~N.
                if (performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y"))
                    ISPLANNED = "Y";

                if (performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                    ISACTUAL = "Y";

                if ((performanceDailyCallArrayList.get(i).getIsNOO().equals("N")
                        && performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("Y")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                        && !tcid.get(i).equals(""))
                    throughCardREc = "Y";

                if (performanceDailyCallArrayList.get(i).getIsRoutePlan().equals("N")
                        && !performanceDailyCallArrayList.get(i).getCheckouttime().equals(""))
                    VISITED = "Y";

                // The order-line count and the SKU count are both taken for this row's order
                // number.
                int inorderd = salesmanDao.sorderdwhere(performanceDailyCallArrayList.get(i).getSalesNomorOrder()).size();

                Double tot_pembelian;
                tot_pembelian = Double.valueOf(0.00);

                skuSold = salesmanDao.countSkuSold(performanceDailyCallArrayList.get(i).getSalesNomorOrder());
                // This row's order lines replace those in orderdProducts before they are priced.
                salesmanDao.selectOrderd2(performanceDailyCallArrayList.get(i).getSalesNomorOrder(), orderdProducts);
                perhitunganDiskon();

                // The duration uses the row's check-in, check-out and break times; a blank
                // check-in or check-out time throws out of doInBackground.
                String durasi = hitungDurasi(performanceDailyCallArrayList.get(i).getCheckintime(), performanceDailyCallArrayList.get(i).getCheckouttime(),performanceDailyCallArrayList.get(i).getHoldTimeStart(),performanceDailyCallArrayList.get(i).getHoldTimeStop());

                System.out.println("Isi skuSold Nexcloud  :" + skuSold);
                System.out.println("Isi grossAmount Nexcloud  :" + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())));

                Double a;
                // Gross amount without tax: 110000 over a PPN value of "1.1" gives 100000. The
                // "#.##" pattern prints at most two decimals, so 12345.678 becomes "12345.68".
                a = tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue());

                // Lines are placed in front, each ending "END^", so the last row comes first; the
                // radius parameter is the last field.
                feeddc = ParameterUtil.getPrincipalID() + "~" +
                        ParameterUtil.getDistributorID() + "~" +
                        performanceDailyCallArrayList.get(i).getSalesmanID() + "~" +
                        performanceDailyCallArrayList.get(i).getTanggal() + "~" +
                        performanceDailyCallArrayList.get(i).getDivisionID() + "~" +
                        performanceDailyCallArrayList.get(i).getOrderType() + "~" +
                        performanceDailyCallArrayList.get(i).getDivisionName() + "~" +
                        performanceDailyCallArrayList.get(i).getSalesmanName() + "~" +
                        performanceDailyCallArrayList.get(i).getCheckintime() + "~" +
                        performanceDailyCallArrayList.get(i).getHoldTimeStart() + "~" +
                        performanceDailyCallArrayList.get(i).getHoldTimeStop() + "~" +
                        performanceDailyCallArrayList.get(i).getCheckouttime() + "~" +
                        durasi+ "~" +
                        performanceDailyCallArrayList.get(i).getCustomerID() + "~" +
                        performanceDailyCallArrayList.get(i).getCustomerName() + "~" +
                        performanceDailyCallArrayList.get(i).getCustomerSubTypeName() + "~" +
                        performanceDailyCallArrayList.get(i).getFrequency() + "~" +
                        performanceDailyCallArrayList.get(i).getItinary() + "~" +
                        ISPLANNED + "~" +
                        ISACTUAL + "~" +
                        throughCardREc + "~" +
                        VISITED + "~" +
                        inorderd + "~" +
                        performanceDailyCallArrayList.get(i).getSkuavg() + "~" +
                        performanceDailyCallArrayList.get(i).getSkulm() + "~" +
                        formatter.format(BigDecimal.valueOf(a)) + "~" +
                        performanceDailyCallArrayList.get(i).getMtdactual() + "~" +
                        performanceDailyCallArrayList.get(i).getLastmonth() + "~" +
                        performanceDailyCallArrayList.get(i).getMtdtolma() + "~" +
                        performanceDailyCallArrayList.get(i).getTcDescription() + "~" +
                        performanceDailyCallArrayList.get(i).getTarget() + "~" +
                        performanceDailyCallArrayList.get(i).getLatitude() + "~" +
                        performanceDailyCallArrayList.get(i).getLongitude() + "~" +
                        performanceDailyCallArrayList.get(i).getLatitudein() + "~" +
                        performanceDailyCallArrayList.get(i).getLongitudein() + "~" +
                        ParameterUtil.getRadius() + "~" +
                        "END^" + feeddc;

            }

            System.out.println("feeddc : " + feeddc);

            String companyID = ParameterUtil.getCompanyId();
            String branchID = ParameterUtil.getBranchId();
            String salesmanID = ParameterUtil.getSalesmanId();

            String serverAddress = "", KEY_ACTION = "";

            serverAddress = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange";
            KEY_ACTION = "senddailycall";
            serverAddress += "?action=" + KEY_ACTION;

            Log.d("asdasd", "URL:" + serverAddress);
            serverAddress = serverAddress.replaceAll(" ", "%20");

            StringEntity se = null;
            try {
                se = new StringEntity(feeddc.toString());
            } catch (UnsupportedEncodingException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            HttpPost request = new HttpPost(serverAddress);
            request.setEntity(se);
            HttpClient httpClient = new DefaultHttpClient();

            HttpResponse response = null;
            try {
                response = httpClient.execute(request);
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }
            // A failed request leaves response null and ends the task without a message.
            if (response == null) {
                return null;
            }

            HttpEntity httpEntity = response.getEntity();
            String xml = null;
            try {
                xml = EntityUtils.toString(httpEntity, "UTF-8");
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            Log.d("asdasd", "Response:|" + xml + "|");

            // Only an exact "OK" after trimming counts; an empty or null reply shows the failure
            // message.
            if (xml != null && xml.toString().trim().equals("OK")) {
                Log.d("asdasd", "Berhasil");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(SalesmanActivity.this, "Data dailycall berhasil dikirim ke NexCloud");
                    }
                });

            } else {
                Log.d("asdasd", "Gagal");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Helper.pesan(SalesmanActivity.this, "Data dailycall gagal dikirim ke NexCloud");
                    }
                });

            }
            return null;
        }

        @Override
        protected void onPostExecute(String message) {
            message = "" + suksesnexcloud;
            {
                System.out.println("Isi suksesnexcloud : " + message);
            }
        }
    }

    /**
     * Posts two summary lines, one for customer type "TO" and one for "CV", to the cloud server's
     * sendsummarycall action. Each line holds the call counts, visit duration, SKU counts and
     * sales value of that type.
     */
    class NexCloudUploadSummaryCall extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            suksesnexcloud = "";

            String feedsc = "";

            // The loop runs twice, and the "CV" line is placed in front, so the body reads
            // "CV...END^TO...END^".
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    // Count fields come from the DAO per type and division. Duration and sales
                    // value come from countdurationactualcall and countsalesvalue, which load
                    // orders into the shared lists.
                    feedsc = ParameterUtil.getPrincipalID() + "~" +
                            ParameterUtil.getDistributorID() + "~" +
                            ParameterUtil.getSalesmanId() + "~" +
                            ParameterUtil.getDatafeeddate() + "~" +
                            ParameterUtil.getSalesmanDivision() + "~" +
                            "TO" + "~" +
                            salesmanDao.getSalesmanName(salesmanID, childDeviceID, divisionID) + "~" +
                            countdurationactualcall("TO") + "~" +
                            salesmanDao.countplancall(divisionID) + "~" +
                            salesmanDao.countactualcallForND6("TO", divisionID) + "~" +
                            salesmanDao.counteffectivecall("TO", divisionID) + "~" +
                            salesmanDao.countextraeffectivecall("TO", divisionID) + "~" +
                            salesmanDao.countextracall("TO", divisionID) + "~" +
                            salesmanDao.countskusoldForND6("TO", divisionID) + "~" +
                            salesmanDao.countextskusold("TO", divisionID) + "~" +
                            countsalesvalue("TO") + "~" +
                            salesmanDao.target() + "~" +
                            "END^" + feedsc;
                } else if (i == 1) {
                    feedsc = ParameterUtil.getPrincipalID() + "~" +
                            ParameterUtil.getDistributorID() + "~" +
                            ParameterUtil.getSalesmanId() + "~" +
                            ParameterUtil.getDatafeeddate() + "~" +
                            ParameterUtil.getSalesmanDivision() + "~" +
                            "CV" + "~" +
                            salesmanDao.getSalesmanName(salesmanID, childDeviceID, divisionID) + "~" +
                            countdurationactualcall("CV") + "~" +
                            salesmanDao.countplancall(divisionID) + "~" +
                            salesmanDao.countactualcallForND6("CV", divisionID) + "~" +
                            salesmanDao.counteffectivecall("CV", divisionID) + "~" +
                            salesmanDao.countextraeffectivecall("CV", divisionID) + "~" +
                            salesmanDao.countextracall("CV", divisionID) + "~" +
                            salesmanDao.countskusoldForND6("CV", divisionID) + "~" +
                            salesmanDao.countextskusold("CV", divisionID) + "~" +
                            countsalesvalue("CV") + "~" +
                            salesmanDao.target() + "~" +
                            "END^" + feedsc;
                }
            }
            System.out.println("feedsc : " + feedsc);

            String companyID = ParameterUtil.getCompanyId();
            String branchID = ParameterUtil.getBranchId();
            String salesmanID = ParameterUtil.getSalesmanId();

            String serverAddress = "", KEY_ACTION = "";
            serverAddress = NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange";
            KEY_ACTION = "sendsummarycall";
            serverAddress += "?action=" + KEY_ACTION;

            Log.d("asdasd", "URL:" + serverAddress);
            serverAddress = serverAddress.replaceAll(" ", "%20");

            StringEntity se = null;
            try {
                se = new StringEntity(feedsc.toString());
            } catch (UnsupportedEncodingException e) {
                Log.e("SalesmanActivity", e.toString());
            }

            HttpPost request = new HttpPost(serverAddress);
            request.setEntity(se);
            HttpClient httpClient = new DefaultHttpClient();

            HttpResponse response = null;
            try {
                response = httpClient.execute(request);
                HttpEntity httpEntity = response.getEntity();
                String xml = null;
                try {
                    xml = EntityUtils.toString(httpEntity, "UTF-8");
                    Log.d("asdasd", "Response:|" + xml + "|");

                    if (xml.toString().trim().equals("OK")) {
                        Log.d("asdasd", "Berhasil");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Data summarycall berhasil dikirim ke NexCloud");
                            }
                        });

                    } else {
                        Log.d("asdasd", "Gagal");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Helper.pesan(SalesmanActivity.this, "Data summarycall gagal dikirim ke NexCloud");
                            }
                        });

                    }
                } catch (IOException e) {
                    Log.e("SalesmanActivity", e.toString());
                }
            } catch (IOException e) {
                Log.e("SalesmanActivity", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String message) {
            message = "" + suksesnexcloud;
            {
                System.out.println("Isi suksesnexcloud : " + message);
            }
        }
    }

    /**
     * Posts the positions recorded between midnight and 08:00 today to the cloud server's
     * sendallpositionnexcloud action. The feed is "^lat~long~time" per position, so two positions
     * give "^a~b~t1^c~d~t2".
     */
    class NexCloudUploadAllPosition1 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            suksesnexcloud = "";
            String feedPosition = "";

            String fromdate = "", todate = "";

            // The window bounds are "ddMMyyyy" followed by "000000" and "080000", in the device's
            // default time zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("ddMMyyyy");
            fromdate = sdf1.format(new Date()) + "000000";
            todate = sdf1.format(new Date()) + "080000";

            positionNexcloudArrayList = salesmanDao.selectPositionNexcloud(divisionID, fromdate, todate);

            if (positionNexcloudArrayList.size() > 0) {
                for (int i = 0; i < positionNexcloudArrayList.size(); i++) {
                    feedPosition += "^" + positionNexcloudArrayList.get(i).getLatitude() +
                            "~" + positionNexcloudArrayList.get(i).getLongtitude() +
                            "~" + positionNexcloudArrayList.get(i).getTanggal();
                }
            }

            // SyncHttpClient runs the post on this background thread and calls the handler before
            // post returns, so suksesnexcloud is filled by the time doInBackground ends.
            SyncHttpClient asyncHttpClient;
            asyncHttpClient = new SyncHttpClient();
            final RequestParams requestParams = new RequestParams();
            requestParams.put("action", "sendallpositionnexcloud");
            requestParams.put("principalID", ParameterUtil.getPrincipalID());
            requestParams.put("distributorID", ParameterUtil.getDistributorID());
            requestParams.put("salesmanID", ParameterUtil.getSalesmanId());
            requestParams.put("feed", feedPosition);

            asyncHttpClient.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", requestParams, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(String response) {
                    if (response.length() > 0) {
                        suksesnexcloud += "\r\n" + response;
                    }
                }

                @Override
                public void onFailure(int i, Throwable error, String content) {
                    showMessageToast("There is a problem while sending data to NexCloud");
                }
            });

            return null;

        }

        @Override
        protected void onPostExecute(String message) {
            {
                message = suksesnexcloud;
            }

        }
    }

    /**
     * Builds the actual-call summary, a header with IDs and counts plus one detail per order, and
     * hands it to UploadActualCallToCloud. onPostExecute then passes the built body to the
     * callback given as the third parameter, which UPLOAD_ACTUAL_CALL_N_ALL_POSITION uses to start
     * the position upload.
     */
    class Async_actualCall_runUploadTo_NEXCLOUD extends AsyncTask<Object, String, String> {

        /**
         * These fields hide the activity's string_lat and string_long, so the coordinates come
         * only from the execute parameters.
         */
        String string_lat = "";
        String string_long = "";
        AsyncCallback callback;
        List<Object> bodyDetailList;
        DataDomain bodyHeader;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // This task opens its own DAO instance, separate from the activity's.
            SalesmanDao salesmanDao  = new SalesmanDao(SalesmanActivity.this);
            int sizequery            = 0;
            int totalproduct         = 0;
            suksesnexcloud           = "";
            // The parameters are latitude, longitude and callback, in that order; String.valueOf
            // turns a null coordinate into "null".
            string_lat               = String.valueOf(params[0]);
            string_long              = String.valueOf(params[1]);
            callback                 = (AsyncCallback) params[2];
            ArrayList<String> strings = salesmanDao.sorderhwhere();

            for(int xy=0; xy<strings.size(); xy++){
                totalproduct += salesmanDao.sorderdwhere(strings.get(xy)).size();
            }

            String targettonight = salesmanDao.getTarget();

            sizequery = strings.size();

            // Key fields: principal, distributor, salesman, data feed date. Header fields: target
            // call, actual call, effective calls, product lines, latitude, longitude and target.
            String statusheader = ParameterUtil.getPrincipalID() + "~" +
                    ParameterUtil.getDistributorID() + "~" +
                    ParameterUtil.getSalesmanId() + "~" + ParameterUtil.getDatafeeddate();
            String statusdetail = salesmanDao.getTargetCall(salesmanID, childDeviceID, divisionID) + "~" +
                    salesmanDao.getActualCall(salesmanID, childDeviceID, divisionID) + "~" +
                    sizequery + "~" +totalproduct+"~"+string_lat + "~" + string_long + "~" + targettonight;
            // selectorderhdivision refills the activity's orderhArrayList, which other tasks also
            // use.
            salesmanDao.selectorderhdivision(orderhArrayList);

            bodyDetailList = new ArrayList<>();
            if(orderhArrayList.size()>0) {
                for (int i = 0; i < orderhArrayList.size(); i++) {
                    int totalsku = salesmanDao.countSkuSold(orderhArrayList.get(i).getSalesNomorOrder());
                    salesmanDao.selectOrderd2(orderhArrayList.get(i).getSalesNomorOrder(), orderdProducts);
                    perhitunganDiskon();

                    String statusDetail = "";
                    // Per order: customer, SKUs sold, gross purchase over PPN, check-in
                    // coordinates, check-in and check-out times and kodeTC, joined with "~" and no
                    // end marker.
                    statusDetail += orderhArrayList.get(i).getCustomerID() + "~"
                            + totalsku + "~"
                            + BigDecimal.valueOf(tot_pembelian1 / Double.parseDouble(ParameterUtil.getPpnValue())) + "~"
                            + orderhArrayList.get(i).getLatitudein() + "~"
                            + orderhArrayList.get(i).getLongitudein() + "~"
                            + orderhArrayList.get(i).getCheckintime() + "~"
                            + orderhArrayList.get(i).getCheckouttime() + "~"
                            + orderhArrayList.get(i).getKodeTC();

                    bodyDetailList.add(statusDetail);
                }
            }

            // The key carries the IDs, the header carries the counts, and each detail is one
            // order.
            bodyHeader = new DataDomain();
            bodyHeader.setKey(statusheader);
            bodyHeader.setHeader(statusdetail);
            bodyHeader.setDetail(bodyDetailList);

            new UploadActualCallToCloud(SalesmanActivity.this, bodyHeader,
                    ParameterUtil.getIpnexcloud(),
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ACTUALCALL.getVal(),
                    new JobCallback() {
                        @Override
                        public void onFinishJob(Object object, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                        }

                        @Override
                        public void callbackMessage(Object object) {
                        }

                        @Override
                        public void callbackUpdateMessageLoading(String message) {

                        }

                        // A server timeout only closes the loading dialog; the finish and message
                        // callbacks do nothing.
                        @Override
                        public void onTimeOutServer(Object object) {
                            hideLoading();
                        }
                    });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs once doInBackground returns, whatever the upload's outcome, and passes
            // bodyHeader with an empty list.
            callback.onPostExecute(true, bodyHeader, new ArrayList<>());
            this.cancel(true);
        }
    }

    ///UPLOAD TO NEXCLOUD///

    class Async_uploadFileTo_NEXCLOUD extends AsyncTask<String, String, String> {


        /**
         * Builds the cloud text files in the background: the header, one order and one return
         * entry per document, and single files for new customers, GPS, receivables, stock,
         * vouchers and PICOS logs. It then records which actions have data, reads the already-sent
         * and checked-out lists, and runs the doCreateFile..._NEXCLOUD chain. When the chain ends
         * it zips and uploads the three picture folders before the actual-call, position and
         * summary steps.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {
            try {
                //untuk membulatkan nominal pelunasan
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                // "#.##" drops trailing zeros and keeps at most two decimals: "1500.456" prints as
                // "1500.46" and "2000.00" as "2000".
                df.applyPattern("#.##");

                // Customer IDs in orders, returns and receivables are AES-encrypted with a 256-bit
                // key size before they go into the files.
                AES aes = new AES();

                String datafeeddate = ParameterUtil.getDatafeeddate();
                String ftpDirtOUT = ParameterUtil.getFtpDirectory();
                String CompanyID = ParameterUtil.getCompanyId();
                String BranchID = ParameterUtil.getBranchId();

                // Recreated for each send. Its detail lines are documentStart with the data feed
                // date and documentCheck with the FTP directory.
                fileTextHeader = new BaseDataDomain();
                fileTextHeader.setHeader(CompanyID + "~" +BranchID+ "~" +ftpDirtOUT);
                fileTextHeader.getDetail().addAll(fileTextHeader.setListDetail(("SFA|documentStart|"+datafeeddate+"|END"), ("SFA|documentCheck|salesmanID|"+ftpDirtOUT+"|END")));

                fileTextOrderList = new ArrayList<BaseDataDomain>();
                fileTextReturList = new ArrayList<BaseDataDomain>();

                suksesorder = "";
                // One DAO call fills the order headers, the ND6 header and detail lists, and the
                // charge lists in place.
                salesmanDao.selectorderh(orderhArrayList, listNxOrderHeader, listNxOrderDetail,
                        orderdList, listNxAdditionalChargeModelList, orderAdditionalChargeModelsList);
                ArrayList<String> listdocumentNumberOrder = new ArrayList<String>();
                ArrayList<String> listdocumentNumberRetur = new ArrayList<String> ();
                System.out.println("size SO :" + orderhArrayList.size());
                    if (orderhArrayList.size() > 0) {
                        for (int a1 = 0; a1 < orderhArrayList.size(); a1++) {
                            String tanggal = orderhArrayList.get(a1).getTanggal();
                            String replacestring;
                            replacestring = tanggal.replaceAll("-", "");

                            String newKeterangan;
                            // Orders without detail rows get the kodeTC description in brackets
                            // after the remark.
                            int countOrderd = salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(a1).getSalesNomorOrder());
                            if (countOrderd == 0) {
                                newKeterangan = orderhArrayList.get(a1).getKeterangan() + "[" + salesmanDao.getTcDescription(orderhArrayList.get(a1).getKodeTC()) + "]";
                            } else {
                                newKeterangan = orderhArrayList.get(a1).getKeterangan();
                            }
                            // The header line is "|"-separated and ends with "END"; the document
                            // number is salesNomorOrder plus the date without dashes, and "5.5.4"
                            // is a fixed field.
                            String lastfilename = "SFA|order|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" + orderhArrayList.get(a1).getSalesNomorOrder() + replacestring + "|" +
                                    aes.encrypt(orderhArrayList.get(a1).getCustomerID(), 256) + "|" + orderhArrayList.get(a1).getSalesmanID() + "|" +
                                    orderhArrayList.get(a1).getDivisionID() + "|" + orderhArrayList.get(a1).getTanggal() + "|" +
                                    orderhArrayList.get(a1).getCheckintime() + "|" + orderhArrayList.get(a1).getHoldtimeStart() + "|" +
                                    orderhArrayList.get(a1).getHoldtimeStop() + "|" + orderhArrayList.get(a1).getCheckouttime() + "|" +
                                    orderhArrayList.get(a1).getIsHold() + "|" + orderhArrayList.get(a1).getLamakredit() + "|" +
                                    orderhArrayList.get(a1).getCustomerName() + "|" + orderhArrayList.get(a1).getAddress() + "|" +
                                    orderhArrayList.get(a1).getLatitudein() + "|" + orderhArrayList.get(a1).getLongitudein() +"|"+
                                    orderhArrayList.get(a1).getLatitudeout() + "|" + orderhArrayList.get(a1).getLongitudeout() + "|" +
                                    orderhArrayList.get(a1).getDeviceID() + "|" + orderhArrayList.get(a1).getSudahPhoto() + "|" +
                                    orderhArrayList.get(a1).getSudahBarcode() + "|" + orderhArrayList.get(a1).getSudahNFC() + "|" +
                                    orderhArrayList.get(a1).getKodeTC() + "|" + orderhArrayList.get(a1).getOrderType() + "|" +
                                    orderhArrayList.get(a1).getDiscountNota() + "|" + orderhArrayList.get(a1).getOrderDeviance() + "|" +
                                    orderhArrayList.get(a1).getIsNOO() + "|" + orderhArrayList.get(a1).getIsRoutePlan() + "|" +
                                    orderhArrayList.get(a1).getStatus() + "|" + newKeterangan + "|" +
                                    "5.5.4" + "|" +
                                    orderhArrayList.get(a1).getDiscountVoucherAmount() + "|" +
                                    orderhArrayList.get(a1).getTransactionCode() + "|" +
                                    orderhArrayList.get(a1).getTotalGrossAdditionalCharge() + "|" +
                                    orderhArrayList.get(a1).getTaxChargeBased() + "|" +
                                    orderhArrayList.get(a1).getTaxCharge() + "|" +
                                    orderhArrayList.get(a1).getAdditionalChargeNetAmount() + "|" +
                                    orderhArrayList.get(a1).getFincoID() + "|" +
                                    orderhArrayList.get(a1).getGrotracTransactionID() + "|" +
                                    orderhArrayList.get(a1).getGrochatAccount() + "|" +
                                    orderhArrayList.get(a1).getGrochatPhoneNumber() + "|" +
                                    orderhArrayList.get(a1).getScandate() + "|" +
                                    orderhArrayList.get(a1).getPaymentFinco() + "|"+
                                    "END";

                            // One status line per order header, written whether or not the later
                            // upload succeeds.
                            suksesorder += orderhArrayList.get(a1).getSalesNomorOrder() + replacestring + " berhasil dikirim \r\n";

                            // Reloads orderdList and listNxOrderDetail for this order before its
                            // detail lines are built.
                            salesmanDao.selectorderd(orderhArrayList.get(a1).getSalesNomorOrder(), orderdList, listNxOrderDetail);
                            ArrayList<Object> lastfilename_sod = new ArrayList<Object>();
                            if (orderdList.size() > 0) {
                                for (int b = 0; b < orderdList.size(); b++) {
                                    // One detail line per order line; textIncludePPn refreshes the
                                    // parameters on every call, so once per line.
                                    lastfilename_sod.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderdList.get(b).getSalesNomorOrder() + replacestring + "~" + orderdList.get(b).getProductID() + "~" + orderdList.get(b).getProductName() +" "+ textIncludePPn() +"~"+
                                            orderdList.get(b).getUom1() + "~" + orderdList.get(b).getUom2() + "~" + orderdList.get(b).getUom3() + "~" +
                                            orderdList.get(b).getUom4() + "~" + orderdList.get(b).getUom1qty() + "~" + orderdList.get(b).getUom2qty() + "~" +
                                            orderdList.get(b).getUom3qty() + "~" + orderdList.get(b).getUom4qty() + "~" + orderdList.get(b).getSellingPrice() + "~" +
                                            orderdList.get(b).getLineDiscount() + "~" + orderdList.get(b).getFreeGood() + "~" + orderdList.get(b).getPonumber() + "~" +
                                            orderdList.get(b).getIdOrder() + "~" + orderdList.get(b).getDiskonnota1() + "~" + orderdList.get(b).getDiskonnota2() + "~" +
                                            orderdList.get(b).getDiskonnota3() + "~" + orderdList.get(b).getLineDiscount() + "~" + orderdList.get(b).getLineDiscount2() + "~" +
                                            orderdList.get(b).getLineDiscount3() + "~" + orderdList.get(b).getLineDiscount4() + "~" + orderdList.get(b).getLineDiscount5() + "~END");
                                }
                            }

                            // The order's charges become "~"-joined lines with company, branch,
                            // division, document number plus date, and the charge values.
                            salesmanDao.selectorderAdditionalCharge(orderhArrayList.get(a1).getSalesNomorOrder(), orderAdditionalChargeModelsList, listNxAdditionalChargeModelList);
                            ArrayList<Object> orderHeaderCharge = new ArrayList<Object>();
                            for (int b = 0; b < listNxAdditionalChargeModelList.size(); b++) {
                                orderHeaderCharge.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderhArrayList.get(a1).getDivisionID() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getSalesNomorOrder() + replacestring + "~" + listNxAdditionalChargeModelList.get(b).getChargeID() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeBasedAmount() + "~" + listNxAdditionalChargeModelList.get(b).getChargeFee() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeBasedApplied() + "~" + listNxAdditionalChargeModelList.get(b).getIsTaxApplied() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeAmount() + "~" + listNxAdditionalChargeModelList.get(b).getTopCreditDays() + "~" + "END");
                            }

                            // Entry fields: the plain order number, the number with its date, the
                            // header line, the detail lines and the charge lines.
                            fileTextOrderList.add(new BaseDataDomain(orderhArrayList.get(a1).getSalesNomorOrder(), orderhArrayList.get(a1).getSalesNomorOrder() + replacestring,
                                    lastfilename, lastfilename_sod, orderHeaderCharge));
                        }
                    }else{
                        // With no orders the list stays empty, and the order action is not added
                        // below.
                        suksesorder="Order tidak ada data";
                    }

                    String nomorRetur = "";
                    Object lastfilename = new Object();
                    ArrayList<Object> lastfilename_srod = new ArrayList<Object>();
                    suksesretur = "";
                    // Return headers and details are loaded the same way; each return's details
                    // are reloaded below, per header.
                    salesmanDao.selectreturh(returhList, listNxReturDetail, listNxReturHeader, returdArrayList, listNxOrderDetail);
                    System.out.println("size SRO :" + returhList.size());
                    if (returhList.size() > 0) {
                            for (int a1 = 0; a1 < returhList.size(); a1++) {
                                nomorRetur = "";
                                System.out.println("1" + returhList.get(a1).getSalesNomorOrder());
                                System.out.println("2" + returhList.get(a1).getCustomerID());
                                salesmanDao.selectreturd(returhList.get(a1).getSalesNomorOrder(), returdArrayList, listNxOrderDetail, listNxReturDetail);
                                System.out.println("size SROD :" + returdArrayList.size());
                                if (returdArrayList.size() > 0) {
                                    String tanggal = returhList.get(a1).getTanggal();
                                    nomorRetur = tanggal.replaceAll("-", "");
                                    lastfilename = "SFA|retur|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" + returhList.get(a1).getSalesNomorOrder() + nomorRetur + "|" +
                                            aes.encrypt(returhList.get(a1).getCustomerID(), 256) + "|" + returhList.get(a1).getSalesmanID() + "|" +
                                            returhList.get(a1).getDivisionID() + "|" + returhList.get(a1).getTanggal() + "|" +
                                            returhList.get(a1).getCheckintime() + "|" + returhList.get(a1).getHoldtimeStart() + "|" +
                                            returhList.get(a1).getHoldtimeStop() + "|" + returhList.get(a1).getCheckouttime() + "|" +
                                            returhList.get(a1).getIsHold() + "|" + returhList.get(a1).getLamakredit() + "|" +
                                            returhList.get(a1).getCustomerName() + "|" + returhList.get(a1).getAddress() + "|" +
                                            returhList.get(a1).getLatitudein() + "|" + returhList.get(a1).getLongitudein() +"|"+
                                            returhList.get(a1).getLatitudeout() + "|" + returhList.get(a1).getLongitudeout() + "|" +
                                            returhList.get(a1).getDeviceID() + "|" + returhList.get(a1).getSudahPhoto() + "|" +
                                            returhList.get(a1).getSudahBarcode() + "|" + returhList.get(a1).getSudahNFC() + "|" +
                                            returhList.get(a1).getKodeTC() + "|" + returhList.get(a1).getOrderType() + "|" +
                                            returhList.get(a1).getDiscountNota() + "|" + returhList.get(a1).getStatus() + "|" +
                                            returhList.get(a1).getKeterangan() + "|" + returhList.get(a1).getTransactionCode() + "|" +
                                            "END";

                                    suksesretur += returhList.get(a1).getSalesNomorOrder() + nomorRetur + " berhasil dikirim \r\n";

                                    lastfilename_srod = new ArrayList<Object>();
                                    for (int b = 0; b < returdArrayList.size(); b++) {
                                        lastfilename_srod.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + returdArrayList.get(b).getSalesNomorRetur() + nomorRetur + "~" +
                                                returdArrayList.get(b).getProductID() + "~" + returdArrayList.get(b).getProductName() + "~" + returdArrayList.get(b).getUom1() + "~" +
                                                returdArrayList.get(b).getUom2() + "~" + returdArrayList.get(b).getUom3() + "~" + returdArrayList.get(b).getUom4() + "~" +
                                                returdArrayList.get(b).getUom1qty() + "~" + returdArrayList.get(b).getUom2qty() + "~" + returdArrayList.get(b).getUom3qty() + "~" +
                                                returdArrayList.get(b).getUom4qty() + "~" + returdArrayList.get(b).getSellingPrice() + "~" + returdArrayList.get(b).getLineDiscount() + "~" +
                                                returdArrayList.get(b).getFreeGood() + "~" + returdArrayList.get(b).getPonumber() + "~" + returdArrayList.get(b).getPoNumberInvoice() + "~" +
                                                returdArrayList.get(b).getInvoiceNumber() + "~" + returdArrayList.get(b).getProductBacth() + "~" + returdArrayList.get(b).getBatchExpiredDate() + "~" +
                                                returdArrayList.get(b).getReasonID() + "~" + "END");
                                    }
                                }
                                // An entry is added for every return header, whether or not its
                                // detail query returned rows.
                                fileTextReturList.add(new BaseDataDomain(returhList.get(a1).getSalesNomorOrder(), returhList.get(a1).getSalesNomorOrder() + nomorRetur, lastfilename, lastfilename_srod));
                            }
                    }else{
                        suksesretur="Retur tidak ada data";
                    }

                    // The customer, GPS, receivable, stock and voucher files all use
                    // fileTextHeader's header, "company~branch~ftpDirectory".
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_snc = new ArrayList<String>();
                    suksesnewcustomer = "";
                    // Loads the new customers, and the names of their photos into imageNameList,
                    // from which the NOO archive is zipped later.
                    salesmanDao.selectnewcustomer(newCustomerArrayList, imageNameList, listNewCustomer);
                    System.out.println("size newcust :" + newCustomerArrayList.size());
                    if(newCustomerArrayList.size()>0) {
                        ArrayList<String> allNC = new ArrayList<String>();
                        for (int i = 0; i < newCustomerArrayList.size(); i++) {
                            allNC.add(newCustomerArrayList.get(i).getCustomerName());
                        }
                            for (int a1 = 0; a1 < newCustomerArrayList.size(); a1++) {
                                lastfilename_snc.add("SFA|newcustomer|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                            newCustomerArrayList.get(a1).getDeviceID() + "|" + newCustomerArrayList.get(a1).getSalesmanID() + "|" +
                                            newCustomerArrayList.get(a1).getDivisionID() + "|" + newCustomerArrayList.get(a1).getCustomerID() + "|" +
                                            newCustomerArrayList.get(a1).getCustomerName() + "|" + newCustomerArrayList.get(a1).getAddress() + "|" +
                                            newCustomerArrayList.get(a1).getCityName() + "|" + newCustomerArrayList.get(a1).getPhone() + "|" +
                                            newCustomerArrayList.get(a1).getLatitude() + "|" + newCustomerArrayList.get(a1).getLongitude() + "|" +
                                            newCustomerArrayList.get(a1).getAreaID() + "|" + newCustomerArrayList.get(a1).getSubareaID() + "|" +
                                            newCustomerArrayList.get(a1).getChannelID() + "|" + newCustomerArrayList.get(a1).getSubchannelID() + "|" +
                                            newCustomerArrayList.get(a1).getGroupID() + "|" + newCustomerArrayList.get(a1).getCategoryID() + "|" +
                                            newCustomerArrayList.get(a1).getStoreStatusID() + "|" + newCustomerArrayList.get(a1).getStoreLocationID() + "|" +
                                            newCustomerArrayList.get(a1).getTopID() + "|" + newCustomerArrayList.get(a1).getKtpnumber() + "|" +
                                            newCustomerArrayList.get(a1).getImageLink() + "|" + newCustomerArrayList.get(a1).getWarehouseLength() + "|" +
                                            newCustomerArrayList.get(a1).getWarehouseWidth() + "|" + newCustomerArrayList.get(a1).getWarehouseHeight() + "|" +
                                            "END");

                                    // Appends the list of all new-customer names once per
                                    // customer, so two customers add the two-name list twice.
                                    suksesnewcustomer += allNC + " customer baru berhasil dikirim \r\n";

                            }
                    }
                    else{
                        suksesnewcustomer = "Customer baru tidak ada data";
                    }
                    fileTextCustomer = new BaseDataDomain();
                    fileTextCustomer.setHeader(lastfilename);
                    fileTextCustomer.getDetail().addAll(lastfilename_snc);

                    suksesrcrgps = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcgps = new ArrayList<String>();
                    // Customers with recorded GPS positions; each becomes one line with ID,
                    // latitude and longitude.
                    salesmanDao.selectcustomer(customerArrayList, listNxRecordGPS);
                    System.out.println("size rcrgps :" + customerArrayList.size());
                    if(customerArrayList.size()>0) {
                            for (int a1 = 0; a1 < customerArrayList.size(); a1++) {
                                lastfilename_srcgps.add("SFA|rcrgps|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        customerArrayList.get(a1).getCustomerID() + "|" + customerArrayList.get(a1).getLatitude() + "|" +
                                        customerArrayList.get(a1).getLongtitude() + "|" + "END");
                                suksesrcrgps = "Record GPS berhasil dikirim";
                            }
                    }else{
                        suksesrcrgps = "Record GPS tidak ada data";

                        //tandai file record GPS sebagai langkah akhir yang sudah selesai
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal(), true));
                    }
                    // Each single-file section is rebuilt per send: the shared header plus this
                    // section's lines.
                    fileTextRecordGps = new BaseDataDomain();
                    fileTextRecordGps.setHeader(lastfilename);
                    fileTextRecordGps.getDetail().addAll(lastfilename_srcgps);

                    suksesreceivable = "";
                    lastfilename = fileTextHeader.getHeader();
                    String GiroValue = "0";
                    ArrayList<String> lastfilename_srcv = new ArrayList<String>();
                    salesmanDao.selectreceivable(receivableArrayList, listNxReceivable);
                    System.out.println("size rcv :" + receivableArrayList.size());
                    if(receivableArrayList.size()>0) {
                            for (int a1 = 0; a1 < receivableArrayList.size(); a1++) {
                                // An empty GiroPay means no giro, so the giro value field is sent
                                // as 0; otherwise the row's GiroValue is used.
                                if(receivableArrayList.get(a1).getGiroPay().equals("")){
                                    GiroValue = "0";
                                }else{
                                    GiroValue = receivableArrayList.get(a1).getGiroValue();
                                }
                                // Every amount goes through new BigDecimal(trim()), so a blank
                                // amount throws NumberFormatException; the outer catch then ends
                                // the task before any upload.
                                lastfilename_srcv.add("SFA|receivable|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        receivableArrayList.get(a1).getSalesmanID() + "|" + receivableArrayList.get(a1).getDeviceID() + "|" +
                                        receivableArrayList.get(a1).getDocumentType() + "|" + receivableArrayList.get(a1).getDivisionID()+ "|" +
                                        receivableArrayList.get(a1).getDivisionName() + "|" + receivableArrayList.get(a1).getPaymentDate()+ "|" +
                                        receivableArrayList.get(a1).getRemark() + "|" + receivableArrayList.get(a1).getDocumentNumber() + "|" +
                                        aes.encrypt(receivableArrayList.get(a1).getCustomerID(),256) + "|" + receivableArrayList.get(a1).getCustomerName() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getAmount().trim())) + "|" + df.format(new BigDecimal(receivableArrayList.get(a1).getAmountDue().trim())) + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getCashPay().trim())) + "|" + df.format(new BigDecimal(receivableArrayList.get(a1).getGiroPay().trim())) + "|" +
                                        receivableArrayList.get(a1).getGiroNo() + "|" + receivableArrayList.get(a1).getGiroBank() + "|" +
                                        receivableArrayList.get(a1).getGiroDueDate() + "|" + df.format(new BigDecimal(GiroValue)) + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getTransfer().trim())) + "|" + receivableArrayList.get(a1).getTransferBank() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getAdjustment().trim())) + "|" + receivableArrayList.get(a1).getAdjustmentRemark() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getReturPay().trim())) + "|" + receivableArrayList.get(a1).getCollectionListDocNumber() + "|" +
                                        receivableArrayList.get(a1).getCollectCounter() + "|" + receivableArrayList.get(a1).getStatus() + "|" +
                                        receivableArrayList.get(a1).getTransferNumber() + "|" + receivableArrayList.get(a1).getTransferDate() + "|" +
                                        "END");

                                suksesreceivable += receivableArrayList.get(a1).getDocumentNumber() + " pelunasan berhasil dikirim \r\n";

                            }
                    }
                    else{
                        suksesreceivable = "Receivable tidak ada data";
                    }
                    fileTextReceivable = new BaseDataDomain();
                    fileTextReceivable.setHeader(lastfilename);
                    fileTextReceivable.getDetail().addAll(lastfilename_srcv);

                    suksesstock = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcv1 = new ArrayList<String>();
                    salesmanDao.selectstock(stockArrayList, listNxStock);
                    System.out.println("size stock :" + stockArrayList.size());
                    if(stockArrayList.size()>0) {
                            for (int a1 = 0; a1 < stockArrayList.size(); a1++) {
                                // Stock lines take the device ID and the data feed date from the
                                // parameters rather than from the row.
                                lastfilename_srcv1.add("SFA|stock|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        ParameterUtil.getDeviceId() + "|" + stockArrayList.get(a1).getDivisionID() + "|" +
                                        stockArrayList.get(a1).getSalesmanID() + "|" + stockArrayList.get(a1).getCustomerID() + "|" +
                                        stockArrayList.get(a1).getProductCode() + "|" + ParameterUtil.getDatafeeddate() + "|" +
                                        stockArrayList.get(a1).getQtyPcs() + "|" +
                                        "END");

                            }
                    }
                    else {
                        suksesstock = "Stock tidak ada data";
                    }
                    fileTextStock = new BaseDataDomain();
                    fileTextStock.setHeader(lastfilename);
                    fileTextStock.getDetail().addAll(lastfilename_srcv1);

                    suksesVocher = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcv2 = new ArrayList<String>();
                    // Vouchers come from selectVoucher, a different query from the one
                    // UPLOAD_TO_ND6 uses.
                    voucherData = salesmanDao.selectVoucher();
                    System.out.println("size voucher :" + voucherData.size());
                    if(voucherData.size()>0) {
                            String replacestring = "";
                        for (int a1 = 0; a1 < voucherData.size(); a1++) {
                            // The date suffix of the manual PO number comes from the first order
                            // of this send; with no orders it stays "".
                            if(orderhArrayList.size()>0) {
                                String tanggal = orderhArrayList.get(0).getTanggal();
                                replacestring = tanggal.replaceAll("-", "");
                            }
                            lastfilename_srcv2.add("SFA|voucher|value" + "|" + voucherData.get(a1).getVoucherName() + "|" + voucherData.get(a1).getVoucherNumber() + "|" +
                                    voucherData.get(a1).getPrincipalID() + "|" + voucherData.get(a1).getPrincipalProductCode() + "|" +
                                    voucherData.get(a1).getPrincipalProductBrandId() + "|" + voucherData.get(a1).getVoucherPrice() + "|" + voucherData.get(a1).getType() + "|" + voucherData.get(a1).getCustomerID() + "|" +
                                    voucherData.get(a1).getCustomerNIK() + "|" + voucherData.get(a1).getFreegoodNotDelivered() + "||" +
                                    voucherData.get(a1).getRedeemDate() + "|" +voucherData.get(a1).getQty() + "|" + voucherData.get(a1).getUom1() + "|" +
                                    voucherData.get(a1).getUom2() + "|" +
                                    voucherData.get(a1).getUom3() + "|" + voucherData.get(a1).getUom4() + "|" +
                                    voucherData.get(a1).getCoversion1to4() + "|" +voucherData.get(a1).getCoversion2to4() + "|" +voucherData.get(a1).getCoversion3to4() + "|" +
                                    voucherData.get(a1).getManualPONumber() + replacestring + "|" +
                                    voucherData.get(a1).getPromoCode() + "|" +
                                    voucherData.get(a1).getCompanyID() + "|" + voucherData.get(a1).getBranchID() + "|" +
                                    voucherData.get(a1).getDeviceID() + "|" + voucherData.get(a1).getDateSendNCOForFGNotDelivered() + "|" + voucherData.get(a1).getDeliveredDate() + "|" +
                                    "END");

                        }
                    }
                    else{
                        suksesVocher = "voucher tidak ada data";
                    }
                    // checkVoucherDetail gets this send's list appended and keeps the lists of
                    // earlier sends.
                    checkVoucherDetail.add(lastfilename_srcv2);
                    fileTextVoucherList = new BaseDataDomain();
                    fileTextVoucherList.setHeader(lastfilename);
                    fileTextVoucherList.getDetail().addAll(lastfilename_srcv2);

                    //Untuk mengambil log picos
                    listNxPicos = salesmanDao.selectLogPicos_JOBPROCESS();
                    // The same DAO query runs twice, once for listNxPicos and once for the list
                    // sent as the PICOS file.
                    fileTextPicosList = salesmanDao.selectLogPicos_JOBPROCESS();

                    //tambahkan untuk checking file
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextOrderList))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_ORDER.getVal(),true));
                    // Actions are added in a fixed order: order, return, customer, GPS,
                    // receivable, stock, PICOS, voucher. The last one added becomes
                    // actionLastBatchFile, so a send with only orders and stock ends on the stock
                    // action.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextReturList) && NullEmptyChecker.isNotNullOrNotEmpty(fileTextReturList.get(0).getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RETUR.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextCustomer.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_NEWCUSTOMER.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextRecordGps.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextReceivable.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECEIVABLE.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextStock.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_STOCK.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextPicosList))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_PICOS.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextVoucherList.getDetail()) && fileTextVoucherList.getDetail().size() > 0)
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_VOUCHER.getVal(),true));

                    //ambil dari data list actionFile Terakhir
                    if (NullEmptyChecker.isNotNullOrNotEmpty(listActionLastBatchFile)){
                        // With no action at all, the previous actionLastBatchFile is kept; it
                        // starts as an empty JobProsesStatus.
                        actionLastBatchFile = listActionLastBatchFile.get(listActionLastBatchFile.size() - 1);
                    }

                // Read now so that the ND6 summary can add orders and returns the job process
                // already shows as sent.
                listOrderStatusSent = salesmanDao.selectStatusSent_JOBPROCESS("orderh", "salesNomorOrder");
                listReturStatusSent = salesmanDao.selectStatusSent_JOBPROCESS("returh", "salesNomorRetur");
                listOrderStatusCheckOut = salesmanDao.selectStatusCheckout("orderh", "salesNomorOrder");
                listReturStatusCheckOut = salesmanDao.selectStatusCheckout("returh", "salesNomorRetur");

                // The chain runs against the cloud address; every way it ends (paused, timed out
                // or complete) calls allFinish below.
                doCreateFileTo_NEXCLOUD(actionLastBatchFile, ParameterUtil.getIpnexcloud(), new JobFinishCallback() {
                    @Override
                    public void allFinish(Object obj) {
                        // Salesman data is refreshed before the archives are named from
                        // salesmanID.
                        SalesmanUtil.refreshData(SalesmanActivity.this);


                        //NOO IMAGE//
                        String arrName[] = imageNameList.toArray(new String[imageNameList.size()]);
                        String path1st = FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/NOO_PHOTO/", "imageNOO.zip").getAbsolutePath();

                        //ORDER IMAGE//
                        String SAMPLE_FOLDER_NAME_OR = "NXORDERPICTURE" + salesmanID;
                        File folderOR = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXORDERPICTURE");
                        String absolutePathOR = folderOR.getAbsolutePath();
                        // An empty or missing picture folder gives an empty array, and the zip is
                        // still attempted.
                        String[] file_folderNORMAL = getFileFromFolder(absolutePathOR);

                        //PICOS Image//
                        String SAMPLE_FOLDER_NAME_PC = "NXPICOSPICTURE" + salesmanID;
                        File folderPC = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXPICOSPICTURE");
                        String absolutePathPC = folderPC.getAbsolutePath();
                        String[] file_folderPICOS = getFileFromFolder(absolutePathPC);

                        // The three archives are zipped one after another, each from the previous
                        // one's success callback; a zip failure skips straight to the summary
                        // without uploading anything.
                        updateLoading("Uploading Image to Nexcloud");


                        //NOO IMAGE//
                        CompressFile.zip(arrName, path1st, salesmanID, new ZipCallback() {
                            @Override
                            public void compressSuccess(Object obj) {
                                //ORDER IMAGE//
                                CompressFile.zip(file_folderNORMAL,FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR + ".zip").getAbsolutePath(), salesmanID, new ZipCallback() {
                                    @Override
                                    public void compressSuccess(Object obj) {
                                        //PICOS IMAGE//
                                        CompressFile.zip(file_folderPICOS,FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC + ".zip").getAbsolutePath(), salesmanID, new ZipCallback() {
                                            @Override
                                            public void compressSuccess(Object obj) {
                                                // The NOO archive goes through the four-argument
                                                // uploadFile, while the order and PICOS archives
                                                // pass their paths. All three target the
                                                // nextradePcosAPI path of the cloud server, and only
                                                // the last upload, success or failure, starts the
                                                // actual-call and position upload and shows the
                                                // summary.
                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI","imageNOO.zip",
                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"), new UploadImageCallback() {
                                                            @Override
                                                            public void uploadFinish(Object obj) {
                                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI", SAMPLE_FOLDER_NAME_OR + ".zip", FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"), new UploadImageCallback() {
                                                                            @Override
                                                                            public void uploadFinish(Object obj) {
                                                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI", SAMPLE_FOLDER_NAME_PC + ".zip",FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"),new UploadImageCallback() {
                                                                                            @Override
                                                                                            public void uploadFinish(Object obj) {
                                                                                                // The position upload and the summary start
                                                                                                // together; the summary does not wait for the
                                                                                                // positions.
                                                                                                UPLOAD_ACTUAL_CALL_N_ALL_POSITION(true);
                                                                                                hideLoading();
                                                                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                                                                            }

                                                                                            @Override
                                                                                            public void uploadFailure(Object obj) {
                                                                                                UPLOAD_ACTUAL_CALL_N_ALL_POSITION(true);
                                                                                                hideLoading();
                                                                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                                                                            }
                                                                                        });

                                                                            }

                                                                            @Override
                                                                            public void uploadFailure(Object obj) {

                                                                            }
                                                                        });
                                                            }

                                                            @Override
                                                            public void uploadFailure(Object obj) {

                                                            }
                                                        });
                                            }

                                            // A failed PICOS zip shows the summary but sends no
                                            // archive and no actual call.
                                            @Override
                                            public void compressFailed(Object obj) {
                                                hideLoading();
                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                            }
                                        });
                                    }

                                    @Override
                                    public void compressFailed(Object obj) {
                                        hideLoading();
                                        showDialogInformationSuksesUploadData_NEXCLOUD();
                                    }
                                });

                            }

                            @Override
                            public void compressFailed(Object obj) {
                                hideLoading();
                                showDialogInformationSuksesUploadData_NEXCLOUD();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                Log.e("SalesmanActivity", e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }


    /**
     * Same as NexCloudUploadAllPosition1, for the positions between 16:00 and 23:59:59 today.
     */
    class NexCloudUploadAllPosition3 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            suksesnexcloud = "";


            SimpleDateFormat datefeeddate = new SimpleDateFormat("ddMMyyyy");

            String stringdate = "";

            stringdate = datefeeddate.format(new Date());


            String date1 = stringdate + "160000";
            String date2 = stringdate + "235959";
            String feed = "";


            // The window is passed to selectPositionNexcloud as two "ddMMyyyyHHmmss" strings.
            positionNexcloudArrayList3 = salesmanDao.selectPositionNexcloud(divisionID, date1, date2);


            if (positionNexcloudArrayList3.size() > 0) {

                // each position is appended as ^latitude~longitude~date
                for (int i = 0; i < positionNexcloudArrayList3.size(); i++) {

                    feed += "^" + positionNexcloudArrayList3.get(i).getLatitude() + "~" + positionNexcloudArrayList3.get(i).getLongtitude() + "~" + positionNexcloudArrayList3.get(i).getTanggal();


                }


            }

            SyncHttpClient client = new SyncHttpClient();
            RequestParams rp = new RequestParams();

            rp.put("action", "sendallpositionnexcloud");
            rp.put("principalID", ParameterUtil.getPrincipalID());
            rp.put("distributorID", ParameterUtil.getDistributorID());
            rp.put("salesmanID", ParameterUtil.getSalesmanId());
            rp.put("feed", feed);


            client.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", rp, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    if (response.length() > 0) {


                        suksesnexcloud += "\r\n" + response;


                    }

                }

                @Override
                public void onFailure(int statusCode, Throwable error, String content) {
                    showMessageToast("There is a problem while sending data to NexCloud");

                }

            });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String asa = "";
            asa += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : " + asa);

        }
    }


    /**
     * Same as NexCloudUploadAllPosition1, for the positions between 08:00 and 16:00 today.
     */
    class NexCloudUploadAllPosition2 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            suksesnexcloud = "";


            SimpleDateFormat datefeeddate = new SimpleDateFormat("ddMMyyyy");

            String stringdate = "";

            stringdate = datefeeddate.format(new Date());


            String date1 = stringdate + "080000";
            String date2 = stringdate + "160000";
            String feed = "";


            positionNexcloudArrayList2 = salesmanDao.selectPositionNexcloud(divisionID, date1, date2);


            if (positionNexcloudArrayList2.size() > 0) {

                // each position is appended as ^latitude~longitude~date
                for (int i = 0; i < positionNexcloudArrayList2.size(); i++) {

                    feed += "^" + positionNexcloudArrayList2.get(i).getLatitude() + "~" + positionNexcloudArrayList2.get(i).getLongtitude() + "~" + positionNexcloudArrayList2.get(i).getTanggal();


                }


            }

            SyncHttpClient client = new SyncHttpClient();
            RequestParams rp = new RequestParams();

            rp.put("action", "sendallpositionnexcloud");
            rp.put("principalID", ParameterUtil.getPrincipalID());
            rp.put("distributorID", ParameterUtil.getDistributorID());
            rp.put("salesmanID", ParameterUtil.getSalesmanId());
            rp.put("feed", feed);


            client.post(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/dataInterchange", rp, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(String response) {
                    if (response.length() > 0) {


                        suksesnexcloud += "\r\n" + response;


                    }

                }

                @Override
                public void onFailure(int statusCode, Throwable error, String content) {
                    showMessageToast("There is a problem while sending data to NexCloud");

                }

            });


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String asa = "";
            asa += suksesnexcloud;
            System.out.println("Isi suksesnexcloud : " + asa);

        }
    }

    /**
     * Runs the ND6 upload chain with the lists CreateFile filled and the server in ipkirim.
     * Afterwards, unless all three picture folders are empty, it zips the NOO, order and PICOS
     * pictures and uploads the archives one after another.
     */
    class doUploadND6andCompress extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

           SalesmanActivity.this.doUploadTo_ND6(listNxOrderHeader,
                    JobProccessEnumeration.SERVER_NAME.ND6.getVal(),
                    ipkirim,
                    JobProccessEnumeration.JOB_ACTION_ND6.NX_ORDER.getVal(),
                    new JobFinishCallback() {
                        @Override
                        public void allFinish(Object object) {

                            // When the NOO, order-picture and PICOS-picture folders are all empty,
                            // the summary is shown and nothing is zipped or uploaded.
                            if(CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NOO_PHOTO").getAbsolutePath())
                                    && CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXORDERPICTURE").getAbsolutePath())
                                    && CompressFile.checkFolderIsEmpty(FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXPICOSPICTURE").getAbsolutePath())){

                                hideLoading();
                                showDialogInformationSuksesUploadData_ND6();
                                return;
                            }

                            // Reached after any chain ending, paused or timed out included, so the
                            // pictures are still sent.
                            updateLoading("Uploading Image to ND6");

                            // Archive contents: the new-customer photo names from imageNameList,
                            // and every file in the order and PICOS picture folders.
                            final String[] imageNameList_String = imageNameList.toArray(new String[imageNameList.size()]);
                            final String ZIP_FILE_NAME_NOO = "imageNOO.zip";
                            final String ZIP_FILE_FULL_PATH_NOO = FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/NOO_PHOTO/", ZIP_FILE_NAME_NOO).getAbsolutePath();

                            final String SAMPLE_FOLDER_NAME_OR = "NXORDERPICTURE"+salesmanID;
                            final String[] fileOR = getFileFromFolder(FileUtil.getAbsoluteFolder(SalesmanActivity.this,"/NX2OUTPUT/NXORDERPICTURE").getAbsolutePath());

                            final String SAMPLE_FOLDER_NAME_PC = "NXPICOSPICTURE"+salesmanID;
                            final String[] filePC = getFileFromFolder(FileUtil.getAbsoluteFolder(SalesmanActivity.this,"/NX2OUTPUT/NXPICOSPICTURE").getAbsolutePath());


                            // zip NOO, order and PICOS pictures in turn, then upload the three archives in the same order
                            CompressFile.zip(imageNameList_String, ZIP_FILE_FULL_PATH_NOO, salesmanID, new ZipCallback() {
                                @Override
                                public void compressSuccess(Object object) {

                                    CompressFile.zip(fileOR,
                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                            salesmanID, new ZipCallback() {
                                                @Override
                                                public void compressSuccess(Object object) {

                                                    CompressFile.zip(
                                                            filePC,
                                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                            salesmanID, new ZipCallback() {
                                                                @Override
                                                                public void compressSuccess(Object object) {

                                                                    final String URL_SUFFIX = "/nexdist/nextradeAPI";
                                                                    final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                    final String salesman_id = "test";
                                                                    final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                    // The NOO archive goes to nextradeAPI, the order
                                                                    // archive to nextradeOrderPointAPI and the PICOS
                                                                    // archive to nextradePcosAPI, each started from the
                                                                    // previous one's uploadFinish.
                                                                    uploadFile(MY_URL, ZIP_FILE_NAME_NOO, ENCRYPT_KEY, new UploadImageCallback() {
                                                                        @Override
                                                                        public void uploadFinish(Object object) {

                                                                            final String URL_SUFFIX = "/nexdist/nextradeOrderPointAPI";
                                                                            final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                            final String salesman_id = "test";
                                                                            final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                            uploadFile(MY_URL, SAMPLE_FOLDER_NAME_OR+".zip",
                                                                                    FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                                                                    ENCRYPT_KEY,
                                                                                    new UploadImageCallback() {
                                                                                @Override
                                                                                public void uploadFinish(Object object) {

                                                                                    final String URL_SUFFIX = "/nexdist/nextradePcosAPI";
                                                                                    final String MY_URL = NexmileConst.Api.getIpServer(ipkirim) + URL_SUFFIX;

                                                                                    final String salesman_id = "test";
                                                                                    final String ENCRYPT_KEY = Encrypter.encryptKeyNexmile_NEXRELAY(salesman_id);

                                                                                    uploadFile(MY_URL, SAMPLE_FOLDER_NAME_PC+".zip",
                                                                                            FileUtil.getAbsoluteFile(SalesmanActivity.this,"/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                                                            ENCRYPT_KEY,
                                                                                            new UploadImageCallback() {
                                                                                        @Override
                                                                                        public void uploadFinish(Object object) {

                                                                                        }

                                                                                        @Override
                                                                                        public void uploadFailure(Object object) {

                                                                                        }
                                                                                    });
                                                                                }

                                                                                @Override
                                                                                public void uploadFailure(Object object) {

                                                                                }
                                                                            });


                                                                        }

                                                                        @Override
                                                                        public void uploadFailure(Object object) {

                                                                        }
                                                                    });

                                                                }

                                                                @Override
                                                                public void compressFailed(Object object) {
                                                                }
                                                            });


                                                }

                                                @Override
                                                public void compressFailed(Object object) {
                                                }
                                            });

                                }

                                @Override
                                public void compressFailed(Object object) {
                                }
                            });

                            // The summary is shown as soon as the zip call returns, without
                            // waiting for the upload callbacks above.
                            hideLoading();
                            showDialogInformationSuksesUploadData_ND6();

                        }
                    });

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }

    // ----------------------------------------------------------------------------------------------------------------------------------
// Asyncronus untuk kirim file ke cloud nexchief (Cloud Position)
// ----------------------------------------------------------------------------------------------------------------------------------
    class Async_allPostion_runUploadTo_NEXCLOUD extends AsyncTask<Object, String, String> {
        /**
         * Callback passed as the only execute parameter; it receives the built position body.
         */
        AsyncCallback asyncCallback;
        DataDomain objectDomain;

        String paramTanggalAwal = "";
        String paramTanggalAkhir = "";
        List<DataDomain> listObjectDomain = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            asyncCallback = (AsyncCallback) params[0];

            suksesnexcloud = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            dateFormat.format(new Date());
            dateFormat.format(new Date());
            // The header is principal~distributor~salesman.
            String param = ParameterUtil.getPrincipalID() + "~" + ParameterUtil.getDistributorID()
                    + "~" + ParameterUtil.getSalesmanId();
            List<Object> list = new ArrayList<>();
            // Positions of today are fetched in three time ranges
            String tanggalAwal = dateFormat.format(new Date()) + "000000";
            // The three windows match those of the NexCloudUploadAllPosition tasks and are
            // appended in time order.
            String tanggalAkhir = dateFormat.format(new Date()) + "080000";
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            tanggalAwal = dateFormat.format(new Date()) + "080000";
            tanggalAkhir = dateFormat.format(new Date()) + "160000";
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            tanggalAwal = dateFormat.format(new Date()) + "160000";
            tanggalAkhir = dateFormat.format(new Date()) + "235959";
            list.addAll(selectAllPosition(tanggalAwal, tanggalAkhir));
            objectDomain = new DataDomain();
            objectDomain.setHeader(param);
            objectDomain.setDetail(list);
            // Uploads the combined list as one body; a timeout only closes the loading dialog.
            new UploadAllPositionToCloud(
                    SalesmanActivity.this,
                    objectDomain,
                    ParameterUtil.getIpnexcloud(),
                    JobProccessEnumeration.JOB_ACTION_NEXCHIEF.NX_ALLPOSITION.getVal(),
                    new JobCallback() {
                        @Override
                        public void onTimeOutServer(Object res) {
                            SalesmanActivity.this.hideLoading();
                        }

                        @Override
                        public void onFinishJob(Object res, String jobAction,
                                                Integer jml, Integer lastIdx, Integer jmlSukses,
                                                String jobId, List<String> statusUploadList) {
                            // Finishing, or a message from the uploader, calls onPostExecute
                            // directly, which cancels the task and hands objectDomain to the
                            // callback.
                            Async_allPostion_runUploadTo_NEXCLOUD.this.onPostExecute("");
                        }

                        @Override
                        public void callbackMessage(Object res) {
                            Async_allPostion_runUploadTo_NEXCLOUD.this.onPostExecute("");
                        }

                        @Override
                        public void callbackUpdateMessageLoading(String res) {
                        }
                    }
            );

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // cancel comes first, so if this runs from the uploader before doInBackground has
            // returned, AsyncTask ends the task through onCancelled rather than calling
            // onPostExecute again.
            cancel(true);
            asyncCallback.onPostExecute(true, objectDomain, new ArrayList<>());
        }
    }

    /**
     * Reads the day's unsent rows through the DAO and writes them as one text file,
     * NX2OUTPUT/<folder path>/<data feed date>.TXT. The file has two start lines, then one line
     * per order and return (header, "#", details), then the new-customer, GPS, receivable and
     * stock lines. Its DAO calls also fill the listNx lists that the ND6 chain sends.
     */
    class CreateFile extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Closes the loading dialog when the file is written, or when an exception has ended
            // the task.
            hideLoading();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // "#.##" as in the cloud builder: at most two decimals and no trailing zeros.
                DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.ENGLISH);
                df.applyPattern("#.##");
                String keterangan = "";
                AES aes = new AES();
                String text = "";
                // Every record ends with "END\r\n"; the file opens with documentStart (data feed
                // date) and documentCheck (salesman ID).
                text = text + "SFA|documentStart|" + ParameterUtil.getDatafeeddate() + "|END\r\n";
                text = text + "SFA|documentCheck|salesmanID|" + ParameterUtil.getSalesmanId() + "|END\r\n";
                //Order dimulai dari sini


                suksesorder = "";
                // This call fills listNxOrderHeader, the list the ND6 chain's first step sends.
                salesmanDao.selectorderh(orderhArrayList,listNxOrderHeader,listNxOrderDetail,orderdList,listNxAdditionalChargeModelList,orderAdditionalChargeModelsList);

                System.out.println("size SO :" + orderhArrayList.size());
                if (orderhArrayList.size() > 0) {
                    String order_text_detail = "";
                    for (int i = 0; i < orderhArrayList.size(); i++) {

                        String piutangtanggal = orderhArrayList.get(i).getTanggal().replaceAll("-", "");
                        keterangan = orderhArrayList.get(i).getKeterangan();

                        // No detail rows for the order means the remark gets the kodeTC
                        // description in brackets.
                        int isEditPromo = salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(i).getSalesNomorOrder());

                        if(isEditPromo == 0){
                            keterangan = keterangan+"["+salesmanDao.getTcDescription(orderhArrayList.get(i).getKodeTC())+"]";
                        }
                        // The same header layout as the cloud order file, without the charge,
                        // financing and scan fields.
                        String field_text_hd = "SFA|order|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + orderhArrayList.get(i).getSalesNomorOrder()
                                + piutangtanggal + "|"
                                + aes.encrypt(orderhArrayList.get(i).getCustomerID(), 256) + "|"
                                + orderhArrayList.get(i).getSalesmanID() + "|"
                                + orderhArrayList.get(i).getDivisionID() + "|"
                                + orderhArrayList.get(i).getTanggal() + "|"
                                + orderhArrayList.get(i).getCheckintime() + "|"
                                + orderhArrayList.get(i).getHoldtimeStart() + "|"
                                + orderhArrayList.get(i).getHoldtimeStop() + "|"
                                + orderhArrayList.get(i).getCheckouttime() + "|"
                                + orderhArrayList.get(i).getIsHold() + "|"
                                + orderhArrayList.get(i).getLamakredit() + "|"
                                + orderhArrayList.get(i).getCustomerName() + "|"
                                + orderhArrayList.get(i).getAddress() + "|"
                                + orderhArrayList.get(i).getLatitudein() + "|"
                                + orderhArrayList.get(i).getLongitudein() + "|"
                                + orderhArrayList.get(i).getLatitudeout() + "|"
                                + orderhArrayList.get(i).getLongitudeout() + "|"
                                + orderhArrayList.get(i).getDeviceID() + "|"
                                + orderhArrayList.get(i).getSudahPhoto() + "|"
                                + orderhArrayList.get(i).getSudahBarcode() + "|"
                                + orderhArrayList.get(i).getSudahNFC() + "|"
                                + orderhArrayList.get(i).getKodeTC() + "|"
                                + orderhArrayList.get(i).getOrderType() + "|"
                                + orderhArrayList.get(i).getDiscountNota() + "|"
                                + orderhArrayList.get(i).getOrderDeviance() + "|"
                                + orderhArrayList.get(i).getIsNOO() + "|"
                                + orderhArrayList.get(i).getIsRoutePlan() + "|"
                                + orderhArrayList.get(i).getStatus() + "|"
                                + keterangan + "|"
                                + "5.5.4|"
                                + orderhArrayList.get(i).getDiscountVoucherAmount() + "|"
                                + orderhArrayList.get(i).getTransactionCode() + "|"
                                + "END";

                        suksesorder = suksesorder + orderhArrayList.get(i).getSalesNomorOrder() + piutangtanggal + " berhasil dikirim \r\n";


                        // Loads this order's lines into orderdList before buildFeedOrder reads
                        // them.
                        salesmanDao.selectorderd(orderhArrayList.get(i).getSalesNomorOrder(),orderdList,listNxOrderDetail);

                        if (orderdList.size() > 0) {
                            // Order details are joined in reverse by buildFeedOrder, with the PPN
                            // or DPP tag appended to each product name.
                            order_text_detail = buildFeedOrder(i, textIncludePPn(), "~END^");
                        } else {
                            order_text_detail = "";
                        }
                        // An order's header and details share one line, separated by "#"; an order
                        // without lines ends right after the "#".
                        text = text + field_text_hd + "#" + order_text_detail + "\r\n";


                    }
                } else {
                    suksesorder = "Order tidak ada data";
                }

                //retur dimulai dari sini

                suksesretur = "";
                // This call fills listNxReturHeader for the ND6 chain's return step.
                salesmanDao.selectreturh(returhList,listNxReturDetail,listNxReturHeader,returdArrayList,listNxOrderDetail);
                System.out.println("size SRO :" + returhList.size());
                if (returhList.size() > 0) {
                    String return_text_detail = "";
                    for (int i = 0; i < returhList.size(); i++) {
                        System.out.println("1" + returhList.get(i).getSalesNomorOrder());
                        System.out.println("2" + returhList.get(i).getCustomerID());
                        salesmanDao.selectreturd(returhList.get(i).getSalesNomorOrder(),returdArrayList,listNxOrderDetail,listNxReturDetail);
                        System.out.println("size SROD :" + returdArrayList.size());
                        // Only returns with detail rows are written; a return header without
                        // details leaves no line.
                        if (returdArrayList.size() > 0) {
                            String piutangtanggal = returhList.get(i).getTanggal().replaceAll("-", "");

                            String field_text_hd = "SFA|retur|value|"
                                    + ParameterUtil.getCompanyId() + "|"
                                    + ParameterUtil.getBranchId() + "|"
                                    + returhList.get(i).getSalesNomorOrder()
                                    + piutangtanggal + "|"
                                    + aes.encrypt(returhList.get(i).getCustomerID(), 256) + "|"
                                    + returhList.get(i).getSalesmanID() + "|"
                                    + returhList.get(i).getDivisionID() + "|"
                                    + returhList.get(i).getTanggal() + "|"
                                    + returhList.get(i).getCheckintime() + "|"
                                    + returhList.get(i).getHoldtimeStart() + "|"
                                    + returhList.get(i).getHoldtimeStop() + "|"
                                    + returhList.get(i).getCheckouttime() + "|"
                                    + returhList.get(i).getIsHold() + "|"
                                    + returhList.get(i).getLamakredit() + "|"
                                    + returhList.get(i).getCustomerName() + "|"
                                    + returhList.get(i).getAddress() + "|"
                                    + returhList.get(i).getLatitudein() + "|"
                                    + returhList.get(i).getLongitudein() + "|"
                                    + returhList.get(i).getLatitudeout() + "|"
                                    + returhList.get(i).getLongitudeout() + "|"
                                    + returhList.get(i).getDeviceID() + "|"
                                    + returhList.get(i).getSudahPhoto() + "|"
                                    + returhList.get(i).getSudahBarcode() + "|"
                                    + returhList.get(i).getSudahNFC() + "|"
                                    + returhList.get(i).getKodeTC() + "|"
                                    + returhList.get(i).getOrderType() + "|"
                                    + returhList.get(i).getDiscountNota() + "|"
                                    + returhList.get(i).getStatus() + "|"
                                    + returhList.get(i).getKeterangan() + "|"
                                    + returhList.get(i).getTransactionCode() + "|"
                                    + "END";

                            suksesretur = suksesretur + returhList.get(i).getSalesNomorOrder() + piutangtanggal + " berhasil dikirim \r\n";


                            // buildFeedRetur reads the returdArrayList that selectreturd just
                            // loaded for this return.
                            return_text_detail = buildFeedRetur(i, "~END^");
                            text = text + field_text_hd + "#" + return_text_detail + "\r\n";
                        }
                    }
                } else {
                    suksesretur = "Retur tidak ada data";
                }

                //newcustomer dimulai dari sini

                suksesnewcustomer = "";
                salesmanDao.selectnewcustomer(newCustomerArrayList,imageNameList,listNewCustomer);
                System.out.println("size newcust :" + newCustomerArrayList.size());
                if (newCustomerArrayList.size() > 0) {
                    List<String> data = new ArrayList<String>();
                    for (int i = 0; i < newCustomerArrayList.size(); i++) {
                        data.add(newCustomerArrayList.get(i).getCustomerName());
                    }
                    for (int i = 0; i < newCustomerArrayList.size(); i++) {
                        String field_text_hd = "SFA|newcustomer|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + newCustomerArrayList.get(i).getDeviceID() + "|"
                                + newCustomerArrayList.get(i).getSalesmanID() + "|"
                                + newCustomerArrayList.get(i).getDivisionID() + "|"
                                + newCustomerArrayList.get(i).getCustomerID() + "|"
                                + newCustomerArrayList.get(i).getCustomerName() + "|"
                                + newCustomerArrayList.get(i).getAddress() + "|"
                                + newCustomerArrayList.get(i).getCityName() + "|"
                                + newCustomerArrayList.get(i).getPhone() + "|"
                                + newCustomerArrayList.get(i).getLatitude() + "|"
                                + newCustomerArrayList.get(i).getLongitude() + "|"
                                + newCustomerArrayList.get(i).getAreaID() + "|"
                                + newCustomerArrayList.get(i).getSubareaID() + "|"
                                + newCustomerArrayList.get(i).getChannelID() + "|"
                                + newCustomerArrayList.get(i).getSubchannelID() + "|"
                                + newCustomerArrayList.get(i).getGroupID() + "|"
                                + newCustomerArrayList.get(i).getCategoryID() + "|"
                                + newCustomerArrayList.get(i).getStoreStatusID() + "|"
                                + newCustomerArrayList.get(i).getStoreLocationID() + "|"
                                + newCustomerArrayList.get(i).getTopID() + "|"
                                + newCustomerArrayList.get(i).getKtpnumber() + "|"
                                + newCustomerArrayList.get(i).getImageLink() + "|"
                                + newCustomerArrayList.get(i).getWarehouseLength() + "|"
                                + newCustomerArrayList.get(i).getWarehouseWidth() + "|"
                                + newCustomerArrayList.get(i).getWarehouseHeight() + "|"
                                +"END"+ "\r\n";

                        text = text + field_text_hd;
                        // Each new customer adds the list of all new-customer names to the status
                        // text.
                        suksesnewcustomer = suksesnewcustomer + data + " customer baru berhasil dikirim \r\n";
                    }
                } else {
                    suksesnewcustomer = "Customer baru tidak ada data";
                }

                //rcrgps dimulai dari sini

                suksesrcrgps = "";
                // This call fills listNxRecordGPS for the ND6 chain's GPS step.
                salesmanDao.selectcustomer(customerArrayList,listNxRecordGPS);
                System.out.println("size rcrgps :" + customerArrayList.size());
                if (customerArrayList.size() > 0) {
                    for (int i = 0; i < customerArrayList.size(); i++) {
                        String field_text_hd = "SFA|rcrgps|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + customerArrayList.get(i).getCustomerID() + "|"
                                + customerArrayList.get(i).getLatitude() + "|"
                                + customerArrayList.get(i).getLongtitude() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                        suksesrcrgps = "Record GPS berhasil dikirim";
                    }
                } else {
                    suksesrcrgps = "Record GPS tidak ada data";
                }


                //receivable dimulai dari sini

                suksesreceivable = "";
                salesmanDao.selectreceivable(receivableArrayList,listNxReceivable);
                System.out.println("size rcv :" + receivableArrayList.size());
                if (receivableArrayList.size() > 0) {
                    for (int i = 0; i < receivableArrayList.size(); i++) {

                        Log.d("asdfdocumentnumber:","|"+receivableArrayList.get(i).getDocumentNumber()+"|");
                        Log.d("asdfgiropay:","|"+receivableArrayList.get(i).getGiroPay()+"|");
                        Log.d("asdfduedate:","|"+receivableArrayList.get(i).getGiroDueDate()+"|");
                        Log.d("asdfgirovalue:","|"+receivableArrayList.get(i).getGiroValue()+"|");
                        String giroValue = "0";
                        // Any non-empty GiroPay uses the row's giro value; an empty one sends 0.
                        if (!receivableArrayList.get(i).getGiroPay().equals("")) {
                            giroValue = receivableArrayList.get(i).getGiroValue();
                        } else {
                            giroValue = "0";
                        }
                        // Amounts are formatted with "#.##"; a blank amount throws and the outer
                        // catch skips the rest of the file.
                        String field_text_hd = "SFA|receivable|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + receivableArrayList.get(i).getSalesmanID() + "|"
                                + receivableArrayList.get(i).getDeviceID() + "|"
                                + receivableArrayList.get(i).getDocumentType() + "|"
                                + receivableArrayList.get(i).getDivisionID() + "|"
                                + receivableArrayList.get(i).getDivisionName() + "|"
                                + receivableArrayList.get(i).getPaymentDate() + "|"
                                + receivableArrayList.get(i).getRemark() + "|"
                                + receivableArrayList.get(i).getDocumentNumber() + "|"
                                + aes.encrypt(receivableArrayList.get(i).getCustomerID(), 256) + "|"
                                + receivableArrayList.get(i).getCustomerName() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAmount().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAmountDue().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getCashPay().trim())) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getGiroPay().trim())) + "|"
                                + receivableArrayList.get(i).getGiroNo() + "|"
                                + receivableArrayList.get(i).getGiroBank() + "|"
                                + receivableArrayList.get(i).getGiroDueDate() + "|"
                                + df.format(new BigDecimal(giroValue)) + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getTransfer().trim())) + "|"
                                + receivableArrayList.get(i).getTransferBank() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getAdjustment().trim())) + "|"
                                + receivableArrayList.get(i).getAdjustmentRemark() + "|"
                                + df.format(new BigDecimal(receivableArrayList.get(i).getReturPay().trim())) + "|"
                                + receivableArrayList.get(i).getCollectionListDocNumber() + "|"
                                + receivableArrayList.get(i).getCollectCounter() + "|"
                                + receivableArrayList.get(i).getStatus() + "|"
                                + receivableArrayList.get(i).getTransferNumber() + "|"
                                + receivableArrayList.get(i).getTransferDate() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                        suksesreceivable = suksesreceivable + receivableArrayList.get(i).getDocumentNumber() + " pelunasan berhasil dikirim \r\n";
                    }
                } else {
                    suksesreceivable = "Receivable tidak ada data";
                }


                //stock dimulai dari sini

                suksesstock = "";
                // This call fills listNxStock for the ND6 chain's stock step; stock rows add no
                // status lines.
                salesmanDao.selectstock(stockArrayList,listNxStock);
                System.out.println("size stock :" + stockArrayList.size());
                if (stockArrayList.size() > 0) {
                    for (int i = 0; i < stockArrayList.size(); i++) {
                        String field_text_hd = "SFA|stock|value|"
                                + ParameterUtil.getCompanyId() + "|"
                                + ParameterUtil.getBranchId() + "|"
                                + ParameterUtil.getDeviceId() + "|"
                                + stockArrayList.get(i).getDivisionID() + "|"
                                + stockArrayList.get(i).getSalesmanID() + "|"
                                + stockArrayList.get(i).getCustomerID() + "|"
                                + stockArrayList.get(i).getProductCode() + "|"
                                + ParameterUtil.getDatafeeddate() + "|"
                                + stockArrayList.get(i).getQtyPcs() + "|"
                                +"END"+ "\r\n";
                        text = text + field_text_hd;
                    }
                } else {
                    suksesstock = "Stock tidak ada data";
                }


                // With Senddatanexcloud "Y" the whole text is also posted to a fixed cloud
                // address, with the company, branch and salesman IDs in the query. An "OK" reply
                // shows the order, return, new-customer, GPS and receivable status lines.
                if(ParameterUtil.getSenddatanexcloud().equals("Y")){
                    try{
                        String linkcek = "https://www.cloudhost.example/trackerAPI/saveTextFileSFA?companyID="
                                + ParameterUtil.getCompanyId()
                                + "&branchID=" + ParameterUtil.getBranchId()
                                + "&salesmanID=" + ParameterUtil.getSalesmanId();
                        Log.d("asdasd","URL:"+linkcek);
                        linkcek = linkcek.replaceAll(" ", "%20");

                        // The address is read once before the POST that carries the text.
                        parser.bacadariUrl(linkcek);
                        StringEntity postingString = new StringEntity(text);
                        HttpPost post = new HttpPost(linkcek);
                        post.setEntity(postingString);
                        HttpClient client = new DefaultHttpClient();
                        HttpResponse response = client.execute(post);
                        String the_string_response = EntityUtils.toString(response.getEntity(), "UTF-8");
                        System.out.println(the_string_response);
                        Log.d("asdasd", "Response:|" + the_string_response + "|");
                        String statussentdata = the_string_response.toString().trim();

                        if (statussentdata.equals("OK")) {
                            Log.d("asdasd", "Berhasil");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        txt = suksesorder + "\r\n" +
                                                suksesretur + "\r\n" +
                                                suksesnewcustomer + "\r\n" +
                                                suksesrcrgps + "\r\n" +
                                                suksesreceivable;

                                        new AlertDialog.Builder(SalesmanActivity.this)
                                                .setTitle("Kirim Data")
                                                .setMessage(txt)
                                                .setNeutralButton("OK",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(
                                                                    DialogInterface dialoginterface,
                                                                    int i) {
                                                            }
                                                        })
                                                .show();
                                    }catch (Exception ex){
                                        Log.e("SalesmanActivity",ex.toString());
                                    }
                                    Helper.pesan(SalesmanActivity.this, "Data berhasil dikirim ke NexCloud");
                                }
                            });
                        }else {
                            Log.d("asdasd", "Gagal");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Helper.pesan(SalesmanActivity.this, "Data gagal dikirim ke NexCloud");
                                }
                            });

                        }

                    }catch (Exception e){
                        Log.e("SalesmanActivity",e.toString());
                    }
                }

                File file;
                try {
                    // The output folder is created when missing; the file name is the data feed
                    // date plus ".TXT". A failure here ends the task before anything is written.
                    file = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/" + ParameterUtil.getFolderPath());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file = FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/" + ParameterUtil.getFolderPath() + "/", ParameterUtil.getDatafeeddate() + ".TXT");
                } catch (Exception ex) {
                    Log.e("SalesmanActivity", ex.toString());
                    return null;
                }

                // FileWriter replaces any earlier file with the same name.
                try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                    bw.write(text);
                    bw.flush();
                    bw.close();
                } catch (Exception ex) {
                    // a failed write is ignored
                }

                try {
                    System.out.println("File " + ParameterUtil.getDatafeeddate() + ".txt berhasil dibuat");
                } catch (Exception ex) {
                    Log.e("SalesmanActivity", ex.toString());
                }
            }catch (Exception ex){
                Log.e("SalesmanActivity",ex.toString());
            }
            return null;
        }

    }

    /**
     * Inserts the downloaded order and receivable replies into temporary tables in the background.
     * doInBackground returns "gagal" on any exception and null on success, and onPostExecute
     * chooses its message from that.
     */
    class DownloadOrder extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try{
                // Orders go in first, then receivables; an exception in the receivable insert
                // comes after the orders are already stored.
                salesmanDao.insertTempTableOrder(data_order, flag);
                salesmanDao.insertTempTableReceivable(data_receivable);
            }catch (Exception ex)
            {
                Log.e("Erorr","doInBackground: ",ex);
                return "gagal";
            }



            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // A failed insert reports the failure and does not open the download screen.
                if (s != null) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    Helper.pesan(getApplicationContext(), "Tidak berhasil mendownload data");
                    return;
                }
                Helper.pesan(getApplicationContext(),"Unduh Pesanan/Piutang Berhasil");
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Opens the download screen only after both inserts succeeded.
                Intent iorder = new Intent(SalesmanActivity.this, DownloadOrderAndReceivableActivity.class);
                startActivity(iorder);
            }
            catch (Exception ex)
            {
                Log.d("Dialog", "onPostExecute: "+ex);

                pDialog.hide();
            }

        }
    }

}
