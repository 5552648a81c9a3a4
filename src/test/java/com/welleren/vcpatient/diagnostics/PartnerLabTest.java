package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.view.DiagnosticBookingViewDetailFragment;
import com.welleren.vcpatient.diagnostics.view.payment.PaymentDescriptionFragment;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.view.PackageCompairFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.TestPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailFragment;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.view.HeathOffersDetailsFragment;
import com.welleren.vcpatient.healthoffers.view.HealthOfferCalendarFragment;
import com.welleren.vcpatient.healthoffers.view.PaymentDescriptionHealthOffer;
import com.welleren.vcpatient.book_test.view.AllTest;
import com.welleren.vcpatient.book_test.view.LabTestPackageFragment;
import com.welleren.vcpatient.preventive.view.CancelPackageFragment;
import com.welleren.vcpatient.preventive.view.PackageCalendarFragment;
import com.welleren.vcpatient.preventive.view.PackageDetailFragment;
import com.welleren.vcpatient.preventive.view.UpcomingPackageFragment;
import com.welleren.vcpatient.myBookings.UpcomgDiagnosisFragment;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.book_test.view.LabTestListFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.diagnostics.view.DiagnosticFamilyMemberTestListFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticsCartFragment;
import com.welleren.vcpatient.health_checkup.home.CompareHealthPackageFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupCalendarFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupSummaryFragment;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

