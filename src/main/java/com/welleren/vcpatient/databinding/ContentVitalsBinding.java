/*
 * Binds the vitals-entry layout. It inflates R.layout.content_vitals, or takes an already inflated
 * view, and finds thirty-five required child views by id. Each view goes into a public final field
 * next to the ConstraintLayout root. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance it returns holds a non-null reference in
 * every field. If any id is absent, bind throws instead of returning a partial binding, and the
 * message names the first missing id in its lookup order. The class keeps no other state; it
 * caches the lookups so callers need not repeat them.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * Vitals signs section
 *
 */
@SuppressWarnings("unused")
public final class ContentVitalsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; bind casts the root to that type, and getRoot hands it
   * back without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * found when bind ran; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final TextView bmiUnit;

  /**
   * bpRating and bpRatingSec come from the ids bp_rating and bp_rating_sec; field names drop the
   * underscores, so search the layout by the id in bind, not by the field name.
   */
  @NonNull
  public final EditText bpRating;

  @NonNull
  public final EditText bpRatingSec;

  @NonNull
  public final TextView bpSlash;

  @NonNull
  public final TextView bpUnit;

  @NonNull
  public final TextView btnConnectToOmran;

  @NonNull
  public final TextView btnConnectToOmranPulse;

  @NonNull
  public final TextView btnReadTemperature;

  @NonNull
  public final EditText etBMI;

  @NonNull
  public final EditText etHeartrate;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPulse;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final TextView heightUnit;

  @NonNull
  public final TextView hrUnit;

  @NonNull
  public final LinearLayout llBMI;

  @NonNull
  public final LinearLayout llBP;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llPulse;

  @NonNull
  public final LinearLayout llSpo2;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Found under the id progress_bar, not progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pulseUnit;

  /**
   * Found under the id sp02_txt; this name is spelled with the digit zero, while spo2Unit and
   * llSpo2 use the letter o.
   */
  @NonNull
  public final EditText sp02Txt;

  @NonNull
  public final TextView spo2Unit;

  @NonNull
  public final TextView tempUnit;

  /**
   * Found under the id temparature_rating, with that spelling.
   */
  @NonNull
  public final EditText temparatureRating;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvSpace1;

  @NonNull
  public final TextView tvSpace2;

  @NonNull
  public final TextView tvSpace3;

  @NonNull
  public final TextView tvSpace4;

  @NonNull
  public final TextView weightUnit;

  /**
   * Private so that only bind can build an instance, after it has checked every view; it copies
   * each argument into the matching field and does no checks of its own.
   */
  private ContentVitalsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmiUnit,
      @NonNull EditText bpRating, @NonNull EditText bpRatingSec, @NonNull TextView bpSlash,
      @NonNull TextView bpUnit, @NonNull TextView btnConnectToOmran,
      @NonNull TextView btnConnectToOmranPulse, @NonNull TextView btnReadTemperature,
      @NonNull EditText etBMI, @NonNull EditText etHeartrate, @NonNull EditText etHeight,
      @NonNull EditText etPulse, @NonNull EditText etWeight, @NonNull TextView heightUnit,
      @NonNull TextView hrUnit, @NonNull LinearLayout llBMI, @NonNull LinearLayout llBP,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llPulse, @NonNull LinearLayout llSpo2, @NonNull LinearLayout llTemp,
      @NonNull LinearLayout llWeight, @NonNull ProgressBar progressBar,
      @NonNull TextView pulseUnit, @NonNull EditText sp02Txt, @NonNull TextView spo2Unit,
      @NonNull TextView tempUnit, @NonNull EditText temparatureRating, @NonNull TextView tvBp,
      @NonNull TextView tvSpace1, @NonNull TextView tvSpace2, @NonNull TextView tvSpace3,
      @NonNull TextView tvSpace4, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.bmiUnit = bmiUnit;
    this.bpRating = bpRating;
    this.bpRatingSec = bpRatingSec;
    this.bpSlash = bpSlash;
    this.bpUnit = bpUnit;
    this.btnConnectToOmran = btnConnectToOmran;
    this.btnConnectToOmranPulse = btnConnectToOmranPulse;
    this.btnReadTemperature = btnReadTemperature;
    this.etBMI = etBMI;
    this.etHeartrate = etHeartrate;
    this.etHeight = etHeight;
    this.etPulse = etPulse;
    this.etWeight = etWeight;
    this.heightUnit = heightUnit;
    this.hrUnit = hrUnit;
    this.llBMI = llBMI;
    this.llBP = llBP;
    this.llHeartRate = llHeartRate;
    this.llHeight = llHeight;
    this.llPulse = llPulse;
    this.llSpo2 = llSpo2;
    this.llTemp = llTemp;
    this.llWeight = llWeight;
    this.progressBar = progressBar;
    this.pulseUnit = pulseUnit;
    this.sp02Txt = sp02Txt;
    this.spo2Unit = spo2Unit;
    this.tempUnit = tempUnit;
    this.temparatureRating = temparatureRating;
    this.tvBp = tvBp;
    this.tvSpace1 = tvSpace1;
    this.tvSpace2 = tvSpace2;
    this.tvSpace3 = tvSpace3;
    this.tvSpace4 = tvSpace4;
    this.weightUnit = weightUnit;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attachment; without a parent, the layout parameters declared on
   * the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static ContentVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so parent only supplies layout parameters and the
    // returned view is the layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.content_vitals, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception comes with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the content_vitals ids; rootView must itself be a
   * ConstraintLayout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static ContentVitalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block lets each failed lookup break out past the return into the shared error
    // path, with id still holding the id that failed.
    missingId: {
      // id is assigned before every lookup, never after, so whichever break fires, id names that
      // lookup's view.
      id = R.id.bmiUnit;
      // findChildViewById searches the views under the root; a view of another class under this id
      // would fail the typed assignment with ClassCastException rather than come back null.
      TextView bmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (bmiUnit == null) {
        break missingId;
      }

      id = R.id.bp_rating;
      EditText bpRating = ViewBindings.findChildViewById(rootView, id);
      if (bpRating == null) {
        break missingId;
      }

      id = R.id.bp_rating_sec;
      EditText bpRatingSec = ViewBindings.findChildViewById(rootView, id);
      if (bpRatingSec == null) {
        break missingId;
      }

      id = R.id.bp_slash;
      TextView bpSlash = ViewBindings.findChildViewById(rootView, id);
      if (bpSlash == null) {
        break missingId;
      }

      id = R.id.bpUnit;
      TextView bpUnit = ViewBindings.findChildViewById(rootView, id);
      if (bpUnit == null) {
        break missingId;
      }

      id = R.id.btnConnectToOmran;
      TextView btnConnectToOmran = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToOmran == null) {
        break missingId;
      }

      id = R.id.btnConnectToOmranPulse;
      TextView btnConnectToOmranPulse = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToOmranPulse == null) {
        break missingId;
      }

      id = R.id.btnReadTemperature;
      TextView btnReadTemperature = ViewBindings.findChildViewById(rootView, id);
      if (btnReadTemperature == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both etBMI and llBMI were missing, the break
      // here fires first and the message names etBMI, though llBMI is also absent.
      id = R.id.etBMI;
      EditText etBMI = ViewBindings.findChildViewById(rootView, id);
      if (etBMI == null) {
        break missingId;
      }

      id = R.id.etHeartrate;
      EditText etHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (etHeartrate == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etPulse;
      EditText etPulse = ViewBindings.findChildViewById(rootView, id);
      if (etPulse == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.heightUnit;
      TextView heightUnit = ViewBindings.findChildViewById(rootView, id);
      if (heightUnit == null) {
        break missingId;
      }

      id = R.id.hrUnit;
      TextView hrUnit = ViewBindings.findChildViewById(rootView, id);
      if (hrUnit == null) {
        break missingId;
      }

      id = R.id.llBMI;
      LinearLayout llBMI = ViewBindings.findChildViewById(rootView, id);
      if (llBMI == null) {
        break missingId;
      }

      id = R.id.llBP;
      LinearLayout llBP = ViewBindings.findChildViewById(rootView, id);
      if (llBP == null) {
        break missingId;
      }

      id = R.id.llHeartRate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.llHeight;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llPulse;
      LinearLayout llPulse = ViewBindings.findChildViewById(rootView, id);
      if (llPulse == null) {
        break missingId;
      }

      id = R.id.llSpo2;
      LinearLayout llSpo2 = ViewBindings.findChildViewById(rootView, id);
      if (llSpo2 == null) {
        break missingId;
      }

      id = R.id.llTemp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulseUnit;
      TextView pulseUnit = ViewBindings.findChildViewById(rootView, id);
      if (pulseUnit == null) {
        break missingId;
      }

      id = R.id.sp02_txt;
      EditText sp02Txt = ViewBindings.findChildViewById(rootView, id);
      if (sp02Txt == null) {
        break missingId;
      }

      id = R.id.spo2Unit;
      TextView spo2Unit = ViewBindings.findChildViewById(rootView, id);
      if (spo2Unit == null) {
        break missingId;
      }

      id = R.id.tempUnit;
      TextView tempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempUnit == null) {
        break missingId;
      }

      id = R.id.temparature_rating;
      EditText temparatureRating = ViewBindings.findChildViewById(rootView, id);
      if (temparatureRating == null) {
        break missingId;
      }

      id = R.id.tvBp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tvSpace1;
      TextView tvSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace1 == null) {
        break missingId;
      }

      id = R.id.tvSpace2;
      TextView tvSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace2 == null) {
        break missingId;
      }

      id = R.id.tvSpace3;
      TextView tvSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace3 == null) {
        break missingId;
      }

      id = R.id.tvSpace4;
      TextView tvSpace4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace4 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-five views were found.
      id = R.id.weightUnit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has passed, so a root of
      // another type fails with ClassCastException, not the missing-view exception.
      return new ContentVitalsBinding((ConstraintLayout) rootView, bmiUnit, bpRating, bpRatingSec,
          bpSlash, bpUnit, btnConnectToOmran, btnConnectToOmranPulse, btnReadTemperature, etBMI,
          etHeartrate, etHeight, etPulse, etWeight, heightUnit, hrUnit, llBMI, llBP, llHeartRate,
          llHeight, llPulse, llSpo2, llTemp, llWeight, progressBar, pulseUnit, sp02Txt, spo2Unit,
          tempUnit, temparatureRating, tvBp, tvSpace1, tvSpace2, tvSpace3, tvSpace4, weightUnit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/bmiUnit when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Labels and local variables live in separate namespaces, so this String named missingId does
    // not clash with the block label of the same name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
