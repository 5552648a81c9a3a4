/*
 * Drives the family screen end to end on a Robolectric home screen backed by FormTestBase's test
 * server. The first test links a dependent through the API before home opens, then opens the
 * family list from the drawer. It edits that dependent's email, checks the session, and finally
 * removes the dependent and waits for the empty list and its Snackbar. Because the list view is
 * rebuilt after the edit, the steps must run in that order. The second test calls
 * MyFamilyViewModel.removeDependent directly, without calling openHome, and reads the outcome from
 * its listener.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentEditProfileBinding;
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest;
import com.welleren.vcpatient.profile.view.MyFamilyFragment;
import com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** My Family from the drawer lists the family, edits a member (the logged-in account stays), removes one; a removal without a session is refused. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyTest extends FormTestBase {

    @Test
    public void drawerFamilyListsEditsAndRemovesAMember() throws Exception {
        // Asha was linked to Meena's family on an earlier visit.
        RetrofitClient.getAPIInterface().callEditProfileApi(Secrets.INSTANCE.getShortRegistrationForPortalAppointmentEndpoint(3), new Gson().fromJson(
                "{\"registrationId\":5001,\"memberRegistrationId\":5003,\"title_code\":\"Ms\",\"firstName\":\"Asha\",\"mobileNo\":\"9876543210\"}", EditProfileRequest.class)).execute();
        HomeActivity home = openHome();
        // The drawer row is chosen by its key. The screen it opens becomes the top of home's
        // stack, which the cast on the next line relies on.
        tapDrawerRow(home, "patients_family");
        MyFamilyFragment family = (MyFamilyFragment) top(home);
        RecyclerView list = family.requireView().findViewById(R.id.recyclerView);
        // Exactly one row is expected: the dependent seeded above, and not the logged-in account.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ms Asha Rao", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());

        row(list, 0).findViewById(R.id.edit_btn).performClick();
        // Idling the main looper for a second lets the transaction to the edit screen and its
        // posted work finish before the binding is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getBinding returns the edit screen's binding only because that screen is inflated
        // through data binding; otherwise it returns null.
        FragmentEditProfileBinding b = DataBindingUtil.getBinding(top(home).requireView());
        assertEquals("Asha", b.layoutRegisterForm.firstName.getText().toString());
        b.layoutRegisterForm.email.setText("asha@example.test");
        // fillAddress, from the base class, completes the address part of the shared register form
        // before saving.
        fillAddress(b.layoutRegisterForm);
        b.saveBtn.performClick();
        // waitFor polls until the confirmation message appears; its OK button then closes the
        // dialog.
        waitFor(() -> message().equals("Profile updated Successfully"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        callsAnswered(); // the form's late lists and home's reloads have landed before the list is read again
        // Meena stays the one logged in; her family holds Asha's new email.
        Account meena = SessionManager.getInstance().getSession().getAccount();
        assertEquals("UH1003", meena.getRegistrationNo());
        // The email is read from the first dependents entry flagged isDependent, which is the
        // edited one since this test seeded only one.
        assertEquals("asha@example.test", meena.getDependents().stream().filter(User::isDependent).findFirst().get().getEmail());
        assertTrue(top(home) instanceof MyFamilyFragment);
        list = family.requireView().findViewById(R.id.recyclerView); // the list came back with a new view

        row(list, 0).findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda needs an effectively final reference, so the reassigned list is copied into
        // shown.
        RecyclerView shown = list;
        // Both are awaited together: the adapter empties, and a Snackbar's text view appears in
        // the window root rather than inside the fragment's own view.
        waitFor(() -> shown.getAdapter().getItemCount() == 0 && family.requireView().getRootView().findViewById(R.id.snackbar_text) != null);
        assertEquals("Family member removed", ((TextView) family.requireView().getRootView().findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void removeWithoutSessionIsRefused() throws Exception {
        // The AtomicReference carries the result out of the callbacks. The success branch stores
        // "removed", so an unexpected success also ends the wait and then fails the assertion.
        AtomicReference<String> error = new AtomicReference<>();
        // The User is built from JSON holding only an id.
        new MyFamilyViewModel().removeDependent(new Gson().fromJson("{\"id\":102}", User.class), new MyFamilyViewModel.OnDependentRemoveListener() {
            @Override public void onDependentRemoved(User profile, String message) { error.set("removed"); }
            @Override public void onError(String message) { error.set(message); }
        });
        waitFor(() -> error.get() != null);
        assertEquals("Session expired, please log in again", error.get());
    }
}
