/*
 * Builds request messages for the promotion calculate, save, cancel, token and payment flows,
 * serialises them with Gson and hands them to a background socket service through a local
 * broadcast, then applies the replies that come back. Every send method fills the same nested
 * Message envelope with an action type, a fresh UUID message id, principal and user ids and a
 * caller-supplied timestamp, and wraps its JSON in a SendToUserDTO addressed to the salesman's
 * destination socket. Replies enter through socketInSettings, which drops repeats of messages
 * already stored, saves each new one, and dispatches on its type string. The promotion, cancel and
 * save replies first fetch the server clock asynchronously and change the local sales-order tables
 * only if they arrived within the configured timeout. The DAOs built in the constructor are shared
 * by these paths, and the constructor also refreshes salesman data and starts socket session
 * setup, so an instance must exist before any send or receive call.
 */
package com.obnelio.nexmilethree.nexsfa.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnelio.nexmilethree.nexsfa.core.callback.CallBackTimeSocket;
import com.obnelio.nexmilethree.nexsfa.model.TempModel;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.ServiceUtils;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.SocketSession;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.ItemSoldDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketAdditionalChargeDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketInDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketSalesOrderDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.dao.SocketSalesOrderItemDao;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.InterfaceAdapter;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Message;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.Range;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.common.iData;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataPaymentTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedSoNumber;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataReceivedToken;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestCancelTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestPromotion;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestSaveTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.promotion.data.DataRequestTokenTransaction;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.ReceivedMessageByUserDTO;
import com.obnelio.nexmilethree.nexsfa.util.stompclient.entity.receivedsocket.SocketSalesOrderDTO;

