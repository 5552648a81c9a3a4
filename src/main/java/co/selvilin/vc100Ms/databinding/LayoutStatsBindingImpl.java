/*
 * Binds the fifteen views of layout_stats once and keeps only a dirty flag, because the layout
 * declares no variables. The public constructor runs mapBindings into a 16-slot array, the private
 * one hands slots 1 to 15 to the superclass, and invalidateAll queues the first rebind.
 * layout_video_list_track_item includes this layout, so a parent binding may also invalidate or
 * execute this one.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * layout_stats has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag).
 */
public class LayoutStatsBindingImpl extends LayoutStatsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The fifteen ids take slots 1 to 15 in the order they appear here. Slot 0 stays for the root,
     * which gives an array size of 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.ll_audio_jitter, 1);
        sViewsWithIds.put(R.id.ll_audio_pocket_lost, 2);
        sViewsWithIds.put(R.id.ll_video_jitter, 3);
        sViewsWithIds.put(R.id.ll_video_pocket_lost, 4);
        sViewsWithIds.put(R.id.tv_audio_bitrate_value, 5);
        sViewsWithIds.put(R.id.tv_audio_jitter_value, 6);
        sViewsWithIds.put(R.id.tv_audio_pocket_lost_value, 7);
        sViewsWithIds.put(R.id.tv_audio_stats, 8);
        sViewsWithIds.put(R.id.tv_video_bitrate_value, 9);
        sViewsWithIds.put(R.id.tv_video_frame_rate_value, 10);
        sViewsWithIds.put(R.id.tv_video_height_value, 11);
        sViewsWithIds.put(R.id.tv_video_jitter_value, 12);
        sViewsWithIds.put(R.id.tv_video_pocket_lost_value, 13);
        sViewsWithIds.put(R.id.tv_video_stats, 14);
        sViewsWithIds.put(R.id.tv_video_width_value, 15);
    }

    public LayoutStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // This binding has no child bindings, so once the flag is 0 nothing else can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so resetting the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
