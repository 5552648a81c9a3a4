/*
 * Holds the five views of the picture-in-picture tile as final fields, which the generated
 * subclass fills once; rlPipParent is the layout's root. FragmentVcMeetingBinding reaches this
 * binding through its incVideoCard field. The static factories here can also inflate or wrap the
 * layout by itself, through DataBindingUtil's default component.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.webrtc.SurfaceViewRenderer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for video_card: the picture-in-picture tile of the local peer.
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    public final ImageView pipIconAudioToggle;
    public final TextView pipName;
    public final TextView pipNameInitials;
    public final SurfaceViewRenderer pipSurfaceView;
    /**
     * This is the same view as getRoot(), because the subclass passes slot 0 here.
     */
    public final RelativeLayout rlPipParent;

    protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pipIconAudioToggle, TextView pipName, TextView pipNameInitials, SurfaceViewRenderer pipSurfaceView, RelativeLayout rlPipParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pipIconAudioToggle = pipIconAudioToggle;
        this.pipName = pipName;
        this.pipNameInitials = pipNameInitials;
        this.pipSurfaceView = pipSurfaceView;
        this.rlPipParent = rlPipParent;
    }

    public static VideoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VideoCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoCardBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the tile is returned detached and without layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static VideoCardBinding bind(View view) {
        return (VideoCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_card);
    }
}
