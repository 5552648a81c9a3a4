/*
 * Holds the result of a pin code availability check: a response id, the pin code echoed back, and
 * a status string. The public fields and the accessors both read and write the same state. The
 * JSON keys use capitalized names, so the annotations must keep that spelling.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;

public class PinAvailabilityResponseModel {

    /**
     * The capitalized field name matches the JSON key, and the setter assigns it without this.
     * because its parameter name differs in case.
     */
    @SerializedName("Res_id")
    public String Res_id;
    @SerializedName("Response_Pincode")
    public String Response_Pincode;
    /**
     * The status is raw text, so callers compare strings to decide availability.
     */
    @SerializedName("status")
    public String status;

    public String getRes_id() {
        return Res_id;
    }

    public void setRes_id(String res_id) {
        Res_id = res_id;
    }

    public String getResponse_Pincode() {
        return Response_Pincode;
    }

    public void setResponse_Pincode(String response_Pincode) {
        Response_Pincode = response_Pincode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
