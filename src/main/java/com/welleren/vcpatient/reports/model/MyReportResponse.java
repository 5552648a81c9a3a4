/*
 * Extends Page and adds the appoinements array of ReportModel entries, exposed through a getter
 * and setter.
 */
package com.welleren.vcpatient.reports.model;

import com.welleren.vcpatient.configuration.model.Page;

import java.io.Serializable;

public class MyReportResponse extends Page implements Serializable {


    /**
     * The getter returns this array itself, which stays null until set.
     */
    private ReportModel[] appoinements;

    public ReportModel[] getAppoinements() {
        return appoinements;
    }

    public void setAppoinements(ReportModel[] appoinements) {
        this.appoinements = appoinements;
    }
}
