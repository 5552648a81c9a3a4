/*
 * Gson model for one global search hit: an entity with id, name and distance, plus its matching
 * specialities and doctors. Here id and distance are read as strings, unlike the numeric types in
 * SearchResult.
 */
package com.welleren.vcpatient.search.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.speciality.model.Speciality;

import java.util.List;

public class GlobalSearch {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("distance")
    public String distance;


    @SerializedName("specialities")
    private List<Speciality> specialities;

    public List<Speciality> getSpecialities() {
        return specialities;
    }

    public List<Doctor> getDoctors() {
        return doctors;
    }

    @SerializedName("doctors")
    private List<Doctor> doctors;

}
