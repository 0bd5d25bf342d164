/*
 * Streams one file from the server into local storage as an RxJava source, resuming from the byte
 * count already saved in the download info. On subscribe it emits the starting state and sends a
 * ranged request that carries headers built from session values. It puts the call in the shared
 * map so it can be cancelled, then appends each chunk to the target file and emits the updated
 * info after every chunk. An HTTP error status ends in onError; otherwise the stream completes
 * after the file is closed, even if reading stopped early.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.content.Context;
import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.download.DownloadInfoModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.IOUtil;
import com.obnelio.nexmilethree.nexsfa.util.session.UserSession;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfoModel> {
    private DownloadInfoModel downloadInfo;
    /**
     * Shared with the caller and keyed by URL, so a later download of the same URL replaces the
     * stored call.
     */
    private HashMap<String, Call> downCalls;
    private OkHttpClient mClient;
    private Context context;

    public DownloadSubscribe(DownloadInfoModel mDownloadInfo, HashMap<String, Call> mDownCalls, OkHttpClient mClient, Context context) {
        this.downloadInfo = mDownloadInfo;
        this.downCalls = mDownCalls;
        this.mClient = mClient;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<DownloadInfoModel> e) throws Exception {
        String url = downloadInfo.getUrl();
        long downloadLength = downloadInfo.getProgress(); //已经下载好的长度
        long contentLength = downloadInfo.getTotal();//文件的总长度
        //初始进度信息
        e.onNext(downloadInfo);
        //Range（这个Range是支持断点下载的header设置）
        //跳过已经下载的字节
        Request request = new Request.Builder()
                .addHeader("x-filePath", "/usr/ftpfolder/nd6/sfa/" + UserSession.getSessionGlobal("companyID") + "/" + UserSession.getSessionGlobal("branchID") + "/" + UserSession.getSessionGlobal("ftpDir") + ".zip")
                .addHeader("Range", "bytes=" + downloadLength + "-" + contentLength)
                .addHeader("x-token-nexmile", new MyJobSession().getTokenNexchief())
                .url(url)
                .build();

        // The Range header asks for bytes from the saved progress to the recorded total: progress
        // 1000 and total 5000 give bytes=1000-5000, and progress 0 requests the whole file.
        Call call = mClient.newCall(request);
        downCalls.put(url, call);//把这个添加到call里,方便取消

        // execute blocks the subscribing thread until the response headers arrive.
        Response response = call.execute();
        // An error status is reported as a failed request, which the observer retries a few times.
        if (!response.isSuccessful()) {
            Log.e("ERROR", "HTTP " + response.code());
            response.close();
            e.onError(new Exception("HTTP " + response.code()));
            return;
        }
        File file = FileUtil.getAbsoluteFile(context, "/NX2INPUT", downloadInfo.getFileName());

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // Append mode is required for resuming: the new bytes must follow the part already
            // saved, not replace it. A full response (not 206) restarts the file from the beginning.
            boolean resumed = response.code() == 206;
            if (!resumed) {
                downloadLength = 0;
            }
            fos = new FileOutputStream(file, resumed);
            byte[] buffer = new byte[2048];
            int len;

            // Each read returns up to 2048 bytes. Progress grows by the count actually read, and
            // the same info object is emitted after every write, so observers see the running
            // total.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                downloadLength += len;
                downloadInfo.setProgress(downloadLength);
                e.onNext(downloadInfo);
            }

            fos.flush();
            // The call leaves the map only after a full read; if reading throws, it stays
            // registered.
            downCalls.remove(url);
        } catch (Exception ex) {
            Log.e("ERROR", ex.toString());
        } finally {
            IOUtil.closeAll(is, fos);
        }

        // This is also reached after a read failure, so a receiver has to compare progress with
        // the total to tell a whole file from a partial one.
        e.onComplete();
    }

}
