/*
 * Callback that delivers prescriptions to the implementer as a list of strings.
 */
package com.welleren.vcpatient.callbacks;

import java.util.List;

public interface PrescriptionListener {
    void onPrescriptions(List<String> prescriptions);
}
