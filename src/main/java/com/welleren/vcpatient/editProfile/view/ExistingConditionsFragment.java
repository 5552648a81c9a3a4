/*
 * Shows a user's existing medical conditions in a list, with a "no known conditions" switch and an
 * add button, and passes deletes, edits and switch changes to AllergyConditionsViewModel. The user
 * travels through Utility's selected-user slot: newInstance stores it, onCreateView reads it back,
 * and the add and edit paths store it again before opening AddConditionActivity. Each onResume
 * asks the view model for the conditions. The observer of that live data rebuilds the adapter and
 * applies the loaded no-known status to the switch, and applyingStatus keeps that change from
 * being posted back. A successful delete with a message shows a toast and downloads the list
 * again.
 */
package com.welleren.vcpatient.editProfile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.ExistingConditionsListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentExistingConditionsBinding;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.DetailsModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.NoKnownConditionAndAllergiesRequestModel;
import com.welleren.vcpatient.editProfile.view.adapter.ExistingConditionsListAdapter;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;

import java.util.List;

public class ExistingConditionsFragment extends BaseFragment implements ExistingConditionsListener {
    private FragmentExistingConditionsBinding binding;
    /**
     * Read from Utility's selected user in onCreateView, not from the arguments; every download,
     * delete and status request uses it.
     */
    private User user;
    private AllergyConditionsViewModel viewModel;
    /**
     * Holds the last loaded list and stays null until the first successful download;
     * enableAddConditionsBtn checks it to choose between the empty view and the list.
     */
    private List<ConditionsModel> conditionsModels;
    /**
     * True only while updateNoKnownConditionsUI is setting the switch itself.
     */
    private boolean applyingStatus;

