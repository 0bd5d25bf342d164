/*
 * Schedules one reconnect attempt per call. It stores the caller's attempt count, waits five
 * seconds in a SleepProcess, then adds one to the count. It calls nextResume while the count stays
 * within the limit and stopResume once the count exceeds it. The limit comes from the caller or
 * from MyJobSession.maxCounterResumeJob.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;

public class ResumeProcess {

    /**
     * Static, so every pending attempt reads and writes this one shared count.
     */
    static Integer RESUME_COUNTER;

    //Process untuk resume ( digunakan ketika ada masalah koneksi yang terputus )
    public static void doResumeProcess(int RESUMECOUNTER, int maxResume, ResumeCallback resumeCallback){
        RESUME_COUNTER = RESUMECOUNTER;
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning(){
                RESUME_COUNTER = RESUME_COUNTER +1;
                // Example with a maximum of 3: a start of 2 becomes 3 and nextResume gets "( 3 x
                // )", while a start of 3 becomes 4 and stopResume runs.
                if(RESUME_COUNTER>maxResume){
                    resumeCallback.stopResume("Koneksi Terputus", RESUME_COUNTER);
                }else{
                    resumeCallback.nextResume("Menghubungkan ulang koneksi ( "+RESUME_COUNTER+" x )", RESUME_COUNTER);
                }
            }
        });
    }

    public static void doResumeProcess(int RESUMECOUNTER, ResumeCallback resumeCallback){
        RESUME_COUNTER = RESUMECOUNTER;
        new SleepProcess().execute(new SleepCallback() {
            @Override
            public void onRunning(){
                RESUME_COUNTER = RESUME_COUNTER +1;
                // Same rule as the other overload, but the limit is read from the session when the
                // delay ends, not when the call is made.
                if(RESUME_COUNTER>MyJobSession.maxCounterResumeJob){
                    resumeCallback.stopResume("Koneksi Terputus", RESUME_COUNTER);
                }else{
                    resumeCallback.nextResume("Menghubungkan ulang koneksi ( "+RESUME_COUNTER+" x )", RESUME_COUNTER);
                }
            }
        });
    }

}
