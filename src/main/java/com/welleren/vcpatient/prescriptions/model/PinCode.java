package com.welleren.vcpatient.prescriptions.model;

/** A pincode offered by the pincode autocomplete. */
public class PinCode {
    public String pincode;

    public PinCode(String pincode) {
        this.pincode = pincode;
    }
}
