/*
 * Helpers shared by the profile tests, built on BackendTestBase. openHome logs in, builds home and
 * keeps its controller in a static field, which comeBack and the @After teardown both use, so
 * comeBack works only after openHome in the same test. The other helpers drive views that are not
 * laid out or clicked on their own. row lays a list out before reading its children, pick calls an
 * AutoCompleteTextView's click listener directly, and pickDob answers the date picker.
 * pickHospital binds a dialog row by hand, typeOtp fills the six digit boxes, and message reads
 * the latest alert.
 */
package com.welleren.vcpatient.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.CommonRegisterFormBinding;
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Home after a PIN login and its drawer; the shared profile form filled as a user does: dropdowns, the date picker, the hospital dialog, the OTP boxes. */
abstract class FormTestBase extends BackendTestBase {

    /**
     * Controller of the home screen built by openHome. It is static so the static helpers can
     * pause and resume it, and it is null in any test that did not open home.
     */
    private static ActivityController<HomeActivity> homeScreen;

    /** Meena logs in with her PIN (as the start screens do); home opens with its drawer built. */
    static HomeActivity openHome() throws InterruptedException {
        chooseHospital();
        logInWithSeedPin();
        // The hospital and login steps run first, so home is built with a logged-in session.
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        waitFor(() -> {
            // Each check runs the main looper for 200 ms, then looks up the drawer's
            // MenuListFragment by tag, which drawer() relies on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null;
        });
        return home;
    }

    /** Home's screens observe the session, which outlives the test: home closes. */
    @After
    public void closeHome() {
        // Tests that never opened home leave the controller null and skip the teardown; it is
        // cleared afterwards so the next test starts fresh.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
        homeScreen = null;
    }

    /** Back on home from another activity: the screen on top resumes. */
    static void comeBack() {
        // Pausing and resuming home stands in for returning from the other activity; the looper
        // then runs for a second so the resumed screen can update.
        homeScreen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View drawer(HomeActivity home) {
        // Requires the MenuListFragment that openHome waits for; its view holds the drawer rows.
        return home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView();
    }

    /** Drawer "My Allergies", then the tab with that page. */
    static <T extends Fragment> T openAllergiesTab(HomeActivity home, int tab, Class<T> page) throws InterruptedException {
        tapDrawerRow(home, "my_allergies");
        ((TabLayout) top(home).requireView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Pages are child fragments of the top fragment. The wait runs the looper until one of
            // the requested class is among them, and the first such fragment is returned.
            return top(home).getChildFragmentManager().getFragments().stream().anyMatch(page::isInstance);
        });
        return page.cast(top(home).getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Lays a list out (dialogs and pagers are not laid out here) and gives its row. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // Returns null when fewer than i + 1 children were laid out; the 1600 px height limits how
        // many rows get views.
        return list.getChildAt(i);
    }

    private static int indexOf(AutoCompleteTextView v, String item) {
        // Returns -1 when the adapter is missing or no item's string form equals the text, which
        // keeps pick waiting.
        for (int i = 0; v.getAdapter() != null && i < v.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(v.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    static void pick(AutoCompleteTextView v, String item) throws InterruptedException {
        waitFor(() -> indexOf(v, item) >= 0);
        ListView list = new ListView(v.getContext());
        list.setAdapter(v.getAdapter());
        // Passing false turns filtering off, so setting the text opens no dropdown.
        v.setText(item, false);
        // A fresh ListView over the same adapter stands in as the parent, so a listener that reads
        // items from its parent finds them. The index is looked up again after the text change.
        v.getOnItemClickListener().onItemClick(list, null, indexOf(v, item), 0);
    }

    static void pickDob(View dob) {
        dob.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the middle argument is one less than the calendar
        // month.
        d.updateDate(1992, 4, 17);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper runs so the chosen date reaches the field before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pin code first (its lookup fills state and city), then state, city and area, then the street line. */
    static void fillAddress(CommonRegisterFormBinding f) throws InterruptedException {
        f.pinCode.setText("560001");
        // The PIN is set first, and the wait covers its lookup: area gets an adapter and state and
        // city are filled. The picks that follow then fire each dropdown's listener as a user's
        // choice would.
        waitFor(() -> f.area.getAdapter() != null && "Karnataka".equals(f.state.getText().toString()) && "Springfield".equals(f.city.getText().toString()));
        pick(f.state, "Karnataka");
        pick(f.city, "Springfield");
        pick(f.area, "Hill Road");
        f.addressOne.setText("12 Hill Road");
    }

    static void pickHospital(FragmentManager fm) throws InterruptedException {
        // Pending transactions run so the hospital dialog, tagged with its class name, can be
        // found.
        fm.executePendingTransactions();
        DialogFragment d = (DialogFragment) fm.findFragmentByTag(HospitalSelectionDialogFragment.class.getName());
        RecyclerView list = d.requireView().findViewById(R.id.rv_hospital_list);
        waitFor(() -> list.getAdapter() != null);
        // The dialog's list is not laid out, so row 0 is created and bound through the adapter by
        // hand before its item view is clicked.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
    }

    static void typeOtp(View dialog, String otp) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] boxes = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        // Puts one character in each box in order; the code needs at least six characters, or
        // substring throws. The looper runs for a second before and after, so the dialog is ready
        // and then reacts.
        for (int i = 0; i < 6; i++) ((EditText) dialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text of the app's latest alert (Utility.showAlertWithCallBack). */
    static String message() {
        TextView t = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.message);
        // Returns an empty string, never null, when there is no dialog or it has no message view,
        // so callers can compare with equals directly.
        return t == null ? "" : t.getText().toString();
    }
}
