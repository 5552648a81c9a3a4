/*
 * Covers the drawer's profile link and its "+" family search on a home screen opened by
 * FormTestBase. The profile test waits for the name to load, then checks the name and the
 * registration number. The two search tests share familySearch, which opens the search and types a
 * mobile number into it. One follows the found patient into the add-dependent form and saves it.
 * The other points backend.url at a closed port so the search call fails, then restores the
 * property.
 */
package com.welleren.vcpatient.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentFortisDependentBinding;
import com.welleren.vcpatient.profile.view.DependentHomeFragment;
import com.welleren.vcpatient.profile.view.FortisDependentFragment;
import com.welleren.vcpatient.profile.view.SearchDependentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;

/** Drawer "My profile", and drawer "+": find a hospital patient by mobile and link them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSearchTest extends FormTestBase {

    @Test
    public void drawerMyProfileShowsTheSearchedPatient() throws Exception {
        HomeActivity home = openHome();
        drawer(home).findViewById(R.id.tv_my_profile).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView name = top(home).requireView().findViewById(R.id.name);
        // The name view stays empty until the profile call answers, so the test waits for
        // non-empty text before comparing.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Meena Iyer", name.getText().toString());
        assertEquals("UH1003", ((TextView) top(home).requireView().findViewById(R.id.registration_no)).getText().toString());
    }

    /** Opens the drawer's "+" family search and types the family's mobile into it. */
    private static Fragment familySearch(HomeActivity home) throws InterruptedException {
        // The click, the idle and the check all sit inside waitFor, so the "+" tap is repeated on
        // each poll until the dependent home is on top.
        waitFor(() -> {
            drawer(home).findViewById(R.id.img_add_family_member).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return top(home) instanceof DependentHomeFragment;
        });
        // The search form is a child fragment of the dependent home in its container_dependent
        // slot, not a fragment in home's own manager.
        Fragment search = top(home).getChildFragmentManager().findFragmentById(R.id.container_dependent);
        ((TextView) search.requireView().findViewById(R.id.mobileNo)).setText("9876543210");
        return search;
    }

    @Test
    public void drawerPlusLinksAPatientFoundByMobile() throws Exception {
        HomeActivity home = openHome();
        Fragment search = familySearch(home);
        search.requireView().findViewById(R.id.search).performClick();
        // The results appear as a SearchDependentListFragment among home's fragments; the test
        // waits for one and then takes the first.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SearchDependentListFragment));
        Fragment found = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchDependentListFragment).findFirst().get();
        // Tapping the first row's container selects that patient before Continue is tapped.
        row(found.requireView().findViewById(R.id.list_view), 0).findViewById(R.id.container).performClick();
        found.requireView().findViewById(R.id.continue_btn).performClick();
        waitFor(() -> top(home) instanceof FortisDependentFragment);

        FragmentFortisDependentBinding b = DataBindingUtil.getBinding(top(home).requireView());
        assertEquals("Asha", b.layoutRegisterForm.firstName.getText().toString());
        fillAddress(b.layoutRegisterForm);
        b.saveBtn.performClick();
        waitFor(() -> message().equals("Dependent added Successfully"));
        // The save is checked in the session: some dependent flagged isDependent must now carry
        // the found first name.
        assertTrue(SessionManager.getInstance().getSession().getAccount().getDependents().stream()
                .anyMatch(u -> u.isDependent() && "Asha".equals(u.getFirstName())));
    }

    @Test
    public void drawerPlusSearchTellsWhenTheHospitalCannotBeReached() throws Exception {
        HomeActivity home = openHome();
        Fragment search = familySearch(home);
        // The search's call finds no server: a port just freed.
        String backend = System.getProperty("backend.url");
        // ServerSocket(0) binds a free port chosen by the system. Closing it at the end of the try
        // leaves that port with no server listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            // The property changes after the search screen has opened and before the tap, so the
            // search's call is the one sent to the closed port.
            System.setProperty("backend.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            search.requireView().findViewById(R.id.search).performClick();
            TextInputLayout mobile = search.requireView().findViewById(R.id.layout_mobile_no);
            // The test passes once the mobile field's layout shows an error; nothing else is
            // asserted.
            waitFor(() -> mobile.getError() != null);
        } finally {
            System.setProperty("backend.url", backend);
        }
    }
}
