/*
 * Supplies one page per report type to a ViewPager2, each page being a MyReportListFragment for
 * the same user and the type at that index.
 */
package com.welleren.vcpatient.reports.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.reports.view.MyReportListFragment;

public class ReportPagerAdapter extends FragmentStateAdapter {


    public String[] reportTypeList;
    private final User user;

    public ReportPagerAdapter(@NonNull FragmentActivity fm, User user, String[] reportTypeList) {
        super(fm);
        this.user = user;
        this.reportTypeList = reportTypeList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from zero to the array length minus one, matching getItemCount, so each
        // page maps to exactly one entry of reportTypeList.
        return MyReportListFragment.newInstance(user, this.reportTypeList[position]);
    }


    @Override
    public int getItemCount() {
        return reportTypeList.length;
    }
}
