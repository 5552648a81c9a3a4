/*
 * Shows the hospital's emergency contact number, read from stored preferences, and lets the user
 * dial it or close the screen. The number is read once in onCreate. The call button passes that
 * same value to Utility.makeCall, and cancel finishes the activity.
 */
package com.welleren.vcpatient.emergency.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.ActivityEmergencyNewBinding;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

public class EmergencyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEmergencyNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_new);

        PreferenceManager prefs = new PreferenceManager(this);
        String emergencyPhoneNo = prefs.getHospital().getEmergencyContactNo();
        binding.emergencyContact.setText(emergencyPhoneNo);
        binding.btnCall.setOnClickListener(view -> makeCall(emergencyPhoneNo));
        binding.btCancel.setOnClickListener(view -> finish());
    }

    private void makeCall(String emergencyPhno) {
        Utility.makeCall(emergencyPhno, this);
    }
}
