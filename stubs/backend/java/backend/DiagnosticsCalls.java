// Stand-in for the app's backend server: partner-lab tests and packages, cart, slots, orders and
// their payment page, health offers, health check-ups and preventive packages (seed key "diagnostics").
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DiagnosticsCalls {
    private static final int PAGE = 20;
    private final JsonObject seed;
    /** Cart rows {test_id, patient_id}; orders and package bookings as the lists return them. */
    private final List<JsonObject> cart = new ArrayList<>(), orders = new ArrayList<>(), packageBookings = new ArrayList<>();
    private int nextId = 5001;
    private final Data data;

    DiagnosticsCalls(Data data) {
        this.data = data;
        seed = JsonParser.parseReader(new InputStreamReader(DiagnosticsCalls.class.getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("diagnostics");
    }

    void register(BackendServer s) {
        s.route("patients/get-tests", this::tests);
        s.route("patients/get-packages", this::packages);
        s.route("patients/search-test-package", this::search);
        s.route("patients/get-diagnostic-cart-count", this::cartIds);
        s.route("patients/add-diagnostic-cart", this::addToCart);
        s.route("patients/delete-diagnostic-cart", this::deleteFromCart);
        s.route("patients/get-diagnostic-cart", this::cartDetails);
        s.route("patients/check-pincode", this::checkPincode);
        s.route("patients/get-onemgpincode", this::pincodes);
        s.route("patients/get-state-city", r -> data(seed.getAsJsonArray("cities")));
        s.route("patients/get-localities", this::localities);
        s.route("patients/get-rate-details", this::rateDetails);
        s.route("patients/get-package-details", this::packageDetails);
        s.route("patients/get-test-details", this::testDetails);
        s.route("patients/get-booking-details", this::bookingDetails);
        s.route("patients/compare-diagnostic-packages", this::comparePackages);
        s.route("patients/get-phlebo-slots", this::phleboSlots);
        s.route("patients/create-order", this::createOrder);
        s.route("special-health-offers/confirm-booking", this::createOrder);
        s.route("diagnosticPay", this::payPage);
        s.route("patients/add-on-order", this::addOnOrder);
        s.route("patients/apply-coupon", this::applyCoupon);
        s.route("patients/diagnostic-pay-later", this::payLater);
        s.route("patients/last-diagnostic-order", this::lastOrder);
        s.route("patients/throcare-appointment", this::bookings);
        s.route("getThyroCareOrderStatusEndpoint", this::orderStatus);
        s.route("getcallReschduleOrderEndpoint", this::reschedule);
        s.route("patients/diagnostic-view-details", this::viewDetails);
        s.route("v2/special-health-offers", r -> {
            JsonObject o = new JsonObject();
            o.add("health_offers", seed.getAsJsonArray("healthOffers"));
            return Reply.ok(o);
        });
        s.route("getHealthPackageListEndpoint", this::checkupPage);
        s.route("compareHealthPackageEndpoint", this::compareCheckups);
        s.route("health-checkup/compare", this::compareCheckups);
        s.route("health-checkup/slots", this::checkupSlots);
        s.route("v2/health-checkup", this::preventiveSlots);
        s.route("v2/test", this::preventiveSlots);
        s.route("checkup-details", this::checkupDetails);
        s.route("checkup-book", this::bookPackage);
        s.route("patients/test-packages", this::packageBookingList);
        s.route("patients/cancel-package", this::cancelPackage);
        data.packageBooking = this::packageBookingDetails; // VitalCalls owns the route; package bookings come here
        s.route("getMyTestListApiEndpoint", this::myTests);
        s.route("patients/get-my-tests", this::myTests);
    }

    // ---- catalogue ----

    private static Reply data(JsonElement e) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.add("data", e);
        return Reply.ok(o);
    }

    /** One page (1-based, PAGE rows) of the rows whose name holds the keyword. */
    private static JsonObject page(JsonArray all, Req req, String key) {
        String kw = req.q("keyword") == null ? "" : req.q("keyword").toLowerCase(Locale.ROOT);
        JsonArray hits = new JsonArray();
        for (JsonElement e : all) {
            JsonObject t = e.getAsJsonObject();
            String name = t.has("name") ? t.get("name").getAsString() : t.get("title").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(kw)) hits.add(t);
        }
        int page = req.q("page") == null ? 1 : Integer.parseInt(req.q("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(hits.size(), page * PAGE); i++) rows.add(hits.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (hits.size() + PAGE - 1) / PAGE));
        JsonObject o = new JsonObject();
        o.add(key, rows);
        o.add("pagination", pagination);
        return o;
    }

    Reply tests(Req req) {
        return Reply.ok(page(seed.getAsJsonArray("tests"), req, "TESTS"));
    }

    Reply packages(Req req) {
        return Reply.ok(page(seed.getAsJsonArray("packages"), req, "TESTS"));
    }

    Reply search(Req req) {
        JsonObject o = page(seed.getAsJsonArray("1".equals(req.q("type")) ? "tests" : "packages"), req, "TESTS");
        o.add("TESTS", page(seed.getAsJsonArray("tests"), req, "TESTS").get("TESTS"));
        o.add("PACKAGES", page(seed.getAsJsonArray("packages"), req, "TESTS").get("TESTS"));
        return Reply.ok(o);
    }

    /** A test or package of the catalogue by id, or null. */
    private JsonObject item(String id) {
        for (String list : new String[] {"tests", "packages"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String price(JsonObject item) {
        return item.has("rates") ? item.getAsJsonObject("rates").get("pay_amt").getAsString() : item.get("price").getAsString();
    }

    // ---- cart ----

    private JsonObject cartIdsOf(String patientId, String message) {
        JsonArray ids = new JsonArray();
        for (JsonObject c : cart) {
            if (patientId == null || patientId.equals(c.get("patient_id").getAsString())) ids.add(c.get("test_id").getAsString());
        }
        JsonObject d = new JsonObject();
        d.addProperty("message", message);
        d.add("test_id", ids);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    Reply cartIds(Req req) {
        return Reply.ok(cartIdsOf(req.q("patient_id"), "Cart"));
    }

    Reply addToCart(Req req) {
        String testId = req.q("test_id"), patient = req.q("patient_id");
        if (testId == null || item(testId) == null) return Reply.error(404, "Test not found");
        String mobile = data.mobileOf(req);
        if ((patient == null || patient.isEmpty()) && mobile != null) patient = data.accountsOf(mobile).get(0).get("id").getAsString(); // none: the logged-in account's own
        if (patient == null || patient.isEmpty()) return Reply.error(400, "patient_id is required");
        for (JsonObject c : cart) {
            if (c.get("test_id").getAsString().equals(testId) && c.get("patient_id").getAsString().equals(patient)) {
                return Reply.ok(cartIdsOf(patient, "Test is already in the cart"));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("test_id", testId);
        row.addProperty("patient_id", patient);
        cart.add(row);
        return Reply.ok(cartIdsOf(patient, "Test added to cart"));
    }

    Reply deleteFromCart(Req req) {
        String testId = req.str("test_id"), patient = req.str("patient_id");
        boolean removed = cart.removeIf(c -> c.get("test_id").getAsString().equals(testId)
                && (patient == null || c.get("patient_id").getAsString().equals(patient)));
        if (!removed) return Reply.error(404, "Test is not in the cart");
        return Reply.ok(cartIdsOf(patient, "Test removed from cart"));
    }

    Reply cartDetails(Req req) {
        String patient = req.q("patient_id");
        JsonArray tests = new JsonArray();
        double total = 0;
        for (JsonObject c : cart) {
            if (patient != null && !patient.equals(c.get("patient_id").getAsString())) continue;
            JsonObject item = item(c.get("test_id").getAsString());
            JsonObject t = new JsonObject();
            t.add("test_id", item.get("id"));
            t.add("test_name", item.get("name"));
            t.addProperty("test_type", item.has("rates") ? "package" : "test");
            t.add("diagnostic_id", item.get("id"));
            t.add("diagnostic_name", item.get("name"));
            t.addProperty("test_code", "T" + item.get("id").getAsString());
            t.addProperty("test_price", price(item));
            t.addProperty("test_mrp_price", price(item));
            t.addProperty("test_availability", true);
            tests.add(t);
            total += Double.parseDouble(price(item));
        }
        JsonArray partners = new JsonArray();
        if (tests.size() > 0) {
            JsonObject p = seed.getAsJsonObject("partner").deepCopy();
            p.addProperty("status", true);
            p.addProperty("test_price_total", String.valueOf((int) total));
            p.addProperty("available_test_count", tests.size());
            p.add("tests", tests);
            partners.add(p);
        }
        JsonObject d = new JsonObject();
        d.add("partners", partners);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", tests.size() + " tests in cart");
        o.add("data", d);
        return Reply.ok(o);
    }

    // ---- address ----

    Reply checkPincode(Req req) {
        JsonElement city = seed.getAsJsonObject("pincodes").get(String.valueOf(req.q("pincode")));
        JsonObject o = new JsonObject();
        o.addProperty("status", city != null);
        o.addProperty("message", city != null ? "Service is available" : "Service is not available at this PIN code");
        if (city != null) o.add("city_name", city);
        return Reply.ok(o);
    }

    /** getOneMgPinCode: the serviceable PIN codes starting with the digits typed. */
    Reply pincodes(Req req) {
        JsonArray list = new JsonArray();
        for (String pin : seed.getAsJsonObject("pincodes").keySet()) {
            if (pin.startsWith(String.valueOf(req.q("pincode")))) {
                JsonObject p = new JsonObject();
                p.addProperty("pincode", Integer.parseInt(pin));
                list.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.add("pincode", list);
        return Reply.ok(o);
    }

    Reply localities(Req req) {
        JsonArray rows = new JsonArray();
        JsonArray names = seed.getAsJsonObject("localities").getAsJsonArray(String.valueOf(req.q("city")));
        if (names != null) {
            for (JsonElement n : names) {
                JsonObject l = new JsonObject();
                l.add("locality_name", n);
                rows.add(l);
            }
        }
        return data(rows);
    }

    Reply rateDetails(Req req) {
        JsonObject item = item(String.valueOf(req.q("product_id")));
        if (item == null) return Reply.error(404, "Product not found");
        JsonObject o = new JsonObject();
        o.addProperty("pay_amt", price(item));
        o.addProperty("pay_amt1", price(item));
        return Reply.ok(o);
    }

    // ---- details and compare ----

    private JsonObject detail(JsonObject item) {
        JsonObject d = new JsonObject();
        d.add("test_id", item.get("id"));
        d.add("product_name", item.get("name"));
        d.addProperty("product_code", "T" + item.get("id").getAsString());
        d.addProperty("diagnosis_type", item.has("rates") ? "Package" : "Test");
        JsonObject rates = new JsonObject();
        rates.addProperty("pay_amt", price(item));
        d.add("rates", rates);
        JsonArray childs = item.has("childs") ? item.getAsJsonArray("childs") : new JsonArray();
        d.add("childs", childs);
        d.addProperty("testCount", childs.size());
        return d;
    }

    private Reply detailModel(String id, String bookingCode) {
        JsonObject item = item(id);
        if (item == null) return Reply.error(404, "Package not found");
        JsonObject o = new JsonObject();
        o.add("id", item.get("id"));
        o.addProperty("test_id", item.get("id").getAsString());
        o.add("name", item.get("name"));
        o.addProperty("customer_rate", price(item));
        o.add("descriptions", item.get("descriptions"));
        o.add("instructions", item.get("instructions"));
        if (bookingCode != null) o.addProperty("booking_code", bookingCode);
        JsonArray details = new JsonArray();
        details.add(detail(item));
        o.add("details", details);
        return Reply.ok(o);
    }

    Reply packageDetails(Req req) {
        return detailModel(req.q("diagnosis_id"), null);
    }

    Reply testDetails(Req req) {
        JsonObject item = item(String.valueOf(req.q("diagnosis_id")));
        if (item == null) return Reply.error(404, "Test not found");
        JsonArray details = new JsonArray();
        details.add(detail(item));
        JsonObject o = new JsonObject();
        o.add("details", details);
        return Reply.ok(o);
    }

    Reply bookingDetails(Req req) {
        JsonObject order = order(req.q("booking_id"));
        if (order == null) return Reply.error(404, "Booking not found");
        return detailModel(req.q("diagnosis_id"), order.get("booking_code").getAsString());
    }

    /** getPackageDetailsCompair: {"diagnosis_ids": [id, id]}. */
    Reply comparePackages(Req req) {
        JsonArray found = new JsonArray();
        if (req.body.has("diagnosis_ids")) {
            for (JsonElement id : req.body.getAsJsonArray("diagnosis_ids")) {
                JsonObject item = item(id.getAsString());
                if (item != null) found.add(item);
            }
        }
        if (found.size() < 2) return Reply.error(400, "Select 2 packages to compare");
        JsonObject o = new JsonObject();
        o.add("PACKAGES", found);
        return Reply.ok(o);
    }

    // ---- slots and orders ----

    Reply phleboSlots(Req req) {
        String date = req.q("visit_date");
        if (date == null || date.isEmpty()) return Reply.error(400, "visit_date is required");
        JsonArray slots = new JsonArray();
        int i = 1;
        for (JsonElement t : seed.getAsJsonArray("slots")) {
            boolean taken = false;
            for (JsonObject o : orders) taken |= date.equals(str(o, "slot_date")) && t.getAsString().equals(str(o, "from_time"));
            if (taken) continue;
            JsonObject s = new JsonObject();
            s.add("slot", t);
            s.addProperty("stm_id", String.valueOf(i++));
            s.add("price", seed.get("phleboCharge"));
            slots.add(s);
        }
        JsonObject d = new JsonObject();
        d.addProperty("date", date);
        d.add("phlebo_slots", slots);
        d.addProperty("is_slot_eligible", true);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return Reply.ok(o);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** A stored order by its id, booking code or order id (the summary screens send the last). */
    private JsonObject order(String idOrCode) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(idOrCode) || o.get("booking_code").getAsString().equals(idOrCode)
                    || o.get("order_id").getAsString().equals(idOrCode)) return o;
        }
        return null;
    }

    /** createTestOrder and heathOfferBooking: the order is stored with its tests, then listed; a hospital it names must be one of ours. */
    Reply createOrder(Req req) {
        if (!req.body.has("test_details") || str(req.body, "patient_id") == null) return Reply.error(400, "Patient and tests are required");
        boolean known = str(req.body, "hospital_id") == null;
        for (JsonElement h : data.hospitals) known |= h.getAsJsonObject().get("id").getAsString().equals(str(req.body, "hospital_id"));
        if (!known) return Reply.error(422, "Unknown hospital");
        int id = nextId++;
        JsonObject o = req.body.deepCopy();
        o.addProperty("id", id);
        o.addProperty("order_id", "ORD" + id);
        o.addProperty("ref_order_id", "REF" + id);
        o.addProperty("booking_code", "DG" + id);
        o.addProperty("booking_status", "Booked");
        o.addProperty("ordered_on", LocalDate.now().toString());
        o.addProperty("final_amount", str(req.body, "amount_after_discount"));
        JsonArray names = new JsonArray();
        double total = 0;
        for (JsonElement p : o.getAsJsonArray("test_details")) {
            for (JsonElement t : p.getAsJsonObject().getAsJsonArray("tests")) {
                String testId = str(t.getAsJsonObject(), "test_id"), net = str(t.getAsJsonObject(), "net_amount");
                cart.removeIf(c -> c.get("test_id").getAsString().equals(testId));
                names.add(str(t.getAsJsonObject(), "name"));
                if (net != null && !net.isEmpty()) total += Double.parseDouble(net);
            }
        }
        if (String.valueOf(str(o, "final_amount")).matches("null|")) o.addProperty("final_amount", String.valueOf((int) total)); // no amount sent: the tests' sum
        o.addProperty("customer_rate", (int) total); // the tests' rate before any discount
        o.addProperty("product_name", names.size() > 0 ? names.get(0).getAsString() : "");
        JsonObject pay = new JsonObject(); // Pay now opens the order's payment page
        pay.addProperty("type", "payment");
        pay.addProperty("uri", "http://" + req.headers.getFirst("Host") + "/diagnosticPay/" + id);
        o.add("action", pay);
        orders.add(o);
        return Reply.ok(o);
    }

    /**
     * The payment gateway for an order or a package booking: /diagnosticPay/<id> is its page for
     * the amount due; /diagnosticPay/<id>/paid or /failed is the user's choice, recorded and then
     * redirected to the post-payment-response address the app's payment screen watches.
     */
    Reply payPage(Req req) {
        String id = req.rest.isEmpty() ? "" : req.rest.get(0);
        JsonObject o = order(id);
        for (JsonObject b : packageBookings) if (o == null && b.get("id").getAsString().equals(id)) o = b;
        if (o == null) return Reply.page(404, "<html><body>Unknown order</body></html>");
        String base = "http://" + req.headers.getFirst("Host");
        if (req.rest.size() == 1) {
            String page = base + "/diagnosticPay/" + o.get("id").getAsString();
            return Reply.page(200, "<html><body><h1>Pay Rs " + str(o, o.has("final_amount") ? "final_amount" : "amount") + " for " + str(o, "booking_code")
                    + "</h1><a href=\"" + page + "/paid\">Pay</a> <a href=\"" + page + "/failed\">Cancel</a></body></html>");
        }
        boolean paid = req.rest.get(1).equals("paid");
        if (paid) o.addProperty("payment_status", "Paid");
        return Reply.page(302, "").header("Location", base + "/post-payment-response?status=" + (paid ? "paid" : "failed")
                + "&booking_id=" + o.get("id").getAsString());
    }

    /** callAddOnOrder: more tests joined to a stored order (order_id or booking_id in the body). */
    Reply addOnOrder(Req req) {
        JsonObject o = order(str(req.body, req.body.has("order_id") ? "order_id" : "booking_id"));
        if (o == null) return Reply.error(404, "Order not found");
        if (req.body.has("test_details")) o.getAsJsonArray("test_details").addAll(req.body.getAsJsonArray("test_details"));
        return Reply.ok(o);
    }

    Reply applyCoupon(Req req) {
        JsonElement percent = seed.getAsJsonObject("coupons").get(String.valueOf(req.str("coupon_code")).toUpperCase(Locale.ROOT));
        if (percent == null) return Reply.error(400, "Invalid coupon code");
        JsonObject order = order(req.str("booking_id"));
        int total = order == null || str(order, "final_amount") == null ? 0 : (int) Double.parseDouble(str(order, "final_amount"));
        int discount = total * percent.getAsInt() / 100;
        JsonObject o = new JsonObject();
        o.addProperty("coupon_code", req.str("coupon_code"));
        o.addProperty("discount_amount", discount);
        o.addProperty("total_amount", total - discount);
        o.addProperty("coupon_value", percent.getAsString());
        o.addProperty("message", "Coupon applied");
        if (order != null) order.addProperty("final_amount", String.valueOf(total - discount));
        return Reply.ok(o);
    }

    Reply payLater(Req req) {
        JsonObject o = order(req.q("booking_id"));
        if (o == null) return Reply.error(404, "Booking not found");
        o.addProperty("payment_status", "Pay later");
        JsonObject r = new JsonObject();
        r.addProperty("successStatus", true);
        r.addProperty("statusCode", 200);
        r.addProperty("message", "Booking confirmed, pay at collection");
        r.addProperty("returnMessage", "Booking confirmed, pay at collection");
        return Reply.ok(r);
    }

    /** The last served address: that of the caller's last order in a served city (orders of their account's patients); none: 404. */
    Reply lastOrder(Req req) {
        List<String> mine = new ArrayList<>();
        String mobile = data.mobileOf(req);
        if (mobile != null) for (JsonObject a : data.accountsOf(mobile)) mine.add(a.get("id").getAsString());
        JsonObject d = null;
        for (JsonObject o : orders) {
            for (JsonElement c : seed.getAsJsonArray("cities")) {
                if (mine.contains(str(o, "patient_id")) && c.getAsJsonObject().get("center_city").getAsString().equals(str(o, "city_name"))) {
                    d = new JsonObject();
                    for (String k : new String[] {"address1", "address2", "city_name", "locality_name", "state_name", "pin_code"}) {
                        if (o.has(k)) d.add(k, o.get(k));
                    }
                    d.add("city_id", c.getAsJsonObject().get("city_id"));
                }
            }
        }
        if (d == null) return Reply.error(404, "No previous order");
        JsonObject o = new JsonObject();
        o.add("data", d);
        return Reply.ok(o);
    }

    /** downloadLalpathAppointments: the patient's orders (all when no patient is named), newest first. */
    Reply bookings(Req req) {
        String patient = req.q("patient_id");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (patient != null && !patient.equals("null") && !patient.equals(str(o, "patient_id"))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", o.get("id").getAsString());
            a.add("product_name", o.get("product_name"));
            a.addProperty("amount", str(o, "final_amount"));
            a.add("booking_code", o.get("booking_code"));
            a.addProperty("booking_date", String.valueOf(str(o, "slot_date")).matches("null|") ? str(o, "ordered_on") : str(o, "slot_date")); // no slot: the day it was ordered
            a.addProperty("booking_time", str(o, "from_time"));
            a.add("booking_status", o.get("booking_status"));
            a.add("order_id", o.get("order_id"));
            a.add("test_details", o.get("test_details"));
            a.addProperty("payment_status", str(o, "payment_status"));
            a.addProperty("diagnosis_type_name", "1".equals(str(o, "type")) ? "Test" : "Package");
            a.add("vendor_id", o.get("vendor_id"));
            a.add("ref_order_id", o.get("ref_order_id"));
            a.addProperty("is_cancel_allowed", !"Cancelled".equals(str(o, "booking_status")));
            a.addProperty("patient_name", str(o.getAsJsonArray("test_details").get(0).getAsJsonObject(), "patient_name"));
            a.addProperty("diagnosis_id", str(o.getAsJsonArray("test_details").get(0).getAsJsonObject().getAsJsonArray("tests").get(0).getAsJsonObject(), "diagnostic_id"));
            list.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("appointments", list);
        return Reply.ok(o);
    }

    Reply orderStatus(Req req) {
        JsonObject o = order(req.q("booking_id"));
        if (o == null) return Reply.error(404, "Booking not found");
        JsonObject s = new JsonObject();
        s.add("id", o.get("id"));
        s.add("order_id", o.get("order_id"));
        s.add("thyrocare_booking_code", o.get("booking_code"));
        s.add("status", o.get("booking_status"));
        s.add("status_name", o.get("booking_status"));
        JsonArray list = new JsonArray();
        list.add(s);
        JsonObject d = new JsonObject(), r = new JsonObject();
        d.add("order_status", list);
        r.addProperty("status", 1);
        r.addProperty("message", "Order status");
        r.add("data", d);
        return Reply.ok(r);
    }

    /** callReschduleOrder: a new slot date and time for a stored order. */
    Reply reschedule(Req req) {
        JsonObject o = order(req.q("booking_id"));
        if (o == null) return Reply.error(404, "Booking not found");
        if (req.q("slot_date") == null) return Reply.error(400, "slot_date is required");
        o.addProperty("slot_date", req.q("slot_date"));
        o.addProperty("from_time", req.q("from_time"));
        o.addProperty("booking_status", "Rescheduled");
        JsonObject r = new JsonObject();
        r.addProperty("successStatus", true);
        r.addProperty("statusCode", 200);
        r.addProperty("returnMessage", "Booking rescheduled");
        return Reply.ok(r);
    }

    Reply viewDetails(Req req) {
        JsonObject o = order(req.q("booking_code"));
        if (o == null) return Reply.error(404, "Booking not found");
        JsonArray groups = new JsonArray();
        int count = 0;
        for (JsonElement p : o.getAsJsonArray("test_details")) {
            JsonObject g = new JsonObject(), patient = new JsonObject();
            g.add("type", p.getAsJsonObject().get("type"));
            patient.add("full_name", p.getAsJsonObject().get("patient_name"));
            g.add("patient_details", patient);
            g.add("test_details", p.getAsJsonObject().get("tests"));
            count += p.getAsJsonObject().getAsJsonArray("tests").size();
            groups.add(g);
        }
        JsonObject d = seed.getAsJsonObject("partner").deepCopy();
        d.add("booking_code", o.get("booking_code"));
        d.addProperty("total_amount", str(o, "final_amount"));
        d.addProperty("total_test", String.valueOf(count));
        d.add("tests", groups);
        JsonObject r = new JsonObject();
        r.add("data", d);
        return Reply.ok(r);
    }

    // ---- health check-ups and preventive packages ----

    private JsonObject checkup(String id) {
        for (JsonElement e : seed.getAsJsonArray("checkups")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    Reply checkupPage(Req req) {
        return Reply.ok(page(seed.getAsJsonArray("checkups"), req, "health_checkup"));
    }

    /** compareHealthPackage and getCheckupDetailsCompair: {"phc_ids": [id, id]}. */
    Reply compareCheckups(Req req) {
        JsonArray found = new JsonArray();
        if (req.body.has("phc_ids")) {
            for (JsonElement id : req.body.getAsJsonArray("phc_ids")) {
                JsonObject c = checkup(id.getAsString());
                if (c != null) found.add(c);
            }
        }
        if (found.size() < 2) return Reply.error(400, "Select 2 packages to compare");
        JsonObject o = new JsonObject();
        o.add("health_checkup", found);
        return Reply.ok(o);
    }

    private boolean booked(String date, String time) {
        for (JsonObject b : packageBookings) if (date.equals(str(b, "checkup_date")) && time.equals(str(b, "slot_time"))) return true;
        return false;
    }

    Reply checkupSlots(Req req) {
        String date = req.q("requested_date");
        if (date == null) return Reply.error(400, "requested_date is required");
        JsonArray slots = new JsonArray();
        boolean today = date.equals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))); // today: only the slots still ahead
        for (JsonElement t : seed.getAsJsonArray("slots")) {
            if (booked(date, t.getAsString()) || today && !LocalTime.parse(t.getAsString(), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)).isAfter(LocalTime.now())) continue;
            JsonObject s = new JsonObject();
            s.addProperty("slot_date", date);
            s.add("slot_time", t);
            slots.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("health_checkup", slots);
        return Reply.ok(o);
    }

    /** downloadPreventiveTimeSlots ("health-checkup") and ...ForTest ("test"): the package with its free slots. */
    Reply preventiveSlots(Req req) {
        String id = req.q("phc_id") != null ? req.q("phc_id") : req.q("test_id");
        JsonObject c = checkup(String.valueOf(id));
        if (c == null) return Reply.error(404, "Package not found");
        JsonObject o = new JsonObject(), test = c.deepCopy();
        test.add("test_obj", c); // the app books the package whose id test.test_obj carries
        test.addProperty("package_startdate", LocalDate.now().toString()); // bookable from today, no end
        test.addProperty("package_enddate", "");
        o.add("test", test);
        JsonArray list = new JsonArray();
        String date = req.q("requested_date");
        for (JsonElement t : seed.getAsJsonArray("slots")) {
            if (date != null && booked(date, t.getAsString())) continue;
            JsonObject s = c.deepCopy();
            s.add("slot_time", t);
            list.add(s);
        }
        o.add("health_checkup", list);
        return Reply.ok(o);
    }

    /** getCheckupDetails(url): the package's url is "checkup-details/<id>". */
    Reply checkupDetails(Req req) {
        JsonObject c = req.rest.isEmpty() ? null : checkup(req.rest.get(0));
        if (c == null) return Reply.error(404, "Package not found");
        JsonObject o = new JsonObject();
        o.add("test", c);
        o.add("health_checkup", c);
        o.add("action", new JsonArray());
        return Reply.ok(o);
    }

    /** bookHealthPackage(url): a check-up booked for a patient and date, then listed. */
    Reply bookPackage(Req req) {
        JsonObject c = checkup(String.valueOf(req.str("test_id")));
        if (c == null) return Reply.error(404, "Package not found");
        if (req.str("patient_id") == null || req.str("checkup_date") == null) return Reply.error(400, "Patient and date are required");
        int id = nextId++;
        JsonObject b = req.body.deepCopy();
        b.addProperty("id", String.valueOf(id));
        b.addProperty("booking_code", "PK" + id);
        b.addProperty("booking_status", "Booked");
        b.addProperty("booking_date", LocalDate.parse(req.str("checkup_date"), DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                .format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH))); // the list reads this pattern
        b.add("amount", c.get("discount_price"));
        b.addProperty("created_at", LocalDate.now().format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)));
        b.addProperty("payment_status", "Pending");
        JsonObject pay = new JsonObject(); // My packages' Pay now opens the booking's payment page
        pay.addProperty("type", "appointment_payment");
        pay.addProperty("uri", "http://" + req.headers.getFirst("Host") + "/diagnosticPay/" + id);
        JsonArray actions = new JsonArray();
        actions.add(pay);
        b.add("actions", actions);
        b.add("test", c);
        for (JsonElement h : data.hospitals) if (h.getAsJsonObject().get("id").getAsString().equals(req.str("hospital_id"))) b.add("hospital", h);
        packageBookings.add(b);
        JsonObject o = new JsonObject();
        o.addProperty("saved", 1);
        o.addProperty("appointmentId", id);
        o.addProperty("referenceNo", "PK" + id);
        o.addProperty("amount", c.get("discount_price").getAsInt());
        o.addProperty("scheduleDate", LocalDate.parse(req.str("checkup_date"), DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "T00:00:00");
        o.addProperty("startTime", LocalTime.parse(seed.getAsJsonArray("slots").get(0).getAsString(),
                DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)).toString()); // a day's check-ups start at its first slot
        o.add("doctorName", c.get("title")); // the confirmation names what was booked
        if (b.has("hospital")) o.add("facilityName", b.getAsJsonObject("hospital").get("description"));
        return Reply.ok(o);
    }

    Reply packageBookingList(Req req) {
        String member = req.q("family_member_id");
        JsonArray list = new JsonArray();
        for (JsonObject b : packageBookings) {
            if (member == null || member.equals("null") || member.equals(str(b, "patient_id"))) list.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("appointments", list);
        return Reply.ok(o);
    }

    /** A package booking as the home-care booking screen reads it (My packages' View details). */
    Reply packageBookingDetails(Req req) {
        JsonObject b = null;
        for (JsonObject p : packageBookings) if (!req.rest.isEmpty() && p.get("id").getAsString().equals(req.rest.get(0))) b = p;
        if (b == null) return Reply.error(404, "Unknown booking");
        JsonObject o = new JsonObject(), patient = new JsonObject(), hospital = new JsonObject(), test = new JsonObject();
        o.addProperty("booking_id", b.get("id").getAsInt());
        o.add("booking_code", b.get("booking_code"));
        o.addProperty("booking_status", 0); // booked: a cancelled one leaves the list
        o.add("booking_date", b.get("booking_date"));
        o.add("booking_time", seed.getAsJsonArray("slots").get(0)); // a day's check-ups start at its first slot
        for (JsonObject p : data.patients) {
            if (p.get("id").getAsString().equals(str(b, "patient_id"))) {
                patient.addProperty("name", p.get("firstName").getAsString() + " " + p.get("lastName").getAsString());
                patient.add("patient_id", p.get("registrationNo"));
            }
        }
        o.add("patient", patient);
        JsonObject h = b.has("hospital") ? b.getAsJsonObject("hospital") : data.hospitals.get(0).getAsJsonObject();
        hospital.add("name", h.get("description"));
        hospital.add("address", h.get("facilityAddress"));
        hospital.add("emergency_contact", h.get("emergencyContactNo"));
        hospital.add("actions", new JsonArray());
        o.add("hospital", hospital);
        test.add("title", b.getAsJsonObject("test").get("title"));
        test.add("days", b.getAsJsonObject("test").get("duration"));
        test.add("duration", b.getAsJsonObject("test").get("duration"));
        o.add("test", test);
        o.add("patient_docments", new JsonArray());
        o.addProperty("patient_note_doctor", "");
        return Reply.ok(o);
    }

    Reply cancelPackage(Req req) {
        String id = req.q("booking_id");
        JsonObject order = order(id); // a diagnostic order is kept, cancelled; a package booking leaves the list
        if (order != null) order.addProperty("booking_status", "Cancelled");
        else if (!packageBookings.removeIf(b -> b.get("id").getAsString().equals(id))) return Reply.error(404, "Booking not found");
        JsonObject r = new JsonObject();
        r.addProperty("successStatus", true);
        r.addProperty("statusCode", 200);
        r.addProperty("returnMessage", "Booking cancelled");
        return Reply.ok(r);
    }

    /** getMyTestListApi: the hospital's check-ups as tests, paged. */
    Reply myTests(Req req) {
        return Reply.ok(page(seed.getAsJsonArray("checkups"), req, "test"));
    }
}
