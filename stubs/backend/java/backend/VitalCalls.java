// Stand-in for the app's backend server: vitals (store, history, graph, key findings, correction
// dose, preferences, Accu-Chek readings) and home care (categories, tests, requests, bookings and
// their documents, whose files it keeps).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VitalCalls {
    private final Data data;
    private final JsonObject vitals, homecare;
    /** patient UHID -> stored readings ({date: "yyyy-MM-dd HH:mm:ss", V...: value}). */
    private final Map<String, List<JsonObject>> readings = new HashMap<>();
    /** token's mobile ("" without a token) -> stored preference answer. */
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final Map<Integer, JsonObject> bookings = new TreeMap<>();
    private static final int HISTORY_PAGE = 10;

    VitalCalls(Data data) {
        this.data = data;
        try (InputStreamReader in = new InputStreamReader(VitalCalls.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            vitals = seed.getAsJsonObject("vitals");
            homecare = seed.getAsJsonObject("homecare");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        vitals.getAsJsonObject("readings").entrySet().forEach(e -> {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject()));
            readings.put(e.getKey(), list);
        });
        homecare.getAsJsonArray("bookings").forEach(b -> bookings.put(b.getAsJsonObject().get("booking_id").getAsInt(), b.getAsJsonObject()));
    }

    void register(BackendServer s) {
        s.route("addStoreMultiVitalEndpoint", this::store);
        s.route("getAllVitalsEndpoint", r -> history(r, false));
        s.route("getAllAccucheckDataEndpoint", r -> history(r, true));
        s.route("getVitalGraphByDateEndpoint", this::graph);
        s.route("getAllVitalsKeyFindings", r -> ok("data", vitals.get("key_findings").deepCopy()));
        s.route("getCorrectionDoseEndpoint", this::correctionDose);
        s.route("patients/get-vital-preference", r -> preference(r, null));
        s.route("patients/update-vital-preference", r -> preference(r, r.body));
        s.route("getHomeCareCategoryEndpoint", r -> ok("homecare_category", homecare.get("categories").deepCopy()));
        s.route("getTestListByCategoryEndpoint", r -> ok("tests", tests(r.q("category_id"))));
        s.route("getTestListByCategory1Endpoint", this::testPage);
        s.route("getTestListByCategoryMoreEndpoint", this::testPage);
        s.route("test/homecare-request-patient", this::request);
        s.route("homecare-booking-details", r -> booking(r, false));
        s.route("upload-documents", r -> booking(r, true));
        s.route("upload-prescription", r -> booking(r, true));
        s.route("homecare-patient-vitals", this::bookingVitals);
    }

    private static BackendServer.Reply ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return BackendServer.Reply.ok(o);
    }

    private JsonObject vitalSign(String code) {
        for (JsonElement v : vitals.getAsJsonArray("vital_sign"))
            if (v.getAsJsonObject().get("vital_code").getAsString().equals(code)) return v.getAsJsonObject();
        return null;
    }

    /** The UHID in the query, else the one of the patient whose id is the first path segment. */
    private String uhid(BackendServer.Req r) {
        String q = r.q("patient_uhid");
        if (q != null && !q.isEmpty()) return q;
        for (JsonObject p : data.patients)
            if (!r.rest.isEmpty() && p.get("id").getAsString().equals(r.rest.get(0))) return p.get("registrationNo").getAsString();
        return null;
    }

    /** One reading from a vitals_data object: only V codes with a value; an unknown code or a value out of range is refused. */
    private JsonObject reading(JsonObject values, String date) {
        JsonObject r = new JsonObject();
        r.addProperty("date", date);
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            if (!e.getKey().matches("V\\d{3}") || e.getValue().isJsonNull() || e.getValue().getAsString().trim().isEmpty()) continue;
            JsonObject sign = vitalSign(e.getKey());
            double v;
            try {
                v = Double.parseDouble(e.getValue().getAsString().trim());
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Invalid value for " + e.getKey());
            }
            if (sign == null || v < sign.get("min").getAsDouble() || v > sign.get("max").getAsDouble())
                throw new IllegalArgumentException("Value out of range for " + (sign == null ? e.getKey() : sign.get("display_name").getAsString()));
            r.addProperty(e.getKey(), e.getValue().getAsString().trim());
        }
        for (String k : new String[] {"is_insulin", "insulin_quantity"})
            if (values.has(k) && !values.get(k).isJsonNull()) r.add(k, values.get(k));
        return r;
    }

    /** addStoreVital / addStoreMultiVital: one reading, or one per vitals_data entry with its vital_date. */
    BackendServer.Reply store(BackendServer.Req req) {
        String uhid = req.str("patient_uhid");
        JsonElement values = req.body.get("vitals_data"), dates = req.body.get("vital_date");
        if (uhid == null || uhid.isEmpty() || values == null || values.isJsonNull()) return BackendServer.Reply.error(400, "patient_uhid and vitals_data are required");
        List<JsonObject> added = new ArrayList<>();
        try {
            if (values.isJsonArray()) {
                for (int i = 0; i < values.getAsJsonArray().size(); i++)
                    added.add(reading(values.getAsJsonArray().get(i).getAsJsonObject(), dates.getAsJsonArray().get(i).getAsString()));
            } else {
                JsonObject v = values.getAsJsonObject();
                added.add(reading(v, dates != null && !dates.isJsonNull() ? dates.getAsString() : v.has("date") ? v.get("date").getAsString() : now()));
            }
        } catch (IllegalArgumentException e) {
            return BackendServer.Reply.error(422, e.getMessage());
        }
        for (JsonObject r : added) if (r.size() <= 1) return BackendServer.Reply.error(422, "No vital value given");
        readings.computeIfAbsent(uhid, k -> new ArrayList<>()).addAll(added);
        JsonObject o = new JsonObject();
        o.addProperty("successStatus", true);
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Vitals saved");
        return BackendServer.Reply.ok(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date());
    }

    private static String iso(String date) {
        return date.replace(' ', 'T') + ".000Z";
    }

    private List<JsonObject> sorted(String uhid) {
        List<JsonObject> list = new ArrayList<>(readings.getOrDefault(uhid, new ArrayList<>()));
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return list;
    }

    /** Vital history, one page (1-based, HISTORY_PAGE readings; a missing or lower page is the first) newest first, keyed "0", "1", ...; for Accu-Chek only readings with a glucose value. */
    BackendServer.Reply history(BackendServer.Req req, boolean glucoseOnly) {
        String uhid = uhid(req);
        if (uhid == null) return BackendServer.Reply.error(404, "Unknown patient");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : sorted(uhid))
            if (!glucoseOnly || r.has("V010") || r.has("V011") || r.has("V013")) all.add(r);
        int page = req.q("page") == null ? 1 : Math.max(1, Integer.parseInt(req.q("page")));
        JsonObject visits = new JsonObject();
        for (JsonObject r : all.subList(Math.min(all.size(), (page - 1) * HISTORY_PAGE), Math.min(all.size(), page * HISTORY_PAGE))) {
            JsonObject v = r.deepCopy();
            v.addProperty("date", iso(r.get("date").getAsString()));
            v.addProperty("display_date", iso(r.get("date").getAsString()));
            visits.add(String.valueOf(visits.size()), v);
        }
        JsonObject details = new JsonObject(), constants = new JsonObject(), pagination = new JsonObject(), d = new JsonObject();
        details.add("visitVitals", visits);
        constants.add("vitals_details", vitals.get("vital_sign").deepCopy());
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (all.size() + HISTORY_PAGE - 1) / HISTORY_PAGE));
        d.add("constants", constants);
        d.add("details", details);
        d.add("pagination", pagination);
        return ok("data", d);
    }

    /** Graph data between start_date and end_date: each reading (day), and averages per week (from Monday), month and year. */
    BackendServer.Reply graph(BackendServer.Req req) {
        String uhid = uhid(req), from = req.q("start_date"), to = req.q("end_date");
        if (uhid == null) return BackendServer.Reply.error(400, "patient is required");
        // The screen sends no range until one is picked: then every reading counts.
        if (from == null || to == null) { from = "0"; to = "9"; } else try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            if (f.parse(from).after(f.parse(to))) return BackendServer.Reply.error(422, "start_date is after end_date");
        } catch (ParseException e) {
            return BackendServer.Reply.error(422, "Dates must be yyyy-MM-dd HH:mm:ss");
        }
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject r : sorted(uhid)) {
            String date = r.get("date").getAsString();
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) in.add(0, r);
        }
        JsonObject details = new JsonObject();
        String[][] periods = {{"day", "19", ""}, {"week", "10", " 00:00:00"}, {"month", "7", "-01 00:00:00"}, {"year", "4", "-01-01 00:00:00"}};
        for (String[] p : periods) {
            TreeMap<String, Map<String, double[]>> sums = new TreeMap<>();
            for (JsonObject r : in) {
                String date = r.get("date").getAsString();
                if (p[0].equals("week")) date = java.time.LocalDate.parse(date.substring(0, 10)).with(java.time.DayOfWeek.MONDAY).toString();
                String label = date.substring(0, Integer.parseInt(p[1])) + p[2];
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    if (!e.getKey().matches("V\\d{3}")) continue;
                    double[] s = sums.computeIfAbsent(label, k -> new TreeMap<>()).computeIfAbsent(e.getKey(), k -> new double[2]);
                    s[0] += e.getValue().getAsDouble();
                    s[1]++;
                }
            }
            JsonArray labels = new JsonArray();
            JsonObject byCode = new JsonObject();
            sums.forEach((label, codes) -> {
                labels.add(label);
                codes.forEach((code, s) -> {
                    if (!byCode.has(code)) byCode.add(code, new JsonObject());
                    byCode.getAsJsonObject(code).addProperty(label, Math.round(s[0] / s[1] * 10) / 10.0);
                });
            });
            details.add(p[0] + "Label", labels);
            details.add(p[0], byCode);
        }
        JsonObject group = new JsonObject(), groups = new JsonObject(), constants = new JsonObject(), o = new JsonObject();
        group.add("vital_sign", vitals.get("vital_sign").deepCopy());
        groups.add("VG001", group);
        groups.add("VG003", group.deepCopy());
        constants.add("vitalGroups", groups);
        constants.add("range", vitals.get("range").deepCopy());
        o.add("details", details);
        o.add("constants", constants);
        return BackendServer.Reply.ok(o);
    }

    BackendServer.Reply correctionDose(BackendServer.Req req) {
        if (uhid(req) == null) return BackendServer.Reply.error(404, "Unknown patient");
        return ok("data", ok("details", vitals.get("correction_dose").deepCopy()).json);
    }

    /** The caller's vital preferences; an update replaces them and answers what was stored. */
    BackendServer.Reply preference(BackendServer.Req req, JsonObject update) {
        String who = Objects.toString(data.mobileOf(req), "");
        JsonObject stored = preferences.computeIfAbsent(who, k -> defaultPreferences());
        if (update != null) {
            if (!update.has("vitals") || !update.get("vitals").isJsonArray()) return BackendServer.Reply.error(400, "vitals are required");
            stored.add("data", update.get("vitals").deepCopy());
            if (update.has("key_findings") && update.get("key_findings").isJsonArray()) stored.add("key_findings", update.get("key_findings").deepCopy());
        }
        return BackendServer.Reply.ok(stored.deepCopy());
    }

    private JsonObject defaultPreferences() {
        JsonArray list = new JsonArray();
        for (JsonElement name : vitals.getAsJsonArray("preferences")) {
            JsonObject time = new JsonObject(), option = new JsonObject(), daily = new JsonObject(), weekly = new JsonObject(),
                    monthly = new JsonObject(), params = new JsonObject(), p = new JsonObject();
            time.addProperty("time", "08:00 AM");
            time.addProperty("is_reminder_selected", true);
            option.addProperty("name", "Once a day");
            option.addProperty("short_name", "1");
            option.addProperty("is_selected", true);
            option.add("reminder_time", new JsonArray());
            option.getAsJsonArray("reminder_time").add(time);
            int id = 1;
            for (JsonObject period : new JsonObject[] {daily, weekly, monthly}) {
                period.addProperty("id", id);
                period.addProperty("name", id == 1 ? "Daily" : id == 2 ? "Weekly" : "Monthly");
                period.addProperty("is_selected", id++ == 1);
                period.add("options", new JsonArray());
                period.getAsJsonArray("options").add(option.deepCopy());
                period.add("dates", new JsonArray());
            }
            params.add("daily", daily);
            params.add("weekly", weekly);
            params.add("Monthly", monthly);
            p.add("name", name);
            p.addProperty("status", "true");
            p.addProperty("reminder_status", "false");
            p.add("vital_params", params);
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("data", list);
        o.add("key_findings", vitals.get("key_findings").deepCopy());
        return o;
    }

    private JsonArray tests(String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement t : homecare.getAsJsonArray("tests"))
            if (categoryId == null || categoryId.equals(t.getAsJsonObject().get("category_id").getAsString())) out.add(t.deepCopy());
        return out;
    }

    BackendServer.Reply testPage(BackendServer.Req req) {
        JsonObject o = new JsonObject(), pagination = new JsonObject();
        String page = req.q("page");
        o.add("test", page == null || page.equals("1") ? tests(req.q("category_id")) : new JsonArray());
        pagination.addProperty("current_page", page == null ? 1 : Integer.parseInt(page));
        pagination.addProperty("total_pages", 1);
        o.add("pagination", pagination);
        return BackendServer.Reply.ok(o);
    }

    /** A multipart request's files, kept under /files/ (RecordCalls serves them): each a document linking to its file. */
    private JsonArray files(BackendServer.Req req, int bookingId, int firstId) {
        JsonArray out = new JsonArray();
        String boundary = String.valueOf(req.headers.getFirst("Content-Type")).replaceFirst(".*boundary=", "");
        Matcher m = Pattern.compile("filename=\"([^\"]+)\".*?\r\n\r\n(.*?)\r\n--" + Pattern.quote(boundary), Pattern.DOTALL)
                .matcher(new String(req.bytes, StandardCharsets.ISO_8859_1));
        while (m.find()) {
            // a downloaded prescription comes named by a bare timestamp: its type is read from its bytes
            byte[] file = m.group(2).getBytes(StandardCharsets.ISO_8859_1);
            String ext = RecordCalls.type(file).equals("application/pdf") ? "pdf" : m.group(1).substring(m.group(1).lastIndexOf('.') + 1);
            String name = "homecare-doc-" + bookingId + "-" + (firstId + out.size()) + "." + ext;
            data.uploads.put(name, file);
            JsonObject doc = new JsonObject();
            doc.addProperty("id", firstId + out.size());
            doc.addProperty("file", "http://" + req.headers.getFirst("Host") + "/files/" + name);
            out.add(doc);
        }
        return out;
    }

    /** Home-care patient request: a known test and a name and mobile are needed; it becomes a booking awaiting confirmation. */
    BackendServer.Reply request(BackendServer.Req req) {
        JsonObject test = null;
        for (JsonElement t : homecare.getAsJsonArray("tests"))
            if (t.getAsJsonObject().get("id").getAsString().equals(req.q("test_id"))) test = t.getAsJsonObject();
        if (test == null) return BackendServer.Reply.error(404, "Unknown home-care service");
        String name = req.q("patient_name"), mobile = req.q("mobile_no");
        if (name == null || name.trim().isEmpty() || mobile == null || !mobile.matches("\\d{10}"))
            return BackendServer.Reply.error(422, "Patient name and a 10-digit mobile number are required");
        int id = bookings.isEmpty() ? 7001 : ((TreeMap<Integer, JsonObject>) bookings).lastKey() + 1;
        JsonObject b = new JsonObject(), patient = new JsonObject(), pkg = new JsonObject();
        b.addProperty("booking_id", id);
        b.addProperty("booking_code", "HC" + id);
        b.addProperty("booking_status", 0);
        String pickup = String.valueOf(req.q("pickup_date_time"));
        b.addProperty("booking_date", pickup.length() >= 10 ? pickup.substring(0, 10) : "");
        String time = ""; // in the form the booking screen reads: "hh:mm a"
        try {
            time = new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(pickup));
        } catch (ParseException e) {
            // no pickup time chosen
        }
        b.addProperty("booking_time", time);
        patient.addProperty("name", name.trim());
        patient.addProperty("patient_id", req.q("patient_uhid"));
        b.add("patient", patient);
        JsonObject h = data.hospitals.get(0).getAsJsonObject(), hospital = new JsonObject();
        for (JsonElement e : data.hospitals)
            if (e.getAsJsonObject().get("id").getAsString().equals(req.q("hospital_id"))) h = e.getAsJsonObject();
        hospital.add("name", h.get("description"));
        hospital.add("address", h.get("facilityAddress"));
        hospital.add("emergency_contact", h.get("emergencyContactNo"));
        hospital.add("actions", new JsonArray());
        b.add("hospital", hospital);
        pkg.add("title", test.get("title"));
        pkg.add("days", test.get("duration"));
        b.add("test", pkg);
        b.add("patient_docments", files(req, id, 1));
        b.addProperty("address_of_service", req.q("address_of_service"));
        b.addProperty("patient_note_doctor", "");
        bookings.put(id, b);
        return BackendServer.Reply.ok(b.deepCopy());
    }

    /** Booking details (a package booking's from DiagnosticsCalls); an upload adds its files, note and the vitals it carries, then answers the booking. */
    BackendServer.Reply booking(BackendServer.Req req, boolean upload) {
        JsonObject b = req.rest.isEmpty() || !req.rest.get(0).matches("\\d+") ? null : bookings.get(Integer.parseInt(req.rest.get(0)));
        if (b == null && !upload) return data.packageBooking.handle(req); // not a home-care booking: My packages' booking
        if (b == null) return BackendServer.Reply.error(404, "Unknown booking");
        if (upload) {
            JsonArray docs = b.getAsJsonArray("patient_docments");
            docs.addAll(files(req, b.get("booking_id").getAsInt(), docs.size() + 1));
            String note = req.q("note_to_doctor");
            if (note != null && !note.isEmpty()) b.addProperty("patient_note_doctor", note);
            JsonObject v = new JsonObject();
            for (String[] k : new String[][] {{"bp", "bp"}, {"pulse", "pulse"}, {"spo", "spo3"}, {"temperature", "temprature"}, {"rbs", "rbs"}})
                if (req.q(k[0]) != null && !req.q(k[0]).isEmpty()) v.addProperty(k[1], req.q(k[0]));
            if (v.size() > 0) {
                if (!b.has("vitals")) b.add("vitals", new JsonArray());
                v.addProperty("id", b.getAsJsonArray("vitals").size() + 1);
                v.addProperty("date", now());
                v.addProperty("temprature_type", "2".equals(req.q("temperature_type")) ? 2 : 1);
                v.addProperty("patient_notes", note);
                v.add("testdocument", new JsonArray());
                b.getAsJsonArray("vitals").add(v);
            }
        }
        JsonObject out = b.deepCopy();
        out.remove("vitals");
        return BackendServer.Reply.ok(out);
    }

    /** Vitals recorded on a booking, newest first. */
    BackendServer.Reply bookingVitals(BackendServer.Req req) {
        String id = req.q("bookingId");
        JsonObject b = id == null || !id.matches("\\d+") ? null : bookings.get(Integer.parseInt(id));
        if (b == null) return BackendServer.Reply.error(404, "Unknown booking");
        JsonArray list = new JsonArray();
        if (b.has("vitals")) for (JsonElement v : b.getAsJsonArray("vitals")) list.add(v.deepCopy());
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        JsonObject o = new JsonObject(), pagination = new JsonObject();
        pagination.addProperty("current_page", 1);
        pagination.addProperty("total_pages", 1);
        o.add("vitals", newestFirst);
        o.add("pagination", pagination);
        return BackendServer.Reply.ok(o);
    }
}
