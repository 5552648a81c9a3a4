/*
 * Robolectric tests of the PIN login path from the login screen, against the test backend.
 * pinScreen types a mobile number, taps Login and waits until the container's top fragment is the
 * PIN screen. The tests then type digits into that fragment's view and check three things: which
 * fragment follows, which activity the login screen starts, and which registration number the
 * session ends with. top() reads whatever fragment currently sits in the container, so each wait
 * re-reads it after a transaction.
 */
package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.AccountFragment;
import com.welleren.vcpatient.account.view.LoginActivity;
import com.welleren.vcpatient.account.view.OTPFragment;
import com.welleren.vcpatient.account.view.PINOTPFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A user with a PIN (9123456780, seed PIN 2468) logs in with it; forgot PIN resets it through the OTP; a two-profile number (9988776655, PIN 8642) picks a profile. */
@RunWith(RobolectricTestRunner.class)
public class PinTest extends BackendTestBase {

    /**
     * Null when the container is empty; the instanceof checks in the waits treat that as not ready
     * yet.
     */
    private static Fragment top(FragmentActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Login screen, the mobile number, Login: the PIN screen opens, as the stand-in says this user has a PIN. */
    private static FragmentActivity pinScreen(String mobile) throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_no)).setText(mobile);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> top(login) instanceof PINOTPFragment);
        // The header confirms the four-digit PIN entry rather than the OTP screen.
        assertEquals("Please enter your 4 digit PIN", ((TextView) top(login).requireView().findViewById(R.id.header)).getText().toString());
        return login;
    }

    @Test
    public void forgotPinSetsANewOneThatThenLogsIn() throws Exception {
        FragmentActivity login = pinScreen("9123456780");
        // Forgot PIN swaps in the OTP screen, and the test reads the OTP from the server's record
        // for this number.
        top(login).requireView().findViewById(R.id.forgot_pin).performClick();
        waitFor(() -> top(login) instanceof OTPFragment);
        typeDigits(top(login).requireView(), server.lastOtp("9123456780"));
        // After the OTP, the PIN fragment comes back in set mode, with its button reading "Set
        // PIN".
        waitFor(() -> top(login) instanceof PINOTPFragment);
        assertEquals("Set PIN", ((TextView) top(login).requireView().findViewById(R.id.verify_btn)).getText().toString());
        typeDigits(top(login).requireView(), "1357");
        // Setting the PIN logs the user in, and the login screen starts HomeActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // The session is cleared, then the launch that clearing caused is popped, so it is not
        // mistaken for a later one.
        SessionManager.getInstance().clear();
        shadowOf(login).getNextStartedActivity(); // the splash that logging out restarts at
        // A fresh login screen, where the new PIN 1357 must now log in.
        FragmentActivity again = pinScreen("9123456780");
        typeDigits(top(again).requireView(), "1357");
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UH1003", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());
    }

    @Test
    public void pinOfTwoProfilesOpensTheChosenOne() throws Exception {
        FragmentActivity login = pinScreen("9988776655");
        typeDigits(top(login).requireView(), "8642");
        // The profile at index 1 is picked, and the helper is expected to return 2.
        assertEquals(2, chooseProfile(login, 1));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The session holds the chosen profile, UH1005.
        assertEquals("UH1005", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());
    }

    @Test
    public void profileChooserComesBackAfterRotation() throws Exception {
        // The controller is kept so the activity can be recreated in the middle of the flow.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.phone_no)).setText("9988776655");
        login.get().findViewById(R.id.login_btn).performClick();
        waitFor(() -> top(login.get()) instanceof PINOTPFragment);
        typeDigits(top(login.get()).requireView(), "8642");
        // The chooser must be showing before the recreation.
        waitFor(() -> find(login.get().getSupportFragmentManager(), AccountFragment.class) != null);
        login.recreate(); // a rotation while the chooser shows
        // After recreate, login.get() is the new activity. The chooser is looked up again there,
        // and its list still has both profiles.
        ListView profiles = find(login.get().getSupportFragmentManager(), AccountFragment.class).requireView().findViewById(R.id.list_view);
        assertEquals(2, profiles.getAdapter().getCount());
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        FragmentActivity login = pinScreen("9123456780");
        typeDigits(top(login).requireView(), "1111");
        // A wrong PIN shows an "Invalid PIN" snackbar. Nothing is started, the PIN screen stays on
        // top, and no session is logged in.
        waitFor(() -> login.findViewById(R.id.snackbar_text) != null);
        assertEquals("Invalid PIN", ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(top(login) instanceof PINOTPFragment);
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
