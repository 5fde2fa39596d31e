// Stand-in for the app's own HTTP server (the host that DataUtils.server() names by default), which
// cannot be reached here. It answers each request the app makes from stubs/server/data.json, serves a
// short video clip made with Debian's ffmpeg, and keeps what is posted so that tests can read it.
// Payment and membership are stand-ins: a trade is paid and a user is a member only when a test's own
// call (markPaid, markMember) said so.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class StubServer {

    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern VIDEO = Pattern.compile("video/[A-Za-z0-9_.-]+\\.mp4");
    private static final Pattern IMAGE = Pattern.compile("image/[A-Za-z0-9_.-]+\\.png");

    /** The clip and the picture, made once for the whole JVM; null when ffmpeg could not make them. */
    private static Path clip;
    private static Path picture;
    private static boolean mediaTried;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    /** The data file with every server path turned into a full address on this server. */
    private final JsonObject data;
    private final String dataVersion;
    private volatile String version;
    /** Open unless a test holds the answers back. */
    private volatile CountDownLatch answers = new CountDownLatch(0);

    private final List<String[]> posted = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Set<String> paidTrades = ConcurrentHashMap.newKeySet();
    private final Set<String> members = ConcurrentHashMap.newKeySet();

    private StubServer(int port, Path dataFile) throws IOException {
        makeMedia();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject raw = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        data = withAddresses(raw).getAsJsonObject();
        dataVersion = data.getAsJsonObject("version").get("version_num").getAsString();
        version = dataVersion;
        pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free port) with the data file stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- what tests read and set ----

    /** Every POST as {path, body}, in the order received; the path has no leading slash. */
    public List<String[]> posted() {
        return new ArrayList<>(posted);
    }

    /** The bodies of the POSTs to one path. */
    public List<String> posted(String path) {
        List<String> bodies = new ArrayList<>();
        for (String[] post : posted) {
            if (post[0].equals(path)) {
                bodies.add(post[1]);
            }
        }
        return bodies;
    }

    /** How many requests (of any method) reached the path, e.g. "api/poster"; the query does not count. */
    public int requests(String path) {
        int count = 0;
        for (String request : log) {
            if (request.substring(request.indexOf(' ') + 1).split("\\?", 2)[0].equals(path)) {
                count++;
            }
        }
        return count;
    }

    /** Each request as "METHOD path?query", in the order received. */
    public List<String> log() {
        return new ArrayList<>(log);
    }

    /** Test only: wxpay/WxTool.php answers SUCCESS for this trade from now on. */
    public void markPaid(String trade) {
        paidTrades.add(trade);
    }

    /** Test only: api/member answers member true for this name from now on. */
    public void markMember(String name) {
        members.add(name);
    }

    /** Test only: api/version answers this version_num instead of the data file's. */
    public void setVersion(String versionNum) {
        version = versionNum;
    }

    /** Test only: requests are logged but get no answer until release(). */
    public void hold() {
        answers = new CountDownLatch(1);
    }

    public void release() {
        answers.countDown();
    }

    /**
     * Clears the marks, the kept posts and the log, restores the data file's version and releases
     * held answers.
     */
    public void reset() {
        release();
        paidTrades.clear();
        members.clear();
        posted.clear();
        log.clear();
        version = dataVersion;
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String query = exchange.getRequestURI().getRawQuery();
            log.add(method + " " + path + (query == null ? "" : "?" + query));
            answers.await();
            if (method.equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                posted.add(new String[]{path, body});
                post(exchange, path, body);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(exchange, path, query);
            } else {
                send(exchange, 405, "text/plain; charset=utf-8", bytes("method not allowed"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", bytes(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private void get(HttpExchange exchange, String path, String query) throws IOException {
        switch (path) {
            case "api/poster":
                json(exchange, data.get("posters"));
                return;
            case "api/charge":
                json(exchange, data.get("charges"));
                return;
            case "api/comment":
                json(exchange, data.get("comments"));
                return;
            case "api/app":
                json(exchange, data.get("apps"));
                return;
            case "api/video":
                json(exchange, videos(queryParams(query)));
                return;
            case "api/version": {
                JsonObject answer = new JsonObject();
                JsonObject current = data.getAsJsonObject("version").deepCopy();
                current.addProperty("version_num", version);
                answer.add("data", current);
                json(exchange, answer);
                return;
            }
            default:
        }
        JsonObject pages = data.getAsJsonObject("pages");
        if (pages.has(path)) {
            send(exchange, 200, "text/html; charset=utf-8", bytes(pages.get(path).getAsString()));
        } else if (VIDEO.matcher(path).matches() && clip != null) {
            send(exchange, 200, "video/mp4", Files.readAllBytes(clip));
        } else if (IMAGE.matcher(path).matches() && picture != null) {
            send(exchange, 200, "image/png", Files.readAllBytes(picture));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", bytes("not found: " + path));
        }
    }

    /** All videos; with word, those whose title or content holds it; with id, that one video or none. */
    private JsonArray videos(Map<String, String> params) {
        JsonArray all = data.getAsJsonArray("videos");
        JsonArray found = new JsonArray();
        for (JsonElement element : all) {
            JsonObject video = element.getAsJsonObject();
            boolean keep = true;
            if (params.containsKey("id")) {
                keep = video.get("id").getAsString().equals(params.get("id").trim());
            }
            if (params.containsKey("word")) {
                String word = params.get("word");
                keep = keep && (video.get("title").getAsString().contains(word)
                        || video.get("content").getAsString().contains(word));
            }
            if (keep) {
                found.add(video);
            }
        }
        return found;
    }

    private void post(HttpExchange exchange, String path, String body) throws IOException {
        JsonObject in = parseObject(body);
        switch (path) {
            case "alipay/AopClientTool.php":
                send(exchange, 200, "text/plain; charset=utf-8", bytes(htmlEscape(alipayOrder(in))));
                return;
            case "wxpay/WxPayTool.php":
                json(exchange, wxPrepay(in));
                return;
            case "wxpay/WxTool.php":
                json(exchange, res(paidTrades.contains(text(in, "trade")) ? "SUCCESS" : "NOTPAY"));
                return;
            case "api/member": {
                JsonObject answer = new JsonObject();
                answer.addProperty("member", in.has("name") && members.contains(text(in, "name")));
                json(exchange, answer);
                return;
            }
            default:
                // Any other POST (api/feedback, an order record) is kept in posted and accepted.
                json(exchange, res("SUCCESS"));
        }
    }

    /** The order string the Alipay SDK takes, made from the posted trade, subject, price and body. */
    private static String alipayOrder(JsonObject in) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", text(in, "trade"));
        biz.addProperty("total_amount", text(in, "price"));
        biz.addProperty("subject", text(in, "subject"));
        biz.addProperty("body", text(in, "body"));
        String unsigned = "app_id=stub&biz_content=" + GSON.toJson(biz)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0";
        // Though sign_type says RSA2, this sign is a bare SHA-256 hex digest, not the RSA
        // signature Alipay checks.
        return unsigned + "&sign=" + sha256(unsigned);
    }

    /** The WeChat prepay answer for the posted trade. */
    private static JsonObject wxPrepay(JsonObject in) {
        String trade = text(in, "trade");
        JsonObject out = new JsonObject();
        out.addProperty("appid", "wx_stub_app");
        out.addProperty("merid", "1900000001");
        out.addProperty("preid", "wx_prepay_" + trade);
        out.addProperty("nonce", sha256("nonce:" + trade).substring(0, 32));
        out.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay signs with the merchant's API key; this digest uses no key, so WeChat's own
        // check would fail.
        out.addProperty("sign", sha256("appid=" + text(out, "appid") + "&merid=" + text(out, "merid")
                + "&preid=" + text(out, "preid") + "&nonce=" + text(out, "nonce")
                + "&timestamp=" + text(out, "timestamp")).toUpperCase());
        return out;
    }

    // ---- helpers ----

    private static JsonObject res(String value) {
        JsonObject out = new JsonObject();
        out.addProperty("res", value);
        return out;
    }

    private static void json(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", bytes(GSON.toJson(body)));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The field as text, "" when absent or null. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> queryParams(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A copy of the data in which each string starting with / becomes a full address on this server. */
    private JsonElement withAddresses(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withAddresses(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withAddresses(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(url + element.getAsString().substring(1));
        }
        return element;
    }

    private static String htmlEscape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes(text));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- media, made once with Debian's ffmpeg ----

    private static synchronized void makeMedia() {
        if (mediaTried) {
            return;
        }
        mediaTried = true;
        try {
            Path dir = Files.createTempDirectory("stubserver");
            dir.toFile().deleteOnExit();
            Path mp4 = dir.resolve("clip.mp4");
            for (String codec : new String[]{"libx264", "mpeg4"}) {
                if (ffmpeg(dir, "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=25",
                        "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-shortest",
                        "-c:v", codec, "-pix_fmt", "yuv420p", "-c:a", "aac", mp4.toString())) {
                    clip = mp4;
                    mp4.toFile().deleteOnExit();
                    break;
                }
            }
            Path png = dir.resolve("picture.png");
            if (ffmpeg(dir, "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1", png.toString())) {
                picture = png;
                png.toFile().deleteOnExit();
            }
            if (clip == null) {
                System.err.println("StubServer: ffmpeg made no clip; video/*.mp4 answers 404 (see " + dir + "/ffmpeg.log)");
            }
        } catch (IOException e) {
            System.err.println("StubServer: no media: " + e);
        }
    }

    private static boolean ffmpeg(Path dir, String... args) {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-hide_banner", "-loglevel", "error"));
        command.addAll(List.of(args));
        File logFile = dir.resolve("ffmpeg.log").toFile();
        logFile.deleteOnExit();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(logFile)).start();
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return false;
            }
            Path out = Paths.get(args[args.length - 1]);
            return process.exitValue() == 0 && Files.size(out) > 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** Starts the server on the port given (default 8080), with an optional data file path, and prints its url. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(server.url());
    }
}
