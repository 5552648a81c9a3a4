/*
 * Gson model of the hospital attached to a home-care booking: its name, address, emergency contact
 * and offered actions. Because Action equality compares only the type, a caller can find an action
 * in this list with a probe that carries just a type.
 */
package com.welleren.vcpatient.appointment.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Action;

import java.util.List;

public class HomeCareBookedHospital {
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("emergency_contact")
    private String emergencyContact;
    @SerializedName("actions")
    private List<Action> actions;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public List<Action> getActions() {
        return actions;
    }
}
