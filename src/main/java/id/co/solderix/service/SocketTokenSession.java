/*
 * Wraps one private SharedPreferences file as a key-value session store for connection settings,
 * credentials, token, cookie and status codes. Each setter writes through a shared editor and
 * commits at once, so values are on disk when the setter returns. Getters fall back to null, false
 * or 0 for absent keys.
 */
package id.co.solderix.service;

import android.content.Context;
import android.content.SharedPreferences;

public class SocketTokenSession {
    private final SharedPreferences pref;
    /**
     * One editor is reused for every write; each commit also flushes any edits still pending on
     * it.
     */
    private final SharedPreferences.Editor editor;
    public static final String TOKEN = "TOKEN";
    public static final String COOKIE = "COOKIE";
    public static final String HOST = "HOST";
    public static final String PORT = "PORT";
    public static final String PATH_SOCKET = "PATH_SOCKET";
    public static final String HOST_CONNECT = "HOST_CONNECT";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String ALLOW_BACKUP = "ALLOW_BACKUP";
    public static final String DEBUG = "DEBUG";
    public static final String PATH_REGISTER = "PATH_REGISTER";
    public static final String HOST_REGISTER = "HOST_REGISTER";
    public static final String PORT_REGISTER = "PORT_REGISTER";
    public static final String IS_RESEND = "IS_RESEND";
    public static final String CODE_RESPONSE = "CODE_RESPONSE";
    public static final String STATUS_CONNECT_SOCKET = "STATUS_CONNECT_SOCKET";

    public SocketTokenSession(Context  context) {
        // Private mode, so only this app can read the file.
        pref = context.getSharedPreferences("SocketTokenSession", Context.MODE_PRIVATE);
        editor = pref.edit();

    }

    public void setSessionString(String key , String val){
        editor.putString(key, val);
        editor.commit();
    }

    public void setSessionBoolean(String key , boolean val){
        editor.putBoolean(key, val);
        editor.commit();
    }

    public void setSessionInteger(String key , int val){
        editor.putInt(key, val);
        editor.commit();
    }

    public String getSessionString(String key){
        return pref.getString(key, null);
    }

    public boolean getSessionBoolean(String key){
        return pref.getBoolean(key, false);
    }

    /**
     * A key stored through another setter type makes getInt throw ClassCastException, so DEBUG and
     * status codes must be written as integers.
     */
    public int getSessionInteger(String key){
        return pref.getInt(key, 0);
    }

    public void clearSessionGlobal(String key){
        editor.remove(key);
        editor.commit();
    }

    /**
     * Also removes the host, port and path settings that the API client reads in its constructor.
     */
    public void sessionClearEverything(){
        editor.clear();
        editor.commit();
    }
}
