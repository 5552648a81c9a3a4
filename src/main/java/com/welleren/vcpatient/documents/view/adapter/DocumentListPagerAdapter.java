/*
 * Supplies the pages of a ViewPager2 document screen. Page count follows the label array, and each
 * position maps to a fixed fragment type. Position 0 is the external document list, which receives
 * the user, filter and edit flag. Position 1 receives only the user.
 */
package com.welleren.vcpatient.documents.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel;
import com.welleren.vcpatient.documents.view.fragment.ExternalDocumentFragment;
import com.welleren.vcpatient.documents.view.fragment.MHDocumentListFragment;

public class DocumentListPagerAdapter extends FragmentStateAdapter {
    /**
     * Only its length is used here, to set how many pages exist.
     */
    public String[] docTypeList;

    private final User user;
    private FilterRequestModel filterRequestModel;
    private Boolean isEdit;

    public DocumentListPagerAdapter(@NonNull FragmentActivity fm, User user, String[] lables, FilterRequestModel filterRequestModel, Boolean isEdit) {
        super(fm);
        this.user = user;
        this.docTypeList = lables;
        this.filterRequestModel = filterRequestModel;
        this.isEdit = isEdit;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                // The literal 0 is passed through to ExternalDocumentFragment.newInstance
                // alongside the filter and edit flag.
                fragment = ExternalDocumentFragment.newInstance(user, filterRequestModel, 0, isEdit);
                break;
            case 1:
                fragment = MHDocumentListFragment.newInstance(user);
                break;
            default:
                throw new RuntimeException("Invalid type");
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return docTypeList.length;
    }
}
