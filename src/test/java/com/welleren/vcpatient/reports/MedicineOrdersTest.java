package com.welleren.vcpatient.reports;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.myBookings.MedicineOrderFragment;
import com.welleren.vcpatient.prescriptions.view.HomecarePrescriptionFragment;

import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.download.model.Result;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.viewModel.OrderMedicineViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Jobs 53, 54, 55: home-care prescriptions and medicine orders, each with its order tracking. */
@RunWith(RobolectricTestRunner.class)
public class MedicineOrdersTest extends BackendTestBase {

    @Before
    public void logIn() {
        SessionManager.getInstance().create(new Session("tok", new Gson().fromJson(
                "{\"id\":101,\"registrationId\":5001,\"mobileNo\":\"9876543210\"}", Account.class)));
    }

    /** Opens the fragment, waits for its first page and returns the laid-out row at position. */
    private static View row(Fragment f, int position) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String tracked(View row, int button, int panel) throws Exception {
        row.findViewById(button).performClick();
        LinearLayout lyt = row.findViewById(panel);
        waitFor(() -> lyt.getVisibility() == View.VISIBLE);
        return ((TextView) lyt.getChildAt(0).findViewById(R.id.titleTV)).getText().toString();
    }

    @Test
    public void job53HomeCarePrescriptionTracksItsOrder() throws Exception {
        View row = row(HomecarePrescriptionFragment.newInstance("", true), 0);
        assertEquals("Asha Rao", ((TextView) row.findViewById(R.id.patient_name)).getText().toString());
        assertEquals("out for delivery", tracked(row, R.id.trackorderbutton, R.id.dynamicView));
    }

    @Test
    public void job53PrescriptionWithoutOrderShowsNoTracking() throws Exception {
        Fragment f = HomecarePrescriptionFragment.newInstance("", true);
        View row = row(f, 1);
        row.findViewById(R.id.trackorderbutton).performClick();
        View bar = f.requireView().findViewById(R.id.progress_bar);
        waitFor(() -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, row.findViewById(R.id.dynamicView).getVisibility());
    }

    @Test
    public void job53HomeDeliveryOutsideIndiaIsRefused() throws Exception {
        SessionManager.getInstance().create(new Session("tok", new Gson().fromJson(
                "{\"id\":101,\"registrationId\":5001,\"present_country\":\"Kenya\"}", Account.class)));
        row(HomecarePrescriptionFragment.newInstance("", true), 0).findViewById(R.id.homedeliverybutton).performClick();
        assertEquals("This facility is available only for Indian addresses", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job55MedicineOrderListTracksTheOrder() throws Exception {
        User me = new Gson().fromJson("{\"id\":101}", User.class);
        View row = row(MedicineOrderFragment.newInstance("", me, "Orders"), 0);
        assertEquals(" MO-1", ((TextView) row.findViewById(R.id.tvOrderNO)).getText().toString());
        assertEquals("City Pharmacy", ((TextView) row.findViewById(R.id.tv_medicine_vendar_name)).getText().toString());
        assertEquals("out for delivery", tracked(row, R.id.btn_track_order, R.id.dynamicView));
    }

    @Test
    public void job54OrderWithoutSavedAddressIsListedAndTracked() throws Exception {
        User me = new Gson().fromJson("{\"id\":102,\"registrationId\":5002}", User.class);
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rx.jpg");
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        OrderMedicineViewModel vm = new OrderMedicineViewModel();
        vm.uploadPrescription(List.of(new PatientDocument(0, scan.getPath())), me,
                new Gson().fromJson("{\"id\":1}", Hospital.class), RuntimeEnvironment.getApplication(), 0);
        waitFor(() -> vm.getUploadPrescriptionResponse().getValue().getStatus() != Result.Status.LOADING);
        View row = row(MedicineOrderFragment.newInstance("", me, "Orders"), 0);
        assertEquals("order placed", tracked(row, R.id.btn_track_order, R.id.dynamicView));
    }
}
