/*
 * Gson-mapped prescription record: fields with @SerializedName take their JSON keys, unannotated
 * public fields map by their own names, and getDate and getPrescription_date turn stored timestamp
 * strings into a display form. @Expose marks the fields kept when Gson is built to require that
 * annotation.
 */
package com.welleren.vcpatient.prescriptions.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Report {
    @Expose
    @SerializedName("booking_code")
    private String booking_code;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("doctor_id")
    private String doctor_id;
    @Expose
    @SerializedName("doctor_name")
    private String doctor_name;
    @Expose
    @SerializedName("patient_id")
    private int patient_id;
    @Expose
    @SerializedName("patient_name")
    private String patient_name;
    @Expose
    @SerializedName("prescription_id")
    private int prescription_id;
    @Expose
    @SerializedName("id")
    private int id;

    @SerializedName("vendor_id")
    private String vendorId;


    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }


    public String upload_prescription;

    public String getPdf_document() {
        return pdf_document;
    }

    @SerializedName("pdf_document")
    public  String pdf_document;

    public int getIs_enable_pharmacy() {
        return is_enable_pharmacy;
    }

    public int is_enable_pharmacy;
    public int is_medicine_ordered;
    public String is_medicine_order_id;

    /**
     * Selection flag that defaults to false unless a caller or matching JSON key sets it.
     */
    public boolean isSelected = false;
    @Expose
    @SerializedName("patient_note_doctor")
    public String patient_note_doctor;
    public String prescription_date;
    public String update_prescription_date;
    public String packageName;
    public String duration;
    public String days;

    public String getDate() {
        if (date != null) {
            try {
                // The input needs minute precision; text with trailing seconds still parses,
                // because parse(String) need not consume the whole string.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                Date stringDate = dateFormat.parse(date);
                // Day and month names and the AM/PM marker come from the default locale.
                SimpleDateFormat visibleFormat = new SimpleDateFormat("EEE, d MMM yyyy | h:mm a");
                return visibleFormat.format(stringDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only after a ParseException, so unparseable text is shown unchanged, while a
            // null date gives an empty string.
            return date;
        } else
            return "";

    }
    public String getPrescription_date() {
        // Returns an empty string unless both date and prescription_date are non-null, whatever
        // prescription_date holds.
        if (date != null) {
            try {
                if (prescription_date!= null) {
                    // Unlike getDate, this pattern needs seconds, so a minute-only value throws
                    // and falls into the catch.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date stringDate = dateFormat.parse(prescription_date);
                    SimpleDateFormat visibleFormat = new SimpleDateFormat("EEE, d MMM yyyy | h:mm a");
                    return visibleFormat.format(stringDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // On a parse failure the raw prescription_date is returned rather than an empty
                // string.
                return prescription_date;
            }
            return "";
        } else
            return "";

    }

    public String getBooking_code() {
        return booking_code;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public int getPrescription_id() {
        return prescription_id;
    }

    public int getId() {
        return id;
    }
}
