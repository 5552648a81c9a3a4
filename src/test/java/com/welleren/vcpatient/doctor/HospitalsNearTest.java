/*
 * Exercises the search screen's submit path. searched opens SearchActivity, fires the IME search
 * action on its text field and waits for SearchListFragment's grouped results. One test follows
 * show more into SearchMoreLocationFragment with location granted and static coordinates set; the
 * other opens a doctor from the Doctors group. group reads a header's title by asking the adapter
 * for the view directly.
 */
package com.welleren.vcpatient.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.view.DoctorProfileFragment;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.search.view.SearchListFragment;
import com.welleren.vcpatient.search.view.SearchMoreLocationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search key asks the hospital's search, whose "show more" lists the hospitals near the
 * device with a match; a doctor found there opens the doctor profile.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalsNearTest extends AppointmentTestBase {

    /**
     * Set by searched so the tests can look up fragments shown in this activity.
     */
    private SearchActivity screen;

    /** The search screen with the query sent by its own search key: the hospital's results. */
    private View searched(String query) throws Exception {
        screen = search(query);
        ((MaterialSearchView) screen.findViewById(R.id.search_view)).getmSearchSrcTextView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Submitting swaps in SearchListFragment. Its adapter is set only once the results arrive,
        // so the wait covers the response.
        View results = shown(screen, SearchListFragment.class).requireView();
        waitFor(() -> ((ExpandableListView) results.findViewById(R.id.list_view)).getExpandableListAdapter() != null);
        return results;
    }

    private static String group(ExpandableListView list, int position) {
        // A null convertView makes the adapter inflate a fresh header, so no layout pass is
        // needed.
        return ((TextView) list.getExpandableListAdapter().getGroupView(position, false, null, list).findViewById(R.id.text_view_title)).getText().toString();
    }

    @Test
    public void showMoreListsMatchingHospitalsNearTheDevice() throws Exception {
        // Fine location is granted before the location screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The device's last fix, which the screen keeps for later searches (Play services' fused provider gives no fix under Robolectric).
        SearchMoreLocationFragment.lat = "12.9700";
        // lat and lng are static fields, so these values stay set for later code in the same run
        // unless reset.
        SearchMoreLocationFragment.lng = "77.5900";
        View results = searched("card");
        // The query matches a speciality, so Specialities is the first group.
        assertEquals("Specialities", group(results.findViewById(R.id.list_view), 0));
        results.findViewById(R.id.showmore).performClick();
        ExpandableListView near = shown(screen, SearchMoreLocationFragment.class).requireView().findViewById(R.id.list_view);
        waitFor(() -> near.getExpandableListAdapter() != null);
        // Exactly one nearby hospital matches.
        assertEquals(1, near.getExpandableListAdapter().getGroupCount());
        // The pattern allows any single digit after "0.", so a distance such as 0.4 Kms passes,
        // and any text may follow it. The group text doubles as the failure message.
        assertTrue(group(near, 0), group(near, 0).matches("Lakeside General Hospital-0\\.\\d Kms away[\\s\\S]*"));
    }

    @Test
    public void doctorFoundOpensTheDoctorProfile() throws Exception {
        ExpandableListView results = searched("shah").findViewById(R.id.list_view);
        assertEquals("Doctors", group(results, 0));
        results.expandGroup(0);
        // Clicks the first child of the expanded group. The id and position arguments are simply
        // passed on to the listener.
        results.performItemClick(results.getExpandableListAdapter().getChildView(0, 0, true, null, results), 1, 0);
        TextView text = shown(screen, DoctorProfileFragment.class).requireView().findViewById(R.id.tv_text);
        // This doctor has no profile text, so the fragment shows the no-profile message.
        assertEquals(screen.getString(R.string.no_doctor_profile), text.getText().toString());
    }
}
