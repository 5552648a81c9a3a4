package com.welleren.vcpatient;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.databinding.ItemBlogCategoryBindingImpl;
import com.welleren.vcpatient.databinding.ItemBlogCategoryDetailsBindingImpl;
import com.welleren.vcpatient.databinding.ItemDocumentBindingImpl;
import com.welleren.vcpatient.databinding.ItemDocumentCategoryBindingImpl;
import com.welleren.vcpatient.databinding.ItemDocumentFilterBindingImpl;
import com.welleren.vcpatient.databinding.ItemDocumentRecordBindingImpl;
import com.welleren.vcpatient.databinding.ItemHealthListBindingImpl;
import com.welleren.vcpatient.databinding.ItemMedicineBindingImpl;
import com.welleren.vcpatient.databinding.LabTestSummaryPatientCardBindingImpl;
import com.welleren.vcpatient.databinding.LalpathAddressLayoutBindingImpl;
import com.welleren.vcpatient.databinding.LayoutBookingSummaryBindingImpl;
import com.welleren.vcpatient.databinding.LayoutCalendarBindingImpl;
import com.welleren.vcpatient.databinding.LayoutCartChildDetailsBindingImpl;
import com.welleren.vcpatient.databinding.LayoutConnectionErrorBindingImpl;
import com.welleren.vcpatient.databinding.LayoutCorrectionDoseDataBindingImpl;
import com.welleren.vcpatient.databinding.LayoutCorrectionDoseItemBindingImpl;
import com.welleren.vcpatient.databinding.LayoutDateTimeBindingImpl;
import com.welleren.vcpatient.databinding.LayoutDateVerticalBindingImpl;
import com.welleren.vcpatient.databinding.LayoutDignosticDeliveryBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHealthPackageBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHomeCarePatientFormDialogBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHomecareVitalsListBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHospitalListItemBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHospitalSelectionBindingImpl;
import com.welleren.vcpatient.databinding.LayoutHospitalSelectionCalenderBindingImpl;
import com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBindingImpl;
import com.welleren.vcpatient.databinding.LayoutKeyfindingVitalSignBindingImpl;
import com.welleren.vcpatient.databinding.LayoutKeyfindingsDataBindingImpl;
import com.welleren.vcpatient.databinding.LayoutLocationservicePincodeBindingImpl;
import com.welleren.vcpatient.databinding.LayoutMyFamilyItemBindingImpl;
import com.welleren.vcpatient.databinding.LayoutNoDataAvailableBindingImpl;
import com.welleren.vcpatient.databinding.LayoutOfferCodeBindingImpl;
import com.welleren.vcpatient.databinding.LayoutPatientSelectionListItemBindingImpl;
import com.welleren.vcpatient.databinding.LayoutProfilePictureBindingImpl;
import com.welleren.vcpatient.databinding.LayoutTrendLineGraphBindingImpl;
import com.welleren.vcpatient.databinding.LayoutVitalsdetailListNewBindingImpl;
import com.welleren.vcpatient.databinding.LayoutWeeklyItemBindingImpl;
import com.welleren.vcpatient.databinding.MybookingsDetailsViewBindingImpl;
import com.welleren.vcpatient.databinding.PackageAdapterTimeSlotItemBindingImpl;
import com.welleren.vcpatient.databinding.PackageCompairFragmentsBindingImpl;
import com.welleren.vcpatient.databinding.PackageCompairLayoutBindingImpl;
import com.welleren.vcpatient.databinding.PatientListDialogBindingImpl;
import com.welleren.vcpatient.databinding.PreviousRecordVitalListItemBindingImpl;
import com.welleren.vcpatient.databinding.RecyclerViewExistingConditionBindingImpl;
import com.welleren.vcpatient.databinding.SakraDateRangeLayoutBindingImpl;
import com.welleren.vcpatient.databinding.SingleActivityMainBindingImpl;
import com.welleren.vcpatient.databinding.SlotSelectionHospitalNameBindingImpl;
import com.welleren.vcpatient.databinding.TestItemBindingImpl;
import com.welleren.vcpatient.databinding.TrackKeyFindingsItemBindingImpl;
import com.welleren.vcpatient.databinding.TrackKeyFindingsSubItemBindingImpl;
import com.welleren.vcpatient.databinding.TrackVitals1BindingImpl;
import com.welleren.vcpatient.databinding.TrackVitals2BindingImpl;
import com.welleren.vcpatient.databinding.TrackVitalsItemBindingImpl;
import com.welleren.vcpatient.databinding.TrackVitalsPrefrenceBindingImpl;
import com.welleren.vcpatient.databinding.UnitstakenTrackBindingImpl;
import com.welleren.vcpatient.databinding.VitalsTimeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and view tags to binding classes for the layouts listed above.
 * collectDependencies lists further mappers alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids. getDataBinder chooses the dispatch method from (id - 1) / 50, so every
   * value must be unique, greater than 0, and handled in the method for its block. A new value of
   * 257 would have to be a case in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMBLOGCATEGORY = 201;

  private static final int LAYOUT_ITEMBLOGCATEGORYDETAILS = 202;

  private static final int LAYOUT_ITEMDOCUMENT = 203;

  private static final int LAYOUT_ITEMDOCUMENTCATEGORY = 204;

  private static final int LAYOUT_ITEMDOCUMENTFILTER = 205;

  private static final int LAYOUT_ITEMDOCUMENTRECORD = 206;

  private static final int LAYOUT_ITEMHEALTHLIST = 207;

  private static final int LAYOUT_ITEMMEDICINE = 208;

  private static final int LAYOUT_LABTESTSUMMARYPATIENTCARD = 209;

  private static final int LAYOUT_LALPATHADDRESSLAYOUT = 210;

  private static final int LAYOUT_LAYOUTBOOKINGSUMMARY = 211;

  private static final int LAYOUT_LAYOUTCALENDAR = 212;

  private static final int LAYOUT_LAYOUTCARTCHILDDETAILS = 213;

  private static final int LAYOUT_LAYOUTCONNECTIONERROR = 214;

  private static final int LAYOUT_LAYOUTCORRECTIONDOSEDATA = 215;

  private static final int LAYOUT_LAYOUTCORRECTIONDOSEITEM = 216;

  private static final int LAYOUT_LAYOUTDATETIME = 217;

  private static final int LAYOUT_LAYOUTDATEVERTICAL = 218;

  private static final int LAYOUT_LAYOUTDIGNOSTICDELIVERY = 219;

  private static final int LAYOUT_LAYOUTHEALTHPACKAGE = 220;

  private static final int LAYOUT_LAYOUTHOMECAREPATIENTFORMDIALOG = 221;

  private static final int LAYOUT_LAYOUTHOMECAREVITALSLIST = 222;

  private static final int LAYOUT_LAYOUTHOSPITALLISTITEM = 223;

  private static final int LAYOUT_LAYOUTHOSPITALSELECTION = 224;

  private static final int LAYOUT_LAYOUTHOSPITALSELECTIONCALENDER = 225;

  private static final int LAYOUT_LAYOUTIDCARDUPLOADITEM = 226;

  private static final int LAYOUT_LAYOUTKEYFINDINGVITALSIGN = 227;

  private static final int LAYOUT_LAYOUTKEYFINDINGSDATA = 228;

  private static final int LAYOUT_LAYOUTLOCATIONSERVICEPINCODE = 229;

  private static final int LAYOUT_LAYOUTMYFAMILYITEM = 230;

  private static final int LAYOUT_LAYOUTNODATAAVAILABLE = 231;

  private static final int LAYOUT_LAYOUTOFFERCODE = 232;

  private static final int LAYOUT_LAYOUTPATIENTSELECTIONLISTITEM = 233;

  private static final int LAYOUT_LAYOUTPROFILEPICTURE = 234;

  private static final int LAYOUT_LAYOUTTRENDLINEGRAPH = 235;

  private static final int LAYOUT_LAYOUTVITALSDETAILLISTNEW = 236;

  private static final int LAYOUT_LAYOUTWEEKLYITEM = 237;

  private static final int LAYOUT_MYBOOKINGSDETAILSVIEW = 238;

  private static final int LAYOUT_PACKAGEADAPTERTIMESLOTITEM = 239;

  private static final int LAYOUT_PACKAGECOMPAIRFRAGMENTS = 240;

  private static final int LAYOUT_PACKAGECOMPAIRLAYOUT = 241;

  private static final int LAYOUT_PATIENTLISTDIALOG = 242;

  private static final int LAYOUT_PREVIOUSRECORDVITALLISTITEM = 243;

  private static final int LAYOUT_RECYCLERVIEWEXISTINGCONDITION = 244;

  private static final int LAYOUT_SAKRADATERANGELAYOUT = 245;

  private static final int LAYOUT_SINGLEACTIVITYMAIN = 246;

  private static final int LAYOUT_SLOTSELECTIONHOSPITALNAME = 247;

  private static final int LAYOUT_TESTITEM = 248;

  private static final int LAYOUT_TRACKKEYFINDINGSITEM = 249;

  private static final int LAYOUT_TRACKKEYFINDINGSSUBITEM = 250;

  private static final int LAYOUT_TRACKVITALS1 = 251;

  private static final int LAYOUT_TRACKVITALS2 = 252;

  private static final int LAYOUT_TRACKVITALSITEM = 253;

  private static final int LAYOUT_TRACKVITALSPREFRENCE = 254;

  private static final int LAYOUT_UNITSTAKENTRACK = 255;

  private static final int LAYOUT_VITALSTIMEITEM = 256;

  /**
   * Keys are the layout ids passed to getDataBinder, and values are the LAYOUT_ constants above. A
   * key that is absent reads as 0, which getDataBinder treats as "not handled".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  /**
   * Builds the binding for internal ids 201 to 250 after checking that the root view's tag matches
   * that layout. It throws IllegalArgumentException on a tag mismatch and returns null for ids
   * outside this block.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBLOGCATEGORY: {
        // The tag must equal "layout/<layout name>_0" exactly. Calling equals on the literal means
        // a null tag takes the throw branch instead of raising a NullPointerException.
        if ("layout/item_blog_category_0".equals(tag)) {
          return new ItemBlogCategoryBindingImpl(component, view);
        }
        // The layout id is known but the view's tag names a different variant or layout, so this
        // fails loudly rather than returning a binding for the wrong view tree.
        throw new IllegalArgumentException("The tag for item_blog_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOGCATEGORYDETAILS: {
        if ("layout/item_blog_category_details_0".equals(tag)) {
          return new ItemBlogCategoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTCATEGORY: {
        if ("layout/item_document_category_0".equals(tag)) {
          return new ItemDocumentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTFILTER: {
        if ("layout/item_document_filter_0".equals(tag)) {
          return new ItemDocumentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTRECORD: {
        if ("layout/item_document_record_0".equals(tag)) {
          return new ItemDocumentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHLIST: {
        if ("layout/item_health_list_0".equals(tag)) {
          return new ItemHealthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDICINE: {
        if ("layout/item_medicine_0".equals(tag)) {
          return new ItemMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_LABTESTSUMMARYPATIENTCARD: {
        if ("layout/lab_test_summary_patient_card_0".equals(tag)) {
          return new LabTestSummaryPatientCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_test_summary_patient_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LALPATHADDRESSLAYOUT: {
        if ("layout/lalpath_address_layout_0".equals(tag)) {
          return new LalpathAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lalpath_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKINGSUMMARY: {
        if ("layout/layout_booking_summary_0".equals(tag)) {
          return new LayoutBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCALENDAR: {
        if ("layout/layout_calendar_0".equals(tag)) {
          return new LayoutCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTCHILDDETAILS: {
        if ("layout/layout_cart_child_details_0".equals(tag)) {
          return new LayoutCartChildDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_child_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONNECTIONERROR: {
        if ("layout/layout_connection_error_0".equals(tag)) {
          return new LayoutConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connection_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCORRECTIONDOSEDATA: {
        if ("layout/layout_correction_dose_data_0".equals(tag)) {
          return new LayoutCorrectionDoseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_correction_dose_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCORRECTIONDOSEITEM: {
        if ("layout/layout_correction_dose_item_0".equals(tag)) {
          return new LayoutCorrectionDoseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_correction_dose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATETIME: {
        if ("layout/layout_date_time_0".equals(tag)) {
          return new LayoutDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATEVERTICAL: {
        if ("layout/layout_date_vertical_0".equals(tag)) {
          return new LayoutDateVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIGNOSTICDELIVERY: {
        if ("layout/layout_dignostic_delivery_0".equals(tag)) {
          return new LayoutDignosticDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dignostic_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEALTHPACKAGE: {
        if ("layout/layout_health_package_0".equals(tag)) {
          return new LayoutHealthPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECAREPATIENTFORMDIALOG: {
        if ("layout/layout_home_care_patient_form_dialog_0".equals(tag)) {
          return new LayoutHomeCarePatientFormDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_care_patient_form_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECAREVITALSLIST: {
        if ("layout/layout_homecare_vitals_list_0".equals(tag)) {
          return new LayoutHomecareVitalsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homecare_vitals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOSPITALLISTITEM: {
        if ("layout/layout_hospital_list_item_0".equals(tag)) {
          return new LayoutHospitalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospital_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOSPITALSELECTION: {
        if ("layout/layout_hospital_selection_0".equals(tag)) {
          return new LayoutHospitalSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospital_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOSPITALSELECTIONCALENDER: {
        if ("layout/layout_hospital_selection_calender_0".equals(tag)) {
          return new LayoutHospitalSelectionCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hospital_selection_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDCARDUPLOADITEM: {
        if ("layout/layout_id_card_upload_item_0".equals(tag)) {
          return new LayoutIdCardUploadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_id_card_upload_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYFINDINGVITALSIGN: {
        if ("layout/layout_keyfinding_vital_sign_0".equals(tag)) {
          return new LayoutKeyfindingVitalSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyfinding_vital_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYFINDINGSDATA: {
        if ("layout/layout_keyfindings_data_0".equals(tag)) {
          return new LayoutKeyfindingsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyfindings_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONSERVICEPINCODE: {
        if ("layout/layout_locationservice_pincode_0".equals(tag)) {
          return new LayoutLocationservicePincodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_locationservice_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYFAMILYITEM: {
        if ("layout/layout_my_family_item_0".equals(tag)) {
          return new LayoutMyFamilyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_family_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATAAVAILABLE: {
        if ("layout/layout_no_data_available_0".equals(tag)) {
          return new LayoutNoDataAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_available is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOFFERCODE: {
        if ("layout/layout_offer_code_0".equals(tag)) {
          return new LayoutOfferCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENTSELECTIONLISTITEM: {
        if ("layout/layout_patient_selection_list_item_0".equals(tag)) {
          return new LayoutPatientSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEPICTURE: {
        if ("layout/layout_profile_picture_0".equals(tag)) {
          return new LayoutProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRENDLINEGRAPH: {
        if ("layout/layout_trend_line_graph_0".equals(tag)) {
          return new LayoutTrendLineGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trend_line_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVITALSDETAILLISTNEW: {
        if ("layout/layout_vitalsdetail_list_new_0".equals(tag)) {
          return new LayoutVitalsdetailListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vitalsdetail_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEEKLYITEM: {
        if ("layout/layout_weekly_item_0".equals(tag)) {
          return new LayoutWeeklyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weekly_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBOOKINGSDETAILSVIEW: {
        if ("layout/mybookings_details_view_0".equals(tag)) {
          return new MybookingsDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mybookings_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEADAPTERTIMESLOTITEM: {
        if ("layout/package_adapter_time_slot_item_0".equals(tag)) {
          return new PackageAdapterTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_adapter_time_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGECOMPAIRFRAGMENTS: {
        if ("layout/package_compair_fragments_0".equals(tag)) {
          return new PackageCompairFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_compair_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGECOMPAIRLAYOUT: {
        if ("layout/package_compair_layout_0".equals(tag)) {
          return new PackageCompairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_compair_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTLISTDIALOG: {
        if ("layout/patient_list_dialog_0".equals(tag)) {
          return new PatientListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIOUSRECORDVITALLISTITEM: {
        if ("layout/previous_record_vital_list_item_0".equals(tag)) {
          return new PreviousRecordVitalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_record_vital_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWEXISTINGCONDITION: {
        if ("layout/recycler_view_existing_condition_0".equals(tag)) {
          return new RecyclerViewExistingConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_existing_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_SAKRADATERANGELAYOUT: {
        if ("layout/sakra_date_range_layout_0".equals(tag)) {
          return new SakraDateRangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sakra_date_range_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEACTIVITYMAIN: {
        if ("layout/single_activity_main_0".equals(tag)) {
          return new SingleActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_SLOTSELECTIONHOSPITALNAME: {
        if ("layout/slot_selection_hospital_name_0".equals(tag)) {
          return new SlotSelectionHospitalNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slot_selection_hospital_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTITEM: {
        if ("layout/test_item_0".equals(tag)) {
          return new TestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKKEYFINDINGSITEM: {
        if ("layout/track_key_findings_item_0".equals(tag)) {
          return new TrackKeyFindingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_key_findings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKKEYFINDINGSSUBITEM: {
        if ("layout/track_key_findings_sub_item_0".equals(tag)) {
          return new TrackKeyFindingsSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_key_findings_sub_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside the cases of this method. That cannot happen
    // through getDataBinder as long as each constant stays in its (id - 1) / 50 block.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding4, for internal ids 251 to 256.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_TRACKVITALS1: {
        if ("layout/track_vitals1_0".equals(tag)) {
          return new TrackVitals1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_vitals1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKVITALS2: {
        if ("layout/track_vitals2_0".equals(tag)) {
          return new TrackVitals2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_vitals2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKVITALSITEM: {
        if ("layout/track_vitals_item_0".equals(tag)) {
          return new TrackVitalsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_vitals_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKVITALSPREFRENCE: {
        if ("layout/track_vitals_prefrence_0".equals(tag)) {
          return new TrackVitalsPrefrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_vitals_prefrence is invalid. Received: " + tag);
      }
      case  LAYOUT_UNITSTAKENTRACK: {
        if ("layout/unitstaken_track_0".equals(tag)) {
          return new UnitstakenTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unitstaken_track is invalid. Received: " + tag);
      }
      case  LAYOUT_VITALSTIMEITEM: {
        if ("layout/vitals_time_item_0".equals(tag)) {
          return new VitalsTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vitals_time_item is invalid. Received: " + tag);
      }
    }
    // As above, only ids outside 251 to 256 reach this.
    return null;
  }

  /**
   * Maps a layout id to its binding. It returns null when the id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP or its block has no matching case. It throws if the root view has no
   * tag, or if the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id is not
    // known here. Internal ids must therefore start at 1, and the "- 1" in the block formula
    // relies on that.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the dispatch. As a result, the tag comparisons in the per-block
      // methods never see a null tag from this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: layout constant 201 gives (201 - 1) / 50 = 4, so it goes to
      // internalGetViewDataBinding4, which covers 201 to 250. Constant 251 gives 5, so 251 to 256
      // go to internalGetViewDataBinding5. A constant above 300 would give 6, match no case, and
      // return null.
      switch(methodIndex) {
        case 0: {
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
            return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * View-array overload. It returns null for a null or empty array, and otherwise only enforces
   * that the first view carries a tag when the layout id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading views[0] only happens after the null and empty check above, so this index cannot
      // be out of range.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload either throws on a missing tag or returns null. No binding
    // is ever built from a view array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" result here, which matches the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives
    // for unknown ids.
    if (tag == null) {
      return 0;
    }
    // The key is the full tag string, for example "layout/item_document_0", not the bare layout
    // name. A tag that is not in the map also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback here: whatever InnerBrLookup.sKeys holds for localId is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Each call builds new mapper instances
    // and does not reuse them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.selvilin.vc100Ms.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this map is only built when getLayoutId first reads it, not when
   * DataBinderMapperImpl loads. The capacity of 256 matches the highest LAYOUT_ constant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(256);
  }
}
