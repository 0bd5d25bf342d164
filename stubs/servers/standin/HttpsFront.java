package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in plumbing, not a server of the app's: one HTTPS listener on 127.0.0.1:443 (the port the
 * code's https URLs use; stubs/hosts maps their host names here) with the self-signed certificate
 * of stubs/certs/stubs.p12, handing each request to the stand-in registered for its Host.
 */
public final class HttpsFront {
    private static final Map<String, Dispatcher> HOSTS = new ConcurrentHashMap<>();
    private static MockWebServer server;

    private HttpsFront() {
    }

    public static synchronized void register(Dispatcher standIn, String... hostNames) throws Exception {
        for (String host : hostNames) {
            HOSTS.put(host, standIn);
        }
        if (server == null) {
            MockWebServer front = new MockWebServer();
            front.useHttps(sslContext().getSocketFactory(), false);
            front.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
            front.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
                    Dispatcher target = HOSTS.get(host);
                    return target == null ? new MockResponse().setResponseCode(404) : target.dispatch(request);
                }
            });
            front.start(InetAddress.getByName("127.0.0.1"), 443);
            server = front;
        }
    }

    /**
     * Stops listening once no stand-in is registered.
     */
    public static synchronized void unregister(String... hostNames) throws Exception {
        for (String host : hostNames) {
            HOSTS.remove(host);
        }
        // The shared listener stops only when the last host is removed, and a later register
        // starts a new one.
        if (HOSTS.isEmpty() && server != null) {
            server.shutdown();
            server = null;
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("javax.net.ssl.trustStore", "stubs/certs/stubs.p12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(path))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
