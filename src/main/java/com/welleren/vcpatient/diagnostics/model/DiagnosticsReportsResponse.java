/*
 * Carries one page of diagnosis reports under the "reports" key. The paging fields are inherited
 * from Page.
 */
package com.welleren.vcpatient.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.configuration.model.Page;

import java.util.List;

public class DiagnosticsReportsResponse extends Page {

    @SerializedName("reports")
    private List<DiagnosisReports> reports;

    public List<DiagnosisReports> getReports() {
        return reports;
    }

    public void setReports(List<DiagnosisReports> reports) {
        this.reports = reports;
    }
}
