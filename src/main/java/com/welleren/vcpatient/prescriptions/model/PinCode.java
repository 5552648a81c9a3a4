package com.welleren.vcpatient.prescriptions.model;

public class PinCode {
    public String pincode;

    public PinCode(String pincode) {
        this.pincode = pincode;
    }
}
