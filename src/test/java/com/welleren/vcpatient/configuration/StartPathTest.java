/*
 * Robolectric tests of the start path: splash, login by mobile number or UHID with an OTP, the
 * profile choice and home. They also cover the splash's refusal on a rooted build. The @Before
 * method sets the build tags to release-keys before each test, and the rooted test overrides them
 * with test-keys, after which the splash shows a dialog instead of moving on. afterSplash advances
 * the looper one second at a time until the splash starts an activity or shows a dialog. It then
 * pops the started intent, which is null if only a dialog appeared.
 */
package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.LoginActivity;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Splash, login with mobile or UHID and OTP, profile choice, home; and the root check. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends BackendTestBase {

    @Before
    public void unrootedPhone() {
        // The release-keys tag is the unrooted case.
        ShadowBuild.setTags("release-keys");
    }

    private static Intent afterSplash(Activity splash) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null;
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashLoginOtpProfileHome() throws Exception {
        // The splash hands on to login, and its intent is passed to LoginActivity so that login
        // starts as the splash launched it.
        Intent next = afterSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.phone_no)).setText("9876543210");
        login.findViewById(R.id.login_btn).performClick();
        // Both the recorded OTP and the sixth digit field must exist, so the OTP screen is up.
        waitFor(() -> server.lastOtp("9876543210") != null && login.findViewById(R.id.digit6) != null);
        // The login screen stored the hospital list again; the splash still opened login once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // The digits are typed inside the container, where the OTP fragment sits.
        typeDigits(login.findViewById(R.id.container), server.lastOtp("9876543210"));
        // The number has two profiles. Index 1 is chosen, and its registration number is checked
        // after home starts.
        assertEquals(2, chooseProfile(login, 1));

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UH1002", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());
    }

    /** Login by UHID: the OTP goes to the UHID's mobile number, and the profile with that UHID opens, with no chooser. */
    @Test
    public void uhidLoginOpensThatProfile() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_uhid)).setText("UH1002");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> login.findViewById(R.id.digit6) != null);
        // The OTP is read under the mobile number that owns UHID UH1002.
        typeDigits(login.findViewById(R.id.container), server.lastOtp("9876543210"));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UH1002", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_no)).setText("9876543210");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> login.findViewById(R.id.digit6) != null);
        // Types six digits that differ from the real OTP: 222222 if the OTP was 111111, otherwise
        // 111111.
        typeDigits(login.findViewById(R.id.container), server.lastOtp("9876543210").equals("111111") ? "222222" : "111111");
        waitFor(() -> true);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // Either no session exists or it is not logged in.
        assertTrue(SessionManager.getInstance().getSession() == null || !SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void rootedDeviceGetsDialogAndAppCloses() throws Exception {
        // test-keys is the rooted case, so the splash shows the "Rooted Device" dialog.
        ShadowBuild.setTags("test-keys");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rooted Device", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // OK, then an idle looper, finishes the splash without starting any activity.
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
