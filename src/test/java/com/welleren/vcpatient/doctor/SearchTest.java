package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.utils.DataHolder;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import android.app.Activity;

/** Job 86: a search filters the cached specialities and their doctors for the stored hospital. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void queryListsMatchingDoctorAndSpecialityOfStoredHospital() {
        Gson gson = new Gson();
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setHospital(gson.fromJson(
                "{\"id\":1,\"enterpriseId\":1,\"description\":\"Lakeside\",\"interprise_name\":\"L\"}", Hospital.class));
        DataHolder.setData(gson.fromJson("[{\"facilityId\":1,\"specialityId\":10,\"specialityName\":\"Cardiology\",\"doctors_in_speciality\":"
                + "[{\"facilityId\":1,\"specialityId\":10,\"doctorId\":201,\"doctorName\":\"Dr. Card Shah\"}]},"
                + "{\"facilityId\":2,\"specialityId\":10,\"specialityName\":\"Cardiology\",\"doctors_in_speciality\":"
                + "[{\"facilityId\":2,\"specialityId\":10,\"doctorId\":301,\"doctorName\":\"Dr. Card Rao\"}]}]",
                new TypeToken<ArrayList<SpecialityModel>>() {}.getType()));
        Intent search = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class).putExtra("search", "card");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.doctorSearchRecyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.searchSpecialityRecyclerView)).getAdapter().getItemCount());
    }
}
