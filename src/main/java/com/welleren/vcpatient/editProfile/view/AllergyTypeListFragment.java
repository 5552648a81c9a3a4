/*
 * Lets the user pick an allergy type of one category, given as extra_info, from a server list, and
 * opens AddAllergyActivity for the pick. The list is fetched unfiltered when the view is created
 * and whenever the search box becomes empty, and with the typed term after any other text change.
 * Both paths set Constants.EMR_TOKEN_CHECK_FOR_MASKED_API before the call and clear it in each
 * callback. Voice input fills the search box either through the speech dialog's callback or
 * through a local broadcast on "action", and both go through setEditBoxText. The box is cleared on
 * resume and on stop, which sends the list back to its unfiltered state.
 */
package com.welleren.vcpatient.editProfile.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.AllergyTypeListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentAllergyTypeListBinding;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeDataModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeResponse;
import com.welleren.vcpatient.editProfile.view.adapter.AllergyTypeListAdapter;
import com.welleren.vcpatient.speech.SpeechToTextDialogFragment;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * Implements AllergyTypeListener so each row tap in the adapter lands in onAllergyTypeSelected.
 */
public class AllergyTypeListFragment extends BaseFragment implements AllergyTypeListener {

    private User user;
    private String type;
    private FragmentAllergyTypeListBinding binding;
    /**
     * Kept in a field so the search path can call filterList on the adapter it has just built.
     */
    private AllergyTypeListAdapter allergyTypeListAdapter;

    public static AllergyTypeListFragment newInstance(User user, String extraInfo) {
        AllergyTypeListFragment fragment = new AllergyTypeListFragment();
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        args.putString("extra_info", extraInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergy_type_list, container, false);
        // Read here rather than in onCreate; this runs before onViewCreated, where the first
        // download uses type.
        user = requireArguments().getParcelable("user");
        type = requireArguments().getString("extra_info");
        binding.editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    // Deletions reach the filter with an empty source, which is returned so they
                    // go through.
                    if (source.equals("")) { // for backspace
                        return source;
                    }
                    // An inserted chunk with any character outside code points 0 to 127 is dropped
                    // whole: pasting "café" inserts nothing, while "cafe" passes unchanged.
                    if (source.toString().matches("[\\x00-\\x7F]+")) {
                        return source;
                    }
                    return "";
                }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setClickListeners();

        setSearchBoxListeners();

