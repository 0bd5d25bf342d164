/*
 * Static string store over the private "MySession" SharedPreferences file, keyed by the session_
 * constants for admin, sales and su entries, a remember-me flag and a user level.
 * beginInitialization must run first, since every accessor uses the static pref and editor it
 * sets.
 */
package com.obnelio.nexmilethree.nexsfa.util.session;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSession {
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static final String session_adminusername = "adminusername";
    public static final String session_adminpassword = "adminpassword";
    public static final String session_salesusername = "salesusername";
    public static final String session_salespassword = "salespassword";
    public static final String session_remember_me = "rememberme";
    public static final String session_suusername = "suusername";
    public static final String session_supassword = "supassword";
    public static final String session_userlevel = "userlevel";

    public static void beginInitialization(Context context){
        pref = context.getSharedPreferences("MySession", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static void setSessionGlobal(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null for a key that was never set or has been cleared.
     */
    public static String getSessionGlobal(String key){
        return pref.getString(key, null);
    }

    public static void clearSessionGlobal(String key){
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in MySession, not only the constants listed here, and commits
     * synchronously.
     */
    public static void sessionClearEverything(){
        editor.clear();
        editor.commit();
    }
}
