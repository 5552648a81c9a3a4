/*
 * Robolectric tests of profile editing, adding a dependent, the patient picker and OTP refusal,
 * all run against the test backend. The profile test edits the form reached from the drawer,
 * attaches a gallery photo through an activity result, saves twice and checks the shown details.
 * It also hands pages loaded in WebViews the address their script posts to, so the uploaded photo
 * can appear. The other tests log in by putting an Account parsed from JSON into the
 * SessionManager singleton through login, then host a screen or dialog in a bare activity. Booking
 * is a listener fragment that records the user the picker hands back.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase.LoadingWebView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.model.register.RegisterResponse;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.account.view.RegisterOTPVerificationDialog;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.CommonRegisterFormBinding;
import com.welleren.vcpatient.databinding.FragmentDependentBinding;
import com.welleren.vcpatient.databinding.FragmentDependentHomeBinding;
import com.welleren.vcpatient.databinding.FragmentEditProfileBinding;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.view.DependentActivity;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Drawer My profile, edit, save: the new email, address, emergency contact and gallery photo show; adding a family member after its OTP (a wrong OTP is refused); the patient picker. */
@RunWith(RobolectricTestRunner.class)
public class FamilyMemberTest extends FormTestBase {
    /**
     * A single Gson instance parses every account and hospital fixture in these tests.
     */
    private static final Gson GSON = new Gson();

    /**
     * Replaces the current session with one holding the parsed account, so screens built
     * afterwards read that account.
     */
    private static Account login(String json) {
        Account a = GSON.fromJson(json, Account.class);
        SessionManager.getInstance().create(new Session("t", a));
        return a;
    }

