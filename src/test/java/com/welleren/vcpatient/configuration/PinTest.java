package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Job 4: a PIN is verified by the stand-in; a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PinTest extends BackendTestBase {

    private static String verify(String pin) throws Exception {
        OTPViewModel vm = new OTPViewModel("9123456780");
        vm.digit1 = pin.substring(0, 1); vm.digit2 = pin.substring(1, 2);
        vm.digit3 = pin.substring(2, 3); vm.digit4 = pin.substring(3, 4);
        AtomicReference<String> out = new AtomicReference<>();
        vm.verifyPINOTP(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { out.set("user " + user.getRegistrationNo()); }
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) { out.set("choose"); }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { out.set("dependent"); }
            @Override public void onError(String message, Integer statusCode) { out.set("error " + message); }
        });
        waitFor(() -> out.get() != null);
        return out.get();
    }

    @Test
    public void rightPinLogsTheUserIn() throws Exception {
        assertEquals("user UH1003", verify("2468"));
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        String result = verify("1357");
        assertNotNull(result);
        assertEquals(true, result.startsWith("error"));
    }
}
