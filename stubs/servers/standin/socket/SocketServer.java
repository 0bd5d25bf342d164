package standin.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.HttpsFront;

/**
 * Stand-in of the socket server (and of the distributor system behind it): HTTP login, cookie,
 * logout and server time under /nexsocket/ (the server time also under /socket/, which the summary's
 * promotion popups ask), and STOMP over the websocket /nexsocket-notif/websocket
 * (CONNECT with a logged-in token, SUBSCRIBE, SEND). A message sent to /nexsocket/senduser is
 * acknowledged on /user/obnelio/notifsend and answered on /user/obnelio/message with the response
 * the request type asks for, computed from the request and the stand-in's price and stock list:
 * a promotion (prices, line discounts, totals), a saved order's number (or FAILED STOCK), a cancel,
 * a token, a payment. Like the distributor, it answers a moment after the request, not while the
 * app is still sending it. It keeps what it got for tests to read.
 */
public class SocketServer extends Dispatcher {
    public static final String[] HOSTS = {"socket.example", "socket.salesnet.example", "socket.shop.example",
            "socket.shopnet.example", "socket.store.example"};

    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, double[]> products = new ConcurrentHashMap<>();
    private final Map<String, Integer> freeGoods = new ConcurrentHashMap<>();
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> requests = new CopyOnWriteArrayList<>();
    private final List<String> receipts = new CopyOnWriteArrayList<>();
    private final List<JsonObject> delivered = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService distributor = Executors.newSingleThreadScheduledExecutor();
    private volatile int logins;
    private int orderCount;

    /**
     * One STOMP connection: its user and its subscriptions (destination to subscription id).
     */
    public static class Session {
        public final String user;
        public final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        final WebSocket socket;

        Session(String user, WebSocket socket) {
            this.user = user;
            this.socket = socket;
        }
    }

    public SocketServer start() throws Exception {
        HttpsFront.register(this, HOSTS);
        return this;
    }

    public void stop() throws Exception {
        for (Session session : sessions) {
            session.socket.close(1001, "server stopped");
        }
        HttpsFront.unregister(HOSTS);
        distributor.shutdownNow();
    }

    public void addUser(String user, String password) {
        passwords.put(user, password);
    }

    /**
     * A product of the distributor: its selling price, line discount in percent and stock.
     */
    public void addProduct(String productCode, double price, double discountPercent, int stock) {
        products.put(productCode, new double[]{price, discountPercent, stock});
    }

    /**
     * Free goods (in pieces) that a promotion gives on every order line of the product.
     */
    public void addFreeGood(String productCode, int pieces) {
        freeGoods.put(productCode, pieces);
    }

    public int logins() {
        return logins;
    }

    /**
     * STOMP sessions that completed CONNECT, oldest first.
     */
    public List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    /**
     * Bodies (SendToUserDTO) sent to /nexsocket/senduser.
     */
    public List<JsonObject> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * System message ids the app acknowledged on /nexsocket/delivMsg.
     */
    public List<String> receipts() {
        return new ArrayList<>(receipts);
    }

    /**
     * Closes every websocket, as a server restart does.
     */
    public void dropConnections() {
        for (Session session : sessions) {
            session.socket.close(1001, "going away");
        }
    }

    /**
     * Sends an already delivered message again, as the server does when it saw no receipt in time.
     */
    public void redeliver(String systemMessageId) {
        for (JsonObject message : delivered) {
            if (message.get("smsgID").getAsString().equals(systemMessageId)) {
                deliver(message.get("rcvUID").getAsString(), "/user/obnelio/message", message);
            }
        }
    }

    public List<JsonObject> delivered() {
        return new ArrayList<>(delivered);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = String.valueOf(request.getPath()).replaceFirst("\\?.*", "");
        String token = request.getHeader("X-Token-Obnelio");
        if (path.endsWith("/nexsocket-notif/websocket")) {
            return new MockResponse().withWebSocketUpgrade(new StompListener());
        }
        if (path.endsWith("/nexsocket/getservertime") || path.endsWith("/socket/getservertime")) {
            return json(200, "{\"time\":\"" + now() + "\"}");
        }
        if (path.endsWith("/nexsocket/login")) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            String user = body.get("uID").getAsString();
            if (!body.get("pw").getAsString().equals(passwords.get(user))) {
                return json(401, "{\"message\":\"wrong user or password\"}");
            }
            logins++;
            String newToken = UUID.randomUUID().toString();
            tokens.put(newToken, user);
            return json(200, "{\"token\":\"" + newToken + "\",\"cookie\":\"" + UUID.randomUUID() + "\"}");
        }
        if (token == null || !tokens.containsKey(token)) {
            return json(401, "{\"message\":\"not logged in\"}");
        }
        if (path.endsWith("/nexsocket/getcookie")) {
            return json(200, "{\"cookie\":\"" + UUID.randomUUID() + "\"}");
        }
        if (path.endsWith("/nexsocket/logout")) {
            tokens.remove(token);
            return json(200, "{\"message\":\"logged out\"}");
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Reads one STOMP frame: the command, then headers up to an empty line, then the body up to NUL.
     */
    private static String[] frame(String text, Map<String, String> headers) {
        String data = text.replaceFirst("^[\r\n]+", "");
        int split = data.indexOf("\n\n");
        String[] lines = (split < 0 ? data : data.substring(0, split)).split("\n");
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        String body = split < 0 ? "" : data.substring(split + 2);
        return new String[]{lines[0].trim(), body.replaceFirst("\u0000[\\s\\S]*$", "")};
    }

    private static void send(WebSocket socket, String command, Map<String, String> headers, String body) {
        StringBuilder out = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            out.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        socket.send(out.append('\n').append(body).append('\u0000').toString());
    }

    /**
     * Sends a message to every session of the user subscribed to the destination; a null user
     * means every session.
     */
    private void deliver(String user, String destination, JsonObject message) {
        for (Session session : sessions) {
            String subscription = session.subscriptions.get(destination);
            if (subscription != null && (user == null || user.equals(session.user))) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", destination);
                headers.put("subscription", subscription);
                headers.put("message-id", UUID.randomUUID().toString());
                headers.put("content-type", "application/json");
                send(session.socket, "MESSAGE", headers, message.toString());
            }
        }
    }

