// Stand-in for the app's backend server: its in-memory state, seeded from /backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Data {
    final JsonArray hospitals;
    final List<JsonObject> patients = new ArrayList<>();
    /** mobile -> OTP waiting to be verified, and mobile -> last OTP sent (kept for tests). */
    final Map<String, String> pendingOtp = new HashMap<>(), sentOtp = new HashMap<>();
    /** mobile -> 4-digit PIN. */
    final Map<String, String> pins = new HashMap<>();
    /** issued auth token -> mobile it was issued for. */
    final Map<String, String> tokens = new HashMap<>();
    /** One booking's note and documents (AppointmentCalls), asked through RecordCalls' booking-documents route. */
    BackendServer.Call bookingDocuments;
    /** A package booking in the home-care booking's form (DiagnosticsCalls), asked through VitalCalls' homecare-booking-details route. */
    BackendServer.Call packageBooking;
    /** Uploaded files by name (RecordCalls' and home-care documents), served under /files/ by RecordCalls. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Doctor bookings (AppointmentCalls); RecordCalls adds the past consultations. */
    final List<JsonObject> bookings = new ArrayList<>();

    Data() {
        try (InputStream in = Data.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            hospitals = seed.getAsJsonArray("hospitals");
            for (JsonElement p : seed.getAsJsonArray("patients")) patients.add(p.getAsJsonObject());
            seed.getAsJsonObject("pins").entrySet().forEach(e -> pins.put(e.getKey(), e.getValue().getAsString()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The mobile number registered for a mobile number or a UHID, or null when unknown. */
    String mobileOf(String mobileOrUhid) {
        if (mobileOrUhid == null) return null;
        for (JsonObject p : patients) {
            if (mobileOrUhid.equals(p.get("mobileNo").getAsString())
                    || mobileOrUhid.equalsIgnoreCase(p.get("registrationNo").getAsString())) {
                return p.get("mobileNo").getAsString();
            }
        }
        return null;
    }

    List<JsonObject> accountsOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : patients) if (p.get("mobileNo").getAsString().equals(mobile)) list.add(p);
        return list;
    }

    /** The mobile number a request's "Authorization" token was issued for, or null. */
    String mobileOf(BackendServer.Req req) {
        String auth = req.headers.getFirst("Authorization");
        return auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
    }

    String newToken(String mobile) {
        String token = "tok-" + UUID.randomUUID();
        tokens.put(token, mobile);
        return token;
    }

    /** An account as the app reads it, with its own entry as the first family member. */
    static JsonObject account(JsonObject p) {
        JsonObject a = p.deepCopy();
        a.addProperty("imageSrc", photo(p));
        if (!a.has("registrationFamilyDetail")) {
            JsonObject self = new JsonObject();
            for (String k : new String[] {"id", "registrationId", "registrationNo", "title", "firstName",
                    "lastName", "mobileNo", "genderCode", "age", "ageType", "dob", "email", "present_city", "present_country"}) {
                if (p.has(k)) self.add(k, p.get(k));
            }
            self.add("memberUHID", p.get("registrationNo"));
            self.addProperty("imageSrc", photo(p));
            // The app counts a member whose primaryRegistrationId differs from its own as a dependent.
            self.add("primaryRegistrationId", p.get("registrationId"));
            self.addProperty("isDependent", false);
            JsonArray family = new JsonArray();
            family.add(self);
            a.add("registrationFamilyDetail", family);
        }
        return a;
    }

    /** A patient's photo as the file server's document path ("" with none), which RecordCalls' blob route serves. */
    static String photo(JsonObject p) {
        return p.has("imageSrc") && !p.get("imageSrc").getAsString().isEmpty() ? "photo-" + p.get("id").getAsString() : "";
    }
}
