/*
 * Declares the abstract binding for the meeting home layout, which exposes the layout's progress
 * bar and fragment container as final view references and holds a bindable meeting view model. Its
 * static factories inflate or bind activity_meeting_home through the data binding runtime. A
 * concrete subclass such as ActivityMeetingHomeBindingImpl supplies setViewModel and turns view
 * model state into view changes.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel;

public abstract class ActivityMeetingHomeBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setViewModel. It is null until one is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected MeetingViewModel mViewModel;
    public final ContentLoadingProgressBar progressBar;
    public final FrameLayout vcFragmentContainer;

    public abstract void setViewModel(MeetingViewModel viewModel);

    public MeetingViewModel getViewModel() {
        return this.mViewModel;
    }

    protected ActivityMeetingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, FrameLayout vcFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.vcFragmentContainer = vcFragmentContainer;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
     * overloads that take one.
     */
    public static ActivityMeetingHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMeetingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_home, root, attachToRoot, component);
    }

    public static ActivityMeetingHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingHomeBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityMeetingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_home, null, false, component);
    }

    public static ActivityMeetingHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetingHomeBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must be the root of the
        // activity_meeting_home layout.
        return (ActivityMeetingHomeBinding) bind(component, view, R.layout.activity_meeting_home);
    }
}
