package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 51, 52, 57-60: drawer sections show the logged-in patient's records; job 54: the address and upload screens' rules. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest extends BackendTestBase {

    @Before
    public void logInWithPin() throws Exception {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1}", Hospital.class));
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

    /** Opens a drawer section as the menu does and returns the first row its list shows. */
    private static View firstRow(String type, int list) throws Exception {
        return firstRow(type, null, list);
    }

    /** As above, in the pager page with the given tag when there is one. */
    private static View firstRow(String type, String page, int list) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.onMenuItemClick(new Gson().fromJson("{\"type\":\"" + type + "\",\"name\":\"" + type + "\"}", Section.class), 0);
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
            f = page == null ? f : home.getSupportFragmentManager().findFragmentByTag(page);
            rv[0] = f == null || f.getView() == null ? null : f.getView().findViewById(list);
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
        });
        rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv[0].layout(0, 0, 1080, 1920);
        return rv[0].findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void job51ReportsShowThePatientsReport() throws Exception {
        assertEquals("Lipid Profile", text(firstRow("my_reports", R.id.sakra_report_rv), R.id.report_name_tv));
    }

    @Test
    public void job52PrescriptionsShowThePatientsPrescription() throws Exception {
        assertEquals("Cardiology", text(firstRow("patients_prescriptions", R.id.recycler_view), R.id.patientName));
    }

    @Test
    public void job57BillsShowThePatientsBill() throws Exception {
        assertTrue(text(firstRow("bills", R.id.bills_recycler_view), R.id.tv_bill_amount).contains("700"));
    }

    @Test
    public void job58DischargeSummariesShowTheDoctor() throws Exception {
        assertEquals("Dr. Karan Shah", text(firstRow("discharge_summary", R.id.rv_my_discharge_summary_list), R.id.tv_name));
    }

    @Test
    public void job60UploadedRecordsShowTheRecord() throws Exception {
        assertEquals("ECG printout", text(firstRow("patients_documents", R.id.recycler_view), R.id.tv_document_name));
    }

    @Test
    public void job59HospitalRecordsShowTheBookingsNote() throws Exception {
        assertEquals("Repeat ECG in a month", text(firstRow("patients_documents", "f1", R.id.recycler_view), R.id.patient_note));
    }

    @Test
    public void job54FiveDigitPinIsRefusedBeforeSaving() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showAddressDialog(NavigateTo.UPLOAD_PRESCRIPTION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View dialog = home.getSupportFragmentManager().findFragmentByTag("HomeActivity").requireView();
        ((TextView) dialog.findViewById(R.id.pin_code)).setText("56001");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(home.getString(R.string.pincode_6), ((TextInputLayout) dialog.findViewById(R.id.pinCodely)).getError().toString());
    }

    @Test
    public void job54ConfirmWithoutFilesSendsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getUploadPrescriptionsFragment(null, NavigateTo.UPLOAD_PRESCRIPTION, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.btnConfirm).performClick();
        assertEquals(home.getString(R.string.max1_documents_allow), ShadowToast.getTextOfLatestToast());
    }
}
