package com.welleren.vcpatient.diagnostics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.book_test.view.LabTestListFragment;
import com.welleren.vcpatient.book_test.view.LabTestPackageFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.diagnostics.model.KeyValue;
import com.welleren.vcpatient.diagnostics.view.calendar.DiagnosticPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailFragment;
import com.welleren.vcpatient.diagnostics.view.payment.PaymentDescriptionFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupCalendarFragment;
import com.welleren.vcpatient.payment.view.PaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Predicate;

/** Home after a PIN login, its drawer rows, and the steps the diagnostics and package screens share. */
public abstract class DiagnosticsTestBase extends BackendTestBase {
    protected ActivityController<HomeActivity> screen;
    protected HomeActivity home;

    @Before
    public void openHome() throws Exception {
        chooseHospital();
        logInWithSeedPin();
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = screen.get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
    }

    /** Home's screens observe the session, which outlives the test: home closes. */
    @After
    public void closeHome() {
        screen.pause().stop().destroy();
    }

    /** The screen of the type once it shows (the latest one opened), in the activity or any child manager. */
    protected <T extends Fragment> View shown(Class<T> type) throws InterruptedException {
        waitFor(() -> find(home.getSupportFragmentManager(), type) != null);
        return find(home.getSupportFragmentManager(), type).requireView();
    }

    protected boolean showing(Class<? extends Fragment> type) {
        return find(home.getSupportFragmentManager(), type) != null;
    }

    /** The first visible text view under root whose text matches. */
    protected static TextView text(View root, Predicate<String> match) {
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), match);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The text under root once it shows, the lists under root scrolled through as a user would. */
    protected static TextView waitForText(View root, String text) throws InterruptedException {
        waitFor(() -> {
            layOutLists(root);
            return text(root, text::equals) != null;
        });
        return text(root, text::equals);
    }

    private static void layOutLists(View root) {
        if (root instanceof RecyclerView) row((RecyclerView) root, 0);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layOutLists(((ViewGroup) root).getChildAt(i));
    }

    /** The list laid out, and its row at the position (null while there is none). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    protected static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the day so many days ahead in the screen's month grid, paging on a month first if need be. */
    protected static void pickDay(View screen, int daysAhead) throws InterruptedException {
        LocalDate day = LocalDate.now().plusDays(daysAhead);
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) screen.findViewById(R.id.right).performClick();
        String d = String.format("%02d", day.getDayOfMonth());
        waitFor(() -> text(screen.findViewById(R.id.calender_month), d::equals) != null);
        text(screen.findViewById(R.id.calender_month), d::equals).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the day's earlier slots cleared
    }

    /** The calendar's slot at the position, once the picked day's slots have come. */
    protected static void pickSlot(View screen, int position) throws InterruptedException {
        GridView grid = screen.findViewById(R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > position);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The address check as a user fills it: PIN code, state and city picked from their lists, first line, then confirm. */
    protected static void confirmAddress(String pin, String state, String city) throws InterruptedException {
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.pin_code_edit)).setText(pin);
        pick(address.findViewById(R.id.state), state);
        pick(address.findViewById(R.id.city), city);
        ((TextView) address.findViewById(R.id.addressOne)).setText("1 Main Road");
        address.findViewById(R.id.confirm_button).performClick();
    }

    /** Taps the field, then its dropdown's row of that text. */
    protected static void pick(AutoCompleteTextView field, String item) throws InterruptedException {
        field.performClick();
        waitFor(() -> indexOf(field, item) >= 0);
        ListView rows = new ListView(field.getContext());
        rows.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(rows, null, indexOf(field, item), 0);
    }

    private static int indexOf(AutoCompleteTextView field, String item) {
        for (int i = 0; field.getAdapter() != null && i < field.getAdapter().getCount(); i++)
            if (item.equals(((KeyValue) field.getAdapter().getItem(i)).getValue())) return i;
        return -1;
    }

    /** Drawer "Lab Tests at Home", its address check passed: the partner lab's tests. */
    protected View labTests() throws InterruptedException {
        tapDrawerRow(home, "diagnostics");
        confirmAddress("110001", "Delhi", "New Delhi");
        View tests = shown(LabTestListFragment.class);
        waitForText(tests, "Complete Blood Count");
        return tests;
    }

    /** The Packages tab and the first package's detail. */
    protected View packageDetail() throws InterruptedException {
        labTests();
        home.findViewById(R.id.radio_btn_packages).performClick();
        View packages = shown(LabTestPackageFragment.class);
        waitForText(packages, "Basic Health Package");
        row(packages.findViewById(R.id.recyclerView), 0).performClick();
        View detail = shown(DiagnosticPackageDetailFragment.class);
        waitForText(detail, "3 Tests");
        return detail;
    }

    /** Drawer "Health check-ups", Book on the Executive Health Check, tomorrow picked on its calendar. */
    protected View checkUpCalendarTomorrow() throws InterruptedException {
        tapDrawerRow(home, "health_checkups");
        View list = shown(HealthCheckUpListFragment.class);
        waitForText(list, "Executive Health Check");
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.btnBook).performClick();
        View calendar = shown(HealthCheckupCalendarFragment.class);
        pickDay(calendar, 1);
        return calendar;
    }

    /** The first package's detail, Book, tomorrow on its calendar, confirm: the order's summary. */
    protected View orderPackage() throws InterruptedException {
        View detail = packageDetail();
        detail.findViewById(R.id.book_btn).performClick();
        View calendar = shown(DiagnosticPackageCalendarFragment.class);
        pickDay(calendar, 1);
        calendar.findViewById(R.id.confirm_btn).performClick();
        return shown(PaymentDescriptionFragment.class);
    }

    /** The payment screen's gateway page: its heading, once the user has tapped its link of that label. */
    protected String payOnGateway(String label) throws Exception {
        WebView web = shown(PaymentFragment.class).findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        String heading = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*<h1>(.*)</h1>.*", "$1");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(page, label));
        shadowOf(Looper.getMainLooper()).idle();
        return heading;
    }
}
