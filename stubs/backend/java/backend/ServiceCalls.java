// Stand-in for the app's backend server: lab, radiology and check-up bookings, their payment, and in-patient requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ServiceCalls {
    private final JsonObject seed;
    private final List<JsonObject> bookings = new ArrayList<>(), orders = new ArrayList<>(), ipRequests = new ArrayList<>();
    private int nextId = 1;

    ServiceCalls() {
        seed = JsonParser.parseReader(new InputStreamReader(ServiceCalls.class.getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("serviceFlow");
    }

    void register(BackendServer s) {
        s.route("getGetMappedServicesEndPoint", this::mappedServices);
        s.route("getMultiServiceChargesApiEndPoint", this::charges);
        s.route("getServiceScheduleSlotEndPoint", this::slots);
        s.route("getBookedServiceScheduleSlotEndPoint", this::bookedSlots);
        s.route("getSaveServiceAppointmentEndPoint", this::save);
        s.route("getRescheduleServiceAppointmentEndPoint", this::reschedule);
        s.route("getBookingListApiEndPoint", this::list);
        s.route("getCancelServiceBookingListApiEndPoint", this::cancel);
        s.route("getValidateDiscountCouponEndPoint", this::coupon);
        s.route("getSaveBookServiceOrderEndPoint", this::order);
        s.route("getGeneratePDFEndPoint", this::pdf);
        s.route("servicePdf", this::pdfFile);
        s.route("getServicePaymentRequestEndPoint", this::payment);
        s.route("servicePay", this::payPage);
        s.route("getInPatientCategoryEndpoint", this::ipCategories);
        s.route("getInPatientDetailsEndpoint", this::ipDetails);
        s.route("getSaveInPatientRequestEndpoint", this::ipSave);
        s.route("getInPatientRequestEndpoint", this::ipHistory);
    }

    private static JsonObject reply(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("message", message);
        o.addProperty("statusCode", 200);
        o.addProperty("recordCount", data.isJsonArray() ? data.getAsJsonArray().size() : 1);
        return o;
    }

    private static int num(BackendServer.Req req, String name) {
        String v = req.str(name);
        return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static String base(BackendServer.Req req) {
        return "http://" + req.headers.getFirst("Host");
    }

    private JsonObject service(int testId) {
        for (JsonElement e : seed.getAsJsonArray("services")) if (e.getAsJsonObject().get("test_id").getAsInt() == testId) return e.getAsJsonObject();
        return null;
    }

    private JsonObject booking(int id) {
        for (JsonObject b : bookings) if (b.get("id").getAsInt() == id) return b;
        return null;
    }

    BackendServer.Reply mappedServices(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("services")) if (e.getAsJsonObject().get("facilityId").getAsInt() == num(req, "facilityId")) out.add(e);
        return BackendServer.Reply.ok(reply(out, "Success"));
    }

    /** A tariff line per requested service; an unknown service is refused. */
    BackendServer.Reply charges(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : req.body.getAsJsonArray("serviceDtl")) {
            JsonObject s = service(e.getAsJsonObject().get("serviceId").getAsInt());
            if (s == null) return BackendServer.Reply.error(400, "Unknown service " + e.getAsJsonObject().get("serviceId"));
            JsonObject t = new JsonObject();
            t.addProperty("id", e.getAsJsonObject().get("id").getAsInt());
            t.addProperty("serviceId", s.get("test_id").getAsInt());
            t.addProperty("serviceCode", s.get("test_code").getAsString());
            t.addProperty("serviceCategory", s.get("test_type").getAsString());
            t.addProperty("serviceCategoryCode", "I");
            t.addProperty("departmentId", s.get("departmentId").getAsInt());
            t.addProperty("departmentName", s.get("departmentName").getAsString());
            t.addProperty("departmentSubId", s.get("subDepartmentId").getAsInt());
            t.addProperty("departmentSubName", s.get("subDepartmentName").getAsString());
            t.addProperty("departmentType", s.get("test_type").getAsString());
            t.addProperty("facilityId", s.get("facilityId").getAsInt());
            t.addProperty("enterpriseId", 1);
            t.addProperty("registrationId", num(req, "registrationId"));
            int price = s.get("hospitalShare").getAsInt();
            for (String k : new String[]{"grossAmount", "netAmount", "patientAmount", "serviceAmount", "totalRate", "hospitalShare"}) t.addProperty(k, price);
            for (String k : new String[]{"discAmount", "doctorAmount", "doctorShare"}) t.addProperty(k, 0);
            out.add(t);
        }
        return BackendServer.Reply.ok(reply(out, "Success"));
    }

    BackendServer.Reply slots(BackendServer.Req req) {
        JsonArray dates = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("departmentId").getAsInt() != num(req, "departmentId")) continue;
            if (num(req, "testId") != 0 && s.get("test_id").getAsInt() != num(req, "testId")) continue;
            JsonObject d = seed.getAsJsonObject("schedule").deepCopy();
            d.addProperty("departmentId", s.get("departmentId").getAsInt());
            d.addProperty("servicesId", s.get("test_id").getAsInt());
            d.addProperty("servicesName", s.get("test_name").getAsString());
            d.addProperty("scheduleServiceDetialId", 100 + s.get("test_id").getAsInt());
            d.addProperty("serviceScheduleMainId", s.get("subDepartmentId").getAsInt());
            d.addProperty("isLab", "LIS".equals(s.get("test_type").getAsString()));
            d.addProperty("status", true);
            d.addProperty("startDate", req.str("fromDate"));
            d.addProperty("endDate", req.str("toDate"));
            dates.add(d);
        }
        JsonObject one = new JsonObject();
        one.add("scheduleDate", dates);
        one.addProperty("servicesName", dates.size() > 0 ? dates.get(0).getAsJsonObject().get("servicesName").getAsString() : "");
        JsonArray out = new JsonArray();
        if (dates.size() > 0) out.add(one);
        return BackendServer.Reply.ok(reply(out, "Success"));
    }

    /** Live bookings at the facility on the asked day; the app matches them to its slots by schedule ids and times. */
    BackendServer.Reply bookedSlots(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        String day = String.valueOf(req.str("fromDate"));
        for (JsonObject b : bookings) {
            if (b.getAsJsonObject("hospital").get("id").getAsInt() != num(req, "facilityId") || !day.startsWith(b.get("scheduleDate").getAsString().substring(0, 10))
                    || "Cancelled".equals(b.get("booking_status").getAsString())) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"day", "startTime", "endTime", "scheduleDate", "registrationNo", "fromDate", "toDate"}) o.add(k, b.get(k));
            for (String k : new String[]{"resourceId", "scheduleDetailId", "scheduleMainId", "registrationId", "enterpriseId"}) o.add(k, b.get(k));
            o.addProperty("serviceId", b.get("testId").getAsInt());
            o.addProperty("facilityId", b.getAsJsonObject("hospital").get("id").getAsInt());
            o.addProperty("booking", 1);
            o.addProperty("timeZoneMinute", 330);
            out.add(o);
        }
        return BackendServer.Reply.ok(reply(out, "Success"));
    }

    /** A slot is one schedule (detail and main id) at one start time on one day. */
    private boolean taken(JsonObject except, JsonObject slot, String date, String start) {
        for (JsonObject b : bookings) {
            if (b != except && b.get("scheduleDetailId").equals(slot.get("scheduleDetailId")) && b.get("scheduleMainId").equals(slot.get("scheduleMainId")) && b.get("scheduleDate").getAsString().startsWith(date.substring(0, Math.min(10, date.length())))
                    && b.get("startTime").getAsString().equalsIgnoreCase(start) && !"Cancelled".equals(b.get("booking_status").getAsString())) return true;
        }
        return false;
    }

    /** Stores the booking (listed later by the booking list); a taken slot or a missing patient is refused. */
    BackendServer.Reply save(BackendServer.Req req) {
        JsonObject r = req.body;
        String date = String.valueOf(req.str("scheduleDate")), start = String.valueOf(req.str("startTime"));
        if (num(req, "registrationId") == 0) return BackendServer.Reply.error(400, "Patient is required");
        if (taken(null, r, date, start)) return BackendServer.Reply.error(409, "This slot is already booked");
        JsonObject b = new JsonObject();
        int id = nextId++;
        b.addProperty("id", id);
        b.addProperty("booking_code", "SB" + (1000 + id));
        b.addProperty("booking_status", "Upcoming");
        b.addProperty("payment_status", "Unpaid");
        b.addProperty("booking_date", date);
        b.addProperty("scheduleDate", date);
        b.addProperty("scheduleDateTime", date.substring(0, Math.min(10, date.length())) + "T00:00:00");
        b.addProperty("startTime", start);
        b.addProperty("testId", r.getAsJsonArray("testDetailArr").size() > 0 ? r.getAsJsonArray("testDetailArr").get(0).getAsJsonObject().get("testId").getAsInt() : 0);
        b.addProperty("patient_uhid", req.str("registrationNo"));
        b.addProperty("patient_name", req.str("PatientName"));
        b.addProperty("patient_mobile_no", req.str("MobileNo"));
        b.addProperty("serviceName", req.str("testName"));
        b.addProperty("facilityName", req.str("facilityName"));
        b.addProperty("bookingSource", req.str("bookingSource"));
        b.addProperty("serviceScheduleFlag", true);
        for (String k : new String[]{"amount", "day", "endTime", "departmentId", "departmentName", "departmentSubId", "departmentSubName", "registrationId", "registrationNo",
                "resourceId", "resourceName", "scheduleDetailId", "scheduleMainId", "testName", "testDetailArr", "enterpriseId", "remarks"}) b.add(k, r.get(k));
        b.addProperty("fromDate", date);
        b.addProperty("toDate", date);
        JsonObject h = new JsonObject();
        h.addProperty("id", num(req, "facilityId"));
        h.addProperty("description", req.str("facilityName"));
        b.add("hospital", h);
        b.addProperty("serviceOrderNo", "SO" + (8000 + id));
        bookings.add(b);
        JsonObject d = new JsonObject();
        d.addProperty("booking_id", id);
        d.addProperty("booking_code", b.get("booking_code").getAsString());
        d.addProperty("saved", 1);
        d.addProperty("shortRegistration", 0);
        d.addProperty("encounterId", 7000 + id);
        d.addProperty("encounterNo", "EN" + (7000 + id));
        d.addProperty("serviceOrderId", 8000 + id);
        d.addProperty("serviceOrderNo", "SO" + (8000 + id));
        d.addProperty("errorMessage", "");
        return BackendServer.Reply.ok(reply(d, "Appointment booked"));
    }

    BackendServer.Reply reschedule(BackendServer.Req req) {
        JsonObject b = booking(num(req, "patientServiceAppointmentDtlId"));
        if (b == null || "Cancelled".equals(b.get("booking_status").getAsString())) return BackendServer.Reply.error(404, "Booking not found");
        String date = String.valueOf(req.str("scheduleDate")), start = String.valueOf(req.str("startTime"));
        JsonObject d = new JsonObject();
        d.addProperty("saved", 0);
        if (taken(b, b, date, start)) { // answered the way the app reads a refused reschedule: no booking code, a message
            d.addProperty("errorMessage", "This slot is already booked");
            return BackendServer.Reply.ok(reply(d, "Not rescheduled"));
        }
        b.addProperty("scheduleDate", date);
        b.addProperty("scheduleDateTime", date.substring(0, Math.min(10, date.length())) + "T00:00:00");
        b.addProperty("startTime", start);
        b.add("endTime", req.body.get("endTime"));
        b.add("day", req.body.get("day"));
        d.addProperty("booking_id", b.get("id").getAsInt());
        d.addProperty("booking_code", b.get("booking_code").getAsString());
        d.addProperty("saved", 1);
        d.addProperty("errorMessage", "");
        return BackendServer.Reply.ok(reply(d, "Appointment rescheduled"));
    }

    /** The patient's bookings (search is the UHID), newest last. */
    BackendServer.Reply list(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings) if (b.get("registrationNo").getAsString().equalsIgnoreCase(String.valueOf(req.str("search")))) out.add(b);
        JsonObject data = new JsonObject();
        data.add("appointments", out);
        JsonObject o = reply(data, "Success");
        o.add("appointments", out);
        return BackendServer.Reply.ok(o);
    }

    BackendServer.Reply cancel(BackendServer.Req req) {
        JsonObject b = booking(num(req, "patientServiceAppointmentDtlId"));
        if (b == null || "Cancelled".equals(b.get("booking_status").getAsString())) return BackendServer.Reply.error(404, "Booking not found");
        b.addProperty("booking_status", "Cancelled");
        b.add("remarks", req.body.get("cancelRemarks"));
        JsonObject d = new JsonObject();
        d.addProperty("booking_id", b.get("id").getAsInt());
        d.addProperty("saved", 1);
        return BackendServer.Reply.ok(reply(d, "Appointment cancelled"));
    }

    /** A known coupon gives its discount template; an unknown one answers status false. */
    BackendServer.Reply coupon(BackendServer.Req req) {
        String code = String.valueOf(req.str("couponCode"));
        JsonObject d = new JsonObject();
        d.addProperty("couponCode", code);
        d.addProperty("callingFrom", req.str("callingFrom"));
        d.addProperty("facilityId", num(req, "facilityId"));
        d.addProperty("registrationId", num(req, "registrationId"));
        d.add("commonForDiscTemp", new JsonArray());
        d.addProperty("status", false);
        d.addProperty("message", "Invalid coupon code");
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("couponCode").getAsString().equalsIgnoreCase(code)) continue;
            d.add("couponId", c.get("couponId"));
            d.add("couponDiscountTemplateId", c.get("couponDiscountTemplateId"));
            JsonObject t = new JsonObject();
            t.add("discountPercentage", c.get("discountPercentage"));
            t.add("couponId", c.get("couponId"));
            d.getAsJsonArray("commonForDiscTemp").add(t);
            d.addProperty("status", true);
            d.addProperty("message", "Coupon applied");
        }
        return BackendServer.Reply.ok(reply(d, d.get("message").getAsString()));
    }

    /** Pay on arrival: an invoice for the booking's order lines. */
    BackendServer.Reply order(BackendServer.Req req) {
        int encounterId = num(req, "encounterId");
        JsonObject b = booking(encounterId - 7000);
        if (b == null) return BackendServer.Reply.error(404, "Encounter not found");
        int amount = 0;
        for (JsonElement e : req.body.getAsJsonArray("vwBT_Dtl")) {
            JsonObject l = e.getAsJsonObject();
            amount += l.get("serviceAmount").getAsInt() - l.get("mouServiceDiscAmount").getAsInt();
        }
        JsonObject d = new JsonObject();
        int id = orders.size() + 1;
        d.addProperty("invoiceId", id);
        d.addProperty("invoiceNo", "INV" + (500 + id));
        d.addProperty("invoiceDate", b.get("scheduleDate").getAsString());
        d.addProperty("appointmentBookingId", b.get("id").getAsInt());
        d.addProperty("appointmentBookingCode", b.get("booking_code").getAsString());
        d.addProperty("errorMsg", "Invoice Save Successfully.");
        d.addProperty("amount", amount);
        orders.add(d);
        return BackendServer.Reply.ok(reply(d, "Order saved"));
    }

    private JsonObject invoice(String no) {
        for (JsonObject o : orders) if (o.get("invoiceNo").getAsString().equals(no)) return o;
        return null;
    }

    BackendServer.Reply pdf(BackendServer.Req req) {
        if (invoice(String.valueOf(req.str("invoiceNo"))) == null) return BackendServer.Reply.error(404, "Invoice not found");
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Success");
        o.addProperty("url", base(req) + "/servicePdf/" + req.str("invoiceNo") + ".pdf");
        return BackendServer.Reply.ok(o);
    }

    /** A one-page PDF with the invoice's booking. */
    BackendServer.Reply pdfFile(BackendServer.Req req) {
        JsonObject inv = invoice(req.rest.isEmpty() ? "" : req.rest.get(0).replace(".pdf", ""));
        if (inv == null) return BackendServer.Reply.error(404, "Invoice not found");
        JsonObject b = booking(inv.get("appointmentBookingId").getAsInt());
        String[] lines = {"Invoice " + inv.get("invoiceNo").getAsString(), "Booking " + b.get("booking_code").getAsString(),
                "Patient " + b.get("patient_name").getAsString() + " (" + b.get("registrationNo").getAsString() + ")",
                "Test " + b.get("testName").getAsString(), "On " + b.get("scheduleDate").getAsString() + " " + b.get("startTime").getAsString(),
                "Amount " + inv.get("amount").getAsInt()};
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) pdf.append(String.format("%010d 00000 n \n", a));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return BackendServer.Reply.raw("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Online payment: the page the app opens, and the thank-you address it waits for. */
    BackendServer.Reply payment(BackendServer.Req req) {
        String order = String.valueOf(req.str("orderId"));
        if (order.isEmpty() || req.str("amount") == null || Double.parseDouble(req.str("amount")) <= 0) return BackendServer.Reply.error(400, "Invalid payment request");
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "Payment link created");
        o.addProperty("requestId", "PR" + order);
        o.addProperty("gatewayPaymentId", "GW" + order);
        o.addProperty("shortUrl", base(req) + "/servicePay/" + order + "?amount=" + req.str("amount"));
        o.addProperty("longUrl", o.get("shortUrl").getAsString());
        o.addProperty("thanksUrl", base(req) + "/servicePay/thanks");
        return BackendServer.Reply.ok(o);
    }

    BackendServer.Reply payPage(BackendServer.Req req) {
        String order = req.rest.isEmpty() ? "" : req.rest.get(0);
        for (JsonObject bk : bookings) if ("thanks".equals(order) && bk.get("serviceOrderNo").getAsString().equals(req.q("orderId"))) bk.addProperty("payment_status", "Paid");
        String html = "thanks".equals(order) ? "<html><body><h3>Payment received</h3></body></html>"
                : "<html><body><h3>Pay " + req.q("amount") + " for order " + order + "</h3><a href=\"/servicePay/thanks?orderId=" + order
                + "\">Pay</a> <a href=\"/servicePay/" + order + "?status=failed\">Cancel</a></body></html>";
        return BackendServer.Reply.raw("text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    BackendServer.Reply ipCategories(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("inPatientCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("active", 1);
            c.addProperty("sequenceNo", c.get("id").getAsInt());
            out.add(c);
        }
        return BackendServer.Reply.ok(reply(out, "Success"));
    }

    private JsonObject admission(BackendServer.Req req) {
        for (JsonElement e : seed.getAsJsonArray("admissions")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("registrationNo").getAsString().equalsIgnoreCase(String.valueOf(req.str("registrationNo"))) || a.get("registrationId").getAsInt() == num(req, "registrationId")) return a;
        }
        return null;
    }

    /** The patient's current admission; none when not admitted. */
    BackendServer.Reply ipDetails(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        JsonObject a = admission(req);
        if (a != null) out.add(a);
        return BackendServer.Reply.ok(reply(out, a == null ? "Patient is not admitted" : "Success"));
    }

    BackendServer.Reply ipSave(BackendServer.Req req) {
        if (admission(req) == null || req.str("requestText") == null || req.str("requestText").trim().isEmpty())
            return BackendServer.Reply.error(400, "An admitted patient and a request text are required");
        JsonObject r = req.body.deepCopy();
        int id = ipRequests.size() + 1;
        r.addProperty("id", id);
        r.addProperty("requestNo", "IPR" + (100 + id));
        r.addProperty("status", "Open");
        r.addProperty("statusCode", "OPEN");
        r.addProperty("active", 1);
        ipRequests.add(r);
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("successStatus", true);
        d.addProperty("returnMessage", "Request saved");
        d.addProperty("responseMessage", "Request saved");
        return BackendServer.Reply.ok(reply(d, "Request saved"));
    }

    BackendServer.Reply ipHistory(BackendServer.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject r : ipRequests) if (r.get("registrationId") != null && r.get("registrationId").getAsInt() == num(req, "registrationId")) out.add(r);
        return BackendServer.Reply.ok(reply(out, "Success"));
    }
}
