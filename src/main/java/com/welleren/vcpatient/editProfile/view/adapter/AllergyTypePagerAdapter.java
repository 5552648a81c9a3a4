/*
 * Feeds a fragment pager with three tabs, one AllergyTypeListFragment per allergy type, each built
 * with the same user and its own type string. The tab count and the captions come from two
 * parallel arrays.
 */
package com.welleren.vcpatient.editProfile.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.editProfile.view.AllergyTypeListFragment;

/**
 * One tab per allergy type; the type is the fragment's "extra_info", as AllergyListAdapter groups
 * them.
 */
public class AllergyTypePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * TYPES and TITLES are parallel: the type at index i is shown under the title at index i, so
     * both arrays must change together.
     */
    private static final String[] TYPES = {"drug", "food", "others"};
    private static final String[] TITLES = {"Drug", "Food", "Others"};
    private final User user;

    public AllergyTypePagerAdapter(@NonNull FragmentManager fragmentManager, User user) {
        super(fragmentManager);
        this.user = user;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, that is 0 to 2; for example, position
        // 1 builds the "food" list.
        return AllergyTypeListFragment.newInstance(user, TYPES[position]);
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
