/*
 * Starts a file download from the server address held in the parameters and drives a progress
 * dialog from its events. The background step only launches the download with an observer. That
 * observer turns progress into a percentage message and, on completion, either hands the finished
 * file to a Decompress task or reruns the supplied runnable to start over. On an error it waits
 * through SleepProcess and reruns the runnable while the retry count is under five, then gives up
 * with a message and a toast.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.obnelio.nexmilethree.nexsfa.model.download.DownloadInfoModel;
import com.obnelio.nexmilethree.nexsfa.modul.adminmanager.AdminManagerActivity;
import com.obnelio.nexmilethree.nexsfa.modul.journeyplan.extracall.CallBackRefreshAdapter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepProcess;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.ToastUtils;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;

public class DownloadUnzip extends AsyncTask<String, String, String> {
    Activity activity;

    /**
     * This field is static, so the constructor's assignment overwrites it for every instance. The
     * observer reads it at event time to choose between the retry message and the percentage.
     */
    public static int countRequest;
    public static String fileName;
    /**
     * Compared with the reported progress on completion to decide whether the file is whole.
     */
    public static long totalFileSize;
    private ProgressDialog prodial;
    private Runnable runnableDownloadDir;
    private CallBackRefreshAdapter callBackRefreshAdapter;

    private String typeDownload;

    public DownloadUnzip(Activity activity, Runnable runnableDownloadDir, int countRequest, String fileName, long totalFileSize, ProgressDialog prodial, String typeDownload, CallBackRefreshAdapter callBackRefreshAdapter) {
        this.activity = activity;
        this.runnableDownloadDir = runnableDownloadDir;
        this.countRequest = countRequest;
        this.fileName = fileName;
        this.totalFileSize = totalFileSize;
        this.prodial = prodial;
        this.callBackRefreshAdapter = callBackRefreshAdapter;
        this.typeDownload = typeDownload;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... f_url) {
        ParameterUtil.refreshData(activity);
        String url =NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud())+"/api/downloadFile";

        DownloadManager.getInstance().download(url,totalFileSize,fileName,activity, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfoModel value) {
                super.onNext(value);
                float progress = value.getProgress()*100.0F/value.getTotal();
                // While a retry is under way (count above zero), the dialog shows the attempt
                // number instead of a percentage.
                if(countRequest>0){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prodial.setMessage("Mencoba Menghubungkan Ulang Ke "+countRequest);
                        }
                    });
                } else {
                    // One is added and the result is truncated. So 499 of 1000 bytes (49.9) shows
                    // 50, and a finished 1000 of 1000 gives 101, which falls into the capped
                    // branch below.
                    float f = progress + 1;
                    int i = (int)f;
                    if(i>100){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Reaching the cap resets the retry counter kept in
                                // AdminManagerActivity.
                                AdminManagerActivity.countRequest = 0;
                                prodial.setMessage("Downloading  :  "+100+" %");
                            }
                        });

                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                prodial.setMessage("Downloading  :  "+i+" %");
                            }
                        });
                    }
                }
            }
            @Override
            public void onComplete() {
                // downloadInfo is inherited from DownLoadObserver; when it is null, completion
                // does nothing.
                if(downloadInfo!=null){
                    // Progress at least equal to the expected size means the file is whole.
                    // Anything less means the stream ended early, for example after a read error,
                    // and the download starts again.
                    if(downloadInfo.getProgress()>=totalFileSize){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                prodial.setMessage("Mohon menunggu...");
                            }
                        });

                        DownloadUnzip.this.cancel(true);
                        // Decompress is posted to the main looper because an AsyncTask must be
                        // started from the main thread. SERIAL_EXECUTOR runs it after any task
                        // already queued on that executor.
                        HandlerCompat.createAsync(Looper.getMainLooper()).post ( () -> new Decompress(downloadInfo, activity,prodial,typeDownload,callBackRefreshAdapter).
                                executeOnExecutor(AsyncTask.SERIAL_EXECUTOR));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (prodial.isShowing()) prodial.dismiss();
                                ToastUtils.showShort(activity,downloadInfo.getFileName()+" Unduhan Selesai");
                            }
                        });
                    } else {
                        // incomplete download: restart it
                        DownloadUnzip.this.cancel(true);
                        runnableDownloadDir.run();

                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DownloadUnzip.this.cancel(true);
                // The limit is checked against the static countRequest set when this task was
                // built, while the increment below goes to AdminManagerActivity.countRequest.
                if(countRequest<5){
                    new SleepProcess().execute(new SleepCallback() {
                        @Override
                        public void onRunning() {
                            if (prodial.isShowing()) prodial.dismiss();
                            AdminManagerActivity.countRequest++;
                            runnableDownloadDir.run();
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (prodial.isShowing()) prodial.dismiss();
                            prodial.setMessage("Tidak Dapat Terhubung Ke Server");
                        }
                    });
                    // Once the retries run out, a two-second pause comes before the toast, and it
                    // blocks whichever thread delivers onError.
                    try {
                        Thread.sleep(2000);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (prodial.isShowing()) prodial.dismiss();
                                ToastUtils.showShort(activity,"Tidak Dapat Terhubung Ke Server");
                            }
                        });
                    } catch (InterruptedException err){
                        Log.e("ERROR",err.toString());
                        // Restores the interrupt flag, which is cleared when InterruptedException
                        // is caught.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });


        // Returns null once download has been called; results reach the dialog only through the
        // observer callbacks.
        return null;
    }


}
