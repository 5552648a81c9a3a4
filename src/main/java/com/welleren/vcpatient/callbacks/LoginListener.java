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
     * @param mobile        the mobile number of the user
     * @param isRegister    whether the OTP follows a registration
     * @param isVerifyPin   the OTP screen's mode ("1", "3" or "4")
     * @param returnMessage the server's message, shown on the OTP screen
     */
    void onVerifyOTP(String mobile, Boolean isRegister, String isVerifyPin, String returnMessage);
}
