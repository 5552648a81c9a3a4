/*
 * Binds the views of one peer tile and its included stats binding once, then keeps both in step on
 * rebinds. mapBindings fills a 9-slot array: the root at slot 0, the id lookups at slots 1, 2 and
 * 4 to 7, the stats container at slot 3 and the include's binding at slot 8. After
 * setContainedBinding links the child, invalidateAll, hasPendingBindings and executeBindings each
 * handle the parent's own flag and then forward to the child.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.webrtc.SurfaceViewRenderer;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * layout_video_list_track_item has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag, included layouts after them).
 */
public class LayoutVideoListTrackItemBindingImpl extends LayoutVideoListTrackItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include lives under the view in slot 3, and its binding goes to slot 8. That is why
        // IncludedLayouts is sized 9, matching the array.
        sIncludes.setIncludes(3, new String[] {"layout_stats"}, new int[] {8}, new int[] {R.layout.layout_stats});
        // Slot 3 is missing from this map because the stats container is found through its binding
        // tag, not by id.
        sViewsWithIds.put(R.id.icon_audio_toggle, 1);
        sViewsWithIds.put(R.id.iv_wifi, 2);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.name_initials, 5);
        sViewsWithIds.put(R.id.raised_hand, 6);
        sViewsWithIds.put(R.id.surface_view, 7);
    }

    public LayoutVideoListTrackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutVideoListTrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlParent receives slot 0, the root, and llStats receives slot 3, the container that
        // holds the include.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[0], (SurfaceViewRenderer) bindings[7], (LayoutStatsBinding) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.incLayoutStats);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        incLayoutStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Returns true while either this tile or its stats panel still has a rebind pending.
        return incLayoutStats.hasPendingBindings();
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
            mDirtyFlags = 0L;
        }
        executeBindingsOn(incLayoutStats);
    }
}
