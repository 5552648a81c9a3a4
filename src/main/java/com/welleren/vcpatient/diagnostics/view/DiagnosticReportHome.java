/*
 * Shows a family member's diagnostic reports, with a horizontal member strip above a tabbed pager.
 * onViewCreated builds the member list from the current session, the primary user first and then
 * the dependents, and hands it to setFamilyListAdapter. Choosing a member in the strip calls
 * initializeAdapter, which puts a pager for that user behind four category tabs. The binding field
 * is used by every step after onCreateView, and tabLayoutMediator keeps the current tab-to-pager
 * link from one selection to the next so the old link can be detached. Picking a tab moves the
 * pager to the same position.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.view.adapter.FamilyListAdapter;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentDiagnosticHomeBinding;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.reports.view.adapter.ReportPagerAdapter;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiagnosticReportHome extends BaseFragment {

    private FragmentDiagnosticHomeBinding binding;
    private String toolBarTitle;
    private FamilyListAdapter familyListAdapter;
    private MhReportListener listener;
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so
     * arguments are passed through newInstance1 instead.
     */
    public DiagnosticReportHome() {

    }
    /**
     * Stores the uri, title, edit flag and filter as arguments, plus the navigation target as a
     * Serializable under navigate_to; of these keys, this class reads only tool_bar_title, in
     * onCreate.
     */
    public static DiagnosticReportHome newInstance1(String param1, String itemTitle, int isFromEdit, int filter, NavigateTo navigateTo) {
        DiagnosticReportHome fragment = new DiagnosticReportHome();
        Bundle args = new Bundle();
        args.putString("uri", param1);
        args.putString("tool_bar_title", itemTitle);
        args.putInt("is_from_edit", isFromEdit);
        args.putInt("filter", filter);
        args.putSerializable("navigate_to", navigateTo);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same as the five-argument form but without navigate_to, so a later getSerializable for that
     * key returns null.
     */
    public static DiagnosticReportHome newInstance1(String param1, String itemTitle, int isFromEdit, int filter) {
        DiagnosticReportHome fragment = new DiagnosticReportHome();
        Bundle args = new Bundle();
        args.putString("uri", param1);
        args.putString("tool_bar_title", itemTitle);
        args.putInt("is_from_edit", isFromEdit);
        args.putInt("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Holds the report listener so that other code can get it back through
     * getMhReportListenerCallBack.
     */
    public void setCallBack(MhReportListener mListener){
        listener=mListener;
    }

    public MhReportListener getMhReportListenerCallBack(){
        return listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, so it must be created through a newInstance1 factory.
        toolBarTitle = requireArguments().getString("tool_bar_title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnostic_home, container, false);
        return binding.getRoot();
    }

    public interface isHomeCare {
        void getHomeCare();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a session, no member list is built and only a snackbar is shown; any exception
        // in this block is swallowed, and the tab listener below is still set up.
        try {
            Session session = SessionManager.getInstance().getSession();
            if (session != null){
                List<User> userList = new ArrayList<>();

                // Dependents are used only when the account and its list exist and the list is
                // non-empty; otherwise the strip holds just the primary user.
                if (session.getAccount() != null
                        && session.getAccount().getDependents() != null
                        && session.getAccount().getDependents().size() > 0) {
                    userList.add(session.getPrimaryUser());
                    // Copied so that removing an entry below leaves the account's own dependent
                    // list untouched.
                    List<User> dependencyList = new ArrayList<>(session.getAccount().getDependents());
                    for (int i = 0; i < dependencyList.size(); i++) {
                        // Drops only the first dependent whose member registration id equals its
                        // registration id, and two nulls also match by Objects.equals. For
                        // [A(1,5), B(7,7), C(9,9)], B is removed and C stays. Breaking right after
                        // the removal also keeps the loop from running over shifted indices.
                        if (Objects.equals(dependencyList.get(i).getMemberRegistrationId(), dependencyList.get(i).getRegistrationId())) {
                            dependencyList.remove(dependencyList.get(i));
                            break;
                        }
                    }
                    userList.addAll(dependencyList);
                } else
                    userList.add(session.getPrimaryUser());

                setFamilyListAdapter(userList);
            }
            else {
                Utility.showSnackbar(binding.getRoot(), "Session time out, Login again");
            }
        } catch (Exception ignored) {
        }
        Utility.setDividerBetweenTab(getActivity(), binding.tabLayout);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("CHECK", "CALL");
                // The pager moves with animation to the index of the selected tab.
                binding.viewPager.setCurrentItem(tab.getPosition(),true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }



    @Override
    public void onDetach() {
        try {
            // Clears the view model bound to the layout, if one was set, when the fragment leaves
            // its activity; a failure here is only printed, so detaching still completes.
            if (binding.getViewModel() != null) {
                binding.getViewModel().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initializeAdapter(User user) {
        // The mediator labels tab n with MHtabTitles[n], so the pager adapter must not offer more
        // pages than these four titles.
        String[] MHtabTitles = new String[]{"All", "Radiology", "Pathology", "Others"};
        // Every selection builds a new pager adapter and replaces the mediator for that user.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        ReportPagerAdapter mViewPagerAdapter = new ReportPagerAdapter(requireActivity(), user, MHtabTitles);
        binding.viewPager.setAdapter(mViewPagerAdapter);
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(MHtabTitles[position])
        );
        tabLayoutMediator.attach();

    }
    private void setFamilyListAdapter(List<User> list) {
        // Each pick in the strip rebuilds the report pager for that user and scrolls the strip so
        // the picked entry is visible.
        familyListAdapter = new FamilyListAdapter(list, user -> {

                initializeAdapter(user);
                binding.rvFamilyList.smoothScrollToPosition(familyListAdapter.getSelectedPosition());

        });
        // Horizontal and not reversed, so the primary user, added first, sits at the start of the
        // strip.
        binding.rvFamilyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvFamilyList.setAdapter(familyListAdapter);
        // An empty list leaves nothing selected; otherwise the first entry is marked as selected.
        if (list.size() > 0)
            familyListAdapter.setSelectedPosition(0);
    }

}
