package com.welleren.vcpatient;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.databinding.AccuchekConnectionBindingImpl;
import com.welleren.vcpatient.databinding.AccuchekConnectionReadingBindingImpl;
import com.welleren.vcpatient.databinding.AccuchekDiabetesFragmentBindingImpl;
import com.welleren.vcpatient.databinding.ActivityAddAllergiesBindingImpl;
import com.welleren.vcpatient.databinding.ActivityAllergyTypeListBindingImpl;
import com.welleren.vcpatient.databinding.ActivityAppointmentBindingImpl;
import com.welleren.vcpatient.databinding.ActivityBlobUrlViewBindingImpl;
import com.welleren.vcpatient.databinding.ActivityBlobViewBindingImpl;
import com.welleren.vcpatient.databinding.ActivityDependentBindingImpl;
import com.welleren.vcpatient.databinding.ActivityDocumentFilterBindingImpl;
import com.welleren.vcpatient.databinding.ActivityDocumentListBindingImpl;
import com.welleren.vcpatient.databinding.ActivityEmergencyNewBindingImpl;
import com.welleren.vcpatient.databinding.ActivityHomeBindingImpl;
import com.welleren.vcpatient.databinding.ActivityHomecareBookingBindingImpl;
import com.welleren.vcpatient.databinding.ActivityLoginBindingImpl;
import com.welleren.vcpatient.databinding.ActivityNotificationHubBindingImpl;
import com.welleren.vcpatient.databinding.ActivitySearchBindingImpl;
import com.welleren.vcpatient.databinding.ActivityViewPdfBindingImpl;
import com.welleren.vcpatient.databinding.ActivityWebViewBindingImpl;
import com.welleren.vcpatient.databinding.AdapterAccountItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterAllergyListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterAllergySubListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterBlogsItemsBindingImpl;
import com.welleren.vcpatient.databinding.AdapterBookingsDetailsBindingImpl;
import com.welleren.vcpatient.databinding.AdapterCartListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDependentItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDependentListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDiagnosisBookingsBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDiagnosisPackageItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDiagnosticBookingViewDetailBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDischargeSummaryItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterDoctorItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterFlowSelectionBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHealthCheckUpListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHealthCheckupTimeSlotItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHealthOfferItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHealthPackageItemsBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHomeCareCategoryListBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHomeCareItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHomeHealthCareSelectionBindingImpl;
import com.welleren.vcpatient.databinding.AdapterHomecarePrescriptionItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterItemPrescriptionBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMagicSearchItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMedicineOrderItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMenuListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMultipleProfileItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMyBillsListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMyFamilyListItemBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMyReportsListBindingImpl;
import com.welleren.vcpatient.databinding.AdapterMyReportsListNewBindingImpl;

