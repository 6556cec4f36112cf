/*
 * Stand-in for the app's platform backend: a small local HTTP server that answers the app's
 * requests from a JSON data file, so the app can be run and tested without the real server.
 *
 * Start: StubServer.start(port, dataFile) (port 0 picks a free port, see port()), stop with
 * stop()/close(); or from a shell: java -cp <classes>:gson-2.10.1.jar stubs.server.StubServer PORT DATAFILE
 *
 * Requests. Every POST is an API call, under any path prefix (sys_admin/, qzhnt/sys_admin/...),
 * as is a GET of a path ending in .aspx. Fields come from the query string and from a
 * form-urlencoded or multipart/form-data body. A multipart part with a filename is saved into a
 * temp folder; its field then holds the file's URL (http://HOST/uploads/NAME; several files
 * with the same part name are joined with ","). A text part holding a JSON-quoted string is
 * unquoted. The call is keyed by its "action" field, or, when that is missing or empty, by the
 * last path segment without its extension (e.g. "rzhy_personregister").
 * Any other GET serves a file: the path, or the path with leading segments dropped one by one,
 * is looked up in the data file's folder (so .../qzhnt/sys_admin/AppHtml/x.html finds
 * AppHtml/x.html there); .../uploads/NAME serves a saved upload. 404 otherwise.
 *
 * Answers: {"retCode":0,"retMsg":"...","data":...}; unknown actions and failed checks answer
 * retCode 1 with a message. "{base}" in any answered string becomes http://HOST of the request.
 *
 * Data file:
 *   "userDefaults": {fields}     merged under every user (and users made by userreg)
 *   "users": [{"logid","password", UserInfo fields: USERID, USERNAME, GROUPID, USERTYPE, PID,
 *              ISMINEAREA, FILEID, MQTTURL, MQTTLOGID, MQTTPWD,
 *              "scope": {FIELD: VALUE}}]  a request whose userid is this user's is read as if it
 *                                 also sent these fields (where it sends them empty or not at all):
 *                                 records carry their owner (e.g. EMPID), a user sees their own
 *   "areaFields": [FIELD]         a sent value of these fields also matches record values that
 *                                 begin with it (a city's 4-digit code matches its 6-digit counties)
 *   "actions": {NAME: {
 *       "records": [...] | "OTHER"  records of a read action, or the same set as action OTHER
 *                                 (list and detail of one kind of thing read one set, so a write
 *                                 shows in each)
 *       "alias": {"ANSWERED":"RECORDFIELD"}  answered records also carry ANSWERED = RECORDFIELD,
 *                                 and a sent ANSWERED filters on RECORDFIELD
 *       "search": {"sent":"RECORDFIELD" | [..]}  the sent field matches records whose field (any
 *                                 of them) contains it, ignoring case (search boxes)
 *       "ignore": ["sent", ..]    sent fields that filter nothing here ("sent=v": only when sent as v)
 *       "blank": ["sent", ..]     sent fields that filter even when sent empty (a record's empty F)
 *       "from"/"to": {"sent":"F"} the sent value is the earliest / latest F (compared as text: times)
 *       "cursor": {"sent":"F"}    a paging cursor: the sent value (unless a page number) names the
 *                                 record whose F it is, and the page (pagesize, default 10) is the
 *                                 matching records after it; empty: from the first
 *       "where": {"F":"v"}        only records whose F is v are read here
 *       "list": true|false        data = page of matching records (default) | first match (none: retCode 1)
 *       "none": "..."             a list read that finds nothing answers retCode 1 with this message
 *                                 (reads whose screens take the first record of a success answer)
 *       "field": "F"              with list false: data = F of the first match
 *       "with": {"F": rule}       with list false: the answered record also takes F = the rule (as
 *                                 in "extra"), worked out from the request and the record's own
 *                                 fields where the request lacks them (counts and rows of another
 *                                 set that belong to this record)
 *       "group": "F"              data = the matching records as lists, one per value of F
 *       "data": any               answer this as data, records ignored
 *       "extra": {..}             keys added to the top level of the answer; inside it, an object
 *                                 {"sent":"f"} is the sent f, {"count":{"f":"v",..}} the number of
 *                                 records matching the request with those fields sent instead
 *                                 ("" drops one), {"sum":"F"} (with "count" optional) the sum of F
 *                                 over them, {"first":"F"} F of the first of them,
 *                                 {"lookup":"ACTION","where":{"RECORDFIELD":"sent"},"field":"F"}
 *                                 F of the first record of ACTION matching that (a comma-separated
 *                                 sent value: each part looked up, the results joined with ","),
 *                                 {"sent":[f, ..]} the non-empty sent values joined with ",",
 *                                 {"now":true} the current time, {"user":"F"} F of the user that
 *                                 sent userid, {"files":"file","field":"F"} a list of {F: url},
 *                                 one per file sent as file, file0, file1.. (a write keeps such
 *                                 files only through the rule), {"length":"f"} the number of
 *                                 elements of the JSON list sent as f, {"rows":"ACTION"} the
 *                                 page of ACTION's records matching the request; "count" also
 *                                 takes "of":"ACTION" (count that set) and "where" (only records
 *                                 whose F is exactly v); any rule takes "else": a rule used when it
 *                                 comes out empty (the request is read with the user's scope)
 *       "retMsg": "..."
 *       "write": "TARGET"         keep the sent fields (minus action) as a new record of the read
 *                                 action TARGET (made, as a list, if the file lacks it); answers
 *                                 data "" (or "data")
 *       "key": "FIELD"            write: if a record's FIELD equals the sent one, update it instead
 *                                 (empty sent values are skipped)
 *       "id": "FIELD"             write: a new record gets a new ID in FIELD (largest number + 1,
 *                                 never one the set has held, deleted records' included)
 *       "fill": {..}              write: fields a new record starts with (sent fields override them)
 *       "set": {..}               write: fields the record takes, new or updated (a handled
 *                                 alarm's state)
 *       "rename": {"sent":"RECORDFIELD"}  write: store a sent field under this name (else under the
 *                                 name the set's records give it, ignoring case)
 *       "with": {"F": rule}       write: the record also takes F = the rule (as in "extra"; who
 *                                 and when, area names); later rules read earlier ones as sent;
 *                                 {"files":"file","named":"H","join":"#","drop":"d"} makes F a
 *                                 text of entries "ID,N,1,URL" joined by "#": the record's own,
 *                                 less those whose "ID,N" the sent d names (joined by "#"), and one
 *                                 per file sent whose file name begins with H (ID = H + N, N one
 *                                 more than the largest the field held)
 *       "rows": {"sent": {..}}    write: the sent field holds a JSON list; each element (its keys
 *                                 renamed by "rename", fields added by "with" rules read against
 *                                 the element) goes into the record as list "as":"F", or becomes a
 *                                 record of "into":"ACTION" carrying the record's "key" field, in
 *                                 place of that set's records with the same key
 *       "delete": "TARGET"        remove the records of TARGET whose "key" field is one of the
 *                                 sent ones (comma-separated; none: retCode 1) }}
 * Filtering: a request field filters a read when its value is non-empty, it is not a control
 * field (action, page, pagesize, rows) or ignored, and the record has a field of the same name
 * ignoring case (or its alias or search field); the record's value (as text) must then equal it
 * ignoring case (contain it for search fields, begin with it for area fields). Other fields are
 * ignored, so a record lacking a field matches any value of it. A list read that finds nothing
 * answers an empty retMsg (unless "none"), so each screen shows its own not-found message.
 * Built-in actions: userlogin (logid + password against users; data = that user, no password),
 * userreg (logid, password, username -> new user), sendverificationsms (logid must be a user,
 * then answered from its action entry), resetpassword (logid, newpwd), modifypassword (userid,
 * oldpwd, newpwd), appversion (data = first record whose VERSION is newer than the sent
 * "version", else retCode 1). Users and records changed at run time live in memory only.
 */
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class StubServer implements AutoCloseable {
    private static final Set<String> CONTROL = Set.of("action", "page", "pagesize", "rows");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final File dataDir;
    private final Path uploadDir;
    private final JsonObject userDefaults;
    private final JsonArray users;
    private final JsonObject actions;
    private final JsonArray areaFields;
    private int uploadCount;
    private final Map<String, String> issued = new HashMap<>();
    private final Map<JsonArray, JsonArray> removed = new IdentityHashMap<>();

    private StubServer(int port, File dataFile) throws IOException {
        JsonObject root;
        try (Reader r = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        }
        dataDir = dataFile.getAbsoluteFile().getParentFile();
        userDefaults = root.has("userDefaults") ? root.getAsJsonObject("userDefaults") : new JsonObject();
        users = root.has("users") ? root.getAsJsonArray("users") : new JsonArray();
        actions = root.has("actions") ? root.getAsJsonObject("actions") : new JsonObject();
        areaFields = root.has("areaFields") ? root.getAsJsonArray("areaFields") : new JsonArray();
        uploadDir = Files.createTempDirectory("stub-uploads");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port, File dataFile) throws IOException { return new StubServer(port, dataFile); }

    public static StubServer start(int port, String dataFile) throws IOException { return start(port, new File(dataFile)); }

    public int port() { return http.getAddress().getPort(); }

    public Path uploadDir() { return uploadDir; }

    public void stop() { http.stop(0); }

    @Override public void close() { stop(); }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: StubServer PORT DATAFILE");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/ uploads in " + s.uploadDir());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (ex.getRequestMethod().equalsIgnoreCase("POST") || last.toLowerCase().endsWith(".aspx")) {
                String base = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + port());
                Map<String, String> f = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), f);
                byte[] body = ex.getRequestBody().readAllBytes();
                String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, f, base);
                else parseForm(new String(body, StandardCharsets.UTF_8), f);
                String name = f.getOrDefault("action", "");
                if (name.isEmpty()) name = last.contains(".") ? last.substring(0, last.lastIndexOf('.')) : last;
                JsonObject answer;
                synchronized (this) { answer = call(name, f); }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else {
                File file = findFile(path);
                if (file == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private File findFile(String path) throws IOException {
        String[] segs = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        if (segs.length == 0 || Arrays.asList(segs).contains("..")) return null;
        for (int i = 0; i < segs.length; i++) {
            boolean upload = segs.length - i == 2 && segs[i].equals("uploads");
            File baseDir = upload ? uploadDir.toFile() : dataDir;
            File f = new File(baseDir, String.join("/", Arrays.copyOfRange(segs, upload ? i + 1 : i, segs.length)));
            if (f.isFile() && f.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) return f;
        }
        return null;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void parseForm(String s, Map<String, String> out) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");
    /** An ID: its prefix and the number ending it. */
    private static final Pattern NUMBERED = Pattern.compile("^(.*?)(\\d+)$");

    private void parseMultipart(byte[] body, String contentType, Map<String, String> out, String base) throws IOException {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String disposition = "";
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n"))
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line.substring(20).trim();
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher nm = NAME.matcher(disposition), fm = FILENAME.matcher(disposition);
            if (nm.find()) {
                String name = nm.group(1);
                if (fm.find()) {
                    String saved = (++uploadCount) + "_" + fm.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    Files.write(uploadDir.resolve(saved), content);
                    String url = base + "/uploads/" + URLEncoder.encode(saved, StandardCharsets.UTF_8);
                    out.merge(name, url, (a, b) -> a + "," + b);
                } else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                        try { v = JsonParser.parseString(v).getAsString(); } catch (RuntimeException ignored) { }
                    }
                    out.put(name, v);
                }
            }
            pos = next + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- actions ----

    private JsonObject call(String name, Map<String, String> f) {
        switch (name) {
            case "userlogin": {
                JsonObject u = findUser("logid", f.get("logid"));
                if (u == null || !str(u.get("password")).equals(f.getOrDefault("password", ""))) return fail("用户名或密码错误");
                JsonObject data = u.deepCopy();
                data.remove("password");
                return ok("登录成功", data);
            }
            case "userreg": {
                String logid = f.getOrDefault("logid", ""), pwd = f.getOrDefault("password", "");
                if (logid.isEmpty() || pwd.isEmpty()) return fail("手机号和密码不能为空");
                if (findUser("logid", logid) != null) return fail("该手机号已注册");
                JsonObject u = new JsonObject();
                u.addProperty("USERID", String.valueOf(9000 + users.size()));
                u.addProperty("logid", logid);
                u.addProperty("password", pwd);
                u.addProperty("USERNAME", f.getOrDefault("username", logid));
                users.add(u);
                return ok("注册成功", new JsonPrimitive(""));
            }
            case "sendverificationsms":
                if (findUser("logid", f.get("logid")) == null) return fail("该手机号未注册");
                break;
            case "resetpassword": {
                JsonObject u = findUser("logid", f.get("logid"));
                if (u == null) return fail("该手机号未注册");
                u.addProperty("password", f.getOrDefault("newpwd", ""));
                return ok("密码重置成功", new JsonPrimitive(""));
            }
            case "modifypassword": {
                JsonObject u = findUser("USERID", f.get("userid"));
                if (u == null) return fail("用户不存在");
                if (!str(u.get("password")).equals(f.getOrDefault("oldpwd", ""))) return fail("原密码错误");
                u.addProperty("password", f.getOrDefault("newpwd", ""));
                return ok("密码修改成功", new JsonPrimitive(""));
            }
            case "appversion": {
                for (JsonElement r : records(action("appversion")))
                    if (compareVersions(str(field(r.getAsJsonObject(), "VERSION")), f.getOrDefault("version", "")) > 0)
                        return ok("有新版本", r);
                return fail("已是最新版本");
            }
        }
        JsonObject cfg = action(name);
        if (cfg == null) return fail("未知的接口: " + name);
        JsonObject answer;
        if (cfg.has("write")) {
            write(cfg, f);
            answer = ok("操作成功", cfg.has("data") ? cfg.get("data") : new JsonPrimitive(""));
        } else if (cfg.has("delete")) {
            String key = cfg.get("key").getAsString();
            JsonArray target = records(action(cfg.get("delete").getAsString()));
            List<String> keys = Arrays.asList(sent(f, key).split(","));
            int before = target.size();
            for (int i = target.size() - 1; i >= 0; i--)
                if (keys.contains(str(field(target.get(i).getAsJsonObject(), key)))) removed.computeIfAbsent(target, k -> new JsonArray()).add(target.remove(i));
            answer = target.size() < before ? ok("操作成功", new JsonPrimitive("")) : fail("无数据");
        } else if (cfg.has("data")) {
            answer = ok("成功", cfg.get("data"));
        } else {
            JsonObject user = findUser("USERID", sent(f, "userid"));
            if (user != null && user.has("scope"))
                for (Map.Entry<String, JsonElement> e : user.getAsJsonObject("scope").entrySet())
                    if (sent(f, e.getKey()).isEmpty()) send(f, e.getKey(), e.getValue().getAsString());
            List<JsonObject> matches = select(cfg, f);
            boolean list = !cfg.has("list") || cfg.get("list").getAsBoolean();
            if (!list) {
                JsonObject first = matches.isEmpty() ? null : matches.get(0).deepCopy();
                if (first != null && cfg.has("with")) {
                    Map<String, String> g = readAs(f, first);
                    for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("with").entrySet()) first.add(e.getKey(), derive(e.getValue(), cfg, g));
                }
                answer = first == null ? fail("无数据")
                        : ok("成功", cfg.has("field") ? field(first, cfg.get("field").getAsString()) : first);
            } else if (matches.isEmpty() && cfg.has("none")) {
                answer = fail(cfg.get("none").getAsString());
            } else if (cfg.has("group")) {
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonObject r : matches) groups.computeIfAbsent(str(field(r, cfg.get("group").getAsString())), k -> new JsonArray()).add(r);
                answer = ok("成功", GSON.toJsonTree(groups.values()));
            } else {
                answer = ok("成功", GSON.toJsonTree(page(cfg, f, matches)));
                for (String k : new String[]{"count", "Count", "dataCnt"}) answer.addProperty(k, matches.size());
            }
        }
        if (cfg.has("retMsg") && answer.get("retCode").getAsInt() == 0) answer.add("retMsg", cfg.get("retMsg"));
        if (answer.get("data").isJsonArray() && answer.getAsJsonArray("data").isEmpty()) answer.addProperty("retMsg", "");
        if (cfg.has("extra")) for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("extra").entrySet()) answer.add(e.getKey(), derive(e.getValue(), cfg, f));
        return answer;
    }

    /** The records of cfg that match the request, each with cfg's alias fields added. */
    private List<JsonObject> select(JsonObject cfg, Map<String, String> f) {
        JsonObject alias = cfg.has("alias") ? cfg.getAsJsonObject("alias") : new JsonObject();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement e : records(cfg)) {
            if (!e.isJsonObject() || !matches(e.getAsJsonObject(), f, cfg)) continue;
            JsonObject r = e.getAsJsonObject();
            if (alias.size() > 0) {
                r = r.deepCopy();
                for (Map.Entry<String, JsonElement> a : alias.entrySet()) r.add(a.getKey(), field(r, a.getValue().getAsString()));
            }
            matches.add(r);
        }
        return matches;
    }

    /** The page of matches asked for: by page number and size, or the size after the record a cursor names. */
    private static List<JsonObject> page(JsonObject cfg, Map<String, String> f, List<JsonObject> matches) {
        int page = num(f, "page", 0), size = num(f, "pagesize", num(f, "rows", 10));
        Map.Entry<String, JsonElement> c = cfg.has("cursor") ? cfg.getAsJsonObject("cursor").entrySet().iterator().next() : null;
        String at = c == null ? "" : sent(f, c.getKey());
        if (c != null && !at.matches("\\d+")) {
            int from = 0;
            if (!at.isEmpty()) {
                from = matches.size();
                for (int i = 0; i < matches.size(); i++) if (str(field(matches.get(i), c.getValue().getAsString())).equals(at)) from = i + 1;
            }
            return matches.subList(from, Math.min(matches.size(), from + Math.max(size, 1)));
        }
        return page < 1 || size < 1 ? matches
                : matches.subList(Math.min(matches.size(), (page - 1) * size), Math.min(matches.size(), page * size));
    }

    /** An "extra" value with its rule objects ({"sent"}, {"count"}, {"sum"}, {"first"}, {"lookup"}) worked out. */
    private JsonElement derive(JsonElement t, JsonObject cfg, Map<String, String> f) {
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) out.add(derive(e, cfg, f));
            return out;
        }
        if (!t.isJsonObject()) return t;
        JsonObject o = t.getAsJsonObject();
        JsonElement v = rule(o, cfg, f);
        return v != null && o.has("else") && str(v).isEmpty() ? derive(o.get("else"), cfg, f) : v;
    }

    private JsonElement rule(JsonObject o, JsonObject cfg, Map<String, String> f) {
        if (o.has("sent")) {
            List<String> values = new ArrayList<>();
            for (JsonElement n : o.get("sent").isJsonArray() ? o.getAsJsonArray("sent") : List.of(o.get("sent")))
                if (!sent(f, n.getAsString()).isEmpty()) values.add(sent(f, n.getAsString()));
            return new JsonPrimitive(String.join(",", values));
        }
        if (o.has("now")) return new JsonPrimitive(java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        if (o.has("user")) {
            JsonObject user = findUser("USERID", sent(f, "userid"));
            return new JsonPrimitive(user == null ? "" : str(field(user, o.get("user").getAsString())));
        }
        if (o.has("files")) {
            JsonArray out = new JsonArray();
            for (String url : sentFiles(f, o.get("files").getAsString())) {
                JsonObject file = new JsonObject();
                file.addProperty(o.get("field").getAsString(), url);
                out.add(file);
            }
            return out;
        }
        if (o.has("length")) return new JsonPrimitive(String.valueOf(sent(f, o.get("length").getAsString()).isEmpty() ? 0
                : JsonParser.parseString(sent(f, o.get("length").getAsString())).getAsJsonArray().size()));
        if (o.has("rows")) return GSON.toJsonTree(page(action(o.get("rows").getAsString()), f, select(action(o.get("rows").getAsString()), f)));
        if (o.has("count") || o.has("sum")) {
            Map<String, String> g = new LinkedHashMap<>(f);
            if (o.has("count")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("count").entrySet()) {
                send(g, e.getKey(), e.getValue().getAsString());
                if (e.getValue().getAsString().isEmpty()) g.remove(e.getKey());
            }
            List<JsonObject> matches = select(o.has("of") ? action(o.get("of").getAsString()) : cfg, g);
            if (o.has("where")) matches.removeIf(r -> o.getAsJsonObject("where").entrySet().stream()
                    .anyMatch(w -> !str(field(r, w.getKey())).equals(w.getValue().getAsString())));
            if (!o.has("sum")) return new JsonPrimitive(String.valueOf(matches.size()));
            double sum = 0;
            for (JsonObject r : matches) try { sum += Double.parseDouble(str(field(r, o.get("sum").getAsString()))); } catch (NumberFormatException ignored) { }
            return new JsonPrimitive(sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum));
        }
        if (o.has("first")) {
            List<JsonObject> matches = select(cfg, f);
            return new JsonPrimitive(matches.isEmpty() ? "" : str(field(matches.get(0), o.get("first").getAsString())));
        }
        if (o.has("lookup")) {
            Map.Entry<String, JsonElement> w = o.getAsJsonObject("where").entrySet().iterator().next();
            List<String> names = new ArrayList<>();
            for (String part : sent(f, w.getValue().getAsString()).split(",")) {
                List<JsonObject> found = part.isEmpty() ? List.of() : select(action(o.get("lookup").getAsString()), Map.of(w.getKey(), part));
                if (!found.isEmpty()) names.add(str(field(found.get(0), o.get("field").getAsString())));
            }
            return new JsonPrimitive(String.join(",", names));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) out.add(e.getKey(), derive(e.getValue(), cfg, f));
        return out;
    }

    private void write(JsonObject cfg, Map<String, String> f) {
        String targetName = cfg.get("write").getAsString();
        JsonObject target = action(targetName);
        if (target == null) actions.add(targetName, target = new JsonObject());
        if (!target.has("records")) target.add("records", new JsonArray());
        JsonArray set = records(target);
        JsonObject rename = cfg.has("rename") ? cfg.getAsJsonObject("rename") : new JsonObject();
        String key = cfg.has("key") ? cfg.get("key").getAsString() : null;
        JsonObject record = null;
        if (key != null && f.get(key) != null)
            for (JsonElement r : set)
                if (r.isJsonObject() && str(field(r.getAsJsonObject(), key)).equals(f.get(key))) record = r.getAsJsonObject();
        boolean update = record != null;
        if (!update) set.add(record = cfg.has("fill") ? cfg.getAsJsonObject("fill").deepCopy() : new JsonObject());
        Map<String, String> values = new LinkedHashMap<>(f);
        if (cfg.has("set")) for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("set").entrySet()) values.put(e.getKey(), e.getValue().getAsString());
        JsonObject rows = cfg.has("rows") ? cfg.getAsJsonObject("rows") : new JsonObject();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getKey().equals("action") || rows.has(e.getKey()) || update && e.getValue().isEmpty() || takesFile(cfg, e.getKey())) continue;
            record.addProperty(name(set, rename, e.getKey()), e.getValue());
        }
        if (!update && cfg.has("id") && str(field(record, cfg.get("id").getAsString())).isEmpty())
            record.addProperty(cfg.get("id").getAsString(), newId(set, targetName, cfg.get("id").getAsString()));
        Map<String, String> g = new LinkedHashMap<>(f);
        if (cfg.has("with")) for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("with").entrySet()) {
            JsonElement v = e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("join")
                    ? attach(e.getValue().getAsJsonObject(), f, str(field(record, e.getKey()))) : derive(e.getValue(), cfg, g);
            record.add(name(set, rename, e.getKey()), v);
            if (v.isJsonPrimitive()) send(g, e.getKey(), v.getAsString());
        }
        for (Map.Entry<String, JsonElement> e : rows.entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            if (update && sent(f, e.getKey()).isEmpty()) continue;
            JsonArray list = new JsonArray();
            for (JsonElement el : JsonParser.parseString(sent(f, e.getKey()).isEmpty() ? "[]" : sent(f, e.getKey())).getAsJsonArray()) {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, JsonElement> c : el.getAsJsonObject().entrySet()) {
                    JsonElement to = rule.has("rename") ? field(rule.getAsJsonObject("rename"), c.getKey()) : null;
                    row.add(to == null ? c.getKey() : to.getAsString(), c.getValue());
                }
                Map<String, String> h = readAs(Map.of(), row);
                if (rule.has("with")) for (Map.Entry<String, JsonElement> w : rule.getAsJsonObject("with").entrySet()) row.add(w.getKey(), derive(w.getValue(), cfg, h));
                list.add(row);
            }
            if (rule.has("as")) {
                record.add(rule.get("as").getAsString(), list);
                continue;
            }
            String rowKey = rule.get("key").getAsString();
            JsonObject into = action(rule.get("into").getAsString());
            if (!into.has("records")) into.add("records", new JsonArray());
            JsonArray rowSet = records(into);
            for (int i = rowSet.size() - 1; i >= 0; i--)
                if (str(field(rowSet.get(i).getAsJsonObject(), rowKey)).equals(str(field(record, rowKey)))) rowSet.remove(i);
            for (JsonElement row : list) {
                row.getAsJsonObject().add(rowKey, field(record, rowKey));
                rowSet.add(row);
            }
        }
    }

    /** Whether a "files" rule of the write takes the sent field (so it is not kept as sent). */
    private static boolean takesFile(JsonObject cfg, String sentName) {
        if (cfg.has("with")) for (JsonElement r : cfg.getAsJsonObject("with").asMap().values())
            if (r.isJsonObject() && r.getAsJsonObject().has("files") && isFile(sentName, r.getAsJsonObject().get("files").getAsString())) return true;
        return false;
    }

    private static boolean isFile(String sentName, String files) { return sentName.matches("(?i)" + Pattern.quote(files) + "\\d*"); }

    /** The URLs of the files sent as name, name0, name1.. */
    private static List<String> sentFiles(Map<String, String> f, String name) {
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, String> e : f.entrySet())
            if (isFile(e.getKey(), name) && !e.getValue().isEmpty()) urls.addAll(Arrays.asList(e.getValue().split(",")));
        return urls;
    }

    /**
     * A "files" rule with "join": the field's entries "ID,N,1,URL" (old: the record's), less those
     * whose "ID,N" the sent "drop" field names, plus one for each file sent whose name begins with
     * "named" (ID = named + N, N one more than the largest the field held), joined by "join".
     */
    private static JsonElement attach(JsonObject o, Map<String, String> f, String old) {
        String join = o.get("join").getAsString(), named = o.get("named").getAsString();
        List<String> drop = Arrays.asList(sent(f, o.has("drop") ? o.get("drop").getAsString() : "").split(Pattern.quote(join)));
        List<String> entries = new ArrayList<>();
        long n = 0;
        for (String entry : old.isEmpty() ? new String[0] : old.split(Pattern.quote(join))) {
            String[] parts = entry.split(",");
            Matcher m = NUMBERED.matcher(parts[0]);
            if (m.find()) n = Math.max(n, Long.parseLong(m.group(2)));
            if (parts.length < 2 || !drop.contains(parts[0] + "," + parts[1])) entries.add(entry);
        }
        for (String url : sentFiles(f, o.get("files").getAsString()))
            if (URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), StandardCharsets.UTF_8).replaceFirst("^\\d+_", "").startsWith(named))
                entries.add(named + (++n) + "," + n + ",1," + url);
        return new JsonPrimitive(String.join(join, entries));
    }

    /** The request f, also sending the record's own (plain) fields where f lacks them. */
    private static Map<String, String> readAs(Map<String, String> f, JsonObject record) {
        Map<String, String> g = new LinkedHashMap<>(f);
        for (Map.Entry<String, JsonElement> e : record.entrySet())
            if (e.getValue().isJsonPrimitive() && sent(g, e.getKey()).isEmpty()) send(g, e.getKey(), e.getValue().getAsString());
        return g;
    }

    /** The name a written field takes: its rename, else the name the set's records give it (ignoring case). */
    private static String name(JsonArray set, JsonObject rename, String sentName) {
        if (rename.has(sentName)) return rename.get(sentName).getAsString();
        for (JsonElement r : set) for (String existing : r.getAsJsonObject().keySet()) if (existing.equalsIgnoreCase(sentName)) return existing;
        return sentName;
    }

    /**
     * One more than the largest number ending a value of the field, after that value's prefix, and
     * more than any number given before or held by a deleted record, so an ID is not given again.
     */
    private String newId(JsonArray set, String setName, String name) {
        String prefix = "";
        long max = 0;
        List<String> given = new ArrayList<>(List.of(issued.getOrDefault(setName + "/" + name, "")));
        for (JsonElement r : set) given.add(str(field(r.getAsJsonObject(), name)));
        for (JsonElement r : removed.getOrDefault(set, new JsonArray())) given.add(str(field(r.getAsJsonObject(), name)));
        for (String id : given) {
            Matcher m = NUMBERED.matcher(id);
            if (m.find() && Long.parseLong(m.group(2)) >= max) {
                max = Long.parseLong(m.group(2));
                prefix = m.group(1);
            }
        }
        issued.put(setName + "/" + name, prefix + (max + 1));
        return prefix + (max + 1);
    }

    private JsonObject action(String name) {
        if (actions.has(name)) return actions.getAsJsonObject(name);
        for (String k : actions.keySet()) if (k.equalsIgnoreCase(name)) return actions.getAsJsonObject(k);
        return null;
    }

    private JsonArray records(JsonObject cfg) {
        if (cfg == null || !cfg.has("records")) return new JsonArray();
        JsonElement r = cfg.get("records");
        return r.isJsonPrimitive() ? records(action(r.getAsString())) : r.getAsJsonArray();
    }

    private boolean matches(JsonObject record, Map<String, String> f, JsonObject cfg) {
        if (cfg.has("where")) for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("where").entrySet())
            if (!str(field(record, e.getKey())).equalsIgnoreCase(e.getValue().getAsString())) return false;
        JsonObject alias = cfg.has("alias") ? cfg.getAsJsonObject("alias") : new JsonObject();
        JsonObject search = cfg.has("search") ? cfg.getAsJsonObject("search") : new JsonObject();
        for (Map.Entry<String, String> e : f.entrySet()) {
            String k = e.getKey(), want = e.getValue().toLowerCase();
            if (want.isEmpty() && !has(cfg.get("blank"), k) || CONTROL.contains(k.toLowerCase()) || has(cfg.get("ignore"), k) || has(cfg.get("ignore"), k + "=" + want)
                    || cfg.has("cursor") && field(cfg.getAsJsonObject("cursor"), k) != null) continue;
            JsonElement s = field(search, k), a = field(alias, k);
            JsonElement from = cfg.has("from") ? field(cfg.getAsJsonObject("from"), k) : null, to = cfg.has("to") ? field(cfg.getAsJsonObject("to"), k) : null;
            if (from != null || to != null) {
                int c = str(field(record, (from != null ? from : to).getAsString())).compareTo(e.getValue());
                if (from != null ? c < 0 : c > 0) return false;
                continue;
            }
            if (s != null) {
                boolean any = false, found = false;
                for (JsonElement n : s.isJsonArray() ? s.getAsJsonArray() : List.of(s)) {
                    JsonElement v = field(record, n.getAsString());
                    any |= v != null;
                    found |= v != null && str(v).toLowerCase().contains(want);
                }
                if (any && !found) return false;
                continue;
            }
            JsonElement v = field(record, a != null ? a.getAsString() : k);
            if (v == null) continue;
            String have = str(v).toLowerCase();
            if (!have.equals(want) && !(has(areaFields, k) && have.startsWith(want))) return false;
        }
        return true;
    }

    private static boolean has(JsonElement names, String name) {
        if (names != null) for (JsonElement n : names.getAsJsonArray()) if (n.getAsString().equalsIgnoreCase(name)) return true;
        return false;
    }

    private static String sent(Map<String, String> f, String name) {
        for (Map.Entry<String, String> e : f.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return "";
    }

    /** Reads the request as if it sent name = value (in place of any case of name). */
    private static void send(Map<String, String> f, String name, String value) {
        f.keySet().removeIf(k -> k.equalsIgnoreCase(name));
        f.put(name, value);
    }

    private JsonObject findUser(String fieldName, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> d : userDefaults.entrySet()) if (!u.has(d.getKey())) u.add(d.getKey(), d.getValue());
            if (value.equals(str(u.get(fieldName)))) return u;
        }
        return null;
    }

    private static JsonElement field(JsonObject o, String name) {
        if (o.has(name)) return o.get(name);
        for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) return o.get(k);
        return null;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(Map<String, String> f, String name, int dflt) {
        for (Map.Entry<String, String> e : f.entrySet())
            if (e.getKey().equalsIgnoreCase(name)) {
                try { return Integer.parseInt(e.getValue().trim()); } catch (NumberFormatException ignored) { }
            }
        return dflt;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingInt(x[i]) : 0, q = i < y.length ? leadingInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int leadingInt(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s.trim());
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private static JsonObject ok(String msg, JsonElement data) { return answer(0, msg, data); }

    private static JsonObject fail(String msg) { return answer(1, msg, JsonNull.INSTANCE); }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        o.addProperty("retMsg", msg);
        o.add("data", data);
        return o;
    }
}