import id.co.solderix.dto.SendToUserDTO;
import id.co.solderix.service.SocketClientService;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient {
    private final String TAG = SocketClient.class.getSimpleName();
    /**
     * Used to build the DAOs, show toasts and start the service; broadcasts always go through its
     * application context, so they reach receivers registered anywhere in the process.
     */
    private final Context context;
    /**
     * Shared by the cancel, payment and reply paths; sendSavePromo opens its own short-lived
     * instance instead of using this one.
     */
    private SocketSalesOrderDao socketSalesOrderDao;
    private SocketSalesOrderItemDao socketSalesOrderItemDao;
    private SocketAdditionalChargeDao socketAdditionalChargeDao;
    private SocketInDao socketInDao;
    /**
     * Plain Gson, used for outgoing envelopes and for the outer received record; inner reply
     * messages need a separate Gson with an iData adapter chosen per reply type.
     */
    private Gson mGson;

    /**
     * Creates every DAO up front so all later calls share them, then refreshes salesman data
     * before any send method reads the SalesmanUtil getters.
     */
    public SocketClient(Context context) {
        this.context = context;
        socketSalesOrderDao = new SocketSalesOrderDao(context);
        socketSalesOrderItemDao = new SocketSalesOrderItemDao(context);
        socketAdditionalChargeDao = new SocketAdditionalChargeDao(context);
        socketInDao = new SocketInDao(context);
        mGson = new GsonBuilder().create();
        SalesmanUtil.refreshData(context);
        // Session setup is started last, after the salesman data it may depend on has been
        // refreshed.
        SocketSession.beginInitialization(context);
    }

    /**
     * Asks the server to calculate promotions for one order; the answer arrives later as
     * RESP_REQ_PromotionActivity and is written by socketInSettings.
     */
    public void sendCalculatePromo(String custID, String mSalesNomorOrder, String tanggal, TempModel tempModel) {
        // Earlier result rows for this manual PO number are cleared first, so the reply for this
        // request is written onto empty header and item tables for that order.
        socketSalesOrderDao.removeAllDataByManualPONumber(mSalesNomorOrder);
        socketSalesOrderItemDao.removeAllDataByManualPONumber(mSalesNomorOrder);
        // The same UUID is used as the header message_id and as the SendToUserDTO id, which ties
        // the wrapper to the message inside it.
        UUID uuid = UUID.randomUUID();

        // Try-with-resources closes ItemSoldDao on every path; any exception, including a null
        // tempModel, is only logged, and nothing is sent if it happens before sendSocketData.
        try (ItemSoldDao itemSoldDao = new ItemSoldDao(context)) {
            DataRequestPromotion requestData = new DataRequestPromotion();
            requestData.setCompanyId(ParameterUtil.getCompanyId());
            requestData.setBranchId(ParameterUtil.getBranchId());
            requestData.setDivisionId(SalesmanUtil.getSalesmanDivision());
            requestData.setManualPONumber(mSalesNomorOrder);
            requestData.setSalesmanId(SalesmanUtil.getSalesmanId());
            requestData.setCustomerId(custID);
            // The body carries the datafeed date as the transaction date, while the caller's
            // tanggal goes only into the header timestamp.
            requestData.setTransactionDate(SalesmanUtil.getDatafeeddate());
            requestData.setTransactionCode(itemSoldDao.getTransactionCodeBySalesNomorOrder(mSalesNomorOrder));
            requestData.setTopID(itemSoldDao.getTopIdBySalesNomorOrder(mSalesNomorOrder));
            // Item lines, transaction code and TOP id are all read from the locally sold items for
            // this order number, so the request reflects what ItemSoldDao holds at call time.
            requestData.setItems(itemSoldDao.getListBySalesNomorOrder(mSalesNomorOrder));
            requestData.setOrderType(tempModel.getSalesmanType());

            Message request = new Message();
            request.getObnelio_message().getPayload().setData(requestData);
            //HEADER
            request.getObnelio_message().getHeader().getAction().setClass_name("Socket");
            request.getObnelio_message().getHeader().getAction().setType_name("REQ_PromotionActivity");
            request.getObnelio_message().getHeader().setMessage_id(uuid.toString());
            request.getObnelio_message().getHeader().setPassword("");
            request.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
            request.getObnelio_message().getHeader().setTimestamp(tanggal);
            request.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
            // The same version string is hard-coded in all five send methods; changing it means
            // changing each one.
            request.getObnelio_message().getHeader().setVersion("5.5.4");
            // Only the calculate and save requests set a payload header range and size; cancel,
            // token and payment leave those at their defaults.
            request.getObnelio_message().getPayload().getHeader().setRange(new Range());
            request.getObnelio_message().getPayload().getHeader().setSize(0);

            Log.d(TAG, "sendCalculatePromo: " + mGson.toJson(request));
            // The action type is passed both inside the JSON body and as a separate DTO field next
            // to the destination socket.
            SendToUserDTO sendToUserDTO = new SendToUserDTO(SalesmanUtil.getDestinationSocket(), "nexmile", "REQ_PromotionActivity", mGson.toJson(request), uuid.toString(), 1);
            sendSocketData(sendToUserDTO);
        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
    }

    /**
     * Saves the transaction using the totals that insertSalesOrder stored from the earlier
     * promotion reply, together with the current item detail and additional charges for the same
     * order number.
     */
    public void sendSavePromo(String custID, String mSalesNomorOrder, String transType, String tanggal, String isFinco) {
        UUID uuid = UUID.randomUUID();
        SocketSalesOrderDTO socketSalesOrderDTO;

        // This local SocketSalesOrderDao shadows the field and is closed with ItemSoldDao when the
        // block ends; any failure, such as a missing stored row, is only logged and the request is
        // not sent.
        try (SocketSalesOrderDao socketSalesOrderDao = new SocketSalesOrderDao(context);
             ItemSoldDao itemSoldDao = new ItemSoldDao(context)) {
            socketSalesOrderDTO = socketSalesOrderDao.getEntitySocketSalesOrder(mSalesNomorOrder);
            DataRequestSaveTransaction requestData = new DataRequestSaveTransaction();
            requestData.setCompanyId(ParameterUtil.getCompanyId());
            requestData.setBranchId(ParameterUtil.getBranchId());
            requestData.setDivisionId(SalesmanUtil.getSalesmanDivision());
            requestData.setManualPONumber(mSalesNomorOrder);
            requestData.setSalesmanId(SalesmanUtil.getSalesmanId());
            requestData.setSoldToCustomerID(custID);
            requestData.setSalesOrderDate(SalesmanUtil.getDatafeeddate());
            // Discounts, gross, net and charge totals come from the stored promotion result, not
            // from ItemSoldDao, so the save sends the amounts the server calculated.
            requestData.setTopID(socketSalesOrderDTO.getTopID());
            requestData.setDiscount1(socketSalesOrderDTO.getDiscount1());
            requestData.setDiscount2(socketSalesOrderDTO.getDiscount2());
            requestData.setDiscount3(socketSalesOrderDTO.getDiscount3());
            requestData.setTotalGrossAmount(socketSalesOrderDTO.getTotalGrossAmount());
            requestData.setTotalDiscount1(socketSalesOrderDTO.getTotalDiscount1());
            requestData.setTotalDiscount2(socketSalesOrderDTO.getTotalDiscount2());
            requestData.setTotalDiscount3(socketSalesOrderDTO.getTotalDiscount3());
            requestData.setTotalNetAmount(socketSalesOrderDTO.getTotalNetAmount());
            requestData.setTransType(transType);
            requestData.setTransactionCode(socketSalesOrderDTO.getTransactionCode());
            requestData.setTotalGrossAdditionalCharge(socketSalesOrderDTO.getTotalGrossAdditionalCharge());
            requestData.setTaxChargeBased(socketSalesOrderDTO.getTaxChargeBased());
            requestData.setTaxCharge(socketSalesOrderDTO.getTaxCharge());
            requestData.setAdditionalChargeNetAmount(socketSalesOrderDTO.getAdditionalChargeNetAmount());
            requestData.setDetail(itemSoldDao.getListDetailProductCode(mSalesNomorOrder));
            requestData.setAdditionalCharge(itemSoldDao.getDetailAdditionalCharge(mSalesNomorOrder));
            requestData.setIsFinco(isFinco);
            // PaymentFinco is always "0" here; the actual payment amount is sent separately by
            // sendRequestPaymentTrans.
            requestData.setPaymentFinco("0");

            Message request = new Message();
            request.getObnelio_message().getPayload().setData(requestData);
            //HEADER
            request.getObnelio_message().getHeader().getAction().setClass_name("Socket");
            request.getObnelio_message().getHeader().getAction().setType_name("SUB_NexMileTrans");
            request.getObnelio_message().getHeader().setMessage_id(uuid.toString());
            request.getObnelio_message().getHeader().setPassword("");
            request.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
            request.getObnelio_message().getHeader().setTimestamp(tanggal);
            request.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
            request.getObnelio_message().getHeader().setVersion("5.5.4");
            request.getObnelio_message().getPayload().getHeader().setRange(new Range());
            request.getObnelio_message().getPayload().getHeader().setSize(0);

            Log.d(TAG, "sendSavePromo: " + mGson.toJson(request));
            SendToUserDTO sendToUserDTO = new SendToUserDTO(SalesmanUtil.getDestinationSocket(), "nexmile", "SUB_NexMileTrans", mGson.toJson(request), uuid.toString(), 1);
            sendSocketData(sendToUserDTO);

        } catch (Exception err) {
            Log.e("ERROR", err.toString());
        }
    }

    /**
     * Unlike the calculate and save methods there is no try block, so any exception from the DAO
     * or the DTO reaches the caller.
     */
    public void sendCancelPromo(String mSalesNomorOrder, String transType, String tanggal) {
        UUID uuid = UUID.randomUUID();
        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
        // Trans number and manual PO number for the cancel both come from the stored row for this
        // order, so a cancel depends on a promotion result having been stored first.
        socketSalesOrderDTO = socketSalesOrderDao.getEntitySocketSalesOrder(mSalesNomorOrder);

        DataRequestCancelTransaction requestData = new DataRequestCancelTransaction();
        requestData.setCompanyId(ParameterUtil.getCompanyId());
        requestData.setBranchId(ParameterUtil.getBranchId());
        requestData.setDivisionId(SalesmanUtil.getSalesmanDivision());
        requestData.setTransNumber(socketSalesOrderDTO.getTransNumber());
        requestData.setManualPONumber(socketSalesOrderDTO.getManualPONumber());
        requestData.setTransType(transType);

        Message request = new Message();
        request.getObnelio_message().getPayload().setData(requestData);
        //HEADER
        request.getObnelio_message().getHeader().getAction().setClass_name("Socket");
        request.getObnelio_message().getHeader().getAction().setType_name("CAN_NexMileTrans");
        request.getObnelio_message().getHeader().setMessage_id(uuid.toString());
        request.getObnelio_message().getHeader().setPassword("");
        request.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
        request.getObnelio_message().getHeader().setTimestamp(tanggal);
        request.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
        request.getObnelio_message().getHeader().setVersion("5.5.4");

        Log.d(TAG, "sendCancelPromo: " + mGson.toJson(request));
        SendToUserDTO sendToUserDTO = new SendToUserDTO(SalesmanUtil.getDestinationSocket(), "nexmile", "CAN_NexMileTrans", mGson.toJson(request), uuid.toString(), 1);
        sendSocketData(sendToUserDTO);

    }

    /**
     * The payload carries only the company id; the reply RESPONSE_REQUEST_TOKEN is stored by
     * socketInSettings through saveTokenND6.
     */
    public void sendRequestToken(String tanggal) {
        UUID uuid = UUID.randomUUID();

        DataRequestTokenTransaction requestData = new DataRequestTokenTransaction();
        requestData.setCompanyId(ParameterUtil.getCompanyId());

        Message request = new Message();
        request.getObnelio_message().getPayload().setData(requestData);
        //HEADER
        request.getObnelio_message().getHeader().getAction().setClass_name("Socket");
        request.getObnelio_message().getHeader().getAction().setType_name("REQUEST_TOKEN");
        request.getObnelio_message().getHeader().setMessage_id(uuid.toString());
        request.getObnelio_message().getHeader().setPassword("");
        request.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
        request.getObnelio_message().getHeader().setTimestamp(tanggal);
        request.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
        request.getObnelio_message().getHeader().setVersion("5.5.4");

        Log.d(TAG, "sendRequestToken: " + mGson.toJson(request));
        SendToUserDTO sendToUserDTO = new SendToUserDTO(SalesmanUtil.getDestinationSocket(), "nexmile", "REQUEST_TOKEN", mGson.toJson(request), uuid.toString(), 1);
        sendSocketData(sendToUserDTO);

    }

    /**
     * Sends a payment for an order whose manual PO number is rebuilt from tempModel rather than
     * passed in.
     */
    public void sendRequestPaymentTrans(String fincoID, String grotracTransactionID, String paymentFinco, String tanggal, TempModel tempModel) {
        UUID uuid = UUID.randomUUID();

        DataPaymentTransaction requestData = new DataPaymentTransaction();
        requestData.setCompanyId(ParameterUtil.getCompanyId());
        requestData.setBranchId(ParameterUtil.getBranchId());
        // Division comes from tempModel here, while the other send methods read it from
        // SalesmanUtil.
        requestData.setDivisionId(tempModel.getSalesmanDivision());
        // Concatenates salesman type, customer id, division and salesman id with no separators;
        // for example "TO", "C01", "D1" and "S9" give "TOC01D1S9", which must equal the stored
        // order number for the trans number lookup to find a row.
        String orderNumber = tempModel.getSalesmanType() + tempModel.getCustomerID() + tempModel.getSalesmanDivision() + tempModel.getSalesmanID();
        requestData.setTransNumber(socketSalesOrderDao.getTransNumberFromSalesNomorOrder(orderNumber));
        requestData.setManualPONumber(orderNumber);
        requestData.setFincoID(fincoID);
        requestData.setGrotracTransactionID(grotracTransactionID);
        requestData.setPaymentFinco(paymentFinco);

        Message request = new Message();
        request.getObnelio_message().getPayload().setData(requestData);
        //HEADER
        request.getObnelio_message().getHeader().getAction().setClass_name("Socket");
        request.getObnelio_message().getHeader().getAction().setType_name("SUB_PaymentTrans");
        request.getObnelio_message().getHeader().setMessage_id(uuid.toString());
        request.getObnelio_message().getHeader().setPassword("");
        request.getObnelio_message().getHeader().setPrincipal_id(ParameterUtil.getPrincipalID());
        request.getObnelio_message().getHeader().setTimestamp(tanggal);
        request.getObnelio_message().getHeader().setUser_id(SalesmanUtil.getSalesmanId());
        request.getObnelio_message().getHeader().setVersion("5.5.4");

        Log.d(TAG, "sendRequestPaymentTrans: " + mGson.toJson(request));
        SendToUserDTO sendToUserDTO = new SendToUserDTO(SalesmanUtil.getDestinationSocket(), "nexmile", "SUB_PaymentTrans", mGson.toJson(request), uuid.toString(), 1);
        sendSocketData(sendToUserDTO);

    }

    /**
     * Hands the DTO to the socket service as a local broadcast with type "send user"; putExtra
     * accepts it only as a Serializable or Parcelable, and the broadcast reaches the service only
     * if it has registered a receiver for RECEIVE_COMMAND.
     */
    private void sendSocketData(SendToUserDTO data) {
        Intent intent = new Intent(SocketClientService.RECEIVE_COMMAND);
        intent.putExtra("data", data);
        intent.putExtra("type", "send user");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends the login command with no check on the user socket or on whether the service is
     * running.
     */
    public void loginSocket() {
        Intent intent = new Intent(SocketClientService.RECEIVE_COMMAND);
        intent.putExtra("type", "login");
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Does nothing unless a user socket is set and the service is running; in that case the
     * service gets a disconnect command.
     */
    public void disconnectSocket() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if (ServiceUtils.isServiceRunning(context, SocketClientService.class)) {
                Intent intent = new Intent(SocketClientService.RECEIVE_COMMAND);
                intent.putExtra("type", "disconnect");
                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
            }
        }
    }

    /**
     * With a user socket set, starts the service if it is not running, otherwise sends it a
     * connect command; with no user socket it does nothing.
     */
    public void connectSocket() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if (!ServiceUtils.isServiceRunning(context, SocketClientService.class)) {
                Intent intent = new Intent(context, SocketClientService.class);
                context.startService(intent);
            } else {
                Intent intent = new Intent(SocketClientService.RECEIVE_COMMAND);
                intent.putExtra("type", "connect");
                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
            }
        }
    }

    /**
     * Takes one received record as JSON, drops it if seen before, stores it, then handles it by
     * type; runnable is the caller's completion hook and is skipped for unknown types and for
     * time-checked replies that come too late.
     */
    public void socketInSettings(String response, Runnable runnable) {
        ReceivedMessageByUserDTO get = mGson.fromJson(response, ReceivedMessageByUserDTO.class);
        // The comparisons below call methods on this result, so the lookup is expected to return
        // an object even when nothing is stored under this id.
        ReceivedMessageByUserDTO data = socketInDao.getReceivedMessageByUserDTO(get.getSmsgID());
        // A match on the server message id means this record is already stored; a match on sender,
        // message id and sequence number also counts as a repeat.
        if (get.getSmsgID().equals(data.getSmsgID())) {
            // Already stored; ignore.
        } else if (get.getSndUID().equals(data.getSndUID()) && get.getMsgID().equals(data.getMsgID()) && get.getMsgSeq() == data.getMsgSeq()) {
            // Duplicate message; ignore.
        } else {
            // The record is saved before it is handled, so a later redelivery is caught by the
            // checks above even if handling fails.
            socketInDao.doInsert(get);
            if (get.getType().equals("RESP_REQ_PromotionActivity")) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The adapter makes the iData payload deserialise as DataReceivedPromotion; each
                // branch below registers its own concrete class in the same way.
                gsonBuilder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataReceivedPromotion.class));
                Message promotion = gsonBuilder.create().fromJson(get.getMsg(), Message.class);
                // The server time arrives on an OkHttp background thread, so the writes and
                // runnable in this branch run off the calling thread.
                getCurrentTime(new CallBackTimeSocket() {
                    @Override
                    public void time(String time) {
                        // A new formatter per callback; SimpleDateFormat is not thread-safe, and
                        // callbacks may run on different threads.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {

                            Date date = sdf.parse(time);
                            // The deadline is the reply header timestamp plus the timeout in
                            // seconds; with 10:00:00 and a timeout of "30" the deadline is
                            // 10:00:30, so a server time of 10:00:20 applies the result and
                            // 10:00:45 drops it without running runnable.
                            Date timestampPromo = sdf.parse(promotion.getObnelio_message().getHeader().getTimestamp());
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(timestampPromo.getTime());
                            // A non-numeric timeout value throws NumberFormatException, which the
                            // ParseException catch below does not handle.
                            c.add(Calendar.SECOND, Integer.valueOf(ParameterUtil.getTimeoutsocket())); // Adds the socket timeout in seconds.
                            Date seconds = c.getTime();
                            if (seconds.after(date) && seconds.after(date)) {
                                // Writes the header row first, then the item rows, and the
                                // additional charges only when the reply has any.
                                insertSalesOrder((DataReceivedPromotion) promotion.getObnelio_message().getPayload().getData());
                                insertSalesOrderItem((DataReceivedPromotion) promotion.getObnelio_message().getPayload().getData());
                                if (NullEmptyChecker.isNotNullOrNotEmpty(((DataReceivedPromotion) promotion.getObnelio_message().getPayload().getData()).getAdditionalCharge())) {
                                    insertAdditionalCharge((DataReceivedPromotion) promotion.getObnelio_message().getPayload().getData());
                                }
                                // Runs only after all writes, so the caller sees the stored
                                // promotion result.
                                runnable.run();
                            }
                        } catch (ParseException err) {
                            // A timestamp that does not parse is logged, and runnable is not run.
                            Log.e("ERROR", err.toString());
                        }
                    }
                });

            } else if (get.getType().equals("INFO_TIMEOUT")) {
                // A timeout notice changes no local data and only runs the completion hook.
                runnable.run();
            } else if (get.getType().equals("RESP_CAN_NexMileTrans")) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The cancel reply payload is read as DataRequestCancelTransaction and handed to
                // deletePromo if it arrived before the deadline.
                gsonBuilder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataRequestCancelTransaction.class));
                Message promotion = gsonBuilder.create().fromJson(get.getMsg(), Message.class);
                getCurrentTime(new CallBackTimeSocket() {
                    @Override
                    public void time(String time) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {

                            Date date = sdf.parse(time);
                            Date timestampPromo = sdf.parse(promotion.getObnelio_message().getHeader().getTimestamp());
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(timestampPromo.getTime());
                            c.add(Calendar.SECOND, Integer.valueOf(ParameterUtil.getTimeoutsocket())); // Adds the socket timeout in seconds.
                            Date seconds = c.getTime();
                            if (seconds.after(date)) {
                                deletePromo((DataRequestCancelTransaction) promotion.getObnelio_message().getPayload().getData());
                                runnable.run();
                            }
                        } catch (ParseException err) {
                            Log.e("ERROR", err.toString());
                        }
                    }
                });
            } else if (get.getType().equals("RESP_SUB_NexMileTrans")) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataReceivedSoNumber.class));
                Message promotion = gsonBuilder.create().fromJson(get.getMsg(), Message.class);
                // The payload is cast before the server-time request, so a payload of the wrong
                // type fails here, outside the callback.
                DataReceivedSoNumber dataReceivedSoNumber = (DataReceivedSoNumber) promotion.getObnelio_message().getPayload().getData();
                getCurrentTime(new CallBackTimeSocket() {
                    @Override
                    public void time(String time) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date = sdf.parse(time);
                            Date timestampPromo = sdf.parse(promotion.getObnelio_message().getHeader().getTimestamp());
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(timestampPromo.getTime());
                            c.add(Calendar.SECOND, Integer.valueOf(ParameterUtil.getTimeoutsocket())); // Adds the socket timeout in seconds.
                            Date seconds = c.getTime();
                            if (seconds.after(date)) {
                                // Either of two status strings marks a successful save and updates
                                // the order header; any other status applies the reply's detail to
                                // product stock instead.
                                if (promotion.getObnelio_message().getPayload().getHeader().getReqStatus().equals("BERHASIL")
                                        || promotion.getObnelio_message().getPayload().getHeader().getReqStatus().equals("SUCCESS")) {
                                    updateOrderH(dataReceivedSoNumber);
                                } else {
                                    dataReceivedSoNumber.getDetail();
                                    socketSalesOrderItemDao.doUpdateListProductStock(dataReceivedSoNumber);
                                }
                                // Runs after either outcome, but only when the reply is within the
                                // deadline.
                                runnable.run();
                            }
                        } catch (ParseException err) {
                            Log.e("ERROR", err.toString());
                        }
                    }
                });
            } else if (get.getType().equals("RESPONSE_REQUEST_TOKEN")) {
                // Parsing and casting failures show the raw message as a toast; runnable runs
                // either way.
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataReceivedToken.class));
                    Message promotion = gsonBuilder.create().fromJson(get.getMsg(), Message.class);
                    DataReceivedToken tokenND6 = (DataReceivedToken) promotion.getObnelio_message().getPayload().getData();
                    String token = tokenND6.getToken();
                    Log.d(TAG, "SAVE TOKEN ND6 : " + token);
                    // The token is stored through the sales-order DAO.
                    socketSalesOrderDao.saveTokenND6(token);
                } catch (Exception err) {
                    Toast.makeText(context, get.getMsg(), Toast.LENGTH_SHORT).show();
                }
                runnable.run();
            } else if (get.getType().equals("RESP_SUB_PaymentTrans")) {
                // A reply that does not deserialise shows the raw message as a toast; runnable
                // runs in both cases.
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(iData.class, new InterfaceAdapter<>(DataPaymentTransaction.class));
                    Message promotion = gsonBuilder.create().fromJson(get.getMsg(), Message.class);

                } catch (Exception err) {
                    Toast.makeText(context, get.getMsg(), Toast.LENGTH_SHORT).show();
                }
                runnable.run();
            }
        }
    }

    /**
     * Fetches the server clock with an asynchronous GET and passes the response's "time" field to
     * the callback; callers parse it as yyyy-MM-dd HH:mm:ss.
     */
    public void getCurrentTime(CallBackTimeSocket callBackTimeSocket) {
        String url = "https://socket.example/nexsocket/getservertime";
        Request requestGoPay = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .build();
        // A new client is built for each call, with 10-second connect and write timeouts and a
        // 30-second read timeout.
        OkHttpClient.Builder privateBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);

        privateBuilder.build().newCall(requestGoPay).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response rawResponse) throws IOException {
                try {
                    // The body is read once; a JSON error is logged and the callback is never
                    // called, so the caller's completion hook does not run.
                    callBackTimeSocket.time(new JSONObject(rawResponse.body().string()).getString("time"));
                } catch (JSONException err) {
                    Log.e("ERROR", err.toString());
                }
            }

            @Override
            public void onFailure(Call call, IOException err) {
                try {
                    callBackTimeSocket.time(String.valueOf(new JSONObject("")));
                } catch (JSONException error) {
                    Log.e("ERROR", error.toString());
                }
            }
        });
    }

    /**
     * Copies the promotion result into a sales-order row keyed by company, branch, division and
     * manual PO number, inserting it or updating an existing one.
     */
    public void insertSalesOrder(DataReceivedPromotion dataReceivedPromotion) {
        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
        socketSalesOrderDTO.setCompanyID(dataReceivedPromotion.getCompanyId());
        socketSalesOrderDTO.setBranchID(dataReceivedPromotion.getBranchId());
        socketSalesOrderDTO.setDivisionID(dataReceivedPromotion.getDivisionId());
        socketSalesOrderDTO.setManualPONumber(dataReceivedPromotion.getManualPONumber());
        socketSalesOrderDTO.setSalesorderDate(dataReceivedPromotion.getSalesOrderDate());
        socketSalesOrderDTO.setSoldToCustomerID(dataReceivedPromotion.getSoldToCustomerID());
        socketSalesOrderDTO.setTopID(dataReceivedPromotion.getTopID());
        socketSalesOrderDTO.setDiscount1(dataReceivedPromotion.getDiscount1());
        socketSalesOrderDTO.setDiscount2(dataReceivedPromotion.getDiscount2());
        socketSalesOrderDTO.setDiscount3(dataReceivedPromotion.getDiscount3());
        socketSalesOrderDTO.setTotalGrossAmount(dataReceivedPromotion.getTotalGrossAmount());
        socketSalesOrderDTO.setTotalDiscount1(dataReceivedPromotion.getTotalDiscount1());
        socketSalesOrderDTO.setTotalDiscount2(dataReceivedPromotion.getTotalDiscount2());
        socketSalesOrderDTO.setTotalDiscount3(dataReceivedPromotion.getTotalDiscount3());
        socketSalesOrderDTO.setTotalNetAmount(dataReceivedPromotion.getTotalNetAmount());
        socketSalesOrderDTO.setTransactionCode(dataReceivedPromotion.getTransactionCode());
        socketSalesOrderDTO.setTotalGrossAdditionalCharge(dataReceivedPromotion.getTotalGrossAdditionalCharge());
        socketSalesOrderDTO.setTaxChargeBased(dataReceivedPromotion.getTaxChargeBased());
        socketSalesOrderDTO.setTaxCharge(dataReceivedPromotion.getTaxCharge());
        socketSalesOrderDTO.setAdditionalChargeNetAmount(dataReceivedPromotion.getAdditionalChargeNetAmount());

        // isHaveDataSalesOrder decides between update and insert, so repeated replies for one
        // order keep a single row.
        if (socketSalesOrderDao.isHaveDataSalesOrder(socketSalesOrderDTO)) {
            socketSalesOrderDao.doUpdate(socketSalesOrderDTO);
        } else {
            socketSalesOrderDao.doInsert(socketSalesOrderDTO);
        }
        // Runs in both branches, so the order header values follow the stored result.
        socketSalesOrderDao.doUpdateValueOrderH(socketSalesOrderDTO);
    }

    /**
     * All item lines from the reply are written in one DAO call.
     */
    public void insertSalesOrderItem(DataReceivedPromotion dataReceivedPromotion) {
        socketSalesOrderItemDao.doInsertList(dataReceivedPromotion);
    }

    /**
     * Called only when the reply carries additional charges.
     */
    private void insertAdditionalCharge(DataReceivedPromotion dataReceivedPromotion) {
        socketAdditionalChargeDao.doInsertAdditionalCharge(dataReceivedPromotion);
    }

    /**
     * Removes a cancelled order's socket data, keyed by trans number and manual PO number, and
     * does nothing if no stored row matches.
     */
    public void deletePromo(DataRequestCancelTransaction dataReceivedPromotion) {
        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
        socketSalesOrderDTO.setTransNumber(((DataRequestCancelTransaction) dataReceivedPromotion.getData()).getTransNumber());
        socketSalesOrderDTO.setManualPONumber(((DataRequestCancelTransaction) dataReceivedPromotion.getData()).getManualPONumber());
        if (socketSalesOrderDao.isHaveDataSalesOrder(socketSalesOrderDTO)) {
            // Deletes the order and its items, updates order detail values, deletes free goods,
            // updates header values, and deletes additional charges, in that sequence.
            socketSalesOrderDao.doDeleteSocketSalesOrder(socketSalesOrderDTO);
            socketSalesOrderDao.doDeleteSocketSalesOrderItem(socketSalesOrderDTO);
            socketSalesOrderDao.doUpdateValueOrderD(socketSalesOrderDTO);
            socketSalesOrderDao.doDeleteFreeGood(socketSalesOrderDTO);
            socketSalesOrderDao.doUpdateValueOrderH(socketSalesOrderDTO);
            socketSalesOrderDao.doDeleteSocketAdditionalCharge(socketSalesOrderDTO);
        }
    }

    /**
     * After a successful save, marks the stored order and its header using the manual PO and trans
     * numbers from the reply; nothing changes if no row matches.
     */
    public void updateOrderH(DataReceivedSoNumber dataReceivedSoNumber) {
        SocketSalesOrderDTO socketSalesOrderDTO = new SocketSalesOrderDTO();
        socketSalesOrderDTO.setManualPONumber(dataReceivedSoNumber.getManualPONumber());
        socketSalesOrderDTO.setTransNumber(dataReceivedSoNumber.getTransNumber());
        if (socketSalesOrderDao.isHaveDataSalesOrder(socketSalesOrderDTO)) {
            socketSalesOrderDao.doUpdateSavePromotionRequest(socketSalesOrderDTO);
            socketSalesOrderDao.doUpdateSavePromotionRequestOrderH(socketSalesOrderDTO);
        }
    }

    /**
     * Starts the service only when a user socket is set and the service is not already running;
     * unlike connectSocket it sends no connect command to a running service.
     */
    public void startServiceSocket() {
        if (NullEmptyChecker.isNotNullOrNotEmpty(SalesmanUtil.getUserSocket())) {
            if (!ServiceUtils.isServiceRunning(context, SocketClientService.class)) {
                Intent intent = new Intent(context, SocketClientService.class);
                context.startService(intent);
            }
        }
    }
}
