package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;

public interface OTPListener {
    /**
     * Verify OTP
     *
     * @param account     the account details
     * @param mobile      the mobile number of the user
     * @param isReg       is this a registration OTP or login OTP
     * @param isVerifyPin the mode: "1" and "4" go on to the PIN screen
     */
    void onOTPVerification(Account account, String mobile, Boolean isReg, String isVerifyPin);

    /**
     * Unlike onOTPVerification, the flags here are primitive booleans and no mobile number is
     * passed.
     */
    void onDependentOTPVerification(Accounts accounts, boolean isReg, boolean isNewlyCreatedDependent);
}
