package com.welleren.vcpatient.callbacks;

/**
 * Both methods take isRegistered as a boxed Boolean, which can be null, and carry the server's
 * message separately from the mobile number.
 */
public interface RegistrationListener {
    /**
     * Called when the registration is completed
     *
     * @param mobile           the mobile number of the user
     * @param isRegistered     if the user has been registered successfully
     */
    void onRegistration(String mobile, Boolean isRegistered, String returnMessage);

    /**
     * Verify OTP
     *
     * @param mobile        the mobile number of the user
     * @param isRegistered  if successfully registered
     * @param isVerifyPin   the OTP screen's mode
     * @param returnMessage the server's message
     */
    void onVerifyOTP(String mobile, Boolean isRegistered, String isVerifyPin, String returnMessage);
}
