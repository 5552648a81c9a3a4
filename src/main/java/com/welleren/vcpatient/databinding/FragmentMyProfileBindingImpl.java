/*
 * Binds the fragment_my_profile layout without evaluating any expressions. The constructor maps 28
 * slots, the root RelativeLayout at slot 0 and the views found by id at slots 1 to 27, and hands
 * them to the superclass fields. invalidateAll, hasPendingBindings and executeBindings manage a
 * single dirty bit, so a rebind changes no view. setVariable stores nothing, and onFieldChange
 * never reports a change.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Every view except the root is located by id, and each slot number here is the index the
        // private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.salutation, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.age, 4);
        sViewsWithIds.put(R.id.ic_profile_edit, 5);
        sViewsWithIds.put(R.id.registration_no, 6);
        sViewsWithIds.put(R.id.gender, 7);
        sViewsWithIds.put(R.id.dob, 8);
        sViewsWithIds.put(R.id.tv_blood_group, 9);
        sViewsWithIds.put(R.id.ic_mobile_number, 10);
        sViewsWithIds.put(R.id.mobile_number_title, 11);
        sViewsWithIds.put(R.id.mobile_number, 12);
        sViewsWithIds.put(R.id.divider_1, 13);
        sViewsWithIds.put(R.id.ic_emergency_number, 14);
        sViewsWithIds.put(R.id.emergency_number_title, 15);
        sViewsWithIds.put(R.id.tv_emergency_number, 16);
        sViewsWithIds.put(R.id.divider_2, 17);
        sViewsWithIds.put(R.id.ic_email, 18);
        sViewsWithIds.put(R.id.email_title, 19);
        sViewsWithIds.put(R.id.email, 20);
        sViewsWithIds.put(R.id.divider_3, 21);
        sViewsWithIds.put(R.id.ic_location, 22);
        sViewsWithIds.put(R.id.location_title, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.divider_4, 25);
        sViewsWithIds.put(R.id.progressBarr, 26);
        sViewsWithIds.put(R.id.delete_account, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at slot 0 plus the 27 views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Indices follow the map above; for example, bindings[4] is the
        // TextView with id R.id.age, and bindings[27] is the delete_account Button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; setting it just makes a pass pending, and that pass updates no
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes true after invalidateAll and false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no callbacks arrive here and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass: with no expressions, there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
