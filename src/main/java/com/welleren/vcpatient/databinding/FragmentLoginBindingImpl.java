/*
 * Fills FragmentLoginBinding from the login layout and carries typed text back to the view model.
 * Eight view ids map to slots 1 to 8, and mapBindings collects them into a 9-slot array. The
 * constructor passes them up, attaches a TextSink to the phone and UHID fields, and marks the
 * binding dirty. setViewModel or setVariable must run before typing reaches the model: each edit
 * calls setMobileNumber on the current view model, and edits made while it is null are dropped.
 * Rebinding only clears mDirtyFlags and pushes nothing into the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.error_uhid_tv, 2);
        sViewsWithIds.put(R.id.et_uhid, 3);
        sViewsWithIds.put(R.id.isd_code, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
        sViewsWithIds.put(R.id.phone_no, 6);
        sViewsWithIds.put(R.id.policy, 7);
        sViewsWithIds.put(R.id.tv_register_now, 8);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Two-way text: phone_no and et_uhid both to viewModel.mobileNumber, the value the login
        // checks and sends in either mode (only one of the two fields can hold text).
        phoneNo.addTextChangedListener(new TextSink());
        // Each field gets its own watcher instance, but both read mViewModel at edit time, so a
        // later setViewModel redirects them.
        etUhid.addTextChangedListener(new TextSink());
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
        // Only the viewModel id is accepted. For example, passing BR.viewModel with a
        // LoginViewModel stores it and returns true, while any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welleren.vcpatient.account.viewmodel.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.account.viewmodel.LoginViewModel viewModel) {
        // Stores the reference that TextSink reads on the next edit.
        this.mViewModel = viewModel;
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
    private class TextSink implements android.text.TextWatcher {
        @Override public void beforeTextChanged(CharSequence c, int a, int b, int d) {}
        @Override public void onTextChanged(CharSequence c, int a, int b, int d) {}
        @Override public void afterTextChanged(android.text.Editable e) {
            // Edits arriving before a view model is set are ignored, not buffered.
            if (mViewModel == null) return;
            // The whole current text is sent each time; for example, typing 7 after 98 sends 987.
            mViewModel.setMobileNumber(e.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
