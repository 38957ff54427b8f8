// Stand-in for the app's own servers (cloud API, control files, feedback, home page), Aliyun OSS and the push
// channel, which cannot be had: answers from its own in-memory state. Membership, VIP and orders stay unpaid
// unless a test calls setTeamVip/setTeamNoAdVip/setUserNoAdVip; modify-mark points are zero unless givePoints.
package com.quatevel.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quatevel.projphoto.tcp.protobuf.MsgWrapper;
import com.quatevel.projphoto.util.MiscUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudServer {
    static final int API_VER = 100000;
    static final int PAGE_SIZE = 50;

    static class User {
        String uuid = uuid(), userCode, openid, nickname, realName = "", token;
        Date createDate = new Date(), noAdStart, noAdEnd;
        int point2, point2Used;
    }

    static class Team {
        String uuid, name, teamCode;
        User creator;
        Date createDate = new Date(), updateDate = new Date(), vipStart, vipEnd, noAdStart, noAdEnd;
        long spaceSize, usedSize;
        final Set<User> members = new LinkedHashSet<>(), managers = new LinkedHashSet<>(), waiting = new LinkedHashSet<>();
    }

    static class Proj {
        String uuid, name;
        int visibleMode, isDelete;
        Team team;
        Proj parent;
        User creator;
        Date createDate = new Date(), updateDate = new Date();
    }

    static class Photo {
        JSONObject data;
        User creator;
        Proj project;
        long size;
        boolean uploaded;
    }

    private HttpServer http;
    private ExecutorService executor;
    private NioEventLoopGroup bossGroup, workerGroup;
    private int tcpPort;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, Proj> projects = new LinkedHashMap<>();
    private final Map<String, Photo> photos = new LinkedHashMap<>();
    private final List<Object[]> feed = new ArrayList<>();
    private final Map<String, JSONArray> markSettings = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<JSONObject> logs = new ArrayList<>();
    private final List<JSONObject> notices = new ArrayList<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> controlFiles = new ConcurrentHashMap<>();
    private final Set<String> stsTokens = ConcurrentHashMap.newKeySet();
    private final Map<Channel, User> channels = new ConcurrentHashMap<>();
    private final List<MsgWrapper.Msg> tcpReceived = new ArrayList<>();
    private String lastAndroidVersion = "0#0#";
    private int agreementVer = 1;
    private String adminPassword;

    public static void main(String[] args) throws Exception {
        String base = System.getProperty("projphoto.server", "http://127.0.0.1:8765/");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : java.net.URI.create(base).getPort();
        CloudServer server = new CloudServer().start(port);
        System.out.println("cloud stand-in on http://127.0.0.1:" + port + "/ , push channel on tcp port " + server.getTcpPort());
    }

    /** HTTP on port (cloud/, control/, old/, home/ and the OSS object store); the push channel on port + 1. */
    public CloudServer start(int port) throws IOException, InterruptedException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor = Executors.newCachedThreadPool());
        http.start();
        bossGroup = new NioEventLoopGroup(1);
        workerGroup = new NioEventLoopGroup(2);
        ServerBootstrap bootstrap = new ServerBootstrap().group(bossGroup, workerGroup).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldPrepender(2));
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(65535, 0, 2, 0, 2));
                        ch.pipeline().addLast(new ProtobufEncoder());
                        ch.pipeline().addLast(new ProtobufDecoder(MsgWrapper.Msg.getDefaultInstance()));
                        ch.pipeline().addLast(new PushHandler());
                    }
                });
        Channel server = bootstrap.bind("127.0.0.1", http.getAddress().getPort() + 1).sync().channel();
        tcpPort = ((InetSocketAddress) server.localAddress()).getPort();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdown();
        if (bossGroup != null) bossGroup.shutdownGracefully();
        if (workerGroup != null) workerGroup.shutdownGracefully();
        channels.clear();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getTcpPort() {
        return tcpPort;
    }

    // ---- calls for tests ----

    /** The WeChat login code answers for this openid (otherwise each unknown code is its own WeChat user). */
    public synchronized void registerWxCode(String code, String openid) {
        wxCodes.put(code, openid);
    }

    public synchronized void setTeamVip(String teamUuid, Date expiry) {
        setTeamVip(teamUuid, expiry, 0);
    }

    /** Paid cloud membership until expiry; spaceSize in bytes (0: no limit). */
    public synchronized void setTeamVip(String teamUuid, Date expiry, long spaceSize) {
        Team t = teams.get(teamUuid);
        t.vipStart = new Date();
        t.vipEnd = expiry;
        t.spaceSize = spaceSize;
    }

    public synchronized void setTeamNoAdVip(String teamUuid, Date expiry) {
        Team t = teams.get(teamUuid);
        t.noAdStart = new Date();
        t.noAdEnd = expiry;
    }

    public synchronized void setUserNoAdVip(String userUuid, Date expiry) {
        User u = users.get(userUuid);
        u.noAdStart = new Date();
        u.noAdEnd = expiry;
    }

    public synchronized void givePoints(String userUuid, int points) {
        users.get(userUuid).point2 += points;
    }

    public synchronized void setAdminPassword(String password) {
        adminPassword = password;
    }

    public synchronized void addNotice(long id, String title, String content) {
        JSONObject n = new JSONObject();
        n.put("id", id);
        n.put("title", title);
        n.put("content", content);
        notices.add(n);
    }

    /** comment as the app reads it: versionCode#versionName#newFeatures */
    public synchronized void setLastAndroidVersion(String comment) {
        lastAndroidVersion = comment;
    }

    public synchronized void setAgreementVer(int ver) {
        agreementVer = ver;
    }

    /** A file served under control/ (e.g. expire2.txt, location_yd.txt). */
    public void putControlFile(String name, String content) {
        controlFiles.put(name, content);
    }

    public synchronized List<JSONObject> getLogs() {
        return new ArrayList<>(logs);
    }

    public synchronized JSONObject getPhoto(String uuid) {
        Photo p = photos.get(uuid);
        return p == null ? null : photoJson(p);
    }

    public synchronized JSONObject getProject(String uuid) {
        Proj p = projects.get(uuid);
        return p == null ? null : projectJson(p);
    }

    public synchronized String getUserUuidByOpenid(String openid) {
        for (User u : users.values()) if (openid.equals(u.openid)) return u.uuid;
        return null;
    }

    public synchronized List<String> getTeamUuids(String userUuid) {
        List<String> list = new ArrayList<>();
        for (Team t : teams.values()) if (t.members.contains(users.get(userUuid))) list.add(t.uuid);
        return list;
    }

    public byte[] getObject(String key) {
        return objects.get(key);
    }

    /** Pushes a message to every push-channel connection logged in as this user; returns how many got it. */
    public int pushMessage(String userUuid, int msgType, String extend, String body) {
        int n = 0;
        for (Map.Entry<Channel, User> e : channels.entrySet()) {
            if (e.getValue().uuid.equals(userUuid)) {
                e.getKey().writeAndFlush(msg(msgType, extend, body));
                n++;
            }
        }
        return n;
    }

    public List<MsgWrapper.Msg> getReceivedMessages() {
        synchronized (tcpReceived) {
            return new ArrayList<>(tcpReceived);
        }
    }

    // ---- push channel ----

    static MsgWrapper.Msg msg(int msgType, String extend, String body) {
        MsgWrapper.Head head = MsgWrapper.Head.newBuilder().setMsgId(uuid()).setMsgType(msgType)
                .setTimestamp(System.currentTimeMillis()).setExtend(extend == null ? "{}" : extend).build();
        MsgWrapper.Msg.Builder b = MsgWrapper.Msg.newBuilder().setHead(head);
        if (body != null) b.setBody(body);
        return b.build();
    }

    class PushHandler extends SimpleChannelInboundHandler<MsgWrapper.Msg> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MsgWrapper.Msg m) {
            synchronized (tcpReceived) {
                tcpReceived.add(m);
            }
            if (m.getHead().getMsgType() == 1001) {
                User u;
                synchronized (CloudServer.this) {
                    u = userByToken(m.getHead().getFromId());
                }
                if (u != null) channels.put(ctx.channel(), u);
                ctx.writeAndFlush(msg(1001, "{\"status\":\"" + (u != null ? 1 : 0) + "\"}", null));
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            cause.printStackTrace();
            ctx.close();
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            channels.remove(ctx.channel());
        }
    }

    private void pushToTeam(Team team, User except, int msgType) {
        for (User u : new ArrayList<>(team.members)) if (u != except) pushMessage(u.uuid, msgType, "{}", null);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/cloud/")) {
                String token = ex.getRequestHeaders().getFirst("token");
                if (token == null) token = q.get("token");
                Object r;
                synchronized (this) {
                    r = path.startsWith("/cloud/safe/file/") ? null : cloud(path.substring(7), q, body, token);
                }
                if (r == null) {
                    byte[] data = objects.get(path.substring(17));
                    send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "image/jpeg");
                } else {
                    send(ex, 200, r.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                }
            } else if (path.startsWith("/control/")) {
                String r;
                synchronized (this) {
                    r = control(path.substring(9), q);
                }
                send(ex, r == null ? 404 : 200, r == null ? new byte[0] : r.getBytes(StandardCharsets.UTF_8), "text/plain;charset=utf-8");
            } else if (path.startsWith("/old/")) {
                synchronized (this) {
                    log(path, null, body);
                }
                send(ex, 200, ok(null).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
            } else if (path.startsWith("/home/")) {
                send(ex, 200, "<html><body>projphoto</body></html>".getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
            } else {
                oss(ex, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] data, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) ex.getResponseBody().write(data);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // Object store at the OSS endpoint: /<bucket>/<key> (IP endpoint, path style) or /<key>.
    private void oss(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = path.substring(1);
        // The first path segment is dropped as the bucket name, so every bucket shares one key
        // space here, whereas OSS keeps each bucket's objects apart.
        if (key.indexOf('/') > 0) key = key.substring(key.indexOf('/') + 1);
        String stsToken = ex.getRequestHeaders().getFirst("x-oss-security-token");
        ex.getResponseHeaders().set("x-oss-request-id", uuid());
        // Access rests on the security token alone, as issued by safe/sts; the request signature
        // in the Authorization header is never checked, whereas OSS rejects a request whose
        // signature does not match its access key secret.
        if (stsToken == null || !stsTokens.contains(stsToken)) {
            send(ex, 403, ossError("InvalidAccessKeyId", "The security token is not valid."), "application/xml");
            return;
        }
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            // The request's Content-Type is not kept with the object, so every read answers
            // application/octet-stream, whereas OSS returns the type stored at upload.
            objects.put(key, body);
            ex.getResponseHeaders().set("ETag", etag(body));
            send(ex, 200, new byte[0], "application/xml");
        } else if ("DELETE".equals(method)) {
            objects.remove(key);
            send(ex, 204, new byte[0], "application/xml");
        } else {
            byte[] data = objects.get(key);
            if (data == null) {
                send(ex, 404, ossError("NoSuchKey", "The specified key does not exist."), "application/xml");
                return;
            }
            ex.getResponseHeaders().set("ETag", etag(data));
            if ("HEAD".equals(method)) ex.getResponseHeaders().set("Content-Length", "" + data.length);
            // A Range header is ignored and the whole object is always sent, whereas OSS answers a
            // Range request with only the requested bytes and status 206.
            send(ex, 200, data, "application/octet-stream");
        }
    }

    private static byte[] ossError(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + uuid() + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.append('"').toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String control(String name, Map<String, String> q) {
        switch (name) {
            case "lastAndroidVersion.json": {
                JSONObject content = new JSONObject();
                content.put("comment", lastAndroidVersion);
                JSONObject ds = new JSONObject();
                ds.put("content", content.toJSONString());
                return ok(ds);
            }
            case "lastAgreementVer":
                return ok("" + agreementVer);
            case "realNotice": {
                long lastId = Long.parseLong(q.getOrDefault("last_id", "0"));
                JSONObject latest = null;
                for (JSONObject n : notices) if (n.getLongValue("id") > lastId) latest = n;
                return latest == null ? err(0, "no notice") : ok(latest);
            }
            default:
                return controlFiles.get(name);
        }
    }

    // ---- cloud API ----

    private Object cloud(String ep, Map<String, String> q, byte[] raw, String token) {
        String text = new String(raw, StandardCharsets.UTF_8);
        switch (ep) {
            case "wx/user":
                return wxUser(JSON.parseObject(text));
            case "user/login/app": {
                User u = users.get(decode(JSON.parseObject(text).getString("uuid")));
                if (u == null) return err(API_VER + 10101, "user not found");
                u.token = uuid();
                JSONObject ds = new JSONObject();
                ds.put("token", u.token);
                return ok(ds);
            }
            case "user/login/admin": {
                String password = decode(JSON.parseObject(text).getString("password"));
                if (adminPassword == null || !adminPassword.equals(password)) return err(API_VER + 10102, "login failed");
                JSONObject ds = new JSONObject();
                User admin = new User();
                admin.token = uuid();
                users.put(admin.uuid, admin);
                ds.put("token", admin.token);
                return ok(ds);
            }
            case "optLog":
            case "adLog":
            case "adRequestLog":
                log(ep, userByToken(token), raw);
                return ok(null);
            case "vipProductList":
                return ok(products(q.get("type")));
        }
        if (!ep.startsWith("safe/")) return err(404, "not found");
        User me = userByToken(token);
        if (me == null) return err(401, "not login");
        ep = ep.substring(5);
        JSONObject in = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        String uuidParam = q.get("uuid");
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        switch (ep) {
            case "uuid":
                return ok(uuid());
            case "sts": {
                String sts = uuid();
                // Tokens issued here stay valid as long as this process runs, although the
                // Expiration below says one hour; real STS credentials stop working once they
                // expire.
                stsTokens.add(sts);
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                JSONObject ds = new JSONObject();
                ds.put("AccessKeyId", "STS." + me.uuid);
                ds.put("AccessKeySecret", uuid());
                ds.put("SecurityToken", sts);
                ds.put("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
                return ok(ds);
            }
            case "user/teamList":
            case "user/myTeamList":
            case "manageTeamList": {
                JSONArray arr = new JSONArray();
                for (Team t : teams.values()) {
                    boolean manage = t.creator == me || t.managers.contains(me);
                    if (ep.equals("manageTeamList") ? manage : t.members.contains(me)) arr.add(teamJson(t));
                }
                return ok(arr);
            }
            case "user/realName":
                me.realName = in.getString("realName");
                return ok(null);
            case "user/invalid/app":
                users.remove(me.uuid);
                for (Team t : teams.values()) t.members.remove(me);
                return ok(null);
            case "team": {
                Team t = teams.get(in.getString("uuid"));
                if (t == null) {
                    t = newTeam(in.getString("uuid"), in.getString("name"), me);
                    if (in.getString("createDate") != null) t.createDate = parse(in.getString("createDate"));
                } else {
                    if (t.creator != me && !t.managers.contains(me)) return err(API_VER + 10301, "no permission");
                    t.name = in.getString("name");
                    t.updateDate = new Date();
                }
                return ok(teamJson(t));
            }
            case "team/user/isManager": {
                Team t = teams.get(q.get("team_uuid"));
                return t != null && (t.creator == me || t.managers.contains(me)) ? ok(null) : err(API_VER + 10302, "not manager");
            }
            case "joinTeamWaitingApprove": {
                for (Team t : teams.values()) {
                    if (t.teamCode.equals(in.getString("teamCode"))) {
                        if (!t.members.contains(me)) t.waiting.add(me);
                        return ok(teamJson(t));
                    }
                }
                return err(API_VER + 10303, "team not found");
            }
            case "teamUserList":
            case "teamCreatorAndUserAndTypeList": {
                Team t = teams.get(uuidParam);
                if (t == null) return err(API_VER + 10303, "team not found");
                JSONArray arr = new JSONArray();
                for (User u : t.members) {
                    if (ep.equals("teamUserList")) {
                        arr.add(userJson(u));
                    } else {
                        JSONObject row = new JSONObject();
                        row.put("user", userJson(u));
                        row.put("type", u == t.creator ? 2 : t.managers.contains(u) ? 1 : 0);
                        row.put("noAd", u.noAdEnd != null && u.noAdEnd.after(new Date()) ? 1 : 0);
                        arr.add(row);
                    }
                }
                if (ep.equals("teamCreatorAndUserAndTypeList")) {
                    for (User u : t.waiting) {
                        JSONObject row = new JSONObject();
                        row.put("user", userJson(u));
                        row.put("type", 3);
                        row.put("noAd", 0);
                        arr.add(row);
                    }
                }
                return ok(arr);
            }
            case "teamManagerAdd":
            case "teamManagerRemove":
            case "teamUserApprove":
            case "teamUserNotApprove":
            case "teamUserQuit":
            case "teamUserRemove":
            case "teamUserRemoveBatch":
                return teamUserOp(ep, me, in);
            case "membership": {
                Team t = teams.get(uuidParam);
                if (t == null || t.vipEnd == null) return err(API_VER + 10601, "no membership");
                JSONObject m = membership("cloud", t.vipStart, t.vipEnd);
                m.put("spaceSize", t.spaceSize);
                m.put("modifyMarkPoint", 0);
                JSONObject ds = new JSONObject();
                ds.put("membership", m);
                ds.put("product", m);
                ds.put("usedTotalSize", t.usedSize);
                ds.put("isExpired", t.vipEnd.before(new Date()) ? 1 : 0);
                return ok(ds);
            }
            case "noAdMembership":
            case "userNoAdMembership": {
                Team t = teams.get(uuidParam);
                User u = users.get(uuidParam);
                Date start = ep.equals("noAdMembership") ? (t == null ? null : t.noAdStart) : (u == null ? me.noAdStart : u.noAdStart);
                Date end = ep.equals("noAdMembership") ? (t == null ? null : t.noAdEnd) : (u == null ? me.noAdEnd : u.noAdEnd);
                if (end == null) return err(API_VER + 10701, "no membership");
                JSONObject m = membership("noAd", start, end);
                m.put("isSubscript", 0);
                m.put("unsubscriptDate", "");
                m.put("nextChargeDate", "");
                JSONObject ds = new JSONObject();
                ds.put("membership", m);
                ds.put("isExpired", end.before(new Date()) ? 1 : 0);
                return ok(ds);
            }
            case "modifyMarkPoint": {
                if (me.point2 - me.point2Used < Integer.parseInt(q.getOrDefault("num", "1"))) return err(API_VER + 90101, "not enough points");
                JSONObject ds = new JSONObject();
                ds.put("point2", me.point2);
                ds.put("point2Used", me.point2Used);
                return ok(ds);
            }
            case "chargeModifyMarkPoint":
            case "chargeModifyMarkPointSuccess": {
                if (me.point2 - me.point2Used < 1) return err(API_VER + 90101, "not enough points");
                if (ep.equals("chargeModifyMarkPointSuccess")) me.point2Used++;
                log(ep, me, raw);
                return ok(ep.equals("chargeModifyMarkPoint") ? uuid() : null);
            }
            case "notifyLogoFile":
                for (JSONArray arr : markSettings.values()) {
                    for (Object o : arr) {
                        JSONObject m = (JSONObject) o;
                        if (!in.getString("uuid").equals(m.getString("uuid"))) continue;
                        JSONObject logo = new JSONObject();
                        logo.put("uuid", m.getString("uuid"));
                        logo.put("logoFileName", "mark_logo_" + m.getString("uuid") + ".jpg");
                        logo.put("project", m.get("project"));
                        logo.put("mark", ref(m.getString("markUuid")));
                        Team t = projects.get(m.getString("projUuid")).team;
                        feed.add(new Object[]{uuid(), "logo", logo, new ArrayList<>(t.members)});
                        pushToTeam(t, me, 2003);
                    }
                }
                log(ep, me, raw);
                return ok(null);
            case "chargeModifyMarkPointFail":
            case "downloadLog":
            case "uploadLogFile":
            case "feedbackAdvice":
            case "uploadMarkFile":
                log(ep, me, raw);
                return ok(null);
            case "project":
                if (raw.length == 0) {
                    Proj p = projects.get(uuidParam);
                    return p == null ? err(404001, "project not found") : ok(projectJson(p));
                }
                return saveProject(me, in);
            case "subProjectList":
            case "subProjectCnt": {
                List<JSONObject> list = new ArrayList<>();
                for (Proj p : projects.values()) if (p.parent != null && p.parent.uuid.equals(uuidParam) && p.isDelete == 0) list.add(projectJson(p));
                return ep.equals("subProjectCnt") ? ok(list.size()) : ok(page(list, page, PAGE_SIZE));
            }
            case "user/lastProjectList":
                return feedPage(me, "project", "project", q.getOrDefault("last_msg_uuid", ""), page);
            case "user/lastMarkSettingExList":
                return feedPage(me, "markSetting", "markSetting", q.getOrDefault("last_msg_uuid", ""), page);
            case "user/lastMarkSettingExLogoList":
                return feedPage(me, "logo", "markSetting", q.getOrDefault("last_msg_uuid", ""), page);
            case "user/notifyLastProjectList":
                return ok(null);
            case "markSettingEx": {
                if (raw.length == 0) return ok(markSettings.getOrDefault(uuidParam, new JSONArray()));
                Proj p = projects.get(in.getString("projUuid"));
                if (p == null) return err(404001, "project not found");
                if (!isManager(p.team, me) && p.creator != me) return err(API_VER + 10301, "no permission");
                JSONArray arr = markSettings.computeIfAbsent(p.uuid, k -> new JSONArray());
                arr.removeIf(o -> in.getString("markUuid") != null && in.getString("markUuid").equals(((JSONObject) o).getString("markUuid")));
                if (in.getString("uuid") == null) in.put("uuid", uuid());
                in.put("project", ref(p.uuid));
                arr.add(in);
                feed.add(new Object[]{uuid(), "markSetting", in, new ArrayList<>(p.team.members)});
                pushToTeam(p.team, me, 2003);
                return ok(in);
            }
            case "markSettingExCheck": {
                int newer = 0;
                for (Object o : markSettings.getOrDefault(uuidParam, new JSONArray())) {
                    JSONObject m = (JSONObject) o;
                    if (String.valueOf(q.get("uuid2")).equals(m.getString("markUuid")) && m.getIntValue("ver") > Integer.parseInt(q.getOrDefault("ver", "0"))) newer = 1;
                }
                return ok(newer);
            }
            case "project/user/isManager": {
                Proj p = projects.get(q.get("proj_uuid"));
                return p != null && isManager(p.team, me) ? ok(null) : err(API_VER + 10302, "not manager");
            }
            case "project/permission":
            case "project/user/permission":
            case "project/not/permission":
            case "project/role/not/permission": {
                Proj p = projects.get(q.get("proj_uuid"));
                User u = q.containsKey("user_uuid") ? users.get(q.get("user_uuid")) : me;
                boolean granted = p != null && (isManager(p.team, u) || p.creator == u);
                JSONArray arr = new JSONArray();
                for (String name : new String[]{"setMark", "shareProj"}) {
                    if (granted != ep.contains("not/")) {
                        JSONObject perm = new JSONObject();
                        perm.put("name", name);
                        JSONObject row = new JSONObject();
                        row.put("permission", perm);
                        row.put("projUuid", q.get("proj_uuid"));
                        row.put("userUuid", u == null ? null : u.uuid);
                        arr.add(row);
                    }
                }
                return ok(arr);
            }
            case "projectUserList": {
                Proj p = projects.get(uuidParam);
                JSONArray arr = new JSONArray();
                if (p != null) {
                    for (User u : p.team.members) {
                        JSONObject row = userJson(u);
                        row.put("name", u.realName.isEmpty() ? u.nickname : u.realName);
                        row.put("headImgUrl", "");
                        arr.add(row);
                    }
                }
                return ok(arr);
            }
            case "joinProject":
            case "addToProject": {
                Proj p = projects.get(ep.equals("joinProject") ? uuidParam : in.getString("projUuid"));
                if (p == null) return err(404001, "project not found");
                List<User> who = new ArrayList<>();
                if (ep.equals("joinProject")) {
                    if (p.team.members.contains(me)) return err(40037, "already in the project");
                    who.add(me);
                } else {
                    if (!p.team.members.contains(me)) return err(404017, "no permission");
                    for (Object o : in.getJSONArray("users")) who.add(users.get(((JSONObject) o).getString("userUuid")));
                }
                for (User u : who) {
                    if (u == null) return err(API_VER + 10305, "user not found");
                    p.team.members.add(u);
                    feed.add(new Object[]{uuid(), "project", p, List.of(u)});
                    pushMessage(u.uuid, 2002, "{}", null);
                }
                return ok(null);
            }
            case "removeFromProject":
                log(ep, me, raw);
                return ok(null);
            case "photo":
                if (raw.length == 0) {
                    Photo ph = photos.get(uuidParam);
                    return ph == null ? err(404002, "photo not found") : ok(photoJson(ph));
                }
                return savePhoto(me, in);
            case "checkUploadFile": {
                Photo ph = photos.get(in.getString("uuid"));
                if (ph == null) return err(404002, "photo not found");
                String vip = vipCheck(ph.project.team);
                if (vip != null) return vip;
                return objects.containsKey(ph.data.getString("uuid") + ".jpg") ? err(405002, "file uploaded") : ok(null);
            }
            case "notifyUploadFile": {
                for (Object o : JSON.parseArray(text)) {
                    JSONObject jo = (JSONObject) o;
                    Photo ph = photos.get(jo.getString("uuid"));
                    if (ph != null && !ph.uploaded) {
                        ph.uploaded = true;
                        ph.size = jo.getLongValue("size");
                        ph.project.team.usedSize += ph.size;
                    }
                }
                return ok(null);
            }
            case "downloadPhotoList": {
                JSONArray arr = new JSONArray();
                for (Object o : JSON.parseArray(text)) {
                    Photo ph = photos.get(((JSONObject) o).getString("uuid"));
                    if (ph == null || !ph.uploaded || !ph.project.team.members.contains(me)) continue;
                    JSONObject row = new JSONObject();
                    row.put("uuid", ph.data.getString("uuid"));
                    row.put("filePath", "file/" + ph.data.getString("uuid") + ".jpg");
                    row.put("size", ph.size);
                    row.put("downloadMode", "oss");
                    row.put("waitingUnfrozen", 0);
                    row.put("team", teamJson(ph.project.team));
                    arr.add(row);
                }
                return ok(arr);
            }
            case "photoCnt":
            case "team/photoCnt": {
                int n = 0;
                for (Photo ph : photos.values()) {
                    if (ep.equals("photoCnt") ? ph.project.uuid.equals(uuidParam) : ph.project.team.uuid.equals(uuidParam)) n++;
                }
                return ok(n);
            }
            case "projectUserPhotoList":
            case "projectUserPhotoCnt": {
                String projUuid = q.getOrDefault("proj_uuid", in.getString("projUuid"));
                Set<String> who = new LinkedHashSet<>();
                if (q.containsKey("user_uuid")) who.add(q.get("user_uuid"));
                if (in.getJSONArray("users") != null) {
                    for (Object o : in.getJSONArray("users")) who.add(o instanceof JSONObject ? ((JSONObject) o).getString("uuid") : o.toString());
                }
                List<JSONObject> list = new ArrayList<>();
                for (Photo ph : photos.values()) {
                    boolean inProject = projUuid == null ? ph.project.team.uuid.equals(in.getString("teamUuid")) : ph.project.uuid.equals(projUuid);
                    if (inProject && (who.isEmpty() || who.contains(ph.creator.uuid))) list.add(photoJson(ph));
                }
                if (ep.equals("projectUserPhotoCnt")) return ok(list.size());
                return ok(page(list, in.containsKey("page") ? in.getIntValue("page") : page, PAGE_SIZE));
            }
            case "projectUserPhotoCntList": {
                Map<User, JSONObject> rows = new LinkedHashMap<>();
                for (Photo ph : photos.values()) {
                    if (!ph.project.uuid.equals(uuidParam)) continue;
                    JSONObject row = rows.computeIfAbsent(ph.creator, u -> {
                        JSONObject r = new JSONObject();
                        r.put("createUser", userJson(u));
                        r.put("photoCnt", 0);
                        return r;
                    });
                    row.put("photoCnt", row.getIntValue("photoCnt") + 1);
                    row.put("lastPhotoDate", ph.data.getString("createDate"));
                }
                return ok(new JSONArray(new ArrayList<>(rows.values())));
            }
            case "projectUserMemoCnt":
                return ok(0);
            case "team/parentProjectPhotoCntListPerPage":
            case "team/companyMode/parentProjectPhotoCntListPerPage":
            case "team/companyMode/parentProjectPhotoCntListByUpdateDate":
            case "user/joinParentProjectCntListPerPage": {
                List<JSONObject> list = new ArrayList<>();
                for (Proj p : projects.values()) {
                    boolean mine = ep.startsWith("user/") ? p.team.members.contains(me) : p.team.uuid.equals(uuidParam);
                    if (p.parent != null || p.isDelete != 0 || !mine) continue;
                    JSONObject row = new JSONObject();
                    row.put("uuid", p.uuid);
                    row.put("name", p.name);
                    row.put("createDate", fmt(p.createDate));
                    int n = 0;
                    for (Photo ph : photos.values()) if (ph.project == p) n++;
                    row.put("photoCnt", n);
                    list.add(row);
                }
                JSONObject ds = new JSONObject();
                ds.put("content", page(list, page, Integer.parseInt(q.getOrDefault("limit", "" + PAGE_SIZE))));
                ds.put("totalElements", list.size());
                return ok(ds);
            }
            case "cloudAllPhotoShare":
                return ok(uuid());
            case "orderList": {
                JSONArray arr = new JSONArray();
                for (JSONObject o : orders.values()) {
                    if (!me.uuid.equals(o.getString("userUuid")) || !o.getString("orderId").contains(q.getOrDefault("order_id", ""))) continue;
                    if (q.containsKey("order_status") && !q.get("order_status").equals(o.getString("orderStatus"))) continue;
                    arr.add(o);
                }
                return ok(arr);
            }
            case "order": {
                if (raw.length > 0 && !in.containsKey("orderStatus")) return ok(newOrder(me, in));
                JSONObject o = orders.get(raw.length == 0 ? q.get("id") : in.getString("orderId"));
                if (o == null || !me.uuid.equals(o.getString("userUuid"))) return err(API_VER + 10801, "order not found");
                if (raw.length > 0 && "-1".equals(in.getString("orderStatus")) && o.getIntValue("orderStatus") == 0) o.put("orderStatus", -1);
                return ok(o);
            }
            case "noAdOrder":
            case "noAdTeamOrder":
                return ok(newOrder(me, in));
            case "wxUnifiedOrder":
            case "aliPrepareOrder":
            case "modifyMarkWxUnifiedOrder":
            case "modifyMarkAliPrepareOrder":
            case "noAdTeamWxUnifiedOrder":
            case "noAdTeamAliPrepareOrder":
            case "noAdAliPrepareSign":
                log(ep, me, raw);
                return err(API_VER + 10802, "payment service is not available");
            case "noAdAliCancelSign":
                return err(API_VER + 10803, "no subscription");
            case "coupon":
            case "couponPay":
                return err(API_VER + 10901, "coupon not found");
            case "vipProductList":
            case "vipProductListSuper":
                return ok(products(q.get("type")));
            case "markFile":
                if (raw.length > 0) log(ep, me, raw);
                JSONObject ds = new JSONObject();
                ds.put("content", new JSONArray());
                return ok(ds);
            case "project/markSetting/v3":
                log(ep, me, raw);
                return ok(null);
        }
        log(ep, me, raw);
        return err(404, "not found");
    }

    private Object wxUser(JSONObject in) {
        String code = in.getString("code");
        String openid = wxCodes.getOrDefault(code, "openid-" + code);
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        Team defaultTeam = null;
        if (u == null) {
            u = new User();
            u.openid = openid;
            u.nickname = "wx" + (users.size() + 1);
            u.userCode = String.format("%08d", users.size() + 1);
            users.put(u.uuid, u);
            defaultTeam = newTeam(uuid(), u.nickname, u);
        } else {
            for (Team t : teams.values()) if (t.creator == u && defaultTeam == null) defaultTeam = t;
        }
        JSONObject ds = userJson(u);
        if (defaultTeam != null) ds.put("defaultTeam", teamJson(defaultTeam));
        return ok(ds);
    }

    private Team newTeam(String uuid, String name, User creator) {
        Team t = new Team();
        t.uuid = uuid;
        t.name = name;
        t.teamCode = String.format("%06d", teams.size() + 1);
        t.creator = creator;
        t.members.add(creator);
        teams.put(uuid, t);
        return t;
    }

    private Object teamUserOp(String ep, User me, JSONObject in) {
        Team t = teams.get(in.getString("teamUuid"));
        if (t == null) return err(API_VER + 10303, "team not found");
        User u = users.get(in.getString("userUuid"));
        if (ep.equals("teamUserQuit")) {
            if (me == t.creator) return err(API_VER + 10304, "creator cannot quit");
            t.members.remove(me);
            t.managers.remove(me);
            return ok(null);
        }
        if (!isManager(t, me)) return err(API_VER + 10301, "no permission");
        List<User> targets = new ArrayList<>();
        if (ep.equals("teamUserRemoveBatch")) {
            for (Object o : in.getJSONArray("users")) {
                User x = users.get(o instanceof JSONObject ? ((JSONObject) o).getString("userUuid") : o.toString());
                if (x != null) targets.add(x);
            }
        } else if (u != null) {
            targets.add(u);
        }
        if (targets.isEmpty()) return err(API_VER + 10305, "user not found");
        for (User x : targets) {
            if (x == t.creator) return err(API_VER + 10304, "creator cannot be changed");
            switch (ep) {
                case "teamManagerAdd":
                    if (t.members.contains(x)) t.managers.add(x);
                    break;
                case "teamManagerRemove":
                    t.managers.remove(x);
                    break;
                case "teamUserApprove":
                    if (t.waiting.remove(x)) t.members.add(x);
                    for (Proj p : projects.values()) {
                        if (p.team != t) continue;
                        feed.add(new Object[]{uuid(), "project", p, List.of(x)});
                        for (Object m : markSettings.getOrDefault(p.uuid, new JSONArray())) feed.add(new Object[]{uuid(), "markSetting", m, List.of(x)});
                    }
                    pushMessage(x.uuid, 2001, "{}", null);
                    pushMessage(x.uuid, 2002, "{}", null);
                    break;
                case "teamUserNotApprove":
                    t.waiting.remove(x);
                    break;
                default:
                    t.members.remove(x);
                    t.managers.remove(x);
                    pushMessage(x.uuid, 2001, "{}", null);
            }
        }
        return ok(null);
    }

    private Object saveProject(User me, JSONObject in) {
        Proj p = projects.get(in.getString("uuid"));
        Team team = in.getString("teamUuid") != null ? teams.get(in.getString("teamUuid")) : p == null ? null : p.team;
        if (team == null || !team.members.contains(me)) return err(API_VER + 10303, "team not found");
        Proj parent = in.getString("parentUuid") != null ? projects.get(in.getString("parentUuid")) : null;
        if (in.getString("parentUuid") != null && parent == null) return err(404001, "parent project not found");
        if (p == null) {
            p = new Proj();
            p.uuid = in.getString("uuid") == null ? uuid() : in.getString("uuid");
            p.creator = me;
            if (in.getString("createDate") != null) p.createDate = parse(in.getString("createDate"));
            projects.put(p.uuid, p);
        } else if (p.creator != me && !isManager(p.team, me)) {
            return err(404017, "no permission");
        }
        if (in.getString("name") != null) p.name = in.getString("name");
        if (in.containsKey("visibleMode")) p.visibleMode = in.getIntValue("visibleMode");
        if (in.containsKey("isDelete")) p.isDelete = in.getIntValue("isDelete");
        p.team = team;
        p.parent = parent;
        p.updateDate = new Date();
        feed.add(new Object[]{uuid(), "project", p, new ArrayList<>(team.members)});
        pushToTeam(team, me, 2002);
        return ok(projectJson(p));
    }

    // Changes for each member since the last message id the app saw, a page at a time.
    private Object feedPage(User me, String kind, String key, String lastMsgUuid, int page) {
        int from = 0;
        for (int i = 0; i < feed.size(); i++) if (feed.get(i)[0].equals(lastMsgUuid)) from = i + 1;
        List<Object[]> mine = new ArrayList<>();
        for (int i = from; i < feed.size(); i++) if (feed.get(i)[1].equals(kind) && ((List<?>) feed.get(i)[3]).contains(me)) mine.add(feed.get(i));
        JSONArray items = new JSONArray(), msgIds = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < mine.size() && i < page * PAGE_SIZE; i++) {
            Object item = mine.get(i)[2];
            items.add(item instanceof Proj ? projectJson((Proj) item) : item);
            JSONObject m = new JSONObject();
            m.put("msgId", mine.get(i)[0]);
            msgIds.add(m);
        }
        JSONObject ds = new JSONObject();
        ds.put(key, items);
        ds.put("msgId", msgIds);
        return ok(ds);
    }

    private Object savePhoto(User me, JSONObject in) {
        Proj p = projects.get(in.getString("projUuid"));
        if (p == null) return err(404001, "project not found");
        if (!p.team.members.contains(me)) return err(404017, "not a team member");
        String vip = vipCheck(p.team);
        if (vip != null) return vip;
        Photo ph = photos.get(in.getString("uuid"));
        if (ph == null) {
            ph = new Photo();
            ph.creator = me;
            photos.put(in.getString("uuid"), ph);
        }
        Object created = in.get("createDate");
        if (created instanceof Number) in.put("createDate", fmt(new Date(((Number) created).longValue())));
        ph.data = in;
        ph.project = p;
        return ok(photoJson(ph));
    }

    // A new order is unpaid (orderStatus 0); no payment service here can change that.
    private JSONObject newOrder(User me, JSONObject in) {
        JSONObject o = new JSONObject(in);
        o.put("id", String.valueOf(orders.size() + 1));
        o.put("orderId", String.format("%014d", orders.size() + 1));
        o.put("userUuid", me.uuid);
        o.put("orderStatus", 0);
        o.put("createDate", fmt(new Date()));
        orders.put(o.getString("id"), o);
        return o;
    }

    private String vipCheck(Team t) {
        if (t.vipEnd == null || t.vipEnd.before(new Date())) return err(406000, "membership not valid");
        if (t.spaceSize > 0 && t.usedSize >= t.spaceSize) return err(406001, "space is full");
        return null;
    }

    private static boolean isManager(Team t, User u) {
        return t != null && u != null && (t.creator == u || t.managers.contains(u));
    }

    private User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    private void log(String path, User u, byte[] body) {
        JSONObject jo = new JSONObject();
        jo.put("path", path);
        jo.put("userUuid", u == null ? null : u.uuid);
        jo.put("body", new String(body, StandardCharsets.UTF_8));
        jo.put("createDate", fmt(new Date()));
        logs.add(jo);
    }

    private static JSONArray products(String type) {
        JSONArray arr = new JSONArray();
        String[][] rows = {{"1", "month", "1", "30"}, {"2", "year", "12", "298"}};
        for (String[] r : rows) {
            JSONObject p = new JSONObject();
            p.put("id", r[0]);
            p.put("type", type);
            p.put("name", r[1]);
            p.put("productDesc", r[1]);
            p.put("serviceMonth", Integer.parseInt(r[2]));
            p.put("price", r[3]);
            p.put("originPrice", r[3]);
            p.put("isHot", 0);
            p.put("spaceSize", 0);
            p.put("maxUserNum", 0);
            p.put("modifyMarkPoint", 0);
            arr.add(p);
        }
        return arr;
    }

    // ---- JSON shapes the app reads ----

    private JSONObject userJson(User u) {
        JSONObject jo = new JSONObject();
        jo.put("uuid", u.uuid);
        jo.put("userName", u.nickname);
        jo.put("userCode", u.userCode);
        jo.put("createDate", fmt(u.createDate));
        JSONObject wx = new JSONObject();
        wx.put("unionid", u.openid);
        wx.put("openid", u.openid);
        wx.put("nickname", u.nickname);
        wx.put("headImgUrl", "");
        wx.put("sex", "0");
        wx.put("province", "");
        wx.put("city", "");
        wx.put("country", "");
        jo.put("wxUser", wx);
        JSONObject info = new JSONObject();
        info.put("realName", u.realName);
        jo.put("userInfo", info);
        return jo;
    }

    private JSONObject teamJson(Team t) {
        JSONObject jo = new JSONObject();
        jo.put("uuid", t.uuid);
        jo.put("name", t.name);
        jo.put("teamCode", t.teamCode);
        jo.put("createDate", fmt(t.createDate));
        jo.put("updateDate", fmt(t.updateDate));
        jo.put("createUser", userJson(t.creator));
        jo.put("isVipValid", t.vipEnd != null && t.vipEnd.after(new Date()) ? 1 : 0);
        jo.put("isVipFull", t.spaceSize > 0 && t.usedSize >= t.spaceSize ? 1 : 0);
        jo.put("vipName", t.vipEnd == null ? "" : "cloud");
        jo.put("exceedMaxUser", 0);
        return jo;
    }

    private JSONObject projectJson(Proj p) {
        JSONObject jo = new JSONObject();
        jo.put("uuid", p.uuid);
        jo.put("name", p.name);
        jo.put("visibleMode", p.visibleMode);
        jo.put("isDelete", p.isDelete);
        jo.put("createDate", fmt(p.createDate));
        jo.put("updateDate", fmt(p.updateDate));
        jo.put("createUser", userJson(p.creator));
        jo.put("team", teamJson(p.team));
        if (p.parent != null) jo.put("parentProject", projectJson(p.parent));
        return jo;
    }

    private JSONObject photoJson(Photo ph) {
        JSONObject jo = new JSONObject(new LinkedHashMap<>(ph.data));
        jo.put("project", projectJson(ph.project));
        jo.put("createUser", userJson(ph.creator));
        jo.put("size", ph.size);
        jo.put("isUpload", ph.uploaded ? 1 : 0);
        jo.put("thumbFileName", "http://127.0.0.1:" + getPort() + "/cloud/safe/file/" + ph.data.getString("uuid") + ".jpg");
        jo.put("createTime", jo.getString("createDate"));
        jo.put("updateTimeStr", jo.getString("createDate"));
        jo.put("name", ph.creator.nickname);
        return jo;
    }

    private static JSONObject membership(String name, Date start, Date end) {
        JSONObject m = new JSONObject();
        m.put("name", name);
        m.put("startDate", new SimpleDateFormat("yyyy-MM-dd").format(start));
        m.put("endDate", new SimpleDateFormat("yyyy-MM-dd").format(end));
        return m;
    }

    // ---- helpers ----

    // The app sends some values with MiscUtil.encode3DesSafe; its own decoder reads them back.
    private static String decode(String value) {
        return value == null ? null : MiscUtil.decode3Des(value);
    }

    private static JSONObject ref(String uuid) {
        JSONObject jo = new JSONObject();
        jo.put("uuid", uuid);
        return jo;
    }

    private static JSONArray page(List<JSONObject> list, int page, int size) {
        JSONArray arr = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < list.size() && i < page * size; i++) arr.add(list.get(i));
        return arr;
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String fmt(Date d) {
        return d == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (Exception e) {
            return new Date();
        }
    }

    static String ok(Object data) {
        JSONObject jo = new JSONObject();
        jo.put("errCode", 1);
        jo.put("errDesc", "success");
        jo.put("dataSource", data);
        return JSON.toJSONString(jo, SerializerFeature.DisableCircularReferenceDetect);
    }

    static String err(int code, String desc) {
        JSONObject jo = new JSONObject();
        jo.put("errCode", code);
        jo.put("errDesc", desc);
        return jo.toJSONString();
    }
}
