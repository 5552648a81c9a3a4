/*
 * Exposes one peer tile as final fields that the generated subclass sets once: seven direct views,
 * the root rlParent, and the LayoutStatsBinding of the included layout_stats panel. The static
 * inflate and bind factories resolve through DataBindingUtil's default component and cast the
 * result. The stats values are therefore reached through incLayoutStats, without separate lookups.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.webrtc.SurfaceViewRenderer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for layout_video_list_track_item: one peer tile with its video, name, mute icon and stats.
 */
public abstract class LayoutVideoListTrackItemBinding extends ViewDataBinding {
    public final ImageView iconAudioToggle;
    public final ImageView ivWifi;
    /**
     * This container holds the included stats panel. The subclass takes it from slot 3, the parent
     * slot named for the include.
     */
    public final LinearLayout llStats;
    public final TextView name;
    public final TextView nameInitials;
    public final ImageView raisedHand;
    public final RelativeLayout rlParent;
    /**
     * A WebRTC renderer view. The binding only holds the reference and does no setup on it.
     */
    public final SurfaceViewRenderer surfaceView;
    /**
     * The nested binding of the included stats layout. The subclass links it to this binding so
     * that its rebinds follow the tile's.
     */
    public final LayoutStatsBinding incLayoutStats;

    protected LayoutVideoListTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconAudioToggle, ImageView ivWifi, LinearLayout llStats, TextView name, TextView nameInitials, ImageView raisedHand, RelativeLayout rlParent, SurfaceViewRenderer surfaceView, LayoutStatsBinding incLayoutStats) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconAudioToggle = iconAudioToggle;
        this.ivWifi = ivWifi;
        this.llStats = llStats;
        this.name = name;
        this.nameInitials = nameInitials;
        this.raisedHand = raisedHand;
        this.rlParent = rlParent;
        this.surfaceView = surfaceView;
        this.incLayoutStats = incLayoutStats;
    }

    public static LayoutVideoListTrackItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutVideoListTrackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_list_track_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutVideoListTrackItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVideoListTrackItemBinding bind(View view) {
        return (LayoutVideoListTrackItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_video_list_track_item);
    }
}
