/*
 * Declares public final fields for two image views, three LinearLayouts and an error TextView of
 * layout_id_card_upload_item, each set once by the generated subclass through the protected
 * constructor. The static factories either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so only those twins accept a custom component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

public abstract class LayoutIdCardUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llDocumentUploadBack;

  @NonNull
  public final LinearLayout llDocumentUploadFront;

  @NonNull
  public final TextView tvUploadIdCardError;

  @NonNull
  public final LinearLayout uploadDocuments;

  /**
   * _localFieldCount sizes the parent's table of observable-field listeners; the subclass passes
   * 0.
   */
  protected LayoutIdCardUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIdCardBack, ImageView ivIdCardFront, LinearLayout llDocumentUploadBack, LinearLayout llDocumentUploadFront, TextView tvUploadIdCardError, LinearLayout uploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llDocumentUploadBack = llDocumentUploadBack;
    this.llDocumentUploadFront = llDocumentUploadFront;
    this.tvUploadIdCardError = tvUploadIdCardError;
    this.uploadDocuments = uploadDocuments;
  }

  @NonNull
  public static LayoutIdCardUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdCardUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for its root view.
    return ViewDataBinding.<LayoutIdCardUploadItemBinding>inflateInternal(inflater, R.layout.layout_id_card_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdCardUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdCardUploadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
    // layout params, and the view comes back detached.
    return ViewDataBinding.<LayoutIdCardUploadItemBinding>inflateInternal(inflater, R.layout.layout_id_card_upload_item, null, false, component);
  }

  public static LayoutIdCardUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdCardUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating it again; the cast
    // expects that layout id to yield this binding type.
    return (LayoutIdCardUploadItemBinding)bind(component, view, R.layout.layout_id_card_upload_item);
  }
}
