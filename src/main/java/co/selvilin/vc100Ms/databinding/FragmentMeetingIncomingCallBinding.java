/*
 * Declares the abstract binding for the incoming call layout. It exposes its fourteen views as
 * final fields so callers get typed access without lookups. Accept, reject, caller name and timing
 * each come as a plain view and a Pip-suffixed view, alongside two parent layouts, a profile image
 * card, a description and a progress bar. It declares no bindable variables. Its static factories
 * inflate or bind fragment_meeting_incoming_call through the data binding runtime.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

public abstract class FragmentMeetingIncomingCallBinding extends ViewDataBinding {
    public final ConstraintLayout cntlParentFullScreen;
    public final ConstraintLayout cntlPipMode;
    public final CardView cvProfileImage;
    public final ImageButton ivAcceptCall;
    public final ImageButton ivAcceptCallPip;
    public final ImageView ivProfileImage;
    public final ImageButton ivRejectCall;
    public final ImageButton ivRejectCallPip;
    public final ProgressBar progressBar;
    public final TextView tvCallerName;
    public final TextView tvCallerNamePip;
    public final TextView tvDescription;
    public final TextView tvTiming;
    public final TextView tvTimingPip;

    /**
     * A subclass must pass the views in this exact order. Swapping two views of the same type,
     * such as ivAcceptCall and ivRejectCall, still compiles but wires each field to the wrong
     * view.
     */
    protected FragmentMeetingIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cntlParentFullScreen, ConstraintLayout cntlPipMode, CardView cvProfileImage, ImageButton ivAcceptCall, ImageButton ivAcceptCallPip, ImageView ivProfileImage, ImageButton ivRejectCall, ImageButton ivRejectCallPip, ProgressBar progressBar, TextView tvCallerName, TextView tvCallerNamePip, TextView tvDescription, TextView tvTiming, TextView tvTimingPip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cntlParentFullScreen = cntlParentFullScreen;
        this.cntlPipMode = cntlPipMode;
        this.cvProfileImage = cvProfileImage;
        this.ivAcceptCall = ivAcceptCall;
        this.ivAcceptCallPip = ivAcceptCallPip;
        this.ivProfileImage = ivProfileImage;
        this.ivRejectCall = ivRejectCall;
        this.ivRejectCallPip = ivRejectCallPip;
        this.progressBar = progressBar;
        this.tvCallerName = tvCallerName;
        this.tvCallerNamePip = tvCallerNamePip;
        this.tvDescription = tvDescription;
        this.tvTiming = tvTiming;
        this.tvTimingPip = tvTimingPip;
    }

    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
     * overloads that take one.
     */
    public static FragmentMeetingIncomingCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingIncomingCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMeetingIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_incoming_call, root, attachToRoot, component);
    }

    public static FragmentMeetingIncomingCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingIncomingCallBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentMeetingIncomingCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_incoming_call, null, false, component);
    }

    public static FragmentMeetingIncomingCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingIncomingCallBinding bind(View view, Object component) {
        // The cast requires the view to be the root of the fragment_meeting_incoming_call layout.
        return (FragmentMeetingIncomingCallBinding) bind(component, view, R.layout.fragment_meeting_incoming_call);
    }
}
