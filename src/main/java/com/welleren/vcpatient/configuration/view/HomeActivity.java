/*
 * Hosts the main signed-in screen: one activity with a side drawer that holds a menu fragment, a
 * bottom bar with four screen tabs plus a More tab, and one container, home_container, into which
 * feature screens are pushed through FragmentHelper. onCreate checks the stored session and either
 * sends the user back to the splash screen or runs startMain, which wires the toolbar, the drawer
 * and the back-stack listener and asks ConfigViewModel for the configuration that builds the
 * drawer menu. Screens reach the activity through the listener interfaces it implements, and most
 * callbacks answer by building the next fragment and adding it to, or replacing, the container.
 * onBackStackChanged and setBottomNavigationCheck keep the toolbar, logo and tab highlight in step
 * with the fragment on top. onResume and onPause register and unregister the download-complete
 * receiver that feeds DownloadViewModel.
 */
package com.welleren.vcpatient.configuration.view;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.OTPFragment;
import com.welleren.vcpatient.account.view.PermissionActivity;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.model.PatientDocument;
import com.welleren.vcpatient.appointment.model.TestAppointments;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.appointment.view.UploadPrescriptionsFragment;
import com.welleren.vcpatient.bills.view.BillListFragment;
import com.welleren.vcpatient.blogs.model.Blog;
import com.welleren.vcpatient.blogs.view.BlogDetailFragment;
import com.welleren.vcpatient.blogs.view.BlogsFragment;
import com.welleren.vcpatient.book_test.model.HomeCareCategory;
import com.welleren.vcpatient.book_test.view.AllTest;
import com.welleren.vcpatient.book_test.view.HomeCareCategoryFragment;
import com.welleren.vcpatient.book_test.view.HomeCarePatientFormFragment;
import com.welleren.vcpatient.book_test.view.LabTestPagerFragment;
import com.welleren.vcpatient.callbacks.AppointmentListItemListener;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.CareProgramNavigationListener;
import com.welleren.vcpatient.callbacks.DependentListener;
import com.welleren.vcpatient.callbacks.DiagnosticAppointmentListener;
import com.welleren.vcpatient.callbacks.HealthOfferListener;
import com.welleren.vcpatient.callbacks.MenuSelectionListener;
import com.welleren.vcpatient.callbacks.OTPListener;
import com.welleren.vcpatient.callbacks.PackageListener;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.callbacks.ProfileListener;
import com.welleren.vcpatient.callbacks.RequestOTPListener;
import com.welleren.vcpatient.callbacks.SpecialityListener;
import com.welleren.vcpatient.callbacks.TestListener;
import com.welleren.vcpatient.callbacks.ToolBarListener;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.configuration.model.NavigateTo;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel;
import com.welleren.vcpatient.configuration.viewmodel.VersionViewModel;
import com.welleren.vcpatient.databinding.ActivityHomeBinding;
import com.welleren.vcpatient.diagnostics.model.CartPartner;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.view.BookDiagnositic;
import com.welleren.vcpatient.diagnostics.view.BookingViewDetailsFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticBookingViewDetailFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticFamilyMemberTestListFragment;
import com.welleren.vcpatient.diagnostics.view.DiagnosticReportHome;
import com.welleren.vcpatient.diagnostics.view.DiagnosticsCartFragment;
import com.welleren.vcpatient.diagnostics.view.PackageCompairFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.DiagnosticPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.TestPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.detail.DiagnosticPackageDetailFragment;
import com.welleren.vcpatient.diagnostics.view.payment.LabTestPaymentDetailsFragment;
import com.welleren.vcpatient.diagnostics.view.payment.PaymentDescriptionFragment;
import com.welleren.vcpatient.diagnostics.view.payment.TestPaymentDescriptionFragment;
import com.welleren.vcpatient.discharge_summary.view.DischargeSummaryFragment;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.DetailFragment;
import com.welleren.vcpatient.doctor.view.DoctorHomeFragment;
import com.welleren.vcpatient.doctor.view.HomeVisitDateFragment;
import com.welleren.vcpatient.doctor.view.PaymentDetailFragment;
import com.welleren.vcpatient.documents.callback.MhDocumentListener;
import com.welleren.vcpatient.documents.view.fragment.AddedRecordFragment;
import com.welleren.vcpatient.documents.view.fragment.DocumentListFragment;
import com.welleren.vcpatient.download.model.DownloadMetaData;
import com.welleren.vcpatient.download.viewmodel.DownloadViewModel;
import com.welleren.vcpatient.editProfile.view.AllergiesConditionsHomeFragment;
import com.welleren.vcpatient.editProfile.view.AllergiesListFragment;
import com.welleren.vcpatient.health_checkup.home.CompareHealthPackageHomeFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpDetailFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckUpListHomeFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupCalendarFragment;
import com.welleren.vcpatient.health_checkup.home.HealthCheckupSummaryFragment;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.view.HealthOfferCalendarFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersDetailsFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersListFragment;
import com.welleren.vcpatient.healthoffers.view.PaymentDescriptionHealthOffer;
import com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.ComingSoonFragment;
import com.welleren.vcpatient.ipd_opd.IpdViewPagerFragment;
import com.welleren.vcpatient.ipd_opd.OpdViewPagerFragment;
import com.welleren.vcpatient.notification.view.NotificationHubActivity;
import com.welleren.vcpatient.hospital.view.HospitalHomeFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.PackagePaymentDetailsFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.RadiologyFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.RadiologyPackageCalendarFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SaveServiceAppointmentResponse;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.SlotServiceResponseData;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.TariffData;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestCalendarFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestCartFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.payment.ServicePaymentLinkResponse;
import com.welleren.vcpatient.myBookings.MedicineOrderFragment;
import com.welleren.vcpatient.myBookings.UpcomgDiagnosisFragment;
import com.welleren.vcpatient.payment.view.PaymentFragment;
import com.welleren.vcpatient.policy.HospitalPolicyFragment;
import com.welleren.vcpatient.prescriptions.view.PrescriptionHomeFragment;
import com.welleren.vcpatient.prescriptions.view.SpsPrescriptionListFragment;
import com.welleren.vcpatient.preventive.model.CheckupItem;
import com.welleren.vcpatient.preventive.model.TestItem;
import com.welleren.vcpatient.preventive.view.PackageCalendarFragment;
import com.welleren.vcpatient.preventive.view.PackageCompairDetailFragment;
import com.welleren.vcpatient.preventive.view.PackageDetailFragment;
import com.welleren.vcpatient.preventive.view.UpcomingPackageFragment;
import com.welleren.vcpatient.profile.view.AddressDialogFragment;
import com.welleren.vcpatient.profile.view.DependentHomeFragment;
import com.welleren.vcpatient.profile.view.EditProfileFragment;
import com.welleren.vcpatient.profile.view.FortisDependentFragment;
import com.welleren.vcpatient.profile.view.MyFamilyFragment;
import com.welleren.vcpatient.profile.view.MyProfileFragment;
import com.welleren.vcpatient.reports.view.MhReportListener;
import com.welleren.vcpatient.reports.view.MyReportsFragment;
import com.welleren.vcpatient.search.view.SearchHomeFragment;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.speciality.view.SpecialityListFragment;
import com.welleren.vcpatient.speedtest.SpeedTestFragment;
import com.welleren.vcpatient.utils.CommonAlertDialogCallBack;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DeviceInfoUtils;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.vital.model.VitalPreference;
import com.welleren.vcpatient.vital.model.VitalPrefrenceResponse;
import com.welleren.vcpatient.vital.model.requestModel.DetailsItem;
import com.welleren.vcpatient.vital.model.requestModel.VitalDataRequest;
import com.welleren.vcpatient.vital.model.requestModel.VitalDiabtesRequest;
import com.welleren.vcpatient.vital.view.AccuChekReadingListener;
import com.welleren.vcpatient.vital.view.AddVitalFragment;
import com.welleren.vcpatient.vital.view.DiabetesMonitoringFragment;
import com.welleren.vcpatient.vital.view.EditVitalsFragment;
import com.welleren.vcpatient.vital.view.PreviousRecordVitalFragment;
import com.welleren.vcpatient.vital.view.VitalPreferenceFragment;
import com.welleren.vcpatient.vital.view.VitalTrendLineGraphFragment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Each implemented interface is a set of callbacks from screens hosted here. Most overrides open
 * the next screen in home_container, and some are left empty, so the screens that call them get no
 * response from this activity for those events.
 */
