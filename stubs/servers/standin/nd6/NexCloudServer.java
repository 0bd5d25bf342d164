package standin.nd6;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in of the vendor's cloud server (NexCloud, "/v1/..."), plain HTTP on 127.0.0.1 (the app
 * keeps a scheme the user types, so its setting is http://127.0.0.1:port). A token request
 * (header x-key-nexmile) gets a new {"token"}; with that token (header x-token-nexmile) the
 * nexmileAPI action REQUEST_DOWNLOAD_FILE of /usr/ftpfolder/nd6/sfa/{company}/{branch}/{name}.zip
 * answers the zip's fileName, totalFileSize, lastModified and status (FAILED with a message for
 * an unknown company or branch or a bad token), and /api/downloadFile streams that zip from the
 * Range's first byte. The zip holds the branch's .json files, or its .TXT files after
 * setTextFiles(true). The job API (requestNexmile, nexmileAPI with header x-jobId) opens jobs
 * and counts their parts, as the ND6 stand-in does. Delivery tracking (/nexcloudAPI/deliveryTracking,
 * no token) answers, ten to a page, the rows of the principal's (company folder) distributor's
 * (branch) STATUSDELIVERY.json for the customer whose sales order date lies in the date range
 * "from|thru": {"value":[...]}, empty past the last page. Everything else the app sends is kept in
 * uploads() and answered "OK" (or {"status":"SUCCESS"} to a JSON body).
 */
public class NexCloudServer extends StandInServer {
    private static final Pattern FILE_PATH = Pattern.compile("/usr/ftpfolder/nd6/sfa/([^/]+)/([^/]+)/([^/]+)\\.zip");
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final long lastModified = System.currentTimeMillis();
    private volatile boolean textFiles;

    public void setTextFiles(boolean textFiles) {
        this.textFiles = textFiles;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        Map<String, String> params = params(request, body);
        String action = params.containsKey("action") ? params.get("action") : "";
        boolean tokenOk = tokens.contains(String.valueOf(request.getHeader("x-token-nexmile")));
        try {
            if (path.equals("/v1/api/request") && action.equals("nexmileToken")) {
                String key = request.getHeader("x-key-nexmile");
                if (key == null || key.isEmpty()) {
                    return json("{\"status\":\"FAILED\",\"message\":\"Key kosong\"}").setResponseCode(401);
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return json("{\"token\":\"" + token + "\"}");
            } else if (path.equals("/v1/api/downloadFile")) {
                return tokenOk ? download(request) : new MockResponse().setResponseCode(401);
            } else if (path.equals("/v1/nexcloudAPI/api/nexmileAPI") && body.contains("REQUEST_DOWNLOAD_FILE")) {
                return tokenOk ? requestFile(new JSONObject(body).getString("filePath"))
                        : json("{\"status\":\"FAILED\",\"message\":\"Token tidak valid\"}").setResponseCode(401);
            } else if (path.endsWith("/api/request") && action.equals("requestNexmile")) {
                keep("NexCloud", request, action, params, body);
                return requestJob(body);
            } else if (path.equals("/v1/nexcloudAPI/api/nexmileAPI") && request.getHeader("x-jobId") != null) {
                keep("NexCloud", request, jobAction(body), params, body);
                return jobData(request.getHeader("x-jobId"));
            } else if (path.equals("/v1/nexcloudAPI/deliveryTracking")) {
                return deliveryTracking(params);
            } else if (!path.startsWith("/v1/")) {
                return new MockResponse().setResponseCode(404);
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        if (action.isEmpty() && body.trim().startsWith("{")) {
            try {
                action = new JSONObject(body).optString("action");
            } catch (Exception e) {
                action = "";
            }
        }
        keep("NexCloud", request, action, params, body);
        return body.trim().startsWith("{") ? json("{\"status\":\"SUCCESS\",\"message\":\"OK\"}") : text("OK");
    }

    private MockResponse deliveryTracking(Map<String, String> params) throws Exception {
        String text = data.has(params.get("principalID"), params.get("distributorID"))
                ? data.read(params.get("principalID"), params.get("distributorID"), "STATUSDELIVERY.json") : null;
        JSONArray rows = text == null ? new JSONArray() : new JSONObject(text).getJSONArray("value");
        String[] range = String.valueOf(params.get("date")).split("\\|", -1);
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        JSONArray match = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            String date = row.optString("SalesOrderDate");
            if (row.optString("SoldToCustomerID").equals(params.get("customerID")) && range.length == 2
                    && date.compareTo(range[0]) >= 0 && date.compareTo(range[1]) <= 0) {
                match.put(row);
            }
        }
        JSONArray value = new JSONArray();
        for (int i = (page - 1) * 10; i >= 0 && i < match.length() && i < page * 10; i++) {
            value.put(match.get(i));
        }
        return json(new JSONObject().put("value", value).toString());
    }

    private MockResponse requestFile(String filePath) throws Exception {
        byte[] zip = zip(filePath);
        if (zip == null) {
            return json("{\"status\":\"FAILED\",\"message\":\"File tidak ditemukan\",\"fileName\":\"\",\"totalFileSize\":0,\"lastModified\":0}");
        }
        Matcher m = FILE_PATH.matcher(filePath);
        m.matches();
        return json(new JSONObject().put("fileName", m.group(3) + ".zip").put("totalFileSize", zip.length)
                .put("lastModified", lastModified).put("status", "SUCCESS").toString());
    }

    private MockResponse download(RecordedRequest request) throws IOException {
        byte[] zip = zip(String.valueOf(request.getHeader("x-filePath")));
        if (zip == null) {
            return new MockResponse().setResponseCode(404);
        }
        int from = 0;
        Matcher range = Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(request.getHeader("Range")));
        if (range.find()) {
            from = (int) Math.min(Long.parseLong(range.group(1)), zip.length);
        }
        Buffer part = new Buffer().write(zip, from, zip.length - from);
        return new MockResponse().setResponseCode(from > 0 ? 206 : 200)
                .setHeader("Content-Type", "application/zip").setBody(part);
    }

    /**
     * The branch's files of the current form as one zip, or null for an unknown branch.
     */
    private byte[] zip(String filePath) throws IOException {
        Matcher m = FILE_PATH.matcher(filePath);
        if (!m.matches() || !data.has(m.group(1), m.group(2))) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : data.names(m.group(1), m.group(2), textFiles ? ".TXT" : ".json")) {
                out.putNextEntry(new ZipEntry(name));
                out.write(data.read(m.group(1), m.group(2), name).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
