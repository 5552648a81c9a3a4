/*
 * Declares MhReportListener, an interface with no methods, so implementing it adds no obligations.
 */
package com.welleren.vcpatient.reports.view;

public interface MhReportListener {
}
