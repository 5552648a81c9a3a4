package com.welleren.vcpatient.callbacks;

import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;

public interface OTPListener {
    /**
     * Verify OTP
     *
     * @param account the account details
     * @param otp     the entered otp
     * @param isReg   is this a registration OTP or login OTP
     * @param mobile  the mobile number of the user
     */
    void onOTPVerification(Account account, String otp, Boolean isReg, String mobile);

    /**
     * Unlike onOTPVerification, the flags here are primitive booleans and no OTP string is passed.
     */
    void onDependentOTPVerification(Accounts accounts, boolean isReg, boolean isNewlyCreatedDependent);
}
