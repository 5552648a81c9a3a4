/*
 * Robolectric tests that drive the home activity against the test backend after a PIN login. They
 * check the dashboard layout, the drawer menu and the screens that its rows open. The @Before
 * method chooses a hospital and logs in before each test. home() builds HomeActivity, keeps its
 * controller in the static screen field, and advances the main looper until the greeting shows, so
 * each test starts from a loaded dashboard. started() drains the activity's recorded launches into
 * readable strings, and tests call it once to discard earlier launches before the tap they check.
 * Some tests change global state first, such as system properties, preferences, the build brand or
 * Constants.showSettingPopup, and only then call home().
 */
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
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.AccountFragment;
import com.welleren.vcpatient.account.view.LoginActivity;
import com.welleren.vcpatient.account.view.PermissionActivity;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.view.MenuListFragment;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.ipd_opd.IpdFragmentList;
import com.welleren.vcpatient.notification.view.NotificationHubActivity;
import com.welleren.vcpatient.policy.HospitalPolicyFragment;
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The home dashboard, the drawer menu, the version check, the speed test and the screens home opens, for a PIN login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTestBase {

    /**
     * Runs before each test, so every test begins with a hospital chosen and a user logged in by
     * PIN, in that order.
     */
    @Before
    public void logInWithPin() throws Exception {
        chooseHospital();
        logInWithSeedPin();
    }

    /**
     * Controller of the last HomeActivity that home() built. It is static so that the rotation
     * test can call recreate() on it after home() returns, and then read the rebuilt activity
     * through screen.get().
     */
    private static ActivityController<HomeActivity> screen;

    /**
     * setup() takes the activity through create, start and resume. The method returns only once
     * the dashboard greeting is shown.
     */
    private static FragmentActivity home() throws Exception {
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = screen.get();
        // Each poll advances the main looper by 200 ms so that posted work and responses reach the
        // views. The title can be missing or still blank on early polls, hence the null check
        // before the "Good " prefix test.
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
        // cards is the grid of action cards and strip is the specialities list. The strip fills
        // asynchronously, so the test waits for its two rows before reading them.
        RecyclerView cards = home.findViewById(R.id.rv_flow_selection), strip = home.findViewById(R.id.speciality_recyclerview);
        waitFor(() -> strip.getChildCount() == 2);
        assertTrue(((TextView) home.findViewById(R.id.title)).getText().toString().contains("Meena"));
        assertTrue(((TextView) home.findViewById(R.id.tv_selected_hospital)).getText().toString().contains("Lakeside General Hospital"));
        assertEquals(5, cards.getChildCount()); // the action cards, three to a row
        // Cards 0 and 2 share a top edge, so the first three cards sit in one row.
        assertEquals(cards.getChildAt(0).getTop(), cards.getChildAt(2).getTop());
        // Card 3 starts at or below card 0's bottom, so the fourth card wraps to a second row.
        assertTrue(cards.getChildAt(3).getTop() >= cards.getChildAt(0).getBottom());
        assertEquals("Book order medicine", ((TextView) cards.getChildAt(4).findViewById(R.id.title)).getText().toString());
        assertEquals("Dermatology", ((TextView) strip.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // The second speciality starts at or right of the first one's right edge, which means the
        // strip lays out horizontally.
        assertTrue(strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight());
        // The content container ends above the bottom navigation bar, so no content is hidden
        // behind it.
        assertTrue(home.findViewById(R.id.home_container).getBottom() <= home.findViewById(R.id.navigation).getTop());
        assertTrue(((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu().findItem(R.id.action_home).isChecked());
    }

    @Test
    public void moreOpensTheDrawerWhoseRowOpensPolicies() throws Exception {
        // Asha (spouse) and Ravi (parent) were added to Meena's family on earlier visits.
        for (String member : new String[] {"\"registrationId\":5001,\"relationshipId\":1,\"title_code\":\"Ms\",\"firstName\":\"Asha\"",
                "\"registrationId\":5002,\"relationshipId\":3,\"title_code\":\"Mr\",\"firstName\":\"Ravi\""})
            RetrofitClient.getAPIInterface().callEditProfileApi(Secrets.INSTANCE.getShortRegistrationForPortalAppointmentEndpoint(3), new Gson().fromJson(
                    "{" + member + ",\"memberRegistrationId\":5003,\"mobileNo\":\"9876543210\"}", EditProfileRequest.class)).execute();
        // The session is cleared and the login repeated, so that the session is built after the
        // two family members above were added.
        SessionManager.getInstance().clear();
        logInWithSeedPin();
        HomeActivity home = (HomeActivity) home();
        // Opening the policies row also leaves the drawer's menu fragment in place, and the test
        // reads the drawer header from it.
        tapDrawerRow(home, "hospital_policies");
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HospitalPolicyFragment));
        // The drawer menu is found by the "MenuListFragment" tag, and requireView throws if it has
        // no view yet.
        android.view.View menu = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView();
        TextView name = menu.findViewById(R.id.tv_user_name), uhid = menu.findViewById(R.id.sub_title);
        assertEquals("UHID - UH1003", uhid.getText().toString());
        // The UHID line sits below the name. With no photo set, the profile picture shows its
        // placeholder.
        assertTrue(uhid.getTop() >= name.getBottom());
        assertTrue(((SimpleDraweeView) menu.findViewById(R.id.img_profile)).getHierarchy().hasPlaceholderImage());
        // The family strip: a row for each member, named by its relation, a picture in its place.
        RecyclerView family = menu.findViewById(R.id.rv_my_family_list);
        // One row for each member posted above. Relationship ids 1 and 3 show as "Spouse" and
        // "Parent", in the order they were posted.
        assertEquals(2, family.getChildCount());
        assertEquals("Spouse", ((TextView) family.getChildAt(0).findViewById(R.id.tv_relationship)).getText().toString());
        assertEquals("Parent", ((TextView) family.getChildAt(1).findViewById(R.id.tv_relationship)).getText().toString());
        assertTrue(((SimpleDraweeView) family.getChildAt(1).findViewById(R.id.img_profile)).getHierarchy().hasPlaceholderImage());
        // The seed's version is this build's, so the label says it is the latest.
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.latest_textView).getVisibility());
        // When the latest-version label shows, the update link stays hidden.
        assertEquals(android.view.View.GONE, menu.findViewById(R.id.update_available_textView).getVisibility());
    }

    @Test
    public void newerForcedVersionAsksForTheUpdateAndTheDrawerOffersIt() throws Exception {
        // Two system properties set the backend's current version and turn on its force-update
        // flag. The finally block clears both, so later tests see the defaults.
        System.setProperty("backend.currentAppVersion", "230010030");
        System.setProperty("backend.forceUpdate", "true");
        try {
            FragmentActivity home = home();
            // The forced update shows an AlertDialog, and its message is compared with the app's
            // update string.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(home.getString(R.string.app_update_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Drains the launches made so far, so the next started() call returns only what the
            // two taps open.
            started(home);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The dialog is still showing after its positive button is clicked.
            assertTrue(dialog.isShowing());
            android.view.View update = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.update_available_textView);
            // The drawer's update link becomes visible once the version check has run, so the test
            // waits for it before tapping.
            waitFor(() -> update.getVisibility() == android.view.View.VISIBLE);
            update.performClick();
            List<String> opened = started(home);
            // Exactly two launches result, one from the dialog button and one from the drawer
            // link. Both are VIEW intents to a Google Play details URL.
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
        // The start button exists only after the drawer row's screen has been attached, hence the
        // wait.
        waitFor(() -> home.findViewById(R.id.startButton) != null);
        home.findViewById(R.id.startButton).performClick();
        TextView upload = home.findViewById(R.id.uploadTextView);
        // The test waits until the upload text is filled, then reads all three results.
        waitFor(() -> upload.getText().length() > 0);
        // Ping must read as whole milliseconds, for example "42 ms", and download must end in "
        // Mbps".
        assertTrue(((TextView) home.findViewById(R.id.pingTextView)).getText().toString().matches("\\d+ ms"));
        assertTrue(((TextView) home.findViewById(R.id.downloadTextView)).getText().toString().endsWith(" Mbps"));
        // Upload must not start with "0.00", so a nonzero rate was measured. The text is passed as
        // the failure message.
        assertTrue(upload.getText().toString(), upload.getText().toString().endsWith(" Mbps") && !upload.getText().toString().startsWith("0.00"));
        // The speed test names the loopback address as its server.
        assertEquals("Server: 127.0.0.1", ((TextView) home.findViewById(R.id.serverName)).getText().toString());
    }

    /**
     * Removes and returns every launch recorded since the last drain. An explicit intent is
     * reported as its component's class name, and any other intent as "action data", for example
     * "android.intent.action.DIAL tel:0201234567".
     */
    private static List<String> started(android.app.Activity a) {
        List<String> all = new java.util.ArrayList<>();
        // getNextStartedActivity pops one intent per call and returns null when none remain, which
        // ends the loop.
        for (android.content.Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            all.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData());
        return all;
    }

    @Test
    public void drawerNumberDialsTheHospital() throws Exception {
        // The stored hospital has two numbers. The assertion below expects the primary_contact
        // number to be dialled, not contactNo.
        new PreferenceManager(RuntimeEnvironment.getApplication()).setHospital(new Gson().fromJson(
                "{\"id\":1,\"primary_contact\":\"0201234567\",\"contactNo\":\"0201230000\"}", Hospital.class));
        // With CALL_PHONE granted, tapping the number starts a dial intent rather than asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        // Discards the launches made while home loaded.
        started(home);
        home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.text_contact_number).performClick();
        // Exactly one launch is expected: ACTION_DIAL with the tel: URI of the primary contact.
        assertEquals(java.util.Collections.singletonList(Intent.ACTION_DIAL + " tel:0201234567"), started(home));
    }

    @Test
    public void drawerNumberWithoutCallPermissionAsksForIt() throws Exception {
        FragmentActivity home = home();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        started(home);
        home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.text_contact_number).performClick();
        // Without the permission nothing is started, and CALL_PHONE is requested instead.
        assertTrue(started(home).isEmpty());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void firstRunShowsPermissionScreenAndAsksForOverlayAndNotifications() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // A false show_permissions flag makes home open the permission screen on this start.
        prefs.setBooleanValueForTag("show_permissions", false);
        FragmentActivity home = home();
        List<String> opened = started(home);
        assertTrue(opened.toString(), opened.contains(PermissionActivity.class.getName()));
        // Besides the permission screen, home opens the overlay-permission settings for its own
        // package and requests POST_NOTIFICATIONS.
        assertTrue(opened.toString(), opened.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION + " package:" + home.getPackageName()));
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // The permission screen is built on its own. Its button finishes it and sets
        // show_permissions to true.
        Activity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.permission_btn).performClick();
        assertTrue(permission.isFinishing());
        assertTrue(prefs.getBooleanValueForTag("show_permissions"));
    }

    @Test
    public void vendorPhonesUnderBatteryOptimisationGetTheirAutoStartDialog() throws Exception {
        // Each pair is a brand name and the auto-start settings activity expected for that brand.
        for (String[] brand : new String[][] {{"xiaomi", "com.miui.permcenter.permissions.PermissionsEditorActivity"},
                {"Honor", "com.huawei.systemmanager.optimize.process.ProtectActivity"}, {"Letv", "com.letv.android.letvsafe.AutobootManageActivity"}}) {
            ShadowBuild.setBrand(brand[0]);
            // The popup flag is set again on each pass, because the click clears it, as the last
            // assertion checks.
            Constants.showSettingPopup = true;
            // Each pass builds a fresh HomeActivity, and home() overwrites screen each time.
            FragmentActivity home = home();
            started(home);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog's button, whose id is switch_to_audio_call, launches the brand's settings
            // activity and nothing else.
            dialog.findViewById(R.id.switch_to_audio_call).performClick();
            assertEquals(java.util.Collections.singletonList(brand[1]), started(home));
            assertFalse(Constants.showSettingPopup);
        }
    }

    private static Fragment menu(FragmentActivity home) throws Exception {
        // Waits for the drawer fragment to be attached, then returns it by its tag.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        return home.getSupportFragmentManager().findFragmentByTag("MenuListFragment");
    }

    /** The screen on top of home's content. */
    private static View top(FragmentActivity home) {
        // Requires a fragment with a view in home_container; otherwise this call throws.
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container).requireView();
    }

    /** Logs in as the OTP screen does with 9876543210, which has two profiles: both stored, the first one in use. */
    private static void logInWithTwoProfiles() throws Exception {
        // Drives the OTP view model directly, without its screen.
        OTPViewModel vm = new OTPViewModel("9876543210");
        // The listener bodies are empty because the OTP is read from the test server's record, not
        // from a callback.
        vm.requestLoginOTP(new OTPViewModel.ResendOTPListener() {
            @Override public void onOTPResent(com.welleren.vcpatient.account.model.Response response) { }
            @Override public void onError(String error) { }
        });
        waitFor(() -> server.lastOtp("9876543210") != null);
        String otp = server.lastOtp("9876543210");
        // The six OTP characters go one to each digit field. For example, "482913" gives digit1
        // "4" through digit6 "3".
        vm.digit1 = otp.substring(0, 1); vm.digit2 = otp.substring(1, 2); vm.digit3 = otp.substring(2, 3);
        vm.digit4 = otp.substring(3, 4); vm.digit5 = otp.substring(4, 5); vm.digit6 = otp.substring(5, 6);
        vm.verifyLoginOtp(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { }
            // This number reaches onChooseAccount. The callback does what the chooser would do: it
            // stores all the accounts and opens a session on the first one.
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) {
                new PreferenceManager(RuntimeEnvironment.getApplication()).setAccountList(accounts);
                SessionManager.getInstance().create(new Session(authToken, accounts.get(0)));
            }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { }
            @Override public void onError(String message, Integer statusCode) { }
        }, false);
        // Done once the session holds the first profile, UH1001.
        waitFor(() -> "UH1001".equals(SessionManager.getInstance().getSession().getAccount().getRegistrationNo()));
    }

    /** With two profiles on the number, the drawer's switch row opens the chooser; the other profile's home follows, with one drawer menu. */
    @Test
    public void switchProfileFromTheDrawer() throws Exception {
        logInWithTwoProfiles();
        FragmentActivity home = home();
        // The switch row opens the account chooser as a dialog fragment.
        menu(home).requireView().findViewById(R.id.switch_profile).performClick();
        // One second of looper time lets the chooser attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment chooser = (DialogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountFragment).findFirst().get();
        ListView profiles = chooser.requireView().findViewById(R.id.list_view);
        // Picks the second profile, then confirms with the continue button.
        profiles.getChildAt(1).performClick();
        chooser.requireView().findViewById(R.id.continue_btn).performClick();
        // Each poll advances the looper, then checks that the top screen's title names the second
        // profile.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView title = top(home).findViewById(R.id.title);
            return title != null && title.getText().toString().contains("Ravi");
        });
        assertEquals("UH1002", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());
        // Exactly one MenuListFragment remains, so switching profiles does not add a second drawer
        // menu.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MenuListFragment).count());
    }

    /** The app's start (logged in, the login screen hands on to home) loads the blogs; the drawer's Health Blogs lists them. */
    @Test
    public void drawerHealthBlogsListsTheBackendsBlogs() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Home is built only after the blog list has been stored in preferences.
        waitFor(() -> prefs.getBlogList() != null);
        FragmentActivity home = home();
        tapDrawerRow(home, "blogs");
        RecyclerView list = top(home).findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Eating for a healthy heart", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Choosing a category keeps only its blogs.
        android.widget.Spinner categories = top(home).findViewById(R.id.spinner_search_category);
        // Index 3 of the category spinner is "Sleep". Selecting it narrows the list from 2 blogs
        // to 1.
        assertEquals("Sleep", categories.getAdapter().getItem(3));
        categories.setSelection(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the remaining blog opens its detail screen on top, and the test checks that
        // screen's author name.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Dr. Vikram Shah", ((TextView) top(home).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The drawer's Notifications opens the inbox, which lists the user's own notifications, the next page at the list's end. */
    @Test
    public void drawerNotificationsOpensTheInbox() throws Exception {
        FragmentActivity home = home();
        started(home);
        tapDrawerRow(home, "notifications");
        // The drawer row starts NotificationHubActivity as a separate activity, so the test builds
        // it from the recorded intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationHubActivity.class.getName(), next.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(NotificationHubActivity.class, next).setup().get();
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so at least two rows must be bound before the second one
        // is read.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() >= 2);
        assertEquals("Stay hydrated", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Each poll scrolls to the end, which brings in the next page. Position 3, the fourth
            // item, exists only after that page arrives.
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(3);
            TextView title = last == null ? null : last.itemView.findViewById(R.id.title); // null on the loading footer
            return title != null && "Nurse on the way".equals(title.getText().toString());
        });
        // Four notifications in all across the two pages.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** The drawer's IPD Services shows the IPD/OPD tabs with the local list (a row expands on tap); My Payments is coming soon. */
    @Test
    public void drawerOpensIpdTabsAndComingSoon() throws Exception {
        FragmentActivity home = home();
        tapDrawerRow(home, "ipd");
        TabLayout tabs = top(home).findViewById(R.id.tab_layout);
        assertEquals("IPD", tabs.getTabAt(0).getText().toString());
        assertEquals("OPD", tabs.getTabAt(1).getText().toString());
        RecyclerView ipd = top(home).findViewById(R.id.ipd_recycler);
        // Thirteen IPD rows. The second row is read, and tapping it shows its details text.
        assertEquals(13, ipd.getAdapter().getItemCount());
        View row = ipd.getChildAt(1);
        assertEquals("Intensive Care Unit", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.textDetails).getVisibility());

        // The My Payments row opens a placeholder screen.
        tapDrawerRow(home, "payment_history");
        assertEquals("Coming soon", ((TextView) top(home).findViewById(R.id.tvComingSoon)).getText().toString());
    }

    /** Back from the drawer's IPD Services leaves none of its tab pages behind in home. */
    @Test
    public void backFromIpdTabsLeavesNoPageBehind() throws Exception {
        FragmentActivity home = home();
        tapDrawerRow(home, "ipd");
        assertEquals(13, ((RecyclerView) top(home).findViewById(R.id.ipd_recycler)).getAdapter().getItemCount());
        // Back, then a second of looper time so the fragment removals finish before the check that
        // no IpdFragmentList remains.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof IpdFragmentList));
    }

    /** The IPD and OPD tabs, then a blog open, and a rotation: the activity is recreated (its screens restored on the way) and shows home again. */
    @Test
    public void rotationOverBlogAndIpdOpdTabsComesBackHome() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The blogs screen reads the stored list, so the test waits for it before home is built.
        waitFor(() -> prefs.getBlogList() != null);
        FragmentActivity home = home();
        // Several drawer screens open in turn and then a blog, so that several fragments are
        // attached when the activity is recreated.
        tapDrawerRow(home, "ipd");
        tapDrawerRow(home, "opd");
        tapDrawerRow(home, "blogs");
        ((RecyclerView) top(home).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // recreate() destroys and rebuilds the activity as a configuration change does.
        // screen.get() then returns the new instance, which is why the wait reads it rather than
        // home.
        screen.recreate();
        // The test passes when the rebuilt activity shows the greeting; this wait is its only
        // check.
        waitFor(() -> {
            TextView title = screen.get().findViewById(R.id.title);
            return title != null && title.getText().toString().startsWith("Good ");
        });
    }
}