/**
 * Maps layout tags to generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the tag for layout ids 1 to 50 and returns the matching binding,
   * or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The case number is the only link between internalId and a layout. Moving a number to another
    // case changes which binding class that id builds, and nothing fails to compile. A wrong
    // pairing shows up only at run time, as the exception below or as a binding of the wrong type.
    switch(internalId) {
      // Ids run from 1 to 50 without gaps, in alphabetical order of layout name. A skipped or
      // repeated number stands out against that order. A duplicate case label does not compile,
      // but a skipped one silently makes that id return null.
      case  1:  {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below rather than raising NullPointerException. Matching is exact and
        // case-sensitive, and only the "_0" suffix is accepted. A tag such as
        // "layout/accuchek_connection_1" is rejected here even though the layout name is right.
        if ("layout/accuchek_connection_0".equals(tag)) {
          // Each call builds a new binding object; nothing here caches or reuses one for the same
          // view. component and view are passed through unchecked, and every case hands on the
          // same pair.
          return new AccuchekConnectionBindingImpl(component, view);
        }
        // The message names the layout this id expects and echoes what arrived. A missing tag
        // prints as "null", which separates an untagged view from one tagged with another layout's
        // name.
        throw new IllegalArgumentException("The tag for accuchek_connection is invalid. Received: " + tag);
      }
      case  2:  {
        // Whole-string equality keeps this case apart from case 1, although both names begin with
        // "accuchek_connection". A prefix or contains test would let case 1 accept
        // "layout/accuchek_connection_reading_0" and build the wrong binding class for it.
        if ("layout/accuchek_connection_reading_0".equals(tag)) {
          return new AccuchekConnectionReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accuchek_connection_reading is invalid. Received: " + tag);
      }
      case  3:  {
        if ("layout/accuchek_diabetes_fragment_0".equals(tag)) {
          return new AccuchekDiabetesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accuchek_diabetes_fragment is invalid. Received: " + tag);
      }
      case  4:  {
        if ("layout/activity_add_allergies_0".equals(tag)) {
          return new ActivityAddAllergiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_allergies is invalid. Received: " + tag);
      }
      case  5:  {
        if ("layout/activity_allergy_type_list_0".equals(tag)) {
          return new ActivityAllergyTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allergy_type_list is invalid. Received: " + tag);
      }
      case  6:  {
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      case  7:  {
        if ("layout/activity_blob_url_view_0".equals(tag)) {
          return new ActivityBlobUrlViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blob_url_view is invalid. Received: " + tag);
      }
      case  8:  {
        // "activity_blob_view" is contained in neither direction by case 7's
        // "activity_blob_url_view". The two cases stay distinct only because the whole tag is
        // compared.
        if ("layout/activity_blob_view_0".equals(tag)) {
          return new ActivityBlobViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blob_view is invalid. Received: " + tag);
      }
      case  9:  {
        if ("layout/activity_dependent_0".equals(tag)) {
          return new ActivityDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dependent is invalid. Received: " + tag);
      }
      case  10:  {
        if ("layout/activity_document_filter_0".equals(tag)) {
          return new ActivityDocumentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_filter is invalid. Received: " + tag);
      }
      case  11:  {
        if ("layout/activity_document_list_0".equals(tag)) {
          return new ActivityDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case  12:  {
        if ("layout/activity_emergency_new_0".equals(tag)) {
          return new ActivityEmergencyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_new is invalid. Received: " + tag);
      }
      case  13:  {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  14:  {
        if ("layout/activity_homecare_booking_0".equals(tag)) {
          return new ActivityHomecareBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homecare_booking is invalid. Received: " + tag);
      }
      case  15:  {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  16:  {
        if ("layout/activity_notification_hub_0".equals(tag)) {
          return new ActivityNotificationHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_hub is invalid. Received: " + tag);
      }
      case  17:  {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  18:  {
        if ("layout/activity_view_pdf_0".equals(tag)) {
          return new ActivityViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pdf is invalid. Received: " + tag);
      }
      case  19:  {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  20:  {
        if ("layout/adapter_account_item_0".equals(tag)) {
          return new AdapterAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_account_item is invalid. Received: " + tag);
      }
      case  21:  {
        if ("layout/adapter_allergy_list_item_0".equals(tag)) {
          return new AdapterAllergyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_allergy_list_item is invalid. Received: " + tag);
      }
      case  22:  {
        if ("layout/adapter_allergy_sub_list_item_0".equals(tag)) {
          return new AdapterAllergySubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_allergy_sub_list_item is invalid. Received: " + tag);
      }
      case  23:  {
        if ("layout/adapter_blogs_items_0".equals(tag)) {
          return new AdapterBlogsItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_blogs_items is invalid. Received: " + tag);
      }
      case  24:  {
        if ("layout/adapter_bookings_details_0".equals(tag)) {
          return new AdapterBookingsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bookings_details is invalid. Received: " + tag);
      }
      case  25:  {
        if ("layout/adapter_cart_list_item_0".equals(tag)) {
          return new AdapterCartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cart_list_item is invalid. Received: " + tag);
      }
      case  26:  {
        if ("layout/adapter_dependent_item_0".equals(tag)) {
          return new AdapterDependentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dependent_item is invalid. Received: " + tag);
      }
      case  27:  {
        // This name differs from case 26 only by "_list". Exact equality keeps
        // "layout/adapter_dependent_item_0" from matching here and the reverse.
        if ("layout/adapter_dependent_list_item_0".equals(tag)) {
          return new AdapterDependentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dependent_list_item is invalid. Received: " + tag);
      }
      case  28:  {
        if ("layout/adapter_diagnosis_bookings_0".equals(tag)) {
          return new AdapterDiagnosisBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnosis_bookings is invalid. Received: " + tag);
      }
      case  29:  {
        if ("layout/adapter_diagnosis_package_item_0".equals(tag)) {
          return new AdapterDiagnosisPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnosis_package_item is invalid. Received: " + tag);
      }
      case  30:  {
        if ("layout/adapter_diagnostic_booking_view_detail_0".equals(tag)) {
          return new AdapterDiagnosticBookingViewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_diagnostic_booking_view_detail is invalid. Received: " + tag);
      }
      case  31:  {
        if ("layout/adapter_discharge_summary_item_0".equals(tag)) {
          return new AdapterDischargeSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_discharge_summary_item is invalid. Received: " + tag);
      }
      case  32:  {
        if ("layout/adapter_doctor_item_0".equals(tag)) {
          return new AdapterDoctorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_doctor_item is invalid. Received: " + tag);
      }
      case  33:  {
        if ("layout/adapter_flow_selection_0".equals(tag)) {
          return new AdapterFlowSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_flow_selection is invalid. Received: " + tag);
      }
      case  34:  {
        if ("layout/adapter_health_check_up_list_item_0".equals(tag)) {
          return new AdapterHealthCheckUpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_check_up_list_item is invalid. Received: " + tag);
      }
      case  35:  {
        // This tag spells "checkup" as one word, while case 34 uses "check_up". The literals must
        // keep the layout names exactly as spelled, or a correctly tagged view will throw.
        if ("layout/adapter_health_checkup_time_slot_item_0".equals(tag)) {
          return new AdapterHealthCheckupTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_checkup_time_slot_item is invalid. Received: " + tag);
      }
      case  36:  {
        if ("layout/adapter_health_offer_item_0".equals(tag)) {
          return new AdapterHealthOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_offer_item is invalid. Received: " + tag);
      }
      case  37:  {
        if ("layout/adapter_health_package_items_0".equals(tag)) {
          return new AdapterHealthPackageItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_health_package_items is invalid. Received: " + tag);
      }
      case  38:  {
        if ("layout/adapter_home_care_category_list_0".equals(tag)) {
          return new AdapterHomeCareCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_care_category_list is invalid. Received: " + tag);
      }
      case  39:  {
        if ("layout/adapter_home_care_item_0".equals(tag)) {
          return new AdapterHomeCareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_care_item is invalid. Received: " + tag);
      }
      case  40:  {
        if ("layout/adapter_home_health_care_selection_0".equals(tag)) {
          return new AdapterHomeHealthCareSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_health_care_selection is invalid. Received: " + tag);
      }
      case  41:  {
        // "homecare" is one word here, unlike "home_care" in cases 38 and 39. Each literal must
        // keep its own spelling.
        if ("layout/adapter_homecare_prescription_item_0".equals(tag)) {
          return new AdapterHomecarePrescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_homecare_prescription_item is invalid. Received: " + tag);
      }
      case  42:  {
        if ("layout/adapter_item_prescription_0".equals(tag)) {
          return new AdapterItemPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_prescription is invalid. Received: " + tag);
      }
      case  43:  {
        if ("layout/adapter_magic_search_item_0".equals(tag)) {
          return new AdapterMagicSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_magic_search_item is invalid. Received: " + tag);
      }
      case  44:  {
        if ("layout/adapter_medicine_order_item_0".equals(tag)) {
          return new AdapterMedicineOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_medicine_order_item is invalid. Received: " + tag);
      }
      case  45:  {
        if ("layout/adapter_menu_list_item_0".equals(tag)) {
          return new AdapterMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_menu_list_item is invalid. Received: " + tag);
      }
      case  46:  {
        if ("layout/adapter_multiple_profile_item_0".equals(tag)) {
          return new AdapterMultipleProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_multiple_profile_item is invalid. Received: " + tag);
      }
      case  47:  {
        if ("layout/adapter_my_bills_list_item_0".equals(tag)) {
          return new AdapterMyBillsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_bills_list_item is invalid. Received: " + tag);
      }
      case  48:  {
        if ("layout/adapter_my_family_list_item_0".equals(tag)) {
          return new AdapterMyFamilyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_family_list_item is invalid. Received: " + tag);
      }
      case  49:  {
        if ("layout/adapter_my_reports_list_0".equals(tag)) {
          return new AdapterMyReportsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_reports_list is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method handles. Any larger id skips every case and returns
      // null at the end.
      case  50:  {
        // Equality works both ways between this case and case 49.
        // "layout/adapter_my_reports_list_new_0" fails case 49's check, and
        // "layout/adapter_my_reports_list_0" fails this one. Each id accepts only its own layout's
        // tag.
        if ("layout/adapter_my_reports_list_new_0".equals(tag)) {
          return new AdapterMyReportsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_reports_list_new is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1 to 50, including 0 and negative values, falls through to here. An
    // unknown id therefore yields null, while a known id paired with the wrong tag throws. A
    // caller can tell "no layout for this id here" apart from "id and tag disagree".
    return null;
  }

}
