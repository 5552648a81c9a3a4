/*
 * Bundles the fields of an OTP request, with no getters or setters after construction. Both
 * constructors take enterpriseId, facilityId and eventCode in that order, which differs from the
 * field declaration order. The shorter constructor omits the OTP, so otpCode stays null.
 */
package com.welleren.vcpatient.account.model;

public class OTPModel {
    private int enterpriseId;
    private String eventCode;
    private int facilityId;
    private String mobileNo;
    private String otpCode;
    private String moduleName;

    public OTPModel(int enterpriseId, int facilityId, String eventCode, String mobileNo, String otp, String moduleName){
        this.enterpriseId = enterpriseId;
        this.facilityId = facilityId;
        this.eventCode = eventCode;
        this.mobileNo = mobileNo;
        this.otpCode = otp;
        this.moduleName = moduleName;
    }
    public OTPModel(int enterpriseId, int facilityId, String eventCode, String mobileNo, String moduleName){
        this.enterpriseId = enterpriseId;
        this.facilityId = facilityId;
        this.eventCode = eventCode;
        this.mobileNo = mobileNo;
        this.moduleName = moduleName;
    }
}
