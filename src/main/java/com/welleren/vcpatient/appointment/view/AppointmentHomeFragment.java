/*
 * Shows the signed-in account's family members in a horizontal list and, for the selected member,
 * a tab pager of appointment lists. onViewCreated builds the member list from the session: the
 * primary user first, then the dependents except the first one whose member registration id equals
 * its registration id. Each selection rebuilds the pager adapter and the tab mediator for that
 * member while keeping the tab that was open. The starting tab comes from a static field set by
 * newInstance, not from the arguments.
 */
package com.welleren.vcpatient.appointment.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.view.adapter.AppointmentPagerAdapter;
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentAppointmentHomeBinding;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AppointmentHomeFragment extends BaseFragment {
    private FragmentAppointmentHomeBinding binding;
    private FamilyListAdapter familyListAdapter;
    private String uri;
    private String toolBarTitle;
    /**
     * Static, so it is shared by every instance and is lost if the process restarts; only read
     * when no tab is selected yet.
     */
    private static int tabSelectionNo;
    private TabLayoutMediator tabLayoutMediator;

    public AppointmentHomeFragment() {
    }

    public static Fragment newInstance(String uri, String toolBarTitle,int tabSelection) {
        Fragment fragment = new AppointmentHomeFragment();
        Bundle args = new Bundle();
        args.putString("uri", uri);
        args.putString("tool_bar_title", toolBarTitle);
        fragment.setArguments(args);
        tabSelectionNo=tabSelection;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate because each pager rebuild passes it to the adapter.
        toolBarTitle = requireArguments().getString("tool_bar_title");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uri = requireArguments().getString("uri");
        Session session = SessionManager.getInstance().getSession();
        // With no session the snackbar shows and the family list gets no adapter.
        if (session != null) {
            List<User> userList = new ArrayList<>();
            if (session.getAccount() != null && session.getAccount().getDependents() != null && session.getAccount().getDependents().size() > 0) {
                userList.add(session.getPrimaryUser());
                // A copy, so removing an entry leaves the session's own dependent list untouched.
                List<User> dependent = new ArrayList<>(session.getAccount().getDependents());
                for (int i = 0; i < dependent.size(); i++) {
                    // Objects.equals also matches two null ids. The break stops after the first
                    // match, which also keeps the loop index valid after removal; for example,
                    // dependents with id pairs (1,2), (5,5), (7,7) keep (1,2) and (7,7).
                    if (Objects.equals(dependent.get(i).getMemberRegistrationId(), dependent.get(i).getRegistrationId())) {
                        dependent.remove(dependent.get(i));
                        break;
                    }
                }
                userList.addAll(dependent);
            } else {
                userList.add(session.getPrimaryUser());
            }
            setFamilyListAdapter(userList);
        } else
            Utility.showSnackbar(binding.getRoot(), "Session time out, Login again");
    }

    private void setFamilyListAdapter(List<User> userList) {
        familyListAdapter = new FamilyListAdapter(userList, user -> {
            updateOnUserSelectionChange(user);
            // Scrolls so the newly selected member stays in view.
            binding.rvFamilyList.smoothScrollToPosition(familyListAdapter.getSelectedPosition());
        });
        binding.rvFamilyList.setAdapter(familyListAdapter);
        // Preselects the first entry, the primary user, whenever the list is not empty.
        if (userList.size() > 0)
            familyListAdapter.setSelectedPosition(0);
    }

    private void updateOnUserSelectionChange(User user) {
        // Read before the adapter is replaced so the member switch keeps the open tab; it is -1
        // before any tab exists.
        int position = binding.tabLayout.getSelectedTabPosition();

            List<String> tabTitle = Arrays.asList(getResources().getStringArray(R.array.appointments2));
            AppointmentPagerAdapter pagerAdapter = new AppointmentPagerAdapter(requireActivity(),tabTitle, user, toolBarTitle);
            binding.viewPager.setAdapter(pagerAdapter);
            // The previous mediator is detached so only the new one keeps tabs and pages in sync.
            if (tabLayoutMediator != null)
                tabLayoutMediator.detach();
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, pos) -> tab.setText(tabTitle.get(pos)));
            tabLayoutMediator.attach();
            Utility.setDividerBetweenTab(getActivity(), binding.tabLayout);
            binding.tabLayout.setVisibility(View.VISIBLE);


        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        binding.tabLayout.selectTab(tab);

        // When no tab was selected yet, the pager starts on tabSelectionNo from newInstance,
        // with no animation.
        if (position < 0)
            binding.viewPager.setCurrentItem(tabSelectionNo, false);


    }
}
