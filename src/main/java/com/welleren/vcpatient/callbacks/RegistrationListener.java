package com.welleren.vcpatient.callbacks;

/**
 * Both methods take isRegistered as a boxed Boolean, which can be null, and carry the country code
 * separately from the mobile number.
 */
public interface RegistrationListener {
    /**
     * Called when the registration is completed
     *
     * @param mobile           the mobile number of the user
     * @param isRegistered     if the user has been registered successfully
     */
    void onRegistration(String mobile, Boolean isRegistered, String countryCode);

    /**
     * Verify OTP
     *
     * @param otp          the entered otp
     * @param isRegistered if successfully registered
     * @param mobile       the mobile number of the user
     */
    void onVerifyOTP(String otp, Boolean isRegistered, String mobile, String countryCode);
}
