package com.welleren.vcpatient;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.databinding.FragmentAllergyTypeListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAppointmentDateBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAppointmentDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAppointmentHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentAppointmentTestDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentBlogSlideBindingImpl;
import com.welleren.vcpatient.databinding.FragmentBookAppointmentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentBookDiagnositicBindingImpl;
import com.welleren.vcpatient.databinding.FragmentCancelAppointmentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentComingSoonBindingImpl;
import com.welleren.vcpatient.databinding.FragmentCompareHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDependentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDependentHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDependentListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDetailBlogBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDiabetesMonitoringBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDiagnosticBookingViewDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDiagnosticHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDiagnosticsCartBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDoctorHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDoctorListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDoctorProfileBindingImpl;
import com.welleren.vcpatient.databinding.FragmentDocumentListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentEditProfileBindingImpl;
import com.welleren.vcpatient.databinding.FragmentExistingConditionsBindingImpl;
import com.welleren.vcpatient.databinding.FragmentFamilyTestListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentFortisDependentBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHealthCheckUpListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHealthCheckUpListHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHealthPackageCalendarBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHealthPackageDetailBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHomeCareCategoryBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHomeCarePatientFormBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHomeVisitDateBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHomecarePackageAvailabilityBindingImpl;
import com.welleren.vcpatient.databinding.FragmentHospitalHomeBindingImpl;
import com.welleren.vcpatient.databinding.FragmentImageViewBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLabTestListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLabTestPackageBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLabTestPagerBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLabTestPaymentDetailsBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLastServedAddressDialogBindingImpl;
import com.welleren.vcpatient.databinding.FragmentListAllergiesBindingImpl;
import com.welleren.vcpatient.databinding.FragmentLoginBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMedicineOrderBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMenuListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMhDocumentListBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMyBillsBindingImpl;
import com.welleren.vcpatient.databinding.FragmentMyDischargeSummaryBindingImpl;

