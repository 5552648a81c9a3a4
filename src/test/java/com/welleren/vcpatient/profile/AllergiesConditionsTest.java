/*
 * Robolectric tests of the allergies and existing-conditions tabs on home, plus one direct call on
 * the conditions view model. The UI tests open a tab through openAllergiesTab and act on rows laid
 * out by row(). For conditions, they build the add/edit activity from the intent home last
 * started, then return with comeBack so the tab shows the saved change. conditionScreen,
 * addCondition and confirm split that round trip: addCondition taps Add and picks a condition, and
 * confirm fills the years, submits and comes back. Ticking a tab's none-known box and then opening
 * the tab again checks that the tick is kept.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.view.AddConditionActivity;
import com.welleren.vcpatient.editProfile.view.AllergiesListFragment;
import com.welleren.vcpatient.editProfile.view.ExistingConditionsFragment;
import com.welleren.vcpatient.vital.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Drawer "My Allergies": allergies listed, deleted, none known; conditions added, edited, deleted, none known. */
@RunWith(RobolectricTestRunner.class)
public class AllergiesConditionsTest extends FormTestBase {

    @Test
    public void allergyDeletedThenNoneKnown() throws Exception {
        HomeActivity home = openHome();
        Fragment allergies = openAllergiesTab(home, 0, AllergiesListFragment.class);
        RecyclerView list = allergies.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // Row 0 of the allergies list holds a nested food list, whose first entry is the seeded
        // food allergy.
        RecyclerView food = row(list, 0).findViewById(R.id.food_recycler_view);
        assertEquals("Peanuts", ((TextView) row(food, 0).findViewById(R.id.text_view_name)).getText().toString());
        row(food, 0).findViewById(R.id.image_view_delete).performClick();
        CompoundButton none = allergies.requireView().findViewById(R.id.no_known_allergy_check_box);
        // Once the only listed allergy is deleted, the none-known box is expected to become
        // visible.
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        none.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tab is opened again from the drawer after a second of looper time, so the tick is
        // read from a freshly opened page rather than from the box just clicked.
        CompoundButton reopened = openAllergiesTab(home, 0, AllergiesListFragment.class).requireView().findViewById(R.id.no_known_allergy_check_box);
        waitFor(reopened::isChecked);
    }

    /** The add/edit screen the list just started, once its condition list has loaded. */
    private static Activity conditionScreen(HomeActivity home) throws InterruptedException {
        // The activity is built from home's next started intent, so Add or a row's edit button
        // must have been tapped just before. The spinner's adapter appears once the condition list
        // has loaded.
        Activity add = Robolectric.buildActivity(AddConditionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> ((Spinner) add.findViewById(R.id.spinner_conditions)).getAdapter() != null);
        return add;
    }

    /** Taps Add on the conditions tab and picks the first condition on the screen it opens. */
    private static Activity addCondition(HomeActivity home, Fragment conditions) throws InterruptedException {
        conditions.requireView().findViewById(R.id.button_add).performClick();
        Activity add = conditionScreen(home);
        Spinner spinner = add.findViewById(R.id.spinner_conditions);
        // Position 0 is skipped. The listener is then called directly, so the screen acts on
        // position 1 without waiting for a layout pass to report the selection.
        spinner.setSelection(1);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        return add;
    }

    /**
     * Enters the duration number, picks the year unit and answers no, so no medicine names are
     * asked for. The screen must finish on confirm before home is resumed.
     */
    private static void confirm(Activity add, String years) throws InterruptedException {
        ((TextView) add.findViewById(R.id.condition)).setText(years);
        add.findViewById(R.id.year).performClick();
        add.findViewById(R.id.no).performClick();
        add.findViewById(R.id.confirm_btn).performClick();
        waitFor(add::isFinishing);
        comeBack();
    }

