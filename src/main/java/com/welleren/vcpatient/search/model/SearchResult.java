/*
 * Gson model for one search result: a numeric id, a name, a double distance, and the related
 * specialities and doctors.
 */
package com.welleren.vcpatient.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.speciality.model.Speciality;

import java.util.List;

public class SearchResult {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("distance")
    public double distance;


    @Expose
    @SerializedName("specialities")
    private List<Speciality> specialities;

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }

    @Expose
    @SerializedName("doctors")
    public List<Doctor> doctors;

}
