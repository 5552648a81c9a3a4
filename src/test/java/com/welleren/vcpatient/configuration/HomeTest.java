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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.PermissionActivity;
import com.welleren.vcpatient.account.viewmodel.LoginViewModel;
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

/** Jobs 10, 12, 8, 13, 16, 17, 18, 85, 89: the home dashboard, the drawer menu, the version check, the speed test and the screens home opens, for a PIN login. */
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
    public void dashboardLaysOutGreetingHospitalCardsAndSpecialitiesAboveTheBottomBar() throws Exception {
        FragmentActivity home = home();
        RecyclerView cards = home.findViewById(R.id.rv_flow_selection), strip = home.findViewById(R.id.speciality_recyclerview);
        waitFor(() -> strip.getChildCount() == 2);
        assertTrue(((TextView) home.findViewById(R.id.title)).getText().toString().contains("Meena"));
        assertTrue(((TextView) home.findViewById(R.id.tv_selected_hospital)).getText().toString().contains("Lakeside General Hospital"));
        assertEquals(5, cards.getChildCount()); // the action cards, three to a row
        assertEquals(cards.getChildAt(0).getTop(), cards.getChildAt(2).getTop());
        assertTrue(cards.getChildAt(3).getTop() >= cards.getChildAt(0).getBottom());
        assertEquals("Book order medicine", ((TextView) cards.getChildAt(4).findViewById(R.id.title)).getText().toString());
        assertEquals("Dermatology", ((TextView) strip.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertTrue(strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight());
        assertTrue(home.findViewById(R.id.home_container).getBottom() <= home.findViewById(R.id.navigation).getTop());
    }

    @Test
    public void moreOpensTheDrawerWhoseRowOpensPolicies() throws Exception {
        HomeActivity home = (HomeActivity) home();
        tapDrawerRow(home, "hospital_policies");
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HospitalPolicyFragment));
        android.view.View menu = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView();
        TextView name = menu.findViewById(R.id.tv_user_name), uhid = menu.findViewById(R.id.sub_title);
        assertEquals("UHID - UH1003", uhid.getText().toString());
        assertTrue(uhid.getTop() >= name.getBottom());
        // The seed's version is this build's, so the label says it is the latest.
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.latest_textView).getVisibility());
        assertEquals(android.view.View.GONE, menu.findViewById(R.id.update_available_textView).getVisibility());
    }

    @Test
    public void newerForcedVersionAsksForTheUpdateAndTheDrawerOffersIt() throws Exception {
        System.setProperty("backend.currentAppVersion", "230010030");
        System.setProperty("backend.forceUpdate", "true");
        try {
            FragmentActivity home = home();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(home.getString(R.string.app_update_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            started(home);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());
            android.view.View update = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.update_available_textView);
            waitFor(() -> update.getVisibility() == android.view.View.VISIBLE);
            update.performClick();
            List<String> opened = started(home);
            assertEquals(2, opened.size());
            assertTrue(opened.toString(), opened.stream().allMatch(i -> i.startsWith(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=")));
        } finally {
            System.clearProperty("backend.currentAppVersion");
            System.clearProperty("backend.forceUpdate");
        }
    }

    @Test
    public void speedTestFromTheDrawerTimesPingDownloadAndUploadAgainstTheServer() throws Exception {
        HomeActivity home = (HomeActivity) home();
        tapDrawerRow(home, "speed_test");
        waitFor(() -> home.findViewById(R.id.startButton) != null);
        home.findViewById(R.id.startButton).performClick();
        TextView upload = home.findViewById(R.id.uploadTextView);
        waitFor(() -> upload.getText().length() > 0);
        assertTrue(((TextView) home.findViewById(R.id.pingTextView)).getText().toString().matches("\\d+ ms"));
        assertTrue(((TextView) home.findViewById(R.id.downloadTextView)).getText().toString().endsWith(" Mbps"));
        assertTrue(upload.getText().toString(), upload.getText().toString().endsWith(" Mbps") && !upload.getText().toString().startsWith("0.00"));
        assertEquals("Server: 127.0.0.1", ((TextView) home.findViewById(R.id.serverName)).getText().toString());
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
