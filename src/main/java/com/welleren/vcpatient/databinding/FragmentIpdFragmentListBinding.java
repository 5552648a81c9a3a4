package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentIpdFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonBookNowIpd;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ipdRecycler;

  protected FragmentIpdFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonBookNowIpd, androidx.recyclerview.widget.RecyclerView ipdRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBookNowIpd = buttonBookNowIpd;
    this.ipdRecycler = ipdRecycler;
  }

  @NonNull
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpdFragmentListBinding>inflateInternal(inflater, R.layout.fragment_ipd_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIpdFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIpdFragmentListBinding>inflateInternal(inflater, R.layout.fragment_ipd_fragment_list, null, false, component);
  }

  public static FragmentIpdFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIpdFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIpdFragmentListBinding)bind(component, view, R.layout.fragment_ipd_fragment_list);
  }
}
