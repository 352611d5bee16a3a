/*
 * Serves every request from one HttpServer context: handle() answers image and reset paths itself
 * and passes /api/v1/ paths to api(), which is synchronized, so all routes, and the public test
 * hooks that also lock this object, change the in-memory maps one at a time. Req splits the path
 * into decoded segments and reads the query string, the Bearer token and any JSON object body;
 * route() then tries each pattern in turn and returns the data for the success envelope, or
 * NOT_FOUND, which becomes an empty 404. A Reply thrown anywhere becomes its own code and message,
 * and any other runtime exception becomes a 400. Purchases, auto-buy and rewards spend through
 * charge(), which uses live coupons soonest-expiring first and then coins. Chapter text always
 * leaves as encrypt() output: the whole text when the chapter is free, bought or the reader is
 * SVIP, otherwise the first up-to-30 characters of its first line followed by an ellipsis.
 */
package stubserver;

// Local stand-in for the app's REST server: the 41 endpoints of http/RetrofitService.kt under /api/v1/,
// written from the app's callers (JSON request bodies, base/*.kt response classes, the {code, msg, data}
// envelope of http/ViewModelDsl.kt). Every answer is computed from in-memory state and the invented
// catalogue in resources/stubserver/catalog.json; reset() goes back to that. Codes: 200 success,
// 401 token missing/unknown/expired, 444 insufficient balance, 500 "任务已完成!" for a task already done,
// 400 bad request (the client toasts its msg). Besides: GET /img/<name>-RRGGBB.png (covers and avatars, a plain
// colour drawn per request) and POST /__reset (reset() for tests in another class loader);
// credit() is a test-only hook that gives a user coins and coupons; sold() registers a purchase the store sold,
// the only kind user/recharge credits; expireTokens(), reports() and notice() are test-only too.

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Key and IV of utils/Utils.kt chapterContentDecryption: the chapter-content protocol the client speaks. */
    private static final byte[] KEY = "Fpwz6KcBXKcLcbgk".getBytes(StandardCharsets.US_ASCII);
    private static final String DONE = "任务已完成!", SHORT = "余额不足";
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final HttpServer http;
    public final int port;
    /** Base URL for the app: http://127.0.0.1:PORT/api/v1/ */
    public final String url;
    private final String host;

    private JsonObject cfg;
    private final Map<Integer, String> categories = new LinkedHashMap<>();
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    private final Map<String, Mark> tokens = new HashMap<>();
    private final Map<String, User> logins = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, String> credited = new HashMap<>(), sold = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<Integer, Map<Integer, Integer>> rewards = new HashMap<>();
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int seq, popTurn;

    /** A book of catalog.json (read by Gson; a chapter's id and order are set on loading). */
    private static final class Book {
        int id, cat, hits, score, state, price;
        String title, author, leadingMan, summary, keywords, color, published;
        Set<Integer> types;
        List<Chap> chapters;
    }

    private static final class Chap {
        int id, novelId, order, price;
        String name, text;
    }

    /** A dated id: token (userId, expiry), shelf entry (bsId, added) or reading progress (chapterId, read). */
    private static final class Mark {
        final int id;
        final LocalDateTime at;
        Mark(int id, LocalDateTime at) { this.id = id; this.at = at; }
    }

    private static final class Coupon {
        int id, amount, balance;
        String remark;
        LocalDateTime at, exp;
    }

    private static final class Comment {
        int id, novelId, userId, repUserId, pId, score, childNum;
        String content, repUserName = "";
        LocalDateTime at;
    }

    private static final class User {
        int id, coin;
        String type, openid, nick, avatar = "", email = "", lastRecharge = "", lastBuy = "", lastReward = "";
        LocalDateTime vip, svip;
        final Set<Integer> chaps = new HashSet<>(), whole = new HashSet<>(), autoBuy = new LinkedHashSet<>();
        final Map<Integer, Mark> shelf = new HashMap<>(), progress = new HashMap<>();
        final Map<Integer, LocalDateTime> history = new HashMap<>();
        final Map<Integer, Map<String, Object>> novelLog = new HashMap<>();
        final List<Map<String, Object>> chapterLog = new ArrayList<>(), payLog = new ArrayList<>(), msgs = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final Set<String> done = new HashSet<>();
        final Map<String, Integer> counts = new HashMap<>();
    }

    private static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Reply(int code, String msg) { super(msg); this.code = code; }
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        this.port = http.getAddress().getPort();
        host = "http://127.0.0.1:" + this.port;
        url = host + "/api/v1/";
        reset();
        http.start();
    }

    public static StubServer start() { return start(0); }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stub server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url);
        Thread.currentThread().join();
    }

    /** Back to the initial catalogue, with no users, tokens, purchases, comments or rewards. */
    public synchronized void reset() {
        Stream.of(tokens, logins, users, credited, sold, rewards, searches, categories, books).forEach(Map::clear);
        comments.clear();
        reports.clear();
        seq = popTurn = 0;
        try (Reader r = new InputStreamReader(Objects.requireNonNull(
                StubServer.class.getResourceAsStream("/stubserver/catalog.json")), StandardCharsets.UTF_8)) {
            cfg = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        cfg.getAsJsonObject("categories").entrySet().forEach(e -> categories.put(num(e.getKey()), e.getValue().getAsString()));
        cfg.getAsJsonObject("hotWords").entrySet().forEach(e -> searches.put(e.getKey(), e.getValue().getAsInt()));
        for (Book b : GSON.fromJson(cfg.get("books"), Book[].class)) {
            for (Chap c : b.chapters) {
                c.novelId = b.id;
                c.order = b.chapters.indexOf(c) + 1;
                c.id = b.id * 1000 + c.order;
            }
            books.put(b.id, b);
        }
    }

    /**
     * Test-only: gives the user coins and a coupon asset that expires in couponDays (negative: already expired),
     * as a recharge or a task would, without their records. Nothing in the app calls it.
     */
    public synchronized void credit(int userId, int coin, int coupon, int couponDays) {
        User u = users.get(userId);
        u.coin += coin;
        if (coupon > 0) {
            addCoupon(u, coupon, "测试赠送");
            u.coupons.get(u.coupons.size() - 1).exp = now().plusDays(couponDays);
        }
    }

    /**
     * Test-only: the store sold this product under this purchase token, as the real server learns from the store when
     * it verifies a token; user/recharge credits no other token.
     */
    public synchronized void sold(String token, String productId) {
        sold.put(token, productId);
    }

    /** Test-only: every token issued so far runs out, as after tokenDays (refresh_token still re-issues them). */
    public synchronized void expireTokens() {
        tokens.replaceAll((k, t) -> new Mark(t.id, now()));
    }

    /** Test-only: the bodies the app posted to error and user/chNotify, oldest first, as JSON text. */
    public synchronized List<String> reports() {
        return reports.stream().map(JsonObject::toString).collect(Collectors.toList());
    }

    /** Test-only: an operator's notice to the user, dated at (user/msg lists newest first). */
    public synchronized void notice(int userId, String title, String html, LocalDateTime at) {
        List<Map<String, Object>> l = users.get(userId).msgs;
        l.add(map("id", ++seq, "title", title, "msg", html, "isRead", false, "createdAt", ts(at)));
        l.sort(Comparator.comparing(m -> (String) m.get("createdAt")));
    }

    // ---- HTTP

    private void handle(HttpExchange x) throws IOException {
        try (OutputStream o = x.getResponseBody()) {
            String path = x.getRequestURI().getRawPath();
            boolean post = x.getRequestMethod().equals("POST");
            byte[] out = null;
            String type = "application/json; charset=utf-8";
            if (path.matches("/img/[\\w-]+-\\p{XDigit}{6}\\.png")) {
                out = png(path.startsWith("/img/avatar") ? 64 : 120, path.startsWith("/img/avatar") ? 64 : 160,
                        Integer.parseInt(path.substring(path.length() - 10, path.length() - 4), 16));
                type = "image/png";
            } else if (post && path.equals("/__reset")) {
                reset();
                out = json(200, "success", null);
            } else if (path.startsWith("/api/v1/")) {
                out = api(x, path.substring(8));
            }
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            if (out != null) o.write(out);
        }
    }

    private static byte[] json(int code, String msg, Object data) {
        return GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    private final class Req {
        final String method, token;
        final String[] seg;
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        String[] arg;

        Req(HttpExchange x, String path) throws IOException {
            method = x.getRequestMethod();
            seg = Arrays.stream(path.split("/", -1)).map(StubServer::dec).toArray(String[]::new);
            String rq = x.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            token = x.getRequestHeaders().getOrDefault("Authorization", List.of()).stream()
                    .filter(h -> h.startsWith("Bearer ")).map(h -> h.substring(7).trim()).findFirst().orElse("");
            String b = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!b.isEmpty()) {
                JsonElement e = JsonParser.parseString(b);
                if (!e.isJsonObject()) throw new Reply(400, "请求格式错误");
                body = e.getAsJsonObject();
            }
        }

        /** Matches method and path; "*" takes one segment into arg. */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length) return false;
            List<String> a = new ArrayList<>();
            for (int i = 0; i < p.length; i++)
                if (p[i].equals("*")) a.add(seg[i]);
                else if (!p[i].equals(seg[i])) return false;
            arg = a.toArray(new String[0]);
            return true;
        }

        int ai(int i) { return num(arg[i]); }

        int qi(String k, int d) {
            String v = q.get(k);
            return v == null || v.isEmpty() ? d : num(v);
        }

        int bi(String k, int d) {
            JsonElement e = body.get(k);
            try {
                return e == null || e.isJsonNull() ? d : e.getAsInt();
            } catch (RuntimeException ex) {
                throw new Reply(400, "参数错误: " + k);
            }
        }

        String bs(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        List<Integer> ids() {
            List<Integer> l = new ArrayList<>();
            if (body.get("ids") instanceof JsonArray) body.getAsJsonArray("ids").forEach(i -> l.add(i.getAsInt()));
            return l;
        }

        /** The caller, or null when anonymous; with required, a missing/unknown/expired token is 401. */
        User user(boolean required) {
            Mark t = tokens.get(token);
            if (t != null && live(t.at)) return users.get(t.id);
            if (required) throw new Reply(401, "登录已过期，请重新登录");
            return null;
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Reply(400, "参数错误: " + s);
        }
    }

    private static final Object NOT_FOUND = new Object();

    private synchronized byte[] api(HttpExchange x, String path) throws IOException {
        try {
            Object data = route(new Req(x, path));
            return data == NOT_FOUND ? null : json(200, "success", data);
        } catch (Reply e) {
            return json(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            return json(400, "参数错误: " + e, null);
        }
    }

    // ---- routes

    private Object route(Req r) {
        if (r.is("POST", "error")) {
            reports.add(r.body);
            return map("id", reports.size());
        }
        if (r.is("POST", "login")) return login(r);
        if (r.is("GET", "refresh_token")) {
            Mark t = tokens.remove(r.token);
            if (t == null) throw new Reply(401, "登录已过期，请重新登录");
            return issue(users.get(t.id));
        }
        if (r.is("GET", "user/info")) return userInfo(r.user(true));
        if (r.is("GET", "param/appParam")) return cfg.get("appParam");
        if (r.is("GET", "classify")) {
            List<Object> l = new ArrayList<>();
            categories.forEach((id, name) -> l.add(map("classifyId", id, "pid", 0, "classifyName", name, "status", "0", "orderNum", String.valueOf(l.size() + 1))));
            return l;
        }
        // the literal novel/... paths come before novel/{bookId}
        if (r.is("GET", "novel/index")) return index(r.user(false));
        if (r.is("GET", "novel/daily")) {
            int d = r.qi("typeId", 1);
            return stories(books.values().stream().filter(b -> (b.id - 1) % 7 + 1 == d).sorted(BY_HITS), r.user(false));
        }
        if (r.is("GET", "novel/getByType")) {
            int t = r.qi("typeId", 0);
            return page(stories(books.values().stream().filter(b -> b.types.contains(t)).sorted(BY_HITS), r.user(false)), r, 20);
        }
        if (r.is("GET", "novel/class")) {
            // typeId 0 = every category; orderType "0" by score, "1" newest, "2" finished books by hits, else catalogue order
            int cat = r.qi("typeId", 0);
            String o = r.q.getOrDefault("orderType", "-1");
            Comparator<Book> c = o.equals("0") ? (a, b) -> b.score - a.score : o.equals("1") ? (a, b) -> b.published.compareTo(a.published)
                    : o.equals("2") ? BY_HITS : Comparator.comparingInt(b -> b.id);
            return page(stories(books.values().stream().filter(b -> (cat == 0 || b.cat == cat) && (!o.equals("2") || b.state == 2)).sorted(c), r.user(false)), r, 20);
        }
        if (r.is("GET", "novel/bookshelf")) return shelf(r.user(true), r);
        if (r.is("POST", "novel/bookshelf")) {
            User u = r.user(true);
            return u.shelf.putIfAbsent(book(r.bi("novelId", 0)).id, new Mark(++seq, now())) == null ? "加入书架成功" : "已在书架";
        }
        if (r.is("DELETE", "novel/bookshelf/*")) {
            User u = r.user(true);
            for (String s : r.arg[0].split(",")) if (!s.isBlank()) u.shelf.remove(num(s));
            return "移出书架成功";
        }
        if (r.is("GET", "novel/topSearch")) {
            List<Map.Entry<String, Integer>> l = new ArrayList<>(searches.entrySet());
            if ("true".equals(r.q.get("isRand"))) Collections.shuffle(l);
            else l.sort((a, b) -> b.getValue() - a.getValue());
            return l.stream().limit(Math.max(0, r.qi("num", 10))).map(e -> map("num", e.getValue(), "keyword", e.getKey())).collect(Collectors.toList());
        }
        if (r.is("GET", "novel/search/*")) return search(r.arg[0].trim(), r.user(false));
        if (r.is("GET", "novel/popNovel")) return popNovel(r.qi("novelId", 0), r.qi("reqNum", 20), r.user(false));
        if (r.is("GET", "novel/autoBuy")) {
            User u = r.user(true);
            return stories(u.autoBuy.stream().map(books::get), u);
        }
        if (r.is("POST", "novel/autoBuy/*")) {
            r.user(true).autoBuy.add(book(r.ai(0)).id);
            return "已开启自动购买";
        }
        if (r.is("DELETE", "novel/autoBuy/*")) {
            r.user(true).autoBuy.remove(book(r.ai(0)).id);
            return "已关闭自动购买";
        }
        if (r.is("POST", "novel/buy/*")) return buyBook(r.user(true), book(r.ai(0)));
        if (r.is("GET", "novel/fansRank/*")) {
            List<Object> l = new ArrayList<>();
            rewards.getOrDefault(book(r.ai(0)).id, Map.of()).entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                User u = users.get(e.getKey());
                l.add(map("userId", u.id, "nicName", u.nick, "avatar", avatar(u), "reward", e.getValue(), "whichNumber", l.size() + 1));
            });
            return l;
        }
        if (r.is("POST", "novel/comments")) return postComment(r.user(true), r);
        if (r.is("GET", "novel/comments/*")) return comments(r, book(r.ai(0)).id);
        if (r.is("GET", "novel/*")) {
            // qryType 1: the path id is a promotion (chId)
            Book b = book(r.qi("qryType", 0) == 1 ? gi(promo(r.ai(0)), "novelId", 0) : r.ai(0));
            b.hits++;
            Map<String, Object> m = story(b, r.user(false));
            m.put("oldPrice", String.valueOf(m.get("oldPrice")));
            m.put("chapterPrice", String.valueOf(m.get("chapterPrice")));
            return m;
        }
        if (r.is("POST", "user/chNotify")) {
            User u = r.user(false);
            if (u != null) r.body.addProperty("userId", u.id);
            JsonObject p = promo(num(r.bs("chId")));
            reports.add(r.body);
            return map("chId", gi(p, "chId", 0), "novelId", gi(p, "novelId", 0));
        }
        if (r.is("GET", "chapter/*")) {
            User u = r.user(false);
            return page(book(r.ai(0)).chapters.stream().map(c -> chap(c, u, "")).collect(Collectors.toList()), r, 10000);
        }
        if (r.is("GET", "chapter/*/*")) return chapterDetail(r);
        if (r.is("POST", "chapter/buy/*")) return buyChapters(r.user(true), book(r.ai(0)), r.ids());
        if (r.is("GET", "user/readHis")) {
            User u = r.user(true);
            return page(u.history.entrySet().stream().sorted(Map.Entry.<Integer, LocalDateTime>comparingByValue().reversed()).map(e -> {
                Book b = books.get(e.getKey());
                return map("lastReadTime", ts(e.getValue()), "title", b.title, "novelId", b.id, "cover", cover(b),
                        "summary", b.summary, "author", b.author, "classifyName", categories.get(b.cat));
            }).collect(Collectors.toList()), r, 100);
        }
        if (r.is("DELETE", "user/readHis")) {
            r.ids().forEach(r.user(true).history::remove);
            return "删除成功";
        }
        if (r.is("GET", "user/msg")) {
            List<Map<String, Object>> l = new ArrayList<>(r.user(true).msgs);
            Collections.reverse(l);
            return page(l, r, 20);
        }
        if (r.is("PUT", "user/msg")) {
            List<Integer> ids = r.ids();
            r.user(true).msgs.stream().filter(m -> ids.contains((Integer) m.get("id"))).forEach(m -> m.put("isRead", true));
            return "已读";
        }
        if (r.is("DELETE", "user/msg")) {
            List<Integer> ids = r.ids();
            r.user(true).msgs.removeIf(m -> ids.contains((Integer) m.get("id")));
            return "删除成功";
        }
        if (r.is("GET", "user/chapterLog")) {
            User u = r.user(true);
            int nid = r.qi("novelId", 0);
            return page(u.chapterLog.stream().filter(m -> nid <= 0 || (int) m.get("novelId") == nid)
                    .sorted(Comparator.comparingInt(m -> (int) m.get("chapterId"))).collect(Collectors.toList()), r, 10000);
        }
        if (r.is("GET", "user/novelLog"))
            return r.user(true).novelLog.values().stream().sorted((a, b) -> ((String) b.get("createdAt")).compareTo((String) a.get("createdAt"))).collect(Collectors.toList());
        if (r.is("GET", "user/payLog")) {
            List<Map<String, Object>> l = new ArrayList<>(r.user(true).payLog);
            Collections.reverse(l);
            return l;
        }
        if (r.is("GET", "user/coupon")) {
            User u = r.user(true);
            List<Object> l = new ArrayList<>();
            for (Coupon c : u.coupons)
                l.add(0, map("id", c.id, "orderId", "C" + c.id, "eventId", "", "userId", u.id, "assetItemId", 1, "amount", c.amount,
                        "balance", c.balance, "effectTime", ts(c.at), "expiredTime", ts(c.exp), "remark", c.remark, "createdAt", ts(c.at),
                        "updatedAt", ts(c.at), "type", c.balance <= 0 ? 1 : live(c.exp) ? 0 : 2));
            return l;
        }
        if (r.is("POST", "user/recharge")) return recharge(r.user(true), r);
        if (r.is("POST", "user/reward")) {
            User u = r.user(true);
            Book b = book(r.bi("novelId", 0));
            int coin = r.bi("coin", 0);
            if (coin <= 0) throw new Reply(400, "打赏数额无效");
            if (coin > u.coin) throw new Reply(444, SHORT);
            u.coin -= coin;
            rewards.computeIfAbsent(b.id, k -> new HashMap<>()).merge(u.id, coin, Integer::sum);
            u.lastReward = today();
            return "打赏成功";
        }
        if (r.is("GET", "task")) return tasks(r.user(true));
        if (r.is("POST", "task/done")) return taskDone(r.user(true), r.bi("taskId", 0), r.bi("subId", 0));
        return NOT_FOUND;
    }

    // ---- users

    /** Finds or creates the user of (loginType, openid) and issues a token. */
    private Map<String, Object> login(Req r) {
        String type = r.bs("loginType"), openid = r.bs("openid");
        if (!Set.of("google", "facebook", "line").contains(type) || openid.isEmpty()) throw new Reply(400, "登录失败");
        User u = logins.get(type + ":" + openid);
        if (u == null) {
            u = new User();
            u.id = 10001 + users.size();
            u.type = type;
            u.openid = openid;
            u.nick = "读者" + u.id;
            users.put(u.id, u);
            logins.put(type + ":" + openid, u);
            message(u, gs(cfg.getAsJsonObject("welcome"), "title"), gs(cfg.getAsJsonObject("welcome"), "msg"));
        }
        if (!r.bs("nickname").isEmpty()) u.nick = r.bs("nickname");
        if (!r.bs("avatar").isEmpty()) u.avatar = r.bs("avatar");
        if (r.body.get("social") instanceof JsonObject && r.body.getAsJsonObject("social").has("email"))
            u.email = gs(r.body.getAsJsonObject("social"), "email");
        return issue(u);
    }

    private Map<String, Object> issue(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Mark t = new Mark(u.id, now().plusDays(gi(cfg, "tokenDays", 7)));
        tokens.put(token, t);
        return map("code", 200, "expire", ts(t.at), "token", token);
    }

    private Map<String, Object> userInfo(User u) {
        return map("userId", u.id, "username", u.type + "_" + u.openid, "nickName", u.nick, "phone", "", "roleId", 2,
                "avatar", avatar(u), "sex", "0", "email", u.email, "deptId", 0, "postId", 0, "remark", "", "status", "0",
                "coin", u.coin, "coupon", liveCoupons(u).stream().mapToInt(c -> c.balance).sum(),
                "levelName", svip(u) ? "至尊VIP" : live(u.vip) ? "VIP" : "普通会员",
                "vipExpireTime", u.vip == null ? "" : ts(u.vip), "sVipExpireTime", u.svip == null ? "" : ts(u.svip));
    }

    private String avatar(User u) {
        return !u.avatar.isEmpty() ? u.avatar : String.format("%s/img/avatar-%d-%06X.png", host, u.id, (u.id * 2654435761L) & 0x7F7F7F);
    }

    private void message(User u, String title, String html) {
        u.msgs.add(map("id", ++seq, "title", title, "msg", html, "isRead", false, "createdAt", ts(now())));
    }

    private static boolean live(LocalDateTime t) { return t != null && t.isAfter(now()); }

    private static boolean svip(User u) { return u != null && live(u.svip); }

    private static List<Coupon> liveCoupons(User u) {
        return u.coupons.stream().filter(c -> c.balance > 0 && live(c.exp)).sorted(Comparator.comparing((Coupon c) -> c.exp)).collect(Collectors.toList());
    }

    private void addCoupon(User u, int amount, String remark) {
        Coupon c = new Coupon();
        c.id = ++seq;
        c.amount = c.balance = amount;
        c.remark = remark;
        c.at = now();
        c.exp = c.at.plusDays(gi(cfg, "couponDays", 30));
        u.coupons.add(c);
    }

    /** Takes total from coupons first, then coins; returns the coupon part, or -1 (nothing changed) when short. */
    private static int charge(User u, int total) {
        List<Coupon> cs = liveCoupons(u);
        int have = cs.stream().mapToInt(c -> c.balance).sum();
        if (have + u.coin < total) return -1;
        int use = Math.min(have, total), left = use;
        for (Coupon c : cs) {
            int d = Math.min(left, c.balance);
            c.balance -= d;
            left -= d;
        }
        u.coin -= total - use;
        return use;
    }

    // ---- catalogue

    private static final Comparator<Book> BY_HITS = (a, b) -> b.hits - a.hits;

    private Book book(int id) {
        Book b = books.get(id);
        if (b == null) throw new Reply(400, "书籍不存在");
        return b;
    }

    private JsonObject promo(int chId) {
        for (JsonElement e : cfg.getAsJsonArray("promos"))
            if (gi(e.getAsJsonObject(), "chId", 0) == chId) return e.getAsJsonObject();
        throw new Reply(400, "推广链接无效");
    }

    private String cover(Book b) { return host + "/img/cover-" + b.id + "-" + b.color.substring(1) + ".png"; }

    private static LocalDateTime freeUntil() { return LocalDate.now().with(DayOfWeek.SUNDAY).atTime(23, 59, 59); }

    /** Free: price 0, or any chapter of a limited-time-free book (type 8) until the end of the week. */
    private boolean free(Chap c) { return c.price == 0 || books.get(c.novelId).types.contains(8) && live(freeUntil()); }

    private static boolean bought(Chap c, User u) { return u != null && (u.chaps.contains(c.id) || u.whole.contains(c.novelId)); }

    private static Chap find(Book b, int chapterId) { return b.chapters.stream().filter(c -> c.id == chapterId).findFirst().orElse(null); }

    /** A book as the app reads it; its onlineState is 0 ongoing, 1 finished (the catalogue's state 1 and 2). */
    private Map<String, Object> story(Book b, User u) {
        int paid = b.chapters.stream().mapToInt(c -> c.price).sum(), top = b.chapters.stream().mapToInt(c -> c.price).max().orElse(0);
        Mark p = u == null ? null : u.progress.get(b.id);
        boolean isBuy = u != null && (u.whole.contains(b.id) || paid > 0 && b.chapters.stream().allMatch(c -> c.price == 0 || bought(c, u)));
        return map("novelId", b.id, "classifyId", b.cat, "classifyName", categories.get(b.cat), "authorId", String.valueOf(100 + b.id),
                "title", b.title, "summary", b.summary, "author", b.author, "hits", b.hits, "keywords", b.keywords, "source", "原创",
                "cover", cover(b), "tagIds", b.keywords, "wordNum", String.valueOf(b.chapters.stream().mapToInt(c -> c.text.length()).sum()),
                "onlineState", b.state == 2 ? 1 : 0, "price", b.price, "oldPrice", paid, "publish", 1, "chapterPrice", top, "leadingMan", b.leadingMan,
                "tenantId", "1", "score", b.score, "inBookShelf", u != null && u.shelf.containsKey(b.id), "isBuy", isBuy, "matchScore", "",
                "lastReadChapter", p != null ? chap(find(b, p.id), u, "") : map("chapterId", 0, "novelId", b.id, "orderNum", 0,
                        "chapterName", "", "publishTime", "", "status", 0, "isFree", false, "price", 0, "wordNum", 0, "remark", "",
                        "isBuy", false, "createdAt", "", "updatedAt", "", "classifyId", b.cat, "content", ""),
                "freeTime", b.types.contains(8) ? ts(freeUntil()) : "");
    }

    private List<Object> stories(Stream<Book> s, User u) { return s.map(b -> story(b, u)).collect(Collectors.toList()); }

    private Map<String, Object> chap(Chap c, User u, String content) {
        Book b = books.get(c.novelId);
        return map("chapterId", c.id, "novelId", c.novelId, "orderNum", c.order, "chapterName", c.name, "publishTime", b.published,
                "status", 1, "isFree", free(c), "price", c.price, "wordNum", c.text.length(), "remark", "", "isBuy", bought(c, u),
                "createdAt", b.published, "updatedAt", b.published, "classifyId", b.cat, "content", content);
    }

    private Map<String, Object> index(User u) {
        List<Book> all = new ArrayList<>(books.values());
        int day = LocalDate.now().getDayOfYear();
        return map("banner", stories(all.stream().sorted(BY_HITS).limit(4), u),
                "mustReadToday", stories(Stream.iterate(0, i -> i + 1).limit(6).map(i -> all.get((day + i) % all.size())), u),
                "editorRecommended", stories(all.stream().filter(b -> b.types.contains(3)), u),
                "boutiqueExplosion", stories(all.stream().sorted(BY_HITS).limit(6), u),
                "mouthMasterpiece", stories(all.stream().sorted((a, b) -> b.score - a.score).limit(6), u),
                "modern", stories(all.stream().filter(b -> b.cat == 1), u),
                "ancient", stories(all.stream().filter(b -> b.cat == 2), u));
    }

    private Object search(String key, User u) {
        if (key.isEmpty()) return List.of();
        searches.merge(key, 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : books.values()) {
            int s = b.title.contains(key) ? 100 : b.author.contains(key) ? 80 : (b.keywords + b.leadingMan).contains(key) ? 60 : b.summary.contains(key) ? 40 : 0;
            if (s == 0) continue;
            Map<String, Object> m = story(b, u);
            m.put("matchScore", String.valueOf(s));
            out.add(m);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> -Integer.parseInt((String) m.get("matchScore"))).thenComparing(m -> -(int) m.get("hits")));
        return out;
    }

    /** Books other than novelId, same category first, then by hits; each call turns to the next batch. */
    private Object popNovel(int nid, int n, User u) {
        Book src = books.get(nid);
        List<Book> l = books.values().stream().filter(b -> b.id != nid)
                .sorted(Comparator.comparing((Book b) -> src == null || b.cat != src.cat).thenComparing(BY_HITS)).collect(Collectors.toList());
        int take = Math.min(n <= 0 ? 20 : n, l.size()), start = take < l.size() ? popTurn++ * take % l.size() : 0;
        return stories(Stream.iterate(start, i -> i + 1).limit(take).map(i -> l.get(i % l.size())), u);
    }

    // ---- reading, shelf, purchases

    /** Shelf books, the most recently read (or added) first. */
    private Object shelf(User u, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        u.shelf.forEach((id, s) -> {
            Book b = books.get(id);
            Mark p = u.progress.get(id);
            Chap c = p == null ? null : find(b, p.id);
            Map<String, Object> m = story(b, u);
            m.putAll(map("bsId", s.id, "userId", u.id, "userName", u.nick, "chapterCount", b.chapters.size(), "lastReadTime", p == null ? "" : ts(p.at),
                    "lastChapterOrder", c == null ? 0 : c.order, "lastChapterId", c == null ? 0 : c.id, "lastChapterName", c == null ? "" : c.name,
                    "_t", p != null && p.at.isAfter(s.at) ? p.at : s.at));
            l.add(m);
        });
        l.sort((a, b) -> ((LocalDateTime) b.get("_t")).compareTo((LocalDateTime) a.get("_t")));
        l.forEach(m -> m.remove("_t"));
        return page(l, r, 200).get("list");
    }

    /** chapterId 0 is resolved by orderNum, the last-read chapter, a promotion's chapter, or the first; records progress. */
    private Object chapterDetail(Req r) {
        int cid = r.ai(1), order = r.qi("orderNum", 0), ch = r.qi("chId", 0);
        JsonObject promo = ch != 0 ? promo(ch) : null;
        Book b = book(promo != null ? gi(promo, "novelId", 0) : r.ai(0));
        User u = r.user(false);
        Mark p = u == null ? null : u.progress.get(b.id);
        Chap c = cid > 0 ? find(b, cid) : order > 0 ? (order <= b.chapters.size() ? b.chapters.get(order - 1) : null)
                : p != null ? find(b, p.id) : b.chapters.get(promo == null ? 0 : Math.max(1, Math.min(b.chapters.size(), gi(promo, "orderNum", 1))) - 1);
        if (c == null) throw new Reply(400, "章节不存在");
        boolean open = free(c) || bought(c, u) || svip(u);
        if (!open && u != null && u.autoBuy.contains(b.id)) {
            int cp = charge(u, c.price);
            open = cp >= 0;
            if (open) record(u, c, cp, "自动购买");
        }
        if (u != null) {
            u.progress.put(b.id, new Mark(c.id, now()));
            u.history.put(b.id, now());
        }
        String first = c.text.split("\n")[0];
        return chap(c, u, encrypt(open ? c.text : first.substring(0, Math.min(30, first.length())) + "……"));
    }

    private void record(User u, Chap c, int coupon, String remark) {
        u.chaps.add(c.id);
        u.chapterLog.add(map("recordId", ++seq, "userId", u.id, "chapterId", c.id, "chapterOrderNum", c.order, "novelId", c.novelId,
                "chapterName", c.name, "coin", c.price - coupon, "coupon", coupon, "remark", remark, "createdAt", ts(now())));
        spent(u, books.get(c.novelId), c.price - coupon, coupon, 1, false);
    }

    /** Adds a purchase to the user's per-book record (user/novelLog). */
    private void spent(User u, Book b, int coin, int coupon, int chapters, boolean whole) {
        Map<String, Object> m = u.novelLog.computeIfAbsent(b.id, k -> map("novelId", b.id, "novelName", b.title, "author", b.author,
                "summary", b.summary, "coin", 0, "coupon", 0, "createdAt", "", "chapterNum", 0, "isTotal", false, "cover", cover(b)));
        m.merge("coin", coin, (a, d) -> (int) a + (int) d);
        m.merge("coupon", coupon, (a, d) -> (int) a + (int) d);
        m.merge("chapterNum", chapters, (a, d) -> (int) a + (int) d);
        m.put("createdAt", ts(now()));
        if (whole) m.put("isTotal", true);
        u.lastBuy = today();
    }

    /** Buys the listed chapters of the book that are neither free nor bought yet (others are ignored). */
    private Object buyChapters(User u, Book b, List<Integer> ids) {
        List<Chap> todo = b.chapters.stream().filter(c -> ids.contains(c.id) && !free(c) && !bought(c, u)).collect(Collectors.toList());
        int cp = charge(u, todo.stream().mapToInt(c -> c.price).sum());
        if (cp < 0) throw new Reply(444, SHORT);
        for (Chap c : todo) {
            int part = Math.min(cp, c.price);
            cp -= part;
            record(u, c, part, "购买章节");
        }
        return todo.stream().map(c -> c.id).collect(Collectors.toList());
    }

    private Object buyBook(User u, Book b) {
        if (b.price <= 0) throw new Reply(400, "本书不支持整本购买");
        if (u.whole.contains(b.id)) throw new Reply(400, "已购买整本");
        int cp = charge(u, b.price);
        if (cp < 0) throw new Reply(444, SHORT);
        u.whole.add(b.id);
        spent(u, b, b.price - cp, cp, 0, true);
        return map("novelId", b.id, "coin", b.price - cp, "coupon", cp);
    }

    /** Credits a token the store sold (sold()), each token and order id once: product_1..4 coins (+ coupons), product_5/6 SVIP days. */
    private Object recharge(User u, Req r) {
        String token = r.bs("purchaseToken"), order = r.bs("otherOrderId"), pid = r.bs("productId");
        JsonObject p = cfg.getAsJsonObject("products").getAsJsonObject(pid);
        if (token.isEmpty() || p == null || !pid.equals(sold.get(token))) throw new Reply(400, "订单无效");
        String seen = credited.getOrDefault(token, credited.get("order:" + order));
        if (seen != null) return map("orderId", seen, "credited", false);
        String id = "R" + (++seq), at = ts(now()), name = gs(p, "name");
        credited.put(token, id);
        if (!order.isEmpty()) credited.put("order:" + order, id);
        int coin = gi(p, "coin", 0), coupon = gi(p, "coupon", 0), days = gi(p, "svipDays", 0);
        u.coin += coin;
        if (coupon > 0) addCoupon(u, coupon, name + "赠送");
        if (days > 0) {
            u.svip = (live(u.svip) ? u.svip : now()).plusDays(days);
            if (!live(u.vip) || u.vip.isBefore(u.svip)) u.vip = u.svip;
        }
        u.lastRecharge = today();
        u.payLog.add(map("orderId", id, "userId", u.id, "userName", u.nick, "paymentId", u.payLog.size() + 1, "payment", p.get("price").getAsDouble(),
                "paymentTime", at, "closeTime", at, "payType", r.bs("payType"), "productId", pid, "purchaseToken", token,
                "coin", String.valueOf(coin), "coupon", String.valueOf(coupon), "otherOrderId", order, "remark", name));
        message(u, "充值成功", "<p>您已成功购买<b>" + name + "</b>" + (days > 0 ? "，至尊VIP有效期至 " + ts(u.svip) : "，获得 " + coin + " 花币、" + coupon + " 书券") + "。</p>");
        return map("orderId", id, "credited", true);
    }

    // ---- comments

    /** pId -1 = a top-level comment with a score; otherwise a reply, which adds to the parent's childNum. */
    private Object postComment(User u, Req r) {
        Comment c = new Comment();
        c.novelId = book(r.bi("novelId", 0)).id;
        c.content = r.bs("content").trim();
        if (c.content.isEmpty()) throw new Reply(400, "评论内容不能为空");
        c.pId = Math.max(-1, r.bi("pId", -1));
        if (c.pId > 0) {
            Comment parent = comments.stream().filter(x -> x.id == c.pId && x.novelId == c.novelId).findFirst().orElseThrow(() -> new Reply(400, "评论不存在"));
            parent.childNum++;
            c.repUserId = r.bi("repUserId", parent.userId);
            c.repUserName = r.bs("repUserName");
        } else {
            c.pId = -1;
            c.score = Math.max(0, Math.min(100, r.bi("score", 0)));
        }
        c.id = ++seq;
        c.userId = u.id;
        c.at = now();
        comments.add(c);
        return "评论成功";
    }

    /** pId -1 (or 0) lists top-level comments, otherwise the replies to that comment; isHot "1" orders by replies. */
    private Object comments(Req r, int novelId) {
        int pId = r.qi("pId", -1);
        boolean hot = "1".equals(r.q.get("isHot"));
        return page(comments.stream().filter(c -> c.novelId == novelId && c.pId == (pId <= 0 ? -1 : pId))
                .sorted((x, y) -> hot && x.childNum != y.childNum ? y.childNum - x.childNum : y.id - x.id).map(c -> {
                    User u = users.get(c.userId);
                    return map("commentId", c.id, "novelId", c.novelId, "avatar", avatar(u), "userId", u.id, "userName", u.nick,
                            "repUserId", c.repUserId, "content", c.content, "status", "1", "isHighlight", false, "remark", c.repUserName,
                            "createdAt", ts(c.at), "score", c.score, "childNum", c.childNum, "vip", svip(u));
                }).collect(Collectors.toList()), r, 20);
    }

    // ---- tasks

    /** Sign-in days are kept per week, read-time subtasks per day. */
    private static String subKey(String type, JsonObject sub) {
        LocalDate d = LocalDate.now();
        return (type.equals("sign") ? "s:" + d.with(DayOfWeek.MONDAY) : "r:" + d) + ":" + gi(sub, "id", 0);
    }

    private static JsonArray subs(JsonObject t) { return t.has("subs") ? t.getAsJsonArray("subs") : new JsonArray(); }

    private List<Object> tasks(User u) {
        String d = today();
        int dow = LocalDate.now().getDayOfWeek().getValue();
        List<Object> out = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String type = gs(t, "type");
            boolean sign = type.equals("sign");
            int id = gi(t, "id", 0), coupon = gi(t, "coupon", 0), times = gi(t, "times", 0), doneTimes = u.counts.getOrDefault("w:" + d, 0);
            boolean done = type.equals("welfare") ? doneTimes >= times : subs(t).size() > 0 || u.done.contains("t:" + d + ":" + id);
            List<Object> subs = new ArrayList<>();
            for (int i = 0; i < subs(t).size(); i++) {
                JsonObject s = subs(t).get(i).getAsJsonObject();
                boolean sd = u.done.contains(subKey(type, s));
                if (sign && i + 1 == dow) {
                    done = sd;
                    coupon = gi(s, "coupon", 0);
                } else if (!sign) done &= sd;
                subs.add(map("id", gi(s, "id", 0), "taskName", gs(t, "name"), "cycleType", sign ? "week_" + (i + 1) : "day",
                        "subName", sign ? DAYS[i] : gs(s, "name"), "remark", sign ? "第" + (i + 1) + "天签到" : gs(s, "name") + "奖励",
                        "sortNum", i + 1, "coupon", gi(s, "coupon", 0), "reward", gi(s, "reward", 0), "classType", sign ? "sign" : "read",
                        "readTime", gi(s, "readTime", 0), "isDone", sd));
            }
            out.add(map("id", id, "taskType", type, "cycleType", sign ? "week" : "day", "taskName", gs(t, "name"), "remark", gs(t, "remark"),
                    "coupon", coupon, "hasSub", !subs.isEmpty(), "isDone", done, "subs", subs, "times", times, "doneTimes", type.equals("welfare") ? doneTimes : 0));
        }
        return out;
    }

    /** Marks a task (or subtask) done for today (sign-in: this week) and grants its coupons as a coupon asset. */
    private Object taskDone(User u, int taskId, int subId) {
        JsonObject t = null;
        for (JsonElement e : cfg.getAsJsonArray("tasks")) if (gi(e.getAsJsonObject(), "id", 0) == taskId) t = e.getAsJsonObject();
        if (t == null) throw new Reply(400, "任务不存在");
        String type = gs(t, "type"), d = today();
        int dow = LocalDate.now().getDayOfWeek().getValue(), grant = gi(t, "coupon", 0);
        JsonArray sa = subs(t);
        if (sa.size() > 0) {
            int idx = type.equals("sign") && subId == 0 ? dow - 1 : -1;
            for (int i = 0; i < sa.size(); i++) if (gi(sa.get(i).getAsJsonObject(), "id", 0) == subId) idx = i;
            if (idx < 0) throw new Reply(400, "任务不存在");
            if (type.equals("sign") && idx + 1 > dow) throw new Reply(500, "未到签到时间");
            JsonObject s = sa.get(idx).getAsJsonObject();
            if (!u.done.add(subKey(type, s))) throw new Reply(500, DONE);
            grant = gi(s, "coupon", 0);
            boolean streak = true;
            for (int i = 0; i <= idx; i++) streak &= u.done.contains(subKey(type, sa.get(i).getAsJsonObject()));
            if (streak) grant += gi(s, "reward", 0);
        } else if (type.equals("welfare")) {
            int n = u.counts.getOrDefault("w:" + d, 0);
            if (n >= gi(t, "times", 0)) throw new Reply(500, DONE);
            u.counts.put("w:" + d, n + 1);
        } else {
            String need = type.equals("recharge") ? u.lastRecharge : type.equals("subscribe") ? u.lastBuy : type.equals("reward") ? u.lastReward : d;
            if (!need.equals(d)) throw new Reply(500, "任务未完成");
            if (!u.done.add("t:" + d + ":" + taskId)) throw new Reply(500, DONE);
        }
        if (grant > 0) addCoupon(u, grant, gs(t, "name"));
        return map("coupon", grant);
    }

    // ---- helpers

    private static Map<String, Object> page(List<?> all, Req r, int defSize) {
        int size = r.qi("pageSize", defSize), idx = Math.max(1, r.qi("pageIndex", 1));
        if (size <= 0) size = defSize;
        int from = (int) Math.min(all.size(), (long) (idx - 1) * size), to = (int) Math.min(all.size(), (long) from + size);
        return map("count", all.size(), "pageIndex", idx, "pageSize", size, "list", new ArrayList<>(all.subList(from, to)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int gi(JsonObject o, String k, int d) { return o.has(k) ? o.get(k).getAsInt() : d; }

    private static String gs(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsString() : ""; }

    private static LocalDateTime now() { return LocalDateTime.now(); }

    private static String today() { return LocalDate.now().toString(); }

    private static String ts(LocalDateTime t) { return t.format(TF); }

    /** Base64(AES-128/CBC/PKCS5(UTF-8 text)), the key doubling as IV, as utils/Utils.kt chapterContentDecryption reads it. */
    static String encrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A solid-colour 8-bit RGB PNG. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream o = new DeflaterOutputStream(z)) {
            byte[] row = new byte[1 + w * 3];
            for (int i = 1; i < row.length; i++) row[i] = (byte) (rgb >> (16 - (i - 1) % 3 * 8));
            for (int y = 0; y < h; y++) o.write(row);
        }
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
