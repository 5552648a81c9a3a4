/*
 * Robolectric tests that drive the allergy flow from home. Each opens the allergies tab, taps Add,
 * and builds the type-list activity from the intent home started. It then works on the type list's
 * drug page, which it finds by the page's "drug" argument rather than by position. The first test
 * narrows that page by search text, saves the single match through the add screen, checks it under
 * the drug group of the allergies list, and edits its reaction from the row. The second lays the
 * type list out short, ticks a row and scrolls, so any rows brought into view through recycled
 * views must show no tick.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.editProfile.view.AddAllergyActivity;
import com.welleren.vcpatient.editProfile.view.AllergiesListFragment;
import com.welleren.vcpatient.editProfile.view.AllergyTypeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Drawer "My Allergies", add: a drug allergy found in its type list is saved and listed, then edited from its row. */
@RunWith(RobolectricTestRunner.class)
public class AddAllergyTest extends FormTestBase {

    /** Confirms the allergy screen the list (or the type list) just started with this reaction; back on home. */
    private static void saveAllergy(Activity from, String reaction) throws InterruptedException {
        // The activity is built from the intent that `from` last started, so the caller must have
        // just tapped the row or button that opens it. The first test passes the type list once
        // and home once, matching whichever activity launched the add screen.
        Activity add = Robolectric.buildActivity(AddAllergyActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.reaction)).setText(reaction);
        // Confirm must finish the add screen before comeBack resumes home; resuming earlier would
        // leave the list showing data from before the save.
        add.findViewById(R.id.confirm_btn).performClick();
        waitFor(add::isFinishing);
        comeBack();
    }

    @Test
    public void drugAllergyFoundInItsTypeListIsListedThenEdited() throws Exception {
        HomeActivity home = openHome();
        Fragment allergies = openAllergiesTab(home, 0, AllergiesListFragment.class);
        RecyclerView list = allergies.requireView().findViewById(R.id.recyclerView);
        // Add is tapped only once the list has an adapter, so the later row lookups on this same
        // list see it populated.
        waitFor(() -> list.getAdapter() != null);
        allergies.requireView().findViewById(R.id.add_allergy_btn).performClick();
        // The add button starts the type list through home, so it is built from home's next
        // started intent. The controller is kept so the type list can be paused and resumed later.
        ActivityController<AllergyTypeListActivity> types = Robolectric.buildActivity(AllergyTypeListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // One second of main-looper time lets the type list create its tab pages before their
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first tab lists drug allergies; the search box narrows it.
        Fragment drugs = types.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments() != null && "drug".equals(f.getArguments().getString("extra_info"))).findFirst().get();
        RecyclerView typeList = drugs.requireView().findViewById(R.id.recycler_view);
        // More than one row means the whole list is in before the search runs, so the count of 1
        // checked next comes from the filter.
        waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() > 1);
        callsAnswered(); // every whole-list load (the screen's and its resume's) answered first, so none lands after the search's
        ((TextView) drugs.requireView().findViewById(R.id.editText)).setText("asp");
        waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 1);
        assertEquals("Aspirin", ((TextView) row(typeList, 0).findViewById(R.id.name)).getText().toString());
        // Tapping the match starts the add screen from the type list, which is why saveAllergy
        // gets types.get() here.
        row(typeList, 0).performClick();
        saveAllergy(types.get(), "Wheezing");
        // After the add screen closes, pausing and resuming the type list must make it finish, so
        // the flow ends on home and not on the type list.
        types.pause().resume();
        assertTrue(types.get().isFinishing());

        // Row 0 of the allergies list is a group holding a nested drug list; the condition asks
        // for exactly the one saved entry in it.
        waitFor(() -> ((RecyclerView) row(list, 0).findViewById(R.id.drug_recycler_view)).getAdapter().getItemCount() == 1);
        RecyclerView listed = row(list, 0).findViewById(R.id.drug_recycler_view);
        assertEquals("Aspirin", ((TextView) row(listed, 0).findViewById(R.id.text_view_name)).getText().toString());
        // This edit button lives in a list hosted by home, so saveAllergy builds the add screen
        // from home's next started intent this time.
        row(listed, 0).findViewById(R.id.image_view_edit).performClick();
        saveAllergy(home, "Rash");
        waitFor(() -> {
            RecyclerView edited = row(list, 0).findViewById(R.id.drug_recycler_view);
            // The edit replaces rather than adds: the drug group still holds one entry, whose
            // reaction text must match the padded label exactly.
            return edited.getAdapter().getItemCount() == 1 && "Reaction     :  Rash".equals(((TextView) row(edited, 0).findViewById(R.id.reaction)).getText().toString());
        });
    }

    /** A type ticked, then the long list scrolled on: the rows that come into view show their types unticked. */
    @Test
    public void scrolledTypeRowsShowNoEarlierTick() throws Exception {
        HomeActivity home = openHome();
        Fragment allergies = openAllergiesTab(home, 0, AllergiesListFragment.class);
        waitFor(() -> ((RecyclerView) allergies.requireView().findViewById(R.id.recyclerView)).getAdapter() != null);
        allergies.requireView().findViewById(R.id.add_allergy_btn).performClick();
        AllergyTypeListActivity types = Robolectric.buildActivity(AllergyTypeListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment drugs = types.getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments() != null && "drug".equals(f.getArguments().getString("extra_info"))).findFirst().get();
        RecyclerView typeList = drugs.requireView().findViewById(R.id.recycler_view);
        // Exactly ten rows is the full drug list scrolled below; a partly loaded list is never
        // laid out.
        waitFor(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 10);
        callsAnswered();
        // A height of 200 px is far shorter than the 1600 px that row() uses, so only the first
        // few rows get views and scrolling has to recycle them.
        typeList.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        typeList.layout(0, 0, 800, 200); // a few rows show at a time
        ((CompoundButton) typeList.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        // Twenty scrolls of 40 px move 800 px, four times the visible height, so the rows now on
        // screen are bound to later types.
        for (int i = 0; i < 20; i++) typeList.scrollBy(0, 40);
        // Every child now on screen is checked, so a tick carried over by a reused view fails the
        // test.
        for (int i = 0; i < typeList.getChildCount(); i++) {
            assertFalse(((CompoundButton) typeList.getChildAt(i).findViewById(R.id.checkbox)).isChecked());
        }
    }
}
