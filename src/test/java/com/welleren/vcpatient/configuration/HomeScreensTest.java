/*
 * Checks three home-area screens under Robolectric, with the test backend from BackendTestBase
 * running: HomeActivity's session-timeout dialog, the emergency screen's dial intent, and the
 * policy fragment's privacy link.
 */
package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.view.SplashActivity;
import com.welleren.vcpatient.emergency.view.EmergencyActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.policy.HospitalPolicyFragment;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Session timeout, emergency call, hospital policies. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends BackendTestBase {

    @Test
    public void homeWithoutSessionSaysTimeOutAndGoesToSplash() throws Exception {
        // No session is created in this test, so HomeActivity opens with its timeout dialog; idle
        // lets that dialog show.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Session time out, Login Again", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent next;
        // The home screen may start other activities before SplashActivity, so the empty loop
        // drains the queue until the splash intent or null comes up; if null comes up first, the
        // loop ends and the assertion below cannot pass.
        while ((next = shadowOf(home).getNextStartedActivity()) != null
                && !SplashActivity.class.getName().equals(next.getComponent().getClassName())) { }
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emergencyShowsAndDialsTheHospitalNumber() {
        // Only the emergency number is set on the saved hospital; the screen must show it and dial
        // it.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setHospital(
                new Gson().fromJson("{\"emergencyContactNo\":\"04012345678\"}", Hospital.class));
        Activity emergency = Robolectric.buildActivity(EmergencyActivity.class).setup().get();
        assertEquals("04012345678", ((TextView) emergency.findViewById(R.id.emergency_contact)).getText().toString());
        emergency.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(emergency).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and, unlike ACTION_CALL, needs no
        // call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:04012345678", dial.getData().toString());
    }

    @Test
    public void policyLinkOpensInTheBrowser() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view at once, so the privacy view can be
        // found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HospitalPolicyFragment.newInstance()).commitNow();
        host.findViewById(R.id.privacy).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(host.getString(R.string.privacy_link), open.getData().toString());
    }
}
