/*
 * Runs a two-mode list screen for one family member, switched by a radio group: packages per
 * category tab, or lab tests with a cart. Lists flow from the activity-scoped BookTestViewModel
 * through LiveData observers into two adapters; package pages are cached in the ViewModel's map by
 * category id, and search results under key -1. Scroll listeners, tab picks, the debounced search
 * box and the radio group all call back into the ViewModel's downloads. Booking a package fetches
 * its rate, then creates or merges an order and opens the payment summary. Separate address and
 * pin dialogs check that a location is served before the calendar, package or cart screens open.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.book_test.view_model.BookTestViewModel;
import com.welleren.vcpatient.callbacks.MHVCResponseHandler;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.DiagnosticsCategories;
import com.welleren.vcpatient.configuration.model.Pagination;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentFamilyTestListBinding;
import com.welleren.vcpatient.databinding.LalpathAddressLayoutBinding;
import com.welleren.vcpatient.databinding.LayoutLocationservicePincodeBinding;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.CurrentPatientDetails;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.LastOrderResponse;
import com.welleren.vcpatient.diagnostics.model.LocalityData;
import com.welleren.vcpatient.diagnostics.model.LocalityResponse;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.RateDetails;
import com.welleren.vcpatient.diagnostics.model.SearchModel;
import com.welleren.vcpatient.diagnostics.model.StateCityDataItem;
import com.welleren.vcpatient.diagnostics.model.StateCityResponse;
import com.welleren.vcpatient.diagnostics.model.Test;
import com.welleren.vcpatient.diagnostics.model.TestCartAction;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.diagnostics.model.ZipCodeResponse;
import com.welleren.vcpatient.diagnostics.view.adapter.AdapterPackageList;
import com.welleren.vcpatient.diagnostics.view.adapter.LabTestAdapter;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Shows diagnostic packages, grouped by category tabs, and lab tests for one family member. From
 * here the user can filter either list, compare two packages, add tests to a cart, or book a
 * package into an existing order or appointment. The booking context comes in the arguments
 * newInstance puts it in, so each instance keeps its own and a recreated one has it too.
 */
public class DiagnosticFamilyMemberTestListFragment extends BaseFragment implements AdapterPackageList.BookPackageListener, LabTestAdapter.TestsClickListener, RadioGroup.OnCheckedChangeListener, OnItemClickListener {
    private FragmentFamilyTestListBinding binding;
    private AdapterPackageList packageListAdapter;

    /**
     * Starts empty and is handed to the first test adapter when the layout opens in test mode.
     */
    List<Test> tests = new ArrayList<>();
    private Activity activity;
    private Context context;
    private List<DiagnosticsCategories> diagnosticsCategoriesList;
    private LabTestAdapter testAdapter;

    private BookTestViewModel viewModel;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager testLayoutManager;
    private String toolBarTitle;
    private int typeValue = 2;
    /**
     * Stays -1 until onActivityCreated or a tab selection sets a real category id; every package
     * download and page request sends it as the category.
     */
    private int categoryValue = -1;
    private final static String TAG = DiagnosticFamilyMemberTestListFragment.class.getSimpleName();
    private boolean isPaymentScreen;
    /**
     * Gate for package paging: the scroll listener clears it when it asks for the next page and
     * the package observer sets it again when data arrives, so one scroll burst requests at most
     * one page.
     */
    private boolean packageLoading = true;
    /**
     * Package page last requested or reported; reset to 1 on a tab change or reload and raised by
     * one on each scroll request.
     */
    int packagePageCount = 1;
    /**
     * Packages ticked for comparison, across categories; the adapter reads this same list through
     * getSelectedPackageList.
     */
    private final List<PackagesItem> selectedList = new ArrayList<>();
    /**
     * Same gate as packageLoading, for the test list: cleared by the test scroll listener, set
     * again by the test observer.
     */
    private boolean loading = true;
    int testPageCount = 1;
    /**
     * Family member this screen books for; its id goes with every cart call and into the order
     * built in createAddOrderObject.
     */
    private User changedUser;
    /**
     * Parsed from argument JSON; only the payment-screen factory sets it, and getPackageRates
     * reads its city_id.
     */
    private JsonObject requestObject;
    /**
     * Order carried in from the factory; createAddOrderObject replaces it with the rebuilt order
     * before opening the payment summary.
     */
    public CreateOrderResponse createOrderResponse;
    private DiagnoiseAppointment diagnoiseAppointment;
    private String selected_date;
    private String diagnosis_logo;
    /**
     * Scratch values written by the scroll listeners on each downward scroll; only the latest
     * reading is used.
     */
    private int pastPackageVisibleItemPosition;
    private int totalPackageItemCount;
    private int visiblepackageitemCount;
    private int pastTestVisibleItemPosition;
    private int totalTestItemCount;
    private int visibletestItemCount;
    /**
     * Pin field of the address dialog last opened; the locality pick moves focus to it.
     */
    private EditText pinEdit;
    /**
     * Address values read from the address dialog on confirm. cityidValue is also set by the city
     * and locality pickers and by the last-order observer, so it holds whichever wrote last.
     */
    String stateValue = "";
    String cityValue;
    String address1Value;
    String address2Value;
    String localityValue;
    String cityidValue;
    private Gson gson = new Gson();
    /**
     * Starts at 3 and is overwritten with the package's vendor id in the address dialog when the
     * package has one; the value then persists for later dialogs and is passed on by
     * createAddOrderObject.
     */
    Integer vendorId = 3;
    String pinValue;
    /**
     * Backing lists for the address dialog's dropdowns; responses refill them and a failed
     * validation clears the locality and city lists.
     */
    ArrayList<String> localityList = new ArrayList<>();
    ArrayList<String> cityList = new ArrayList<>();
    ArrayList<String> duplicateCityList = new ArrayList<>();
    ArrayList<String> newList = new ArrayList<>();
    ArrayList<Integer> duplicateStateId = new ArrayList<>();
    ArrayList<String> stateList = new ArrayList<>();
    ArrayList<Integer> stateId = new ArrayList<>();
    /**
     * Holds the search-text subscription made in onActivityCreated; onDetach disposes it.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Pin sent with every list and search request. Empty unless preferences hold one, later
     * replaced by the go-to-cart click and by a serviceable result in getDialogLocationService.
     */
    private String initialPinCode = "";
    private EditText stateET, cityET, localityET, address1ET, address2ET;
    private User user;
    PreferenceManager preferenceManager;
    /**
     * Number of test ids in the last cart response; drives the cart button's visibility and label.
     */
    private int currentCartSize = 0;
    /**
     * Filled by the last-order observer and used to prefill the address dialog; null until that
     * response arrives.
     */
    private String populateCity, populateState, populateLocality, populatePinCode, populateAddress2, populatedAddress1;
    private Hospital hospital;

    /**
     * Factory for the payment-screen flow. Everything but the appointment goes into the argument
     * bundle; the request object and the order as JSON, as they have no parcel.
     */
    public static DiagnosticFamilyMemberTestListFragment newInstance(String URI, String toolBarTitle,
                                                                     User user, JsonObject jsonObject,CreateOrderResponse
                                                                             createOrderResponses,
                                                                     String selectedDate, String diagnosisLogo, boolean isPayment) {

        DiagnosticFamilyMemberTestListFragment diagnosticTestListFragment = new DiagnosticFamilyMemberTestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", URI);
        bundle.putString("tool_bar_title", toolBarTitle);
        // The bundle is attached before it is filled; the later puts still land in that same
        // Bundle object, so the fragment sees every key.
        diagnosticTestListFragment.setArguments(bundle);
        bundle.putParcelable("changed_user", user);
        // A null request object is stored as a null string, which onCreate turns back into a null
        // JsonObject.
        bundle.putString("request_object", jsonObject == null ? null : jsonObject.toString());
        // Gson writes a null order as the text null, which reads back as a null object.
        bundle.putString("create_order_response", new Gson().toJson(createOrderResponses));
        bundle.putString("selected_date", selectedDate);
        bundle.putString("diagnosis_logo", diagnosisLogo);
        bundle.putBoolean("is_payment_screen", isPayment);
        Log.d("checkForItemsasasa "," 0 true");
        return diagnosticTestListFragment;
    }

    /**
     * Factory for the booking flow. It puts the user, appointment and order in the argument bundle
     * (the appointment as JSON too: its parcel leaves out its tests, city and vendor); there is no
     * request object, date or logo.
     */
    public static DiagnosticFamilyMemberTestListFragment newInstance(String URI, String toolBarTitle,
                                                                     User user, boolean isPayment, DiagnoiseAppointment diagnoiseAppointments,CreateOrderResponse
                                                                             createOrderResponses) {

        DiagnosticFamilyMemberTestListFragment diagnosticTestListFragment = new DiagnosticFamilyMemberTestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", URI);
        bundle.putString("tool_bar_title", toolBarTitle);
        diagnosticTestListFragment.setArguments(bundle);
        bundle.putParcelable("changed_user", user);
        // The appointment travels as JSON; a null appointment reads back as null in onCreate.
        bundle.putString("diagnoise_appointment", new Gson().toJson(diagnoiseAppointments));
        bundle.putString("create_order_response", new Gson().toJson(createOrderResponses));
        Log.d("checkForItemsasasa "," 1 true");
        bundle.putBoolean("is_payment_screen", isPayment);

        return diagnosticTestListFragment;
    }

