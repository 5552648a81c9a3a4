/*
 * Shows search results in an expandable list grouped under category headers and opens a doctor
 * profile when a doctor entry is tapped. The arguments from newInstance decide the hospital id
 * handed to the view model and the search calls, and whether the search is global.
 * onActivityCreated runs the first search, submitSearchQuery reruns it with a new query, and the
 * view model reports back through onSearchResults or onSearchError. The host activity is cast to
 * SearchMoreListener and SearchViewTextListener. The fragment also sets the static
 * Constants.isGlobalSearch and clears it in onDetach.
 */
package com.welleren.vcpatient.search.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentSearchListBinding;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.doctor.view.DoctorProfileFragment;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.search.model.SearchResult;
import com.welleren.vcpatient.search.view.adapter.SearchExpandableListAdapter;
import com.welleren.vcpatient.search.viewmodel.SearchViewModel;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.util.HashMap;
import java.util.List;

public class SearchListFragment extends BaseFragment implements SearchViewModel.SearchListener, ExpandableListView.OnChildClickListener {

    /**
     * Assigned in onCreateView; every later callback reads it, so they depend on the view already
     * having been created.
     */
    private FragmentSearchListBinding binding;



    /**
     * Hospital id passed to every search: empty for a global search, otherwise the clinical or
     * stored hospital id chosen in onCreateView.
     */
    String hospital_id="";
    private boolean isClinical=false;

    /**
     * The hospital_id parameter is stored under the key "isHospital"; onCreateView only checks
     * whether it equals "1" and never uses it as an id.
     */
    public static Fragment newInstance(String search, String hospital_id, boolean isClinical) {
        final Fragment fragment = new SearchListFragment();
        final Bundle args = new Bundle();
        args.putString("search", search);
        args.putString("isHospital", hospital_id);
        args.putBoolean("isClinical", isClinical);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list, container, false);
        PreferenceManager reg=new PreferenceManager(getActivity());
        // Read from preferences and dereferenced on every non-clinical path, so a stored hospital
        // must exist unless isClinical is true.
        Hospital hospitalObject=reg.getHospital();

        isClinical=requireArguments().getBoolean("isClinical");


