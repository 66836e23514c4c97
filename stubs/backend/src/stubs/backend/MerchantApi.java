/*
 * Stand-in for the DeNovo backend: merchants, contacts, locations, terminals (parameters,
 * managed services, description, supply orders), merchant summary, Rewardy and SPIN proxy routes.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.BackendServer.*;

final class MerchantApi {

    private MerchantApi() {
    }

    static final String[] CONTACT_KEYS = {"email", "phoneNumber", "cellPhoneNumber", "firstName", "lastName", "role"};
    static final String[] ADDRESS_KEYS = {"firstName", "lastName", "companyName", "firstAddress", "secondAddress",
            "city", "countryId", "state", "postalCode", "phone", "email"};

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- merchants ----
        s.on("GET", "/denovo/api/merchants", r -> {
            List<JsonObject> found = st.where("merchants", m -> st.canSeeMerchant(r.user, integer(m, "id"))
                    && !"4".equals(str(m, "status"))
                    && contains(str(m, "name"), r.q("merchantName"))
                    && contains(str(company(st, m), "name"), r.q("companyName")));
            return page(r, sort(r, found, "created", "name", false), m -> merchantBrief(st, m));
        });
        s.on("GET", "/denovo/api/merchants/summary2", r -> {
            JsonObject m = st.merchantFor(r.user, r.qi("id"));
            int rewards = 0, totals = 0;
            for (JsonObject l : loyaltiesOf(st, m)) {
                rewards += lng(l, "rewards", 0);
                totals += lng(l, "total", 0);
            }
            int unpaid = st.where("invoices", i -> integer(m, "id").equals(integer(i, "merchantId"))
                    && str(i, "paymentDate") == null).size();
            return obj("succeeded", true, "data", obj("loyaltyRewards", rewards, "loyaltyTotals", totals,
                    "paidCount", unpaid, "merchant", merchantFull(st, m)));
        });
        s.on("GET", "/denovo/api/merchants/([0-9]+)", r -> merchantFull(st, st.merchantFor(r.user, r.gi(1))));
        s.on("POST", "/denovo/api/merchants/create", r -> {
            deny(r, "Customer Service", "Merchant");
            JsonObject b = r.body();
            String name = required(b, "name", "The merchant name is required.");
            Integer companyId = integer(child(b, "company"), "id");
            if (companyId == null || !"Technical Service".equals(str(r.user, "role"))) companyId = integer(r.user, "companyId");
            if (companyId == null || st.byId("companies", companyId) == null) {
                throw new ApiError(400, "The request is invalid.", "company", "A company is required.");
            }
            String status = str(b, "status") == null ? "0" : str(b, "status");
            JsonObject m = st.insert("merchants", obj("name", name, "status", status, "companyId", companyId, "created", Store.now()));
            for (JsonObject c : list(b, "contacts")) saveContact(st, c, integer(m, "id"), true);
            for (JsonObject l : list(b, "locations")) {
                l.add("merchant", obj("id", integer(m, "id")));
                saveLocation(st, r, l, true);
            }
            for (JsonObject u : list(b, "users")) {
                JsonObject user = st.byId("users", integer(u, "userId"));
                if (user != null && user.get("merchantId") == null) user.addProperty("merchantId", integer(m, "id"));
            }
            return result(pick(m, "id", "name", "status"));
        });
        s.on("PUT", "/denovo/api/merchants/update", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject m = st.merchantFor(r.user, integer(b, "id"));
            m.addProperty("name", required(b, "name", "The merchant name is required."));
            if (str(b, "status") != null) m.addProperty("status", str(b, "status"));
            return ok();
        });
        s.on("POST", "/denovo/api/merchants/updateStatus", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject m = st.merchantFor(r.user, integer(b, "id"));
            String status = str(b, "status");
            if (status == null || !status.matches("[0-4]")) throw new ApiError(400, "The request is invalid.", "status", "Unknown status.");
            m.addProperty("status", status);
            return ok();
        });
        s.on("POST", "/denovo/api/Rewardy/Send", r -> {
            JsonObject b = r.body();
            required(b, "businessName", "The business name is required.");
            String email = required(b, "email", "The e-mail is required.");
            if (!email.contains("@")) throw new ApiError(400, "The request is invalid.", "email", "The e-mail is not valid.");
            JsonObject req = copy(b);
            req.addProperty("userId", integer(r.user, "id"));
            req.addProperty("merchantId", integer(r.user, "merchantId"));
            req.addProperty("date", Store.now());
            st.insert("rewardyRequests", req);
            return new JsonPrimitive(true);
        });

        // ---- contacts ----
        s.on("GET", "/denovo/api/contacts/([0-9]+)", r -> {
            if (r.q("scopeId") == null && r.q("type") == null) {
                return contactView(contactFor(st, r, r.gi(1)));
            }
            // the app sends path = contact id, scopeId = merchant id (see MerchantsRepository.getContact); a scopeId naming a contact of the path's merchant is taken too
            JsonObject c = st.byId("contacts", r.qi("scopeId"));
            if (c == null || !String.valueOf(r.gi(1)).equals(str(c, "scopeId"))) c = st.byId("contacts", r.gi(1));
            // type User (0), from Settings "Manage user details": path = user id, scopeId = merchant id
            JsonObject own = st.find("contacts", x -> "0".equals(r.q("type")) && String.valueOf(r.gi(1)).equals(str(x, "userId"))
                    && String.valueOf(r.qi("scopeId")).equals(str(x, "scopeId")));
            if (own != null) c = own;
            if (c == null || !st.canSeeMerchant(r.user, integer(c, "scopeId"))) throw new ApiError(404, "Contact was not found.");
            return result(contactView(c));
        });
        s.on("POST", "/denovo/api/contacts/create", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            Integer merchantId = integer(b, "scopeId");
            st.merchantFor(r.user, merchantId);
            return result(new JsonPrimitive(integer(saveContact(st, b, merchantId, true), "id")));
        });
        s.on("PUT", "/denovo/api/contacts/update", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject c = contactFor(st, r, integer(b, "id"));
            saveContact(st, b, integer(c, "scopeId"), false);
            return ok();
        });
        s.on("POST", "/denovo/api/contacts/remove", r -> {
            deny(r, "Customer Service");
            JsonObject c = contactFor(st, r, integer(r.body(), "id"));
            st.all("contacts").remove(c);
            return ok();
        });

        // ---- locations ----
        s.on("GET", "/denovo/api/locations", r -> {
            List<JsonObject> found = st.where("locations", l -> {
                JsonObject m = st.byId("merchants", integer(l, "merchantId"));
                return m != null && st.canSeeMerchant(r.user, integer(m, "id"))
                        && contains(str(l, "name"), r.q("locationName"))
                        && contains(str(m, "name"), r.q("merchantName"))
                        && contains(str(company(st, m), "name"), r.q("companyName"));
            });
            return page(r, sort(r, found, "id", "name", false), l -> locationView(st, l, true));
        });
        s.on("GET", "/denovo/api/locations/([0-9]+)", r -> locationView(st, locationFor(st, r, r.gi(1)), true));
        s.on("POST", "/denovo/api/locations/create", r -> {
            deny(r, "Customer Service");
            return result(new JsonPrimitive(integer(saveLocation(st, r, r.body(), true), "id")));
        });
        s.on("PUT", "/denovo/api/locations/update", r -> {
            deny(r, "Customer Service");
            saveLocation(st, r, r.body(), false);
            return ok();
        });

        // ---- terminals ----
        s.on("GET", "/denovo/api/terminals", r -> {
            List<JsonObject> found = st.where("terminals", t -> {
                JsonObject m = st.byId("merchants", integer(t, "merchantId"));
                return m != null && st.canSeeMerchant(r.user, integer(m, "id"))
                        && contains(str(t, "tpn"), r.q("tpn"))
                        && contains(str(m, "name"), r.q("merchantName"))
                        && contains(str(company(st, m), "name"), r.q("companyName"));
            });
            return page(r, sort(r, found, "id", "tpn", false), t -> terminalView(st, t));
        });
        s.on("GET", "/denovo/api/terminals/merchanttpndesc", r -> {
            JsonObject m = st.merchantFor(r.user, r.qi("merchantId"));
            JsonArray a = new JsonArray();
            for (JsonObject t : st.where("terminals", t -> integer(m, "id").equals(integer(t, "merchantId")))) {
                a.add(pick(t, "id", "tpn", "description", "serialNumber", "status", "serviceStateList"));
            }
            return a;
        });
        s.on("GET", "/denovo/api/terminals/getParametersByTpn", r -> {
            JsonObject t = st.terminalByTpn(r.user, r.q("tpn"));
            return obj("id", integer(t, "id"), "tpn", str(t, "tpn"), "parameters", parameters(t), "appConfig", t.get("appConfigs"));
        });
        s.on("POST", "/denovo/api/terminals/updateParameters", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject t = st.terminalByTpn(r.user, str(b, "tpn"));
            List<JsonObject> items = list(b, "items");
            for (JsonObject item : items) {   // validate all first, then apply
                JsonObject p = parameter(t, item);
                String shown = str(item, "value") == null ? "" : str(item, "value");
                JsonObject choices = child(p, "possibleValues");
                // the app sends a drop-down's shown text (EditParameterListPresenter): check the key it stands for
                String v = choices == null ? shown : choices.entrySet().stream()
                        .filter(e -> shown.equals(e.getValue().getAsString())).map(e -> e.getKey()).findFirst().orElse(shown);
                Integer min = integer(p, "minLength"), max = integer(p, "maxLength");
                if ((integer(p, "required") != null && integer(p, "required") == 1 && v.isEmpty())
                        || (min != null && !v.isEmpty() && v.length() < min) || (max != null && max > 0 && v.length() > max)) {
                    throw new ApiError(400, "The request is invalid.", str(p, "name"), "The value of " + str(p, "name") + " is not valid.");
                }
                JsonObject possible = child(p, "possibleValues");
                // the app sends a drop-down's shown text (EditParameterListPresenter), so a key or a shown value fits
                if (possible != null && possible.entrySet().size() > 0 && !v.isEmpty() && !possible.has(v)
                        && !possible.entrySet().stream().anyMatch(e -> v.equals(e.getValue().getAsString()))) {
                    throw new ApiError(400, "The request is invalid.", str(p, "name"), "The value of " + str(p, "name") + " is not one of the possible values.");
                }
            }
            for (JsonObject item : items) parameter(t, item).addProperty("value", str(item, "value") == null ? "" : str(item, "value"));
            if (!items.isEmpty()) t.addProperty("needUpdate", true);
            return ok();
        });
        s.on("PUT", "/denovo/api/terminals/updateDescription", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject t = st.terminalByTpn(r.user, str(b, "tpn"));
            String d = str(b, "description");
            if (d != null && d.length() > 100) throw new ApiError(400, "The request is invalid.", "description", "The description is too long.");
            t.addProperty("description", d == null ? "" : d);
            return obj("code", 200);
        });
        s.on("GET", "/denovo/api/terminals/([^/]+)", r -> terminalView(st, st.terminalByTpn(r.user, r.g(1))));

        // ---- supply orders ----
        s.on("GET", "/denovo/api/SupplyOrder", r -> {
            JsonObject t = st.terminalByTpn(r.user, r.q("tpn"));
            requireService(t, "Supply_Ordering");
            JsonArray items = new JsonArray();
            for (JsonObject x : st.all("supplies")) items.add(new JsonPrimitive(str(x, "name")));
            return obj("soMenu", obj("items", items.size(), "soItem", items));
        });
        s.on("POST", "/denovo/api/SupplyOrder", r -> {
            deny(r, "Customer Service");
            JsonObject b = r.body();
            JsonObject t = st.terminalByTpn(r.user, str(child(b, "orders"), "tpn"));
            requireService(t, "Supply_Ordering");
            List<JsonObject> items = list(b, "soItems");
            if (items.isEmpty()) throw new ApiError(400, "The request is invalid.", "soItems", "Nothing to order.");
            for (JsonObject i : items) {
                Integer qty = integer(i, "qty");
                if (qty == null || qty < 1 || st.find("supplies", x -> String.valueOf(str(x, "name")).equals(str(i, "item"))) == null) {
                    throw new ApiError(400, "The request is invalid.", "soItems", "Unknown item or quantity: " + str(i, "item"));
                }
            }
            JsonObject order = st.insert("supplyOrders", obj("tpn", str(t, "tpn"), "date", Store.now(),
                    "userId", integer(r.user, "id"), "items", b.get("soItems")));
            return new JsonPrimitive(integer(order, "id"));
        });

        // ---- SPIN proxy routes ----
        s.on("GET", "/denovo/api/spin/GetRoutes", r -> {
            JsonObject t = st.terminalByTpn(r.user, r.q("tpn"));
            JsonArray a = new JsonArray();
            for (JsonObject route : routesOf(st, t)) {
                JsonObject v = copy(route);
                v.remove("tpn");
                if (str(v, "host") == null) {
                    // the proxy runs beside this stand-in: same host name as the client used here
                    v.addProperty("host", r.host.replaceAll(":[0-9]+$", ""));
                }
                v.addProperty("terminalId", integer(t, "id"));
                v.add("terminal", pick(t, "id", "tpn", "description", "serialNumber"));
                a.add(v);
            }
            return a;
        });
        s.on("GET", "/denovo/api/spin/GetKeys", r -> {
            JsonObject t = st.terminalByTpn(r.user, r.q("tpn"));
            JsonArray a = new JsonArray();
            for (JsonObject route : routesOf(st, t)) {
                JsonObject key = child(child(route, "cashBox"), "vendorAuthKey");
                if (key != null) a.add(key);
            }
            return a;
        });
    }

    // ---- helpers ----

    static void deny(Req r, String... roles) {
        for (String role : roles) {
            if (role.equals(str(r.user, "role"))) throw new ApiError(403, "This action is not allowed for the role " + role + ".");
        }
    }

    static String required(JsonObject b, String key, String message) {
        String v = str(b, key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "The request is invalid.", key, message);
        return v.trim();
    }

    static JsonObject company(Store st, JsonObject m) {
        return st.byId("companies", integer(m, "companyId"));
    }

    static JsonObject merchantBrief(Store st, JsonObject m) {
        JsonObject c = company(st, m);
        return obj("id", integer(m, "id"), "name", str(m, "name"), "status", str(m, "status"),
                "company", c == null ? null : pick(c, "id", "name"));
    }

    static JsonObject merchantFull(Store st, JsonObject m) {
        JsonObject v = merchantBrief(st, m);
        Integer id = integer(m, "id");
        JsonArray locations = new JsonArray(), terminals = new JsonArray(), map = new JsonArray(),
                contacts = new JsonArray(), users = new JsonArray();
        for (JsonObject l : st.where("locations", l -> id.equals(integer(l, "merchantId")))) locations.add(locationView(st, l, false));
        for (JsonObject t : st.where("terminals", t -> id.equals(integer(t, "merchantId")))) {
            JsonObject tv = pick(t, "id", "tpn", "description", "serialNumber", "status", "needUpdate", "serviceStateList");
            tv.addProperty("bindingStatus", str(t, "bindingStatus") == null ? "0" : str(t, "bindingStatus"));
            tv.add("loyaltyList", MessageApi.loyaltyOf(st, str(t, "tpn")));
            terminals.add(tv);
            if (integer(t, "locationId") != null) map.add(obj("locationId", integer(t, "locationId"), "terminalId", integer(t, "id")));
        }
        for (JsonObject c : st.where("contacts", c -> id.equals(integer(c, "scopeId")))) contacts.add(contactView(c));
        for (JsonObject u : st.where("users", u -> id.equals(integer(u, "merchantId")))) {
            users.add(obj("userId", integer(u, "id"), "loginName", str(u, "login"), "fullName", str(u, "fullName"),
                    "email", str(u, "email"), "phone", str(u, "phone"), "cellPhone", str(u, "cellPhone")));
        }
        v.add("locations", locations);
        v.add("terminals", terminals);
        v.add("terminalLocationMap", map);
        v.add("contacts", contacts);
        v.add("users", users);
        return v;
    }

    static JsonObject contactView(JsonObject c) {
        JsonObject v = copy(c);
        v.addProperty("contactType", str(c, "contactType") == null ? "1" : str(c, "contactType"));
        v.addProperty("scopeType", "3");
        return v;
    }

    private static JsonObject contactFor(Store st, Req r, Integer id) {
        JsonObject c = st.byId("contacts", id);
        if (c == null || !st.canSeeMerchant(r.user, integer(c, "scopeId"))) throw new ApiError(404, "Contact " + id + " was not found.");
        return c;
    }

    /** Creates or updates a contact of the merchant from a ContactEntity body. */
    static JsonObject saveContact(Store st, JsonObject b, Integer merchantId, boolean create) {
        String email = str(b, "email");
        if ((str(b, "firstName") == null || str(b, "firstName").trim().isEmpty())
                && (str(b, "lastName") == null || str(b, "lastName").trim().isEmpty())) {
            throw new ApiError(400, "The request is invalid.", "firstName", "The contact name is required.");
        }
        if (email != null && !email.isEmpty() && !email.contains("@")) {
            throw new ApiError(400, "The request is invalid.", "email", "The e-mail is not valid.");
        }
        JsonObject c = create ? new JsonObject() : st.get("contacts", integer(b, "id"));
        for (String k : CONTACT_KEYS) {
            if (b.has(k)) c.add(k, b.get(k));
        }
        c.addProperty("contactType", str(b, "contactType") == null ? "1" : str(b, "contactType"));
        c.addProperty("scopeId", merchantId);
        c.addProperty("scopeType", "3");
        JsonArray subs = new JsonArray();
        for (JsonObject sub : list(b, "subscriptions")) {
            if (str(sub, "messageType") == null) continue;
            subs.add(pick(sub, "messageType", "byEmail", "bySMS", "byPushNotification"));
        }
        if (create || b.has("subscriptions")) c.add("subscriptions", subs);
        if (create) st.insert("contacts", c);
        return c;
    }

    static JsonObject locationFor(Store st, Req r, Integer id) {
        JsonObject l = st.byId("locations", id);
        if (l == null || !st.canSeeMerchant(r.user, integer(l, "merchantId"))) throw new ApiError(404, "Location " + id + " was not found.");
        return l;
    }

    static JsonObject locationView(Store st, JsonObject l, boolean withRelations) {
        JsonObject v = pick(l, "id", "name", "isPrimary", "addressPriority", "billingAddress", "shippingAddress");
        if (!v.has("addressPriority")) v.addProperty("addressPriority", "0");
        if (withRelations) {
            JsonObject m = st.byId("merchants", integer(l, "merchantId"));
            if (m != null) v.add("merchant", merchantBrief(st, m));
            JsonArray terminals = new JsonArray();
            for (JsonObject t : st.where("terminals", t -> integer(l, "id").equals(integer(t, "locationId")))) {
                terminals.add(pick(t, "id", "tpn", "description", "serialNumber", "status", "needUpdate", "serviceStateList"));
            }
            v.add("terminals", terminals);
        }
        return v;
    }

    /** Creates or updates a location from a LocationEntity body. */
    static JsonObject saveLocation(Store st, Req r, JsonObject b, boolean create) {
        String name = required(b, "name", "The location name is required.");
        String priority = str(b, "addressPriority") == null ? "0" : str(b, "addressPriority");
        if (!priority.matches("[0-2]")) throw new ApiError(400, "The request is invalid.", "addressPriority", "Unknown address priority.");
        JsonObject l;
        if (create) {
            Integer merchantId = integer(child(b, "merchant"), "id");
            st.merchantFor(r.user, merchantId);
            l = obj("merchantId", merchantId);
        } else {
            l = locationFor(st, r, integer(b, "id"));
        }
        l.addProperty("name", name);
        l.addProperty("addressPriority", priority);
        l.addProperty("isPrimary", bool(b, "isPrimary"));
        for (String k : new String[]{"billingAddress", "shippingAddress"}) {
            JsonObject a = child(b, k);
            if (a != null) l.add(k, pick(a, ADDRESS_KEYS));
        }
        if (create) st.insert("locations", l);
        Integer merchantId = integer(l, "merchantId");
        List<JsonObject> ofMerchant = st.where("locations", x -> merchantId.equals(integer(x, "merchantId")));
        if (bool(l, "isPrimary")) {
            for (JsonObject x : ofMerchant) if (x != l) x.addProperty("isPrimary", false);
        } else if (ofMerchant.size() == 1) {
            l.addProperty("isPrimary", true);
        }
        return l;
    }

    static JsonObject terminalView(Store st, JsonObject t) {
        JsonObject v = pick(t, "id", "tpn", "description", "serialNumber", "status", "needUpdate", "serviceStateList", "appConfigs");
        v.add("parameters", parameters(t));
        JsonObject m = st.byId("merchants", integer(t, "merchantId"));
        if (m != null) {
            JsonObject c = company(st, m);
            if (c != null) v.add("company", pick(c, "id", "name"));
            JsonArray ms = new JsonArray();
            ms.add(merchantBrief(st, m));
            v.add("merchants", ms);
        }
        JsonArray locations = new JsonArray();
        JsonObject l = st.byId("locations", integer(t, "locationId"));
        if (l != null) locations.add(locationView(st, l, false));
        v.add("locations", locations);
        JsonArray loyalty = new JsonArray();
        for (JsonObject x : st.where("loyalty", x -> String.valueOf(str(t, "tpn")).equals(str(x, "tpn")))) loyalty.add(x);
        v.add("loyaltyList", loyalty);
        JsonArray calls = new JsonArray();
        for (JsonObject x : st.where("messages", x -> String.valueOf(str(t, "tpn")).equals(str(x, "tpn")))) {
            calls.add(pick(x, "id", "tpn", "sn", "status", "reason", "date"));
        }
        v.add("callMeList", calls);
        return v;
    }

    static JsonArray parameters(JsonObject t) {
        JsonElement p = t.get("parameters");
        return p != null && p.isJsonArray() ? p.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject parameter(JsonObject t, JsonObject item) {
        for (JsonElement e : parameters(t)) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id") != null && String.valueOf(integer(p, "id")).equals(String.valueOf(integer(item, "id")))) return p;
        }
        for (JsonElement e : parameters(t)) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "paramId") != null && String.valueOf(integer(p, "paramId")).equals(String.valueOf(integer(item, "paramId")))) return p;
        }
        throw new ApiError(400, "The request is invalid.", "items", "Unknown parameter " + str(item, "name") + ".");
    }

    static boolean hasService(JsonObject t, String serviceId) {
        for (JsonObject x : list(t, "serviceStateList")) {
            if (serviceId.equals(str(x, "serviceId")) && bool(x, "enabled")) return true;
        }
        return false;
    }

    static void requireService(JsonObject t, String serviceId) {
        if (!hasService(t, serviceId)) {
            throw new ApiError(400, "The service " + serviceId + " is not enabled on terminal " + str(t, "tpn") + ".");
        }
    }

    static List<JsonObject> loyaltiesOf(Store st, JsonObject m) {
        List<String> tpns = new ArrayList<>();
        for (JsonObject t : st.where("terminals", t -> integer(m, "id").equals(integer(t, "merchantId")))) tpns.add(str(t, "tpn"));
        return st.where("loyalty", l -> tpns.contains(str(l, "tpn")));
    }

    private static List<JsonObject> routesOf(Store st, JsonObject t) {
        return st.where("spinRoutes", x -> String.valueOf(str(t, "tpn")).equals(str(x, "tpn")));
    }
}
