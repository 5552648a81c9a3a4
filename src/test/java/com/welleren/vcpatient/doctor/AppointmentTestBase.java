/*
 * Shared setup and helpers for the booking tests. Before each test it stores the hospital in
 * preferences, logs in with a PIN, and keeps the session's primary user. Some helpers call view
 * models directly to create and read bookings (book, paid, stored). Others drive the screens or
 * find screens and rows (openHome, row, pick, doctorList, search, shown, shownRow, item). Most
 * waits go through done, which polls a LiveData until it leaves the loading state. Helpers that
 * use home need openHome to have run first, unless, like row, doctorList and search, they open it
 * themselves.
 */
package com.welleren.vcpatient.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.view.UpcomingAppointmentFragment;
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.doctor.model.DatesData;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.DoctorListFragment;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.view.DependentActivity;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.speciality.view.SpecialityListFragment;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;

/** A user logged in with a PIN, Lakeside General Hospital chosen, and the steps the booking tests share. */
public abstract class AppointmentTestBase extends BackendTestBase {
    /**
     * One Gson instance serves both fixtures.
     */
    private static final Gson GSON = new Gson();
    /**
     * The fixtures are parsed from JSON so their fields are filled through the model's JSON names
     * rather than setters.
     */
    protected final Hospital hospital = GSON.fromJson("{\"id\":1,\"enterpriseId\":1,\"description\":\"Lakeside General Hospital\",\"contactNo\":\"0201234567\",\"facilityAddress\":\"1 Lake Road\",\"interprise_name\":\"Lakeside Health\"}", Hospital.class);
    protected final DoctorModel doctor = GSON.fromJson("{\"doctorId\":201,\"doctorName\":\"Dr. Kiran Shah\",\"facilityId\":1,\"specialityId\":10,\"specialization\":\"Cardiology\"}", DoctorModel.class);
    /**
     * Filled by logInWithPin before each test.
     */
    protected User user;
    /**
     * Set by openHome; any helper that reads home needs it to have run first.
     */
    protected HomeActivity home;

