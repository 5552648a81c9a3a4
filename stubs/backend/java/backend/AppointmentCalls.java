// Stand-in for the app's backend server: doctor specialities, slots, bookings, cancellation,
// video links, booking documents, hospital search and the payment gateway's page.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppointmentCalls {
    static final int PENDING = 8, BOOKED = 1, CANCELLED = 5, RESCHEDULED = 4;
    private static final DateTimeFormatter AMPM = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private final JsonObject seed;
    private final List<JsonObject> appointments;
    /** appointment id -> {"note": ..., "documents": [{id, file}]}. */
    private final JsonObject documents = new JsonObject();
    private final Data data;
    private BackendServer server;
    private int nextId = 9001, nextFile = 1;

    AppointmentCalls(Data data) {
        this.data = data;
        appointments = data.bookings;
        try (InputStream in = Data.class.getResourceAsStream("/backend/seed.json")) {
            seed = com.google.gson.JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("doctor");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer s) {
        server = s;
        s.route("getSpeializationEndpoint", this::specialities);
        s.route("getParameterDetailsEndpoint", r -> list(seed.getAsJsonArray("parameters")));
        s.route("getDoctorOPVisitServicesEndpoint", r -> list(seed.getAsJsonArray("services")));
        s.route("getPatientOPVisitEndpoint", this::opVisits);
        s.route("getDoctorAppointmentSlotsEndpoint", this::slots);
        s.route("saveDoctorAppointmentDetailsEndpoint", this::book);
        s.route("getconfirmReserveAppointmentEndpoint", this::confirm);
        s.route("getAppointmentsListEndpoint", this::appointments);
        s.route("getCancelAppointmentsEndpoint", this::cancel);
        s.route("getDoctorVideoConsultEndpoint", this::videoLink);
        data.bookingDocuments = this::bookingDocuments; // RecordCalls owns the route; one booking's documents come here
        s.route("getDeleteBookingDocumentEndpoint", this::deleteDocuments);
        s.route("getbookingFilesEndpoint", this::upload);
        s.route("patients/profile", this::profile);
        s.route("search/hospitals", this::searchHospitals);
        s.route("android/v2/search", this::searchDoctors);
        s.route("payment", this::payment);
    }

    private static Reply list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("recordCount", items.size());
        o.add("data", items.deepCopy());
        return Reply.ok(o);
    }

    private JsonObject doctor(int id) {
        for (JsonElement d : seed.getAsJsonArray("doctors")) {
            if (d.getAsJsonObject().get("doctorId").getAsInt() == id) return d.getAsJsonObject();
        }
        return null;
    }

    private JsonObject appointment(int id) {
        for (JsonObject a : appointments) if (a.get("id").getAsInt() == id) return a;
        return null;
    }

    private static int num(Req req, String name) {
        String v = req.str(name);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    /** downloadSpecialization: every speciality with its doctors. */
    Reply specialities(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("specialities")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray docs = new JsonArray();
            for (JsonElement d : seed.getAsJsonArray("doctors")) {
                JsonObject doc = d.getAsJsonObject();
                if (doc.get("specialityId").equals(s.get("specialityId")) && doc.get("facilityId").equals(s.get("facilityId"))) {
                    docs.add(doc.deepCopy());
                }
            }
            s.add("doctors_in_speciality", docs);
            out.add(s);
        }
        return list(out);
    }

    /** downloadPatientOpVisits: the price of the visit asked for (visitTypeCode VC1: the video consultation, else the hospital visit). */
    Reply opVisits(Req req) {
        JsonArray out = new JsonArray();
        String code = "VC1".equals(req.str("visitTypeCode")) ? "VC" : "OP";
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code)) {
                JsonObject v = new JsonObject();
                v.add("serviceId", s.get("serviceId"));
                v.add("serviceName", s.get("serviceName"));
                v.add("serviceAmount", s.get("amount"));
                out.add(v);
            }
        }
        if (out.size() == 0) return Reply.error(404, "No such service");
        return list(out);
    }

    /** downloadTimeSlots: the doctor's sessions on the day, each marked booked when a live booking holds it. */
    Reply slots(Req req) {
        JsonObject doc = doctor(num(req, "DoctorId"));
        if (doc == null) return Reply.error(404, "Doctor not found");
        LocalDate day = LocalDate.parse(req.str("StartDate").substring(0, 10));
        JsonArray out = new JsonArray();
        int duration = doc.get("duration").getAsInt();
        LocalTime to = LocalTime.parse(doc.get("to").getAsString());
        for (LocalTime t = LocalTime.parse(doc.get("from").getAsString()); t.isBefore(to); t = t.plusMinutes(duration)) {
            JsonObject s = new JsonObject();
            s.add("specialityId", doc.get("specialityId"));
            s.addProperty("duration", duration);
            s.addProperty("fromTime", t.format(AMPM));
            s.addProperty("slotTime", t.format(AMPM));
            s.addProperty("endTime", t.plusMinutes(duration).format(AMPM));
            s.addProperty("slotTimeInMinutes", t.toSecondOfDay() / 60);
            s.addProperty("scheduleDate", day + "T00:00:00");
            s.addProperty("scheduleId", doc.get("doctorId").getAsLong() * 100000 + t.toSecondOfDay() / 60);
            s.addProperty("scheduleIdText", doc.get("doctorId").getAsString() + "-" + day);
            s.addProperty("maxBookings", 1);
            s.addProperty("bookedCount", taken(doc.get("doctorId").getAsInt(), day + "T00:00:00", t.toString()) ? 1 : 0);
            s.addProperty("isBlockDoctorSchedule", false);
            s.addProperty("AppointmentSlotType", req.str("AppointmentSlotType"));
            out.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("doctorSlotList", out);
        return Reply.ok(o);
    }

    private boolean taken(int doctorId, String date, String start) {
        for (JsonObject a : appointments) {
            if (a.get("doctorId").getAsInt() == doctorId && a.get("scheduleDate").getAsString().equals(date)
                    && a.get("startTime").getAsString().equals(start) && a.get("bookingStatus").getAsInt() != CANCELLED
                    && a.get("bookingStatus").getAsInt() != RESCHEDULED) return true;
        }
        return false;
    }

    /**
     * bookAppointment: reserves the slot as a pending booking; a taken slot or unknown patient is refused.
     * A reschedule (isReschedule, appointmentId) moves the old booking's state to the new slot and marks the old one rescheduled.
     */
    Reply book(Req req) {
        JsonObject doc = doctor(num(req, "doctorId"));
        String uhid = req.str("registrationNo");
        String start = req.str("startTime");
        if (doc == null || uhid == null || data.mobileOf(uhid) == null || start == null || start.isEmpty()) {
            return status(null, "Doctor, patient and slot are required");
        }
        if (taken(doc.get("doctorId").getAsInt(), req.str("scheduleDate"), start)) {
            return status(null, "This slot is already booked, please choose another slot");
        }
        int id = nextId++;
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("bookingCode", "APT" + id);
        a.addProperty("bookingStatus", PENDING);
        a.addProperty("paymentStatus", "Pending");
        a.addProperty("amount", num(req, "Amount"));
        a.addProperty("date", req.str("scheduleDate"));
        a.addProperty("scheduleDate", req.str("scheduleDate"));
        a.addProperty("startTime", start);
        a.addProperty("endTime", req.str("endTime"));
        int type = num(req, "apointmentSlotType") > 0 ? num(req, "apointmentSlotType") : num(req, "consultType");
        a.addProperty("consultType", type);
        a.addProperty("showVcJoinCall", type == 1);
        a.addProperty("enterpriseId", num(req, "enterpriseId"));
        a.add("facilityId", doc.get("facilityId"));
        a.addProperty("facilityName", req.str("facilityName"));
        a.add("specialityId", doc.get("specialityId"));
        a.addProperty("specialityName", req.str("specialityName"));
        a.add("doctorId", doc.get("doctorId"));
        a.add("doctorName", doc.get("doctorName"));
        a.addProperty("registrationId", num(req, "registrationId"));
        a.addProperty("registrationNo", uhid);
        a.addProperty("patientName", req.str("patientName"));
        a.addProperty("mobileNo", data.mobileOf(uhid));
        a.addProperty("serviceId", num(req, "serviceId"));
        a.addProperty("serviceName", req.str("serviceName"));
        JsonObject was = "true".equals(req.str("isReschedule")) ? appointment(num(req, "appointmentId")) : null;
        if (was != null) {
            for (String k : new String[] {"bookingStatus", "paymentStatus", "amount"}) a.add(k, was.get(k));
            was.addProperty("bookingStatus", RESCHEDULED);
        }
        appointments.add(a);
        return status(a, null);
    }

    /** AppointmentStatusResponse with the booking's outcome in data (errorMessage set when refused). */
    private Reply status(JsonObject a, String error) {
        JsonObject s = new JsonObject();
        s.addProperty("errorMessage", error == null ? "" : error);
        s.addProperty("saved", error == null ? 1 : 0);
        s.addProperty("appointmentSlotType", 0);
        s.addProperty("enterpriseName", "");
        if (a != null) {
            s.add("appointmentId", a.get("id"));
            s.add("referenceNo", a.get("bookingCode"));
            for (String k : new String[] {"amount", "doctorName", "startTime", "registrationId", "facilityId", "enterpriseId",
                    "scheduleDate", "mobileNo", "facilityName", "patientName", "serviceId", "serviceName"}) s.add(k, a.get(k));
            s.add("appointmentSlotType", a.get("consultType"));
            s.addProperty("paymentUrl", server.url() + "/payment/" + a.get("id").getAsInt());
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", error == null ? "Saved" : error);
        o.add("data", s);
        return Reply.ok(o);
    }

    /** confirmReserveAppointment: a pending booking paid at the hospital becomes booked. */
    Reply confirm(Req req) {
        JsonObject a = appointment(num(req, "AppointmentId"));
        if (a == null || a.get("bookingStatus").getAsInt() != PENDING) return status(null, "No pending booking with this id");
        a.addProperty("bookingStatus", BOOKED);
        return status(a, null);
    }

    /** downloadAppointments: the patient's bookings (by UHID or mobile number), newest first. */
    Reply appointments(Req req) {
        String who = req.str("uhidMobileText");
        JsonArray out = new JsonArray();
        for (int i = appointments.size() - 1; i >= 0; i--) {
            JsonObject a = appointments.get(i).deepCopy();
            if (a.has("invoiceNo")) a.addProperty("invoiceUrl", server.url() + "/files/invoice-" + a.get("invoiceNo").getAsString() + ".pdf");
            if (a.get("registrationNo").getAsString().equalsIgnoreCase(String.valueOf(who))
                    || a.get("mobileNo").getAsString().equals(who)) out.add(a.deepCopy());
        }
        JsonObject inner = new JsonObject();
        inner.add("appointments", out);
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("recordCount", out.size());
        o.add("appointments", out);
        o.add("data", inner);
        return Reply.ok(o);
    }

    /** cancelAppointment: marks the booking cancelled and frees its slot. */
    Reply cancel(Req req) {
        JsonObject a = appointment(num(req, "AppointmentId"));
        if (a == null) return Reply.error(404, "Appointment not found");
        if (a.get("bookingStatus").getAsInt() == CANCELLED) return Reply.error(400, "Appointment is already cancelled");
        a.addProperty("bookingStatus", CANCELLED);
        a.addProperty("cancelRemarks", req.str("CancelRemarks"));
        return Reply.ok(status(a, null).json.getAsJsonObject().get("data"));
    }

    /** createDoctorConsultVideoLink: a link for a live video booking. */
    Reply videoLink(Req req) {
        JsonObject a = appointment(num(req, "bookingId"));
        if (a == null || a.get("consultType").getAsInt() != 1 || a.get("bookingStatus").getAsInt() == CANCELLED) {
            return Reply.error(400, "No video consultation for this booking");
        }
        JsonObject d = new JsonObject();
        d.addProperty("videoConsultUrl", server.url() + "/video/" + a.get("bookingCode").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", "Link created");
        o.add("data", d);
        return Reply.ok(o);
    }

    private JsonObject docsOf(String id) {
        if (!documents.has(id)) {
            JsonObject d = new JsonObject();
            d.add("document", new JsonArray());
            documents.add(id, d);
        }
        return documents.getAsJsonObject(id);
    }

    /** getBookingDocuments: the booking's note and files. */
    Reply bookingDocuments(Req req) {
        String id = String.valueOf(num(req, "reference_id"));
        JsonArray out = new JsonArray();
        if (appointment(num(req, "reference_id")) == null) return Reply.error(404, "Appointment not found");
        if (documents.has(id)) {
            JsonObject d = docsOf(id).deepCopy();
            d.addProperty("id", Integer.parseInt(id));
            d.addProperty("reference_id", Integer.parseInt(id));
            d.addProperty("patient_uhid", req.str("uhid"));
            out.add(d);
        }
        return list(out);
    }

    /** deleteDocument: removes the files with these ids. */
    Reply deleteDocuments(Req req) {
        JsonArray ids = req.body.getAsJsonArray("fileIds");
        int removed = 0;
        for (String key : documents.keySet()) {
            JsonArray files = documents.getAsJsonObject(key).getAsJsonArray("document");
            for (int i = files.size() - 1; i >= 0; i--) {
                if (ids != null && ids.contains(files.get(i).getAsJsonObject().get("id"))) {
                    files.remove(i);
                    removed++;
                }
            }
        }
        if (removed == 0) return Reply.error(404, "Document not found");
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", removed + " document(s) deleted");
        return Reply.ok(o);
    }

    /** uploadBookingFiles: multipart form with reference_id, patient_note and "Document" files. */
    Reply upload(Req req) {
        String type = String.valueOf(req.headers.getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=([^;]+)").matcher(type);
        if (!b.find() || req.text == null) return Reply.error(400, "Multipart form expected");
        String id = null, note = null;
        List<String> names = new ArrayList<>();
        for (String part : req.text.split(Pattern.quote("--" + b.group(1)))) {
            Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"([^\"]*)\")?[^\\n]*\\n(?:[^\\n]+\\n)*\\r?\\n([\\s\\S]*?)\\r?\\n?$").matcher(part.replace("\r\n", "\n"));
            if (!m.find()) continue;
            if (m.group(3) != null) names.add(m.group(3));
            else if (m.group(1).equals("reference_id")) id = m.group(4).trim();
            else if (m.group(1).equals("patient_note")) note = m.group(4).trim();
        }
        if (id == null || appointment(Integer.parseInt(id)) == null) return Reply.error(404, "Appointment not found");
        JsonObject d = docsOf(id);
        if (note != null) d.addProperty("patient_note", note);
        for (String name : names) {
            JsonObject f = new JsonObject();
            f.addProperty("id", nextFile);
            f.addProperty("file", server.url() + "/files/" + nextFile++ + "/" + name);
            d.getAsJsonArray("document").add(f);
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("message", names.size() + " document(s) uploaded");
        return Reply.ok(o);
    }

    /** downloadProfile: the first profile of the token's mobile number. */
    Reply profile(Req req) {
        String mobile = data.mobileOf(req);
        if (mobile == null) return Reply.error(401, "Session expired, please log in again");
        JsonObject o = new JsonObject();
        o.add("user", Data.account(data.accountsOf(mobile).get(0)));
        return Reply.ok(o);
    }

    /** searchHospitalList: hospitals with doctors or specialities matching keyword, nearest to lat/long first. */
    Reply searchHospitals(Req req) {
        double lat = Double.parseDouble(req.q("lat")), lng = Double.parseDouble(req.q("long"));
        String key = req.q("keyword") == null ? "" : req.q("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.hospitals) {
            JsonObject h = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("id", h.get("id"));
            r.add("name", h.get("description"));
            double dl = Math.toRadians(h.get("lat").getAsDouble() - lat), dn = Math.toRadians(h.get("long").getAsDouble() - lng);
            double x = Math.pow(Math.sin(dl / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(h.get("lat").getAsDouble())) * Math.pow(Math.sin(dn / 2), 2);
            r.addProperty("distance", 6371 * 2 * Math.asin(Math.sqrt(x)));
            JsonArray specs = new JsonArray(), docs = new JsonArray();
            find(h.get("id").getAsInt(), key, specs, docs);
            if (specs.size() == 0 && docs.size() == 0) continue;
            r.add("specialities", specs);
            r.add("doctors", docs);
            out.add(r);
        }
        out.sort((a, c) -> Double.compare(a.get("distance").getAsDouble(), c.get("distance").getAsDouble()));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        return Reply.ok(arr);
    }

    /** Specialities and doctors of a hospital (0: every hospital) whose name contains key. */
    private void find(int hospitalId, String key, JsonArray specs, JsonArray docs) {
        for (JsonElement s : seed.getAsJsonArray("specialities")) {
            JsonObject so = s.getAsJsonObject();
            if ((hospitalId == 0 || so.get("facilityId").getAsInt() == hospitalId)
                    && so.get("specialityName").getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                JsonObject sp = new JsonObject();
                sp.add("id", so.get("specialityId"));
                sp.add("description", so.get("specialityName"));
                specs.add(sp);
            }
        }
        for (JsonElement d : seed.getAsJsonArray("doctors")) {
            JsonObject dd = d.getAsJsonObject();
            if ((hospitalId == 0 || dd.get("facilityId").getAsInt() == hospitalId)
                    && dd.get("doctorName").getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                JsonObject doc = new JsonObject();
                doc.add("id", dd.get("doctorId"));
                doc.add("firstName", dd.get("doctorName"));
                doc.add("facilityId", dd.get("facilityId"));
                doc.add("specializationId", dd.get("specialityId"));
                doc.add("specialization", dd.get("specialityName"));
                docs.add(doc);
            }
        }
    }

    /** searchDoctorSpecialist: a hospital's (or, without hospital_id, every) matching specialities and doctors. */
    Reply searchDoctors(Req req) {
        String id = req.q("hospital_id");
        JsonArray specs = new JsonArray(), docs = new JsonArray();
        find(id == null || id.isEmpty() ? 0 : Integer.parseInt(id), req.q("keyword") == null ? "" : req.q("keyword").toLowerCase(Locale.ROOT), specs, docs);
        JsonObject o = new JsonObject();
        o.add("specialities", specs);
        o.add("doctors", docs);
        return Reply.ok(o);
    }

    /**
     * The payment gateway: /payment/<id> is its page; /payment/<id>/paid or /failed is the user's
     * choice, recorded and then redirected to the app's post-payment-response address.
     */
    Reply payment(Req req) {
        JsonObject a = req.rest.isEmpty() ? null : appointment(Integer.parseInt(req.rest.get(0)));
        if (a == null) return Reply.page(404, "<html><body>Unknown booking</body></html>");
        String base = server.url() + "/payment/" + a.get("id").getAsInt();
        if (req.rest.size() == 1) {
            return Reply.page(200, "<html><body><h1>Pay Rs " + a.get("amount").getAsInt() + " for " + a.get("bookingCode").getAsString()
                    + "</h1><a href=\"" + base + "/paid\">Pay</a> <a href=\"" + base + "/failed\">Cancel</a></body></html>");
        }
        boolean paid = req.rest.get(1).equals("paid");
        if (paid) {
            a.addProperty("paymentStatus", "Paid");
            a.addProperty("bookingStatus", BOOKED);
        }
        return Reply.page(302, "").header("Location", server.url() + "/post-payment-response?status=" + (paid ? "paid" : "failed")
                + "&booking_id=" + a.get("id").getAsInt());
    }
}
