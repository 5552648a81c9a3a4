/*
 * Drives the vitals screens of HomeActivity under Robolectric against the test backend inherited
 * from BackendTestBase, with a fresh PIN login before each test. Most tests reach the add-vitals
 * screen through VitalDevicesTest.openVitals and read the activity back from
 * VitalDevicesTest.home. They click views, idle the main looper so posted work and fragment
 * transactions run, and poll with waitFor until a toast, fragment or list state appears. top names
 * whichever fragment sits in home_container, and row scrolls a RecyclerView to find an item by its
 * text. Results are checked in the UI or by reading the server's endpoints over HTTP, so stored
 * readings and preferences are verified as the server holds them.
 */
package com.welleren.vcpatient.vital;

import static com.welleren.vcpatient.vital.VitalDevicesTest.openVitals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.HomeTest;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel;
import com.welleren.vcpatient.vital.view.AddVitalFragment;
import com.welleren.vcpatient.vital.view.EditVitalsFragment;
import com.welleren.vcpatient.vital.view.PreviousRecordVitalFragment;
import com.welleren.vcpatient.vital.view.VitalPreferenceFragment;
import com.welleren.vcpatient.vital.view.VitalTrendLineGraphFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** From a vital reminder push or the drawer's Vitals row: record, choose vitals and key findings, history, trend graphs. */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest extends BackendTestBase {

    /**
     * Runs before every test, so each screen opens with a logged-in session; a new HomeTest
     * instance is made only to reuse its login steps.
     */
    @Before
    public void login() throws Exception {
        new HomeTest().logInWithPin();
    }

    /**
     * After a navigation click this yields the new screen; findFragmentById gives null while
     * nothing has been added to the container.
     */
    private static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /**
     * requireView throws if the fragment has no view yet, so callers use this only once the
     * fragment is known to be shown, as the instanceof checks before it in the waitFor lambdas
     * ensure.
     */
    private static RecyclerView list(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /**
     * Walks adapter positions in order, scrolling each into place and idling 100 ms so that
     * position is laid out and bound; findViewHolderForAdapterPosition only returns laid-out
     * holders. The first row whose TextView with the given id equals text exactly is returned;
     * otherwise the test fails naming the text.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** A vital reminder push tapped while home is open. */
    private static AddVitalFragment fromReminderPush() throws Exception {
        // A HomeActivity of its own, taken through setup() to the resumed state.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The push is delivered only once ConfigViewModel holds the vital preferences, so home has
        // finished loading when the notification intent is handled.
        waitFor(() -> new ViewModelProvider(home.get()).get(ConfigViewModel.class).vitalPreferenceLiveData().getValue() != null);
        // newIntent hands the extras to the running activity as a notification tap would, with
        // vital_reminders as the type under test.
        home.newIntent(new Intent(home.get(), HomeActivity.class).putExtra("is_from_notification", true).putExtra("notification_type", "vital_reminders"));
        // A second of looper time lets the resulting fragment transaction run; the cast below
        // throws ClassCastException if any other screen is on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (AddVitalFragment) top(home.get());
    }

    @Test
    public void reminderPushOpensVitalsWhereAReadingIsStored() throws Exception {
        // Types 88 into the pulse field of the screen the push opened, saves, and waits for the
        // success toast before asking the server.
        AddVitalFragment vitals = fromReminderPush();
        ((TextView) vitals.requireView().findViewById(R.id.etPulse)).setText("88");
        vitals.requireView().findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Vitals recorded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Patient 103's vitals are read straight from the server; the entry keyed V009 must hold
        // the 88 typed into the pulse field, as a string.
        try (InputStream in = new URL(server.url() + "/getAllVitalsEndpoint/103").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"V009\":\"88\""));
        }
    }

    @Test
    public void readingTheServerRefusesShowsItsMessage() throws Exception {
        View vitals = openVitals().requireView();
        // With rbRandom chosen and 700 in etBS, the expected toast is the server's refusal text
        // shown as sent, so it is polled for rather than read at once.
        vitals.findViewById(R.id.rbRandom).performClick();
        ((TextView) vitals.findViewById(R.id.etBS)).setText("700");
        vitals.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "Value out of range for Random".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void savingWithNoVitalAsksForOne() throws Exception {
        View vitals = openVitals().requireView();
        vitals.findViewById(R.id.btn_save).performClick();
        // Read right after the click with no waiting, so this toast has to be shown synchronously
        // on the click, before any request.
        assertEquals("Please enter at least one vitals.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheReadingsByDay() throws Exception {
        openVitals().requireView().findViewById(R.id.past_prescription).performClick();
        HomeActivity a = VitalDevicesTest.home.get();
        // The list having a child means the first page of history has arrived and been bound.
        waitFor(() -> top(a) instanceof PreviousRecordVitalFragment && list(top(a), R.id.recycler_view).getChildCount() > 0);
        // 10 Dec 2026 is the title of a day in the backend's data; row scrolls until it finds it.
        View day = row(list(top(a), R.id.recycler_view), R.id.title, "10 Dec 2026");
        day.performClick(); // the day opens to its readings
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The readings list is nested inside the day's own row, not the fragment, and 126/80 is
        // the blood pressure of its first reading.
        RecyclerView readings = day.findViewById(R.id.recyclerView);
        assertEquals("126/80", ((TextView) readings.getChildAt(0).findViewById(R.id.bp_value)).getText().toString());
    }

    @Test
    public void historyKeepsItsPlaceWhenTheNextPageLoads() throws Exception {
        StringBuilder values = new StringBuilder(), dates = new StringBuilder();
        // Builds parallel arrays, one entry per day: day 1 gives {"V009":"70"} and "2020-01-01
        // 08:00:00", and later days get a leading comma so both arrays stay valid JSON.
        for (int day = 1; day <= 11; day++) { // eleven older days: with the seed's, two pages
            values.append(day > 1 ? "," : "").append("{\"V009\":\"70\"}");
            dates.append(day > 1 ? "," : "").append(String.format("\"2020-01-%02d 08:00:00\"", day));
        }
        // The readings go straight to the server for UH1003, with no UI involved; anything but 200
        // fails the test here.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/addStoreMultiVitalEndpoint/").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"patient_uhid\":\"UH1003\",\"vitals_data\":[" + values + "],\"vital_date\":[" + dates + "]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());

        openVitals().requireView().findViewById(R.id.past_prescription).performClick();
        HomeActivity a = VitalDevicesTest.home.get();
        waitFor(() -> top(a) instanceof PreviousRecordVitalFragment && list(top(a), R.id.recycler_view).getChildCount() > 0);
        RecyclerView days = list(top(a), R.id.recycler_view);
        // The item count before scrolling marks where the first page ends.
        int firstPage = days.getAdapter().getItemCount();
        days.scrollBy(0, 10000); // to the end of the first page: the next one loads
        waitFor(() -> days.getAdapter().getItemCount() > firstPage);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the next page is appended, the first visible position must still be past 0,
        // showing the list did not jump back to the top when its data changed.
        assertTrue(((LinearLayoutManager) days.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void trendGraphsDrawTheReadings() throws Exception {
        openVitals().requireView().findViewById(R.id.iv_graph).performClick();
        HomeActivity a = VitalDevicesTest.home.get();
        // The adapter is checked for null first because it may not be set until the graph data
        // arrives.
        waitFor(() -> top(a) instanceof VitalTrendLineGraphFragment && list(top(a), R.id.GraphRecyclerView).getAdapter() != null
                && list(top(a), R.id.GraphRecyclerView).getAdapter().getItemCount() > 0);
        // tvNoChartData being GONE shows the fragment found readings to draw.
        assertEquals(View.GONE, top(a).requireView().findViewById(R.id.tvNoChartData).getVisibility());
    }

    @Test
    public void addVitalsChoosesTrackedVitalsAndKeyFindings() throws Exception {
        Fragment first = openVitals();
        HomeActivity a = VitalDevicesTest.home.get();
        // Opens the preference screen; the second of idle time lets the transaction run before the
        // cast.
        first.requireView().findViewById(R.id.btn_add_vitals).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VitalPreferenceFragment prefs = (VitalPreferenceFragment) top(a);
        // Toggles Pulse in the preference list; the check at the end expects the new screen's
        // chkPulse to be unchecked.
        row(list(prefs, R.id.preference_recycler_view), R.id.chkVitals, "Pulse").findViewById(R.id.chkVitals).performClick();
        list(prefs, R.id.key_findings_recycler_view).getChildAt(0).findViewById(R.id.chk_key_findings).performClick(); // Headache
        prefs.requireView().findViewById(R.id.btnConfirm).performClick();
        // Confirm must put up a new AddVitalFragment instance, not return to first, and its
        // key-findings list must be bound.
        waitFor(() -> top(a) instanceof AddVitalFragment && top(a) != first && list(top(a), R.id.rv_keyFindings).getChildCount() > 0);
        assertFalse(((CheckBox) top(a).requireView().findViewById(R.id.chkPulse)).isChecked());
        // The first group is titled Symptoms and holds exactly one item, the single finding ticked
        // above.
        View symptoms = list(top(a), R.id.rv_keyFindings).getChildAt(0);
        assertEquals("Symptoms", ((TextView) symptoms.findViewById(R.id.key_findingsstxt)).getText().toString());
        assertEquals(1, ((RecyclerView) symptoms.findViewById(R.id.rv_keyfindings)).getAdapter().getItemCount());
    }

    /** Confirm, then back before the save is answered: the answer lands on the closed screen quietly. */
    @Test
    public void leavingBeforeThePreferencesAreSavedIsQuiet() throws Exception {
        Fragment first = openVitals();
        HomeActivity a = VitalDevicesTest.home.get();
        first.requireView().findViewById(R.id.btn_add_vitals).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        top(a).requireView().findViewById(R.id.btnConfirm).performClick();
        // Back is pressed and the pop executed before callsAnswered, so the reply to the confirm
        // reaches the popped preference screen; nothing may throw.
        a.onBackPressed();
        a.getSupportFragmentManager().executePendingTransactions();
        callsAnswered();
        // Identity comparison: the original vitals screen instance must be on top again.
        assertTrue(top(a) == first);
    }

    @Test
    public void editedDailyReminderTimeIsSavedWithThePreferences() throws Exception {
        Fragment first = openVitals();
        HomeActivity a = VitalDevicesTest.home.get();
        first.requireView().findViewById(R.id.btn_add_vitals).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VitalPreferenceFragment prefs = (VitalPreferenceFragment) top(a);
        View pulse = row(list(prefs, R.id.preference_recycler_view), R.id.chkVitals, "Pulse");
        pulse.findViewById(R.id.btn_toggle).performClick(); // Remind me: the reminder settings show
        // Available only after the toggle shows the reminder settings; it opens
        // EditVitalsFragment, checked next.
        pulse.findViewById(R.id.tvEditReminders).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment edit = top(a);
        assertTrue(edit instanceof EditVitalsFragment);
        list(edit, R.id.rvReminderTime).getChildAt(0).findViewById(R.id.tvTime).performClick(); // 8:00 AM
        // The latest dialog must be the time picker opened by the click; 9:30 set on it is
        // expected back on the server as "9:30 AM".
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        // Saving returns to the same prefs instance, whose confirm then sends the preferences with
        // the edited time.
        edit.requireView().findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        prefs.requireView().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> top(a) instanceof AddVitalFragment && top(a) != first);
        URLConnection c = new URL(server.url() + "/patients/get-vital-preference").openConnection();
        // The preference endpoint needs the session's bearer token from SessionManager.
        c.setRequestProperty("Authorization", "Bearer " + SessionManager.getInstance().getAuthToken());
        try (InputStream in = c.getInputStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // (?s) lets .* cross line breaks; name, status and reminder_status must sit next to
            // each other in that order, and "9:30 AM" may appear anywhere after them. The body is
            // the failure message.
            assertTrue(stored, stored.matches("(?s).*\"name\":\"Pulse\",\"status\":\"true\",\"reminder_status\":\"true\".*?\"time\":\"9:30 AM\".*"));
        }
    }
}
