package standin.nd6;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in of the distributor's server (ND6, "/nexdist/..."), plain HTTP on 127.0.0.1. It answers
 * the connection check ("OK"), the version ([{"versionID"}] as a JSON array of JSON text) and
 * whether the data feeds come as JSON (getVersionGenerateDatafeed: {"data":"Y"} by default,
 * "N" after setJsonFeeds(false)); each getnx... feed of a company and branch from the data set:
 * module nexmileDataExchange answers the table's .json file ({"data":[]} when it has none),
 * NexileDataInterchange its .TXT file ("" when none). Everything else the app sends (the
 * send... actions, the job API's requests) is kept in uploads() and answered "OK" (or
 * {"status":"SUCCESS"} to a JSON body); a token request gets {"token"}, the job API
 * (api/request?action=requestNexmile, api/nexmileAPI with header x-jobId) opens jobs and counts
 * their parts.
 */
public class Nd6Server extends StandInServer {
    private volatile boolean jsonFeeds = true;

    public void setJsonFeeds(boolean jsonFeeds) {
        this.jsonFeeds = jsonFeeds;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        Map<String, String> params = params(request, body);
        String action = String.valueOf(params.get("action"));
        try {
            if (path.equals("/nexdist/NexileDataInterchange") || path.equals("/nexdist/nexmileDataExchange")) {
                boolean jsonModule = path.endsWith("nexmileDataExchange");
                if (action.equals("checkconnection")) {
                    return text("OK");
                } else if (action.equals("getndversion")) {
                    return json("[\"{\\\"versionID\\\":\\\"6.0.0\\\"}\"]");
                } else if (action.equals("getVersionGenerateDatafeed")) {
                    return json("{\"data\":\"" + (jsonFeeds ? "Y" : "N") + "\"}");
                } else if (action.startsWith("get")) {
                    return feed(params, action, jsonModule);
                }
            } else if (path.startsWith("/nexdist/dbimages/")) {
                return new MockResponse().setResponseCode(404);
            } else if (path.equals("/nexdist/api/request") && action.equals("nexmileToken")) {
                keep("ND6", request, action, params, body);
                return json("{\"token\":\"" + UUID.randomUUID() + "\"}");
            } else if (path.equals("/nexdist/api/request") && action.equals("requestNexmile")) {
                keep("ND6", request, action, params, body);
                return requestJob(body);
            } else if (path.startsWith("/nexdist/api/nexmile") && request.getHeader("x-jobId") != null) {
                keep("ND6", request, jobAction(body), params, body);
                return jobData(request.getHeader("x-jobId"));
            } else if (!path.startsWith("/nexdist/")) {
                return new MockResponse().setResponseCode(404);
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        keep("ND6", request, action.equals("null") ? "" : action, params, body);
        return body.trim().startsWith("{") ? json("{\"status\":\"SUCCESS\",\"message\":\"OK\"}") : text("OK");
    }

    private MockResponse feed(Map<String, String> params, String action, boolean jsonModule) throws IOException {
        String table = DataSet.tableOf(action);
        String text = data.read(params.get("companyID"), params.get("branchID"), table + (jsonModule ? ".json" : ".TXT"));
        if (jsonModule) {
            return json(text != null ? text : "{\"deviceID\":\"" + params.get("deviceID") + "\",\"data\":[],\"total\":0}");
        }
        return text(text != null ? text : "");
    }
}
