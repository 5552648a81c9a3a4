/*
 * Hosts the add-family-member flow in one container, starting with the home fragment for adding a
 * member. The fragments report back through the DependentListener, OTPListener and
 * RequestOTPListener callbacks, and most of these respond by adding the next fragment (OTP entry
 * or a user-specific dependent fragment) to the same container. When a dependent has been added,
 * the activity returns RESULT_OK to its caller and finishes. It also feeds speech-recognition
 * results into the toolbar search view. onOTPVerification and onDependentOTPVerification are empty
 * here.
 */
package com.welleren.vcpatient.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.view.OTPFragment;
import com.welleren.vcpatient.callbacks.DependentListener;
import com.welleren.vcpatient.callbacks.OTPListener;
import com.welleren.vcpatient.callbacks.RequestOTPListener;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.ActivityDependentBinding;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.PreferenceManager;

import java.util.ArrayList;

public class DependentActivity extends BaseActivity implements DependentListener, OTPListener, RequestOTPListener {
    private ActivityDependentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dependent);
        new PreferenceManager(this);
        setSupportActionBar(binding.customToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        // The toolbar's up arrow goes through onBackPressed, so it behaves like the system back
        // button.
        binding.customToolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        initSearch(binding.searchView);
        // The flow always starts from this fragment, titled with the add-new-family-member string.
        FragmentHelper.addFragment(this, R.id.container, DependentHomeFragment.newInstance(getString(R.string.add_new_family_member)), false);
    }

    @Override
    public void onOTPVerification(Account user, String mobileNo, Boolean isRegister, String isFromVerify) {

    }

    @Override
    public void onDependentOTP(String mobileNo, User user) {
        // onDependentOTP passes true as OTPFragment's third argument, while verifyDependentOTP
        // below passes false. This is the only difference between the two fragments they add.
        FragmentHelper.addFragment(this, R.id.container, OTPFragment.newInstance(mobileNo, user, true), false);
    }

    @Override
    public void verifyDependentOTP(String mobileNo, User user) {
        FragmentHelper.addFragment(this, R.id.container, OTPFragment.newInstance(mobileNo, user, false), false);
    }

    @Override
    public void onDependentOTPVerification(Accounts dependent, boolean isFortisMember, boolean isRegister) {

    }

    @Override
    public void showFortisDependentFragment(User user) {
        // Adds the fragment built for the given user into the same container as the other steps.
        FragmentHelper.addFragment(this, R.id.container, FortisDependentFragment.newInstance(user), false);
    }

    @Override
    public void onDependentAdded() {
        // RESULT_OK tells the launching screen that a family member was added; finish then closes
        // the whole flow at once.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so data is only read for successful ones.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // speech recognition result for the search view
            case 9999: {
                // The first entry of EXTRA_RESULTS is taken as the recognised text. Passing true
                // to setQuery submits the search straight away, and an empty list or empty string
                // leaves the search view unchanged.
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && result.size() > 0) {
                    String searchString = result.get(0);
                    if (!TextUtils.isEmpty(searchString))
                        binding.searchView.setQuery(searchString, true);
                }
                break;
            }
        }
    }
}
