/*
 * Binds the fourteen views of fragment_meeting_incoming_call once, when the binding is built, and
 * keeps only a one-bit dirty flag, because the layout declares no variables or expressions. The
 * public constructor runs mapBindings over the root to fill a 15-slot array. The private
 * constructor casts slots 1 to 14 into the superclass fields, retags the root and calls
 * invalidateAll. That call queues a rebind whose executeBindings only clears the flag, so
 * hasPendingBindings reports true from construction until the first rebind runs.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * fragment_meeting_incoming_call has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag).
 */
public class FragmentMeetingIncomingCallBindingImpl extends FragmentMeetingIncomingCallBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * 14 ids take slots 1 to 14 and the array size passed to mapBindings is 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0 is used: it is 1 after invalidateAll and 0 after executeBindings. Every read and
     * write locks on this, so setters on other threads and the rebind on the UI thread see a
     * consistent value.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.cntl_parent_full_screen, 1);
        sViewsWithIds.put(R.id.cntl_pip_mode, 2);
        sViewsWithIds.put(R.id.cv_profile_image, 3);
        sViewsWithIds.put(R.id.iv_accept_call, 4);
        sViewsWithIds.put(R.id.iv_accept_call_pip, 5);
        sViewsWithIds.put(R.id.iv_profile_image, 6);
        sViewsWithIds.put(R.id.iv_reject_call, 7);
        sViewsWithIds.put(R.id.iv_reject_call_pip, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_caller_name, 10);
        sViewsWithIds.put(R.id.tv_caller_name_pip, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.tv_timing, 13);
        sViewsWithIds.put(R.id.tv_timing_pip, 14);
    }

    public FragmentMeetingIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (CardView) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageView) bindings[6], (ImageButton) bindings[7], (ImageButton) bindings[8], (ProgressBar) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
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
            mDirtyFlags = 0L;
        }
    }
}
