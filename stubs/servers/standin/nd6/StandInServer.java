package standin.nd6;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in plumbing shared by the ND6 and NexCloud stand-ins: a plain HTTP listener on
 * 127.0.0.1 at a free port, the data set it serves, and the uploads it keeps.
 */
public abstract class StandInServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    protected DataSet data;

    /**
     * Starts serving the data set in the folder; returns the port (the app's server setting is
     * then 127.0.0.1:port).
     */
    public int start(File folder) throws IOException {
        data = new DataSet(folder);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * What the app sent so far, oldest first.
     */
    public List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    protected Upload keep(String serverName, RecordedRequest request, String action, Map<String, String> params, String body) {
        Map<String, String> headers = new LinkedHashMap<>();
        Headers h = request.getHeaders();
        for (String name : h.names()) {
            headers.put(name, h.get(name));
        }
        Upload upload = new Upload(serverName, request.getMethod(), request.getRequestUrl().encodedPath(), action, params, headers, body);
        uploads.add(upload);
        return upload;
    }

    /**
     * The query parameters and, for a form POST, the form's.
     */
    protected static Map<String, String> params(RecordedRequest request, String body) {
        Map<String, String> params = new LinkedHashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    protected static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }
}
