/*
 * Builds a DownloadInfoModel for each request and hands it, with the shared call map and HTTP
 * client, to a DownloadSubscribe that does the transfer once the observer subscribes. The single
 * instance owns the one OkHttpClient and the map of calls, so every download shares them.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.model.download.DownloadInfoModel;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Runs file downloads from the cloud server into NX2INPUT: each download resumes from the part
 * of the file already on disk and reports its progress to the observer on an I/O thread.
 */
public class DownloadManager {
    private static DownloadManager instance;
    /**
     * Passed to every DownloadSubscribe, so all downloads see one map of Call objects keyed by
     * String.
     */
    private final HashMap<String, Call> downCalls = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient();

    private DownloadManager() {
    }

    /**
     * synchronized so that two threads calling at once can't both see null and each build a
     * manager.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * The target file is always under /NX2INPUT with the given name. subscribeOn moves the
     * DownloadSubscribe work onto an RxJava io() thread, and with no observeOn the observer's
     * callbacks arrive on that same thread.
     */
    public void download(String url, long totalFileSize, String fileName, Context context, DownLoadObserver observer) {
        DownloadInfoModel downloadInfo = new DownloadInfoModel(url, FileUtil.getAbsoluteFile(context, "/NX2INPUT", fileName), totalFileSize);
        Observable.create(new DownloadSubscribe(downloadInfo, downCalls, client, context))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Deletes the downloaded file, so the next download starts from its first byte.
     */
    public void deleteFile(DownloadInfoModel downloadInfo) {
        // A null info is ignored and no file is touched.
        if (downloadInfo != null) {
            downloadInfo.getFile().delete();
        }
    }
}
