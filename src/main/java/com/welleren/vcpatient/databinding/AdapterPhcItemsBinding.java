/*
 * Gives a list row built from the adapter_phc_items layout typed access to each of its 18 child
 * views, so the row can be filled without repeated lookups. Either inflate overload creates the
 * view tree and passes its root to bind. bind finds every required child by id and then calls the
 * private constructor, or throws if any child is absent. All fields are final and are set once, so
 * an instance always refers to a single inflated tree whose root must be a LinearLayout.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.welleren.vcpatient.R;

/**
 * Every public field is non-null once an instance exists, because bind throws before the
 * constructor runs if any lookup returns null.
 */
public final class AdapterPhcItemsBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout actionHolder;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final TextView calender;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayoutCompat details;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final AppCompatTextView hospital;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayoutCompat llBookingCode;

  @NonNull
  public final LinearLayout llCustomerCare;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView tvBookingCode;

  @NonNull
  public final AppCompatTextView tvCallCustomer;

  /**
   * Private, so bind is the only caller; bind has already checked that every argument is non-null.
   */
  private AdapterPhcItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout actionHolder, @NonNull AppCompatTextView amount,
      @NonNull TextView calender, @NonNull TextView cancel, @NonNull AppCompatTextView date,
      @NonNull LinearLayoutCompat details, @NonNull TextView feedback,
      @NonNull AppCompatTextView hospital, @NonNull ImageView ivCall,
      @NonNull LinearLayoutCompat llBookingCode, @NonNull LinearLayout llCustomerCare,
      @NonNull LinearLayoutCompat llLocation, @NonNull LinearLayout llName,
      @NonNull AppCompatTextView name, @NonNull TextView reschedule,
      @NonNull AppCompatTextView textStatus, @NonNull AppCompatTextView tvBookingCode,
      @NonNull AppCompatTextView tvCallCustomer) {
    this.rootView = rootView;
    this.actionHolder = actionHolder;
    this.amount = amount;
    this.calender = calender;
    this.cancel = cancel;
    this.date = date;
    this.details = details;
    this.feedback = feedback;
    this.hospital = hospital;
    this.ivCall = ivCall;
    this.llBookingCode = llBookingCode;
    this.llCustomerCare = llCustomerCare;
    this.llLocation = llLocation;
    this.llName = llName;
    this.name = name;
    this.reschedule = reschedule;
    this.textStatus = textStatus;
    this.tvBookingCode = tvBookingCode;
    this.tvCallCustomer = tvCallCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are dropped until some container
   * adds it.
   */
  @NonNull
  public static AdapterPhcItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhcItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand. Passing true would make
    // LayoutInflater return the parent instead of the row's own root, and bind needs the row's
    // root.
    View root = inflater.inflate(R.layout.adapter_phc_items, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is missing. Only that
   * first missing id is reported, even if later ids are also absent.
   */
  @NonNull
  public static AdapterPhcItemsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each break jumps past the return to the error path below, so no binding is ever built with a
    // null field.
    missingId: {
      id = R.id.action_holder;
      // Searches the views below rootView, not rootView itself, and returns null if no view has
      // this id.
      FlexboxLayout actionHolder = ViewBindings.findChildViewById(rootView, id);
      if (actionHolder == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.calender;
      TextView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayoutCompat details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.hospital;
      AppCompatTextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_booking_code;
      LinearLayoutCompat llBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (llBookingCode == null) {
        break missingId;
      }

      id = R.id.ll_customer_care;
      LinearLayout llCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerCare == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reschedule;
      TextView reschedule = ViewBindings.findChildViewById(rootView, id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tv_booking_code;
      AppCompatTextView tvBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCode == null) {
        break missingId;
      }

      id = R.id.tvCallCustomer;
      AppCompatTextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new AdapterPhcItemsBinding((LinearLayout) rootView, actionHolder, amount, calender,
          cancel, date, details, feedback, hospital, ivCall, llBookingCode, llCustomerCare,
          llLocation, llName, name, reschedule, textStatus, tvBookingCode, tvCallCustomer);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if the amount view is absent, the message ends in ":id/amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a named id, rather than leaving a null field to cause an error later
    // in the adapter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
