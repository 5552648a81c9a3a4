/*
 * Implements the delivery-form binding. The four address text fields are two-way bound to the
 * EditProfileViewModel's present-address properties, and a ProgressBar is shown while the model
 * reports loading. Changes enter as bits in mDirtyFlags from setViewModel, from the observed model
 * through onFieldChange, or from invalidateAll. executeBindings takes and clears that mask under
 * the lock and refreshes only what those bits call for. User edits flow back through four
 * InverseBindingListener fields, each reading its field's text and calling the matching model
 * setter.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

/**
 * Dirty bits are 0x1 for a replaced model or an all-properties change, 0x2 for model property id
 * 32, and 0x4 for a full invalidation. The texts need 0x1 or 0x4 (mask 0x5), the progress bar
 * reacts to any of the three (mask 0x7), and the text watchers need 0x4 alone.
 */
public class LayoutDignosticDeliveryBindingImpl extends LayoutDignosticDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get slots 6 to 30. Slots 0 to 5 hold the
        // tagged bound views: root, addressOne, addressTwo, state, city and the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upperRL, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.sL, 8);
        sViewsWithIds.put(R.id.layout_allergy, 9);
        sViewsWithIds.put(R.id.allergy, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.yes, 12);
        sViewsWithIds.put(R.id.no, 13);
        sViewsWithIds.put(R.id.tbl_company, 14);
        sViewsWithIds.put(R.id.layout_companies, 15);
        sViewsWithIds.put(R.id.company_list, 16);
        sViewsWithIds.put(R.id.layoutempid, 17);
        sViewsWithIds.put(R.id.emp_id, 18);
        sViewsWithIds.put(R.id.layout_address1, 19);
        sViewsWithIds.put(R.id.layout_address2, 20);
        sViewsWithIds.put(R.id.countryLy, 21);
        sViewsWithIds.put(R.id.country, 22);
        sViewsWithIds.put(R.id.stately, 23);
        sViewsWithIds.put(R.id.cityLy, 24);
        sViewsWithIds.put(R.id.pinCodely, 25);
        sViewsWithIds.put(R.id.pin_code, 26);
        sViewsWithIds.put(R.id.addresscheckBox, 27);
        sViewsWithIds.put(R.id.buttonLL, 28);
        sViewsWithIds.put(R.id.cancelButton, 29);
        sViewsWithIds.put(R.id.iagreeButton, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress bar has no public field, so only executeBindings changes its visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies addressOne's current text into the model's presentFlatHouseNo whenever the text
        // changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.presentFlatHouseNo
            //         is viewModel.setPresentFlatHouseNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;



            // Edits made while no model is set are not kept anywhere. Setting a model later raises
            // bit 0x1, and the text is then overwritten from the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPresentFlatHouseNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener addressTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as above, feeding addressTwo's text into presentStreet.
        @Override
        public void onChange() {
            // Inverse of viewModel.presentStreet
            //         is viewModel.setPresentStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressTwo);
            // localize variables for thread safety
            // viewModel
            com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPresentStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener cityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, feeding city's text into presentCity.
        @Override
        public void onChange() {
            // Inverse of viewModel.presentCity
            //         is viewModel.setPresentCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPresentCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener stateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, feeding state's text into presentState.
        @Override
        public void onChange() {
            // Inverse of viewModel.presentState
            //         is viewModel.setPresentState((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(state);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPresentState(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // runtime flag
    private long mDirtyFlags = -1L;

    public LayoutDignosticDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view at its tag index or, for
        // id-only views, at the index from sViewsWithIds. The count of 31 is one past the last
        // slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutDignosticDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observation slot 0 for the view model. The casts reorder the slots
        // into the base constructor's parameter order; for example, slot 4 becomes city and slot 3
        // becomes state.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.Button) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            );
        // Clears the lookup tags of the bound views once they have been resolved.
        this.addressOne.setTag(null);
        this.addressTwo.setTag(null);
        this.city.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // If setViewModel is called before this pass runs, it adds 0x1. The first pass then fills
        // the texts, attaches the watchers and sets the progress bar together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x4 alone matches every
                // mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 57 is the id setViewModel notifies, and any other id returns false. A value that is not
        // an EditProfileViewModel throws ClassCastException at the cast.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.EditProfileViewModel ViewModel) {
        // Moves observation in slot 0 from the previous model, if any, to this one. Property
        // changes of the current model then reach onFieldChange, and those of a replaced model no
        // longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls under both the 0x5 and 0x7 masks, so the texts and the loading state
            // are both re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.profile.viewModel.EditProfileViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new model, so all four texts and the loading state are
        // re-read.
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
        // Any other property id is ignored, so an individual address property change does not
        // refresh its text field unless it is reported as id 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under the lock means bits set during this pass cause a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;
        int viewModelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPresentFlatHouseNo = null;
        java.lang.String viewModelPresentState = null;
        java.lang.String viewModelPresentCity = null;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelPresentStreet = null;

        // Any set bit reaches this block. With no model, isLoading stays false and the bar is set
        // to GONE.
        if ((dirtyFlags & 0x7L) != 0) {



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


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Only a new model, an all-properties change or a full invalidation re-reads the
                // four strings. With a null model they stay null, and the fields receive null
                // text.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.presentFlatHouseNo
                            viewModelPresentFlatHouseNo = viewModel.getPresentFlatHouseNo();
                            // read viewModel.presentState
                            viewModelPresentState = viewModel.getPresentState();
                            // read viewModel.presentCity
                            viewModelPresentCity = viewModel.getPresentCity();
                            // read viewModel.presentStreet
                            viewModelPresentStreet = viewModel.getPresentStreet();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressOne, viewModelPresentFlatHouseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTwo, viewModelPresentStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, viewModelPresentCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, viewModelPresentState);
        }
        // Watchers are attached only on a full pass. On the first pass the texts above are applied
        // before these listeners exist, so the initial fill does not call back into the model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTwoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.state, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
        }
        // For example, if the model reports property 32 while the user is typing in city, the mask
        // is 0x2. Only the progress bar changes, because 0x2 & 0x5 is 0 and the typed text is not
        // overwritten.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelViewVISIBLEViewGONE);
        }
    }
}
