/*
 * Declares typed handles for the views of the track_vitals1 layout, one bindable AddVitalViewModel
 * slot, and the static entry points that create or attach a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.track_vitals1, and bind ends in
 * ViewDataBinding.bind with the same layout id. A concrete subclass must supply every view through
 * the constructor and implement setViewModel. For blood pressure, SpO2, blood sugar, body
 * temperature and pulse, the fields repeat one pattern: a check box, a toggle, a reminder label,
 * times and days spinners, four time labels, a schedule label and a Group.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel;

/**
 * Abstract because setViewModel has no body here; TrackVitals1BindingImpl supplies it and resolves
 * each view argument from the inflated hierarchy.
 */
public abstract class TrackVitals1Binding extends ViewDataBinding {
  /**
   * All view fields are final and are assigned once by the constructor, so a binding instance
   * refers to the same views for its whole life.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * Nine check boxes, one per parameter. Only BP, SpO2, blood sugar, body temperature and pulse
   * also have toggle, spinner, label and Group fields; heart rate, height, weight and BMI have a
   * check box alone.
   */
  @NonNull
  public final CheckBox chkBMI;

  @NonNull
  public final CheckBox chkBP;

  @NonNull
  public final CheckBox chkBloodSugar;

  @NonNull
  public final CheckBox chkBodyTemperature;

  @NonNull
  public final CheckBox chkHeartRate;

  @NonNull
  public final CheckBox chkHeight;

  @NonNull
  public final CheckBox chkPulse;

  @NonNull
  public final CheckBox chkSpO2;

  @NonNull
  public final CheckBox chkWeight;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * One ConstraintLayout Group per vital that has reminder controls. A Group passes its visibility
   * on to the views it references, so one call can show or hide a whole block.
   */
  @NonNull
  public final Group groupBP;

  @NonNull
  public final Group groupBloodSugar;

  @NonNull
  public final Group groupBodyTemperature;

  @NonNull
  public final Group groupPulse;

  @NonNull
  public final Group groupSpO2;

  /**
   * Root of the layout; TrackVitals1BindingImpl fills it from bindings[0], the slot mapBindings
   * keeps for the root, while clMain comes from slot 1.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Field order here is alphabetical, not layout order. The Impl constructor picks each view's
   * slot explicitly, e.g. spinDaysBp is bindings[10] and spinDaysSpO2 is bindings[21].
   */
  @NonNull
  public final Spinner spinDaysBloodSugar;

  @NonNull
  public final Spinner spinDaysBodyTemperature;

  @NonNull
  public final Spinner spinDaysBp;

  @NonNull
  public final Spinner spinDaysPulse;

  @NonNull
  public final Spinner spinDaysSpO2;

  /**
   * Times spinners pair with the days spinners above; for blood pressure, spinTimesBp sits at slot
   * 9, just before spinDaysBp at 10.
   */
  @NonNull
  public final Spinner spinTimesBloodSugar;

  @NonNull
  public final Spinner spinTimesBodyTemperature;

  @NonNull
  public final Spinner spinTimesBp;

  @NonNull
  public final Spinner spinTimesPulse;

  @NonNull
  public final Spinner spinTimesSpO2;

  /**
   * One ToggleButton per vital with reminder controls, each found by its own R.id in the Impl,
   * e.g. toggelBP at slot 7 right after chkBP at 6.
   */
  @NonNull
  public final ToggleButton toggelBP;

  @NonNull
  public final ToggleButton toggelBloodSugar;

  @NonNull
  public final ToggleButton toggelBodyTemperature;

  @NonNull
  public final ToggleButton toggelPulse;

  @NonNull
  public final ToggleButton toggelSpO2;

  /**
   * Four time labels per vital, first to fourth; for blood pressure they fill slots 12 to 15 in
   * that order, followed by groupBP at 16.
   */
  @NonNull
  public final TextView tvFirstTimeBP;

  @NonNull
  public final TextView tvFirstTimeBloodSugar;

  @NonNull
  public final TextView tvFirstTimeBodyTemperature;

  @NonNull
  public final TextView tvFirstTimePulse;

  @NonNull
  public final TextView tvFirstTimeSpO2;

  @NonNull
  public final TextView tvFourthTimeBP;

  @NonNull
  public final TextView tvFourthTimeBloodSugar;

  @NonNull
  public final TextView tvFourthTimeBodyTemperature;

  @NonNull
  public final TextView tvFourthTimePulse;

  @NonNull
  public final TextView tvFourthTimeSpO2;

  /**
   * Section headings; tvHealthParameters, tvVitals and tvSetReminders take slots 3, 4 and 5,
   * between the title and the first vital's controls.
   */
  @NonNull
  public final TextView tvHealthParameters;

  /**
   * Reminder labels, placed right after each vital's toggle, e.g. tvRemindBP at slot 8.
   */
  @NonNull
  public final TextView tvRemindBP;