    /**
     * Only the title goes into the arguments, under "tool_bar_title". The user goes into Utility's
     * shared selected-user slot, so if another newInstance call sets a different user before this
     * fragment's view is created, this fragment shows that later user.
     */
    public static Fragment newInstance(String tabTitle, User user) {
        Fragment conditionsFragment = new ExistingConditionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tool_bar_title", tabTitle);
        Utility.setSelectedUser(user);
        conditionsFragment.setArguments(bundle);
        return conditionsFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_existing_conditions, container, false);
        // Reads the shared slot at view creation, so it gets whichever user was stored there last.
        user = Utility.getSelectedUser();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment. It is created here rather than in
        // onCreateView because setListenersAndObservers observes with getViewLifecycleOwner.
        viewModel = new ViewModelProvider(this).get(AllergyConditionsViewModel.class);
        setListenersAndObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so a condition added or edited in AddConditionActivity shows
        // when the user returns.
        viewModel.downloadExistingConditions(user);
    }


    /**
     * The status is "1" to mark no known conditions and "0" to clear the mark. It is sent with the
     * user id, the account registration number and the kind "existing-condition". With no
     * connection a toast is shown, the switch is put back and nothing is sent.
     */
    private void updateNoKnownConditionsStatus(String status) {
        if (!Network.isConnected(requireActivity())) {
            Utility.showToastInCentre(requireActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
            // Puts the switch back to its state before the tap: a "1" request came from ticking,
            // so "0" unticks it. Because updateNoKnownConditionsUI sets applyingStatus, the
            // listener sends no second request.
            updateNoKnownConditionsUI("1".equals(status) ? "0" : "1");
            return;
        }

        // Stays empty when there is no session or no account.
        String registrationNo = "";
        if (SessionManager.getInstance().getSession() != null && SessionManager.getInstance().getSession().getAccount() != null)
            registrationNo = SessionManager.getInstance().getSession().getAccount().getRegistrationNo();

        NoKnownConditionAndAllergiesRequestModel noKnownConditionRequestModel = new
                NoKnownConditionAndAllergiesRequestModel(status, String.valueOf(user.getId())
                , registrationNo, "existing-condition");
        viewModel.markNoKnownAllergies(noKnownConditionRequestModel);
    }


    private void setListenersAndObservers() {
        // This also fires when updateNoKnownConditionsUI changes the checked state; such changes
        // are ignored here so a loaded status is not posted back.
        binding.checkedCondition.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (applyingStatus) return;
            // The list, the empty view and the add button change at once, before the request is
            // sent and without waiting for its result.
            if (isChecked) {
                enableAddConditionsBtn(false);
                updateNoKnownConditionsStatus("1");
            } else {
                enableAddConditionsBtn(true);
                updateNoKnownConditionsStatus("0");
            }
        });

        binding.buttonAdd.setOnClickListener(v -> {
            Intent addExistingCondition = new Intent(requireActivity(), AddConditionActivity.class);
            // Stores the user again so that AddConditionActivity finds this fragment's user in the
            // shared slot.
            Utility.setSelectedUser(user);
            startActivity(addExistingCondition);
        });

        // Observer which will change the values of list whenever it is changed
        viewModel.getExistingConditionsLiveData().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS:
                    // Only non-null data rebuilds the list and hides the progress bar.
                    if (listResource.getData() != null) {
                        setExistingConditionsAdapter(listResource.getData());
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    // On error the list is hidden and the switch and empty view are shown, so the
                    // user can still mark no known conditions.
                    binding.checkedCondition.setVisibility(View.VISIBLE);
                    binding.recyclerViewExistingConditions.setVisibility(View.GONE);
                    binding.empty.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    break;
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        });

        viewModel.getDeleteResponseLiveData().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.getStatus()) {
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    // The reload runs only when the response carries a message. Its LOADING and
                    // SUCCESS states then arrive through the conditions observer above.
                    if (listResource.getData() != null && listResource.getData().getMessage() != null) {
                        Toast.makeText(requireActivity(), listResource.getData().getMessage(), Toast.LENGTH_SHORT).show();
                        viewModel.downloadExistingConditions(user);
                    }
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    break;
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        });

    }


    /**
     * Any value other than "1", "0" included, unticks the switch and enables adding. A null status
     * throws here.
     */
    private void updateNoKnownConditionsUI(String noKnownConditionStatus) {
        if (noKnownConditionStatus.equals("1")) {
            // setChecked calls the change listener synchronously when the state changes, so the
            // flag must be set around the call for the listener to skip it.
            applyingStatus = true;
            binding.checkedCondition.setChecked(true);
            applyingStatus = false;
            enableAddConditionsBtn(false);
        } else {
            applyingStatus = true;
            binding.checkedCondition.setChecked(false);
            applyingStatus = false;
            enableAddConditionsBtn(true);
        }
    }


    /**
     * When a loaded list is empty, the empty view shows whatever isEnabled is. When it has items,
     * or before any load, enabled shows the list and disabled shows the empty view. The button's
     * enabled state and background follow isEnabled in every case.
     */
    private void enableAddConditionsBtn(boolean isEnabled) {
        if (conditionsModels != null) {
            if (conditionsModels.isEmpty()) {
                binding.empty.setVisibility(View.VISIBLE);
                binding.recyclerViewExistingConditions.setVisibility(View.GONE);
            } else {
                binding.empty.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
                binding.recyclerViewExistingConditions.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.empty.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
            binding.recyclerViewExistingConditions.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
        binding.buttonAdd.setEnabled(isEnabled);
        binding.buttonAdd.setBackground(AppCompatResources.getDrawable(requireActivity(),
                isEnabled ? R.drawable.bg_primary_button : R.drawable.bg_primary_button_disabled));

    }

    /**
     * getConditions must not return null. With two conditions and status "0", the switch is
     * hidden, the list shows and adding is enabled. With an empty list and status "1", the switch
     * shows ticked, the empty view shows and adding is disabled.
     */
    private void setExistingConditionsAdapter(DetailsModel data) {

        conditionsModels = data.getConditions();
        if (!conditionsModels.isEmpty()) {
            binding.checkedCondition.setVisibility(View.GONE);
            binding.empty.setVisibility(View.GONE);
        } else {
            binding.checkedCondition.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.VISIBLE);
        }
        updateNoKnownConditionsUI(data.getNo_known_condition());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewExistingConditions.setLayoutManager(layoutManager);
        // Each load sets a new layout manager and a new adapter, with this fragment as the
        // adapter's listener for delete and edit.
        binding.recyclerViewExistingConditions.setAdapter(new ExistingConditionsListAdapter(conditionsModels, this));
    }

    // implemented methods
    @Override
    public void onDeleteExistingCondition(ConditionsModel conditionsModel, int position) {
        if (!Network.isConnected(requireActivity())) {
            Utility.showToastInCentre(requireActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
            return;
        }
        // The id is a string parsed to int, so a value that is not a number throws
        // NumberFormatException. The result arrives through the delete observer.
        viewModel.deleteCondition(Integer.parseInt(conditionsModel.getId()), user);
    }

    @Override
    public void onEditExistingCondition(ConditionsModel conditionsModel, int position) {
        if (!Network.isConnected(requireActivity())) {
            Utility.showToastInCentre(requireActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
            return;
        }
        Intent intent = new Intent(requireActivity(), AddConditionActivity.class);
        // Unlike the add button's intent, this one carries the chosen condition under the "data"
        // extra.
        intent.putExtra("data", conditionsModel);
        Utility.setSelectedUser(user);
        startActivity(intent);
    }
}
