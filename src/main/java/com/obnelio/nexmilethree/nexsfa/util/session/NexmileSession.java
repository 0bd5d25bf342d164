/*
 * Static string store over the private "NexmileSession" SharedPreferences file.
 * beginInitialization fills the static pref and editor that all other methods share, so it must
 * run before any plain get, set or remove; setOnStart and the saveOrUpdate methods call it
 * themselves. Each write commits synchronously, and the start flow overwrites ON_START and seeds
 * absent USER_ID and VERSION_ND6 entries.
 */
package com.obnelio.nexmilethree.nexsfa.util.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;

public class NexmileSession {
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static final String ON_START = "ON_START";
    public static final String USER_ID = "USER_ID";
    public static final String VERSION_ND6 = "VERSION_ND6";

    /**
     * Before the first call pref and editor are null, so the other methods throw
     * NullPointerException.
     */
    public static void beginInitialization(Context context){
        pref = context.getSharedPreferences("NexmileSession", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static final String AUTHORIZATION_NEXBANK = "AUTHORIZATION_NEXBANK";
    public static final String AUTHORIZATION = "AUTHORIZATION";


    public static void setNexsurveySession(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    public static String getSession(String key){
        return pref.getString(key, null);
    }

    public static void removeNexsurveySession(String key){
        editor.remove(key);
        editor.commit();
    }

    /**
     * Clears every key in the file, including ON_START, USER_ID and values written by
     * setAuthorization.
     */
    public static void removeNexsurveySession(){
        editor.clear();
        editor.commit();
    }

    //OnStart mechanic and id
    public static void setOnStart(Context context, String nexstrive){
        beginInitialization(context);

        removeNexsurveySession(ON_START);
        setNexsurveySession(ON_START, nexstrive);

        // USER_ID and VERSION_ND6 are set to an empty string only when absent, so a stored value
        // is kept across starts.
        if (NullEmptyChecker.isNullOrEmpty(getSession(USER_ID))){
            saveOrUpdateCustomerID(context, "");
        }

        if (NullEmptyChecker.isNullOrEmpty(getSession(VERSION_ND6))){
            saveOrUpdateVersionNd6(context, "");
        }
    }

    public static void removeSession(String key){
        editor.remove(key);
        editor.commit();
    }

    public static void setSession(String key, String val){
        editor.putString(key, val);
        editor.commit();
    }


    /**
     * Removes then rewrites USER_ID in two commits; an empty customerId is stored as "" and counts
     * as missing, so setOnStart rewrites it again.
     */
    public static void saveOrUpdateCustomerID(Context context, String customerId){
        beginInitialization(context);

        removeSession(USER_ID);
        setSession(USER_ID, customerId);
    }

    public static void saveOrUpdateVersionNd6(Context context, String version){
        beginInitialization(context);

        removeSession(VERSION_ND6);
        setSession(VERSION_ND6, version);
    }

    /**
     * Shares the file and editor with setSession, so getSession and getAuthorization read the same
     * entries, null when absent.
     */
    public static void setAuthorization(String key,String value){
        editor.putString(key, value);
        editor.commit();
    }

    public static String getAuthorization(String key){
        return pref.getString(key, null);
    }
}
