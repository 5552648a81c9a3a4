/*
 * Gives typed access to fourteen views of the single_activity_main layout. These are three
 * TextViews, three ToggleButtons, two ImageViews, two FrameLayouts, a Button, a LinearLayout, a
 * RelativeLayout and a ConstraintLayout. The class declares no bindable variable, so it only
 * carries view references. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated tree. All fields are
 * final and set once in the constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class SingleActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout disconnectCall;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final Button share;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final ToggleButton swapCameras;

  @NonNull
  public final RelativeLayout tarspatentview;

  @NonNull
  public final TextView textOnViewToHold;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final ToggleButton toggleAudio;

  @NonNull
  public final ConstraintLayout toolbat;

  @NonNull
  public final TextView tvCallDuration;

  /**
   * Parameters run in alphabetical order of field name, and callers must pass views in exactly
   * this order. Same-typed neighbours such as toggle and toggleAudio, or name and
   * textOnViewToHold, would compile if swapped but would refer to the wrong widgets.
   */
  protected SingleActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView button, LinearLayout disconnectCall,
      TextView name, FrameLayout publisherContainer, Button share, FrameLayout subscriberContainer,
      ToggleButton swapCameras, RelativeLayout tarspatentview, TextView textOnViewToHold,
      ToggleButton toggle, ToggleButton toggleAudio, ConstraintLayout toolbat, TextView tvCallDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.disconnectCall = disconnectCall;
    this.name = name;
    this.publisherContainer = publisherContainer;
    this.share = share;
    this.subscriberContainer = subscriberContainer;
    this.swapCameras = swapCameras;
    this.tarspatentview = tarspatentview;
    this.textOnViewToHold = textOnViewToHold;
    this.toggle = toggle;
    this.toggleAudio = toggleAudio;
    this.toolbat = toolbat;
    this.tvCallDuration = tvCallDuration;
  }

  @NonNull
  public static SingleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root provides layout parameters; when attachToRoot is true, the inflated layout is also
    // added to it.
    return ViewDataBinding.<SingleActivityMainBinding>inflateInternal(inflater, R.layout.single_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SingleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<SingleActivityMainBinding>inflateInternal(inflater, R.layout.single_activity_main, null, false, component);
  }

  public static SingleActivityMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from single_activity_main.
    return (SingleActivityMainBinding)bind(component, view, R.layout.single_activity_main);
  }
}
