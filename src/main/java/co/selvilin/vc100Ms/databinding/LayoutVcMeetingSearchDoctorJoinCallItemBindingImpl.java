/*
 * Binds the views of one doctor row once and keeps only a dirty flag, because the layout has no
 * variables. mapBindings fills a four-slot array: the root lands in slot 0 and is passed as
 * rlParent, and the image and the two texts come from slots 1 to 3.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.selvilin.vc100Ms.R;

/**
 * layout_vc_meeting_search_doctor_join_call_item has no binding expressions: the views are found once through mapBindings (root at
 * index 0, the rest by id or binding tag).
 */
public class LayoutVcMeetingSearchDoctorJoinCallItemBindingImpl extends LayoutVcMeetingSearchDoctorJoinCallItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only three ids are listed because the root needs no id lookup; it always takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.iv_profile_image, 1);
        sViewsWithIds.put(R.id.tv_doctor_name, 2);
        sViewsWithIds.put(R.id.tv_doctor_speciality, 3);
    }

    public LayoutVcMeetingSearchDoctorJoinCallItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutVcMeetingSearchDoctorJoinCallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves twice: it is passed as rlParent here and is the root that is retagged
        // below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, which only clears it again.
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
        // No variables exist, so any variableId is refused.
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
