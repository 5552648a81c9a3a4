/*
 * Shows one user's recorded allergies and lets the user refresh, delete, edit or add them, or mark
 * "no known allergy" instead. A view model scoped to this fragment does the network work. Two
 * LiveData observers, set up in onViewCreated, turn its LOADING, SUCCESS and ERROR states into
 * progress-bar and list updates, and a delete that succeeds with a message triggers a fresh
 * download. The list is downloaded again on every resume, so returning from the add or edit
 * screens shows current data. The checkbox, add button, empty view and list share visibility rules
 * in enableAddAllergyBtnStatus, and the applyingStatus flag tells checkbox changes made by code
 * from those made by the user.
 */
package com.welleren.vcpatient.editProfile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.AllergyItemListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentListAllergiesBinding;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.Detail;
import com.welleren.vcpatient.editProfile.model.AllergiesListResponse;
import com.welleren.vcpatient.editProfile.model.DrugModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.NoKnownConditionAndAllergiesRequestModel;
import com.welleren.vcpatient.editProfile.view.adapter.AllergyListAdapter;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;

import java.util.Objects;

/**
 * The class is the AllergyItemListener handed to each adapter, so row delete and edit taps come
 * back to onDeleteAllergy and onEditAllergy.
 */
public class AllergiesListFragment extends BaseFragment implements AllergyItemListener {

    private FragmentListAllergiesBinding binding;
    private AllergyConditionsViewModel allergyConditionsViewModel;
    private User user;
    /**
     * True only while a programmatic setChecked runs, so the checkbox listener can skip that
     * change.
     */
    private boolean applyingStatus;

    /**
     * The user travels as a Parcelable under "user", the key onCreate reads it back from.
     */
    public static AllergiesListFragment newInstance(String toolBarTitle, User user) {
        AllergiesListFragment fragment = new AllergiesListFragment();
        Bundle args = new Bundle();
        args.putString("tool_bar_title", toolBarTitle);
        args.putParcelable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            user = getArguments().getParcelable("user");
        } else {
            // Missing arguments fail here at once, because every later download and request needs
            // the user.
            throw new RuntimeException("AllergiesListFragment arguments cannot be null");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_allergies, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the observers and the listeners use the view model, so it is created before either
        // is set up.
        allergyConditionsViewModel = new ViewModelProvider(this).get(AllergyConditionsViewModel.class);
        setObservers();
        setClickListeners();
    }

