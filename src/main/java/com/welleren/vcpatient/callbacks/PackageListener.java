package com.welleren.vcpatient.callbacks;

/**
 * The two boolean flags are independent parameters, and nothing in the signature stops both being
 * true.
 */
public interface PackageListener {
    /**
     * Pay for the appointment
     *
     * @param packageDetails the clicked appointment
     * @param mobile         mobile number of the account holder
     * @param isPhcCenterVisit  true if it's a PHC center visit,else false
     * @param isHomeCollection  true if it's a Home Collection,else false
     */
    void onPayForAppointment( com.welleren.vcpatient.preventive.model.Package packageDetails, String mobile,boolean isPhcCenterVisit,boolean isHomeCollection);
}