public class HomeActivity extends BaseActivity
        implements MenuListFragment.MenuListener,
        SpecialityListener,
        BookAppointmentListener, ProfileListener, DependentListener,
        AppointmentListItemListener,
        FragmentManager.OnBackStackChangedListener, RequestOTPListener, OTPListener,
        PreventivePackageListener, BottomNavigationView.OnNavigationItemSelectedListener, TestListener, AccuChekReadingListener,
        HealthOfferListener, CareProgramNavigationListener, DiagnosticAppointmentListener, ToolBarListener, PackageListener {
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Data-binding root for activity_home, set first thing in onCreate; every method that touches
     * the toolbar, drawer, bottom bar or progress bar depends on onCreate having already run.
     */
    private ActivityHomeBinding binding;
    /**
     * Scoped to this activity through ViewModelProvider in startMain; it supplies the
     * configuration callback that builds the drawer menu, the vital preferences and the document
     * types.
     */
    private ConfigViewModel configViewModel;
    /**
     * Created in onCreate before anything reads it; it holds the selected hospital, the is-home
     * flag read by onBackPressed, the once-only device-settings flag and the download metadata.
     */
    private PreferenceManager preferenceManager;
    /**
     * Looked up in startMain and null until then, so onBackStackChanged and onBackPressed, which
     * change its visibility, rely on startMain having run first.
     */
    private BottomNavigationView bottomNavigationView;
    /**
     * A pending address dialog; onResume shows it once for a logged-in user and then sets the
     * field back to null so a later resume does not show it again.
     */
    private AddressDialogFragment dialog;
    /**
     * Latest vital-preference response observed from ConfigViewModel. It is handed as it stands to
     * AddVitalFragment, so it can still be null when a vitals screen opens before the download
     * answers.
     */
    private VitalPrefrenceResponse response;
    /**
     * Copy of the vital preferences. It is replaced only when a response carries a non-empty data
     * list, so an empty or null answer keeps whatever entries were there before.
     */
    private List<VitalPreference> list = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of the activity and by any class that reads
     * it; the allergies menu entry resets it to "0" before opening its screen.
     */
    public static String isEdit = "0";
    /**
     * Static flag written by onStart, onPause, onResume, onDestroy and reCreation, readable by
     * other classes without a reference to the activity.
     */
    public static boolean isActivityRunning;
    private final String glucose_value = "";
    /**
     * Created with new in startMain rather than through ViewModelProvider, so the framework never
     * clears it; reCreation and onDestroy call clear() by hand instead.
     */
    private VersionViewModel versionViewModel;
    /**
     * The drawer's MenuListFragment seen through MenuSelectionListener. It stays null until the
     * configuration callback in startMain has run, and the notification and booking paths call it
     * directly.
     */
    private MenuSelectionListener menuSelectionListener;
    private String deepLinkName = "";
    /**
     * Set by initDownloadViewModel in onCreate; the download receiver, downLoadFile and shareFile
     * all go through this one instance.
     */
    private DownloadViewModel downloadViewModel;
    private int size = 0;
    private int limit = 8;
    private final ArrayList<PatientDocument> selectedList = new ArrayList<>();

    /**
     * Starts the activity as the root of a new task; NEW_TASK together with CLEAR_TASK removes
     * every activity already in that task, so nothing from before stays beneath it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the screen in place without restarting the activity. The old version checker is
     * cleared before startMain creates a new one, and startMain itself clears the back stack and
     * replaces the drawer menu, so the rebuild leaves a single menu and an empty stack.
     */
    public void reCreation() {
        if (versionViewModel != null) {
            versionViewModel.clear();
        }
        isActivityRunning = false;
        startMain();
    }

    /**
     * Wires the whole screen and starts its downloads. It runs from onCreate when the session is
     * valid and again from reCreation, so its steps have to tolerate a second run: the back stack
     * is emptied and the menu fragment is replaced rather than added.
     */
    public void startMain() {
        DeviceInfoUtils.init(this);
        try {
            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
            m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets the light status bar flag so status bar icons draw dark; the call replaces any
        // other system UI visibility flags set earlier.
        clearWidowsAndStatusBarColor();
        setSupportActionBar(binding.customToolbar.toolbar);
        // requireNonNull fails at once if setSupportActionBar did not install the toolbar as the
        // action bar, instead of failing later at a null elevation call.
        Objects.requireNonNull(getSupportActionBar()).setElevation(2.0f);
        // Empties the back stack so that a rebuild from reCreation starts with no screens left
        // over from before.
        FragmentHelper.clearBackStack(this);
        bottomNavigationView = binding.getRoot().findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // A null tint list keeps the icons' own drawable colours instead of tinting them with the
        // navigation view's colour state list.
        bottomNavigationView.setItemIconTintList(null);

        // Setup navigation drawer toggle
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.customToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The drawer indicator is turned off, so the toolbar shows no hamburger icon; the toggle
        // is still added as a drawer listener and synced, and its arrow drawable takes the toggle
        // colour.
        toggle.setDrawerIndicatorEnabled(false);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(this, R.color.toggle_icon_color));
        toggle.syncState();

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The toolbar's navigation arrow runs the same logic as the system back button, so the up
        // arrow and back behave identically.
        binding.customToolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Any drawer movement hides the soft keyboard, so an open keyboard does not stay
                // over the drawer as it slides in.
                Utility.hideKeyboardFrom(drawerView);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The menu is looked up each time the drawer opens and refreshes its hospital
                // contact number; it may be missing if the configuration has not arrived yet,
                // hence the null check.
                MenuListFragment menuListFragment = (MenuListFragment) FragmentHelper.getFragment(HomeActivity.this, R.id.nav_view);
                if (menuListFragment != null) {
                    menuListFragment.setHospitalContactNumber();
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // The lambda runs once the configuration is available and builds the drawer menu. When the
        // activity was launched from a notification the menu opens on the matching section, e.g.
        // notification_type "appointment_payment" opens it on "payment_history".
        configViewModel.download(configuration -> {
                    MenuListFragment menuListFragment;
                    if (isFromNotification(getIntent())) {
                        String notType = getIntent().getStringExtra("notification_type");
                        menuListFragment = MenuListFragment.newInstance(getSectionType(notType), 0);
                    } else {
                        menuListFragment = MenuListFragment.newInstance();
                    }
                    // Kept so notification and booking paths can ask the drawer to show bookings
                    // or payments; the cast requires MenuListFragment to implement
                    // MenuSelectionListener.
                    menuSelectionListener = (MenuSelectionListener) menuListFragment;
                    // Replaced, not added, so a rebuild (reCreation after a profile switch) leaves
                    // one menu in the drawer.
                    FragmentHelper.replaceFragment(this, R.id.nav_view, menuListFragment, false, "MenuListFragment");
                },
                this);

        configViewModel.downloadVitalPreference();
        // This observer only copies the preferences into list; onCreate attaches a second observer
        // to the same LiveData for vital-reminder notifications, so both run on each update.
        configViewModel.vitalPreferenceLiveData().observe(this, response -> {
            this.response = response;
            if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                list.clear();
                list.addAll(response.getData());
            }
        });
        configViewModel.downloadDocumentTypes();
        // The version check calls showForceUpdateDialogue when it decides an update is required.
        versionViewModel = new VersionViewModel();
        versionViewModel.checkForUpdates(this::showForceUpdateDialogue);
        Intent intent = getIntent();
        if (intent != null) {
            // An extra whose value is comeFromAddAllergies, compared ignoring case, opens the
            // known-allergies list straight after the screen is built.
            String intentData = intent.getStringExtra("comeFromAddAllergies");
            if (intentData != null) {
                if (intentData.equalsIgnoreCase("comeFromAddAllergies")) {
                    openEditModule();
                }
            }
        }
    }

    /**
     * Marks the first bottom tab checked and then calls its handler directly, because checking a
     * menu item in code does not fire the selection listener; the handler clears the stack and
     * shows home.
     */
    public void setHomeFragment() {
        binding.navigation.getMenu().getItem(0).setChecked(true);
        onNavigationItemSelected(binding.navigation.getMenu().getItem(0));
    }

    /**
     * Sets the content view, resets the global UHID login state and starts the download observer,
     * then either shows a session timeout alert or builds the screen, depending on the stored
     * session.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Clears the static UHID values kept in Constants, so state from an earlier UHID login
        // does not carry into this screen.
        Constants.UHID_NUMBER = "";
        Constants.IS_UHID_LOGIN = false;
        preferenceManager = new PreferenceManager(this);
        // The download observer is set up here, once per activity, rather than in startMain, which
        // can run again during reCreation.
        initDownloadViewModel();
        // The permission screen is started on top until its preference records that permissions
        // were shown; this activity keeps building underneath it.
        if (!preferenceManager.getBooleanValueForTag(PreferenceManager.SHOW_PERMISSIONS))
            startActivity(new Intent(this, PermissionActivity.class));
        // Opens the overlay permission screen only when the app's setting enables overlays and the
        // permission has not yet been granted.
        requestOverlayPermission();
        Session session = SessionManager.getInstance().getSession();
        // A session counts as invalid when it, its account or its primary user is missing, or when
        // the registration id is null or not positive; e.g. a registration id of 0 shows the
        // timeout alert, and both of its buttons lead to the splash screen.
        if (session == null || (session.getAccount() == null || session.getAccount().getRegistrationId() == null || session.getAccount().getRegistrationId() <= 0) || session.getPrimaryUser() == null) {
            Utility.showAlertWithCallBack(binding.getRoot().getContext(), true, "", "Session time out, Login Again", getString(R.string.ok), new CommonAlertDialogCallBack() {
                @Override
                public void onOk() {
                    moveToLoginActivity();
                }

                @Override
                public void onCancel() {
                    moveToLoginActivity();
                }
            });
        } else {
            // startMain runs before the action bar flags are set, because startMain is what
            // installs the toolbar as the action bar; before that getSupportActionBar has nothing
            // to configure.
            startMain();
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            // A vital_reminders notification opens AddVitalFragment once preferences arrive with
            // at least one entry; a health-offer notification puts the home screen on a cleared
            // stack; other types do nothing here.
            String notType = getIntent().getStringExtra("notification_type");
            if ((notType != null)) {
                if (notType.equalsIgnoreCase("vital_reminders")) {
                    configViewModel.downloadVitalPreference();
                    // LiveData calls this observer on every non-empty delivery while the activity
                    // is active, so each new preference update adds another AddVitalFragment, not
                    // just the first.
                    configViewModel.vitalPreferenceLiveData().observe(this, response -> {
                        this.response = response;
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            FragmentHelper.addFragment(this, R.id.home_container,
                                    AddVitalFragment.newInstance(this.response, false, "Vitals", null), true);
                        }
                    });
                } else if (notType.equalsIgnoreCase("health-offer")) {
                    showHospitalHomeFragment();
                }
            }

            // API 33 is the level at which POST_NOTIFICATIONS became a runtime permission, so
            // older devices skip the prompt.
            if (Build.VERSION.SDK_INT >= 33) {
                checkAndAskForNotificationPermission();
            }
        }
    }

    /**
     * Launches the system notification prompt when the permission is missing; the launcher's
     * callback decides whether to show the follow-up snackbar.
     */
    private void checkAndAskForNotificationPermission() {
        if (!Utility.isNotificationsPermissionGranted(this)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Sends the user to the system overlay settings for this package, identified by a package:
     * URI, when the app setting enables overlays and the permission is missing.
     */
    private void requestOverlayPermission() {
        if (Utility.isSystemAlertWindowEnabled(this)) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 22);
            }
        }
    }

    @Override
    public void onAccuChekReading(HashSet<VitalDataRequest> vitalDataRequest) {
        AddVitalFragment.newInstance(vitalDataRequest);
    }

    @Override
    public void onAccuChekDiabetesReading(HashSet<VitalDiabtesRequest> hashMapt) {
    }

    @Override
    public void updateUI() {
        Toast.makeText(this, "All Records updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setToolBarTitle(String toolTitle) {
        binding.customToolbar.toolbar.setTitle(R.string.empty_string);
    }

    @Override
    public void setTitleIcon(Drawable drawable) {
    }

    @Override
    public void removeTitleIcon() {
    }

    @Override
    public void hideToolBar() {
        binding.customToolbar.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showToolBar() {
        binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the fragment now on top and sets the toolbar, logo, up arrow and bottom bar for it.
     * The lookup depends on the stack depth, so the same screen can be found whether it was pushed
     * or sits at the bottom.
     */
    @Override
    public void onBackStackChanged() {
        FragmentManager manager = getSupportFragmentManager();
        int entryCount = manager.getBackStackEntryCount();
        BaseFragment currentFragment;
        // With no entries the container is read directly; otherwise the top entry is found by its
        // name, e.g. with three entries the name of entry index 2 is used, which works only when
        // entries are named the way FragmentHelper.getFragment looks them up.
        if (entryCount <= 0) {
            currentFragment = (BaseFragment) FragmentHelper.getFragment(this, R.id.home_container);
        } else {
            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(entryCount - 1);
            currentFragment = (BaseFragment) FragmentHelper.getFragment(this, entry.getName());
        }
        // A top fragment that cannot be found leaves the toolbar and bottom bar as they were.
        if (currentFragment == null) return;

        if (!TextUtils.isEmpty(currentFragment.getToolbarTitle())) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.empty_string);
        }
        Log.d(TAG, "eventsaTriggered 1: " + currentFragment.getClass().getSimpleName());
        Log.d(TAG, "currentFragment: " + currentFragment.getClass().getSimpleName());

        // Home shows the toolbar with the logo and no up arrow; search hides the toolbar, the logo
        // and the bottom bar; every other screen loses the logo, shows the toolbar and gets the
        // back-arrow up indicator.
        if (currentFragment instanceof HospitalHomeFragment) {
            showToolBar();
            binding.customToolbar.logo.setVisibility(View.VISIBLE);
            bottomNavigationView.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } else if (currentFragment instanceof SearchHomeFragment) {
            hideToolBar();
            binding.customToolbar.logo.setVisibility(View.GONE);
            bottomNavigationView.setVisibility(View.GONE);
        } else {
            binding.customToolbar.logo.setVisibility(View.GONE);
            showToolBar();

            // Profile, dependent and both payment screens hide the bottom bar; all other screens
            // in this branch show it.
            if (currentFragment instanceof MyProfileFragment
                    || currentFragment instanceof EditProfileFragment
                    || currentFragment instanceof DependentHomeFragment
                    || currentFragment instanceof FortisDependentFragment
                    || currentFragment instanceof PaymentFragment || currentFragment instanceof ServicePaymentFragment
            ) {
                bottomNavigationView.setVisibility(View.GONE);
            } else {
                bottomNavigationView.setVisibility(View.VISIBLE);
            }
            if (getSupportActionBar() != null) {
                Drawable upArrow = ContextCompat.getDrawable(HomeActivity.this, R.drawable.ic_baseline_arrow_back_ios_new_24);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        }
        // The tab highlight is recomputed on every stack change, pops included, so it follows the
        // screen actually on top.
        setBottomNavigationCheck(currentFragment);
    }
    /**
     * Handles a new launch while the activity already exists. setIntent makes later getIntent
     * calls, such as the tracker check in onBackPressed, see the new extras instead of the
     * original ones.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isFromNotification(intent)) {
            final String notType = intent.getStringExtra("notification_type");
            String uri = intent.getStringExtra("uri");

            // Each notification type maps to one screen, and types not listed do nothing. The
            // payment and booking types go through menuSelectionListener, which is set only after
            // the configuration callback has run.
            switch (notType) {
                case "vital_reminders":
                    FragmentHelper.addLeftMenuFragment(this, R.id.home_container,
                            AddVitalFragment.newInstance(response, false, "Vitals", null), getString(R.string.vitals));
                    break;
                case "appointment_payment":
                case "homecare_appointment_cancel":
                    menuSelectionListener.showMyPayments();
                    break;
                case "appointment_status":
                case "request_appointment":
                    menuSelectionListener.showMyBookings();
                    break;
                case "homecare_appointment_prescription":
                    PrescriptionHomeFragment prescriptionFragment = PrescriptionHomeFragment.newInstance("My Prescriptions");
                    closeDrawer();
                    FragmentHelper.addLeftMenuFragment(HomeActivity.this,
                            R.id.home_container, prescriptionFragment, "My Prescriptions");
                    break;
                case "homecare_appointment_remainder":
                case "homecare_appointment_ongoingday":
                    // Home-care reminders leave this activity for HomeCareBookingActivity, passing
                    // the booking id parsed from the notification's uri along with the
                    // notification type.
                    Intent intent1=new Intent(HomeActivity.this, HomeCareBookingActivity.class);
                    intent1.putExtra("booking_id", Utility.getBookingIDFromUri(uri));
                    intent1.putExtra("is_book",true);
                    intent1.putExtra("notification_type",notType);
                    intent1.putExtra("is_test_package",true);
                    startActivity(intent1);
                    break;
                case "health-offer":
                    FragmentHelper.addLeftMenuFragment(HomeActivity.this, R.id.home_container,
                            HospitalHomeFragment.newInstance(), getString(R.string.home));
                    break;

            }
        } else {
            try {

                // Without a notification, a reschedule flag or the request_appointment extra
                // chooses the screen. "doctorFromSearch" and "specialityFromSearch" both replace
                // the container with home built from the searched doctor and differ only in the
                // boolean passed.
                if (getIntent().getBooleanExtra("reschedule",false) ){
                    menuSelectionListener.showMyBookings();
                }
                else if (getIntent().getStringExtra("request_appointment").equals("request_appointment")) {
                    menuSelectionListener.showMyBookings();
                } else if (getIntent().getStringExtra("request_appointment").equals("doctorFromSearch")) {
                    Doctor data = getIntent().getParcelableExtra("search_data");
                    FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container, HospitalHomeFragment.newInstance(data, true), false);

                } else if (getIntent().getStringExtra("request_appointment").equals("specialityFromSearch")) {
                    Doctor data = getIntent().getParcelableExtra("search_data");
                    FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container, HospitalHomeFragment.newInstance(data, false), false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a notification type to the drawer section the menu opens on. The four appointment types
     * give "appointments", e.g. "portal_appointment_reschedule" gives "appointments";
     * "appointment_payment" gives "payment_history"; "speed_test" keeps its name; any other type
     * gives "specialities".
     */
    private String getSectionType(String notType) {
        switch (notType) {
            case "appointment_status":
            case "portal_appointment_cancel":
            case "portal_appointment_booking":
            case "portal_appointment_reschedule":
                return "appointments";
            case "appointment_payment":
                return "payment_history";
            case "speed_test":
                return "speed_test";

            default:
                return "specialities";
        }
    }

    /**
     * Both notification flags default to false when the extra is absent, so an ordinary launch
     * counts as not from a notification.
     */
    private boolean isFromNotification(Intent intent) {
        return intent.getBooleanExtra("is_from_notification", false);
    }

    private boolean isFromTrackerNotification(Intent intent) {
        return intent.getBooleanExtra("is_from_tracker_notification", false);
    }

    /**
     * Back runs in stages. The is-home preference may start a fresh HomeActivity, then a lone
     * family or appointments screen is swapped for home, and last either the drawer closes, the
     * activity restarts or asks to exit, or the default pop runs.
     */
    @Override
    public void onBackPressed() {
        // When the is-home flag is "1" a new HomeActivity is started and the flag reset to "0";
        // the rest of the method still runs afterwards.
        if (preferenceManager.getIsHome().equals("1")) {
            startActivity(new Intent(this, HomeActivity.class));
            preferenceManager.setIsAppHome("0");
        }

        Fragment fragment = FragmentHelper.getFragment(this, R.id.home_container);
        setBottomNavigationCheck(fragment);
        int count = FragmentHelper.getStackCount(this);
        // With one entry and family or appointments in the container, home replaces it. The
        // toolbar, logo, bottom bar and highlight are set here directly instead of being left to
        // onBackStackChanged.
        if (count == 1 && (fragment instanceof MyFamilyFragment || fragment instanceof AppointmentHomeFragment)) {
            showToolBar();
            binding.customToolbar.logo.setVisibility(View.VISIBLE);
            bottomNavigationView.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            HospitalHomeFragment hospitalHomeFragment = HospitalHomeFragment.newInstance();
            FragmentHelper.replaceFragment(this, R.id.home_container, hospitalHomeFragment, false);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            setBottomNavigationCheck(hospitalHomeFragment);
        }
        // Closing an open drawer uses up the press, and no screen is popped.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // With one entry left nothing is popped. A launch from a tracker notification finishes
            // and restarts the activity, home offers the exit dialog, and any other screen stays
            // where it is.
            if (FragmentHelper.getStackCount(this) == 1) {
                if (isFromTrackerNotification(getIntent())) {
                    finish();
                    startActivity(new Intent(this, HomeActivity.class));
                } else if (fragment instanceof HospitalHomeFragment) {
                    Utility.showAppExitDialog(this);
                }
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Reports whether AddVitalFragment is the fragment currently in the container.
     */
    public boolean showVitalFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
        return fragment instanceof AddVitalFragment;
    }

    /**
     * Lets the hospital chooser open from whichever BaseFragment is on screen; other fragment
     * types ignore the click.
     */
    @Override
    public void onHospitalLocationClick() {
        super.onHospitalLocationClick();
        Fragment fragment = FragmentHelper.getFragment(this, R.id.home_container);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).loadHospitalSelectionDialog();
        }
    }

    /**
     * Turns a drawer section into a screen according to its type string. Most types build a
     * fragment that is added at the end. Search, diagnostics, health offers, checkups, packages,
     * notifications, blogs and payment history open their own screens and leave fragment null. An
     * unknown type only closes the drawer.
     */
    @Override
    public void onMenuItemClick(Section section, int tab) {
        String url = section.getUrl();
        closeDrawer();
        Fragment fragment = null;

        switch (section.getType()) {
            case "bills":
                fragment = BillListFragment.getInstance();
                break;
            case "speed_test":
                fragment = SpeedTestFragment.newInstance();
                break;
            case "vitals":
                // Vitals are not pushed again when AddVitalFragment is already in the container,
                // so repeated taps do not stack copies of it.
                if (!alreadyInTop()) {
                    fragment = AddVitalFragment.newInstance(response, false, section.getName(), "");
                }
                break;
            case "home_care":
                fragment = HomeCareCategoryFragment.newInstance(url, section.getName());
                break;
            case "my_allergies":
                isEdit = "0";
                fragment = AllergiesConditionsHomeFragment.newInstance(url
                        , section.getName(), 0);
                break;
            case "discharge_summary":
                fragment = DischargeSummaryFragment.getInstance();
                break;
            case "my_reports":
                fragment = MyReportsFragment.newInstance(url, section.getName());
                break;
            case "patients_family":
                fragment = MyFamilyFragment.newInstance(section.getName());
                break;
            case "patients_documents":
                fragment = DocumentListFragment.newInstance(section.getName());
                break;
            case "patients_prescriptions":
                fragment = PrescriptionHomeFragment.newInstance(section.getName());
                break;
            case "medicine_orders":
                // These entries read the primary user straight from the session, so they expect
                // the session checked in onCreate still to be present.
                fragment = MedicineOrderFragment.newInstance(url, SessionManager.getInstance().getSession().getPrimaryUser(), section.getName());
                break;
            case "appointments":
                fragment = AppointmentHomeFragment.newInstance(url, section.getName(), tab);
                break;
            case "search":
                moveToSearchFragment(section.getName(), false);
                break;
            case "diagnostics":
                // The address check in its diagnosis flow: a serviceable PIN code opens the lab tests.
                LastServedAddressDialogFragment addressCheck = LastServedAddressDialogFragment.newInstance(null, null);
                // requireArguments throws unless newInstance gave the dialog an arguments bundle;
                // the diagnosis flag is added to that same bundle before the dialog is shown.
                addressCheck.requireArguments().putBoolean("diagnosis_flow", true);
                addressCheck.show(getSupportFragmentManager(), "LastServedAddressDialogFragment");
                break;
            case "diagnostic_bookings":
                fragment = UpcomgDiagnosisFragment.newInstance(url, SessionManager.getInstance().getSession().getPrimaryUser(), section.getName());
                break;
            case "health_offers":
                // The offers are downloaded first; each entry of health_offers carries its offer's data.
                HealthOfferViewModel healthOfferViewModel = new HealthOfferViewModel();
                // Each tap creates a new view model and observer. When the answer has offers, the
                // first one supplies the image and is passed as the selected offer; an empty
                // answer opens nothing.
                healthOfferViewModel.getListMutableLiveDataHealth().observe(this, booked -> {
                    if (booked.getHealth_offers().isEmpty()) return;
                    ArrayList<HealthOfferData> offers = new ArrayList<>();
                    for (HealthOffer offer : booked.getHealth_offers()) offers.add(offer.getData());
                    HealthOffer first = booked.getHealth_offers().get(0);
                    showHealthOffersListFragments(offers, true, first.getImage(), booked, first, section.getName());
                });
                healthOfferViewModel.getDownLoaddata(null, 0);
                break;
            case "health_checkups":
                showHomeOfferListFragments();
                break;
            case "preventive_packages":
                showPackageListFragments(preferenceManager.getHospital(), null);
                break;
            case "my_packages":
                fragment = UpcomingPackageFragment.newInstance(url, SessionManager.getInstance().getSession().getPrimaryUser(), section.getName());
                break;
            case "hospital_policies":
                fragment = HospitalPolicyFragment.newInstance();
                break;
            case "notifications":
                startActivity(new Intent(this, NotificationHubActivity.class));
                break;
            case "blogs":
                showBlogListFragment();
                break;
            case "ipd":
                fragment = IpdViewPagerFragment.newInstance(0);
                break;
            case "opd":
                fragment = OpdViewPagerFragment.newInstance(1);
                break;
            case "payment_history":
                openComingSoonFragment(section.getType());
                break;
        }

        // Only the fragments built in the switch are added here, with the section name passed
        // along as the last argument.
        if (null != fragment) {
            FragmentHelper.addFragment(this, R.id.home_container, fragment, true, section.getName());
        }
    }

    private boolean alreadyInTop() {
        Fragment fragment = FragmentHelper.getFragment(this, R.id.home_container);
        return fragment instanceof AddVitalFragment;
    }

    /**
     * Opens the speciality list when pos is 1, on the first pass of the loop, then stops; any
     * other pos, or an empty menu list, opens nothing.
     */
    public void gotoMoveDashboardPage(int pos) {
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        List<Section> menu = configuration.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (pos == 1) {
                FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                        SpecialityListFragment.newInstance(specialityList), true);
                break;
            }
        }
    }

    /**
     * Builds the placeholder screen for the given menu type through its companion-object factory
     * and adds it to the back stack.
     */
    public void openComingSoonFragment(String menuType) {
        ComingSoonFragment fragment = ComingSoonFragment.Companion.getInstance(menuType);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);

    }

    /**
     * Closes the drawer and shows the primary user's known-allergies list through
     * addLeftMenuFragment, titled "Known Allergies".
     */
    public void openEditModule() {
        closeDrawer();
        AllergiesListFragment fragment = AllergiesListFragment.newInstance
                ("Known Allergies", SessionManager.getInstance().getSession().getPrimaryUser());
        FragmentHelper.addLeftMenuFragment(HomeActivity.this,
                R.id.home_container, fragment, "Known Allergies");
    }

    /**
     * Both speciality callbacks open DetailFragment with the whole cached speciality list and the
     * chosen name; specialityList starts empty and is filled only by setSpecialityList.
     */
    @Override
    public void onSpecialitySelected(SpecialityModel speciality, String toolBarTitle) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                DetailFragment.newInstance(specialityList, speciality.getSpecialityName()), true);
    }

    @Override
    public void onSpecialitySelectedMore(Speciality speciality, String moreTitle, String withHospitalId) {

    }

    @Override
    public void openSpecialityList(SpecialityModel speciality) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                DetailFragment.newInstance(specialityList, speciality.getSpecialityName()), true);
    }

    @Override
    public void onDoctorSelected(DoctorModel doctor, SpecialityModel speciality) {
        FragmentHelper.addFragment(this, R.id.home_container,
                DoctorHomeFragment.newInstance(doctor, speciality), true);
    }

    @Override
    public void onRescheduleAppointment(Appointment appointment) {
        FragmentHelper.addFragment(this, R.id.home_container,
                AppointmentDateFragment.newInstance(appointment), true);
    }

    /**
     * Date(long) reads the appointment date as milliseconds since the epoch, and the resulting
     * Date is passed to the payment screen.
     */
    @Override
    public void onPayForAppointment(TestAppointments.TestAppointmentModel appointment, String paymentURL, boolean isLSC, boolean istestBook) {
        Date date = new Date(appointment.getDate());

        FragmentHelper.addFragment(this, R.id.home_container,
                PaymentFragment.newInstance(paymentURL, appointment.getId(),
                        isLSC, date, istestBook), true);
    }

    @Override
    public void onPayForAppointment(com.welleren.vcpatient.preventive.model.Package packageS, String paymentLink, boolean isHealthOffer, boolean isTestBook) {
        FragmentHelper.addFragment(this, R.id.home_container, PaymentFragment.newInstance(packageS.getId(), paymentLink, isHealthOffer, isTestBook), true);
    }

    @Override
    public void onPayForAppointment(Appointment appointment) {
        FragmentHelper.addFragment(this, R.id.home_container,
                PaymentFragment.newInstance("", appointment, false, false), true);
    }

    @Override
    public void onBookAppointmentService(Appointment appointment) {
    }

    @Override
    public void onChooseAppointmentDate(DoctorModel doctor, int consultType) {
        FragmentHelper.addFragment(this, R.id.home_container,
                AppointmentDateFragment.newInstance(doctor, consultType), true);
    }

    /**
     * When payment is already done only the confirmation alert shows, and its click handler does
     * nothing further; otherwise the payment screen opens for the given booking date.
     */
    @Override
    public void onPayForAppointment(AppointmentStatus appointmentStatus, Date bookingDate, boolean paymentDone) {
        if (paymentDone) {
            Utility.showAppointmentConfirmationAlert(this, appointmentStatus,
                    view -> {

                    });
        } else {
            FragmentHelper.addFragment(this, R.id.home_container,
                    PaymentFragment.newInstance(appointmentStatus, bookingDate), true);
        }
    }

    @Override
    public void onPaymentFailed() {
        Utility.showAlert(this, "Your Payment could not be completed, please try again later");
    }

    @Override
    public void onChooseHomeVisitDate(DoctorModel doctor) {
        FragmentHelper.addFragment(this, R.id.home_container,
                HomeVisitDateFragment.newInstance(doctor), true);
    }

    /**
     * The bundle from getBundleWithSearchBar becomes the fragment's arguments after newInstance
     * has run, so that helper is given the fragment itself to build the bundle from.
     */
    @Override
    public void onShowPaymentDetails(DoctorModel doctor, User user, Hospital hospital, Boolean isReschedule, AppointmentStatus Status) {
        Fragment fragment = PaymentDetailFragment.newInstance(doctor, user, hospital, isReschedule, Status);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(this, R.id.home_container, fragment, true);
    }

    /**
     * Both the left-menu stack and the back stack are cleared, so the appointments screen opens at
     * the bottom. It uses the second bottom-menu entry's name and url, so the configuration needs
     * at least two bottom entries.
     */
    @Override
    public void onShowPhcLabRadiologyAppointments(boolean isLab, int tab) {
        FragmentHelper.clearLeftMenuStack(this);
        FragmentHelper.clearBackStack(this);
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        String sectionName = configuration.bottomMenu.get(1).getName();
        FragmentHelper.addLeftMenuFragment(HomeActivity.this, R.id.home_container,
                AppointmentHomeFragment.newInstance(configuration.bottomMenu.get(1).getUrl(), sectionName, tab), sectionName);

    }

    /**
     * Lab-test bookings, with bookingType equal to BOOK_LAB_TESTS, reschedule on the lab calendar
     * with the single booking wrapped in a one-item list; every other type uses the radiology
     * calendar. Nothing opens when no hospital is stored.
     */
    @Override
    public void onReschedulePhcLabRadiologyAppointments(BookServiceResponseData bookServiceResponseData, Boolean isReschedule, int serviceId, int categoryIndex, String bookingType, User patient) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            if (bookingType.equals(Constants.BOOK_LAB_TESTS))
                FragmentHelper.addFragment(this, R.id.home_container,
                        LabTestCalendarFragment.newInstance(Collections.singletonList(bookServiceResponseData), bookingType, true, serviceId, patient), true);
            else
                FragmentHelper.addFragment(this, R.id.home_container,
                        RadiologyPackageCalendarFragment.newInstance(bookServiceResponseData, bookingType, true, serviceId, patient), true);
        }
    }

    @Override
    public void onAddDependent(User user, String toolBarTitle) {
        FragmentHelper.addFragment(this, R.id.home_container,
                DependentHomeFragment.newInstance(toolBarTitle), true);
    }

    /**
     * Refreshes the drawer's family list, then clicks the home tab, which clears the stack and
     * shows home, then pushes My Family above it.
     */
    @Override
    public void onDependentAdded() {
        refreshMenuFamilyList();
        binding.navigation.findViewById(R.id.action_home).performClick();

        final String title = getString(R.string.my_family);
        Fragment fragment = MyFamilyFragment.newInstance(title);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        FragmentHelper.addFragment(this, R.id.home_container, fragment, true, title);
    }

    @Override
    public void onOTPVerification(Account account, String mobile, Boolean isReg, String isVerifyPin) {
    }

    /**
     * verifyDependentOTP and onDependentOTP open the same OTP screen and differ only in the final
     * flag, false here and true in onDependentOTP.
     */
    @Override
    public void verifyDependentOTP(String otpContact, User dependent) {
        FragmentHelper.addFragment(this, R.id.home_container,
                OTPFragment.newInstance(otpContact, dependent, false), true);
    }

    @Override
    public void onDependentOTPVerification(Accounts dependent, boolean isMobile, boolean isReSendOTP) {
    }

    @Override
    public void onDependentOTP(String otpContact, User dependent) {
        FragmentHelper.addFragment(this, R.id.home_container,
                OTPFragment.newInstance(otpContact, dependent, true), true);
    }

    @Override
    public void onViewProfile(User user, String olOtpContact, boolean fromTag) {
    }

    @Override
    public void onViewProfile(String olOtpContact, boolean fromTag) {

    }

    /**
     * Clears the version checker by hand, because it was created with new and is not managed by
     * the ViewModel framework.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (versionViewModel != null) {
            versionViewModel.clear();
        }
        isActivityRunning = false;
    }

    /**
     * Profile editing replaces the current screen in the container instead of adding on top of it.
     */
    @Override
    public void onEditProfile(User updatedUser, String olOtpContact) {
        FragmentHelper.replaceFragment(this, R.id.home_container,
                EditProfileFragment.newInstance(updatedUser, olOtpContact), true);
    }

    @Override
    public void showPreventivePackage(TestItem details, Boolean isBookTest, Hospital hospital) {
        FragmentHelper.addFragment(this, R.id.home_container,
                PackageDetailFragment.newInstance(details, isBookTest, hospital), true);
    }

    @Override
    public void viewEditPage(User user, Uri image, String path) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                EditProfileFragment.newInstance(user, "", image, path), true);

    }

    public void showCompareFragments(String idOne, String idTwo, Boolean isTestBook, Hospital hospital) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PackageCompairDetailFragment.newInstance(idOne, idTwo, isTestBook, hospital), true);
    }

    /**
     * The drawer's preventive packages entry passes a null category, while
     * handleHomeCareCategorySelected passes the chosen one.
     */
    public void showPackageListFragments(Hospital hospital, HomeCareCategory homeCareCategory) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                AllTest.newInstance(hospital, true, homeCareCategory), true);
    }

    /**
     * The address dialog is shown under the tag "HomeActivity", the same tag onResume uses when it
     * shows the pending dialog.
     */
    public void showAddressDialog(NavigateTo navigateTo) {
        AddressDialogFragment addressDialogFragment = AddressDialogFragment.newInstance(navigateTo);
        addressDialogFragment.show(getSupportFragmentManager(), "HomeActivity");
    }

    /**
     * Both branches build the same bundle and differ only in the title used when no urls are
     * given: BOOK_DIAGNOSTIC gets "Request Assistance", any other target the upload-prescription
     * string. With urls, e.g. two PDF links, the title is the uploaded-prescription string and the
     * list goes in under "pdf".
     */
    public void getUploadPrescriptionsFragment(ArrayList<String> urls, NavigateTo navigateTo, int addressId) {
        if (navigateTo == NavigateTo.BOOK_DIAGNOSTIC) {
            Bundle bundle = new Bundle();
            String toolBarTitle;
            if (urls != null && !urls.isEmpty()) {
                toolBarTitle = getString(R.string.uploaded_prescription);
                bundle.putStringArrayList("pdf", urls);
            } else {
                toolBarTitle = "Request Assistance";
            }
            bundle.putString("tool_bar_title", toolBarTitle);
            bundle.putSerializable("navigate_to", navigateTo);
            Fragment fragment = UploadPrescriptionsFragment.newInstance(addressId);
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container, fragment, true);
        } else {
            String toolBarTitle = getString(R.string.upload_prescription);
            Bundle bundle = new Bundle();
            if (urls != null && !urls.isEmpty()) {
                toolBarTitle = getString(R.string.uploaded_prescription);
                bundle.putStringArrayList("pdf", urls);
            }
            bundle.putString("tool_bar_title", toolBarTitle);
            bundle.putSerializable("navigate_to", navigateTo);
            Fragment fragment = UploadPrescriptionsFragment.newInstance(addressId);
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container, fragment, true);
        }
    }

    public void openPrescriptionFragment(int maxLimit, Fragment targetFragment) {
        FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container,
                SpsPrescriptionListFragment.newInstance(maxLimit, targetFragment), true);
    }

    public void openReportUploadFragment(int size, int limit, MhReportListener listener) {
        DiagnosticReportHome diagnosticReportHome = DiagnosticReportHome.newInstance1("", getString(R.string.my_reports), size, limit);
        diagnosticReportHome.setCallBack(listener);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                diagnosticReportHome, true);
    }

    public void openMyPrescriptionsUploadFragment1() {
        FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container,
                PrescriptionHomeFragment.newInstance(getString(R.string.my_prescription)), true);
    }

    public void openDocumentRecordFragment(User selectedUser) {
        FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container,
                AddedRecordFragment.newInstance(getString(R.string.add_document), selectedUser), true);
    }

    public void openDocumentListFragment(ArrayList<PatientDocument> selectedFiles, ArrayList<PatientDocument> newSelectedFilesList,
                                         int size, int maxDoc, MhDocumentListener mhDocumentListener, Boolean isEdit) {
        FragmentHelper.replaceFragment(HomeActivity.this, R.id.home_container,
                DocumentListFragment.newInstance(getString(R.string.my_documents), selectedFiles, newSelectedFilesList,
                        size, maxDoc, mhDocumentListener, isEdit), true);
    }

    public void showPackageCompareFragmentBooking(String idOne, String idTwo, Boolean isTestBook, PackagesItem packagesItemOne,
                                                  PackagesItem packagesItemTwo, boolean showDialog, User user, JsonObject requestObject,
                                                  CreateOrderResponse createOrderResponse, DiagnoiseAppointment diagnoiseAppointment,
                                                  String selectedDates, String image, boolean isHomeBooking) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PackageCompairFragment.newInstance(idOne, idTwo, isTestBook, packagesItemOne, packagesItemTwo, showDialog,
                        user, requestObject, createOrderResponse, diagnoiseAppointment, selectedDates, image, isHomeBooking), true);
    }

    /**
     * A package type of 0 goes to the home-care patient form; a null or any other type clears the
     * from-edit flag and opens the package calendar.
     */
    @Override
    public void bookPreventivePackage(TestItem preventivePackage, Boolean isBookTest, Hospital hospital, Boolean isFromDetail, boolean isHomeCare) {

        if (preventivePackage.getPackageType() != null && preventivePackage.getPackageType() == 0) {
            moveToHomeCarePatientFormFragment(preventivePackage, hospital, isFromDetail, preventivePackage.getTitle());
        } else {
            preferenceManager.setIsFromEdit(false);
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    PackageCalendarFragment.newInstance(preventivePackage, isBookTest, hospital, isHomeCare), true);
        }

    }

    /**
     * Unregisters the receiver that onResume registered. The two calls must stay paired, since
     * unregistering a receiver that is not registered throws.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterFileDownloadBroadcastReceiver();
        isActivityRunning = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Registers the download receiver on every resume. For a logged-in user it then shows any
     * pending address dialog and may offer a device-specific auto-start prompt; a logged-out user
     * goes to the splash screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerFileDownloadBroadcastReceiver();
        if (SessionManager.getInstance().isLoggedIn()) {
            try {
                if (dialog != null) {
                    dialog.show(getSupportFragmentManager(), "HomeActivity");
                    dialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Read before either check so that the second check sees the stored value from before
            // this resume.
            boolean misIsAlreadyShown = preferenceManager.getIsMI();

            String packageName = this.getPackageName();
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            // Constants.showSettingPopup is a static one-shot switch. Whichever check fires first
            // turns it off, so at most one device prompt shows per call and none afterwards until
            // the flag is set true again. This check fires while battery optimisation still
            // applies to the app.
            if (!pm.isIgnoringBatteryOptimizations(packageName) && Constants.showSettingPopup) {
                Constants.showSettingPopup = false;
                enableAutoStart();
            }

            // This check fires only once per install, because setIsMI(true) records that the
            // prompt was shown.
            if (!misIsAlreadyShown && Constants.showSettingPopup) {
                Constants.showSettingPopup = false;
                preferenceManager.setIsMI(true);
                enableAutoStart();
            }
            isActivityRunning = true;
        } else {
            moveToLoginActivity();
        }
    }

    /**
     * Starts the splash screen in a new task, which removes this activity and everything beneath
     * it; a failure to start is only printed.
     */
    public void moveToLoginActivity() {
        try {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the device has no Bluetooth adapter, otherwise whether the adapter is
     * switched on.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (bluetoothAdapter == null) {
// Device doesn't support Bluetooth
            return false;
        } else {
            return bluetoothAdapter.isEnabled();
        }
    }

    @Override
    public void onViewAllSpeciality() {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                SpecialityListFragment.newInstance(specialityList), true);
    }

    /**
     * Sets the from-edit preference to true, which bookPreventivePackage sets back to false, then
     * closes the drawer and pushes the profile screen.
     */
    public void viewProfilePage() {
        preferenceManager.setIsFromEdit(true);
        Fragment fragment = MyProfileFragment.newInstance();
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);
    }

    /**
     * Replaces all system UI visibility flags with only the light status bar flag, so status bar
     * icons draw dark.
     */
    public void clearWidowsAndStatusBarColor() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void diagnosisPackageLalpathLabs(PackagesItem item, String pinCode, String hc, String cityName, String province, String locality, String getAddress1, String getAddress2, Integer pincodeValue, RateDetails selectedRate) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , TestPackageCalendarFragment.newInstance(item, pinCode, hc, cityName, province,
                        locality, getAddress1, getAddress2, "Home", pincodeValue, selectedRate), true);
    }


    @Override
    public void onReBookAppointment(Appointment appointment) {
        // Rebuilds a doctor record from the old appointment so the normal booking screens can be
        // reused; the facility and consult-type lists start empty.
        DoctorModel model = new DoctorModel();
        model.setFacilityId(appointment.getFacilityId());
        model.setFacilityName(appointment.getFacilityName());
        model.setSpecialityId(appointment.getSpecialityId());
        model.setDoctorId(appointment.getDoctorId());
        model.setDoctorName(appointment.getDoctorName());
        model.setDisplayOnApp(true);
        // The date screen loads slots only for a doctor who shows a schedule.
        model.setDisplaySchedule(true);
        // Consult type 2 sets in-person, 1 sets video, and any other value leaves both false. The
        // new date screen then opens with the same type; a booking that was neither (a home visit)
        // goes to the home-visit screen.
        model.setOpConsultation(appointment.getConsultType() == 2);
        model.setVcConsultation(appointment.getConsultType() == 1);
        model.setSpecialization(appointment.getSpecialityName());
        // The one registration number on the appointment fills both registration fields.
        model.setRegistration1(appointment.getRegistrationNo());
        model.setRegistration2(appointment.getRegistrationNo());
        model.setAvailableFacility(new ArrayList<>());
        model.setConsultType(new ArrayList<>());

        if (!model.getOpConsultation() && !model.getVcConsultation()) {
            onChooseHomeVisitDate(model);
            return;
        }
        FragmentHelper.addFragment(this, R.id.home_container,
                AppointmentDateFragment.newInstance(model, appointment.getConsultType()), true);
    }


    @Override
    public void healthOfferPackageLalPathLabs(PackagesItem item, String pinCode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, RateDetails selectedRate, String img_url, HealthOfferData healthOfferData, HealthOffer healthOffer) {
        Fragment fragment = HealthOfferCalendarFragment.newInstance(item, pinCode, cityId, locality, cityName,
                stateName, address1, address2, "Home", vendorId, selectedRate, img_url, healthOfferData);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , fragment, true);
    }

    public void diagnosisPackageRescheduleSlots(DiagnoiseAppointment bookingData, String pinCode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, boolean isReschedule) {
        Fragment fragment = TestPackageCalendarFragment.newInstance(bookingData, pinCode, cityId, locality, cityName,
                stateName, address1, address2, "Home", vendorId, isReschedule);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , fragment, true);
    }

    public void moveToDiagnosticsCalendarFragment(Boolean fromCovidLSC, PackagesItem item, String pinCode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer pincode) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , DiagnosticPackageCalendarFragment.newInstance
                        (fromCovidLSC, item, locality, cityName, stateName, address1, address2, pincode), true);
    }

    public void moveToDiagnosticsTestsCalendarFragment(Boolean fromCovidLSC, List<CartPartner> item, String locality, String cityName, String stateName, String address1, String address2, Integer pincode) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , DiagnosticPackageCalendarFragment.newInstance
                        (fromCovidLSC, item, locality, cityName, stateName, address1, address2, pincode), true);
    }

    /**
     * Unlike onShowPhcLabRadiologyAppointments, this keeps the existing stack and adds the
     * appointments screen on top, opened on the given tab, using the second bottom-menu entry.
     */
    public void getAppointmentLalpathFragment(Integer bookingTab) {
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        String sectionName = configuration.bottomMenu.get(1).getName();
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                AppointmentHomeFragment.newInstance(configuration.bottomMenu.get(1).getUrl(),
                        sectionName, bookingTab), true);
    }

    /**
     * Clears the stack and replaces the container with the home screen without adding a new stack
     * entry.
     */
    public void getHealthOffersFragment() {
        FragmentHelper.clearBackStack(this);
        FragmentHelper.replaceFragment(this, R.id.home_container, HospitalHomeFragment.newInstance(), false);
    }

    public void onPayFragment(String shortUrl, boolean isLHC, int amount, String testName) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PaymentFragment.newInstance(shortUrl, true, amount, testName), true);
    }


    public void onShowTestList(User data, JsonObject requestObject, CreateOrderResponse createOrderResponse, String selectedDate, String imageUrl) {
        FragmentHelper.addFragment(this, R.id.home_container,
                DiagnosticFamilyMemberTestListFragment.newInstance("", "Home", data, requestObject, createOrderResponse, selectedDate, imageUrl,true), true);

    }

    public void onShowTestListBooking(User data, DiagnoiseAppointment items, CreateOrderResponse createOrderResponse) {
        FragmentHelper.addFragment(this, R.id.home_container,
                DiagnosticFamilyMemberTestListFragment.newInstance("", "Home", data,false, items, createOrderResponse), true);

    }


    public void onShowPaymentSummary(CreateOrderResponse testName, String testpackage, String name, String url, User user, Boolean isLHC, String pinCode, Integer wantHome, JsonObject improvementRecomendedBody, boolean haveDynamicSlots, boolean isHomeBooking, String healthOffersEnabled) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PaymentDescriptionFragment.newInstance(pinCode, testName, testpackage, name, url, user, isLHC, wantHome, improvementRecomendedBody, haveDynamicSlots, isHomeBooking, healthOffersEnabled), true);

    }

    public void onShowPaymentSummaryHealth(CreateOrderResponse testName, String testpackage, String name, String url, User user, Boolean isLHC, String pinCode, Integer wantHome, JsonObject improvementRecomendedBody, boolean haveDynamicSlots, boolean isHomeBooking, HealthOfferData healthOfferData, Integer hcSponserId, Integer cityId, PackagesItem detail) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PaymentDescriptionHealthOffer.newInstance(pinCode, testName, testpackage, name, url, user, isLHC, wantHome, improvementRecomendedBody, haveDynamicSlots, isHomeBooking, healthOfferData, hcSponserId, cityId, detail), true);

    }

    public void onShowPaymentSummaryHealth(CreateOrderResponse testName, String testpackage, String name, User user, Boolean isLHC, String pinCode, Integer wantHome, JsonObject improvementRecomendedBody, boolean haveDynamicSlots, boolean isHomeBooking, CheckupItem healthData, Integer hcSponserId) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                HealthCheckupSummaryFragment.newInstance(pinCode, testName, testpackage, name, user, isLHC, wantHome, improvementRecomendedBody, haveDynamicSlots, isHomeBooking, hcSponserId, healthData), true);

    }

    public void onShowPaymentSummaryBooking(CreateOrderResponse testName, String testpackage, String name, String url, User user, Boolean isLHC, String pinCode, Integer wantHome, JsonObject improvementRecomendedBody, boolean haveDynamicSlots, DiagnoiseAppointment diagnoiseAppointment, boolean isHomeBooknig, String healthOffersEnabled) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PaymentDescriptionFragment.newInstance(pinCode, testName, testpackage, name, url, user, isLHC, wantHome, improvementRecomendedBody, haveDynamicSlots, diagnoiseAppointment, isHomeBooknig, healthOffersEnabled), true);

    }

    public void onShowTestPaymentSummary(CartPartner cartPartner) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                LabTestPaymentDetailsFragment.newInstance(cartPartner), true);
    }

    public void onShowTestPaymentSummary(CreateOrderResponse testName, String testpackage, String name, String url, User user, List<CartTest> cartTestList, boolean isLHC, String pinCode, Integer wantHome, JsonObject improvementRecomendedBody, boolean haveDynamicSlots, boolean isHomeBooking) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                TestPaymentDescriptionFragment.newInstance(pinCode, testName, testpackage, name, url, user, cartTestList, isLHC, wantHome, improvementRecomendedBody, haveDynamicSlots, isHomeBooking), true);

    }


    /**
     * Builds empty checkup and package items, setting only the image on the package, so the
     * calendar gets the product code, rate, name and PIN code as separate arguments.
     */
    public void diagnosisCalenderDetails(String product_code, String rate, String testName, String hc, String pinCode, String image) {
        CheckupItem checkupItem = new CheckupItem();
        PackagesItem packagesItem = new PackagesItem();
        packagesItem.setImage(image);
        Fragment fragment = TestPackageCalendarFragment.newInstance(checkupItem, false, product_code, rate, testName, hc, pinCode, packagesItem, "Home");
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , fragment, true);
    }

    public void getDiagnosticPackageDetailBooking(PackagesItem item, boolean isHomeCare, User user, JsonObject requestObject, CreateOrderResponse createOrderResponse, DiagnoiseAppointment bookingData, String selectedDates, String image, boolean isHomeBooking) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                DiagnosticPackageDetailFragment.newInstance(item, isHomeCare, user, requestObject, createOrderResponse, bookingData, selectedDates, image, isHomeBooking), true);
    }

    /**
     * Every tab closes the drawer first. Returning true for each item means the bar shows the
     * tapped item as selected, More included, even though More only opens the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragmentConsult;
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.action_home:
                // Home clears the stack and shows the home screen under the first bottom-menu
                // entry's name. Book and prescriptions take their names from the second and third
                // entries, and book also takes its url from the second; reports uses fixed text.
                FragmentHelper.clearBackStack(this);
                String sectionName = configuration.bottomMenu.get(0).getName();
                FragmentHelper.addLeftMenuFragment(HomeActivity.this, R.id.home_container,
                        HospitalHomeFragment.newInstance(), sectionName);
                return true;
            case R.id.action_book:
                sectionName = configuration.bottomMenu.get(1).getName();
                FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                        AppointmentHomeFragment.newInstance(configuration.bottomMenu.get(1).getUrl(), sectionName, 0), true, sectionName);
                return true;
            case R.id.action_prescription:
                sectionName = configuration.bottomMenu.get(2).getName();
                fragmentConsult = PrescriptionHomeFragment.newInstance(sectionName);
                FragmentHelper.addFragment(this, R.id.home_container, fragmentConsult, true, sectionName);
                return true;
            case R.id.action_reports:
                FragmentHelper.addFragment(this, R.id.home_container, MyReportsFragment.newInstance("", "Reports"), true, "Reports");
                return true;
            // More pushes no screen; it opens the drawer, which holds the rest of the sections.
            case R.id.action_more:
                DrawerLayout drawer = binding.drawerLayout;
                drawer.openDrawer(GravityCompat.START);
                return true;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActivityRunning = true;
    }

    /**
     * Dismisses every open dialog when the screen stops, so none stays attached while the activity
     * is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Utility.dismissAllDialogs(this, getSupportFragmentManager());
    }

    /**
     * Chooses a device-specific prompt from Build.BRAND for three brands, then from
     * Build.MANUFACTURER for two more. The last test is a case-sensitive contains, unlike the
     * equalsIgnoreCase checks before it. Other devices get no prompt.
     */
    private void enableAutoStart() {
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            goToShowDeviceSpecificPopupForMI();
        } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
            goToShowDeviceSpecificPopupForltv();
        } else if (Build.BRAND.equalsIgnoreCase("Honor")) {
            goToShowDeviceSpecificPopupForHonor();
        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            goToShowDeviceSpecificPopupForOppo();
        } else if (Build.MANUFACTURER.contains("vivo")) {
            goToShowDeviceSpecificPopupForVivo();
        }
    }

    /**
     * Tries two vendor permission-editor screens in turn, each given this package name, and falls
     * back to the standard app-details settings page for this package when neither can be started.
     */
    private void onDisplayPopupPermission() {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                ComponentName componentName = new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", getPackageName());
                startActivity(intent);
            } catch (Exception e1) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    /**
     * Each device prompt is a dialog with no title that cannot be dismissed by touching outside
     * it; its one clickable row closes the dialog and then starts the vendor screen.
     */
    private void goToShowDeviceSpecificPopupForMI() {
        final Dialog msg_for_mi = new Dialog(this);
        msg_for_mi.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msg_for_mi.setContentView(R.layout.device_specific_for_mi_dialog);
        msg_for_mi.setCanceledOnTouchOutside(false);
        LinearLayout switchToThisActivity = msg_for_mi.findViewById(R.id.switch_to_audio_call);
        switchToThisActivity.setOnClickListener(v -> {
            msg_for_mi.dismiss();
            onDisplayPopupPermission();
        });
        msg_for_mi.show();
    }

    /**
     * Tries three vendor screens in order, moving to the next when starting one throws; if all
     * three fail, the exception is only printed.
     */
    private void goToShowDeviceSpecificPopupForVivo() {
        final Dialog msg_for_mi = new Dialog(this);
        msg_for_mi.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msg_for_mi.setContentView(R.layout.device_specific_for_vivo_dialog);
        msg_for_mi.setCanceledOnTouchOutside(false);
        LinearLayout switchToThisActivity = msg_for_mi.findViewById(R.id.switch_to_audio_call);
        switchToThisActivity.setOnClickListener(v -> {
            msg_for_mi.dismiss();
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                    startActivity(intent);
                } catch (Exception ex) {
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                        startActivity(intent);
                    } catch (Exception exx) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        msg_for_mi.show();
    }

    /**
     * A single vendor screen is tried; if it cannot be started the exception is printed and
     * nothing else happens.
     */
    private void goToShowDeviceSpecificPopupForHonor() {
        final Dialog msg_for_mi = new Dialog(this);
        msg_for_mi.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msg_for_mi.setContentView(R.layout.device_specific_for_honor_dialog);
        msg_for_mi.setCanceledOnTouchOutside(false);
        LinearLayout switchToThisActivity = msg_for_mi.findViewById(R.id.switch_to_audio_call);
        switchToThisActivity.setOnClickListener(v -> {
            msg_for_mi.dismiss();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        msg_for_mi.show();
    }

    /**
     * Tries three vendor startup-list activities in order, each reached through setClassName; the
     * last failure is only printed.
     */
    private void goToShowDeviceSpecificPopupForOppo() {
        final Dialog msg_for_mi = new Dialog(this);
        msg_for_mi.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msg_for_mi.setContentView(R.layout.device_specific_for_oppo_dialog);
        msg_for_mi.setCanceledOnTouchOutside(false);
        LinearLayout switchToThisActivity = msg_for_mi.findViewById(R.id.switch_to_audio_call);
        switchToThisActivity.setOnClickListener(v -> {
            msg_for_mi.dismiss();
            try {
                Intent intent = new Intent();
                intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                startActivity(intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent();
                    intent.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                    startActivity(intent);
                } catch (Exception ex) {
                    try {
                        Intent intent = new Intent();
                        intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        startActivity(intent);
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                }
            }
        });
        msg_for_mi.show();
    }

    /**
     * A single vendor auto-boot screen is tried after the dialog closes; a failure to start it is
     * only printed.
     */
    private void goToShowDeviceSpecificPopupForltv() {
        final Dialog msg_for_mi = new Dialog(this);
        msg_for_mi.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msg_for_mi.setContentView(R.layout.device_specific_for_ltv_dialog);
        msg_for_mi.setCanceledOnTouchOutside(false);
        LinearLayout switchToThisActivity = msg_for_mi.findViewById(R.id.switch_to_audio_call);
        switchToThisActivity.setOnClickListener(v -> {
            msg_for_mi.dismiss();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        msg_for_mi.show();
    }

    /**
     * Builds and shows a two-button alert; isCancelAble decides whether back and outside touches
     * can dismiss it, and each button runs its own listener.
     */
    public void showDialog(String title, String message, String buttonTitle,
                           DialogInterface.OnClickListener action, String cancelTitle,
                           DialogInterface.OnClickListener action1, boolean isCancelAble) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setCancelable(isCancelAble);
        builder.setMessage(message);
        // Set positive button
        builder.setPositiveButton(buttonTitle, action);
        builder.setNegativeButton(cancelTitle, action1);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Does nothing while the configuration has not loaded; otherwise clears the stack and shows
     * home under the first bottom-menu entry's name.
     */
    private void showHospitalHomeFragment() {
        Configuration configuration = SelviLinApplication.getInstance().getConfiguration();
        if (configuration != null) {
            FragmentHelper.clearBackStack(this);
            String sectionName = configuration.bottomMenu.get(0).getName();
            FragmentHelper.addLeftMenuFragment(HomeActivity.this, R.id.home_container,
                    HospitalHomeFragment.newInstance(), sectionName);
        }
    }

    public void getVitalsGraphOpdEmr() {
        FragmentHelper.replaceFragment(this, R.id.home_container,
                VitalTrendLineGraphFragment.newInstance(false), true);
    }

    public void getPrevRecord(String date, String type) {
        FragmentHelper.addFragment(this, R.id.home_container, PreviousRecordVitalFragment
                .newInstance(date, type, 2, false), true);


    }

    /**
     * The dose list travels to the diabetes screen in its arguments under "extra_info" as a
     * parcelable list.
     */
    public void getDiabetesMonitoring(ArrayList<DetailsItem> correctionDoseListResponse) {
        DiabetesMonitoringFragment fragment = DiabetesMonitoringFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_info", correctionDoseListResponse);
        fragment.setArguments(bundle);
        FragmentHelper.addFragment(this, R.id.home_container, fragment, true);


    }

    public void getAddTrack(VitalPrefrenceResponse response) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                AddVitalFragment.newInstance(response, true, getString(R.string.vitals), ""), true);
    }

    public void getAddPreference(VitalPrefrenceResponse vitalPrefrenceResponse) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                VitalPreferenceFragment.newInstance(vitalPrefrenceResponse, getString(R.string.vitals)), true);


    }

    /**
     * Amounts to a back press, so it returns to whatever screen is beneath the current one.
     */
    public void callMedicineFragment() {
        onBackPressed();
    }

    /**
     * With an order response the cart gets the full order details; without one it is built from
     * the booking mode and PIN code alone.
     */
    public void moveToDiagnosticCartFragment(boolean isHomeBooking, String pinCode, JsonObject improvementRecomendedBody, CreateOrderResponse createOrderResponse, User selectedUser, String orderCost, String imageUrl) {
        DiagnosticsCartFragment diagnosticsCartFragment;
        if (createOrderResponse != null) {
            diagnosticsCartFragment = DiagnosticsCartFragment.newInstance
                    ("Cart", isHomeBooking, pinCode, improvementRecomendedBody, createOrderResponse, selectedUser, orderCost, imageUrl,true);
        } else {
            diagnosticsCartFragment = DiagnosticsCartFragment.newInstance("Cart", isHomeBooking, pinCode,true);
        }
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                diagnosticsCartFragment, true);

    }

    public void moveToDiagnosticsCartFromBooking(boolean isHomeBooking, String pinCode, JsonObject improvementRecomendedBody, CreateOrderResponse createOrderResponse, User selectedUser, String orderCost, String imageUrl, DiagnoiseAppointment diagnoiseAppointment) {
        FragmentHelper.addFragment(this, R.id.home_container,
                DiagnosticsCartFragment.newInstance("Home", isHomeBooking, pinCode, improvementRecomendedBody,
                        createOrderResponse, selectedUser, orderCost, imageUrl, diagnoiseAppointment, false), true);
    }

    public void moveToEditVitalsReminder(String frequency, VitalPreference reminderModel, String selectedSpinnerValue, List<VitalPreference> vitalPreferences, int index) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                EditVitalsFragment.newInstance("Edit Reminder", frequency, reminderModel, selectedSpinnerValue, vitalPreferences, index), true);
    }

    /**
     * Pops the current screen first; the updated preferences then go to the fragment in the
     * container only if it is VitalPreferenceFragment.
     */
    public void receiveVitalPreferenceData(List<VitalPreference> vitalPreferencesResponse) {
        onBackPressed();
        Fragment fragment = FragmentHelper.getFragment(HomeActivity.this, R.id.home_container);
        if (fragment instanceof VitalPreferenceFragment) {
            ((VitalPreferenceFragment) fragment).updateUI(vitalPreferencesResponse);
        }
    }

    public void moveToDiagnosticViewDetailFragment(String bookingType, String therapyName, boolean fromOffers, HealthOffer healthOffer, HealthOfferData healthOfferData) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                DiagnosticBookingViewDetailFragment.newInstance(bookingType, therapyName, fromOffers, healthOffer, healthOfferData), true);
    }

    public void moveToDiagnosticsPackageDetail(String diagnosticsType, String therapyName, String isHomeBooking) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                BookingViewDetailsFragment.newInstance(diagnosticsType, therapyName, isHomeBooking), true);
    }

    /**
     * When reached from a detail screen, that screen is popped first, so back from the form skips
     * it.
     */
    public void moveToHomeCarePatientFormFragment(TestItem item, Hospital hospital, Boolean isFromDetail, String title) {
        HomeCarePatientFormFragment homeCarePatientFormFragment = HomeCarePatientFormFragment.newInstance(item, hospital, title);
        if (isFromDetail)
            getSupportFragmentManager().popBackStack();
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container, homeCarePatientFormFragment, true);
    }

    public void showDiagnosticsFragment(int sectionID, boolean isRecommendedExists) {

        FragmentHelper.addFragment(this, R.id.home_container,
                LabTestPagerFragment.newInstance(""), true, "sectionName");

    }

    public void diagnosisDetails() {
        Fragment fragment;
        fragment = BookDiagnositic.newInstance("", "");

        FragmentHelper.replaceFragment(this, R.id.home_container, fragment, true);
    }

    /**
     * The arguments set by newInstance are replaced by a new bundle holding the two ids, the
     * booking flag, the search-bar title and flag, and the diagnostics text under "extra_info".
     */
    public void showPackageCompareFragments(String idOne, String idTwo, Boolean isTestBook, PackagesItem packagesItemOne, PackagesItem packagesItemTwo, boolean showDialog) {
        Fragment fragment = PackageCompairFragment.newInstance(idOne, idTwo, isTestBook, packagesItemOne, packagesItemTwo, showDialog);
        Bundle bundle = new Bundle();
        bundle.putString("idOne", idOne);
        bundle.putString("idTwo", idTwo);
        bundle.putBoolean("isTestBook", isTestBook);
        bundle.putString("tool_bar_title", "Search CarePortal");
        bundle.putBoolean("is_search_bar_present", true);
        bundle.putString("extra_info", getString(R.string.diagnostics_text));
        fragment.setArguments(bundle);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);
    }

    public void openMyFamilyFragment() {
        closeDrawer();
        MyFamilyFragment fragment = (MyFamilyFragment) MyFamilyFragment.newInstance("My Family");
        FragmentHelper.addFragment(this, R.id.home_container, fragment, true);
    }

    public void callAddDependent(User user, String toolBarTitle) {
        closeDrawer();
        onAddDependent(user, toolBarTitle);
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Does nothing until the drawer menu exists, so it is harmless before the configuration
     * arrives.
     */
    public void refreshMenuFamilyList() {
        if (menuSelectionListener != null) {
            menuSelectionListener.refreshMenuFamilyList();
        }
    }

    /**
     * Passes the touch state to the drawer layout's own method, which activity_home's drawer class
     * must provide.
     */
    public void isRecyclerTouching(boolean isTouching) {
        binding.drawerLayout.isRecyclerTouching(isTouching);
    }

    public void getDiagnosticPackageDetail(PackagesItem item, boolean isHomeCare) {
        Fragment fragment = DiagnosticPackageDetailFragment.newInstance(item, isHomeCare);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);
    }

    /**
     * One package is booked directly as a home-care test; more than one, e.g. three, opens the
     * package list for that category; none shows a "No Packages available" snackbar.
     */
    public void handleHomeCareCategorySelected(HomeCareCategory homeCareCategory, List<TestItem> homeCareItemList) {
        Hospital hospital = preferenceManager.getHospital();
        if (homeCareItemList.size() == 1) {
            final boolean isBookTest = true;
            bookPreventivePackage(homeCareItemList.get(0), isBookTest, hospital, false, true);
        } else if (homeCareItemList.size() > 1) {
            showPackageListFragments(hospital, homeCareCategory);
        } else {
            Utility.showSnackbar(binding.getRoot(), "No Packages available");
        }
    }

    /**
     * Colours the four tab views by position, 0 home, 1 book, 2 prescriptions and 3 reports; the
     * fifth view, More, is never recoloured. Any exception, such as a missing child view, is
     * printed.
     */
    private void setBottomNavigationCheck(Fragment currentFragment) {
        try {
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.navigation.getChildAt(0);
            View actionHome = bottomNavigationMenuView.getChildAt(0);
            View actionBook = bottomNavigationMenuView.getChildAt(1);
            View actionPrescription = bottomNavigationMenuView.getChildAt(2);
            View actionReports = bottomNavigationMenuView.getChildAt(3);
            int actionHomeColor = R.color.bottom_navigation_bg;
            int actionBookColor = R.color.bottom_navigation_bg;
            int actionPrescriptionColor = R.color.bottom_navigation_bg;
            int actionReportsColor = R.color.bottom_navigation_bg;
            // A matching screen on top gets the selected colour on its tab; any other screen
            // leaves all four tabs in the plain colour.
            if (currentFragment instanceof HospitalHomeFragment) {
                actionHomeColor = R.color.bottom_navigation_selected_bg;
                actionBookColor = R.color.bottom_navigation_bg;
                actionPrescriptionColor = R.color.bottom_navigation_bg;
                actionReportsColor = R.color.bottom_navigation_bg;
            } else if (currentFragment instanceof AppointmentHomeFragment) {
                actionHomeColor = R.color.bottom_navigation_bg;
                actionBookColor = R.color.bottom_navigation_selected_bg;
                actionPrescriptionColor = R.color.bottom_navigation_bg;
                actionReportsColor = R.color.bottom_navigation_bg;
            } else if (currentFragment instanceof PrescriptionHomeFragment) {
                actionHomeColor = R.color.bottom_navigation_bg;
                actionBookColor = R.color.bottom_navigation_bg;
                actionPrescriptionColor = R.color.bottom_navigation_selected_bg;
                actionReportsColor = R.color.bottom_navigation_bg;
            } else if (currentFragment instanceof MyReportsFragment) {
                actionHomeColor = R.color.bottom_navigation_bg;
                actionBookColor = R.color.bottom_navigation_bg;
                actionPrescriptionColor = R.color.bottom_navigation_bg;
                actionReportsColor = R.color.bottom_navigation_selected_bg;
            }
            actionHome.setBackgroundColor(getColor(actionHomeColor));
            actionBook.setBackgroundColor(getColor(actionBookColor));
            actionPrescription.setBackgroundColor(getColor(actionPrescriptionColor));
            actionReports.setBackgroundColor(getColor(actionReportsColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * From API 33 a context-registered receiver must declare an export flag, so RECEIVER_EXPORTED
     * is passed there; older versions use the plain call.
     */
    private void registerFileDownloadBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    private void unregisterFileDownloadBroadcastReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Downloading and sharing use the same view model call and differ only in the share flag,
     * which the result's DownloadMetaData carries back to choose between sharing and an alert.
     */
    public void downLoadFile(String downloadUrl, String fileName, Constants.DownloadType downloadType) {
        downloadViewModel.downLoadFile(downloadUrl, fileName, downloadType, false);
    }

    public void shareFile(String downloadUrl, String fileName, Constants.DownloadType downloadType) {
        downloadViewModel.downLoadFile(downloadUrl, fileName, downloadType, true);
    }

    /**
     * Matches a finished system download to stored metadata. The id defaults to -1 when the extra
     * is missing, the view model validates it, and metadata saved under that id is given the id
     * and posted as the download result.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadViewModel.isValidDownload(downloadId, context)) {
                    // A new PreferenceManager is built from the broadcast's context to read the
                    // metadata saved for this download id.
                    PreferenceManager preferenceManager = new PreferenceManager(context);
                    DownloadMetaData downloadMetaData = preferenceManager.getFileDownloadMetadata(downloadId);
                    if (downloadMetaData != null) {
                        downloadMetaData.setDownloadId(downloadId);
                        downloadViewModel.setDownloadResult(downloadMetaData);
                    }
                }
            }
        }
    };

    /**
     * Registered as a field initialiser, because the Activity Result API requires launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // A denial for which the system will show no rationale gets a long snackbar with
                // the notifications-required text.
                if (!isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    Utility.showPermissionSnackBarLong(binding.getRoot(), getString(R.string.permission_notifications_required), this);
                }
            });

    /**
     * LOADING shows the progress bar. SUCCESS hides it, shares or announces the file, then deletes
     * the stored metadata for its id. ERROR only hides the bar and leaves the metadata in place.
     */
    private void initDownloadViewModel() {
        downloadViewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        downloadViewModel.getDownloadResult().observe(this, result -> {
            switch (result.getStatus()) {
                case LOADING:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.progressBar.setVisibility(View.GONE);
                    DownloadMetaData data = result.getData();
                    if (data.isShare()) {
                        try {
                            ArrayList<Uri> uri = new ArrayList<>();
                            // The shared file is looked up in the public Downloads folder under
                            // its stored name and exposed through the app's FileProvider
                            // authority, with read and write grants for the receiving app.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                    data.getFileName());
                            uri.add(FileProvider.getUriForFile(this,
                                    Utility.getStringValue(R.string.content_provider), file));
                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND_MULTIPLE);
                            share.setType("*/*");
                            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            share.putExtra(Intent.EXTRA_SUBJECT, "Share File");
                            startActivity(share);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Download types other than the four listed finish without an alert.
                        switch (data.getType()) {
                            case PRESCRIPTION:
                                Utility.showAlert(this, "Prescription downloaded successfully in your device.");
                                break;
                            case REPORT:
                                Utility.showAlert(this, "Report downloaded successfully in your device.");
                                break;
                            case BILLS:
                                Utility.showAlert(this, "Bill downloaded successfully in your device.");
                                break;
                            case DISCHARGE_SUMMARY:
                                Utility.showAlert(this, "Discharge summary downloaded successfully in your device.");
                                break;
                            default:
                                break;

                        }
                    }
                    // Cleanup runs after both sharing and plain downloads, so each id's metadata
                    // is removed once it has been handled.
                    preferenceManager.removeFileDownloadMetadata(data.getDownloadId());
                    break;
                case ERROR:
                    binding.progressBar.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onPayForDiagnosticAppointment(DiagnoiseAppointment appointmentStatus, String paymentURL, boolean isLSC, int amount, String testName) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PaymentFragment.newInstance(paymentURL, true, amount, testName), true);
    }

    @Override
    public void showHomeOfferListFragments() {
        HealthCheckUpListHomeFragment healthCheckUpListHomeFragment = HealthCheckUpListHomeFragment.newInstance();
        closeDrawer();
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                healthCheckUpListHomeFragment, true);
    }

    @Override
    public void showHealthOffersDetailsFragments(HealthOfferData item, boolean isBookTest, HealthOffer healthOffer, String img_url) {
        Fragment healthOfferLSCFragment;
        healthOfferLSCFragment = HeathOffersDetailsFragment.newInstance(item, isBookTest, healthOffer, img_url);
        healthOfferLSCFragment.setArguments(getBundleWithSearchBar(healthOfferLSCFragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                healthOfferLSCFragment, true);
    }

    @Override
    public void showHealthOffersListFragments(ArrayList<HealthOfferData> item, boolean isBookTest, String img_url, HealthOfferBookedHospital healthOfferBookedHospital, HealthOffer healthOfferList, String catName) {
        HeathOffersListFragment healthOfferLSCFragment;
        healthOfferLSCFragment = HeathOffersListFragment.newInstance(item, isBookTest, preferenceManager.getHospital(), img_url, healthOfferBookedHospital, healthOfferList, catName);
        // The list screen gets the search-bar title and flag added to its arguments.
        Bundle bundle = healthOfferLSCFragment.requireArguments();
        bundle.putString("tool_bar_title", getString(R.string.search_my_health_care_hint));
        bundle.putBoolean("is_search_bar_present", true);
        healthOfferLSCFragment.setArguments(bundle);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                healthOfferLSCFragment, true);
    }

    @Override
    public void showPackageCompareHealthFragments(String idOne, String idTwo, Boolean isTestBook, PackagesItem packagesItemOne,
                                                  PackagesItem packagesItemTwo, boolean showDialog, HealthOffer healthOffer, String img_url, Hospital hospital) {
        Fragment fragment = PackageCompairFragment.newInstance(idOne, idTwo, isTestBook, packagesItemOne, packagesItemTwo, showDialog, healthOffer, img_url, hospital);
        Bundle bundle = new Bundle();
        bundle.putString("idOne", idOne);
        bundle.putString("idTwo", idTwo);
        bundle.putBoolean("isTestBook", isTestBook);
        bundle.putString("tool_bar_title", "Search CarePortal");
        bundle.putBoolean("is_search_bar_present", true);
        fragment.setArguments(bundle);
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);
    }

    /**
     * An offer with no image is given the placeholder address, which then reaches the details
     * screen; with no offer at all the placeholder is passed directly.
     */
    @Override
    public void onHealthOfferSelected(HealthOfferData data, HealthOffer healthOffer, String toolBarTitle, boolean isSaveOffers) {
        String IMAGES_BASE_URL = "https://dev.admin.portal.example//assets//images//placeholder.png";

        if (healthOffer != null)
            if (healthOffer.getImage() == null)
                healthOffer.setImage(IMAGES_BASE_URL);

        Fragment fragment = HeathOffersDetailsFragment.newInstance(data, true, healthOffer, ((healthOffer != null) ? healthOffer.getImage() : IMAGES_BASE_URL));
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                fragment, true);
    }

    /**
     * The search screen gets the cached speciality list as it stands when the screen opens.
     */
    public void moveToSearchFragment(String toolBarTitle, Boolean isTestBook) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , SearchHomeFragment.newInstance
                        (specialityList, toolBarTitle, isTestBook), true);

    }

    public void showCompareFragments(String packageIdOne, String packageIdTwo) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                CompareHealthPackageHomeFragment.newInstance(packageIdOne, packageIdTwo, preferenceManager.getHospital()), true);
    }

    public void showHealthPackageDetails(CheckupItem packageModel) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , HealthCheckUpDetailFragment.newInstance(packageModel), true);
    }

    public void showHealthPackageCalendar(CheckupItem item) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container
                , HealthCheckupCalendarFragment.newInstance(item), true);

    }

    @Override
    public void showFortisDependentFragment(User user) {
        FragmentHelper.addFragment(this, R.id.home_container,
                FortisDependentFragment.newInstance(user), true);
    }

    public void showBlogListFragment() {
        FragmentHelper.addFragment(this, R.id.home_container,
                BlogsFragment.newInstance(), true);
    }

    public void showBlogDetailFragment(Blog blog) {
        FragmentHelper.addFragment(this, R.id.home_container,
                BlogDetailFragment.newInstance(blog), true);
    }


    /**
     * The dialog cannot be cancelled. The update button's listener is set in onShowListener, after
     * the buttons exist, and because it replaces the dialog's own click handling, tapping the
     * button does not close the dialog.
     */
    private void showForceUpdateDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_common_error_info_title);
        builder.setMessage(R.string.app_update_message);
        builder.setPositiveButton(R.string.update, null);
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {

            final AlertDialog alertDialog = (AlertDialog) dialogInterface;

            final Button yesButton = (alertDialog).getButton(AlertDialog.BUTTON_POSITIVE);
            // Opens the store listing for the package id with ACTION_VIEW on each tap while the
            // dialog stays on screen.
            yesButton.setOnClickListener(view -> {
                final String appPackageName = "com.example.patientapp";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            });

            final Button noButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            noButton.setOnClickListener(view -> dialogInterface.dismiss());
        });
        dialog.show();
    }

    /**
     * Clears the stack, then lets the drawer menu open the bookings; this needs the menu to have
     * been built.
     */
    @Override
    public void showAppointmentList() {
        FragmentHelper.clearBackStack(this);
        menuSelectionListener.showMyBookings();
    }


    /**
     * Starts empty and is replaced only through setSpecialityList; the speciality, search and list
     * screens all read it.
     */
    private ArrayList<SpecialityModel> specialityList = new ArrayList<>();

    /**
     * Null or empty lists are ignored, so the last non-empty list is kept. The list is stored, not
     * copied, so later changes by the caller show here, and the cast requires it to be an
     * ArrayList.
     */
    public void setSpecialityList(List<SpecialityModel> list) {
        if (list != null && list.size() > 0)
            specialityList = (ArrayList<SpecialityModel>) list;
    }

    /**
     * The service payment screen gets the link's short url and its thanks url from the response.
     */
    public void onPayServiceOrder(ServicePaymentLinkResponse servicePaymentLinkResponse) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                ServicePaymentFragment.newInstance(servicePaymentLinkResponse.getShortUrl(), servicePaymentLinkResponse.getThanksUrl()), true);
    }

    /**
     * This and the other lab and radiology openers check that a hospital is stored and open
     * nothing otherwise.
     */
    public void openLabTestFragment(int name, List<BookServiceResponseData> selectedList) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    LabTestFragment.newInstance(name, selectedList), true);
        }
    }

    public void openLabTestCartFragment(List<BookServiceResponseData> selectedItemsList, int category) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    LabTestCartFragment.newInstance(selectedItemsList, category), true);
        }
    }

    public void openRadiologyFragment(String name, List<BookServiceResponseData> serviceResponseData) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    RadiologyFragment.newInstance(name, serviceResponseData), true);
        }
    }

    /**
     * Opened as a new booking: the reschedule flag is false and the service id is 0.
     */
    public void openPackageCalendarFragment(BookServiceResponseData dataItem, String value, User selectedUser) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    RadiologyPackageCalendarFragment.newInstance(dataItem, value, false, 0, selectedUser), true);
        }
    }

    public void openPackageCalendarFragmentFromLab(List<BookServiceResponseData> dataItem, String value, int category, User selectedUser) {
        Hospital hospital = new PreferenceManager(this).getHospital();
        if (hospital != null) {
            FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                    LabTestCalendarFragment.newInstance(dataItem, value, false, 0, selectedUser), true);
        }
    }

    public void openPackagePaymentDetailsFragment(User selectedUser, Hospital hospital, BookServiceResponseData dataItem, SlotServiceResponseData dateTimeItem,
                                                  TariffData selectedTariffItem, String formattedStartTime, String formattedEndTime, String inputDateStr, String value,
                                                  SaveServiceAppointmentResponse orderResponse) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                PackagePaymentDetailsFragment.newInstance(selectedUser, hospital, dataItem, dateTimeItem, selectedTariffItem, formattedStartTime, formattedEndTime, inputDateStr, value, orderResponse), true);

    }

    /**
     * Uses the LabTestPaymentDetailsFragment from the lab package, named in full because the
     * imported diagnostics class has the same simple name.
     */
    public void openPackagePaymentDetailsFragmentFromLabTest(User selectedUser, Hospital hospital, List<TestDetailArr> listDataItem, String formattedStartTime, String formattedEndTime, String inputDateStr, String value,
                                                             SaveServiceAppointmentResponse orderResponse) {
        FragmentHelper.addFragment(HomeActivity.this, R.id.home_container,
                com.welleren.vcpatient.lab_radiology_health_checkup.lab.LabTestPaymentDetailsFragment.newInstance(selectedUser, listDataItem, formattedStartTime, formattedEndTime, inputDateStr, value, orderResponse), true);

    }

}
