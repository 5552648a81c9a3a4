/*
 * Binds the ten views of fragment_vc_meeting and its included video_card binding once, then keeps
 * the parent and child rebinds in step. mapBindings fills a 12-slot array: the root at slot 0, the
 * id lookups at slots 1 to 10, and the binding built for the include at slot 11. The constructor
 * links that child with setContainedBinding. invalidateAll, hasPendingBindings and executeBindings
 * each handle the parent's one-bit dirty flag and then forward to the child.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * fragment_vc_meeting has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag, included layouts after them).
 */
public class FragmentVcMeetingBindingImpl extends FragmentVcMeetingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view in slot 0, which is the root, and its binding is stored
        // in slot 11. That is why IncludedLayouts is sized 12, matching the array.
        sIncludes.setIncludes(0, new String[] {"video_card"}, new int[] {11}, new int[] {R.layout.video_card});
        sViewsWithIds.put(R.id.bottom_controls, 1);
        sViewsWithIds.put(R.id.button_end_call, 2);
        sViewsWithIds.put(R.id.button_switch_camera, 3);
        sViewsWithIds.put(R.id.button_toggle_audio, 4);
        sViewsWithIds.put(R.id.button_toggle_audio_output, 5);
        sViewsWithIds.put(R.id.button_toggle_video, 6);
        sViewsWithIds.put(R.id.iv_add_doctor, 7);
        sViewsWithIds.put(R.id.iv_stats, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.rv_peers_list, 10);
    }

    public FragmentVcMeetingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVcMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ProgressBar) bindings[9], (RecyclerView) bindings[10], (VideoCardBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one before invalidateAll runs, so the
        // child is tied to this parent for rebinding.
        setContainedBinding(this.incVideoCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        incVideoCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Returns true if either this binding or the video card still has a rebind pending.
        return incVideoCard.hasPendingBindings();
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
        // Runs the video card's pending bindings in the same pass as the parent's.
        executeBindingsOn(incVideoCard);
    }
}
