package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in backend's state and API (shared/inventory/b-data-api.txt sections 0-1). The data file is this
 * class in JSON: every public list below, oldest first; "images" and "files" map names to base64 bytes.
 * Replies are computed from the lists on every call. call(..) is synchronized: tests reading the lists while
 * app threads run should hold the same lock (synchronized (backend) { ... }).
 */
public class Backend {
    static final Gson G = new GsonBuilder().registerTypeAdapter(byte[].class, new TypeAdapter<byte[]>() {
        @Override public void write(JsonWriter w, byte[] v) throws IOException { w.value(Base64.getEncoder().encodeToString(v)); }
        @Override public byte[] read(JsonReader r) throws IOException { return Base64.getMimeDecoder().decode(r.nextString()); }
    }).create();
    static final String[] BRANDS = {"china", "japan", "korea", "others"};

    public static class User {
        @SerializedName(value = "_id", alternate = {"id", "uid", "userid"}) public String id;
        public String token, name, gender = "m", qq, weibo, cover = "";
        @SerializedName(value = "header", alternate = {"avatar"}) public String header = "";
        public boolean active;
        public String platform() { return weibo != null ? "weibo" : "qq"; }
    }
    /** An invitation code owned by userid; isactive = used (by usedby). */
    public static class Code {
        @SerializedName(value = "_id", alternate = {"id"}) public String id;
        public String key, userid, usedby;
        public boolean enable = true, isactive;
    }
    /** Upcoming goods ("dress"); brand is china|japan|korea|others; children only reach dress/child and dress/id. */
    public static class Goods {
        @SerializedName(value = "_id", alternate = {"id"}) public String id;
        public String title = "", brand = "others", type = "confirm", dresstype = "", price = "", master = "",
                masterLink = "", taobaolink = "", stock = "", intro = "", done = "", comments = "0", clock, ctime;
        @SerializedName(value = "clockstamp", alternate = {"time"}) public long clockstamp;
        public boolean mark, isnew;
        @SerializedName(value = "images", alternate = {"pictures"}) public List<String> images = new ArrayList<>();
        public List<String> introImages = new ArrayList<>(), colors = new ArrayList<>(), size = new ArrayList<>();
        public List<Goods> children = new ArrayList<>();
    }
    /** A feed post; type dressup|repo; images = comma-separated image names; mark = deleted. */
    public static class Post {
        @SerializedName(value = "_id", alternate = {"id"}) public String id;
        public String type = "dressup", userid, content = "", images = "", item = "", merchant, mastertitle = "";
        public long date;
        public boolean mark;
    }
    public static class Comment {
        @SerializedName(value = "_id", alternate = {"id"}) public String id;
        public String feedid, userid, content = "", referenceid = "", toname = "", touserid = "";
        public long date;
    }
    public static class Like { public String userid, feedid; public long date; }
    /** type dress|dressup|repo, id = goods or post id. */
    public static class Fav { public String userid, type, id; public long date; }
    public static class Remind { public String userid, dressid, type, token; public long date; }
    /** userid blocked blockuserid. */
    public static class Block { public String userid, blockuserid; public long date; }
    /** from = reporter's id; the rest is the request body. */
    public static class Report { public String from, token, userid, feedid, content; }
    public static class Feedback { public String device, text, userid, username; }
    /** token = push registration id. */
    public static class Sub { public String token, name, userid; }
    /**
     * A notification for targetuserid (null = every user) in list kind comment|suck|others. Served as is: the
     * fields are the union of MessageCommentModel, MessageSuckModel and MessageOtherModel.
     */
    public static class Note {
        @SerializedName(value = "_id", alternate = {"id"}) public String id;
        public String kind = "others", targetuserid, type, target = "", userid = "", name = "", header = "", author = "",
                content = "", message = "", commentid, commenttype, feedtype, kaipai, kaipaimark, dresstype, time, ctime, utime;
        public int __v;
        public boolean isRead;
    }

