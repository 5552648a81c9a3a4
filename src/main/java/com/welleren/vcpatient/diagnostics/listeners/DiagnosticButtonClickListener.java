/*
 * Callback interface reporting a view-detail click with the row position and its
 * DiagnoiseAppointment.
 */
package com.welleren.vcpatient.diagnostics.listeners;

import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;

public interface DiagnosticButtonClickListener {
    void onViewDetailClicked(int position, DiagnoiseAppointment diagnoiseAppointment);
}
