/*
 * Fills a notification row from a NotificationViewModel: the constructor maps the body and title
 * views by id, and setViewModel, reached directly or through setVariable with BR.viewModel, copies
 * the model's title and body into them. Text is set at the moment the model is assigned, so
 * executeBindings has nothing to bind and only clears the dirty flag that invalidateAll set.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.BR;

public class AdapterNotificationListItemBindingImpl extends AdapterNotificationListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is body and slot 2 is title; the constructor passes them in that order, matching
        // the base constructor's body-then-title parameters.
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public AdapterNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns false for any other id so generic callers can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.welleren.vcpatient.notification.viewmodel.NotificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.notification.viewmodel.NotificationViewModel viewModel) {
        // Stores the model first so getViewModel reflects it; a null model clears both text views.
        // For a model whose title is Reminder, the title view shows Reminder straight away,
        // without waiting for a rebind.
        this.mViewModel = viewModel;
        title.setText(viewModel != null ? viewModel.getTitle() : null);
        body.setText(viewModel != null ? viewModel.getBody() : null);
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
