package com.welleren.vcpatient;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/*
 * Holds the layout id constants and the shared lookup table used to map
 * layout ids for data binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The table starts with room for 256 entries, one per constant below (1 through 256), so filling
   * it needs no resize. SparseIntArray still grows past that if more keys are added. Being static,
   * this one table is shared by every instance of the class. SparseIntArray does no locking of its
   * own, so any write must finish before other threads read the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  /**
   * The constants run from 1 to 256 with no gaps and no repeats, and no constant uses 0.
   * SparseIntArray.get returns 0 for a missing key, so a result of 0 can never be mistaken for one
   * of these ids. A new layout should take the next free value, 257, and every value must stay
   * unique or two layouts would share a slot in the lookup table.
   */
  private static final int LAYOUT_ACCUCHEKCONNECTION = 1;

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
   * Values follow their own numbering, not the order of declaration: this 41 is declared ahead of
   * the 40 below. Renumbering either constant to match the declaration order would change which
   * layout that number stands for in the lookup table.
   */
  private static final int LAYOUT_ADAPTERHOMECAREPRESCRIPTIONITEM = 41;

  /**
   * Holds 40 even though it is declared after the 41 above; see the note there before reordering.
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

  private static final int LAYOUT_ADAPTERMYREPORTSLISTNEW = 50;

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
   * Declared before the 77 below but holds 78. Each name keeps its own number wherever it is
   * declared.
   */
  private static final int LAYOUT_ADDRESSPOPUP = 78;

  /**
   * Holds 77, so together with the 78 above there is still exactly one constant per number from 1
   * to 256.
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

  private static final int LAYOUT_FRAGMENTALLERGIESCONDITIONSHOME = 100;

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
   * Holds 136 while the next two constants hold 134 and 135. The three values are unique but not
   * in declaration order, so count the numbers themselves when looking for a free one.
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

  private static final int LAYOUT_FRAGMENTLOGIN = 145;

  private static final int LAYOUT_FRAGMENTMEDICINEORDER = 146;

  private static final int LAYOUT_FRAGMENTMENULIST = 147;

  private static final int LAYOUT_FRAGMENTMHDOCUMENTLIST = 148;

  private static final int LAYOUT_FRAGMENTMYBILLS = 149;

  private static final int LAYOUT_FRAGMENTMYDISCHARGESUMMARY = 150;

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
   * Holds 194 and is declared before the 193 below. Only uniqueness matters here, not the order of
   * declaration.
   */
  private static final int LAYOUT_HOMECAREBOOKINGSUMMARY = 194;

  private static final int LAYOUT_HOMESCREENINPATIENTAPPOINTMENTCARD = 193;

  private static final int LAYOUT_HOSPITALPOLICY = 195;

  private static final int LAYOUT_IMMIDIATEAPPOINTMENTLISTGROUP = 196;

  private static final int LAYOUT_IMMIDIATEVITALLISTGROUP = 197;

  private static final int LAYOUT_IMMIDIATEWALLETLISTGROUP = 198;

  /**
   * Holds 200 while the next constant holds 199, another spot where the numbering runs against the
   * declaration order.
   */
  private static final int LAYOUT_ITEMADDEDRECORD = 200;

  private static final int LAYOUT_ITEMADDMORERECORD = 199;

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
   * Holds 228 while the next constant holds 227. Swapping the two values would change which layout
   * each number maps to.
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

  private static final int LAYOUT_TRACKKEYFINDINGSSUBITEM = 250;

  private static final int LAYOUT_TRACKVITALS1 = 251;

  private static final int LAYOUT_TRACKVITALS2 = 252;

  private static final int LAYOUT_TRACKVITALSITEM = 253;

  private static final int LAYOUT_TRACKVITALSPREFRENCE = 254;

  private static final int LAYOUT_UNITSTAKENTRACK = 255;

  /**
   * 256 is the highest value in use and equals the starting capacity of the lookup table. A
   * constant above it is still allowed, but the table would then have to grow.
   */
  private static final int LAYOUT_VITALSTIMEITEM = 256;
}
