// Stand-in for the app's backend server: registration, profile and family, allergies and conditions.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProfileCalls {
    private final Data data;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    /** mobile -> registration OTP waiting to be verified. */
    private final Map<String, String> regOtp = new HashMap<>();
    /** patient id -> its allergies / conditions / "no known" marks (the records server). */
    private final Map<String, JsonArray> allergies = new HashMap<>(), conditions = new HashMap<>();
    private final Map<String, String> noKnown = new HashMap<>();
    private int nextId = 900;

    ProfileCalls(Data data) {
        this.data = data;
        try (InputStream in = ProfileCalls.class.getResourceAsStream("/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("profile");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        seed.getAsJsonObject("allergies").entrySet().forEach(e -> allergies.put(e.getKey(), e.getValue().getAsJsonArray()));
    }

    void register(BackendServer s) {
        s.route("getCountryListEndpoint", r -> list("countries", null, null));
        s.route("getStateListEndpoint", r -> list("states", "countryId", r.str("countryId")));
        s.route("getCityListEndpoint", r -> list("cities", "stateId", r.str("stateId")));
        s.route("fetchAreasEndpoint", this::areas);
        s.route("fetchTitlesEndpoint", r -> list("titles", null, null));
        s.route("fetchRelationsEndpoint", r -> list("relations", null, null));
        s.route("getNationalityListEndpoint", r -> list("nationalities", null, null));
        s.route("callDuplicateSearchApiEndpoint", this::search);
        s.route("getDuplicateSearchEndpoint", this::search);
        s.route("getMagicSearchApiEndpoint", this::search);
        s.route("callJustSearchApiEndpoint", this::justSearch);
        s.route("getJustSearchApiEndpoint", this::justSearch);
        s.route("getSendOtpEndpoint", this::sendOtp);
        s.route("getVerifyOtpEndpoint", this::verifyOtp);
        s.route("getShortRegistrationForPortalAppointmentEndpoint", this::saveProfile);
        s.route("getPatientAddressEndpoint", this::address);
        s.route("patients/remove-profile", this::removeProfile);
        s.route("getAllergyListEndpoint", this::allergyList);
        s.route("getdeleteAllergyEndpoint", r -> delete(allergies, r));
        s.route("getAllAllergiesListEndpoint", this::allergyTypes);
        s.route("getConditionsListEndpoint", this::conditionList);
        s.route("getdeleteConditionEndpoint", r -> delete(conditions, r));
        s.route("markNoKnownConditionsEndpoint", this::markNoKnown);
        s.route("patient-app/condition", this::conditionMaster);
        s.route("objective/store", this::store);
    }

    private static Reply ok(String listKey, JsonElement list, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("status", true);
        o.addProperty("message", message);
        if (list.isJsonArray()) o.addProperty("recordCount", list.getAsJsonArray().size());
        o.add(listKey, list);
        return Reply.ok(o);
    }

    /** A lookup list, filtered by one field of the request when given. */
    private Reply list(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (field == null || e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(e);
        }
        return ok("data", out, "Success");
    }

    private Reply areas(Req r) {
        String city = r.str("cityId"), pin = r.str("PINCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if ((city == null || "0".equals(city) || a.get("cityId").getAsString().equals(city)) && (pin == null || a.get("pinCode").getAsString().equals(pin))) out.add(a);
        }
        return ok("data", out, "Success");
    }

    private JsonObject patient(String idOrUhid) {
        for (JsonObject p : data.patients) {
            for (String k : new String[] {"id", "registrationId", "registrationNo"}) {
                if (p.has(k) && p.get(k).getAsString().equalsIgnoreCase(String.valueOf(idOrUhid))) return p;
            }
        }
        return null;
    }

    private static String name(JsonObject p) {
        return (p.get("firstName").getAsString() + " " + (p.has("lastName") ? p.get("lastName").getAsString() : "")).trim();
    }

    /** Duplicate, quick-registration and magic search: patients matching a mobile number, UHID or name. */
    private Reply search(Req r) {
        String mobile = r.str("MobileNo"), text = r.str("search"), nm = r.str("Name");
        JsonArray out = new JsonArray();
        for (JsonObject p : data.patients) {
            boolean hit = mobile != null && !mobile.isEmpty() ? mobile.equals(p.get("mobileNo").getAsString())
                    : text != null && !text.isEmpty() ? p.get("registrationNo").getAsString().equalsIgnoreCase(text)
                    || p.get("mobileNo").getAsString().equals(text) || name(p).toLowerCase().contains(text.toLowerCase())
                    : nm != null && name(p).toLowerCase().contains(nm.toLowerCase());
            if (!hit) continue;
            JsonObject m = new JsonObject();
            for (String k : new String[] {"id", "registrationId", "registrationNo", "dob", "genderCode", "mobileNo"}) m.add(k, p.get(k));
            m.addProperty("name", name(p));
            m.addProperty("age", p.get("age").getAsString() + " Y");
            m.addProperty("gender", "F".equals(p.get("genderCode").getAsString()) ? "Female" : "Male");
            m.addProperty("patientAddress", p.has("present_city") ? p.get("present_city").getAsString() : "");
            m.addProperty("enterpriseId", 1);
            out.add(m);
        }
        return ok("data", out, out.isEmpty() ? "No record found" : "Success");
    }

    private Reply justSearch(Req r) {
        JsonObject p = patient(r.str("RegistrationNo"));
        if (p == null) return Reply.error(404, "No patient with this UHID");
        JsonObject d = new JsonObject();
        d.add("registrationid", p.get("registrationId"));
        d.add("uhid", p.get("registrationNo"));
        // ddltitle is the title's id: the app parses it as a number.
        for (JsonElement t : seed.getAsJsonArray("titles"))
            if (p.has("title") && t.getAsJsonObject().get("code").equals(p.get("title"))) d.add("ddltitle", t.getAsJsonObject().get("id"));
        d.add("first_name", p.get("firstName"));
        d.add("last_name", p.get("lastName"));
        d.addProperty("full_name", name(p));
        d.add("dateofbirth", p.get("dob"));
        d.add("age", p.get("age"));
        d.add("gender", p.get("genderCode"));
        d.add("email_id", p.get("email"));
        d.add("mobilecountrycode", p.get("mobileCountryCode"));
        d.add("mobile_number", p.get("mobileNo"));
        // pre_* carry the ids the app parses as numbers; the names come in reg_master_data_text.
        d.add("pre_state", p.get("stateId"));
        d.add("pre_country", p.get("countryId"));
        d.add("pre_city", p.get("cityId"));
        d.add("pre_area", p.get("areaId"));
        d.add("pre_pin_code", p.get("presentPinCode"));
        d.add("pre_house_flat_no", p.get("presentFlatHouseNo"));
        d.add("pre_street_locality", p.get("presentStreet"));
        List<String> address = new ArrayList<>();
        for (String k : new String[] {"presentFlatHouseNo", "presentStreet", "present_area", "present_city", "present_state", "presentPinCode", "present_country"})
            if (p.has(k) && !p.get(k).isJsonNull() && !p.get(k).getAsString().isBlank()) address.add(p.get(k).getAsString());
        d.addProperty("pre_full_address", String.join(", ", address));
        d.addProperty("imageSrc", Data.photo(p));
        d.add("emergency_mobile_number", p.get("emergency_mobile_number"));
        d.add("emergency_contact_name", p.get("emergency_contact_name"));
        JsonObject names = new JsonObject();
        names.add("title", p.get("title"));
        names.add("present_state", p.get("present_state"));
        names.add("present_country", p.get("present_country"));
        names.add("present_city", p.get("present_city"));
        names.add("present_area", p.get("present_area"));
        d.add("reg_master_data_text", names);
        return ok("data", d, "Success");
    }

    private static JsonObject otpReply(boolean success, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("successStatus", success);
        d.addProperty("returnMessage", message);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", success ? 200 : 401);
        o.addProperty("message", message);
        o.add("data", d);
        return o;
    }

    private Reply sendOtp(Req r) {
        String mobile = r.str("mobileNo");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.error(400, "Enter a valid mobile number");
        String otp = String.valueOf(100000 + random.nextInt(900000));
        regOtp.put(mobile, otp);
        data.sentOtp.put(mobile, otp);
        System.out.println("SMS to " + mobile + ": OTP " + otp);
        return Reply.ok(otpReply(true, "OTP sent to your mobile number"));
    }

    private Reply verifyOtp(Req r) {
        String mobile = r.str("mobileNo");
        String otp = regOtp.get(mobile);
        if (otp == null || !otp.equals(r.str("otpCode"))) return Reply.ok(otpReply(false, "Invalid OTP"));
        regOtp.remove(mobile);
        return Reply.ok(otpReply(true, "OTP verified"));
    }

    /** The family list of a primary patient, made from its own entry at first. */
    private JsonArray family(JsonObject primary) {
        if (!primary.has("registrationFamilyDetail")) primary.add("registrationFamilyDetail", Data.account(primary).get("registrationFamilyDetail"));
        return primary.getAsJsonArray("registrationFamilyDetail");
    }

    private static final String[] FIELDS = {"titleId", "firstName", "middleName", "lastName", "dob", "age", "ageType",
        "genderCode", "email", "mobileNo", "maritalStatusId", "present_country", "countryId", "present_state", "stateId",
        "present_city", "cityId", "present_area", "areaId", "presentPinCode", "presentStreet", "presentFlatHouseNo",
        "nationalityId", "relationshipId", "emergency_contact_name", "emergency_mobile_number", "imageSrc"};

    /**
     * Register (no registrationId), edit (a known registrationId) or add a family member
     * (memberRegistrationId names the primary): stores the patient, answers the accounts of its mobile.
     */
    private Reply saveProfile(Req r) {
        String regId = r.str("registrationId");
        JsonObject p = regId == null || "0".equals(regId) ? null : patient(regId);
        if (p == null && regId != null && !"0".equals(regId)) return Reply.error(404, "Patient not found");
        // Quick registration sends only patientName.
        String first = r.str("firstName") != null ? r.str("firstName") : r.str("patientName"), mobile = r.str("mobileNo");
        if (first == null || first.isBlank()) return Reply.error(400, "First name is required");
        if (mobile == null || !mobile.matches("\\d{10}")) return Reply.error(400, "Enter a valid mobile number");
        boolean created = p == null;
        if (created) {
            int id = nextId++;
            p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("registrationId", 5000 + id);
            p.addProperty("registrationNo", "UH" + (1000 + id));
            p.addProperty("facilityId", 1);
            data.patients.add(p);
        }
        for (String k : FIELDS) if (r.body.has(k) && !r.body.get(k).isJsonNull()) p.add(k, r.body.get(k));
        if (!p.has("firstName")) p.addProperty("firstName", first);
        p.add("title", r.body.get("title_code"));
        if (!p.has("age")) p.addProperty("age", 0);
        if (p.has("registrationFamilyDetail")) p.getAsJsonArray("registrationFamilyDetail").set(0, entry(p));
        JsonObject primary = patient(r.str("memberRegistrationId"));
        // A new patient, or a hospital patient not yet in the family, joins the primary's family;
        // an edited member's entry is renewed. The answer is then the primary's accounts.
        if (primary != null && primary != p) {
            JsonObject m = entry(p);
            m.addProperty("isDependent", true);
            m.add("relationshipId", p.get("relationshipId"));
            for (JsonElement rel : seed.getAsJsonArray("relations"))
                if (p.has("relationshipId") && rel.getAsJsonObject().get("id").getAsString().equals(p.get("relationshipId").getAsString())) m.add("relationshipName", rel.getAsJsonObject().get("description"));
            m.add("primaryRegistrationId", primary.get("registrationId"));
            int at = indexOf(family(primary), p);
            if (at < 0) family(primary).add(m);
            else family(primary).set(at, m);
            mobile = primary.get("mobileNo").getAsString();
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject a : data.accountsOf(mobile)) accounts.add(Data.account(a));
        JsonObject d = new JsonObject();
        d.add("registrationId", p.get("registrationId"));
        d.add("registrationNo", p.get("registrationNo"));
        d.add("mhid", p.get("id"));
        d.add("registrationDetail", accounts);
        return ok("data", d, created ? "Registered successfully, UHID " + p.get("registrationNo").getAsString() : "Profile updated successfully");
    }

    private Reply address(Req r) {
        JsonObject p = patient(r.q("registrationId"));
        if (p == null) return Reply.error(404, "Patient not found");
        JsonObject o = new JsonObject();
        o.add("registrationId", p.get("registrationId"));
        for (String k : new String[] {"countryId", "stateId", "cityId", "areaId"}) o.addProperty(k, p.has(k) ? p.get(k).getAsInt() : 0);
        o.addProperty("pinCode", p.has("presentPinCode") ? p.get("presentPinCode").getAsString() : "");
        o.addProperty("street", p.has("presentStreet") ? p.get("presentStreet").getAsString() : "");
        o.addProperty("flatHouseNo", p.has("presentFlatHouseNo") ? p.get("presentFlatHouseNo").getAsString() : "");
        o.addProperty("errorMsg", "");
        return Reply.ok(o);
    }

    /** removeProfile: the token's primary loses the family member with that id. */
    private Reply removeProfile(Req r) {
        String mobile = data.mobileOf(r);
        if (mobile == null) return Reply.error(401, "Session expired, please log in again");
        for (JsonObject p : data.accountsOf(mobile)) {
            JsonArray fam = family(p);
            for (int i = 0; i < fam.size(); i++) {
                JsonObject m = fam.get(i).getAsJsonObject();
                if (m.get("id").getAsString().equals(r.q("family_member_id")) && m.get("isDependent").getAsBoolean()) {
                    fam.remove(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("successStatus", true);
                    o.addProperty("statusCode", 200);
                    o.addProperty("message", "Family member removed");
                    return Reply.ok(o);
                }
            }
        }
        return Reply.error(404, "Family member not found");
    }

    /** The patient id the records calls name in the path after the Secrets function ("/<id>/allergies"). */
    private static String pathId(Req r, int i) {
        return r.rest.size() > i ? r.rest.get(i) : null;
    }

    private Reply allergyList(Req r) {
        String id = pathId(r, 0);
        if (patient(id) == null) return Reply.error(404, "Patient not found");
        JsonObject wrap = new JsonObject();
        wrap.add("patientAllergies", allergies.computeIfAbsent(id, k -> new JsonArray()).deepCopy());
        JsonObject detail = new JsonObject();
        detail.addProperty("no_known_allergy", "1".equals(noKnown.get("allergy" + id)) ? 1 : 0);
        detail.add("allergies", wrap);
        JsonObject d = new JsonObject();
        d.add("detail", detail);
        return ok("data", d, "Success");
    }

    private Reply conditionList(Req r) {
        String id = pathId(r, 0);
        if (patient(id) == null) return Reply.error(404, "Patient not found");
        JsonObject wrap = new JsonObject();
        wrap.add("patientConditions", conditions.computeIfAbsent(id, k -> new JsonArray()).deepCopy());
        JsonObject details = new JsonObject();
        details.addProperty("no_known_condition", noKnown.getOrDefault("existing-condition" + id, "0"));
        details.add("conditions", wrap);
        JsonObject d = new JsonObject();
        d.add("details", details);
        return ok("data", d, "Success");
    }

    /** Delete URL: /<Secrets fn>/<entry id>/<first name>/<patient id>/patient. */
    private Reply delete(Map<String, JsonArray> store, Req r) {
        JsonArray list = store.get(pathId(r, 2));
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("id").getAsString().equals(pathId(r, 0))) {
                list.remove(i);
                return ok("data", new JsonObject(), "Deleted successfully");
            }
        }
        return Reply.error(404, "Entry not found");
    }

    /** The no-known mark; the app sends the patient id as patient_uhid and the UHID as patientId. */
    private Reply markNoKnown(Req r) {
        JsonObject p = patient(r.str("patient_uhid"));
        if (p == null) p = patient(r.str("patientId"));
        if (p == null) return Reply.error(404, "Patient not found");
        String type = r.str("objectiveType"), status = r.str("objectiveStatus");
        if (!"1".equals(status) && !"0".equals(status)) return Reply.error(400, "objectiveStatus must be 0 or 1");
        noKnown.put(type + p.get("id").getAsString(), status);
        return ok("data", new JsonObject(), "Updated successfully");
    }

    private Reply allergyTypes(Req r) {
        String search = r.q("search") == null ? "" : r.q("search").toLowerCase();
        String type = r.q("type[]");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("allergyTypes")) {
            JsonObject a = e.getAsJsonObject();
            if ((type == null || type.equals(a.get("type").getAsString())) && a.get("longName").getAsString().toLowerCase().contains(search)) out.add(a);
        }
        return ok("result", out, "Success");
    }

    private Reply conditionMaster(Req r) {
        return ok("result", seed.getAsJsonArray("conditions").deepCopy(), "Success");
    }

    private static final String[] ALLERGY_TYPES = {"drug", "food", "others"};

    /** objective/store: adds allergies or conditions of a patient; one with the same allergy or condition is replaced (an edit). */
    private Reply store(Req r) {
        String type = r.str("type");
        JsonObject p = patient(r.str("patient_id"));
        if (p == null) return Reply.error(404, "Patient not found");
        JsonArray list = ("allergy".equals(type) ? allergies : conditions).computeIfAbsent(p.get("id").getAsString(), k -> new JsonArray());
        JsonArray details = r.body.getAsJsonArray("objective_details");
        if (details == null || details.isEmpty()) return Reply.error(400, "Nothing to save");
        for (JsonElement e : details) {
            for (JsonElement item : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
                JsonObject in = item.getAsJsonObject(), row = new JsonObject();
                if ("allergy".equals(type)) {
                    row.add("allergyId", in.get("allergy"));
                    row.add("allergy_name", in.get("allergy_name"));
                    // The app sends the type's code (0 drug, 1 food, 2 others); lists name it.
                    row.addProperty("allergyType", ALLERGY_TYPES[in.get("allergy_type").getAsInt()]);
                    row.add("reaction", in.get("reaction"));
                    row.add("comments", in.get("comments"));
                    row.add("intensity", in.get("intensity"));
                    row.add("informedBy", in.get("informed_by"));
                } else {
                    row.add("conditionId", in.get("condition"));
                    row.add("condition_name", in.get("condition_name"));
                    row.add("medicineName", in.get("medicine_name"));
                    row.add("comments", in.get("comments"));
                    row.add("duration", in.get("condition_duration"));
                    row.add("durationType", in.get("condition_duration_type"));
                    row.add("onMedication", in.get("medication"));
                }
                String key = "allergy".equals(type) ? "allergyId" : "conditionId", ref = null;
                for (int i = list.size() - 1; i >= 0; i--) {
                    JsonObject old = list.get(i).getAsJsonObject();
                    if (old.get(key).equals(row.get(key))) ref = list.remove(i).getAsJsonObject().get("id").getAsString();
                }
                row.addProperty("id", ref != null ? ref : String.valueOf(nextId++));
                list.add(row);
            }
        }
        noKnown.remove(("allergy".equals(type) ? type : "existing-condition") + p.get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("successStatus", true);
        o.addProperty("statusCode", 200);
        o.addProperty("message", "allergy".equals(type) ? "Allergy saved successfully" : "Condition saved successfully");
        return Reply.ok(o);
    }

    /** The patient's own family entry (the first), made from its present fields. */
    private static JsonObject entry(JsonObject p) {
        JsonObject bare = p.deepCopy();
        bare.remove("registrationFamilyDetail");
        return Data.account(bare).getAsJsonArray("registrationFamilyDetail").get(0).getAsJsonObject();
    }

    private static int indexOf(JsonArray family, JsonObject p) {
        for (int i = 0; i < family.size(); i++) if (family.get(i).getAsJsonObject().get("id").equals(p.get("id"))) return i;
        return -1;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
