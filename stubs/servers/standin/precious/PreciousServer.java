/*
 * Answers POST requests for the hosts it registers with HttpsFront: a serial-number request gets
 * one serial per appId, IMEI and model plus one key per appId, while track and record posts need
 * one of those keys in X-API-KEY and are kept in arrival order for tests; every answer echoes the
 * request body under additionalEntity.result.
 */
package standin.precious;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.HttpsFront;

/**
 * Stand-in of the usage-tracker ("Precious") servers the app reports to: the serial-number service
 * issues one serial number per app and device and one app key per app; the tracker and record
 * services take events and user records sent with an issued app key and keep them for tests to
 * read. Every answer is wrapped as {"additionalEntity":{"result":...}}.
 */
public class PreciousServer extends Dispatcher {
    public static final String[] HOSTS = {"precious-api.example", "serial-service.example", "api.example",
            "service.example", "records.example"};

    private final Map<String, String> serials = new ConcurrentHashMap<>();
    private final Map<String, String> appKeys = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();

    public PreciousServer start() throws Exception {
        HttpsFront.register(this, HOSTS);
        return this;
    }

    public void stop() throws Exception {
        HttpsFront.unregister(HOSTS);
    }

    /**
     * Events taken so far by event/user/track, oldest first.
     */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = String.valueOf(request.getPath());
        if (!"POST".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        }
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        if (path.endsWith("/adb/register/getserialnumber")) {
            String appId = text(body, "appId");
            String device = appId + "|" + text(body, "imei") + "|" + text(body, "modelNumber");
            String serial = serials.computeIfAbsent(device, d -> String.format("SN%08d", serials.size() + 1));
            String appKey = appKeys.computeIfAbsent(appId, a -> "KEY-" + Integer.toHexString(a.hashCode()));
            body.addProperty("serialNumber", serial);
            body.addProperty("appKey", appKey);
            return answer(body);
        }
        if (!appKeys.containsValue(String.valueOf(request.getHeader("X-API-KEY")))) {
            return new MockResponse().setResponseCode(401).setBody("{\"message\":\"unknown app key\"}");
        }
        if (path.endsWith("/event/user/track")) {
            synchronized (this) {
                events.add(body);
            }
            return answer(body);
        }
        if (path.endsWith("/udb/record")) {
            synchronized (this) {
                records.add(body);
            }
            return answer(body);
        }
        return new MockResponse().setResponseCode(404);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static MockResponse answer(JsonObject result) {
        JsonObject entity = new JsonObject();
        entity.add("result", result);
        JsonObject envelope = new JsonObject();
        envelope.add("additionalEntity", entity);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(envelope.toString());
    }
}
