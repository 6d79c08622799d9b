/*
 * Stands in for the hosts the app talks to, which can't be had: the app's backend (the Retrofit
 * services, see Backend), the Baidu AIP image API (OAuth token and selfie-to-anime), Aliyun OSS
 * object upload and GET, and the download hosts for APKs and media (with Range). One loopback port
 * serves them all.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The local server. Tests start it with {@code LocalServer.start(0)} and point the app's address
 * settings at {@link #url()}; it also runs alone with the port as its first argument. The seed file
 * is read from the system property {@code localserver.seed}, by default stubs/server/seed.json;
 * "{base}" in it stands for this server's address.
 */
public final class LocalServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Pattern SEED_URL = Pattern.compile("\\{base}(/[^\"\\s?#]*\\.(?:png|jpe?g|apk|mp4|mkv|mp3))\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> baiduTokens = ConcurrentHashMap.newKeySet();
    private final AtomicLong logId = new AtomicLong(1);

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("localserver.seed",
                "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        Matcher m = SEED_URL.matcher(text);
        while (m.find()) files.put(m.group(1), content(m.group(1)));
        backend = new Backend(gson.fromJson(text.replace("{base}", base), Model.Seed.class), base);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static LocalServer start(int port) throws IOException {
        return new LocalServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For tests only: the payment of order {@code sn} went through (never reachable over HTTP). */
    public void markOrderPaid(String sn) {
        synchronized (backend) {
            backend.markOrderPaid(sn);
        }
    }

    /** For tests only: the orders of user {@code userId}, oldest first, each sn with whether it is paid. */
    public Map<String, Boolean> orders(long userId) {
        synchronized (backend) {
            return backend.orders(userId);
        }
    }

    /** For tests only: the on/off switch {@code type} of every package now answers {@code state} ("ON"/"OFF"). */
    public void setSwitch(String type, String state) {
        synchronized (backend) {
            backend.setSwitch(type, state);
        }
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Local server on " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/api/")) {
                api(ex, new Backend.Req(method, path, query, new String(body, StandardCharsets.UTF_8)));
            } else if (path.equals("/oauth/2.0/token")) {
                query.putAll(form(new String(body, StandardCharsets.UTF_8)));
                baiduToken(ex, query);
            } else if (path.equals("/rest/2.0/image-process/v1/selfie_anime")) {
                query.putAll(form(new String(body, StandardCharsets.UTF_8)));
                selfieAnime(ex, query);
            } else if (method.equals("PUT")) {
                // Any PUT is stored under its key with no check of the request signature or of the
                // bucket. Aliyun OSS instead answers 403 to an unsigned or wrongly signed write
                // unless the bucket allows public writes, and NoSuchBucket for a bucket that does
                // not exist.
                objects.put(objectKey(ex), body);
                ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(body)) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toString(logId.getAndIncrement()));
                ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
                ex.sendResponseHeaders(200, -1);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                byte[] data = objects.containsKey(objectKey(ex)) ? objects.get(objectKey(ex)) : files.get(path);
                if (data == null) send(ex, 404, error("404", "没有该文件"));
                else download(ex, data, path);
            } else {
                send(ex, 405, error("405", "不支持的请求"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, error("500", String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Backend.Req req) throws Exception {
        Object result;
        try {
            synchronized (backend) {
                result = backend.call(req, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Backend.Fail f) {
            send(ex, f.status, error(f.code, f.getMessage()));
            return;
        } catch (RuntimeException e) {
            send(ex, 200, error(Backend.BAD, "参数错误: " + e.getMessage()));
            return;
        }
        if (result == null) {
            send(ex, 404, error("404", "没有该接口"));
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("result", gson.toJsonTree(result));
        send(ex, 200, o);
    }

    private void baiduToken(HttpExchange ex, Map<String, String> params) throws IOException {
        JsonObject o = new JsonObject();
        // Any non-empty client_id and client_secret get a token here. Baidu AIP answers
        // invalid_client for a pair that is not registered to an app.
        if (!"client_credentials".equals(params.get("grant_type")) || isEmpty(params.get("client_id"))
                || isEmpty(params.get("client_secret"))) {
            o.addProperty("error", "invalid_client");
            o.addProperty("error_description", "unknown client id");
            send(ex, 401, o);
            return;
        }
        String token = "24." + backend.sign(params.get("client_id") + logId.getAndIncrement()).replaceAll("\\W", "");
        // Tokens stay valid until the server stops and their age is never checked. A Baidu AIP
        // token lapses once expires_in seconds (2592000, or 30 days) have passed.
        baiduTokens.add(token);
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 2592000);
        send(ex, 200, o);
    }

    /** Answers the picture posterized to four levels a channel, as a JPEG in base64. */
    private void selfieAnime(HttpExchange ex, Map<String, String> params) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("log_id", logId.getAndIncrement());
        if (!baiduTokens.contains(params.get("access_token"))) {
            o.addProperty("error_code", 110);
            o.addProperty("error_msg", "Access token invalid or no longer valid");
            send(ex, 200, o);
            return;
        }
        BufferedImage in = null;
        try {
            in = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(params.get("image"))));
        } catch (IllegalArgumentException | NullPointerException | IOException ignored) {
            // not base64 or not a picture: answered below
        }
        if (in == null) {
            o.addProperty("error_code", 216201);
            o.addProperty("error_msg", "image format error");
            send(ex, 200, o);
            return;
        }
        // Unlike Baidu's selfie_anime, which redraws the face in an anime style, this only
        // posterizes each pixel. Every 8-bit channel falls to 0, 85, 170 or 255: 200 gives 200/64
        // = 3, and 3 × 85 = 255, while 100 gives 1 × 85 = 85. Any alpha is dropped because the
        // output is TYPE_INT_RGB.
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y), posterized = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    posterized |= (((rgb >> shift) & 0xff) / 64 * 85) << shift;
                }
                out.setRGB(x, y, posterized);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpeg);
        o.addProperty("image", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        send(ex, 200, o);
    }

    private void download(HttpExchange ex, byte[] data, String path) throws IOException {
        long start = 0, end = data.length - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                start = Math.max(0, data.length - Long.parseLong(m.group(2)));
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", contentType(path));
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(data)) + "\"");
        long length = end - start + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Long.toString(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data, (int) start, (int) length);
        }
    }

    /**
     * "/bucket/object": the Aliyun SDK names the bucket in the host (bucket.endpoint) or, for an IP
     * endpoint, as the first path segment.
     */
    private static String objectKey(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        boolean named = host.indexOf('.') > 0 && !host.matches("[\\d.]+") && !host.startsWith("[");
        return (named ? "/" + host.substring(0, host.indexOf('.')) : "") + ex.getRequestURI().getPath();
    }

    /** Generated content for a file the seed names: a solid picture for images, fixed bytes otherwise. */
    private static byte[] content(String path) throws IOException {
        int hash = path.hashCode();
        if (path.matches(".*\\.(png|jpe?g)$")) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        byte[] bytes = new byte[path.endsWith(".apk") ? 96 * 1024 : 48 * 1024];
        new Random(hash).nextBytes(bytes);
        return bytes;
    }

    private static String contentType(String path) {
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".png")) return "image/png";
        if (path.matches(".*\\.jpe?g$")) return "image/jpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".mkv")) return "video/x-matroska";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    private JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("error", e);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject o) throws IOException {
        byte[] bytes = gson.toJson(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(URLDecoder.decode(pair, "UTF-8"), "");
            else map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma (reflected, all bits set before and after). */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc >>> 1) ^ ((crc & 1) != 0 ? 0xC96C5795D7870F42L : 0);
        }
        return ~crc;
    }
}
