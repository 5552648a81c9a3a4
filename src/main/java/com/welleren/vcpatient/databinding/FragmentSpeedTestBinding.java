/*
 * Abstract data binding for fragment_speed_test that exposes 22 views: ten TextViews, seven
 * LinearLayouts, three ImageViews and two Buttons, each final and non-null. Each inflate and bind
 * factory goes through ViewDataBinding with this layout id, and the overloads without a component
 * use DataBindingUtil's default component. The class holds no variables or binding logic of its
 * own; it only gives typed access to the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentSpeedTestBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout chartDownload;

  @NonNull
  public final LinearLayout chartPing;

  @NonNull
  public final LinearLayout chartUpload;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout finalLy;

  @NonNull
  public final ImageView ivPingIcon;

  @NonNull
  public final ImageView ivSpeedDownload;

  @NonNull
  public final ImageView ivSpeedUpload;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout midLy;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout startLy;

  @NonNull
  public final Button testAgain;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView uploadTextView;

  @NonNull
  public final TextView valuesforfinal;

  @NonNull
  public final TextView valuesformid;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its located
   * views in exactly this order, because ten of them share the TextView type and a swap would
   * still compile.
   */
  protected FragmentSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, LinearLayout chartDownload, LinearLayout chartPing,
      LinearLayout chartUpload, TextView downloadTextView, LinearLayout finalLy,
      ImageView ivPingIcon, ImageView ivSpeedDownload, ImageView ivSpeedUpload, TextView message,
      LinearLayout midLy, TextView pingTextView, TextView serverName, Button startButton,
      LinearLayout startLy, Button testAgain, TextView textView, TextView textView2,
      TextView textView3, TextView uploadTextView, TextView valuesforfinal, TextView valuesformid) {
    // The fields are final, so each view reference is fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.chartDownload = chartDownload;
    this.chartPing = chartPing;
    this.chartUpload = chartUpload;
    this.downloadTextView = downloadTextView;
    this.finalLy = finalLy;
    this.ivPingIcon = ivPingIcon;
    this.ivSpeedDownload = ivSpeedDownload;
    this.ivSpeedUpload = ivSpeedUpload;
    this.message = message;
    this.midLy = midLy;
    this.pingTextView = pingTextView;
    this.serverName = serverName;
    this.startButton = startButton;
    this.startLy = startLy;
    this.testAgain = testAgain;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.uploadTextView = uploadTextView;
    this.valuesforfinal = valuesforfinal;
    this.valuesformid = valuesformid;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which hierarchy is inflated and which binding class is created;
    // attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, null, false, component);
  }

  public static FragmentSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy that was inflated from fragment_speed_test.
    return (FragmentSpeedTestBinding)bind(component, view, R.layout.fragment_speed_test);
  }
}
