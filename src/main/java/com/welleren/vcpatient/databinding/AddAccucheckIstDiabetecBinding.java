/*
 * Holds typed references to the nineteen views of the add_accucheck_ist_diabetec layout, and
 * offers the factory methods that create them. The inflate variants build a new tree from that
 * layout, and bind wraps a view already inflated from it. The overloads without a component use
 * the default DataBindingComponent, and all of them hand off to ViewDataBinding to create the
 * concrete binding. Nothing here sets values or listeners, so callers read and fill the fields
 * directly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AddAccucheckIstDiabetecBinding extends ViewDataBinding {
  @NonNull
  public final TextView accucheckReading;
  @NonNull
  public final TextView accucheckReadingVal;
  @NonNull
  public final LinearLayout bottomLayDiabetes;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final CheckBox checkboxDia;
  @NonNull
  public final TextView insulinTime;
  @NonNull
  public final TextView insulinTimeType;
  @NonNull
  public final Spinner insulinType;
  /**
   * An editable text input; nothing in this class binds its value, so callers read and write it
   * directly.
   */
  @NonNull
  public final EditText insulinVal;
  @NonNull
  public final TextView mealTime;
  @NonNull
  public final TextView mealTimeType;
  @NonNull
  public final Spinner mealTypes;
  @NonNull
  public final LinearLayout randomLay;
  @NonNull
  public final RadioButton rbFasting;
  @NonNull
  public final RadioButton rbPostPrandial;
  @NonNull
  public final RadioButton rbRandom;
  @NonNull
  public final TextView readingDate;
  @NonNull
  public final TextView readingTime;
  /**
   * Nothing here wires this group or its selection; callers read its checked state directly.
   */
  @NonNull
  public final RadioGroup rgBloodSugar;

  /**
   * Parameters follow field-name order, so a subclass must pass its views in that exact order.
   * Many of them share a type, such as TextView, Spinner or RadioButton, so a swap would still
   * compile and bind the wrong view.
   */
  protected AddAccucheckIstDiabetecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accucheckReading, TextView accucheckReadingVal,
      LinearLayout bottomLayDiabetes, CardView cardView, CheckBox checkboxDia,
      TextView insulinTime, TextView insulinTimeType, Spinner insulinType, EditText insulinVal,
      TextView mealTime, TextView mealTimeType, Spinner mealTypes, LinearLayout randomLay,
      RadioButton rbFasting, RadioButton rbPostPrandial, RadioButton rbRandom,
      TextView readingDate, TextView readingTime, RadioGroup rgBloodSugar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accucheckReading = accucheckReading;
    this.accucheckReadingVal = accucheckReadingVal;
    this.bottomLayDiabetes = bottomLayDiabetes;
    this.cardView = cardView;
    this.checkboxDia = checkboxDia;
    this.insulinTime = insulinTime;
    this.insulinTimeType = insulinTimeType;
    this.insulinType = insulinType;
    this.insulinVal = insulinVal;
    this.mealTime = mealTime;
    this.mealTimeType = mealTimeType;
    this.mealTypes = mealTypes;
    this.randomLay = randomLay;
    this.rbFasting = rbFasting;
    this.rbPostPrandial = rbPostPrandial;
    this.rbRandom = rbRandom;
    this.readingDate = readingDate;
    this.readingTime = readingTime;
    this.rgBloodSugar = rgBloodSugar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static AddAccucheckIstDiabetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAccucheckIstDiabetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddAccucheckIstDiabetecBinding>inflateInternal(inflater, R.layout.add_accucheck_ist_diabetec, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root gets no layout parameters from one.
   */
  @NonNull
  public static AddAccucheckIstDiabetecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAccucheckIstDiabetecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddAccucheckIstDiabetecBinding>inflateInternal(inflater, R.layout.add_accucheck_ist_diabetec, null, false, component);
  }

  /**
   * The view passed in must come from add_accucheck_ist_diabetec, since that layout id is passed
   * along with it.
   */
  public static AddAccucheckIstDiabetecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAccucheckIstDiabetecBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddAccucheckIstDiabetecBinding)bind(component, view, R.layout.add_accucheck_ist_diabetec);
  }
}
