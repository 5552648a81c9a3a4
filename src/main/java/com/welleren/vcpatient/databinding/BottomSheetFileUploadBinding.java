/*
 * Wraps the bottom_sheet_file_upload layout, whose LinearLayout root holds eight text rows and
 * three divider views. The inflate overloads build the tree without attaching it and pass its root
 * to bind. bind checks each required child in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that carries that view's resource name. Otherwise it returns a
 * binding whose fields all refer to the found views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class BottomSheetFileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout bottomSheetFileUploadOptions;

  @NonNull
  public final AppCompatTextView takeAPhoto;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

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
   * The three dividers are plain Views but are still required. bind throws if any of them is
   * absent, just as it does for the text rows.
   */
  @NonNull
  public final View viewDividerDocuments;

  @NonNull
  public final View viewDividerPrescriptions;

  @NonNull
  public final View viewDividerReports;

  private BottomSheetFileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetFileUploadOptions, @NonNull AppCompatTextView takeAPhoto,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView uploadFiles, @NonNull AppCompatTextView uploadFromGallery,
      @NonNull AppCompatTextView uploadMhDocuments,
      @NonNull AppCompatTextView uploadPrescriptions, @NonNull AppCompatTextView uploadReports,
      @NonNull View viewDividerDocuments, @NonNull View viewDividerPrescriptions,
      @NonNull View viewDividerReports) {
    this.rootView = rootView;
    this.bottomSheetFileUploadOptions = bottomSheetFileUploadOptions;
    this.takeAPhoto = takeAPhoto;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.uploadFiles = uploadFiles;
    this.uploadFromGallery = uploadFromGallery;
    this.uploadMhDocuments = uploadMhDocuments;
    this.uploadPrescriptions = uploadPrescriptions;
    this.uploadReports = uploadReports;
    this.viewDividerDocuments = viewDividerDocuments;
    this.viewDividerPrescriptions = viewDividerPrescriptions;
    this.viewDividerReports = viewDividerReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent to turn its layout
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the sheet's LinearLayout rather than the
    // parent. Attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_file_upload, parent, false);
    // attachToParent=true with a null parent fails here, so callers that want attaching must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to that lookup's id. The success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout bottomSheetFileUploadOptions = (LinearLayout) rootView;
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. If upload_files and view_divider_reports were both absent, the message would
      // name upload_files.
      id = R.id.take_a_photo;
      AppCompatTextView takeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeAPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_files;
      AppCompatTextView uploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (uploadFiles == null) {
        break missingId;
      }

      id = R.id.upload_from_gallery;
      AppCompatTextView uploadFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (uploadFromGallery == null) {
        break missingId;
      }

      id = R.id.upload_mh_documents;
      AppCompatTextView uploadMhDocuments = ViewBindings.findChildViewById(rootView, id);
      if (uploadMhDocuments == null) {
        break missingId;
      }

      id = R.id.upload_prescriptions;
      AppCompatTextView uploadPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (uploadPrescriptions == null) {
        break missingId;
      }

      id = R.id.upload_reports;
      AppCompatTextView uploadReports = ViewBindings.findChildViewById(rootView, id);
      if (uploadReports == null) {
        break missingId;
      }

      id = R.id.view_divider_documents;
      View viewDividerDocuments = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDocuments == null) {
        break missingId;
      }

      id = R.id.view_divider_prescriptions;
      View viewDividerPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerPrescriptions == null) {
        break missingId;
      }

      id = R.id.view_divider_reports;
      View viewDividerReports = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerReports == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null views, which keeps every
      // @NonNull field of the binding filled.
      return new BottomSheetFileUploadBinding((LinearLayout) rootView, bottomSheetFileUploadOptions,
          takeAPhoto, tvCancel, tvTitle, uploadFiles, uploadFromGallery, uploadMhDocuments,
          uploadPrescriptions, uploadReports, viewDividerDocuments, viewDividerPrescriptions,
          viewDividerReports);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
