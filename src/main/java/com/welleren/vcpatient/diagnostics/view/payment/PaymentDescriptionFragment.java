/*
 * Shows a diagnostic test order before payment and lets the user pay now, pay later, apply a
 * coupon, remove tests or switch patient. newInstance stores the order, patient, date, flags and
 * request in static fields, and onActivityCreated reads them to fill the layout and work out the
 * fee, wallet and total values. Clicks go through onClick, which builds or reuses an order request
 * and then either opens payment in the host activity or asks the view model to book the order as
 * pay later. The view model, the test adapter and the dependent picker reply through the listener
 * methods this class implements. After a test is removed, every later total and request is based
 * on the adapter's remaining tests.
 */
package com.welleren.vcpatient.diagnostics.view.payment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.session.SessionObserver;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPayment2Binding;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.model.TestItems;
import com.welleren.vcpatient.diagnostics.view.adapter.AdapterPackageDescription;
import com.welleren.vcpatient.diagnostics.viewmodel.PaymentDescriptionViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.payment.model.Coupon;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the listener for the view model's pay-later, add-order, add-order-pay-later and coupon
 * replies, for test removals in the adapter, for the dependent picker and for session changes, so
 * all those callbacks reach the fragment that holds the binding and the running totals.
 */
public class PaymentDescriptionFragment extends BaseFragment implements View.OnClickListener, PaymentDescriptionViewModel.PayLaterListner, SessionObserver, DependentListFragment.OnDependentChangeListener, PaymentDescriptionViewModel.AddOrderListener, AdapterPackageDescription.PackageTestDeleteListener, PaymentDescriptionViewModel.AddOrderPayLaterListener, PaymentDescriptionViewModel.CouponCheckListener {
    /**
     * Only booking_id travels in the arguments Bundle. This and the other static fields below are
     * written by newInstance and shared by every instance, so each newInstance call replaces the
     * values that any instance on screen will read.
     */
    private static Boolean is_Covid;
    private static String diagnosisLogo;
    private static User selectedUser;
    private static String selected_date;
    private static String test_name;
    private static Integer vendor_id;
    private static boolean is_PaymentScreen;
    /**
     * The order request this screen was opened with. After a removal its keys are copied one by
     * one into a rebuilt request; without a removal it is sent to the view model as it stands.
     */
    private static JsonObject requestObject;
    /**
     * Set by applyCoupon and cleared by the delete-coupon icon; while it is true, callCouponAPI
     * sends nothing.
     */
    public boolean isCouponApplied = false;
    private FragmentPayment2Binding binding;
    private PaymentDescriptionViewModel viewModel;
    /**
     * The order total before the wallet is used: the server's final amount on the payment screen,
     * the summed net amounts otherwise, and the coupon's total once a coupon is applied.
     */
    private double totalPriceAmount;
    /**
     * Wallet balance from the order response, compared with the total to separate what the wallet
     * covers from what is left to pay.
     */
    private double totalWalletAmount;
    /**
     * With the wallet ticked this holds the part the wallet covers, which is the whole price when
     * the balance is large enough; unticked it holds the whole price. Example: price 800 and a
     * ticked wallet of 300 give 300 here and 500 on screen. It is the amount passed to
     * onPayFragment after a removal and from onAddOrderPayClick.
     */
    private int totalCalculatedAmount;
    private String packageName = "";
    private String employeeId = "";
    private Context context;
    /**
     * Read from the arguments in onCreate and sent with each coupon check.
     */
    private String bookingID;

    /**
     * Set only by the second newInstance overload. Read for its payment status, and in
     * onDependentChanged, when the screen is not the payment screen.
     */
    private static DiagnoiseAppointment diagnoiseAppointment;
    /**
     * Holds the order's phlebo charge when that parses to a positive number. updateTotal sets it
     * to 150 when a post-removal total falls below 500.
     */
    private Integer phleboPrice = 0;
    /**
     * Follows the wallet checkbox and starts true. A pay-later click while it is true shows a
     * confirmation dialog before calling the API; while it is false the API is called at once.
     */
    private boolean isWalletChecked = true;
    /**
     * Replaced by the reply whenever a rebuilt order is created, so later pay and pay-later steps
     * use that order's id and action URI.
     */
    private static CreateOrderResponse postOrderResponse;
    private final Gson gson = new Gson();
    /**
     * When true, the coupon section is hidden.
     */
    private static boolean isOrderScreen;
    /**
     * Hides pay later on the payment screen for vendor_id 2 or 3 when it equals "1"; a null value
     * counts as not enabled.
     */
    private static String isHealthofferEnabled;
    /**
     * Created only when vendor_id is not 4. Its getUpdateFamilyDetails list holds the tests left
     * after removals and feeds every rebuilt request.
     */
    private AdapterPackageDescription adapterPackageDescription;
    /**
     * Sum of the truncated net amounts, used as the total when not on the payment screen.
     */
    Integer addOrdertotal = 0;
    /**
     * Total of the remaining tests after a removal, truncated to whole units and including the 150
     * charge when the sum is under 500. It is used instead of totalPriceAmount once isItemDeleted
     * is true.
     */
    private int totalAmountCalAferDelete;
    /**
     * Set by onDeletePressed and not cleared in this class. Once it is true, pay now and pay later
     * rebuild the request from the adapter's list, and the wallet listener works from
     * totalAmountCalAferDelete.
     */
    private boolean isItemDeleted = false;
    /**
     * The adapter's list as last read by onDeletePressed.
     */
    List<TestDetailsItem> testDetailsItemList = new ArrayList<>();