    /**
     * Rebuilds the booking context from the arguments. Gson returns null for a null string, so a
     * key the chosen factory never set leaves requestObject, createOrderResponse or
     * diagnoiseAppointment null, and getBoolean gives false for a missing flag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBarTitle = getArguments().getString("tool_bar_title");
        changedUser = requireArguments().getParcelable("changed_user");
        requestObject = gson.fromJson(requireArguments().getString("request_object"), JsonObject.class);
        createOrderResponse = gson.fromJson(requireArguments().getString("create_order_response"), CreateOrderResponse.class);
        diagnoiseAppointment = gson.fromJson(requireArguments().getString("diagnoise_appointment"), DiagnoiseAppointment.class);
        selected_date = requireArguments().getString("selected_date");
        diagnosis_logo = requireArguments().getString("diagnosis_logo");
        isPaymentScreen = requireArguments().getBoolean("is_payment_screen");
        // changedUser comes from the factory's arguments; a null user there makes this
        // dereference throw.
        Log.d("djsjdsjdjsdjsd "," "+gson.toJson(changedUser.getId()));
    }

    /**
     * Registers the cart-refresh receiver with the local broadcast manager; onDetach unregisters
     * it, so it is live only while attached. The cast requires the host to be a FragmentActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (FragmentActivity) context;
        if (activity != null) {
            //Register test cart fresh receiver
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("intent_family_cart_refresh");
            LocalBroadcastManager.getInstance(activity).registerReceiver(cartRefreshReceiver, intentFilter);
        }
    }

    /**
     * Inflates the layout, picks the starting mode from the package radio button's initial checked
     * state, then builds tabs and wires observers. The ViewModel comes from the activity's store,
     * so the package map, pagination and cart LiveData are shared with other fragments of that
     * activity.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_test_list,
                container, false);
        viewModel = new ViewModelProvider(getActivity()).get(BookTestViewModel.class);
        // Without a session there is no primary user, so the screen hands off to login and user
        // stays null.
        if (SessionManager.getInstance().getSession()!=null){
            user = SessionManager.getInstance().getSession().getPrimaryUser();
        }else {
            ((HomeActivity) getActivity()).moveToLoginActivity();
        }
        preferenceManager = new PreferenceManager(getActivity());
        // Keeps a stored pin only when one exists; otherwise the empty default goes with requests.
        if (!preferenceManager.getPinCode().isEmpty()) {
            initialPinCode = preferenceManager.getPinCode();
        }
        hospital = new PreferenceManager(getActivity()).getHospital();

        // Runs when the layout starts with packages checked; it creates an empty package adapter
        // so later observers have one to fill.
        if (binding.checkPackage.isChecked()) {
            binding.checkPackage.setChecked(true);
            initPackageRecyclerView(new ArrayList<>());
            makePackageVisible();
            binding.testRecyclerView.setVisibility(View.GONE);
            binding.packageRecyclerView.setVisibility(View.VISIBLE);
            binding.categoriesTabLayout.setVisibility(View.VISIBLE);
            binding.txtLabtests.setText("Book Packages");
            binding.btnRequestAssistance.setVisibility(View.GONE);
            binding.searchTextView.setHint("Filter packages");
        } else {
            // Test mode: the adapter is built over the tests field and the cart contents are
            // requested up front so the button count is right.
            binding.categoriesTabLayout.setVisibility(View.GONE);
            binding.checkTest.setChecked(true);
            initTestRecycleView(tests);
            makeTestVisible();
            viewModel.getTestPresentInCartFromAPI(null);
            binding.testRecyclerView.setVisibility(View.VISIBLE);
            binding.packageRecyclerView.setVisibility(View.GONE);
            binding.txtLabtests.setText("Book Lab Tests");
            binding.searchTextView.setHint("Filter tests");
        }
        // initialize seeds the ViewModel's package map before actionView registers observers, and
        // the package observer reads that map.
        initialize();
        actionView();

        return binding.getRoot();
    }

    /**
     * Registers the list, pagination and last-order observers and both paging scroll listeners.
     * Each observer is tied to the view lifecycle, so a recreated view registers a fresh set.
     */
    private void actionView() {
        viewModel.getListTests().observe(getViewLifecycleOwner(), new Observer<List<Test>>() {
            @Override
            public void onChanged(List<Test> testList) {
                // Uses the pagination value held when the list arrives: page 1 replaces the
                // adapter contents, later pages append after tests already in the cart are marked
                // selected.
                Pagination pagination = viewModel.getPaginationTestMDL().getValue();
                if (pagination != null) {
                    // Re-arms paging for the next downward scroll.
                    loading = true;
                    if (testAdapter != null) {
                        testPageCount = pagination.getCurrent_page();
                        if (testPageCount == 1) {
                            testAdapter.clearList();
                        }
                        testAdapter.addData(updateTestListForCartData(testList));
                    } else {
                        // First delivery with no adapter yet builds one over this list, without
                        // marking cart items.
                        initTestRecycleView(testList);
                    }
                }
                testAdapter.notifyDataSetChanged();
                binding.noDataAvailableTv.setVisibility(testList.size() > 0 ? View.GONE : View.VISIBLE);
                // Refreshes which list is on screen for the checked mode.
                decideWhatToShow(false);
            }
        });

        viewModel.getFamilyPackagesTestList().observe(getViewLifecycleOwner(), new Observer<List<PackagesItem>>() {
            @Override
            public void onChanged(List<PackagesItem> packagesItems) {
                // A non-empty page is filed under its first item's category, even if the user has
                // since switched tabs. Example: the map holds [A, B] for category 7 and page [B,
                // C] arrives; the merge stores [A, B, C].
                packageLoading = true;
                List<PackagesItem> packageMainList = new ArrayList<>();
                if (packagesItems != null && packagesItems.size() > 0) {
                    List<PackagesItem> packagesFromMap = viewModel.getFamilyPackageMapList().get(packagesItems.get(0).getCategoryValue());
                    if (packagesFromMap != null) {
                        if (packagesFromMap.size() > 0) {
                            checkForRepetitionAndAddPackages(packagesItems, packagesItems.get(0).getCategoryValue());
                        } else {
                            packagesFromMap.addAll(packagesItems);
                            viewModel.getFamilyPackageMapList().put(packagesItems.get(0).getCategoryValue(), packagesFromMap);
                            makeChangesToPackageListAdapter(packagesItems.get(0).getCategoryValue());
                        }
                    } else {
                        viewModel.getFamilyPackageMapList().put(packagesItems.get(0).getCategoryValue(), packagesItems);
                        makeChangesToPackageListAdapter(packagesItems.get(0).getCategoryValue());
                    }
                } else if (packagesItems != null) {
                    packageMainList.addAll(packagesItems);
                    viewModel.getFamilyPackageMapList().put(categoryValue, packagesItems);
                    makeChangesToPackageListAdapter(categoryValue);
                } else {
                    packageListAdapter.clearList();
                }
                // The empty-state text is touched only in package mode, so a package reply does
                // not hide test results.
                if (binding.checkPackage.isChecked())
                    binding.noDataAvailableTv.setVisibility(packagesItems != null && packagesItems.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        binding.packageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls page. The next page is asked for when the last visible row
                // reaches the end: 5 rows visible, the first at position 15 and 20 items give 5 +
                // 15 >= 20, so page packagePageCount + 1 is requested.
                if (dy > 0) {
                    Pagination page = viewModel.getFamilyPaginationPackageMLD().getValue();
                    if (page != null) {
                        visiblepackageitemCount = mLayoutManager.getChildCount();
                        totalPackageItemCount = mLayoutManager.getItemCount();
                        pastPackageVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                        if (packageLoading) {
                            if ((visiblepackageitemCount + pastPackageVisibleItemPosition) >= totalPackageItemCount) {
                                packageLoading = false;
                                packagePageCount = packagePageCount + 1;

                                // The counter rises even past total_pages, but then no request is
                                // sent. Any search text goes along as a filter, so paging
                                // continues the filtered list.
                                if (packagePageCount <= page.getTotal_pages()) {
                                    String type = String.valueOf(categoryValue);
                                    String packageResult = binding.searchTextView.getText().toString();
                                    viewModel.downloadFamilyPackageList(type, String.valueOf(packagePageCount), (packageResult.trim().isEmpty() ? null : packageResult), "onScrolled","3",initialPinCode);
                                }
                            }
                        }
                    }
                }
            }
        });

        binding.testRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Same paging rule as the package list, against the test pagination and test
                // layout manager.
                if (dy > 0) {
                    Pagination page = viewModel.getPaginationTestMDL().getValue();
                    if (page != null) {
                        visibletestItemCount = testLayoutManager.getChildCount();
                        totalTestItemCount = testLayoutManager.getItemCount();
                        pastTestVisibleItemPosition = testLayoutManager.findFirstVisibleItemPosition();
                        if (loading) {
                            if ((visibletestItemCount + pastTestVisibleItemPosition) >= totalTestItemCount) {
                                loading = false;
                                testPageCount = testPageCount + 1;

                                if (testPageCount <= page.getTotal_pages()) {
                                    String testSearResult = binding.searchTextView.getText().toString();
                                    viewModel.downloadTestList(String.valueOf(testPageCount), (testSearResult.trim().isEmpty() ? null : testSearResult), "3",initialPinCode);
                                }
                            }
                        }
                    }
                }
            }
        });

        viewModel.getPaginationTestMDL().observe(getViewLifecycleOwner(), new Observer<Pagination>() {
            @Override
            public void onChanged(Pagination pagination) {
            }
        });

        // A first page scrolls the package list back to the top, so a new tab or reload starts at
        // its first row.
        viewModel.getFamilyPaginationPackageMLD().observe(getViewLifecycleOwner(), new Observer<Pagination>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onChanged(Pagination pagination) {
                if (pagination.getCurrent_page() <= 1)
                    binding.packageRecyclerView.smoothScrollToPosition(0);
            }
        });
        // Stores the last order's address for prefilling the address dialog; a response without
        // data keeps earlier values. cityidValue is set as well, so a confirm without picking a
        // city still sends an id.
        viewModel.getLastOrderList().observe(getViewLifecycleOwner(), new Observer<LastOrderResponse>() {
            @Override
            public void onChanged(LastOrderResponse lastOrderResponse) {
                if (lastOrderResponse.getData() != null) {
                    populatedAddress1 = lastOrderResponse.getData().getAddress1();
                    populateAddress2 = lastOrderResponse.getData().getAddress2();
                    populateState = lastOrderResponse.getData().getState_name();
                    populateCity = lastOrderResponse.getData().getCity_name();
                    populateLocality = lastOrderResponse.getData().getLocality_name();
                    populatePinCode =  String.valueOf(lastOrderResponse.getData().getPin_code());
                    cityidValue = String.valueOf(lastOrderResponse.getData().getCity_id());
                }
            }
        });
    }

    /**
     * Shows the cached list for a category, replacing the adapter's rows or building an adapter if
     * none exists. A category without a map entry leaves the adapter untouched; either way the
     * view mode is refreshed.
     */
    private void makeChangesToPackageListAdapter(int categoryValue) {
        List<PackagesItem> packageList = viewModel.getFamilyPackageMapList().get(categoryValue);
        if (packageList != null) {
            if (packageListAdapter != null) {
                packageListAdapter.clearList();
                packageListAdapter.addData(packageList);
                packageListAdapter.notifyDataSetChanged();
            } else {
                initPackageRecyclerView(packageList);
            }
        }
        decideWhatToShow(false);
    }

    /**
     * Merges a page into the cached category list, keeping order and dropping repeats. It appends
     * into the map's own list, then stores a deduplicated copy; LinkedHashSet keeps first
     * occurrences, judged by PackagesItem's equals and hashCode. The caller has already checked
     * the entry exists and is non-empty.
     */
    private void checkForRepetitionAndAddPackages(List<PackagesItem> packagesList, int categoryID) {
        List<PackagesItem> packagesFromMapList = viewModel.getFamilyPackageMapList().get(categoryID);
        packagesFromMapList.addAll(packagesList);

        List<PackagesItem> uniqueList = new ArrayList<>(new LinkedHashSet<>(packagesFromMapList));
        viewModel.getFamilyPackageMapList().put(categoryID, uniqueList);
        makeChangesToPackageListAdapter(categoryID);
    }

    /**
     * Builds one tab per configured diagnostics category and a fresh package map holding an empty
     * list per category id, replacing whatever map the shared ViewModel had. The tab listener maps
     * tab text back to a category by name.
     */
    public void initialize() {
        diagnosticsCategoriesList = SelviLinApplication.getInstance().getConfiguration().getDiagnostics_categories();
        Map<Integer, List<PackagesItem>> packageMapList = new HashMap<>();
        for (DiagnosticsCategories diagnosticsCategories : diagnosticsCategoriesList) {
            TabLayout.Tab tab = binding.categoriesTabLayout.newTab();
            tab.setText(diagnosticsCategories.getName());
            binding.categoriesTabLayout.addTab(tab);
            packageMapList.put(diagnosticsCategories.getId(), new ArrayList<>());
        }
        viewModel.setFamilyPackageMapList(packageMapList);

        // Starting visibility only; decideWhatToShow later lays out the checked mode once data
        // arrives.
        binding.testRecyclerView.setVisibility(View.GONE);
        binding.packageRecyclerView.setVisibility(View.VISIBLE);
        // On a fresh instance the cart count is still 0, so the cart buttons start hidden until a
        // cart response comes in.
        if (currentCartSize > 0) {
            if (binding.checkTest.isChecked()) {
                binding.btnGoToCart.setVisibility(View.VISIBLE);
                binding.btnRequestAssistance.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnGoToCart.setVisibility(View.GONE);
            binding.btnRequestAssistance.setVisibility(View.GONE);
        }

        binding.categoriesTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                // Categories are matched by name ignoring case, and the first match wins.
                // Selecting resets paging to page 1 and downloads it unfiltered, while the compare
                // button reflects packages already ticked.
                for (DiagnosticsCategories diagnosticsCategories : diagnosticsCategoriesList) {
                    if (diagnosticsCategories.getName().equalsIgnoreCase(Objects.requireNonNull(tabs.getText()).toString())) {
                        typeValue = 2;

                        categoryValue = diagnosticsCategories.getId();
                        packageLoading = true;
                        packagePageCount = 1;

                        binding.compare.setVisibility(selectedList != null && selectedList.size() > 0 ? View.VISIBLE : View.GONE);
                        viewModel.downloadFamilyPackageList(String.valueOf(categoryValue), String.valueOf(packagePageCount), null, "onTabSelected","3",initialPinCode);
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Restores the tab selection, starts the first package and test downloads, and wires the
     * search box, compare and cart buttons and cart observers. It runs after onCreateView, so
     * binding and viewModel already exist.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SelviLinApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(getActivity(),"Test_List",null);

        binding.checkRG.setOnCheckedChangeListener(this);

        if (diagnosticsCategoriesList != null && diagnosticsCategoriesList.size() > 0) {
            // A categoryValue kept from an earlier view of this instance selects its tab again;
            // otherwise the first category becomes current.
            if (categoryValue != -1) {
                int index = -1;
                for (int i = 0; i < diagnosticsCategoriesList.size(); i++) {
                    if (diagnosticsCategoriesList.get(i).getId() == categoryValue) {
                        index = i;
                        break;
                    }
                }
                Objects.requireNonNull(binding.categoriesTabLayout.getTabAt(index)).select();
            } else {
                this.categoryValue = diagnosticsCategoriesList.get(0).getId();
                Objects.requireNonNull(binding.categoriesTabLayout.getTabAt(0)).select();
            }
        }
        // Loads page 1 of both lists directly, so data arrives even when the tab selection above
        // does not fire onTabSelected.
        viewModel.downloadFamilyPackageList(String.valueOf(categoryValue), String.valueOf(1), null, "onActivityCreated","3",initialPinCode);
        viewModel.downloadTestList(String.valueOf(1), null, "3",initialPinCode);
        binding.searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard's search key runs the query at once; an empty box resets the -1
                // search entry and reloads page 1 of the checked mode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideKeyboard(binding.searchTextView);
                    String value = binding.searchTextView.getText().toString().trim();
                    if (value.isEmpty()) {
                        viewModel.getFamilyPackageMapList().put(-1, new ArrayList<>());
                        callSelectedTestPackageAPI();
                    } else {
                        getSearchItem(value);
                    }
                    return true;
                }
                return false;
            }
        });

        // Typing is debounced by 300 ms and repeated events are dropped, so a burst of keystrokes
        // sends one search; skipInitialValue stops the current text from searching on subscribe.
        // After onError the stream ends, so later typing no longer searches.
        compositeDisposable.add(RxTextView.textChangeEvents(binding.searchTextView)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TextViewTextChangeEvent>() {
                    @Override
                    public void onNext(TextViewTextChangeEvent examModel) {
                        String key = examModel.getText().toString();
                        if (key.trim().length() > 0) {
                            getSearchItem(key.trim());
                        } else {
                            // An emptied box hides the empty-state text and returns to the
                            // unfiltered list.
                            binding.noDataAvailableTv.setVisibility(View.GONE);
                            viewModel.getFamilyPackageMapList().put(-1, new ArrayList<>());
                            callSelectedTestPackageAPI();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Search text stream error", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
        binding.compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparison needs exactly two ticked packages in the adapter; any other count
                // shows the same toast.
                if (packageListAdapter != null && packageListAdapter.getSelectedList() != null && packageListAdapter.getSelectedList().size() > 0) {
                    List<PackagesItem> selectedList = packageListAdapter.getSelectedList();
                    Log.e("list", "list" + selectedList.size());
                    if (selectedList.size() == 2) {
                        openPackageCompair(String.valueOf(selectedList.get(0).getId()), String.valueOf(selectedList.get(1).getId()), selectedList.get(0), selectedList.get(1));
                    } else {
                        Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please select 2 packages to compare", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnGoToCart.setOnClickListener(view -> {
            // Reads the pin again because the pin dialog may have saved a new one. With a
            // non-empty cart and a valid pin, it opens the cart screen for whichever factory built
            // this instance; an invalid pin opens the pin dialog first.
            initialPinCode = preferenceManager.getPinCode();
            if (currentCartSize > 0) {
                if (Utility.isValidPinCode(initialPinCode)){
                    if (isPaymentScreen) {
                        ((HomeActivity) getActivity()).moveToDiagnosticCartFragment(false,String.valueOf(changedUser.getId()), requestObject, createOrderResponse,changedUser,selected_date,diagnosis_logo);
                    } else {
                        ((HomeActivity) getActivity()).moveToDiagnosticsCartFromBooking(false,String.valueOf(changedUser.getId()), requestObject, createOrderResponse,changedUser,selected_date,diagnosis_logo,diagnoiseAppointment);
                    }
                }else {
                    showLocationServiceDialog();
                }
            } else {
                Toast.makeText(getActivity(), "Please add at least one test to cart", Toast.LENGTH_LONG).show();
            }
        });
        //Add to cart observer
        viewModel.addToCartMLD.observe(getViewLifecycleOwner(), new Observer<MHVCResponseHandler<TestCartAction>>() {
            @Override
            public void onChanged(MHVCResponseHandler<TestCartAction> testCartActionMHVCResponseHandler) {
                // On success the count comes from the id list the server returns, not from
                // counting clicks, and the ids are handed back to the ViewModel.
                if (testCartActionMHVCResponseHandler.isError()) {
                    Toast.makeText(getActivity(), testCartActionMHVCResponseHandler.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    TestCartAction result = testCartActionMHVCResponseHandler.getResponse();
                    if (result != null) {
                        if (result.getData() != null && result.getData().getTestIdList() != null) {
                            currentCartSize = result.getData().getTestIdList().size();
                            updateCartText();
                            //Updating the added test's list
                            viewModel.setAddedTestIDs(result.getData().getTestIdList());
                        }
                    } else {
                        Log.e(TAG, "Add Cart Data response coming null");
                    }
                }
            }
        });
        //Delete api observer
        try {
            viewModel.deleteFromCartMLD.observe(getViewLifecycleOwner(), new Observer<MHVCResponseHandler<TestCartAction>>() {
                @Override
                public void onChanged(MHVCResponseHandler<TestCartAction> testCartActionMHVCResponseHandler) {
                    // Delete errors are ignored here, leaving the count unchanged.
                    if (!testCartActionMHVCResponseHandler.isError()) {
                        TestCartAction result = testCartActionMHVCResponseHandler.getResponse();
                        Log.d("checkForAddeddData ",  " 1 "+gson.toJson(result));
                        if (result != null) {
                            if (result.getData() != null && result.getData().getTestIdList() != null) {
                                currentCartSize = result.getData().getTestIdList().size();
                                updateCartText();
                                //Updating the added test's list
                                viewModel.setAddedTestIDs(result.getData().getTestIdList());
                            }
                        } else {
                            Log.e(TAG, "Delete Cart Data response coming null");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Test present in cart observer
        viewModel.testPresentInCart.observe(getViewLifecycleOwner(), new Observer<MHVCResponseHandler<TestCartAction>>() {
            @Override
            public void onChanged(MHVCResponseHandler<TestCartAction> testCartActionMHVCResponseHandler) {
                // A failed cart lookup is treated as an empty cart.
                if (testCartActionMHVCResponseHandler.isError()) {
                    currentCartSize = 0;
                    updateCartText();
                    //Updating the added test's list
                    viewModel.setAddedTestIDs(new ArrayList<>());
                } else {
                    TestCartAction result = testCartActionMHVCResponseHandler.getResponse();
                    if (result != null) {
                        if (result.getData() != null && result.getData().getTestIdList() != null) {
                            currentCartSize = result.getData().getTestIdList().size();
                            updateCartText();
                            //Updating the added test's list
                            viewModel.setAddedTestIDs(result.getData().getTestIdList());
                        }
                    } else {
                        Log.e(TAG, "No cart data present");
                    }
                }
            }
        });
        //Added test IDs observer
        viewModel.getAddedTestIDObserver().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> testIds) {
                // While a search is active, cart changes re-run it so the results show the new
                // selections; otherwise only the count and buttons refresh.
                String value = binding.searchTextView.getText().toString();
                if (value != null && !value.trim().isEmpty()) {
                    getSearchItem(value);
                } else {
                    currentCartSize = testIds.size();
                    updateCartText();
                }
            }
        });

        viewModel.isProgressValue().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isProgress) {
                // Hides the empty-state text while loading so it does not show over incoming
                // results.
                binding.packageprogressbar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
                if (isProgress) {
                    binding.noDataAvailableTv.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onStart() {
        // A one-time preference flag switches to test mode and is then cleared so later starts do
        // not switch again; checking the button also fires onCheckedChanged, which fetches the
        // cart.
        if (preferenceManager.getIsFromBookTest()) {
            binding.checkTest.setChecked(true);
            preferenceManager.setFromBookTest(false);
        }
        super.onStart();
    }

    public void callSelectedTestPackageAPI() {

        // Reloads page 1 of the checked mode without a filter and resets that mode's counter, so
        // the next scroll asks for page 2.
        if (binding.checkPackage.isChecked()) {
            packagePageCount = 1;
            viewModel.downloadFamilyPackageList(String.valueOf(categoryValue), String.valueOf(packagePageCount), null, "callSelectedTestPackageAPI","3",initialPinCode);
            binding.searchTextView.setHint("Filter packages");
        } else {
            testPageCount = 1;
            viewModel.downloadTestList(String.valueOf(1), null, "3",initialPinCode);
            binding.searchTextView.setHint("Filter tests");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the search subscription and unregisters the receiver registered in onAttach.
        compositeDisposable.dispose();
        //Un-register test cart fresh receiver
        try {
            if (cartRefreshReceiver != null && activity != null)
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(cartRefreshReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastReceiver cartRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the family cart refresh action with its flag set: switches to test
            // mode, fetches this member's cart and reloads page 1 of tests.
            if (intent.getAction().equalsIgnoreCase("intent_family_cart_refresh")) {
                if (intent.getBooleanExtra("is_family_cart_refresh", false)) {
                    binding.checkTest.setChecked(true);
                    viewModel.getTestPresentInCartFromAPI(String.valueOf(changedUser.getId()));
                    viewModel.downloadTestList(String.valueOf(1), null, "3",initialPinCode);
                    testAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Opens the compare screen with the full booking context, so the compare flow can
     * continue to book.
     */
    public void openPackageCompair(String urione, String uriTwo, PackagesItem packagesItemOne, PackagesItem packagesItemTwo) {
        ((HomeActivity) getActivity()).showPackageCompareFragmentBooking(urione, uriTwo, false, packagesItemOne, packagesItemTwo,false,changedUser,requestObject,createOrderResponse,diagnoiseAppointment,selected_date,diagnosis_logo,isPaymentScreen);
        Utility.hideKeyboardFrom(binding.getRoot());
    }

    /**
     * Ignores the item and position and opens the diagnosis details screen.
     */
    @Override
    public void onItemClick(Object o, View view, int position) {
        ((HomeActivity) getActivity()).diagnosisDetails();
    }

    //Initialize Package Recycler View
    private void initPackageRecyclerView(List<PackagesItem> packagesItem) {
        // Builds a new adapter and layout manager each call; the scroll listener reads
        // mLayoutManager, so paging follows whichever was set last. Without an activity nothing is
        // built and the old adapter stays.
        if (getActivity() != null) {
            packageListAdapter = new AdapterPackageList(getActivity(), packagesItem, DiagnosticFamilyMemberTestListFragment.this);
            mLayoutManager = new LinearLayoutManager(getActivity());
            binding.packageRecyclerView.setLayoutManager(mLayoutManager);
            binding.packageRecyclerView.setAdapter(packageListAdapter);
            packageListAdapter.notifyDataSetChanged();
        }
    }

    //Initialize Test Recycler View
    private void initTestRecycleView(List<Test> myDocumentsModels) {
        // Same for tests; testLayoutManager feeds the test scroll listener.
        if (getActivity() != null) {
            testAdapter = new LabTestAdapter(myDocumentsModels, DiagnosticFamilyMemberTestListFragment.this);
            testLayoutManager = new LinearLayoutManager(getActivity());
            binding.testRecyclerView.setLayoutManager(testLayoutManager);
            binding.testRecyclerView.setAdapter(testAdapter);
            testAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unticks every package when the view goes, so the shared map holds no picks when a view is
     * built again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeSelectedPackages();
    }

    /**
     * Address dialog for booking a package. It asks for the last order address first so the state
     * list response can prefill the fields, then validates on confirm and checks the pin for the
     * package's vendor. The dialog ignores back and outside taps; only cancel or a successful
     * check closes it.
     */
    public void showLalPathDialog(Context activity, PackagesItem item) {
        viewModel.getLastOrderAddress();
        Dialog dialog = new Dialog(activity, R.style.Custom_Dialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LalpathAddressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.lalpath_address_layout, null, false);
        dialog.setContentView(binding.getRoot());
        // The profile ViewModel binds the user's details into the layout.
        EditProfileViewModel editProfileViewModel = new EditProfileViewModel(user);
        binding.setViewModel(editProfileViewModel);
        binding.executePendingBindings();
        address1ET = dialog.findViewById(R.id.addressOne);
        address2ET = dialog.findViewById(R.id.addressTwo);
        stateET = dialog.findViewById(R.id.state);
        cityET = dialog.findViewById(R.id.city);
        localityET = dialog.findViewById(R.id.locality);
        pinEdit = dialog.findViewById(R.id.pin_code_edit);
        TextView cancelView = dialog.findViewById(R.id.cancelButton);
        TextView iAgreeView = dialog.findViewById(R.id.iagreeButton);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        if (!preferenceManager.getPinCode().isEmpty()) {
            binding.pinCodeEdit.setText(preferenceManager.getPinCode());
        } else {
            binding.pinCodeEdit.setFocusable(true);
        }
        iAgreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: city, state and first address line are required; then the pin
                // needs at least six characters; for vendor id 2 a locality is also required. Each
                // failure shows a toast and clears state, city, locality and their lists, so they
                // must be picked again.
                pinValue = pinEdit.getText().toString();
                address1Value = binding.addressOne.getText().toString();
                address2Value = binding.addressTwo.getText().toString();
                cityValue = binding.city.getText().toString();
                stateValue = binding.state.getText().toString();
                localityValue = binding.locality.getText().toString();
                if (cityValue == null || cityValue.isEmpty() || stateValue == null || stateValue.isEmpty() || address1Value == null || address1Value.isEmpty()) {
                    Toast.makeText(getActivity(), "Enter All Mandatory Address fields.", Toast.LENGTH_LONG).show();
                    stateET.getText().clear();
                    cityET.getText().clear();
                    localityET.getText().clear();
                    cityidValue = "";
                    localityValue = "";
                    localityList.clear();
                    cityList.clear();
                } else {
                    if (pinValue != null && pinValue.length() >= 6) {
                        Integer testId = Integer.parseInt(item.getTest_id());
                        // The package's vendor id replaces the field only when present; otherwise
                        // the value from an earlier dialog or the start value stays.
                        if (item.getVendor_id() != null) {
                            vendorId = item.getVendor_id();
                        }
                        if (vendorId.equals(2)) {
                            if (!localityValue.isEmpty()) {
                                getLocationService(item, pinValue, cityidValue, localityValue, cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, vendorId, pinEdit, dialog);
                            } else {
                                Toast.makeText(getActivity(), "Enter All Mandatory Address fields.", Toast.LENGTH_LONG).show();
                                stateET.getText().clear();
                                cityET.getText().clear();
                                localityET.getText().clear();
                                cityidValue = "";
                                localityValue = "";
                                localityList.clear();
                                cityList.clear();
                            }
                        } else {
                            getLocationService(item, pinValue, cityidValue, localityValue, cityET.getText().toString(), stateET.getText().toString(), address1Value, address2Value, vendorId, pinEdit, dialog);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Enter a Valid Pincode.", Toast.LENGTH_LONG).show();
                        stateET.getText().clear();
                        cityET.getText().clear();
                        localityET.getText().clear();
                        cityidValue = "";
                        localityValue = "";
                        localityList.clear();
                        cityList.clear();
                    }
                }
            }
        });
        // Starts the state list load; its response fills the dropdowns and prefills the address.
        getLalpathStateList(binding.state, binding.city, binding.locality, item, binding.progressBarDialog, binding.addressOne, binding.addressTwo);
        dialog.show();
    }

    /**
     * Checks whether the pin is served for the vendor; Integer.parseInt needs the pin to be all
     * digits. For vendor id 4 a yes closes the dialog, opens the calendar with the address and
     * saves the pin; other vendors go on to the rate lookup. A no puts the server message on the
     * pin field; errors and failures leave the dialog open.
     */
    public void getLocationService(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, EditText pinCodeTIL, Dialog dialog) {
        Integer integer = Integer.parseInt(pincode);
        Call<ZipCodeResponse> call = RetrofitClient.getAPIInterface().checkPincodeService(integer, vendorId);
        new RetrofitRequest<>(call, new ResponseListener<ZipCodeResponse>() {
            @Override
            public void onResponse(ZipCodeResponse zipCodeResponse, Headers headers) {
                if (zipCodeResponse.getStatus()) {
                    if (vendorId.equals(4)) {
                        dialog.dismiss();
                        ((HomeActivity) getActivity()).moveToDiagnosticsCalendarFragment(true, details, pincode, cityId, locality, cityName, stateName, address1, address2, vendorId);
                        preferenceManager.setPinCode(pincode);
                        pinCodeTIL.setError(null);
                    } else {
                        getLalpathRateDetails(details, pincode, cityId, locality, cityName, stateName, address1, address2, vendorId, pinCodeTIL, dialog);
                    }
                } else {
                    pinCodeTIL.setError(zipCodeResponse.message);
                }
            }

            @Override
            public void onError(int error, Errors errors) {
            }

            @Override
            public void onFailure(Throwable t) {

            }
        }).enqueue();
    }


    /**
     * Loads states and cities for the package's vendor, fills the state dropdown with unique names
     * sorted ignoring case, and prefills from the last order. For vendor id 4 state and city are
     * prefilled only when the last order's state is listed; other vendors also get the locality.
     * The loop body repeats its setup per item, so the final pass's adapters and listeners remain.
     */
    public void getLalpathStateList(AutoCompleteTextView stateEdt, AutoCompleteTextView cityEdt, AutoCompleteTextView localityEdt, PackagesItem details, ProgressBar progressBar, EditText address1, EditText address2) {
        Log.d("checkForVendosdds "," "+populateCity);
        Call<StateCityResponse> call = RetrofitClient.getAPIInterface().getLalpathStateCity(details.getVendor_id());
        new RetrofitRequest<>(call, new ResponseListener<StateCityResponse>() {
            @Override
            public void onResponse(StateCityResponse stateCityResponse, Headers headers) {
                stateList.clear();
                newList.clear();
                stateId.clear();
                List<StateCityDataItem> centerStates = stateCityResponse.getData();
                for (int i = 0; i < centerStates.size(); i++) {
                    String centerStateName = centerStates.get(i).getCenterState();
                    Integer centerStateId = centerStates.get(i).getStateId();
                    stateList.add(centerStateName);
                    stateId.add(centerStateId);
                    // The deduplicated copy is rebuilt from the growing list each pass; by the end
                    // it holds each state once.
                    newList = removeDuplicates(stateList);
                    if (details.getVendor_id().equals(4)) {
                        if (newList.contains(populateState)) {
                            stateEdt.setText(populateState);
                            cityEdt.setText(populateCity);
                        }
                        else {
                            stateEdt.setText("");
                            cityEdt.setText("");
                        }
                        address1.setText(populatedAddress1);
                        address2.setText(populateAddress2);
                    }
                    else {
                        address1.setText(populatedAddress1);
                        address2.setText(populateAddress2);
                        stateEdt.setText(populateState);
                        cityEdt.setText(populateCity);
                        localityEdt.setText(populateLocality);
                    }

                    duplicateStateId = removeDuplicates(stateId);
                    Collections.sort(newList, String.CASE_INSENSITIVE_ORDER);
                    ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, newList);
                    stateEdt.setAdapter(stateAdapter);

                    // Reopening the state list clears city and locality, which depend on the
                    // state.
                    stateEdt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stateEdt.showDropDown();
                            cityEdt.getText().clear();
                            localityEdt.getText().clear();
                        }
                    });

                    cityEdt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cityEdt.showDropDown();
                            localityEdt.getText().clear();
                        }
                    });

                    stateEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Collects the chosen state's cities by name. The inner loop adds each
                            // city once per listed state, which removeDuplicates collapses: cities
                            // X and Y with three states listed give [X, X, X, Y, Y, Y] before and
                            // [X, Y] after.
                            String stateName = stateEdt.getText().toString();
                            cityList.clear();
                            for (StateCityDataItem modal : centerStates) {
                                for (int j = 0; j < newList.size(); j++) {
                                    if (modal.getCenterState().equalsIgnoreCase(stateName)) {
                                        String lalpathCityName = modal.getCenterCity();
                                        cityList.add(lalpathCityName);
                                        duplicateCityList = removeDuplicates(cityList);
                                        Collections.sort(duplicateCityList, String.CASE_INSENSITIVE_ORDER);
                                        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, duplicateCityList);
                                        cityEdt.setAdapter(cityAdapter);
                                    }
                                }
                            }
                        }
                    });

                    // Resolves the prefilled city's id by name, first match, so a confirm without
                    // touching the pickers still has a city id.
                    if (populateCity!=null){
                        for (StateCityDataItem modal : centerStates){
                            if (modal.getCenterCity().equalsIgnoreCase(populateCity)){
                                cityidValue = String.valueOf(modal.getCityId());
                                break;
                            }
                        }
                    }

                    cityEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Looks up the picked city's id by name, the last match winning, then
                            // loads localities; the state text is passed as
                            // getLalpathLocalityList's stateId argument.
                            String stateNameText = stateEdt.getText().toString();
                            String cityNameText = cityEdt.getText().toString();
                            String cityId = "";
                            for (StateCityDataItem modal : centerStates) {
                                for (int j = 0; j < cityList.size(); j++) {
                                    if (modal.getCenterCity().equalsIgnoreCase(cityNameText)) {
                                        cityId = String.valueOf(modal.getCityId());
                                        cityidValue = cityId;
                                    }

                                }
                            }
                            progressBar.setVisibility(View.VISIBLE);
                            getLalpathLocalityList(stateNameText, cityNameText, cityId, details, localityEdt, progressBar);
                        }
                    });
                }
            }

            @Override
            public void onError(int error, Errors errors) {

            }

            @Override
            public void onFailure(Throwable t) {

            }
        }).enqueue();
    }

    /**
     * Fetches localities for a state and city, fills the dropdown sorted ignoring case and opens
     * it. Threshold 2 means typed text filters only from the second character. Picking a locality
     * stores it with the city id and moves focus to the pin. Only a 400 error hides the progress
     * bar; a failure always does.
     */
    public void getLalpathLocalityList(String stateId, String cityName, String cityId, PackagesItem details, AutoCompleteTextView localityEt, ProgressBar progressBar) {
        Call<LocalityResponse> call = RetrofitClient.getAPIInterface().getLalpathLocalities(stateId, cityName);
        new RetrofitRequest<>(call, new ResponseListener<LocalityResponse>() {
            @Override
            public void onResponse(LocalityResponse localityResponse, Headers headers) {
                List<LocalityData> localityLists = localityResponse.getData();
                progressBar.setVisibility(View.GONE);
                localityList.clear();
                if (localityLists != null && !localityLists.isEmpty()) {
                    for (int i = 0; i < localityLists.size(); i++) {
                        String locality = localityLists.get(i).getLocality_name();
                        localityList.add(locality);


                        Collections.sort(localityList, String.CASE_INSENSITIVE_ORDER);
                        ArrayAdapter<String> localityAdapter = new ArrayAdapter<>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, localityList);
                        localityEt.setThreshold(2);
                        localityEt.setAdapter(localityAdapter);

                        localityEt.showDropDown();
                        localityEt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                localityEt.showDropDown();
                            }
                        });

                        localityEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                Utility.hideKeyboardFrom(localityEt);
                                pinEdit.requestFocus();
                                cityidValue = cityId;
                                localityValue = localityEt.getText().toString();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int error, Errors errors) {
                if (error == 400) {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        }).enqueue();
    }

    /**
     * Gets the package rate for the chosen city; success closes the dialog, opens the package
     * booking screen with the rates and saves the pin. An error shows its message on the pin
     * field, and any exception from doing so is caught.
     */
    public void getLalpathRateDetails(PackagesItem details, String pincode, String cityId, String locality, String cityName, String stateName, String address1, String address2, Integer vendorId, EditText pinCodeTIL, Dialog dialog) {
        Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(details.getTest_id(), cityId, vendorId);
        new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
            @Override
            public void onResponse(RateDetails rateDetails, Headers headers) {
                dialog.dismiss();
                ((HomeActivity) getActivity()).diagnosisPackageLalpathLabs(details, pincode, cityId, locality, cityName, stateName, address1, address2, vendorId, rateDetails);
                preferenceManager.setPinCode(pincode);
                pinCodeTIL.setError(null);
            }

            @Override
            public void onError(int error, Errors errors) {
                try {
                    pinCodeTIL.setError(errors.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        }).enqueue();
    }

    /**
     * Only hides the keyboard; tapping a test row does nothing else here.
     */
    @Override
    public void onTestItemClicked(final int position, Test dataItem) {
        Utility.hideKeyboardFrom(binding.getRoot());
    }

    /**
     * Adds or removes the test for the family member according to the item's selected state; the
     * result arrives through addToCartMLD or deleteFromCartMLD.
     */
    @Override
    public void onTestCheckBoxClicked(final int position, Test dataItem) {
        if (dataItem.isSelected()) {
            viewModel.addTestToTheCart(String.valueOf(dataItem.getId()), String.valueOf(changedUser.getId()));
        } else {
            viewModel.deleteTestFromTheCart(String.valueOf(dataItem.getId()), String.valueOf(changedUser.getId()));
        }
    }

    /**
     * Shows the cart buttons only in test mode with a non-empty cart and hides them for an empty
     * one; the label is always refreshed, so 3 items give Go To Cart (3).
     */
    private void updateCartText() {
        if (currentCartSize > 0) {
            if (binding.checkTest.isChecked()) {
                binding.btnGoToCart.setVisibility(View.VISIBLE);
                binding.btnRequestAssistance.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnGoToCart.setVisibility(View.GONE);
            binding.btnRequestAssistance.setVisibility(View.GONE);
        }
        binding.btnGoToCart.setText(String.format(Locale.ENGLISH, "%s (%d)", "Go To Cart", currentCartSize));
    }

    /**
     * Searches packages (type 2) or tests (type 1) by the checked mode, with the current pin.
     * Results apply only if the box still has text on arrival, so clearing it during a request
     * drops them. An empty query skips the request and reloads the unfiltered list.
     */
    private void getSearchItem(String query) {
        binding.packageprogressbar.setVisibility(View.VISIBLE);
        if (!query.trim().isEmpty()) {
            Call<SearchModel> call = RetrofitClient.getAPIInterface().searchTestPackageList(binding.checkPackage.isChecked() ? 2 : 1, query,initialPinCode);
            new RetrofitRequest<>(call, new ResponseListener<SearchModel>() {
                @Override
                public void onResponse(SearchModel searchmodel, Headers headers) {
                    Log.e("search model", searchmodel.toString());
                    binding.packageprogressbar.setVisibility(View.GONE);
                    String searchTxt = binding.searchTextView.getText().toString();
                    if (!searchTxt.trim().isEmpty()) {
                        List<Test> testList = searchmodel.getTestList();
                        List<PackagesItem> packageList = searchmodel.getPackageList();

                        // Search pagination replaces the ViewModel's test pagination, so scrolling
                        // continues from the search page; page 1 clears the adapter before the
                        // filtered rows are added.
                        if (binding.checkTest.isChecked() && testAdapter != null) {
                            Pagination pages = searchmodel.getPagination();
                            viewModel.setPaginationTestMDL(pages);

                            testPageCount = pages.getCurrent_page();
                            if (pages.getCurrent_page() == 1) {
                                testAdapter.clearList();
                            }

                            if (testList != null) {
                                if (testList.size() > 0) {
                                    testAdapter.filter(searchTxt, updateTestListForCartData(testList));
                                } else {
                                    testAdapter.clearList();
                                }
                                testAdapter.notifyDataSetChanged();
                                binding.noDataAvailableTv.setVisibility(testAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            // Outside test mode an empty test adapter replaces the old one, so no
                            // stale test rows show beside the results.
                            initTestRecycleView(new ArrayList<>());
                        }

                        if (binding.checkPackage.isChecked() && packageListAdapter != null) {
                            Pagination pages = searchmodel.getPagination();
                            viewModel.setFamilyPaginationPackageMLD(pages);

                            packagePageCount = pages.getCurrent_page();
                            if (pages.getCurrent_page() == 1) {
                                packageListAdapter.clearList();
                            }

                            if (packageList != null) {
                                if (packageList.size() > 0) {
                                    // Results are tagged with category -1, so ticks on them update
                                    // the -1 map entry that the empty-search paths reset.
                                    packageList.forEach(packagesItem -> packagesItem.setCategoryValue(-1));
                                    packageListAdapter.filter(searchTxt, packageList);
                                } else {
                                    packageListAdapter.clearList();
                                }
                                packageListAdapter.notifyDataSetChanged();
                                binding.noDataAvailableTv.setVisibility(packageListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            initPackageRecyclerView(new ArrayList<>());
                        }
                        decideWhatToShow(true);
                    } else {
                        // Text cleared while waiting: results are dropped and the -1 entry reset.
                        viewModel.getFamilyPackageMapList().put(-1, new ArrayList<>());
                        decideWhatToShow(false);
                    }
                }

                @Override
                public void onError(int error, Errors errors) {
                    // An error or failure empties both lists and shows the empty-state text.
                    binding.packageprogressbar.setVisibility(View.GONE);
                    packageListAdapter.clearList();
                    packageListAdapter.notifyDataSetChanged();

                    testAdapter.clearList();
                    testAdapter.notifyDataSetChanged();
                    binding.noDataAvailableTv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Throwable t) {
                    binding.packageprogressbar.setVisibility(View.GONE);
                    binding.noDataAvailableTv.setVisibility(View.VISIBLE);
                    packageListAdapter.clearList();
                    packageListAdapter.notifyDataSetChanged();

                    testAdapter.clearList();
                    testAdapter.notifyDataSetChanged();
                }
            }).enqueue();
        }
        else {
            callSelectedTestPackageAPI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bookPackageClick(PackagesItem item) {
        // Blocks booking for a member whose entry in the current order has type 1, with an alert
        // that packages cannot go with tests. Example: entries [{patient 12, type 1}] with member
        // 12 show the alert; type 2 or no entry for 12 goes on to getPackageRates. The payment
        // flow reads createOrderResponse, the booking flow the appointment.
        if (isPaymentScreen) {
            Map<String, String> currentPatientDetails = new HashMap<>();
            // Later entries for the same patient overwrite earlier ones, so the last type listed
            // counts.
            for (int k = 0; k < createOrderResponse.getTestDetails().size(); k++) {
                currentPatientDetails.put(String.valueOf(createOrderResponse.getTestDetails().get(k).getPatientId()), String.valueOf(createOrderResponse.getTestDetails().get(k).getType()));
            }
            Map<String, String> bookingMap = new HashMap<>();
            bookingMap.put(String.valueOf(changedUser.getId()), "1");
            if (currentPatientDetails.get(String.valueOf(changedUser.getId())) != null) {
                if ((currentPatientDetails.get(String.valueOf(changedUser.getId()))).equalsIgnoreCase("1")) {
                    showAlertPopup("You cannot add packages along with test to book.");
                } else {
                    getPackageRates(item);
                }
            } else {
                getPackageRates(item);
            }
        } else {
            Map<String, String> currentPatientDetails = new HashMap<>();
            for (int k = 0; k < diagnoiseAppointment.getTestDetails().size(); k++) {
                currentPatientDetails.put(String.valueOf(diagnoiseAppointment.getTestDetails().get(k).getPatientId()), String.valueOf(diagnoiseAppointment.getTestDetails().get(k).getType()));
            }
            Map<String, String> bookingMap = new HashMap<>();
            bookingMap.put(String.valueOf(changedUser.getId()), "1");
            if (currentPatientDetails.get(String.valueOf(changedUser.getId())) != null) {
                if ((currentPatientDetails.get(String.valueOf(changedUser.getId()))).equalsIgnoreCase("1")) {
                    showAlertPopup("You cannot add packages along with test to book.");
                } else {
                    getPackageRates(item);
                }
            } else {
                getPackageRates(item);
            }

        }

    }

    /**
     * True only when both maps are non-null and every key maps to equal values, ignoring case, in
     * both directions; a key missing from the other map compares with null and gives false.
     * Example: {5=1} and {5=1} give true, {5=1} against {5=2} or an empty map gives false, two
     * empty maps give true.
     */
    public boolean compareMap(Map<String, String> map1, Map<String, String> map2) {
        boolean check = true;
        if (map1 == null || map2 == null) {
            check = false;
        } else {
            for (String key : map1.keySet()) {
                if (!map1.get(key).equalsIgnoreCase(map2.get(key))) {
                    check = false;
                    break;
                }
            }

            for (String key2 : map2.keySet()) {
                if (!map2.get(key2).equalsIgnoreCase(map1.get(key2))) {
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Modal message with a single OK button; back and outside taps do not close it.
     */
    public void showAlertPopup(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", (dialog, id) -> dialog.cancel());
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    @Override
    public void packageListItemClick(PackagesItem item) {
        // Opens package details with the full booking context; exceptions, such as a host that is
        // not a HomeActivity, are caught and logged.
        try {
            ((HomeActivity) getActivity()).getDiagnosticPackageDetailBooking(item, false,changedUser,requestObject,createOrderResponse,diagnoiseAppointment,selected_date,diagnosis_logo,isPaymentScreen);
            Utility.hideKeyboardFrom(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first occurrence of each element in order, compared by equals, and leaves the
     * input as it is: [A, B, A, C] gives [A, B, C].
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> inputList) {
        ArrayList<T> newList = new ArrayList<T>();
        for (T element : inputList) {
            if (!newList.contains(element)) {
                newList.add(element);
            }
        }
        return newList;
    }

    //Deselect packages
    private void removeSelectedPackages() {
        // Clears ticks in the adapter, then resets the checked flag of each cached package in
        // every configured category. It needs the adapter and the category map from onCreateView
        // and initialize.
        packageListAdapter.removeCheckedItemsFromList();
        for (DiagnosticsCategories category : diagnosticsCategoriesList) {
            List<PackagesItem> packagesFromMapList = viewModel.getFamilyPackageMapList().get(category.getId());
            for (int i = 0; i < packagesFromMapList.size(); i++) {
                packagesFromMapList.get(i).setChecked(false);
                packagesFromMapList.set(i, packagesFromMapList.get(i));
            }
            viewModel.getFamilyPackageMapList().put(category.getId(), packagesFromMapList);
        }
    }

    @Override
    public void onPackageCheckBoxClicked(int position, PackagesItem item) {
        // Keeps selectedList in step with the ticks. With fewer than three held, a tick adds and
        // an untick removes; at three, a tick only shows a toast while an untick still removes.
        // Changes go to the cached map too, and compare shows whenever anything is held.
        if (selectedList.size() < 3) {
            if (item.isChecked()) {
                selectedList.add(item);
            } else {
                selectedList.remove(item);
            }
            makeChangesInTheCategoryHashMap(item);
        } else {
            if (item.isChecked()) {
                Toast.makeText(activity, "Please select only 2 packages to compare", Toast.LENGTH_LONG).show();
            } else {
                selectedList.remove(item);
                makeChangesInTheCategoryHashMap(item);
            }
        }

        if (selectedList.size() > 0) {
            binding.compare.setVisibility(View.VISIBLE);
        } else {
            binding.compare.setVisibility(View.GONE);
        }
    }

    private void makeChangesInTheCategoryHashMap(PackagesItem item) {
        // Copies the checked flag to the cached item with the same id in the item's own category
        // list, so ticks survive tab switches. Search items carry category -1 and update that
        // entry; a category without an entry is only logged.
        List<PackagesItem> packagesListFromMap = viewModel.getFamilyPackageMapList().get(item.getCategoryValue());
        if (packagesListFromMap != null) {
            for (int i = 0; i < packagesListFromMap.size(); i++) {
                if (packagesListFromMap.get(i).getId().equals(item.getId())) {
                    packagesListFromMap.get(i).setChecked(item.isChecked());
                }
                packagesListFromMap.set(i, packagesListFromMap.get(i));
            }
            viewModel.getFamilyPackageMapList().put(item.getCategoryValue(), packagesListFromMap);
        } else {
            Log.e(TAG, "CategoryValue: " + item.getCategoryValue());
        }
    }

    @Override
    public List<PackagesItem> getSelectedPackageList() {
        // Returns the live list, not a copy, so the adapter sees later changes.
        return selectedList;
    }

    //Updated added items in the new test list
    private List<Test> updateTestListForCartData(List<Test> testList) {
        // Marks each test whose id is in the cart as selected, comparing ids as strings ignoring
        // case; it never unselects and changes the given list in place. Example: cart ids 4 and 9
        // with tests 4 and 5 mark only test 4.
        List<String> addedTestIDs = viewModel.getTestPresentInCart();
        for (String testID : addedTestIDs) {
            for (int i = 0; i < testList.size(); i++) {
                Test test = testList.get(i);
                if (testID.equalsIgnoreCase(String.valueOf(test.getId()))) {
                    test.setSelected(true);
                    testList.set(i, test);
                }
            }
        }
        return testList;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Index 0 in the radio group is package mode, any other index is test mode. Clearing the
        // search text first also feeds the debounced search stream. Package mode reloads page 1 of
        // the current category; test mode only fetches this member's cart.
        AppCompatRadioButton selectedRadioButton = radioGroup.findViewById(checkedId);
        int index = radioGroup.indexOfChild(selectedRadioButton);
        binding.searchTextView.setText(null);
        if (index == 0) {
            viewModel.downloadFamilyPackageList(String.valueOf(categoryValue), String.valueOf(1), null, "onCheckedChanged","3",initialPinCode);
        } else {
            viewModel.getTestPresentInCartFromAPI(String.valueOf(changedUser.getId()));
        }
    }

    private void decideWhatToShow(boolean withFilter) {
        // With a filter the tabs hide, and the package and test sections each show with their
        // header only when their adapter has rows; when both show, package checkboxes are
        // disabled. Without a filter the headers hide and the checked mode sets the layout.
        if (withFilter) {
            binding.categoriesTabLayout.setVisibility(View.GONE);
            if (testAdapter != null) {
                binding.testtextTV.setVisibility(testAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.testRecyclerView.setVisibility(testAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.testtextTV.setVisibility(View.GONE);
            }
            if (packageListAdapter != null) {
                binding.packagetextTV.setVisibility(packageListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.packageRecyclerView.setVisibility(packageListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.packagetextTV.setVisibility(View.GONE);
            }
            if (binding.packageRecyclerView.getVisibility() == View.VISIBLE && binding.testRecyclerView.getVisibility() == View.VISIBLE) {
                packageListAdapter.setCheckBoxEnable(false);
            }
        } else {
            binding.testtextTV.setVisibility(View.GONE);
            binding.packagetextTV.setVisibility(View.GONE);
            if (binding.checkPackage.isChecked()) {
                makePackageVisible();
            } else makeTestVisible();
        }
    }

    public void makePackageVisible() {
        // Package layout: tabs and package list on, test list and cart button off, checkboxes on;
        // compare shows only while picks are held.
        binding.categoriesTabLayout.setVisibility(View.VISIBLE);
        binding.compare.setVisibility(selectedList != null && selectedList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.packageRecyclerView.setVisibility(View.VISIBLE);
        if (packageListAdapter != null) packageListAdapter.setCheckBoxEnable(true);
        binding.btnGoToCart.setVisibility(View.GONE);
        binding.testRecyclerView.setVisibility(View.GONE);
    }

    public void makeTestVisible() {
        // Test layout; it also clears every package pick, so leaving package mode drops any
        // comparison in progress.
        binding.categoriesTabLayout.setVisibility(View.GONE);
        binding.compare.setVisibility(View.GONE);
        binding.packageRecyclerView.setVisibility(View.GONE);
        if (packageListAdapter != null) packageListAdapter.setCheckBoxEnable(true);
        if (currentCartSize > 0) {
            if (binding.checkTest.isChecked()) {
                binding.btnGoToCart.setVisibility(View.VISIBLE);
                binding.btnRequestAssistance.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnGoToCart.setVisibility(View.GONE);
            binding.btnRequestAssistance.setVisibility(View.GONE);
        }
        binding.testRecyclerView.setVisibility(View.VISIBLE);
        removeSelectedPackages();
    }

    public void showLocationServiceDialog() {
        // Pin check dialog with a two-step button: the label starts as Check Availability, a
        // serviceable answer from getDialogLocationService turns it to Continue, and a click on
        // Continue saves the pin and opens the cart for the current flow. Opening empties the pin
        // field and stores the pin-selected flag as false.
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            LayoutLocationservicePincodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_locationservice_pincode, null, false);
            dialog.setContentView(binding.getRoot());
            binding.executePendingBindings();
            preferenceManager.setPinSelected("false");
            binding.pinEdit.setText("");
            binding.pinEdit.requestFocus();

            binding.continueBtn.setText("Check Availability");

            if (!binding.pinEdit.getText().toString().trim().isEmpty() && Utility.isValidPinCode(binding.pinEdit.getText().toString().trim())) {
                Utility.hideKeyboardFrom(binding.pinEdit);
                getDialogLocationService(Integer.valueOf(binding.pinEdit.getText().toString()), binding.serviceableText, binding.progressBar, binding.continueBtn);
            }
            binding.continueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.continueBtn.getText().toString().trim()
                            .equalsIgnoreCase("Continue")) {
                        preferenceManager.setPinCode(binding.pinEdit.getText().toString().trim());
                        Log.d("checkForPsidisids ", " " + binding.pinEdit.getText().toString().trim());
                        if (isPaymentScreen) {
                            ((HomeActivity) getActivity()).moveToDiagnosticCartFragment(false,String.valueOf(changedUser.getId()), requestObject,createOrderResponse,changedUser,selected_date,diagnosis_logo);
                        }else {
                            Log.d("fdghjhjkjkjk "," 2  "+gson.toJson(requestObject));
                            ((HomeActivity) getActivity()).moveToDiagnosticsCartFromBooking(false,String.valueOf(changedUser.getId()), requestObject, createOrderResponse,changedUser,selected_date,diagnosis_logo,diagnoiseAppointment);
                        }
                        dialog.dismiss();
                    } else {
                        // Any other label means the pin still needs checking; an empty or invalid
                        // pin gets an inline error.
                        if (binding.pinEdit.getText().toString().isEmpty() || !Utility.isValidPinCode(binding.pinEdit.getText().toString().trim())) {
                            binding.pinEdit.setError("Enter valid pincode");
                            binding.pinEdit.requestFocus();
                        } else {
                            Utility.hideKeyboardFrom(binding.pinEdit);
                            getDialogLocationService(Integer.valueOf(binding.pinEdit.getText().toString()), binding.serviceableText, binding.progressBar, binding.continueBtn);
                        }
                    }
                }
            });

            // The keyboard's search action runs the same check as the button.
            binding.pinEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (binding.pinEdit.getText().toString().trim().isEmpty() || !Utility.isValidPinCode(binding.pinEdit.getText().toString().trim())) {
                            binding.pinEdit.setError("Enter valid pincode");
                            binding.pinEdit.requestFocus();
                        } else {
                            Utility.hideKeyboardFrom(binding.pinEdit);
                            getDialogLocationService(Integer.valueOf(binding.pinEdit.getText().toString()), binding.serviceableText, binding.progressBar, binding.continueBtn);
                        }
                        return true;
                    }
                    return false;
                }
            });

            dialog.show();
        }
    }

    /**
     * Checks the pin with vendor id 2 and shows the result under the field. A served pin also
     * becomes initialPinCode for later list requests; a no, an error or a failure leave the label
     * at Check Availability.
     */
    public void getDialogLocationService(Integer pinCode, AppCompatTextView cityName, ProgressBar progressView, AppCompatButton continueButton) {
        Call<ZipCodeResponse> call = RetrofitClient.getAPIInterface().checkPincodeService(pinCode, 2);
        progressView.setVisibility(View.VISIBLE);
        new RetrofitRequest<>(call, new ResponseListener<ZipCodeResponse>() {
            @Override
            public void onResponse(ZipCodeResponse zipCodeResponse, Headers headers) {
                Log.d("checkForPinResponseddd ", " " + gson.toJson(zipCodeResponse));
                // The label becomes Continue only when the location is serviceable.
                progressView.setVisibility(View.GONE);
                if (zipCodeResponse.getStatus()) {
                    continueButton.setText("Continue");
                    cityName.setText(Html.fromHtml("Your location <b>" + zipCodeResponse.city_name + "</b> is serviceable"));
                    initialPinCode = String.valueOf(pinCode);
                } else {
                    cityName.setTextColor(Color.parseColor("#d24350"));
                    cityName.setText("   Your location is not serviceable");
                    continueButton.setText("Check Availability");
                }
            }

            @Override
            public void onError(int error, Errors errors) {
                continueButton.setText("Check Availability");
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable t) {
                continueButton.setText("Check Availability");
                progressView.setVisibility(View.GONE);
            }
        }).enqueue();
    }

    private void getPackageRates(PackagesItem packagesData) {
        try {
            // Fetches the package rate for the booking city and goes on. The payment flow takes
            // city_id from requestObject, stripping the quotes a JSON string prints with, so a
            // string "12" becomes 12, and creates the order through the ViewModel; without a
            // request object nothing happens. The booking flow uses the appointment's city and
            // builds the order in createAddOrderObject. Setup exceptions are caught and logged.
            if (isPaymentScreen) {
                if (requestObject != null) {
                    Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(packagesData.getTest_id(), requestObject.get("city_id").toString().replaceAll("\"", ""), packagesData.getVendor_id());
                    new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
                        @Override
                        public void onResponse(RateDetails rateDetails, Headers headers) {
                            if (rateDetails != null) {
                                // Once rates are known, the order is created through the
                                // ViewModel, and the payment summary is opened with the
                                // package's vendor id.
                                viewModel.callCreateOrder(new BookTestViewModel.FamilyBookListener() {
                                    @Override
                                    public void onCreateOrderCall(CreateOrderResponse createOrderResponse) {
                                        // The callback can come after the fragment is gone, so
                                        // navigation is skipped once it is no longer added.
                                        if (!isAdded()) return;
                                        ((HomeActivity) getActivity()).onShowPaymentSummary(createOrderResponse, "Diagnostic Tests", selected_date, diagnosis_logo, changedUser, false, createOrderResponse.getOrderId(), packagesData.getVendor_id(), requestObject, true, false,packagesData.getIsHealthOffersEnabled());
                                    }

                                    @Override
                                    public void onCreateOrderError(String createOrderError) {
                                        Toast.makeText(context, createOrderError, Toast.LENGTH_LONG).show();
                                    }
                                }, packagesData, rateDetails, createOrderResponse, changedUser, requestObject);
                            }
                        }

                        @Override
                        public void onError(int error, Errors errors) {
                            if (!isAdded()) return;
                            Toast.makeText(getActivity(), "Selected city is not serviceable.", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    }).enqueue();
                }
            } else {
                Call<RateDetails> call = RetrofitClient.getAPIInterface().getRateDetails(packagesData.getTest_id(), String.valueOf(diagnoiseAppointment.getCityId()), packagesData.getVendor_id());
                new RetrofitRequest<>(call, new ResponseListener<RateDetails>() {
                    @Override
                    public void onResponse(RateDetails rateDetails, Headers headers) {
                        if (!isAdded()) return;
                        if (rateDetails != null) {
                            createAddOrderObject(rateDetails,packagesData);
                        }
                    }

                    @Override
                    public void onError(int error, Errors errors) {
                        Toast.makeText(context, errors.message, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }).enqueue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an existing order, this package is merged into the member's existing tests and the
     * order is rebuilt. Without one, a single-patient order holding only this package is built.
     * Either way, the result replaces this instance's createOrderResponse.
     */
    private void createAddOrderObject(RateDetails rateDetails, PackagesItem packagesItem) {
        Integer patientId;
        String patientName;
        Integer patientType;
        Log.d("checkForCreateOrder ", " " + gson.toJson(createOrderResponse));
        if (createOrderResponse != null) {
            // The package as a new entry for the member: type 2 and one item priced at the rate's
            // pay amount for both unit and net price.
            TestDetailsItem testDetailsItem = new TestDetailsItem();
            testDetailsItem.setPatientId((int) changedUser.getId());
            testDetailsItem.setPatientName(changedUser.getFirstName());
            testDetailsItem.setType(2);
            List<TestItems> testItems = new ArrayList<>();
            CreateOrderResponse response = new CreateOrderResponse();
            testItems.add(new TestItems(packagesItem.getPackageRates().getPrice_type(), packagesItem.getProduct_code(), packagesItem.getName(), Integer.parseInt(packagesItem.getTest_id()), rateDetails.getPay_amt(), packagesItem.getProduct_name(), rateDetails.getPay_amt(), packagesItem.getId(), 2));

            testDetailsItem.setTestItems(testItems);
            Map<CurrentPatientDetails, Set<TestItems>> map = new HashMap<>();

            // Groups the existing tests by patient. Sets drop items that TestItems.equals treats
            // as equal, and a patient key that repeats adds its tests to the earlier entry.
            for (int i = 0; i < createOrderResponse.getTestDetails().size(); i++) {
                for (int j = 0; j < createOrderResponse.getTestDetails().get(i).getTestItems().size(); j++) {
                    map.computeIfAbsent(new CurrentPatientDetails(createOrderResponse.getTestDetails().get(i).getPatientName(), createOrderResponse.getTestDetails().get(i).getPatientId(), createOrderResponse.getTestDetails().get(i).getType()), patient -> new HashSet<>()).addAll(createOrderResponse.getTestDetails().get(i).getTestItems());

                }
            }
            // Merging into an existing patient entry depends on CurrentPatientDetails equality
            // over name, id and type, and this key uses only the member's first name.
            CurrentPatientDetails currentPatientDetails = new CurrentPatientDetails(testDetailsItem.getPatientName(), testDetailsItem.getPatientId(), testDetailsItem.getType());
            if (map.containsKey(currentPatientDetails)) {
                map.get(currentPatientDetails).addAll(testDetailsItem.getTestItems());
            } else {
                map.put(currentPatientDetails, new HashSet<>(testDetailsItem.getTestItems()));
            }

            // Serializes each patient group to JSON. HashMap and HashSet iteration order is
            // unspecified, so patients and tests may appear in any order in the request.
            JsonArray testPatientArray = new JsonArray();
            JsonObject object = new JsonObject();
            for (Map.Entry<CurrentPatientDetails, Set<TestItems>> entry : map.entrySet()) {
                JsonObject currentPatient = new JsonObject();
                JsonArray testsArray = new JsonArray();

                for (TestItems testItems1 : entry.getValue()) {
                    JsonObject testObject = new JsonObject();
                    testObject.addProperty("name", testItems1.getName());
                    testObject.addProperty("test_code", testItems1.getTestCode());
                    testObject.addProperty("unit_price", testItems1.getUnitPrice());
                    testObject.addProperty("net_amount", testItems1.getNetAmount());
                    testObject.addProperty("price_type", testItems1.getPriceType());
                    testObject.addProperty("test_id", testItems1.getTestId());
                    testObject.addProperty("diagnostic_id", testItems1.getDiagnosticId());
                    testsArray.add(testObject);
                }
                currentPatient.add("tests", testsArray);
                currentPatient.addProperty("patient_id", entry.getKey().getPatientId());
                currentPatient.addProperty("type", entry.getKey().getType());
                currentPatient.addProperty("patient_name", entry.getKey().getPatientFullName());
                testPatientArray.add(currentPatient);

            }
            object.add("test_details", testPatientArray);
            // The account id fills both patient_id and login_id; booking, vendor, city and type
            // come from the appointment.
            object.addProperty("patient_id", SessionManager.getInstance().getSession().getAccount().getId());
            object.addProperty("vendor_id", diagnoiseAppointment.getVendor_id());
            object.addProperty("login_id", SessionManager.getInstance().getSession().getAccount().getId());
            object.addProperty("booking_id", Integer.parseInt(diagnoiseAppointment.getId()));
            object.addProperty("city_id", diagnoiseAppointment.getCityId());
            object.addProperty("type", Integer.valueOf(diagnoiseAppointment.getType()));

            TestDetailsItem testDetailsItem1 = new TestDetailsItem();
            List<TestDetailsItem> testDetailsItemList = new ArrayList<>();
            Log.d("checkForResponseO ", " " + gson.toJson(object));
            try {
                // Reads the JSON back to rebuild typed TestDetailsItem entries; product_name is
                // not in that JSON, so rebuilt items carry an empty product name. A JSONException
                // ends the flow without navigating.
                JSONArray testDetailsArray = new JSONObject(object.toString()).getJSONArray("test_details");
                for (int i = 0; i < testDetailsArray.length(); i++) {
                    JSONObject jObject = testDetailsArray.getJSONObject(i);
                    JSONArray jArray = jObject.getJSONArray("tests");
                    patientId = jObject.getInt("patient_id");
                    patientName = jObject.getString("patient_name");
                    patientType = jObject.getInt("type");

                    List<TestItems> testItemsList1 = new ArrayList<>();
                    for (int j = 0; j < jArray.length(); j++) {
                        testItemsList1.add(new TestItems(jArray.getJSONObject(j).getString("price_type"),
                                jArray.getJSONObject(j).getString("test_code"),
                                jArray.getJSONObject(j).getString("name"),
                                jArray.getJSONObject(j).getInt("test_id"),
                                jArray.getJSONObject(j).getString("net_amount"),
                                "",
                                jArray.getJSONObject(j).getString("unit_price"),
                                jArray.getJSONObject(j).getInt("diagnostic_id"),
                                2
                        ));
                        testDetailsItem1.setTestItems(testItemsList1);
                        testDetailsItem1.setPatientId(patientId);
                        testDetailsItem1.setPatientName(patientName);
                        testDetailsItem1.setType(patientType);

                    }
                    TestDetailsItem detailsItem = new TestDetailsItem(testItemsList1, patientId, patientName, patientType);
                    testDetailsItemList.add(detailsItem);
                }
                // Wallet amount and order id come from the appointment.
                response.setTestDetails(testDetailsItemList);
                response.setWalletAmount(diagnoiseAppointment.getWalletAmount());
                response.setOrderId(diagnoiseAppointment.getOrderId());
                // Replaces this instance's order, so it holds the merged order from now on.
                createOrderResponse = response;
                boolean isConsultationFlowFromNotification = false;
                ((HomeActivity) getActivity()).onShowPaymentSummaryBooking(createOrderResponse, "Diagnostic Tests", getDate(diagnoiseAppointment.getDate(), diagnoiseAppointment.getBookingTime()), diagnoiseAppointment.getVendorLogo(), changedUser, isConsultationFlowFromNotification, createOrderResponse.getOrderId(), vendorId, object, false, diagnoiseAppointment, true,packagesItem.getIsHealthOffersEnabled());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No existing order: builds a one-patient request holding only this package plus a
            // matching order; the JSON carries the first name, the order entry the full name.
            JsonObject json = new JsonObject();
            JsonArray testDetailsJsonArray = new JsonArray();
            JsonArray testArray = new JsonArray();
            if (packagesItem != null) {
                JsonObject testObject = new JsonObject();
                testObject.addProperty("name", packagesItem.getName());
                testObject.addProperty("product_name", packagesItem.getProduct_name());
                testObject.addProperty("test_code", packagesItem.getProduct_code());
                testObject.addProperty("unit_price", rateDetails.getPay_amt());
                testObject.addProperty("net_amount", rateDetails.getPay_amt());
                // A missing price type is sent as an empty string.
                if (packagesItem.getPackageRates().getPrice_type() != null)
                    testObject.addProperty("price_type", packagesItem.getPackageRates().getPrice_type());
                else
                    testObject.addProperty("price_type", "");
                testObject.addProperty("test_id", packagesItem.getTest_id());
                testObject.addProperty("diagnostic_id", packagesItem.getId());
                testArray.add(testObject);
                JsonObject patientObject = new JsonObject();
                patientObject.addProperty("patient_id", changedUser.getId());
                patientObject.addProperty("type", 2);
                patientObject.addProperty("patient_name", changedUser.getFirstName());
                patientObject.add("tests", testArray);
                testDetailsJsonArray.add(patientObject);
            }
            json.add("test_details", testDetailsJsonArray);
            json.addProperty("booking_id", Integer.parseInt(diagnoiseAppointment.getId()));
            json.addProperty("vendor_id", diagnoiseAppointment.getVendor_id());
            json.addProperty("login_id", SessionManager.getInstance().getSession().getAccount().getId());

            CreateOrderResponse createOrderResponseBooking = new CreateOrderResponse();


            List<TestItems> testItemsListBooking = new ArrayList<>();

            List<TestDetailsItem> testDetailsItemListBooking = new ArrayList<>();

            testItemsListBooking.add(new TestItems(packagesItem.getPackageRates().getPrice_type(), packagesItem.getProduct_code(), packagesItem.getName(), Integer.parseInt(packagesItem.getTest_id()), rateDetails.getPay_amt(), packagesItem.getProduct_name(), rateDetails.getPay_amt(), packagesItem.getId(), 2));
            TestDetailsItem testDetailsItemBooking = new TestDetailsItem(testItemsListBooking, (int) changedUser.getId(), changedUser.getFirstName()+" "+changedUser.getLastName(), 2);
            testDetailsItemListBooking.add(testDetailsItemBooking);
            createOrderResponseBooking.setTestDetails(testDetailsItemListBooking);
            createOrderResponseBooking.setWalletAmount(diagnoiseAppointment.getWalletAmount());
            createOrderResponseBooking.setOrderId(diagnoiseAppointment.getOrderId());
            createOrderResponse = createOrderResponseBooking;
            boolean isConsultationFlowFromNotification = false;
            ((HomeActivity) getActivity()).onShowPaymentSummaryBooking(createOrderResponse, "Diagnostic Tests", getDate(diagnoiseAppointment.getDate(), diagnoiseAppointment.getBookingTime()), diagnoiseAppointment.getVendorLogo(), changedUser, isConsultationFlowFromNotification, createOrderResponse.getOrderId(), vendorId, json, false, diagnoiseAppointment, true,packagesItem.getIsHealthOffersEnabled());
        }
    }

    public String getDate(String slotDate, String slotTime) {
        // Builds a label from the appointment date and slot: the date is parsed with pattern
        // yyyy-MM-dd hh:mm:ss and printed as weekday, day and month abbreviations in the default
        // locale, then " , " and the slot time unchanged. A null date or a parse failure gives an
        // empty string.
        String date = "";
        if (slotDate != null){
            try {
                // parsing time
                Date dates = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(slotDate);

                // format the date to your desired format
                date = new SimpleDateFormat("EEE, d MMM").format(dates) + " , " + slotTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }
}
