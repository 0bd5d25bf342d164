package standin.nd6;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in plumbing: one request that sent data to a stand-in server (anything that is not a
 * feed, a file download or a token), as the server received it.
 */
public final class Upload {
    /**
     * "ND6" or "NexCloud".
     */
    public final String server;
    public final String method;
    /**
     * The path without the query.
     */
    public final String path;
    /**
     * The query's action, or the JSON body's "action", or "".
     */
    public final String action;
    /**
     * Query and form parameters.
     */
    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final String body;

    Upload(String server, String method, String path, String action, Map<String, String> params,
           Map<String, String> headers, String body) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.action = action;
        this.params = Collections.unmodifiableMap(params);
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
    }

    @Override
    public String toString() {
        return server + " " + method + " " + path + " action=" + action + " params=" + params + " body=" + body;
    }
}
