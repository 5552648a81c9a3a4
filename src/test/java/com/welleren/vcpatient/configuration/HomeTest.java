package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.policy.HospitalPolicyFragment;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Jobs 10, 12, 8: the home dashboard and the drawer menu of a user logged in with a PIN. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTestBase {

    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\"}", Hospital.class));
        OTPViewModel vm = new OTPViewModel("9123456780");
        vm.digit1 = "2"; vm.digit2 = "4"; vm.digit3 = "6"; vm.digit4 = "8";
        vm.verifyPINOTP(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { SessionManager.getInstance().create(new Session(token, user)); }
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) { }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { }
            @Override public void onError(String message, Integer statusCode) { }
        });
        waitFor(() -> SessionManager.getInstance().isLoggedIn());
    }

    private static FragmentActivity home() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView title = home.findViewById(R.id.title);
            return title != null && title.getText().toString().startsWith("Good ");
        });
        return home;
    }

    @Test
    public void dashboardGreetsTheUser() throws Exception {
        TextView title = home().findViewById(R.id.title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("Meena"));
    }

    @Test
    public void drawerListsSectionsAndOpensPolicies() throws Exception {
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        ListView menu = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.list_view);
        int policies = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object item = menu.getAdapter().getItem(i);
            if (item instanceof Section && "hospital_policies".equals(((Section) item).getType())) policies = i;
        }
        assertTrue(policies >= 0);
        menu.performItemClick(menu.getChildAt(0), policies, policies);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HospitalPolicyFragment));
    }

    @Test
    public void switchProfileRowShowsWhenTwoAccountsAreStored() throws Exception {
        Gson gson = new Gson();
        new PreferenceManager(RuntimeEnvironment.getApplication()).setAccountList(java.util.Arrays.asList(
                SessionManager.getInstance().getSession().getAccount(), gson.fromJson("{\"id\":104,\"registrationId\":5004}", Account.class)));
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        android.view.View row = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.rl_switch_profile_layout);
        assertEquals(android.view.View.VISIBLE, row.getVisibility());
    }
}
