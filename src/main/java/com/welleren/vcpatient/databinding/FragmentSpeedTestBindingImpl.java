/*
 * Holds the views of the speed-test fragment layout and hands them to the parent class. The static
 * id table tells mapBindings which slot of a 23-entry array each view lands in, and the private
 * constructor passes those slots on in the parent's parameter order. The layout binds no variables
 * and observes nothing. The dirty-flag cycle therefore starts when the constructor calls
 * invalidateAll, and a pass of executeBindings just clears the flag.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentSpeedTestBindingImpl extends FragmentSpeedTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startLy, 1);
        sViewsWithIds.put(R.id.startButton, 2);
        sViewsWithIds.put(R.id.midLy, 3);
        sViewsWithIds.put(R.id.valuesformid, 4);
        sViewsWithIds.put(R.id.finalLy, 5);
        sViewsWithIds.put(R.id.valuesforfinal, 6);
        sViewsWithIds.put(R.id.iv_ping_icon, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.pingTextView, 9);
        sViewsWithIds.put(R.id.chartPing, 10);
        sViewsWithIds.put(R.id.iv_speed_download, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.downloadTextView, 13);
        sViewsWithIds.put(R.id.chartDownload, 14);
        sViewsWithIds.put(R.id.iv_speed_upload, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.uploadTextView, 17);
        sViewsWithIds.put(R.id.chartUpload, 18);
        sViewsWithIds.put(R.id.bottomView, 19);
        sViewsWithIds.put(R.id.serverName, 20);
        sViewsWithIds.put(R.id.message, 21);
        sViewsWithIds.put(R.id.testAgain, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpeedTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 has to cover every slot index used: 0 for the root plus 1 to 22 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. The slots are picked out of order to fit the
        // parent constructor's parameter list, e.g. slot 19 (bottomView) goes first and slot 4
        // (valuesformid) last. Each cast must match the view's type in the layout, or it fails
        // right here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0. Its layout tag is cleared here, and setRootTag then ties this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x1 bit and schedules
        // the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings write
        // under, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound to data. A pass only resets the flags, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
