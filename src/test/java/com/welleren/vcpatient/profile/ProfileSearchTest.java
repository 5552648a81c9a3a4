package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.welleren.vcpatient.BackendTestBase;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.profile.model.search.JustSearchResponse;
import com.welleren.vcpatient.profile.model.search.MagicSearch;
import com.welleren.vcpatient.profile.view.MyProfileFragment;
import com.welleren.vcpatient.profile.viewModel.SearchDependentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Job 64 (my profile's search) and job 68 (find a hospital patient by mobile, then fetch them). */
@RunWith(RobolectricTestRunner.class)
public class ProfileSearchTest extends BackendTestBase {
    private static final Gson GSON = new Gson();

    @Test
    public void myProfileShowsTheSearchedPatient() throws Exception {
        AtomicReference<JustSearchResponse.Data> got = new AtomicReference<>();
        new UserViewModel(GSON.fromJson("{\"id\":101,\"registrationNo\":\"UH1001\"}", User.class)).justSearch("5001", "UH1001",
                new MyProfileFragment.SearchAPIListener() {
                    @Override public void showLoading(boolean loading) { }
                    @Override public void onUserReceived(JustSearchResponse.Data data) { got.set(data); }
                });
        waitFor(() -> got.get() != null);
        assertEquals("Asha Rao", got.get().getFullName());
    }

    @Test
    public void searchByMobileThenLinkPatient() throws Exception {
        SearchDependentViewModel vm = new SearchDependentViewModel(GSON.fromJson("{\"id\":103,\"registrationId\":5003,\"enterpriseId\":1}", Account.class));
        vm.setMobileNo("9876543210");
        AtomicReference<ArrayList<MagicSearch>> found = new AtomicReference<>();
        AtomicReference<User> user = new AtomicReference<>();
        SearchDependentViewModel.OnDependentListener l = new SearchDependentViewModel.OnDependentListener() {
            @Override public void onDependents(ArrayList<MagicSearch> list) { found.set(list); }
            @Override public void onJustSearchResponse(User u) { user.set(u); }
            @Override public void onSnackBarError(String message) { throw new AssertionError(message); }
            @Override public void onError(String message) { throw new AssertionError(message); }
        };
        vm.searchForPatient(l);
        waitFor(() -> found.get() != null);
        assertEquals(2, found.get().size());
        vm.justSearch(found.get().get(0), l);
        waitFor(() -> user.get() != null);
        assertEquals(found.get().get(0).getRegistrationNo(), user.get().getRegistrationNo());
    }
}
