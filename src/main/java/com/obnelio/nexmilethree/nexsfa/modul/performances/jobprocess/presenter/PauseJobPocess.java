/*
 * Keeps a pause flag for the job process in JobSession and reads it back through MyJobSession, so
 * callers can show a paused or active state. pauseJobProcess writes YES and activeJobProcess
 * writes NO. checkActiveJobProcess calls onPause only when the stored value equals YES, and
 * onActive for any other value.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter;

import android.content.Context;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.PauseLoadingCallBack;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.JobSession;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;

public class PauseJobPocess {

    public PauseJobPocess() { }

    /**
     * The flag is written before the loading indicator is shown.
     */
    public static void pauseJobProcess(Context context, final PauseLoadingCallBack pauseLoading){
        JobSession.saveOrUpdatePauseJobProcess(context, JobProccessEnumeration.JOB_PAUSE_STATUS.YES.getVal());
        pauseLoading.showLoading();
    }

    public static void activeJobProcess(Context context){
        JobSession.saveOrUpdatePauseJobProcess(context, JobProccessEnumeration.JOB_PAUSE_STATUS.NO.getVal());
    }

    public static void checkActiveJobProcess(PauseCallBack pauseCallBack){
        MyJobSession myJobSession = new MyJobSession();

        // The stored value is the receiver of equals, so a null value throws instead of counting
        // as active.
        if(myJobSession.getPauseJobProcess().equals(JobProccessEnumeration.JOB_PAUSE_STATUS.YES.getVal())) {
            pauseCallBack.onPause("Process paused, Please wait...");
        } else{
            pauseCallBack.onActive("Process active, Please wait...");
        }
    }

}
