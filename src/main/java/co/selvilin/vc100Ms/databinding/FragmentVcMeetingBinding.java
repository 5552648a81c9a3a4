/*
 * Exposes the ten direct views of the meeting screen, plus the VideoCardBinding of its included
 * video_card layout, as final fields that the generated subclass sets once. The static inflate and
 * bind factories resolve through DataBindingUtil's default component and cast the result to this
 * type. Callers reach the included tile through incVideoCard instead of looking up its views.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for fragment_vc_meeting: the peer tiles, the call controls and the picture-in-picture card.
 */
public abstract class FragmentVcMeetingBinding extends ViewDataBinding {
    public final LinearLayout bottomControls;
    public final ImageView buttonEndCall;
    public final ImageView buttonSwitchCamera;
    public final ImageView buttonToggleAudio;
    public final ImageView buttonToggleAudioOutput;
    public final ImageView buttonToggleVideo;
    public final ImageView ivAddDoctor;
    public final ImageView ivStats;
    public final ProgressBar progressBar;
    public final RecyclerView rvPeersList;
    /**
     * This is a nested binding, not a view. Its own fields give access to the views of the
     * included tile, and the subclass folds its pending state into this binding's.
     */
    public final VideoCardBinding incVideoCard;

    protected FragmentVcMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomControls, ImageView buttonEndCall, ImageView buttonSwitchCamera, ImageView buttonToggleAudio, ImageView buttonToggleAudioOutput, ImageView buttonToggleVideo, ImageView ivAddDoctor, ImageView ivStats, ProgressBar progressBar, RecyclerView rvPeersList, VideoCardBinding incVideoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControls = bottomControls;
        this.buttonEndCall = buttonEndCall;
        this.buttonSwitchCamera = buttonSwitchCamera;
        this.buttonToggleAudio = buttonToggleAudio;
        this.buttonToggleAudioOutput = buttonToggleAudioOutput;
        this.buttonToggleVideo = buttonToggleVideo;
        this.ivAddDoctor = ivAddDoctor;
        this.ivStats = ivStats;
        this.progressBar = progressBar;
        this.rvPeersList = rvPeersList;
        this.incVideoCard = incVideoCard;
    }

    public static FragmentVcMeetingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentVcMeetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vc_meeting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVcMeetingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root still has to be
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentVcMeetingBinding bind(View view) {
        // Wraps a view already inflated from fragment_vc_meeting. The layout id passed lets the
        // mapper pick the matching binding class.
        return (FragmentVcMeetingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vc_meeting);
    }
}