    public List<User> users = new ArrayList<>();
    public List<Code> codes = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Like> likes = new ArrayList<>();
    public List<Fav> favorites = new ArrayList<>();
    public List<Remind> reminders = new ArrayList<>();
    public List<Block> blocks = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    public List<Sub> subscriptions = new ArrayList<>();
    public List<Note> notifications = new ArrayList<>();
    /** Image host content (uploads land here) and downloadable files (/files/NAME), name -> bytes. */
    public Map<String, byte[]> images = Collections.synchronizedMap(new LinkedHashMap<>()),
            files = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final AtomicLong SEQ = new AtomicLong();
    private transient String[] seg;
    private final transient String[] arg = new String[5];

    public static Backend load(String json) {
        Backend b = json == null || json.isBlank() ? new Backend() : G.fromJson(json, Backend.class);
        b.images = Collections.synchronizedMap(new LinkedHashMap<>(b.images));
        b.files = Collections.synchronizedMap(new LinkedHashMap<>(b.files));
        b.fill();
        return b;
    }

    /** Gives ids, tokens, times and defaults to entries that lack them (call it after adding to the lists). */
    public synchronized void fill() {
        long t = now() - 60_000L * (posts.size() + comments.size() + notifications.size() + 1);
        for (User u : users) { if (u.id == null) u.id = id(); if (u.token == null) u.token = "tk" + u.id; }
        for (Code c : codes) if (c.id == null) c.id = id();
        fillGoods(goods);
        for (Post p : posts) { if (p.id == null) p.id = id(); if (p.date == 0) p.date = t += 60_000; }
        for (Comment c : comments) { if (c.id == null) c.id = id(); if (c.date == 0) c.date = t += 60_000; }
        for (Note n : notifications) {
            if (n.id == null) n.id = id();
            if (n.type == null) n.type = n.kind;
            if (n.time == null) n.time = Long.toString(t += 60_000);
            if (n.ctime == null) n.ctime = n.utime = iso(Long.parseLong(n.time));
        }
    }

