/*
 * Gives typed access to the views of the speech input dialog layout: the input field and label,
 * the close and icon images, the header and speech containers, a progress bar and the save
 * container. The inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Every overload hands the layout id to a ViewDataBinding helper, which builds
 * the concrete binding and fills these fields through the constructor. No variables are declared,
 * so the code holding the binding wires up these views itself.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class DialogSpeechInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextSpeechInput;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final FrameLayout layoutSpeech;

  @NonNull
  public final RelativeLayout layoutSpeechIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout despite its name, so it offers no setText.
   */
  @NonNull
  public final LinearLayout textViewSave;

  @NonNull
  public final TextView textViewSpeechInput;

  protected DialogSpeechInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSpeechInput, ImageView imageIcon, ImageView imageViewClose,
      RelativeLayout layoutHead, FrameLayout layoutSpeech, RelativeLayout layoutSpeechIcon,
      ProgressBar progressBar, LinearLayout textViewSave, TextView textViewSpeechInput) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSpeechInput = editTextSpeechInput;
    this.imageIcon = imageIcon;
    this.imageViewClose = imageViewClose;
    this.layoutHead = layoutHead;
    this.layoutSpeech = layoutSpeech;
    this.layoutSpeechIcon = layoutSpeechIcon;
    this.progressBar = progressBar;
    this.textViewSave = textViewSave;
    this.textViewSpeechInput = textViewSpeechInput;
  }

  @NonNull
  public static DialogSpeechInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // wraps this layout's own root view.
    return (DialogSpeechInputBinding)ViewDataBinding.<DialogSpeechInputBinding>inflateInternal(inflater, R.layout.dialog_speech_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeechInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a parent and
    // nothing is attached.
    return (DialogSpeechInputBinding)ViewDataBinding.<DialogSpeechInputBinding>inflateInternal(inflater, R.layout.dialog_speech_input, null, false, component);
  }

  public static DialogSpeechInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeechInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast is needed because the base bind returns a
    // general ViewDataBinding.
    return (DialogSpeechInputBinding)bind(component, view, R.layout.dialog_speech_input);
  }
}
