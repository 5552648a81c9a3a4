/*
 * Declares typed view handles for the allergy-type list layout, plus static ways to create them.
 * The inflate overloads build a fresh view tree from fragment_allergy_type_list, and bind attaches
 * to a view already inflated from it. Each non-deprecated overload passes DataBindingUtil's
 * default component to its deprecated twin, which does the work. The view fields are final and set
 * once in the constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentAllergyTypeListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button confirmBtn;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ImageView imgMedicineVoice;

  @NonNull
  public final android.widget.LinearLayout ly;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses; the views it
   * found follow in parameter order and are stored as given.
   */
  protected FragmentAllergyTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull android.widget.Button confirmBtn, @NonNull android.widget.EditText editText,
      @NonNull android.widget.ImageView imgMedicineVoice, @NonNull android.widget.LinearLayout ly,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.editText = editText;
    this.imgMedicineVoice = imgMedicineVoice;
    this.ly = ly;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAllergyTypeListBinding>inflateInternal(inflater, R.layout.fragment_allergy_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllergyTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentAllergyTypeListBinding>inflateInternal(inflater, R.layout.fragment_allergy_type_list, null, false, component);
  }

  public static FragmentAllergyTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllergyTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_allergy_type_list.
    return (FragmentAllergyTypeListBinding)bind(component, view, R.layout.fragment_allergy_type_list);
  }
}
