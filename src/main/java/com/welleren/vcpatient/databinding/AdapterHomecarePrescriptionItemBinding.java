/*
 * Declares the data-binding base for a home-care prescription row. It exposes nineteen views as
 * public final fields: a check box, action buttons, download and share icons, order details, day
 * counters and a container layout. Instances come either from inflate, which resolves the layout
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already
 * inflated. The overloads that take no component fill in DataBindingUtil's default one. This base
 * declares no variable setters, so callers work on the views directly through these fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterHomecarePrescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkDocument;

  @NonNull
  public final RelativeLayout contentData;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout days;

  @NonNull
  public final LinearLayout dynamicView;

  @NonNull
  public final Button homedeliverybutton;

  @NonNull
  public final Button homorderTestButton;

  @NonNull
  public final ImageView ivDownloadPrescription;

  @NonNull
  public final ImageView ivSharePrescription;

  @NonNull
  public final LinearLayout llorderDetail;

  @NonNull
  public final TextView noDys;

  @NonNull
  public final TextView orderidTV;

  @NonNull
  public final TextView pakageHeader;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView pdfimage;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout relativeProfile;

  @NonNull
  public final Button trackorderbutton;

  /**
   * Parameters are positional and must match the order in which subclasses pass views. Swapping
   * two arguments of the same type, such as date and day, would still compile but would wire each
   * field to the wrong view.
   */
  protected AdapterHomecarePrescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkDocument, RelativeLayout contentData, TextView date,
      TextView day, RelativeLayout days, LinearLayout dynamicView, Button homedeliverybutton,
      Button homorderTestButton, ImageView ivDownloadPrescription, ImageView ivSharePrescription,
      LinearLayout llorderDetail, TextView noDys, TextView orderidTV, TextView pakageHeader,
      TextView patientName, ImageView pdfimage, RelativeLayout relative,
      LinearLayout relativeProfile, Button trackorderbutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDocument = checkDocument;
    this.contentData = contentData;
    this.date = date;
    this.day = day;
    this.days = days;
    this.dynamicView = dynamicView;
    this.homedeliverybutton = homedeliverybutton;
    this.homorderTestButton = homorderTestButton;
    this.ivDownloadPrescription = ivDownloadPrescription;
    this.ivSharePrescription = ivSharePrescription;
    this.llorderDetail = llorderDetail;
    this.noDys = noDys;
    this.orderidTV = orderidTV;
    this.pakageHeader = pakageHeader;
    this.patientName = patientName;
    this.pdfimage = pdfimage;
    this.relative = relative;
    this.relativeProfile = relativeProfile;
    this.trackorderbutton = trackorderbutton;
  }

  @NonNull
  public static AdapterHomecarePrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomecarePrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter overrides the default; the overloads above without it are the ones
    // to call.
    return ViewDataBinding.<AdapterHomecarePrescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_homecare_prescription_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomecarePrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: no parent layout parameters are applied, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomecarePrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AdapterHomecarePrescriptionItemBinding>inflateInternal(inflater, R.layout.adapter_homecare_prescription_item, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static AdapterHomecarePrescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomecarePrescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view came from a layout other than this one.
    return (AdapterHomecarePrescriptionItemBinding)bind(component, view, R.layout.adapter_homecare_prescription_item);
  }
}
