/*
 * Stand-in for the merchant API server: answers the app's Retrofit calls (api/*.java) under
 * /bapi2/Home/ on 127.0.0.1 from in-memory data loaded from stubs/seed.json (or the file named by
 * the system property stubserver.seed). Every reply carries rescode (1 = success) and resdes.
 */
package com.ralvedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private static final String PREFIX = "/bapi2/Home/";
    private static final String[] USER_INFO = {"userid", "nightclubid", "nightclubtype", "roleid"};
    private static final String[] PUSH_FLAGS = {"isbalance", "isrefund", "isorder", "isnotice"};
    private static final String[] BUSINESS_FIELDS = {"nightclubname", "nightclubtype", "telephone",
            "opentime", "closetime", "nightclubaddress", "proviceid", "longitude", "latitude"};
    /** newstype 1 to 6 and the numlist field that counts it (MessageTypeBean). */
    private static final String[] NEWS_COUNTS = {"newordernum", "renewordernum", "giveordernum",
            "backnewordernum", "settlementnum", "noticenum"};

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, List<Map<String, String>>> requests = new HashMap<>();

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Loads the seed and serves on 127.0.0.1:port; port 0 takes a free port.
     */
    public static ApiServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApiServer api = new ApiServer(server, loadSeed());
            server.createContext(PREFIX, api::handle);
            server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Puts the data back as the seed has it and forgets the requests seen so far.
     */
    public synchronized void reset() {
        for (String key : new ArrayList<>(data.keySet())) {
            data.remove(key);
        }
        for (Map.Entry<String, JsonElement> entry : loadSeed().entrySet()) {
            data.add(entry.getKey(), entry.getValue());
        }
        requests.clear();
    }

    private static JsonObject loadSeed() {
        String seed = System.getProperty("stubserver.seed", "stubs/seed.json");
        try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the app's base-URL setting (business.api.url).
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Query and form fields of each request to endpoint (e.g. "Order/orderlist"), oldest first.
     */
    public synchronized List<Map<String, String>> requests(String endpoint) {
        return new ArrayList<>(requests.getOrDefault(endpoint, new ArrayList<>()));
    }

    /**
     * The live data, laid out as in the seed file.
     */
    public JsonObject state() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        String endpoint = exchange.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject reply;
        synchronized (this) {
            requests.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(fields);
            reply = reply(endpoint, fields);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.has("notfound") ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> fields) {
        if (empty(text)) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JsonObject reply(String endpoint, Map<String, String> f) {
        if (empty(f.get("signs")) || empty(f.get("tokens"))) {
            return result(0, "签名参数缺失");
        }
        JsonObject account = data.getAsJsonObject("account");
        boolean ownUser = text(account, "userid").equals(f.get("userid"));
        boolean ownClub = text(account, "nightclubid").equals(f.get("nightclubid"));
        JsonObject orders = data.getAsJsonObject("orders");
        String name = endpoint.substring(endpoint.indexOf('/') + 1);
        if (endpoint.startsWith("Order/") && orders.has(name)) {
            return with("orderlist", page(ownClub ? orders.getAsJsonArray(name) : new JsonArray(), f));
        }
        switch (endpoint) {
            case "User/login": {
                if (!text(account, "username").equals(f.get("username"))
                        || !text(account, "password").equals(f.get("password"))) {
                    return result(0, "用户名或密码错误");
                }
                JsonObject userinfo = new JsonObject();
                for (String key : USER_INFO) {
                    userinfo.add(key, account.get(key));
                }
                return with("userinfo", userinfo);
            }
            case "User/userquit":
                return ownUser ? result(1, "退出成功") : result(0, "用户不存在");
            case "User/feedback":
                if (!ownUser) {
                    return result(0, "用户不存在");
                }
                data.getAsJsonArray("feedback").add(toJson(f));
                return result(1, "反馈成功");
            case "User/pushlist":
                return ownUser ? with("pushlist", data.get("pushlist")) : result(0, "用户不存在");
            case "User/pushset": {
                if (!ownUser) {
                    return result(0, "用户不存在");
                }
                for (String key : PUSH_FLAGS) {
                    if (!"1".equals(f.get(key)) && !"2".equals(f.get(key))) {
                        return result(0, "推送设置参数错误: " + key);
                    }
                }
                for (String key : PUSH_FLAGS) {
                    data.getAsJsonObject("pushlist").addProperty(key, Integer.parseInt(f.get(key)));
                }
                return result(1, "设置成功");
            }
            case "User/businessadd":
                for (String key : BUSINESS_FIELDS) {
                    if (empty(f.get(key))) {
                        return result(0, "商户信息不完整: " + key);
                    }
                }
                data.getAsJsonArray("businessadd").add(toJson(f));
                return result(1, "提交成功，请等待审核");
            case "Order/upd_orderstatus": {
                JsonObject order = null;
                for (Map.Entry<String, JsonElement> kind : orders.entrySet()) {
                    if (order == null) {
                        order = find(kind.getValue().getAsJsonArray(), "orderid", f.get("orderid"));
                    }
                }
                if (order == null) {
                    return result(0, "订单不存在");
                }
                if (empty(f.get("status")) && empty(f.get("orderstatus"))) {
                    return result(0, "订单状态缺失");
                }
                for (String key : new String[]{"status", "orderstatus", "roomno", "nightclubreason"}) {
                    if (!empty(f.get(key))) {
                        order.addProperty(key, f.get(key));
                    }
                }
                return result(1, "操作成功");
            }
            case "Order/settlementlist":
            case "Order/prefersettlementlist":
                return with("settlementlist", page(ownClub ? data.getAsJsonArray(name) : new JsonArray(), f));
            case "Order/settlementstatus":
                return setState("settlementlist", "settlementid", f.get("settlementid"), "settlementstate", f.get("settlementstate"));
            case "Order/upd_setpreferstatus":
                return setState("prefersettlementlist", "settlementid", f.get("settlementid"), "setstate", f.get("setstate"));
            case "Order/preferorderlist":
                return with("orderlist", page(ownClub ? data.getAsJsonArray("preferorderlist") : new JsonArray(), f));
            case "Order/upd_preferorder": {
                JsonObject reply = setState("preferorderlist", "orderid", f.get("orderid"), "preferstatus", f.get("preferstatus"));
                if (reply.get("rescode").getAsInt() == 1) {
                    JsonObject order = find(data.getAsJsonArray("preferorderlist"), "orderid", f.get("orderid"));
                    order.addProperty("offline_orderno", f.getOrDefault("offline_orderno", ""));
                    order.addProperty("refuse_case", f.getOrDefault("refuse_case", ""));
                }
                return reply;
            }
            case "Order/bankinfo":
                return ownClub ? with("bankinfo", data.get("bankinfo")) : result(0, "未绑定银行卡");
            case "Order/newscount": {
                int[] counts = new int[NEWS_COUNTS.length];
                for (JsonElement news : ownClub ? data.getAsJsonArray("newslist") : new JsonArray()) {
                    int type = Integer.parseInt(text(news.getAsJsonObject(), "newstype"));
                    if (type >= 1 && type <= counts.length) {
                        counts[type - 1]++;
                    }
                }
                JsonObject numlist = new JsonObject();
                for (int i = 0; i < counts.length; i++) {
                    if (i == 3) {
                        numlist.addProperty(NEWS_COUNTS[i], counts[i]);
                    } else {
                        numlist.addProperty(NEWS_COUNTS[i], counts[i] + "");
                    }
                }
                return with("numlist", numlist);
            }
            case "Order/newslist": {
                JsonArray rows = new JsonArray();
                for (JsonElement news : ownClub ? data.getAsJsonArray("newslist") : new JsonArray()) {
                    if (text(news.getAsJsonObject(), "newstype").equals(f.get("newstype"))) {
                        rows.add(news);
                    }
                }
                return with("newslist", page(rows, f));
            }
            default:
                JsonObject notFound = result(0, "接口不存在: " + endpoint);
                notFound.addProperty("notfound", true);
                return notFound;
        }
    }

    private JsonObject setState(String list, String idKey, String id, String stateKey, String state) {
        JsonObject row = find(data.getAsJsonArray(list), idKey, id);
        if (row == null) {
            return result(0, "记录不存在");
        }
        if (empty(state)) {
            return result(0, "状态缺失");
        }
        row.addProperty(stateKey, state);
        return result(1, "操作成功");
    }

    /**
     * One page (1-based "page", "size" rows, default 1 and 10) of copies, relative infourl values
     * made absolute against this server.
     */
    private JsonArray page(JsonArray rows, Map<String, String> f) {
        int page = Math.max(1, number(f.get("page"), 1));
        int size = Math.max(1, number(f.get("size"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            JsonObject row = rows.get(i).getAsJsonObject().deepCopy();
            if (row.has("infourl") && !text(row, "infourl").startsWith("http")) {
                row.addProperty("infourl", baseUrl() + text(row, "infourl"));
            }
            out.add(row);
        }
        return out;
    }

    private static JsonObject find(JsonArray rows, String idKey, String id) {
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), idKey).equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(int rescode, String resdes) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rescode", rescode);
        reply.addProperty("resdes", resdes);
        return reply;
    }

    private static JsonObject with(String key, JsonElement payload) {
        JsonObject reply = result(1, "成功");
        reply.add(key, payload);
        return reply;
    }

    private static JsonObject toJson(Map<String, String> fields) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            json.addProperty(field.getKey(), field.getValue());
        }
        return json;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + server.baseUrl());
    }
}
