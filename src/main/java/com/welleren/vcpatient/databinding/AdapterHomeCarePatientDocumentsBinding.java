/*
 * Wraps an inflated patient-documents row and exposes its image and text children as typed fields,
 * with no variables or observers. inflate builds the row and defers to bind. bind looks up each
 * required child by ID and either returns the wrapper or throws, naming the first ID it could not
 * find.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class AdapterHomeCarePatientDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView homeCarePatientUploadPlusIv;

  @NonNull
  public final AppCompatTextView homeCarePatientUploadPlusTv;

  private AdapterHomeCarePatientDocumentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView homeCarePatientUploadPlusIv,
      @NonNull AppCompatTextView homeCarePatientUploadPlusTv) {
    this.rootView = rootView;
    this.homeCarePatientUploadPlusIv = homeCarePatientUploadPlusIv;
    this.homeCarePatientUploadPlusTv = homeCarePatientUploadPlusTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCarePatientDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCarePatientDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters and
    // attaching happens once, below. When attachToParent is true, parent must be non-null or the
    // addView call throws.
    View root = inflater.inflate(R.layout.adapter_home_care_patient_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCarePatientDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, so
    // one error path serves both children.
    missingId: {
      id = R.id.home_care_patient_upload_plus_iv;
      AppCompatImageView homeCarePatientUploadPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCarePatientUploadPlusIv == null) {
        break missingId;
      }

      id = R.id.home_care_patient_upload_plus_tv;
      AppCompatTextView homeCarePatientUploadPlusTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCarePatientUploadPlusTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other root type fails this cast.
      return new AdapterHomeCarePatientDocumentsBinding((LinearLayoutCompat) rootView,
          homeCarePatientUploadPlusIv, homeCarePatientUploadPlusTv);
    }
    // Example: if the text child is absent, id still holds its ID, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
