/*
 * Stand-in for the DeNovo backend (the real server is not available): a small HTTP server on
 * 127.0.0.1 serving the app's "denovo/" and "denovoInventory/" APIs from an in-memory store seeded
 * from seed.json. Router, request/response plumbing and bearer-token checks live here.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's HTTP APIs from an in-memory Store. The constructor lets each API class register
 * its routes, and serve turns the result of dispatch, or a thrown ApiError, into a response.
 * dispatch runs the first route whose regex and method both match the decoded path. Unless the
 * route is open, it first checks the bearer token, and for paths under /denovoInventory/ also the
 * DenovoToken header. Every handler runs while holding the store's lock, so requests from the four
 * pool threads change the store one at a time.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Handler of one route. Returns a JsonElement (sent as 200 JSON) or a {@link Res}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Error answered as {"message","modelState"} (or a custom body). */
    static class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, String message) {
            this(status, message, null, null);
        }

        ApiError(int status, String message, String field, String fieldMessage) {
            super(message);
            this.status = status;
            body = new JsonObject();
            body.addProperty("message", message);
            JsonObject ms = new JsonObject();
            if (field != null) {
                JsonArray a = new JsonArray();
                a.add(new JsonPrimitive(fieldMessage));
                ms.add(field, a);
            }
            body.add("modelState", ms);
        }

        ApiError(int status, JsonObject body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** A response other than plain 200 JSON. */
    static class Res {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        String location;

        static Res json(int status, JsonElement e) {
            Res r = new Res();
            r.status = status;
            r.body = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res bytes(String contentType, byte[] body) {
            Res r = new Res();
            r.contentType = contentType;
            r.body = body;
            return r;
        }

        static Res html(String html) {
            return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Res redirect(String url) {
            Res r = new Res();
            r.status = 302;
            r.location = url;
            return r;
        }
    }

    /** One request: method, path groups, query/form parameters, body and the authenticated user. */
    static class Req {
        String method;
        String path;
        String[] groups;
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] raw = new byte[0];
        String contentType = "";
        String host;
        JsonObject user;
        HttpExchange ex;

        String g(int i) {
            return groups[i];
        }

        int gi(int i) {
            try {
                return Integer.parseInt(groups[i]);
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found: " + groups[i]);
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qi(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "The request is invalid.", name, "The value '" + v + "' is not valid.");
            }
        }

        JsonObject body() {
            try {
                JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through
            }
            throw new ApiError(400, "The request is invalid.", "body", "A JSON object is required.");
        }

        /** Base URL of this server as the client sees it, ending with '/'. */
        String base() {
            return "http://" + host + "/";
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String regex, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            this.open = open;
            this.handler = handler;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    BackendServer(Store store) {
        this.store = store;
        AuthApi.register(this);
        MerchantApi.register(this);
        TransactionApi.register(this);
        MessageApi.register(this);
        BillingApi.register(this);
        InventoryApi.register(this);
    }

    /** Route needing a valid bearer token; regex is matched against the whole path. */
    void on(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, false, h));
    }

    /** Route open to anyone (login, password recovery, pages opened in a WebView, images). */
    void open(String method, String regex, Handler h) {
        routes.add(new Route(method, regex, true, h));
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(Store.load());
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.server.createContext("/", s::serve);
            s.server.setExecutor(Executors.newFixedThreadPool(4));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = start(port);
        System.out.println("DeNovo backend stand-in: http://127.0.0.1:" + s.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(ex);
        } catch (ApiError e) {
            res = Res.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("message", "An error has occurred.");
            res = Res.json(500, o);
        }
        if (res.location != null) ex.getResponseHeaders().set("Location", res.location);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        boolean noBody = res.body.length == 0;
        ex.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    private Res dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "127.0.0.1:" + port();
        parseParams(ex.getRequestURI().getRawQuery(), r.query);
        r.raw = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct;
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseParams(new String(r.raw, StandardCharsets.UTF_8), r.form);
        }
        String path = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(r.method)) continue;
            r.groups = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.groups[i] = m.group(i);
            Object out;
            synchronized (store) {
                if (!route.open) {
                    authenticate(r, ex, path.toLowerCase().startsWith("/denovoinventory/"));
                }
                out = route.handler.handle(r);
            }
            if (out instanceof Res) return (Res) out;
            return Res.json(200, out == null ? JsonNull.INSTANCE : (JsonElement) out);
        }
        if (pathFound) throw new ApiError(405, "The requested resource does not support http method '" + r.method + "'.");
        throw new ApiError(404, "No HTTP resource was found that matches the request URI '" + path + "'.");
    }

    /** Checks "Authorization: Bearer &lt;token&gt;" (and DenovoToken for the inventory API). */
    private void authenticate(Req r, HttpExchange ex, boolean inventory) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject user = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            user = store.userForToken(auth.substring(7).trim());
        }
        if (user == null) {
            throw new ApiError(401, "Authorization has been denied for this request.");
        }
        if (inventory && !store.inventoryTokenValid(ex.getRequestHeaders().getFirst("DenovoToken"), user)) {
            throw new ApiError(401, "Inventory token is missing or expired.");
        }
        r.user = user;
    }

    private static void parseParams(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- JSON helpers shared by the handler classes ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray map(List<JsonObject> items, java.util.function.Function<JsonObject, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (JsonObject e : items) a.add(f.apply(e));
        return a;
    }

    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return null;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long lng(JsonObject o, String k, long def) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return "true".equalsIgnoreCase(s);
    }

    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** Copies the listed keys of src into a new object (only those present). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) o.add(k, src.get(k));
        return o;
    }

    /** Deep copy of a JSON object. */
    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    static JsonObject result(JsonElement data) {
        return obj("succeeded", true, "data", data == null ? JsonNull.INSTANCE : data);
    }

    /** {"items":[..],"count":n} of one page (Skip/Take) of the given list. */
    static JsonObject page(Req r, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        int skip = Math.max(0, r.qi("Skip") == null ? 0 : r.qi("Skip"));
        int take = r.qi("Take") == null ? 50 : r.qi("Take");
        if (take < 1 || take > 1000) throw new ApiError(400, "The request is invalid.", "Take", "Take must be between 1 and 1000.");
        JsonArray items = new JsonArray();
        for (int i = skip; i < all.size() && i < skip + take; i++) items.add(view.apply(all.get(i)));
        return obj("items", items, "count", all.size());
    }

    /**
     * Sorts by the OrderBy query key (a record field, matched case-insensitively; "date" means
     * dateKey) and Desc; without OrderBy by defaultKey. Numbers compare as numbers.
     */
    static List<JsonObject> sort(Req r, List<JsonObject> list, String dateKey, String defaultKey, boolean defaultDesc) {
        String by = r.q("OrderBy");
        boolean desc = r.q("Desc") != null ? "true".equalsIgnoreCase(r.q("Desc")) : by == null && defaultDesc;
        String key = by == null ? defaultKey : "date".equalsIgnoreCase(by) ? dateKey : by;
        if (key == null) return list;
        String k = key;
        if (!list.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : list.get(0).entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) k = e.getKey();
            }
        }
        String field = k;
        java.util.Comparator<JsonObject> c = (a, b) -> {
            String x = str(a, field), y = str(b, field);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareToIgnoreCase(y);
            }
        };
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    static boolean contains(String value, String search) {
        return search == null || (value != null && value.toLowerCase().contains(search.toLowerCase()));
    }
}