/** Jobs 38-47: partner-lab tests, cart, packages, slot, order, bookings, health offers, check-ups and preventive packages, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class PartnerLabTest extends BackendTestBase {
    private static final Gson GSON = new Gson();
    private PreferenceManager prefs;
    @Before
    public void logIn() throws Exception {
        prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\"}", Hospital.class));
        prefs.setPinCode("110001");
        logInWithSeedPin();
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return home;
    }

    /** The first fragment of the type in the activity or any child manager. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The first view under root whose text matches, laying the screen out first. */
    private static TextView text(View root, Predicate<String> match) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), match);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView waitForText(View root, String text) throws InterruptedException {
        waitFor(() -> text(root, text::equals) != null);
        return text(root, text::equals);
    }

    @Test
    public void labTestsListedFromHome() throws Exception {
        HomeActivity home = home();
        home.showDiagnosticsFragment(-1, true);
        waitFor(() -> find(home.getSupportFragmentManager(), LabTestListFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), LabTestListFragment.class).requireView();
        waitForText(list, "Complete Blood Count");
        waitFor(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        TextView cart = list.findViewById(R.id.cart_btn);
        String before = cart.getText().toString();
        int inCart = before.startsWith("Go To Cart (") ? Integer.parseInt(before.replaceAll("\\D", "")) : 0;
        text(list, "Complete Blood Count"::equals).performClick();
        waitFor(() -> cart.getText().toString().equals("Go To Cart (" + (inCart + 1) + ")"));
        home.findViewById(R.id.radio_btn_packages).performClick();
        waitForText(home.findViewById(R.id.container), "Basic Health Package");
    }

    @Test
    public void familyMemberTestGoesToCart() throws Exception {
        HomeActivity home = home();
        home.onShowTestListBooking(SessionManager.getInstance().getSession().getPrimaryUser(), null, null);
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticFamilyMemberTestListFragment.class) != null);
        View screen = find(home.getSupportFragmentManager(), DiagnosticFamilyMemberTestListFragment.class).requireView();
        screen.findViewById(R.id.check_test).performClick();
        waitForText(screen, "Lipid Profile").performClick();
        TextView cartBtn = screen.findViewById(R.id.btnGoToCart);
        waitFor(() -> cartBtn.getText().toString().equals("Go To Cart (1)"));
        cartBtn.performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticsCartFragment.class) != null);
        waitForText(find(home.getSupportFragmentManager(), DiagnosticsCartFragment.class).requireView(), "Lipid Profile");
    }

    @Test
    public void familyTestSearchShowsOnlyMatches() throws Exception {
        HomeActivity home = home();
        home.onShowTestListBooking(SessionManager.getInstance().getSession().getPrimaryUser(), null, null);
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticFamilyMemberTestListFragment.class) != null);
        View screen = find(home.getSupportFragmentManager(), DiagnosticFamilyMemberTestListFragment.class).requireView();
        screen.findViewById(R.id.check_test).performClick();
        waitForText(screen, "Lipid Profile");
        ((TextView) screen.findViewById(R.id.searchTextView)).setText("thyroid");
        waitFor(() -> text(screen, "Lipid Profile"::equals) == null);
        waitForText(screen, "Thyroid Profile");
    }

    @Test
    public void checkUpCatalogueListsAndCompares() throws Exception {
        HomeActivity home = home();
        home.showHomeOfferListFragments();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class).requireView();
        waitForText(list, "Executive Health Check");
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.checkBox).performClick();
        rows.getChildAt(1).findViewById(R.id.checkBox).performClick();
        list.findViewById(R.id.btn_compare).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), CompareHealthPackageFragment.class) != null);
        waitForText(home.findViewById(R.id.container2), "Women Wellness");
    }

    /** Clicks the day so many days ahead in the screen's month grid, paging on a month first if need be. */
    private static void pickDay(View screen, int daysAhead) throws InterruptedException {
        LocalDate day = LocalDate.now().plusDays(daysAhead);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) screen.findViewById(R.id.right).performClick();
        String d = String.format("%02d", day.getDayOfMonth());
        waitFor(() -> text(screen.findViewById(R.id.calender_month), d::equals) != null);
        text(screen.findViewById(R.id.calender_month), d::equals).performClick();
    }

    /** Job 41: a package's collection calendar, a day ahead, its first slot, confirm: the order's summary opens. */
    private static PaymentDescriptionFragment placeOrder(HomeActivity home, int daysAhead) throws InterruptedException {
        PackagesItem pkg = GSON.fromJson("{\"id\":201,\"name\":\"Basic Health Package\",\"rates\":{\"price_type\":\"B2C\",\"pay_amt\":\"999\"}}", PackagesItem.class);
        home.diagnosisPackageLalpathLabs(pkg, "110001", "11", "Fort", "Maharashtra", "Mumbai", "1 Main Road", "", 1, GSON.fromJson("{\"pay_amt\":\"999\"}", RateDetails.class));
        waitFor(() -> find(home.getSupportFragmentManager(), TestPackageCalendarFragment.class) != null);
        View calendar = find(home.getSupportFragmentManager(), TestPackageCalendarFragment.class).requireView();
        waitForText(calendar, "07:00 AM"); // today's slots, offered first
        pickDay(calendar, daysAhead);
        TextView slot = waitForText(calendar, "07:00 AM");
        ((GridView) calendar.findViewById(R.id.grid_view)).performItemClick(slot, 0, 0);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), PaymentDescriptionFragment.class) != null);
        return find(home.getSupportFragmentManager(), PaymentDescriptionFragment.class);
    }

    @Test
    public void slotOrderThenPayLaterOnTheSummary() throws Exception {
        HomeActivity home = home();
        placeOrder(home, 1).requireView().findViewById(R.id.pay_laterbtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null); // the wallet starts ticked, so pay later asks first
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Booking confirmed, pay at collection"::equals) != null);
    }

    @Test
    public void slotsNeedAVisitDate() throws Exception {
        PackageCalendarTestViewModel vm = new PackageCalendarTestViewModel(prefs.getHospital(), "201", RuntimeEnvironment.getApplication());
        vm.downloadTimeSlotsforLalPathTests("11", "", "110001", null, 201, "999");
        waitFor(() -> vm.getIsNodataFound().getValue() != null);
        assertEquals(true, vm.getIsNodataFound().getValue());
    }

    @Test
    public void myBookingsListTheOrderAndShowItsDetails() throws Exception {
        HomeActivity home = home();
        placeOrder(home, 2);
        FragmentHelper.addFragment(home, R.id.home_container, UpcomgDiagnosisFragment.newInstance("", SessionManager.getInstance().getSession().getPrimaryUser(), "My Bookings"), true);
        waitFor(() -> find(home.getSupportFragmentManager(), UpcomgDiagnosisFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), UpcomgDiagnosisFragment.class).requireView();
        waitForText(list, "Basic Health Package");
        list.findViewById(R.id.viewdetails).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticBookingViewDetailFragment.class) != null);
        View details = find(home.getSupportFragmentManager(), DiagnosticBookingViewDetailFragment.class).requireView();
        waitFor(() -> text(details, t -> t.matches("DG\\d+")) != null);
    }

    @Test
    public void compareNeedsTwoPackages() throws Exception {
        HomeActivity home = home();
        home.showHomeOfferListFragments();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class).requireView();
        waitForText(list, "Executive Health Check");
        ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.checkBox).performClick();
        list.findViewById(R.id.btn_compare).performClick();
        assertEquals("Please select 2 packages to compare", ShadowToast.getTextOfLatestToast());
        assertEquals(null, find(home.getSupportFragmentManager(), CompareHealthPackageFragment.class));
    }

    @Test
    public void checkUpSlotThenSummary() throws Exception {
        HomeActivity home = home();
        home.showHomeOfferListFragments();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), HealthCheckUpListFragment.class).requireView();
        waitForText(list, "Executive Health Check");
        ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.btnBook).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthCheckupCalendarFragment.class) != null);
        View calendar = find(home.getSupportFragmentManager(), HealthCheckupCalendarFragment.class).requireView();
        TextView slot = waitForText(calendar, "07:00 AM");
        GridView grid = calendar.findViewById(R.id.grid_view);
        grid.performItemClick(slot, 0, 0);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthCheckupSummaryFragment.class) != null);
        waitForText(find(home.getSupportFragmentManager(), HealthCheckupSummaryFragment.class).requireView(), "Executive Health Check");
    }

    @Test
    public void packageDetailThenCompare() throws Exception {
        HomeActivity home = home();
        home.showDiagnosticsFragment(-1, true);
        waitFor(() -> find(home.getSupportFragmentManager(), LabTestListFragment.class) != null);
        home.findViewById(R.id.radio_btn_packages).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), LabTestPackageFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), LabTestPackageFragment.class).requireView();
        waitForText(list, "Basic Health Package");
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.check).performClick();
        rows.getChildAt(1).findViewById(R.id.check).performClick();
        waitForText(list, "Basic Health Package");
        rows.getChildAt(0).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticPackageDetailFragment.class) != null);
        waitForText(find(home.getSupportFragmentManager(), DiagnosticPackageDetailFragment.class).requireView(), "3 Tests");
        home.getSupportFragmentManager().popBackStackImmediate();
        list.findViewById(R.id.compare_btn).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), PackageCompairFragment.class) != null);
        waitForText(find(home.getSupportFragmentManager(), PackageCompairFragment.class).requireView(), "Heart Care Package");
    }

    /** Job 44: an offer's details, the address check, its calendar, confirm: the summary shows the booked order. */
    @Test
    public void healthOfferBookedFromItsDetails() throws Exception {
        HomeActivity home = home();
        ArrayList<HealthOfferData> offers = new ArrayList<>(List.of(GSON.fromJson(
                "{\"id\":201,\"test_id\":201,\"name\":\"Basic Health Package\",\"price\":\"1200\",\"discounted_price\":\"999\"}", HealthOfferData.class)));
        HealthOfferBookedHospital booked = GSON.fromJson("{\"health_offers\":[{\"image\":\"offers/women-health.png\"}]}", HealthOfferBookedHospital.class);
        home.showHealthOffersListFragments(offers, true, "offers/women-health.png", booked, booked.getHealth_offers().get(0), "HEALTH_OFFERS");
        waitForText(home.findViewById(R.id.home_container), "Basic Health Package");
        home.findViewById(R.id.tvViewDetails).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), HeathOffersDetailsFragment.class) != null);
        View details = find(home.getSupportFragmentManager(), HeathOffersDetailsFragment.class).requireView();
        waitForText(details, "Diabetes");
        details.findViewById(R.id.book).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        AutoCompleteTextView state = address.findViewById(R.id.state);
        waitFor(() -> state.getAdapter() != null); // the state list answered, so no late prefill overwrites what is typed
        state.setText("Delhi");
        ((TextView) address.findViewById(R.id.city)).setText("New Delhi");
        ((TextView) address.findViewById(R.id.addressOne)).setText("1 Main Road");
        address.findViewById(R.id.iagreeButton).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), HealthOfferCalendarFragment.class) != null);
        View calendar = find(home.getSupportFragmentManager(), HealthOfferCalendarFragment.class).requireView();
        pickDay(calendar, 1);
        calendar.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), PaymentDescriptionHealthOffer.class) != null);
        View summary = find(home.getSupportFragmentManager(), PaymentDescriptionHealthOffer.class).requireView();
        assertEquals("Basic Health Package", ((TextView) summary.findViewById(R.id.title)).getText().toString());
        assertEquals("INR 999", ((TextView) summary.findViewById(R.id.totalfeeTV)).getText().toString()); // the stored order's amount
    }

    /** Job 46: a check-up's details from the package list, booked two days ahead on its calendar; then My packages (job 47). */
    private View bookedThenMyPackages(HomeActivity home) throws InterruptedException {
        FragmentManager fm = home.getSupportFragmentManager();
        home.showPackageListFragments(prefs.getHospital(), null);
        waitFor(() -> find(fm, AllTest.class) != null);
        View list = find(fm, AllTest.class).requireView();
        waitForText(list, "Executive Health Check");
        ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.view_details).performClick();
        waitFor(() -> find(fm, PackageDetailFragment.class) != null);
        View book = find(fm, PackageDetailFragment.class).requireView().findViewById(R.id.book);
        waitFor(book::hasOnClickListeners);
        book.performClick();
        waitFor(() -> find(fm, PackageCalendarFragment.class) != null);
        View calendar = find(fm, PackageCalendarFragment.class).requireView();
        pickDay(calendar, 2);
        calendar.findViewById(R.id.confirm_btn).performClick();
        long booked = System.currentTimeMillis() + 500; // the screen shows nothing on success
        waitFor(() -> System.currentTimeMillis() > booked);
        FragmentHelper.addFragment(home, R.id.home_container, UpcomingPackageFragment.newInstance("", SessionManager.getInstance().getSession().getPrimaryUser(), "My Packages"), true);
        waitFor(() -> find(fm, UpcomingPackageFragment.class) != null);
        View mine = find(fm, UpcomingPackageFragment.class).requireView();
        waitForText(mine, "Executive Health Check");
        return mine;
    }

    @Test
    public void preventivePackageBookedFromItsDetails() throws Exception {
        View mine = bookedThenMyPackages(home());
        String day = String.valueOf(LocalDate.now().plusDays(2).getDayOfMonth());
        waitFor(() -> text(mine, t -> t.startsWith(day + "\n")) != null);
    }

    @Test
    public void myPackageCancelled() throws Exception {
        HomeActivity home = home();
        RecyclerView rows = bookedThenMyPackages(home).findViewById(R.id.recyclerView);
        int before = rows.getAdapter().getItemCount();
        View cancel = rows.getChildAt(0).findViewById(R.id.cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility()); // offered more than 16 hours ahead
        cancel.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), CancelPackageFragment.class) != null);
        find(home.getSupportFragmentManager(), CancelPackageFragment.class).requireView().findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == before - 1);
    }
}