        Log.e("isclnical", "clinical"+isClinical);
        // clinical searches always use the fixed hospital id "15"
        if(isClinical)
        {
            // The view model gets a hospital id even for a global search; only the hospital_id
            // field passed to search() is emptied.
            binding.setViewModel(new SearchViewModel("15",SearchListFragment.this));

        }
        else
        {
            binding.setViewModel(new SearchViewModel(String.valueOf(hospitalObject.getId()),SearchListFragment.this));

        }
        // Example: newInstance("x", "1", false) gives hospital_id "", isGlobalSearch true and a
        // hidden show-more button. newInstance("x", "7", false) gives the stored hospital's id,
        // with "7" itself discarded.
        if(requireArguments().getString("isHospital")!=null)
        {

                if("1".equals(requireArguments().getString("isHospital")))
                {

                    hospital_id="";
                    Constants.isGlobalSearch=true;
                    binding.showmore.setVisibility(View.GONE);
                }
                else {
                    Constants.isGlobalSearch=false;
                    if(isClinical)
                        hospital_id="15";
                    else
                     hospital_id=String.valueOf(hospitalObject.getId());
                }
        }
        else
        {
            if(isClinical)
                hospital_id="15";
            else
             hospital_id=String.valueOf(hospitalObject.getId());
        }
        binding.listView.setOnChildClickListener(this);
        // Offline, a snackbar is shown; otherwise loading more is delegated to the host activity,
        // which must implement SearchMoreListener or the cast throws.
        binding.showmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isConnected(getActivity()))
                    Utility.showSnackbar(binding.getRoot());
                else {

                    ((SearchListFragment.SearchMoreListener) getActivity()).getSearchMore();

                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            // Runs the initial search with the "search" argument once the activity exists.
            if (binding.getViewModel() != null) {
                binding.getViewModel().search(requireArguments().getString("search"),hospital_id,isClinical);
            }
        }

    /**
     * Reuses the hospital_id and isClinical fixed in onCreateView, so only the query text changes.
     */
    public void submitSearchQuery(final String query) {
         if (binding.getViewModel() != null) {
           binding.getViewModel().search(query,hospital_id,isClinical);
        }
    }

    @Override
    public void onSearchResults(final HashMap<String, Object> results, final List<String> headers, final String query) {

            // A null or empty header list shows the no-data view plus a snackbar, but the list
            // update below still runs.
            if (headers != null && headers.size() > 0)
                binding.nodataFound.setVisibility(View.GONE);
            else {
                binding.nodataFound.setVisibility(View.VISIBLE);
                Snackbar.make(binding.getRoot(), "No Record found", Snackbar.LENGTH_LONG).show();
            }
            // The cast sits inside the try, so a host that does not implement
            // SearchViewTextListener only logs a stack trace.
            try {
                ((SearchViewTextListener) getActivity()).setSearchText(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter is built once from the first results and headers. Later calls pass no
            // new data to it and only signal a change.
            final SearchExpandableListAdapter adapter = (SearchExpandableListAdapter) binding.listView.getExpandableListAdapter();
            if (adapter == null) {
                binding.listView.setAdapter(new SearchExpandableListAdapter(getActivity(), results, headers));
                ((SearchExpandableListAdapter) binding.listView.getExpandableListAdapter()).notifyDataSetChanged();
            } else {

                adapter.notifyDataSetChanged();
            }


    }
    /**
     * Intentionally empty; additional location results are not handled by this fragment.
     */
    @Override
    public void onSearchMoreLocations(HashMap<String, Object> list, List<String> listener, String query, List<SearchResult> model) {


    }
    @Override
    public void onSearchError(final String message, final String query) {

        // If the cast throws, the error snackbar below is skipped as well.
        try {
            ((SearchViewTextListener) getActivity()).setSearchText(query);
            Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    @Override
    public void onDetach() {
        // Clears the shared flag so a global search does not stay marked once this fragment is
        // gone.
        Constants.isGlobalSearch=false;
        super.onDetach();
    }

    @Override
    public boolean onChildClick(final ExpandableListView parent, final View view, final int groupPosition,
                                final int childPosition, final long id) {
        // Any child tap hides the show-more button for the rest of this view's life.
        if(binding.showmore.getVisibility()==View.VISIBLE)
            binding.showmore.setVisibility(View.GONE);

        final SearchViewModel model = binding.getViewModel();
        // Branches on the group's title; any title other than the two cases throws a
        // RuntimeException.
        switch (model.getTitle(groupPosition)) {
            case "Specialities":
                final String speciality = model.getSpeciality(childPosition);
               break;
            case "Doctors":
                final Doctor doctor = model.getDoctor(childPosition);
                // newInstance sets neither "speciality" nor "speciality_id". For fragments created
                // through it, the doctor's own specialization is used and speciality_id is null.
                String selected_speciality=requireArguments().getString("speciality");
                final String speciality_id=requireArguments().getString("speciality_id");
                if(selected_speciality==null)
                    selected_speciality=doctor.getSpecialization();
                // For a specialization containing "Fetal Medicine", the profile receives the
                // stored hospital id; otherwise it receives speciality_id.
                boolean isFetal=selected_speciality.contains("Fetal Medicine");
                final PreferenceManager reg=new PreferenceManager(getActivity());
                Hospital hospitalObject=reg.getHospital();
                FragmentHelper.addFragment(requireActivity(), R.id.search_container, DoctorProfileFragment.newInstance(doctor.getFirstName(),
                        isFetal ? String.valueOf(hospitalObject.getId()) : speciality_id), true);

                break;

            default:
                throw new RuntimeException("Invalid search category");
        }

        // Returning false reports the click as not consumed to the ExpandableListView.
        return false;
    }

    /**
     * Implemented by the host activity to display the query that produced the results or error.
     */
    public interface SearchViewTextListener {
        void setSearchText(final String text);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }
    /**
     * Implemented by the host activity to load more results when show-more is tapped.
     */
    public interface SearchMoreListener {
        void getSearchMore();
    }


    @Override
    public void onResume() {
        super.onResume();
        if(binding.showmore.getVisibility()==View.GONE)
        {binding.showmore.setVisibility(View.GONE);
        }
    }
}