    private class StompListener extends WebSocketListener {
        private Session session;

        @Override
        public void onMessage(WebSocket socket, String text) {
            Map<String, String> headers = new LinkedHashMap<>();
            String[] frame = frame(text, headers);
            String command = frame[0];
            if (command.isEmpty()) {
                return;
            }
            if (command.equals("CONNECT") || command.equals("STOMP")) {
                String user = tokens.get(String.valueOf(headers.get("X-Token-Obnelio")));
                if (user == null) {
                    Map<String, String> error = new LinkedHashMap<>();
                    error.put("message", "unauthorized");
                    send(socket, "ERROR", error, "");
                    socket.close(1008, "unauthorized");
                    return;
                }
                session = new Session(user, socket);
                sessions.add(session);
                Map<String, String> connected = new LinkedHashMap<>();
                connected.put("version", "1.2");
                connected.put("heart-beat", "0,0");
                send(socket, "CONNECTED", connected, "");
            } else if (session == null) {
                socket.close(1008, "not connected");
            } else if (command.equals("SUBSCRIBE")) {
                session.subscriptions.put(headers.get("destination"), headers.get("id"));
            } else if (command.equals("UNSUBSCRIBE")) {
                session.subscriptions.values().remove(headers.get("id"));
            } else if (command.equals("SEND") || command.equals("MESSAGE")) {
                onSend(session, headers.get("destination"), frame[1]);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            sessions.remove(session);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            sessions.remove(session);
        }
    }

