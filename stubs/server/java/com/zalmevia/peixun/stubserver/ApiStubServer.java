// Stand-in for the app's API server, which cannot be had here (see the class comment below).
package com.zalmevia.peixun.stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's API server (ApiService.BASE_URL): serves every ApiService endpoint under
 * /api/ in the app's {code, msg, count, toH5_token, data} shape, plus the H5 pages under /h5/ and
 * images under /img/, on 127.0.0.1. Records load from api-data.json; codes, tokens, password
 * changes and logoffs live in memory per instance.
 */
public final class ApiStubServer {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000;

    private final HttpServer server;
    private final String origin;
    private final byte[] png;
    private final SecureRandom random = new SecureRandom();

    private final List<Map<String, Object>> users;
    private final List<Map<String, Object>> articles;
    private final Map<String, Object> data;
    /** bearer token -> user */
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** mobile -> {code, expiry millis} */
    private final Map<String, Object[]> smsCodes = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ApiStubServer(int port) throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("/api-data.json")) {
            data = (Map<String, Object>) ints(JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        users = (List<Map<String, Object>>) data.get("users");
        articles = (List<Map<String, Object>>) data.get("articles");
        png = png();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // No executor: requests are handled one at a time on the server's thread, so state needs no locks.
        server.createContext("/", this::handle);
        server.start();
        origin = "http://127.0.0.1:" + port();
    }

    public static ApiStubServer start(int port) {
        try {
            return new ApiStubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return origin + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/api/")) {
            Map<String, Object> result = api(ex, path.substring(5), body);
            send(ex, 200, "application/json; charset=utf-8", JSON.serializeNulls().toJson(result).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/h5/") && path.endsWith(".html")) {
            String name = path.substring(4, path.length() - 5);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                    + "<body><h1>" + name + "</h1></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> api(HttpExchange ex, String path, byte[] body) {
        String[] seg = path.split("/");
        // Only a form body is decoded as one: a multipart body (a photo) is no form and may hold stray '%'.
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? params(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
        Map<String, Object> user = null;
        if (path.startsWith("user/")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            if (user == null) return fail(401, "未登录或登录已过期");
        }
        switch (path) {
            case "login/sendSmsCode": {
                String mobile = form.get("mobile");
                if (find("mobile", mobile) == null) return fail(400, "手机号未注册");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, new Object[]{code, System.currentTimeMillis() + SMS_CODE_MILLIS});
                return ok(Map.of("smsCode", code));
            }
            case "login/byMobile": {
                Object[] sent = smsCodes.get(form.get("mobile"));
                Map<String, Object> u = find("mobile", form.get("mobile"));
                if (u == null || sent == null || !sent[0].equals(form.get("code"))
                        || System.currentTimeMillis() > (Long) sent[1]) return fail(400, "验证码错误");
                Map<String, Object> r = ok(login(u));
                r.put("toH5_token", h5Token());
                return r;
            }
            case "login/byIdCard": {
                Map<String, Object> u = find("idCard", form.get("idCard"));
                if (u == null || !u.get("password").equals(form.get("password"))) return fail(400, "身份证号或密码错误");
                return ok(loginDto(u));
            }
            case "login/oneClick": {
                String t = form.getOrDefault("accessToken", "");
                Map<String, Object> u = t.startsWith("onekey:") ? find("mobile", t.substring(7)) : null;
                if (u == null) return fail(400, "一键登录失败");
                return ok(loginDto(u));
            }
            case "user/changePassword":
                if (!user.get("password").equals(form.get("oldPassword"))) return fail(400, "原密码错误");
                user.put("password", form.get("newPassword"));
                return ok("ok");
            case "user/logoff": {
                Map<String, Object> u = user;
                users.remove(u);
                tokens.values().removeIf(v -> v == u);
                return ok("ok");
            }
            case "user/APP03/getInfo":
                return ok(pick(user, "certNum", "headPortrait", "mobile", "userId", "username", "stat"));
            case "user/compareFace":
                return isImage(parts(ex.getRequestHeaders().getFirst("Content-Type"), body)) ? ok("ok") : fail(400, "人脸比对失败");
            case "slide/APP03":
                return ok(data.get("banners"));
            case "category/APP03/getMenu":
                return ok(data.get("cars"));
            case "faq/APP03":
                return ok(data.get("helpTypes"));
            case "app/APP03/getAppInfo":
                return ok(data.get("appInfo"));
            case "app/APP03/getH5Urls":
                return ok(data.get("h5Urls"));
        }
        if (seg.length == 3 && seg[0].equals("faq") && seg[1].equals("APP03")) {
            List<Object> list = new ArrayList<>();
            for (Object q : (List<Object>) data.get("questions")) {
                if (String.valueOf(((Map<String, Object>) q).get("faqCategoryId")).equals(seg[2])) list.add(q);
            }
            boolean known = false;
            for (Object t : (List<Object>) data.get("helpTypes")) {
                if (String.valueOf(((Map<String, Object>) t).get("id")).equals(seg[2])) known = true;
            }
            return known ? ok(list) : fail(404, "分类不存在");
        }
        if (seg.length == 3 && seg[0].equals("article") && seg[1].equals("APP03")) {
            return articleList(seg[2], params(ex.getRequestURI().getRawQuery()));
        }
        if (seg.length == 4 && seg[0].equals("article") && seg[1].equals("APP03")) {
            for (Map<String, Object> a : articles) {
                if (String.valueOf(a.get("categoryId")).equals(seg[2]) && String.valueOf(a.get("id")).equals(seg[3])) {
                    return ok(pick(a, "id", "title", "author", "source", "reading", "publishTime", "content"));
                }
            }
            return fail(404, "文章不存在");
        }
        return fail(404, "接口不存在");
    }

    /** Articles of a category that carry every non-empty tag; one page of them, count = all matches; 404 for a category without articles. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> articleList(String categoryId, Map<String, String> q) {
        int pageNum, pageSize;
        try {
            pageNum = Integer.parseInt(q.getOrDefault("pageNum", "0"));
            pageSize = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        } catch (NumberFormatException e) {
            return fail(400, "分页参数错误");
        }
        if (pageNum < 0 || pageSize <= 0) return fail(400, "分页参数错误");
        List<String> tags = new ArrayList<>();
        for (String t : q.getOrDefault("tags", "").split(",")) {
            if (!t.trim().isEmpty()) tags.add(t.trim());
        }
        List<Object> matches = new ArrayList<>();
        boolean known = false;
        for (Map<String, Object> a : articles) {
            if (!String.valueOf(a.get("categoryId")).equals(categoryId)) continue;
            known = true;
            if (((List<Object>) a.get("tags")).containsAll(tags)) {
                matches.add(pick(a, "author", "id", "publishTime", "reading", "source", "thumb", "title"));
            }
        }
        if (!known) return fail(404, "分类不存在");
        int from = (int) Math.min((long) pageNum * pageSize, matches.size());
        Map<String, Object> r = ok(new ArrayList<>(matches.subList(from, Math.min(from + pageSize, matches.size()))));
        r.put("count", matches.size());
        return r;
    }

    private String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    private static String h5Token() {
        return "h5-" + UUID.randomUUID();
    }

    private Map<String, Object> loginDto(Map<String, Object> user) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("token", login(user));
        dto.put("h5token", h5Token());
        return dto;
    }

    private Map<String, Object> find(String key, String value) {
        for (Map<String, Object> u : users) {
            if (u.get(key).equals(value)) return u;
        }
        return null;
    }

    private Map<String, Object> ok(Object data) {
        Map<String, Object> r = result(200, "success");
        r.put("data", absolute(data));
        return r;
    }

    private static Map<String, Object> fail(int code, String msg) {
        return result(code, msg);
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("count", null);
        r.put("toH5_token", null);
        r.put("data", null);
        return r;
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, from.get(k));
        return m;
    }

    /** Copies the value, turning the data file's "/img/.." and "/h5/.." paths into urls on this server. */
    @SuppressWarnings("unchecked")
    private Object absolute(Object v) {
        if (v instanceof String && (((String) v).startsWith("/img/") || ((String) v).startsWith("/h5/"))) return origin + v;
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).forEach((k, x) -> m.put(k, absolute(x)));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) l.add(absolute(x));
            return l;
        }
        return v;
    }

    /** Moshi reads every JSON number as a double; the records hold whole numbers only. */
    @SuppressWarnings("unchecked")
    private static Object ints(Object v) {
        if (v instanceof Double) return ((Double) v).intValue();
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> ints(x));
        if (v instanceof List) ((List<Object>) v).replaceAll(ApiStubServer::ints);
        return v;
    }

    /** Decodes a query string or an x-www-form-urlencoded body. */
    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The contents of each part of a multipart/form-data body. */
    private static List<byte[]> parts(String contentType, byte[] body) {
        List<byte[]> parts = new ArrayList<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delim = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int next = indexOf(body, delim, start + delim.length);
            if (next < 0) break;
            int head = indexOf(body, blank, start);
            if (head >= 0 && head < next) parts.add(Arrays.copyOfRange(body, head + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static boolean startsWith(byte[] a, byte[] p) {
        return a.length >= p.length && Arrays.equals(Arrays.copyOf(a, p.length), p);
    }

    private static boolean isImage(List<byte[]> parts) {
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
        byte[] png = {(byte) 0x89, 0x50, 0x4E, 0x47};
        for (byte[] p : parts) {
            if (startsWith(p, jpeg) || startsWith(p, png)) return true;
        }
        return false;
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x4A90E2);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
