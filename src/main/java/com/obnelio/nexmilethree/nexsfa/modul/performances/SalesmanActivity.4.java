package com.obnelio.nexmilethree.nexsfa.modul.performances;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.PauseJobPocess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobFinishCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseLoadingCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtCustomerToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtOrderToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtPicosToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtReceivableToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtRecordGpsToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtReturToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtStockToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadcloud.UploadTxtVoucherToCloud;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.Helper;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import java.util.List;

public class SalesmanActivity extends BaseActivity implements BaseView {
    private ProgressDialog pDialog;
    private ProgressDialog pDialog2;

    private int count_suksesorder;
    private int count_suksesretur;


    Integer count_suksescustomer;
    Integer count_suksesgps;
    Integer count_suksesreceivable;
    Integer count_suksesstock;
    Integer count_suksespicos;

    Integer TOTAL_ROW_HEADER_ORDER;
    Integer TOTAL_ROW_HEADER_RETUR;
    Integer TOTAL_ROW_CUSTOMER;
    Integer TOTAL_ROW_GPS ;
    Integer TOTAL_ROW_RECEIVABLE;
    Integer TOTAL_ROW_STOCK ;
    Integer TOTAL_ROW_PICOS;

    List<BaseDataDomain> fileTextOrderList;
    List<BaseDataDomain> fileTextReturList;
    BaseDataDomain fileTextCustomer;
    BaseDataDomain fileTextRecordGps;
    BaseDataDomain fileTextReceivable;
    BaseDataDomain fileTextStock;
    List<NxPicos> fileTextPicosList;

    String fileTextHeaderJobId;
    BaseDataDomain fileTextVoucherList;

    List<String>statusUploadListOrder;
    List<String>statusUploadListRetur;
    List<String>statusUploadListCustomer;
    List<String>statusUploadListGPS;
    List<String>statusUploadListReceivable;
    List<String>statusUploadListStock;
    List<String>statusUploadListPicos;


    /**
     * First link of the upload chain: order, retur, customer, voucher (only when there are voucher
     * rows), GPS, receivable, stock, then Picos (only for TR salesmen). Each step starts the next
     * only from its own onFinishJob, after PauseJobPocess confirms the job is still active. The
     * steps therefore run one at a time and in this fixed order. finishJobCallback receives
     * exactly one allFinish call per chain: on pause, on server timeout, or after the last step.
     */
    public void doCreateFileOrder_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Pesanan, Mohon Tunggu...");

        new UploadTxtOrderToCloud(this, fileTextHeaderJobId, fileTextOrderList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countFauilureOrders, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

                // The counts and status list from each step are kept in fields so they can be read
                // after the chain ends. Each step overwrites only its own set of fields.
                TOTAL_ROW_HEADER_ORDER = countFauilureOrders;
                count_suksesorder = countSuccess;
                statusUploadListOrder = listStatusUploadToNexCloud;


                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {
                        String jobActionName = JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RETUR.getVal();
                        doCreateFileRetur_NEXCLOUD(actionLastBatchFile, ipkirim, jobActionName, finishJobCallback);
                    }

                    @Override
                    public void onPause(String status) {
                        // "ALL FINISIH" is the marker sent when the chain stops on a pause.
                        // Callers that match on this exact text depend on its spelling.
                        finishJobCallback.allFinish("ALL FINISIH");
                    }
                };


