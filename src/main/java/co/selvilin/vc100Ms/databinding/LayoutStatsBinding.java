/*
 * Holds the fifteen views of the stats panel as final fields: four LinearLayouts and eleven
 * TextViews. The generated subclass fills them once in its constructor. The static inflate and
 * bind factories go through DataBindingUtil's default component and cast the result to this type.
 */
package co.selvilin.vc100Ms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * View references for layout_stats: the audio and video connection stats of a tile.
 */
public abstract class LayoutStatsBinding extends ViewDataBinding {
    public final LinearLayout llAudioJitter;
    public final LinearLayout llAudioPocketLost;
    public final LinearLayout llVideoJitter;
    public final LinearLayout llVideoPocketLost;
    public final TextView tvAudioBitrateValue;
    public final TextView tvAudioJitterValue;
    public final TextView tvAudioPocketLostValue;
    public final TextView tvAudioStats;
    public final TextView tvVideoBitrateValue;
    public final TextView tvVideoFrameRateValue;
    public final TextView tvVideoHeightValue;
    public final TextView tvVideoJitterValue;
    public final TextView tvVideoPocketLostValue;
    public final TextView tvVideoStats;
    public final TextView tvVideoWidthValue;

    /**
     * The view arguments arrive in the same order as the fields. The subclass constructor relies
     * on this order when it passes bindings slots 1 to 15 by position, so reordering either side
     * would assign views to the wrong fields.
     */
    protected LayoutStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAudioJitter, LinearLayout llAudioPocketLost, LinearLayout llVideoJitter, LinearLayout llVideoPocketLost, TextView tvAudioBitrateValue, TextView tvAudioJitterValue, TextView tvAudioPocketLostValue, TextView tvAudioStats, TextView tvVideoBitrateValue, TextView tvVideoFrameRateValue, TextView tvVideoHeightValue, TextView tvVideoJitterValue, TextView tvVideoPocketLostValue, TextView tvVideoStats, TextView tvVideoWidthValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAudioJitter = llAudioJitter;
        this.llAudioPocketLost = llAudioPocketLost;
        this.llVideoJitter = llVideoJitter;
        this.llVideoPocketLost = llVideoPocketLost;
        this.tvAudioBitrateValue = tvAudioBitrateValue;
        this.tvAudioJitterValue = tvAudioJitterValue;
        this.tvAudioPocketLostValue = tvAudioPocketLostValue;
        this.tvAudioStats = tvAudioStats;
        this.tvVideoBitrateValue = tvVideoBitrateValue;
        this.tvVideoFrameRateValue = tvVideoFrameRateValue;
        this.tvVideoHeightValue = tvVideoHeightValue;
        this.tvVideoJitterValue = tvVideoJitterValue;
        this.tvVideoPocketLostValue = tvVideoPocketLostValue;
        this.tvVideoStats = tvVideoStats;
        this.tvVideoWidthValue = tvVideoWidthValue;
    }

    /**
     * When attachToRoot is false, a non-null root is still used to build layout params for the
     * inflated panel.
     */
    public static LayoutStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_stats, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStatsBinding inflate(LayoutInflater inflater) {
        // With no parent, the panel gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    public static LayoutStatsBinding bind(View view) {
        // Wraps a view already inflated from layout_stats. The layout id tells the mapper which
        // binding class to build.
        return (LayoutStatsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_stats);
    }
}
