package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.search.view.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 86: a search typed on the search screen filters the stored hospital's specialities and doctors; a doctor opens the date screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppointmentTestBase {
    @Test
    public void typedSearchListsMatchingSpecialitiesAndDoctorsOfTheHospital() throws Exception {
        SearchActivity screen = search("card");
        RecyclerView doctors = screen.findViewById(R.id.doctorSearchRecyclerView);
        RecyclerView specialities = screen.findViewById(R.id.searchSpecialityRecyclerView);
        assertEquals(0, doctors.getAdapter().getItemCount());
        assertEquals(1, specialities.getAdapter().getItemCount());

        EditText field = ((MaterialSearchView) screen.findViewById(R.id.search_view)).getmSearchSrcTextView();
        field.setText("");
        for (char c : "nisha".toCharArray()) field.append(String.valueOf(c));
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals(0, specialities.getAdapter().getItemCount());
        item(doctors, 0).performClick();
        TextView name = shown(screen, AppointmentDateFragment.class).requireView().findViewById(R.id.doctor_name);
        assertEquals("Dr. Nisha Patel", name.getText().toString());
    }
}
