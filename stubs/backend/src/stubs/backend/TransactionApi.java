/*
 * Stand-in for the DeNovo backend: transaction batches, transactions, receipts (HTML) and the
 * reports, all computed from the store's own transactions.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubs.backend.BackendServer.*;

final class TransactionApi {

    private TransactionApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/denovo/api/transactions/BatchFullFilter", r -> batches(st, r, true));
        s.on("GET", "/denovo/api/transactions/BatchFilter", r -> batches(st, r, false));
        s.on("GET", "/denovo/api/transactions/ByBatch", r -> {
            if (r.q("batchId") == null) throw new ApiError(400, "The request is invalid.", "batchId", "The batchId is required.");
            JsonObject b = batchFor(st, r, r.qi("batchId"));
            Predicate<JsonObject> f = txFilter(r);
            List<JsonObject> found = st.where("transactions", t -> integer(b, "id").equals(integer(t, "batchId")) && f.test(t));
            return page(r, sort(r, found, "dateTime", "dateTime", true), t -> transactionView(st, t, true));
        });
        s.on("GET", "/denovo/api/Transactions", r -> {
            Set<Integer> merchants = st.merchantIds(r.user);
            Predicate<JsonObject> f = txFilter(r);
            List<JsonObject> found = st.where("transactions", t -> {
                JsonObject b = st.byId("batches", integer(t, "batchId"));
                return b != null && merchants.contains(integer(b, "merchantId")) && batchMatches(st, r, b) && f.test(t);
            });
            return page(r, sort(r, found, "dateTime", "dateTime", true), t -> transactionView(st, t, true));
        });
        s.on("GET", "/denovo/api/transactions/receipt", r -> {
            JsonObject t = st.byId("transactions", r.qi("id"));
            JsonObject b = t == null ? null : st.byId("batches", integer(t, "batchId"));
            if (b == null || !st.canSeeMerchant(r.user, integer(b, "merchantId"))) throw new ApiError(404, "Transaction was not found.");
            Integer section = r.qi("section");
            return new JsonPrimitive(receipt(st, t, b, section == null ? 0 : section));
        });
        s.on("GET", "/denovo/api/transactions/batchReceipt", r -> new JsonPrimitive(batchReceipt(st, batchFor(st, r, r.qi("id")))));
        s.on("POST", "/denovo/api/transactions/receiptSearchFromSpin", r -> {
            JsonObject b = r.body();
            String receipt = str(b, "receipt");
            if (receipt == null || receipt.trim().isEmpty()) throw new ApiError(400, "The request is invalid.", "receipt", "The receipt is required.");
            // the receipt text from the terminal: the transaction is searched by its number inside it
            for (JsonObject t : st.all("transactions")) {
                JsonObject batch = st.byId("batches", integer(t, "batchId"));
                if (batch != null && st.canSeeMerchant(r.user, integer(batch, "merchantId"))
                        && receipt.contains(String.valueOf(str(t, "number"))) && receipt.contains(last4(t))) {
                    Integer section = r.qi("section");
                    return new JsonPrimitive(receipt(st, t, batch, section == null ? 0 : section));
                }
            }
            throw new ApiError(404, "No transaction matches the receipt.");
        });

        for (String report : new String[]{"Summary", "Card1", "PaymentType", "Locations", "Terminals", "Merchants"}) {
            s.on("POST", "/denovo/api/report/" + report, r -> report(st, r, report));
        }
    }

    // ---- batches and transactions ----

    private static JsonObject batchFor(Store st, Req r, Integer id) {
        JsonObject b = st.byId("batches", id);
        if (b == null || !st.canSeeMerchant(r.user, integer(b, "merchantId"))) throw new ApiError(404, "Batch " + id + " was not found.");
        return b;
    }

    static List<JsonObject> txOf(Store st, JsonObject b) {
        return st.where("transactions", t -> integer(b, "id").equals(integer(t, "batchId")));
    }

    /** Batch-level filters (merchant, terminal, batch number, app/config name). */
    private static boolean batchMatches(Store st, Req r, JsonObject b) {
        JsonObject m = st.byId("merchants", integer(b, "merchantId"));
        JsonObject t = st.byId("terminals", integer(b, "terminalId"));
        return contains(str(m, "name"), r.q("MerchantName")) && contains(str(t, "tpn"), r.q("Tpn"))
                && (r.q("BatchNumber") == null || r.q("BatchNumber").equals(str(b, "number")))
                && contains(str(b, "appFamilyName"), r.q("AppName")) && contains(str(b, "appConfigName"), r.q("CfgName"));
    }

    private static boolean hasTxFilter(Req r) {
        for (String k : new String[]{"Number", "FromDate", "ToDate", "MinAmount", "MaxAmount", "Status", "ConsumerPhone", "CardNumber", "CardHolder"}) {
            if (r.q(k) != null) return true;
        }
        return false;
    }

    /** Transaction-level filters; amounts in the query are dollars, stored amounts cents. */
    private static Predicate<JsonObject> txFilter(Req r) {
        Date from = Store.parse(r.q("FromDate")), to = Store.parse(r.q("ToDate"));
        Double min = r.q("MinAmount") == null ? null : Double.valueOf(r.q("MinAmount"));
        Double max = r.q("MaxAmount") == null ? null : Double.valueOf(r.q("MaxAmount"));
        return t -> {
            Date d = Store.parse(str(t, "dateTime"));
            double amount = dbl(t, "totalAmount") / 100.0;
            return (r.q("Number") == null || r.q("Number").equals(str(t, "number")))
                    && (from == null || (d != null && !d.before(from))) && (to == null || (d != null && !d.after(to)))
                    && (min == null || amount >= min) && (max == null || amount <= max)
                    && (r.q("Status") == null || r.q("Status").equals(str(t, "status")))
                    && contains(str(t, "customerPhone"), r.q("ConsumerPhone"))
                    && (r.q("CardNumber") == null || String.valueOf(str(t, "cardNumber")).endsWith(r.q("CardNumber")))
                    && contains(str(t, "cardHolder"), r.q("CardHolder"));
        };
    }

    private static JsonObject batches(Store st, Req r, boolean full) {
        Set<Integer> merchants = st.merchantIds(r.user);
        Predicate<JsonObject> f = txFilter(r);
        boolean txFilter = hasTxFilter(r);
        List<JsonObject> found = st.where("batches", b -> merchants.contains(integer(b, "merchantId")) && !bool(b, "isDeleted")
                && batchMatches(st, r, b) && (!txFilter || txOf(st, b).stream().anyMatch(f)));
        return page(r, sort(r, found, "opendDate", "opendDate", true), b -> batchView(st, b, full ? f : null));
    }

    static JsonObject batchBrief(Store st, JsonObject b) {
        JsonObject v = pick(b, "id", "number", "opendDate", "closedDate", "appFamilyName", "appConfigName", "isClosed", "isDeleted");
        JsonObject m = st.byId("merchants", integer(b, "merchantId"));
        if (m != null) v.add("merchant", MerchantApi.merchantBrief(st, m));
        JsonObject t = st.byId("terminals", integer(b, "terminalId"));
        if (t != null) v.add("terminal", pick(t, "id", "tpn", "description", "serialNumber", "status"));
        return v;
    }

    /** A batch with its total (dollars), summary by card and payment type and (filtered) transactions. */
    static JsonObject batchView(Store st, JsonObject b, Predicate<JsonObject> txFilter) {
        JsonObject v = batchBrief(st, b);
        List<JsonObject> txs = txOf(st, b);
        long total = 0;
        Map<String, Map<String, long[]>> byCard = new LinkedHashMap<>();
        for (JsonObject t : txs) {
            if (!"1".equals(str(t, "status"))) continue;
            long cents = signedCents(t);
            total += cents;
            long[] c = byCard.computeIfAbsent(str(t, "cardTypeName"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(t, "transactionTypeName"), k -> new long[2]);
            c[0]++;
            c[1] += cents;
        }
        v.addProperty("totalAmount", total / 100.0);
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, Map<String, long[]>> card : byCard.entrySet()) {
            JsonArray payments = new JsonArray();
            for (Map.Entry<String, long[]> p : card.getValue().entrySet()) {
                payments.add(obj("paymentTypeName", p.getKey(), "totalNumber", String.valueOf(p.getValue()[0]),
                        "totalAmount", String.format(Locale.US, "%.2f", p.getValue()[1] / 100.0)));
            }
            cards.add(obj("typeName", card.getKey(), "paymentReports", payments));
        }
        JsonObject t = st.byId("terminals", integer(b, "terminalId"));
        v.add("summary", obj("reportType", "Batch", "batchNumber", str(b, "number"), "tpn", str(t, "tpn"), "cardRepos", cards));
        if (txFilter != null) {
            JsonArray a = new JsonArray();
            for (JsonObject x : txs) if (txFilter.test(x)) a.add(transactionView(st, x, false));
            v.add("transactions", a);
        }
        return v;
    }

    static long signedCents(JsonObject t) {
        long cents = lng(t, "totalAmount", 0);
        return "Return".equalsIgnoreCase(str(t, "transactionTypeName")) ? -cents : cents;
    }

    static JsonObject transactionView(Store st, JsonObject t, boolean withBatch) {
        JsonObject v = copy(t);
        v.remove("batchId");
        v.remove("tip");
        v.addProperty("amount", lng(t, "totalAmount", 0) / 100.0);
        for (String k : new String[]{"accountSource", "transactionMode", "surchargeAmount"}) {
            if (!v.has(k)) v.addProperty(k, "surchargeAmount".equals(k) ? 0 : 1);
        }
        if (withBatch) {
            JsonObject b = st.byId("batches", integer(t, "batchId"));
            if (b != null) v.add("batch", batchBrief(st, b));
        }
        return v;
    }

    private static String last4(JsonObject t) {
        String n = String.valueOf(str(t, "cardNumber"));
        return n.length() > 4 ? n.substring(n.length() - 4) : n;
    }

    // ---- receipts ----

    private static String money(long cents) {
        return String.format(Locale.US, "$%.2f", cents / 100.0);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String header(Store st, JsonObject b) {
        JsonObject m = st.byId("merchants", integer(b, "merchantId"));
        JsonObject t = st.byId("terminals", integer(b, "terminalId"));
        JsonObject l = t == null ? null : st.byId("locations", integer(t, "locationId"));
        JsonObject a = l == null ? null : child(l, "billingAddress");
        StringBuilder sb = new StringBuilder("<html><body style=\"font-family:monospace\"><div style=\"text-align:center\"><b>")
                .append(esc(str(m, "name"))).append("</b><br/>");
        if (a != null) {
            sb.append(esc(str(a, "firstAddress"))).append("<br/>").append(esc(str(a, "city"))).append(", ")
                    .append(esc(str(a, "state"))).append(' ').append(esc(str(a, "postalCode"))).append("<br/>");
        }
        return sb.append("TPN: ").append(esc(str(t, "tpn"))).append("</div><hr/>").toString();
    }

    static String receipt(Store st, JsonObject t, JsonObject b, int section) {
        String copy = section == 1 ? "CUSTOMER COPY" : section == 2 ? "HISTORY" : "MERCHANT COPY";
        long total = lng(t, "totalAmount", 0), tip = lng(t, "tip", 0);
        StringBuilder sb = new StringBuilder(header(st, b));
        sb.append("<table width=\"100%\">")
                .append(row("Date", str(t, "dateTime").replace('T', ' ')))
                .append(row("Batch #", str(b, "number")))
                .append(row("Trans #", str(t, "number")))
                .append(row("Type", str(t, "transactionType") + " " + str(t, "transactionTypeName")))
                .append(row("Card", str(t, "cardTypeName") + " " + str(t, "cardNumber")))
                .append(row("Cardholder", str(t, "cardHolder")))
                .append(row("Amount", money(total - tip)));
        if (tip > 0) sb.append(row("Tip", money(tip)));
        sb.append(row("<b>Total</b>", "<b>" + money(total) + "</b>"))
                .append(row("Status", "1".equals(str(t, "status")) ? "APPROVED" : "DECLINED"))
                .append("</table><hr/><div style=\"text-align:center\">").append(copy).append("</div>");
        if (section == 0 && "1".equals(str(t, "status"))) {
            sb.append("<br/><div>X______________________________<br/>I agree to pay the above total amount.</div>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String row(String k, String v) {
        return "<tr><td>" + k + "</td><td style=\"text-align:right\">" + (v == null ? "" : v.startsWith("<b>") ? v : esc(v)) + "</td></tr>";
    }

    static String batchReceipt(Store st, JsonObject b) {
        JsonObject v = batchView(st, b, null);
        StringBuilder sb = new StringBuilder(header(st, b));
        sb.append("<div style=\"text-align:center\"><b>BATCH REPORT</b><br/>Batch #").append(esc(str(b, "number")))
                .append("<br/>").append(esc(str(b, "appFamilyName"))).append("<br/>Opened: ")
                .append(esc(String.valueOf(str(b, "opendDate")).replace('T', ' ')));
        if (str(b, "closedDate") != null) sb.append("<br/>Closed: ").append(esc(str(b, "closedDate").replace('T', ' ')));
        sb.append("</div><hr/><table width=\"100%\">");
        for (JsonObject card : list(child(v, "summary"), "cardRepos")) {
            sb.append("<tr><td colspan=\"3\"><b>").append(esc(str(card, "typeName"))).append("</b></td></tr>");
            for (JsonObject p : list(card, "paymentReports")) {
                sb.append("<tr><td>").append(esc(str(p, "paymentTypeName"))).append("</td><td>").append(str(p, "totalNumber"))
                        .append("</td><td style=\"text-align:right\">$").append(str(p, "totalAmount")).append("</td></tr>");
            }
        }
        sb.append("</table><hr/><table width=\"100%\">").append(row("<b>Total</b>",
                "<b>" + money(Math.round(dbl(v, "totalAmount") * 100)) + "</b>")).append("</table></body></html>");
        return sb.toString();
    }

    // ---- reports ----

    private static final int F_PERIOD = 1, F_AMOUNT = 2, F_COUNT = 3, F_NAME = 4;
    /** Field type codes sent in fieldsInfo (ReportField.Type values): Text 0, Int 1, Amount 2. */
    static final int TYPE_TEXT = 0, TYPE_INT = 1, TYPE_AMOUNT = 2;

    private enum Period { Unknown, Day, Week, Month, Year }

    private static Period period(JsonObject q) {
        String p = str(q, "period");
        if (p == null) return Period.Month;
        for (Period x : Period.values()) {
            if (x.name().equalsIgnoreCase(p) || String.valueOf(x.ordinal()).equals(p)) return x == Period.Unknown ? Period.Month : x;
        }
        throw new ApiError(400, "The request is invalid.", "period", "Unknown period " + p + ".");
    }

    /** Start of the period unit containing d. */
    private static Calendar start(Date d, Period p) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (p == Period.Week) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        if (p == Period.Month || p == Period.Year) c.set(Calendar.DAY_OF_MONTH, 1);
        if (p == Period.Year) c.set(Calendar.MONTH, Calendar.JANUARY);
        return c;
    }

    private static void next(Calendar c, Period p) {
        c.add(p == Period.Day ? Calendar.DAY_OF_MONTH : p == Period.Week ? Calendar.WEEK_OF_YEAR
                : p == Period.Month ? Calendar.MONTH : Calendar.YEAR, 1);
    }

    private static String label(Date d, Period p) {
        switch (p) {
            case Day:
                return new SimpleDateFormat("dd", Locale.ENGLISH).format(d);
            case Week: {
                Calendar end = Calendar.getInstance();
                end.setTime(d);
                end.add(Calendar.DAY_OF_MONTH, 6);
                SimpleDateFormat f = new SimpleDateFormat("MM/dd", Locale.ENGLISH);
                return f.format(d) + "-" + f.format(end.getTime());
            }
            case Month:
                return new SimpleDateFormat("MMM", Locale.ENGLISH).format(d);
            default:
                return new SimpleDateFormat("yyyy", Locale.ENGLISH).format(d);
        }
    }

    /**
     * One report: rows = the units of the period inside the enclosing range (days of the month,
     * weeks/months of the year, the last five years), each with subrows per category; pies get
     * only the row of the chosen unit. Amounts in cents.
     */
    private static JsonObject report(Store st, Req r, String kind) {
        JsonObject q = r.body();
        Period p = period(q);
        Date current = Store.parse(str(q, "currentDate"));
        if (current == null) current = new Date();
        Set<Integer> merchants = st.merchantIds(r.user);
        Integer merchantId = integer(q, "merchantId");
        if (merchantId != null) {
            if (!merchants.contains(merchantId)) throw new ApiError(404, "Merchant " + merchantId + " was not found.");
            merchants.retainAll(java.util.Collections.singleton(merchantId));
        }
        List<Integer> locations = new ArrayList<>();
        if (q.get("locations") != null && q.get("locations").isJsonArray()) {
            // location ids, or location objects with an id
            for (com.google.gson.JsonElement e : q.getAsJsonArray("locations")) {
                if (e.isJsonPrimitive()) locations.add(e.getAsInt());
                else if (e.isJsonObject()) locations.add(integer(e.getAsJsonObject(), "id"));
            }
        }
        // the range shown and its units
        Calendar from, to;
        if (p == Period.Day) {
            from = start(current, Period.Month);
            to = (Calendar) from.clone();
            to.add(Calendar.MONTH, 1);
        } else if (p == Period.Year) {
            from = start(current, Period.Year);
            from.add(Calendar.YEAR, -4);
            to = start(current, Period.Year);
            to.add(Calendar.YEAR, 1);
        } else {
            from = start(current, Period.Year);
            if (p == Period.Week) from = start(from.getTime(), Period.Week);
            to = start(current, Period.Year);
            to.add(Calendar.YEAR, 1);
        }
        Date chosen = start(current, p).getTime();

        String key, name;
        boolean pie = true;
        Function<JsonObject, String> category;
        switch (kind) {
            case "Card1":
                key = "cardttypes";
                name = "Card types";
                category = t -> str(t, "cardTypeName");
                break;
            case "PaymentType":
                key = "paymenttype";
                name = "Payment types";
                category = t -> str(t, "transactionType");
                break;
            case "Locations":
                key = "locations";
                name = "Locations";
                category = t -> {
                    JsonObject term = st.byId("terminals", integer(st.byId("batches", integer(t, "batchId")), "terminalId"));
                    JsonObject l = term == null ? null : st.byId("locations", integer(term, "locationId"));
                    return l == null ? "No location" : str(l, "name");
                };
                break;
            case "Terminals":
                key = "terminals";
                name = "Terminals";
                category = t -> {
                    JsonObject term = st.byId("terminals", integer(st.byId("batches", integer(t, "batchId")), "terminalId"));
                    return term == null ? "?" : str(term, "tpn");
                };
                break;
            case "Merchants":
                key = "merchants";
                name = "Merchants";
                category = t -> str(st.byId("merchants", integer(st.byId("batches", integer(t, "batchId")), "merchantId")), "name");
                break;
            default:
                key = "summary";
                name = "Sales";
                pie = false;
                category = t -> str(t, "transactionTypeName");
        }

        // successful transactions of the visible merchants (and chosen locations) inside the range
        List<JsonObject> txs = new ArrayList<>();
        for (JsonObject t : st.all("transactions")) {
            if (!"1".equals(str(t, "status"))) continue;
            JsonObject b = st.byId("batches", integer(t, "batchId"));
            if (b == null || !merchants.contains(integer(b, "merchantId"))) continue;
            if (!locations.isEmpty()) {
                JsonObject term = st.byId("terminals", integer(b, "terminalId"));
                if (term == null || !locations.contains(integer(term, "locationId"))) continue;
            }
            Date d = Store.parse(str(t, "dateTime"));
            if (d != null && !d.before(from.getTime()) && d.before(to.getTime())) txs.add(t);
        }

        JsonArray rows = new JsonArray(), totals = new JsonArray();
        Set<String> legendNames = new java.util.LinkedHashSet<>();
        int units = 0;
        long[] chosenTotals = new long[2];
        for (Calendar c = (Calendar) from.clone(); c.before(to); next(c, p)) {
            units++;
            Date unitStart = c.getTime();
            Calendar e = (Calendar) c.clone();
            next(e, p);
            Date unitEnd = e.getTime();
            boolean isChosen = unitStart.equals(chosen);
            List<JsonObject> inUnit = new ArrayList<>();
            for (JsonObject t : txs) {
                Date d = Store.parse(str(t, "dateTime"));
                if (!d.before(unitStart) && d.before(unitEnd)) inUnit.add(t);
            }
            if (isChosen) {
                for (JsonObject t : inUnit) {
                    chosenTotals[0] += signedCents(t);
                    chosenTotals[1]++;
                }
            }
            if (pie && !isChosen) continue;
            rows.add(unitRow(label(unitStart, p), inUnit, category, legendNames));
        }
        totals.add(obj("id", F_AMOUNT, "value", chosenTotals[0]));
        totals.add(obj("id", F_COUNT, "value", chosenTotals[1]));

        JsonArray plots = new JsonArray();
        plots.add(plot(1, key, name, pie, legendNames));
        if ("summary".equals(key)) plots.add(plot(2, "transactiontypes", "Transaction types", true, legendNames));
        JsonObject report = obj("fieldsInfo", fieldsInfo(), "totals", totals, "rows", rows);
        SimpleDateFormat title = new SimpleDateFormat(p == Period.Day ? "dd, MMM, yyyy" : p == Period.Year ? "yyyy" : "MMM, yyyy", Locale.ENGLISH);
        Calendar last = (Calendar) to.clone();
        last.add(Calendar.SECOND, -1);
        report.add("periodInfo", obj("name", title.format(current), "currentDate", Store.fmt(current),
                "firstDate", Store.fmt(from.getTime()), "lastDate", Store.fmt(last.getTime()), "periods", units));
        JsonArray fields = new JsonArray();
        fields.add(new JsonPrimitive(F_AMOUNT));
        fields.add(new JsonPrimitive(F_COUNT));
        report.add("viewSettings", obj("defaultField", F_AMOUNT, "availableOutputFields", fields, "legendField", F_NAME,
                "defaultPlot", 1, "plots", plots));
        return report;
    }

    private static JsonObject unitRow(String unitLabel, List<JsonObject> inUnit, Function<JsonObject, String> category, Set<String> legendNames) {
        Map<String, long[]> byCategory = new LinkedHashMap<>();
        long amount = 0;
        for (JsonObject t : inUnit) {
            long[] c = byCategory.computeIfAbsent(String.valueOf(category.apply(t)), k -> new long[2]);
            c[0] += signedCents(t);
            c[1]++;
            amount += signedCents(t);
        }
        JsonArray subRows = new JsonArray();
        for (Map.Entry<String, long[]> c : byCategory.entrySet()) {
            legendNames.add(c.getKey());
            subRows.add(obj("title", c.getKey(), "fields", values(c.getKey(), c.getValue()[0], c.getValue()[1], false, null)));
        }
        return obj("title", unitLabel, "fields", values(null, amount, inUnit.size(), true, unitLabel), "subRows", subRows);
    }

    private static JsonArray values(String nameValue, long cents, long count, boolean unit, String unitLabel) {
        JsonArray a = new JsonArray();
        if (unit) a.add(obj("id", F_PERIOD, "value", unitLabel));
        else a.add(obj("id", F_NAME, "value", nameValue));
        a.add(obj("id", F_AMOUNT, "value", cents));
        a.add(obj("id", F_COUNT, "value", count));
        return a;
    }

    private static JsonArray fieldsInfo() {
        JsonArray a = new JsonArray();
        a.add(obj("id", F_PERIOD, "key", "Period", "name", "Period", "order", 0, "type", TYPE_TEXT));
        a.add(obj("id", F_AMOUNT, "key", "TotalAmount", "name", "Total amount", "order", 2, "type", TYPE_AMOUNT));
        a.add(obj("id", F_COUNT, "key", "TotalCount", "name", "Transactions", "order", 3, "type", TYPE_INT));
        a.add(obj("id", F_NAME, "key", "PaymentType", "name", "Name", "order", 1, "type", TYPE_TEXT));
        return a;
    }

    private static JsonObject plot(int id, String key, String name, boolean pie, Set<String> legendNames) {
        JsonArray legends = new JsonArray();
        for (String n : legendNames) legends.add(obj("name", n));
        return obj("id", id, "key", key, "name", name, "type", pie ? 1 : 0, "domainField", F_PERIOD,
                "legendField", F_NAME, "legendFieldType", 1, "valueField", F_AMOUNT, "valueFieldType", 1, "legends", legends);
    }
}
