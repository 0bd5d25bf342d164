/*
 * Takes a snapshot of four JobSession values when constructed, so JobSession.beginInitialization
 * must have run first, and an existing instance does not see later preference changes.
 * maxCounterResumeJob is static, so its setter changes the value for every instance.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage;

public class MyJobSession {

    public static String testTokenND6 = "TEST_TOKEN_ND6_PLACEHOLDER";
    String tokenND6;

    public static String testTokenNexchief = "TEST_TOKEN_NEXCHIEF_PLACEHOLDER";
    String tokenNexchief;

    public static Integer maxCounterResumeJob = 5;

    String totalPartialSizeSendJobProsess;

    String pauseJobProcess;

    /**
     * Each value is null if its key was never written.
     */
    public MyJobSession(){
        setTokenND6(JobSession.getSession(JobSession.TOKEN_ND6));
        setTokenNexchief(JobSession.getSession(JobSession.TOKEN_NEXCHIEF));
        setTotalPartialSizeSendJobProsess(JobSession.getSession(JobSession.TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS));
        setPauseJobProcess(JobSession.getSession(JobSession.PAUSE_JOB_PROCESS));
    }

    public String getTokenND6() {
        return tokenND6;
    }

    public void setTokenND6(String tokenND6) {
        this.tokenND6 = tokenND6;
    }

    public String getTokenNexchief() {
        return tokenNexchief;
    }

    public void setTokenNexchief(String tokenNexchief) {
        this.tokenNexchief = tokenNexchief;
    }

    public String getTotalPartialSizeSendJobProsess() {
        return totalPartialSizeSendJobProsess;
    }

    /**
     * Parses the stored size string and throws NumberFormatException when it is null or not an
     * integer; after setOnStart it returns 100.
     */
    public Integer getTotalPartialSizeSendJobProsessInteger() { return Integer.parseInt(totalPartialSizeSendJobProsess); }

    public void setTotalPartialSizeSendJobProsess(String totalPartialSizeSendJobProsess) {
        this.totalPartialSizeSendJobProsess = totalPartialSizeSendJobProsess;
    }

    public Integer getMaxCounterResumeJob() {
        return maxCounterResumeJob;
    }

    /**
     * Writes the shared static field, not state of this instance.
     */
    public void setMaxCounterResumeJob(Integer maxCounterResumeJob) {
        MyJobSession.maxCounterResumeJob = maxCounterResumeJob;
    }

    public String getPauseJobProcess() {
        return pauseJobProcess;
    }

    public void setPauseJobProcess(String pauseJobProcess) {
        this.pauseJobProcess = pauseJobProcess;
    }
}
