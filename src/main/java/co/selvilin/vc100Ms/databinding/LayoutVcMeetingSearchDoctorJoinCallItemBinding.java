/*
 * Holds the four views of a doctor row as final fields, which the generated subclass fills once.
 * rlParent is the layout's root itself. The static inflate overloads and bind go through
 * DataBindingUtil's default component and cast the result to this type.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for layout_vc_meeting_search_doctor_join_call_item: one doctor who can be invited to the call.
 */
public abstract class LayoutVcMeetingSearchDoctorJoinCallItemBinding extends ViewDataBinding {
    public final ImageView ivProfileImage;
    /**
     * This is the same view as getRoot(), because the subclass passes slot 0 here.
     */
    public final RelativeLayout rlParent;
    public final TextView tvDoctorName;
    public final TextView tvDoctorSpeciality;

    protected LayoutVcMeetingSearchDoctorJoinCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProfileImage, RelativeLayout rlParent, TextView tvDoctorName, TextView tvDoctorSpeciality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileImage = ivProfileImage;
        this.rlParent = rlParent;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorSpeciality = tvDoctorSpeciality;
    }

    public static LayoutVcMeetingSearchDoctorJoinCallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutVcMeetingSearchDoctorJoinCallItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_vc_meeting_search_doctor_join_call_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVcMeetingSearchDoctorJoinCallItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row's root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    public static LayoutVcMeetingSearchDoctorJoinCallItemBinding bind(View view) {
        // Wraps a row that is already inflated. The layout id tells the mapper which binding class
        // to build.
        return (LayoutVcMeetingSearchDoctorJoinCallItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vc_meeting_search_doctor_join_call_item);
    }
}