        // First load, with an empty search term.
        downloadAllergyTypeList();
    }

    private void setClickListeners() {
        binding.confirmBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(requireActivity(), HomeActivity.class);
            intent.putExtra("comeFromAddAllergies", "comeFromAddAllergies");
            // Starts HomeActivity with a marker extra; this screen is not finished here.
            requireActivity().startActivity(intent);
        });

        // Each tap replaces any earlier registration of the receiver. onPause removes it.
        binding.imgMedicineVoice.setVisibility(View.VISIBLE);

        binding.imgMedicineVoice.setOnClickListener(v -> {
            // LocalBroadcastManager ignores an unregister for a receiver it does not hold, so this
            // is also fine on the first tap.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver);
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(broadcastReceiver, new IntentFilter("action"));
            openSpeechToTextDialog();
        });
    }

    private void setSearchBoxListeners() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A request is sent on every change, with no delay between keystrokes; late
                // replies are dropped in the search callbacks.
                if (!s.toString().isEmpty()) {
                    downloadAllergyTypeList(s.toString());
                } else {
                    // Clearing the box, by hand or from onResume or onStop, brings back the
                    // unfiltered list.
                    downloadAllergyTypeList();
                }
            }
        });

        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only hides the keyboard, because the watcher has already asked for
            // results; returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
                return true;
            }
            return false;
        });
    }

    private void setAllergyTypeListAdapter(ArrayList<AllergyTypeDataModel> list) {
        // A new adapter and layout manager replace the previous ones on each load.
        allergyTypeListAdapter = new AllergyTypeListAdapter(list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(allergyTypeListAdapter);
    }

    private void downloadAllergyTypeList() {
        if (!Network.isConnected(requireActivity())) {
            Utility.showToastInCentre(requireActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
        } else {
            showProgress();

            // The category is sent as a one-element list, and the empty string is the search term.
            List<String> allergyTypeList = new ArrayList<>();
            allergyTypeList.add(type);
            Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

            String url = Secrets.INSTANCE.getAllAllergiesListEndpoint(3);
            Call<AllergyTypeResponse> call = RetrofitClient.getAPIInterface().getAllAllergiesList(url, "", allergyTypeList);

            new RetrofitRequest<>(call, new ResponseListener<AllergyTypeResponse>() {
                @Override
                public void onResponse(AllergyTypeResponse response, Headers headers) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    // A null activity means the fragment is detached, so the view updates are
                    // skipped; the flag has already been cleared above.
                    if (getActivity() == null) return;
                    hideProgress();
                    if (response != null) {
                        // Undoes a GONE left by an empty search result.
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        ArrayList<AllergyTypeDataModel> allergyTypeDataModelArrayList = (ArrayList<AllergyTypeDataModel>) response.getResult();
                        if (allergyTypeDataModelArrayList != null && allergyTypeDataModelArrayList.size() > 0) {
                            binding.tvNoData.setVisibility(View.GONE);
                            setAllergyTypeListAdapter(allergyTypeDataModelArrayList);
                        } else if (type.equalsIgnoreCase("drug")){
                            if (allergyTypeDataModelArrayList != null) {
                                setAllergyTypeListAdapter(allergyTypeDataModelArrayList);
                            }
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText("Please type to search from the drug list");

                        } else {
                            binding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(int code, Errors errors) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    if (getActivity() == null) return;
                    hideProgress();
                }

                @Override
                public void onFailure(Throwable th) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    if (getActivity() == null) return;
                    hideProgress();
                }
            }).enqueue();
        }
    }

    private void downloadAllergyTypeList(String search) {
        if (!Network.isConnected(requireActivity())) {
            Utility.showToastInCentre(requireActivity(), requireActivity().getResources().getString(R.string.connect_to_internet));
        } else {
            Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;
            showProgress();

            List<String> allergyTypeList = new ArrayList<>();
            allergyTypeList.add(type);

            String url = Secrets.INSTANCE.getAllAllergiesListEndpoint(3);
            Call<AllergyTypeResponse> call = RetrofitClient.getAPIInterface().getAllAllergiesList(url, search, allergyTypeList);

            new RetrofitRequest<>(call, new ResponseListener<AllergyTypeResponse>() {
                @Override
                public void onResponse(AllergyTypeResponse response, Headers headers) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    if (getActivity() == null) return;
                    // Drops late replies. Example: the reply for "pe" arrives when the box reads
                    // "pen", so it is ignored and the progress bar stays up for the "pen" request.
                    if (!search.equals(binding.editText.getText().toString())) return;
                    hideProgress();
                    if (response != null) {
                        ArrayList<AllergyTypeDataModel> allergyTypeDataModelArrayList = (ArrayList<AllergyTypeDataModel>) response.getResult();
                        if (allergyTypeDataModelArrayList != null && allergyTypeDataModelArrayList.size() > 0) {

                            binding.tvNoData.setVisibility(View.GONE);
                            setAllergyTypeListAdapter(allergyTypeDataModelArrayList);
                            // The freshly built adapter is also handed the same list and the
                            // RecyclerView through filterList.
                            allergyTypeListAdapter.filterList(allergyTypeDataModelArrayList, binding.recyclerView);
                        } else {
                            // An empty result, a null response and an error reply all end in "No
                            // Data Found" with the list hidden.
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText("No Data Found");
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText("No Data Found");
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(int code, Errors errors) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    if (getActivity() == null) return;
                    if (!search.equals(binding.editText.getText().toString())) return;
                    hideProgress();
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText("No Data Found");
                    binding.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Throwable th) {
                    Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                    if (getActivity() == null) return;
                    // A transport failure only hides progress and leaves the current rows and hint
                    // as they are.
                    hideProgress();
                }
            }).enqueue();
        }
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing here goes through the text watcher, so coming back from AddAllergyActivity
        // shows the unfiltered list again.
        binding.editText.setText("");
    }

    @Override
    public void onAllergyTypeSelected(AllergyTypeDataModel allergyTypeDataModel, int position) {
        Intent intent = new Intent(requireActivity(), AddAllergyActivity.class);
        intent.putExtra("data", allergyTypeDataModel);
        // "0" marks add mode; the edit path in AllergiesListFragment sends "1" with a DrugModel.
        intent.putExtra("isEdit", "0");
        // As in the edit path, the user is put in Utility's static selection just before starting.
        Utility.setSelectedUser(user);
        startActivity(intent);

    }

    private void setEditBoxText(String speechData, String requestCode) {
        // Only request code "1" is applied; the dialog below is opened with 1, and a broadcast
        // must carry "1" under keyrequest1.
        if ("1".equalsIgnoreCase(requestCode)) {
            binding.editText.setText(speechData);
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The recognized text comes under "keyrequest" and its request code under
            // "keyrequest1".
            String receiverData = intent.getStringExtra("keyrequest");
            String receivedCode = intent.getStringExtra("keyrequest1");
            setEditBoxText(receiverData, receivedCode);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // No broadcast text reaches the search box while the fragment is paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also clears the box, which triggers the unfiltered reload through the watcher.
        binding.editText.setText("");
    }

    private void openSpeechToTextDialog() {
        // The int request code 1 is turned into "1" so that setEditBoxText accepts the recognized
        // text.
        SpeechToTextDialogFragment dialogFragment = new SpeechToTextDialogFragment(1, (requestCode, text) -> setEditBoxText(text, String.valueOf(requestCode)));
        dialogFragment.show(getChildFragmentManager(), "");

    }
}
