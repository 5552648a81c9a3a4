/*
 * Callback contract for passing meter readings on as sets of vital and diabetes requests, with a
 * hook to refresh the screen afterwards.
 */
package com.welleren.vcpatient.vital.view;

import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;

import java.util.HashSet;

public interface AccuChekReadingListener {
    void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequests);
    void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> vitalDataRequests);

    void updateUI();
}
