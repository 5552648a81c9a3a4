package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.view.AppointmentActivity;
import com.welleren.vcpatient.appointment.view.TodaysAppointmentFragment;
import com.welleren.vcpatient.appointment.view.UpcomingAppointmentFragment;
import com.welleren.vcpatient.appointment.viewmodel.UpcomingAppointmentViewModel;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.HomeVisitDateFragment;
import com.welleren.vcpatient.doctor.view.PaymentDetailFragment;
import com.welleren.vcpatient.doctor.model.Slots;
import com.welleren.vcpatient.doctor.viewmodel.AppointmentDateViewModel;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.viewmodel.BookServiceViewModel;
import com.welleren.vcpatient.payment.view.PaymentFragment;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 20, 22, 24, 25, 26, 27: paying, today's card, the booking rows and the home visit of a user logged in with a PIN. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentRowTest extends BackendTestBase {
    private static final Gson GSON = new Gson();
    private final Hospital hospital = GSON.fromJson("{\"id\":1,\"enterpriseId\":1,\"description\":\"Lakeside General Hospital\",\"contactNo\":\"0201234567\",\"facilityAddress\":\"1 Lake Road\",\"interprise_name\":\"Lakeside Health\"}", Hospital.class);
    private final DoctorModel doctor = GSON.fromJson("{\"doctorId\":201,\"doctorName\":\"Dr. Kiran Shah\",\"facilityId\":1,\"specialityId\":10,\"specialization\":\"Cardiology\"}", DoctorModel.class);
    private User user;
    private HomeActivity home;

    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(hospital);
        OTPViewModel vm = new OTPViewModel("9123456780");
        vm.digit1 = "2"; vm.digit2 = "4"; vm.digit3 = "6"; vm.digit4 = "8";
        vm.verifyPINOTP(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { SessionManager.getInstance().create(new Session(token, user)); }
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) { }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { }
            @Override public void onError(String message, Integer statusCode) { }
        });
        waitFor(() -> SessionManager.getInstance().isLoggedIn());
        user = SessionManager.getInstance().getSession().getPrimaryUser();
    }

    private static <T> T done(LiveData<Result<T>> live) throws InterruptedException {
        waitFor(() -> live.getValue() != null && live.getValue().getStatus() != Result.Status.LOADING);
        return live.getValue().getData();
    }

    private static Date day(int days) {
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    /** Books Dr. Kiran Shah's slot on the day for the user, as the date screen does (today: a morning slot booked before it began). */
    private AppointmentStatus book(int days, int slot) throws InterruptedException {
        return book(new AppointmentDateViewModel(), days, slot);
    }

    private AppointmentStatus book(AppointmentDateViewModel vm, int days, int slot) throws InterruptedException {
        vm.init(doctor, hospital, user, 2, false);
        vm.downloadTimeSlots(day(Math.max(days, 1)), hospital);
        Slots.Slot s = done(vm.getTimeSlotList()).get(slot);
        if (days == 0) s.scheduleDate = LocalDate.now() + "T00:00:00";
        vm.setSelectedSlot(s);
        vm.bookAppointment();
        return done(vm.getAppointmentStatus());
    }

    /** The gateway page's link named label, followed as the WebView would: the address it redirects to. */
    private static String tap(String page, String label) throws Exception {
        Matcher link = Pattern.compile("href=\"([^\"]+)\">" + label + "<").matcher(
                new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        HttpURLConnection c = (HttpURLConnection) new URL(link.group(1)).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }

    private AppointmentStatus paid(int days, int slot) throws Exception {
        AppointmentStatus s = book(days, slot);
        tap(s.getPaymentUrl(), "Pay");
        return s;
    }

    private Appointment stored(int id) throws InterruptedException {
        UpcomingAppointmentViewModel vm = new UpcomingAppointmentViewModel();
        vm.downloadAppointmentList(hospital, user, null);
        return done(vm.getAppointmentList()).stream().filter(a -> a.getId() == id).findFirst().orElse(null);
    }

    private void openHome() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView title = home.findViewById(R.id.title);
            return title != null && title.getText().toString().startsWith("Good ");
        });
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T in = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (in != null) return in;
        }
        return null;
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        waitFor(() -> find(home.getSupportFragmentManager(), type) != null && find(home.getSupportFragmentManager(), type).getView() != null);
        return find(home.getSupportFragmentManager(), type);
    }

    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The bookings list (menu "appointments"), laid out, with the row of the booking. */
    private View row(int id) throws Exception {
        Appointment a = stored(id);
        String when = DateUtils.getDate(a.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy") + " | " + DateUtils.getDate(a.getStartTime(), "HH:mm", "hh:mm a");
        openHome();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        home.showAppointmentList();
        RecyclerView list = shown(UpcomingAppointmentFragment.class).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (((TextView) h.itemView.findViewById(R.id.date)).getText().toString().equals(when)) return h.itemView;
        }
        throw new AssertionError("no row for " + id);
    }

    @Test
    public void payNowOpensGatewayWithTokenAndPaymentConfirmsBooking() throws Exception {
        openHome();
        AppointmentStatus s = book(new ViewModelProvider(home).get(AppointmentDateViewModel.class), 1, 0);
        home.onShowPaymentDetails(doctor, user, hospital, false, s);
        View details = shown(PaymentDetailFragment.class).requireView();
        ((CheckBox) details.findViewById(R.id.policy)).setChecked(true);
        details.findViewById(R.id.pay_now).performClick();
        WebView web = shown(PaymentFragment.class).requireView().findViewById(R.id.web_view);
        assertEquals(s.getPaymentUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(SessionManager.getInstance().getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(s.getPaymentUrl(), "Pay")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.booking_confirmed), dialogText(R.id.title));
        assertEquals("Paid", stored(s.getAppointmentId()).getPaymentStatus());
    }

    @Test
    public void payNowWithoutAcceptingTermsStaysOnDetails() throws Exception {
        openHome();
        AppointmentStatus s = book(new ViewModelProvider(home).get(AppointmentDateViewModel.class), 1, 2);
        home.onShowPaymentDetails(doctor, user, hospital, false, s);
        shown(PaymentDetailFragment.class).requireView().findViewById(R.id.pay_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.accept_terms_conditions), ShadowToast.getTextOfLatestToast());
        assertNull(find(home.getSupportFragmentManager(), PaymentFragment.class));
    }

    @Test
    public void cancelledPaymentShowsFailureAndLeavesBookingPending() throws Exception {
        AppointmentStatus s = book(1, 1);
        openHome();
        home.onPayForAppointment(s, day(1), false);
        WebView web = shown(PaymentFragment.class).requireView().findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(s.getPaymentUrl(), "Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Payment could not be completed, please try again later", dialogText(R.id.message));
        assertEquals(8, stored(s.getAppointmentId()).getBookingStatus());
    }

    @Test
    public void homeCardOpensTodaysBookings() throws Exception {
        paid(0, 0);
        BookServiceViewModel lab = new BookServiceViewModel();
        lab.downloadBookingServices(1);
        BookServiceResponseData cbc = done(lab.getAllRadiologyLD()).getData().stream().filter(x -> x.getTestId() == 201).findFirst().get();
        lab.downloadServiceSlotData(day(0), cbc, true, hospital);
        SlotServiceResponseData slot = done(lab.getServiceSlotLiveData()).getSlotServiceResponseData().get(0);
        lab.downloadServiceTariffData(cbc, 0, false, hospital);
        lab.saveServiceAppointmentAPI(user, hospital, cbc, slot, done(lab.getServiceTariffDataLiveData()).getData().get(0), "09:00 AM", "09:30 AM", day(0), false, 0, 0);
        done(lab.getSaveServiceAppointmenLiveData());
        openHome();
        View card = home.findViewById(R.id.appointments_container);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 25; i++) { // the lab/radiology bookings are asked for after the doctor ones
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        card.performClick();
        View today = shown(TodaysAppointmentFragment.class).requireView();
        assertEquals(1, ((RecyclerView) today.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) today.findViewById(R.id.recycler_view_labTest_bookings)).getAdapter().getItemCount());
    }

    @Test
    public void rescheduleMovesTheBookingToTheNewSlot() throws Exception {
        int id = paid(2, 0).getAppointmentId();
        row(id).findViewById(R.id.reschedule).performClick();
        AppointmentDateFragment screen = shown(AppointmentDateFragment.class);
        AppointmentDateViewModel vm = new ViewModelProvider(home).get(AppointmentDateViewModel.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done(vm.getTimeSlotList()); // the screen's own first load
        vm.downloadTimeSlots(day(3), hospital);
        vm.setSelectedSlot(done(vm.getTimeSlotList()).get(1));
        screen.requireView().findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        assertEquals(home.getString(R.string.booking_confirmed), dialogText(R.id.title));
        assertEquals(4, stored(id).getBookingStatus());
        Appointment moved = stored(id + 1);
        assertEquals("Paid", moved.getPaymentStatus());
        assertEquals(1, moved.getBookingStatus());
    }

    @Test
    public void rowAddsToCalendarAndCallsTheHospital() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.CALL_PHONE);
        View row = row(paid(2, 3).getAppointmentId());
        row.findViewById(R.id.calender).performClick();
        assertEquals(home.getString(R.string.doctor_appointment),
                shadowOf(home.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
        assertEquals(home.getString(R.string.event_added_success), dialogText(R.id.message));
        row.findViewById(R.id.call_customer_care).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals("tel:0201234567", dial.getDataString());
    }

    @Test
    public void notesAddedOnTheDetailScreenAreStored() throws Exception {
        View row = row(paid(3, 0).getAppointmentId());
        row.findViewById(R.id.view_details).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        AppointmentActivity detail = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        TextView note = detail.findViewById(R.id.edittype);
        note.setText("Bring old ECG");
        detail.findViewById(R.id.upload).performClick();
        waitFor(() -> detail.findViewById(R.id.progressBarr).getVisibility() == View.GONE);
        AppointmentActivity again = Robolectric.buildActivity(AppointmentActivity.class, open).setup().get();
        TextView shown = again.findViewById(R.id.edittype);
        waitFor(() -> "Bring old ECG".contentEquals(shown.getText()));
        assertEquals("Dr. Kiran Shah", ((TextView) again.findViewById(R.id.doctor_name)).getText().toString());
    }

    @Test
    public void homeVisitRequestIsAcknowledged() throws Exception {
        openHome();
        home.onChooseHomeVisitDate(doctor);
        View screen = shown(HomeVisitDateFragment.class).requireView();
        assertEquals("Dr. Kiran Shah", ((TextView) screen.findViewById(R.id.doctor_name)).getText().toString());
        screen.findViewById(R.id.btn_request_visit).performClick();
        assertTrue(dialogText(R.id.message).startsWith("Your request for a home visit has been submitted."));
    }
}
