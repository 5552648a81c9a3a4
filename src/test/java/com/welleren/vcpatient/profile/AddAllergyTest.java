package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.AllergisRequestModel;
import com.welleren.vcpatient.editProfile.view.AllergyTypeListFragment;
import com.welleren.vcpatient.vital.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 71: the allergy types of a kind are listed; a saved allergy closes the screen and is listed. */
@RunWith(RobolectricTestRunner.class)
public class AddAllergyTest extends BackendTestBase {
    private final User ravi = new Gson().fromJson("{\"id\":102,\"firstName\":\"Ravi\",\"registrationNo\":\"UH1002\",\"memberUHID\":\"UH1002\"}", User.class);

    @Test
    public void foodTypesListedThenAllergySaved() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AllergyTypeListFragment.newInstance(ravi, "food")).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        AllergyConditionsViewModel vm = new AllergyConditionsViewModel();
        vm.saveAllergy(new Gson().fromJson("{\"patient_id\":\"102\",\"type\":\"allergy\",\"objective_details\":[[{\"allergy\":\"22\","
                + "\"allergy_name\":\"Milk\",\"allergy_type\":\"food\",\"reaction\":\"Hives\"}]]}", AllergisRequestModel.class), host, false);
        waitFor(host::isFinishing);
        vm.downloadAllergyList(ravi);
        waitFor(() -> vm.getAllergiesListLiveData().getValue() instanceof Resource.Success);
        assertEquals("Milk", vm.getAllergiesListLiveData().getValue().getData().getData().getDetail().getAllergies().get(0).getAllergy_name());
    }
}
