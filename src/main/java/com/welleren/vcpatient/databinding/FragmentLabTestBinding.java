/*
 * Binds the fragment_lab_test layout to typed fields: a search field, a results list, two buttons,
 * status views and an included hospital-selection section. inflate creates the view tree and
 * passes it to bind. bind looks each required child up under the root in a fixed order and stops
 * with an exception at the first missing one. The included section is wrapped in its own
 * LayoutHospitalSelectionBinding during that same pass, so callers reach its views through
 * incHospitalSelectionLayout rather than through this class.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * Instances are built only by bind, and every field is final, so a binding keeps the same views
 * for its whole life.
 */
public final class FragmentLabTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alertAssistanceBtn;

  @NonNull
  public final Button alertBuildCartBtn;

  /**
   * Holds a nested binding, not a raw View; the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutHospitalSelectionBinding incHospitalSelectionLayout;

  @NonNull
  public final RecyclerView labTestSearchRecyclerView;

  @NonNull
  public final LinearLayout llHospitalSelection;

  @NonNull
  public final LinearLayout llLabTestList;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView textNoAvailableServices;

  @NonNull
  public final TextView tvServices;

  /**
   * Private, so bind is the only caller, and it passes only views that were found.
   */
  private FragmentLabTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alertAssistanceBtn, @NonNull Button alertBuildCartBtn,
      @NonNull LayoutHospitalSelectionBinding incHospitalSelectionLayout,
      @NonNull RecyclerView labTestSearchRecyclerView, @NonNull LinearLayout llHospitalSelection,
      @NonNull LinearLayout llLabTestList, @NonNull LinearLayout ly,
      @NonNull ProgressBar progressBar, @NonNull EditText searchEditText,
      @NonNull TextView textNoAvailableServices, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.alertAssistanceBtn = alertAssistanceBtn;
    this.alertBuildCartBtn = alertBuildCartBtn;
    this.incHospitalSelectionLayout = incHospitalSelectionLayout;
    this.labTestSearchRecyclerView = labTestSearchRecyclerView;
    this.llHospitalSelection = llHospitalSelection;
    this.llLabTestList = llLabTestList;
    this.ly = ly;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.textNoAvailableServices = textNoAvailableServices;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching is
    // handled by the next step.
    View root = inflater.inflate(R.layout.fragment_lab_test, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabTestBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Layout ids in snake_case such as alert_assistance_btn map to camelCase fields; the lookup
      // uses the id and not the field name.
      id = R.id.alert_assistance_btn;
      Button alertAssistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertAssistanceBtn == null) {
        break missingId;
      }

      id = R.id.alert_build_cart_btn;
      Button alertBuildCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertBuildCartBtn == null) {
        break missingId;
      }

      id = R.id.inc_hospital_selection_layout;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding on the next line.
      View incHospitalSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (incHospitalSelectionLayout == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the remaining lookups. If a
      // later view is missing, this nested binding is built and then discarded when the error path
      // runs.
      LayoutHospitalSelectionBinding binding_incHospitalSelectionLayout = LayoutHospitalSelectionBinding.bind(incHospitalSelectionLayout);

      id = R.id.labTestSearchRecyclerView;
      RecyclerView labTestSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labTestSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.llHospitalSelection;
      LinearLayout llHospitalSelection = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalSelection == null) {
        break missingId;
      }

      id = R.id.ll_labTestList;
      LinearLayout llLabTestList = ViewBindings.findChildViewById(rootView, id);
      if (llLabTestList == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      // The lookup is limited to rootView's subtree, so another layout using the same progressBar
      // id does not interfere.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.textNoAvailableServices;
      TextView textNoAvailableServices = ViewBindings.findChildViewById(rootView, id);
      if (textNoAvailableServices == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentLabTestBinding((ConstraintLayout) rootView, alertAssistanceBtn,
          alertBuildCartBtn, binding_incHospitalSelectionLayout, labTestSearchRecyclerView,
          llHospitalSelection, llLabTestList, ly, progressBar, searchEditText,
          textNoAvailableServices, tvServices);
    }
    // Uses the id left by the failed step to name the missing view, giving a message of the form
    // "Missing required view with ID: com.welleren.vcpatient:id/ly" when ly is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
