package com.welleren.vcpatient;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Keeps the tag-to-layout table inside InnerLayoutIdLookup rather than in this class. A nested
 * class is initialized on its first active use, so the map below is built the first time sKeys is
 * read, not when DataBinderMapperImpl itself loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 256 equals the number of entries put below. It is only a sizing
     * hint. With HashMap's default load factor of 0.75, a table of 256 slots grows after the 192nd
     * put (256 * 0.75 = 192), so the finished map has a larger table. Adding or removing entries
     * needs no change to this number for lookups to work. The map is filled entirely inside the
     * static initializer. The JVM completes class initialization before any thread can read sKeys,
     * so every reader sees all 256 entries. The field is final, but the map itself stays mutable,
     * and nothing in this class puts to it after initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(256);

    static {
      // Every key has the form "layout/" + layout resource name + "_0", and its value is the
      // R.layout id with that same resource name. Lookups match the whole string. A tag that
      // differs in prefix, suffix or case finds nothing, and HashMap.get then returns null rather
      // than 0. Unboxing that null into an int throws NullPointerException. When a layout file is
      // renamed or added, the key string and the R.layout field must be changed together. If only
      // one of them changes, the tag either misses or maps to a different layout's id. Keys must
      // stay unique: put replaces an earlier value for the same key, so a repeated key silently
      // keeps the id from its last line. Apart from that, the order of these puts has no effect on
      // lookups or on HashMap's iteration order.
      sKeys.put("layout/accuchek_connection_0", R.layout.accuchek_connection);
      sKeys.put("layout/accuchek_connection_reading_0", R.layout.accuchek_connection_reading);
      sKeys.put("layout/accuchek_diabetes_fragment_0", R.layout.accuchek_diabetes_fragment);
      sKeys.put("layout/activity_add_allergies_0", R.layout.activity_add_allergies);
      sKeys.put("layout/activity_allergy_type_list_0", R.layout.activity_allergy_type_list);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_blob_url_view_0", R.layout.activity_blob_url_view);
      sKeys.put("layout/activity_blob_view_0", R.layout.activity_blob_view);
      sKeys.put("layout/activity_dependent_0", R.layout.activity_dependent);
      sKeys.put("layout/activity_document_filter_0", R.layout.activity_document_filter);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_emergency_new_0", R.layout.activity_emergency_new);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_homecare_booking_0", R.layout.activity_homecare_booking);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_hub_0", R.layout.activity_notification_hub);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_view_pdf_0", R.layout.activity_view_pdf);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_account_item_0", R.layout.adapter_account_item);
      sKeys.put("layout/adapter_allergy_list_item_0", R.layout.adapter_allergy_list_item);
      sKeys.put("layout/adapter_allergy_sub_list_item_0", R.layout.adapter_allergy_sub_list_item);
      sKeys.put("layout/adapter_blogs_items_0", R.layout.adapter_blogs_items);
      sKeys.put("layout/adapter_bookings_details_0", R.layout.adapter_bookings_details);
      sKeys.put("layout/adapter_cart_list_item_0", R.layout.adapter_cart_list_item);
      sKeys.put("layout/adapter_dependent_item_0", R.layout.adapter_dependent_item);
      sKeys.put("layout/adapter_dependent_list_item_0", R.layout.adapter_dependent_list_item);
      sKeys.put("layout/adapter_diagnosis_bookings_0", R.layout.adapter_diagnosis_bookings);
      sKeys.put("layout/adapter_diagnosis_package_item_0", R.layout.adapter_diagnosis_package_item);
      sKeys.put("layout/adapter_diagnostic_booking_view_detail_0", R.layout.adapter_diagnostic_booking_view_detail);
      sKeys.put("layout/adapter_discharge_summary_item_0", R.layout.adapter_discharge_summary_item);
      sKeys.put("layout/adapter_doctor_item_0", R.layout.adapter_doctor_item);
      sKeys.put("layout/adapter_flow_selection_0", R.layout.adapter_flow_selection);
      sKeys.put("layout/adapter_health_check_up_list_item_0", R.layout.adapter_health_check_up_list_item);
      sKeys.put("layout/adapter_health_checkup_time_slot_item_0", R.layout.adapter_health_checkup_time_slot_item);
      sKeys.put("layout/adapter_health_offer_item_0", R.layout.adapter_health_offer_item);
      sKeys.put("layout/adapter_health_package_items_0", R.layout.adapter_health_package_items);
      sKeys.put("layout/adapter_home_care_category_list_0", R.layout.adapter_home_care_category_list);
      sKeys.put("layout/adapter_home_care_item_0", R.layout.adapter_home_care_item);
      sKeys.put("layout/adapter_home_health_care_selection_0", R.layout.adapter_home_health_care_selection);
      sKeys.put("layout/adapter_homecare_prescription_item_0", R.layout.adapter_homecare_prescription_item);
      sKeys.put("layout/adapter_item_prescription_0", R.layout.adapter_item_prescription);
      sKeys.put("layout/adapter_magic_search_item_0", R.layout.adapter_magic_search_item);
      sKeys.put("layout/adapter_medicine_order_item_0", R.layout.adapter_medicine_order_item);
      sKeys.put("layout/adapter_menu_list_item_0", R.layout.adapter_menu_list_item);
      sKeys.put("layout/adapter_multiple_profile_item_0", R.layout.adapter_multiple_profile_item);
      sKeys.put("layout/adapter_my_bills_list_item_0", R.layout.adapter_my_bills_list_item);
      sKeys.put("layout/adapter_my_family_list_item_0", R.layout.adapter_my_family_list_item);
      sKeys.put("layout/adapter_my_reports_list_0", R.layout.adapter_my_reports_list);
      sKeys.put("layout/adapter_my_reports_list_new_0", R.layout.adapter_my_reports_list_new);
      sKeys.put("layout/adapter_notification_list_item_0", R.layout.adapter_notification_list_item);
      sKeys.put("layout/adapter_package_comparision_item_0", R.layout.adapter_package_comparision_item);
      sKeys.put("layout/adapter_package_inclusion_item_0", R.layout.adapter_package_inclusion_item);
      sKeys.put("layout/adapter_packages_family_list_0", R.layout.adapter_packages_family_list);
      sKeys.put("layout/adapter_patient_diagnostic_appointments_0", R.layout.adapter_patient_diagnostic_appointments);
      sKeys.put("layout/adapter_payment_description_0", R.layout.adapter_payment_description);
      sKeys.put("layout/adapter_payment_description_item_0", R.layout.adapter_payment_description_item);
      sKeys.put("layout/adapter_payment_test_list_item_0", R.layout.adapter_payment_test_list_item);
      sKeys.put("layout/adapter_preventive_time_slot_0", R.layout.adapter_preventive_time_slot);
      sKeys.put("layout/adapter_reason_list_item_0", R.layout.adapter_reason_list_item);
      sKeys.put("layout/adapter_speciality_item_0", R.layout.adapter_speciality_item);
      sKeys.put("layout/adapter_speciality_list_item_0", R.layout.adapter_speciality_list_item);
      sKeys.put("layout/adapter_speciality_selection_0", R.layout.adapter_speciality_selection);
      sKeys.put("layout/adapter_state_list_item_0", R.layout.adapter_state_list_item);
      sKeys.put("layout/adapter_test_list_item_0", R.layout.adapter_test_list_item);
      sKeys.put("layout/adapter_test_time_slot_0", R.layout.adapter_test_time_slot);
      sKeys.put("layout/adapter_time_slot_item_0", R.layout.adapter_time_slot_item);
      sKeys.put("layout/adapter_upcoming_appointment_item_0", R.layout.adapter_upcoming_appointment_item);
      sKeys.put("layout/adapter_upcoming_package_item_0", R.layout.adapter_upcoming_package_item);
      sKeys.put("layout/adapter_viewdetails_description_item_0", R.layout.adapter_viewdetails_description_item);
      sKeys.put("layout/adapter_viewdetails_familylist_0", R.layout.adapter_viewdetails_familylist);
      sKeys.put("layout/adapter_your_journey_item_0", R.layout.adapter_your_journey_item);
      sKeys.put("layout/add_accucheck_ist_diabetec_0", R.layout.add_accucheck_ist_diabetec);
      sKeys.put("layout/add_accucheck_list_item_0", R.layout.add_accucheck_list_item);
      sKeys.put("layout/add_allergies_list_item_0", R.layout.add_allergies_list_item);
      sKeys.put("layout/add_condition_hx_0", R.layout.add_condition_hx);
      sKeys.put("layout/add_vitals_0", R.layout.add_vitals);
      sKeys.put("layout/address_popup_0", R.layout.address_popup);
      sKeys.put("layout/appointment_payment_card_0", R.layout.appointment_payment_card);
      sKeys.put("layout/ble_device_list_0", R.layout.ble_device_list);
      sKeys.put("layout/book_services_rc_hc_items_0", R.layout.book_services_rc_hc_items);
      sKeys.put("layout/calender_day_cell_0", R.layout.calender_day_cell);
      sKeys.put("layout/calender_doctor_item_0", R.layout.calender_doctor_item);
      sKeys.put("layout/check_in_dialog_0", R.layout.check_in_dialog);
      sKeys.put("layout/common_register_form_0", R.layout.common_register_form);
      sKeys.put("layout/custom_calendar_0", R.layout.custom_calendar);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_toolbar_document_0", R.layout.custom_toolbar_document);
      sKeys.put("layout/diagnostic_package_detail_dialog_0", R.layout.diagnostic_package_detail_dialog);
      sKeys.put("layout/diagnostic_package_detail_fragment_0", R.layout.diagnostic_package_detail_fragment);
      sKeys.put("layout/diagonstics_fragment_package_calendar_0", R.layout.diagonstics_fragment_package_calendar);
      sKeys.put("layout/dialog_fragment_hospital_list_0", R.layout.dialog_fragment_hospital_list);
      sKeys.put("layout/dialog_fragment_otp_verification_0", R.layout.dialog_fragment_otp_verification);
      sKeys.put("layout/dialog_fragment_test_list_0", R.layout.dialog_fragment_test_list);
      sKeys.put("layout/dialog_speech_input_0", R.layout.dialog_speech_input);
      sKeys.put("layout/doctor_item_0", R.layout.doctor_item);
      sKeys.put("layout/edit_reminders_0", R.layout.edit_reminders);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_added_record_0", R.layout.fragment_added_record);
      sKeys.put("layout/fragment_allergies_conditions_home_0", R.layout.fragment_allergies_conditions_home);
      sKeys.put("layout/fragment_allergy_type_list_0", R.layout.fragment_allergy_type_list);
      sKeys.put("layout/fragment_appointment_date_0", R.layout.fragment_appointment_date);
      sKeys.put("layout/fragment_appointment_detail_0", R.layout.fragment_appointment_detail);
      sKeys.put("layout/fragment_appointment_home_0", R.layout.fragment_appointment_home);
      sKeys.put("layout/fragment_appointment_test_detail_0", R.layout.fragment_appointment_test_detail);
      sKeys.put("layout/fragment_blog_slide_0", R.layout.fragment_blog_slide);
      sKeys.put("layout/fragment_book_appointment_0", R.layout.fragment_book_appointment);
      sKeys.put("layout/fragment_book_diagnositic_0", R.layout.fragment_book_diagnositic);
      sKeys.put("layout/fragment_cancel_appointment_0", R.layout.fragment_cancel_appointment);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_compare_home_0", R.layout.fragment_compare_home);
      sKeys.put("layout/fragment_dependent_0", R.layout.fragment_dependent);
      sKeys.put("layout/fragment_dependent_home_0", R.layout.fragment_dependent_home);
      sKeys.put("layout/fragment_dependent_list_0", R.layout.fragment_dependent_list);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_blog_0", R.layout.fragment_detail_blog);
      sKeys.put("layout/fragment_diabetes_monitoring_0", R.layout.fragment_diabetes_monitoring);
      sKeys.put("layout/fragment_diagnostic_booking_view_detail_0", R.layout.fragment_diagnostic_booking_view_detail);
      sKeys.put("layout/fragment_diagnostic_home_0", R.layout.fragment_diagnostic_home);
      sKeys.put("layout/fragment_diagnostics_cart_0", R.layout.fragment_diagnostics_cart);
      sKeys.put("layout/fragment_doctor_home_0", R.layout.fragment_doctor_home);
      sKeys.put("layout/fragment_doctor_list_0", R.layout.fragment_doctor_list);
      sKeys.put("layout/fragment_doctor_profile_0", R.layout.fragment_doctor_profile);
      sKeys.put("layout/fragment_document_list_0", R.layout.fragment_document_list);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_existing_conditions_0", R.layout.fragment_existing_conditions);
      sKeys.put("layout/fragment_family_test_list_0", R.layout.fragment_family_test_list);
      sKeys.put("layout/fragment_fortis_dependent_0", R.layout.fragment_fortis_dependent);
      sKeys.put("layout/fragment_health_check_up_list_0", R.layout.fragment_health_check_up_list);
      sKeys.put("layout/fragment_health_check_up_list_home_0", R.layout.fragment_health_check_up_list_home);
      sKeys.put("layout/fragment_health_package_calendar_0", R.layout.fragment_health_package_calendar);
      sKeys.put("layout/fragment_health_package_detail_0", R.layout.fragment_health_package_detail);
      sKeys.put("layout/fragment_home_care_category_0", R.layout.fragment_home_care_category);
      sKeys.put("layout/fragment_home_care_patient_form_0", R.layout.fragment_home_care_patient_form);
      sKeys.put("layout/fragment_home_visit_date_0", R.layout.fragment_home_visit_date);
      sKeys.put("layout/fragment_homecare_package_availability_0", R.layout.fragment_homecare_package_availability);
      sKeys.put("layout/fragment_hospital_home_0", R.layout.fragment_hospital_home);
      sKeys.put("layout/fragment_image_view_0", R.layout.fragment_image_view);
      sKeys.put("layout/fragment_lab_test_list_0", R.layout.fragment_lab_test_list);
      sKeys.put("layout/fragment_lab_test_package_0", R.layout.fragment_lab_test_package);
      sKeys.put("layout/fragment_lab_test_pager_0", R.layout.fragment_lab_test_pager);
      sKeys.put("layout/fragment_lab_test_payment_details_0", R.layout.fragment_lab_test_payment_details);
      sKeys.put("layout/fragment_last_served_address_dialog_0", R.layout.fragment_last_served_address_dialog);
      sKeys.put("layout/fragment_list_allergies_0", R.layout.fragment_list_allergies);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_medicine_order_0", R.layout.fragment_medicine_order);
      sKeys.put("layout/fragment_menu_list_0", R.layout.fragment_menu_list);
      sKeys.put("layout/fragment_mh_document_list_0", R.layout.fragment_mh_document_list);
      sKeys.put("layout/fragment_my_bills_0", R.layout.fragment_my_bills);
      sKeys.put("layout/fragment_my_discharge_summary_0", R.layout.fragment_my_discharge_summary);
      sKeys.put("layout/fragment_my_family_0", R.layout.fragment_my_family);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_report_list_0", R.layout.fragment_my_report_list);
      sKeys.put("layout/fragment_my_reports_0", R.layout.fragment_my_reports);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_package_calendar_0", R.layout.fragment_package_calendar);
      sKeys.put("layout/fragment_package_detail_0", R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_package_test_calendar_0", R.layout.fragment_package_test_calendar);
      sKeys.put("layout/fragment_pathology_home_0", R.layout.fragment_pathology_home);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      // This key and "layout/fragment_payment_0" above are separate entries, even though one name
      // is a prefix of the other. The "_0" suffix is appended after a name that already ends in a
      // digit, so keys cannot be split back into a name by trimming trailing digits. They are only
      // ever compared as whole strings.
      sKeys.put("layout/fragment_payment2_0", R.layout.fragment_payment2);
      sKeys.put("layout/fragment_payment_description_0", R.layout.fragment_payment_description);
      sKeys.put("layout/fragment_payment_health_0", R.layout.fragment_payment_health);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_pinotp_0", R.layout.fragment_pinotp);
      sKeys.put("layout/fragment_prescription_home_0", R.layout.fragment_prescription_home);
      sKeys.put("layout/fragment_prescription_list_0", R.layout.fragment_prescription_list);
      sKeys.put("layout/fragment_quick_registration_0", R.layout.fragment_quick_registration);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_search_dependent_0", R.layout.fragment_search_dependent);
      sKeys.put("layout/fragment_search_dependent_list_0", R.layout.fragment_search_dependent_list);
      sKeys.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_search_more_0", R.layout.fragment_search_more);
      sKeys.put("layout/fragment_service_payment_0", R.layout.fragment_service_payment);
      sKeys.put("layout/fragment_speciality_list_0", R.layout.fragment_speciality_list);
      sKeys.put("layout/fragment_speed_test_0", R.layout.fragment_speed_test);
      sKeys.put("layout/fragment_upcomg_diagnosis_0", R.layout.fragment_upcomg_diagnosis);
      sKeys.put("layout/fragment_upcoming_appointment_0", R.layout.fragment_upcoming_appointment);
      sKeys.put("layout/fragment_upcoming_package_0", R.layout.fragment_upcoming_package);
      sKeys.put("layout/fragment_upload_prescriptions_0", R.layout.fragment_upload_prescriptions);
      sKeys.put("layout/fragment_view_pdf_0", R.layout.fragment_view_pdf);
      sKeys.put("layout/fragment_vital_previous_record_0", R.layout.fragment_vital_previous_record);
      sKeys.put("layout/fragment_vital_trend_line_graph_0", R.layout.fragment_vital_trend_line_graph);
      sKeys.put("layout/health_offer_details_0", R.layout.health_offer_details);
      sKeys.put("layout/health_offer_fragment_package_calendar_0", R.layout.health_offer_fragment_package_calendar);
      sKeys.put("layout/health_offer_list_0", R.layout.health_offer_list);
      sKeys.put("layout/health_package_compair_fragment_0", R.layout.health_package_compair_fragment);
      sKeys.put("layout/health_package_patient_card_0", R.layout.health_package_patient_card);
      sKeys.put("layout/home_appointment_adapter_item_0", R.layout.home_appointment_adapter_item);
      sKeys.put("layout/home_appointment_card_0", R.layout.home_appointment_card);
      sKeys.put("layout/home_screen_in_patient_appointment_card_0", R.layout.home_screen_in_patient_appointment_card);
      sKeys.put("layout/homecare_booking_summary_0", R.layout.homecare_booking_summary);
      sKeys.put("layout/hospital_policy_0", R.layout.hospital_policy);
      sKeys.put("layout/immidiate_appointment_list_group_0", R.layout.immidiate_appointment_list_group);
      sKeys.put("layout/immidiate_vital_list_group_0", R.layout.immidiate_vital_list_group);
      sKeys.put("layout/immidiate_wallet_list_group_0", R.layout.immidiate_wallet_list_group);
      sKeys.put("layout/item_add_more_record_0", R.layout.item_add_more_record);
      sKeys.put("layout/item_added_record_0", R.layout.item_added_record);
      sKeys.put("layout/item_blog_category_0", R.layout.item_blog_category);
      sKeys.put("layout/item_blog_category_details_0", R.layout.item_blog_category_details);
      sKeys.put("layout/item_document_0", R.layout.item_document);
      sKeys.put("layout/item_document_category_0", R.layout.item_document_category);
      sKeys.put("layout/item_document_filter_0", R.layout.item_document_filter);
      sKeys.put("layout/item_document_record_0", R.layout.item_document_record);
      sKeys.put("layout/item_health_list_0", R.layout.item_health_list);
      sKeys.put("layout/item_medicine_0", R.layout.item_medicine);
      sKeys.put("layout/lab_test_summary_patient_card_0", R.layout.lab_test_summary_patient_card);
      sKeys.put("layout/lalpath_address_layout_0", R.layout.lalpath_address_layout);
      sKeys.put("layout/layout_booking_summary_0", R.layout.layout_booking_summary);
      sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
      sKeys.put("layout/layout_cart_child_details_0", R.layout.layout_cart_child_details);
      sKeys.put("layout/layout_connection_error_0", R.layout.layout_connection_error);
      sKeys.put("layout/layout_correction_dose_data_0", R.layout.layout_correction_dose_data);
      sKeys.put("layout/layout_correction_dose_item_0", R.layout.layout_correction_dose_item);
      sKeys.put("layout/layout_date_time_0", R.layout.layout_date_time);
      sKeys.put("layout/layout_date_vertical_0", R.layout.layout_date_vertical);
      sKeys.put("layout/layout_dignostic_delivery_0", R.layout.layout_dignostic_delivery);
      sKeys.put("layout/layout_health_package_0", R.layout.layout_health_package);
      sKeys.put("layout/layout_home_care_patient_form_dialog_0", R.layout.layout_home_care_patient_form_dialog);
      sKeys.put("layout/layout_homecare_vitals_list_0", R.layout.layout_homecare_vitals_list);
      sKeys.put("layout/layout_hospital_list_item_0", R.layout.layout_hospital_list_item);
      sKeys.put("layout/layout_hospital_selection_0", R.layout.layout_hospital_selection);
      sKeys.put("layout/layout_hospital_selection_calender_0", R.layout.layout_hospital_selection_calender);
      sKeys.put("layout/layout_id_card_upload_item_0", R.layout.layout_id_card_upload_item);
      sKeys.put("layout/layout_keyfinding_vital_sign_0", R.layout.layout_keyfinding_vital_sign);
      sKeys.put("layout/layout_keyfindings_data_0", R.layout.layout_keyfindings_data);
      sKeys.put("layout/layout_locationservice_pincode_0", R.layout.layout_locationservice_pincode);
      sKeys.put("layout/layout_my_family_item_0", R.layout.layout_my_family_item);
      sKeys.put("layout/layout_no_data_available_0", R.layout.layout_no_data_available);
      sKeys.put("layout/layout_offer_code_0", R.layout.layout_offer_code);
      sKeys.put("layout/layout_patient_selection_list_item_0", R.layout.layout_patient_selection_list_item);
      sKeys.put("layout/layout_profile_picture_0", R.layout.layout_profile_picture);
      sKeys.put("layout/layout_trend_line_graph_0", R.layout.layout_trend_line_graph);
      sKeys.put("layout/layout_vitalsdetail_list_new_0", R.layout.layout_vitalsdetail_list_new);
      sKeys.put("layout/layout_weekly_item_0", R.layout.layout_weekly_item);
      sKeys.put("layout/mybookings_details_view_0", R.layout.mybookings_details_view);
      sKeys.put("layout/package_adapter_time_slot_item_0", R.layout.package_adapter_time_slot_item);
      sKeys.put("layout/package_compair_fragments_0", R.layout.package_compair_fragments);
      sKeys.put("layout/package_compair_layout_0", R.layout.package_compair_layout);
      sKeys.put("layout/patient_list_dialog_0", R.layout.patient_list_dialog);
      sKeys.put("layout/previous_record_vital_list_item_0", R.layout.previous_record_vital_list_item);
      sKeys.put("layout/recycler_view_existing_condition_0", R.layout.recycler_view_existing_condition);
      sKeys.put("layout/sakra_date_range_layout_0", R.layout.sakra_date_range_layout);
      sKeys.put("layout/single_activity_main_0", R.layout.single_activity_main);
      sKeys.put("layout/slot_selection_hospital_name_0", R.layout.slot_selection_hospital_name);
      sKeys.put("layout/test_item_0", R.layout.test_item);
      sKeys.put("layout/track_key_findings_item_0", R.layout.track_key_findings_item);
      sKeys.put("layout/track_key_findings_sub_item_0", R.layout.track_key_findings_sub_item);
      // Like fragment_payment2, these names end in a digit before the "_0" suffix.
      // "layout/track_vitals1_0" and "layout/track_vitals2_0" each map to their own layout id.
      sKeys.put("layout/track_vitals1_0", R.layout.track_vitals1);
      sKeys.put("layout/track_vitals2_0", R.layout.track_vitals2);
      sKeys.put("layout/track_vitals_item_0", R.layout.track_vitals_item);
      sKeys.put("layout/track_vitals_prefrence_0", R.layout.track_vitals_prefrence);
      sKeys.put("layout/unitstaken_track_0", R.layout.unitstaken_track);
      // This is the last of the 256 entries. A new entry may go anywhere inside this block,
      // because position carries no meaning in a HashMap. It must be a put in this same static
      // initializer so that it is present before the first read.
      sKeys.put("layout/vitals_time_item_0", R.layout.vitals_time_item);
    }
  }
}
