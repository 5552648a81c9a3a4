/*
 * Supplies the fragment for each page of a ViewPager2. Page 0 is UpcomingAppointmentFragment for
 * the user, and pages 1 to 3 are each an UpcomingPHCFragment for the same user, with the page
 * number passed as a string type code.
 */
package com.welleren.vcpatient.appointment.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.view.UpcomingAppointmentFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.UpcomingPHCFragment;

import java.util.List;

public class AppointmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Only its size is read, as the page count. It must not exceed 4, since createFragment throws
     * for position 4 and above.
     */
    private final List<String> list;
    private final User user;
    private final String toolBarTitle;

    public AppointmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<String> list, User user, String toolBarTitle) {
        super(fragmentActivity);
        this.list = list;
        this.user = user;
        this.toolBarTitle = toolBarTitle;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions 1, 2 and 3 give the type codes "1", "2" and "3".
        switch (position) {
            case 0:
                fragment = UpcomingAppointmentFragment.newInstance(user);
                break;
            case 1:
                fragment = UpcomingPHCFragment.newInstance(user, String.valueOf(1));
                break;
            case 2:
                fragment = UpcomingPHCFragment.newInstance(user, String.valueOf(2));
                break;
            case 3:
                fragment = UpcomingPHCFragment.newInstance(user, String.valueOf(3));
                break;
            default:
                throw new RuntimeException("Invalid type");
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
