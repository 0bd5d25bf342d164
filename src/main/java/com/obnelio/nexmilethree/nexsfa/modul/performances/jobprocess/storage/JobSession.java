/*
 * Wraps a private SharedPreferences file named "JobSession" that stores job-process settings as
 * strings: an on-start value, two tokens, a pause status and a partial send size. The preferences
 * object and its editor are static and shared, so beginInitialization must run before any plain
 * get, set or remove call, or that call hits null fields. Each saveOrUpdate method re-initializes
 * from its Context, removes the key and then writes it again. Every change is saved through a
 * synchronous commit.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class JobSession {

    /**
     * Set only by beginInitialization; each call replaces both with a fresh preferences handle and
     * a new editor.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferences pref;

    public static final String ON_START = "ON_START";
    public static final String TOKEN_ND6 = "TOKEN_ND6";
    public static final String TOKEN_NEXCHIEF = "TOKEN_NEXCHIEF";
    public static final String TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS = "TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS";
    public static final String PAUSE_JOB_PROCESS = "PAUSE_JOB_PROCESS";

    public static void beginInitialization(Context context) {
        pref = context.getSharedPreferences("JobSession", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static void setJobSession(String name, String value) {
        editor.putString(name, value);
        editor.commit();
    }

    public static String getSession(String key) {
        // Returns null when the key has never been written.
        return pref.getString(key, null);
    }

    public static void removeJobSession(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in the file, including ON_START and all token and setting keys.
     */
    public static void removeJobSession() {
        editor.clear();
        editor.commit();
    }

    /**
     * Always overwrites the stored values: both tokens are blanked, the pause status becomes the
     * enumeration's NO value and the partial send size becomes "100". After each write the value
     * is read back and written once more if it reads as null or empty. Any token saved earlier is
     * lost.
     */
    public static void setOnStart(Context context, String onStartCallback) {
        beginInitialization(context);
        removeJobSession(ON_START);
        setJobSession(ON_START,onStartCallback);
        saveOrUpdateTokenND6(context, "");
        if (NullEmptyChecker.isNullOrEmpty(getSession(TOKEN_ND6))) saveOrUpdateTokenND6(context, "");
        saveOrUpdateTokenNexchief(context, "");
        if (NullEmptyChecker.isNullOrEmpty(getSession(TOKEN_NEXCHIEF))) saveOrUpdateTokenNexchief(context, "");
        saveOrUpdatePauseJobProcess(context, JobProccessEnumeration.JOB_PAUSE_STATUS.NO.getVal());
        if (NullEmptyChecker.isNullOrEmpty(getSession(PAUSE_JOB_PROCESS))) saveOrUpdatePauseJobProcess(context, JobProccessEnumeration.JOB_PAUSE_STATUS.NO.getVal());
        saveOrUpdateTotalPartialSizeSendJobProcess(context,"100");
        if (NullEmptyChecker.isNullOrEmpty(getSession(TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS))) saveOrUpdateTotalPartialSizeSendJobProcess(context,"100");
    }

    public static void removeSession(String key) {
        editor.remove(key);
        editor.commit();
    }

    public static void setSession(String name, String value) {
        editor.putString(name, value);
        editor.commit();
    }

    public static void saveOrUpdateTokenND6(Context context, String tokenND6) {
        beginInitialization(context);
        removeSession(TOKEN_ND6);
        setSession(TOKEN_ND6,tokenND6);
    }

    public static void saveOrUpdateTokenNexchief(Context context, String tokenNexchief) {
        beginInitialization(context);
        removeSession(TOKEN_NEXCHIEF);
        setSession(TOKEN_NEXCHIEF,tokenNexchief);
    }

    public static void saveOrUpdateTotalPartialSizeSendJobProcess(Context context, String totalPartialSizeSendJobProcess) {
        beginInitialization(context);
        removeSession(TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS);
        setSession(TOTAL_PARTIAL_SIZE_SEND_JOB_PROCESS,totalPartialSizeSendJobProcess);
    }

    public static void saveOrUpdatePauseJobProcess(Context context, String pauseJobProcess) {
        beginInitialization(context);
        removeSession(PAUSE_JOB_PROCESS);
        setSession(PAUSE_JOB_PROCESS,pauseJobProcess);

    }
}
