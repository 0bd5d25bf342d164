/*
 * Keeps a STOMP-over-WebSocket link open for the configured socket user and moves sales-order
 * promotion messages between the server, a local store and the app's screens. The link is built in
 * order: `loginStomp` gets a token and cookie over HTTP (or reuses stored ones) and builds
 * `mStompClient`, `connectStomp` decides whether to connect, and `setStomp` subscribes to the
 * lifecycle and the user topics before connecting. A self-reposting 25 s handler task started in
 * `onStartCommand` reconnects or logs in again. Incoming messages are acknowledged, checked
 * against stored ones, and then either written to the sales-order DAOs or forwarded as local
 * broadcasts; promotion responses must first pass a server-time timeout check. Outgoing calculate,
 * save and cancel requests come from start intents, and all send and subscription disposables
 * share one `CompositeDisposable` that `resetSubscriptions` replaces.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackTimeSocket;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.OkHttpClientRequest;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.RequestCallback;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import id.co.solderix.handler.Stomp;
import id.co.solderix.handler.StompClient;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.ItemSoldDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketAdditionalChargeDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketInDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketOutDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketSalesOrderDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketSalesOrderItemDao;
import id.co.solderix.dto.stomp.StompHeader;
import id.co.solderix.dto.stomp.StompMessage;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.InterfaceAdapter;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Message;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Range;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedSoNumber;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestCancelTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestSaveTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.DeliveredMessageDTO;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketSalesOrderDTO;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.sendsocket.SendToUserDTO;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A started service: `onBind` returns null, so other components drive it through `startService`
 * extras and hear back only through `LocalBroadcastManager` broadcasts on the action strings
 * below.
 */
public class SocketService extends Service {

    /**
     * Action for order-view receivers; the same string is also the extra key that carries the
     * response type, such as "RESP_SUB_NexMileTrans".
     */
    public static final String ACTION_BROADCAST = "com.obnelio.nexmilethree.nexsfa.broadcast";
    /**
     * Action for check-in/out receivers; as with `ACTION_BROADCAST`, the action string doubles as
     * the extra key for the response type.
     */
    public static final String ACTION_BROADCAST_CHECKINOUT =
        "com.obnelio.nexmilethree.nexsfa.broadcast.checkinout";
    private static final String PACKAGE_NAME = "com.obnelio.nexmilethree.nexsfa";
    /**
     * Extra key for the raw inner message text, set for "INFO_TIMEOUT" and for message types with
     * no handler of their own.
     */
    public static final String MESSAGE_INFO = PACKAGE_NAME + ".info";
    /**
     * Used both as the action and as the extra key for connection news. The extra is a boolean
     * from the lifecycle and the heartbeat, but a String payload from the notifsend topic, so
     * receivers must handle both types.
     */
    public static String BROADCAST_ACCESS = "broadcast_data";
    /**
     * Extra key for the payload's request status string, sent with each handled
     * "RESP_SUB_NexMileTrans" response.
     */
    public static final String Req_Status = PACKAGE_NAME+".status";
    private static final String TAG = "SocketService";
    /**
     * 25,000 ms serves as the period of the check loop and as the STOMP heartbeat interval in both
     * directions in `setStomp`.
     */
    private final int heartBeat = 25*1000;
    private StompClient mStompClient;
    private Disposable mRestPingDisposable;
    /**
     * Holds the lifecycle and topic subscriptions and every pending send. `resetSubscriptions`
     * disposes it and puts a new one in its place, which cancels everything added before.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Wait before connecting a client that was rebuilt from a stored token, used only in the
     * stored-token branch of `loginStomp`.
     */
    private final int reconnectDelay = 5000; // 5 seconds
    /**
     * The no-argument `Handler` binds to the looper of the thread that builds the service, which
     * is the main thread. It runs both the check loop and the delayed connect, and `onDestroy`
     * clears both.
     */
    private final Handler checkHandler = new Handler();
    /**
     * Kept so the next `onStartCommand` can remove the task it scheduled before posting a new one.
     */
    private Runnable checkRunnable;
    /**
     * These intents are built once in `onCreate` and reused for every broadcast. Extras put on
     * them stay, so a later broadcast still carries keys set by an earlier one unless they are
     * overwritten.
     */
    Intent intentReceiver;
    Intent intentReceiverViewOrder;
    Intent intentReceiverCheckinOut;
    Intent reqStatus;

    SalesmanUtil salesmanUtil;
    SocketInDao socketInDao;
    SocketOutDao socketOutDao;
    SocketSalesOrderItemDao socketSalesOrderItemDao;
    SocketAdditionalChargeDao socketAdditionalChargeDao;
    SocketSalesOrderDao socketSalesOrderDao;
    SocketSession  socketSession;

