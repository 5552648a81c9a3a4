/*
 * Checks both search entry points against the chosen hospital's data. Typed text filters
 * specialities and doctors into two RecyclerViews, and tapping a doctor opens
 * AppointmentDateFragment for that doctor. The drawer test waits for child counts, while the
 * SearchActivity test reads adapter counts straight after typing.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.search.view.SearchHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's Find a Doctor (SearchHomeFragment) and the search screen (SearchActivity) filter the chosen hospital's specialities and doctors; a doctor opens the date screen. */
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
        // Two of the chosen hospital's specialities contain "ology", and Dermatology is in the
        // second row.
        waitFor(() -> specialities.getChildCount() == 2);
        assertEquals("Dermatology", ((TextView) specialities.getChildAt(1).findViewById(R.id.text_view_name)).getText().toString());
        query.setText("Dr.");
        // "Dr." matches no speciality but both of the hospital's doctors, so both lists must
        // settle before the check.
        waitFor(() -> doctors.getChildCount() == 2 && specialities.getChildCount() == 0);
        assertEquals("Dr. Kiran Shah", ((TextView) doctors.getChildAt(0).findViewById(R.id.text_view_name)).getText().toString());
        doctors.getChildAt(0).performClick();
        View date = shown(AppointmentDateFragment.class).requireView();
        assertEquals("Dr. Kiran Shah", ((TextView) date.findViewById(R.id.doctor_name)).getText().toString());
    }

    @Test
    public void typedSearchListsMatchingSpecialitiesAndDoctorsOfTheHospital() throws Exception {
        SearchActivity screen = search("card");
        RecyclerView doctors = screen.findViewById(R.id.doctorSearchRecyclerView);
        RecyclerView specialities = screen.findViewById(R.id.searchSpecialityRecyclerView);
        // "card" matches one speciality and no doctor name.
        assertEquals(0, doctors.getAdapter().getItemCount());
        assertEquals(1, specialities.getAdapter().getItemCount());

        EditText field = ((MaterialSearchView) screen.findViewById(R.id.search_view)).getmSearchSrcTextView();
        // The field is cleared, then filled one character at a time, so each keystroke fires the
        // text watcher as real typing would.
        field.setText("");
        for (char c : "nisha".toCharArray()) field.append(String.valueOf(c));
        // The counts are checked straight after the last character, with no wait.
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals(0, specialities.getAdapter().getItemCount());
        item(doctors, 0).performClick();
        TextView name = shown(screen, AppointmentDateFragment.class).requireView().findViewById(R.id.doctor_name);
        assertEquals("Dr. Nisha Patel", name.getText().toString());
    }
}
