package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.viewmodel.MenuViewModel;
import com.welleren.vcpatient.configuration.viewmodel.VersionViewModel;
import com.welleren.vcpatient.speedtest.SpeedTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Jobs 7, 16, 17: log out from the drawer, the version check, the speed test. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends BackendTestBase {

    @Test
    public void logoutEndsTheSession() throws Exception {
        SessionManager.getInstance().create(new Session("tok",
                new Gson().fromJson("{\"id\":101,\"registrationId\":5001,\"facilityId\":1}", Account.class)));
        AtomicReference<String> result = new AtomicReference<>();
        new MenuViewModel(null).logOut(new MenuViewModel.LogoutListener() {
            @Override public void onLogout(String response) { result.set("out"); }
            @Override public void onLogoutFailed(String errorMessage) { result.set(errorMessage); }
        });
        waitFor(() -> result.get() != null);
        assertEquals("out", result.get());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void currentVersionAsksForNoUpdate() throws Exception {
        boolean[] asked = {false};
        new VersionViewModel().checkForUpdates(() -> asked[0] = true);
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(asked[0]);
    }

    @Test
    public void speedTestMeasuresADownloadFromTheBackend() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SpeedTestFragment.newInstance()).commitNow();
        host.findViewById(R.id.startButton).performClick();
        TextView speed = host.findViewById(R.id.downloadTextView);
        waitFor(() -> speed.getText().toString().endsWith("Mbps"));
        assertNotNull(((TextView) host.findViewById(R.id.message)).getText());
    }
}
