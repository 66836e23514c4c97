/*
 * Stand-in for the DeNovo backend: login (password grant on denovo/Token), account endpoints
 * (accept terms, forgot/reset/change password), push registration, feedback, inventory token
 * and the company logo image.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static stubs.backend.BackendServer.*;

/**
 * Registers the account routes on the BackendServer, each handler reading and changing user
 * records in the shared Store. Routes added with open are the ones whose handlers never read
 * r.user. Login goes through token, which checks in this order the grant type, the password, the
 * passwordExpired flag and the termsAccepted flag, and answers each failure with a 400 error
 * object. Only when all four pass does it open a session. acceptDisclaimer sets termsAccepted, so
 * a later login passes that check. resetPassword and changePassword both go through setPassword,
 * which needs at least 6 characters and a matching confirmation, clears passwordExpired and closes
 * the user's sessions.
 */
final class AuthApi {

    private AuthApi() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.open("POST", "/denovo/Token", r -> token(st, r));

        s.open("PUT", "/denovo/api/account/acceptDisclaimer", r -> {
            JsonObject b = r.body();
            JsonObject u = checkPassword(st, str(b, "userName"), str(b, "password"));
            u.addProperty("termsAccepted", true);
            return new JsonPrimitive(true);
        });

        s.open("GET", "/denovo/api/account/forgotPassword", r -> {
            JsonObject u = st.userByLogin(r.q("userKey"));
            if (u == null) throw new ApiError(400, "User not found.", "userKey", "No user with this login or e-mail.");
            String token = Store.randomToken(16);
            u.addProperty("resetToken", token);
            // no mail server: the reset link is printed (the app opens it as a deep link)
            System.out.println("Password reset for " + str(u, "login") + " (" + str(u, "email") + "): resetPassword?token=" + token);
            return ok();
        });

        s.open("POST", "/denovo/api/account/resetPassword", r -> {
            JsonObject b = r.body();
            String token = str(b, "token");
            JsonObject u = token == null ? null : st.find("users", x -> token.equals(str(x, "resetToken")));
            if (u == null) throw new ApiError(400, "Invalid token.", "token", "The reset token is invalid or already used.");
            setPassword(st, u, str(b, "newPassword"), str(b, "newPasswordConfirmation"));
            u.remove("resetToken");
            return ok();
        });

        s.open("POST", "/denovo/api/account/changePassword", r -> {
            JsonObject b = r.body();
            String login = str(b, "userName");
            JsonObject u = st.userByLogin(login);
            if (u == null || !String.valueOf(str(u, "password")).equals(str(b, "oldPassword"))) {
                throw new ApiError(400, "Incorrect password.", "oldPassword", "The old password is incorrect.");
            }
            if (String.valueOf(str(b, "oldPassword")).equals(str(b, "newPassword"))) {
                throw new ApiError(400, "The request is invalid.", "newPassword", "The new password must differ from the old one.");
            }
            setPassword(st, u, str(b, "newPassword"), str(b, "newPasswordConfirmation"));
            return ok();
        });

        s.on("POST", "/denovo/api/pns/register", r -> {
            JsonObject b = r.body();
            String handler = str(b, "handler");
            if (handler == null || handler.isEmpty()) throw new ApiError(400, "The request is invalid.", "handler", "The handler is required.");
            Integer uid = integer(r.user, "id");
            st.all("pushRegistrations").removeIf(x -> handler.equals(str(x, "handler")));
            st.all("pushRegistrations").add(obj("userId", uid, "handler", handler, "provider", str(b, "provider"), "date", Store.now()));
            return ok();
        });

        s.on("POST", "/denovo/api/pns/unregister", r -> {
            String handler = str(r.body(), "handler");
            st.all("pushRegistrations").removeIf(x -> String.valueOf(handler).equals(str(x, "handler")));
            return ok();
        });

