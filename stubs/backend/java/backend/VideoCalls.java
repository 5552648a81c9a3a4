// Stand-in for the app's backend server: 100ms video-call calls (call status, initiate, doctors
// to invite, join, end), seeded from the "videoCalls" key of /backend/seed.json; calls can also
// start for the video bookings the stand-in holds.
package backend;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class VideoCalls {
    private final Data data;
    private final JsonArray doctors;
    /** booking id -> hospital id, for bookings that have a video consult. */
    private final Map<Integer, Integer> bookings = new HashMap<>();
    /** booking id -> its call: room_code, status (1 initiated, 2 accepted, 3 rejected, 4 ended), invited. */
    private final Map<Integer, JsonObject> calls = new HashMap<>();

    VideoCalls(Data data) {
        this.data = data;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                VideoCalls.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("videoCalls");
        doctors = seed.getAsJsonArray("doctors");
        for (JsonElement b : seed.getAsJsonArray("bookings")) {
            JsonObject o = b.getAsJsonObject();
            bookings.put(o.get("booking_id").getAsInt(), o.get("hospital_id").getAsInt());
            if (o.has("room_code")) calls.put(o.get("booking_id").getAsInt(), call(o.get("room_code").getAsString()));
        }
    }

    void register(BackendServer s) {
        s.route("vonage", this::status);
        s.route("100ms/initiate-call", this::initiate);
        s.route("100ms/doctors", this::doctors);
        s.route("100ms/join-call", this::join);
        s.route("100ms/end-call", this::end);
    }

    private static JsonObject call(String roomCode) {
        JsonObject c = new JsonObject();
        c.addProperty("room_code", roomCode);
        c.addProperty("status", 1);
        c.add("invited", new JsonArray());
        return c;
    }

    private static Reply done(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return Reply.ok(o);
    }

    private static Reply refuse(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return new Reply(code, o);
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** .../vonage/booking/{id}/status/{code}: sets the call's status (3 = rejected); without a code, reads it. */
    Reply status(Req req) {
        Integer id = req.rest.size() > 1 ? number(req.rest.get(1)) : null;
        JsonObject call = id == null ? null : calls.get(id);
        if (call == null) return refuse(404, "No call for this booking");
        if (req.rest.size() < 4) {
            JsonObject o = call.deepCopy();
            o.addProperty("booking_id", id);
            return Reply.ok(o);
        }
        Integer code = number(req.rest.get(3));
        if (code == null || code < 1 || code > 4) return refuse(400, "Unknown call status");
        if (call.get("status").getAsInt() == 4) return refuse(409, "The call has already ended");
        call.addProperty("status", code);
        return done(code == 3 ? "Call rejected" : "Call status updated");
    }

    /** Whether the stand-in holds a video booking (consult type 1) with this id, booked through it or seeded. */
    private boolean videoBooking(int id) {
        for (JsonObject a : data.bookings) if (a.get("id").getAsInt() == id && "1".equals(String.valueOf(a.get("consultType")))) return true;
        return bookings.containsKey(id);
    }

    /** VCApiService.initiateCall: a new room for a booking with a video consult. */
    Reply initiate(Req req) {
        Integer id = number(req.str("booking_id"));
        if (id == null || !videoBooking(id)) return refuse(400, "No video consult for this booking");
        String room = UUID.randomUUID().toString().substring(0, 12);
        calls.put(id, call(room));
        JsonObject o = done("Call initiated").json.getAsJsonObject();
        o.addProperty("room_id", "room-" + id);
        o.addProperty("room_code", room);
        return Reply.ok(o);
    }

    /** VCApiService.getDoctorsListForMultiPartyCall: the hospital's doctors whose name has the keyword. */
    Reply doctors(Req req) {
        Integer hospital = number(req.q("hospital_id"));
        String keyword = String.valueOf(req.q("keyword") == null ? "" : req.q("keyword")).toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonElement d : doctors) {
            JsonObject o = d.getAsJsonObject();
            if ((hospital == null || o.get("hospital_id").getAsInt() == hospital)
                    && o.get("doctor_name").getAsString().toLowerCase().contains(keyword)) list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("doctors", list);
        return Reply.ok(o);
    }

    /** VCApiService.vcMultiPartyJoinCallRequest: invites a doctor into a live call's room. */
    Reply join(Req req) {
        Integer id = number(req.str("booking_id"));
        JsonObject call = id == null ? null : calls.get(id);
        if (call == null || call.get("status").getAsInt() > 2) return refuse(400, "No live call for this booking");
        if (!call.get("room_code").getAsString().equals(req.str("session_id"))) return refuse(400, "Wrong room");
        JsonObject doctor = null;
        for (JsonElement d : doctors) {
            if (d.getAsJsonObject().get("doctor_id").getAsString().equals(req.str("doctor_id"))) doctor = d.getAsJsonObject();
        }
        if (doctor == null) return refuse(404, "Doctor not found");
        call.getAsJsonArray("invited").add(doctor.get("doctor_id"));
        JsonObject o = new JsonObject();
        o.addProperty("message", "Sent invite to " + doctor.get("doctor_name").getAsString());
        o.addProperty("room_id", "room-" + id);
        o.add("room_code", call.get("room_code"));
        return Reply.ok(o);
    }

    /** VCApiService.vcMultiPartyEndCallRequest: ends the booking's call. */
    Reply end(Req req) {
        Integer id = number(req.str("booking_id"));
        JsonObject call = id == null ? null : calls.get(id);
        if (call == null || call.get("status").getAsInt() == 4) return refuse(400, "No live call for this booking");
        call.addProperty("status", 4);
        return done("Call ended");
    }
}
