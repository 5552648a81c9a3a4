/*
 * Binds one menu list row: the constructor looks up the badge, icon and name views by id and hands
 * them to the base binding, and setSection copies a Section's name into the name view. setVariable
 * routes the BR.section id to setSection, so generic code can set the row's data without knowing
 * this type. A single dirty flag records whether a rebind is pending; invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.BR;

public class AdapterMenuListItemBindingImpl extends AdapterMenuListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root, so the
        // badge view lands in bindings[1] and the constructor's count of 4 covers slots 0 to 3.
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public AdapterMenuListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMenuListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, so the first rebind sees every view; it also
        // replaces the all-ones initial flag value with 0x1.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.section returns false, telling the caller this layout has no such
        // variable.
        if (BR.section == variableId) {
            setSection((com.welleren.vcpatient.configuration.model.Section) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSection(@Nullable com.welleren.vcpatient.configuration.model.Section section) {
        this.mSection = section;
        // The text is written at once rather than in executeBindings; a null section clears the
        // name view's text.
        name.setText(section != null ? section.getName() : null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
