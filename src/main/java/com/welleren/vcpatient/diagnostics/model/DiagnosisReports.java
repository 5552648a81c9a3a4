/*
 * Holds one diagnostic report entry that Gson fills from JSON by the listed keys. Besides the
 * plain accessors, getDate reformats the raw booking_date string for display, and isSelected
 * carries selection state that never comes from the payload. The @Expose marks only matter when
 * the Gson instance is built to exclude fields that lack them; in that mode the unannotated
 * isSelected is left untouched.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DiagnosisReports {

    @Expose
    @SerializedName("diagnosis_id")
    private String diagnosis_id;
    @SerializedName("diagnosis_type_image")
    @Expose
    public String diagnosis_type_image;

    @Expose
    @SerializedName("dignosis_name")
    private String dignosis_name;

    @Expose
    @SerializedName("booking_date")
    private String booking_date;

    @Expose
    @SerializedName("booking_time")
    private String booking_time;


    @Expose
    @SerializedName("order_id")
    private String order_id;

    @Expose
    @SerializedName("product_name")
    private String product_name;

    @Expose
    @SerializedName("patient_name")
    private String patient_name;
    @Expose
    @SerializedName("patient_report")
    public String patient_report;


    /**
     * This list stays null when the payload has no "tests" key, so callers should check it before
     * iterating.
     */
    @Expose
    @SerializedName("tests")
    private List<TestReport> tests;

    /**
     * As a primitive int this reads 0 when the key is absent, so a missing value cannot be told
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("report_type")
    public int report_type;


    @Expose
    @SerializedName("report_status")
    public int report_status;

    @Expose
    @SerializedName("report_status_name")
    public String report_status_name;
    /**
     * This flag is held only on the object for selection in lists, and it is not mapped to any
     * JSON key.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDiagnosis_id() {
        return diagnosis_id;
    }

    public void setDiagnosis_id(String diagnosis_id) {
        this.diagnosis_id = diagnosis_id;
    }

    public List<TestReport> getTests() {
        return tests;
    }

    public void setTests(List<TestReport> tests) {
        this.tests = tests;
    }

    public int getReport_status() {
        return report_status;
    }

    public void setReport_status(int report_status) {
        this.report_status = report_status;
    }

    public String getReport_status_name() {
        return report_status_name;
    }

    public void setReport_status_name(String report_status_name) {
        this.report_status_name = report_status_name;
    }

    public String getDiagnosis_type_image() {
        return diagnosis_type_image;
    }

    public void setDiagnosis_type_image(String diagnosis_type_image) {
        this.diagnosis_type_image = diagnosis_type_image;
    }

    public String getDignosis_name() {
        return dignosis_name;
    }

    public void setDignosis_name(String dignosis_name) {
        this.dignosis_name = dignosis_name;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_report() {
        return patient_report;
    }

    public void setPatient_report(String patient_report) {
        this.patient_report = patient_report;
    }

    /**
     * Returns an empty string when booking_date is null. Otherwise it parses the value as
     * yyyy-MM-dd HH:mm and reformats it as hour, minute and marker followed by day, short month
     * and year, so an hour of 14 and minute of 5 becomes 2:05 PM followed by the date part. When
     * parsing fails, it returns the raw string with any lowercase "am"/"pm" uppercased instead.
     */
    public String getDate() {
        // Logs the raw input before any conversion, including a null value.
        Log.e("dateformat", "date:" + booking_date);
        String convrtdate = "";
        if (booking_date != null) {
            try {
                Date date1 = new SimpleDateFormat
                        ("yyyy-MM-dd HH:mm").parse(booking_date);
                String dateToStr = new SimpleDateFormat("h:mm a, d MMM yyyy").format(date1);

                // The AM/PM marker comes from the default locale, and some locales may render it
                // in lowercase, so it is uppercased here to match the fallback branch.
                convrtdate = dateToStr.replace("am", "AM")
                        .replace("pm", "PM");
                Log.e("dateformat", "date12::" + convrtdate);
            } catch (ParseException e) {
                e.printStackTrace();
                // A value that does not fit the expected pattern, for example one already in
                // display form, is passed through with only the marker case adjusted.
                convrtdate = booking_date.replace("am", "AM")
                        .replace("pm", "PM");
            }
        }

        return convrtdate;
    }

    public String getPatient_report_pdf() {
        return patient_report_pdf;
    }

    public void setPatient_report_pdf(String patient_report_pdf) {
        this.patient_report_pdf = patient_report_pdf;
    }

    /**
     * This field is declared after its accessors, but its position has no effect on Gson mapping
     * or on the accessors.
     */
    @Expose
    @SerializedName("patient_report_pdf")
    public String patient_report_pdf;

    public int getReport_type() {
        return report_type;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

}
