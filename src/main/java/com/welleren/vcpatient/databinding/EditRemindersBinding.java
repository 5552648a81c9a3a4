/*
 * Declares the view fields and the bindable AddVitalViewModel for the edit_reminders layout, which
 * holds spinners, grid views, a recycler view, text views and a save button. A concrete subclass
 * implements setViewModel and the binding pass; this class only stores the views passed to its
 * constructor and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding with R.layout.edit_reminders, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

public abstract class EditRemindersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * date1 and date2 are Spinners while date1Text is a TextView. Each field's type must match its
   * view in the layout, or the subclass's cast fails.
   */
  @NonNull
  public final Spinner date1;

  @NonNull
  public final LinearLayout date1Lay;

  @NonNull
  public final TextView date1Text;

  @NonNull
  public final Spinner date2;

  @NonNull
  public final LinearLayout date2Lay;

  @NonNull
  public final LinearLayout llDailyView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMonthlyiew;

  @NonNull
  public final LinearLayout llWeeklyView;

  @NonNull
  public final TextView monthOption;

  /**
   * rvReminderTime is a RecyclerView, while rvmonthlyView and rvweeklyView are GridViews.
   */
  @NonNull
  public final RecyclerView rvReminderTime;

  @NonNull
  public final GridView rvmonthlyView;

  @NonNull
  public final GridView rvweeklyView;

  @NonNull
  public final FrameLayout summary;

  @NonNull
  public final Spinner tvSpinDaily;

  @NonNull
  public final TextView tvTapEdit;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvTrack1;

  @NonNull
  public final TextView tvTrack2;

  @NonNull
  public final TextView tvVitals;

  @NonNull
  public final TextView tvVitals1;

  @NonNull
  public final TextView tvVitals2;

  /**
   * The last model set through setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AddVitalViewModel mViewModel;

  /**
   * The twenty-three views come in a fixed positional order that a subclass must follow when it
   * passes its mapped views.
   */
  protected EditRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Spinner date1, LinearLayout date1Lay, TextView date1Text, Spinner date2,
      LinearLayout date2Lay, LinearLayout llDailyView, LinearLayout llMain,
      LinearLayout llMonthlyiew, LinearLayout llWeeklyView, TextView monthOption,
      RecyclerView rvReminderTime, GridView rvmonthlyView, GridView rvweeklyView,
      FrameLayout summary, Spinner tvSpinDaily, TextView tvTapEdit, TextView tvTrack,
      TextView tvTrack1, TextView tvTrack2, TextView tvVitals, TextView tvVitals1,
      TextView tvVitals2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.date1 = date1;
    this.date1Lay = date1Lay;
    this.date1Text = date1Text;
    this.date2 = date2;
    this.date2Lay = date2Lay;
    this.llDailyView = llDailyView;
    this.llMain = llMain;
    this.llMonthlyiew = llMonthlyiew;
    this.llWeeklyView = llWeeklyView;
    this.monthOption = monthOption;
    this.rvReminderTime = rvReminderTime;
    this.rvmonthlyView = rvmonthlyView;
    this.rvweeklyView = rvweeklyView;
    this.summary = summary;
    this.tvSpinDaily = tvSpinDaily;
    this.tvTapEdit = tvTapEdit;
    this.tvTrack = tvTrack;
    this.tvTrack1 = tvTrack1;
    this.tvTrack2 = tvTrack2;
    this.tvVitals = tvVitals;
    this.tvVitals1 = tvVitals1;
    this.tvVitals2 = tvVitals2;
  }

  public abstract void setViewModel(@Nullable AddVitalViewModel viewModel);

  @Nullable
  public AddVitalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the non-deprecated overload above forwards here.
    return ViewDataBinding.<EditRemindersBinding>inflateInternal(inflater, R.layout.edit_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static EditRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<EditRemindersBinding>inflateInternal(inflater, R.layout.edit_reminders, null, false, component);
  }

  /**
   * Binds a view already inflated from edit_reminders; the cast in the overload below relies on
   * that layout.
   */
  public static EditRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditRemindersBinding)bind(component, view, R.layout.edit_reminders);
  }
}
