// Stands in for the supplier backend that the app calls at TnSapConst.HTTPS
// (https://www.supplier.example/action/mobile/<endpoint>), which cannot be had: a small
// replacement server working on in-memory data (Store) seeded from /supplier-data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes POSTs to /action/mobile/&lt;endpoint&gt; on 127.0.0.1. Endpoints come in groups: every class
 * stubserver.XxxEndpoints with a {@code static void register(SupplierServer s)} is found and
 * registered at start, so a new group needs no change here.
 */
public class SupplierServer {
    public static final String PATH = "/action/mobile/";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Store store = Store.load();
    private final File uploads;
    private int uploadCount;
    private HttpServer http;

    private SupplierServer() throws IOException {
        String dir = System.getProperty("stubserver.files");
        uploads = dir != null ? new File(dir) : Files.createTempDirectory("stubserver").toFile();
        uploads.mkdirs();
    }

    /** Starts a server with fresh seed data on the port (0 = a free one). */
    public static SupplierServer start(int port) {
        try {
            SupplierServer s = new SupplierServer();
            s.registerGroups();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.http.createContext(PATH, s::exchange);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot start the replacement server", e);
        }
    }

    /**
     * Port: args[0], else the system property stubserver.port, else 8080. Under
     * {@code mvn compile exec:java} use -Dstubserver.port, since -Dexec.args would also replace the
     * arguments of the build's own exec step.
     */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("stubserver.port", "8080");
        SupplierServer s = start(Integer.parseInt(port));
        System.out.println("Replacement server at " + s.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The folder uploaded files are saved in. */
    public File uploads() {
        return uploads;
    }

    public void register(String name, Endpoint endpoint) {
        if (endpoints.put(name, endpoint) != null) {
            throw new IllegalStateException("Endpoint registered twice: " + name);
        }
    }

    private void registerGroups() throws Exception {
        URL self = SupplierServer.class.getResource("SupplierServer.class");
        List<String> names = new ArrayList<>();
        if ("jar".equals(self.getProtocol())) {
            Enumeration<JarEntry> e = ((JarURLConnection) self.openConnection()).getJarFile().entries();
            while (e.hasMoreElements()) {
                names.add(e.nextElement().getName());
            }
        } else {
            for (String f : new File(self.toURI()).getParentFile().list()) {
                names.add("stubserver/" + f);
            }
        }
        Collections.sort(names);
        for (String n : names) {
            if (n.matches("stubserver/\\w+Endpoints\\.class")) {
                String cls = n.substring(0, n.length() - 6).replace('/', '.');
                Class.forName(cls).getDeclaredMethod("register", SupplierServer.class).invoke(null, this);
            }
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(PATH.length());
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "Unknown endpoint: " + name);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=UTF-8", "POST only");
            } else {
                Request r = parse(name, ex);
                Object out;
                synchronized (store) {
                    out = endpoint.handle(r);
                }
                send(ex, 200, JSON, gson.toJson(out instanceof Reply ? out : Reply.ok(out)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request parse(String name, HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new HashMap<>();
        Map<String, Request.Upload> files = new HashMap<>();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = type.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
            parseMultipart(body, boundary, fields, files);
        }
        return new Request(name, fields, files);
    }

    private static void parseForm(String body, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Each part: headers, a blank line, content, then CRLF and the next boundary. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                Map<String, Request.Upload> files) throws IOException {
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(next, 2, next.length), 0);
        while (pos >= 0) {
            int start = pos + next.length - 2;
            if (start + 2 > body.length || body[start] == '-') {
                break;
            }
            start += 2;
            int headEnd = indexOf(body, blank, start);
            int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd);
            if (end < 0) {
                break;
            }
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    files.put(name.group(1), save(filename.group(1), content));
                } else {
                    fields.put(name.group(1), fieldValue(headers, content));
                }
            }
            pos = end + 2;
        }
    }

    /** Retrofit's Gson converter sends a {@code @Part String} JSON-quoted: unquote it. */
    private String fieldValue(String headers, byte[] content) {
        String value = new String(content, StandardCharsets.UTF_8);
        if (headers.toLowerCase().contains("content-type: application/json") && value.startsWith("\"")) {
            return gson.fromJson(value, String.class);
        }
        return value;
    }

    private Request.Upload save(String filename, byte[] content) throws IOException {
        String safe = new File(filename.replace('\\', '/')).getName().replaceAll("[^\\w.\\-\\u4e00-\\u9fa5]", "_");
        File f = new File(uploads, (++uploadCount) + "-" + safe);
        Files.write(f.toPath(), content);
        return new Request.Upload(f, filename);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
