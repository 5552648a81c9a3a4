/*
 * Runs the patient search screen: a search bar over one container, search_container, where result,
 * detail, date, calendar and payment screens are stacked as the user moves on from a query. A
 * query can come from the launching intent, from typing three or more characters, from tapping a
 * suggestion or from the search key. Most of these paths go through initSearchFragment, which
 * reuses the tagged list fragment when one exists and otherwise adds a new one. Child fragments
 * reach the next screen by calling the listener methods this activity implements. onBackPressed
 * and onBackStackChanged switch between search-bar mode and toolbar mode based on the fragment on
 * top.
 */
package com.welleren.vcpatient.search.view;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bravevan.worldwide.materialsearch.widget.MaterialSearchView;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.appointment.view.AppointmentHomeFragment;
import com.welleren.vcpatient.callbacks.BookAppointmentListener;
import com.welleren.vcpatient.callbacks.CareProgramNavigationListener;
import com.welleren.vcpatient.callbacks.PackageListener;
import com.welleren.vcpatient.callbacks.SpecialityListener;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.configuration.view.BaseActivity;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.ActivitySearchBinding;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.view.DiagnosticFamilyMemberTestListFragment;
import com.welleren.vcpatient.diagnostics.view.PackageCompairFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.DiagnosticPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.calendar.TestPackageCalendarFragment;
import com.welleren.vcpatient.diagnostics.view.payment.PaymentDescriptionFragment;
import com.welleren.vcpatient.diagnostics.view.payment.TestPaymentDescriptionFragment;
import com.welleren.vcpatient.doctor.view.AppointmentDateFragment;
import com.welleren.vcpatient.doctor.view.DetailFragment;
import com.welleren.vcpatient.doctor.view.PaymentDetailFragment;
import com.welleren.vcpatient.doctor.viewmodel.DoctorListViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOffer;
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.healthoffers.view.HealthOfferCalendarFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersDetailsFragment;
import com.welleren.vcpatient.healthoffers.view.HeathOffersListFragment;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.hospital.view.HospitalHomeFragment;
import com.welleren.vcpatient.lab_radiology_health_checkup.health.model.BookServiceResponseData;
import com.welleren.vcpatient.payment.view.PaymentFragment;
import com.welleren.vcpatient.preventive.view.PackageCompairDetailFragment;
import com.welleren.vcpatient.speciality.model.DoctorModel;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.speciality.model.SpecialityModel;
import com.welleren.vcpatient.speciality.view.SpecialityListFragment;
import com.welleren.vcpatient.utils.DataHolder;
import com.welleren.vcpatient.utils.FragmentHelper;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.SearchUtil;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchActivity extends BaseActivity implements SpecialityListener, SearchListFragment.SearchViewTextListener, BookAppointmentListener,
        PackageListener, SearchListFragment.SearchMoreListener, FragmentManager.OnBackStackChangedListener, CareProgramNavigationListener {
    /**
     * Specialities filtered by the stored hospital's id and handed to the list fragment; it stays
     * empty when DataHolder has nothing.
     */
    List<SpecialityModel> dataList = new ArrayList<>();
    private DoctorListViewModel doctorListViewModel;
    private ActivitySearchBinding binding;
    /**
     * Always empty; it is sent as the hospital id when the search key opens SearchListFragment.
     */
    private final String hospital_id = "";
    /**
     * Last query typed, submitted or picked. getSearchMore reads it, so "show more" searches
     * whatever was entered most recently.
     */
    private String userQuery;
    private PreferenceManager preferenceManager;
    /**
     * Full, unfiltered speciality list given to detail and full-list screens. Only
     * setSpecialityList replaces it, and only with a non-empty list.
     */
    private ArrayList<SpecialityModel> specialityList = new ArrayList<>();
    /**
     * Read from the intent extra "isClinical", defaulting to false, and passed on to
     * SearchListFragment.
     */
    private boolean isClinical = false;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Keeps the search view open in this screen rather than letting it collapse like an
        // action-bar search.
        binding.searchView.setShowAlways(true);
        // The ViewModel is scoped to this activity, so fragments asking the same provider for it
        // would share one instance.
        doctorListViewModel = new ViewModelProvider(this).get(DoctorListViewModel.class);
        // May be null when no hospital has been stored; the id below falls back to 0 in that case.
        Hospital hospital = new PreferenceManager(this).getHospital();

        setSearchListener();
        // Must run before the listener set below, which replaces the submit handler this method
        // installs.
        initSearchAttributes();
        setSupportActionBar(binding.customToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.customToolbar.toolbar.setTitle("");
        getSupportActionBar().setTitle("");

        // Kept for later use by showHealthOffersListFragments, which reads the stored hospital
        // when it is called.
        preferenceManager = new PreferenceManager(this);
        // The screen starts in search-bar mode. The toolbar appears only when onBackStackChanged
        // finds another fragment on top.
        binding.customToolbar.toolbar.setVisibility(View.GONE);
        int id = hospital != null ? hospital.getId() : 0;
        // setSpecialityList has to run first because the filter reads specialityList. When
        // DataHolder holds an empty list, both lists stay empty.
        if (DataHolder.hasData()) {
            setSpecialityList(DataHolder.getData());
            dataList = doctorListViewModel.getFilterByHospital(specialityList, id);
        }
        binding.customToolbar.toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
        // isClinical is read before the first search so that any later submit passes the right
        // flag.
        isClinical = getIntent().getBooleanExtra("isClinical", false);
        // When the intent carries a "search" string, the result list opens at once with that text,
        // as if it had been typed.
        if (getIntent().getExtras().getString("search") != null) {
            userQuery = getIntent().getExtras().getString("search");
            initSearchFragment(userQuery);
        }
        // Replaces the submit listener set in initSearchAttributes with a search-as-you-type listener;
        // its submit opens the hospital's own search
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The search key asks the hospital's own search, whose "show more" finds the
                // hospitals near the user that match.
                userQuery = query;
                FragmentHelper.addFragment(SearchActivity.this, R.id.search_container,
                        SearchListFragment.newInstance(query, hospital_id, isClinical), true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Short input is ignored. For example "ca" does nothing, while "car" stores the
                // query, refreshes the suggestions and reruns the list. Every further keystroke at
                // length three or more stores another query.
                if ((text != null && text.length() >= 3)) {
                    userQuery = text;
                    SearchUtil.storeSearchQuery(SearchActivity.this, text);
                    binding.searchView.setSuggestions(SearchUtil.getRecentSearch(SearchActivity.this));

                    initSearchFragment(text);

                }
                return false;
            }
        });
        // Registering here lets onBackStackChanged switch the bars after every push or pop in this
        // activity.
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().addOnBackStackChangedListener(this);
        }

        // A tapped suggestion follows the same path as typing: it is saved to recent searches, the
        // suggestions are refreshed and the list is rerun.
        binding.searchView.setOnItemClickListener((adapterView, view, i, l) -> {
            String query = (String) adapterView.getItemAtPosition(i);
            userQuery = query;
            SearchUtil.storeSearchQuery(SearchActivity.this, query);
            binding.searchView.setSuggestions(SearchUtil.getRecentSearch(SearchActivity.this));
            initSearchFragment(query);

        });
    }

    /**
     * Looks up the list fragment by the tag "SearchListFragment". If it is found, it is put back
     * into the container, given the new query and the back stack is cleared so the list becomes
     * the base screen again. Otherwise a new one is built from dataList and the text, passing
     * false and that tag, so later calls can find it.
     */
    private void initSearchFragment(String text) {
        SearchDoctorSpecialityListFragment searchListFragment = (SearchDoctorSpecialityListFragment) FragmentHelper.getFragment(this, "SearchListFragment");
        Utility.hideKeyboardFrom(binding.getRoot());
        // Keeps the bar's text in step with the query when the query came from a suggestion, the
        // intent or voice input rather than the keyboard.
        binding.searchView.setText(text);
        binding.customToolbar.toolbar.setVisibility(View.GONE);
        if (searchListFragment != null) {
            FragmentHelper.replaceFragment(SearchActivity.this, R.id.search_container,
                    searchListFragment);
            // The query is submitted after the replace, to the same instance the container now
            // shows.
            searchListFragment.submitSearchQuery(text);
            FragmentHelper.clearBackStack(SearchActivity.this);

        } else {
            FragmentHelper.addFragment(this, R.id.search_container,
                    SearchDoctorSpecialityListFragment.newInstance(dataList, text), false, "SearchListFragment");
        }
    }

    /**
     * Shows the chosen name in the bar, then opens the detail screen for that speciality's name
     * over the full list.
     */
    @Override
    public void onSpecialitySelected(SpecialityModel speciality, String name) {
        Utility.hideKeyboardFrom(binding.getRoot());
        binding.searchView.setText(name);
        FragmentHelper.replaceFragment(this, R.id.search_container,
                DetailFragment.newInstance(specialityList, speciality.getSpecialityName()), true);

    }

    @Override
    public void openSpecialityList(SpecialityModel speciality) {
        FragmentHelper.replaceFragment(this,
                R.id.search_container, DetailFragment.newInstance(specialityList, speciality.getSpecialityName()), true);
    }

    @Override
    public void onViewAllSpeciality() {
        // Opens the list of every speciality. It is added over the current screen, not replaced.
        FragmentHelper.addFragment(this, R.id.search_container, SpecialityListFragment.newInstance(specialityList), true);
    }

    /**
     * Only updates the bar and hides the keyboard; this callback opens no screen.
     */
    @Override
    public void onSpecialitySelectedMore(Speciality speciality, String name, String hospitalId) {
        binding.searchView.setText(name);
        Utility.hideKeyboardFrom(binding.getRoot());
    }

    private void setSearchListener() {
        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }

            @Override
            public void onSearchBackPressed() {

                // The search view's own back arrow goes through the activity's back handling, so
                // the bar-visibility rules in onBackPressed still apply.
                SearchActivity.this.onBackPressed();
            }


        });
    }

    /**
     * Sets up the search view: voice input off, recent searches as suggestions, hint, close icon
     * and a submit handler that stores the query and runs initSearchFragment.
     */
    public void initSearchAttributes() {
        binding.searchView.setVoiceSearch(false);
        binding.searchView.showVoice(false);
        binding.searchView.setSuggestions(SearchUtil.getRecentSearch(this));
        binding.searchView.setHint(getString(R.string.search_doctor_hint));
        binding.searchView.setCloseIcon(getResources().getDrawable(R.drawable.ic_close));

        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                userQuery = query;
                SearchUtil.storeSearchQuery(SearchActivity.this, userQuery);
                binding.searchView.setSuggestions(SearchUtil.getRecentSearch(SearchActivity.this));
                initSearchFragment(userQuery);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });
        // post defers showSearch until the view's queued work runs on the UI thread, after
        // onCreate has returned.
        binding.searchView.post(() -> binding.searchView.showSearch());
    }

    /**
     * Used by child fragments through setSearchText to write into the bar. The keyboard is hidden
     * so the result below stays visible.
     */
    public void setMaterialSearchViewText(String text) {
        binding.searchView.setText(text);
        Utility.hideKeyboardFrom(binding.getRoot());

    }

    @Override
    public void setSearchText(String text) {
        setMaterialSearchViewText(text);

    }

    @Override
    public void onPayForAppointment(com.welleren.vcpatient.preventive.model.Package packageS, String paymentLink, boolean isHealthOffer, boolean isTestBook) {
        // The bar and its margin are hidden before the payment screen is added, so payment takes
        // the whole area.
        binding.searchView.setVisibility(View.GONE);
        binding.tvMargin.setVisibility(View.GONE);
        FragmentHelper.addFragment(this, R.id.search_container, PaymentFragment.newInstance(packageS.getId(), paymentLink, isHealthOffer, isTestBook), true);

    }

    public void moveToDiagnosticsCalendarFragment(Boolean isCovidPackage, PackagesItem item, String pincode, String cityId, String locality, String vendorAddress, String vendorName, String vendorBannerUrl, String vendorThumbalulUrl, Integer vendorId) {
        Fragment fragment = DiagnosticPackageCalendarFragment.newInstance(isCovidPackage, item, locality, vendorAddress, vendorName, vendorBannerUrl, vendorThumbalulUrl, vendorId);
        // The inherited getBundleWithSearchBar builds the arguments from the fragment and the
        // currently typed text, and setArguments installs that bundle on the fragment.
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);

    }

    /**
     * Reads the search view's inner text field directly. It returns an empty string when nothing
     * has been typed.
     */
    private String getEnteredText() {
        return binding.searchView.getmSearchSrcTextView().getText().toString();
    }

    public void diagnosisPackageLalpathLabs(PackagesItem details, String pincode, String cityId, String locality, String vendorAddress, String vendorName, String vendorBannerUrl, String vendorThumbalulUrl, Integer vendorId, RateDetails rate_details) {
        // The address type is fixed to "Home". The arguments are then rebuilt with the typed text,
        // as in moveToDiagnosticsCalendarFragment.
        Fragment fragment = TestPackageCalendarFragment.newInstance(details, pincode, cityId, locality, vendorAddress, vendorName, vendorBannerUrl, vendorThumbalulUrl, "Home", vendorId, rate_details);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 9999 carries speech results, while 100 and 1000 are handed
        // to the location search fragment.
        switch (requestCode) {
            case 9999:
                // Null data, a null or empty result list, or an empty first result all leave the
                // query unchanged. Otherwise only the first result is used.
                if (data != null) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (text != null) {
                        if (text.size() > 0) {
                            String convertedText = text.get(0);
                            if (!TextUtils.isEmpty(convertedText)) {
                                // Passing true submits the text, so the current submit listener
                                // runs just as if the user had pressed the search key.
                                binding.searchView.setQuery(convertedText, true);
                            }
                        }
                    }
                }
                break;
            case 100: {
                // These codes expect a SearchMoreLocationFragment on top of the container. Any
                // other fragment there makes the cast throw, and an empty container gives null.
                SearchMoreLocationFragment searchMoreLocationFragment = (SearchMoreLocationFragment) getSupportFragmentManager().
                        findFragmentById(R.id.search_container);
                searchMoreLocationFragment.onActivityResult(requestCode, resultCode, data);
            }
            break;
            case 1000: {
                Log.e("setting", "sett");
                SearchMoreLocationFragment searchMoreLocationFragment = (SearchMoreLocationFragment) getSupportFragmentManager().
                        findFragmentById(R.id.search_container);
                searchMoreLocationFragment.onActivityResult(requestCode, resultCode, data);
            }
            break;
        }
    }

    @Override
    public void getSearchMore() {
        // Opens the location-based search for userQuery with an empty second argument. It is added
        // on top, so back returns to the results.
        FragmentHelper.addFragment(this,
                R.id.search_container, SearchMoreLocationFragment.newInstance(userQuery, ""), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onChooseHomeVisitDate(DoctorModel doctor) {

    }

    @Override
    public void onChooseAppointmentDate(DoctorModel doctor, int consultType) {
        FragmentHelper.addFragment(this,
                R.id.search_container, AppointmentDateFragment.newInstance(doctor, consultType), true);
    }

    @Override
    public void onPayForAppointment(AppointmentStatus appointmentStatus, Date date,
                                    boolean isUpdatePayment) {
        // An updated payment only shows a confirmation alert whose click handler does nothing. A
        // new one opens the payment screen for that status and date.
        if (isUpdatePayment) {
            Utility.showAppointmentConfirmationAlert(this, appointmentStatus, view -> {
            });
        } else {
            FragmentHelper.addFragment(this,
                    R.id.search_container, PaymentFragment.newInstance(appointmentStatus,
                            date), true);
        }
    }

    @Override
    public void onPaymentFailed() {
        Utility.showAlert(this, "Your Payment could not be completed, please try again later");
    }

    @Override
    public void onShowPaymentDetails(DoctorModel doctor, User patient, Hospital hospital,
                                     Boolean isAppointmentReschedule, AppointmentStatus appointmentStatus) {
        Fragment fragment = PaymentDetailFragment.newInstance(doctor, patient, hospital, isAppointmentReschedule, appointmentStatus);
        // The single-argument form of getBundleWithSearchBar is used here, without the typed text.
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(this,
                R.id.search_container, fragment, true);
    }

    @Override
    public void showAppointmentList() {
        // Closes the search screen and opens HomeActivity with the extra "request_appointment",
        // whose key and value are the same string.
        finish();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("request_appointment", "request_appointment");
        startActivity(intent);

    }

    @Override
    public void onReschedulePhcLabRadiologyAppointments(BookServiceResponseData appointment,
                                                        Boolean backButton,
                                                        int categoryId,
                                                        int slotId,
                                                        String categoryTitle,
                                                        User user) {
    }

    @Override
    public void onShowPhcLabRadiologyAppointments(boolean backButton, int index) {
    }

    /**
     * Adjusts the bars for the fragment being left and then pops. After the pop,
     * onBackStackChanged runs and sets the bars again for the new top fragment.
     */
    @Override
    public void onBackPressed() {
        try {
            Utility.hideKeyboardFrom(binding.getRoot());
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.search_container);
            // Leaving the date screen brings back the bar and margin. Leaving payment keeps them
            // hidden. Leaving the hospital home or list screen hides the toolbar.
            if (currentFragment instanceof AppointmentDateFragment) {
                binding.searchView.setVisibility(View.VISIBLE);
                binding.tvMargin.setVisibility(View.VISIBLE);
            } else if (currentFragment instanceof PaymentFragment) {
                binding.searchView.setVisibility(View.GONE);
                binding.tvMargin.setVisibility(View.GONE);
            } else if (currentFragment instanceof HospitalHomeFragment) {
                binding.customToolbar.toolbar.setVisibility(View.GONE);
            }
            if (currentFragment instanceof SearchDoctorSpecialityListFragment) {
                binding.customToolbar.toolbar.setVisibility(View.GONE);
            }
            // An IllegalStateException from the pop or the lookups is caught and ignored, so that
            // back press simply does nothing.
            super.onBackPressed();
        } catch (IllegalStateException ex) {

        }
    }


    /**
     * Two modes: with any fragment other than the specialty list on top, the toolbar shows and the
     * bar and margin hide. With that list on top, or an empty container, the reverse holds.
     */
    @Override
    public void onBackStackChanged() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = FragmentHelper.getFragment(this, R.id.search_container);
        if (fragment != null && !(fragment instanceof SearchDoctorSpecialityListFragment)) {
            binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            binding.tvMargin.setVisibility(View.GONE);
        } else {
            binding.customToolbar.toolbar.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.tvMargin.setVisibility(View.VISIBLE);
        }

    }

    public void getAppointmentLalpathFragment(Integer type) {
        // Uses the second entry of the configured bottom menu for both title and URL, so the menu
        // must hold at least two entries or get(1) throws.
        Configuration confguration = SelviLinApplication.getInstance().getConfiguration();
        String title = confguration.bottomMenu.get(1).getName();
        Fragment fragment = AppointmentHomeFragment.newInstance(confguration.bottomMenu.get(1).getUrl(), title, type);
        // setArguments installs a new bundle holding only the title and search-bar flag. Compare
        // showHealthOffersListFragments, which adds to the existing arguments instead.
        Bundle args = new Bundle();
        args.putString("tool_bar_title", getString(R.string.search));
        args.putBoolean("is_search_bar_present", true);
        fragment.setArguments(args);
        FragmentHelper.addFragment(this,
                R.id.search_container, fragment, true);
    }

    public void getHealthOffersFragment() {
        // Clearing first and replacing with false makes the hospital home the only screen in the
        // container, with nothing below it to pop back to.
        FragmentHelper.clearBackStack(this);
        Fragment fragment = HospitalHomeFragment.newInstance();
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.replaceFragment(this, R.id.search_container,
                fragment, false);

    }

    public void onPayFragment(String url, boolean isUpdatePayment, int time, String costEstimates) {
        // The second argument is fixed to true; time and cost estimates pass through unchanged.
        Fragment fragment = PaymentFragment.newInstance(url, true, time, costEstimates);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    public void onShowtestListBboking(User patient, DiagnoiseAppointment appointment, CreateOrderResponse response) {
        // This overload takes an existing appointment and passes false. The one in onShowtestList
        // takes a booking object, address type and date and passes true.
        Fragment fragment = DiagnosticFamilyMemberTestListFragment.newInstance("", "Home", patient, false, appointment, response);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this,
                R.id.search_container, fragment, true);
    }

    public void onShowtestList(User patient, JsonObject bookingObject, CreateOrderResponse order, String addressType, String selectedDate) {
        Fragment fragment = DiagnosticFamilyMemberTestListFragment.newInstance("", "Home", patient, bookingObject, order, addressType, selectedDate, true);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    public void onShowTestPaymentSummary(CreateOrderResponse pos, String testnames, String selecteddate, String addresstype, User user, List<CartTest> testslist, boolean invoice, String bookingID, Integer vendor_id, JsonObject bookingobj, boolean fromOngoingOrderFragment, boolean update) {
        // Like onShowPaymentSummary, but it takes the test list and builds the test payment screen
        // instead of the photo-based one.
        Fragment fragment = TestPaymentDescriptionFragment.newInstance(bookingID, pos, testnames, selecteddate, addresstype, user, testslist, invoice, vendor_id, bookingobj, fromOngoingOrderFragment, update);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    public void onShowPaymentSummary(CreateOrderResponse pos, String testnames, String selecteddate, String addresstype, User user, Boolean invoice, String bookingID, Integer vendor_id, JsonObject bookingobj, boolean fromOngoingOrderFragment, boolean update, String photo) {
        Fragment fragment = PaymentDescriptionFragment.newInstance(bookingID, pos, testnames, selecteddate, addresstype, user, invoice, vendor_id, bookingobj, fromOngoingOrderFragment, update, photo);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    public void showCompairFragments(String mOne, String mTwo, Boolean isTest, Hospital lalpathlab) {
        Fragment fragment = PackageCompairDetailFragment.newInstance(mOne, mTwo, isTest, lalpathlab);
        fragment.setArguments(getBundleWithSearchBar(fragment, getEnteredText()));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    public void healthOfferPackageLalPathLabs(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, RateDetails rate_details, String vendorImage, HealthOfferData data, HealthOffer healthOffer) {
        // The address type is fixed to "Home" here too. Only the single-argument bundle helper is
        // used, so the typed text is not passed on.
        Fragment fragment = HealthOfferCalendarFragment.newInstance(details, pincode, cityId, locality, cityName, stateName, address1, address2, "Home", vendorId, rate_details, vendorImage, data);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    public void showHealthOffersDetailsFragments(HealthOfferData data, boolean backButton, HealthOffer healthOffer, String img_url) {
        // Shows the detail screen for one offer and adds it over the current screen.
        Fragment fragment = HeathOffersDetailsFragment.newInstance(data, backButton, healthOffer, img_url);
        fragment.setArguments(getBundleWithSearchBar(fragment));
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    public void showHomeOfferListFragments() {

    }

    @Override
    public void showHealthOffersListFragments(ArrayList<HealthOfferData> item, boolean backButton,
                                              String img_url, HealthOfferBookedHospital bookedHospital,
                                              HealthOffer healthOffer, String categoryName) {
        // The hospital is read from preferences at call time, so it reflects whatever was stored
        // last.
        Fragment fragment = HeathOffersListFragment.newInstance(item,
                backButton, preferenceManager.getHospital(), img_url, bookedHospital, healthOffer, categoryName);
        Bundle args = fragment.requireArguments();
        args.putString("tool_bar_title", getString(R.string.search_my_health_care_hint));
        args.putBoolean("is_search_bar_present", true);
        // The toolbar title and search-bar flag are added to the arguments newInstance set.
        fragment.setArguments(args);
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    public void showPackageCompareHealthFragments(String mOne, String mTwo, Boolean isTest, PackagesItem packageOne, PackagesItem packtwo, boolean isCompareDialog, HealthOffer healthOffer, String img_url, Hospital lalpathlab) {
        // setArguments installs a new bundle with both ids, the test flag, a literal title and the
        // search-bar flag.
        Fragment fragment = PackageCompairFragment.newInstance(mOne, mTwo, isTest, packageOne, packtwo, isCompareDialog, healthOffer, img_url, lalpathlab);
        Bundle args = new Bundle();
        args.putString("idOne", mOne);
        args.putString("idTwo", mTwo);
        args.putBoolean("isTestBook", isTest);
        args.putString("tool_bar_title", "Search SelviLin");
        args.putBoolean("is_search_bar_present", true);
        fragment.setArguments(args);
        FragmentHelper.addFragment(this, R.id.search_container, fragment, true);
    }

    @Override
    public void onDoctorSelected(DoctorModel doctor, SpecialityModel speciality) {
        // Picking a doctor replaces the current screen with the date screen built for search, with
        // the fixed second argument 2.
        FragmentHelper.replaceFragment(this,
                R.id.search_container, AppointmentDateFragment.newInstanceFromSearch(doctor, 2), true);
    }

    /**
     * Null or empty input is ignored and the previous list is kept. Otherwise the caller's list
     * object itself is stored, so it must be an ArrayList or the cast throws.
     */
    public void setSpecialityList(List<SpecialityModel> dataList) {
        if (null != dataList && dataList.size() > 0) {
            this.specialityList = (ArrayList<SpecialityModel>) dataList;
        }
    }
}
