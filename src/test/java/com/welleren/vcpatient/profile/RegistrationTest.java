/*
 * Exercises the login activity's two sign-up routes against the test server from FormTestBase. The
 * first is the full form behind "Register Now"; the second is the quick form offered when login
 * finds no account for a number. Helpers build each route: registerNow opens the full form,
 * registerKiran fills and submits it, and signUp follows the not-registered dialog to the quick
 * form and picks a hospital. Tests then read the OTP the server recorded for the number, type it,
 * and check the message, session or started activity. Others recreate the activity, leave a screen
 * before late answers arrive, or submit incomplete forms. Tests that register use distinct
 * numbers, so each server.lastOtp lookup reads that test's own OTP.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.quick.registration.QuickRegistrationFragment;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.LoginActivity;
import com.welleren.vcpatient.account.view.LoginFragment;
import com.welleren.vcpatient.account.view.MultipleProfilesAlertDialog;
import com.welleren.vcpatient.account.view.RegisterOTPVerificationDialog;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.CommonRegisterFormBinding;
import com.welleren.vcpatient.databinding.FragmentQuickRegistrationBinding;
import com.welleren.vcpatient.databinding.FragmentRegistrationBinding;
import com.welleren.vcpatient.profile.view.SearchDependentListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register Now on the login screen, OTP, registered (a known number offers its patients); an unknown number signs up quickly, then logs in with the OTP. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends FormTestBase {

    @Before
    public void unrootedPhone() {
        // Before each test, the build tags are set to release-keys, the value a stock signed build
        // reports, so code that inspects Build.TAGS sees an ordinary phone.
        ShadowBuild.setTags("release-keys");
    }

    /** "Register Now" on the login screen with no number typed: the full registration form. */
    private static FragmentRegistrationBinding registerNow(FragmentActivity login) {
        TextView link = login.findViewById(R.id.tv_register_now);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The form is read from the activity's container slot, and getBinding works because that
        // form is inflated with data binding.
        return DataBindingUtil.getBinding(login.getSupportFragmentManager().findFragmentById(R.id.container).requireView());
    }

    /** The login screen's number, login, and "Sign up" on the not-registered dialog. */
    private static FragmentManager signUp(FragmentActivity login, String mobile) throws InterruptedException {
        ((EditText) login.findViewById(R.id.phone_no)).setText(mobile);
        login.findViewById(R.id.login_btn).performClick();
        // Login answers with a platform android.app.AlertDialog, not the appcompat one; its
        // positive button is the sign-up choice.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FragmentManager fm = login.getSupportFragmentManager();
        waitFor(() -> fm.findFragmentById(R.id.container) instanceof QuickRegistrationFragment);
        // pickHospital, from the base class, makes the hospital choice once the quick form is in
        // the container, so callers receive a form with that choice already made.
        pickHospital(fm);
        return fm;
    }

    /** The Register Now form filled in for Kiran Das with this number, and Register: its OTP is sent. */
    private static void registerKiran(FragmentActivity login, String mobile) throws InterruptedException {
        FragmentManager fm = login.getSupportFragmentManager();
        FragmentRegistrationBinding b = registerNow(login);
        CommonRegisterFormBinding f = b.layoutRegisterForm;
        f.mobileNumber.setText(mobile);
        pick(f.etSalutation, "Mr");
        f.firstName.setText("Kiran");
        f.lastName.setText("Das");
        f.rbGenderMale.performClick();
        pickDob(f.dob);
        fillAddress(f);
        // Tapping the hospital field opens the picker, which pickHospital then answers through the
        // activity's fragment manager.
        f.hospital.performClick();
        pickHospital(fm);
        b.policy.setChecked(true);
        // The tap only starts registration and the OTP arrives asynchronously, so callers wait on
        // server.lastOtp or the shown message.
        b.registerBtn.performClick();
    }

    @Test
    public void registerNowFormIsRegisteredAfterItsOtp() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentManager fm = login.getSupportFragmentManager();
        registerKiran(login, "9000000001");
        // The test polls until the server has issued an OTP for this number, then finds the OTP
        // dialog among the manager's fragments by class.
        waitFor(() -> server.lastOtp("9000000001") != null);
        DialogFragment otp = (DialogFragment) fm.getFragments().stream().filter(x -> x instanceof RegisterOTPVerificationDialog).findFirst().get();
        // typeOtp enters the server's own OTP into the dialog's digit fields.
        typeOtp(otp.requireView(), server.lastOtp("9000000001"));
        waitFor(() -> message().startsWith("You have been successfully registered"));
        // The message is passed as the assertion text, so a failure shows what was actually said.
        assertTrue(message(), message().contains("Your UHID is UH"));
    }

    @Test
    public void otpDialogOfTheFormComesBackAfterRotation() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        registerKiran(login.get(), "9000000006");
        // Waiting for "OTP sent" makes sure the dialog is up before the activity is recreated.
        waitFor(() -> message().startsWith("OTP sent"));
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // fragment manager must restore the dialog and show it again.
        login.recreate(); // a rotation while the OTP dialog shows
        DialogFragment otp = find(login.get().getSupportFragmentManager(), RegisterOTPVerificationDialog.class);
        assertTrue(otp.requireDialog().isShowing());
    }

    /** The OTP dialog's back at once, before the OTP is sent: the late answers land on the closed dialog quietly. */
    @Test
    public void otpDialogLeftBeforeItsOtpIsSentIsQuiet() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentManager fm = login.getSupportFragmentManager();
        registerKiran(login, "9000000007");
        // executePendingTransactions lets the dialog's commit land so find can return it; the
        // second call applies the dismissal caused by back.
        fm.executePendingTransactions();
        find(fm, RegisterOTPVerificationDialog.class).requireView().findViewById(R.id.iv_back).performClick();
        fm.executePendingTransactions();
        // callsAnswered lets the late register and OTP answers arrive after the dialog has closed.
        // The test passes if nothing fails and the dialog is gone.
        callsAnswered();
        assertNull(find(fm, RegisterOTPVerificationDialog.class));
    }

    @Test
    public void unknownNumberSignsUpQuicklyAndLogsIn() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentManager fm = signUp(login, "9000000003");
        FragmentQuickRegistrationBinding b = DataBindingUtil.getBinding(fm.findFragmentById(R.id.container).requireView());
        // The quick form arrives prefilled with the number typed on the login screen.
        assertEquals("9000000003", b.mobileNo.getText().toString());
        b.fullName.setText("Lata Sen");
        b.rbGenderFemale.performClick();
        pickDob(b.dob);
        b.policy.setChecked(true);
        b.registerBtn.performClick();
        // The test waits for both the server's OTP and the digit6 view in the activity, because
        // the OTP entry replaces the quick form in the container.
        waitFor(() -> server.lastOtp("9000000003") != null && login.findViewById(R.id.digit6) != null);

        typeOtp(login.findViewById(R.id.container), server.lastOtp("9000000003"));
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then consumes
        // it to read the target class.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        Account lata = SessionManager.getInstance().getSession().getAccount();
        assertEquals("Lata Sen", lata.getFirstName());
        assertEquals("F", lata.getGenderCode());
        // Only the first ten characters, the date part, are compared, so this holds when pickDob
        // has chosen 17 May 1992.
        assertEquals("1992-05-17", lata.getDob().substring(0, 10));
    }

    @Test
    public void quickRegistrationComesBackAfterRotation() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        signUp(login.get(), "9000000008");
        login.recreate(); // a rotation while the form shows
        // After recreation the fragment is looked up in the new activity's manager, and the
        // restored form still holds the number.
        FragmentQuickRegistrationBinding b = DataBindingUtil.getBinding(find(login.get().getSupportFragmentManager(), QuickRegistrationFragment.class).requireView());
        assertEquals("9000000008", b.mobileNo.getText().toString());
    }

    /** A known number typed on the quick form, a patient it offers picked, and back before that patient's OTP is sent: the late answer lands on the closed form quietly. */
    @Test
    public void quickFormLeftBeforeThePickedPatientsOtpIsSentIsQuiet() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentManager fm = signUp(login, "9000000009");
        FragmentQuickRegistrationBinding b = DataBindingUtil.getBinding(fm.findFragmentById(R.id.container).requireView());
        // A number the server knows, typed on the quick form, brings up a
        // MultipleProfilesAlertDialog of its patients. The test picks the first patient, taps
        // Continue and presses back at once.
        b.mobileNo.setText("9876543210");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MultipleProfilesAlertDialog);
        Dialog patients = ShadowDialog.getLatestDialog();
        row(patients.findViewById(R.id.recyclerView), 0).performClick();
        patients.findViewById(R.id.continue_btn).performClick();
        login.onBackPressed();
        callsAnswered();
        // Back returns the container to LoginFragment, and the late answers drained by
        // callsAnswered must not change that.
        assertTrue(fm.findFragmentById(R.id.container) instanceof LoginFragment);
    }

    @Test
    public void knownNumberOnTheFormOffersItsPatientsForLogin() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentManager fm = login.getSupportFragmentManager();
        FragmentRegistrationBinding b = registerNow(login);
        b.layoutRegisterForm.mobileNumber.setText("9876543210");
        waitFor(() -> fm.getFragments().stream().anyMatch(x -> x instanceof SearchDependentListFragment));
        SearchDependentListFragment found = (SearchDependentListFragment) fm.getFragments().stream().filter(x -> x instanceof SearchDependentListFragment).findFirst().get();
        RecyclerView list = found.requireView().findViewById(R.id.list_view);
        // Unlike the row helper used elsewhere, this list is measured and laid out by hand at 800
        // by 1600 pixels so that getChildAt(0) has a child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // Two patients are offered for this number.
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.container).performClick();
        found.requireView().findViewById(R.id.continue_btn).performClick();
        // Picking a patient and tapping Continue goes to OTP login for the known number, so the
        // test waits for its OTP and the digit fields.
        waitFor(() -> server.lastOtp("9876543210") != null && login.findViewById(R.id.digit6) != null);
    }

    @Test
    public void patientsOfferedForAKnownNumberComeBackAfterRecreation() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        registerNow(login.get()).layoutRegisterForm.mobileNumber.setText("9876543210");
        waitFor(() -> find(login.get().getSupportFragmentManager(), SearchDependentListFragment.class) != null);
        // The activity is recreated while the results show; the restored fragment must still list
        // both patients.
        login.recreate(); // a rotation while the dialog shows
        RecyclerView list = find(login.get().getSupportFragmentManager(), SearchDependentListFragment.class).requireView().findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void quickRegistrationWithoutTermsSendsNothing() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentQuickRegistrationBinding b = DataBindingUtil.getBinding(signUp(login, "9000000004").findFragmentById(R.id.container).requireView());
        b.fullName.setText("Lata Sen");
        b.registerBtn.performClick();
        // With the policy unchecked, the button only shows a toast, and lastOtp returning null
        // confirms no OTP was issued.
        assertEquals("Please select Terms and Conditions", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastOtp("9000000004"));
    }

    @Test
    public void emptyFormShowsWhatIsRequiredAndAsksNoOtp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentRegistrationBinding b = registerNow(login);
        b.policy.setChecked(true);
        b.registerBtn.performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of throwing.
        assertEquals("First name is required", String.valueOf(b.layoutRegisterForm.layoutFirstName.getError()));
        assertEquals("State is required", String.valueOf(b.layoutRegisterForm.stately.getError()));
        // No OTP dialog was added, which means submitting the empty form sent no OTP request.
        assertTrue(login.getSupportFragmentManager().getFragments().stream().noneMatch(x -> x instanceof RegisterOTPVerificationDialog));
    }
}
