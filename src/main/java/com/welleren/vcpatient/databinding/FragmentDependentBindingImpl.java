/*
 * Binds the add-dependent screen: a RelativeLayout root holding an add button and three included
 * layouts, an ID-card upload item, a register form and a profile picture, each with its own
 * binding. The constructor registers the three as child bindings, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach all three. A view model can
 * be set through variable id 57 or setViewModel, which marks bit 0x1 dirty and requests a pass.
 * The pass itself only clears the flags and runs the children's pending passes.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentDependentBindingImpl extends FragmentDependentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the button in 1 and the three includes in 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All three includes sit directly inside the root, slot 0, with their tags, slots and
        // layouts given in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_id_card_upload_item", "common_register_form", "layout_profile_picture"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_id_card_upload_item, R.layout.common_register_form, R.layout.layout_profile_picture});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id; the included layouts are reached through the include
        // table above.
        sViewsWithIds.put(R.id.btn_add_dependent, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDependentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDependentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) bindings[2]
            , (com.welleren.vcpatient.databinding.CommonRegisterFormBinding) bindings[3]
            , (com.welleren.vcpatient.databinding.LayoutProfilePictureBinding) bindings[4]
            );
        // Each include is made a child of this binding, so the children's rebind requests come
        // through here.
        setContainedBinding(this.incIdCardUploadItem);
        setContainedBinding(this.layoutRegisterForm);
        setContainedBinding(this.profile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 is left for the view model, so
                // invalidateAll followed by setViewModel leaves the flags at 0x3.
                mDirtyFlags = 0x2L;
        }
        // All three children are invalidated, so a full rebind refreshes every included layout.
        incIdCardUploadItem.invalidateAll();
        layoutRegisterForm.invalidateAll();
        profile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding pending; the children are checked in
        // the order they were registered.
        if (incIdCardUploadItem.hasPendingBindings()) {
            return true;
        }
        if (layoutRegisterForm.hasPendingBindings()) {
            return true;
        }
        if (profile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted; any other id returns false.
        if (57 == variableId) {
            // A value that is neither null nor a DependentViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.welleren.vcpatient.profile.viewModel.DependentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.DependentViewModel ViewModel) {
        // The field is set before the flag, so the next pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so that flags already set by invalidateAll are kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 57, the same id that setVariable matches.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the children observe with the parent's lifecycle.
        incIdCardUploadItem.setLifecycleOwner(lifecycleOwner);
        layoutRegisterForm.setLifecycleOwner(lifecycleOwner);
        profile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so flags set during the pass wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order in which they were registered.
        executeBindingsOn(incIdCardUploadItem);
        executeBindingsOn(layoutRegisterForm);
        executeBindingsOn(profile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