    public PaymentDescriptionFragment() {
        // Required empty public constructor
    }

    /**
     * This overload leaves diagnoiseAppointment as it was. onActivityCreated reads that field when
     * is_paymentscreen is false, so that case needs the second overload, or an earlier call to it,
     * to have stored an appointment.
     */
    public static PaymentDescriptionFragment newInstance(String bookingID, CreateOrderResponse postOrderResponse, String test_name, String selected_date, String diagnosis_logo, User selected_user, Boolean is_covid, Integer vendor_id, JsonObject requestObject, boolean is_paymentscreen, boolean isOrderS, String isHealthFeatureEnabled) {
        PaymentDescriptionFragment fragment = new PaymentDescriptionFragment();
        Bundle bundle = new Bundle();
        // Only the booking ID goes into the Bundle; onCreate reads it back under the same key.
        bundle.putString("booking_id", bookingID);
        PaymentDescriptionFragment.postOrderResponse = postOrderResponse;
        PaymentDescriptionFragment.test_name = test_name;
        PaymentDescriptionFragment.selected_date = selected_date;
        PaymentDescriptionFragment.diagnosisLogo = diagnosis_logo;
        PaymentDescriptionFragment.selectedUser = selected_user;
        PaymentDescriptionFragment.is_Covid = is_covid;
        PaymentDescriptionFragment.vendor_id = vendor_id;
        PaymentDescriptionFragment.is_PaymentScreen = is_paymentscreen;
        PaymentDescriptionFragment.requestObject = requestObject;
        isOrderScreen = isOrderS;
        isHealthofferEnabled = isHealthFeatureEnabled;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Works like the other overload and also stores the appointment that the non-payment screen
     * needs for its payment status and for switching patients.
     */
    public static PaymentDescriptionFragment newInstance(String bookingID, CreateOrderResponse postOrderResponse, String test_name, String selected_date, String diagnosis_logo, User selected_user, Boolean is_covid, Integer vendor_id, JsonObject requestObject, boolean is_paymentscreen, DiagnoiseAppointment diagnoiseAppointments, boolean isOrderScreens, String isHealthFeatureEnabled) {
        PaymentDescriptionFragment fragment = new PaymentDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingID);
        PaymentDescriptionFragment.postOrderResponse = postOrderResponse;
        PaymentDescriptionFragment.test_name = test_name;
        PaymentDescriptionFragment.selected_date = selected_date;
        PaymentDescriptionFragment.diagnosisLogo = diagnosis_logo;
        PaymentDescriptionFragment.selectedUser = selected_user;
        PaymentDescriptionFragment.is_Covid = is_covid;
        PaymentDescriptionFragment.vendor_id = vendor_id;
        PaymentDescriptionFragment.is_PaymentScreen = is_paymentscreen;
        PaymentDescriptionFragment.requestObject = requestObject;
        diagnoiseAppointment = diagnoiseAppointments;
        isOrderScreen = isOrderScreens;
        isHealthofferEnabled = isHealthFeatureEnabled;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, bookingID stays null and is passed that way to coupon checks.
        if (getArguments() != null) {
            bookingID = getArguments().getString("booking_id");
        }
    }

