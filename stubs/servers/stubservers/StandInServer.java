// Stand-in servers' shared base (test code, not part of the app): one HTTPS listener on
// 127.0.0.1:443 and one HTTP listener on 127.0.0.1:80, as the URLs in the app's code say, that hand
// each request to the stand-in registered for its Host name. stubs/hosts maps the code's example
// host names to 127.0.0.1; the HTTPS certificate (stubs/certs/stand-in.p12, made by
// stubs/certs/make-certs.sh) names every host of stubs/hosts, and the test JVM and the start
// command trust it through stubs/certs/truststore.p12.
package stubservers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** Starts the two listeners once per JVM and routes requests by host name. */
public final class StandInServer {

    public static final String HOST = "127.0.0.1";
    /** The key store of the stand-ins' certificate; the system property stub.certs may name another. */
    private static final String KEY_STORE = System.getProperty("stub.certs", "stubs/certs/stand-in.p12");
    private static final char[] PASSWORD = "changeit".toCharArray();
    /** How long to wait for a port another JVM on this machine holds. */
    private static final long BIND_WAIT_MS = 300_000;

    /**
     * The handlers by host and the running listeners live in the system properties: a test
     * framework may load this class more than once (one copy per class loader), the ports are
     * the JVM's.
     */
    private static final String HANDLERS = "stubservers.handlers";
    private static final String LISTENERS = "stubservers.listeners";

    private StandInServer() {
    }

    /** Serves the given host names with the handler, on both ports, from now on. */
    public static void register(HttpHandler handler, String... hosts) {
        for (String host : hosts) {
            handlers().put(host.toLowerCase(Locale.ROOT), handler);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, HttpHandler> handlers() {
        synchronized (System.getProperties()) {
            return (Map<String, HttpHandler>) System.getProperties().computeIfAbsent(HANDLERS, k -> new ConcurrentHashMap<String, HttpHandler>());
        }
    }

    /** Starts the listeners unless they run already. */
    public static void start() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(LISTENERS) == null) {
                System.getProperties().put(LISTENERS, listen());
            }
        }
    }

    private static HttpServer[] listen() throws IOException {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(KEY_STORE)) {
                keyStore.load(in, PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer httpsServer = HttpsServer.create();
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
            bind(httpsServer, 443);
            HttpServer httpServer = HttpServer.create();
            bind(httpServer, 80);
            HttpServer[] servers = {httpsServer, httpServer};
            Map<String, HttpHandler> handlers = handlers();
            for (HttpServer server : servers) {
                server.createContext("/", exchange -> route(handlers, exchange));
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "stand-in server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
            }
            return servers;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in servers: " + e, e);
        }
    }

    private static void bind(HttpServer server, int port) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + BIND_WAIT_MS;
        while (true) {
            try {
                server.bind(new InetSocketAddress(HOST, port), 0);
                return;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                System.out.println("stand-in servers: port " + port + " is in use, waiting");
                Thread.sleep(2000);
            }
        }
    }

    /** Stops the listeners (the handlers stay registered). */
    public static void stop() {
        synchronized (System.getProperties()) {
            HttpServer[] servers = (HttpServer[]) System.getProperties().remove(LISTENERS);
            for (int i = 0; servers != null && i < servers.length; i++) {
                servers[i].stop(0);
            }
        }
    }

    private static void route(Map<String, HttpHandler> handlers, HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        HttpHandler handler = handlers.get(host);
        System.out.println("stand-in servers: " + exchange.getRequestMethod() + " " + host + exchange.getRequestURI()
                + (handler == null ? " (no stand-in)" : ""));
        try {
            if (handler == null) {
                respond(exchange, 404, "text/plain", "no stand-in server for " + host);
            } else {
                handler.handle(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    /** The request body as text. */
    public static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Sends a whole answer. */
    public static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
