/*
 * Binds the six views of fragment_vc_meeting_add_doctor once and tracks nothing else, because the
 * layout has no variables. mapBindings fills a seven-slot array from the root, and the private
 * constructor casts slots 1 to 6 into the superclass fields. invalidateAll then queues a rebind
 * that only resets the dirty flag.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * fragment_vc_meeting_add_doctor has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag).
 */
public class FragmentVcMeetingAddDoctorBindingImpl extends FragmentVcMeetingAddDoctorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids et_search_doctor through tv_no_data take slots 1 to 6. With the root at slot 0, that
     * gives the size 7 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.et_search_doctor, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rv_doctors_list, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }

    public FragmentVcMeetingAddDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVcMeetingAddDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
        // until that frame runs executeBindings.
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
        // The layout declares no variables, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so a change is never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
