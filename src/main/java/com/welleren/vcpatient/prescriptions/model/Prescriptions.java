package com.welleren.vcpatient.prescriptions.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

/**
 * One page of home care prescriptions; the list stays null if the JSON has no "reports_results"
 * key.
 */
public class Prescriptions extends Page {

    @SerializedName("reports_results")
    private List<Report> reportsResults;

    public List<Report> getReportsResults() {
        return reportsResults;
    }
}
