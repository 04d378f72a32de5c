/*
 * Stand-in for the app's backend server (every ApiClient call under api/...) and for the home page
 * that ComicHomeApi scrapes (home.html); neither is available. A JDK HttpServer bound to 127.0.0.1,
 * answering from the data files in stubs/server/data (comics.json, site.json, placeholder PNGs).
 * It never grants VIP, an activation or recharge code, or a payment: orders stay unpaid. Only a
 * test's own call to markOrderPaid / grantVip changes that.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StandInServer {
    static final int PAGE_SIZE = 10;
    static final long DAY = 24 * 3600 * 1000L;

    static class User {
        int id;
        String account, pwd, mailbox;
        long vipUntil;
        final Set<Integer> collected = new LinkedHashSet<>();
    }

    static class Token {
        User user;
        long expires;
    }

    static class Order {
        String id;
        User user;
        int status;
    }

    final File dir;
    final HttpServer http;
    final String base;
    final JsonObject site;
    final List<JsonObject> comics = new ArrayList<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    public final List<String> feedback = new ArrayList<>();

    /** Starts on 127.0.0.1:port (0 = a free port), serving the data files in dataDir. */
    public static StandInServer start(File dataDir, int port) throws IOException {
        return new StandInServer(dataDir, port);
    }

    StandInServer(File dataDir, int port) throws IOException {
        dir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        site = read("site.json").getAsJsonObject();
        for (JsonElement e : read("comics.json").getAsJsonArray()) comics.add(e.getAsJsonObject());
        for (JsonElement e : site.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addUser(u.get("account").getAsString(), u.get("pwd").getAsString(), u.get("mailbox").getAsString());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test-only controls ----
    public synchronized void markOrderPaid(String orderId) {
        orders.get(orderId).status = 1;
    }

    public synchronized void grantVip(String account, int days) {
        users.get(account).vipUntil = System.currentTimeMillis() + days * DAY;
    }

    public synchronized void expireTokens() {
        for (Token t : tokens.values()) t.expires = 0;
    }

    // ---- plumbing ----
    JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", base));
    }

    User addUser(String account, String pwd, String mailbox) {
        User u = new User();
        u.id = 1000 + users.size();
        u.account = account;
        u.pwd = pwd;
        u.mailbox = mailbox;
        users.put(account, u);
        return u;
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.addProperty(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            String kind = path.split("/")[1];
            out = Files.readAllBytes(new File(dir, (kind.equals("vcover") ? "cover" : kind) + ".png").toPath());
            type = "image/png";
        } else if (path.startsWith("api/")) {
            out = new Gson().toJson(api(path.substring(4), p, ex.getRequestHeaders().getFirst("token"))).getBytes(StandardCharsets.UTF_8);
        } else {
            out = page(path).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    static int i(JsonObject p, String key, int def) {
        try {
            return p.has(key) ? p.get(key).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String s(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull() ? p.get(key).getAsString().trim() : "";
    }

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("message", msg);
        r.add("data", new Gson().toJsonTree(data));
        return r;
    }

    static JsonObject ok(Object data) {
        return reply(200, "成功", data);
    }

    static JsonObject err(int code, String msg) {
        return reply(code, msg, null);
    }

    // ---- the API ----
    Object api(String call, JsonObject p, String token) {
        User user = null;
        if (token != null && !token.isEmpty() && !call.equals("user/login") && !call.equals("user/register")) {
            Token t = tokens.get(token);
            if (t == null || t.expires < System.currentTimeMillis()) return err(40118, "登錄已失效，請重新登錄");
            user = t.user;
        }
        switch (call) {
            case "index": {
                JsonObject box = new JsonObject();
                JsonArray banners = new JsonArray();
                for (JsonElement e : site.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("bannerUrl", base + "img/banner/" + b.get("id").getAsInt() + ".png");
                    int comicId = b.remove("comicId").getAsInt();
                    if (comicId > 0) b.add("xmComic", dto(comic(comicId)));
                    banners.add(b);
                }
                box.add("banners", banners);
                box.add("modularList", modules());
                return ok(box);
            }
            case "comic/tags":
                return ok(site.get("tags"));
            case "comic/page":
                return ok(page(byTag(i(p, "tagId", -1)), i(p, "page", 1)));
            case "comic/list":
                return ok(page(i(p, "from", 1) == 2 ? byModule(i(p, "id", 0)) : byTag(i(p, "id", -1)), i(p, "page", 1)));
            case "comic/search": {
                String key = s(p, "keyword").toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject c : comics) {
                    String text = (c.get("name").getAsString() + " " + c.get("author").getAsString() + " " + c.get("describe").getAsString() + " " + c.get("tags")).toLowerCase();
                    if (!key.isEmpty() && text.contains(key)) found.add(c);
                }
                return ok(page(found, i(p, "page", 1)));
            }
            case "comic/ranking": {
                int type = i(p, "type", 1);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : comics) if (type != 3 || c.get("status").getAsInt() == 1) list.add(c);
                list.sort(type == 1 ? by("views") : type == 2 ? by("collects") : byDate());
                JsonObject page = page(list, i(p, "page", 1));
                JsonObject box = new JsonObject();
                box.add("comicTotal", page.get("total"));
                box.add("comics", page.get("comics"));
                return ok(box);
            }
            case "comic/recommend": {
                List<JsonObject> list = new ArrayList<>(comics);
                list.sort(by("collects"));
                return ok(dtos(list.subList(0, 6)));
            }
            case "comic/recommendFeed":
                return ok(modules());
            case "comic/detail": {
                JsonObject c = comic(i(p, "comicId", 0));
                JsonObject box = new JsonObject();
                JsonArray chapters = new JsonArray();
                if (c != null) {
                    JsonArray list = c.getAsJsonArray("chapters");
                    for (int n = 0; n < list.size(); n++) {
                        JsonObject ch = new JsonObject();
                        ch.addProperty("id", chapterId(c, n));
                        ch.addProperty("comicId", c.get("id").getAsInt());
                        ch.addProperty("comicChapterName", list.get(n).getAsJsonObject().get("name").getAsString());
                        ch.addProperty("comicChapterNum", n);
                        chapters.add(ch);
                    }
                }
                box.add("comicChapter", chapters);
                box.addProperty("collectionState", user != null && c != null && user.collected.contains(c.get("id").getAsInt()) ? 1 : 0);
                return box;
            }
            case "comic/firstChapters": {
                // only leading free chapters: the client treats every chapter of this list as free
                JsonObject c = comic(i(p, "comicId", 0));
                JsonArray list = new JsonArray();
                for (int n = 0; c != null && n < 3 && !vip(c, n); n++) {
                    JsonObject box = chapterBox(c, n);
                    JsonArray urls = new JsonArray();
                    for (JsonElement img : box.remove("imgs").getAsJsonArray()) urls.add(img.getAsJsonObject().get("imgLow"));
                    box.add("imgList", urls);
                    list.add(box);
                }
                return ok(list);
            }
            case "chapter/images": {
                int id = i(p, "chapterId", 0);
                JsonObject c = comic(id / 100);
                int n = id % 100 - 1;
                if (c == null || n < 0 || n >= c.getAsJsonArray("chapters").size()) return err(500, "章節不存在");
                if (vip(c, n) && !isVip(user)) return err(40100, "需要vip");
                JsonObject box = chapterBox(c, n);
                box.add("imgList", box.remove("imgs"));
                return ok(box);
            }
            case "collect/list": {
                if (user == null) return err(40118, "請先登錄");
                List<JsonObject> list = new ArrayList<>();
                for (int id : user.collected) list.add(comic(id));
                return ok(dtos(list));
            }
            case "collect": {
                if (user == null) return err(40118, "請先登錄");
                JsonElement ids = p.get("collectionId");
                JsonArray list = ids == null ? new JsonArray() : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
                if (ids != null && !ids.isJsonArray()) list.add(ids);
                for (JsonElement e : list) {
                    if (i(p, "operationType", 0) == 1) user.collected.remove(e.getAsInt());
                    else if (comic(e.getAsInt()) != null) user.collected.add(e.getAsInt());
                }
                return ok(true);
            }
            case "log/visit": {
                JsonObject c = comic(i(p, "comicId", 0));
                if (c != null) c.addProperty("views", c.get("views").getAsInt() + 1);
                return ok(true);
            }
            case "log/read":
            case "log/paidChapter":
            case "log/banner":
            case "log/adClick":
            case "log/memberPage":
                return ok(true);
            case "ad": {
                JsonArray ads = ads(i(p, "slot", 0));
                return ok(ads.size() > 0 ? ads.get(0) : null);
            }
            case "ads":
                return ok(ads(i(p, "slot", 0)));
            case "app/config":
                return ok(site.get("config"));
            case "app/update":
                return site.get("update");
            case "user/loginState":
                return user == null ? err(40118, "請先登錄") : ok(true);
            case "user/info":
                return user == null ? err(40118, "請先登錄") : ok(memberInfo(user));
            case "user/login": {
                User u = users.get(s(p, "account"));
                if (u == null || !u.pwd.equals(s(p, "pwd"))) return err(500, "賬號或密碼錯誤");
                return ok(userBox(u));
            }
            case "user/register": {
                String account = s(p, "account");
                if (users.containsKey(account)) return err(40120, "賬號已存在");
                if (account.isEmpty() || s(p, "pwd").isEmpty()) return err(500, "請輸入賬號和密碼");
                if (!s(p, "pwd").equals(s(p, "pwd2"))) return err(500, "兩次輸入的密碼不一致");
                return ok(userBox(addUser(account, s(p, "pwd"), s(p, "mailbox"))));
            }
            case "user/account": {
                if (user == null) return err(40118, "請先登錄");
                String account = s(p, "account");
                if (users.containsKey(account) && users.get(account) != user) return err(40120, "賬號已存在");
                if (account.isEmpty() || !user.pwd.equals(s(p, "pwd"))) return err(500, "密碼錯誤");
                users.remove(user.account);
                user.account = account;
                users.put(account, user);
                return ok(null);
            }
            case "user/password": {
                if (user == null) return err(40118, "請先登錄");
                if (s(p, "newPwd").isEmpty() || !s(p, "newPwd").equals(s(p, "confirmPwd"))) return err(500, "兩次輸入的密碼不一致");
                user.pwd = s(p, "newPwd");
                return ok(null);
            }
            case "user/feedback":
                if (s(p, "feedbackContent").isEmpty()) return err(500, "請輸入反饋內容");
                feedback.add(s(p, "contactsInfo") + ": " + s(p, "feedbackContent"));
                return ok(null);
            case "user/activate":
                return user == null ? err(40118, "請先登錄") : err(500, "激活碼無效");
            case "user/unlock":
                return user == null ? err(40118, "請先登錄") : err(500, "解鎖失敗");
            case "pay/types":
                return ok(site.get("payTypes"));
            case "pay/products":
                return ok(site.get("products"));
            case "pay/order": {
                if (user == null) return err(40118, "請先登錄");
                int payType = i(p, "payType", 0);
                if (payType == 6) return err(500, "點券支付未開放");
                Order o = new Order();
                o.id = "SO" + (10001 + orders.size());
                o.user = user;
                orders.put(o.id, o);
                boolean wechat = payType == 0; // the app sends 0 for WeChat, 1 for Alipay
                JsonObject box = new JsonObject();
                box.addProperty("orderId", o.id);
                box.addProperty("url", wechat ? "weixin://wxpay/bizpayurl?pr=" + o.id : base + "pay/alipay/" + o.id);
                return ok(box);
            }
            case "pay/status": {
                Order o = orders.get(s(p, "orderid"));
                if (o == null) return err(500, "訂單不存在");
                if (o.status == 1 && o.user.vipUntil < System.currentTimeMillis()) o.user.vipUntil = System.currentTimeMillis() + 30 * DAY;
                JsonObject box = new JsonObject();
                box.addProperty("orderId", o.id);
                box.addProperty("paystatus", o.status);
                return ok(box);
            }
            case "pay/cancel": {
                Order o = orders.get(s(p, "sn"));
                if (o == null) return err(500, "訂單不存在");
                if (o.status == 0) o.status = 2;
                return ok(null);
            }
            case "pay/recharge":
                return err(500, "充值碼無效");
            default:
                return err(404, "unknown call " + call);
        }
    }

    // ---- data helpers ----
    JsonObject comic(int id) {
        for (JsonObject c : comics) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    static int chapterId(JsonObject c, int n) {
        return c.get("id").getAsInt() * 100 + n + 1;
    }

    static boolean vip(JsonObject c, int n) {
        JsonObject ch = c.getAsJsonArray("chapters").get(n).getAsJsonObject();
        return ch.has("vip") && ch.get("vip").getAsBoolean();
    }

    static boolean isVip(User u) {
        return u != null && u.vipUntil > System.currentTimeMillis();
    }

    JsonObject dto(JsonObject c) {
        JsonArray chapters = c.getAsJsonArray("chapters");
        JsonObject d = new JsonObject();
        int id = c.get("id").getAsInt();
        d.addProperty("id", id);
        d.addProperty("comicName", c.get("name").getAsString());
        d.addProperty("comicAuthorName", c.get("author").getAsString());
        d.addProperty("comicDescribe", c.get("describe").getAsString());
        List<String> tags = new ArrayList<>();
        for (JsonElement t : c.getAsJsonArray("tags")) tags.add(t.getAsString());
        d.addProperty("category", String.join(",", tags));
        d.addProperty("comicStatus", c.get("status").getAsInt());
        d.addProperty("coin", c.get("coin").getAsInt());
        d.addProperty("coverImageUrl", base + "img/cover/" + id + ".png");
        d.addProperty("verticalCoverImageUrl", base + "img/vcover/" + id + ".png");
        d.addProperty("updateDate", c.get("updateDate").getAsString());
        d.addProperty("newestComicChapterId", chapterId(c, chapters.size() - 1));
        d.addProperty("newestComicChapterName", chapters.get(chapters.size() - 1).getAsJsonObject().get("name").getAsString());
        return d;
    }

    JsonArray dtos(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(dto(c));
        return a;
    }

    /** A page (1-based) of a list; the list goes out as both "comics" and "records". */
    JsonObject page(List<JsonObject> list, int page) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * PAGE_SIZE));
        JsonArray items = dtos(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
        JsonObject box = new JsonObject();
        box.addProperty("total", list.size());
        box.addProperty("page", page);
        box.add("comics", items);
        box.add("records", items);
        return box;
    }

    List<JsonObject> byTag(int tagId) {
        String name = null;
        for (JsonElement t : site.getAsJsonArray("tags")) {
            if (t.getAsJsonObject().get("id").getAsInt() == tagId) name = t.getAsJsonObject().get("name").getAsString();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comics) {
            if (tagId <= 0 || name != null && c.getAsJsonArray("tags").toString().contains("\"" + name + "\"")) list.add(c);
        }
        return list;
    }

    List<JsonObject> byModule(int moduleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement m : site.getAsJsonArray("modules")) {
            if (m.getAsJsonObject().get("id").getAsInt() != moduleId) continue;
            for (JsonElement id : m.getAsJsonObject().getAsJsonArray("comicIds")) list.add(comic(id.getAsInt()));
        }
        return list;
    }

    JsonArray modules() {
        JsonArray out = new JsonArray();
        for (JsonElement e : site.getAsJsonArray("modules")) {
            JsonObject m = new JsonObject();
            m.add("id", e.getAsJsonObject().get("id"));
            m.add("title", e.getAsJsonObject().get("title"));
            m.add("comics", dtos(byModule(m.get("id").getAsInt())));
            out.add(m);
        }
        return out;
    }

    static Comparator<JsonObject> by(String key) {
        return (a, b) -> b.get(key).getAsInt() - a.get(key).getAsInt();
    }

    static Comparator<JsonObject> byDate() {
        return (a, b) -> b.get("updateDate").getAsString().compareTo(a.get("updateDate").getAsString());
    }

    JsonObject chapterBox(JsonObject c, int n) {
        JsonArray chapters = c.getAsJsonArray("chapters");
        int id = chapterId(c, n);
        JsonObject box = new JsonObject();
        box.addProperty("comicId", c.get("id").getAsInt());
        box.addProperty("comicChapterId", id);
        box.addProperty("comicChapterNum", n);
        box.addProperty("comicChapterName", chapters.get(n).getAsJsonObject().get("name").getAsString());
        box.addProperty("lastComicChapterId", n > 0 ? id - 1 : -1);
        box.addProperty("nextComicChapterId", n + 1 < chapters.size() ? id + 1 : -1);
        JsonArray imgs = new JsonArray();
        for (int k = 1; k <= chapters.get(n).getAsJsonObject().get("pages").getAsInt(); k++) {
            String url = base + "img/page/" + id + "/" + k + ".png?q=";
            JsonObject img = new JsonObject();
            img.addProperty("imgLow", url + "low");
            img.addProperty("imgMiddle", url + "mid");
            img.addProperty("imgHigh", url + "high");
            img.addProperty("imgWidth", 720);
            img.addProperty("imgHeight", 1020);
            imgs.add(img);
        }
        box.add("imgs", imgs);
        return box;
    }

    JsonArray ads(int slot) {
        JsonArray out = new JsonArray();
        JsonArray list = site.getAsJsonObject("ads").getAsJsonArray(String.valueOf(slot));
        for (int k = 0; list != null && k < list.size(); k++) {
            JsonObject a = list.get(k).getAsJsonObject();
            JsonObject ad = new JsonObject();
            ad.add("id", a.get("id"));
            ad.addProperty("openingDisplayImageUrl", base + "img/ad/" + a.get("id").getAsInt() + ".png");
            ad.addProperty("openingDisplayPath", base + "ad/" + a.get("id").getAsInt());
            ad.add("openingDisplayPlaybackTime", a.get("seconds"));
            out.add(ad);
        }
        return out;
    }

    JsonObject memberInfo(User u) {
        JsonObject vip = new JsonObject();
        vip.addProperty("isvip", isVip(u) ? 1 : 0);
        vip.addProperty("vipCloseTimeStr", isVip(u) ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(u.vipUntil)) : "");
        JsonObject m = new JsonObject();
        m.addProperty("id", u.id);
        m.addProperty("userAccount", u.account);
        m.addProperty("userPwd", u.pwd);
        m.addProperty("mailbox", u.mailbox);
        m.add("xmUserVipDTO", vip);
        return m;
    }

    JsonObject userBox(User u) {
        Token t = new Token();
        t.user = u;
        t.expires = System.currentTimeMillis() + 7 * DAY;
        String token = UUID.randomUUID().toString();
        tokens.put(token, t);
        JsonObject box = new JsonObject();
        box.addProperty("accessToken", token);
        box.addProperty("refreshToken", UUID.randomUUID().toString());
        box.add("memberInfo", memberInfo(u));
        return box;
    }

    // ---- HTML: the scraped home page and the pages the app opens in a WebView ----
    String page(String path) {
        if (!path.equals("home.html")) {
            String title = path.startsWith("agreement/") ? (path.endsWith("mobilePrivacy") ? "隱私協議" : "用戶協議")
                    : path.startsWith("pay/") ? "支付未開放" : path.startsWith("ad/") ? "廣告" : "下載";
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>(stand-in server page: " + path + ")</p></body></html>";
        }
        List<JsonObject> list = new ArrayList<>(comics);
        list.sort(byDate());
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><section id=\"new\"><ul>");
        items(html, list);
        String[][] ranks = {{"popularity", "views"}, {"tip", "tip"}, {"monthly", "monthly"}};
        for (String[] r : ranks) {
            list.sort(by(r[1]));
            html.append("</ul></section><section class=\"rank\" data-type=\"").append(r[0]).append("\"><ul>");
            items(html, list);
        }
        return html.append("</ul></section></body></html>").toString();
    }

    void items(StringBuilder html, List<JsonObject> list) {
        for (JsonObject c : list) {
            JsonObject d = dto(c);
            html.append("<li data-id=\"").append(d.get("id").getAsInt()).append("\" data-chapter=\"").append(d.get("newestComicChapterId").getAsInt())
                    .append("\"><img src=\"").append(d.get("coverImageUrl").getAsString()).append("\"><h3>").append(d.get("comicName").getAsString())
                    .append("</h3><p class=\"author\">").append(d.get("comicAuthorName").getAsString()).append("</p><p class=\"latest\">")
                    .append(d.get("newestComicChapterName").getAsString()).append("</p></li>");
        }
    }
}
