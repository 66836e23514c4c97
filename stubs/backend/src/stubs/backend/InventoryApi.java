/*
 * Stand-in for the DeNovo backend: the inventory API ("denovoInventory/", bearer token plus the
 * DenovoToken from api/inventoryauth/gettoken): inventories with taxes, categories, items with
 * images, units, properties, payment tools, POS registration, sync by timestamp, employees with
 * passwords and permissions, carts, sales and schedules. Money in cents; tax values as fractions.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static stubs.backend.BackendServer.*;

/**
 * Registers the inventory routes on the BackendServer, all working on records in the shared Store.
 * Handlers resolve records through lookup helpers such as inventory, item, cart and sale. These
 * throw a 404 ApiError unless the record, or its inventory, POS or employee, belongs to the
 * caller's merchantId. Changes stamp records through touch, and removals are logged through
 * logDeletion, so inventorySync returns only what changed after the client's timestamp.
 * sale/initialize prices each cart line with the item's taxes, taking internal taxes out of the
 * price and adding external ones. It lowers countable balances and sets the cart to status 2,
 * which the cart PUT and DELETE routes and saveCart then refuse.
 */
final class InventoryApi {

    private InventoryApi() {
    }

    private static final String API = "/denovoInventory/api/";

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- inventories ----
        s.on("GET", API + "inventory", r -> {
            List<JsonObject> found = st.where("inventories", i -> merchant(r).equals(integer(i, "holderId")) && !bool(i, "deleted"));
            return page(r, found, i -> inventoryView(st, i));
        });
        s.on("GET", API + "inventory/([0-9]+)", r -> inventoryView(st, inventory(st, r, r.gi(1))));
        s.on("POST", API + "inventory", r -> {
            JsonObject i = obj("holderId", merchant(r), "holder", 1);
            saveInventory(st, i, r.body());
            st.insert("inventories", i);
            for (JsonObject tax : list(i, "taxes")) tax.addProperty("inventoryId", integer(i, "id"));
            return inventoryView(st, i);
        });
        s.on("PUT", API + "inventory/([0-9]+)", r -> {
            JsonObject i = inventory(st, r, r.gi(1));
            saveInventory(st, i, r.body());
            return inventoryView(st, i);
        });
        s.on("DELETE", API + "inventory/([0-9]+)", r -> {
            JsonObject i = inventory(st, r, r.gi(1));
            i.addProperty("deleted", true);
            touch(i);
            return ok();
        });
        s.on("GET", API + "inventorySync", r -> {
            JsonObject i = st.byId("inventories", r.qi("id"));
            if (i == null || !merchant(r).equals(integer(i, "holderId"))) throw new ApiError(404, "Inventory was not found.");
            long since = r.q("timestamp") == null ? 0 : Long.parseLong(r.q("timestamp"));
            long now = System.currentTimeMillis();
            if (bool(i, "deleted")) return obj("timestamp", now, "isDeleted", true);
            Integer id = integer(i, "id");
            JsonArray cats = new JsonArray(), items = new JsonArray(), delCats = new JsonArray(), delItems = new JsonArray();
            for (JsonObject c : st.where("categories", c -> id.equals(integer(c, "inventoryId")) && changedSince(c, since))) cats.add(categoryView(c));
            for (JsonObject x : st.where("items", x -> id.equals(integer(x, "inventoryId")) && changedSince(x, since))) items.add(itemView(st, x));
            for (JsonObject d : st.where("deletions", d -> id.equals(integer(d, "inventoryId")) && lng(d, "ms", 0) > since)) {
                ("category".equals(str(d, "kind")) ? delCats : delItems).add(new JsonPrimitive(lng(d, "refId", 0)));
            }
            return obj("timestamp", now, "inventory", inventoryView(st, i), "categories", cats, "items", items,
                    "deletedCategories", delCats, "deletedItems", delItems, "isDeleted", false);
        });
        s.on("GET", API + "PaymentTool", r -> arr(st.all("paymentTools")));

