package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.account.model.User;

public interface DependentListener {
    /**
     * Verify dependent OTP
     *
     * @param otp       the entered otp
     * @param dependent the dependent being verified
     */
    void verifyDependentOTP(String otp, User dependent);

    /**
     * Takes only the dependent to show; unlike verifyDependentOTP, no OTP is passed.
     */
    void showFortisDependentFragment(User dependent);

    /**
     * Called when the dependent has been added successfully
     */
    void onDependentAdded();
}
