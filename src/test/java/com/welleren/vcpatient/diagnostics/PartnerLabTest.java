package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.view.DiagnosticBookingViewDetailFragment;
import com.welleren.vcpatient.diagnostics.view.payment.PaymentDescriptionFragment;
import com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel;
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

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/** Jobs 38, 39, 41-43, 45: partner-lab tests, cart, slot, order, bookings, and the check-up catalogue, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class PartnerLabTest extends BackendTestBase {
    private static final Gson GSON = new Gson();
    private PreferenceManager prefs;
    /** Last arguments each listener method was called with, by method name. */
    private final Map<String, Object[]> heard = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            heard.put(m.getName(), a == null ? new Object[0] : a);
            return null;
        });
    }

    @Before
    public void logIn() throws Exception {
        prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\"}", Hospital.class));
        prefs.setPinCode("110001");
        OTPViewModel vm = new OTPViewModel("9123456780");
        vm.digit1 = "2"; vm.digit2 = "4"; vm.digit3 = "6"; vm.digit4 = "8";
        vm.verifyPINOTP(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { SessionManager.getInstance().create(new Session(token, user)); }
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) { }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { }
            @Override public void onError(String message, Integer statusCode) { }
        });
        waitFor(() -> SessionManager.getInstance().isLoggedIn());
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

    /** Job 41's slot and order, as the calendar screen's view model makes them for a package. */
    private CreateOrderResponse order(String date) throws InterruptedException {
        User user = SessionManager.getInstance().getSession().getPrimaryUser();
        PackageCalendarTestViewModel vm = new PackageCalendarTestViewModel(prefs.getHospital(), "201", RuntimeEnvironment.getApplication());
        vm.downloadTimeSlotsforLalPathTests("11", date, "110001", null, 201, "999");
        waitFor(() -> vm.getSlotsResponse().getValue() != null);
        assertEquals("07:00 AM", vm.slotList.get(0).getSlot());
        PackagesItem pkg = GSON.fromJson("{\"id\":201,\"name\":\"Basic Health Package\",\"rates\":{\"price_type\":\"B2C\",\"pay_amt\":\"999\"}}", PackagesItem.class);
        vm.getPackageOrderDetails(listener(PackageCalendarTestViewModel.TestCartDateListener.class), (int) (long) user.getId(), "07:00 AM", "Fort", "07:00 AM",
                "1 Main Road", "1099", 400001, "", "Maharashtra", date, "Mumbai", date, "", 1, pkg, user, vm.slotList.get(0).getStm_id(), "100", "21");
        waitFor(() -> heard.containsKey("onLalpathTestDateConfirm") || heard.containsKey("onLalpathResponseError"));
        return (CreateOrderResponse) heard.get("onLalpathTestDateConfirm")[0];
    }

    @Test
    public void slotOrderThenPayLaterOnTheSummary() throws Exception {
        String date = LocalDate.now().plusDays(1).toString();
        CreateOrderResponse placed = order(date);
        HomeActivity home = home();
        home.onShowPaymentSummary(placed, "Basic Health Package", date, "", SessionManager.getInstance().getSession().getPrimaryUser(), false,
                placed.getOrderId(), 1, (JsonObject) heard.get("onLalpathTestDateConfirm")[2], true, false, "0");
        waitFor(() -> find(home.getSupportFragmentManager(), PaymentDescriptionFragment.class) != null);
        find(home.getSupportFragmentManager(), PaymentDescriptionFragment.class).requireView().findViewById(R.id.pay_laterbtn).performClick();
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
        CreateOrderResponse placed = order(LocalDate.now().plusDays(2).toString());
        HomeActivity home = home();
        FragmentHelper.addFragment(home, R.id.home_container, UpcomgDiagnosisFragment.newInstance("", SessionManager.getInstance().getSession().getPrimaryUser(), "My Bookings"), true);
        waitFor(() -> find(home.getSupportFragmentManager(), UpcomgDiagnosisFragment.class) != null);
        View list = find(home.getSupportFragmentManager(), UpcomgDiagnosisFragment.class).requireView();
        waitForText(list, "Basic Health Package");
        list.findViewById(R.id.viewdetails).performClick();
        waitFor(() -> find(home.getSupportFragmentManager(), DiagnosticBookingViewDetailFragment.class) != null);
        waitForText(find(home.getSupportFragmentManager(), DiagnosticBookingViewDetailFragment.class).requireView(), "DG" + placed.getId());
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
}
