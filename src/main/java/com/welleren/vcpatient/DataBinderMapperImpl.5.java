package com.welleren.vcpatient;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.databinding.FragmentMyFamilyBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMyProfileBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMyReportListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMyReportsBindingImpl;
import com.welleren.vcpatient.databinding.FragmentNotificationListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentOtpBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPackageCalendarBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPackageDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPackageTestCalendarBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPathologyHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPayment2BindingImpl;
import com.welleren.vcpatient.databinding.FragmentPaymentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPaymentDescriptionBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPaymentHealthBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPermissionBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPinotpBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPrescriptionHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentPrescriptionListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentQuickRegistrationBindingImpl;
import com.welleren.vcpatient.databinding.FragmentRegistrationBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSearchDependentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSearchDependentListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSearchHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSearchListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSearchMoreBindingImpl;
import com.welleren.vcpatient.databinding.FragmentServicePaymentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSpecialityListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentSpeedTestBindingImpl;
import com.welleren.vcpatient.databinding.FragmentUpcomgDiagnosisBindingImpl;
import com.welleren.vcpatient.databinding.FragmentUpcomingAppointmentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentUpcomingPackageBindingImpl;
import com.welleren.vcpatient.databinding.FragmentUploadPrescriptionsBindingImpl;
import com.welleren.vcpatient.databinding.FragmentViewPdfBindingImpl;
import com.welleren.vcpatient.databinding.FragmentVitalPreviousRecordBindingImpl;
import com.welleren.vcpatient.databinding.FragmentVitalTrendLineGraphBindingImpl;
import com.welleren.vcpatient.databinding.HealthOfferDetailsBindingImpl;
import com.welleren.vcpatient.databinding.HealthOfferFragmentPackageCalendarBindingImpl;
import com.welleren.vcpatient.databinding.HealthOfferListBindingImpl;
import com.welleren.vcpatient.databinding.HealthPackageCompairFragmentBindingImpl;
import com.welleren.vcpatient.databinding.HealthPackagePatientCardBindingImpl;
import com.welleren.vcpatient.databinding.HomeAppointmentAdapterItemBindingImpl;
import com.welleren.vcpatient.databinding.HomeAppointmentCardBindingImpl;
import com.welleren.vcpatient.databinding.HomeScreenInPatientAppointmentCardBindingImpl;
import com.welleren.vcpatient.databinding.HomecareBookingSummaryBindingImpl;
import com.welleren.vcpatient.databinding.HospitalPolicyBindingImpl;
import com.welleren.vcpatient.databinding.ImmidiateAppointmentListGroupBindingImpl;
import com.welleren.vcpatient.databinding.ImmidiateVitalListGroupBindingImpl;
import com.welleren.vcpatient.databinding.ImmidiateWalletListGroupBindingImpl;
import com.welleren.vcpatient.databinding.ItemAddMoreRecordBindingImpl;
import com.welleren.vcpatient.databinding.ItemAddedRecordBindingImpl;