    /**
     * Plain Gson for the outer envelopes, the delivery acks and the outgoing wrappers; inner
     * message bodies are parsed by per-type builders that register an `InterfaceAdapter`.
     */
    private Gson mGson = new GsonBuilder().create();


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Loads the DAOs, parameters and session before the first login attempt. Login is tried here
     * unless the stored connect status is 400 or 401.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The DAOs and the utility caches must be ready before `loginStomp`, which reads the
        // socket user and password from `SalesmanUtil`.
        salesmanUtil = new SalesmanUtil();
        socketInDao = new SocketInDao(getApplicationContext());
        socketOutDao = new SocketOutDao(getApplicationContext());
        socketSalesOrderDao = new SocketSalesOrderDao(getApplicationContext());
        socketSalesOrderItemDao = new SocketSalesOrderItemDao(getApplicationContext());
        socketAdditionalChargeDao = new SocketAdditionalChargeDao(getApplicationContext());
        ParameterUtil.refreshData(getApplicationContext());
        SalesmanUtil.refreshData(getApplicationContext());
        // Session values are written through this instance (`setSession`) and read through the
        // static getters; `loginStomp` depends on a saved "TOKEN" being visible to
        // `SocketSession.getSession`.
        socketSession = new SocketSession();
        SocketSession.beginInitialization(
            getApplicationContext()
        );
        // Intents are created here, before any login, because the lifecycle and topic callbacks
        // put extras on them and send them.
        intentReceiver = new Intent(BROADCAST_ACCESS);
        intentReceiverViewOrder = new Intent(ACTION_BROADCAST);
        intentReceiverCheckinOut = new Intent(ACTION_BROADCAST_CHECKINOUT);
        // A stored 400 or 401 (refused credentials) blocks the login here and in the heartbeat
        // until something resets it.
        int status = SocketSession.getSessionInt("STATUS_CONNECT_SOCKET");
        if(status != 400 && status != 401){
            loginStomp();
        }
    }

    /**
     * Called on every start request. Each call replaces the pending self-repeating 25 s check, so
     * only one check runs at a time.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Held in a final local so the anonymous runnable can post itself again on the same
        // handler.
        final Handler handler = checkHandler;
        if (checkRunnable != null) {
            handler.removeCallbacks(checkRunnable);
        }
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                // With a client present, the task reconnects when it is down and only reports
                // state when it is up. With no client, it falls back to a full login.
                if(NullEmptyChecker.isNotNullOrNotEmpty(mStompClient)){
                    if (!mStompClient.isConnected()) {
                        connectStomp();
                    } else {
                        // Sent on every tick while connected, so receivers get `true` every 25 s
                        // as well as on the OPENED event.
                        intentReceiver.putExtra(BROADCAST_ACCESS, mStompClient.isConnected() );
                        LocalBroadcastManager.getInstance(
                            getApplicationContext()).sendBroadcast(intentReceiver);
                    }
                }else{
                    // A login is attempted unless the stored connect status is 400 or 401.
                    // `statusCode` in `loginStomp` overwrites that value after every login request.
                    int status = SocketSession.getSessionInt("STATUS_CONNECT_SOCKET");
                    if(status != 400 && status != 401){
                        loginStomp();
                    }
                }

                // Posting again from inside `run` keeps the loop going until `onDestroy` or the
                // next start removes it. The first run comes 25 s after each start, not at once.
                handler.postDelayed(this, heartBeat);
            }
        };
        // Every start call restarts this 25 s countdown, because the earlier task was removed
        // above.
        handler.postDelayed(checkRunnable, heartBeat);

        // The intent can be null when the system restarts a sticky service. The flags are checked
        // in a fixed order: "cancel_promo" beats "calculate_promo", which beats "save_promo". For
        // example, an intent with both cancel_promo and save_promo set sends only the cancel, and
        // an intent with no flag only reschedules the check.
        if(NullEmptyChecker.isNotNullOrNotEmpty(intent)){
            if(!intent.getBooleanExtra("cancel_promo", false)){
                if(!intent.getBooleanExtra("calculate_promo", false)){
                    if(intent.getBooleanExtra("save_promo", false)){
                        sendSavePromo(intent.getStringExtra("customerID"),
                            intent.getStringExtra("salesNomorOrder"),
                            intent.getStringExtra("transtype"),
                            intent.getStringExtra("time"));
                    }
                }else{
                    sendCalculatePromo(intent.getStringExtra("customerID"),
                        intent.getStringExtra("salesNomorOrder"),
                        intent.getStringExtra("time"));
                }
            }else{
                sendCancelPromo(intent.getStringExtra("salesNomorOrder"),
                    intent.getStringExtra("transtype"),
                    intent.getStringExtra("time"));
            }
        }
        // Sticky, so the system may recreate the service after it is killed and call this with a
        // null intent, which the check above allows.
        return START_STICKY;
    }

    /**
     * Does nothing without a socket user. Without a stored token, it posts the credentials, stores
     * the token and cookie, builds a client and connects at once. With a stored token and no
     * client, it builds the client from the stored values and connects after `reconnectDelay`.
     * With a token and an existing client, it does nothing and leaves reconnects to the check
     * loop.
     */
    public void loginStomp() {

        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if(NullEmptyChecker.isNullOrEmpty(SocketSession.getSession("TOKEN"))){

                // The credentials are also saved to the session as "USERNAME" and "PASSWORD"
                // beside the JSON body.
                JSONObject json = new JSONObject();
                try {
                    json.put("uID", SalesmanUtil.getUserSocket());
                    json.put("pw", SalesmanUtil.getPasswordSocket());
                    socketSession.setSession("USERNAME",
                        SalesmanUtil.getUserSocket() );
                    socketSession.setSession("PASSWORD",
                        SalesmanUtil.getPasswordSocket() );
                } catch (Exception e){
                    Log.e("ERROR",e.toString());
                }
                    // The server answer arrives through `onSuccess`; the HTTP status always goes
                    // to `statusCode`, which stores it.
                    OkHttpClientRequest.requestSyncSocketPost("https://socket.salesnet.example/nexsocket/login", json, new RequestCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {

                            try {
                                // org.json `get` throws `JSONException` for a missing key instead
                                // of returning null, so an answer without "token" or "cookie"
                                // lands in the catch, and no client is built on this attempt.
                                if (result.get("token") != null){
                                    socketSession.setSession("TOKEN", result.getString("token"));
                                }
                                if (result.get("cookie") != null){
                                    // An empty cookie keeps the cookie already stored, which is
                                    // then used in the handshake below.
                                    if (!result.get("cookie").equals("")){
                                        socketSession.setSession("COOKIE", result.getString("cookie"));
                                    }
                                }

                                // The headers are read back from the session, so they hold the new
                                // token and either the new cookie or the one kept from before.
                                Map<String, String> headers = new HashMap<>();
                                headers.put("X-Token-Obnelio", socketSession.getSession("TOKEN"));
                                headers.put("Cookie", "SOCKETSERVER="+socketSession.getSession("COOKIE"));
                                // The handshake headers carry the token and the cookie; the STOMP
                                // CONNECT frame built in `setStomp` carries only the token.
                                mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP,
                                    "wss://socket.salesnet.example/nexsocket-notif/websocket", headers);

                                // Disposing the old subscriptions before connecting stops streams
                                // tied to a previous client from delivering into the shared
                                // intents.
                                resetSubscriptions();
                                // The client was just created and is not connected, so
                                // `connectStomp` goes straight to `setStomp`.
                                connectStomp();
                            }catch (JSONException e){
                                Log.e("ERROR",e.toString());
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // Only logged; because `mStompClient` is still null, the next tick
                            // tries again unless the stored status has become 400 or 401.
                            Log.d("ErrorLoginSocket", "onFailure: " + message);
                        }

                        @Override
                        public void statusCode(int code) {

                            // The HTTP status is stored as the connect status, whatever the
                            // outcome. `onCreate` and the heartbeat read it and try no login
                            // while it is 400 or 401.
                            socketSession.saveOrUpdateStatusConnectSocket(
                                    getApplicationContext(),
                                    code
                            );
                        }
                    });
            }else{
                // A stored token with no client happens after a process restart, when the session
                // survives but the field does not; the stored values are used without a new login.
                if(NullEmptyChecker.isNullOrEmpty(mStompClient)){
                    Map<String, String> headers = new HashMap<>();
                    headers.put("X-Token-Obnelio", SocketSession.getSession("TOKEN"));
                    headers.put("Cookie", "SOCKETSERVER="+SocketSession.getSession("COOKIE"));
                    mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP,
                        "wss://socket.salesnet.example/nexsocket-notif/websocket", headers);

                    resetSubscriptions();

                    // The connect is put off by `reconnectDelay` on the same handler, so
                    // `onDestroy` cancels it too.
                    final Handler handler = checkHandler;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectStomp();
                        }
                    }, reconnectDelay);

                }

            }
        }
    }

    /**
     * Expects `mStompClient` to be set whenever a socket user exists; both callers build or check
     * the client first. If the client is down, `setStomp` does a full subscribe and connect. If it
     * is up, only the cookie is refreshed by posting the stored token, and the new cookie is used
     * the next time a client is built.
     */
    public void connectStomp() {

        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if(!mStompClient.isConnected()){
                setStomp();
            }else{
                OkHttpClientRequest.requestSyncSocketPost("https://socket.salesnet.example/nexsocket/getcookie", SocketSession.getSession("TOKEN"), new RequestCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        try {
                            // As in login, a missing "cookie" key throws and is logged, and an
                            // empty one leaves the stored cookie as it is.
                            if (result.get("cookie") != null) {
                                if (!result.get("cookie").equals("")) {
                                    socketSession.setSession("COOKIE", result.getString("cookie"));
                                }
                            }
                        }catch (JSONException e){
                            Log.e("ERROR",e.toString());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("ErrorLoginSocket", "onFailure: " + message);
                    }

                    @Override
                    public void statusCode(int code) {

                    }
                });
            }

        }
    }

    /**
     * Sets the heartbeats, clears old subscriptions, subscribes to the lifecycle and four user
     * topics, then connects. Subscribing first means the streams are already in place when
     * `connect` starts sending events.
     */
    private  void setStomp(){
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("X-Token-Obnelio", SocketSession.getSession("TOKEN")));
        // Both directions use 25 s; a missed server heartbeat shows up as FAILED_SERVER_HEARTBEAT
        // below.
        mStompClient.withClientHeartbeat(heartBeat).withServerHeartbeat(heartBeat);
        // Resetting here keeps repeated reconnects of the same client from piling up duplicate
        // subscriptions.
        resetSubscriptions();
        Disposable dispLifecycle = mStompClient.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(lifecycleEvent -> {
                // OPENED broadcasts `true`; CLOSED, ERROR and FAILED_SERVER_HEARTBEAT broadcast
                // `false`. None of them reconnects; the 25 s loop sees the client down and calls
                // `connectStomp`.
                switch (lifecycleEvent.getType()) {
                    case OPENED:
                        Log.d(TAG,"connectStomp: " + "Connected");
                        intentReceiver.putExtra(BROADCAST_ACCESS, true);
                        LocalBroadcastManager.getInstance(
                            getApplicationContext()).sendBroadcast(intentReceiver);
                        break;
                    case CLOSED:
                        Log.d(TAG,"Stomp connection closed");
                        // This also disposes this lifecycle subscription and all topic
                        // subscriptions, since they sit in the same composite; the next `setStomp`
                        // adds them again.
                        resetSubscriptions();
                        intentReceiver.putExtra(BROADCAST_ACCESS, false);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                        break;
                    case ERROR:
                        Log.e(TAG, "Stomp connection error", lifecycleEvent.getException());
                        intentReceiver.putExtra(BROADCAST_ACCESS, false);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                        break;
                    case FAILED_SERVER_HEARTBEAT:
                        Log.d(TAG,"Stomp failed server heartbeat");
                        intentReceiver.putExtra(BROADCAST_ACCESS, false);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                        break;
                }
            });
        compositeDisposable.add(dispLifecycle);

        // The main inbound topic: each message is acknowledged, checked against the store, and
        // then handled by its type.
        Disposable dispStompSubscribe = mStompClient.
            topic("/user/obnelio/message")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(message -> {
                Log.d(TAG,"Received " + message.getPayload());

                // The envelope is parsed with plain Gson; its msg field is itself a JSON string,
                // which is parsed again with a type adapter once the type is known.
                ReceivedMessageByUserDTO entity = mGson.fromJson(
                    message.getPayload(),
                    ReceivedMessageByUserDTO.class
                );

                // The delivery ack is sent before the duplicate check, so a repeat message is
                // acknowledged again.
                DeliveredMessageDTO deliveredMessage = new DeliveredMessageDTO(entity.getSmsgID());
                String json = mGson.toJson(deliveredMessage);
                List<StompHeader> headers2 = new ArrayList<>();
                headers2.add(new StompHeader("X-Token-Obnelio", socketSession.getSession("TOKEN")));
                headers2.add(new StompHeader("destination","/nexsocket/delivMsg"));
                headers2.add(new StompHeader("Content-Type","application/json;charset=UTF-8"));
                // When the client is down, the handler returns here, so the message is neither
                // acknowledged nor stored nor handled.
                if(!mStompClient.isConnected()){
                    return;
                }
                compositeDisposable.add(mStompClient.send(new StompMessage(
                    "SEND",
                    headers2,
                    json)
                )
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        Log.d(TAG, "STOMP echo send successfully");
                    }, throwable -> {
                        Log.e(TAG, "Error send STOMP echo", throwable);
                    }));
                // Skip messages that were already stored
                ReceivedMessageByUserDTO temp = socketInDao.getReceivedMessageByUserDTO(entity.getSmsgID());
                // The message is handled only when its smsgID differs from the stored record's.
                // Then, if sender, msgID and msgSeq all match the stored record, it returns
                // without storing. For example, the same sender and msgID with msgSeq 2 against a
                // stored 1 is inserted and handled, while all three equal is ignored.
                if (!(entity.getSmsgID().equals(temp.getSmsgID()))) {
                    if ((entity.getSndUID().equals(temp.getSndUID()))) {
                        if(entity.getMsgID().equals(temp.getMsgID())){
                            if (entity.getMsgSeq() == temp.getMsgSeq()) {
                                return;
                            }else{
                                socketInDao.doInsert(entity);
                            }
                        }else{
                            socketInDao.doInsert(entity);
                        }
                    }else{
                        socketInDao.doInsert(entity);
                    }
                    // Each response type is a separate branch; every other type falls through to
                    // the final else, which forwards the raw text.
                    if(entity.getType().equals("RESP_REQ_PromotionActivity")){
                        GsonBuilder builder = new GsonBuilder();
                        // The adapter tells Gson which concrete class to build for the `iData`
                        // payload field; each branch registers the class its response type
                        // carries.
                        builder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataReceivedPromotion.class));
                        Message entity2 = builder.create().fromJson(entity.getMsg(), Message.class);
                        // The callback runs when the server time arrives. OkHttp `enqueue` calls
                        // it on a background thread, so the DAO writes and broadcasts inside
                        // happen off the main thread.
                        CallBackTimeSocket callBackTimeSocket= new CallBackTimeSocket() {
                            @Override
                            public void time(String time) {
                                // The server time and the message timestamp are both parsed with
                                // this pattern in the device time zone; a mismatch throws
                                // `ParseException`, which is logged, and the response is dropped.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date1 = simpleDateFormat.parse(time);
                                    Date date2 = simpleDateFormat.parse(
                                            entity2.getObnelio_message().getHeader().getTimestamp()
                                    );

                                    Calendar calDate = Calendar.getInstance();

                                    calDate.setTimeInMillis(date2.getTime());

                                    // Only handle the response if it arrived before the socket timeout
                                    calDate.add(Calendar.SECOND,Integer.valueOf(ParameterUtil.getTimeoutsocket()));
                                    // Example: header timestamp 10:00:00 and a timeout of 30 give
                                    // a deadline of 10:00:30. A server time of 10:00:20 passes,
                                    // but 10:00:30 does not, because `after` is strict. A
                                    // non-numeric timeout throws `NumberFormatException`, which
                                    // this catch does not cover.
                                    if(calDate.getTime().after(date1)){
                                        // The header is written before the items, and the
                                        // broadcast goes out only after both writes.
                                        insertSalesOrder(
                                                (DataReceivedPromotion) entity2.getObnelio_message().getPayload().getData()
                                        );
                                        insertSalesOrderItem(
                                                (DataReceivedPromotion) entity2.getObnelio_message().getPayload().getData()
                                        );
                                        intentReceiverViewOrder.putExtra(ACTION_BROADCAST,"RESP_REQ_PromotionActivity");
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverViewOrder);
                                    }
                                } catch (ParseException e) {
                                    Log.e("ERROR",e.toString());
                                }
                            }
                        };
                        // The response is acted on only inside the callback, once the server time
                        // has come back.
                        getCurrentTime(callBackTimeSocket);
                    }else if(entity.getType().equals("INFO_TIMEOUT")){
                        // Timeout notices skip the time check and the store and go straight to the
                        // order view with the message text.
                        intentReceiverViewOrder.putExtra(ACTION_BROADCAST,"INFO_TIMEOUT");
                        intentReceiverViewOrder.putExtra(MESSAGE_INFO,entity.getMsg());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverViewOrder);
                    }else if(entity.getType().equals("RESP_CAN_NexMileTrans")){
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataRequestCancelTransaction.class));
                        Message entity2 = builder.create().fromJson(entity.getMsg(), Message.class);
                        CallBackTimeSocket callBackTimeSocket= new CallBackTimeSocket() {
                            @Override
                            public void time(String time) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date1 = simpleDateFormat.parse(time);
                                    Date date2 = simpleDateFormat.parse(entity2.getObnelio_message().getHeader().getTimestamp());
                                    Calendar calDate = Calendar.getInstance();
                                    calDate.setTimeInMillis(date2.getTime());
                                    calDate.add(Calendar.SECOND,Integer.valueOf(ParameterUtil.getTimeoutsocket()));
                                    if(calDate.getTime().after(date1)){
                                        // After the local rows are removed, both the check-in/out
                                        // and the order-view receivers are told.
                                        deletePromo((DataRequestCancelTransaction)entity2.getObnelio_message().getPayload().getData());
                                        intentReceiverCheckinOut.putExtra(ACTION_BROADCAST_CHECKINOUT,"RESP_CAN_NexMileTrans");
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverCheckinOut);
                                        intentReceiverViewOrder.putExtra(ACTION_BROADCAST,"RESP_CAN_NexMileTrans");
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverViewOrder);
                                    }
                                } catch (ParseException e) {
                                    Log.e("ERROR",e.toString());
                                }
                            }
                        };
                        getCurrentTime(callBackTimeSocket);
                    }
                    else if(entity.getType().equals("RESP_SUB_NexMileTrans")){
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataReceivedSoNumber.class));
                        Message entity2 = builder.create().fromJson(entity.getMsg(), Message.class);
                        // Taken out before the time request and captured by the callback, so both
                        // outcome paths below use the same object.
                        DataReceivedSoNumber data = (DataReceivedSoNumber) entity2.getObnelio_message().getPayload().getData();
                        CallBackTimeSocket callBackTimeSocket= new CallBackTimeSocket() {
                            @Override
                            public void time(String time) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date1 = simpleDateFormat.parse(time);
                                    Date date2 = simpleDateFormat.parse(entity2.getObnelio_message().getHeader().getTimestamp());
                                    Calendar calDate = Calendar.getInstance();
                                    calDate.setTimeInMillis(date2.getTime());
                                    calDate.add(Calendar.SECOND,Integer.valueOf(ParameterUtil.getTimeoutsocket()));
                                    if(calDate.getTime().after(date1)){
                                        // Either of the two accepted status strings marks the
                                        // order as saved through `updateOrderH`; any other status
                                        // instead updates product stock from the returned data.
                                        if((entity2.getObnelio_message().getPayload().getHeader().getReqStatus().equals("BERHASIL"))||
                                            (entity2.getObnelio_message().getPayload().getHeader().getReqStatus().equals("SUCCESS"))
                                        ){
                                            updateOrderH(
                                                data
                                            );

                                        }else{
                                            data.getDetail();
                                            socketSalesOrderItemDao.doUpdateListProductStock(
                                                data
                                            );
                                        }
                                        intentReceiverViewOrder.putExtra(ACTION_BROADCAST,"RESP_SUB_NexMileTrans");
                                        // Receivers get the raw status string so they can tell the
                                        // two outcomes apart.
                                        intentReceiverViewOrder.putExtra(Req_Status,entity2.getObnelio_message().getPayload().getHeader().getReqStatus());
                                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverViewOrder);
                                    }
                                } catch (ParseException e) {
                                    Log.e("ERROR",e.toString());
                                }
                            }
                        };
                        getCurrentTime(callBackTimeSocket);
                    }else{
                        // Only `MESSAGE_INFO` is set here; a type value left on these reused
                        // intents by an earlier message is sent along unchanged.
                        intentReceiverViewOrder.putExtra(MESSAGE_INFO,entity.getMsg());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverViewOrder);
                        intentReceiverCheckinOut.putExtra(MESSAGE_INFO,entity.getMsg());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiverCheckinOut);
                    }

                }

            }, throwable -> {
                // A topic error ends only this subscription; it comes back when `setStomp` runs
                // again.
                Log.e(TAG, "Error on subscribe topic", throwable);
            });
        compositeDisposable.add(dispStompSubscribe);

        // Payloads are forwarded as a String under `BROADCAST_ACCESS`, the same key that carries
        // the boolean connection state.
        Disposable dispStompSubscribeNotif = mStompClient.
            topic("/user/obnelio/notifsend")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(message -> {
                Log.d(TAG,"Received " + message.getPayload());
                Log.d(TAG,"connectStomp: " + message.getPayload());
                intentReceiver.putExtra(BROADCAST_ACCESS, message.getPayload());
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);

            }, throwable -> {
                Log.e(TAG, "Error on subscribe topic", throwable);
            });
        compositeDisposable.add(dispStompSubscribeNotif);
        // Status messages are only acknowledged, to a separate destination; nothing is stored or
        // broadcast.
        Disposable dispStompSubscribeStatus = mStompClient.
            topic("/user/obnelio/status")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(message -> {
                Log.d(TAG,"Received " + message.getPayload());
                ReceivedMessageByUserDTO entity = mGson.fromJson(
                    message.getPayload(),
                    ReceivedMessageByUserDTO.class
                );
                DeliveredMessageDTO deliveredMessage = new DeliveredMessageDTO(entity.getSmsgID());
                String json = mGson.toJson(deliveredMessage);
                List<StompHeader> headers2 = new ArrayList<>();
                headers2.add(new StompHeader("X-Token-Obnelio", socketSession.getSession("TOKEN")));
                headers2.add(new StompHeader("destination","/nexsocket/deliveredreceive"));
                headers2.add(new StompHeader("Content-Type","application/json;charset=UTF-8"));
                if(!mStompClient.isConnected()){
                    return;
                }
                compositeDisposable.add(mStompClient.send(new StompMessage(
                    "SEND",
                    headers2,
                    json)
                )
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        Log.d(TAG, "STOMP echo send successfully");
                    }, throwable -> {
                        Log.e(TAG, "Error send STOMP echo", throwable);
                    }));

            }, throwable -> {
                Log.e(TAG, "Error on subscribe topic", throwable);
            });
        compositeDisposable.add(dispStompSubscribeStatus);

        // Pong frames are received and logged; nothing is stored, acknowledged or broadcast.
        Disposable dispStompSubscribePong = mStompClient.
            topic("/user/pong")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(message -> {
                Log.d(TAG,"Received " + message.getPayload());
                ReceivedMessageByUserDTO entity = mGson.fromJson(
                    message.getPayload(),
                    ReceivedMessageByUserDTO.class
                );
            }, throwable -> {
                Log.e(TAG, "Error on subscribe topic", throwable);
            });
        compositeDisposable.add(dispStompSubscribePong);

        // The connect comes last, after every stream above is subscribed.
        mStompClient.connect(headers);

    }

    /**
     * Builds a cancel request from the stored order's transaction number and manual PO number and
     * sends it wrapped for the destination user. It needs a stored order for `salesNomorOrder` and
     * an existing `mStompClient`; the reply comes back as "RESP_CAN_NexMileTrans" on the message
     * topic.
     */
    public void sendCancelPromo(String salesNomorOrder,String transType, String time){

        List<StompHeader> headers3 = new ArrayList<>();
        String session = socketSession.getSession("TOKEN");
        headers3.add(new StompHeader("X-Token-Obnelio", session));
        headers3.add(new StompHeader("destination", "/nexsocket/senduser"));
        headers3.add(new StompHeader("content-type","application/json;charset=UTF-8"));

        // One UUID serves as the inner header's message_id and as the outer wrapper's id.
        UUID uuid = UUID.randomUUID();
        SocketSalesOrderDTO entity2 = new SocketSalesOrderDTO();
        SocketSalesOrderDTO entity = socketSalesOrderDao.getEntitySocketSalesOrder(salesNomorOrder);
        DataRequestCancelTransaction dataRequestCancelTransaction = new DataRequestCancelTransaction();
        dataRequestCancelTransaction.setCompanyId(ParameterUtil.getCompanyId());
        dataRequestCancelTransaction.setBranchId(ParameterUtil.getBranchId());
        dataRequestCancelTransaction.setDivisionId(SalesmanUtil.getSalesmanDivision());
        dataRequestCancelTransaction.setTransNumber(entity.getTransNumber());
        dataRequestCancelTransaction.setManualPONumber(entity.getManualPONumber());
        dataRequestCancelTransaction.setTransType(transType);

        Message entity3 = new Message();
        entity3.getObnelio_message().getPayload().setData(dataRequestCancelTransaction);
        entity3.getObnelio_message().getHeader().getAction().setClass_name("Socket");
        entity3.getObnelio_message().getHeader().getAction().setType_name("CAN_NexMileTrans");
        entity3.getObnelio_message().getHeader().setMessage_id(
            uuid.toString()
        );
        // Every outgoing request sets an empty password and the same fixed version string in its
        // inner header.
        entity3.getObnelio_message().getHeader().setPassword("");
        entity3.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
        entity3.getObnelio_message().getHeader().setTimestamp(time);
        entity3.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
        entity3.getObnelio_message().getHeader().setVersion("5.5.4");
        // The request is built first and then dropped if the client is down; nothing is queued for
        // later.
        if(!mStompClient.isConnected()){
            return;
        }

        // The inner `Message` is serialized into a string field of the wrapper, so the whole frame
        // body is JSON holding an escaped JSON string.
        SendToUserDTO sendToUserDTO = new SendToUserDTO(
                SalesmanUtil.getDestinationSocket(),
            "nexmile",
            "CAN_NexMileTrans",
            uuid.toString(),
            1,
            mGson.toJson(entity3)

        );
        compositeDisposable.add(mStompClient.send(new StompMessage(
            "SEND",
            headers3,
            mGson.toJson(
                sendToUserDTO
            )
        )).compose(applySchedulers()).subscribe(() -> {
                Log.d(TAG, "STOMP echo send successfully");
            }, throwable -> {
                Log.e(TAG, "Error send STOMP echo", throwable);
            }));
    }

    /**
     * Copies the order header fields of a promotion response into a sales-order row, updating it
     * when `isHaveDataSalesOrder` finds one and inserting it otherwise, then always runs
     * `doUpdateValueOrderH` with the same values.
     */
    public void insertSalesOrder(DataReceivedPromotion data){

        SocketSalesOrderDTO salesOrderDTO = new SocketSalesOrderDTO();

        salesOrderDTO.setCompanyID(data.getCompanyId());
        salesOrderDTO.setBranchID(data.getBranchId());
        salesOrderDTO.setDivisionID(data.getDivisionId());
        salesOrderDTO.setManualPONumber(data.getManualPONumber());
        salesOrderDTO.setSalesorderDate(data.getSalesOrderDate());
        salesOrderDTO.setSoldToCustomerID(data.getSoldToCustomerID());
        salesOrderDTO.setTopID(data.getTopID());

        salesOrderDTO.setDiscount1(data.getDiscount1());
        salesOrderDTO.setDiscount2(data.getDiscount2());
        salesOrderDTO.setDiscount3(data.getDiscount3());

        salesOrderDTO.setTotalGrossAmount(data.getTotalGrossAmount());
        salesOrderDTO.setTotalDiscount1(data.getTotalDiscount1());
        salesOrderDTO.setTotalDiscount2(data.getTotalDiscount2());
        salesOrderDTO.setTotalDiscount3(data.getTotalDiscount3());
        salesOrderDTO.setTotalNetAmount(data.getTotalNetAmount());

        if(socketSalesOrderDao.isHaveDataSalesOrder(salesOrderDTO)){
            socketSalesOrderDao.doUpdate(salesOrderDTO);
        }else{
            socketSalesOrderDao.doInsert(salesOrderDTO);
        }
        socketSalesOrderDao.doUpdateValueOrderH(salesOrderDTO);

    }

    /**
     * Only the manual PO number and transaction number are set, as the lookup and update keys. An
     * order with no stored row is left alone.
     */
    public void updateOrderH(DataReceivedSoNumber data){
        SocketSalesOrderDTO salesOrderDTO = new SocketSalesOrderDTO();
        salesOrderDTO.setManualPONumber(
            data.getManualPONumber()
        );
        salesOrderDTO.setTransNumber(
            data.getTransNumber()
        );
        if(socketSalesOrderDao.isHaveDataSalesOrder(salesOrderDTO)){

            socketSalesOrderDao.doUpdateSavePromotionRequest(salesOrderDTO);
            socketSalesOrderDao.doUpdateSavePromotionRequestOrderH(salesOrderDTO);

        }
    }

    /**
     * The keys come from the payload's nested data. For a stored order, the DAO deletes and
     * updates run in this fixed order: order, items, order-detail values, free goods, order-header
     * values, additional charges. An order with no stored row changes nothing.
     */
    public void deletePromo(DataRequestCancelTransaction data){
        SocketSalesOrderDTO salesOrderDTO = new SocketSalesOrderDTO();
        salesOrderDTO.setTransNumber(((DataRequestCancelTransaction) data.getData()).getTransNumber());
        salesOrderDTO.setManualPONumber(((DataRequestCancelTransaction) data.getData()).getManualPONumber());

        if(socketSalesOrderDao.isHaveDataSalesOrder(salesOrderDTO)){
            socketSalesOrderDao.doDeleteSocketSalesOrder(salesOrderDTO);
            socketSalesOrderDao.doDeleteSocketSalesOrderItem(salesOrderDTO);
            socketSalesOrderDao.doUpdateValueOrderD(salesOrderDTO);
            socketSalesOrderDao.doDeleteFreeGood(salesOrderDTO);
            socketSalesOrderDao.doUpdateValueOrderH(salesOrderDTO);
            socketSalesOrderDao.doDeleteSocketAdditionalCharge(salesOrderDTO);

        }
    }

    /**
     * All returned item lines are written in one list call; the header comes from
     * `insertSalesOrder`, which the caller runs first.
     */
    public void insertSalesOrderItem(DataReceivedPromotion data){

        socketSalesOrderItemDao.doInsertList(data);

    }

    /**
     * Clears the stored promotion result for this order and then asks the server to recalculate
     * it. The clearing comes before the connection checks, so a disconnected call leaves the order
     * with no stored result and sends nothing.
     */
    public void sendCalculatePromo(String customerID,String salesNomorOrder,String time){

        socketSalesOrderDao.removeAllDataByManualPONumber(salesNomorOrder);
        socketSalesOrderItemDao.removeAllDataByManualPONumber(salesNomorOrder);

        UUID uuid = UUID.randomUUID();

        List<StompHeader> headers3 = new ArrayList<>();
        String session = socketSession.getSession("TOKEN");
        headers3.add(new StompHeader("X-Token-Obnelio", session));
        headers3.add(new StompHeader("destination", "/nexsocket/senduser"));
        headers3.add(new StompHeader("content-type","application/json;charset=UTF-8"));


        DataRequestPromotion entity = new DataRequestPromotion();

        // Try-with-resources closes the item DAO on every path, including the early returns below;
        // any exception is only logged.
        try(ItemSoldDao itemSoldDao = new ItemSoldDao(getApplicationContext());){

            entity.setCompanyId(ParameterUtil.getCompanyId());
            entity.setBranchId(ParameterUtil.getBranchId());
            entity.setDivisionId(SalesmanUtil.getSalesmanDivision());
            entity.setManualPONumber(salesNomorOrder);
            entity.setSalesmanId(SalesmanUtil.getSalesmanId());
            entity.setCustomerId(customerID);
            entity.setTransactionDate(SalesmanUtil.getDatafeeddate());

            // The request carries every sold item recorded locally for this order number.
            entity.setItems(itemSoldDao.getListBySalesNomorOrder(salesNomorOrder));

            Message entity2 = new Message();
            entity2.getObnelio_message().getPayload().setData(entity);
            entity2.getObnelio_message().getHeader().getAction().setClass_name("Socket");
            entity2.getObnelio_message().getHeader().getAction().setType_name("REQ_PromotionActivity");
            entity2.getObnelio_message().getHeader().setMessage_id(uuid.toString());
            entity2.getObnelio_message().getHeader().setPassword("");
            entity2.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
            entity2.getObnelio_message().getHeader().setTimestamp(time);
            entity2.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
            entity2.getObnelio_message().getHeader().setVersion("5.5.4");
            // An empty `Range` and size 0 are put in the payload header of both the calculate and
            // the save request.
            entity2.getObnelio_message().getPayload().getHeader().setRange(new Range());
            entity2.getObnelio_message().getPayload().getHeader().setSize(0);

            // Unlike the cancel and save senders, this one also returns when no client has been
            // built yet.
            if(!NullEmptyChecker.isNotNullOrNotEmpty(mStompClient)){
                return;
            }
            if(!mStompClient.isConnected()){
                return;
            }

            compositeDisposable.add(mStompClient.send(new StompMessage(
                "SEND",
                headers3,
                    mGson.toJson(
                        new SendToUserDTO(
                                SalesmanUtil.getDestinationSocket(),
                            "nexmile",
                            "REQ_PromotionActivity",
                            uuid.toString(),
                            1,
                            mGson.toJson(entity2)

                        )
                    )
            )).compose(applySchedulers()).subscribe(() -> {
                    Log.d(TAG, "STOMP echo send successfully");
                }, throwable -> {
                    Log.e(TAG, "Error send STOMP echo", throwable);
                }));
        } catch (Exception e){
            Log.e("ERROR",e.toString());
        }

    }

    /**
     * Sends the order for saving, using the discounts and totals stored by `insertSalesOrder` from
     * an earlier calculate response. This call therefore depends on a prior
     * "RESP_REQ_PromotionActivity" having been handled for the same order number. The reply comes
     * back as "RESP_SUB_NexMileTrans".
     */
    public void sendSavePromo(String customerID,String salesNomorOrder,
                              String transType,String time){

            UUID uuid = UUID.randomUUID();

            List<StompHeader> headers3 = new ArrayList<>();
            String session = socketSession.getSession("TOKEN");
            headers3.add(new StompHeader("X-Token-Obnelio", session));
            headers3.add(new StompHeader("destination", "/nexsocket/senduser"));
            headers3.add(new StompHeader("content-type","application/json;charset=UTF-8"));


                // Opens its own order DAO rather than using the field, so both DAOs here are
                // closed when the block ends; any exception is logged and nothing is sent.
                try (
                        SocketSalesOrderDao salesOrderDao = new SocketSalesOrderDao(getApplicationContext());
                        ItemSoldDao itemSoldDao = new ItemSoldDao(getApplicationContext());
                ){

                    SocketSalesOrderDTO socketSalesOrderDTO = salesOrderDao.getEntitySocketSalesOrder(salesNomorOrder);
                    DataRequestSaveTransaction entity = new DataRequestSaveTransaction();
                    entity.setCompanyId(ParameterUtil.getCompanyId());
                    entity.setBranchId(ParameterUtil.getBranchId());
                    entity.setDivisionId(SalesmanUtil.getSalesmanDivision());
                    entity.setManualPONumber(salesNomorOrder);
                    entity.setSalesmanId(SalesmanUtil.getSalesmanId());
                    entity.setSoldToCustomerID(customerID);
                    entity.setSalesOrderDate(SalesmanUtil.getDatafeeddate());

                    entity.setTopID(socketSalesOrderDTO.getTopID());
                    entity.setDiscount1(socketSalesOrderDTO.getDiscount1());
                    entity.setDiscount2(socketSalesOrderDTO.getDiscount2());
                    entity.setDiscount3(socketSalesOrderDTO.getDiscount3());

                    entity.setTotalGrossAmount(socketSalesOrderDTO.getTotalGrossAmount());
                    entity.setTotalDiscount1(socketSalesOrderDTO.getTotalDiscount1());
                    entity.setTotalDiscount2(socketSalesOrderDTO.getTotalDiscount2());
                    entity.setTotalDiscount3(socketSalesOrderDTO.getTotalDiscount3());
                    entity.setTotalNetAmount(socketSalesOrderDTO.getTotalNetAmount());

                    entity.setTransType(transType);

                    // The detail lines come from the item-sold store by product code, not from the
                    // stored promotion items.
                    entity.setDetail(itemSoldDao.getListDetailProductCode(salesNomorOrder));
                    Message entity2 = new Message();
                    entity2.getObnelio_message().getPayload().setData(entity);
                    entity2.getObnelio_message().getHeader().getAction().setClass_name("Socket");
                    entity2.getObnelio_message().getHeader().getAction().setType_name("SUB_NexMileTrans");
                    entity2.getObnelio_message().getHeader().setMessage_id(uuid.toString());
                    entity2.getObnelio_message().getHeader().setPassword("");
                    entity2.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
                    entity2.getObnelio_message().getHeader().setTimestamp(time);
                    entity2.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
                    entity2.getObnelio_message().getHeader().setVersion("5.5.4");
                    entity2.getObnelio_message().getPayload().getHeader().setRange(new Range());
                    entity2.getObnelio_message().getPayload().getHeader().setSize(0);
                    // Returning inside the try still closes both DAOs; the request is dropped, not
                    // queued.
                    if(!mStompClient.isConnected()){
                        return;
                    }
                    compositeDisposable.add(mStompClient.send(new StompMessage(
                        "SEND",
                            headers3,
                            mGson.toJson(new SendToUserDTO(
                                    SalesmanUtil.getDestinationSocket(),
                                    "nexmile",
                                    "SUB_NexMileTrans",
                                    uuid.toString(),
                                    1,
                                    mGson.toJson(entity2)

                            ))
                            )).compose(applySchedulers()).subscribe(() -> {
                        Log.d(TAG, "STOMP echo send successfully");
                    }, throwable -> {
                        Log.e(TAG, "Error send STOMP echo", throwable);
                    }));
            } catch (Exception e){
                    Log.e("ERROR",e.toString());
                }
    }


    /**
     * Every send subscribes on the IO scheduler, reports on the main thread and disposes on a new
     * thread, so the log callbacks run on the main thread.
     */
    protected CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The old composite cannot be reused after `dispose`, so a new one must be created before
     * anything else is added.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Disconnects the client, removes every task from the handler (the check loop and any delayed
     * connect) and disposes all subscriptions and pending sends.
     */
    @Override
    public void onDestroy() {
        if(NullEmptyChecker.isNotNullOrNotEmpty(mStompClient)){
            mStompClient.disconnect();
        }
        checkHandler.removeCallbacksAndMessages(null);
        if (mRestPingDisposable != null) mRestPingDisposable.dispose();
        if (compositeDisposable != null) compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Fetches the server's current time over HTTP, with a fresh OkHttp client each call, and
     * passes the "time" string to the callback on OkHttp's background thread.
     */
    private void getCurrentTime(final CallBackTimeSocket callBackTimeSocket){


        Request request = new Request.Builder()
            .url("https://socket.salesnet.example/nexsocket/getservertime")
            .addHeader("Content-Type", "application/json")
            .build();

        // 10 s to connect and write and 30 s to read, so in the worst case a promotion response
        // waits about 30 s before its timeout check runs.
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS);

        OkHttpClient client = mBuilder.build();
        Call call = client.newCall(request);
        Call call1 = client.newCall(request);

        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    callBackTimeSocket.time(
                        String.valueOf(new JSONObject(""))
                    );

                } catch (JSONException ex){
                    Log.e("ERROR",ex.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body without a "time" key throws `JSONException`, which is logged, and the
                // callback is not invoked, so that response is never handled.
                try {
                    callBackTimeSocket.time(
                        new JSONObject(response.body().string()).getString("time")
                    );
                } catch (JSONException ex){
                    Log.e("ERROR",ex.toString());
                }
            }
        });


    }

}
