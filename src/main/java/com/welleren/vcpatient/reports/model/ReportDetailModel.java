/*
 * Holds one test result as plain strings: test and result ids, referring and authorising doctor
 * names, checkup and result dates, test name, reference range bounds, units and the result value,
 * each with a getter and setter.
 */
package com.welleren.vcpatient.reports.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping fields changes
 * the computed version and breaks reading instances serialized before the change.
 */
public class ReportDetailModel implements Serializable {

    /**
     * The ids are strings here, while ReportModel keeps test_id as an int, so matching a report to
     * its detail needs a conversion.
     */
    private String test_id;
    private String test_result_id;
    private String ref_doctor_name;
    private String auth_doctor_name;
    /**
     * Both dates are plain strings; nothing here parses or validates them, so their format is
     * whatever was set.
     */
    private String checkup_date;
    private String test_result_date;
    private String test_name;
    /**
     * The range bounds and the result are strings, so comparing a result with min_value and
     * max_value means parsing all three first, and any of them is null when unset.
     */
    private String min_value;
    private String max_value;
    private String units;
    private String test_result;

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getTest_result_id() {
        return test_result_id;
    }

    public void setTest_result_id(String test_result_id) {
        this.test_result_id = test_result_id;
    }

    public String getRef_doctor_name() {
        return ref_doctor_name;
    }

    public void setRef_doctor_name(String ref_doctor_name) {
        this.ref_doctor_name = ref_doctor_name;
    }

    public String getAuth_doctor_name() {
        return auth_doctor_name;
    }

    public void setAuth_doctor_name(String auth_doctor_name) {
        this.auth_doctor_name = auth_doctor_name;
    }

    public String getCheckup_date() {
        return checkup_date;
    }

    public void setCheckup_date(String checkup_date) {
        this.checkup_date = checkup_date;
    }

    public String getTest_result_date() {
        return test_result_date;
    }

    public void setTest_result_date(String test_result_date) {
        this.test_result_date = test_result_date;
    }

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public String getMin_value() {
        return min_value;
    }

    public void setMin_value(String min_value) {
        this.min_value = min_value;
    }

    public String getMax_value() {
        return max_value;
    }

    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getTest_result() {
        return test_result;
    }

    public void setTest_result(String test_result) {
        this.test_result = test_result;
    }
}
