/*
 * Holds the six views of the doctor-search layout as final fields, which the generated subclass
 * constructor fills once. The static factories either inflate the layout or wrap a view that is
 * already inflated. Both inflate overloads go through inflateInternal with DataBindingUtil's
 * default component and cast the result to this type.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for fragment_vc_meeting_add_doctor: the doctor search of the add-doctor dialog.
 */
public abstract class FragmentVcMeetingAddDoctorBinding extends ViewDataBinding {
    public final EditText etSearchDoctor;
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final RecyclerView rvDoctorsList;
    public final TextView tvHeader;
    public final TextView tvNoData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * FragmentVcMeetingAddDoctorBindingImpl passes 0.
     */
    protected FragmentVcMeetingAddDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearchDoctor, ImageView ivBack, ProgressBar progressBar, RecyclerView rvDoctorsList, TextView tvHeader, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchDoctor = etSearchDoctor;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvDoctorsList = rvDoctorsList;
        this.tvHeader = tvHeader;
        this.tvNoData = tvNoData;
    }

    public static FragmentVcMeetingAddDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentVcMeetingAddDoctorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vc_meeting_add_doctor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root is inflated detached and without
     * layout params from a container. The caller must add it to a view hierarchy.
     */
    public static FragmentVcMeetingAddDoctorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVcMeetingAddDoctorBinding bind(View view) {
        return (FragmentVcMeetingAddDoctorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vc_meeting_add_doctor);
    }
}