    @Test
    public void conditionAddedEditedDeletedThenNoneKnown() throws Exception {
        HomeActivity home = openHome();
        Fragment conditions = openAllergiesTab(home, 1, ExistingConditionsFragment.class);
        RecyclerView list = conditions.requireView().findViewById(R.id.recycler_view_existing_conditions);
        waitFor(() -> list.getAdapter() != null);
        Activity add = addCondition(home, conditions);
        confirm(add, "2");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The typed 2 with the year unit shows as "2 Year" in the row's duration.
        assertEquals("2 Year", ((TextView) row(list, 0).findViewById(R.id.duration)).getText().toString());

        row(list, 0).findViewById(R.id.image_view_edit).performClick();
        // Editing opens the same screen from the row's edit button; saving 5 must replace the
        // entry, so the count stays at 1.
        confirm(conditionScreen(home), "5");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "5 Year".equals(((TextView) row(list, 0).findViewById(R.id.duration)).getText().toString()));

        row(list, 0).findViewById(R.id.image_view_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // With the list empty after the delete, ticking the none-known box is checked the same way
        // as for allergies.
        conditions.requireView().findViewById(R.id.checked_condition).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CompoundButton reopened = openAllergiesTab(home, 1, ExistingConditionsFragment.class).requireView().findViewById(R.id.checked_condition);
        waitFor(reopened::isChecked);
    }

    /** A condition taken with two medicines opens for editing with a row for each; the first row is deleted, the one left takes typing and is deleted in turn. */
    @Test
    public void editedConditionsMedicineRowsDeletedInTurn() throws Exception {
        HomeActivity home = openHome();
        Fragment conditions = openAllergiesTab(home, 1, ExistingConditionsFragment.class);
        RecyclerView list = conditions.requireView().findViewById(R.id.recycler_view_existing_conditions);
        waitFor(() -> list.getAdapter() != null);
        Activity add = addCondition(home, conditions);
        ((TextView) add.findViewById(R.id.condition)).setText("2");
        add.findViewById(R.id.year).performClick();
        // Answering yes makes the medicine field apply; the two comma-separated names give the two
        // rows counted on the edit screen.
        add.findViewById(R.id.yes).performClick();
        ((TextView) add.findViewById(R.id.medicine_name)).setText("Metformin, Aspirin");
        add.findViewById(R.id.confirm_btn).performClick();
        waitFor(add::isFinishing);
        comeBack();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.image_view_edit).performClick();
        Activity edit = conditionScreen(home);
        RecyclerView medicines = edit.findViewById(R.id.rv_medicine);
        assertEquals(2, medicines.getAdapter().getItemCount());
        row(medicines, 0).findViewById(R.id.img_delete_medicine).performClick();
        // The return value is dropped. The call only lays the list out again after the delete, so
        // the remaining row has a view holder at position 0.
        row(medicines, 0);
        View left = medicines.findViewHolderForAdapterPosition(0).itemView;
        ((TextView) left.findViewById(R.id.medicine_name)).setText("Aspirin 75");
        // Typing into the remaining row before deleting it shows that the row still responds;
        // after this delete no rows are left.
        left.findViewById(R.id.img_delete_medicine).performClick();
        assertEquals(0, medicines.getAdapter().getItemCount());
        // The edit screen is closed without confirming, and home resumes so the condition can be
        // deleted from the list.
        edit.finish();
        comeBack();

        row(list, 0).findViewById(R.id.image_view_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void unknownPatientsConditionsGiveError() throws Exception {
        AllergyConditionsViewModel vm = new AllergyConditionsViewModel();
        // The view model is used without any screen. An account whose id the backend does not know
        // makes the download end in an Error carrying the generic message.
        vm.downloadExistingConditions(new Gson().fromJson("{\"id\":999,\"firstName\":\"X\"}", User.class));
        waitFor(() -> vm.getExistingConditionsLiveData().getValue() instanceof Resource.Error);
        assertEquals("Something went wrong", vm.getExistingConditionsLiveData().getValue().getMessage());
    }
}
