/*
 * Stand-in for the DeNovo backend: invoices (list, details, PDF written by hand), billing services
 * and their payment: payment/initialize (a billing service) and the EVO hosted checkout
 * "srv/checkout/" (an invoice; the app reaches it through its server setting) hand out a checkout
 * page on this server whose form, once paid, redirects to the return URL the app waits for.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubs.backend.BackendServer.*;

/**
 * Registers the invoice and billing-service routes. A payment is a store record that
 * payment/initialize or srv/checkout creates as Pending with a random token. It is then paid
 * through a checkout page that this server renders itself. Paying an invoice sets its statusId to
 * 1 and records a payment date. Paying for a service adds a billingSubscription, and serviceView
 * later reports that service as isCurrent.
 */
final class BillingApi {

    private BillingApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("GET", "/denovo/api/billing/all", r -> {
            Set<Integer> merchants = st.merchantIds(r.user);
            JsonArray a = new JsonArray();
            for (JsonObject i : sort(r, st.where("invoices", i -> merchants.contains(integer(i, "merchantId"))), "invoicePeriod", "invoicePeriod", true)) {
                a.add(invoiceView(st, i));
            }
            return a;
        });
        s.on("GET", "/denovo/api/billing/details", r -> invoiceView(st, invoiceFor(st, r, r.qi("id"))));
        s.on("GET", "/denovo/export/BillingPdf/([0-9]+)", r -> Res.bytes("application/pdf", pdf(st, invoiceFor(st, r, r.gi(1)))));