  @NonNull
  public final TextView tvRemindBloodSugar;

  @NonNull
  public final TextView tvRemindBodyTemperature;

  @NonNull
  public final TextView tvRemindPulse;

  @NonNull
  public final TextView tvRemindSpO2;

  /**
   * Schedule labels that come after the two spinners and before the four time labels, e.g.
   * tvScheduleTimersBP at slot 11.
   */
  @NonNull
  public final TextView tvScheduleTimersBP;

  @NonNull
  public final TextView tvScheduleTimersBloodSugar;

  @NonNull
  public final TextView tvScheduleTimersBodyTemperature;

  @NonNull
  public final TextView tvScheduleTimersPulse;

  @NonNull
  public final TextView tvScheduleTimersSpO2;

  @NonNull
  public final TextView tvSecondTimeBP;

  @NonNull
  public final TextView tvSecondTimeBloodSugar;

  @NonNull
  public final TextView tvSecondTimeBodyTemperature;

  @NonNull
  public final TextView tvSecondTimePulse;

  @NonNull
  public final TextView tvSecondTimeSpO2;

  @NonNull
  public final TextView tvSetReminders;

  @NonNull
  public final TextView tvThirdTimeBP;

  @NonNull
  public final TextView tvThirdTimeBloodSugar;

  @NonNull
  public final TextView tvThirdTimeBodyTemperature;

  @NonNull
  public final TextView tvThirdTimePulse;

  @NonNull
  public final TextView tvThirdTimeSpO2;

