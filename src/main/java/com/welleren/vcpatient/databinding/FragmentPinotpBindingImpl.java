/*
 * Keeps the PIN screen's views in step with an OTPViewModel in both directions. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then snapshots the bits and
 * copies the four digit strings into the EditTexts. It also uses isLoading to show the progress
 * bar and to disable the forgot-PIN and resend buttons. On a full refresh it attaches four text
 * listeners that copy what the user types back into the model's digit fields. mDirtyFlags, guarded
 * by this object's lock, is the state shared by the setters, the change callbacks and the binding
 * pass.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPinotpBindingImpl extends FragmentPinotpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are mapped here. The curved_image view is found by id like the other plain
        // views and is bound separately in the constructor.
        sIncludes = null;
        // Slots 9 to 13 hold views found by id. Slots 0 to 8 are the views carrying binding tags,
        // which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.curved_image, 9);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.enter_pin_header, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.header, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.otp_input, 12);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.verify_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener digit1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This is a plain field write, so it notifies no observers and does not start a
                // rebind.
                viewModel.digit1 = callbackArg_0;
            }
        }
    };
    /**
     * Same as the digit1 listener, but it writes digit2's text into viewModel.digit2.
     */
    private androidx.databinding.InverseBindingListener digit2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.digit2 = callbackArg_0;
            }
        }
    };
    /**
     * Same as the digit1 listener, but it writes digit3's text into viewModel.digit3.
     */
    private androidx.databinding.InverseBindingListener digit3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.digit3 = callbackArg_0;
            }
        }
    };
    /**
     * Same as the digit1 listener, but it writes digit4's text into viewModel.digit4.
     */
    private androidx.databinding.InverseBindingListener digit4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(digit4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.digit4 = callbackArg_0;
            }
        }
    };

    public FragmentPinotpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13, which the private constructor unpacks by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPinotpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the view model is observed as local field 0. Slot 9 is turned
        // into a LoginLayoutBgImageBinding when present, so curvedImage is null when the layout
        // lacks that view.
        super(bindingComponent, root, 1
            , (bindings[9] != null) ? com.welleren.vcpatient.databinding.LoginLayoutBgImageBinding.bind((View) bindings[9]) : null
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[13]
            );
        // Clears the binding markers on the tagged views now that they are held in fields.
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.forgotPin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.resendBtn.setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also installs the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x4 and overwrites any other bits. 0x4 alone still passes the 0x5 and 0x7
        // tests in executeBindings, so a full refresh repaints every view and reinstalls the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 57 is the only variable this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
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
        // Watches the new model as local field 0 and drops the old registration, so the new
        // model's change callbacks arrive in onFieldChange. Bit 0x1 makes the next pass reread the
        // digits and the loading state. notifyPropertyChanged(57) tells this binding's own
        // listeners that the variable changed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.account.viewmodel.OTPViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which refreshes both the digits and the loading state. Field id 32
     * sets only 0x2, which passes the 0x7 test but not the 0x5 test, so only the progress bar and
     * the button states are recomputed. Other field ids are ignored, and returning true asks the
     * base class to rebind.
     */
    private boolean onChangeViewModel(com.welleren.vcpatient.account.viewmodel.OTPViewModel ViewModel, int fieldId) {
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
        // Bits are copied and cleared inside the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDigit4 = null;
        java.lang.String viewModelDigit3 = null;
        java.lang.String viewModelDigit2 = null;
        java.lang.String viewModelDigit1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.account.viewmodel.OTPViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelIsLoadingViewUserInviteAccount = false;
        boolean viewModelIsLoadingViewOrderOTP = false;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes the loading values. With a null model,
        // isLoading stays false, so the progress bar is hidden and both buttons are enabled. With
        // isLoading true, the bar is VISIBLE and both buttons are disabled.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.isLoading
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading ? false : true
                    viewModelIsLoadingViewUserInviteAccount = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (false) : (true));
                    // read viewModel.isLoading ? false : true
                    viewModelIsLoadingViewOrderOTP = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (false) : (true));
                // Digits are reread only for a model swap or a full refresh (0x1 or 0x4). A null
                // model leaves all four digit values null, which clears the fields.
                if((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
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
        }

        // TextViewBindingAdapter.setText skips text that already matches the field. Writing back
        // values the listeners just stored therefore does not move the cursor or fire the
        // listeners again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit1, viewModelDigit1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit2, viewModelDigit2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit3, viewModelDigit3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digit4, viewModelDigit4);
        }
        // Listeners are attached only on a full refresh (bit 0x4). The before, on and after
        // callbacks are null, so the inverse listener is the only action taken on each edit.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.digit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit4androidTextAttrChanged);
        }
        // Both buttons take the inverse of isLoading, so they are clickable only while nothing is
        // loading.
        if ((dirtyFlags & 0x7L) != 0) {

            this.forgotPin.setEnabled(viewModelIsLoadingViewUserInviteAccount);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
            this.resendBtn.setEnabled(viewModelIsLoadingViewOrderOTP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading is false
        flag 4 (0x10L): viewModel.isLoading is true
    flag mapping end*/
}
