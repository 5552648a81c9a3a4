/*
 * Holds typed references to the image and title of the your-journey list row, and offers inflate
 * and bind factories. The factories use adapter_your_journey_item, fall back to the default
 * DataBindingComponent when none is given, and hand off to ViewDataBinding to create the concrete
 * binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterYourJourneyItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final TextView title;

  /**
   * Both fields are final, so a subclass must supply the image and title views at construction.
   */
  protected AdapterYourJourneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * returned view.
   */
  @NonNull
  public static AdapterYourJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterYourJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterYourJourneyItemBinding>inflateInternal(inflater, R.layout.adapter_your_journey_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterYourJourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterYourJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterYourJourneyItemBinding>inflateInternal(inflater, R.layout.adapter_your_journey_item, null, false, component);
  }

  /**
   * The view passed in must come from adapter_your_journey_item.
   */
  public static AdapterYourJourneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterYourJourneyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterYourJourneyItemBinding)bind(component, view, R.layout.adapter_your_journey_item);
  }
}
