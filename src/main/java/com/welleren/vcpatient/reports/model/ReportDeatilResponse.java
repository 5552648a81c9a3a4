/*
 * Wraps a single ReportDetailModel in its results field, which stays null until set.
 */
package com.welleren.vcpatient.reports.model;

import java.io.Serializable;

public class ReportDeatilResponse implements Serializable {

    private ReportDetailModel results;

    public ReportDetailModel getResults() {
        return results;
    }

    public void setResults(ReportDetailModel results) {
        this.results = results;
    }
}
