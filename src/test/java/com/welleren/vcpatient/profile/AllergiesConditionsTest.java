package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.AddConditionRequestModelNew;
import com.welleren.vcpatient.vital.network.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 70 and 72: a patient's allergies and conditions, listed, added and deleted on the records stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AllergiesConditionsTest extends BackendTestBase {
    private final User asha = new Gson().fromJson("{\"id\":101,\"firstName\":\"Asha\",\"registrationNo\":\"UH1001\",\"memberUHID\":\"UH1001\"}", User.class);

    @Test
    public void allergyListedThenDeleted() throws Exception {
        AllergyConditionsViewModel vm = new AllergyConditionsViewModel();
        vm.downloadAllergyList(asha);
        waitFor(() -> vm.getAllergiesListLiveData().getValue() instanceof Resource.Success);
        assertEquals("Penicillin", vm.getAllergiesListLiveData().getValue().getData().getData().getDetail().getAllergies().get(0).getAllergy_name());

        vm.deleteAllergy(501, asha);
        waitFor(() -> vm.getDeleteResponseLiveData().getValue() instanceof Resource.Success);
        vm.downloadAllergyList(asha);
        waitFor(() -> vm.getAllergiesListLiveData().getValue() instanceof Resource.Success);
        assertEquals(0, vm.getAllergiesListLiveData().getValue().getData().getData().getDetail().getAllergies().size());
    }

    @Test
    public void conditionAddedThenListed() throws Exception {
        AllergyConditionsViewModel vm = new AllergyConditionsViewModel();
        vm.init(ApplicationProvider.getApplicationContext());
        String[] saved = {null};
        vm.addConditionHXItemNew(new Gson().fromJson("{\"patient_id\":\"102\",\"type\":\"condition\","
                + "\"objective_details\":[{\"condition\":2,\"condition_name\":\"Diabetes\"}]}", AddConditionRequestModelNew.class), m -> saved[0] = m);
        waitFor(() -> saved[0] != null);
        User ravi = new Gson().fromJson("{\"id\":102,\"firstName\":\"Ravi\",\"registrationNo\":\"UH1002\"}", User.class);
        vm.downloadExistingConditions(ravi);
        waitFor(() -> vm.getExistingConditionsLiveData().getValue() instanceof Resource.Success);
        assertEquals("Diabetes", vm.getExistingConditionsLiveData().getValue().getData().getConditions().get(0).getCondition_name());
    }

    @Test
    public void unknownPatientsConditionsGiveError() throws Exception {
        AllergyConditionsViewModel vm = new AllergyConditionsViewModel();
        vm.downloadExistingConditions(new Gson().fromJson("{\"id\":999,\"firstName\":\"X\"}", User.class));
        waitFor(() -> vm.getExistingConditionsLiveData().getValue() instanceof Resource.Error);
        assertEquals("Something went wrong", vm.getExistingConditionsLiveData().getValue().getMessage());
    }
}
