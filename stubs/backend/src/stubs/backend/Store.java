/*
 * Stand-in for the DeNovo backend: the in-memory store. Collections of JSON records seeded from
 * the class-path resource /stubs/backend/seed.json; seed strings of the form "now", "now-3d",
 * "now-2d+10h-5m" are turned into dates relative to the start time. Also keeps sessions
 * (bearer tokens) and inventory tokens.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.BackendServer.integer;
import static stubs.backend.BackendServer.str;

class Store {

    static final long TOKEN_LIFETIME_S = 1209599;
    static final long INVENTORY_TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private static final Pattern RELATIVE = Pattern.compile("now((?:[+-]\\d+[dhm])*)");
    private static final Pattern PART = Pattern.compile("([+-])(\\d+)([dhm])");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    private final Map<String, Object[]> sessions = new HashMap<>();          // token -> {userId, expiryMs}
    private final Map<String, Object[]> inventoryTokens = new HashMap<>();   // token -> {userId, expiryMs}
    final long startMs = System.currentTimeMillis();

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Store s = new Store();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;   // e.g. the "_about" note
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    items.add(s.resolve(x).getAsJsonObject());
                }
                s.data.put(e.getKey(), items);
            }
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces relative date strings ("now-2d+3h") with formatted dates, recursively. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> x : o.entrySet()) x.setValue(resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                long t = startMs;
                Matcher p = PART.matcher(m.group(1));
                while (p.find()) {
                    long n = Long.parseLong(p.group(2)) * ("-".equals(p.group(1)) ? -1 : 1);
                    t += n * ("d".equals(p.group(3)) ? 86400000L : "h".equals(p.group(3)) ? 3600000L : 60000L);
                }
                return new JsonPrimitive(fmt(new Date(t)));
            }
        }
        return e;
    }

    // ---- collections ----

    List<JsonObject> all(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject find(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name)) if (p.test(o)) return o;
        return null;
    }

    JsonObject byId(String name, Object id) {
        if (id == null) return null;
        String s = String.valueOf(id);
        return find(name, o -> s.equals(idOf(o)));
    }

    /** The record or a 404 error with the app's error shape. */
    JsonObject get(String name, Object id) {
        JsonObject o = byId(name, id);
        if (o == null) throw new BackendServer.ApiError(404, "The " + name + " record " + id + " was not found.");
        return o;
    }

    static String idOf(JsonObject o) {
        Integer i = integer(o, "id");
        return i == null ? str(o, "id") : String.valueOf(i);
    }

    int nextId(String name) {
        int max = 0;
        for (JsonObject o : all(name)) {
            Integer i = integer(o, "id");
            if (i != null && i > max) max = i;
        }
        return max + 1;
    }

    JsonObject insert(String name, JsonObject o) {
        o.addProperty("id", nextId(name));
        all(name).add(o);
        return o;
    }

    boolean remove(String name, Object id) {
        JsonObject o = byId(name, id);
        return o != null && all(name).remove(o);
    }

    // ---- users and sessions ----

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        return find("users", u -> login.equalsIgnoreCase(str(u, "login")) || login.equalsIgnoreCase(str(u, "email")));
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String openSession(JsonObject user) {
        String token = randomToken(24);
        sessions.put(token, new Object[]{integer(user, "id"), System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000});
        return token;
    }

    JsonObject userForToken(String token) {
        Object[] s = sessions.get(token);
        if (s == null || (Long) s[1] < System.currentTimeMillis()) return null;
        return byId("users", s[0]);
    }

    /** Drops every session of the user (after a password change). */
    void closeSessions(JsonObject user) {
        Integer id = integer(user, "id");
        sessions.values().removeIf(s -> s[0].equals(id));
        inventoryTokens.values().removeIf(s -> s[0].equals(id));
    }

    String openInventoryToken(JsonObject user, long expiryMs) {
        String token = randomToken(16);
        inventoryTokens.put(token, new Object[]{integer(user, "id"), expiryMs});
        return token;
    }

    boolean inventoryTokenValid(String token, JsonObject user) {
        Object[] s = token == null ? null : inventoryTokens.get(token.trim());
        return s != null && s[0].equals(integer(user, "id")) && (Long) s[1] >= System.currentTimeMillis();
    }

    // ---- what a user may see ----

    /** Ids of the merchants the user may see: own merchant, own company, or all (service roles). */
    Set<Integer> merchantIds(JsonObject user) {
        Set<Integer> ids = new TreeSet<>();
        String role = str(user, "role");
        for (JsonObject m : all("merchants")) {
            boolean visible;
            if ("Merchant".equals(role)) visible = integer(m, "id").equals(integer(user, "merchantId"));
            else if ("Manager".equals(role)) visible = integer(m, "companyId").equals(integer(user, "companyId"));
            else visible = true;
            if (visible) ids.add(integer(m, "id"));
        }
        return ids;
    }

    boolean canSeeMerchant(JsonObject user, Integer merchantId) {
        return merchantId != null && merchantIds(user).contains(merchantId);
    }

    /** The merchant record, or 404 when missing or outside the user's scope. */
    JsonObject merchantFor(JsonObject user, Object id) {
        JsonObject m = byId("merchants", id);
        if (m == null || !canSeeMerchant(user, integer(m, "id"))) {
            throw new BackendServer.ApiError(404, "Merchant " + id + " was not found.");
        }
        return m;
    }

    JsonObject terminalByTpn(JsonObject user, String tpn) {
        JsonObject t = find("terminals", x -> tpn != null && tpn.equalsIgnoreCase(str(x, "tpn")));
        if (t == null || !canSeeMerchant(user, integer(t, "merchantId"))) {
            throw new BackendServer.ApiError(404, "Terminal " + tpn + " was not found.");
        }
        return t;
    }

    // ---- dates ----

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(d);
    }

    static String now() {
        return fmt(new Date());
    }

    /** Parses "yyyy-MM-ddTHH:mm:ss" (anything after the seconds, e.g. ".000Z", is ignored). */
    static Date parse(String s) {
        if (s == null || s.length() < 10) return null;
        try {
            String d = s.length() >= 19 ? s.substring(0, 19) : s.substring(0, 10) + "T00:00:00";
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(d);
        } catch (ParseException e) {
            return null;
        }
    }
}