    /**
     * Inflates the layout through data binding without attaching it, because the fragment manager
     * adds the returned root itself. It then sets up the terms link, which needs the binding to
     * exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("checkForDescriptions ", " " + gson.toJson(postOrderResponse) + " " + bookingID);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment2, container, false);
        setTermsAndConditionsLinks();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for PreferenceManager, toasts and dialogs, all of which run after attach.
        this.context = context;
    }

    /**
     * Fills every view from the static order data, attaches the text watchers and click handlers,
     * and works out the first totals. The wallet checkbox listener is attached after
     * checkWalletInitially, so the first tick does not run it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity. applyCoupon reads the accepted coupon back from it through getCoupon.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentDescriptionViewModel.class);

        final PreferenceManager preferenceManager = new PreferenceManager(context);
        // The stored hospital must be present, because its id is read without a null check.
        String hospitalId = String.valueOf(preferenceManager.getHospital().getId());

        viewModel.setHospitalId(hospitalId);

        // vendor_id must be non-null, because comparing it with 4 unboxes it. For 4 the provider
        // and package list are hidden and no adapter is created, so no test can be removed and the
        // rebuilt-request paths are never reached.
        if (vendor_id == 4) {
            binding.title.setText(test_name);
            binding.provider.setVisibility(View.GONE);
            binding.llPatientDetails.setVisibility(View.VISIBLE);
            binding.llPackage.setVisibility(View.GONE);
            binding.testName.setText(test_name);
        } else {
            binding.provider.setVisibility(View.VISIBLE);
            binding.provider.setText(preferenceManager.getLabType());
            // The try stops bad or missing order data from halting the rest of the setup. The
            // title, visibility and adapter steps that come before the failing line still take
            // effect.
            try {
                // A null or empty test_name falls back to the generic diagnostic tests title.
                if (test_name != null && !test_name.isEmpty()) {
                    binding.title.setText(test_name);
                } else {
                    binding.title.setText(R.string.diagnostic_tests);
                }
                binding.llPatientDetails.setVisibility(View.VISIBLE);
                binding.llPackage.setVisibility(View.VISIBLE);
                // Copies whichever title was just chosen, so both views match.
                binding.testName.setText(binding.title.getText());

                // This fragment is the adapter's delete listener, so removing a test calls
                // onDeletePressed.
                adapterPackageDescription = new AdapterPackageDescription(postOrderResponse.getTestDetails(), PaymentDescriptionFragment.this, vendor_id);
                binding.rvPatientName.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.rvPatientName.setAdapter(adapterPackageDescription);

                // The registration fee total is the sum of every test item's net amount. Example:
                // items of 300 and 250 give 550. Decimal net amounts such as "300.00" are accepted,
                // each truncated to whole units. A failure stops the loop, and the catch leaves the
                // fee text unset.
                int regFeeTotal = 0;
                for (int i = 0; i < postOrderResponse.getTestDetails().size(); i++) {
                    List<TestItems> testItems = postOrderResponse.getTestDetails().get(i).getTestItems();
                    for (int j = 0; j < testItems.size(); j++) {
                        regFeeTotal = regFeeTotal + (int) Double.parseDouble(testItems.get(j).getNetAmount());
                    }
                }
                binding.totalRegistartionfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(regFeeTotal)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Coupons are not offered on the order screen.
        if (isOrderScreen) {
            binding.llCouponCode.setVisibility(View.GONE);
        }


        // Only the apply button's look changes here; onClick still checks for an empty coupon. The
        // button looks enabled when the coupon is non-blank and the employee code is either hidden
        // or filled.
        binding.couponPackageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {

                // Example: coupon "SAVE" with the employee field showing but empty gives the
                // disabled look; with the field hidden it gives the enabled look.
                if ((str.toString().trim().length()) > 0) {
                    if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                        if ((binding.employeeCode.getText() != null) && (binding.employeeCode.getText().toString().trim().length()) > 0) {
                            binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                        } else {
                            binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                        }
                    } else {
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    }
                } else {
                    // Clearing the coupon also clears and hides the employee code. That setText
                    // fires the employee-code watchers while the field is still visible, and they
                    // also choose the disabled look.
                    binding.employeeCode.setText("");
                    binding.employeeCode.setVisibility(View.GONE);
                    binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                }
            }
        });

        // Styles the apply button from the employee code alone, whether or not the field is
        // visible.
        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {

                if ((str.toString().trim().length()) > 0) {
                    binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                } else {
                    binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                }
            }
        });

        // Both employee watchers run on each change. When the field is visible this one sets the
        // same look as the watcher above; when the field is hidden it leaves the look unchanged.
        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable str) {

                if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                    if ((str.toString().trim().length()) > 0) {
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    } else {
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                    }
                }
            }
        });

        // The test fee shows the customer rate. On the payment screen the total fee is the
        // server's final amount. Otherwise the net amounts are added up, each truncated first, so
        // "300.50" and "199.99" give 300 + 199 = 499.
        try {
            binding.testfeesTV.setText(Utility.convertNumberToCurrency(String.valueOf(postOrderResponse.getCustomerRate())));
            if (is_PaymentScreen)
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(postOrderResponse.getFinalAmount())));
            else {
                // Reset so the sum starts from zero each time the view is set up.
                addOrdertotal = 0;
                for (int i = 0; i < postOrderResponse.getTestDetails().size(); i++) {
                    for (int j = 0; j < postOrderResponse.getTestDetails().get(i).getTestItems().size(); j++) {
                        addOrdertotal = addOrdertotal + (int) Double.parseDouble(postOrderResponse.getTestDetails().get(i).getTestItems().get(j).getNetAmount());
                    }
                }
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addOrdertotal)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // selectedUser must be non-null here.
        binding.nameTV.setText(String.format("%s %s", selectedUser.getFirstName(), selectedUser.getLastName()));

        // The logo is loaded only when a URL string was given; Glide fills the image view
        // asynchronously.
        if (diagnosisLogo != null) {
            Glide.with(getContext()).load(Uri.parse(diagnosisLogo)).into(binding.imageView);
        }

        // When the first test has a name, it replaces the title set above. The try covers an empty
        // or missing test list, which leaves the earlier title in place.
        try {
            if (postOrderResponse.getTestDetails().get(0).getName() != null) {
                binding.title.setText(postOrderResponse.getTestDetails().get(0).getName());
                Log.d("djfjjdfflfllffl ", " 1 " + test_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (selected_date != null) {
            binding.txtstartdate.setText(selected_date);
        }

        // All five buttons go through onClick, which tells them apart by view id.
        binding.payNow.setOnClickListener(this);
        binding.payLaterbtn.setOnClickListener(this);
        binding.applyCouponPackage.setOnClickListener(this);
        binding.ivDeleteCoupon.setOnClickListener(this);
        binding.addTests.setOnClickListener(this);

        // phleboPrice is assigned inside the condition, so it changes only when the string is
        // non-empty. The string must be a plain integer, because Integer.parseInt accepts no
        // decimal point. Example: "0" sets phleboPrice to 0 and does not show the charge row;
        // "100" shows the row with 100 as currency.
        if (postOrderResponse.getPhleboCharges() != null && !postOrderResponse.getPhleboCharges().isEmpty() && (phleboPrice = Integer.parseInt(postOrderResponse.getPhleboCharges())) > 0) {
            binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
            binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
        }

        // is_Covid must be non-null, because it is unboxed here; true shows the start-date label.
        if (is_Covid) {
            binding.lblStartDate.setVisibility(View.VISIBLE);
        }

        // vendor_id 3 shows the add-tests row, whose button opens the dependent picker.
        if (vendor_id == 3) {
            binding.llAddTests.setVisibility(View.VISIBLE);
        }

        // On the payment screen, only vendor_id 2 or 3 changes the pay-later button; other vendors
        // keep its layout setting. Off the payment screen, diagnoiseAppointment must be non-null.
        // Its payment status decides which button shows: "pay on arrival", in any letter case,
        // shows only pay later, and any other status shows only pay now.
        if (is_PaymentScreen) {
            if (vendor_id == 2 || vendor_id == 3) {
                if (isHealthofferEnabled != null && isHealthofferEnabled.equalsIgnoreCase("1")) {
                    binding.payLaterbtn.setVisibility(View.GONE);
                } else {
                    binding.payLaterbtn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (diagnoiseAppointment.getPayment_status().equalsIgnoreCase("pay on arrival")) {
                binding.payLaterbtn.setVisibility(View.VISIBLE);
                binding.payNow.setVisibility(View.GONE);
            } else {
                binding.payLaterbtn.setVisibility(View.GONE);
                binding.payNow.setVisibility(View.VISIBLE);
            }
        }

        // Passes the chosen patient to the view model.
        viewModel.setUser(selectedUser);

        // Observed with the view's lifecycle, so the observer stops when the view is destroyed;
        // until then the progress bar follows the view model's loading flag.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.progressbar.setVisibility(loading ? View.VISIBLE : View.GONE));
        // The wallet row is hidden only for a zero balance; the balance text is set either way.
        if (postOrderResponse.getWalletAmount() == 0) {
            binding.walletLay.setVisibility(View.GONE);
        } else {
            binding.walletLay.setVisibility(View.VISIBLE);
        }
        binding.walletAmount.setText(Utility.showNumberwithComma(String.valueOf(postOrderResponse.getWalletAmount())));

        // totalWalletAmount is set before the parse. A final amount that fails to parse therefore
        // leaves the wallet value set and totalPriceAmount unchanged.
        try {
            totalWalletAmount = postOrderResponse.getWalletAmount();
            if (is_PaymentScreen)
                totalPriceAmount = Double.parseDouble(postOrderResponse.getFinalAmount());
            else
                totalPriceAmount = Double.parseDouble(String.valueOf(addOrdertotal));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before the listener below is attached, so only its own calculation sets the first
        // total. Example: a final amount of 800 and a wallet of 1000 show 0 to pay.
        checkWalletInitially();

        // Works the amounts out again on every tick change. Before any removal it uses
        // totalPriceAmount; after one it uses totalAmountCalAferDelete. Example after a removal: a
        // remaining total of 500 and a ticked wallet of 200 give totalCalculatedAmount 200 and
        // show 300; unticked, both are 500.
        binding.walletCheck.setOnCheckedChangeListener((view, isChecked) -> {
            // Captures the employee code as typed; the field may be empty.
            employeeId = binding.employeeCode.getText().toString();
            if (isItemDeleted) {
                if (isChecked) {
                    isWalletChecked = true;
                    Log.d("checkFortotalwlllas ", " 0 " + totalPriceAmount + " " + totalAmountCalAferDelete);
                    if (totalWalletAmount >= totalAmountCalAferDelete) {
                        totalCalculatedAmount = totalAmountCalAferDelete;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        // The wallet covers only part of the total. The truncated balance goes to
                        // totalCalculatedAmount and the truncated difference is shown, so 500
                        // against a wallet of 200.5 shows 299.
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) (totalAmountCalAferDelete - totalWalletAmount))));
                    }
                } else {
                    isWalletChecked = false;
                    totalCalculatedAmount = totalAmountCalAferDelete;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }

            } else {
                if (isChecked) {
                    isWalletChecked = true;
                    // Equal amounts count as fully covered, so 800 against a wallet of 800 shows
                    // 0.
                    if (totalWalletAmount >= totalPriceAmount) {
                        totalCalculatedAmount = (int) totalPriceAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) (totalPriceAmount - totalWalletAmount))));
                    }
                } else {
                    isWalletChecked = false;
                    totalCalculatedAmount = (int) totalPriceAmount;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }
            }
        });

        setHospitalName();
    }

    /**
     * Shows the stored hospital in the location view, or hides that view when prefs is null.
     */
    private void setHospitalName() {
        Hospital hospital;
        if (prefs != null) {
            hospital = prefs.getHospital();
            binding.tvApptHospitalLocation.setImageSpannableText(hospital);
        } else {
            binding.tvApptHospitalLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the "Terms and Conditions" text inside the policy view into a link that opens the
     * terms URL resource through Utility.openWithChrome.
     */
    private void setTermsAndConditionsLinks() {

        String[] links = {"Terms and Conditions"};
        ClickableSpan onClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Utility.openWithChrome(getActivity(), getString(R.string.term_and_condition_link));
            }

            // Styles the link in the tab text color, in bold and without an underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.tab_text_color));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };

        Utility.makeLinks(binding.policy, links, new ClickableSpan[]{onClick});
    }

    /**
     * Dispatches by view id. Pay now takes one of four paths, chosen by isItemDeleted and
     * is_PaymentScreen. Every path requires the terms box to be checked before it opens payment or
     * asks for an order.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_now) {
            // After a removal, the request is rebuilt from the adapter's remaining tests instead
            // of reusing the saved order.
            if (isItemDeleted) {
                try {

                    // Payment screen: a full order is created again with createTestOrder, copying
                    // the address, slot and price fields from requestObject.
                    if (is_PaymentScreen) {
                        JSONObject jsonObject = new JSONObject();

                        // The list is serialized with Gson and read into an org.json array so it
                        // can sit inside this JSONObject.
                        JSONArray jsonarray = new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails()));
                        jsonObject.put("test_details", jsonarray);
                        // requestObject must hold every key read below, because a missing key
                        // yields null and the getAs call on that null throws.
                        jsonObject.put("patient_id", requestObject.get("patient_id").getAsInt());
                        jsonObject.put("from_time", requestObject.get("from_time").getAsString());
                        jsonObject.put("locality_name", requestObject.get("locality_name").getAsString());
                        jsonObject.put("order_time", requestObject.get("order_time").getAsString());
                        jsonObject.put("type", 2);
                        jsonObject.put("address1", requestObject.get("address1").getAsString());
                        jsonObject.put("amount_after_discount", requestObject.get("amount_after_discount").getAsString());
                        jsonObject.put("is_payment_completed", false);
                        jsonObject.put("pin_code", requestObject.get("pin_code").getAsInt());
                        jsonObject.put("discount_amount", 0);
                        jsonObject.put("to_time", "");
                        jsonObject.put("unit_price", requestObject.get("unit_price").getAsString());
                        jsonObject.put("discount_percentage", 0);
                        jsonObject.put("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
                        jsonObject.put("state_name", requestObject.get("state_name").getAsString());
                        jsonObject.put("slot_date", requestObject.get("slot_date").getAsString());
                        jsonObject.put("city_name", requestObject.get("city_name").getAsString());
                        jsonObject.put("address2", requestObject.get("address2").getAsString());
                        jsonObject.put("booking_source", 3);
                        jsonObject.put("order_date", requestObject.get("order_date").getAsString());
                        jsonObject.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                        jsonObject.put("slot_id", requestObject.get("slot_id").getAsString());
                        // login_id comes from the account of the current session, not from
                        // requestObject.
                        jsonObject.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                        jsonObject.put("city_id", requestObject.get("city_id").getAsString());


                        // The org.json text is parsed back into a Gson JsonObject, the type the
                        // Retrofit call takes.
                        JsonObject response = (JsonObject) new JsonParser().parse(jsonObject.toString());
                        // The terms check comes after the request is built but before any network
                        // call, and it returns without sending.
                        if (!binding.policy.isChecked()) {
                            Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Call call = RetrofitClient.getAPIInterface().createTestOrder(response);
                        // The reply arrives asynchronously and is handled only for the payment
                        // screen, which this branch is already in.
                        RetrofitRequest<CreateOrderResponse> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {

                            @Override
                            public void onResponse(CreateOrderResponse response, Headers headers) {
                                // The new order replaces the saved one, so later steps use its id
                                // and action URI.
                                postOrderResponse = response;
                                if (is_PaymentScreen) {
                                    // The terms box is checked again because it can be unticked
                                    // while the request is in flight.
                                    if (!binding.policy.isChecked()) {
                                        Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The first test's name becomes the package name; when
                                        // there is no name, the previous value, initially empty,
                                        // is kept.
                                        if (response.getTestDetails() != null && response.getTestDetails().size() > 0 && response.getTestDetails().get(0).getName() != null) {
                                            packageName = response.getTestDetails().get(0).getName().toString();
                                        }
                                        // Any host that is not a HomeActivity is cast to
                                        // SearchActivity, so the fragment must be hosted by one of
                                        // the two. Payment opens with totalCalculatedAmount.
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).onPayFragment(response.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
                                        } else {
                                            ((SearchActivity) getActivity()).onPayFragment(response.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorCode, Errors errors) {
                                // Server errors and network failures both show the same retry
                                // message.
                                Utility.showSnackbar(binding.getRoot(), "Unable to create the order. Please try again.");
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                Utility.showSnackbar(binding.getRoot(), "Unable to create the order. Please try again.");
                            }
                        });

                        // Sends the request without blocking; the listener above handles the
                        // outcome.
                        retrofitRequest.enqueue();
                    } else {
                        // Order screen: a shorter request adds the remaining tests to the existing
                        // booking by booking_id, and the reply comes to onAddOrderPayClick.
                        JSONObject jsonObject = new JSONObject();

                        JSONArray jsonarray = new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails()));
                        jsonObject.put("test_details", jsonarray);
                        jsonObject.put("patient_id", requestObject.get("patient_id").getAsInt());
                        jsonObject.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                        jsonObject.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                        jsonObject.put("type", 2);
                        jsonObject.put("city_id", requestObject.get("city_id").getAsString());
                        jsonObject.put("booking_id", requestObject.get("booking_id").getAsInt());

                        JsonObject jsonRequestObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
                        if (!binding.policy.isChecked()) {
                            Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                        } else {
                            viewModel.addtoOrder(getActivity(), this, jsonRequestObject);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Without a removal, the saved order is paid as it is.
                if (is_PaymentScreen) {
                    if (!binding.policy.isChecked())
                        Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                    else {
                        if (postOrderResponse != null && postOrderResponse.getTestDetails() != null && postOrderResponse.getTestDetails().size() > 0 && postOrderResponse.getTestDetails().get(0).getName() != null) {
                            packageName = postOrderResponse.getTestDetails().get(0).getName().toString();
                        }
                        // The amount comes from the saved order's final amount, which applyCoupon
                        // rewrites. It must be a plain integer string for Integer.parseInt; a
                        // missing order or amount gives 0.
                        int amount;
                        if (postOrderResponse != null && postOrderResponse.getFinalAmount() != null) {
                            amount = Integer.parseInt(postOrderResponse.getFinalAmount());
                        } else {
                            amount = 0;
                        }
                        // Payment opens with the final amount here, not with
                        // totalCalculatedAmount. postOrderResponse must be non-null, because its
                        // action URI is read.
                        if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, amount, packageName);
                        } else {
                            ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, amount, packageName);
                        }
                    }
                } else {
                    if (!binding.policy.isChecked()) {
                        Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                    } else {
                        // The original request goes to addtoOrder unchanged, and the reply comes
                        // to onAddOrderPayClick.
                        viewModel.addtoOrder(getActivity(), this, requestObject);
                    }
                }
            }
        } else if (v.getId() == R.id.apply_coupon_package) {
            // Apply coupon: an empty field shows a toast. Otherwise the keyboard is hidden and the
            // button is disabled until a reply arrives. The error and employee-code paths turn it
            // back on; a successful apply leaves it disabled.
            String coupon = binding.couponPackageEt.getText().toString();

            if (TextUtils.isEmpty(coupon)) {
                Toast.makeText(context, "Coupon code required", Toast.LENGTH_SHORT).show();
                return;
            }

            Utility.hideKeyboardFrom(binding.getRoot());
            binding.applyCouponPackage.setEnabled(false);
            callCouponAPI(coupon);
        } else if (v.getId() == R.id.ivDeleteCoupon) {

            // The code is read before the field is cleared. Clearing fires the coupon watcher,
            // which hides the employee field. callCouponAPI then finds the field empty, re-enables
            // both buttons and sends nothing.
            String coupon = binding.couponPackageEt.getText().toString();

            isCouponApplied = false;
            binding.couponPackageEt.setText("");
            binding.ivDeleteCoupon.setEnabled(false);
            Utility.hideKeyboardFrom(binding.getRoot());
            callCouponAPI(coupon);
        } else if (v.getId() == R.id.pay_laterbtn) {
            // With the wallet unticked, the pay-later request goes out at once. With it ticked, a
            // confirmation dialog comes first, and its OK sends the request and unticks the
            // wallet.
            if (!isWalletChecked) {
                callPaylaterApi();
            } else {
                // The message carries bold tags, which showPayHospitalMsg renders through
                // Html.fromHtml.
                showPayHospitalMsg("Your booking with <b>" + binding.title.getText().toString() + "</b> for <b>" + selected_date + "</b> is confirmed. You may pay during sample collection or Pay from MyBookings screen to earn/redeem points in your Wellnest wallet.");
            }
        } else if (v.getId() == R.id.addTests) {
            // Opens the patient picker with this fragment as listener and the current patient's
            // id; the user's choice comes back to onDependentChanged.
            DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), selectedUser.getId()).show(getActivity().getSupportFragmentManager(), "package");
            Log.d("checkForUserrrerer ", " 0 " + selectedUser.getId());

        }
    }

    /**
     * The dialog cannot be closed with back or an outside touch. Its only button is OK, so closing
     * it always sends the pay-later request.
     */
    private void showPayHospitalMsg(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(Html.fromHtml(msg));
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            callPaylaterApi();
            // Unticking runs the wallet listener, which sets isWalletChecked to false and resets
            // the shown total to the full price.
            binding.walletCheck.setChecked(false);
            employeeId = binding.employeeCode.getText().toString();
        });
        builder.create().show();

    }


    /**
     * Follows the same four paths as pay now, but without the terms check. After a removal on the
     * payment screen it creates a new order and calls payLater with that order's id. On the order
     * screen it sends the remaining tests through addPayLaterToOrder, whose reply reaches
     * onAddOrderPayLaterClick. Without a removal it calls payLater on the saved order, or sends
     * requestObject unchanged.
     */
    private void callPaylaterApi() {
        if (isItemDeleted) {

            try {

                if (is_PaymentScreen) {
                    JSONObject jsonObject = new JSONObject();

                    JSONArray jsonarray = new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails()));
                    jsonObject.put("test_details", jsonarray);
                    jsonObject.put("patient_id", requestObject.get("patient_id").getAsInt());
                    jsonObject.put("from_time", requestObject.get("from_time").getAsString());
                    jsonObject.put("locality_name", requestObject.get("locality_name").getAsString());
                    jsonObject.put("order_time", requestObject.get("order_time").getAsString());
                    jsonObject.put("type", 2);
                    jsonObject.put("address1", requestObject.get("address1").getAsString());
                    jsonObject.put("amount_after_discount", requestObject.get("amount_after_discount").getAsString());
                    jsonObject.put("is_payment_completed", false);
                    jsonObject.put("pin_code", requestObject.get("pin_code").getAsInt());
                    jsonObject.put("discount_amount", 0);
                    jsonObject.put("to_time", "");
                    jsonObject.put("unit_price", requestObject.get("unit_price").getAsString());
                    jsonObject.put("discount_percentage", 0);
                    jsonObject.put("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
                    jsonObject.put("state_name", requestObject.get("state_name").getAsString());
                    jsonObject.put("slot_date", requestObject.get("slot_date").getAsString());
                    jsonObject.put("city_name", requestObject.get("city_name").getAsString());
                    jsonObject.put("address2", requestObject.get("address2").getAsString());
                    jsonObject.put("booking_source", 3);
                    jsonObject.put("order_date", requestObject.get("order_date").getAsString());
                    jsonObject.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    jsonObject.put("slot_id", requestObject.get("slot_id").getAsString());
                    jsonObject.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                    jsonObject.put("city_id", requestObject.get("city_id").getAsString());

                    Log.d("checkforsmmdsmdmsdmsmd ", " " + jsonObject);

                    JsonObject response = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    Call call = RetrofitClient.getAPIInterface().createTestOrder(response);
                    RetrofitRequest<CreateOrderResponse> retrofitRequest = new RetrofitRequest<>(call, new ResponseListener<CreateOrderResponse>() {

                        @Override
                        public void onResponse(CreateOrderResponse response, Headers headers) {
                            postOrderResponse = response;
                            // payLater receives the new order's id and the vendor_id; its outcome
                            // reaches onPayLaterSuccess or onPayLaterFailure.
                            viewModel.payLater(getActivity(), PaymentDescriptionFragment.this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendor_id));
                        }

                        @Override
                        public void onError(int errorCode, Errors errors) {
                            Utility.showSnackbar(binding.getRoot(), "Unable to create the order. Please try again.");
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            Utility.showSnackbar(binding.getRoot(), "Unable to create the order. Please try again.");
                        }
                    });

                    retrofitRequest.enqueue();
                } else {
                    JSONObject jsonObject = new JSONObject();

                    JSONArray jsonarray = new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails()));
                    jsonObject.put("test_details", jsonarray);
                    jsonObject.put("patient_id", requestObject.get("patient_id").getAsInt());
                    jsonObject.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    jsonObject.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                    jsonObject.put("type", 2);
                    jsonObject.put("city_id", requestObject.get("city_id").getAsString());
                    jsonObject.put("booking_id", requestObject.get("booking_id").getAsInt());

                    JsonObject jsonRequestObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    viewModel.addPayLaterToOrder(getActivity(), this, jsonRequestObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // postOrderResponse must be non-null here, because its id is read directly.
            if (is_PaymentScreen)
                viewModel.payLater(getActivity(), this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendor_id));
            else {
                viewModel.addPayLaterToOrder(getActivity(), this, requestObject);
            }
        }
    }

    /**
     * Session changes are ignored on this screen.
     */
    @Override
    public void onSessionChange(Session session) {

    }

    /**
     * Nothing is sent when isCouponApplied is true or the coupon is blank. When the employee code
     * field is showing, a non-empty code is required first. Then the server is asked about
     * the coupon, and the code with it, with this fragment as the listener for the reply.
     */
    private void callCouponAPI(String coupon) {
        // The code is passed on as given, but the emptiness test below reads the field itself. A
        // cleared field therefore stops the request even when a code was passed in.
        String couponID = coupon;
        employeeId = binding.employeeCode.getText().toString();
        if (!isCouponApplied) {
            if (Objects.requireNonNull(binding.couponPackageEt.getText()).toString().trim().length() != 0) {
                if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                    if (binding.employeeCode.getText() != null && (Objects.requireNonNull(binding.employeeCode.getText()).toString().trim().length()) > 0) {
                        // The reply comes back to onCouponCheckListener or onCouponError.
                        viewModel.checkEmployeeCoupon(bookingID, couponID, employeeId, null, "1", false, this);
                    } else {
                        // onClick disabled the buttons, so they are re-enabled here for another
                        // try.
                        binding.applyCouponPackage.setEnabled(true);
                        binding.ivDeleteCoupon.setEnabled(true);
                        Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                        binding.employeeCode.requestFocus();
                    }
                } else {
                    viewModel.checkEmployeeCoupon(bookingID, couponID, employeeId, null, "1", false, this);
                }
            } else {
                binding.applyCouponPackage.setEnabled(true);
                binding.ivDeleteCoupon.setEnabled(true);
            }
        }
    }

    /**
     * The accepted coupon's answer gives the order its discount and new total; what remains to
     * pay is worked out again with the wallet.
     */
    public void applyCoupon() {
        Coupon coupon = viewModel.getCoupon();
        // Blocks further coupon requests until the delete icon clears the flag.
        isCouponApplied = true;
        totalPriceAmount = coupon.getTotalAmount();
        // The saved order's final amount is rewritten, so a pay now without a removal charges the
        // discounted total.
        postOrderResponse.setFinalAmount(String.valueOf(coupon.getTotalAmount()));
        binding.packageDiscountAmountLlc.setVisibility(View.VISIBLE);
        binding.packageDiscountAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(coupon.getDiscountAmount())));
        // Ticks the wallet again and works the amounts out from the new total. Example: a coupon
        // total of 600 with a wallet of 200 gives totalCalculatedAmount 200 and shows 400; with a
        // wallet of 1000 it gives 600 and shows 0. If the box was unticked, ticking it runs the
        // listener first, which sets isWalletChecked.
        checkWalletInitially();
    }

    /**
     * A null response is ignored. Otherwise the host switches to the appointments screen and the
     * server's message is shown over it.
     */
    @Override
    public void onPayLaterSuccess(Response response) {
        if (response != null) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
            } else {
                ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
            }
            showConfirmDialog(response.getMessage());
        }
    }

    /**
     * A failure also moves to the appointments screen, then shows the failure text.
     */
    @Override
    public void onPayLaterFailure(String msg) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
        } else {
            ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
        }

        showConfirmDialog(msg);
    }

    /**
     * Uses the context from onAttach. The dialog takes its title from the app name and has one OK
     * button, which only dismisses it.
     */
    public void showConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));

        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * The chosen patient replaces the static one, and the host rebuilds the test list for that
     * patient. On the payment screen the host receives the request, order, date and logo;
     * otherwise it receives the appointment and order.
     */
    @Override
    public void onDependentChanged(User selectedUser) {
        PaymentDescriptionFragment.selectedUser = selectedUser;
        if (is_PaymentScreen) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestList(selectedUser, requestObject, postOrderResponse, selected_date, diagnosisLogo);
            } else {
                ((SearchActivity) getActivity()).onShowtestList(selectedUser, requestObject, postOrderResponse, selected_date, diagnosisLogo);
            }
        } else {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestListBooking(selectedUser, diagnoiseAppointment, postOrderResponse);
            } else {
                ((SearchActivity) getActivity()).onShowtestListBboking(selectedUser, diagnoiseAppointment, postOrderResponse);
            }
        }
    }

    /**
     * Reply from addtoOrder. The first test's name, if present, becomes the package name, and
     * payment opens with the order's action URI and totalCalculatedAmount.
     */
    @Override
    public void onAddOrderPayClick(CreateOrderResponse createOrderResponse) {
        if (createOrderResponse.getTestDetails() != null && createOrderResponse.getTestDetails().size() > 0 && createOrderResponse.getTestDetails().get(0).getName() != null) {
            packageName = createOrderResponse.getTestDetails().get(0).getName();
        }
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
        } else {
            ((SearchActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
        }
    }

    /**
     * Reply from addPayLaterToOrder: the returned order id goes to payLater, whose outcome reaches
     * onPayLaterSuccess or onPayLaterFailure.
     */
    @Override
    public void onAddOrderPayLaterClick(CreateOrderResponse createOrderResponse) {
        viewModel.payLater(getActivity(), this, String.valueOf(createOrderResponse.getId()), String.valueOf(vendor_id));
    }

    /**
     * Called by the adapter after a test is removed.
     */
    @Override
    public void onDeletePressed() {
        testDetailsItemList = adapterPackageDescription.getUpdateFamilyDetails();
        // With no tests left, the wallet box, the bottom section and the terms view are hidden.
        if (testDetailsItemList.size() <= 0) {
            binding.llWalletbox.setVisibility(View.GONE);
            binding.belowLL.setVisibility(View.GONE);
            binding.policy.setVisibility(View.GONE);
        }

        updateTotal(testDetailsItemList);
        // isItemDeleted is set before the wallet is unticked. If the box was ticked, the listener
        // therefore takes the after-removal branch and shows totalAmountCalAferDelete. If it was
        // already unticked, no listener runs and the text set by updateTotal stays.
        isItemDeleted = true;
        binding.walletCheck.setChecked(false);
    }

    /**
     * Adds getPatientTotalAmount over the remaining tests. A null or empty list shows 0.00 and
     * sets the total to 0.
     */
    private void updateTotal(List<TestDetailsItem> testDetailsItem) {
        if (testDetailsItem != null) {
            if (testDetailsItem.size() == 0) {
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
                totalAmountCalAferDelete = 0;
            } else {
                double totalAmount = 0d;
                for (TestDetailsItem testDetailsItems : testDetailsItem) {
                    totalAmount = totalAmount + testDetailsItems.getPatientTotalAmount();
                }
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalAmount)));
                // Example: 200 and 150.75 add up to 350.75, which is shown, and the stored total
                // is truncated to 350.
                totalAmountCalAferDelete = (int) totalAmount;
                // Orders below 500 get the phlebotomist charge added
                if (totalAmountCalAferDelete < 500 && (phleboPrice = Integer.parseInt("150")) > 0) {
                    // Example: 350 is below 500, so the charge row shows 150 and the total becomes
                    // 500. A total of 500 or more leaves the row and phleboPrice as they were.
                    binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
                    binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
                    totalAmountCalAferDelete = (totalAmountCalAferDelete + phleboPrice);
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalAmountCalAferDelete)));
                }
            }
        } else {
            binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
            totalAmountCalAferDelete = 0;
        }
    }

    /**
     * Ticks the box and, while isWalletChecked is true, splits totalPriceAmount between the wallet
     * and the amount still to pay. It does not use totalAmountCalAferDelete.
     */
    private void checkWalletInitially() {
        binding.walletCheck.setChecked(true);
        if (isWalletChecked) {
            if (totalWalletAmount >= totalPriceAmount) {
                totalCalculatedAmount = (int) totalPriceAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
            } else {
                // Example: a total of 800 and a wallet of 300.5 give totalCalculatedAmount 300 and
                // show 499, since both values are truncated.
                totalCalculatedAmount = (int) totalWalletAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) (totalPriceAmount - totalWalletAmount))));
            }
        }
    }

    /**
     * A true value means the coupon needs an employee code. The field is revealed and both buttons
     * are re-enabled for another try. Once the field is showing, the code has been sent with the
     * coupon, so the server's answer is applied.
     */
    @Override
    public void onCouponCheckListener(boolean isCoupontpe) {
        // Example: a first reply of true with the field hidden reveals the field. After the code
        // is typed and sent, a true reply finds the field visible and applies the coupon. A false
        // reply applies the coupon at once.
        if (isCoupontpe && binding.employeeCode.getVisibility() != View.VISIBLE) {
            binding.employeeCode.setVisibility(View.VISIBLE);
            // The code field starts empty, so the button gets the disabled look until something is
            // typed.
            binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
            Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
            binding.employeeCode.requestFocus();
            binding.applyCouponPackage.setEnabled(true);
            binding.ivDeleteCoupon.setEnabled(true);
        } else {
            applyCoupon();
        }
    }

    /**
     * Shows the server's message and re-enables both buttons, which onClick had disabled.
     */
    @Override
    public void onCouponError(String error) {
        Utility.showSnackbar(binding.getRoot(), error);
        binding.applyCouponPackage.setEnabled(true);
        binding.ivDeleteCoupon.setEnabled(true);
    }

}
