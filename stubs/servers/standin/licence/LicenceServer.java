package standin.licence;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import standin.HttpsFront;

/**
 * Stand-in of the activation and licence servers (NexTrac1: activatedMobile3, activatedNexmile3;
 * NexTrac2: /v1/nextrac/...). It always refuses: no account has a licence here, so registering,
 * extending the licence, getting parameters and switching account end in the refusal the app shows.
 * Each refusal names what the request asked for (account, code, device), in the form the app
 * reads: NexTrac1 answers 200 with {"result":{"status","message"}}, NexTrac2 answers 403 with
 * {"obnelio":{"payload":{"status":{"code","message"}}}}.
 */
public class LicenceServer extends Dispatcher {
    public static final String[] HOSTS = {"www.cloud-service.example", "www.cloudservice.example",
            "trac.platform.example", "tracking.cloudservice.example"};

    public LicenceServer start() throws Exception {
        HttpsFront.register(this, HOSTS);
        return this;
    }

    public void stop() throws Exception {
        HttpsFront.unregister(HOSTS);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // Falls back to the raw request path when no URL was parsed; String.valueOf turns a null
        // path into "null", which matches no prefix or suffix and gets 404.
        String path = String.valueOf(request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath());
        if (path.startsWith("/v1/nextrac/")) {
            return refuseNexTrac2(request, path.substring("/v1/nextrac/".length()));
        } else if (path.endsWith("/activatedMobile3") || path.endsWith("/activatedNexmile3")) {
            return refuseNexTrac1(request);
        }
        return new MockResponse().setResponseCode(404).setBody("unknown licence request " + path);
    }

    private static MockResponse refuseNexTrac1(RecordedRequest request) {
        String action = header(request, "x-action");
        String account = header(request, "x-userID");
        String device = header(request, "x-imei");
        String status;
        String message;
        // Headers that are absent read as "", so a request without x-action takes the default
        // branch.
        switch (action) {
            case "getParameter":
                status = "Gagal Mengambil Parameter";
                message = "Akun " + account + " tidak memiliki lisensi untuk perangkat " + device;
                break;
            case "activation":
                status = "Gagal Aktivasi";
                message = "Kode aktivasi " + header(request, "x-activationCode") + " untuk akun " + account
                        + " tidak berlaku pada perangkat " + device;
                break;
            case "extendLicense":
                status = "Gagal Perpanjang Lisensi";
                message = "Lisensi akun " + account + " untuk perangkat " + device + " tidak dapat diperpanjang";
                break;
            default:
                status = "Gagal";
                message = "Permintaan '" + action + "' ditolak untuk perangkat " + device;
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return json(200, answer);
    }

    private static MockResponse refuseNexTrac2(RecordedRequest request, String asked) {
        JsonObject body;
        // A missing, empty or non-object body falls back to an empty object, so each later lookup
        // gives "".
        try {
            body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String account = first(body, "user_id", "username", "email");
        String message;
        switch (asked) {
            case "user-registration/validate":
                message = "Registrasi akun " + account + " pada perangkat " + first(body, "android_id")
                        + " ditolak: kode aktivasi " + first(body, "otp") + " tidak berlaku";
                break;
            case "user-registration/resend":
                message = "Kode aktivasi tidak dikirim ke " + first(body, "email") + ": akun " + account + " tidak memiliki lisensi";
                break;
            case "session/login/nexmile":
                message = "Login " + account + " ditolak: akun tidak memiliki lisensi";
                break;
            default:
                message = "Permintaan " + asked + " untuk akun " + account + " ditolak: tidak ada lisensi";
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", "LICENSE_REFUSED");
        status.addProperty("message", message);
        JsonObject payload = new JsonObject();
        payload.add("status", status);
        JsonObject obnelio = new JsonObject();
        obnelio.add("payload", payload);
        JsonObject answer = new JsonObject();
        answer.add("obnelio", obnelio);
        return json(403, answer);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static String header(RecordedRequest request, String name) {
        String value = request.getHeader(name);
        return value == null ? "" : value;
    }

    private static String first(JsonObject body, String... names) {
        for (String name : names) {
            // Takes the first name whose value is present, not JSON null and not empty; with no
            // user_id and a username of "sales01", the account is "sales01".
            if (body.has(name) && !body.get(name).isJsonNull() && !body.get(name).getAsString().isEmpty()) {
                return body.get(name).getAsString();
            }
        }
        return "";
    }
}
