package com.welleren.vcpatient.diagnostics;

import static org.junit.Assert.assertEquals;

import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 40 and 44 through the view model their screens share. */
@RunWith(RobolectricTestRunner.class)
public class HealthOfferTest extends BackendTestBase {

    @Test
    public void healthOffersList() throws Exception {
        HealthOfferViewModel vm = new HealthOfferViewModel();
        vm.getDownLoaddata("Delhi", 110001);
        waitFor(() -> vm.getListMutableLiveDataHealth().getValue() != null);
        assertEquals("offers/women-health.png", vm.getListMutableLiveDataHealth().getValue().getHealth_offers().get(0).getImage());
    }

    @Test
    public void testDetailShowsTheTest() throws Exception {
        HealthOfferViewModel vm = new HealthOfferViewModel();
        vm.downloadTestListDetail(102);
        waitFor(() -> vm.getTestDetailList().getValue() != null);
        assertEquals("Lipid Profile", vm.getTestDetailList().getValue().getDetailslist().get(0).getProduct_name());
    }
}
