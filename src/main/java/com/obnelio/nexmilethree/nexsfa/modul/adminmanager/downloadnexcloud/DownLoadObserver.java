/*
 * Base RxJava Observer for download progress: it keeps the Disposable from onSubscribe and the
 * latest emitted DownloadInfoModel in protected fields for subclasses, and it only logs errors.
 */
package com.obnelio.nexmilethree.nexsfa.modul.adminmanager.downloadnexcloud;

import android.util.Log;

import com.obnelio.nexmilethree.nexsfa.model.download.DownloadInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownLoadObserver implements Observer<DownloadInfoModel> {
    protected Disposable d;
    protected DownloadInfoModel downloadInfo;

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfoModel downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ERROR", e.toString());
    }

}
