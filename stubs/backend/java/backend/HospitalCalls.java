// Stand-in for the app's backend server: hospital calls.
package backend;

import com.google.gson.JsonObject;

final class HospitalCalls {
    private final Data data;

    HospitalCalls(Data data) {
        this.data = data;
    }

    void register(BackendServer s) {
        s.route("getFacilityMasterListEndpoint", this::hospitals);
    }

    /** APIService.getHospitals: {"data": [hospital, ...]}. */
    BackendServer.Reply hospitals(BackendServer.Req req) {
        JsonObject o = new JsonObject();
        o.add("data", data.hospitals.deepCopy());
        return BackendServer.Reply.ok(o);
    }
}
