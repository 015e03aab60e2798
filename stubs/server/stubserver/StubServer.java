/*
 * Serves canned HTTP and HTTPS responses from whatever Backend state start last loaded: API paths
 * and the user lookup path go to Backend.call (gzipped when the client accepts gzip), paths under
 * /files/ are downloads with single byte-range support, and every other path is looked up as an
 * image name after size suffixes are trimmed. start must run before requests arrive, since handle
 * reads the shared volatile backend, and a second start only swaps that state. Ports 80 and 443
 * are bound once per distinct resolved address, and HTTPS is skipped when the keystore file is
 * missing.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * The stand-in backend's network front: https://www.app.example (API under /v1/api/), http://www.app.example
 * (files under /files/), http://img.app.example (image host) and https://api.weibo.com/2/users/show.json. Each
 * name is resolved with InetAddress (the JVM hosts file, -Djdk.net.hosts.file) and ports 80 / 443 are bound on
 * that address. The state and the API live in {@link Backend}. See README-server.txt.
 */
public final class StubServer {
    private static final List<HttpServer> servers = new ArrayList<>();
    private static volatile Backend backend;
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    });

    private StubServer() {
    }

    /** Runs alone: optional argument = data file (JSON, see README-server.txt). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Files.readString(Path.of(args[0])) : null);
        Thread.currentThread().join();
    }

    /**
     * Starts the server with fresh state from dataJson (null = empty) and returns that state. If it is already
     * running, only the state is replaced (the sockets stay bound).
     */
    public static synchronized Backend start(String dataJson) throws IOException {
        backend = Backend.load(dataJson);
        if (servers.isEmpty()) {
            try {
                bind();
            } catch (IOException | RuntimeException e) {
                stop();
                throw e;
            }
        }
        return backend;
    }

    /** The current state. */
    public static Backend backend() {
        return backend;
    }

    public static synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    private static void bind() throws IOException {
        Set<InetAddress> http = new LinkedHashSet<>(List.of(resolve("www.app.example"), resolve("img.app.example")));
        for (InetAddress a : http) {
            HttpServer s = HttpServer.create(new InetSocketAddress(a, 80), 50);
            serve(s, a + ":80");
        }
        File ks = new File(System.getProperty("stubserver.keystore", "stubs/server/test.keystore"));
        if (!ks.isFile()) {
            System.err.println("stubserver: no " + ks + ", https://www.app.example and https://api.weibo.com not served");
            return;
        }
        try (InputStream in = new FileInputStream(ks)) {
            char[] pw = "changeit".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            for (InetAddress a : new LinkedHashSet<>(List.of(resolve("www.app.example"), resolve("api.weibo.com")))) {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(a, 443), 50);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                serve(s, a + ":443");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void serve(HttpServer s, String where) {
        s.createContext("/", StubServer::handle);
        s.setExecutor(pool);
        s.start();
        servers.add(s);
        System.err.println("stubserver: listening on " + where);
    }

    private static InetAddress resolve(String host) {
        try {
            return InetAddress.getByName(host);
        } catch (IOException e) {
            System.err.println("stubserver: " + host + " does not resolve, using 127.0.0.1 (pass -Djdk.net.hosts.file)");
            return InetAddress.getLoopbackAddress();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Backend b = backend;
            String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (Boolean.getBoolean("stubserver.verbose"))
                System.err.println("stubserver: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body.length + "b");
            if (path.startsWith("/v1/api/") && !(ex instanceof HttpsExchange)) {
                send(ex, 403, "text/plain", "the API is served over HTTPS only".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/v1/api/") || path.equals("/2/users/show.json")) {
                byte[] out = b.call(path + (query == null ? "" : "?" + query), body).getBytes(StandardCharsets.UTF_8);
                if (String.valueOf(ex.getRequestHeaders().getFirst("Accept-Encoding")).contains("gzip")) {
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
                        z.write(out);
                    }
                    out = zipped.toByteArray();
                    ex.getResponseHeaders().set("Content-Encoding", "gzip");
                }
                send(ex, 200, "application/json; charset=utf-8", out);
            } else if (path.startsWith("/files/")) {
                file(ex, b.files.get(path.substring(7)));
            } else {
                String name = path.substring(1).split("@|%7[Cc]|\\|")[0].replaceAll("_(200x200|400x400)_\\.webp$", "");
                byte[] img = b.images.get(name);
                if (img == null) send(ex, 404, "text/plain", ("no image " + name).getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, img.length > 3 && img[1] == 'P' && img[2] == 'N' ? "image/png" : "image/jpeg", img);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /** A download, honouring "Range: bytes=N-" (or N-M) with 206 / 416. */
    private static void file(HttpExchange ex, byte[] data) throws IOException {
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m == null || !m.matches()) {
            send(ex, 200, "application/octet-stream", data);
            return;
        }
        long from = Long.parseLong(m.group(1));
        if (from >= data.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        int to = m.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), data.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, 206, "application/octet-stream", java.util.Arrays.copyOfRange(data, (int) from, to + 1));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }
}