/**
 * Maps layout ids and view tags to their generated binding implementations. The lookup
 * below covers one range of layouts: it checks the tag and returns the matching binding
 * implementation, or null when the id is not in that range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves a binding for internal ids 151 through 200. Each id accepts exactly one tag,
   * "layout/" plus the layout name plus "_0". A match returns a new binding built on the given
   * component and view, and a mismatch throws IllegalArgumentException. Any id outside that range
   * returns null. Nothing is cached, so every call constructs a fresh binding instance.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so none falls through into the next one. A new case
    // must end the same way, or it would run into its neighbour's tag check and report the wrong
    // layout.
    switch(internalId) {
      case  151: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the exception below instead of raising a NullPointerException. Since tag is typed
        // Object, only a String with exactly these characters matches. A tag that differs only in
        // its trailing number, such as "layout/fragment_my_family_1", is rejected as well.
        if ("layout/fragment_my_family_0".equals(tag)) {
          return new FragmentMyFamilyBindingImpl(component, view);
        }
        // String concatenation renders a null tag as "null", so the message always shows what was
        // received, even when nothing was.
        throw new IllegalArgumentException("The tag for fragment_my_family is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_my_report_list_0".equals(tag)) {
          return new FragmentMyReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_report_list is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_my_reports_0".equals(tag)) {
          return new FragmentMyReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reports is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_package_calendar_0".equals(tag)) {
          return new FragmentPackageCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_calendar is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_package_detail_0".equals(tag)) {
          return new FragmentPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_package_test_calendar_0".equals(tag)) {
          return new FragmentPackageTestCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_test_calendar is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_pathology_home_0".equals(tag)) {
          return new FragmentPathologyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pathology_home is invalid. Received: " + tag);
      }
      // Ids 161 and 162 pair fragment_payment with fragment_payment2, and the similar names make
      // these two easy to cross. The id, tag string and class in each case have to stay aligned. A
      // swapped tag string makes the check throw for both layouts. A swapped class passes the
      // check and quietly returns the other layout's binding.
      case  161: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_payment2_0".equals(tag)) {
          return new FragmentPayment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment2 is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_payment_description_0".equals(tag)) {
          return new FragmentPaymentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_description is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_payment_health_0".equals(tag)) {
          return new FragmentPaymentHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_health is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new FragmentPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_pinotp_0".equals(tag)) {
          return new FragmentPinotpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pinotp is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_prescription_home_0".equals(tag)) {
          return new FragmentPrescriptionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_home is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_prescription_list_0".equals(tag)) {
          return new FragmentPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_list is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_quick_registration_0".equals(tag)) {
          return new FragmentQuickRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_registration is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_search_dependent_0".equals(tag)) {
          return new FragmentSearchDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_dependent is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_search_dependent_list_0".equals(tag)) {
          return new FragmentSearchDependentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_dependent_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_search_home_0".equals(tag)) {
          return new FragmentSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_search_list_0".equals(tag)) {
          return new FragmentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_list is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_search_more_0".equals(tag)) {
          return new FragmentSearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_more is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_service_payment_0".equals(tag)) {
          return new FragmentServicePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_payment is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_speciality_list_0".equals(tag)) {
          return new FragmentSpecialityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speciality_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_speed_test_0".equals(tag)) {
          return new FragmentSpeedTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
      }
      // The tag is compared exactly as spelled here. Any change to this layout name's spelling
      // must be repeated in this string, or every lookup for id 179 throws. The same holds for the
      // other unusually spelled names below.
      case  179: {
        if ("layout/fragment_upcomg_diagnosis_0".equals(tag)) {
          return new FragmentUpcomgDiagnosisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcomg_diagnosis is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_upcoming_appointment_0".equals(tag)) {
          return new FragmentUpcomingAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_appointment is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_upcoming_package_0".equals(tag)) {
          return new FragmentUpcomingPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_package is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_upload_prescriptions_0".equals(tag)) {
          return new FragmentUploadPrescriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_prescriptions is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_view_pdf_0".equals(tag)) {
          return new FragmentViewPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pdf is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_vital_previous_record_0".equals(tag)) {
          return new FragmentVitalPreviousRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vital_previous_record is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_vital_trend_line_graph_0".equals(tag)) {
          return new FragmentVitalTrendLineGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vital_trend_line_graph is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/health_offer_details_0".equals(tag)) {
          return new HealthOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_offer_details is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/health_offer_fragment_package_calendar_0".equals(tag)) {
          return new HealthOfferFragmentPackageCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_offer_fragment_package_calendar is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/health_offer_list_0".equals(tag)) {
          return new HealthOfferListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_offer_list is invalid. Received: " + tag);
      }
      // Like id 179, this tag only matches the spelling used here. Correcting the spelling in one
      // place alone breaks id 189.
      case  189: {
        if ("layout/health_package_compair_fragment_0".equals(tag)) {
          return new HealthPackageCompairFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_package_compair_fragment is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/health_package_patient_card_0".equals(tag)) {
          return new HealthPackagePatientCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_package_patient_card is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/home_appointment_adapter_item_0".equals(tag)) {
          return new HomeAppointmentAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_appointment_adapter_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/home_appointment_card_0".equals(tag)) {
          return new HomeAppointmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_appointment_card is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/home_screen_in_patient_appointment_card_0".equals(tag)) {
          return new HomeScreenInPatientAppointmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_in_patient_appointment_card is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/homecare_booking_summary_0".equals(tag)) {
          return new HomecareBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homecare_booking_summary is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/hospital_policy_0".equals(tag)) {
          return new HospitalPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_policy is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/immidiate_appointment_list_group_0".equals(tag)) {
          return new ImmidiateAppointmentListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for immidiate_appointment_list_group is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/immidiate_vital_list_group_0".equals(tag)) {
          return new ImmidiateVitalListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for immidiate_vital_list_group is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/immidiate_wallet_list_group_0".equals(tag)) {
          return new ImmidiateWalletListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for immidiate_wallet_list_group is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_add_more_record_0".equals(tag)) {
          return new ItemAddMoreRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_more_record is invalid. Received: " + tag);
      }
      // Id 200 is the top of this range, and any higher id skips the switch and gets the null
      // below. Adding a layout here means adding a case with the next free id and its own tag and
      // class.
      case  200: {
        if ("layout/item_added_record_0".equals(tag)) {
          return new ItemAddedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_added_record is invalid. Received: " + tag);
      }
    }
    // This point is reached only for an id with no case above. A known id with a bad tag never
    // gets here, because it has already thrown. A null result therefore means "not in this range",
    // and the caller has to handle it separately from a tag error.
    return null;
  }
}
