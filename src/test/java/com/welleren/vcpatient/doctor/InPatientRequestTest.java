/*
 * Covers the in-patient services on home. The request kinds load into rv_ipd_services, tapping a
 * kind opens IpdServicesHistoryDialog, and a submitted comment must appear in that kind's history
 * when the dialog is reopened. The second test saves state, destroys home and rebuilds it from the
 * bundle while the dialog is open.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.ipd_services.model.views.IpdServicesHistoryDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An admitted patient's home lists the in-patient request kinds; a request is saved and then listed under its kind. */
@RunWith(RobolectricTestRunner.class)
public class InPatientRequestTest extends AppointmentTestBase {

    /**
     * Clicks a kind's row and returns the dialog it shows, whose data-binding fields the caller
     * reads.
     */
    private IpdServicesHistoryDialog open(RecyclerView kinds, int position) throws InterruptedException {
        item(kinds, position).performClick();
        return shown(IpdServicesHistoryDialog.class);
    }

    @Test
    public void admittedPatientSendsARequestAndSeesItListed() throws Exception {
        openHome();
        RecyclerView kinds = home.findViewById(R.id.rv_ipd_services);
        // Waits for all three kinds before clicking, because item fetches a row by position.
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3);
        IpdServicesHistoryDialog diet = open(kinds, 1);
        assertEquals("Diet", diet.binding.serviceType.getText().toString());
        // The dialog's header shows the patient's room and UHID alongside the kind.
        assertEquals("W3-02", diet.binding.roomNo.getText().toString());
        assertEquals("UH1003", diet.binding.textUhid.getText().toString());
        diet.binding.editTextComment.setText("Less salt please");
        diet.binding.btnSubmit.performClick();
        waitFor(() -> "Request saved".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper two seconds runs the delayed close, so the next open starts a
        // fresh dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the dialog closes a second after saving

        // Reopening the same kind loads its history, which must now hold the saved comment.
        RecyclerView history = open(kinds, 1).binding.ipdServicesRecycler;
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        assertEquals("Less salt please", ((TextView) item(history, 0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void rotationOnAndroid8WhileTheRequestDialogShowsComesBackHome() throws Exception {
        openHome();
        RecyclerView kinds = home.findViewById(R.id.rv_ipd_services);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 3);
        open(kinds, 1);
        // Before Android 9 the state is saved before onStop (which closes home's dialogs), so the dialog is restored.
        Bundle state = new Bundle();
        // The lifecycle is driven by hand as pause, save into the bundle, stop, then destroy.
        // Saving before stop is what puts the open dialog into the bundle.
        homeScreen.pause().saveInstanceState(state).stop().destroy();
        // setup(state) replays creation with the saved bundle, as a recreated activity would.
        home = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        // The test passes once the rebuilt home lists the three kinds again. A failure while
        // restoring the dialog would end the test before this point.
        waitFor(() -> {
            RecyclerView again = home.findViewById(R.id.rv_ipd_services);
            return again != null && again.getAdapter() != null && again.getAdapter().getItemCount() == 3;
        });
    }
}
