/*
 * Drives the socket server's HTTP account calls (register, login, cookie refresh, logout) using
 * connection settings and credentials kept in SocketTokenSession. The constructor builds two base
 * addresses from stored host, port and path keys. Each call then runs asynchronously through
 * Retrofit and reports to a CallbackHandler, or, for the cookie refresh, only to preferences and
 * the log. Login stores the token and cookie that the cookie and logout calls later send, so it
 * must succeed first. Session writes happen inside response callbacks, after the calling method
 * has already returned.
 */
package id.co.solderix.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.co.solderix.dto.RegisterUserDTO;
import id.co.solderix.dto.socket_api_dto.getcookie.GetCookieResponseDTO;
import id.co.solderix.dto.socket_api_dto.login.LoginDTO;
import id.co.solderix.dto.socket_api_dto.login.LoginResponseDTO;
import id.co.solderix.dto.socket_api_dto.logout.LogoutResponseDTO;
import id.co.solderix.handler.CallbackHandler;
import id.co.solderix.retrofit.ApiService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocketAPIClientService {

    private static final String TAG = "SocketAPIClientService";
    /**
     * Static, so every new instance overwrites the addresses that all instances use.
     */
    private static String APIRegister;
    private static String APISocket;
    /**
     * Preference store that supplies settings and receives the results of login, cookie and
     * logout.
     */
    private final SocketTokenSession socketToken;

    public SocketAPIClientService(Context context) {
        socketToken = new SocketTokenSession(context);
        // Registration falls back to the socket HOST when HOST_REGISTER is null or empty.
        String HOST_REGISTER = socketToken.getSessionString(SocketTokenSession.HOST);

        if(socketToken.getSessionString(SocketTokenSession.HOST_REGISTER) != null && !socketToken.getSessionString(SocketTokenSession.HOST_REGISTER).equals("")){
            HOST_REGISTER = socketToken.getSessionString(SocketTokenSession.HOST_REGISTER);

        }

        if(socketToken.getSessionString(SocketTokenSession.PORT_REGISTER) != null && !socketToken.getSessionString(SocketTokenSession.PORT_REGISTER).equals("")){
            APIRegister = HOST_REGISTER + ":" + socketToken.getSessionString(SocketTokenSession.PORT_REGISTER);

        }else{
            APIRegister = HOST_REGISTER;
        }

        if(socketToken.getSessionString(SocketTokenSession.PORT) != null && !socketToken.getSessionString(SocketTokenSession.PORT).equals("")){
            APISocket = socketToken.getSessionString(SocketTokenSession.HOST) + ":" + socketToken.getSessionString(SocketTokenSession.PORT) + socketToken.getSessionString(SocketTokenSession.PATH_SOCKET);

        }else{
            APISocket = socketToken.getSessionString(SocketTokenSession.HOST) + socketToken.getSessionString(SocketTokenSession.PATH_SOCKET);
        }
    }

    public void register(RegisterUserDTO registerUser,
                         final CallbackHandler registerHandler) {
        // Posts to the stored PATH_REGISTER, resolved against the registration address. Any 2xx
        // status counts as success, and the body is only logged.
        ApiService.endpoint(APIRegister, "YOUR_REGISTER_TOKEN").register(socketToken.getSessionString(SocketTokenSession.PATH_REGISTER),registerUser).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Verbose logging is on only when DEBUG is stored as 10; the unset default of
                    // 0 keeps it off.
                    if (socketToken.getSessionInteger(SocketTokenSession.DEBUG) == 10) {
                        Log.d(TAG, "Register Socket: " + response.body().toString());
                    }
                    registerHandler.onSuccess();
                } else {
                    registerHandler.onFailed(response.toString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Network or conversion errors land here; the handler gets the throwable's
                // message, which may be null.
                Log.d(TAG, t.toString());
                registerHandler.onFailed(t.getMessage());
            }
        });
    }

    public void login(final CallbackHandler loginHandler) {

        // Credentials come from preferences, so they must be stored before login is called.
        String username = socketToken.getSessionString(SocketTokenSession.USERNAME);
        String password =socketToken.getSessionString(SocketTokenSession.PASSWORD);
        final LoginDTO login = new LoginDTO(username, password);
        // Login passes an empty token, unlike the cookie and logout calls, which send the stored
        // TOKEN.
        ApiService.endpoint(APISocket, "").login(login).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                try {
                    if (response.isSuccessful()) {
                        Gson gson = new GsonBuilder().create();
                        // The untyped body is serialized back to JSON and parsed into the response
                        // DTO, a round trip that maps Retrofit's generic object onto typed fields.
                        LoginResponseDTO loginResponse = gson.fromJson(gson.toJson(response.body()), LoginResponseDTO.class);

                        socketToken.setSessionString(SocketTokenSession.TOKEN, loginResponse.getToken());
                        socketToken.setSessionString(SocketTokenSession.COOKIE, loginResponse.getCookie());
                        // STATUS_CONNECT_SOCKET records the HTTP status of the last successful
                        // login, such as 200, and is cleared on logout.
                        socketToken.setSessionInteger(SocketTokenSession.STATUS_CONNECT_SOCKET, response.code());

                        if (socketToken.getSessionInteger(SocketTokenSession.DEBUG) == 10) {
                            Log.d(TAG, "Login Socket: " + loginResponse);
                        }

                        loginHandler.onSuccess();
                    } else {

                        loginHandler.onFailed(response.toString());

                    }
                } catch (Exception e) {
                    // Any exception while parsing or storing, such as a null DTO, reaches onFailed
                    // rather than escaping the callback.
                    Log.e(TAG, "ERROR " + e);
                    loginHandler.onFailed(e.toString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());

                loginHandler.onFailed(t.getMessage());
            }
        });
    }

    public void getCookie() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Sends the stored TOKEN and a JSON content type. There is no handler, so callers learn of
        // the new cookie only by reading COOKIE afterwards.
        ApiService.endpoint(APISocket, socketToken.getSessionString(SocketTokenSession.TOKEN)).getCookie(headers).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    try {
                        // Only status 200 updates COOKIE; other 2xx codes, non-2xx replies, parse
                        // errors and network failures leave the stored cookie unchanged.
                        switch (response.code()) {
                            case 200:
                                Gson gson = new GsonBuilder().create();
                                GetCookieResponseDTO cookie = gson.fromJson(gson.toJson(response.body()), GetCookieResponseDTO.class);

                                socketToken.setSessionString(SocketTokenSession.COOKIE, cookie.getCookie());
                                if (socketToken.getSessionInteger(SocketTokenSession.DEBUG) == 10) {
                                    Log.d(TAG, "Get cookie socket: " + cookie);
                                }
                        }

                    } catch (Exception e) {
                        Log.e(TAG, "ERROR " + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Log.d(TAG, t.toString());
            }
        });
    }

    public void logout(final CallbackHandler logoutHandler) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        ApiService.endpoint(APISocket, socketToken.getSessionString(SocketTokenSession.TOKEN)).logout(headers).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response.isSuccessful()) {
                        Gson gson = new GsonBuilder().create();
                        // Parsed only for the debug log, but a parse failure still skips clearing
                        // the token and reports onFailed.
                        LogoutResponseDTO logoutResponse = gson.fromJson(gson.toJson(response.body()), LogoutResponseDTO.class);

                       // Only TOKEN and STATUS_CONNECT_SOCKET are removed; COOKIE, credentials and
                       // connection settings stay stored.
                       socketToken.clearSessionGlobal(SocketTokenSession.TOKEN);
                        socketToken.clearSessionGlobal(SocketTokenSession.STATUS_CONNECT_SOCKET);

                        if (socketToken.getSessionInteger(SocketTokenSession.DEBUG) == 10) {
                            Log.d(TAG, "Logout Socket " + logoutResponse.toString());

                        }


                        logoutHandler.onSuccess();
                    } else {

                        logoutHandler.onFailed(response.toString());

                    }
                } catch (Exception e) {
                    Log.e(TAG, "ERROR " + e);
                    logoutHandler.onFailed(e.toString());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                logoutHandler.onFailed(t.getMessage());
                Log.d(TAG, t.toString());
            }
        });
    }
}