    private void setObservers() {
        allergyConditionsViewModel.getAllergiesListLiveData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    handleProgressBar(false);
                    // requireNonNull throws if a SUCCESS state arrives without data.
                    setAllergyListAdapter(Objects.requireNonNull(response.getData()));
                    break;

                case LOADING:
                    handleProgressBar(true);
                    break;

                case ERROR:
                    handleProgressBar(false);
                    // An error shows the empty view and leaves any earlier list in place.
                    binding.emptyView.setVisibility(View.VISIBLE);
            }
        });

        allergyConditionsViewModel.getDeleteResponseLiveData().observe(getViewLifecycleOwner(), response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    handleProgressBar(false);
                    // The list is reloaded only when the delete reply carries a message; a success
                    // without one just hides the progress bar.
                    if(response.getData() != null && response.getData().getMessage() != null) {
                        Toast.makeText(getActivity(), response.getData().getMessage(), Toast.LENGTH_SHORT).show();
                        allergyConditionsViewModel.downloadAllergyList(user);
                    }
                    break;

                case LOADING:
                    handleProgressBar(true);
                    break;

                case ERROR:
                    handleProgressBar(false);
                    break;
            }
        });
    }

    private void handleProgressBar(boolean isVisible) {
        binding.progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setClickListeners() {
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner stops at once; the progress bar, driven by the LOADING state,
            // shows the reload instead.
            binding.swipeRefresh.setRefreshing(false);
            allergyConditionsViewModel.downloadAllergyList(user);
        });

        binding.addAllergyBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AllergyTypeListActivity.class);
            // The next screen is given the user through Utility's static selection, not the
            // intent, so it is set before starting.
            Utility.setSelectedUser(user);
            startActivity(intent);
        });

        // Changes made by setNoKnownAllergyCheckboxStatus are not posted back.
        binding.noKnownAllergyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (applyingStatus) return;
            if (isChecked) {
                enableAddAllergyBtnStatus(false);
                updateNoKnownAllergyStatus("1");
            } else {
                enableAddAllergyBtnStatus(true);
                updateNoKnownAllergyStatus("0");
            }
        });
    }

    private void updateNoKnownAllergyStatus(String isNoKnownConditionMarked) {
        // When offline, no request is sent, a toast is shown and the checkbox is put back.
        if (!Network.isConnected(getActivity())) {
            Utility.showToastInCentre(getActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
            // Example: checking the box sends "1", so offline the box is put back to 0, unchecked;
            // unchecking sends "0" and is put back to 1.
            setNoKnownAllergyCheckboxStatus("1".equals(isNoKnownConditionMarked) ? 0 : 1);
            return;
        }
        // Falls back to an empty registration number when there is no session or the session has
        // no account.
        String registrationNo = SessionManager.getInstance().getSession() != null
                && SessionManager.getInstance().getSession().getAccount() != null ?
                SessionManager.getInstance().getSession().getAccount().getRegistrationNo() : "";

        // The user id goes out as text, with the category "allergy".
        NoKnownConditionAndAllergiesRequestModel requestModel = new NoKnownConditionAndAllergiesRequestModel(isNoKnownConditionMarked, String.valueOf(user.getId()), registrationNo, "allergy");
        allergyConditionsViewModel.markNoKnownAllergies(requestModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so the view model exists; this is the first download as well
        // as the reload after coming back from other screens.
        allergyConditionsViewModel.downloadAllergyList(user);
    }

    @Override
    public void onDeleteAllergy(DrugModel drugModel, int position, String fromWhere) {
        // Deletion is keyed by the row's ref_id, and the outcome comes back through the delete
        // observer.
        allergyConditionsViewModel.deleteAllergy(drugModel.getRef_id(), user);
    }

    @Override
    public void onEditAllergy(DrugModel drugModel, int position, String fromWhere) {
        Intent intent = new Intent(getActivity(), AddAllergyActivity.class);
        intent.putExtra("data", drugModel);
        // "1" marks edit mode; the add flow in AllergyTypeListFragment sends "0" with a type model
        // instead.
        intent.putExtra("isEdit", "1");
        Utility.setSelectedUser(user);
        startActivity(intent);
    }

    private void setAllergyListAdapter(AllergiesListResponse allergiesHistoryResponse) {
        Detail detail = allergiesHistoryResponse.getData().getDetail();
        // Example: with two allergies the checkbox and empty view are hidden; with none, both show
        // so the user can mark no known allergy.
        if (detail.getAllergies().size() > 0) {
            binding.noKnownAllergyCheckBox.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.noKnownAllergyCheckBox.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility step, so a stored mark of 1 shows the checkbox again even when
        // allergies exist and then hides the list.
        setNoKnownAllergyCheckboxStatus(detail.getNoKnownAllergy());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on each successful load and replaces the previous rows.
        AllergyListAdapter adapter = new AllergyListAdapter(detail.getAllergies(), this);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setNoKnownAllergyCheckboxStatus(int noKnownAllergy) {
        // Any value other than 1 counts as unchecked.
        if (noKnownAllergy == 1) {
            binding.noKnownAllergyCheckBox.setVisibility(View.VISIBLE);
            applyingStatus = true;
            binding.noKnownAllergyCheckBox.setChecked(true);
            // Cleared right after setChecked, since a flag left true would make the listener
            // ignore real user taps.
            applyingStatus = false;
            enableAddAllergyBtnStatus(false);
        } else {
            applyingStatus = true;
            binding.noKnownAllergyCheckBox.setChecked(false);
            applyingStatus = false;
            enableAddAllergyBtnStatus(true);
        }
    }

    /**
     * Ties the button to the list. While "no known allergy" is marked, the button is disabled, the
     * list is hidden and the empty view is shown. Otherwise the empty view also stays while the
     * checkbox is offered, which is only while the list is empty.
     */
    private void enableAddAllergyBtnStatus(boolean btnStatus) {
        binding.addAllergyBtn.setEnabled(btnStatus);
        binding.emptyView.setVisibility(btnStatus && binding.noKnownAllergyCheckBox.getVisibility() != View.VISIBLE
                ? View.GONE : View.VISIBLE);
        binding.recyclerView.setVisibility(btnStatus ? View.VISIBLE : View.GONE);
        // The disabled look comes from swapping the background drawable alongside setEnabled.
        binding.addAllergyBtn.setBackground(btnStatus ? AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_primary_button) :
                AppCompatResources.getDrawable(requireActivity(), R.drawable.bg_primary_button_disabled));
    }
}
