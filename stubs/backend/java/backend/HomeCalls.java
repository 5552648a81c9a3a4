// Stand-in for the app's backend server: home and menu calls (version, FCM token, logout,
// parameter details, notifications, speed test download and upload, blog list).
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class HomeCalls {
    private final Data data;
    private final JsonObject seed;
    /** user id -> FCM token registered for it. */
    final Map<String, String> fcmTokens = new HashMap<>();

    HomeCalls(Data data) {
        this.data = data;
        try (InputStream in = HomeCalls.class.getResourceAsStream("/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("home");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer s) {
        s.route("getVersionEndpoint", this::version);
        s.route("getregisterFirebaseTokenEndpoint", this::registerToken);
        s.route("getlogoutEndpoint", this::logout);
        s.route("getParameterDetailsEndpoint", this::parameters);
        s.route("patients/notifications", this::notifications);
        s.route("speedtest", this::speedTest);
        s.route("callBlogListAPIEndpoint", this::blogs);
    }

    /**
     * APIInterface.checkUpdates: the seed's version, or the version code a run offers as the
     * store's current one (backend.currentAppVersion), forced when backend.forceUpdate is true.
     */
    Reply version(Req req) {
        JsonObject v = seed.getAsJsonObject("version").deepCopy();
        String current = System.getProperty("backend.currentAppVersion");
        if (current != null) {
            v.addProperty("upgradableVersion", current);
            v.addProperty("currentAppVersion", current);
        }
        if (Boolean.getBoolean("backend.forceUpdate")) v.addProperty("force_update", true);
        return Reply.ok(v);
    }

    /** APIInterface.registerFCMToken: stores the token for its user. */
    Reply registerToken(Req req) {
        String user = req.str("user_id"), token = req.str("fcm_token");
        if (user == null || token == null || token.isEmpty()) return Reply.error(400, "user_id and fcm_token are required");
        fcmTokens.put(user, token);
        return status("Token registered");
    }

    /** APIInterface.logOut: drops the user's FCM token; a request without a user is refused. */
    Reply logout(Req req) {
        String user = req.str("user_id");
        if (user == null) return Reply.error(400, "user_id is required");
        fcmTokens.remove(user);
        return status("Logged out");
    }

    /** APIInterface.downloadParameterDetails: the rows of the requested facility. */
    Reply parameters(Req req) {
        JsonArray rows = seed.getAsJsonObject("parameters").getAsJsonArray(String.valueOf(req.str("FacilityId")));
        JsonObject o = new JsonObject();
        o.add("data", rows == null ? new JsonArray() : rows.deepCopy());
        o.addProperty("recordCount", rows == null ? 0 : rows.size());
        return Reply.ok(o);
    }

    /** APIInterface.getNotifications: the page (page query, 3 a page) of the token's mobile number's notifications, the next page's link in pagination. */
    Reply notifications(Req req) {
        String mobile = data.mobileOf(req);
        if (mobile == null) return Reply.error(401, "Session expired, please log in again");
        JsonArray all = seed.getAsJsonObject("notifications").has(mobile) ? seed.getAsJsonObject("notifications").getAsJsonArray(mobile) : new JsonArray(), out = new JsonArray();
        int page = req.q("page") == null ? 1 : Integer.parseInt(req.q("page")), total = Math.max(1, (all.size() + 2) / 3);
        for (int i = (page - 1) * 3; i < Math.min(all.size(), page * 3); i++) out.add(all.get(i).deepCopy());
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("total_pages", total);
        p.addProperty("next", page < total ? "http://" + req.headers.getFirst("Host") + req.path + "?page=" + (page + 1) : "");
        JsonObject o = new JsonObject();
        o.add("notifications", out);
        o.add("pagination", p);
        return Reply.ok(o);
    }

    /** APIInterface.callBlogListAPI: the first per_page posts. */
    Reply blogs(Req req) {
        JsonArray all = seed.getAsJsonArray("blogs"), page = new JsonArray();
        int n = req.q("per_page") == null ? 10 : Integer.parseInt(req.q("per_page"));
        for (int i = 0; i < all.size() && i < n; i++) page.add(all.get(i).deepCopy());
        return Reply.ok(page);
    }

    /** Speed test: a download of a 256 KB body; an upload (POST) is answered with the bytes received. */
    Reply speedTest(Req req) {
        JsonObject o = new JsonObject();
        if ("POST".equals(req.method)) o.addProperty("received", req.text.length());
        else o.addProperty("payload", "0".repeat(256 * 1024));
        return Reply.ok(o);
    }

    private static Reply status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("successStatus", true);
        o.addProperty("statusCode", 200);
        o.addProperty("returnMessage", message);
        return Reply.ok(o);
    }
}
