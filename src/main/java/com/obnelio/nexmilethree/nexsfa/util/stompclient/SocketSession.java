/*
 * Static store over the private "SocketTokenSession" SharedPreferences file, with keys named for a
 * socket token, cookie, username, password, registration and connection host settings, and a
 * connection status code. beginInitialization sets the shared static pref and editor; the
 * saveOrUpdate methods call it themselves, while the plain get, set and remove methods rely on an
 * earlier call. String entries and one int entry share the file.
 */
package com.obnelio.nexmilethree.nexsfa.util.stompclient;

import android.content.Context;
import android.content.SharedPreferences;

public class SocketSession {

    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public static final String TOKEN_SOCKET = "TOKEN";
    public static final String USER_SOCKET = "USERNAME";
    public static final String PASSWORD_SOCKET = "PASSWORD";
    public static final String COOKIE_SOCKET = "COOKIE";
    public static final String HOST_REGISTER = "HOST_REGISTER";
    public static final String PORT_REGISTER = "PORT_REGISTER";
    public static final String PATH_REGISTER = "PATH_REGISTER";
    public static final String IS_RESEND = "IS_RESEND";
    public static final String STATUS_CONNECT_SOCKET = "STATUS_CONNECT_SOCKET";

    public static final String HOST_CONNECT = "HOST_CONNECT";
    public static final String HOST = "HOST";
    public static final String PORT = "PORT";
    public static final String PATH_SOCKET = "PATH_SOCKET";
    public static final String ALLOW_BACKUP = "ALLOW_BACKUP";
    public static final String DEBUG = "DEBUG";

    // inisialisasi session socket
    public static void beginInitialization(Context context){
        pref = context.getSharedPreferences("SocketTokenSession", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    //function untuk get, set, remove session
    public static String getSession(String key){
        return pref.getString(key, null);
    }
    /**
     * Returns 400 when the key is absent; reading a key stored as a String this way throws
     * ClassCastException, as does getSession on an int key such as STATUS_CONNECT_SOCKET.
     */
    public static int getSessionInt(String key){
        return pref.getInt(key, 400);
    }
    public static void removeSession(String key){
        editor.remove(key);
        editor.commit();
    }
    public static void setSession(String key, String val){
        editor.putString(key, val);
        editor.commit();
    }
    public static void setSessionInt(String key, int val){
        editor.putInt(key, val);
        editor.commit();
    }

    // function untuk kebutuhan session socket
    public static void saveOrUpdateTokenSocket(Context context, String token){
        beginInitialization(context);

        removeSession(TOKEN_SOCKET);
        setSession(TOKEN_SOCKET, token);
    }

    public static void saveOrUpdateCookieSocket(Context context, String cookie){
        beginInitialization(context);

        removeSession(COOKIE_SOCKET);
        setSession(COOKIE_SOCKET, cookie);
    }

    public static void saveOrUpdateUserSocket(Context context, String username){
        beginInitialization(context);

        removeSession(USER_SOCKET);
        setSession(USER_SOCKET, username);
    }

    public static void saveOrUpdatePasswordSocket(Context context, String password){
        beginInitialization(context);

        removeSession(PASSWORD_SOCKET);
        setSession(PASSWORD_SOCKET, password);
    }

    //status koneksi socket
    public static void saveOrUpdateStatusConnectSocket(Context context, int statusCode){
        beginInitialization(context);

        removeSession(STATUS_CONNECT_SOCKET);
        setSessionInt(STATUS_CONNECT_SOCKET, statusCode);
    }
}
