/*
 * Callback with two hooks, each receiving a Hospital, one for selection and one for the map.
 */
package com.welleren.vcpatient.configuration.listener;

import com.welleren.vcpatient.hospital.model.Hospital;

public interface HospitalSelectionListener {
    void onHospitalSelected(Hospital hospital);
    void onMapSelected(Hospital hospital);
}
