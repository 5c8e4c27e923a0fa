/*
 * Replacement for the app's backend server: a plain JVM HTTP server (com.sun.net.httpserver and
 * Gson) with in-memory state seeded from seed.json. Every answer is JSON {status, msg, data};
 * status 0 is success. It does the real work of each endpoint: the token check, filters, paging,
 * state changes, password and verification-code checks. The SMS service is not rebuilt: the code
 * it would send is printed.
 *
 * Start: java -cp <classes and gson> backend.ReplacementServer [port]   (default 8360)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class ReplacementServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    /** The whole state, as seeded: user, orders, waybills, comments, teams, about, pgyer. */
    public final JsonObject state;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();
    private String smsCode;
    private int nextCode = 1000;

    public ReplacementServer(int port) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
            state = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        server.start();
        System.out.println("Replacement server on http://127.0.0.1:" + server.port() + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<String> feedback() {
        return feedback;
    }

    /** Base64 of the MD5 digest, as the app sends passwords. */
    public static String passwordHash(String password) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Answer extends RuntimeException {
        final int status;

        Answer(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Answer(1, msg);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        if (method.equals("GET") && (path.startsWith("files/") || path.equals("pgyer/app.apk"))) {
            // Any request for pgyer/app.apk here gets the same three bytes of "APK", not an
            // installable package as a real update download from that distribution service gives.
            byte[] file = path.equals("pgyer/app.apk") ? "APK".getBytes(StandardCharsets.UTF_8) : files.get(path);
            send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            return;
        }
        if (method.equals("GET") && path.startsWith("agreement/")) {
            String title = state.getAsJsonObject("agreements").has(path.substring(10))
                    ? state.getAsJsonObject("agreements").get(path.substring(10)).getAsString() : null;
            String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2></body></html>";
            send(exchange, title == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer = new JsonObject();
        int code = 200;
        synchronized (this) {
            try {
                boolean open = path.equals("login") || path.equals("about") || path.equals("pgyer/latest");
                if (!open && !tokens.contains(exchange.getRequestHeaders().getFirst("token"))) {
                    throw new Answer(401, "请先登录");
                }
                Object[] result = route(method, path, params, body, contentType, base);
                if (result == null) {
                    code = 404;
                    throw new Answer(404, "接口不存在");
                }
                answer.addProperty("status", 0);
                answer.addProperty("msg", (String) result[0]);
                answer.add("data", GSON.toJsonTree(result[1]));
            } catch (Answer e) {
                answer.addProperty("status", e.status);
                answer.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("status", 1);
                answer.addProperty("msg", "参数错误");
            }
        }
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Answers {msg, data} for a known endpoint, null for an unknown one. */
    private Object[] route(String method, String path, Map<String, String> p, byte[] body, String contentType, String base) {
        JsonObject user = state.getAsJsonObject("user");
        String[] parts = path.split("/");
        switch (method + " " + parts[0]) {
            case "POST login":
                check(!user.get("deleted").getAsBoolean() && user.get("phone").getAsString().equals(p.get("phone"))
                        && user.get("password").getAsString().equals(p.get("password")), "手机号或密码错误");
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                JsonObject session = user.getAsJsonObject("session").deepCopy();
                session.addProperty("token", token);
                session.addProperty("phone", user.get("phone").getAsString());
                return ok("登录成功", session);
            case "GET user":
                if (path.equals("user/info")) {
                    JsonObject info = new JsonObject();
                    for (String key : new String[]{"name", "phone", "headImg", "servicePhone"}) {
                        info.add(key, user.get(key));
                    }
                    info.addProperty("balance", balance(user));
                    return ok("", info);
                }
                if (path.equals("user/logout/conditions")) {
                    JsonArray conditions = logoutConditions();
                    boolean all = true;
                    for (JsonElement c : conditions) {
                        all &= c.getAsJsonObject().get("meet").getAsBoolean();
                    }
                    return ok(all ? "YES" : "NO", conditions);
                }
                return null;
            case "POST user":
                if (path.equals("user/modify")) {
                    check(p.containsKey("headImg"), "头像不能为空");
                    user.addProperty("headImg", p.get("headImg"));
                    return ok("修改成功", null);
                }
                if (path.equals("user/password")) {
                    check(user.get("password").getAsString().equals(p.get("oldPwd")), "旧密码不正确");
                    user.addProperty("password", p.get("newPwd"));
                    tokens.clear();
                    return ok("密码修改成功，请重新登录", null);
                }
                if (path.equals("user/phone")) {
                    check(user.get("phone").getAsString().equals(p.get("oldPhone")), "原手机号不正确");
                    check(user.get("password").getAsString().equals(p.get("pwd")), "密码不正确");
                    check(p.get("newPhone").matches("1[3-9]\\d{9}") && !p.get("newPhone").equals(p.get("oldPhone")), "新手机号不正确");
                    user.addProperty("phone", p.get("newPhone"));
                    return ok("手机号修改成功", null);
                }
                return null;
            case "DELETE user":
                check(path.equals("user/logout"), "接口不存在");
                for (JsonElement c : logoutConditions()) {
                    check(c.getAsJsonObject().get("meet").getAsBoolean(), "不满足注销条件");
                }
                if ("passwd".equals(p.get("type"))) {
                    check(user.get("password").getAsString().equals(p.get("passwd")), "密码错误");
                } else {
                    check(smsCode != null && smsCode.equals(p.get("verifyCode")), "验证码错误");
                }
                user.addProperty("deleted", true);
                tokens.clear();
                smsCode = null;
                return ok("注销成功", null);
            case "POST sms":
                check(user.get("phone").getAsString().equals(p.get("phone")), "手机号不正确");
                smsCode = String.format("%06d", random.nextInt(1000000));
                System.out.println("SMS to " + p.get("phone") + ": verification code " + smsCode);
                return ok("验证码已发送", null);
            case "GET account":
                JsonObject balance = new JsonObject();
                balance.add("mybankBalance", user.get("mybankBalance"));
                balance.add("platformBalance", user.get("platformBalance"));
                return ok("", balance);
            case "POST feedback":
                check(p.get("content") != null && !p.get("content").trim().isEmpty(), "请填写您的意见");
                feedback.add(p.get("content"));
                return ok("提交成功，感谢您的反馈", null);
            case "GET comment":
                String type = p.get("commentType");
                return ok("", page(state.getAsJsonArray("comments"), p, c -> c.get("commentType").getAsString().equals(type)));
            case "GET about":
                return ok("", state.get("about"));
            case "POST file":
                return ok("上传成功", upload(body, contentType, base));
            case "GET order":
                if (parts.length > 1) {
                    return ok("", find("orders", parts[1]));
                }
                return ok("", page(state.getAsJsonArray("orders"), p, o -> orderMatches(o, p)));
            case "POST order":
                JsonObject copy = find("orders", p.get("code")).deepCopy();
                copy.addProperty("code", "O" + nextCode++);
                copy.addProperty("mainOrderNumber", "ZD" + System.currentTimeMillis() % 100000000 + nextCode);
                copy.addProperty("status", 0);
                copy.addProperty("isCancel", 0);
                copy.addProperty("isPause", 0);
                copy.addProperty("pushTargetChange", 1);
                fill(copy, p);
                state.getAsJsonArray("orders").add(copy);
                return ok("发布成功", null);
            case "PUT order":
                List<JsonObject> orders = codes("orders", p.get("codes") != null ? p.get("codes") : p.get("code"));
                String action = parts.length > 1 ? parts[1] : "modify";
                for (JsonObject o : orders) {
                    boolean waiting = o.get("isCancel").getAsInt() == 0 && o.get("status").getAsInt() == 0;
                    switch (action) {
                        case "pause":
                            check(waiting && o.get("isPause").getAsInt() == 0, "当前货源不可暂停");
                            o.addProperty("isPause", 1);
                            break;
                        case "push":
                            check(waiting, "当前货源不可推送");
                            o.addProperty("isPause", 0);
                            o.addProperty("pushCount", o.has("pushCount") ? o.get("pushCount").getAsInt() + 1 : 1);
                            break;
                        case "finish":
                            int status = o.get("status").getAsInt();
                            check(o.get("isCancel").getAsInt() == 0 && status > 0 && status < 5, "当前货源不可结束");
                            o.addProperty("status", 5);
                            break;
                        case "modify":
                            check(waiting, "当前货源不可修改");
                            fill(o, p);
                            break;
                        default:
                            return null;
                    }
                }
                return ok(action.equals("pause") ? "暂停成功" : action.equals("push") ? "推送成功"
                        : action.equals("finish") ? "货源已结束" : "修改成功", null);
            case "DELETE order":
                for (JsonObject o : codes("orders", p.get("codes"))) {
                    check(o.get("isCancel").getAsInt() == 1 || o.get("status").getAsInt() == 0, "当前货源不可删除");
                    state.getAsJsonArray("orders").remove(o);
                }
                return ok("删除成功", null);
            case "GET waybill":
                if (parts.length > 1) {
                    return ok("", find("waybills", parts[1]));
                }
                return ok("", page(state.getAsJsonArray("waybills"), p, w -> waybillMatches(w, p)));
            case "PUT waybill":
                check(path.equals("waybill/unload"), "接口不存在");
                JsonObject waybill = find("waybills", p.get("code"));
                check(waybill.get("status").getAsInt() == 3 && waybill.get("isUnloadingConfirm").getAsInt() == 0, "当前运单不可卸货确认");
                if ("1".equals(p.get("confirm"))) {
                    String fee = p.get("abnormalFee") == null || p.get("abnormalFee").isEmpty() ? "0" : p.get("abnormalFee");
                    check(fee.matches("\\d+(\\.\\d{1,2})?"), "异常费用格式不正确");
                    waybill.addProperty("isUnloadingConfirm", 1);
                    waybill.addProperty("receiptNumber", p.get("receiptNumber"));
                    waybill.addProperty("exceptionNotes", p.get("exceptionNotes"));
                    waybill.addProperty("abnormalFee", fee);
                    return ok("卸货确认成功", null);
                }
                waybill.addProperty("status", 2);
                return ok("已驳回", null);
            case "GET team":
                return ok("", page(state.getAsJsonArray("teams"), p, t -> true));
            case "POST team":
            case "PUT team":
                String name = p.get("name") == null ? "" : p.get("name").trim();
                check(!name.isEmpty(), "请输入分组名称");
                for (JsonElement t : state.getAsJsonArray("teams")) {
                    check(!t.getAsJsonObject().get("name").getAsString().equals(name)
                            || t.getAsJsonObject().get("code").getAsString().equals(p.get("teamCode")), "分组名称已存在");
                }
                JsonObject team;
                if (method.equals("POST")) {
                    team = new JsonObject();
                    team.addProperty("code", "T" + nextCode++);
                    state.getAsJsonArray("teams").add(team);
                } else {
                    team = find("teams", p.get("teamCode"));
                }
                team.addProperty("name", name);
                return ok("保存成功", null);
            case "DELETE team":
                for (JsonObject t : codes("teams", p.get("teamCodes"))) {
                    state.getAsJsonArray("teams").remove(t);
                }
                return ok("删除成功", null);
            case "GET pgyer":
                JsonObject build = state.getAsJsonObject("pgyer").deepCopy();
                // downloadURL is always replaced with this server's own address, so the client
                // downloads from here instead of from the distribution service.
                build.addProperty("downloadURL", base + "pgyer/app.apk");
                return ok("", build);
            default:
                return null;
        }
    }

    private static Object[] ok(String msg, Object data) {
        return new Object[]{msg, data};
    }

    private static String balance(JsonObject user) {
        return new java.math.BigDecimal(user.get("mybankBalance").getAsString())
                .add(new java.math.BigDecimal(user.get("platformBalance").getAsString())).setScale(2).toPlainString();
    }

    private JsonArray logoutConditions() {
        boolean noTransport = true;
        for (JsonElement w : state.getAsJsonArray("waybills")) {
            int status = w.getAsJsonObject().get("status").getAsInt();
            noTransport &= status != 1 && status != 2 && status != 3;
        }
        JsonArray conditions = new JsonArray();
        conditions.add(condition("没有运输中的运单", noTransport));
        conditions.add(condition("账户余额已结清", balance(state.getAsJsonObject("user")).equals("0.00")));
        return conditions;
    }

    private static JsonObject condition(String name, boolean meet) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("meet", meet);
        return c;
    }

    private static final String[] ORDER_FIELDS = {"coalTypeName", "coalName", "weight", "coalUnitName", "coalPrice",
            "limitWastageAmount", "price", "teamCode"};

    private void fill(JsonObject order, Map<String, String> p) {
        for (String field : ORDER_FIELDS) {
            if (p.containsKey(field)) {
                order.addProperty(field, p.get(field));
            }
        }
        String teamName = "";
        for (JsonElement t : state.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("code").getAsString().equals(order.get("teamCode").getAsString())) {
                teamName = t.getAsJsonObject().get("name").getAsString();
            }
        }
        order.addProperty("teamName", teamName);
    }

    private static boolean contains(JsonObject record, String field, String value) {
        return value == null || value.isEmpty() || record.get(field).getAsString().contains(value);
    }

    private static boolean equal(JsonObject record, String field, String value) {
        return value == null || value.isEmpty() || record.get(field).getAsString().equals(value);
    }

    private boolean orderMatches(JsonObject o, Map<String, String> p) {
        String plate = p.get("vehicleLicense");
        if (plate != null && !plate.isEmpty()) {
            boolean found = false;
            for (JsonElement w : state.getAsJsonArray("waybills")) {
                found |= w.getAsJsonObject().get("mainOrderCode").getAsString().equals(o.get("code").getAsString())
                        && contains(w.getAsJsonObject(), "vehicleLicense", plate);
            }
            if (!found) {
                return false;
            }
        }
        String created = o.get("gmtCreated").getAsString();
        return equal(o, "status", p.get("status")) && equal(o, "isCancel", p.get("isCancel"))
                && equal(o, "isOftenOrder", p.get("isOftenOrder"))
                && (p.get("startGmtCreated") == null || created.compareTo(p.get("startGmtCreated")) >= 0)
                && (p.get("endGmtCreated") == null || p.get("endGmtCreated").isEmpty() || created.compareTo(p.get("endGmtCreated")) <= 0)
                && contains(o, "mainOrderNumber", p.get("mainOrderNumber")) && contains(o, "shipperAddress", p.get("placeOfShipment"))
                && contains(o, "consigneeAddress", p.get("placeOfReceipt")) && contains(o, "coalTypeName", p.get("coalTypeName"));
    }

    private static boolean waybillMatches(JsonObject w, Map<String, String> p) {
        return equal(w, "mainOrderCode", p.get("mainOrderCode")) && equal(w, "status", p.get("status"))
                && contains(w, "vehicleLicense", p.get("vehicleLicense")) && contains(w, "mainOrderNumber", p.get("mainOrderNumber"))
                && contains(w, "shipperAddress", p.get("placeOfShipment")) && contains(w, "consigneeAddress", p.get("placeOfReceipt"))
                && contains(w, "coalTypeName", p.get("coalTypeName"));
    }

    /** The records that match, newest first, one page of pageSize (default 10). */
    private static JsonObject page(JsonArray all, Map<String, String> p, Predicate<JsonObject> filter) {
        List<JsonObject> matches = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (filter.test(all.get(i).getAsJsonObject())) {
                matches.add(all.get(i).getAsJsonObject());
            }
        }
        int pageNum = p.containsKey("pageNum") ? Integer.parseInt(p.get("pageNum")) : 1;
        int pageSize = p.containsKey("pageSize") ? Integer.parseInt(p.get("pageSize")) : 10;
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(matches.size(), pageNum * pageSize); i++) {
            records.add(matches.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", matches.size());
        page.add("records", records);
        return page;
    }

    private JsonObject find(String list, String code) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Answer(1, "记录不存在");
    }

    private List<JsonObject> codes(String list, String codes) {
        check(codes != null && !codes.isEmpty(), "请选择记录");
        List<JsonObject> found = new ArrayList<>();
        for (String code : codes.split(",")) {
            found.add(find(list, code));
        }
        return found;
    }

    /** Stores the "file" part of a multipart body; answers the address it is served at. */
    private String upload(byte[] body, String contentType, String base) {
        check(contentType != null && contentType.startsWith("multipart/form-data"), "请选择文件");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = "files/" + UUID.randomUUID() + ".png";
            files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            return base + name;
        }
        throw new Answer(1, "请选择文件");
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        try {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
