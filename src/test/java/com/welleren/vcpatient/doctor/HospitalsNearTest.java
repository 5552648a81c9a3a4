package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.search.view.SearchMoreLocationFragment;
import com.welleren.vcpatient.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 87: "search more" lists the hospitals near the device that have a matching speciality or doctor. */
@RunWith(RobolectricTestRunner.class)
public class HospitalsNearTest extends BackendTestBase {
    @Test
    public void searchMoreListsMatchingHospitalsNearTheDevice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setHospital(new Gson().fromJson(
                "{\"id\":1,\"enterpriseId\":1,\"description\":\"Lakeside General Hospital\",\"interprise_name\":\"L\"}", Hospital.class));
        // The device's last fix, which the screen keeps for later searches (Play services' fused provider gives no fix under Robolectric).
        SearchMoreLocationFragment.lat = "12.9700";
        SearchMoreLocationFragment.lng = "77.5900";
        Intent search = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class).putExtra("search", "card");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        screen.getSearchMore();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExpandableListView list = screen.getSupportFragmentManager().findFragmentById(R.id.search_container).requireView().findViewById(R.id.list_view);
        waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        String group = ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.text_view_title)).getText().toString();
        assertTrue(group, group.matches("Lakeside General Hospital-0\\.\\d Kms away[\\s\\S]*"));
    }
}