        // ---- categories ----
        s.on("GET", API + "category", r -> {
            JsonObject i = inventory(st, r, r.qi("inventoryId"));
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("categories", c -> integer(i, "id").equals(integer(c, "inventoryId")))) a.add(categoryView(c));
            return a;
        });
        s.on("GET", API + "category/([0-9]+)", r -> categoryView(category(st, r, r.gi(1))));
        s.on("POST", API + "category", r -> {
            JsonObject b = r.body();
            JsonObject i = inventory(st, r, integer(b, "inventoryId"));
            JsonObject c = obj("inventoryId", integer(i, "id"), "parentId", integer(b, "parentId") == null ? 0 : integer(b, "parentId"),
                    "name", MerchantApi.required(b, "name", "The category name is required."));
            touch(c);
            return categoryView(st.insert("categories", c));
        });
        s.on("PUT", API + "category", r -> {
            JsonObject c = category(st, r, r.qi("id"));
            JsonObject b = r.body();
            c.addProperty("name", MerchantApi.required(b, "name", "The category name is required."));
            if (integer(b, "parentId") != null) c.addProperty("parentId", integer(b, "parentId"));
            touch(c);
            return categoryView(c);
        });
        s.on("DELETE", API + "category/([0-9]+)", r -> {
            JsonObject c = category(st, r, r.gi(1));
            for (JsonObject x : st.where("items", x -> integer(c, "id").equals(integer(x, "categoryId")))) deleteItem(st, x);
            st.all("categories").remove(c);
            logDeletion(st, c, "category");
            return ok();
        });

        // ---- units ----
        s.on("GET", API + "unit", r -> map(st.where("units", u -> merchant(r).equals(integer(u, "merchantId"))), InventoryApi::unitView));
        s.on("GET", API + "unit/([0-9]+)", r -> unitView(unit(st, r, r.gi(1))));
        s.on("POST", API + "unit", r -> unitView(st.insert("units", obj("merchantId", merchant(r),
                "name", MerchantApi.required(r.body(), "name", "The unit name is required.")))));
        s.on("PUT", API + "unit", r -> {
            JsonObject u = unit(st, r, r.qi("id"));
            u.addProperty("name", MerchantApi.required(r.body(), "name", "The unit name is required."));
            for (JsonObject x : st.all("items")) {
                JsonObject iu = child(x, "unit");
                if (iu != null && integer(u, "id").equals(integer(iu, "id"))) {
                    x.add("unit", unitView(u));
                    touch(x);
                }
            }
            return unitView(u);
        });
        s.on("DELETE", API + "unit/([0-9]+)", r -> {
            JsonObject u = unit(st, r, r.gi(1));
            for (JsonObject x : st.all("items")) {
                if (integer(u, "id").equals(integer(child(x, "unit"), "id"))) throw new ApiError(400, "The unit is used by " + str(x, "name") + ".");
            }
            st.all("units").remove(u);
            return ok();
        });

        // ---- items, images, properties ----
        s.on("GET", API + "inventoryItem", r -> {
            JsonObject i = inventory(st, r, r.qi("inventoryId"));
            JsonArray a = new JsonArray();
            for (JsonObject x : st.where("items", x -> integer(i, "id").equals(integer(x, "inventoryId")))) a.add(itemView(st, x));
            return a;
        });
        s.on("GET", API + "inventoryItem/([0-9]+)", r -> itemView(st, item(st, r, r.gi(1))));
        s.on("POST", API + "inventoryItem", r -> {
            JsonObject b = r.body();
            JsonObject i = inventory(st, r, integer(b, "inventoryId"));
            JsonObject x = obj("inventoryId", integer(i, "id"));
            saveItem(st, r, x, b);
            st.insert("items", x);
            return itemView(st, x);
        });
        s.on("PUT", API + "inventoryItem", r -> {
            JsonObject x = item(st, r, r.qi("id"));
            saveItem(st, r, x, r.body());
            return itemView(st, x);
        });
        s.on("DELETE", API + "inventoryItem/([0-9]+)", r -> {
            deleteItem(st, item(st, r, r.gi(1)));
            return ok();
        });
        s.on("POST", API + "image", r -> {
            JsonObject x = item(st, r, r.qi("inventoryItemId"));
            byte[] file = multipartFile(r);
            if (file == null || file.length == 0) throw new ApiError(400, "The request is invalid.", "file", "An image file is required.");
            JsonObject img = st.insert("images", obj("inventoryItemId", integer(x, "id"), "data", Base64.getEncoder().encodeToString(file)));
            img.addProperty("url", "denovoInventory/images/" + integer(img, "id") + ".png");
            touch(x);
            JsonArray a = new JsonArray();
            a.add(pick(img, "id", "url", "inventoryItemId"));
            return a;
        });
        s.on("DELETE", API + "image/([0-9]+)", r -> {
            JsonObject img = st.get("images", r.gi(1));
            JsonObject x = item(st, r, integer(img, "inventoryItemId"));
            st.all("images").remove(img);
            touch(x);
            return ok();
        });
        s.open("GET", "/denovoInventory/images/([0-9]+)\\.png", r ->
                Res.bytes("image/png", Base64.getDecoder().decode(str(st.get("images", r.gi(1)), "data"))));
        s.on("GET", API + "property", r -> item(st, r, r.qi("inventoryItemsId")).get("properties"));
        s.on("GET", API + "property/([0-9]+)", r -> property(st, r, r.gi(1))[1]);
        s.on("PUT", API + "property", r -> {
            JsonObject[] p = property(st, r, r.qi("id"));
            JsonObject b = r.body();
            p[1].addProperty("name", MerchantApi.required(b, "name", "The property name is required."));
            p[1].addProperty("value", str(b, "value") == null ? "" : str(b, "value"));
            touch(p[0]);
            return p[1];
        });
        s.on("DELETE", API + "property/([0-9]+)", r -> {
            JsonObject[] p = property(st, r, r.gi(1));
            JsonArray kept = new JsonArray();
            for (JsonObject x : list(p[0], "properties")) if (x != p[1]) kept.add(x);
            p[0].add("properties", kept);
            touch(p[0]);
            return ok();
        });

        // ---- POS devices and employees ----
        s.on("GET", API + "pos", r -> map(st.where("posDevices", p -> merchant(r).equals(integer(p, "merchantId"))), InventoryApi::posView));
        s.on("GET", API + "pos/([0-9]+)", r -> posView(pos(st, r, r.gi(1))));
        s.on("POST", API + "pos", r -> {
            JsonObject b = r.body();
            String deviceId = MerchantApi.required(b, "deviceId", "The device id is required.");
            JsonObject p = st.find("posDevices", x -> deviceId.equals(str(x, "deviceId")) && merchant(r).equals(integer(x, "merchantId")));
            if (p == null) p = st.insert("posDevices", obj("merchantId", merchant(r), "deviceId", deviceId));
            for (String k : new String[]{"registerId", "deviceType", "deviceModel"}) if (str(b, k) != null) p.addProperty(k, str(b, k));
            p.addProperty("userId", integer(r.user, "id"));
            return posView(p);
        });
        s.on("GET", API + "Employee", r -> {
            Integer merchantId = r.qi("merchantId");
            if (!merchant(r).equals(merchantId)) throw new ApiError(403, "Employees of another merchant.");
            Integer inventoryId = r.qi("inventoryId");
            return arr(st.where("employees", e -> merchantId.equals(integer(e, "merchantId"))
                    && (inventoryId == null || inventoryId == 0 || inventoryId.equals(integer(e, "inventoryId")))));
        });
        s.on("POST", API + "Employee/CheckPassword", r -> {
            JsonObject b = r.body();
            Integer operatorId = integer(b, "operatorId");
            JsonObject e = operatorId == null ? null : st.find("employees", x -> merchant(r).equals(integer(x, "merchantId"))
                    && operatorId.equals(integer(x, "operatorId")) && Integer.valueOf(0).equals(integer(x, "status")));
            if (e == null || !String.valueOf(str(e, "password")).equals(str(b, "password"))) {
                throw new ApiError(400, "The operator or password is incorrect.");
            }
            return ok();
        });
        s.on("GET", API + "shedule", r -> arr(st.where("schedules", x -> employeeOf(st, r, integer(x, "employeeId")) != null)));
        s.on("GET", API + "shedule/([0-9]+)", r -> schedule(st, r, r.gi(1)));
        s.on("POST", API + "shedule", r -> {
            JsonObject x = new JsonObject();
            saveSchedule(st, r, x, r.body());
            return st.insert("schedules", x);
        });
        s.on("PUT", API + "shedule", r -> {
            JsonObject x = schedule(st, r, r.qi("id"));
            saveSchedule(st, r, x, r.body());
            return x;
        });
        s.on("DELETE", API + "shedule/([0-9]+)", r -> new JsonPrimitive(st.all("schedules").remove(schedule(st, r, r.gi(1)))));

        // ---- carts ----
        s.on("GET", API + "cart", r -> map(st.where("carts", c -> merchant(r).equals(integer(c, "merchantId"))), c -> cartView(st, c)));
        s.on("GET", API + "cart/GetByFilters", r -> {
            Integer posId = r.qi("posid"), inventoryId = r.qi("inventoryId");
            return map(st.where("carts", c -> merchant(r).equals(integer(c, "merchantId")) && str(c, "deletedAt") == null
                    && Integer.valueOf(1).equals(integer(c, "status"))
                    && (inventoryId == null || inventoryId.equals(integer(c, "inventoryId")))
                    && (posId == null || posId.equals(integer(c, "posId")) || bool(inventory(st, r, integer(c, "inventoryId")), "pendingCartMode")))
                    , c -> cartView(st, c));
        });
        s.on("GET", API + "cart/([0-9]+)", r -> cartView(st, cart(st, r, r.gi(1))));
        s.on("POST", API + "cart", r -> {
            JsonObject c = obj("merchantId", merchant(r), "createdAt", System.currentTimeMillis(), "version", 0);
            saveCart(st, r, c, r.body());
            st.insert("carts", c);
            return cartView(st, c);
        });
        s.on("PUT", API + "cart/([0-9]+)", r -> {
            JsonObject c = cart(st, r, r.gi(1));
            if (Integer.valueOf(2).equals(integer(c, "status"))) throw new ApiError(400, "The cart is already sold.");
            saveCart(st, r, c, r.body());
            return cartView(st, c);
        });
        s.on("DELETE", API + "cart/([0-9]+)", r -> {
            JsonObject c = cart(st, r, r.gi(1));
            if (Integer.valueOf(2).equals(integer(c, "status"))) throw new ApiError(400, "A sold cart cannot be removed.");
            st.all("carts").remove(c);
            return ok();
        });

        // ---- sales ----
        s.on("POST", API + "sale/initialize", r -> {
            JsonObject b = r.body();
            JsonObject c = cart(st, r, integer(b, "cartId"));
            if (Integer.valueOf(2).equals(integer(c, "status"))) throw new ApiError(400, "The cart is already sold.");
            List<JsonObject> lines = list(c, "items");
            if (lines.isEmpty()) throw new ApiError(400, "The cart is empty.");
            Integer toolId = integer(b, "paymentToolId");
            JsonObject tool = toolId == null ? null : st.find("paymentTools", t -> toolId.equals(integer(t, "paymentId")));
            if (tool == null || !bool(tool, "enabled")) throw new ApiError(400, "The request is invalid.", "paymentToolId", "Unknown or disabled payment tool.");
            if ("1".equals(str(tool, "action")) && str(b, "referenceId") == null) {
                throw new ApiError(400, "The request is invalid.", "referenceId", "A terminal payment needs the transaction reference.");
            }
            JsonObject inv = inventory(st, r, integer(c, "inventoryId"));
            JsonArray items = new JsonArray();
            long subtotal = 0, taxTotal = 0, external = 0;
            for (JsonObject line : lines) {
                JsonObject x = st.byId("items", integer(line, "inventoryItemId"));
                long qty = lng(line, "quantity", 0);
                if (x == null || qty <= 0) continue;
                long price = lng(x, "price", 0);
                long[] tax = tax(inv, x, price * qty);
                subtotal += price * qty;
                taxTotal += tax[0] + tax[1];
                external += tax[1];
                items.add(obj("name", str(x, "name"), "price", price, "cost", lng(x, "cost", 0), "tax", tax[0] + tax[1],
                        "quantity", qty, "inventoryItemId", integer(x, "id")));
                if (bool(x, "countable") && x.has("balances")) {
                    x.addProperty("balances", dbl(x, "balances") - qty);
                    touch(x);
                }
            }
            long total = subtotal + external;
            JsonObject sale = obj("cartId", integer(c, "id"), "dateTime", Store.now(), "tpn", str(b, "tpn"), "totalAmount", total,
                    "totalTaxAmount", taxTotal, "status", 0, "type", str(tool, "transactionType"), "referenceId", str(b, "referenceId"),
                    "batchNumber", str(b, "batchNumber"), "employeeId", integer(b, "employeeId") == null ? integer(c, "operatorId") : integer(b, "employeeId"),
                    "posId", integer(c, "posId"), "paymentToolId", String.valueOf(toolId), "items", items, "createdAt", System.currentTimeMillis());
            st.insert("sales", sale);
            JsonArray txs = new JsonArray();
            if (str(b, "referenceId") != null) {
                txs.add(obj("id", integer(sale, "id"), "saleId", integer(sale, "id"), "amount", total, "batchNumber", str(b, "batchNumber"),
                        "referenceId", str(b, "referenceId"), "tpn", str(b, "tpn")));
            }
            sale.add("transactions", txs);
            c.addProperty("status", 2);
            c.addProperty("updatedAt", System.currentTimeMillis());
            return sale;
        });
        s.on("POST", API + "sale/repeat", r -> {
            JsonObject sale = sale(st, r, r.qi("saleId"));
            JsonObject old = st.byId("carts", integer(sale, "cartId"));
            JsonArray lines = new JsonArray();
            for (JsonObject it : list(sale, "items")) {
                if (st.byId("items", integer(it, "inventoryItemId")) == null) continue;
                lines.add(obj("guid", UUID.randomUUID().toString(), "inventoryItemId", integer(it, "inventoryItemId"), "quantity", integer(it, "quantity")));
            }
            JsonObject c = obj("merchantId", merchant(r), "guid", UUID.randomUUID().toString(), "dateTime", Store.now(), "status", 0,
                    "inventoryId", old != null ? integer(old, "inventoryId") : integer(st.byId("items", integer(list(sale, "items").get(0), "inventoryItemId")), "inventoryId"),
                    "posId", integer(sale, "posId"), "items", lines, "createdAt", System.currentTimeMillis(), "version", 1);
            st.insert("carts", c);
            return cartView(st, c);
        });
        s.on("PUT", API + "sale", r -> {
            JsonObject sale = sale(st, r, r.qi("id"));
            JsonObject b = r.body();
            Integer status = integer(b, "status");
            if (status != null) {
                if (status < 0 || status > 7) throw new ApiError(400, "The request is invalid.", "status", "Unknown sale status.");
                sale.addProperty("status", status);
            }
            for (String k : new String[]{"referenceId", "batchNumber"}) if (str(b, k) != null) sale.addProperty(k, str(b, k));
            sale.addProperty("updatedAt", System.currentTimeMillis());
            return sale;
        });
        s.on("GET", API + "Sale/([0-9]+)", r -> sale(st, r, r.gi(1)));
        s.on("GET", API + "Sale", r -> {
            List<JsonObject> found = st.where("sales", x -> ownsSale(st, r, x) && (r.q("batchNumber") == null || r.q("batchNumber").equals(str(x, "batchNumber"))));
            return page(r, sort(r, found, "dateTime", "dateTime", true), x -> x);
        });
    }

    // ---- helpers ----

    private static Integer merchant(Req r) {
        Integer m = integer(r.user, "merchantId");
        if (m == null) throw new ApiError(403, "The user has no merchant for the inventory.");
        return m;
    }

    private static void touch(JsonObject o) {
        o.addProperty("updated", Store.now());
        o.addProperty("updatedMs", System.currentTimeMillis());
    }

    private static boolean changedSince(JsonObject o, long since) {
        if (since <= 0) return true;
        long ms = lng(o, "updatedMs", 0);
        if (ms == 0) {
            java.util.Date d = Store.parse(str(o, "updated"));
            ms = d == null ? 0 : d.getTime();
        }
        return ms > since;
    }

    private static void logDeletion(Store st, JsonObject o, String kind) {
        st.insert("deletions", obj("inventoryId", integer(o, "inventoryId"), "kind", kind, "refId", integer(o, "id"), "ms", System.currentTimeMillis()));
    }

    private static JsonObject inventory(Store st, Req r, Integer id) {
        JsonObject i = st.byId("inventories", id);
        if (i == null || bool(i, "deleted") || !merchant(r).equals(integer(i, "holderId"))) throw new ApiError(404, "Inventory " + id + " was not found.");
        return i;
    }

    private static JsonObject inventoryView(Store st, JsonObject i) {
        JsonObject v = pick(i, "id", "name", "currency", "holderId", "holder", "pendingCartMode", "taxes");
        v.addProperty("updateDateTime", str(i, "updated"));
        v.add("paymentTools", arr(st.all("paymentTools")));
        JsonArray cats = new JsonArray();
        for (JsonObject c : st.where("categories", c -> integer(i, "id").equals(integer(c, "inventoryId")))) cats.add(categoryView(c));
        v.add("Categories", cats);
        if (!v.has("taxes")) v.add("taxes", new JsonArray());
        return v;
    }

    private static void saveInventory(Store st, JsonObject i, JsonObject b) {
        i.addProperty("name", MerchantApi.required(b, "name", "The inventory name is required."));
        i.addProperty("currency", integer(b, "currency") == null ? 840 : integer(b, "currency"));
        i.addProperty("pendingCartMode", bool(b, "pendingCartMode"));
        if (b.has("taxes")) {
            int next = 1;
            for (JsonObject inv : st.all("inventories")) for (JsonObject t : list(inv, "taxes")) next = Math.max(next, integer(t, "id") + 1);
            JsonArray taxes = new JsonArray();
            for (JsonObject t : list(b, "taxes")) {
                String name = MerchantApi.required(t, "taxName", "The tax name is required.");
                double value = dbl(t, "taxValue");
                if (value < 0 || value > 1) throw new ApiError(400, "The request is invalid.", "taxValue", "The tax value must be a fraction between 0 and 1.");
                Integer id = integer(t, "id");
                boolean known = false;
                for (JsonObject old : list(i, "taxes")) known |= id != null && id.equals(integer(old, "id"));
                taxes.add(obj("id", known ? id : next++, "inventoryId", integer(i, "id"), "type", str(t, "type") == null ? "1" : str(t, "type"),
                        "taxName", name, "taxValue", value, "enabled", bool(t, "enabled")));
            }
            i.add("taxes", taxes);
        }
        touch(i);
    }

    /** {internal, external} tax in cents of an amount, from the inventory's enabled taxes the item is taxable by. */
    private static long[] tax(JsonObject inv, JsonObject item, long amount) {
        long[] out = new long[2];
        for (JsonObject t : itemTaxes(inv, item)) {
            if (!bool(t, "enabled")) continue;
            double v = dbl(t, "taxValue");
            if ("0".equals(str(t, "type"))) out[0] += Math.round(amount - amount / (1 + v));
            else out[1] += Math.round(amount * v);
        }
        return out;
    }

    /**
     * The inventory's tax entries the item refers to; each is enabled where the inventory has it on
     * and the item has not turned it off.
     */
    private static List<JsonObject> itemTaxes(JsonObject inv, JsonObject item) {
        List<JsonObject> taxes = new ArrayList<>();
        for (JsonObject ref : list(item, "taxableTaxes")) {
            for (JsonObject t : list(inv, "taxes")) {
                if (!String.valueOf(integer(t, "id")).equals(String.valueOf(integer(ref, "id")))) continue;
                JsonObject entry = copy(t);
                entry.addProperty("enabled", bool(t, "enabled") && (!ref.has("enabled") || bool(ref, "enabled")));
                taxes.add(entry);
            }
        }
        return taxes;
    }

    private static JsonObject category(Store st, Req r, Integer id) {
        JsonObject c = st.byId("categories", id);
        if (c == null) throw new ApiError(404, "Category " + id + " was not found.");
        inventory(st, r, integer(c, "inventoryId"));
        return c;
    }

    private static JsonObject categoryView(JsonObject c) {
        JsonObject v = pick(c, "id", "inventoryId", "parentId", "name");
        v.addProperty("updateDateTime", str(c, "updated"));
        return v;
    }

    private static JsonObject unit(Store st, Req r, Integer id) {
        JsonObject u = st.byId("units", id);
        if (u == null || !merchant(r).equals(integer(u, "merchantId"))) throw new ApiError(404, "Unit " + id + " was not found.");
        return u;
    }

    private static JsonObject unitView(JsonObject u) {
        return pick(u, "id", "name");
    }

    private static JsonObject item(Store st, Req r, Integer id) {
        JsonObject x = st.byId("items", id);
        if (x == null) throw new ApiError(404, "Inventory item " + id + " was not found.");
        inventory(st, r, integer(x, "inventoryId"));
        return x;
    }

    static JsonObject itemView(Store st, JsonObject x) {
        JsonObject v = copy(x);
        v.remove("updated");
        v.remove("updatedMs");
        v.addProperty("updateDateTime", str(x, "updated"));
        JsonArray images = new JsonArray();
        for (JsonObject img : st.where("images", i -> integer(x, "id").equals(integer(i, "inventoryItemId")))) {
            images.add(pick(img, "id", "url", "inventoryItemId"));
        }
        v.add("images", images);
        JsonArray taxes = new JsonArray();
        for (JsonObject t : itemTaxes(st.byId("inventories", integer(x, "inventoryId")), x)) taxes.add(t);
        v.add("taxableTaxes", taxes);
        if (!v.has("properties")) v.add("properties", new JsonArray());
        return v;
    }

    private static void saveItem(Store st, Req r, JsonObject x, JsonObject b) {
        String name = MerchantApi.required(b, "name", "The item name is required.");
        Integer categoryId = integer(b, "categoryId");
        JsonObject c = categoryId == null ? null : st.byId("categories", categoryId);
        if (c == null || !integer(x, "inventoryId").equals(integer(c, "inventoryId"))) {
            throw new ApiError(400, "The request is invalid.", "categoryId", "The category does not belong to the inventory.");
        }
        Integer price = integer(b, "price"), cost = integer(b, "cost");
        if (price == null || price < 0) throw new ApiError(400, "The request is invalid.", "price", "The price must be zero or more.");
        if (cost != null && cost < 0) throw new ApiError(400, "The request is invalid.", "cost", "The cost must be zero or more.");
        String barCode = str(b, "barCode");
        if (barCode != null && !barCode.isEmpty() && st.find("items", o -> o != x && barCode.equals(str(o, "barCode"))
                && integer(x, "inventoryId").equals(integer(o, "inventoryId"))) != null) {
            throw new ApiError(400, "The request is invalid.", "barCode", "Another item has the bar code " + barCode + ".");
        }
        for (String k : new String[]{"externalId", "barCode", "description", "taxable", "tax", "balances", "countable", "discount", "operatorId"}) {
            if (b.has(k)) x.add(k, b.get(k));
        }
        x.addProperty("name", name);
        x.addProperty("categoryId", categoryId);
        x.addProperty("price", price);
        x.addProperty("cost", cost == null ? 0 : cost);
        JsonObject unit = child(b, "unit");
        if (unit != null && integer(unit, "id") != null) x.add("unit", unitView(unit(st, r, integer(unit, "id"))));
        else x.remove("unit");
        JsonObject inv = st.byId("inventories", integer(x, "inventoryId"));
        JsonArray taxes = new JsonArray();
        for (JsonObject t : list(b, "taxableTaxes")) {
            for (JsonObject known : list(inv, "taxes")) {
                if (!String.valueOf(integer(known, "id")).equals(String.valueOf(integer(t, "id")))) continue;
                taxes.add(obj("id", integer(known, "id"), "enabled", bool(t, "enabled"))); // whether the item is taxed by it
            }
        }
        x.add("taxableTaxes", taxes);
        x.addProperty("taxable", taxes.size() > 0);
        JsonArray props = new JsonArray();
        int next = 1;
        for (JsonObject it : st.all("items")) for (JsonObject p : list(it, "properties")) next = Math.max(next, integer(p, "id") + 1);
        for (JsonObject p : list(b, "properties")) {
            props.add(obj("id", integer(p, "id") != null && integer(p, "id") > 0 ? integer(p, "id") : next++,
                    "name", MerchantApi.required(p, "name", "The property name is required."), "value", str(p, "value")));
        }
        x.add("properties", props);
        touch(x);
    }

    private static void deleteItem(Store st, JsonObject x) {
        st.all("items").remove(x);
        st.all("images").removeIf(i -> integer(x, "id").equals(integer(i, "inventoryItemId")));
        logDeletion(st, x, "item");
    }

    /** {item, property} of a property id. */
    private static JsonObject[] property(Store st, Req r, Integer id) {
        for (JsonObject x : st.all("items")) {
            for (JsonObject p : list(x, "properties")) {
                if (id != null && id.equals(integer(p, "id"))) {
                    inventory(st, r, integer(x, "inventoryId"));
                    return new JsonObject[]{x, p};
                }
            }
        }
        throw new ApiError(404, "Property " + id + " was not found.");
    }

    /** The file part of a multipart/form-data body. */
    private static byte[] multipartFile(Req r) {
        int bi = r.contentType.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = "--" + r.contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) continue;
            String data = part.substring(headerEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static JsonObject pos(Store st, Req r, Integer id) {
        JsonObject p = st.byId("posDevices", id);
        if (p == null || !merchant(r).equals(integer(p, "merchantId"))) throw new ApiError(404, "POS " + id + " was not found.");
        return p;
    }

    private static JsonObject posView(JsonObject p) {
        return pick(p, "id", "deviceId", "registerId", "deviceType", "deviceModel", "userId");
    }

    private static JsonObject employeeOf(Store st, Req r, Integer id) {
        JsonObject e = st.byId("employees", id);
        return e != null && merchant(r).equals(integer(e, "merchantId")) ? e : null;
    }

    private static JsonObject schedule(Store st, Req r, Integer id) {
        JsonObject x = st.byId("schedules", id);
        if (x == null || employeeOf(st, r, integer(x, "employeeId")) == null) throw new ApiError(404, "Schedule " + id + " was not found.");
        return x;
    }

    private static void saveSchedule(Store st, Req r, JsonObject x, JsonObject b) {
        if (employeeOf(st, r, integer(b, "employeeId")) == null) throw new ApiError(400, "The request is invalid.", "employeeId", "Unknown employee.");
        java.util.Date from = Store.parse(str(b, "fromDateTime")), before = Store.parse(str(b, "beforeDateTime"));
        if (from == null || before == null || !before.after(from)) {
            throw new ApiError(400, "The request is invalid.", "beforeDateTime", "The end must be after the start.");
        }
        x.addProperty("employeeId", integer(b, "employeeId"));
        x.addProperty("fromDateTime", Store.fmt(from));
        x.addProperty("beforeDateTime", Store.fmt(before));
        x.addProperty("isBusy", bool(b, "isBusy"));
    }

    private static JsonObject cart(Store st, Req r, Integer id) {
        JsonObject c = st.byId("carts", id);
        if (c == null || !merchant(r).equals(integer(c, "merchantId"))) throw new ApiError(404, "Cart " + id + " was not found.");
        return c;
    }

    private static JsonObject cartView(Store st, JsonObject c) {
        JsonObject v = copy(c);
        JsonArray items = new JsonArray();
        for (JsonObject line : list(c, "items")) {
            JsonObject lv = copy(line);
            JsonObject x = st.byId("items", integer(line, "inventoryItemId"));
            if (x != null) lv.add("inventoryItem", itemView(st, x));
            items.add(lv);
        }
        v.add("items", items);
        return v;
    }

    private static void saveCart(Store st, Req r, JsonObject c, JsonObject b) {
        JsonObject inv = inventory(st, r, integer(b, "inventoryId") == null ? integer(c, "inventoryId") : integer(b, "inventoryId"));
        Integer posId = integer(b, "posId");
        if (posId != null) pos(st, r, posId);
        JsonArray items = new JsonArray();
        for (JsonObject line : list(b, "items")) {
            JsonObject x = st.byId("items", integer(line, "inventoryItemId"));
            if (x == null || !integer(inv, "id").equals(integer(x, "inventoryId"))) {
                throw new ApiError(400, "The request is invalid.", "items", "Unknown inventory item " + integer(line, "inventoryItemId") + ".");
            }
            items.add(obj("guid", str(line, "guid") == null ? UUID.randomUUID().toString() : str(line, "guid"),
                    "inventoryItemId", integer(x, "id"), "quantity", integer(line, "quantity") == null ? 1 : integer(line, "quantity")));
        }
        c.addProperty("inventoryId", integer(inv, "id"));
        c.add("items", items);
        c.addProperty("guid", str(b, "guid") != null ? str(b, "guid") : str(c, "guid") != null ? str(c, "guid") : UUID.randomUUID().toString());
        c.addProperty("dateTime", str(c, "dateTime") != null ? str(c, "dateTime") : Store.now());
        for (String k : new String[]{"posId", "status", "operatorId", "tableId", "invoiceId", "deletedAt"}) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull()) c.add(k, e);
        }
        if (str(c, "status") == null) c.addProperty("status", 0);
        if (integer(c, "status") == 2) throw new ApiError(400, "The request is invalid.", "status", "A cart is sold by sale/initialize only.");
        c.addProperty("updatedAt", System.currentTimeMillis());
        c.addProperty("version", lng(c, "version", 0) + 1);
    }

    private static boolean ownsSale(Store st, Req r, JsonObject sale) {
        JsonObject p = st.byId("posDevices", integer(sale, "posId"));
        return p != null && merchant(r).equals(integer(p, "merchantId"));
    }

    private static JsonObject sale(Store st, Req r, Integer id) {
        JsonObject x = st.byId("sales", id);
        if (x == null || !ownsSale(st, r, x)) throw new ApiError(404, "Sale " + id + " was not found.");
        return x;
    }
}
