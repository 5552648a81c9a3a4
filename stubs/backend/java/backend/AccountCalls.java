// Stand-in for the app's backend server: user validation, login OTP, PIN and profile calls.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

final class AccountCalls {
    private final Data data;
    private final SecureRandom random = new SecureRandom();

    AccountCalls(Data data) {
        this.data = data;
    }

    void register(BackendServer s) {
        s.route("getUserValidation", this::userValidation);
        s.route("getLoginEndpoint", this::login);
        s.route("patients/verify-pin", this::verifyPin);
        s.route("patients/save-pin", this::savePin);
        s.route("patients/switch-profile", this::switchProfile);
    }

    /** APIInterface.getUserValidationAPI: a fresh token for a known login source. */
    Reply userValidation(Req req) {
        String source = req.str("loginSource");
        if (source == null || source.isBlank()) return Reply.error(400, "loginSource is required");
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("responseMsg", "Validated");
        o.addProperty("token", "uv-" + UUID.randomUUID());
        return Reply.ok(o);
    }

    /** requestLoginOTP (empty password) or verifyLoginOTP (password holds the OTP). */
    Reply login(Req req) {
        String id = req.str("uhidMobNo");
        String otp = req.str("password");
        return otp == null || otp.isEmpty() ? requestOtp(req, id) : verifyOtp(id, otp);
    }

    private Reply requestOtp(Req req, String id) {
        String mobile = data.mobileOf(id);
        if (mobile == null) return Reply.error(404, "This mobile number or UHID is not registered with us");
        String otp = String.valueOf(100000 + random.nextInt(900000));
        data.pendingOtp.put(mobile, otp);
        data.sentOtp.put(mobile, otp);
        System.out.println("SMS to " + mobile + ": OTP " + otp);
        JsonObject o = new JsonObject();
        o.addProperty("successStatus", true);
        o.addProperty("statusCode", 200);
        o.addProperty("uhidMobNo", id);
        o.addProperty("loginSource", req.str("loginSource"));
        o.addProperty("returnMessage", "OTP sent to your mobile number ending " + mobile.substring(mobile.length() - 4));
        o.addProperty("is_pin_available", data.pins.containsKey(mobile));
        return Reply.ok(o);
    }

    /** Statuses in the body: the app reads successStatus false as an error, statusCode 1 as "not registered". */
    private Reply verifyOtp(String id, String otp) {
        String mobile = data.mobileOf(id);
        JsonObject o = new JsonObject();
        if (mobile == null || !otp.equals(data.pendingOtp.get(mobile))) {
            o.addProperty("successStatus", mobile == null);
            o.addProperty("statusCode", mobile == null ? 1 : 401);
            o.addProperty("returnMessage", mobile == null ? "This mobile number is not registered with us" : "Invalid OTP");
            return Reply.ok(o);
        }
        data.pendingOtp.remove(mobile);
        return accounts(mobile, "OTP verified");
    }

    /** APIInterface.getVerifyPinResponse: uid and pin in the form body. */
    Reply verifyPin(Req req) {
        String mobile = data.mobileOf(req.form.get("uid"));
        if (mobile == null) return Reply.error(404, "User not found");
        String pin = data.pins.get(mobile);
        if (pin == null) return Reply.error(404, "No PIN is set for this user, please log in with OTP");
        if (!pin.equals(req.form.get("pin"))) return Reply.error(401, "Invalid PIN");
        return accounts(mobile, "PIN verified");
    }

    /** APIInterface.setSavePin: stores the 4-digit PIN that starts the pin field of the form body. */
    Reply savePin(Req req) {
        String mobile = data.mobileOf(req.form.get("uid"));
        if (mobile == null) return Reply.error(404, "User not found");
        String pin = req.form.get("pin");
        if (pin == null || !pin.matches("\\d{4}.*")) return Reply.error(400, "PIN must be 4 digits");
        data.pins.put(mobile, pin.substring(0, 4));
        return accounts(mobile, "PIN saved");
    }

    /** APIInterface.switchProfile: the token's mobile must own patient_id; a new token comes in the header. */
    Reply switchProfile(Req req) {
        String mobile = data.mobileOf(req);
        if (mobile == null) return Reply.error(401, "Session expired, please log in again");
        for (JsonObject p : data.accountsOf(mobile)) {
            if (p.get("id").getAsString().equals(req.q("patient_id"))) {
                String token = data.newToken(mobile);
                JsonObject a = Data.account(p);
                a.addProperty("successStatus", true);
                a.addProperty("statusCode", 200);
                a.addProperty("token", token);
                return Reply.ok(a).header("Authorization", token);
            }
        }
        return Reply.error(404, "Profile not found");
    }

    /** Accounts body: every profile on the mobile number, a new token in body and header. */
    private Reply accounts(String mobile, String message) {
        List<JsonObject> list = data.accountsOf(mobile);
        JsonArray details = new JsonArray();
        for (JsonObject p : list) details.add(Data.account(p));
        String token = data.newToken(mobile);
        JsonObject o = new JsonObject();
        o.addProperty("successStatus", true);
        o.addProperty("statusCode", 200);
        o.addProperty("returnMessage", message);
        o.addProperty("token", token);
        o.add("id", list.get(0).get("id"));
        o.addProperty("is_pin_available", data.pins.containsKey(mobile));
        o.add("registrationDetails", details);
        return Reply.ok(o).header("Authorization", token);
    }
}
