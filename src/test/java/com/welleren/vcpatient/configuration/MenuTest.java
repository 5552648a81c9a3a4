/*
 * Checks that logging out through the drawer's view model ends the session against the test
 * backend. A session is created directly and logOut reports through its listener. The test waits
 * on an AtomicReference that either callback fills: "out" on success, or the error message on
 * failure, which then shows up in the assertion.
 */
package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.viewmodel.MenuViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Log out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends BackendTestBase {

    @Test
    public void logoutEndsTheSession() throws Exception {
        // A session with a token and an account parsed from minimal JSON.
        SessionManager.getInstance().create(new Session("tok",
                new Gson().fromJson("{\"id\":101,\"registrationId\":5001,\"facilityId\":1}", Account.class)));
        AtomicReference<String> result = new AtomicReference<>();
        new MenuViewModel(null).logOut(new MenuViewModel.LogoutListener() {
            @Override public void onLogout(String response) { result.set("out"); }
            @Override public void onLogoutFailed(String errorMessage) { result.set(errorMessage); }
        });
        // Waits until either callback has run.
        waitFor(() -> result.get() != null);
        assertEquals("out", result.get());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
