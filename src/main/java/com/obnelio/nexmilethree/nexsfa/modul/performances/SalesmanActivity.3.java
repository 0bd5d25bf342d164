package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.model.StretchingProductListModel;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobFinishCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtHeaderToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadCustomerToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadGpsToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadLogPicosToND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadOrderToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadProductStretchingToND6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadReceivableToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadReturToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6.UploadStockToNd6;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import java.util.ArrayList;
import java.util.List;

/*
 * Chained upload steps that send orders, returns, customers, GPS records, receivables,
 * stock, and then picos logs or stretching products to the ND6 server, plus the upload
 * of the text file header to the cloud.
 */
public class SalesmanActivity extends BaseActivity implements BaseView {

    private int
            count_suksesorder,
            count_suksesretur
    ;
    Integer count_suksescustomer,
            count_suksesgps,
            count_suksesreceivable,
            count_suksesstock,
            count_suksespicos
    ;
    List<NxReturH> listNxReturHeader;
    List<NewCustomer> listNewCustomer;
    List<NxRecordGPS> listNxRecordGPS;
    List<NxReceivable> listNxReceivable;
    List<NXStock> listNxStock;
    List<NxPicos> listNxPicos;
    List<StretchingProductListModel> listNxProductStretching;
    ArrayList<VoucherModel> listNxVoucherList;

    Integer
            TOTAL_ROW_HEADER_ORDER,
            TOTAL_ROW_HEADER_RETUR,
            TOTAL_ROW_CUSTOMER,
            TOTAL_ROW_GPS,
            TOTAL_ROW_RECEIVABLE,
            TOTAL_ROW_STOCK,
            TOTAL_ROW_PICOS,
            LASTINDEX_RECEIVABLE,
            LASTINDEX_CUSTOMER,
            LASTINDEX_RECORD_GPS,
            LASTINDEX_STOCK,
            LASTINDEX_PICOS
    ;

    BaseDataDomain fileTextHeader;
    String fileTextHeaderJobId;
    List<String> statusUploadListOrder,
            statusUploadListRetur,
            statusUploadListCustomer,
            statusUploadListGPS,
            statusUploadListReceivable,
            statusUploadListStock,
            statusUploadListPicos,
            statusUploadListProductStretching;



    /**
     * First link of the ND6 upload chain. The order is orders, returns, new customers, GPS
     * records, receivables, stock, and then picos logs or product stretching. Each step starts
     * only from the previous step's onFinishJob, so the steps never run at the same time.
     * jobCallback.allFinish is called once, by whichever step ends the chain. Only this call is
     * given the list directly; the later steps read the class fields, which must be filled before
     * this is called.
     */
    public void doUploadTo_ND6(List<NxOrderHeader> list, String serverName, String ipkirim, String jobAction, final JobFinishCallback jobCallback){
        // The status lists are reset here so a new run does not report the previous run's results.
        // The picos and product stretching status lists are not reset here; each is replaced only
        // when its own step finishes.
        statusUploadListOrder = new ArrayList<>();
        statusUploadListRetur = new ArrayList<>();
        statusUploadListCustomer = new ArrayList<>();
        statusUploadListGPS = new ArrayList<>();
        statusUploadListReceivable = new ArrayList<>();
        statusUploadListStock = new ArrayList<>();

        // The dialog is hidden and shown again so this run starts with the order message, even if
        // an earlier dialog is still open.
        hideLoading();
        showLoading("Mengunggah Pesanan, Mohon Tunggu...", true);
        new UploadOrderToNd6(this, list, listNxVoucherList, serverName, ipkirim, jobAction, new JobCallback() {

            @Override
            public void onTimeOutServer(Object error) {
                jobCallback.allFinish(error);
            }

            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                TOTAL_ROW_HEADER_ORDER = jml;
                // The totals and counters are stored before the error is checked, so a step that
                // ends the chain still leaves its counts readable.
                count_suksesorder = jmlSukses;
                statusUploadListOrder = statusUploadList;
                // The error can be any object or null; String.valueOf turns null into "null", so a
                // missing error never matches and the chain goes on. A message containing
                // "timeout" or "Token" ends the whole chain and passes that error to the caller.
                if(String.valueOf(error).contains("timeout")){
                    jobCallback.allFinish(error);
                }else if(String.valueOf(error).contains("Token")){
                    jobCallback.allFinish(error);
                }else{
                    // Before each next step the job may have been paused. On pause the chain ends
                    // with an empty message and the later lists are not uploaded in this run.
                    PauseJobPocess.checkActiveJobProcess(new PauseCallBack(){
                        @Override
                        public void onActive(String message) {
                            // The next step's job action comes from the enumeration, not from the
                            // jobAction parameter, which only applies to the order upload.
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
     * Second step of the chain. It is also public, so calling it directly starts the chain from
     * returns onward.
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
     * Unlike orders and returns, this step and the ones after it also keep the last index reported
     * by the upload.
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
     * The dialog is rebuilt here with false as the second argument, while the other rebuilt
     * dialogs pass true.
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
                    // The category must be refreshed before it is read, because it chooses between
                    // the picos log upload and the product stretching upload as the last step of
                    // the chain.
                    SalesmanUtil.refreshData(SalesmanActivity.this);
                    // Only the "TR" category checks the error text for "timeout" or "Token" before
                    // going on; the other branch goes to the stretching upload whatever error the
                    // stock step returned. Any exception thrown here, including one from
                    // refreshData or from a null category, ends the chain with the "Proses Upload
                    // Selesai" message, not an error.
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
                // The picos log is a final step, so it reports completion whatever error it got
                // and never checks for "timeout" or "Token".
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
                // This step writes the same picos counters as the picos log step. That is safe
                // only because a run reaches just one of the two final steps, chosen by salesman
                // category in doUploadStockTo_ND6.
                TOTAL_ROW_PICOS = jml;
                LASTINDEX_PICOS = lastIdx;
                count_suksespicos = jmlSukses;
                statusUploadListProductStretching = statusUploadList;
                // The product stretching upload is also a final step and reports completion
                // without checking the error.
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
     * Uploads the text file header to the cloud, then goes on to the order file upload. This step
     * checks the error only for "Token"; a "timeout" message in the error goes on to the next
     * step. A server timeout arrives as onTimeOutServer instead, which ends the run.
     */
    public void doCreateFileTo_NEXCLOUD(final JobProsesStatus actionLastBatchFile, String ipkirim, final JobFinishCallback finishJobCallback){
        updateLoading("Mengunggah Tajuk Teks Berkas, Mohon Tunggu...");
        new UploadTxtHeaderToCloud(this, fileTextHeader, ipkirim, JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_HEADER.getVal(), new JobCallback() {
            @Override
            public void onFinishJob(Object error, String jobAction, Integer jml, Integer lastIdx, Integer jmlSukses, String jobId, List<String> statusUploadList) {
                // The job id from the last header upload replaces any earlier value; it may be
                // null if the upload returned none.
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
                // The timeout message is passed on as a string, while the ND6 steps pass the raw
                // error object.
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

}
