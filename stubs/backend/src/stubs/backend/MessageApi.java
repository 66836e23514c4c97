/*
 * Stand-in for the DeNovo backend: call-me messages with comments, call-me reasons, polls with
 * their answers, and loyalty accounts.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;
import java.util.Set;

import static stubs.backend.BackendServer.*;

final class MessageApi {

    private MessageApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- call-me messages ----
        s.on("GET", "/denovo/api/messages", r -> {
            Set<String> tpns = visibleTpns(st, r.user);
            Integer filterId = r.qi("filterId");
            Date day = Store.parse(r.q("date"));
            List<JsonObject> found = st.where("messages", m -> tpns.contains(str(m, "tpn"))
                    && (filterId == null || filterId.equals(integer(m, "id")))
                    && (day == null || String.valueOf(str(m, "date")).startsWith(Store.fmt(day).substring(0, 10)))
                    && contains(str(m, "sn"), r.q("sn")) && contains(str(m, "tpn"), r.q("tpn"))
                    && contains(str(m, "reason"), r.q("reason"))
                    && (r.q("status") == null || r.q("status").equalsIgnoreCase(str(m, "status"))));
            return page(r, sort(r, found, "date", "date", true), m -> messageView(m, r.user, false));
        });
        s.on("GET", "/denovo/api/messages/callme/reason", r -> {
            JsonObject o = new JsonObject();
            for (JsonObject x : st.all("callMeReasons")) o.addProperty(String.valueOf(integer(x, "id")), str(x, "name"));
            return o;
        });
        s.on("GET", "/denovo/api/messages/([0-9]+)", r -> messageView(messageFor(st, r, r.gi(1)), r.user, true));
        s.on("POST", "/denovo/api/messages/callme/add", r -> {
            MerchantApi.deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject t = st.terminalByTpn(r.user, str(b, "tpn"));
            MerchantApi.requireService(t, "CallMe");
            String reason = MerchantApi.required(b, "reason", "The reason is required.");
            JsonObject byKey = st.byId("callMeReasons", reason);
            if (byKey != null) reason = str(byKey, "name");
            JsonObject m = st.insert("messages", obj("tpn", str(t, "tpn"), "sn", str(t, "serialNumber"), "status", "New",
                    "reason", reason, "date", Store.now(), "apps", new JsonArray(), "comments", new JsonArray()));
            JsonArray events = new JsonArray();
            events.add(obj("id", 1, "appName", "DeNovo", "date", Store.now(), "text", "Call me requested by " + str(r.user, "login")));
            m.add("events", events);
            String comment = str(b, "comment");
            if (comment != null && !comment.trim().isEmpty()) addComment(st, m, r.user, comment);
            return obj("id", integer(m, "id"), "tpn", str(m, "tpn"), "reason", reason, "comment", comment);
        });
        s.on("POST", "/denovo/api/messages/comment/add", r -> {
            MerchantApi.deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject m = messageFor(st, r, integer(child(b, "callMe"), "id"));
            addComment(st, m, r.user, MerchantApi.required(b, "comment", "The comment is required."));
            return ok();
        });
        s.on("PUT", "/denovo/api/messages/comment/edit", r -> {
            MerchantApi.deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject c = ownComment(st, r, integer(b, "id"));
            c.addProperty("comment", MerchantApi.required(b, "comment", "The comment is required."));
            c.addProperty("date", Store.now());
            return ok();
        });
        s.on("DELETE", "/denovo/api/messages/comment/delete/([0-9]+)", r -> {
            MerchantApi.deny(r, "Customer Service");
            JsonObject c = ownComment(st, r, r.gi(1));
            for (JsonObject m : st.all("messages")) {
                JsonArray kept = new JsonArray();
                for (JsonObject x : list(m, "comments")) if (x != c) kept.add(x);
                m.add("comments", kept);
            }
            return ok();
        });

        // ---- polls ----
        s.on("GET", "/denovo/api/polls", r -> {
            JsonObject m = st.merchantFor(r.user, r.qi("merchantId"));
            boolean lastWeek = "true".equalsIgnoreCase(r.q("lastWeek"));
            Date since = new Date(System.currentTimeMillis() - 7 * 86400000L);
            JsonArray a = new JsonArray();
            for (JsonObject p : st.where("polls", p -> integer(m, "id").equals(integer(p, "merchantId")))) {
                List<JsonObject> responses = st.where("pollResponses", x -> integer(p, "id").equals(integer(x, "pollId"))
                        && (!lastWeek || !Store.parse(str(x, "request")).before(since)));
                JsonObject v = pick(p, "id", "title", "question", "type", "typeQuestion");
                v.add("liteResponse", liteResponse(responses));
                a.add(v);
            }
            return result(a);
        });
        s.on("GET", "/denovo/api/polls/getResponses", r -> {
            Integer pollId = r.qi("pollid");
            JsonObject poll = pollId == null ? null : st.byId("polls", pollId);
            if (poll == null || !st.canSeeMerchant(r.user, integer(poll, "merchantId"))) throw new ApiError(404, "Poll was not found.");
            String status = r.q("status") == null ? null
                    : r.q("status").equalsIgnoreCase("Cancel") || r.q("status").equals("1") ? "Cancel" : "Rate";
            List<JsonObject> found = st.where("pollResponses", x -> pollId.equals(integer(x, "pollId"))
                    && (status == null || status.equals(str(x, "status"))));
            return page(r, sort(r, found, "request", "request", true), x -> responseView(poll, x));
        });

        // ---- loyalty ----
        s.on("GET", "/denovo/api/loyalty", r -> {
            Set<String> tpns = visibleTpns(st, r.user);
            List<JsonObject> found = st.where("loyalty", l -> tpns.contains(str(l, "tpn"))
                    && contains(str(l, "tpn"), r.q("tpn")) && contains(str(l, "phone"), r.q("phone")));
            return page(r, sort(r, found, "date", "date", true), l -> {
                JsonObject v = copy(l);
                v.remove("id");
                return v;
            });
        });
        s.on("GET", "/denovo/api/loyalty/account/phone=([^/]*)/tpn=([^/]*)", r -> {
            Set<String> tpns = visibleTpns(st, r.user);
            String phone = r.g(1), tpn = r.g(2);
            JsonArray a = new JsonArray();
            for (JsonObject l : st.where("loyalty", l -> tpns.contains(str(l, "tpn")) && tpn.equalsIgnoreCase(str(l, "tpn"))
                    && phone.equals(str(l, "phone")))) {
                for (JsonObject acc : list(l, "accounts")) a.add(acc);
            }
            return a;
        });
    }

    /** The loyalty accounts of one terminal (a terminal's "loyaltyList" in the merchant details). */
    static JsonArray loyaltyOf(Store st, String tpn) {
        JsonArray a = new JsonArray();
        for (JsonObject l : st.where("loyalty", l -> String.valueOf(tpn).equals(str(l, "tpn")))) a.add(l);
        return a;
    }

    static Set<String> visibleTpns(Store st, JsonObject user) {
        Set<Integer> merchants = st.merchantIds(user);
        Set<String> tpns = new java.util.TreeSet<>();
        for (JsonObject t : st.all("terminals")) if (merchants.contains(integer(t, "merchantId"))) tpns.add(str(t, "tpn"));
        return tpns;
    }

    private static JsonObject messageFor(Store st, Req r, Integer id) {
        JsonObject m = st.byId("messages", id);
        if (m == null || !visibleTpns(st, r.user).contains(str(m, "tpn"))) throw new ApiError(404, "Message " + id + " was not found.");
        return m;
    }

    private static JsonObject messageView(JsonObject m, JsonObject user, boolean full) {
        JsonObject v = pick(m, "id", "tpn", "sn", "status", "reason", "date");
        JsonArray comments = new JsonArray();
        for (JsonObject c : list(m, "comments")) {
            JsonObject cv = pick(c, "id", "comment", "userName", "date");
            cv.addProperty("canEdit", integer(user, "id").equals(integer(c, "userId")) && !"Customer Service".equals(str(user, "role")));
            comments.add(cv);
        }
        v.add("comments", comments);
        if (full) {
            v.add("apps", m.get("apps") == null ? new JsonArray() : m.get("apps"));
            v.add("events", m.get("events") == null ? new JsonArray() : m.get("events"));
        }
        return v;
    }

    private static void addComment(Store st, JsonObject m, JsonObject user, String text) {
        int max = 0;
        for (JsonObject x : st.all("messages")) {
            for (JsonObject c : list(x, "comments")) max = Math.max(max, integer(c, "id"));
        }
        JsonArray comments = m.get("comments") == null ? new JsonArray() : m.getAsJsonArray("comments");
        comments.add(obj("id", max + 1, "userId", integer(user, "id"), "comment", text, "userName", str(user, "login"), "date", Store.now()));
        m.add("comments", comments);
    }

    private static JsonObject ownComment(Store st, Req r, Integer id) {
        Set<String> tpns = visibleTpns(st, r.user);
        for (JsonObject m : st.all("messages")) {
            if (!tpns.contains(str(m, "tpn"))) continue;
            for (JsonObject c : list(m, "comments")) {
                if (id != null && id.equals(integer(c, "id"))) {
                    if (!integer(r.user, "id").equals(integer(c, "userId"))) throw new ApiError(403, "Only the author may change a comment.");
                    return c;
                }
            }
        }
        throw new ApiError(404, "Comment " + id + " was not found.");
    }

    /** Vote counts by answer key ("1".."5" stars, "0"/"1" no/yes), ratings and questions asked. */
    private static JsonObject liteResponse(List<JsonObject> responses) {
        JsonObject votes = new JsonObject();
        int ratings = 0;
        for (JsonObject x : responses) {
            if (!"Rate".equals(str(x, "status"))) continue;
            ratings++;
            String key = str(x, "vote");
            votes.addProperty(key, (votes.has(key) ? votes.get(key).getAsInt() : 0) + 1);
        }
        return obj("status", "Rate", "votes", votes, "ratings", ratings, "questions", responses.size());
    }

    private static JsonObject responseView(JsonObject poll, JsonObject x) {
        String vote = str(x, "vote");
        String answer = !"Rate".equals(str(x, "status")) ? "No answer"
                : "Boolean".equals(str(poll, "type")) ? ("1".equals(vote) ? "Yes" : "No") : "Text".equals(str(poll, "type")) ? vote : vote + " of 5";
        JsonObject votes = new JsonObject();
        if (vote != null) votes.addProperty(vote, 1);
        JsonObject v = obj("id", integer(x, "id"), "status", str(x, "status"), "votes", votes,
                "ratings", vote == null ? 0 : 1, "questions", 1, "request", answer, "date", str(x, "request"));
        if (child(x, "contact") != null) v.add("contact", child(x, "contact"));
        return v;
    }
}
