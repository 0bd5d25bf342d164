/*
 * Drives reconnect attempts through a shared static counter. Each doResumeProcess call stores the
 * starting count, then hands SleepProcess the argument 8 and a callback. When SleepProcess invokes
 * onRunning, the counter is incremented. The caller's callback then gets nextResume while the
 * count is within the limit, or stopResume once it passes the limit. The limit is maxResume, or a
 * fixed 5 in the shorter overload.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.uploadNoo;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepProcess;

public class ResumeProcess {

    /**
     * Static and shared by both overloads, so a second call before an earlier callback fires
     * resets the count that the earlier callback will increment.
     */
    static Integer RESUME_COUNTER;

    public static void doResumeProcess(int startCounter, int maxResume, com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback resumeCallback){
        RESUME_COUNTER = startCounter;
        new SleepProcess().execute(8, new SleepCallback() {
            @Override
            public void onRunning() {
                RESUME_COUNTER = RESUME_COUNTER + 1;
                // Example with maxResume 5: startCounter 4 becomes 5, which gives nextResume;
                // startCounter 5 becomes 6, which gives stopResume.
                if (RESUME_COUNTER > maxResume){
                    resumeCallback.stopResume("Koneksi Terputus", RESUME_COUNTER);
                }else {
                    resumeCallback.nextResume("Menghubungkan ulang koneksi ( "+RESUME_COUNTER+" x )", RESUME_COUNTER);
                }
            }
        });
    }

    public static void doResumeProcess(int startCounter, com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback resumeCallback){
        RESUME_COUNTER = startCounter;
        new SleepProcess().execute(8, new SleepCallback() {
            @Override
            public void onRunning() {
                RESUME_COUNTER = RESUME_COUNTER + 1;
                // Same rule with the limit fixed at 5, so startCounter 5 stops on the first
                // callback.
                if (RESUME_COUNTER > 5){
                    resumeCallback.stopResume("Koneksi Terputus", RESUME_COUNTER);
                }else {
                    resumeCallback.nextResume("Menghubungkan ulang koneksi ( "+RESUME_COUNTER+" x )", RESUME_COUNTER);
                }
            }
        });
    }

    void doUpload(){
         new SleepProcess().execute(2, new SleepCallback() {
            @Override
            public void onRunning() {

            }
        });
    }

}
