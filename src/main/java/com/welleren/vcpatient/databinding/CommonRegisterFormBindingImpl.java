/*
 * Keeps a registration form layout and a BaseProfileViewModel in step in both directions.
 * executeBindings copies the view model's string getters, plus displayDob, into 18 text views.
 * Seventeen InverseBindingListener fields, one per editable field, write each user edit back
 * through the matching setter. mDirtyFlags, guarded by synchronized(this), is the shared state:
 * setViewModel, onChangeViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears them. The constructor must run invalidateAll last, because only
 * a pass with the 0x2 bit set attaches the text watchers that make edits flow back.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welleren.vcpatient.R;

/**
 * Implements CommonRegisterFormBinding, which receives every view in its constructor and holds
 * mViewModel; this class only adds the binding logic over those inherited fields.
 */
public class CommonRegisterFormBindingImpl extends CommonRegisterFormBinding  {

    /**
     * Null tells mapBindings that no included layouts need to be bound as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that take no binding
     * expression; slots 0 to 18 hold the expression-bound views that mapBindings finds by their
     * layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance, so each inflation reuses
        // the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes a slot number; the constructor's casts of bindings[19] to bindings[54]
        // depend on these exact numbers, so changing one here without changing the matching cast
        // hands the superclass a view in the wrong position or of the wrong type.
        sViewsWithIds.put(R.id.tilSalutation, 19);
        sViewsWithIds.put(R.id.layout_first_name, 20);
        sViewsWithIds.put(R.id.tilMiddleName, 21);
        sViewsWithIds.put(R.id.layout_last_name, 22);
        sViewsWithIds.put(R.id.ll_gender, 23);
        sViewsWithIds.put(R.id.radioGroup_gender, 24);
        sViewsWithIds.put(R.id.rb_gender_male, 25);
        sViewsWithIds.put(R.id.rb_gender_female, 26);
        sViewsWithIds.put(R.id.rb_gender_other, 27);
        sViewsWithIds.put(R.id.tv_gender_error, 28);
        sViewsWithIds.put(R.id.layout_dob, 29);
        sViewsWithIds.put(R.id.layout_marital_status, 30);
        sViewsWithIds.put(R.id.selectMaritalSatus, 31);
        sViewsWithIds.put(R.id.layout_country_code, 32);
        sViewsWithIds.put(R.id.isdCodeText, 33);
        sViewsWithIds.put(R.id.layout_mobile_no, 34);
        sViewsWithIds.put(R.id.layout_country_eme_code, 35);
        sViewsWithIds.put(R.id.isdCodeTextEmergency, 36);
        sViewsWithIds.put(R.id.layout_emergency_no, 37);
        sViewsWithIds.put(R.id.layout_emergency_name, 38);
        sViewsWithIds.put(R.id.relation_label, 39);
        sViewsWithIds.put(R.id.layout_relation, 40);
        sViewsWithIds.put(R.id.NationalityLy, 41);
        sViewsWithIds.put(R.id.tv_email_hint, 42);
        sViewsWithIds.put(R.id.layout_email, 43);
        sViewsWithIds.put(R.id.cb_email_na, 44);
        sViewsWithIds.put(R.id.countryLy, 45);
        sViewsWithIds.put(R.id.pinCodely, 46);
        sViewsWithIds.put(R.id.stately, 47);
        sViewsWithIds.put(R.id.cityLy, 48);
        sViewsWithIds.put(R.id.layout_address1, 49);
        sViewsWithIds.put(R.id.layout_address2, 50);
        sViewsWithIds.put(R.id.areaLy, 51);
        sViewsWithIds.put(R.id.hospitalTitle, 52);
        sViewsWithIds.put(R.id.layout_select_hos, 53);
        // Slot 54 is the highest index, which is why the constructor asks mapBindings for an array
        // of 55 entries; a new slot here needs that size raised to match.
        sViewsWithIds.put(R.id.hospital, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressOneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in addressOne once setTextWatcher has attached this listener,
        // and pushes the text into the view model.
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which is the value handed to the setter
            // below.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressOne);
            // localize variables for thread safety
            // viewModel.presentFlatHouseNo
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentFlatHouseNo = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentFlatHouseNo) != (null);



            // With no view model bound, the typed text is stored nowhere, and the next rebind
            // replaces it with null, which empties the field.
            if (viewModelJavaLangObjectNull) {
                // addressOne pairs with presentFlatHouseNo, the same property executeBindings
                // reads for this view, so both directions use one property.
                viewModelPresentFlatHouseNo.setPresentFlatHouseNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * addressTwo pairs with presentStreet in both directions, not with any second-address
     * property.
     */
    private InverseBindingListener addressTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressTwo);
            // localize variables for thread safety
            // viewModel.presentStreet
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentStreet = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentStreet) != (null);



            // Reads mViewModel into a local once, so the null check and the setter call see the
            // same object even if setViewModel runs on another thread in between.
            if (viewModelJavaLangObjectNull) {
                viewModelPresentStreet.setPresentStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The area field writes to presentArea, the value executeBindings shows in the same view.
     */
    private InverseBindingListener areaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(area);
            // localize variables for thread safety
            // viewModel.presentArea
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentArea = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentArea) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentArea.setPresentArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The city field feeds presentCity; the setter receives the raw text, so any trimming or
     * validation has to happen in the view model.
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // viewModel.presentCity
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentCity = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentCity) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentCity.setPresentCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The country view writes presentCountry on every change, including each partial string while
     * the user types.
     */
    private InverseBindingListener countryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(country);
            // localize variables for thread safety
            // viewModel.presentCountry
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentCountry = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentCountry) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentCountry.setPresentCountry(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The email field writes setEmail; an empty field passes an empty string, not null.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel.email
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelEmail = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelEmail) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelEmail.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * emergencyContact holds the emergency phone number and writes emergencyMobileNumber, not a
     * contact name.
     */
    private InverseBindingListener emergencyContactandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emergencyContact);
            // localize variables for thread safety
            // viewModel.emergencyMobileNumber
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelEmergencyMobileNumber = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelEmergencyMobileNumber) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelEmergencyMobileNumber.setEmergencyMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * emergencyName writes emergencyContactName; its field name and the property name differ, so
     * both must change together.
     */
    private InverseBindingListener emergencyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emergencyName);
            // localize variables for thread safety
            // viewModel.emergencyContactName
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelEmergencyContactName = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelEmergencyContactName) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelEmergencyContactName.setEmergencyContactName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etMiddleName writes middleName with the same null guard as the other listeners.
     */
    private InverseBindingListener etMiddleNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMiddleName);
            // localize variables for thread safety
            // viewModel.middleName
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelMiddleName = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelMiddleName) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelMiddleName.setMiddleName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etSalutation holds the title and writes titleCode, which executeBindings also reads back
     * into this view.
     */
    private InverseBindingListener etSalutationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSalutation);
            // localize variables for thread safety
            // viewModel.titleCode
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelTitleCode = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelTitleCode) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelTitleCode.setTitleCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * firstName writes the firstName property, keeping the two-way pair symmetric with the getter
     * used in executeBindings.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel.firstName
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelFirstName = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelFirstName) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelFirstName.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * lastName writes the lastName property of the bound view model.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel.lastName
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelLastName = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelLastName) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelLastName.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mobileNumber writes mobileNo; the country code view isdCodeText has no listener and is never
     * written here.
     */
    private InverseBindingListener mobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileNumber);
            // localize variables for thread safety
            // viewModel.mobileNo
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelMobileNo = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelMobileNo) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelMobileNo.setMobileNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The nationality drop-down writes presentNationality from its text, so choosing a suggestion
     * and typing freely both end up in the setter.
     */
    private InverseBindingListener nationalityDropDownAutotextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nationalityDropDownAutotext);
            // localize variables for thread safety
            // viewModel.presentNationality
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentNationality = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentNationality) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentNationality.setPresentNationality(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * pinCode writes presentPinCode as a String, so leading zeros and non-digits are kept as
     * typed.
     */
    private InverseBindingListener pinCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinCode);
            // localize variables for thread safety
            // viewModel.presentPinCode
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentPinCode = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentPinCode) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentPinCode.setPresentPinCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * relation writes emergencyRelationName, the relation label text of the emergency contact.
     */
    private InverseBindingListener relationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(relation);
            // localize variables for thread safety
            // viewModel.emergencyRelationName
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelEmergencyRelationName = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelEmergencyRelationName) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelEmergencyRelationName.setEmergencyRelationName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * state writes presentState; like every listener here, it does nothing when mViewModel is
     * null.
     */
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            // localize variables for thread safety
            // viewModel.presentState
            final com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModelPresentState = mViewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (viewModelPresentState) != (null);



            if (viewModelJavaLangObjectNull) {
                viewModelPresentState.setPresentState(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 55-slot array,
     * using tags for slots 0 to 18 and sViewsWithIds for the rest.
     */
    public CommonRegisterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass with the type it expects;
     * the cast order must follow the superclass constructor's parameter order exactly.
     */
    private CommonRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 that
        // setViewModel registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free once the view is held in a field.
        this.addressOne.setTag(null);
        this.addressTwo.setTag(null);
        this.area.setTag(null);
        this.city.setTag(null);
        this.country.setTag(null);
        // dob gets its tag cleared and receives text from displayDob, but it has no inverse
        // listener, so edits to it never reach the view model.
        this.dob.setTag(null);
        this.email.setTag(null);
        this.emergencyContact.setTag(null);
        this.emergencyName.setTag(null);
        this.etMiddleName.setTag(null);
        this.etSalutation.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept only in this class, not passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        this.nationalityDropDownAutotext.setTag(null);
        this.pinCode.setTag(null);
        this.relation.setTag(null);
        this.state.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Must come last: it sets the 0x2 bit and requests a rebind, so the first pass both fills
        // the text and attaches all 17 text watchers.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind; it is called from the constructor and may be
     * called again to force a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit; nothing is lost,
                // because executeBindings refreshes text for either bit (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; scheduling the pass does not need the flags held.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, for example after setViewModel and before the
     * scheduled pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears all bits at once, so this
            // returns false right after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the layout variable by id; it returns false for any id this layout
     * does not declare, so the caller can tell the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the id of the viewModel variable
        if (57 == variableId) {
            // A non-null object of another type passed with this id fails the cast with
            // ClassCastException; null passes and unbinds the form.
            setViewModel((com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the bound view model and schedules a text refresh; passing null empties every field on
     * the next pass.
     */
    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel ViewModel) {
        // Registers this binding as an observer of the new view model in local field slot 0 and
        // drops the observer on the previous one, so stale view models stop triggering rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the 0x1 bit: text is refreshed, but the watchers attached earlier stay in
            // place, since they read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(57);
        // Schedules executeBindings instead of binding at once, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change; the return value tells the base class
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel) object, fieldId);
        }
        // Any other slot is unknown to this layout and causes no rebind.
        return false;
    }
    /**
     * Only a change reported for all properties marks the form dirty. For example, notifyChange()
     * on the view model arrives with fieldId 0, sets 0x1 and returns true. A notifyPropertyChanged
     * for one specific property arrives with a non-zero id and returns false, so the form keeps
     * its old text.
     */
    private boolean onChangeViewModel(com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel ViewModel, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass: it pulls every value from the view model into the views and, on a
     * full refresh, attaches the edit listeners.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a flag set by another thread
        // during the pass stays in mDirtyFlags and causes another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when no view model is bound, each setText below receives
        // null and the field is emptied.
        java.lang.String viewModelTitleCode = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPresentState = null;
        java.lang.String viewModelPresentCity = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelEmergencyMobileNumber = null;
        java.lang.String viewModelPresentCountry = null;
        java.lang.String viewModelEmergencyContactName = null;
        java.lang.String viewModelMobileNo = null;
        java.lang.String viewModelPresentNationality = null;
        java.lang.String viewModelEmergencyRelationName = null;
        java.lang.String viewModelPresentPinCode = null;
        java.lang.String viewModelPresentArea = null;
        java.lang.String viewModelMiddleName = null;
        java.lang.String viewModelPresentFlatHouseNo = null;
        // Reads mViewModel once, so all getters come from the same object even if setViewModel
        // runs during this pass.
        com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelPresentStreet = null;
        java.lang.String viewModelDob = null;

        // Mask 0x3 accepts either bit. For example, setViewModel leaves 0x1: 0x1 & 0x3 is
        // non-zero, so the text is refreshed, and 0x1 & 0x2 is zero, so the watchers are left
        // alone. After invalidateAll the value is 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitleCode = viewModel.getTitleCode();
                viewModelEmail = viewModel.getEmail();
                viewModelPresentState = viewModel.getPresentState();
                viewModelPresentCity = viewModel.getPresentCity();
                viewModelLastName = viewModel.getLastName();
                viewModelFirstName = viewModel.getFirstName();
                viewModelEmergencyMobileNumber = viewModel.getEmergencyMobileNumber();
                viewModelPresentCountry = viewModel.getPresentCountry();
                viewModelEmergencyContactName = viewModel.getEmergencyContactName();
                viewModelMobileNo = viewModel.getMobileNo();
                viewModelPresentNationality = viewModel.getPresentNationality();
                viewModelEmergencyRelationName = viewModel.getEmergencyRelationName();
                viewModelPresentPinCode = viewModel.getPresentPinCode();
                viewModelPresentArea = viewModel.getPresentArea();
                viewModelMiddleName = viewModel.getMiddleName();
                viewModelPresentFlatHouseNo = viewModel.getPresentFlatHouseNo();
                viewModelPresentStreet = viewModel.getPresentStreet();
                // The date of birth comes from displayDob rather than a plain getter, so the view
                // shows whatever display form that method builds.
                viewModelDob = viewModel.displayDob();
            }
        }
        // Same mask as the read above, so views are written only when their values were just
        // fetched or deliberately left null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text has the same content as the view's
            // current text, so echoing back a value the user just typed does not reset the field
            // or its cursor.
            TextViewBindingAdapter.setText(this.addressOne, viewModelPresentFlatHouseNo);
            TextViewBindingAdapter.setText(this.addressTwo, viewModelPresentStreet);
            TextViewBindingAdapter.setText(this.area, viewModelPresentArea);
            TextViewBindingAdapter.setText(this.city, viewModelPresentCity);
            TextViewBindingAdapter.setText(this.country, viewModelPresentCountry);
            TextViewBindingAdapter.setText(this.dob, viewModelDob);
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
            TextViewBindingAdapter.setText(this.emergencyContact, viewModelEmergencyMobileNumber);
            TextViewBindingAdapter.setText(this.emergencyName, viewModelEmergencyContactName);
            TextViewBindingAdapter.setText(this.etMiddleName, viewModelMiddleName);
            TextViewBindingAdapter.setText(this.etSalutation, viewModelTitleCode);
            TextViewBindingAdapter.setText(this.firstName, viewModelFirstName);
            TextViewBindingAdapter.setText(this.lastName, viewModelLastName);
            TextViewBindingAdapter.setText(this.mobileNumber, viewModelMobileNo);
            TextViewBindingAdapter.setText(this.nationalityDropDownAutotext, viewModelPresentNationality);
            TextViewBindingAdapter.setText(this.pinCode, viewModelPresentPinCode);
            TextViewBindingAdapter.setText(this.relation, viewModelEmergencyRelationName);
            TextViewBindingAdapter.setText(this.state, viewModelPresentState);
        }
        // Only a full refresh (bit 0x2) attaches watchers; a plain view model change reuses those
        // already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three nulls leave out the before, on and after text callbacks, so only the
            // inverse listener is notified; the adapter replaces any watcher it attached earlier
            // to this view, so repeated full refreshes do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.addressOne, null, null, null, addressOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressTwo, null, null, null, addressTwoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.area, null, null, null, areaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, cityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.country, null, null, null, countryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emergencyContact, null, null, null, emergencyContactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emergencyName, null, null, null, emergencyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMiddleName, null, null, null, etMiddleNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSalutation, null, null, null, etSalutationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumber, null, null, null, mobileNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nationalityDropDownAutotext, null, null, null, nationalityDropDownAutotextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pinCode, null, null, null, pinCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.relation, null, null, null, relationandroidTextAttrChanged);
            // dob is the one text-bound view absent from this list, so it is display-only as far
            // as this binding is concerned.
            TextViewBindingAdapter.setTextWatcher(this.state, null, null, null, stateandroidTextAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
