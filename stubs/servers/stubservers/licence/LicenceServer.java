// Stand-in for the activation and licence servers (NexTrac1: activatedMobile3, activatedNexmile3;
// NexTrac2: /v1/nextrac/...), test code, not part of the app. It always refuses: no account has a
// licence here, so registering, extending the licence, getting parameters and switching account end
// in the refusal the app shows. Each refusal names what the request asked for (account, device),
// in the form the app reads: NexTrac1 answers 200 with {"result":{"status","message"}}, NexTrac2
// answers 403 with {"obnelio":{"payload":{"status":{"code","message"}}}}.
package stubservers.licence;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

import stubservers.StandInServer;

/** The licence servers' stand-in; start() registers it with the shared listeners and starts them. */
public final class LicenceServer implements HttpHandler {

    /** The licence servers' host names in the app's code. */
    public static final String[] HOSTS = {
            "www.cloud-service.example", "www.cloudservice.example", "trac.platform.example", "tracking.cloudservice.example"};

    public static void start() throws IOException {
        StandInServer.register(new LicenceServer(), HOSTS);
        StandInServer.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/v1/nextrac/")) {
            refuseNexTrac2(exchange, path.substring("/v1/nextrac/".length()));
        } else if (path.endsWith("/activatedMobile3") || path.endsWith("/activatedNexmile3")) {
            refuseNexTrac1(exchange);
        } else {
            StandInServer.respond(exchange, 404, "text/plain", "unknown licence request " + path);
        }
    }

    private static void refuseNexTrac1(HttpExchange exchange) throws IOException {
        String action = header(exchange, "x-action");
        String account = header(exchange, "x-userID");
        String device = header(exchange, "x-imei");
        String status;
        String message;
        switch (action) {
            case "getParameter":
                status = "Gagal Mengambil Parameter";
                message = "Akun " + account + " tidak memiliki lisensi untuk perangkat " + device;
                break;
            case "activation":
                status = "Gagal Aktivasi";
                message = "Kode aktivasi " + header(exchange, "x-activationCode") + " untuk akun " + account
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
        StandInServer.respond(exchange, 200, "application/json", answer.toString());
    }

    private static void refuseNexTrac2(HttpExchange exchange, String request) throws IOException {
        JsonObject body;
        try {
            body = JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String account = first(body, "user_id", "username", "email");
        String device = first(body, "android_id");
        String message;
        switch (request) {
            case "user-registration/validate":
                message = "Registrasi akun " + account + " pada perangkat " + device + " ditolak: kode aktivasi "
                        + first(body, "otp") + " tidak berlaku";
                break;
            case "user-registration/resend":
                message = "Kode aktivasi tidak dikirim ke " + first(body, "email") + ": akun " + account + " tidak memiliki lisensi";
                break;
            case "session/login/nexmile":
                message = "Login " + account + " ditolak: akun tidak memiliki lisensi";
                break;
            default:
                message = "Permintaan " + request + " untuk akun " + account + " ditolak: tidak ada lisensi";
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
        StandInServer.respond(exchange, 403, "application/json", answer.toString());
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String first(JsonObject body, String... names) {
        for (String name : names) {
            if (body.has(name) && !body.get(name).isJsonNull() && !body.get(name).getAsString().isEmpty()) {
                return body.get(name).getAsString();
            }
        }
        return "";
    }
}
