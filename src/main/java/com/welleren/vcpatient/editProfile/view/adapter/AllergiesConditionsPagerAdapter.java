/*
 * Page count and titles come from the allergies_conditions_tabs string array. Position 1 is an
 * ExistingConditionsFragment and every other position is an AllergiesListFragment, both for the
 * user passed in. Because getItemPosition returns POSITION_NONE, the pager recreates its pages
 * whenever notifyDataSetChanged is called.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.editProfile.view.AllergiesListFragment;
import com.welleren.vcpatient.editProfile.view.ExistingConditionsFragment;

import java.util.Arrays;
import java.util.List;

public class AllergiesConditionsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> tabs;
    private final User user;

    public AllergiesConditionsPagerAdapter(@NonNull FragmentManager fragmentManager, Context context, User user) {
        super(fragmentManager);
        tabs = Arrays.asList(context.getResources().getStringArray(R.array.allergies_conditions_tabs));
        this.user = user;
    }

    @Override
    public Fragment getItem(int position) {
        // The titles passed to the fragments are fixed English strings, separate from the tab
        // titles loaded from resources.
        if (position == 1)
            return ExistingConditionsFragment.newInstance("Existing Conditions", user);
        else
            return AllergiesListFragment.newInstance("Known Allergies", user);

    }

    @Override
    public int getCount() {
        return tabs.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
