package com.welleren.vcpatient.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.PermissionActivity;
import com.welleren.vcpatient.account.viewmodel.LoginViewModel;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.policy.HospitalPolicyFragment;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

/** Jobs 10, 12, 8, 13, 18, 85, 89: the home dashboard, the drawer menu and the screens home opens, for a PIN login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTestBase {

    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\"}", Hospital.class));
        logInWithSeedPin();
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

    private static List<String> started(android.app.Activity a) {
        List<String> all = new java.util.ArrayList<>();
        for (android.content.Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            all.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData());
        return all;
    }

    @Test
    public void drawerNumberDialsTheHospital() throws Exception {
        new PreferenceManager(RuntimeEnvironment.getApplication()).setHospital(new Gson().fromJson(
                "{\"id\":1,\"primary_contact\":\"0201234567\",\"contactNo\":\"0201230000\"}", Hospital.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        started(home);
        home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.text_contact_number).performClick();
        assertEquals(java.util.Collections.singletonList(Intent.ACTION_DIAL + " tel:0201234567"), started(home));
    }

    @Test
    public void drawerNumberWithoutCallPermissionAsksForIt() throws Exception {
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        started(home);
        home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.text_contact_number).performClick();
        assertTrue(started(home).isEmpty());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void firstRunShowsPermissionScreenAndAsksForOverlayAndNotifications() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", false);
        FragmentActivity home = home();
        List<String> opened = started(home);
        assertTrue(opened.toString(), opened.contains(PermissionActivity.class.getName()));
        assertTrue(opened.toString(), opened.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION + " package:" + home.getPackageName()));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        Activity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.permission_btn).performClick();
        assertTrue(permission.isFinishing());
        assertTrue(prefs.getBooleanValueForTag("show_permissions"));
    }

    @Test
    public void xiaomiUnderBatteryOptimisationGetsTheAutoStartDialog() throws Exception {
        ShadowBuild.setBrand("xiaomi");
        Constants.showSettingPopup = true;
        FragmentActivity home = home();
        started(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.switch_to_audio_call).performClick();
        assertEquals(java.util.Collections.singletonList("com.miui.permcenter.permissions.PermissionsEditorActivity"), started(home));
        assertFalse(Constants.showSettingPopup);
    }

    @Test
    public void blogListFromTheBackendOpensABlog() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        new LoginViewModel().callBlogListAPi(list -> { prefs.setBlogList(list); return Unit.INSTANCE; });
        waitFor(() -> prefs.getBlogList() != null);
        FragmentActivity home = home();
        ((HomeActivity) home).showBlogListFragment();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Eating for a healthy heart", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Choosing a category keeps only its blogs.
        android.widget.Spinner categories = home.findViewById(R.id.spinner_search_category);
        assertEquals("Sleep", categories.getAdapter().getItem(3));
        categories.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Dr. Vikram Shah", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void comingSoonScreenOpens() throws Exception {
        FragmentActivity home = home();
        ((HomeActivity) home).openComingSoonFragment("ipd");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Coming soon", ((TextView) home.findViewById(R.id.tvComingSoon)).getText().toString());
    }
}
