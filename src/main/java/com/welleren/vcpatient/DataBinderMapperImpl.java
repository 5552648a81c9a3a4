/*
 * Turns an inflated layout's root view into the matching data-binding object, and answers the
 * reverse lookups the data binding runtime asks for. getDataBinder takes a resource layout id and
 * converts it through INTERNAL_LAYOUT_ID_LOOKUP into a dense id from 1 to 256. It then picks one
 * of six internalGetViewDataBinding methods from (id - 1) / 50, and that method checks the root
 * view's tag against the single string its layout accepts before constructing the binding class.
 * getLayoutId goes the other way, from a root tag string to the resource id, through the
 * InnerLayoutIdLookup map, and convertBrIdToString turns a binding variable number into its name
 * through InnerBrLookup. The static tables are filled once in static initializers and are only
 * read afterwards; a null or 0 result means this mapper does not handle the request, and
 * collectDependencies names two further mappers.
 */
package com.welleren.vcpatient;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Holds the layout id constants and the shared lookup table used to map
 * layout ids for data binding.
 *
 * Maps layout tags to generated binding implementations.
 *
 * Maps a layout id plus the view's root tag to that layout's binding class. The pairing is checked
 * at runtime instead of assumed, so a view from another layout fails with an exception. It never
 * gets a binding built over views it was not generated for.
 *
 * Maps layout ids and view tags to binding classes for the layouts listed above.
 * collectDependencies lists further mappers alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids. getDataBinder chooses the dispatch method from (id - 1) / 50, so every
   * value must be unique, greater than 0, and handled in the method for its block. A new value of
   * 257 would have to be a case in internalGetViewDataBinding5.
   *
   * The constants run from 1 to 256 with no gaps and no repeats, and no constant uses 0.
   * SparseIntArray.get returns 0 for a missing key, so a result of 0 can never be mistaken for one
   * of these ids. A new layout should take the next free value, 257, and every value must stay
   * unique or two layouts would share a slot in the lookup table.
   */
  private static final int LAYOUT_ACCUCHEKCONNECTION = 1;

  /**
   * Value 2 is the second entry put in the static block below. The numbers follow the order of
   * those put calls, which run by layout file name, not the order in which the constants are
   * declared here. Traced through getDataBinder: (2 - 1) / 50 = 0, so this id is served by
   * internalGetViewDataBinding0, where case 2 accepts only the tag
   * "layout/accuchek_connection_reading_0" and throws IllegalArgumentException for any other tag.
   */
  private static final int LAYOUT_ACCUCHEKCONNECTIONREADING = 2;

  private static final int LAYOUT_ACCUCHEKDIABETESFRAGMENT = 3;

  private static final int LAYOUT_ACTIVITYADDALLERGIES = 4;

  private static final int LAYOUT_ACTIVITYALLERGYTYPELIST = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 6;

  private static final int LAYOUT_ACTIVITYBLOBURLVIEW = 7;

  private static final int LAYOUT_ACTIVITYBLOBVIEW = 8;

  private static final int LAYOUT_ACTIVITYDEPENDENT = 9;

  private static final int LAYOUT_ACTIVITYDOCUMENTFILTER = 10;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 11;

  private static final int LAYOUT_ACTIVITYEMERGENCYNEW = 12;

  /**
   * activity_home sorts before activity_homecare_booking because it is a prefix of that name, so
   * it takes 13 and the longer name takes 14. Both stay in block 0, since (13 - 1) / 50 and (14 -
   * 1) / 50 both give 0 in integer division. Their tags also differ as whole strings, so neither
   * layout can pass the other's check.
   */
  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYHOMECAREBOOKING = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHUB = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYVIEWPDF = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_ADAPTERACCOUNTITEM = 20;

  private static final int LAYOUT_ADAPTERALLERGYLISTITEM = 21;

  private static final int LAYOUT_ADAPTERALLERGYSUBLISTITEM = 22;

  private static final int LAYOUT_ADAPTERBLOGSITEMS = 23;

  private static final int LAYOUT_ADAPTERBOOKINGSDETAILS = 24;

  private static final int LAYOUT_ADAPTERCARTLISTITEM = 25;

  private static final int LAYOUT_ADAPTERDEPENDENTITEM = 26;

  private static final int LAYOUT_ADAPTERDEPENDENTLISTITEM = 27;

  private static final int LAYOUT_ADAPTERDIAGNOSISBOOKINGS = 28;

  private static final int LAYOUT_ADAPTERDIAGNOSISPACKAGEITEM = 29;

  private static final int LAYOUT_ADAPTERDIAGNOSTICBOOKINGVIEWDETAIL = 30;

  private static final int LAYOUT_ADAPTERDISCHARGESUMMARYITEM = 31;

  private static final int LAYOUT_ADAPTERDOCTORITEM = 32;

  private static final int LAYOUT_ADAPTERFLOWSELECTION = 33;

  private static final int LAYOUT_ADAPTERHEALTHCHECKUPLISTITEM = 34;

  private static final int LAYOUT_ADAPTERHEALTHCHECKUPTIMESLOTITEM = 35;

  private static final int LAYOUT_ADAPTERHEALTHOFFERITEM = 36;

  private static final int LAYOUT_ADAPTERHEALTHPACKAGEITEMS = 37;

  private static final int LAYOUT_ADAPTERHOMECARECATEGORYLIST = 38;

  private static final int LAYOUT_ADAPTERHOMECAREITEM = 39;

  /**
   * This constant is 41 although it is declared before the 40 below. Declarations here run by
   * constant name with underscores dropped, while the numbers follow the layout names, where
   * adapter_home_health_care_selection sorts ahead of adapter_homecare_prescription_item because
   * an underscore comes before the letter c. Swapping the two values would send each layout to the
   * other's case in internalGetViewDataBinding0, whose tag check would then fail and throw
   * IllegalArgumentException for a view that is perfectly valid.
   */
  private static final int LAYOUT_ADAPTERHOMECAREPRESCRIPTIONITEM = 41;

  /**
   * Value 40 pairs with case 40 in internalGetViewDataBinding0, whose only accepted tag is
   * "layout/adapter_home_health_care_selection_0". The put for
   * R.layout.adapter_home_health_care_selection in the static block is what routes that layout to
   * this number, and (40 - 1) / 50 = 0 keeps it in the first block.
   */
  private static final int LAYOUT_ADAPTERHOMEHEALTHCARESELECTION = 40;

  private static final int LAYOUT_ADAPTERITEMPRESCRIPTION = 42;

  private static final int LAYOUT_ADAPTERMAGICSEARCHITEM = 43;

  private static final int LAYOUT_ADAPTERMEDICINEORDERITEM = 44;

  private static final int LAYOUT_ADAPTERMENULISTITEM = 45;

  private static final int LAYOUT_ADAPTERMULTIPLEPROFILEITEM = 46;

  private static final int LAYOUT_ADAPTERMYBILLSLISTITEM = 47;

  private static final int LAYOUT_ADAPTERMYFAMILYLISTITEM = 48;

  private static final int LAYOUT_ADAPTERMYREPORTSLIST = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so case 50
   * lives in internalGetViewDataBinding0. Moving that case into internalGetViewDataBinding1 would
   * make it unreachable, because getDataBinder would still call the first method, whose switch
   * would then find no case and return null.
   */
  private static final int LAYOUT_ADAPTERMYREPORTSLISTNEW = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so the first case of internalGetViewDataBinding1 is 51.
   * The same arithmetic fixes every boundary, so 1, 51, 101, 151, 201 and 251 are the first ids of
   * the six methods, and 50, 100, 150, 200, 250 and 256 are their last.
   */
  private static final int LAYOUT_ADAPTERNOTIFICATIONLISTITEM = 51;

  private static final int LAYOUT_ADAPTERPACKAGECOMPARISIONITEM = 52;

  private static final int LAYOUT_ADAPTERPACKAGEINCLUSIONITEM = 53;

  private static final int LAYOUT_ADAPTERPACKAGESFAMILYLIST = 54;

  private static final int LAYOUT_ADAPTERPATIENTDIAGNOSTICAPPOINTMENTS = 55;

  private static final int LAYOUT_ADAPTERPAYMENTDESCRIPTION = 56;

  private static final int LAYOUT_ADAPTERPAYMENTDESCRIPTIONITEM = 57;

  private static final int LAYOUT_ADAPTERPAYMENTTESTLISTITEM = 58;

  private static final int LAYOUT_ADAPTERPREVENTIVETIMESLOT = 59;

  private static final int LAYOUT_ADAPTERREASONLISTITEM = 60;

  private static final int LAYOUT_ADAPTERSPECIALITYITEM = 61;

  private static final int LAYOUT_ADAPTERSPECIALITYLISTITEM = 62;

  private static final int LAYOUT_ADAPTERSPECIALITYSELECTION = 63;

  private static final int LAYOUT_ADAPTERSTATELISTITEM = 64;

  private static final int LAYOUT_ADAPTERTESTLISTITEM = 65;

  private static final int LAYOUT_ADAPTERTESTTIMESLOT = 66;

  private static final int LAYOUT_ADAPTERTIMESLOTITEM = 67;

  private static final int LAYOUT_ADAPTERUPCOMINGAPPOINTMENTITEM = 68;

  private static final int LAYOUT_ADAPTERUPCOMINGPACKAGEITEM = 69;

  private static final int LAYOUT_ADAPTERVIEWDETAILSDESCRIPTIONITEM = 70;

  private static final int LAYOUT_ADAPTERVIEWDETAILSFAMILYLIST = 71;

  private static final int LAYOUT_ADAPTERYOURJOURNEYITEM = 72;

  private static final int LAYOUT_ADDACCUCHECKISTDIABETEC = 73;

  private static final int LAYOUT_ADDACCUCHECKLISTITEM = 74;

  private static final int LAYOUT_ADDALLERGIESLISTITEM = 75;

  private static final int LAYOUT_ADDCONDITIONHX = 76;

  /**
   * 78 is declared before 77 for the same reason as 41 and 40. In the layout names, add_vitals
   * sorts ahead of address_popup because their fourth characters are an underscore and r, and the
   * underscore comes first. With underscores dropped, ADDRESSPOPUP sorts before ADDVITALS, which
   * is the declaration order used here.
   */
  private static final int LAYOUT_ADDRESSPOPUP = 78;

  /**
   * add_vitals keeps 77 so that case 77 in internalGetViewDataBinding1 checks
   * "layout/add_vitals_0"; both 77 and 78 give (id - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADDVITALS = 77;

  private static final int LAYOUT_APPOINTMENTPAYMENTCARD = 79;

  private static final int LAYOUT_BLEDEVICELIST = 80;

  private static final int LAYOUT_BOOKSERVICESRCHCITEMS = 81;

  private static final int LAYOUT_CALENDERDAYCELL = 82;

  private static final int LAYOUT_CALENDERDOCTORITEM = 83;

  private static final int LAYOUT_CHECKINDIALOG = 84;

  private static final int LAYOUT_COMMONREGISTERFORM = 85;

  private static final int LAYOUT_CUSTOMCALENDAR = 86;

  private static final int LAYOUT_CUSTOMTOOLBAR = 87;

  private static final int LAYOUT_CUSTOMTOOLBARDOCUMENT = 88;

  private static final int LAYOUT_DIAGNOSTICPACKAGEDETAILDIALOG = 89;

  private static final int LAYOUT_DIAGNOSTICPACKAGEDETAILFRAGMENT = 90;

  private static final int LAYOUT_DIAGONSTICSFRAGMENTPACKAGECALENDAR = 91;

  private static final int LAYOUT_DIALOGFRAGMENTHOSPITALLIST = 92;

  private static final int LAYOUT_DIALOGFRAGMENTOTPVERIFICATION = 93;

  private static final int LAYOUT_DIALOGFRAGMENTTESTLIST = 94;

  private static final int LAYOUT_DIALOGSPEECHINPUT = 95;

  private static final int LAYOUT_DOCTORITEM = 96;

  private static final int LAYOUT_EDITREMINDERS = 97;

  private static final int LAYOUT_FRAGMENTACCOUNT = 98;

  private static final int LAYOUT_FRAGMENTADDEDRECORD = 99;

  /**
   * 100 closes block 1, since 99 / 50 = 1. It must therefore be case 100 of
   * internalGetViewDataBinding1, not the first case of internalGetViewDataBinding2, even though
   * 100 looks like a round starting point; placed in the later method it would never be reached.
   */
  private static final int LAYOUT_FRAGMENTALLERGIESCONDITIONSHOME = 100;

  /**
   * 101 is the first id of block 2, because (101 - 1) / 50 = 2, and it is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTALLERGYTYPELIST = 101;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDATE = 102;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAIL = 103;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOME = 104;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTTESTDETAIL = 105;

  private static final int LAYOUT_FRAGMENTBLOGSLIDE = 106;

  private static final int LAYOUT_FRAGMENTBOOKAPPOINTMENT = 107;

  private static final int LAYOUT_FRAGMENTBOOKDIAGNOSITIC = 108;

  private static final int LAYOUT_FRAGMENTCANCELAPPOINTMENT = 109;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 110;

  private static final int LAYOUT_FRAGMENTCOMPAREHOME = 111;

  private static final int LAYOUT_FRAGMENTDEPENDENT = 112;

  private static final int LAYOUT_FRAGMENTDEPENDENTHOME = 113;

  private static final int LAYOUT_FRAGMENTDEPENDENTLIST = 114;

  private static final int LAYOUT_FRAGMENTDETAIL = 115;

  private static final int LAYOUT_FRAGMENTDETAILBLOG = 116;

  private static final int LAYOUT_FRAGMENTDIABETESMONITORING = 117;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICBOOKINGVIEWDETAIL = 118;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICHOME = 119;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICSCART = 120;

  private static final int LAYOUT_FRAGMENTDOCTORHOME = 121;

  private static final int LAYOUT_FRAGMENTDOCTORLIST = 122;

  private static final int LAYOUT_FRAGMENTDOCTORPROFILE = 123;

  private static final int LAYOUT_FRAGMENTDOCUMENTLIST = 124;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 125;

  private static final int LAYOUT_FRAGMENTEXISTINGCONDITIONS = 126;

  private static final int LAYOUT_FRAGMENTFAMILYTESTLIST = 127;

  private static final int LAYOUT_FRAGMENTFORTISDEPENDENT = 128;

  private static final int LAYOUT_FRAGMENTHEALTHCHECKUPLIST = 129;

  private static final int LAYOUT_FRAGMENTHEALTHCHECKUPLISTHOME = 130;

  private static final int LAYOUT_FRAGMENTHEALTHPACKAGECALENDAR = 131;

  private static final int LAYOUT_FRAGMENTHEALTHPACKAGEDETAIL = 132;

  private static final int LAYOUT_FRAGMENTHOMECARECATEGORY = 133;

  /**
   * 136 is declared ahead of 134 and 135 because the constant names sort HOMECAREPACKAGE,
   * HOMECAREPATIENT, HOMEVISIT. The layout names instead put fragment_home_care_patient_form and
   * fragment_home_visit_date, with an underscore after home, ahead of
   * fragment_homecare_package_availability. All three stay in block 2, since (134 - 1) / 50
   * through (136 - 1) / 50 all give 2.
   */
  private static final int LAYOUT_FRAGMENTHOMECAREPACKAGEAVAILABILITY = 136;

  private static final int LAYOUT_FRAGMENTHOMECAREPATIENTFORM = 134;

  private static final int LAYOUT_FRAGMENTHOMEVISITDATE = 135;

  private static final int LAYOUT_FRAGMENTHOSPITALHOME = 137;

  private static final int LAYOUT_FRAGMENTIMAGEVIEW = 138;

  private static final int LAYOUT_FRAGMENTLABTESTLIST = 139;

  private static final int LAYOUT_FRAGMENTLABTESTPACKAGE = 140;

  private static final int LAYOUT_FRAGMENTLABTESTPAGER = 141;

  private static final int LAYOUT_FRAGMENTLABTESTPAYMENTDETAILS = 142;

  private static final int LAYOUT_FRAGMENTLASTSERVEDADDRESSDIALOG = 143;

  private static final int LAYOUT_FRAGMENTLISTALLERGIES = 144;

  /**
   * Worked path for the login fragment: the static block stores R.layout.fragment_login against
   * 145, (145 - 1) / 50 = 2 selects internalGetViewDataBinding2, and case 145 there builds
   * FragmentLoginBindingImpl only when the root tag is exactly "layout/fragment_login_0". A root
   * carrying any other tag makes that case throw IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 145;

  private static final int LAYOUT_FRAGMENTMEDICINEORDER = 146;

  private static final int LAYOUT_FRAGMENTMENULIST = 147;

  private static final int LAYOUT_FRAGMENTMHDOCUMENTLIST = 148;

  private static final int LAYOUT_FRAGMENTMYBILLS = 149;

  /**
   * 150 is the last id served by internalGetViewDataBinding2, because 149 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTMYDISCHARGESUMMARY = 150;

  /**
   * 151 starts block 3, (151 - 1) / 50 = 3, and is the first case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTMYFAMILY = 151;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 152;

  private static final int LAYOUT_FRAGMENTMYREPORTLIST = 153;

  private static final int LAYOUT_FRAGMENTMYREPORTS = 154;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 155;

  private static final int LAYOUT_FRAGMENTOTP = 156;

  private static final int LAYOUT_FRAGMENTPACKAGECALENDAR = 157;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAIL = 158;

  private static final int LAYOUT_FRAGMENTPACKAGETESTCALENDAR = 159;

  private static final int LAYOUT_FRAGMENTPATHOLOGYHOME = 160;

  private static final int LAYOUT_FRAGMENTPAYMENT = 161;

  /**
   * fragment_payment2 takes 162, between fragment_payment at 161 and fragment_payment_description
   * at 163, because the digit 2 sorts before an underscore. Its tag "layout/fragment_payment2_0"
   * and the tag "layout/fragment_payment_0" are compared as whole strings, so neither layout can
   * pass the other's check even though one name contains the other.
   */
  private static final int LAYOUT_FRAGMENTPAYMENT2 = 162;

  private static final int LAYOUT_FRAGMENTPAYMENTDESCRIPTION = 163;

  private static final int LAYOUT_FRAGMENTPAYMENTHEALTH = 164;

  private static final int LAYOUT_FRAGMENTPERMISSION = 165;

  private static final int LAYOUT_FRAGMENTPINOTP = 166;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONHOME = 167;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONLIST = 168;

  private static final int LAYOUT_FRAGMENTQUICKREGISTRATION = 169;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 170;

  private static final int LAYOUT_FRAGMENTSEARCHDEPENDENT = 171;

  private static final int LAYOUT_FRAGMENTSEARCHDEPENDENTLIST = 172;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 173;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 174;

  private static final int LAYOUT_FRAGMENTSEARCHMORE = 175;

  private static final int LAYOUT_FRAGMENTSERVICEPAYMENT = 176;

  private static final int LAYOUT_FRAGMENTSPECIALITYLIST = 177;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 178;

  private static final int LAYOUT_FRAGMENTUPCOMGDIAGNOSIS = 179;

  private static final int LAYOUT_FRAGMENTUPCOMINGAPPOINTMENT = 180;

  private static final int LAYOUT_FRAGMENTUPCOMINGPACKAGE = 181;

  private static final int LAYOUT_FRAGMENTUPLOADPRESCRIPTIONS = 182;

  private static final int LAYOUT_FRAGMENTVIEWPDF = 183;

  private static final int LAYOUT_FRAGMENTVITALPREVIOUSRECORD = 184;

  private static final int LAYOUT_FRAGMENTVITALTRENDLINEGRAPH = 185;

  private static final int LAYOUT_HEALTHOFFERDETAILS = 186;

  private static final int LAYOUT_HEALTHOFFERFRAGMENTPACKAGECALENDAR = 187;

  private static final int LAYOUT_HEALTHOFFERLIST = 188;

  private static final int LAYOUT_HEALTHPACKAGECOMPAIRFRAGMENT = 189;

  private static final int LAYOUT_HEALTHPACKAGEPATIENTCARD = 190;

  private static final int LAYOUT_HOMEAPPOINTMENTADAPTERITEM = 191;

  private static final int LAYOUT_HOMEAPPOINTMENTCARD = 192;

  /**
   * 194 is declared before 193. The constant names sort HOMECARE before HOMESCREEN, but the layout
   * names put home_screen_in_patient_appointment_card ahead of homecare_booking_summary because an
   * underscore after home precedes the letter c. Both values are in block 3, since 192 / 50 and
   * 193 / 50 both give 3.
   */
  private static final int LAYOUT_HOMECAREBOOKINGSUMMARY = 194;

  private static final int LAYOUT_HOMESCREENINPATIENTAPPOINTMENTCARD = 193;

  private static final int LAYOUT_HOSPITALPOLICY = 195;

  private static final int LAYOUT_IMMIDIATEAPPOINTMENTLISTGROUP = 196;

  private static final int LAYOUT_IMMIDIATEVITALLISTGROUP = 197;

  private static final int LAYOUT_IMMIDIATEWALLETLISTGROUP = 198;

  /**
   * 200 is declared before 199 and is also the last id of block 3, since (200 - 1) / 50 = 3.
   * item_add_more_record sorts before item_added_record because the underscore after add precedes
   * the letter e, which is why it holds 199; dropping that underscore in the constant names
   * reverses the order.
   */
  private static final int LAYOUT_ITEMADDEDRECORD = 200;

  private static final int LAYOUT_ITEMADDMORERECORD = 199;

  /**
   * 201 begins block 4. internalGetViewDataBinding4 and internalGetViewDataBinding5 use these
   * constant names as case labels, so renumbering a constant from 201 upward moves its case with
   * it. In blocks 0 to 3 the case labels are number literals, and changing a constant there also
   * means changing the literal in its case.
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

  /**
   * 228 is declared before 227. layout_keyfinding_vital_sign sorts ahead of
   * layout_keyfindings_data because an underscore precedes s, while the constant names without
   * underscores sort KEYFINDINGSDATA before KEYFINDINGVITALSIGN. Both values give (id - 1) / 50 =
   * 4 and are handled in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTKEYFINDINGSDATA = 228;

  private static final int LAYOUT_LAYOUTKEYFINDINGVITALSIGN = 227;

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

  /**
   * 250 is the last case of internalGetViewDataBinding4, since 249 / 50 = 4.
   */
  private static final int LAYOUT_TRACKKEYFINDINGSSUBITEM = 250;

  /**
   * 251 starts the final block: (251 - 1) / 50 = 5, which is the highest case in the switch of
   * getDataBinder.
   */
  private static final int LAYOUT_TRACKVITALS1 = 251;

  private static final int LAYOUT_TRACKVITALS2 = 252;

  private static final int LAYOUT_TRACKVITALSITEM = 253;

  private static final int LAYOUT_TRACKVITALSPREFRENCE = 254;

  private static final int LAYOUT_UNITSTAKENTRACK = 255;

  /**
   * 256 is the highest id, and 255 / 50 = 5 places it in block 5. That block has room up to 300;
   * an id of 301 would give (301 - 1) / 50 = 6, match no case in getDataBinder and come back as
   * null unless a seventh method and a case 6 were added.
   */
  private static final int LAYOUT_VITALSTIMEITEM = 256;

  /**
   * The table starts with room for 256 entries, one per constant above (1 through 256), so filling
   * it needs no resize. SparseIntArray still grows past that if more keys are added. Being static,
   * this one table is shared by every instance of the class. SparseIntArray does no locking of its
   * own, so any write must finish before other threads read the table.
   *
   * Keys are the layout ids passed to getDataBinder, and values are the LAYOUT_ constants above. A
   * key that is absent reads as 0, which getDataBinder treats as "not handled".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  static {
    // This block runs once, during class initialization, which the JVM completes before any thread
    // can call getDataBinder, so no reader sees a half-filled table. Each call stores a resource
    // layout id as the key and a dense id from 1 to 256 as the value. If the same key were put
    // twice, SparseIntArray would keep the later value and the earlier layout would be routed to
    // the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accuchek_connection, LAYOUT_ACCUCHEKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accuchek_connection_reading, LAYOUT_ACCUCHEKCONNECTIONREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accuchek_diabetes_fragment, LAYOUT_ACCUCHEKDIABETESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_allergies, LAYOUT_ACTIVITYADDALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allergy_type_list, LAYOUT_ACTIVITYALLERGYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blob_url_view, LAYOUT_ACTIVITYBLOBURLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blob_view, LAYOUT_ACTIVITYBLOBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dependent, LAYOUT_ACTIVITYDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_filter, LAYOUT_ACTIVITYDOCUMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_new, LAYOUT_ACTIVITYEMERGENCYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homecare_booking, LAYOUT_ACTIVITYHOMECAREBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_hub, LAYOUT_ACTIVITYNOTIFICATIONHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pdf, LAYOUT_ACTIVITYVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_item, LAYOUT_ADAPTERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_allergy_list_item, LAYOUT_ADAPTERALLERGYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_allergy_sub_list_item, LAYOUT_ADAPTERALLERGYSUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_blogs_items, LAYOUT_ADAPTERBLOGSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bookings_details, LAYOUT_ADAPTERBOOKINGSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart_list_item, LAYOUT_ADAPTERCARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dependent_item, LAYOUT_ADAPTERDEPENDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dependent_list_item, LAYOUT_ADAPTERDEPENDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diagnosis_bookings, LAYOUT_ADAPTERDIAGNOSISBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diagnosis_package_item, LAYOUT_ADAPTERDIAGNOSISPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_diagnostic_booking_view_detail, LAYOUT_ADAPTERDIAGNOSTICBOOKINGVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_discharge_summary_item, LAYOUT_ADAPTERDISCHARGESUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doctor_item, LAYOUT_ADAPTERDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_flow_selection, LAYOUT_ADAPTERFLOWSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_check_up_list_item, LAYOUT_ADAPTERHEALTHCHECKUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_checkup_time_slot_item, LAYOUT_ADAPTERHEALTHCHECKUPTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_offer_item, LAYOUT_ADAPTERHEALTHOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_package_items, LAYOUT_ADAPTERHEALTHPACKAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_care_category_list, LAYOUT_ADAPTERHOMECARECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_care_item, LAYOUT_ADAPTERHOMECAREITEM);
    // The values climb one by one down this block, 40 here and 41 on the next line, even though
    // the constants are declared the other way round; the put order is the one that follows the
    // layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_health_care_selection, LAYOUT_ADAPTERHOMEHEALTHCARESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_homecare_prescription_item, LAYOUT_ADAPTERHOMECAREPRESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_prescription, LAYOUT_ADAPTERITEMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_magic_search_item, LAYOUT_ADAPTERMAGICSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_medicine_order_item, LAYOUT_ADAPTERMEDICINEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_list_item, LAYOUT_ADAPTERMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multiple_profile_item, LAYOUT_ADAPTERMULTIPLEPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_bills_list_item, LAYOUT_ADAPTERMYBILLSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_family_list_item, LAYOUT_ADAPTERMYFAMILYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_reports_list, LAYOUT_ADAPTERMYREPORTSLIST);
    // Last put for block 0, value 50, whose binding is built by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_reports_list_new, LAYOUT_ADAPTERMYREPORTSLISTNEW);
    // First put for block 1, value 51, whose binding is built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_list_item, LAYOUT_ADAPTERNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package_comparision_item, LAYOUT_ADAPTERPACKAGECOMPARISIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package_inclusion_item, LAYOUT_ADAPTERPACKAGEINCLUSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_packages_family_list, LAYOUT_ADAPTERPACKAGESFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_patient_diagnostic_appointments, LAYOUT_ADAPTERPATIENTDIAGNOSTICAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_description, LAYOUT_ADAPTERPAYMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_description_item, LAYOUT_ADAPTERPAYMENTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_test_list_item, LAYOUT_ADAPTERPAYMENTTESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_preventive_time_slot, LAYOUT_ADAPTERPREVENTIVETIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reason_list_item, LAYOUT_ADAPTERREASONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_speciality_item, LAYOUT_ADAPTERSPECIALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_speciality_list_item, LAYOUT_ADAPTERSPECIALITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_speciality_selection, LAYOUT_ADAPTERSPECIALITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_state_list_item, LAYOUT_ADAPTERSTATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_test_list_item, LAYOUT_ADAPTERTESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_test_time_slot, LAYOUT_ADAPTERTESTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time_slot_item, LAYOUT_ADAPTERTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upcoming_appointment_item, LAYOUT_ADAPTERUPCOMINGAPPOINTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upcoming_package_item, LAYOUT_ADAPTERUPCOMINGPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_viewdetails_description_item, LAYOUT_ADAPTERVIEWDETAILSDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_viewdetails_familylist, LAYOUT_ADAPTERVIEWDETAILSFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_your_journey_item, LAYOUT_ADAPTERYOURJOURNEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_accucheck_ist_diabetec, LAYOUT_ADDACCUCHECKISTDIABETEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_accucheck_list_item, LAYOUT_ADDACCUCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_allergies_list_item, LAYOUT_ADDALLERGIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_condition_hx, LAYOUT_ADDCONDITIONHX);
    // 77 and 78 arrive in ascending order here, add_vitals first and then address_popup, matching
    // the layout-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_vitals, LAYOUT_ADDVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_popup, LAYOUT_ADDRESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_payment_card, LAYOUT_APPOINTMENTPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ble_device_list, LAYOUT_BLEDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_services_rc_hc_items, LAYOUT_BOOKSERVICESRCHCITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_day_cell, LAYOUT_CALENDERDAYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_doctor_item, LAYOUT_CALENDERDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_in_dialog, LAYOUT_CHECKINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_register_form, LAYOUT_COMMONREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_calendar, LAYOUT_CUSTOMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_document, LAYOUT_CUSTOMTOOLBARDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnostic_package_detail_dialog, LAYOUT_DIAGNOSTICPACKAGEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagnostic_package_detail_fragment, LAYOUT_DIAGNOSTICPACKAGEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diagonstics_fragment_package_calendar, LAYOUT_DIAGONSTICSFRAGMENTPACKAGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_hospital_list, LAYOUT_DIALOGFRAGMENTHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_otp_verification, LAYOUT_DIALOGFRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_test_list, LAYOUT_DIALOGFRAGMENTTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speech_input, LAYOUT_DIALOGSPEECHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_item, LAYOUT_DOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_reminders, LAYOUT_EDITREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_added_record, LAYOUT_FRAGMENTADDEDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allergies_conditions_home, LAYOUT_FRAGMENTALLERGIESCONDITIONSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allergy_type_list, LAYOUT_FRAGMENTALLERGYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_date, LAYOUT_FRAGMENTAPPOINTMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_detail, LAYOUT_FRAGMENTAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_home, LAYOUT_FRAGMENTAPPOINTMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_test_detail, LAYOUT_FRAGMENTAPPOINTMENTTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_slide, LAYOUT_FRAGMENTBLOGSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_appointment, LAYOUT_FRAGMENTBOOKAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_diagnositic, LAYOUT_FRAGMENTBOOKDIAGNOSITIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_appointment, LAYOUT_FRAGMENTCANCELAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare_home, LAYOUT_FRAGMENTCOMPAREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependent, LAYOUT_FRAGMENTDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependent_home, LAYOUT_FRAGMENTDEPENDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependent_list, LAYOUT_FRAGMENTDEPENDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_blog, LAYOUT_FRAGMENTDETAILBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diabetes_monitoring, LAYOUT_FRAGMENTDIABETESMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic_booking_view_detail, LAYOUT_FRAGMENTDIAGNOSTICBOOKINGVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic_home, LAYOUT_FRAGMENTDIAGNOSTICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostics_cart, LAYOUT_FRAGMENTDIAGNOSTICSCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_home, LAYOUT_FRAGMENTDOCTORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_list, LAYOUT_FRAGMENTDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_profile, LAYOUT_FRAGMENTDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_list, LAYOUT_FRAGMENTDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_conditions, LAYOUT_FRAGMENTEXISTINGCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_test_list, LAYOUT_FRAGMENTFAMILYTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortis_dependent, LAYOUT_FRAGMENTFORTISDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_check_up_list, LAYOUT_FRAGMENTHEALTHCHECKUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_check_up_list_home, LAYOUT_FRAGMENTHEALTHCHECKUPLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_package_calendar, LAYOUT_FRAGMENTHEALTHPACKAGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_package_detail, LAYOUT_FRAGMENTHEALTHPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_care_category, LAYOUT_FRAGMENTHOMECARECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_care_patient_form, LAYOUT_FRAGMENTHOMECAREPATIENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_visit_date, LAYOUT_FRAGMENTHOMEVISITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homecare_package_availability, LAYOUT_FRAGMENTHOMECAREPACKAGEAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_home, LAYOUT_FRAGMENTHOSPITALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_view, LAYOUT_FRAGMENTIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_test_list, LAYOUT_FRAGMENTLABTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_test_package, LAYOUT_FRAGMENTLABTESTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_test_pager, LAYOUT_FRAGMENTLABTESTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lab_test_payment_details, LAYOUT_FRAGMENTLABTESTPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_served_address_dialog, LAYOUT_FRAGMENTLASTSERVEDADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_allergies, LAYOUT_FRAGMENTLISTALLERGIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_order, LAYOUT_FRAGMENTMEDICINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_list, LAYOUT_FRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mh_document_list, LAYOUT_FRAGMENTMHDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bills, LAYOUT_FRAGMENTMYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_discharge_summary, LAYOUT_FRAGMENTMYDISCHARGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family, LAYOUT_FRAGMENTMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_report_list, LAYOUT_FRAGMENTMYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reports, LAYOUT_FRAGMENTMYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_calendar, LAYOUT_FRAGMENTPACKAGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_detail, LAYOUT_FRAGMENTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_test_calendar, LAYOUT_FRAGMENTPACKAGETESTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pathology_home, LAYOUT_FRAGMENTPATHOLOGYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment2, LAYOUT_FRAGMENTPAYMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_description, LAYOUT_FRAGMENTPAYMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_health, LAYOUT_FRAGMENTPAYMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pinotp, LAYOUT_FRAGMENTPINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_home, LAYOUT_FRAGMENTPRESCRIPTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_list, LAYOUT_FRAGMENTPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_registration, LAYOUT_FRAGMENTQUICKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dependent, LAYOUT_FRAGMENTSEARCHDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dependent_list, LAYOUT_FRAGMENTSEARCHDEPENDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_list, LAYOUT_FRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_more, LAYOUT_FRAGMENTSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_payment, LAYOUT_FRAGMENTSERVICEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speciality_list, LAYOUT_FRAGMENTSPECIALITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcomg_diagnosis, LAYOUT_FRAGMENTUPCOMGDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_appointment, LAYOUT_FRAGMENTUPCOMINGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_package, LAYOUT_FRAGMENTUPCOMINGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_prescriptions, LAYOUT_FRAGMENTUPLOADPRESCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pdf, LAYOUT_FRAGMENTVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vital_previous_record, LAYOUT_FRAGMENTVITALPREVIOUSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vital_trend_line_graph, LAYOUT_FRAGMENTVITALTRENDLINEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_offer_details, LAYOUT_HEALTHOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_offer_fragment_package_calendar, LAYOUT_HEALTHOFFERFRAGMENTPACKAGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_offer_list, LAYOUT_HEALTHOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_package_compair_fragment, LAYOUT_HEALTHPACKAGECOMPAIRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_package_patient_card, LAYOUT_HEALTHPACKAGEPATIENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_appointment_adapter_item, LAYOUT_HOMEAPPOINTMENTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_appointment_card, LAYOUT_HOMEAPPOINTMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen_in_patient_appointment_card, LAYOUT_HOMESCREENINPATIENTAPPOINTMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homecare_booking_summary, LAYOUT_HOMECAREBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_policy, LAYOUT_HOSPITALPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.immidiate_appointment_list_group, LAYOUT_IMMIDIATEAPPOINTMENTLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.immidiate_vital_list_group, LAYOUT_IMMIDIATEVITALLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.immidiate_wallet_list_group, LAYOUT_IMMIDIATEWALLETLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_more_record, LAYOUT_ITEMADDMORERECORD);
    // The put for value 200 ends block 3; item_added_record follows item_add_more_record in this
    // order because of the underscore after add.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_record, LAYOUT_ITEMADDEDRECORD);
    // From value 201 on, getDataBinder routes to internalGetViewDataBinding4, whose cases are
    // labelled with the constant names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_category, LAYOUT_ITEMBLOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_category_details, LAYOUT_ITEMBLOGCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_category, LAYOUT_ITEMDOCUMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_filter, LAYOUT_ITEMDOCUMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_record, LAYOUT_ITEMDOCUMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_list, LAYOUT_ITEMHEALTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medicine, LAYOUT_ITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_test_summary_patient_card, LAYOUT_LABTESTSUMMARYPATIENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lalpath_address_layout, LAYOUT_LALPATHADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_summary, LAYOUT_LAYOUTBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_child_details, LAYOUT_LAYOUTCARTCHILDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_error, LAYOUT_LAYOUTCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_correction_dose_data, LAYOUT_LAYOUTCORRECTIONDOSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_correction_dose_item, LAYOUT_LAYOUTCORRECTIONDOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time, LAYOUT_LAYOUTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_vertical, LAYOUT_LAYOUTDATEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dignostic_delivery, LAYOUT_LAYOUTDIGNOSTICDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_package, LAYOUT_LAYOUTHEALTHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_care_patient_form_dialog, LAYOUT_LAYOUTHOMECAREPATIENTFORMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homecare_vitals_list, LAYOUT_LAYOUTHOMECAREVITALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hospital_list_item, LAYOUT_LAYOUTHOSPITALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hospital_selection, LAYOUT_LAYOUTHOSPITALSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hospital_selection_calender, LAYOUT_LAYOUTHOSPITALSELECTIONCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_id_card_upload_item, LAYOUT_LAYOUTIDCARDUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyfinding_vital_sign, LAYOUT_LAYOUTKEYFINDINGVITALSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyfindings_data, LAYOUT_LAYOUTKEYFINDINGSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_locationservice_pincode, LAYOUT_LAYOUTLOCATIONSERVICEPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_family_item, LAYOUT_LAYOUTMYFAMILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_available, LAYOUT_LAYOUTNODATAAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_offer_code, LAYOUT_LAYOUTOFFERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient_selection_list_item, LAYOUT_LAYOUTPATIENTSELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_picture, LAYOUT_LAYOUTPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trend_line_graph, LAYOUT_LAYOUTTRENDLINEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vitalsdetail_list_new, LAYOUT_LAYOUTVITALSDETAILLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_item, LAYOUT_LAYOUTWEEKLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybookings_details_view, LAYOUT_MYBOOKINGSDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_adapter_time_slot_item, LAYOUT_PACKAGEADAPTERTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_compair_fragments, LAYOUT_PACKAGECOMPAIRFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_compair_layout, LAYOUT_PACKAGECOMPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_list_dialog, LAYOUT_PATIENTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previous_record_vital_list_item, LAYOUT_PREVIOUSRECORDVITALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_existing_condition, LAYOUT_RECYCLERVIEWEXISTINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sakra_date_range_layout, LAYOUT_SAKRADATERANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_activity_main, LAYOUT_SINGLEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_selection_hospital_name, LAYOUT_SLOTSELECTIONHOSPITALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_item, LAYOUT_TESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_key_findings_item, LAYOUT_TRACKKEYFINDINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_key_findings_sub_item, LAYOUT_TRACKKEYFINDINGSSUBITEM);
    // track_vitals1 takes 251, the first value routed to internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_vitals1, LAYOUT_TRACKVITALS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_vitals2, LAYOUT_TRACKVITALS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_vitals_item, LAYOUT_TRACKVITALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_vitals_prefrence, LAYOUT_TRACKVITALSPREFRENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unitstaken_track, LAYOUT_UNITSTAKENTRACK);
    // Last of the 256 puts. A new layout needs three matching edits: a constant, a put here, and a
    // case in the method for its block. Without the put, get returns 0, the > 0 test in
    // getDataBinder fails and null comes back; without the case, the block's switch finds nothing
    // and also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vitals_time_item, LAYOUT_VITALSTIMEITEM);
  }

  /**
   * Checks the tag for layout ids 1 to 50 and returns the matching binding,
   * or null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch covers 1 to 50 only. Every case body ends in a return or a throw, so control
    // never falls through into the next case and no break is needed. An id outside the range skips
    // every case and reaches the return null at the end.
    switch(internalId) {
      case  1:  {
        // With the literal on the left, equals is called on a known String and never on tag. A tag
        // of another type, such as an Integer, simply compares unequal, and only an exact,
        // case-sensitive match of the whole string passes.
        if ("layout/accuchek_connection_0".equals(tag)) {
          // A new binding is built on every call over the given component and view; nothing is
          // cached in this class, so two calls for the same view return two separate objects.
          return new AccuchekConnectionBindingImpl(component, view);
        }
        // Reached for any tag that does not match, such as a view inflated from another layout.
        // String concatenation renders the received tag through String.valueOf, so the message
        // shows exactly what the view carried, next to the layout name this case expected.
        throw new IllegalArgumentException("The tag for accuchek_connection is invalid. Received: " + tag);
      }
      case  2:  {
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
        // Tag equality is on the whole string, so "layout/activity_homecare_booking_0" cannot pass
        // this check even though its layout name begins with activity_home.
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
      // Case 40 sits before case 41 here, in number order, although the two constants behind them
      // are declared in the opposite order.
      case  40:  {
        if ("layout/adapter_home_health_care_selection_0".equals(tag)) {
          return new AdapterHomeHealthCareSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_health_care_selection is invalid. Received: " + tag);
      }
      case  41:  {
        // Only the adapter_homecare_prescription_item tag is accepted for 41; if the constants for
        // 40 and 41 were ever swapped, this check would reject the view it now accepts.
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
      // Case 50 is the last in this method; 51 is handled by internalGetViewDataBinding1.
      case  50:  {
        if ("layout/adapter_my_reports_list_new_0".equals(tag)) {
          return new AdapterMyReportsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_reports_list_new is invalid. Received: " + tag);
      }
    }
    // Null is what a caller of this method gets for an id outside 1 to 50. Through getDataBinder
    // that does not happen with the current constants, since only ids whose (id - 1) / 50 is 0 are
    // sent here.
    return null;
  }

  // Creates the binding for layouts 51 to 100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids 51 to 100. The case numbers are literals, so they must be kept equal to the LAYOUT_
    // constants by hand; a constant renumbered without its case here would reach a different case,
    // whose tag check would throw, or no case at all and return null.
    switch (internalId) {
      // Case 51 is the first id of block 1, since (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/adapter_notification_list_item_0".equals(tag)) {
          return new AdapterNotificationListItemBindingImpl(component, view);
        }
        // As in every case, the message names the layout expected, adapter_notification_list_item,
        // and appends the tag actually received, so a mismatch shows both sides.
        throw new IllegalArgumentException("The tag for adapter_notification_list_item is invalid. Received: " + tag);
      }
      case 52: {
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
      // Case 77 is add_vitals and case 78 below is address_popup, matching the values the
      // constants carry despite their declaration order.
      case 77: {
        if ("layout/add_vitals_0".equals(tag)) {
          return new AddVitalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_vitals is invalid. Received: " + tag);
      }
      // address_popup is accepted only through "layout/address_popup_0"; the tag for add_vitals,
      // one case above, is rejected here.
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
      // 100 is the last case here, the top of block 1, because 99 / 50 = 1.
      case 100: {
        if ("layout/fragment_allergies_conditions_home_0".equals(tag)) {
          return new FragmentAllergiesConditionsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allergies_conditions_home is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 end here with null; getDataBinder sends this method only ids whose (id
    // - 1) / 50 is 1.
    return null;
  }

  /**
   * Data binding mapper for this app's layouts. The method shown here takes a numeric layout id and
   * the tag on the inflated root view, and returns the matching concrete binding. Each case keeps
   * three things in step: the case number, the tag literal and the binding class it constructs.
   * Renaming or renumbering a layout means updating all three together.
   *
   * Maps a layout id from 101 to 150 and its tag to the matching generated binding
   * implementation; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // When this method is called from getDataBinder, tag is never null, because getDataBinder
    // throws on a null tag before choosing a block; the equals checks below would reject null
    // anyway.
    switch(internalId) {
      // 101 is the lowest id this switch handles, since (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/fragment_allergy_type_list_0".equals(tag)) {
          return new FragmentAllergyTypeListBindingImpl(component, view);
        }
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
      // Cases 134, 135 and 136 run in number order here, although their constants are declared
      // with 136 first.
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
        // fragment_homecare_package_availability holds 136, after the two layouts whose names have
        // an underscore after home.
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
      // Case 145 is the login fragment from the worked path at its constant: the lookup gives 145,
      // (145 - 1) / 50 = 2 picks this method, and this check decides between a new
      // FragmentLoginBindingImpl and an IllegalArgumentException.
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
      // 150 is the last case of block 2, since 149 / 50 = 2.
      case  150: {
        if ("layout/fragment_my_discharge_summary_0".equals(tag)) {
          return new FragmentMyDischargeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_discharge_summary is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this null; getDataBinder sends only ids whose (id - 1) / 50 is
    // 2.
    return null;
  }

  /**
   * Maps layout ids and view tags to their generated binding implementations. The lookup
   * below covers one range of layouts: it checks the tag and returns the matching binding
   * implementation, or null when the id is not in that range.
   *
   * Resolves a binding for internal ids 151 through 200. Each id accepts exactly one tag,
   * "layout/" plus the layout name plus "_0". A match returns a new binding built on the given
   * component and view, and a mismatch throws IllegalArgumentException. Any id outside that range
   * returns null. Nothing is cached, so every call constructs a fresh binding instance.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id that belongs to another block, such as 145, matches no case here and returns null, so
    // calling the wrong block method yields null rather than an exception; only getDataBinder's
    // (id - 1) / 50 keeps the calls matched.
    switch(internalId) {
      // First case of block 3, id 151, since (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/fragment_my_family_0".equals(tag)) {
          return new FragmentMyFamilyBindingImpl(component, view);
        }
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
      case  161: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  162: {
        // The tag for fragment_payment2 differs from the one for fragment_payment at case 161 as a
        // whole string, so each case accepts only its own layout.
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
      // 193 is home_screen_in_patient_appointment_card and 194 is homecare_booking_summary, in
      // layout-name order rather than constant-declaration order.
      case  193: {
        if ("layout/home_screen_in_patient_appointment_card_0".equals(tag)) {
          return new HomeScreenInPatientAppointmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_in_patient_appointment_card is invalid. Received: " + tag);
      }
      // Only "layout/homecare_booking_summary_0" passes here; the tag for case 193 is rejected.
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
      // 199 is item_add_more_record; its constant is declared after the one for 200.
      case  199: {
        if ("layout/item_add_more_record_0".equals(tag)) {
          return new ItemAddMoreRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_more_record is invalid. Received: " + tag);
      }
      // 200 is the last case of block 3, since (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/item_added_record_0".equals(tag)) {
          return new ItemAddedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_added_record is invalid. Received: " + tag);
      }
    }
    // Ids outside 151 to 200 end with null here.
    return null;
  }

  /**
   * Resolves dense ids 201 to 250. The case labels below are constant names; Java accepts them as
   * switch labels because each is a static final int with a literal initializer, and the compiled
   * switch uses the same numbers the literals in the earlier methods would. A case renumbered into
   * another block would still compile here but never be reached, because getDataBinder chooses the
   * method from the number alone.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same contract as the earlier blocks: a matching tag returns a new binding, a wrong tag
    // throws IllegalArgumentException, and an id outside 201 to 250 returns null.
    switch(internalId) {
      // LAYOUT_ITEMBLOGCATEGORY is 201, the first id of block 4.
      case  LAYOUT_ITEMBLOGCATEGORY: {
        if ("layout/item_blog_category_0".equals(tag)) {
          return new ItemBlogCategoryBindingImpl(component, view);
        }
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
      // LAYOUT_LAYOUTKEYFINDINGVITALSIGN is 227 and comes before 228 here, so the cases of this
      // switch run in number order even where the constants are declared otherwise.
      case  LAYOUT_LAYOUTKEYFINDINGVITALSIGN: {
        if ("layout/layout_keyfinding_vital_sign_0".equals(tag)) {
          return new LayoutKeyfindingVitalSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_keyfinding_vital_sign is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTKEYFINDINGSDATA is 228; its tag "layout/layout_keyfindings_data_0" and the
      // tag of case 227 differ as whole strings.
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
      // LAYOUT_TRACKKEYFINDINGSSUBITEM is 250, the last id this method handles, since 249 / 50 =
      // 4.
      case  LAYOUT_TRACKKEYFINDINGSSUBITEM: {
        if ("layout/track_key_findings_sub_item_0".equals(tag)) {
          return new TrackKeyFindingsSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_key_findings_sub_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 end with null here.
    return null;
  }

  /**
   * Resolves dense ids 251 to 256, the six highest; like internalGetViewDataBinding4, it labels
   * its cases with the constant names.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder also sends ids 257 to 300 here, since (257 - 1) / 50 through (300 - 1) / 50
    // all give 5; such an id matches nothing below and returns null until it has a case.
    switch(internalId) {
      // LAYOUT_TRACKVITALS1 is 251, the first id of block 5.
      case  LAYOUT_TRACKVITALS1: {
        if ("layout/track_vitals1_0".equals(tag)) {
          return new TrackVitals1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_vitals1 is invalid. Received: " + tag);
      }
      // track_vitals2 is 252; its tag "layout/track_vitals2_0" and the tag of case 251 differ only
      // in one digit, and the whole-string comparison still tells them apart.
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
      // LAYOUT_VITALSTIMEITEM is 256, the highest id in the class.
      case  LAYOUT_VITALSTIMEITEM: {
        if ("layout/vitals_time_item_0".equals(tag)) {
          return new VitalsTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vitals_time_item is invalid. Received: " + tag);
      }
    }
    // Ids other than 251 to 256 end with null here.
    return null;
  }

  /**
   * Resolves one root view. The path is resource id to dense id through INTERNAL_LAYOUT_ID_LOOKUP,
   * dense id to a block, then a tag check that either builds the binding or throws. Null means
   * this mapper does not know the layout; a known layout whose root has a wrong or missing tag
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray keeps its keys sorted and finds one by binary search, so a lookup among 256
    // keys takes about eight or nine comparisons. A resource id that was never put reads as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero, the absent-key default, fails this test, which is why no constant may be 0; a negative
    // value would fail it as well and return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only after the id is known to belong here, so a view of
      // an unknown layout is never asked for its tag.
      final Object tag = view.getTag();
      // Failing here means the block methods never receive a null tag, even though their equals
      // checks would reject one.
      if(tag == null) {
        // This is a plain RuntimeException, while a present but wrong tag throws
        // IllegalArgumentException in the block methods, so code catching only
        // IllegalArgumentException does not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex runs from 0 to 5 for ids 1 to 256. Worked values: 50 gives 49 / 50 = 0, 51
      // gives 1, 250 gives 4, 256 gives 5. Each case returns at once, so there is no fall-through
      // from one method to the next.
      switch(methodIndex) {
        case 0: {
            // The dense id, not layoutId, is passed on, because every case is written in dense
            // ids.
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
        // Ids 251 to 256, the shortest block, arrive here.
        case 5: {
            return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is unknown to this mapper, or when methodIndex matches no case, which
    // would take a dense id above 300.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. For a known layout it insists that the
   * first view carries a tag, but after that check it returns null for every input and builds no
   * binding from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any view is touched, so views[0] below cannot
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same rule as in the single-view overload: a resource id that was never put
    // reads as 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws here, just as a tagless root does in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a root tag such as "layout/fragment_login_0" into the resource layout id through the
   * InnerLayoutIdLookup map; 0 means no layout of this mapper carries that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so this call does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The map is keyed by the full tag string, so
    // "layout/fragment_login_0" finds R.layout.fragment_login, while "layout/fragment_login" or
    // any other variant finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; unboxing the null directly would throw
    // NullPointerException. The value returned is a resource layout id, the kind getDataBinder
    // takes, not one of the dense ids from 1 to 256.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, for example 57 into "viewModel" and 29 into
   * "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static initializer, so the 59 names
    // are stored only when a variable name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // SparseArray.get returns null for a key that was never put, so any id outside 0 to 58 gives
    // null rather than an exception.
    return tmpVal;
  }

  /**
   * The list names the mappers that handle layouts and variable ids not held in this class's
   * tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and two new mapper objects are built on every call; capacity 2 matches the two
    // adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper covers the library's own layouts and variable ids; an
    // answer of null or 0 from this class leaves such requests to a mapper like this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper from another package is listed as well; its layouts are resolved by its own
    // tables, not by any table in this class.
    result.add(new co.selvilin.vc100Ms.DataBinderMapperImpl());
    // The list always holds exactly these two mappers, in this order.
    return result;
  }

  // Maps layout tags to their layout resource ids.
  /**
   * Keeps the tag-to-layout table inside InnerLayoutIdLookup rather than in this class. A nested
   * class is initialized on its first active use, so the map below is built the first time sKeys is
   * read, not when DataBinderMapperImpl itself loads.
   *
   * Being a nested holder, this map is only built when getLayoutId first reads it, not when
   * DataBinderMapperImpl loads. The capacity of 256 matches the highest LAYOUT_ constant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keeps 256 as its starting capacity, since it is already a power of two. With the
     * default load factor of 0.75 the map grows once the 193rd entry goes in, so the 256 puts
     * below end in a table of 512 buckets. Nothing writes to the map after its static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(256);

    static {
      // Each key is the tag string the block methods compare against, and each value is the
      // resource id getDataBinder receives, so this map and INTERNAL_LAYOUT_ID_LOOKUP together
      // lead from a tag to its dense id in two steps. A renamed layout must change here, in its
      // case's tag literal, and in that case's message.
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
      // Entries run in the same layout-name order as INTERNAL_LAYOUT_ID_LOOKUP. Order has no
      // effect on a HashMap lookup; matching it only lines the two tables up entry for entry.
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
      // "layout/fragment_payment2_0" and "layout/fragment_payment_0" are separate keys; a HashMap
      // matches the whole string, so neither can return the other's id.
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
      // The tags for track_vitals1 and track_vitals2 differ in one digit and map to two different
      // resource ids.
      sKeys.put("layout/track_vitals1_0", R.layout.track_vitals1);
      sKeys.put("layout/track_vitals2_0", R.layout.track_vitals2);
      sKeys.put("layout/track_vitals_item_0", R.layout.track_vitals_item);
      sKeys.put("layout/track_vitals_prefrence_0", R.layout.track_vitals_prefrence);
      sKeys.put("layout/unitstaken_track_0", R.layout.unitstaken_track);
      // Last of the 256 tags, one per LAYOUT_ constant. A layout given a constant, a put and a
      // case but no entry here would still bind through getDataBinder, yet getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/vitals_time_item_0", R.layout.vitals_time_item);
    }
  }

  /* Maps numeric binding variable IDs to their binding variable names. */
  private static class InnerBrLookup {
    /**
     * Holding the table in a nested class defers building it until convertBrIdToString first reads
     * sKeys. The capacity of 59 equals the number of ids put below, 0 through 58, so the
     * SparseArray holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Id 0 is the library's _all entry, a name that stands for every property of a binding at
      // once rather than a single variable.
      sKeys.put(0, "_all");
      // Keys rise by one while the names run in character-code order, capitals before lower case,
      // so each put lands at the end of SparseArray's sorted key array and shifts nothing.
      sKeys.put(1, "appointment");
      sKeys.put(2, "appointmentDetail");
      sKeys.put(3, "bookTest");
      sKeys.put(4, "bookingDetails");
      sKeys.put(5, "checked");
      sKeys.put(6, "conditionsModel");
      sKeys.put(7, "consultation");
      sKeys.put(8, "convenience");
      sKeys.put(9, "count");
      sKeys.put(10, "data");
      sKeys.put(11, "date");
      sKeys.put(12, "day");
      sKeys.put(13, "dayAndMonth");
      sKeys.put(14, "daysList");
      sKeys.put(15, "description");
      sKeys.put(16, "dicountPriceZero");
      sKeys.put(17, "discount");
      sKeys.put(18, "discountPrice");
      sKeys.put(19, "dob");
      sKeys.put(20, "doctor");
      sKeys.put(21, "doctorViewModel");
      sKeys.put(22, "drugModel");
      sKeys.put(23, "empty");
      sKeys.put(24, "emptyCallBackSlot");
      sKeys.put(25, "feature");
      sKeys.put(26, "first");
      sKeys.put(27, "hospitalName");
      sKeys.put(28, "image");
      sKeys.put(29, "item");
      sKeys.put(30, "last");
      sKeys.put(31, "listItem");
      sKeys.put(32, "loading");
      sKeys.put(33, "locationPermission");
      sKeys.put(34, "loggedIn");
      sKeys.put(35, "menuViewModel");
      sKeys.put(36, "month");
      sKeys.put(37, "packageDate");
      sKeys.put(38, "packageTitle");
      sKeys.put(39, "packageViewModel");
      sKeys.put(40, "path");
      sKeys.put(41, "payNowDiscount");
      sKeys.put(42, "payNowDiscountPercentage");
      sKeys.put(43, "registration");
      sKeys.put(44, "retry");
      sKeys.put(45, "retryListener");
      sKeys.put(46, "section");
      sKeys.put(47, "showArrow");
      sKeys.put(48, "slotItem");
      sKeys.put(49, "slotList");
      sKeys.put(50, "summary");
      sKeys.put(51, "time");
      sKeys.put(52, "title");
      sKeys.put(53, "total");
      sKeys.put(54, "totalPrice");
      sKeys.put(55, "user");
      sKeys.put(56, "userViewModel");
      // viewModel at 57 and viewmodel at 58 are separate names that differ only in case; a lookup
      // of one id never returns the other name.
      sKeys.put(57, "viewModel");
      // 58 is the highest id stored, so convertBrIdToString returns null for 59 and above.
      sKeys.put(58, "viewmodel");
    }
  }
}
