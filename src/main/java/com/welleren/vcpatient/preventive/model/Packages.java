/*
 * Page payload for a patient's bookings: appointments become Package objects, entries under the
 * appointment key become TestItem objects in covidappointments, and homecare_banner stays a plain
 * string.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class Packages extends Page {

    @SerializedName("homecare_banner")
    public String homecare_banner;
    @SerializedName("appointments")
    private List<Package> appointments;
    @SerializedName("appointment")
    public List<TestItem> covidappointments;

    public List<Package> getAppointments() {
        return appointments;
    }

}
