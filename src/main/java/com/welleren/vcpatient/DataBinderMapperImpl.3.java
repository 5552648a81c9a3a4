package com.welleren.vcpatient;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.databinding.AdapterNotificationListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPackageComparisionItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPackageInclusionItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPackagesFamilyListBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPatientDiagnosticAppointmentsBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPaymentDescriptionBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPaymentDescriptionItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPaymentTestListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterPreventiveTimeSlotBindingImpl;
import com.welleren.vcpatient.databinding.AdapterReasonListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterSpecialityItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterSpecialityListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterSpecialitySelectionBindingImpl;
import com.welleren.vcpatient.databinding.AdapterStateListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterTestListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterTestTimeSlotBindingImpl;
import com.welleren.vcpatient.databinding.AdapterTimeSlotItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterUpcomingAppointmentItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterUpcomingPackageItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterViewdetailsDescriptionItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterViewdetailsFamilylistBindingImpl;
import com.welleren.vcpatient.databinding.AdapterYourJourneyItemBindingImpl;
import com.welleren.vcpatient.databinding.AddAccucheckIstDiabetecBindingImpl;
import com.welleren.vcpatient.databinding.AddAccucheckListItemBindingImpl;
import com.welleren.vcpatient.databinding.AddAllergiesListItemBindingImpl;
import com.welleren.vcpatient.databinding.AddConditionHxBindingImpl;
import com.welleren.vcpatient.databinding.AddVitalsBindingImpl;
import com.welleren.vcpatient.databinding.AddressPopupBindingImpl;
import com.welleren.vcpatient.databinding.AppointmentPaymentCardBindingImpl;
import com.welleren.vcpatient.databinding.BleDeviceListBindingImpl;
import com.welleren.vcpatient.databinding.BookServicesRcHcItemsBindingImpl;
import com.welleren.vcpatient.databinding.CalenderDayCellBindingImpl;
import com.welleren.vcpatient.databinding.CalenderDoctorItemBindingImpl;
import com.welleren.vcpatient.databinding.CheckInDialogBindingImpl;
import com.welleren.vcpatient.databinding.CommonRegisterFormBindingImpl;
import com.welleren.vcpatient.databinding.CustomCalendarBindingImpl;
import com.welleren.vcpatient.databinding.CustomToolbarBindingImpl;
import com.welleren.vcpatient.databinding.CustomToolbarDocumentBindingImpl;
import com.welleren.vcpatient.databinding.DiagnosticPackageDetailDialogBindingImpl;
import com.welleren.vcpatient.databinding.DiagnosticPackageDetailFragmentBindingImpl;
import com.welleren.vcpatient.databinding.DiagonsticsFragmentPackageCalendarBindingImpl;
import com.welleren.vcpatient.databinding.DialogFragmentHospitalListBindingImpl;
import com.welleren.vcpatient.databinding.DialogFragmentOtpVerificationBindingImpl;
import com.welleren.vcpatient.databinding.DialogFragmentTestListBindingImpl;
import com.welleren.vcpatient.databinding.DialogSpeechInputBindingImpl;
import com.welleren.vcpatient.databinding.DoctorItemBindingImpl;
import com.welleren.vcpatient.databinding.EditRemindersBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAccountBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAddedRecordBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAllergiesConditionsHomeBindingImpl;

