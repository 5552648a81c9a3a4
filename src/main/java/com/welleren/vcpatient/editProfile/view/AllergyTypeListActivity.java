/*
 * Hosts the pages of AllergyTypePagerAdapter in a ViewPager with linked tabs, for the user taken
 * from Utility's static selection. A caller must set that selection before starting the activity,
 * as AllergiesListFragment does. The public static isAddedNewAllergy flag lets the activity close
 * itself: it is cleared on create, and if it is true at resume the activity clears it and
 * finishes.
 */
package com.welleren.vcpatient.editProfile.view;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.databinding.ActivityAllergyTypeListBinding;
import com.welleren.vcpatient.editProfile.view.adapter.AllergyTypePagerAdapter;
import com.welleren.vcpatient.utils.Utility;

import java.util.Objects;

public class AllergyTypeListActivity extends BaseActivity {

    private ActivityAllergyTypeListBinding binding;
    public static boolean isAddedNewAllergy = false;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each create, so a true value left by an earlier instance does not close this
        // one at its first resume.
        isAddedNewAllergy = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allergy_type_list);
        user = Utility.getSelectedUser();
        setSupportActionBar(binding.customToolbar.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.customToolbar.toolbar.setNavigationOnClickListener((v) -> {
            onBackPressed();
        });
        getSupportActionBar().setTitle(R.string.empty_string);

        setViewPager();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        Utility.setDividerBetweenTab(this, binding.tabLayout);


    }

    private void setViewPager() {
        // Posting defers linking the tabs to the pager until after this method returns, by which
        // time the adapter below is set, so the tabs are built from its pages.
        binding.tabLayout.post(() -> binding.tabLayout.setupWithViewPager(binding.viewPager));
        binding.viewPager.setAdapter(new AllergyTypePagerAdapter(getSupportFragmentManager(), user));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_emergency).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAddedNewAllergy) {
            // Cleared before finishing, so the flag does not carry over to a later instance.
            isAddedNewAllergy = false;
            finish();
        }
    }
}
