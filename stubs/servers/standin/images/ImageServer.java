package standin.images;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the product image server (the code's http://cdn.product-images.example/products/...,
 * mapped to this machine by stubs/hosts): serves the files under a folder (stubs/images by
 * default) on 127.0.0.1:80 by their request path, and answers 404 for any other path, as a missing
 * picture does.
 */
public final class ImageServer {
    private final Path root;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    public ImageServer() {
        this(Paths.get(System.getProperty("stub.images", "stubs/images")));
    }

    public ImageServer(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    public ImageServer start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                Path file = root.resolve(request.getRequestUrl().encodedPath().substring(1)).normalize();
                if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                    return new MockResponse().setResponseCode(404);
                }
                try {
                    return new MockResponse().setHeader("Content-Type", "image/png")
                            .setBody(new Buffer().write(Files.readAllBytes(file)));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 80);
        return this;
    }

    /** The paths asked for so far, in order. */
    public List<String> paths() {
        return paths;
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
