/*
 * Runs as a started Android service that holds one STOMP client connection, sends user and group
 * messages and pings, and relays inbound messages, delivery statuses, send notifications and pongs
 * to the app through LocalBroadcastManager. Other components drive it by broadcasting
 * RECEIVE_COMMAND intents, and the inner CommandReceiver maps each intent's "type" extra to a
 * login, logout, connect, send or disconnect call. Startup runs login, which fetches a token when
 * the session has none and then calls connectStomp. connectStomp builds a client, resets the
 * shared CompositeDisposable, attaches the lifecycle and topic subscriptions, and connects. When
 * the session flag ALLOW_BACKUP is set, outgoing messages are first stored through
 * SocketOutDatabase, and resendMessageNotSent replays the rows its DAO returns.
 */
package id.co.solderix.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.co.solderix.database.socket_out.SocketOut;
import id.co.solderix.database.socket_out.SocketOutDatabase;
import id.co.solderix.database.socket_out.SocketOutResponse;
import id.co.solderix.dto.DeliveredMessageDTO;
import id.co.solderix.dto.ReceivedDeliveryByUserDTO;
import id.co.solderix.dto.ReceivedMessageByUserDTO;
import id.co.solderix.dto.ReceivedPongDTO;
import id.co.solderix.dto.SendToGroupDTO;
import id.co.solderix.dto.SendToUserDTO;
import id.co.solderix.dto.SystemResponseDTO;
import id.co.solderix.dto.stomp.StompHeader;
import id.co.solderix.dto.stomp.StompMessage;
import id.co.solderix.handler.CallbackHandler;
import id.co.solderix.handler.NotificationSendHandler;
import id.co.solderix.handler.ReceiveMessageHandler;
import id.co.solderix.handler.ReceivedDestinationHandler;
import id.co.solderix.handler.ReceivedPongHandler;
import id.co.solderix.handler.Stomp;
import id.co.solderix.handler.StompClient;
import id.co.solderix.handler.TimeHandler;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocketClientService extends Service {
    private static final String TAG = "SocketClientService";

    private StompClient client;
    private CompositeDisposable compositeDisposable;
    private SocketAPIClientService socketAPIClient;
    private SocketTokenSession socketToken;
    /**
     * Static, so the value read from the "HOST_CONNECT" session key in onCreate is shared by every
     * instance and is what createStompClient connects to.
     */
    private static String APIConnect;
    private SocketOutDatabase socketOutDatabase;

    /**
     * Created once in onCreate and reused for every broadcast. Each putExtra overwrites the
     * previous value under the same key, so a receiver only sees the latest payload.
     */
    private Intent intentReceiver, intentReceiveMessage, intentDeliveredMessage, intentNotificationSend;

    private CommandReceiver commandReceiver;
    /**
     * Action names for local broadcasts. RECEIVE_COMMAND is the one this service listens on; the
     * others are sent out. Each outgoing action name is also used as the extra key for its
     * payload, and BROADCAST_ACCESS carries the connected/disconnected boolean.
     */
    public static String BROADCAST_ACCESS = "broadcast_data";
    public static String RECEIVE_COMMAND = "receive_command";
    public static String RECEIVE_MESSAGE = "receive_message";
    public static String DELIVERED_MESSAGE = "delivered_message";
    public static String NOTIFICATION_SEND = "notification_send";
    public static String PONG = "pong";
    private Intent intentPong;

    /**
     * The same value is applied to both the client and the server heartbeat on every connect().
     */
    private final int heartBeat = 25000;

    /**
     * Shared Gson used to parse topic payloads and to build delivery acknowledgements.
     */
    private final Gson mGson = new GsonBuilder().create();

    private final TimeHandler time = new TimeHandler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(TAG, "Lifecycle : onStartCommand");
        // START_STICKY lets the system recreate the service after it is killed. onCreate then runs
        // again, which logs in and reconnects.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "Lifecycle : onCreate");
        // These collaborators must exist before login() below, because createStompClient, the
        // insert methods and every session check read them.
        socketAPIClient = new SocketAPIClientService(getApplicationContext());
        socketToken = new SocketTokenSession(getApplicationContext());
        APIConnect  = socketToken.getSessionString("HOST_CONNECT");

        socketOutDatabase = SocketOutDatabase.getInstance(getApplicationContext());

        intentReceiver = new Intent(BROADCAST_ACCESS);
        intentReceiveMessage = new Intent(RECEIVE_MESSAGE);
        intentDeliveredMessage = new Intent(DELIVERED_MESSAGE);
        intentNotificationSend = new Intent(NOTIFICATION_SEND);

        commandReceiver = new CommandReceiver();
        intentPong = new Intent(PONG);
        // The receiver is registered before login so that commands broadcast during startup reach
        // this service. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                commandReceiver, new IntentFilter(RECEIVE_COMMAND)
        );

        login();
        // Stored unsent messages are resent after the command receiver is registered and after
        // login starts.
        if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
            if(socketToken.getSessionBoolean("IS_RESEND")){
                resendMessageNotSent();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "Lifecycle : onDestroy");
        // The receiver is unregistered first and the subscriptions are then disposed, so no
        // command or topic callback runs against the service after it is destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(
                commandReceiver
        );
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Disposing cancels every lifecycle and topic subscription and any pending send tied to the
     * previous client. A new CompositeDisposable is needed because RxJava immediately disposes
     * anything added to an already disposed composite.
     */
    private void resetSubscriptions() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads the rows getMessageNotSend returns for the current date and turns each into a user or
     * group DTO, using the row's isGroup flag. If any row's retry count is a positive multiple of
     * 5, it reconnects once. It then sends every DTO and calls updateRetrySend for that message id
     * and sequence.
     */
    public void resendMessageNotSent(){

        List<SendToUserDTO> userDTO = new ArrayList<>();
        List<SendToGroupDTO> groupDTO = new ArrayList<>();
        try{
            List<SocketOutResponse> socketOuts =
                    socketOutDatabase.socketOutDao().getMessageNotSend(time.getCurrentDate());

            if(!socketOuts.isEmpty()){
                // DEBUG level 10 turns on the verbose logging used throughout this service.
                if(socketToken.getSessionInteger("DEBUG") == 10){
                    Log.d(TAG,"Resend "+socketOuts.size()+" message");
                }
                boolean connectSocket = false;
                for(SocketOutResponse socketOut : socketOuts){
                    // Example: retry counts 0 and 3 leave connectSocket false, while 5 or 10 set
                    // it to true. One matching row is enough to trigger a single connect() for the
                    // whole batch.
                    if(socketOut.getRetrySend() > 0 && socketOut.getRetrySend() % 5 == 0){
                        connectSocket = true;
                    }
                    if(socketOut.isGroup()){
                        groupDTO.add(
                                new SendToGroupDTO(socketOut.getUserReceiverId(),
                                        socketOut.getSourceSender(),
                                        socketOut.getMessageType(),
                                        socketOut.getMessage(),
                                        socketOut.getMessageId(),
                                        socketOut.getMessageSeq()
                                )
                        );
                    }
                    else{
                        userDTO.add(
                                new SendToUserDTO(socketOut.getUserReceiverId(),
                                        socketOut.getSourceSender(),
                                        socketOut.getMessageType(),
                                        socketOut.getMessage(),
                                        socketOut.getMessageId(),
                                        socketOut.getMessageSeq()
                                )
                        );
                    }
                }
                // connect() dereferences client, so this path needs connectStomp to have created a
                // client earlier.
                if(connectSocket){
                    connect();
                }
                // Because ALLOW_BACKUP is on in this path, sendMessageUser finds the existing row
                // by id and sequence and does not insert it again. The retry update runs as soon
                // as the send is queued, not when the server confirms it.
                for(SendToUserDTO out : userDTO){
                    sendMessageUser(out);
                    socketOutDatabase.socketOutDao().updateRetrySend(
                            out.getMsgID(), out.getMsgSeq(), time.getCurrentDate()
                    );
                }

                // A group resend on a disconnected client triggers connectStomp instead of
                // sending, but its retry count is still increased here.
                for(SendToGroupDTO out : groupDTO){
                    sendMessageGroup(out);
                    socketOutDatabase.socketOutDao().updateRetrySend(
                            out.getMsgID(), out.getMsgSeq(), time.getCurrentDate()
                    );
                }
            }
        }catch (Exception e){
            Log.e(TAG, "ERROR "+e);
        }

    }

    /**
     * The new client must be created before resetSubscriptions, so that the lifecycle and topic
     * subscriptions below attach to it. All topics are subscribed before connect() is called.
     */
    public void connectStomp() {
        createStompClient();
        resetSubscriptions();


        //Create callback if client is connected or not
        Disposable dispLifecycle = client.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    // Every event except OPENED broadcasts false. Only CLOSED also tears down the
                    // subscriptions.
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            Log.d(TAG, "connectStomp: Connected");
                            intentReceiver.putExtra(BROADCAST_ACCESS, true);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                            break;
                        case ERROR:
                            Log.e(TAG, "Stomp connection error", lifecycleEvent.getException());
                            intentReceiver.putExtra(BROADCAST_ACCESS, false);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                            break;
                        case CLOSED:
                            Log.d(TAG, "Stomp connection closed");
                            intentReceiver.putExtra(BROADCAST_ACCESS, false);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                            // This disposes the composite, and dispLifecycle is inside it, so
                            // after a CLOSED event no further lifecycle or topic events arrive
                            // until connectStomp runs again.
                            resetSubscriptions();
                            break;
                        // A missed server heartbeat is only reported; nothing here reconnects.
                        case FAILED_SERVER_HEARTBEAT:
                            Log.d(TAG, "Stomp failed server heartbeat");
                            intentReceiver.putExtra(BROADCAST_ACCESS, false);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
                            break;
                    }
                });
        compositeDisposable.add(dispLifecycle);

        subscribeReceiveMessage();
        subscribeNotificationSend();
        subscribeMessageReceivedDestination();
        subscribePong();

        connect();
    }

    /**
     * The token and cookie taken from the session become handshake headers. A null COOKIE is
     * concatenated into the literal text "SOCKETSERVER=null".
     */
    private void createStompClient() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Token-Obnelio", socketToken.getSessionString("TOKEN"));
        headers.put("Cookie", "SOCKETSERVER="+socketToken.getSessionString("COOKIE"));
        client = Stomp.over(Stomp.ConnectionProvider.OKHTTP,
                APIConnect, headers);
        if(socketToken.getSessionInteger("DEBUG") == 10){
            Log.d(TAG,"Create stomp client ");
        }
    }

    public void connect(){
        // The heartbeat is configured on the existing client before each connect. The same token
        // and cookie pair is then passed again as StompHeader objects.
        client.withClientHeartbeat(heartBeat).withServerHeartbeat(heartBeat);


        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
        headers.add(new StompHeader("Cookie", "SOCKETSERVER="+socketToken.getSessionString("COOKIE")));
        client.connect(headers);
    }

    /**
     * With no stored TOKEN, connectStomp runs only from the API login's onSuccess callback; on
     * failure the error is logged and no client is built. With a stored token, it connects at once
     * without checking the token first.
     */
    public void login(){
        if (socketToken.getSessionString("TOKEN") == null)
        {
            Log.d(TAG, "loginGetToken ");
            socketAPIClient.login(new CallbackHandler() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "onSuccess LoginSocket : " + socketToken.getSessionString("TOKEN"));
                    connectStomp();
                }

                @Override
                public void onFailed(String message) {
                    Log.d(TAG, "onFailed: " + message);
                }
            });
        }
        else
        {
            Log.d(TAG, "Token :  "+socketToken.getSessionString("TOKEN"));
            connectStomp();
        }
    }

    /**
     * Session values are cleared only after the server-side logout succeeds. With client set to
     * null, sendMessageUser and ping return early and group sends are skipped until a later login
     * builds a new client.
     */
    public void logout(){

        socketAPIClient.logout(new CallbackHandler() {
            @Override
            public void onSuccess() {
                socketToken.clearSessionGlobal("TOKEN");
                socketToken.clearSessionGlobal("COOKIE");
                socketToken.clearSessionGlobal("STATUS_CONNECT_SOCKET");
                client = null;

                intentReceiver.putExtra(BROADCAST_ACCESS, false);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiver);
            }

            @Override
            public void onFailed(String message) {
                Log.d(TAG, "logout onFailed: " + message);
            }
        });
    }

    /**
     * login is chained from the success callback, so it runs after TOKEN is cleared and takes its
     * token-fetch branch if the cleared key reads back as null.
     */
    public void logoutAndLogin(){
        socketAPIClient.logout(new CallbackHandler() {
            @Override
            public void onSuccess() {
                socketToken.clearSessionGlobal("TOKEN");
                socketToken.clearSessionGlobal("COOKIE");
                socketToken.clearSessionGlobal("STATUS_CONNECT_SOCKET");
                client = null;

                login();
            }

            @Override
            public void onFailed(String message) {
                Log.d(TAG, "logout onFailed: " + message);
            }
        });
    }

    /**
     * getStatusCode serves as an existence check. A null result means no row exists for this
     * (msgID, msgSeq) pair, so a new row is inserted with status 0, retry 0, an empty system id
     * and socketIn id 0. An existing row is left untouched, so the pair acts as a unique key.
     */
    private void insertMessageUser(SendToUserDTO dto){

        Integer cek = socketOutDatabase.socketOutDao().getStatusCode(
                dto.getMsgID(), dto.getMsgSeq());
        if(cek == null){
            SocketOut value = new SocketOut();
            value.setMessageId(dto.getMsgID());
            value.setMessageSeq(dto.getMsgSeq());
            value.setUserReceiverId(dto.getToUID());
            value.setGroup(false);
            value.setMessage(dto.getMsg());
            value.setMessageType(dto.getType());
            value.setSourceSender(dto.getSrcSender());
            value.setStatusCode(0);
            value.setSystemMessageId("");
            value.setSocketInId(0);
            value.setRetrySend(0);
            value.setCreatedBy("system");
            value.setCreatedDate(time.getCurrentDate());
            value.setUpdatedBy("system");
            value.setUpdatedDate(time.getCurrentDate());
            socketOutDatabase.socketOutDao().insertMessage(value);
            if(socketToken.getSessionInteger("DEBUG") == 10){
                Log.d(TAG,"Insert send user to database: "+value);
            }
        }else {
            if(socketToken.getSessionInteger("DEBUG") == 10){
                Log.d(TAG, "Duplication message user");
            }
        }
    }

    /**
     * Same as insertMessageUser, except the group name goes into userReceiverId and group is true.
     * resendMessageNotSent reads that flag to rebuild a SendToGroupDTO.
     */
    private void insertMessageGroup(SendToGroupDTO dto){
        Integer cek = socketOutDatabase.socketOutDao().getStatusCode(
                dto.getMsgID(), dto.getMsgSeq());
        if(cek == null){
            SocketOut value = new SocketOut();
            value.setMessageId(dto.getMsgID());
            value.setMessageSeq(dto.getMsgSeq());
            value.setUserReceiverId(dto.getToGName());
            value.setGroup(true);
            value.setMessage(dto.getMsg());
            value.setMessageType(dto.getType());
            value.setSourceSender(dto.getSrcSender());
            value.setStatusCode(0);
            value.setSystemMessageId("");
            value.setSocketInId(0);
            value.setRetrySend(0);
            value.setCreatedBy("system");
            value.setCreatedDate(time.getCurrentDate());
            value.setUpdatedBy("system");
            value.setUpdatedDate(time.getCurrentDate());
            socketOutDatabase.socketOutDao().insertMessage(value);
            if(socketToken.getSessionInteger("DEBUG") == 10){
                Log.d(TAG,"Insert send group to database: "+value);
            }
        }else {
            if(socketToken.getSessionInteger("DEBUG") == 10){
                Log.d(TAG, "Duplication message group");
            }
        }
    }

    /**
     * The row is stored before the client is checked, so a message sent with no client is still
     * kept for resend. This path does not check isConnected, and a failed send is only logged.
     */
    public void sendMessageUser(final SendToUserDTO dto) {
        if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
            insertMessageUser(dto);
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
        headers.add(new StompHeader("destination", "/nexsocket/senduser"));
        headers.add(new StompHeader("content-type", "application/json;charset=UTF-8"));

        if (client == null) {
            return;
        }
        Gson gson = new GsonBuilder().create();
        // The disposable is kept in the composite, so resetSubscriptions or onDestroy cancels a
        // send that is still pending.
        compositeDisposable.add(client.send(new StompMessage("MESSAGE", headers, gson.toJson(dto)))
                .compose(applySchedulers())
                .subscribe(() -> Log.d(TAG, "STOMP echo send successfully"), throwable -> {
                    Log.e(TAG, "Error send STOMP echo", throwable);
                }));
    }

    /**
     * Persists first like sendMessageUser, but only sends when the client exists and is connected.
     * Otherwise, with a client, it asks for a reconnect; either way it relies on the stored row
     * being resent later.
     */
    public void sendMessageGroup(final SendToGroupDTO dto) {
        if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
            insertMessageGroup(dto);
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
        headers.add(new StompHeader("destination", "/nexsocket/sendgroup"));
        headers.add(new StompHeader("content-type", "application/json;charset=UTF-8"));

        if (client == null) {
            Log.d(TAG, "Send group skipped, no client");
        }else{
            if(client.isConnected()){
                Gson gson = new GsonBuilder().create();
                compositeDisposable.add(client.send(new StompMessage("MESSAGE", headers, gson.toJson(dto)))
                        .compose(applySchedulers())
                        .subscribe(() -> Log.d(TAG, "STOMP echo send successfully"), throwable -> {
                            Log.e(TAG, "Error send STOMP echo", throwable);
                        }));
            }else{
                // connectStomp builds a new client and resubscribes. This dto is not sent in this
                // call.
                connectStomp();
            }
        }
    }

    /**
     * Sends the literal body "PING". When the client exists but is not connected, it rebuilds the
     * connection instead, and this ping is not sent.
     */
    public void ping(){

        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
        headers.add(new StompHeader("destination", "/nexsocket/ping"));
        headers.add(new StompHeader("content-type", "application/json;charset=UTF-8"));

        if (client == null) {
            return;
        }
        if(client.isConnected()) {
            compositeDisposable.add(client.send(new StompMessage("MESSAGE", headers, "PING"))
                    .compose(applySchedulers())
                    .subscribe(() -> Log.d(TAG, "STOMP echo ping successfully"), throwable -> {
                        Log.e(TAG, "Error ping STOMP echo", throwable);
                    }));
        }else{
            connectStomp();
        }
    }

    /**
     * Sends subscribe on the io scheduler, their completion and error callbacks run on the Android
     * main thread, and disposal happens on a new thread.
     */
    protected CompletableTransformer applySchedulers() {
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For each payload, it parses the message and sends an acknowledgement carrying its SmsgID.
     * Only after that send completes is the raw payload broadcast on RECEIVE_MESSAGE. Storing
     * through ReceiveMessageHandler does not wait for the acknowledgement; it runs right after the
     * send is queued.
     */
    public void subscribeReceiveMessage(){

        if(socketToken.getSessionInteger("DEBUG") == 10){
            Log.d(TAG,"Subscribe receive message ");
        }

        Disposable dispTopic = client.topic("/user/obnelio/message")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {

                    ReceivedMessageByUserDTO messages =
                            mGson.fromJson(topicMessage.getPayload(), ReceivedMessageByUserDTO.class);


                    DeliveredMessageDTO dtoMessage = new DeliveredMessageDTO(messages.getSmsgID());
                    String json = mGson.toJson(dtoMessage);

                    //send delivery
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
                    headers.add(new StompHeader("destination", "/nexsocket/delivMsg"));
                    headers.add(new StompHeader("Content-Type", "application/json;charset=UTF-8"));
                    // Returning here also skips the storage step below, so a message that arrives
                    // while disconnected is neither acknowledged, stored nor broadcast.
                    if(!client.isConnected()){
                        return;
                    }
                    // Acknowledgements use the "SEND" command, while outgoing user, group and ping
                    // frames use "MESSAGE".
                    compositeDisposable.add(client.send(new StompMessage("SEND", headers, json))
                            .compose(applySchedulers())
                            .subscribe(() -> {
                                Log.d(TAG, "STOMP echo send successfully");
                                intentReceiveMessage.putExtra(RECEIVE_MESSAGE, topicMessage.getPayload());
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentReceiveMessage);
                            }, throwable -> {
                                Log.e(TAG, "Error send STOMP echo", throwable);
                            }));

                    ReceiveMessageHandler handler = new ReceiveMessageHandler(getApplicationContext());
                    handler.setDTO(messages);
                    if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                        handler.insertMessage();
                    }

                }, throwable -> {
                    Log.e(TAG, "Error on subscribe topic", throwable);
                });

        compositeDisposable.add(dispTopic);
    }

    public void subscribeNotificationSend(){

        if(socketToken.getSessionInteger("DEBUG") == 10){
            Log.d(TAG,"Subscribe notification send ");
        }

        Disposable dispTopic = client.topic("/user/obnelio/notifsend")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    Log.d(TAG, "Received " + topicMessage.getPayload());

                    SystemResponseDTO dto = null;
                    // Two payload formats are accepted. Text containing "SystemResponse" is parsed
                    // by hand below, and anything else is read as JSON into SystemResponseDTO.
                    if(topicMessage.getPayload().contains("SystemResponse")){

                        try {
                            // Fields are matched by position: code, msgID, msgSeq, message.
                            // Example: "SystemResponseDTO{code=200, msgID=abc, msgSeq=1,
                            // message=ok}" splits into four parts. Cutting each at '=' gives
                            // "=200", "=abc", "=1" and "=ok}", and the steps below yield 200,
                            // "abc", 1 and "ok".
                            String[] split = topicMessage.getPayload().split(",");
                            for (int i = 0; i < split.length; i++) {
                                //keep each field's value after '='
                                split[i] = split[i].substring(split[i].indexOf('=')); //substring from index =
                                if (i == split.length -1 ){
                                    // For "=ok}", indexOf('=') is 0 and indexOf('}') is 3, so
                                    // substring(1, 3) gives "ok". A part with no '=' makes
                                    // substring(-1) throw, and the generic catch below handles it.
                                    split[i] = split[i].substring(split[i].indexOf('=')+1, split[i].indexOf('}'));//substring between = and }
                                }
                                else{
                                    split[i] = split[i].substring(split[i].indexOf('=')+1);//substring from index =
                                }
                            }

                            dto = new SystemResponseDTO();
                            // dto is assigned before the numbers are parsed, so a bad number here
                            // leaves a partly filled dto, whereas a failure in the loop leaves dto
                            // null. Either value is passed on to the handler.
                            dto.setCode(Integer.parseInt(split[0]));
                            dto.setMsgID(split[1]);
                            dto.setMsgSeq(Integer.parseInt(split[2]));
                            dto.setMessage(split[3]);
                        }catch (ArrayIndexOutOfBoundsException exception){
                            Log.e(TAG, "ERROR "+exception);
                        }catch (Exception e){
                            Log.e(TAG, "ERROR "+e);
                        }
                    }
                    else{
                        Gson gson = new GsonBuilder().create();
                        dto = gson.fromJson(topicMessage.getPayload(), SystemResponseDTO.class);
                    }

                    // The status update needs ALLOW_BACKUP, but the raw payload is broadcast in
                    // every case, even when parsing failed.
                    NotificationSendHandler handler = new NotificationSendHandler(getApplicationContext());
                    handler.setDTO(dto);
                    if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                        handler.updateStatus();
                    }

                    intentNotificationSend.putExtra(NOTIFICATION_SEND, topicMessage.getPayload());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotificationSend);

                }, throwable -> {
                    Log.e(TAG, "Error on subscribe topic", throwable);
                });

        compositeDisposable.add(dispTopic);
    }

    /**
     * Follows the same acknowledge-then-broadcast pattern as subscribeReceiveMessage. The
     * acknowledgement goes to the deliveredreceive destination, the payload is broadcast on
     * DELIVERED_MESSAGE after the acknowledgement completes, and the status update needs
     * ALLOW_BACKUP.
     */
    public void subscribeMessageReceivedDestination() {

        if(socketToken.getSessionInteger("DEBUG") == 10){
            Log.d(TAG,"Subscribe received destination ");
        }

        Disposable dispTopic = client.topic("/user/obnelio/status")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    Log.d(TAG, "Received " + topicMessage.getPayload());

                    ReceivedDeliveryByUserDTO messages =
                            mGson.fromJson(topicMessage.getPayload(), ReceivedDeliveryByUserDTO.class);


                    DeliveredMessageDTO dtoMessage = new DeliveredMessageDTO(messages.getSmsgID());
                    String json = mGson.toJson(dtoMessage);

                    //send delivery
                    List<StompHeader> headers = new ArrayList<>();
                    headers.add(new StompHeader("X-Token-Obnelio", socketToken.getSessionString("TOKEN") ));
                    headers.add(new StompHeader("destination", "/nexsocket/deliveredreceive"));
                    headers.add(new StompHeader("Content-Type", "application/json;charset=UTF-8"));

                    // While disconnected, returning here skips the acknowledgement, the broadcast
                    // and the status update.
                    if(!client.isConnected()){
                        return;
                    }

                    compositeDisposable.add(client.send(new StompMessage("SEND", headers, json))
                            .compose(applySchedulers())
                            .subscribe(() -> {
                                Log.d(TAG, "STOMP echo send successfully");
                                intentDeliveredMessage.putExtra(DELIVERED_MESSAGE, topicMessage.getPayload());
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentDeliveredMessage);
                            }, throwable -> {
                                Log.e(TAG, "Error send STOMP echo", throwable);
                            }));

                    ReceivedDestinationHandler handler = new ReceivedDestinationHandler(getApplicationContext());
                    handler.setDTO(messages);
                    if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                        handler.updateStatus();
                    }

                }, throwable -> {
                    Log.e(TAG, "Error on subscribe topic", throwable);
                });

        compositeDisposable.add(dispTopic);
    }

    /**
     * No acknowledgement is sent, and unlike the other topics, updateStatus runs whether or not
     * ALLOW_BACKUP is set.
     */
    public void subscribePong() {
        if(socketToken.getSessionInteger("DEBUG") == 10){
            Log.d(TAG,"Subscribe pong ");
        }
        Disposable dispTopic = client.topic("/user/pong")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    Log.d(TAG, "PONG <<<");
                    Log.d(TAG, "Received pong" + topicMessage.getPayload());

                    ReceivedPongDTO messages =
                            mGson.fromJson(topicMessage.getPayload(), ReceivedPongDTO.class);

                    ReceivedPongHandler handler = new ReceivedPongHandler(getApplicationContext());
                    handler.setDTO(messages);
                    handler.updateStatus();

                    intentPong.putExtra(PONG, topicMessage.getPayload());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentPong);
                }, throwable -> {
                    Log.e(TAG, "Error on subscribe topic", throwable);
                });

        compositeDisposable.add(dispTopic);
    }

    /**
     * LocalBroadcastManager delivers to this receiver on the main thread. The "type" extra is
     * matched case-insensitively, and unknown types or a missing type are ignored. For both send
     * types the "data" extra must hold the matching Parcelable DTO.
     */
    private class CommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive");
            if (intent != null && intent.getStringExtra("type") != null){

                if (intent.getStringExtra("type").equalsIgnoreCase("send user")) {
                    SendToUserDTO data = intent.getParcelableExtra("data");
                    sendMessageUser(data);
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("send group")) {
                    SendToGroupDTO data = intent.getParcelableExtra("data");
                    sendMessageGroup(data);
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("ping")) {
                    ping();
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("login")) {
                    // The resend starts as soon as login() returns. When login goes through the
                    // token fetch and its callback arrives later, these sends may run before
                    // connectStomp has built a client.
                    login();
                    if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                        if(socketToken.getSessionBoolean("IS_RESEND")){
                            resendMessageNotSent();
                        }
                    }
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("re-login")) {
                    // logoutAndLogin returns before its logout callback, so the resend here uses
                    // whatever client exists at that moment.
                    logoutAndLogin();
                    if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                        if(socketToken.getSessionBoolean("IS_RESEND")){
                            resendMessageNotSent();
                        }
                    }
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("connect")) {
                    // The resend runs only if the client reports connected right after
                    // connectStomp returns.
                    connectStomp();
                    if(client.isConnected()){
                        if(socketToken.getSessionBoolean("ALLOW_BACKUP")){
                            if(socketToken.getSessionBoolean("IS_RESEND")){
                                resendMessageNotSent();
                            }
                        }
                    }
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("logout")) {
                    logout();
                }
                else if (intent.getStringExtra("type").equalsIgnoreCase("disconnect")) {
                    // Only the connection is closed; the client object and the composite are kept.
                    // A CLOSED lifecycle event, if one is emitted, then disposes the
                    // subscriptions.
                    if(client != null){
                        client.disconnect();
                    }

                }
            }
        }
    }
}
