/*
 * Records one allergy for the selected user, either a new one from an AllergyTypeDataModel in the
 * "data" extra or an existing DrugModel being edited when the "isEdit" extra is "1". initView
 * picks the flow and prefills the labels; the radio group and voice buttons then fill intensity,
 * reaction and comment. On confirm, a non-empty reaction is required, then one
 * AllergiesRequestData wrapped in an AllergisRequestModel goes to the view model. Voice text
 * arrives through either the dialog callback or a local "action" broadcast, and both are routed to
 * handleVoiceToTextResponse. The screen closes when the view model's progress flag reports false.
 */
package com.welleren.vcpatient.editProfile.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.ActivityAddAllergiesBinding;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.model.DrugModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.AllergyTypeDataModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.AllergiesRequestData;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.AllergisRequestModel;
import com.welleren.vcpatient.speech.SpeechToTextDialogFragment;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class AddAllergyActivity extends BaseActivity {

    private ActivityAddAllergiesBinding binding;
    private AllergyConditionsViewModel allergyConditionsViewModel;
    private AllergyTypeDataModel model;
    private DrugModel editModel;
    private User user;
    /**
     * Severity code sent as a string: 0 low, 1 moderate, 2 severe. It stays 0 unless the radio
     * listener in initView changes it.
     */
    private int intensity = 0;
    /**
     * Raw "isEdit" extra. Only the exact string "1" selects the edit flow; null or any other value
     * means add.
     */
    private String isEdit = "0";

    /**
     * Reads the recognised text from "keyrequest" and the target code from "keyrequest1". It only
     * receives while registered, which is between onResume and onPause.
     */
    public BroadcastReceiver apiResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String keyRequest = intent.getStringExtra("keyrequest");
            String keyCode = intent.getStringExtra("keyrequest1");
            handleVoiceToTextResponse(keyRequest, keyCode);
        }
    };

    /**
     * Code "0" fills the comment field and "1" fills the reaction field. Any other code is
     * ignored.
     */
    private void handleVoiceToTextResponse(String keyRequest, String keyCode) {
        if (keyCode.equalsIgnoreCase("0"))
            binding.comment.setText(keyRequest);
        else if (keyCode.equalsIgnoreCase("1"))
            binding.reaction.setText(keyRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so broadcasts are handled only while the screen is
        // in the foreground.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(apiResponseReceiver, new IntentFilter("action"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(apiResponseReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_allergies);
        allergyConditionsViewModel = new AllergyConditionsViewModel();
        // init must run before any observer or save call uses the view model.
        allergyConditionsViewModel.init(this);
        setSupportActionBar(binding.customToolbar.toolbar);
        binding.customToolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.empty_string);
        }
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        user = Utility.getSelectedUser();
        // Read first because the flow decides which class the "data" extra is cast to.
        isEdit = intent.getStringExtra("isEdit");
        if (isEditFlow())
            preFillDataForEdit();
        else {
            // In the add flow, "data" must be an AllergyTypeDataModel, or this cast throws.
            model = (AllergyTypeDataModel) intent.getSerializableExtra("data");
            binding.allergyType.setText(model.getAllergyTypeFormatted());
            binding.tvAllergyName.setText(model.getLongName());
        }
        // True shows the spinner. False hides it and finishes the activity, so a completed save
        // closes the screen.
        allergyConditionsViewModel.isProgressValue().observe(this, loading -> {
            if (loading) {
                showProgressBar();
            } else {
                hideProgressBar();
                finish();
            }
        });
        binding.confirmBtn.setOnClickListener(v -> {
            addOrEditAllergy();
        });
        // Maps the checked radio id to the severity code, for example the severe button gives 2.
        binding.medicationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.low: {
                    intensity = 0;
                    break;
                }
                case R.id.moderate: {
                    intensity = 1;
                    break;
                }
                case R.id.severe: {
                    intensity = 2;
                    break;
                }
            }
        });

        // The codes 0 and 1 match the branches in handleVoiceToTextResponse.
        binding.imgCommentVoice.setOnClickListener(view -> openSpeechToTextDialog(0));
        binding.imgReactionVoice.setOnClickListener(view -> openSpeechToTextDialog(1));
    }

    /**
     * Null comments or reaction leave those fields blank. Intensity id "1" checks moderate, "2"
     * checks severe, and "0" or any other id checks low.
     */
    private void preFillDataForEdit() {
        editModel = (DrugModel) getIntent().getSerializableExtra("data");
        if (editModel.getComments() != null)
            binding.comment.setText(editModel.getComments());
        if (editModel.getReaction() != null)
            binding.reaction.setText(editModel.getReaction());
        switch (editModel.getIntensity().getId()) {
            case "1":
                binding.moderate.setChecked(true);
                break;

            case "2":
                binding.severe.setChecked(true);
                break;

            case "0":
            default:
                binding.low.setChecked(true);
                break;
        }
        binding.allergyType.setText(editModel.getAllergyTypeFormatted());
        binding.tvAllergyName.setText(editModel.getAllergy_name());
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This screen shows the emergency menu action.
        menu.findItem(R.id.action_emergency).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    private void openSpeechToTextDialog(int code) {
        // The dialog hands back the numeric code and the text. The code is turned into a string so
        // it takes the same path as the broadcast.
        SpeechToTextDialogFragment fragmentDialog = new SpeechToTextDialogFragment(code, (s, info) ->{
            handleVoiceToTextResponse(info, String.valueOf(s));
        });
        fragmentDialog.show(getSupportFragmentManager(), "");
    }


    private void addOrEditAllergy() {
        if (isDataValid()) {
            AllergisRequestModel requestModel = new AllergisRequestModel();
            String id = String.valueOf(user.getId());
            requestModel.setType("allergy");
            requestModel.setPatient_id(user.getId() + "");
            requestModel.setPatient_uhid(user.getRegistrationNo());

            AllergiesRequestData requestData = new AllergiesRequestData();
            requestData.setReaction(binding.reaction.getText().toString());
            requestData.setIntensity(intensity + "");
            requestData.setComments(binding.comment.getText().toString());
            // The informed-by value is always sent as "1".
            requestData.setInformed_by("1");
            // Allergy id, name and type come from whichever model the current flow loaded.
            if (!isEditFlow()) {
                requestData.setAllergy(model.getId());
                requestData.setAllergy_name(model.getLongName());
                requestData.setAllergy_type(getAllergyType(model.getType()));
            } else {
                requestData.setAllergy(editModel.getId());
                requestData.setAllergy_name(editModel.getAllergy_name());
                requestData.setAllergy_type(getAllergyType(editModel.getAllergyType()));
            }

            // The request expects a list of lists; here there is one inner list holding the single
            // entry.
            ArrayList<AllergiesRequestData> requestDataList = new ArrayList<>(Collections.singletonList(requestData));
            ArrayList<ArrayList<AllergiesRequestData>> objectiveDetails = new ArrayList<>();
            objectiveDetails.add(requestDataList);
            requestModel.setObjective_details(objectiveDetails);

            // The edit flag is passed so the view model can handle a new allergy and an update
            // differently.
            allergyConditionsViewModel.saveAllergy(requestModel, this,isEditFlow());
        }
    }

    private boolean isEditFlow() {
        return "1".equals(isEdit);
    }

    /**
     * Converts the type name to its numeric code, for example "food" to "1". An unknown name
     * throws a RuntimeException, and a null name throws from the string switch, so the confirm
     * click fails in either case.
     */
    private String getAllergyType(String type) {
        switch (type) {
            case "drug":
                return "0";
            case "food":
                return "1";
            case "others":
                return "2";
            default:
                throw new RuntimeException("Invalid allergy type");
        }
    }

    /**
     * Only the reaction is required. Comment and severity always pass, and an empty reaction shows
     * a snackbar and returns false.
     */
    private boolean isDataValid() {
        if (binding.reaction.getText() != null &&
                !binding.reaction.getText().toString().equalsIgnoreCase("")) {
            return true;
        } else {
            Utility.showSnackBar("Please enter reaction ",
                    binding.getRoot(), this);
            return false;
        }
    }
}