        s.on("GET", "/denovo/api/billingServices/active", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : st.where("billingServices", b -> "0".equals(str(b, "status")))) a.add(serviceView(st, r, b));
            return a;
        });
        s.on("GET", "/denovo/api/BillingServices/([0-9]+)", r -> serviceView(st, r, st.get("billingServices", r.gi(1))));
        s.on("GET", "/denovo/api/payment/initialize", r -> {
            JsonObject service = st.get("billingServices", r.qi("serviceId"));
            if (!"0".equals(str(service, "status"))) throw new ApiError(400, "The service " + str(service, "name") + " is not active.");
            Integer merchantId = integer(r.user, "merchantId");
            if (merchantId == null) throw new ApiError(400, "The user has no merchant to bill.");
            if (bool(serviceView(st, r, service), "isCurrent") && integer(service, "quantityLimit") != null && integer(service, "quantityLimit") <= 1) {
                throw new ApiError(400, "The service " + str(service, "name") + " is already active.");
            }
            JsonObject p = newPayment(st, r, obj("serviceId", integer(service, "id"), "merchantId", merchantId,
                    "userId", integer(r.user, "id"), "amount", dbl(service, "cost")), "complete");
            return result(obj("url", r.base() + "denovo/checkout/" + str(p, "token"), "return_url", str(p, "returnUrl"),
                    "cancel_url", str(p, "cancelUrl"), "success", 1));
        });

        // EVO hosted checkout of an invoice: form invoice_id, amount (optional return_url, cancel_url)
        s.open("POST", "/srv/checkout/?", r -> {
            JsonObject i = st.byId("invoices", r.form.get("invoice_id"));
            String amount = r.form.get("amount");
            String error = i == null ? "Unknown invoice." : integer(i, "statusId") != 0 ? "The invoice is already paid."
                    : amount == null || !amount.matches("[0-9]+(\\.[0-9]+)?") || Math.abs(Double.parseDouble(amount) - dbl(i, "amount")) > 0.005
                    ? "The amount does not match the invoice." : null;
            if (error != null) return obj("success", 0, "message", error);
            JsonObject p = newPayment(st, r, obj("invoiceId", integer(i, "id"), "merchantId", integer(i, "merchantId"),
                    "amount", dbl(i, "amount"), "returnUrl", r.form.get("return_url"), "cancelUrl", r.form.get("cancel_url")), "success");
            return obj("url", r.base() + "denovo/checkout/" + str(p, "token"), "success", 1, "message", "Pending");
        });

        // the hosted checkout (opened in the app's WebView, no bearer token)
        s.open("GET", "/denovo/checkout/([0-9a-f]+)", r -> Res.html(checkoutPage(st, payment(st, r.g(1)), null)));
        // No card is charged here: any number of 12 to 19 digits that passes the Luhn check marks
        // the payment Paid. A real card processor instead asks the card's issuer to authorize the
        // charge.
        s.open("POST", "/denovo/checkout/([0-9a-f]+)", r -> {
            JsonObject p = payment(st, r.g(1));
            if (!"Pending".equals(str(p, "status"))) return Res.html(checkoutPage(st, p, "This payment is already " + str(p, "status").toLowerCase() + "."));
            String card = String.valueOf(r.form.get("card")).replaceAll("[ -]", "");
            if (!luhn(card)) return Res.html(checkoutPage(st, p, "The card number is not valid."));
            p.addProperty("status", "Paid");
            p.addProperty("cardLast4", card.substring(card.length() - 4));
            p.addProperty("paidDate", Store.now());
            JsonObject invoice = st.byId("invoices", integer(p, "invoiceId"));
            if (invoice != null) {
                invoice.addProperty("statusId", 1);
                invoice.addProperty("paymentDate", Store.now());
            } else {
                st.insert("billingSubscriptions", obj("merchantId", integer(p, "merchantId"), "serviceId", integer(p, "serviceId"),
                        "orderId", 5000 + integer(p, "id"), "date", Store.now()));
            }
            return Res.redirect(str(p, "returnUrl"));
        });
        s.open("GET", "/denovo/checkout/([0-9a-f]+)/cancel", r -> {
            JsonObject p = payment(st, r.g(1));
            if ("Pending".equals(str(p, "status"))) p.addProperty("status", "Cancelled");
            return Res.html(page("Payment cancelled", "<p>The payment was cancelled.</p>"));
        });
        s.open("GET", "/denovo/checkout/([0-9a-f]+)/(?:complete|success)", r -> {
            JsonObject p = payment(st, r.g(1));
            return Res.html(page("Payment " + str(p, "status").toLowerCase(), "<p>Payment status: " + str(p, "status") + "</p>"));
        });
    }

    private static JsonObject invoiceFor(Store st, Req r, Integer id) {
        JsonObject i = st.byId("invoices", id);
        if (i == null || !st.canSeeMerchant(r.user, integer(i, "merchantId"))) throw new ApiError(404, "Invoice " + id + " was not found.");
        return i;
    }

    private static JsonObject companyParty(JsonObject c) {
        return pick(c, "id", "name", "address", "city", "state", "zip", "country", "email", "phone");
    }

    private static JsonObject merchantParty(Store st, JsonObject m) {
        JsonObject v = obj("id", integer(m, "id"), "name", str(m, "name"));
        JsonObject l = st.find("locations", x -> integer(m, "id").equals(integer(x, "merchantId")) && bool(x, "isPrimary"));
        JsonObject a = l == null ? null : child(l, "billingAddress");
        if (a != null) {
            put(v, "address", str(a, "firstAddress"));
            put(v, "city", str(a, "city"));
            put(v, "state", str(a, "state"));
            put(v, "zip", str(a, "postalCode"));
            put(v, "country", str(a, "countryId"));
            put(v, "email", str(a, "email"));
            put(v, "phone", str(a, "phone"));
        }
        return v;
    }

    static JsonObject invoiceView(Store st, JsonObject i) {
        JsonObject v = pick(i, "id", "amount", "paymentDate", "statusId", "invoicePeriod", "type", "totalTpns", "invoiceItems");
        JsonObject m = st.byId("merchants", integer(i, "merchantId"));
        JsonObject c = st.byId("companies", integer(i, "companyId"));
        if (c != null) {
            v.add("company", companyParty(c));
            v.add("fromCompany", companyParty(c));
        }
        if (m != null) {
            v.add("merchant", merchantParty(st, m));
            v.addProperty("merchantName", str(m, "name"));
        }
        return v;
    }

    private static JsonObject serviceView(Store st, Req r, JsonObject b) {
        JsonObject v = copy(b);
        Integer merchantId = integer(r.user, "merchantId");
        JsonObject sub = st.find("billingSubscriptions", x -> integer(b, "id").equals(integer(x, "serviceId"))
                && merchantId != null && merchantId.equals(integer(x, "merchantId")));
        v.addProperty("isCurrent", sub != null);
        if (sub != null) v.addProperty("orderId", integer(sub, "orderId"));
        return v;
    }

    /** A pending payment with its token; return/cancel URLs default to pages of this server. */
    private static JsonObject newPayment(Store st, Req r, JsonObject p, String returnPage) {
        String token = Store.randomToken(12), base = r.base() + "denovo/checkout/" + token;
        p.addProperty("token", token);
        p.addProperty("status", "Pending");
        p.addProperty("date", Store.now());
        if (str(p, "returnUrl") == null) p.addProperty("returnUrl", base + "/" + returnPage);
        if (str(p, "cancelUrl") == null) p.addProperty("cancelUrl", base + "/cancel");
        return st.insert("payments", p);
    }

    private static JsonObject payment(Store st, String token) {
        JsonObject p = st.find("payments", x -> token.equals(str(x, "token")));
        if (p == null) throw new ApiError(404, "Payment not found.");
        return p;
    }

    private static boolean luhn(String n) {
        if (!n.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < n.length(); i++) {
            int d = n.charAt(n.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private static String checkoutPage(Store st, JsonObject p, String error) {
        JsonObject service = st.byId("billingServices", integer(p, "serviceId"));
        String what = service == null ? "Invoice #" + integer(p, "invoiceId") + "</b>" : str(service, "name") + "</b><br/>" + str(service, "description");
        String body = "<p><b>" + what + "</p>"
                + "<p>Amount: " + String.format(Locale.US, "$%.2f", dbl(p, "amount")) + (service == null ? "" : " " + str(service, "costDescription")) + "</p>"
                + (error == null ? "" : "<p style=\"color:#c00\">" + error + "</p>")
                + "<form method=\"post\"><label>Card number<br/><input name=\"card\" inputmode=\"numeric\" autocomplete=\"cc-number\"/></label>"
                + "<br/><br/><button type=\"submit\">Pay</button> <a href=\"" + str(p, "cancelUrl") + "\">Cancel</a></form>";
        return page("Checkout", body);
    }

    // ---- invoice PDF ----

    private static String pdfText(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') sb.append('\\');
            sb.append(c < 128 ? c : '?');
        }
        return sb.toString();
    }

    /** A one-page PDF (Helvetica text) with the invoice's parties, items and total. */
    static byte[] pdf(Store st, JsonObject i) {
        JsonObject v = invoiceView(st, i);
        List<String[]> lines = new ArrayList<>();   // {font size, font (F1 Helvetica, F2 Courier), text}
        lines.add(new String[]{"20", "F1", "Invoice #" + integer(i, "id")});
        lines.add(new String[]{"11", "F1", "Period: " + String.valueOf(str(i, "invoicePeriod")).substring(0, 7)});
        JsonObject from = child(v, "fromCompany"), to = child(v, "merchant");
        lines.add(new String[]{"11", "F1", "From: " + str(from, "name") + ", " + str(from, "address") + ", " + str(from, "city") + " " + str(from, "state") + " " + str(from, "zip")});
        lines.add(new String[]{"11", "F1", "Bill to: " + str(to, "name") + (str(to, "address") == null ? "" : ", " + str(to, "address") + ", " + str(to, "city") + " " + str(to, "state") + " " + str(to, "zip"))});
        lines.add(new String[]{"11", "F1", ""});
        lines.add(new String[]{"11", "F2", String.format(Locale.US, "%-34s %8s %10s %12s", "Item", "Qty", "Price", "Amount")});
        for (JsonObject it : list(i, "invoiceItems")) {
            lines.add(new String[]{"11", "F2", String.format(Locale.US, "%-34s %8d %10.2f %12.2f", str(it, "name"),
                    lng(it, "quantity", 0) + lng(it, "additionQuantity", 0), dbl(it, "itemPrice"), dbl(it, "amount"))});
        }
        lines.add(new String[]{"11", "F1", ""});
        lines.add(new String[]{"13", "F1", String.format(Locale.US, "Total: $%.2f", dbl(i, "amount"))});
        lines.add(new String[]{"11", "F1", str(i, "paymentDate") == null ? "Status: unpaid"
                : "Status: paid on " + str(i, "paymentDate").substring(0, 10)});

        StringBuilder content = new StringBuilder();
        int y = 780;
        for (String[] l : lines) {
            content.append("BT /").append(l[1]).append(' ').append(l[0]).append(" Tf 50 ").append(y)
                    .append(" Td (").append(pdfText(l[2])).append(") Tj ET\n");
            y -= Integer.parseInt(l[0]) + 8;
        }
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> /Contents 6 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                "<< /Length " + stream.length + " >>\nstream\n" + content + "endstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int k = 0; k < objects.length; k++) {
            offsets[k] = pdf.length();
            pdf.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }
}