              // This gate runs between every pair of uploads, so a pause requested through the
              // "Tunda Proses" button takes effect only after the current file finishes. onActive
              // starts the retur upload; onPause ends the chain.
              PauseJobPocess.checkActiveJobProcess(pauseCallBack);
            }

            @Override
            public void onTimeOutServer(Object result) {
                // A server timeout ends the whole chain here; none of the later file types is
                // attempted.
                finishJobCallback.allFinish(String.valueOf(result));
            }

            @Override
            public void callbackMessage(Object result) {

            }

            @Override
            public void callbackUpdateMessageLoading(String result) {
                // Only the order and retur steps pass the uploader's progress text on to the
                // dialog. In the later steps this callback is empty, so the dialog keeps showing
                // the step's fixed message.
                updateLoading(result);
            }
        });
    }

    /**
     * Second link: uploads the retur files, then goes on to customer if the job is still active.
     */
    public void doCreateFileRetur_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Retur, Mohon Tunggu...");

        new UploadTxtReturToCloud(this, fileTextHeaderJobId, fileTextReturList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countFauilureRetur, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {
                TOTAL_ROW_HEADER_RETUR = countFauilureRetur;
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
     * Third link: uploads the customer file. The next step depends on whether there are voucher
     * rows.
     */
    public void doCreateFileCustomer_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                              String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Customer, Mohon Tunggu...");

        new UploadTxtCustomerToCloud(this, fileTextHeaderJobId, fileTextCustomer,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countCustomersData, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {
                TOTAL_ROW_CUSTOMER = countCustomersData;
                count_suksescustomer = countSuccess;
                statusUploadListCustomer = listStatusUploadToNexCloud;


                final PauseCallBack pauseCallBack = new PauseCallBack() {
                    @Override
                    public void onActive(String status) {

                        // The voucher upload runs only when the voucher detail list is present and
                        // has at least one row. Otherwise the chain jumps straight to GPS, so the
                        // voucher step is optional and always rejoins the chain at GPS.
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

            @Override
            public void callbackUpdateMessageLoading(String result) {

            }
        });
    }

    /**
     * Reached either from customer (when there are no vouchers) or from voucher. Goes on to
     * receivable.
     */
    public void doCreateFileRecordGPS_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                               String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Rekaman GPS, Mohon Tunggu...");

        new UploadTxtRecordGpsToCloud(this, fileTextHeaderJobId, fileTextRecordGps,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countRecorgGps, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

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
     * Uploads the receivable file, then goes on to stock.
     */
    public void doCreateFileReceivable_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                                String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Piutang, Mohon Tunggu...");

        new UploadTxtReceivableToCloud(this, fileTextHeaderJobId, fileTextReceivable,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countReceivables, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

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
     * Uploads the stock file. This is the branching point where the chain either ends or goes on
     * to Picos.
     */
    public void doCreateFileStock_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Stok, Mohon Tunggu...");

        new UploadTxtStockToCloud(this, fileTextHeaderJobId, fileTextStock,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countStocks, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

                TOTAL_ROW_STOCK = countStocks;
                count_suksesstock = countSuccess;
                statusUploadListStock = listStatusUploadToNexCloud;

                // SalesmanUtil is refreshed before its category is read so the branch below uses
                // the current salesman data. Any exception in this block still ends the chain
                // through allFinish, so the caller is never left waiting.
                try {
                    SalesmanUtil.refreshData(SalesmanActivity.this);
                    // Only salesman category "TR" continues on to the Picos upload; every other
                    // category ends the chain here with "Proses Upload Selesai". The stock step is
                    // therefore the last step for non-TR salesmen.
                    if (SalesmanUtil.getSalesmanCategory().equals("TR")) {

                        // For TR salesmen, a result whose text contains "timeout" or "Token" stops
                        // the chain before Picos. The raw result is passed on rather than a fixed
                        // message, so the caller sees the server's text.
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

                                    // This pause branch sends an empty string instead of the "ALL
                                    // FINISIH" marker that the other steps send on pause.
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
     * Last link of the chain. It always reports "Proses Upload Selesai" once onFinishJob arrives,
     * whatever the counts are.
     */
    public void doCreateFilePicos_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                           String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Picos, Mohon Tunggu...");

        new UploadTxtPicosToCloud(this, fileTextHeaderJobId, fileTextPicosList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countPicos, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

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
     * Optional link between customer and GPS. Its results are stored in the TOTAL_ROW_PICOS,
     * count_suksespicos and statusUploadListPicos fields.
     */
    public void doCreateFileVoucher_NEXCLOUD(JobProsesStatus actionLastBatchFile, final String ipkirim,
                                             String actionCode, final JobFinishCallback finishJobCallback) {

        updateLoading("Mengunggah Berkas Voucher, Mohon Tunggu...");

        new UploadTxtVoucherToCloud(this, fileTextHeaderJobId, fileTextVoucherList,
                ipkirim, actionCode, actionLastBatchFile, new JobCallback() {
            // A later Picos upload in the same chain replaces these values.
            @Override
            public void onFinishJob(Object result, String failMessage, Integer countPicos, Integer countFailured, Integer countSuccess, String fileTextHeaderJobId, List<String> listStatusUploadToNexCloud) {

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


              // Gate before GPS: the chain goes on only if the job is still active.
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
     * Builds a new pDialog every time it is called, so the field always refers to the latest
     * dialog. The dialog cannot be cancelled by back or outside taps. The only user action it
     * offers is the optional "Tunda Proses" button.
     */
    @Override
    public void showLoading(final String messageLoading, final Boolean includeButtonCancel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                pDialog = new ProgressDialog(SalesmanActivity.this);
                pDialog.setMessage(messageLoading);
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);

                if(includeButtonCancel){
                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Tunda Proses", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Pressing "Tunda Proses" asks PauseJobPocess to pause. The upload
                            // already in progress is not interrupted; the chain stops at its next
                            // checkActiveJobProcess gate.
                            PauseJobPocess.pauseJobProcess(getApplicationContext(), new PauseLoadingCallBack() {
                                @Override
                                public void showLoading() {
                                    // A replacement dialog is shown while the pause is pending,
                                    // and pDialog now refers to it. As a result, hideLoading and
                                    // updateLoading act on this dialog from then on.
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
     * Reuses the current dialog when it is showing. Otherwise it opens a new one with the pause
     * button, so each upload step brings the dialog back even after it was dismissed.
     */
    @Override
    public void updateLoading(final String messageLoading) {
        // Dialog work must happen on the UI thread; the uploader callbacks may arrive on other
        // threads.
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
     * Dismisses the current pDialog on the UI thread. If dismiss throws, it falls back to hide so
     * the dialog still leaves the screen.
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
     * Updates only pDialog2. Nothing in this class creates pDialog2, so this does nothing unless
     * it has been set elsewhere.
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
     * Shows a message through Helper.pesan on the UI thread, so it can be called from any upload
     * callback.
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
}
