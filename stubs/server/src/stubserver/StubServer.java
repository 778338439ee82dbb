// Stands in for the app's real server (203.0.113.10/11:4148 API, 203.0.113.11:4125 files), which
// can't be had. Serves the same endpoints on 127.0.0.1:4148 and the files on 127.0.0.1:4125, from
// the seed in stubs/server/data (its users and passwords are listed at the top of seed.json), with
// changes kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String FILE_PREFIX = "/files/lovebest_files";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();
    private static boolean started;
    /** The records; null while the seed can't be read (every API call then answers error_DB). */
    private static Data data;
    private static String loadError;

    private StubServer() {
    }

    /** Starts both servers once (later calls do nothing) on daemon threads and returns. */
    public static synchronized void start() throws IOException {
        if (started) return;
        reset();
        IOException[] failure = new IOException[1];
        // The servers' dispatcher threads take the daemon flag of the thread that starts them.
        Thread starter = new Thread(() -> {
            try {
                ExecutorService executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                });
                HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 4148), 0);
                api.createContext("/", StubServer::api);
                api.setExecutor(executor);
                HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 4125), 0);
                files.createContext(FILE_PREFIX + "/", StubServer::file);
                files.setExecutor(executor);
                api.start();
                files.start();
            } catch (IOException e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw failure[0];
        started = true;
    }

    /** Drops every change and reloads the seed. */
    public static void reset() {
        synchronized (LOCK) {
            try {
                data = Data.load(GSON);
                loadError = null;
            } catch (Exception e) {
                data = null;
                loadError = "数据库不可用: " + e;
            }
        }
    }

    /** The user as his own log-in answer shows him (with gold, password, login key), or null. */
    public static JsonObject user(String id) {
        synchronized (LOCK) {
            Data.User u = data == null ? null : data.user(id);
            return u == null ? null : GSON.toJsonTree(u).getAsJsonObject();
        }
    }

    /** The movie with all its fields (download path, counts), or null. */
    public static JsonObject movie(String id) {
        synchronized (LOCK) {
            Data.Movie m = data == null ? null : data.movie(id);
            return m == null ? null : GSON.toJsonTree(m).getAsJsonObject();
        }
    }

    /** Publishes a newer release: the version check then offers it, and its file is served. */
    public static void publishVersion(String versionName, String versionTips, byte[] apk) {
        synchronized (LOCK) {
            Data.Version v = data.version;
            v.versionName = versionName;
            v.versionTips = versionTips;
            v.versionCode++;
            v.downloadUrl = "/apk/xxpxfa-" + versionName + ".apk";
            data.files.put(v.downloadUrl, apk);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server: API on http://127.0.0.1:4148, files on http://127.0.0.1:4125" + FILE_PREFIX);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    /** Every API call: a form or multipart POST to /<endpoint>, answered with JSON and status 200. */
    private static void api(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            Map<String, String> fileNames = new HashMap<>();
            if (contentType.toLowerCase().startsWith("multipart/form-data")) {
                multipart(body, contentType, params, files, fileNames);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            String name = ex.getRequestURI().getPath().substring(1);
            synchronized (LOCK) {
                if (data == null) {
                    answer = error("error_DB", loadError);
                } else {
                    try {
                        answer = new Api(data, GSON, params, files, fileNames,
                                ex.getRequestHeaders().getFirst("loginuserid"),
                                ex.getRequestHeaders().getFirst("loginkey")).call(name);
                        if (answer == null) answer = error("error_404", "接口不存在: /" + name);
                    } catch (Api.Refusal r) {
                        answer = Api.result(r.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = error("error_Node", "服务器内部错误: " + e);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        // No caching headers: the app keeps the last answer in Volley's cache as its offline copy.
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String key, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(key, message);
        return o;
    }

    /** A GET of /files/lovebest_files/<path>: an uploaded file, else one under data/files; exact Content-Length. */
    private static void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(FILE_PREFIX.length());
        byte[] bytes = null;
        if (ex.getRequestMethod().equals("GET")) {
            synchronized (LOCK) {
                if (data != null) bytes = data.files.get(path);
            }
            File f = new File(Data.FILES, path);
            if (bytes == null && !path.contains("..") && f.isFile()) bytes = Files.readAllBytes(f.toPath());
        }
        int status = 200;
        if (bytes == null) {
            status = ex.getRequestMethod().equals("GET") ? 404 : 405;
            bytes = "Not Found".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else {
            String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
            ex.getResponseHeaders().set("Content-Type", ext.equals("png") ? "image/png"
                    : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : ext.equals("webp") ? "image/webp"
                    : ext.equals("apk") ? "application/vnd.android.package-archive" : "application/octet-stream");
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** application/x-www-form-urlencoded, UTF-8. */
    private static void form(String body, Map<String, String> params) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * multipart/form-data as the app writes it: boundary "*****" (outside RFC 2046's set, so read
     * leniently), parts without their own Content-Type, file names that are device paths.
     */
    private static void multipart(byte[] body, String contentType, Map<String, String> params,
                                  Map<String, byte[]> files, Map<String, String> fileNames) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new IllegalArgumentException("multipart body without boundary");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int headersEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(all, delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) throw new IllegalArgumentException("malformed multipart body");
            String headers = new String(all, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(all, headersEnd + 4, next);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    /** The value of {@code key="..."} in a Content-Disposition header. */
    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