    private void onSend(Session from, String destination, String body) {
        if ("/nexsocket/delivMsg".equals(destination) || "/nexsocket/deliveredreceive".equals(destination)) {
            receipts.add(JsonParser.parseString(body).getAsJsonObject().get("smsgID").getAsString());
        } else if ("/nexsocket/ping".equals(destination)) {
            JsonObject pong = new JsonObject();
            pong.addProperty("message", "PONG");
            deliver(from.user, "/user/pong", pong);
        } else if ("/nexsocket/senduser".equals(destination) || "/nexsocket/sendgroup".equals(destination)) {
            JsonObject dto = JsonParser.parseString(body).getAsJsonObject();
            requests.add(dto);
            JsonObject status = new JsonObject();
            status.addProperty("code", 200);
            status.addProperty("msgID", dto.get("msgID").getAsString());
            status.addProperty("msgSeq", dto.get("msgSeq").getAsInt());
            status.addProperty("message", "SENT");
            deliver(from.user, "/user/obnelio/notifsend", status);
            if (dto.has("toUID")) {
                distributor.schedule(() -> answer(from.user, dto), 500, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * The distributor's answer to one request, sent back to the requesting user.
     */
    private void answer(String user, JsonObject dto) {
        String type = dto.get("type").getAsString();
        JsonObject request = JsonParser.parseString(dto.get("msg").getAsString()).getAsJsonObject()
                .getAsJsonObject("obnelio_message");
        JsonObject data = request.getAsJsonObject("payload").getAsJsonObject("data");
        JsonObject result = new JsonObject();
        String status = "SUCCESS";
        String responseType;
        switch (type) {
            case "REQ_PromotionActivity":
                responseType = "RESP_REQ_PromotionActivity";
                result = promotion(data);
                break;
            case "SUB_NexMileTrans":
                responseType = "RESP_SUB_NexMileTrans";
                status = saveOrder(data, result);
                break;
            case "CAN_NexMileTrans":
                responseType = "RESP_CAN_NexMileTrans";
                result = data;
                orders.remove(String.valueOf(data.get("transNumber")));
                break;
            case "REQUEST_TOKEN":
                responseType = "RESPONSE_REQUEST_TOKEN";
                result.addProperty("token", "ND6-" + UUID.nameUUIDFromBytes(data.toString().getBytes()));
                break;
            case "SUB_PaymentTrans":
                responseType = "RESP_SUB_PaymentTrans";
                result = data;
                status = data.has("transNumber") && orders.containsKey(data.get("transNumber").getAsString())
                        ? "SUCCESS" : "FAILED";
                break;
            default:
                return;
        }
        JsonObject header = request.getAsJsonObject("header");
        header.getAsJsonObject("action").addProperty("type_name", responseType);
        JsonObject payloadHeader = new JsonObject();
        payloadHeader.addProperty("reqStatus", status);
        JsonObject payload = new JsonObject();
        payload.add("header", payloadHeader);
        payload.add("data", result);
        JsonObject content = new JsonObject();
        content.add("header", header);
        content.add("payload", payload);
        JsonObject envelope = new JsonObject();
        envelope.add("obnelio_message", content);

        JsonObject message = new JsonObject();
        message.addProperty("sndName", dto.get("toUID").getAsString());
        message.addProperty("sndUID", dto.get("toUID").getAsString());
        message.addProperty("rcvUID", user);
        message.addProperty("msg", envelope.toString());
        message.addProperty("type", responseType);
        message.addProperty("smsgID", UUID.randomUUID().toString().replace("-", ""));
        message.addProperty("source", dto.get("toUID").getAsString());
        message.addProperty("msgID", UUID.randomUUID().toString());
        message.addProperty("deliveryDate", now());
        message.addProperty("msgSeq", 1);
        delivered.add(message);
        deliver(user, "/user/obnelio/message", message);
    }

    private JsonObject promotion(JsonObject request) {
        JsonObject result = new JsonObject();
        for (String key : new String[]{"companyId", "branchId", "divisionId", "salesmanId", "manualPONumber", "topID",
                "transactionCode"}) {
            if (request.has(key)) {
                result.add(key, request.get(key));
            }
        }
        result.add("salesOrderDate", request.get("transactionDate"));
        result.add("soldToCustomerID", request.get("customerId"));
        JsonArray detail = new JsonArray();
        double gross = 0;
        double discount = 0;
        for (JsonElement element : request.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String code = item.get("productCode").getAsString();
            double[] product = products.getOrDefault(code, new double[]{0, 0, 0});
            int qty = item.get("qtySold").getAsInt();
            double lineGross = qty * product[0];
            double lineDiscount = lineGross * product[1] / 100;
            JsonObject line = new JsonObject();
            line.addProperty("productCode", code);
            line.addProperty("productvarianCode", item.has("productVarianCode") ? item.get("productVarianCode").getAsString() : "");
            line.addProperty("qtySold", qty);
            line.addProperty("sellingPrice", product[0]);
            line.addProperty("lineDiscount1", product[1]);
            line.addProperty("lineDiscountAmount1", lineDiscount);
            line.addProperty("lineGrossAmount", lineGross);
            line.addProperty("lineNetAmount", lineGross - lineDiscount);
            line.addProperty("productStock", (int) product[2]);
            line.addProperty("qtyFreeGood", freeGoods.getOrDefault(code, 0));
            detail.add(line);
            gross += lineGross;
            discount += lineDiscount;
        }
        result.add("detail", detail);
        result.addProperty("totalGrossAmount", gross);
        // totalDiscount1 is the invoice's own discount, apart from the line discounts; the
        // distributor gives none here.
        result.addProperty("totalDiscount1", 0);
        result.addProperty("totalNetAmount", gross - discount);
        return result;
    }

    /**
     * Books the order against stock and gives it a number; with a line above stock nothing is
     * booked and the answer carries the stock of every line.
     */
    private synchronized String saveOrder(JsonObject request, JsonObject result) {
        result.add("manualPONumber", request.get("manualPONumber"));
        JsonArray stock = new JsonArray();
        boolean enough = true;
        for (JsonElement element : request.getAsJsonArray("detail")) {
            JsonObject line = element.getAsJsonObject();
            double[] product = products.getOrDefault(line.get("productCode").getAsString(), new double[]{0, 0, 0});
            enough &= line.get("qtySold").getAsInt() <= product[2];
            JsonObject item = new JsonObject();
            item.add("productCode", line.get("productCode"));
            item.addProperty("productStock", (int) product[2]);
            stock.add(item);
        }
        result.add("detail", stock);
        if (!enough) {
            return "FAILED STOCK";
        }
        for (JsonElement element : request.getAsJsonArray("detail")) {
            JsonObject line = element.getAsJsonObject();
            double[] product = products.get(line.get("productCode").getAsString());
            if (product != null) {
                product[2] -= line.get("qtySold").getAsInt();
            }
        }
        String number = String.format("SO/%s/%05d", request.get("branchId").getAsString(), ++orderCount);
        orders.put(number, request.get("manualPONumber").getAsString());
        result.addProperty("transNumber", number);
        return "SUCCESS";
    }
}
