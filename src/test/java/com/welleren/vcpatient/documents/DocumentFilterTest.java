/*
 * Drives the document filter. openFilter goes through My Documents' filter button, waits for the
 * configuration's document types, then builds DocumentFilterActivity from the intent that was
 * started and lays out its list. Ticking a type returns result 190 with a FilterRequestModel,
 * while applying with nothing ticked keeps the screen open with a toast.
 */
package com.welleren.vcpatient.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel;
import com.welleren.vcpatient.documents.view.activity.DocumentFilterActivity;
import com.welleren.vcpatient.documents.view.fragment.DocumentListFragment;
import com.welleren.vcpatient.reports.RecordsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My Documents' filter screen lists the document types home loaded and sends back the ticked ones. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFilterTest extends RecordsTestBase {

    /** My Documents' filter button, with the document types home loaded. */
    private static Activity openFilter() throws Exception {
        tapDrawerRow(home, "patients_documents");
        shown(DocumentListFragment.class).requireView().findViewById(R.id.filter).performClick();
        // The types live in the application's configuration, so the filter screen is built only
        // once they are present.
        waitFor(() -> SelviLinApplication.getInstance().getConfiguration().getDocument_types() != null);
        // The intent captured as started is used to build the filter activity here.
        Activity filter = Robolectric.buildActivity(DocumentFilterActivity.class, started(DocumentFilterActivity.class.getName())).setup().get();
        RecyclerView rv = filter.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 creates the view holders, so
        // findViewHolderForAdapterPosition can return rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return filter;
    }

    @Test
    public void tickedTypeIsSentBackAsTheFilter() throws Exception {
        Activity filter = openFilter();
        // Position 2 is Imaging, whose category id is 3.
        CheckBox imaging = ((RecyclerView) filter.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox);
        assertEquals("Imaging", imaging.getText().toString());
        imaging.performClick();
        filter.findViewById(R.id.apply_filter_btn).performClick();
        // 190 is the result code the filter screen finishes with once a type is applied.
        assertEquals(190, shadowOf(filter).getResultCode());
        // The model comes back under the is_from_edit extra and holds the ids of the ticked types.
        FilterRequestModel model = shadowOf(filter).getResultIntent().getParcelableExtra("is_from_edit");
        assertEquals(List.of("3"), model.category_id);
    }

    @Test
    public void applyWithNothingTickedStays() throws Exception {
        Activity filter = openFilter();
        filter.findViewById(R.id.apply_filter_btn).performClick();
        // With nothing ticked, the activity does not finish.
        assertFalse(filter.isFinishing());
        assertEquals("Select Filter Category", ShadowToast.getTextOfLatestToast());
    }
}
