package com.welleren.vcpatient.callbacks;

/**
 * doFirstTimeRegistration is overloaded: the String variant carries a mobile number that was
 * already entered, and the no-argument variant carries none.
 */
public interface LoginListener {
    /**
     * When the user clicks on the register link
     */
    void doFirstTimeRegistration();

    /**
     * When the user clicks on the register link
     */
    void doFirstTimeRegistration(String mobile);

    /**
     * Verify OTP
     *
     * @param otp         the entered otp
     * @param isLoggedIn  whether the user is logged in
     * @param mobile      the mobile number of the user
     * @param countryCode the country code of the mobile number
     */
    void onVerifyOTP(String otp, Boolean isLoggedIn, String mobile, String countryCode);
}