  /**
   * Filled from R.id.tv_title at slot 2; the layout id differs from the field name, so search for
   * tv_title when changing it in XML.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVitals;

  @Bindable
  protected AddVitalViewModel mViewModel;

  /**
   * Takes the three values ViewDataBinding needs, then one argument per view field in alphabetical
   * order. Many arguments share a type, so swapping two of them still compiles; correct wiring
   * depends on the slot indices chosen in TrackVitals1BindingImpl.
   */
  protected TrackVitals1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox chkBMI, CheckBox chkBP, CheckBox chkBloodSugar,
      CheckBox chkBodyTemperature, CheckBox chkHeartRate, CheckBox chkHeight, CheckBox chkPulse,
      CheckBox chkSpO2, CheckBox chkWeight, ConstraintLayout clMain, Group groupBP,
      Group groupBloodSugar, Group groupBodyTemperature, Group groupPulse, Group groupSpO2,
      LinearLayout llMain, Spinner spinDaysBloodSugar, Spinner spinDaysBodyTemperature,
      Spinner spinDaysBp, Spinner spinDaysPulse, Spinner spinDaysSpO2, Spinner spinTimesBloodSugar,
      Spinner spinTimesBodyTemperature, Spinner spinTimesBp, Spinner spinTimesPulse,
      Spinner spinTimesSpO2, ToggleButton toggelBP, ToggleButton toggelBloodSugar,
      ToggleButton toggelBodyTemperature, ToggleButton toggelPulse, ToggleButton toggelSpO2,
      TextView tvFirstTimeBP, TextView tvFirstTimeBloodSugar, TextView tvFirstTimeBodyTemperature,
      TextView tvFirstTimePulse, TextView tvFirstTimeSpO2, TextView tvFourthTimeBP,
      TextView tvFourthTimeBloodSugar, TextView tvFourthTimeBodyTemperature,
      TextView tvFourthTimePulse, TextView tvFourthTimeSpO2, TextView tvHealthParameters,
      TextView tvRemindBP, TextView tvRemindBloodSugar, TextView tvRemindBodyTemperature,
      TextView tvRemindPulse, TextView tvRemindSpO2, TextView tvScheduleTimersBP,
      TextView tvScheduleTimersBloodSugar, TextView tvScheduleTimersBodyTemperature,
      TextView tvScheduleTimersPulse, TextView tvScheduleTimersSpO2, TextView tvSecondTimeBP,
      TextView tvSecondTimeBloodSugar, TextView tvSecondTimeBodyTemperature,
      TextView tvSecondTimePulse, TextView tvSecondTimeSpO2, TextView tvSetReminders,
      TextView tvThirdTimeBP, TextView tvThirdTimeBloodSugar, TextView tvThirdTimeBodyTemperature,
      TextView tvThirdTimePulse, TextView tvThirdTimeSpO2, TextView tvTitle, TextView tvVitals) {
    // _localFieldCount sets how many observable slots the base class tracks;
    // TrackVitals1BindingImpl passes 1, the view model slot that its onFieldChange handles as id
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.chkBMI = chkBMI;
    this.chkBP = chkBP;
    this.chkBloodSugar = chkBloodSugar;
    this.chkBodyTemperature = chkBodyTemperature;
    this.chkHeartRate = chkHeartRate;
    this.chkHeight = chkHeight;
    this.chkPulse = chkPulse;
    this.chkSpO2 = chkSpO2;
    this.chkWeight = chkWeight;
    this.clMain = clMain;
    this.groupBP = groupBP;
    this.groupBloodSugar = groupBloodSugar;
    this.groupBodyTemperature = groupBodyTemperature;
    this.groupPulse = groupPulse;
    this.groupSpO2 = groupSpO2;
    this.llMain = llMain;
    this.spinDaysBloodSugar = spinDaysBloodSugar;
    this.spinDaysBodyTemperature = spinDaysBodyTemperature;
    this.spinDaysBp = spinDaysBp;
    this.spinDaysPulse = spinDaysPulse;
    this.spinDaysSpO2 = spinDaysSpO2;
    this.spinTimesBloodSugar = spinTimesBloodSugar;
    this.spinTimesBodyTemperature = spinTimesBodyTemperature;
    this.spinTimesBp = spinTimesBp;
    this.spinTimesPulse = spinTimesPulse;
    this.spinTimesSpO2 = spinTimesSpO2;
    this.toggelBP = toggelBP;
    this.toggelBloodSugar = toggelBloodSugar;
    this.toggelBodyTemperature = toggelBodyTemperature;
    this.toggelPulse = toggelPulse;
    this.toggelSpO2 = toggelSpO2;
    this.tvFirstTimeBP = tvFirstTimeBP;
    this.tvFirstTimeBloodSugar = tvFirstTimeBloodSugar;
    this.tvFirstTimeBodyTemperature = tvFirstTimeBodyTemperature;
    this.tvFirstTimePulse = tvFirstTimePulse;
    this.tvFirstTimeSpO2 = tvFirstTimeSpO2;
    this.tvFourthTimeBP = tvFourthTimeBP;
    this.tvFourthTimeBloodSugar = tvFourthTimeBloodSugar;
    this.tvFourthTimeBodyTemperature = tvFourthTimeBodyTemperature;
    this.tvFourthTimePulse = tvFourthTimePulse;
    this.tvFourthTimeSpO2 = tvFourthTimeSpO2;
    this.tvHealthParameters = tvHealthParameters;
    this.tvRemindBP = tvRemindBP;
    this.tvRemindBloodSugar = tvRemindBloodSugar;
    this.tvRemindBodyTemperature = tvRemindBodyTemperature;
    this.tvRemindPulse = tvRemindPulse;
    this.tvRemindSpO2 = tvRemindSpO2;
    this.tvScheduleTimersBP = tvScheduleTimersBP;
    this.tvScheduleTimersBloodSugar = tvScheduleTimersBloodSugar;
    this.tvScheduleTimersBodyTemperature = tvScheduleTimersBodyTemperature;
    this.tvScheduleTimersPulse = tvScheduleTimersPulse;
    this.tvScheduleTimersSpO2 = tvScheduleTimersSpO2;
    this.tvSecondTimeBP = tvSecondTimeBP;
    this.tvSecondTimeBloodSugar = tvSecondTimeBloodSugar;
    this.tvSecondTimeBodyTemperature = tvSecondTimeBodyTemperature;
    this.tvSecondTimePulse = tvSecondTimePulse;
    this.tvSecondTimeSpO2 = tvSecondTimeSpO2;
    this.tvSetReminders = tvSetReminders;
    this.tvThirdTimeBP = tvThirdTimeBP;
    this.tvThirdTimeBloodSugar = tvThirdTimeBloodSugar;
    this.tvThirdTimeBodyTemperature = tvThirdTimeBodyTemperature;
    this.tvThirdTimePulse = tvThirdTimePulse;
    this.tvThirdTimeSpO2 = tvThirdTimeSpO2;
    this.tvTitle = tvTitle;
    this.tvVitals = tvVitals;
  }

  /**
   * Returns the stored model as is, with no copy and no null check.
   */
  public AddVitalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * How assignment is recorded is left to the subclass; TrackVitals1BindingImpl only keeps the
   * reference.
   */
  public abstract void setViewModel(@Nullable AddVitalViewModel ViewModel);

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   * attachToRoot follows LayoutInflater: when true the new views are added to root; when false,
   * root supplies only the layout parameters.
   */
  @NonNull
  public static TrackVitals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only overload that inflates with a possible parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static TrackVitals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackVitals1Binding>inflateInternal(inflater, R.layout.track_vitals1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static TrackVitals1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned hierarchy is detached and gets no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static TrackVitals1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackVitals1Binding>inflateInternal(inflater, R.layout.track_vitals1, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds this layout, using the default component.
   */
  public static TrackVitals1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells it
   * which binding class to create.
   */
  @Deprecated
  public static TrackVitals1Binding bind(@NonNull View view, @Nullable Object component) {
    return (TrackVitals1Binding)bind(component, view, R.layout.track_vitals1);
  }
}