        s.on("POST", "/denovo/api/feedback", r -> {
            JsonObject b = r.body();
            String text = str(b, "text");
            if (text == null || text.trim().isEmpty()) throw new ApiError(400, "The request is invalid.", "text", "The feedback text is required.");
            JsonObject f = pick(b, "companyId", "merchantId", "url", "userId", "userName", "userEmail", "text");
            f.addProperty("date", Store.now());
            st.insert("feedback", f);
            return ok();
        });

        s.on("GET", "/denovo/api/inventoryauth/gettoken", r -> {
            Integer merchantId = integer(r.user, "merchantId");
            if (merchantId == null) throw new ApiError(403, "The user has no merchant for the inventory.");
            long expiry = System.currentTimeMillis() + Store.INVENTORY_TOKEN_LIFETIME_MS;
            String token = st.openInventoryToken(r.user, expiry);
            return obj("token", token, "userData", obj("expiredKey", Store.fmt(new Date(expiry)),
                    "userName", str(r.user, "login"), "role", str(r.user, "role"), "merchantId", merchantId));
        });

        s.on("POST", "/denovo/api/inventoryauth/registerininventory", r -> {
            Integer merchantId = integer(r.user, "merchantId");
            if (merchantId == null) throw new ApiError(403, "The user has no merchant for the inventory.");
            r.user.addProperty("inventoryRegistered", true);
            return ok();
        });

        s.open("GET", "/steam/admin.aspx", r -> {
            JsonObject c = st.byId("companies", r.q("cimg"));
            if (c == null) throw new ApiError(404, "Company not found.");
            return Res.bytes("image/png", logo(str(c, "name")));
        });
    }

    /** POST denovo/Token: form password grant. Errors as {"error","error_description"}. */
    private static Object token(Store st, Req r) {
        if (!"password".equals(r.form.get("grant_type"))) {
            return loginError("unsupported_grant_type", "The grant type is not supported.");
        }
        JsonObject u = st.userByLogin(r.form.get("username"));
        if (u == null || !String.valueOf(str(u, "password")).equals(r.form.get("password"))) {
            return loginError("invalid_grant", "The user name or password is incorrect.");
        }
        if (bool(u, "passwordExpired")) {
            return loginError("expired_password", "Your password has expired. Please change it.");
        }
        if (!bool(u, "termsAccepted")) {
            return loginError("accept_required", "Please accept the terms and conditions.");
        }
        String token = st.openSession(u);
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        long now = System.currentTimeMillis();
        return obj("access_token", token, "token_type", "bearer", "expires_in", Store.TOKEN_LIFETIME_S,
                "userName", str(u, "login"), "userId", integer(u, "id"), "userEmail", str(u, "email"),
                "role", str(u, "role"), "companyId", integer(u, "companyId"), "merchantId", integer(u, "merchantId"),
                ".issued", f.format(new Date(now)), ".expires", f.format(new Date(now + Store.TOKEN_LIFETIME_S * 1000)));
    }

    private static Res loginError(String error, String description) {
        return Res.json(400, obj("error", error, "error_description", description));
    }

    private static JsonObject checkPassword(Store st, String login, String password) {
        JsonObject u = st.userByLogin(login);
        if (u == null || !String.valueOf(str(u, "password")).equals(password)) {
            throw new ApiError(400, "The user name or password is incorrect.");
        }
        return u;
    }

    private static void setPassword(Store st, JsonObject u, String password, String confirmation) {
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "The request is invalid.", "newPassword", "The password must be at least 6 characters long.");
        }
        if (!password.equals(confirmation)) {
            throw new ApiError(400, "The request is invalid.", "newPasswordConfirmation", "The new password and confirmation password do not match.");
        }
        u.addProperty("password", password);
        u.addProperty("passwordExpired", false);
        st.closeSessions(u);
    }

    /** A small PNG with the company's initial. */
    private static byte[] logo(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x1E5AA8));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        String initial = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
            g.drawString(initial, 96 / 2 - g.getFontMetrics().stringWidth(initial) / 2, 68);
        } catch (Throwable noFonts) {
            g.fillOval(28, 28, 40, 40);   // no fonts on this machine: a plain mark instead of the initial
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