    private void fillGoods(List<Goods> list) {
        for (Goods g : list) {
            if (g.id == null) g.id = id();
            if (g.clockstamp == 0) g.clockstamp = now() + 86_400_000L;
            if (g.clock == null) g.clock = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(g.clockstamp));
            if (g.ctime == null) g.ctime = iso(now());
            fillGoods(g.children);
        }
    }

    // ------------------------------------------------------------------ test helpers (act as a user would)

    /** Runs one API call in-process, as the HTTP front end does: path "v1/api/..." (with query), raw body or null. */
    public synchronized String call(String path, byte[] body) {
        JsonElement r;
        try {
            r = route(path.replaceFirst("^/", ""), body == null ? new byte[0] : body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = fail(2, "bad request: " + e);
        }
        return G.toJson(r);
    }

    public String call(String path) { return call(path, (byte[]) null); }

    public String call(String path, String json) { return call(path, json == null ? null : json.getBytes(StandardCharsets.UTF_8)); }

    /** Posts as the user with this token; returns the new post id. */
    public String post(String token, String type, String content, String images, String item) {
        JsonObject b = new JsonObject();
        b.addProperty("content", content); b.addProperty("images", images); b.addProperty("item", item); b.addProperty("type", type);
        return msg(call("v1/api/feed/token/" + token, b.toString()));
    }

    /** Comments as the user with this token; returns the new comment id. */
    public String comment(String token, String feedId, String content) {
        JsonObject b = new JsonObject();
        b.addProperty("token", token); b.addProperty("feedid", feedId); b.addProperty("content", content);
        return msg(call("v1/api/comment", b.toString()));
    }

    /** Toggles the like of the user with this token on a post; returns "suck" or "unsuck". */
    public String like(String token, String feedId) { return msg(call("v1/api/feed/token/" + token + "/suck/" + feedId, (byte[]) null)); }

    private static String msg(String reply) { return JsonParser.parseString(reply).getAsJsonObject().get("msg").getAsString(); }

    public synchronized User user(String id) { return first(users, u -> u.id.equals(id)); }

    public synchronized Post postById(String id) { return first(posts, p -> p.id.equals(id)); }

    // ------------------------------------------------------------------ routing

    private boolean is(String pattern) {
        String[] p = pattern.split("/");
        if (p.length != seg.length) return false;
        for (int i = 0, k = 0; i < p.length; i++)
            if (p[i].equals("*")) arg[k++] = seg[i]; else if (!p[i].equals(seg[i])) return false;
        return true;
    }

    private JsonElement route(String path, byte[] body) {
        int q = path.indexOf('?');
        String query = q < 0 ? "" : path.substring(q + 1);
        path = q < 0 ? path : path.substring(0, q);
        if (path.equals("2/users/show.json")) return weiboUser(query);
        seg = path.replaceFirst("^v1/api/", "").split("/");
        String[] a = arg;
        if (is("feed/list/*/*/*")) return positions(ofType(a[0]), num(a[1]), num(a[2]), this::json);
        if (is("feed/id/*")) { Post p = postById(a[0]); return p == null ? fail(2, "no such feed") : json(p); }
        if (is("feed/token/*/suck/*")) return suck(byToken(a[0]), a[1]);
        if (is("feed/token/*/sucklist")) return suckList(byToken(a[0]));
        if (is("feed/token/*")) return newPost(byToken(a[0]), obj(body));
        if (is("feed/delete")) return deletePost(obj(body));
        if (is("feed/uploadfile")) return upload(body);
        if (is("comment/feedid/*/page/*")) return commentPage(a[0], num(a[1]));
        if (is("comment")) return newComment(obj(body));
        if (is("comment/delete")) return deleteComment(obj(body));
        if (is("favorite/idlist/*/*")) return favIds(byToken(a[0]), a[1]);
        if (is("favorite/*/*/*/*")) return fav(a[0], a[1], byToken(a[2]), a[3]);
        if (is("favoritelist/*/*/*")) return favPage(a[0], byToken(a[1]), num(a[2]));
        if (is("remind")) return remind(obj(body));
        if (is("unremind")) return unremind(obj(body));
        if (is("remind/list/*")) return remindList(byToken(a[0]));
        if (is("user/initUser")) return initUser(obj(body), "weibo");
        if (is("user/initQQUser")) return initUser(obj(body), "qq");
        if (is("user/activeuser/*/*")) return activate(a[0], byToken(a[1]));
        if (is("user/activecode/*")) return codeList(byToken(a[0]));
        if (is("user/homedata/*")) return homeData(a[0]);
        if (is("user/block")) return block(obj(body));
        if (is("user/block/request")) return report(obj(body));
        if (is("user/unblock")) return unblock(obj(body));
        if (is("user/blocklist/*")) return blockList(byToken(a[0]));
        if (is("user/feedback")) return feedback(obj(body));
        if (is("user/notification/*/*/*")) return notes(a[0], byToken(a[1]), num(a[2]));
        if (is("sync/*")) return sync(byToken(a[0]));
        if (is("subscribe")) return subscribe(obj(body), true);
        if (is("unsubscribe")) return subscribe(obj(body), false);
        if (is("dress/list/*/*")) return positions(goods, num(a[0]), num(a[1]), this::json);
        if (is("dress/list/*/*/*")) { String b = a[0]; return positions(list(goods, g -> b.equals(g.brand)), num(a[1]), num(a[2]), this::json); }
        if (is("dress/id/*")) { Goods g = goodsById(a[0]); return g == null ? fail(2, "no such dress") : json(g); }
        if (is("dress/child/*")) { Goods g = goodsById(a[0]); return array(g == null ? List.of() : g.children, this::json); }
        System.err.println("stubserver: unknown api " + path);
        return fail(2, "unknown api " + path);
    }

    // ------------------------------------------------------------------ feeds

    private JsonElement newPost(User u, JsonObject b) {
        if (u == null) return unlogged();
        Post p = new Post();
        p.id = id(); p.userid = u.id; p.date = now();
        p.type = str(b, "type"); p.content = str(b, "content"); p.images = str(b, "images"); p.item = str(b, "item");
        p.merchant = str(b, "merchant");
        if (!"dressup".equals(p.type) && !"repo".equals(p.type)) return fail(2, "unknown type " + p.type);
        posts.add(p);
        return ok(p.id);
    }

    private JsonElement deletePost(JsonObject b) {
        User u = byToken(str(b, "token"));
        if (u == null) return unlogged();
        Post p = postById(str(b, "feedid"));
        if (p == null || !p.userid.equals(u.id)) return fail(2, "not your feed");
        p.mark = true;
        return ok("deleted");
    }

    private JsonElement suck(User u, String feedId) {
        if (u == null) return unlogged();
        Post p = postById(feedId);
        if (p == null) return fail(2, "no such feed");
        Like l = first(likes, x -> x.userid.equals(u.id) && x.feedid.equals(feedId));
        if (l != null) { likes.remove(l); return ok("unsuck"); }
        l = new Like(); l.userid = u.id; l.feedid = feedId; l.date = now();
        likes.add(l);
        if (!p.userid.equals(u.id) && first(notifications, n -> "suck".equals(n.kind) && u.id.equals(n.userid) && feedId.equals(n.target)) == null) {
            Note n = note("suck", p, u);
            n.feedtype = p.type;
            notifications.add(n);
        }
        return ok("suck");
    }

    private JsonElement suckList(User u) {
        if (u == null) return fail(1, "");
        return ok(likes.stream().filter(l -> l.userid.equals(u.id)).map(l -> l.feedid).collect(Collectors.joining(",")));
    }

    private JsonElement upload(byte[] body) {
        if (body.length == 0) return fail(2, "empty file");
        String name = "img" + id() + ".jpg";
        images.put(name, body);
        return ok(name);
    }

    // ------------------------------------------------------------------ comments

    private JsonElement commentPage(String feedId, int page) {
        return array(page(reversed(list(comments, c -> c.feedid.equals(feedId))), page, 10), this::json);
    }

    private JsonElement newComment(JsonObject b) {
        User u = byToken(str(b, "token"));
        if (u == null) return unlogged();
        Post p = postById(str(b, "feedid"));
        if (p == null) return fail(2, "no such feed");
        Comment c = new Comment();
        c.id = id(); c.feedid = p.id; c.userid = u.id; c.date = now(); c.content = str(b, "content");
        c.referenceid = Objects.toString(str(b, "referenceid"), "");
        c.toname = Objects.toString(str(b, "toname"), "");
        c.touserid = Objects.toString(str(b, "touserid"), "");
        comments.add(c);
        for (String to : new String[]{p.userid, c.touserid})
            if (to != null && !to.isEmpty() && !to.equals(u.id) && first(notifications, n -> n.commentid != null && n.commentid.equals(c.id) && to.equals(n.targetuserid)) == null) {
                Note n = note("comment", p, u);
                n.targetuserid = to; n.commentid = c.id; n.commenttype = p.type; n.message = c.content;
                notifications.add(n);
            }
        return ok(c.id);
    }

    private JsonElement deleteComment(JsonObject b) {
        User u = byToken(str(b, "token"));
        if (u == null) return unlogged();
        Comment c = first(comments, x -> x.id.equals(str(b, "commentid")));
        Post p = c == null ? null : postById(c.feedid);
        if (c == null || !(c.userid.equals(u.id) || p != null && p.userid.equals(u.id))) return fail(2, "not your comment");
        comments.remove(c);
        return ok("deleted");
    }

    // ------------------------------------------------------------------ favourites and reminders

    private JsonElement fav(String action, String type, User u, String id) {
        if (u == null) return unlogged();
        if ("dress".equals(type) ? goodsById(id) == null : postById(id) == null) return fail(2, "no such item");
        Fav f = first(favorites, x -> x.userid.equals(u.id) && x.type.equals(type) && x.id.equals(id));
        if ("fav".equals(action) && f == null) {
            f = new Fav(); f.userid = u.id; f.type = type; f.id = id; f.date = now();
            favorites.add(f);
        } else if ("unfav".equals(action)) favorites.remove(f);
        else if (!"fav".equals(action)) return fail(2, "unknown action " + action);
        return ok(action);
    }

    private List<Fav> favsOf(User u, String type) { return list(favorites, f -> f.userid.equals(u.id) && f.type.equals(type)); }

    private JsonElement favIds(User u, String type) {
        JsonObject o = u == null ? unlogged() : ok("");
        o.add("favlist", u == null ? new JsonArray() : array(favsOf(u, type), f -> G.toJsonTree(f.id)));
        return o;
    }

    private JsonElement favPage(String type, User u, int page) {
        JsonObject o = u == null ? unlogged() : ok("");
        List<JsonElement> items = new ArrayList<>();
        if (u != null) for (Fav f : reversed(favsOf(u, type))) {
            Object it = "dress".equals(type) ? goodsById(f.id) : postById(f.id);
            if (it instanceof Goods g && !g.mark) items.add(json(g));
            if (it instanceof Post p && !p.mark) items.add(json(p));
        }
        o.add("favlist", array(page(items, page, 40), e -> e));
        return o;
    }

    private JsonElement remind(JsonObject b) {
        User u = byToken(str(b, "usertoken"));
        if (u == null) return unlogged();
        String id = str(b, "dressid");
        if (goodsById(id) == null) return fail(2, "no such dress");
        reminders.removeIf(r -> r.userid.equals(u.id) && r.dressid.equals(id));
        Remind r = new Remind();
        r.userid = u.id; r.dressid = id; r.type = str(b, "type"); r.token = str(b, "token"); r.date = now();
        reminders.add(r);
        return ok("reminded");
    }

    private JsonElement unremind(JsonObject b) {
        User u = byToken(str(b, "usertoken"));
        if (u == null) return unlogged();
        return reminders.removeIf(r -> r.userid.equals(u.id) && r.dressid.equals(str(b, "dressid"))) ? ok("unreminded") : fail(2, "not reminded");
    }

    private JsonElement remindList(User u) {
        JsonObject o = u == null ? unlogged() : ok("");
        List<Goods> l = new ArrayList<>();
        if (u != null) for (Remind r : reversed(list(reminders, r -> r.userid.equals(u.id)))) if (goodsById(r.dressid) != null) l.add(goodsById(r.dressid));
        o.add("reminds", array(l, this::json));
        return o;
    }

    // ------------------------------------------------------------------ users

    private JsonElement initUser(JsonObject b, String platform) {
        boolean qq = platform.equals("qq");
        String ext = str(b, qq ? "id" : "uid");
        if (ext == null || ext.isEmpty()) return fail(2, "no " + platform + " id");
        User u = first(users, x -> ext.equals(qq ? x.qq : x.weibo));
        if (u == null) {
            u = new User();
            u.id = id(); u.token = "tk" + UUID.randomUUID().toString().replace("-", "");
            if (qq) { u.qq = ext; u.name = str(b, "name"); u.header = Objects.toString(str(b, "header"), ""); }
            else { u.weibo = ext; u.name = "weibo" + ext; }
            users.add(u);
        }
        JsonObject o = ok("");
        o.addProperty("access_token", u.token);
        o.add("data", info(u));
        return o;
    }

    private JsonObject info(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", u.id); d.addProperty("_id", u.id); d.addProperty("userid", u.id);
        d.addProperty("name", u.name); d.addProperty("header", u.header); d.addProperty("gender", u.gender);
        d.addProperty("token", u.token); d.addProperty("platform", u.platform()); d.addProperty("isactive", u.active);
        return d;
    }

    private JsonElement activate(String key, User u) {
        if (u == null) return unlogged();
        if (!u.active) {
            Code c = first(codes, x -> x.key.equals(key));
            if (c == null || !c.enable || c.isactive) return fail(2, "邀请码无效");
            c.isactive = true; c.usedby = u.id; u.active = true;
        }
        JsonObject o = ok("");
        o.addProperty("access_token", u.token);
        o.add("data", info(u));
        return o;
    }

    private JsonElement codeList(User u) {
        JsonObject o = u == null ? unlogged() : ok("");
        o.add("codes", array(u == null ? List.of() : list(codes, c -> u.id.equals(c.userid)), c -> {
            JsonObject j = new JsonObject();
            j.addProperty("_id", c.id); j.addProperty("key", c.key); j.addProperty("userid", c.userid);
            j.addProperty("username", u.name); j.addProperty("enable", c.enable); j.addProperty("isactive", c.isactive);
            j.addProperty("ctime", iso(now())); j.addProperty("utime", iso(now())); j.addProperty("__v", 0);
            return j;
        }));
        return o;
    }

    private JsonElement homeData(String userId) {
        User u = user(userId);
        JsonObject o = u == null ? fail(2, "no such user") : ok("");
        JsonObject user = new JsonObject(), d = new JsonObject();
        if (u != null) {
            user.addProperty("_id", u.id); user.addProperty("userid", u.id); user.addProperty("__v", 0);
            user.addProperty("ctime", iso(now())); user.addProperty("utime", iso(now()));
            String ext = u.weibo != null ? u.weibo : u.qq;
            d.addProperty("platform", u.platform()); d.addProperty("id", ext); d.addProperty("name", u.name);
            d.addProperty("header", u.header); d.addProperty("gender", u.gender); d.addProperty("token", "");
            d.addProperty("nickname", u.name); d.addProperty("figureurl_qq_2", u.header);
            d.addProperty("screen_name", u.name); d.addProperty("idstr", ext); d.addProperty("profile_image_url", u.header);
            d.addProperty("avatar_large", u.header); d.addProperty("cover_image_phone", u.cover);
            user.add("data", d);
        }
        o.add("user", user);
        for (String type : new String[]{"dressup", "repo"})
            o.add(type, array(reversed(list(posts, p -> p.type.equals(type) && !p.mark && p.userid.equals(userId))), this::json));
        return o;
    }

    // ------------------------------------------------------------------ blocks, reports, feedback, push

    private JsonObject blockJson(Block b) {
        User t = user(b.blockuserid);
        JsonObject j = new JsonObject();
        j.addProperty("_id", b.userid + "_" + b.blockuserid); j.addProperty("userid", b.blockuserid);
        j.addProperty("name", t == null ? "" : t.name); j.addProperty("header", t == null ? "" : t.header);
        j.addProperty("blockuserid", b.blockuserid); j.addProperty("mark", false);
        j.addProperty("ctime", iso(b.date)); j.addProperty("utime", iso(b.date)); j.addProperty("__v", 0);
        return j;
    }

    private JsonElement block(JsonObject b) {
        User u = byToken(str(b, "token"));
        if (u == null) return unlogged();
        User t = user(str(b, "userid"));
        if (t == null) return fail(2, "no such user");
        Block k = first(blocks, x -> x.userid.equals(u.id) && x.blockuserid.equals(t.id));
        if (k == null) { k = new Block(); k.userid = u.id; k.blockuserid = t.id; k.date = now(); blocks.add(k); }
        JsonObject o = ok("");
        o.add("msg", blockJson(k));
        return o;
    }

    private JsonElement unblock(JsonObject b) {
        User u = byToken(str(b, "token"));
        if (u == null) return unlogged();
        return blocks.removeIf(k -> k.userid.equals(u.id) && k.blockuserid.equals(str(b, "unblockuserid"))) ? ok("unblocked") : fail(2, "not blocked");
    }

    private JsonElement blockList(User u) {
        JsonObject o = u == null ? unlogged() : ok("");
        o.add("blocklist", array(u == null ? List.of() : list(blocks, k -> k.userid.equals(u.id)), this::blockJson));
        return o;
    }

    private JsonElement report(JsonObject b) {
        Report r = G.fromJson(b, Report.class);
        User u = byToken(r.token);
        if (u == null) return unlogged();
        r.from = u.id;
        reports.add(r);
        return ok("reported");
    }

    private JsonElement feedback(JsonObject b) {
        Feedback f = G.fromJson(b, Feedback.class);
        if (f.text == null || f.text.isEmpty()) return fail(1, "empty feedback");
        feedback.add(f);
        return ok("thanks");
    }

    private JsonElement subscribe(JsonObject b, boolean add) {
        Sub s = G.fromJson(b, Sub.class);
        boolean had = subscriptions.removeIf(x -> Objects.equals(x.token, s.token));
        if (add) subscriptions.add(s);
        return add || had ? ok(add ? "subscribed" : "unsubscribed") : fail(2, "not subscribed");
    }

    // ------------------------------------------------------------------ notifications and sync

    private Note note(String kind, Post p, User from) {
        User owner = user(p.userid);
        Note n = new Note();
        n.id = id(); n.kind = kind; n.type = kind; n.targetuserid = p.userid; n.target = p.id;
        n.userid = from.id; n.name = from.name; n.header = from.header;
        n.author = owner == null ? "" : owner.name; n.content = p.content;
        n.time = Long.toString(now()); n.ctime = n.utime = iso(now());
        return n;
    }

    private List<Note> notesOf(String kind, User u) {
        return list(notifications, n -> kind.equals(n.kind) && (n.targetuserid == null || n.targetuserid.equals(u.id)));
    }

    private JsonElement notes(String kind, User u, int page) {
        JsonObject o = u == null ? unlogged() : ok("");
        o.add("notifications", array(u == null ? List.of() : page(reversed(notesOf(kind, u)), page, 20), G::toJsonTree));
        return o;
    }

    private JsonElement sync(User u) {
        JsonObject o = u == null ? unlogged() : ok("");
        o.addProperty("systemtime", now());
        o.addProperty("dress", goods.size());
        for (String b : BRANDS) o.addProperty(b.equals("others") ? "other" : b, list(goods, g -> b.equals(g.brand)).size());
        o.addProperty("feeddressup", ofType("dressup").size());
        o.addProperty("feedrepo", ofType("repo").size());
        int total = 0;
        for (String k : new String[]{"suck", "comment", "others"}) {
            int n = u == null ? 0 : notesOf(k, u).size();
            o.addProperty(k + "notifications", n);
            total += n;
        }
        o.addProperty("count", total);
        return o;
    }

    // ------------------------------------------------------------------ weibo

    private JsonElement weiboUser(String query) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String kv : query.split("&")) if (kv.contains("=")) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        // Only uid is read: access_token is never checked and screen_name is not looked up,
        // whereas Weibo's users/show requires an access token and also accepts screen_name.
        String uid = q.get("uid");
        User u = first(users, x -> uid != null && uid.equals(x.weibo));
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("error", "User does not exists!"); o.addProperty("error_code", 20003); o.addProperty("request", "/2/users/show.json");
            return o;
        }
        // Weibo uids are numeric and its id field is always a number; here a uid that is not 1 to
        // 18 digits comes back as a string id, and the answer carries only a few of Weibo's user
        // fields.
        if (uid.matches("\\d{1,18}")) o.addProperty("id", Long.parseLong(uid)); else o.addProperty("id", uid);
        o.addProperty("idstr", uid); o.addProperty("screen_name", u.name); o.addProperty("name", u.name);
        o.addProperty("gender", u.gender); o.addProperty("profile_image_url", u.header);
        o.addProperty("avatar_large", u.header); o.addProperty("avatar_hd", u.header); o.addProperty("cover_image_phone", u.cover);
        o.addProperty("location", ""); o.addProperty("description", "");
        return o;
    }

    // ------------------------------------------------------------------ JSON of the items

    private JsonObject json(Post p) {
        JsonObject o = G.toJsonTree(p).getAsJsonObject();
        User u = user(p.userid);
        List<Like> ls = list(likes, l -> l.feedid.equals(p.id));
        User last = ls.isEmpty() ? null : user(ls.get(ls.size() - 1).userid);
        o.addProperty("name", u == null ? "" : u.name);
        o.addProperty("header", u == null ? "" : u.header);
        o.addProperty("suck", ls.size());
        o.addProperty("lastsuck", last == null ? "" : last.name);
        o.addProperty("fav", list(favorites, f -> f.id.equals(p.id) && !f.type.equals("dress")).size());
        o.addProperty("comments", list(comments, c -> c.feedid.equals(p.id)).size());
        o.addProperty("ctime", iso(p.date)); o.addProperty("utime", iso(p.date)); o.addProperty("__v", 0);
        return o;
    }

    private JsonObject json(Goods g) {
        JsonObject o = G.toJsonTree(g).getAsJsonObject();
        o.remove("children");
        o.addProperty("fav", Integer.toString(list(favorites, f -> f.type.equals("dress") && f.id.equals(g.id)).size()));
        o.addProperty("utime", g.ctime);
        return o;
    }

    private JsonObject json(Comment c) {
        JsonObject o = G.toJsonTree(c).getAsJsonObject();
        User u = user(c.userid);
        o.addProperty("username", u == null ? "" : u.name);
        o.addProperty("userheader", u == null ? "" : u.header);
        o.addProperty("ctime", iso(c.date)); o.addProperty("utime", iso(c.date));
        o.addProperty("__v", 0); o.addProperty("mark", false);
        return o;
    }

    // ------------------------------------------------------------------ small helpers

    private Goods goodsById(String id) { return find(goods, id); }

    private static Goods find(List<Goods> l, String id) {
        for (Goods g : l) {
            if (g.id.equals(id)) return g;
            Goods c = find(g.children, id);
            if (c != null) return c;
        }
        return null;
    }

    private List<Post> ofType(String type) { return list(posts, p -> p.type.equals(type)); }

    private User byToken(String t) { return t == null || t.equals("none") ? null : first(users, u -> t.equals(u.token)); }

    /** Position paging: items start..start+count-1, oldest first; marked items included. */
    private static <T> JsonArray positions(List<T> l, int start, int count, Function<T, JsonElement> f) {
        return array(l.subList(Math.min(start, l.size()), Math.min(start + count, l.size())), f);
    }

    private static <T> List<T> page(List<T> newestFirst, int page, int size) {
        int from = page * size;
        return from >= newestFirst.size() ? List.of() : newestFirst.subList(from, Math.min(from + size, newestFirst.size()));
    }

    private static <T> JsonArray array(List<T> l, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : l) a.add(f.apply(t));
        return a;
    }

    private static <T> List<T> list(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    private static <T> T first(List<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }

    private static <T> List<T> reversed(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }

    private static JsonObject obj(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    private static int num(String s) { return Integer.parseInt(s); }

    static JsonObject ok(String msg) { return fail(0, msg); }

    static JsonObject fail(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    /** Token "none" or unknown: status 1; callers then add the list keys the client needs. */
    static JsonObject unlogged() { return fail(1, "请先登录"); }

    static long now() { return System.currentTimeMillis(); }

    static String id() { return String.format("%08x%016x", now() / 1000, SEQ.incrementAndGet()); }

    static String iso(long ms) { return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(ms)); }
}
