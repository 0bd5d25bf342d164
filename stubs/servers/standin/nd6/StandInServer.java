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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in plumbing shared by the ND6 and NexCloud stand-ins: a plain HTTP listener on
 * 127.0.0.1 at a free port, the data set it serves, the uploads it keeps, and the jobs of the job
 * API through which the app sends the day's data in parts.
 */
public abstract class StandInServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> jobs = new ConcurrentHashMap<>();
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

    /**
     * The job API's request action (requestNexmile): a body with a jobId asks that job's state;
     * another body opens a job for its totalData items (its info lists them per action). Both
     * answer {"result": job}.
     */
    protected MockResponse requestJob(String body) {
        try {
            JSONObject request = new JSONObject(body);
            JSONObject job;
            if (request.has("jobId")) {
                job = jobs.get(request.getString("jobId"));
                if (job == null) {
                    return json("{\"status\":\"FAILED\",\"message\":\"Job tidak ditemukan\"}");
                }
            } else {
                job = new JSONObject().put("jobId", "JOB" + (jobs.size() + 1)).put("jobType", request.opt("jobType"))
                        .put("counterData", 0).put("totalData", request.optInt("totalData")).put("status", "OPEN").put("message", "");
                JSONArray info = new JSONArray();
                JSONArray asked = request.optJSONArray("info");
                for (int i = 0; asked != null && i < asked.length(); i++) {
                    info.put(new JSONObject().put("action", asked.getJSONObject(i).opt("action"))
                            .put("totalDataItem", asked.getJSONObject(i).opt("totalDataItem")).put("totalDataItemSent", 0));
                }
                job.put("info", info);
                jobs.put(job.getString("jobId"), job);
            }
            return json(new JSONObject().put("result", job).toString());
        } catch (Exception e) {
            return json("{\"status\":\"FAILED\",\"message\":\"" + e + "\"}");
        }
    }

    /**
     * A job's data (header x-jobId): counts one part sent and answers the job's state with status
     * SUCCESS (the job's own status becomes SUCCESS once all its parts came).
     */
    protected MockResponse jobData(String jobId) {
        try {
            JSONObject job = jobs.get(jobId);
            if (job == null) {
                return json("{\"status\":\"FAILED\",\"message\":\"Job tidak ditemukan\"}");
            }
            synchronized (job) {
                job.put("counterData", job.getInt("counterData") + 1);
                job.put("status", job.getInt("counterData") >= job.getInt("totalData") ? "SUCCESS" : "PROCESS");
                JSONObject answer = new JSONObject(job.toString()).put("status", "SUCCESS").put("message", "OK");
                return json(answer.toString());
            }
        } catch (Exception e) {
            return json("{\"status\":\"FAILED\",\"message\":\"" + e + "\"}");
        }
    }

    /**
     * The "action" of a job part's JSON body, or "".
     */
    protected static String jobAction(String body) {
        try {
            return new JSONObject(body).optString("action");
        } catch (Exception e) {
            return "";
        }
    }

    protected static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }
}