    @Test
    public void myProfileEditedAndSavedShowsTheNewDetailsAndPhoto() throws Exception {
        // The shared list of loaded WebViews is cleared first, so the loop below only feeds pages
        // loaded during this test.
        LoadingWebView.loaded.clear();
        HomeActivity home = openHome();
        drawer(home).findViewById(R.id.tv_my_profile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment profile = top(home);
        TextView email = profile.requireView().findViewById(R.id.email);
        waitFor(() -> "meena.iyer@example.test".equals(email.getText().toString()));
        profile.requireView().findViewById(R.id.ic_profile_edit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The edit page is now the top fragment; its data binding gives direct access to the form
        // fields.
        FragmentEditProfileBinding b = DataBindingUtil.getBinding(top(home).requireView());
        // The form opens already filled from the account, salutation included.
        assertEquals("Mrs", b.layoutRegisterForm.etSalutation.getText().toString());
        b.layoutRegisterForm.email.setText("meena@example.test");
        b.layoutRegisterForm.emergencyContact.setText("9811122233");
        b.layoutRegisterForm.emergencyName.setText("Ravi Iyer");
        // A photo picked from the gallery, which hands over its file.
        File photo = new File(home.getFilesDir(), "photo.png");
        // The decoded PNG bytes are written to app storage, so the gallery result can point at a
        // real file.
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        b.profileLayout.camera.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.gallery, 0);
        // Choosing Gallery from the photo popup starts an activity; receiving RESULT_OK with the
        // file's Uri answers it the way a gallery would.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        fillAddress(b.layoutRegisterForm);
        // fillAddress sets only the first street line, so the second is added here; both must
        // appear in the joined address.
        b.layoutRegisterForm.addressTwo.setText("Behind Clock Tower");
        b.saveBtn.performClick();
        waitFor(() -> message().equals("Profile updated Successfully"));
        // The first success alert is kept as saved, so the second save can tell its own alert
        // apart from this one.
        Dialog saved = ShadowDialog.getLatestDialog();
        saved.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "meena@example.test".equals(email.getText().toString()));
        // The shown address joins both street lines, area, city, state, PIN and country, separated
        // by commas.
        assertEquals("12 Hill Road, Behind Clock Tower, Hill Road, Springfield, Karnataka, 560001, India", ((TextView) profile.requireView().findViewById(R.id.tv_address)).getText().toString());
        assertEquals("9811122233", ((TextView) profile.requireView().findViewById(R.id.tv_emergency_number)).getText().toString());
        // After the save, the session account still carries its registration number.
        assertEquals("UH1003", SessionManager.getInstance().getSession().getAccount().getRegistrationNo());

        // Each page loaded (the file server's) names the address its script posts to, as a WebView would load it.
        for (WebView web : LoadingWebView.loaded) {
            // The page is read through the URL the WebView last loaded, and only the first
            // fetch('...') target in it is captured.
            Matcher post = Pattern.compile("fetch\\('([^']+)'").matcher(new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8));
            // Pages with no fetch call are skipped; for the rest, the client is told the resource
            // was loaded, as a WebView would report it.
            if (post.find()) shadowOf(web).getWebViewClient().onLoadResource(web, post.group(1));
        }
        ImageView shown = profile.requireView().findViewById(R.id.img_profile);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && shadowOf(shown.getDrawable()).getCreatedFromResId() == -1); // the served photo, not a placeholder
        profile.requireView().findViewById(R.id.ic_profile_edit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentEditProfileBinding again = DataBindingUtil.getBinding(top(home).requireView());
        assertEquals("Ravi Iyer", again.layoutRegisterForm.emergencyName.getText().toString());
        // The saved address fills the form again.
        waitFor(() -> "Hill Road".equals(again.layoutRegisterForm.area.getText().toString()));
        assertEquals("560001", again.layoutRegisterForm.pinCode.getText().toString());
        assertEquals("12 Hill Road", again.layoutRegisterForm.addressOne.getText().toString());
        assertEquals("Behind Clock Tower", again.layoutRegisterForm.addressTwo.getText().toString());
        // The PIN's lookup fills state and city again (their lists loaded): Save alone saves.
        waitFor(() -> "Karnataka".equals(again.layoutRegisterForm.state.getText().toString()) && "Springfield".equals(again.layoutRegisterForm.city.getText().toString())
                && again.layoutRegisterForm.state.getAdapter() != null && again.layoutRegisterForm.city.getAdapter() != null);
        // No field is changed, so this second save checks that a form refilled from saved data is
        // accepted as it stands.
        again.saveBtn.performClick();
        // The latest dialog must differ from the first alert, because that one still shows the
        // same success message.
        waitFor(() -> ShadowDialog.getLatestDialog() != saved && message().equals("Profile updated Successfully"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Dismissing the alert returns to the very same profile fragment, whose address must read
        // unchanged.
        waitFor(() -> top(home) == profile);
        assertEquals("12 Hill Road, Behind Clock Tower, Hill Road, Springfield, Karnataka, 560001, India", ((TextView) profile.requireView().findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void familyMemberAddedAfterItsOtp() throws Exception {
        // Logs in as the account the dependent is added under; the session must exist before the
        // activity is built.
        login("{\"id\":103,\"registrationId\":5003,\"registrationNo\":\"UH1003\",\"enterpriseId\":1,\"facilityId\":2,\"firstName\":\"Meena\",\"mobileNo\":\"9123456780\"}");
        FragmentActivity host = Robolectric.buildActivity(DependentActivity.class).setup().get();
        Fragment home = host.getSupportFragmentManager().findFragmentById(R.id.container);
        ((FragmentDependentHomeBinding) DataBindingUtil.getBinding(home.requireView())).no.performClick();
        FragmentManager fm = home.getChildFragmentManager();
        // Pending child transactions run first, so the form fragment exists when it is looked up.
        fm.executePendingTransactions();
        FragmentDependentBinding b = DataBindingUtil.getBinding(fm.findFragmentById(R.id.container_dependent).requireView());
        CommonRegisterFormBinding f = b.layoutRegisterForm;
        pick(f.etSalutation, "Mr");
        f.firstName.setText("Arjun");
        f.lastName.setText("Iyer");
        f.rbGenderMale.performClick();
        pickDob(f.dob);
        f.mobileNumber.setText("9000000002");
        fillAddress(f);
        f.hospital.performClick();
        // Tapping the hospital field shows the selection dialog in this child manager, which is
        // where pickHospital searches.
        pickHospital(fm);
        b.btnAddDependent.performClick();

        // The OTP is read back from the test server once it holds one for the new number, so the
        // code typed is the one issued.
        waitFor(() -> server.lastOtp("9000000002") != null);
        // The OTP dialog is found among the child fragments by its type.
        DialogFragment otp = (DialogFragment) fm.getFragments().stream().filter(x -> x instanceof RegisterOTPVerificationDialog).findFirst().get();
        typeOtp(otp.requireView(), server.lastOtp("9000000002"));
        waitFor(() -> message().equals("Dependent added successfully"));
        // Success must also update the session account, whose dependents now include the new
        // member.
        assertTrue(SessionManager.getInstance().getSession().getAccount().getDependents().stream().anyMatch(u -> "Arjun".equals(u.getFirstName())));
    }

    /**
     * Host fragment for the picker: onDependentChanged stores the handed-back user in chosen,
     * which stays null until a user is handed back.
     */
    public static class Booking extends Fragment implements DependentListFragment.OnDependentChangeListener {
        User chosen;
        @Override public void onDependentChanged(User user) { chosen = user; }
    }

    /** Logs in Meena, whose family is herself and Arjun, and opens the patient picker for a booking screen. */
    private DialogFragment picker(Booking booking) {
        // The family list holds two users, the account itself and one dependent, which is the
        // count the picker test expects.
        login("{\"id\":103,\"registrationId\":5003,\"firstName\":\"Meena\",\"registrationFamilyDetail\":["
                + "{\"id\":103,\"registrationId\":5003,\"firstName\":\"Meena\"},{\"id\":104,\"registrationId\":5004,\"firstName\":\"Arjun\",\"isDependent\":true}]}");
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        // A bare activity hosts the booking fragment, added with commitNow so it already exists
        // when the picker is created for it.
        fm.beginTransaction().add(booking, "booking").commitNow();
        DialogFragment picker = DependentListFragment.newInstance(booking, "Select patient", "103");
        picker.show(fm, "picker");
        // Pending transactions run so the dialog's view exists when the caller looks up its list.
        fm.executePendingTransactions();
        return picker;
    }

    @Test
    public void pickerListsTheFamilyAndHandsBackTheTappedOne() {
        Booking booking = new Booking();
        DialogFragment picker = picker(booking);
        ListView list = picker.requireView().findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        User second = (User) list.getAdapter().getItem(1);
        // The click goes through the list with a fresh row view for position 1, and the listener
        // must receive the same User the adapter holds there.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(second, booking.chosen);
    }

    @Test
    public void pickerContinueWithNoneTappedAsksForOne() throws Exception {
        Booking booking = new Booking();
        DialogFragment picker = picker(booking);
        // With no row tapped, Continue shows a snackbar asking for a user, and booking.chosen
        // stays null.
        picker.requireView().findViewById(R.id.continue_btn).performClick();
        waitFor(() -> picker.requireView().getRootView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Please select user", ((TextView) picker.requireView().getRootView().findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(null, booking.chosen);
    }

    @Test
    public void wrongOtpIsRefusedAndNothingIsVerified() throws Exception {
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setHospital(GSON.fromJson("{\"id\":1,\"enterpriseId\":1}", Hospital.class));
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        // A one-element array lets the anonymous listener record a call from either callback.
        boolean[] verified = {false};
        DialogFragment otp = RegisterOTPVerificationDialog.newInstance("9000000005", true, null, new RegisterOTPVerificationDialog.OTPVerificationListener() {
            @Override public void onRegisterOTPVerified(RegisterResponse response, String message) { verified[0] = true; }
            @Override public void onDependentOTPVerified(List<Account> accounts, String authToken) { verified[0] = true; }
        });
        otp.show(fm, "otp");
        // The server's OTP for the number is awaited, so the code to avoid is known before typing.
        waitFor(() -> server.lastOtp("9000000005") != null);
        // Whichever of the two six-digit strings the server sent, the other one is typed, so the
        // entry is always wrong.
        typeOtp(otp.requireView(), server.lastOtp("9000000005").equals("111111") ? "222222" : "111111");
        waitFor(() -> otp.requireView().getRootView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Invalid OTP", ((TextView) otp.requireView().getRootView().findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(verified[0]);
        // After the refusal, neither callback has run and the dialog stays added, ready for
        // another try.
        assertTrue(otp.isAdded());
    }
}
