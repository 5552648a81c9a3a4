/*
 * Checks that HospitalSelectionDialogFragment reports a tapped row through
 * HospitalSelectionListener. A plain activity hosts a listener fragment, the dialog is created for
 * that fragment and shown, and one row is bound by hand and clicked.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.listener.HospitalSelectionListener;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.HospitalSelectionDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hospital dialog lists the stand-in's hospitals and hands the tapped one to its screen. */
@RunWith(RobolectricTestRunner.class)
public class HospitalChoiceTest extends BackendTestBase {
    /**
     * Listener fragment that keeps the last hospital handed to onHospitalSelected and ignores map
     * taps.
     */
    public static class Screen extends Fragment implements HospitalSelectionListener {
        Hospital chosen;
        @Override public void onHospitalSelected(Hospital hospital) { chosen = hospital; }
        @Override public void onMapSelected(Hospital hospital) { }
    }

    @Test
    public void tappedHospitalGoesToTheScreen() throws Exception {
        FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        Screen screen = new Screen();
        // commitNow adds the fragment at once, so it is attached before the dialog takes it as its
        // listener.
        fm.beginTransaction().add(screen, "screen").commitNow();
        HospitalSelectionDialogFragment dialog = HospitalSelectionDialogFragment.getInstance(screen, 1);
        dialog.show(fm, "hospitals");
        // Runs the show transaction now so the dialog's view exists for requireView.
        fm.executePendingTransactions();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_hospital_list);
        waitFor(() -> list.getAdapter() != null);
        // Row 0 is created and bound directly through the adapter, so the click does not depend on
        // the list having been laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("Lakeside General Hospital", screen.chosen.getDescription());
    }
}