/**
 * Maps a layout id plus the view's root tag to that layout's binding class. The pairing is checked
 * at runtime instead of assumed, so a view from another layout fails with an exception. It never
 * gets a binding built over views it was not generated for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns a new binding or throws, so a case never falls through to the next
    // one or to the null return. Each call builds a fresh binding object, and nothing is cached
    // here.
    switch (internalId) {
      // Every case has the same three parts: an id, a tag literal of the form "layout/<name>_0",
      // and a binding class for that layout. Adding or renumbering a layout means changing all
      // three together. A case whose id and tag disagree rejects every valid view of that layout.
      case 51: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It fails the comparison and reaches the throw, whose message then reads "Received:
        // null". The match is exact and case-sensitive, so a tag with any suffix other than "_0"
        // is rejected too.
        if ("layout/adapter_notification_list_item_0".equals(tag)) {
          return new AdapterNotificationListItemBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a wrong tag for a known id distinct from an id
        // this method does not cover. The message carries the received tag so the mismatch can be
        // traced to the view that produced it.
        throw new IllegalArgumentException("The tag for adapter_notification_list_item is invalid. Received: " + tag);
      }
      case 52: {
        // The tag literal must match the layout name exactly as written, including "comparision".
        // If the layout is renamed, this literal and the message must change with it, or every
        // view of that layout fails the check.
        if ("layout/adapter_package_comparision_item_0".equals(tag)) {
          return new AdapterPackageComparisionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_comparision_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/adapter_package_inclusion_item_0".equals(tag)) {
          return new AdapterPackageInclusionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_inclusion_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/adapter_packages_family_list_0".equals(tag)) {
          return new AdapterPackagesFamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_packages_family_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/adapter_patient_diagnostic_appointments_0".equals(tag)) {
          return new AdapterPatientDiagnosticAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_patient_diagnostic_appointments is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/adapter_payment_description_0".equals(tag)) {
          return new AdapterPaymentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_description is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/adapter_payment_description_item_0".equals(tag)) {
          return new AdapterPaymentDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_description_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/adapter_payment_test_list_item_0".equals(tag)) {
          return new AdapterPaymentTestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_test_list_item is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/adapter_preventive_time_slot_0".equals(tag)) {
          return new AdapterPreventiveTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_preventive_time_slot is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/adapter_reason_list_item_0".equals(tag)) {
          return new AdapterReasonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reason_list_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/adapter_speciality_item_0".equals(tag)) {
          return new AdapterSpecialityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_speciality_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/adapter_speciality_list_item_0".equals(tag)) {
          return new AdapterSpecialityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_speciality_list_item is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/adapter_speciality_selection_0".equals(tag)) {
          return new AdapterSpecialitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_speciality_selection is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/adapter_state_list_item_0".equals(tag)) {
          return new AdapterStateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_state_list_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/adapter_test_list_item_0".equals(tag)) {
          return new AdapterTestListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_list_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/adapter_test_time_slot_0".equals(tag)) {
          return new AdapterTestTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_test_time_slot is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/adapter_time_slot_item_0".equals(tag)) {
          return new AdapterTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_time_slot_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/adapter_upcoming_appointment_item_0".equals(tag)) {
          return new AdapterUpcomingAppointmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upcoming_appointment_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/adapter_upcoming_package_item_0".equals(tag)) {
          return new AdapterUpcomingPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upcoming_package_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/adapter_viewdetails_description_item_0".equals(tag)) {
          return new AdapterViewdetailsDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_viewdetails_description_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/adapter_viewdetails_familylist_0".equals(tag)) {
          return new AdapterViewdetailsFamilylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_viewdetails_familylist is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/adapter_your_journey_item_0".equals(tag)) {
          return new AdapterYourJourneyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_your_journey_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/add_accucheck_ist_diabetec_0".equals(tag)) {
          return new AddAccucheckIstDiabetecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_accucheck_ist_diabetec is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/add_accucheck_list_item_0".equals(tag)) {
          return new AddAccucheckListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_accucheck_list_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/add_allergies_list_item_0".equals(tag)) {
          return new AddAllergiesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_allergies_list_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/add_condition_hx_0".equals(tag)) {
          return new AddConditionHxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_condition_hx is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/add_vitals_0".equals(tag)) {
          return new AddVitalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_vitals is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/address_popup_0".equals(tag)) {
          return new AddressPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_popup is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/appointment_payment_card_0".equals(tag)) {
          return new AppointmentPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_payment_card is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/ble_device_list_0".equals(tag)) {
          return new BleDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_device_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/book_services_rc_hc_items_0".equals(tag)) {
          return new BookServicesRcHcItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_services_rc_hc_items is invalid. Received: " + tag);
      }
      case 82: {
        // "calender" here and "diagonstics" in case 91 must stay spelled as they are, because the
        // comparison is against the tag string character for character.
        if ("layout/calender_day_cell_0".equals(tag)) {
          return new CalenderDayCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_day_cell is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/calender_doctor_item_0".equals(tag)) {
          return new CalenderDoctorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calender_doctor_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/check_in_dialog_0".equals(tag)) {
          return new CheckInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_dialog is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/common_register_form_0".equals(tag)) {
          return new CommonRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_register_form is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/custom_calendar_0".equals(tag)) {
          return new CustomCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_calendar is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/custom_toolbar_document_0".equals(tag)) {
          return new CustomToolbarDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_document is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/diagnostic_package_detail_dialog_0".equals(tag)) {
          return new DiagnosticPackageDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_package_detail_dialog is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/diagnostic_package_detail_fragment_0".equals(tag)) {
          return new DiagnosticPackageDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_package_detail_fragment is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/diagonstics_fragment_package_calendar_0".equals(tag)) {
          return new DiagonsticsFragmentPackageCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagonstics_fragment_package_calendar is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_fragment_hospital_list_0".equals(tag)) {
          return new DialogFragmentHospitalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_hospital_list is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_fragment_otp_verification_0".equals(tag)) {
          return new DialogFragmentOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_otp_verification is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_fragment_test_list_0".equals(tag)) {
          return new DialogFragmentTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_test_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_speech_input_0".equals(tag)) {
          return new DialogSpeechInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speech_input is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/doctor_item_0".equals(tag)) {
          return new DoctorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/edit_reminders_0".equals(tag)) {
          return new EditRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_reminders is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_added_record_0".equals(tag)) {
          return new FragmentAddedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_added_record is invalid. Received: " + tag);
      }
      // Case 100 is the top of this method's range. An id of 101 or more, like one of 50 or less,
      // skips every case and ends at the null return.
      case 100: {
        if ("layout/fragment_allergies_conditions_home_0".equals(tag)) {
          return new FragmentAllergiesConditionsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allergies_conditions_home is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is outside 51 to 100, never that a tag was wrong. Callers
    // must treat it as an unhandled id and must not dereference it.
    return null;
  }
  }