/**
 * Data binding mapper for this app's layouts. The method shown here takes a numeric layout id and
 * the tag on the inflated root view, and returns the matching concrete binding. Each case keeps
 * three things in step: the case number, the tag literal and the binding class it constructs.
 * Renaming or renumbering a layout means updating all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 101 to 150 and its tag to the matching generated binding
   * implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Case numbers follow the alphabetical order of the layout names, from
    // fragment_allergy_type_list at 101 to fragment_my_discharge_summary at 150. If a number
    // drifts from its layout, views of that layout fail the tag check and throw. Because of the
    // tag check, they are never bound to the wrong class.
    switch(internalId) {
      case  101: {
        // The literal is on the left of equals, so a null tag yields false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below and reports
        // "Received: null". The "_0" suffix is part of the exact string, so a tag without it, or
        // with any other suffix, does not match.
        if ("layout/fragment_allergy_type_list_0".equals(tag)) {
          // A new binding is built on every call, and nothing here caches or reuses one for the
          // same view. Every case below follows the same pattern: check the tag, then construct or
          // throw.
          return new FragmentAllergyTypeListBindingImpl(component, view);
        }
        // A known id with a tag that does not match is a hard error, unlike an unknown id, which
        // falls through to null. The message shows the layout name without its "layout/" prefix
        // and "_0" suffix, followed by the tag that was actually received. This makes a mismatch
        // between the id and the view's real layout visible.
        throw new IllegalArgumentException("The tag for fragment_allergy_type_list is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_appointment_date_0".equals(tag)) {
          return new FragmentAppointmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_date is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_appointment_detail_0".equals(tag)) {
          return new FragmentAppointmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_detail is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_appointment_home_0".equals(tag)) {
          return new FragmentAppointmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_home is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_appointment_test_detail_0".equals(tag)) {
          return new FragmentAppointmentTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_test_detail is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_blog_slide_0".equals(tag)) {
          return new FragmentBlogSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_slide is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_book_appointment_0".equals(tag)) {
          return new FragmentBookAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_appointment is invalid. Received: " + tag);
      }
      // The spelling "diagnositic" is shared by the tag literal, the class
      // FragmentBookDiagnositicBindingImpl and the message. The tag is compared character for
      // character, so changing the spelling here alone would make this case throw for views still
      // tagged with the current spelling.
      case  108: {
        if ("layout/fragment_book_diagnositic_0".equals(tag)) {
          return new FragmentBookDiagnositicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_diagnositic is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_cancel_appointment_0".equals(tag)) {
          return new FragmentCancelAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_appointment is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new FragmentComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_compare_home_0".equals(tag)) {
          return new FragmentCompareHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compare_home is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_dependent_0".equals(tag)) {
          return new FragmentDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_dependent_home_0".equals(tag)) {
          return new FragmentDependentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_home is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_dependent_list_0".equals(tag)) {
          return new FragmentDependentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_list is invalid. Received: " + tag);
      }
      case  115: {
        // Matching is by whole-string equality, not prefix. So "layout/fragment_detail_0" never
        // matches the tag of fragment_detail_blog, which has its own case at 116. The same holds
        // for the other pairs of names that share a prefix, such as the health check-up list and
        // its home variant.
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_detail_blog_0".equals(tag)) {
          return new FragmentDetailBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_blog is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_diabetes_monitoring_0".equals(tag)) {
          return new FragmentDiabetesMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diabetes_monitoring is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_diagnostic_booking_view_detail_0".equals(tag)) {
          return new FragmentDiagnosticBookingViewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostic_booking_view_detail is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_diagnostic_home_0".equals(tag)) {
          return new FragmentDiagnosticHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostic_home is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_diagnostics_cart_0".equals(tag)) {
          return new FragmentDiagnosticsCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostics_cart is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_doctor_home_0".equals(tag)) {
          return new FragmentDoctorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_home is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_doctor_list_0".equals(tag)) {
          return new FragmentDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_doctor_profile_0".equals(tag)) {
          return new FragmentDoctorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_profile is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_document_list_0".equals(tag)) {
          return new FragmentDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_existing_conditions_0".equals(tag)) {
          return new FragmentExistingConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_existing_conditions is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_family_test_list_0".equals(tag)) {
          return new FragmentFamilyTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_test_list is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_fortis_dependent_0".equals(tag)) {
          return new FragmentFortisDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fortis_dependent is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_health_check_up_list_0".equals(tag)) {
          return new FragmentHealthCheckUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_check_up_list is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_health_check_up_list_home_0".equals(tag)) {
          return new FragmentHealthCheckUpListHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_check_up_list_home is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_health_package_calendar_0".equals(tag)) {
          return new FragmentHealthPackageCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_package_calendar is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_health_package_detail_0".equals(tag)) {
          return new FragmentHealthPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_package_detail is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_home_care_category_0".equals(tag)) {
          return new FragmentHomeCareCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_care_category is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_home_care_patient_form_0".equals(tag)) {
          return new FragmentHomeCarePatientFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_care_patient_form is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_home_visit_date_0".equals(tag)) {
          return new FragmentHomeVisitDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_visit_date is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_homecare_package_availability_0".equals(tag)) {
          return new FragmentHomecarePackageAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homecare_package_availability is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_hospital_home_0".equals(tag)) {
          return new FragmentHospitalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hospital_home is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_image_view_0".equals(tag)) {
          return new FragmentImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_view is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_lab_test_list_0".equals(tag)) {
          return new FragmentLabTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lab_test_list is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_lab_test_package_0".equals(tag)) {
          return new FragmentLabTestPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lab_test_package is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_lab_test_pager_0".equals(tag)) {
          return new FragmentLabTestPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lab_test_pager is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_lab_test_payment_details_0".equals(tag)) {
          return new FragmentLabTestPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lab_test_payment_details is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_last_served_address_dialog_0".equals(tag)) {
          return new FragmentLastServedAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_served_address_dialog is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_list_allergies_0".equals(tag)) {
          return new FragmentListAllergiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_allergies is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_medicine_order_0".equals(tag)) {
          return new FragmentMedicineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_order is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_menu_list_0".equals(tag)) {
          return new FragmentMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_mh_document_list_0".equals(tag)) {
          return new FragmentMhDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mh_document_list is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_my_bills_0".equals(tag)) {
          return new FragmentMyBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bills is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_my_discharge_summary_0".equals(tag)) {
          return new FragmentMyDischargeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_discharge_summary is invalid. Received: " + tag);
      }
    }
    // Control reaches this line only for ids outside the cases above, because every case either
    // returns or throws. Callers have to check the result for null, since an id this method does
    // not handle raises no exception.
    return null;
  }

}
