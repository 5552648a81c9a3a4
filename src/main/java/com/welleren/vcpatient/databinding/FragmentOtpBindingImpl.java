/*
 * Two-way binds six single-digit EditTexts, a verify button, a resend button and a progress bar to
 * an OTPViewModel. From model to view, setViewModel observes the model as local field 0, and
 * onFieldChange turns changes into dirty bits. executeBindings then copies the digit fields into
 * the EditTexts and derives the buttons' enabled state and the spinner's visibility from
 * isLoading(). From view to model, the first full bind attaches a text watcher to each EditText,
 * and its listener writes the typed text straight into the matching public digit field.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 15 hold views found only by id; slots 0 to 10 are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.curved_image, 11);
        sViewsWithIds.put(R.id.enter_otp_header, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.otp_input, 14);
        sViewsWithIds.put(R.id.verify_btn, 15);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 10, the progress bar whose visibility follows isLoading().
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener digit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when digit1's text changes through the watcher attached in executeBindings. It
        // copies the current text into viewModel.digit1 and does nothing while no model is set.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit1);
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel.digit1 = ((java.lang.String) callbackArg_0)
            if (viewModel != null) {
                // Assigns the public field directly, so no property notification fires and no
                // rebind follows from it.
                viewModel.digit1 = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener digit2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as for digit1: writes digit2's text into viewModel.digit2 when a model is present.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit2);
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel.digit2 = ((java.lang.String) callbackArg_0)
            if (viewModel != null) {
                viewModel.digit2 = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener digit3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same behaviour for digit3; the extra null flag has the same effect as a direct null
        // check.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit3);
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.digit3 = ((java.lang.String) callbackArg_0)
            if (viewModelJavaLangObjectNull) {
                viewModel.digit3 = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener digit4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes digit4's text into viewModel.digit4, guarded by the same null flag.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.digit4 = ((java.lang.String) callbackArg_0)
            if (viewModelJavaLangObjectNull) {
                viewModel.digit4 = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener digit5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes digit5's text into viewModel.digit5 when a model is set.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.digit5 = ((java.lang.String) callbackArg_0)
            if (viewModelJavaLangObjectNull) {
                viewModel.digit5 = ((java.lang.String) callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener digit6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes digit6's text into viewModel.digit6 when a model is set.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit6);
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.digit6 = ((java.lang.String) callbackArg_0)
            if (viewModelJavaLangObjectNull) {
                viewModel.digit6 = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slots 0 to 10 come from the layout's tags and slots 11 to 15 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the model. bindings[11] is curved_image; its
        // LoginLayoutBgImageBinding is created only when that view exists, otherwise null is
        // passed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , bindings[11] != null ? com.welleren.vcpatient.databinding.LoginLayoutBgImageBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnverify.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.resendBtn.setTag(null);
        // Ties this binding to the root view, so a lookup on the root finds this instance.
        setRootTag(root);
        // The first bind uses bit 0x4, and that bit is also what attaches the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7, 0x5 and 0x4 tests, so a full invalidation rewrites
                // every view and re-attaches the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only the local bits decide the answer.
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
        // Only variable id 57 is accepted, the same id passed to notifyPropertyChanged below;
        // other ids return false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.account.viewmodel.OTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.account.viewmodel.OTPViewModel ViewModel) {
        // Moves the change listener to the new model, or removes it for null, so its changes
        // arrive as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x7 and 0x5 tests but not 0x4, so a new model refreshes the
            // digits, buttons and spinner without re-attaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.account.viewmodel.OTPViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.account.viewmodel.OTPViewModel ViewModel, int fieldId) {
        // fieldId 0 (the whole object) marks 0x1, and fieldId 32 marks 0x2, the isLoading bit in
        // the flag mapping. Any other field, including a digit change, returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, the digits stay null and isLoading stays false, so both buttons end up
        // enabled and the spinner GONE.
        java.lang.String viewModelDigit6 = null;
        java.lang.String viewModelDigit5 = null;
        java.lang.String viewModelDigit4 = null;
        java.lang.String viewModelDigit3 = null;
        java.lang.String viewModelDigit2 = null;
        java.lang.String viewModelDigit1 = null;
        com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingFalseTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Digits are read only for bits 0x1 or 0x4; a loading change (0x2) leaves the EditText
            // contents untouched.
            if (((dirtyFlags & 0x5L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.digit6
                        viewModelDigit6 = viewModel.digit6;
                        // read viewModel.digit5
                        viewModelDigit5 = viewModel.digit5;
                        // read viewModel.digit4
                        viewModelDigit4 = viewModel.digit4;
                        // read viewModel.digit3
                        viewModelDigit3 = viewModel.digit3;
                        // read viewModel.digit2
                        viewModelDigit2 = viewModel.digit2;
                        // read viewModel.digit1
                        viewModelDigit1 = viewModel.digit1;
                    }
            }

                    // isLoading() is read for any dirty bit, because every bit in the 0x7 mask
                    // feeds the buttons and the spinner.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isLoading ? false : true
                    viewModelIsLoadingFalseTrue = !viewModelIsLoading;
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a change to field 32 gives dirty 0x2. 0x2 & 0x7 is nonzero, so with isLoading()
        // true both buttons are disabled and the progress bar is shown. 0x2 & 0x5 and 0x2 & 0x4
        // are zero, so the digits and watchers are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            // Verify and resend are disabled for exactly as long as the spinner is visible.
            this.btnverify.setEnabled(viewModelIsLoadingFalseTrue);
            this.mboundView10.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.resendBtn.setEnabled(viewModelIsLoadingFalseTrue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Pushes each model digit into its EditText; a null digit is passed through as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit1, viewModelDigit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit2, viewModelDigit2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit3, viewModelDigit3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit4, viewModelDigit4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit5, viewModelDigit5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit6, viewModelDigit6);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass. Only the attribute-changed listener is supplied, so each
            // text change in a digit box calls the matching listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
