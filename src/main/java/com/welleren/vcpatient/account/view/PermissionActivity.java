package com.welleren.vcpatient.account.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.FragmentPermissionBinding;
import com.welleren.vcpatient.utils.PreferenceManager;

/**
 * First-run screen telling what the app asks for. Its button stores "show_permissions", so
 * HomeActivity no longer starts it, and returns to HomeActivity, which asks for the permissions.
 */
public class PermissionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentPermissionBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_permission);
        binding.permission.setText(R.string.need_permission);
        binding.tvPostNotifications.setText(R.string.needed_to_post_notification);
        binding.permissionBtn.setText(R.string.give_permission);
        binding.permissionBtn.setOnClickListener(v -> {
            new PreferenceManager(this).setBooleanValueForTag(PreferenceManager.SHOW_PERMISSIONS, true);
            finish();
        });
    }
}
