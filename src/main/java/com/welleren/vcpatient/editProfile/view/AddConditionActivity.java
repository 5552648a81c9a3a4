/*
 * Adds or edits a condition-history entry for the selected user. onCreate parses the user's date
 * of birth into whole years, requests the list of active conditions and prefills the form when a
 * ConditionsModel "data" extra is present, which is the edit case with the spinner locked. The
 * condition list arrives as JSON and is sorted by name into conditionModels, which backs the
 * spinner; selectedCondition indexes into it when the request is built. On confirm the form is
 * validated, a one-entry AddConditionRequestModelNew is built, saveConditionList checks the
 * duration against the user's age, and the view model's getCondition callback closes the screen.
 * Voice codes are 1 for comment, 2 for medicine name, and 10 or above for a medicine row.
 */
package com.welleren.vcpatient.editProfile.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.AddConditionHxBinding;
import com.welleren.vcpatient.editProfile.AllergyConditionsViewModel;
import com.welleren.vcpatient.editProfile.model.ConditionRequest;
import com.welleren.vcpatient.editProfile.model.GetAllConditionModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.AddConditionRequestModelNew;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionListItemResponse;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionRequestModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionsModel;
import com.welleren.vcpatient.editProfile.view.adapter.AddMedicineAdapter;
import com.welleren.vcpatient.editProfile.view.adapter.ConditionsAdapter;
import com.welleren.vcpatient.speech.SpeechToTextDialogFragment;
import com.welleren.vcpatient.utils.Age;
import com.welleren.vcpatient.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class AddConditionActivity extends BaseActivity implements AllergyConditionsViewModel.onConditionSaveListener, OnItemClickListener<Integer> {
    private AddConditionHxBinding binding;

    private AllergyConditionsViewModel documentViewModel;

    private User user;
    /**
     * duration_type is 0 days, 1 weeks, 2 months or 3 years. on_medication is 1 yes or 0 no.
     * selectedCondition is set to a spinner position by onItemSelected.
     */
    private int duration_type = 0, on_medication = 0, selectedCondition = 0;
    boolean isOnMedication = false;
    private ConditionsModel conditionsModel;
    /**
     * Whole years of age used by saveConditionList. It stays 0 if the date of birth cannot be
     * parsed, and then every positive duration is refused there.
     */
    private int userAge = 0;
    private List<GetAllConditionModel> conditionModels;
    /**
     * Final so the adapter always holds the same list. Rows are changed in place and the adapter
     * is notified.
     */
    private final ArrayList<String> medicineList = new ArrayList<>();
    private AddMedicineAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_condition_hx);
        documentViewModel = new AllergyConditionsViewModel();
        documentViewModel.init(this);
        user = Utility.getSelectedUser();

        setSupportActionBar(binding.customToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.customToolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.empty_string);
        }

        conditionsModel = (ConditionsModel) getIntent().getSerializableExtra("data");

        String dobtext = user.getDob();
        // The date of birth is expected as "yyyy-MM-dd'T'HH:mm:ss". The first space-separated
        // token of the computed age text is read as years. Parse failures are caught and leave
        // userAge at 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            String stgAge = calculateAge(sdf.parse(dobtext));
            String[] arrAge = stgAge.split(" ");
            userAge = Integer.parseInt(arrAge[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Defaults to "on medication" with the medicine section shown. initView overrides this
        // from the edited entry.
        on_medication = 1;
        isOnMedication = true;
        binding.layoutMedicineName.setVisibility(View.VISIBLE);
        // The adapter must exist before initView, which fills medicineList and notifies it.
        setMedicineAdapter();
        initView();
        ConditionRequestModel requestModel = new ConditionRequestModel();
        requestModel.setStatus("active");
        requestModel.setQuery("");
        // Asks for active conditions with an empty query. The result comes back through
        // getListCondition below.
        documentViewModel.getListConditionsList(requestModel);

        documentViewModel.getListCondition().observe(this, documentModels -> {
            if (documentModels != null) {
                // The response is a JSON string parsed with Gson and sorted by name, so spinner
                // positions follow alphabetical order.
                ConditionListItemResponse conditionListItemResponse = new Gson().fromJson(documentModels, ConditionListItemResponse.class);
                conditionModels = conditionListItemResponse.getResult().stream()
                        .sorted(Comparator.comparing(GetAllConditionModel::getName))
                        .collect(Collectors.toList());
                binding.spinnerConditions.setAdapter(new ConditionsAdapter(AddConditionActivity.this, conditionModels));
                if (conditionsModel != null) {
                    // Finds the edited condition's position, keeping the last match. pos stays -1
                    // if the id is not in the list.
                    int pos = -1;
                    for (int i = 0; i < conditionModels.size(); i++) {
                        if (conditionModels.get(i).getId().equals(conditionsModel.getConditionId())) {
                            pos = i;
                        }
                    }
                    binding.spinnerConditions.setSelection(pos);
                    // Holds the condition id at this point; any later onItemSelected call replaces
                    // it with a spinner position.
                    selectedCondition = Integer.parseInt(conditionsModel.getConditionId());
                }
            }
        });


        binding.spinnerConditions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position in the sorted conditionModels, used as the list index when the request
                // is built.
                selectedCondition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // The codes 1 and 2 match the comment and medicine-name branches of setVoiceToText.
        binding.imgCommentVoice.setOnClickListener(v -> openSpeechToTextDialog(1));
        binding.imgMedicineVoice.setOnClickListener(v -> openSpeechToTextDialog(2));
    }

    private void setMedicineAdapter() {
        adapter = new AddMedicineAdapter(medicineList, this);
        binding.rvMedicine.setAdapter(adapter);
    }

    private void initView() {
        if (getIntent() != null) {
            conditionsModel = (ConditionsModel) getIntent().getSerializableExtra("data");

            // A non-null model means edit mode. The condition cannot be changed, and the form is
            // filled from the stored entry.
            if (conditionsModel != null) {
                binding.spinnerConditions.setEnabled(false);
                medicineList.clear();
                // Stored names are joined by ", " and split back into rows, so "A, B" gives two
                // rows "A" and "B".
                medicineList.addAll(new ArrayList<>(Arrays.asList(conditionsModel.getMedicineName().split(", "))));
                adapter.notifyDataSetChanged();
                binding.medicineName.setText(conditionsModel.getMedicineName());
                binding.comment.setText(conditionsModel.getComments());

                if (conditionsModel.getDuration() != null) {
                    binding.condition.setText(conditionsModel.getDuration());
                }

                // Non-numeric stored codes are caught, and the earlier values (duration 0,
                // medication 1) remain.
                try {
                    duration_type = Integer.parseInt(conditionsModel.getDurationType());
                    on_medication = Integer.parseInt(conditionsModel.getOnMedication());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Checks the radio button matching the stored duration unit; values outside 0 to 3
                // check nothing.
                if (duration_type == 0) {
                    binding.days.setChecked(true);
                } else if (duration_type == 1) {
                    binding.week.setChecked(true);
                } else if (duration_type == 2) {
                    binding.month.setChecked(true);
                } else if (duration_type == 3) {
                    binding.year.setChecked(true);
                }

                // Mirrors the yes/no listener below, including clearing and hiding the medicine
                // name when the answer is no.
                if (on_medication == 1) {
                    binding.yes.setChecked(true);
                    isOnMedication = true;
                    binding.layoutMedicineName.setVisibility(View.VISIBLE);
                } else if (on_medication == 0) {
                    isOnMedication = false;
                    binding.medicineName.setText("");
                    binding.layoutMedicineName.setVisibility(View.GONE);
                    binding.no.setChecked(true);
                }
            }
        }

        // Only toggles the progress bar. Closing the screen happens in getCondition.
        documentViewModel.isProgressValue().observe(this, loading -> {
            if (loading) {
                showProgressBar();
            } else {
                hideProgressBar();
            }
        });

        // Keeps duration_type in step with the unit buttons, and saveConditionList relies on it.
        binding.radioGrup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.days:
                    duration_type = 0;
                    break;
                case R.id.week:
                    duration_type = 1;
                    break;
                case R.id.month:
                    duration_type = 2;
                    break;
                case R.id.year:
                    duration_type = 3;
                    break;
            }
        });

        // "No" clears the medicine name and hides its section, so validation and the request see
        // empty text.
        binding.medicationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.no:
                    on_medication = 0;
                    isOnMedication = false;
                    binding.medicineName.setText("");
                    binding.layoutMedicineName.setVisibility(View.GONE);
                    break;

                case R.id.yes:
                    on_medication = 1;
                    isOnMedication = true;
                    binding.layoutMedicineName.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Taps are ignored until the condition list has loaded, because the request reads
        // conditionModels. Both branches build the same request from the current form state.
        binding.confirmBtn.setOnClickListener(v -> {
            if (conditionModels == null) {
                return;
            }
            if (conditionsModel != null) {
                if (isFormDataValid(isOnMedication)) {
                    if(user != null && user.getRegistrationId() != null) {
                        int registrationId = user.getRegistrationId();

                        ConditionRequest conditionRequest = new ConditionRequest();
                        // The condition is looked up by selectedCondition in the sorted list, and
                        // its id string is parsed to an int.
                        conditionRequest.setCondition(Integer.parseInt(conditionModels.get(selectedCondition).getId()));
                        // isFormDataValid has already refused empty text or text that does not
                        // parse to a non-zero number, so this parse receives a number.
                        conditionRequest.setCondition_duration(Integer.parseInt(binding.condition.getText().toString()));
                        conditionRequest.setCondition_duration_type(duration_type);
                        conditionRequest.setMedication(on_medication);
                        conditionRequest.setComments(binding.comment.getText().toString());
                        conditionRequest.setCondition_name(conditionModels.get(selectedCondition).getName());
                        conditionRequest.setMedicine_name(binding.medicineName.getText().toString());

                        // objective_details carries one ConditionRequest.
                        ArrayList<ConditionRequest> requestDataList = new ArrayList<>(Collections.singletonList(conditionRequest));
                        AddConditionRequestModelNew addConditionRequestModelNew = new AddConditionRequestModelNew();
                        addConditionRequestModelNew.setObjective_details(requestDataList);
                        addConditionRequestModelNew.setType("condition");
                        addConditionRequestModelNew.setPatient_uhid(user.getMemberUHID());
                        addConditionRequestModelNew.setPatient_id(registrationId + "");
                        saveConditionList(addConditionRequestModelNew);
                    }
                }
            } else {
                if (isFormDataValid(isOnMedication)) {
                    if (user != null && user.getRegistrationId() != null) {
                        int registrationId = user.getRegistrationId();

                        ConditionRequest conditionRequest = new ConditionRequest();
                        conditionRequest.setCondition(Integer.parseInt(conditionModels.get(selectedCondition).getId()));
                        conditionRequest.setCondition_duration(Integer.parseInt(binding.condition.getText().toString()));
                        conditionRequest.setCondition_duration_type(duration_type);
                        conditionRequest.setMedication(on_medication);
                        conditionRequest.setComments(binding.comment.getText().toString());
                        conditionRequest.setCondition_name(conditionModels.get(selectedCondition).getName());
                        conditionRequest.setMedicine_name(binding.medicineName.getText().toString());

                        ArrayList<ConditionRequest> requestDataList = new ArrayList<>();
                        requestDataList.add(conditionRequest);
                        AddConditionRequestModelNew addConditionRequestModelNew = new AddConditionRequestModelNew();
                        addConditionRequestModelNew.setObjective_details(requestDataList);
                        addConditionRequestModelNew.setType("condition");
                        addConditionRequestModelNew.setPatient_id(registrationId + "");
                        addConditionRequestModelNew.setPatient_uhid(user.getMemberUHID());
                        saveConditionList(addConditionRequestModelNew);
                    }
                }
            }
        });
    }

    /**
     * Converts the user's age into the chosen unit as an upper bound: days age×365, weeks ×52,
     * months ×12, years age. For example, age 30 with 400 weeks passes because the limit is 1560,
     * while 40 years fails and shows a toast instead of saving.
     */
    public void saveConditionList(AddConditionRequestModelNew addConditionRequestModelNew) {
        String strDate = binding.condition.getText().toString();
        if (duration_type == 0 && Integer.parseInt(strDate) <= (userAge * 365)) {
            documentViewModel.addConditionHXItemNew(addConditionRequestModelNew, AddConditionActivity.this);
        } else if (duration_type == 1 && Integer.parseInt(strDate) <= (userAge * 52)) {
            documentViewModel.addConditionHXItemNew(addConditionRequestModelNew, AddConditionActivity.this);
        } else if (duration_type == 2 && Integer.parseInt(strDate) <= (userAge * 12)) {
            documentViewModel.addConditionHXItemNew(addConditionRequestModelNew, AddConditionActivity.this);
        } else if (duration_type == 3 && Integer.parseInt(strDate) <= (userAge)) {
            documentViewModel.addConditionHXItemNew(addConditionRequestModelNew, AddConditionActivity.this);
        } else {
            Toast.makeText(AddConditionActivity.this, "Entered Duration is more then Your Age", Toast.LENGTH_SHORT).show();
        }
    }


    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Called by the view model after the condition is saved; finishing returns to the previous
     * screen.
     */
    @Override
    public void getCondition(String result) {
        finish();
    }


    /**
     * Computes the years, months and days from the birth date to now, month by month. Example:
     * birth on day 20 of month 5 and today day 10 of month 3 gives month 3−5 = −2, so one year is
     * dropped and month becomes (12−5)+3 = 10, minus 1 because today's day is earlier, giving 9.
     */
    private static String calculateAge(Date dob) {
        Calendar dob_cal = Calendar.getInstance();
        dob_cal.setTimeInMillis(dob.getTime());

        long currentTime = System.currentTimeMillis();
        Calendar today_cal = Calendar.getInstance();
        today_cal.setTimeInMillis(currentTime);

        int year = today_cal.get(Calendar.YEAR) - dob_cal.get(Calendar.YEAR);
        int month = today_cal.get(Calendar.MONTH) + 1 - (dob_cal.get(Calendar.MONTH) + 1);
        int day = 0;
        // A negative month means this year's birthday has not come yet, so one year is borrowed.
        if (month < 0) {
            year -= 1;
            month = ((12 - (dob_cal.get(Calendar.MONTH) + 1)) + (today_cal.get(Calendar.MONTH) + 1));
            if (today_cal.get(Calendar.DATE) < dob_cal.get(Calendar.DATE)) {
                month -= 1;
            }
        } else if (month == 0 && today_cal.get(Calendar.DATE) < dob_cal.get(Calendar.DATE)) {
            year -= 1;
            month = 11;
        }
        if (today_cal.get(Calendar.DATE) > dob_cal.get(Calendar.DATE)) {
            day = today_cal.get(Calendar.DATE) - dob_cal.get(Calendar.DATE);
        } else if (today_cal.get(Calendar.DATE) < dob_cal.get(Calendar.DATE)) {
            int date1 = today_cal.get(Calendar.DATE);
            today_cal.add(Calendar.MONTH, -1);
            int date2 = today_cal.getActualMaximum(Calendar.DATE);
            day = (date2 - dob_cal.get(Calendar.DATE) + date1);
        } else {
            day = 0;
            if (month == 12) {
                year++;
                month = 0;
            }
        }
        return new Age(day, month, year).toString();
    }

    /**
     * Codes above 9 target medicine row code−10, for example 12 targets row 2. Code 1 fills the
     * comment and code 2 fills the single medicine-name field.
     */
    private void setVoiceToText(String keyRequest, String keyCode) {
        int code = Integer.parseInt(keyCode);
        if (code > 9) {
            medicineList.set(code - 10, keyRequest);
            adapter.notifyItemChanged(code - 10);
        } else if (keyCode.equalsIgnoreCase("1")) {
            binding.comment.setText(keyRequest);
        } else if (keyCode.equalsIgnoreCase("2")) {
            binding.medicineName.setText(keyRequest);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so voice broadcasts are handled only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(apiResponseReceiver, new IntentFilter("action"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(apiResponseReceiver);
    }

    /**
     * Uses the same extras as the allergy screen: "keyrequest" holds the text and "keyrequest1"
     * holds the target code.
     */
    public BroadcastReceiver apiResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String keyRequest = intent.getStringExtra("keyrequest");
            String keyCode = intent.getStringExtra("keyrequest1");
            setVoiceToText(keyRequest, keyCode);
        }
    };

    /**
     * The add icon appends an empty row, and the delete icon removes the row at the given
     * position. The voice icon opens dictation with position+10, so its result lands back in that
     * row.
     */
    @Override
    public void onItemClick(Integer medicine, View v, int position) {
        switch (v.getId()) {
            case R.id.img_add_medicine:
                medicineList.add("");
                adapter.notifyDataSetChanged();
                break;
            case R.id.img_delete_medicine:
                medicineList.remove(position);
                adapter.notifyItemRemoved(position);
                break;
            case R.id.img_medicine_voice:
                openSpeechToTextDialog(position + 10);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This screen hides the emergency menu action.
        menu.findItem(R.id.action_emergency).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    private void openSpeechToTextDialog(int code) {
        // The numeric code from the dialog is turned into a string so it follows the same path as
        // the broadcast.
        SpeechToTextDialogFragment fragmentDialog = new SpeechToTextDialogFragment(code, (s, info) -> {
            setVoiceToText(info, String.valueOf(s));
        });
        fragmentDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Checks in order: duration present, duration not zero, then a non-blank medicine name when on
     * medication. Each failure shows its own snackbar and returns false. Only the medicineName
     * field is checked, not the rows in medicineList.
     */
    private boolean isFormDataValid(boolean isMedicine) {

        String strDate = binding.condition.getText().toString();
        // Stays 0 when parsing fails, so non-numeric text gets the same "valid duration" message
        // as 0.
        int dateint = 0;

        try {
            dateint = Integer.parseInt(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (binding.condition.getText() == null || binding.condition.getText().toString().equalsIgnoreCase("")) {
            Utility.showSnackBar("Please enter duration.",
                    binding.getRoot(), this);
            return false;
        } else if (dateint == 0) {
            Utility.showSnackBar("Please enter valid duration.",
                    binding.getRoot(), this);
            return false;
        } else {
            if (isMedicine && (binding.medicineName.getText() == null || binding.medicineName.getText().toString().trim().equalsIgnoreCase(""))) {
                Utility.showSnackBar("Please enter medicine name ",
                        binding.getRoot(), this);
                return false;
            } else {
                return true;
            }
        }
    }
}