    /**
     * Runs before each test, so every helper can rely on a logged-in session and a chosen
     * hospital.
     */
    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        // Saving the hospital here means screens opened later start with it already chosen.
        prefs.setHospital(hospital);
        logInWithSeedPin();
        user = SessionManager.getInstance().getSession().getPrimaryUser();
    }

    /**
     * It does not check for an error status: once the value is neither null nor loading, the
     * caller gets getData of whatever result arrived.
     */
    protected static <T> T done(LiveData<Result<T>> live) throws InterruptedException {
        waitFor(() -> live.getValue() != null && live.getValue().getStatus() != Result.Status.LOADING);
        return live.getValue().getData();
    }

    /**
     * The offset is in whole 24-hour periods from the current instant, and the L literal keeps the
     * product in long arithmetic; day(2) is now plus 172,800,000 ms.
     */
    protected static Date day(int days) {
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    /** Books Dr. Kiran Shah's slot on the day for the user, as the date screen does (today or earlier: a morning slot booked before it began). */
    protected AppointmentStatus book(int days, int slot) throws InterruptedException {
        // Consult type 2 and a fresh view model, so nothing is shared with any screen.
        return book(new AppointmentDateViewModel(), days, slot, 2);
    }

    protected AppointmentStatus book(AppointmentDateViewModel vm, int days, int slot, int consultType) throws InterruptedException {
        vm.init(doctor, hospital, user, consultType, false);
        // Slots are always fetched for a future day, at least tomorrow; for today or earlier they
        // are reused and redated below.
        vm.downloadTimeSlots(day(Math.max(days, 1)), hospital);
        Slots.Slot s = done(vm.getTimeSlotList()).get(slot);
        // For days 0 the slot's date becomes today's ISO date followed by T00:00:00, and for -1
        // yesterday's, while its times stay as fetched.
        if (days <= 0) s.scheduleDate = LocalDate.now().plusDays(days) + "T00:00:00";
        vm.setSelectedSlot(s);
        // The returned status carries the booking's id and its payment URL.
        vm.bookAppointment();
        return done(vm.getAppointmentStatus());
    }

    protected AppointmentStatus paid(int days, int slot) throws Exception {
        AppointmentStatus s = book(days, slot);
        // Tapping Pay on the payment URL pays without any payment screen being shown.
        tap(s.getPaymentUrl(), "Pay");
        return s;
    }

    protected Appointment stored(int id) throws InterruptedException {
        UpcomingAppointmentViewModel vm = new UpcomingAppointmentViewModel();
        vm.downloadAppointmentList(hospital, user, null);
        // All of the user's bookings at the hospital are downloaded and searched by id; the result
        // is null when none matches.
        return done(vm.getAppointmentList()).stream().filter(a -> a.getId() == id).findFirst().orElse(null);
    }

    /**
     * Controller of the last home activity built by openHome, replaced on each call.
     */
    protected ActivityController<HomeActivity> homeScreen;

    protected void openHome() throws Exception {
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        // Each check first idles the looper for 200 ms, so the wait advances the main thread until
        // the title text starts with Good.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView title = home.findViewById(R.id.title);
            return title != null && title.getText().toString().startsWith("Good ");
        });
    }

    protected <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return shown(home, type);
    }

    /** The screen of that type once it is on the activity's screen, with its view. */
    protected static <T extends Fragment> T shown(FragmentActivity host, Class<T> type) throws InterruptedException {
        // The fragment is looked up again after the wait, so the caller gets the one present once
        // the wait ends.
        waitFor(() -> find(host.getSupportFragmentManager(), type) != null);
        return find(host.getSupportFragmentManager(), type);
    }

    protected static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the most recent dialog only; it fails if no dialog has been shown or it lacks the
        // view.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The bookings list (the bottom bar's Book tab) with the row of the booking. */
    protected View row(int id) throws Exception {
        openHome();
        // The Book tab of the bottom bar shows the bookings list.
        home.findViewById(R.id.action_book).performClick();
        return shownRow(id);
    }

    /** On the date screen: the day in the calendar (paging months as needed), then the slot in the grid. */
    protected void pick(View screen, Date when, int slot) throws InterruptedException {
        AppointmentDateViewModel vm = new ViewModelProvider(home).get(AppointmentDateViewModel.class);
        // One second of looper time lets the date screen start its own request for today's slots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done(vm.getTimeSlotList()); // today's slots, which the screen loads itself
        String day = DateUtils.getDate(when, "dd/MM/yyyy");
        GridView days = screen.findViewById(R.id.calender_month);
        // Each pass scans the whole visible month; when the date is absent it pages forward and
        // scans again.
        for (boolean found = false; !found; ) {
            for (int i = 0; i < days.getCount(); i++) {
                DatesData d = (DatesData) days.getItemAtPosition(i);
                // Cells with no date are skipped, and days are compared by their dd/MM/yyyy text
                // so the time of day does not matter.
                if (d.completeDate != null && day.equals(DateUtils.getDate(d.completeDate, "dd/MM/yyyy"))) {
                    // The click goes to the day cell of a view the adapter builds for that
                    // position, not to a laid-out child of the grid.
                    days.getAdapter().getView(i, null, days).findViewById(R.id.day).performClick();
                    found = true;
                }
            }
            if (!found) screen.findViewById(R.id.right).performClick(); // the day is in the next month
        }
        GridView slots = screen.findViewById(R.id.grid_view);
        waitFor(() -> vm.getTimeSlotList().getValue().getStatus() != Result.Status.LOADING && slots.getCount() > slot
                && vm.getPatientOpVisits().getValue().getStatus() != Result.Status.LOADING); // the visit's price
        // A view for the slot is built from the adapter and passed to performItemClick, which runs
        // the grid's item click listener with that position.
        slots.performItemClick(slots.getAdapter().getView(slot, null, slots), slot, slot);
    }

    /** From home: View all and the first speciality: the doctor list it shows. */
    protected RecyclerView doctorList() throws Exception {
        openHome();
        RecyclerView strip = home.findViewById(R.id.speciality_recyclerview);
        // View all is pressed only after the speciality strip has items, so the speciality list
        // has a first row to open.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        home.findViewById(R.id.view_all_speciality).performClick();
        item(shown(SpecialityListFragment.class).requireView().findViewById(R.id.recyclerView), 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the speciality spinner reports its selection
        return shown(DoctorListFragment.class).requireView().findViewById(R.id.recycler_view);
    }

    /**
     * The search bar as a user reaches it from home (a doctor's date screen, Change patient, Add member),
     * the query typed and sent there: the search screen it opens.
     */
    protected SearchActivity search(String query) throws Exception {
        // The path goes from the first doctor's Book now, through Change patient on the date
        // screen, to Add member.
        item(doctorList(), 0).findViewById(R.id.book_now_btn).performClick();
        shown(AppointmentDateFragment.class).requireView().findViewById(R.id.tvChange).performClick();
        shown(DependentListFragment.class).requireView().findViewById(R.id.add_member_btn).performClick();
        // Add member starts an activity, so it is built from the intent the home activity started.
        Activity members = Robolectric.buildActivity(DependentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        type(((MaterialSearchView) members.findViewById(R.id.search_view)).getmSearchSrcTextView(), query);
        // The search screen is built from the intent the members screen started after the query
        // was sent.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(members).getNextStartedActivity()).setup().get();
    }

    /** Types the text into the field a key at a time, then presses the keyboard's search key. */
    protected static void type(EditText field, String text) {
        // Appending one character at a time makes the field report each change, as typing would.
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling lets whatever the search key posted run before the caller looks for the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the booking in the bookings list on screen. */
    protected View shownRow(int id) throws Exception {
        Appointment a = stored(id);
        // The expected row text is the schedule date as, for example, Mon, 3 Jun 2024, a bar, and
        // the start time in 12-hour form; a start time of 14:30 gives 02:30 PM.
        String when = DateUtils.getDate(a.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy") + " | " + DateUtils.getDate(a.getStartTime(), "HH:mm", "hh:mm a");
        RecyclerView list = shown(UpcomingAppointmentFragment.class).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Rows are matched on their date text alone, so with two bookings at the same date and
        // time the first row listed is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (((TextView) row.findViewById(R.id.date)).getText().toString().equals(when)) return row;
        }
        throw new AssertionError("no row for " + id);
    }

    /** The list laid out, and its row at the position. */
    protected static View item(RecyclerView list, int position) {
        // Measuring the list at 1080 by 20000 pixels and laying it out binds the rows, so the view
        // holder for the position exists to be returned.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
