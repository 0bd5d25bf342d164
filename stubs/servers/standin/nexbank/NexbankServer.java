/*
 * Login hands out a token for any POST body, with no credentials checked, and tokens are never
 * removed, so the TOKEN_EXPIRED answer comes only for a missing or unknown bearer token, never for
 * an old one.
 */
package standin.nexbank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.HttpsFront;

/**
 * Stand-in of the bank's QRIS service that the receivable screen calls (https://nexcloud.example/
 * nexbank-api/v1.0/...): login hands out a bearer token; generate-qris-multiple makes one QRIS
 * transaction per listed document, with its QR text (EMV form, the amount and merchant id in it)
 * and transaction id; get-transaction-qris (and its -dummy twin) tells whether a transaction is
 * paid. No customer pays here: every transaction stays UNPAID until a test calls setPaid.
 */
public class NexbankServer extends Dispatcher {
    public static final String HOST = "nexcloud.example";
    private static final String BASE = "/nexbank-api/v1.0";

    private final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> transactions = new ConcurrentHashMap<>();
    private final List<String> transactionIds = new ArrayList<>();

    public NexbankServer start() throws Exception {
        HttpsFront.register(this, HOST);
        return this;
    }

    public void stop() throws Exception {
        HttpsFront.unregister(HOST);
    }

    /**
     * The transaction ids made so far, oldest first.
     */
    public synchronized List<String> transactionIds() {
        return new ArrayList<>(transactionIds);
    }

    /**
     * The stored transaction (amount, merchantId, documentNumber, paid) of an id, or null.
     */
    public JsonObject transaction(String idTrxRequest) {
        return transactions.get(idTrxRequest);
    }

    /**
     * Marks a transaction paid, as the customer's bank would; for tests only.
     */
    public void setPaid(String idTrxRequest) {
        transactions.get(idTrxRequest).addProperty("paid", true);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = String.valueOf(request.getPath());
        if (!"POST".equals(request.getMethod()) || !path.startsWith(BASE)) {
            return new MockResponse().setResponseCode(404);
        }
        path = path.substring(BASE.length());
        if (path.equals("/auth/login")) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, true);
            JsonObject content = new JsonObject();
            content.addProperty("token", token);
            return json(200, wrap("SUCCESSFUL", content));
        }
        String authorization = String.valueOf(request.getHeader("Authorization"));
        if (!authorization.startsWith("Bearer ") || !tokens.containsKey(authorization.substring(7))) {
            JsonObject status = new JsonObject();
            status.addProperty("type", "TOKEN_EXPIRED");
            JsonObject body = new JsonObject();
            body.add("status", status);
            return json(401, body);
        }
        if (path.equals("/transaction-rintis/generate-qris-multiple")) {
            return generate(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        String[] prefixes = {"/transaction-rintis/get-transaction-qris/", "/transaction-rintis/get-transaction-qris-dummy/"};
        for (String prefix : prefixes) {
            if (path.startsWith(prefix)) {
                JsonObject transaction = transactions.get(path.substring(prefix.length()));
                if (transaction == null) {
                    return new MockResponse().setResponseCode(404);
                }
                JsonObject body = new JsonObject();
                body.addProperty("status", "SUCCESSFUL");
                body.addProperty("content", transaction.get("paid").getAsBoolean() ? "PAID" : "UNPAID");
                return json(200, body);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private synchronized MockResponse generate(JsonObject request) {
        JsonArray results = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("listTransaction")) {
            JsonObject item = element.getAsJsonObject();
            String id = UUID.randomUUID().toString();
            JsonObject transaction = new JsonObject();
            transaction.addProperty("amount", text(item, "amount"));
            transaction.addProperty("merchantId", text(item, "merchantId"));
            transaction.addProperty("documentNumber", text(item, "documentNumber"));
            transaction.addProperty("paid", false);
            transactions.put(id, transaction);
            transactionIds.add(id);

            JsonObject result = new JsonObject();
            result.addProperty("idTrxRequest", id);
            result.addProperty("qrString", qrString(text(item, "merchantId"), text(item, "amount"), id));
            results.add(result);
        }
        JsonObject content = new JsonObject();
        content.add("listResult", results);
        return json(200, wrap("SUCCESSFUL", content));
    }

    /**
     * A dynamic QRIS text: payload format, dynamic initiation, merchant account (merchant id and
     * the transaction as reference), currency rupiah, amount, country, CRC-16/CCITT-FALSE.
     */
    private static String qrString(String merchantId, String amount, String reference) {
        String payload = field("00", "01") + field("01", "12")
                + field("26", field("00", "ID.CO.QRIS.WWW") + field("01", merchantId) + field("02", reference.substring(0, 8)))
                + field("53", "360") + field("54", amount) + field("58", "ID") + field("59", "NEXDIST") + "6304";
        int crc = 0xFFFF;
        for (byte b : payload.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return payload + String.format(Locale.US, "%04X", crc & 0xFFFF);
    }

    private static String field(String id, String value) {
        return id + String.format(Locale.US, "%02d", value.length()) + value;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static JsonObject wrap(String status, JsonObject content) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add("content", content);
        return body;
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
