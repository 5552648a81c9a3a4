/*
 * Connects the inflated OTP verification dialog to a RegisterOTPVerificationViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock and pushes the model's six digit strings
 * and loading flag into the views. In the other direction, six InverseBindingListener fields are
 * attached as text watchers on a full bind and copy what the user types back into the model's
 * digit fields. Only the viewModel variable is accepted, and no observable fields are tracked.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.viewmodel.RegisterOTPVerificationViewModel;

public class DialogFragmentOtpVerificationBindingImpl extends DialogFragmentOtpVerificationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.curved_image, 11);
        sViewsWithIds.put(R.id.enter_otp_header, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.otp_input, 14);
        sViewsWithIds.put(R.id.verify_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Progress indicator that is shown only while the model reports loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public DialogFragmentOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per mapped view, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Slots 1 to 6 are the digit fields, 7 is
        // the verify button, 8 is the resend button, and 10 to 15 are the id-only views from
        // sViewsWithIds. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views, so the views end up with no
        // tag.
        this.btnverify.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        // Slot 0 is the root ScrollView and slot 9 the progress bar; neither is exposed by the
        // base class, so they are held here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.resendBtn.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // By now the field initializer of mDirtyFlags has run, so this call leaves the flags at
        // exactly 0x2 and the first pass also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executePendingBindings for later instead of binding now.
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
        boolean variableSet = true;
        // 57 is the generated id of the viewModel variable
        if (57 == variableId) {
            setViewModel((RegisterOTPVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterOTPVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the pass
        // that applies it.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when no model is set: not loading, so the buttons stay enabled and the
        // progress bar hidden, and null text for all six digits.
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingNotLoadingEnabled = false;
        java.lang.String viewModelDigit1 = null;
        java.lang.String viewModelDigit2 = null;
        java.lang.String viewModelDigit3 = null;
        java.lang.String viewModelDigit4 = null;
        java.lang.String viewModelDigit5 = null;
        java.lang.String viewModelDigit6 = null;
        RegisterOTPVerificationViewModel viewModel = mViewModel;

        // Bit 0x1 (new model) and bit 0x2 (full refresh) both require rereading the model. For
        // example, after construction and one setViewModel call the flags are 0x2 | 0x1 = 0x3, so
        // this block and the watcher block both run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // The digit fields are read directly and are not observed, so later writes to
                    // them show only after another rebind.
                    viewModelDigit6 = viewModel.digit6;
                    viewModelDigit5 = viewModel.digit5;
                    viewModelDigit4 = viewModel.digit4;
                    viewModelDigit3 = viewModel.digit3;
                    viewModelDigit2 = viewModel.digit2;
                    viewModelDigit1 = viewModel.digit1;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.loading
                viewModelLoadingNotLoadingEnabled = !viewModelLoading;
        }
        // Uses the same 0x3 mask as the read block, so a null model still resets every bound view
        // to the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loading true gives enabled false here and on resendBtn, so neither button can be
            // pressed while loading.
            this.btnverify.setEnabled(viewModelLoadingNotLoadingEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit1, viewModelDigit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit2, viewModelDigit2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit3, viewModelDigit3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit4, viewModelDigit4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit5, viewModelDigit5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit6, viewModelDigit6);
            // Loading true gives View.VISIBLE and false gives View.GONE, so the progress bar takes
            // no space when idle.
            this.mboundView9.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.resendBtn.setEnabled(viewModelLoadingNotLoadingEnabled);
        }
        // Only bit 0x2 installs the watchers, so a plain setViewModel (0x1) keeps the existing
        // ones. They read mViewModel when text changes, so they follow whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit6androidTextAttrChanged);
        }
    }
    /**
     * Runs when digit1's text changes and copies it into the model's digit1 field. With no model
     * set, the typed text stays only in the view. The write is a plain field assignment that
     * leaves mDirtyFlags alone, so typing does not trigger a rebind.
     */
    private InverseBindingListener digit1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit1
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit1);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit1 = textString;
            }
        }
    };
    /**
     * Same as the digit1 listener, for the digit2 view and viewModel.digit2.
     */
    private InverseBindingListener digit2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit2
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit2);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit2 = textString;
            }
        }
    };
    /**
     * Same as the digit1 listener, for the digit3 view and viewModel.digit3.
     */
    private InverseBindingListener digit3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit3
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit3);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit3 = textString;
            }
        }
    };
    /**
     * Same as the digit1 listener, for the digit4 view and viewModel.digit4.
     */
    private InverseBindingListener digit4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit4
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit4);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit4 = textString;
            }
        }
    };
    /**
     * Same as the digit1 listener, for the digit5 view and viewModel.digit5.
     */
    private InverseBindingListener digit5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit5
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit5);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit5 = textString;
            }
        }
    };
    /**
     * Same as the digit1 listener, for the digit6 view and viewModel.digit6.
     */
    private InverseBindingListener digit6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.digit6
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit6);
            // localize variables for thread safety
            RegisterOTPVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.digit6 = textString;
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
