package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.account.model.User;

public interface RequestOTPListener {
    /**
     * Called when the user is adding a dependent and not a part of network yet
     * We need to send an OTP before adding the user
     *
     * @param mobile        the mobile number to send the OTP
     * @param newDependent the new dependent the user is adding
     */
    void onDependentOTP(String mobile, User newDependent);
}
