package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Job 66: removing a family member without a session is refused and the screen is told why. */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyTest extends BackendTestBase {

    @Test
    public void removeWithoutSessionIsRefused() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        new MyFamilyViewModel().removeDependent(new Gson().fromJson("{\"id\":102}", User.class), new MyFamilyViewModel.OnDependentRemoveListener() {
            @Override public void onDependentRemoved(User profile, String message) { error.set("removed"); }
            @Override public void onError(String message) { error.set(message); }
        });
        waitFor(() -> error.get() != null);
        assertEquals("Session expired, please log in again", error.get());
    }
}
