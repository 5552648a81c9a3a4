/*
 * Declares typed, final references to the views of the fragment_home_care_patient_form layout,
 * along with static entry points that create or attach a binding for it. A caller gets an instance
 * in one of two ways. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a view that has already been inflated. In both cases the returned
 * object is a subclass whose constructor hands each view to the protected constructor here. After
 * that the fields are read-only handles to the form's inputs, labels, document list, upload
 * options and progress bar.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

/**
 * Abstract, so every instance is a subclass; the static factories return it typed as this class,
 * and the subclass does the actual view lookup.
 */
public abstract class FragmentHomeCarePatientFormBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned exactly once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole life; reaching the views of a freshly inflated
   * layout needs a new binding.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheetFileUploadOptions;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final AppCompatTextView homeCarePatientAddressTitleTv;

  @NonNull
  public final AppCompatEditText homeCarePatientAddressValueEt;

  @NonNull
  public final AppCompatTextView homeCarePatientDocumentTitleTv;

  @NonNull
  public final RecyclerView homeCarePatientDocumentsRv;

  @NonNull
  public final RadioButton homeCarePatientFemaleRb;

  @NonNull
  public final NestedScrollView homeCarePatientFormHolderLlc;

  @NonNull
  public final ProgressBar homeCarePatientFormPb;

  @NonNull
  public final RadioGroup homeCarePatientGenderRg;

  @NonNull
  public final AppCompatTextView homeCarePatientGenderTitleTv;

  @NonNull
  public final RadioButton homeCarePatientMaleRb;

  @NonNull
  public final AppCompatTextView homeCarePatientMobileTitleTv;

  @NonNull
  public final AppCompatEditText homeCarePatientMobileValueEt;

  @NonNull
  public final AppCompatTextView homeCarePatientNameDobTv;

  @NonNull
  public final AppCompatTextView homeCarePatientNameDobValueTv;

  @NonNull
  public final AppCompatTextView homeCarePatientNameTitleTv;

  @NonNull
  public final AppCompatEditText homeCarePatientNameValueEt;

  @NonNull
  public final RadioButton homeCarePatientOtherRb;

  @NonNull
  public final AppCompatTextView homeCarePatientPickupDateTv;

  @NonNull
  public final AppCompatTextView homeCarePatientPickupDateValueTv;

  @NonNull
  public final AppCompatButton homeCarePatientRequestBtn;

  @NonNull
  public final AppCompatTextView takeAPhoto;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView uploadFiles;

  @NonNull
  public final AppCompatTextView uploadFromGallery;

  @NonNull
  public final AppCompatTextView uploadMhDocuments;

  @NonNull
  public final AppCompatTextView uploadPrescriptions;

  @NonNull
  public final AppCompatTextView uploadReports;

  /**
   * _root is the layout's top view and _localFieldCount is the number of observed fields the base
   * class tracks; both reach ViewDataBinding before any field is set. The view arguments are
   * positional and many share a type (three RadioButtons, three AppCompatEditTexts, several
   * AppCompatTextViews), so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentHomeCarePatientFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomSheetFileUploadOptions, TextView categoryTv,
      TextView dividerView, AppCompatTextView homeCarePatientAddressTitleTv,
      AppCompatEditText homeCarePatientAddressValueEt,
      AppCompatTextView homeCarePatientDocumentTitleTv, RecyclerView homeCarePatientDocumentsRv,
      RadioButton homeCarePatientFemaleRb, NestedScrollView homeCarePatientFormHolderLlc,
      ProgressBar homeCarePatientFormPb, RadioGroup homeCarePatientGenderRg,
      AppCompatTextView homeCarePatientGenderTitleTv, RadioButton homeCarePatientMaleRb,
      AppCompatTextView homeCarePatientMobileTitleTv,
      AppCompatEditText homeCarePatientMobileValueEt, AppCompatTextView homeCarePatientNameDobTv,
      AppCompatTextView homeCarePatientNameDobValueTv,
      AppCompatTextView homeCarePatientNameTitleTv, AppCompatEditText homeCarePatientNameValueEt,
      RadioButton homeCarePatientOtherRb, AppCompatTextView homeCarePatientPickupDateTv,
      AppCompatTextView homeCarePatientPickupDateValueTv,
      AppCompatButton homeCarePatientRequestBtn, AppCompatTextView takeAPhoto, TextView titleTv,
      View transparentView, AppCompatTextView tvCancel, AppCompatTextView uploadFiles,
      AppCompatTextView uploadFromGallery, AppCompatTextView uploadMhDocuments,
      AppCompatTextView uploadPrescriptions, AppCompatTextView uploadReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFileUploadOptions = bottomSheetFileUploadOptions;
    this.categoryTv = categoryTv;
    this.dividerView = dividerView;
    this.homeCarePatientAddressTitleTv = homeCarePatientAddressTitleTv;
    this.homeCarePatientAddressValueEt = homeCarePatientAddressValueEt;
    this.homeCarePatientDocumentTitleTv = homeCarePatientDocumentTitleTv;
    this.homeCarePatientDocumentsRv = homeCarePatientDocumentsRv;
    this.homeCarePatientFemaleRb = homeCarePatientFemaleRb;
    this.homeCarePatientFormHolderLlc = homeCarePatientFormHolderLlc;
    this.homeCarePatientFormPb = homeCarePatientFormPb;
    this.homeCarePatientGenderRg = homeCarePatientGenderRg;
    this.homeCarePatientGenderTitleTv = homeCarePatientGenderTitleTv;
    this.homeCarePatientMaleRb = homeCarePatientMaleRb;
    this.homeCarePatientMobileTitleTv = homeCarePatientMobileTitleTv;
    this.homeCarePatientMobileValueEt = homeCarePatientMobileValueEt;
    this.homeCarePatientNameDobTv = homeCarePatientNameDobTv;
    this.homeCarePatientNameDobValueTv = homeCarePatientNameDobValueTv;
    this.homeCarePatientNameTitleTv = homeCarePatientNameTitleTv;
    this.homeCarePatientNameValueEt = homeCarePatientNameValueEt;
    this.homeCarePatientOtherRb = homeCarePatientOtherRb;
    this.homeCarePatientPickupDateTv = homeCarePatientPickupDateTv;
    this.homeCarePatientPickupDateValueTv = homeCarePatientPickupDateValueTv;
    this.homeCarePatientRequestBtn = homeCarePatientRequestBtn;
    this.takeAPhoto = takeAPhoto;
    this.titleTv = titleTv;
    this.transparentView = transparentView;
    this.tvCancel = tvCancel;
    this.uploadFiles = uploadFiles;
    this.uploadFromGallery = uploadFromGallery;
    this.uploadMhDocuments = uploadMhDocuments;
    this.uploadPrescriptions = uploadPrescriptions;
    this.uploadReports = uploadReports;
  }

  /**
   * Inflates into an optional parent using the default binding component; with attachToRoot false
   * the parent only supplies layout parameters, and the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentHomeCarePatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; the layout id is fixed here, so the
   * inflated view always comes from fragment_home_care_patient_form.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCarePatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarePatientFormBinding>inflateInternal(inflater, R.layout.fragment_home_care_patient_form, root, attachToRoot, component);
  }

  /**
   * Shortcut for the no-parent case: delegates to the two-argument overload, which inflates with a
   * null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomeCarePatientFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCarePatientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarePatientFormBinding>inflateInternal(inflater, R.layout.fragment_home_care_patient_form, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the view is expected to
   * be the root of this layout, because the lookup passes
   * R.layout.fragment_home_care_patient_form.
   */
  public static FragmentHomeCarePatientFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCarePatientFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCarePatientFormBinding)bind(component, view, R.layout.fragment_home_care_patient_form);
  }
}
