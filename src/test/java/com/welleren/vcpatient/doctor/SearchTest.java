package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.search.view.SearchHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 86: the drawer's Find a Doctor filters the cached doctors and specialities of the chosen hospital. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppointmentTestBase {
    @Test
    public void findADoctorListsTheChosenHospitalsMatchesAndOpensTheDoctorsDates() throws Exception {
        openHome();
        tapDrawerRow(home, "search");
        View search = shown(SearchHomeFragment.class).requireView();
        TextView query = search.findViewById(R.id.search_text_view);
        RecyclerView doctors = search.findViewById(R.id.doctorSearchRecyclerView), specialities = search.findViewById(R.id.searchSpecialityRecyclerView);
        // Paediatrics and its Dr. Arun Menon belong to Hillview Clinic, not the chosen hospital.
        query.setText("ology");
        waitFor(() -> specialities.getChildCount() == 2);
        assertEquals("Dermatology", ((TextView) specialities.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());
        query.setText("Dr.");
        waitFor(() -> doctors.getChildCount() == 2 && specialities.getChildCount() == 0);
        assertEquals("Dr. Kiran Shah", ((TextView) doctors.getChildAt(0).findViewById(R.id.text_view_name)).getText().toString());
        doctors.getChildAt(0).performClick();
        View date = shown(AppointmentDateFragment.class).requireView();
        assertEquals("Dr. Kiran Shah", ((TextView) date.findViewById(R.id.doctor_name)).getText().toString());
    }
}
