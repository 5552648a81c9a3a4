/*
 * Callback pair for showing or booking a preventive package at a hospital; the booking call also
 * carries reschedule and review flags.
 */
package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.preventive.model.TestItem;

public interface PreventivePackageListener {

    void showPreventivePackage(TestItem packageDesc, Boolean isPhcLabRadiology, Hospital hospitalModel);

    void bookPreventivePackage(TestItem packageDesc, Boolean isPhcLabRadiology, Hospital hospitalModel, Boolean isPackageReschedule, boolean isReview);

}
