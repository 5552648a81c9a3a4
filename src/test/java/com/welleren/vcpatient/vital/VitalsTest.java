package com.welleren.vcpatient.vital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.vital.model.PreviousRecordDetail;
import com.welleren.vcpatient.vital.model.VitalPrefrencePostModel;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.view.VitalTrendLineGraphFragment;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 74, 79, 80, 81, 82: record a vital, save preferences, the history, trend graphs, key findings. */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest extends BackendTestBase {
    private final AddVitalViewModel vm = new AddVitalViewModel();

    @Before
    public void login() {
        SessionManager.getInstance().create(new Session("tok", new Gson().fromJson(
                "{\"id\":101,\"registrationId\":5001,\"registrationNo\":\"UH1001\",\"facilityId\":1}", Account.class)));
    }

    private PreviousRecordDetail history() throws InterruptedException {
        vm.getPreviousRecordsVitals("101", false, 1);
        waitFor(() -> vm.getPreviousOPDMRVitalMLD().getValue() != null);
        return vm.getPreviousOPDMRVitalMLD().getValue();
    }

    @Test
    public void recordedVitalIsStoredAndListed() throws Exception {
        AtomicReference<Object> saved = new AtomicReference<>();
        vm.uploadVitals("", "", "", "", "88", "101", "", "", "", "false", "", "", "", "", "",
                "2026-12-15 09:00:00", new ArrayList<>(), new AddVitalViewModel.VitalSaveListener() {
                    @Override public void onVitalSaved(com.welleren.vcpatient.account.model.Response r) { saved.set(r); }
                    @Override public void onVitalSaveFailed(String e) { saved.set(e); }
                });
        waitFor(() -> saved.get() != null);
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "88".equals(v.getV009())));
    }

    @Test
    public void historyShowsTheStoredReadings() throws Exception {
        assertTrue(history().getVisitVitals().values().stream().anyMatch(v -> "112".equals(v.getV010())));
    }

    @Test
    public void preferenceIsSavedAndAnswered() throws Exception {
        AtomicReference<VitalPrefrenceResponse> answer = new AtomicReference<>();
        vm.saveVitalPreference(new Gson().fromJson("{\"vitals\":[{\"name\":\"Pulse\",\"status\":\"false\"}]}",
                VitalPrefrencePostModel.class), new AddVitalViewModel.VitalPreferenceListener() {
                    @Override public void onVitalPreferenceSaved(VitalPrefrenceResponse r, boolean ok) { answer.set(r); }
                    @Override public void onVitalPreferenceSaveFailed(String e) { throw new AssertionError(e); }
                });
        waitFor(() -> answer.get() != null);
        assertEquals(1, answer.get().getData().size());
        assertEquals("false", answer.get().getData().get(0).getStatus());
    }

    @Test
    public void keyFindingsAreListed() throws Exception {
        vm.getVitalsKeyFindings(101);
        waitFor(() -> vm.getVitalsKeyFindingsData().getValue() != null);
        assertEquals("Symptoms", vm.getVitalsKeyFindingsData().getValue().get(0).getName());
        assertEquals(2, vm.getVitalsKeyFindingsData().getValue().get(0).getVitalSign().size());
    }

    @Test
    public void trendGraphsDrawTheReadings() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, VitalTrendLineGraphFragment.newInstance(false)).commitNow();
        RecyclerView graphs = host.findViewById(R.id.GraphRecyclerView);
        waitFor(() -> graphs.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, host.findViewById(R.id.tvNoChartData).getVisibility());
    }
}
