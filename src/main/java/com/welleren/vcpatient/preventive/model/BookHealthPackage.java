/*
 * Request body for booking a health checkup: the constructor takes a package id, patient id,
 * checkup date, hospital id and mapping id, and Gson writes the annotated fields, with device id 3
 * and both group ids "3" unless changed.
 */
package com.welleren.vcpatient.preventive.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BookHealthPackage {
     @SerializedName("test_id")
     private String test_id;
     @SerializedName("hospital_id")
     private String hospitalId;

    @SerializedName("checkup_date")
    private String date;
    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("device_id")
    private int deviceId=3;
    @SerializedName("hospital_group_id")
    private String hospitalGroupId="3";
    @SerializedName("group_id")
    private String groupId="3";
    private final String DATE_FORMAT="dd/MM/yyyy";
    /**
     * Has no SerializedName, so by default Gson writes it under its own field name.
     */
    private String test_hospital_mapping_id;
    public BookHealthPackage(String packageId, String patientId, Date date, String hospitalId, String mapid) {
        test_id = packageId;
        this.hospitalId = hospitalId;
        // Locale.US keeps the formatted day, month and year in Western digits whatever the device
        // locale; day 5 of month 3 becomes "05/03/" followed by the four-digit year.
        this.date = new SimpleDateFormat(DATE_FORMAT,Locale.US).format(date);
        this.patientId = patientId;
        this.test_hospital_mapping_id=mapid;
    }
}
