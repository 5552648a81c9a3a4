/*
 * Shows a diagnostic test order before payment: patient, date, lab logo, the list of tests, fees
 * and wallet balance. From there the user can pay now, pay later, try a coupon, remove tests, or
 * pick a dependent to add tests for. Both newInstance overloads put only the booking id in the
 * arguments and store every other input in static fields, which onActivityCreated reads when the
 * view is built. The wallet checkbox and item deletions rewrite the shown total and
 * totalCalculatedAmount, and pay now hands that amount to the host activity. Pay actions branch on
 * isItemDeleted, which rebuilds the order JSON from the tests still listed, and on is_Covid's
 * sibling flag is_PaymentScreen, which separates a new order from adding to an existing booking;
 * every navigation casts a host that isn't HomeActivity to SearchActivity.
 */
package com.welleren.vcpatient.diagnostics.view.payment;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.DependentListFragment;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.databinding.FragmentPaymentDescriptionBinding;
import com.welleren.vcpatient.diagnostics.model.CartTest;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.view.adapter.AdapterPackageDescription;
import com.welleren.vcpatient.diagnostics.viewmodel.PaymentDescriptionViewModel;
import com.welleren.vcpatient.search.view.SearchActivity;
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

public class TestPaymentDescriptionFragment extends BaseFragment implements View.OnClickListener, PaymentDescriptionViewModel.BookListener, PaymentDescriptionViewModel.PayLaterListner,
        DependentListFragment.OnDependentChangeListener, PaymentDescriptionViewModel.AddOrderListener, AdapterPackageDescription.PackageTestDeleteListener, PaymentDescriptionViewModel.AddOrderPayLaterListener,
        PaymentDescriptionViewModel.CouponCheckListener {
    private FragmentPaymentDescriptionBinding binding;
    private PaymentDescriptionViewModel viewModel;
    private String bookingID;
    /**
     * Static, so it is shared by every instance of this fragment class; each newInstance call and
     * each successful create-order response in this class replaces it.
     */
    private static CreateOrderResponse postOrderResponse;
    private static boolean is_Covid;
    /**
     * Unboxed by the == comparisons in onActivityCreated, so it must be non-null by the time the
     * view is built.
     */
    private static Integer vendorId;
    /**
     * The order JSON given to newInstance. When no test was deleted it is sent unchanged to the
     * view model; after a deletion its fields are copied into a rebuilt order.
     */
    private static JsonObject requestObject;
    private Context context;
    private String packageName;
    /**
     * True for a freshly created order whose price comes from the server's final amount; false
     * when tests are being added to an existing booking described by diagnoiseAppointment.
     */
    private static boolean is_PaymentScreen;
    /**
     * When true, the coupon row and its divider are hidden in onActivityCreated.
     */
    private static boolean isOrderScreen;
    private static User selectedUser;
    private AdapterPackageDescription adapterPackageDescription;
    /**
     * While true, callCouponAPI returns without doing anything; the delete-coupon click sets it
     * back to false.
     */
    public boolean isCouponApplied = false;
    /**
     * Refreshed from the employee code field before coupon checks, wallet toggles and the
     * pay-later dialog, and sent with the coupon check.
     */
    private String employeeId = "";
    private static String test_name;
    private static String diagnosisLogo;
    private static String selected_date;
    private static List<CartTest> cartPartnersList;
    private Integer phleboPrice = 0;
    /**
     * Set only by the second newInstance overload; the first leaves whatever value an earlier call
     * stored. Off the payment screen its payment status chooses between the pay-later and pay-now
     * buttons.
     */
    private static DiagnoiseAppointment diagnoiseAppointment;
    private final Gson gson = new Gson();
    /**
     * Starts true to match checkWalletInitially. Pay later with this still true shows the
     * confirmation dialog first instead of calling the API directly.
     */
    private boolean isWalletChecked = true;
    /**
     * Sum of item net amounts, built in onActivityCreated when the screen is not the payment
     * screen.
     */
    Integer addOrdertotal = 0;
    /**
     * Amount passed to onPayFragment. With the wallet checked it is the smaller of wallet balance
     * and price; otherwise it is the full price. Example: price 750 and wallet 200 give 200 (shown
     * total 550); wallet 1000 gives 750 (shown total 0).
     */
    private int totalCalculatedAmount;
    /**
     * Wallet minus price via addTotalPrice, truncated; for wallet 200 and price 750 it is -550.
     */
    private int discountedAmount;
    private double totalWalletAmount;
    private double totalPriceAmount;
    /**
     * Becomes true on the first deletion and never resets. From then on the wallet math uses
     * totalAmountCalAferDelete, and pay actions rebuild the order from the adapter's remaining
     * items.
     */
    private boolean isItemDeleted = false;
    List<TestDetailsItem> testDetailsItemList = new ArrayList<>();
    /**
     * Whole-unit total of the remaining items after a deletion, set by updateTotal; 0 when the
     * list is empty or null.
     */
    private int totalAmountCalAferDelete;

    /**
     * Only the booking id goes into the Bundle. Every other argument is written to a static field,
     * so creating another instance before this one's view is built changes what this one shows.
     * diagnoiseAppointment is not set here.
     */
    public static TestPaymentDescriptionFragment newInstance(String bookingID, CreateOrderResponse postOrderRes, String name, String selectedDate, String diagnosisLogos, User user, List<CartTest> cartPartners, boolean isCovid, Integer vendor_id, JsonObject jsonObject, boolean isPaymentScreen, boolean isOrderScreens) {
        TestPaymentDescriptionFragment fragment = new TestPaymentDescriptionFragment();
        Bundle args = new Bundle();
        args.putString("booking_id", bookingID);
        postOrderResponse = postOrderRes;
        test_name = name;
        selected_date = selectedDate;
        diagnosisLogo = diagnosisLogos;
        selectedUser = user;
        cartPartnersList = cartPartners;
        is_Covid = isCovid;
        vendorId = vendor_id;
        requestObject = jsonObject;
        is_PaymentScreen = isPaymentScreen;
        isOrderScreen = isOrderScreens;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other overload but also stores the appointment. This one is needed when
     * isPaymentScreen is false, because onActivityCreated then reads the appointment's payment
     * status.
     */
    public static TestPaymentDescriptionFragment newInstance(String bookingID, CreateOrderResponse postOrderRes, String name, String selectedDate, String diagnosisLogos,
                                                             User user, List<CartTest> cartPartners, boolean isCovid, Integer vendor_id, JsonObject jsonObject, boolean isPaymentScreen, DiagnoiseAppointment diagnoiseAppointments, boolean isOrderScreens) {
        TestPaymentDescriptionFragment fragment = new TestPaymentDescriptionFragment();
        Bundle args = new Bundle();
        args.putString("booking_id", bookingID);
        postOrderResponse = postOrderRes;
        test_name = name;
        selected_date = selectedDate;
        diagnosisLogo = diagnosisLogos;
        selectedUser = user;
        cartPartnersList = cartPartners;
        is_Covid = isCovid;
        vendorId = vendor_id;
        requestObject = jsonObject;
        is_PaymentScreen = isPaymentScreen;
        diagnoiseAppointment = diagnoiseAppointments;
        isOrderScreen = isOrderScreens;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments bookingID stays null, and that null is what callCouponAPI sends with a
        // coupon check.
        if (getArguments() != null) {
            bookingID = getArguments().getString("booking_id");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the toasts and dialogs raised from network callbacks.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_description, container, false);
        // Scoped to the host activity, so the same view model instance is shared with other
        // fragments of that activity and outlives this fragment.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentDescriptionViewModel.class);
        // Must run after inflation because it configures binding.policy.
        setTermsAndConditionsLinks();
        // The current hospital id is handed to the view model as a string before any request is
        // made from this screen.
        String hospitalId = String.valueOf(prefs.getHospital().getId());
        viewModel.setHospitalId(hospitalId);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (test_name != null && !test_name.isEmpty()) {
            binding.title.setText(test_name);
        } else {
            binding.title.setText(R.string.diagnostic_tests);
        }
        // This fragment is passed as the delete listener, so removing a test from the list calls
        // onDeletePressed.
        adapterPackageDescription = new AdapterPackageDescription(postOrderResponse.getTestDetails(), TestPaymentDescriptionFragment.this, vendorId);
        binding.rvPatientName.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPatientName.setAdapter(adapterPackageDescription);

        if (isOrderScreen) {
            binding.llCouponCode.setVisibility(View.GONE);
            binding.llCouponLine.setVisibility(View.GONE);
        }


        // Only the button background changes here; the click itself is still handled by onClick.
        // With coupon text present, the button looks enabled unless the employee code field is
        // visible and empty. Clearing the coupon hides the employee field and empties it.
        binding.couponCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                        if (binding.employeeCode.getText() != null && binding.employeeCode.getText().toString().trim().length() > 0) {
                            binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                        } else {
                            binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                        }
                    } else {
                        binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    }

                } else {
                    binding.employeeCode.setVisibility(View.GONE);
                    binding.employeeCode.setText("");
                    binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                }
            }
        });

        // Looks enabled whenever the employee code has non-blank text.
        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                } else {
                    binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                }
            }
        });
        // Both employee watchers run on every edit, in the order they were added. This one only
        // acts while the field is visible, so while it is hidden the previous watcher's choice of
        // background stands.
        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                    if (editable.toString().trim().length() > 0) {
                        binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    } else {
                        binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                    }
                }
            }
        });
        // Payment screen shows the server's final amount; otherwise the total is the sum of every
        // item's net amount. Example: net amounts "300" and "450" give 750. Decimal net amounts
        // such as "300.00" are accepted, and each is truncated to whole units before adding.
        try {
            // The test fee line always shows the customer rate, whatever the total below works out
            // to.
            binding.testfeesTV.setText(Utility.convertNumberToCurrency(String.valueOf(postOrderResponse.getCustomerRate())));
            // Reset so the loops below start from zero.
            addOrdertotal = 0;
            if (postOrderResponse.getFinalAmount() != null) {
                if (is_PaymentScreen) {
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(postOrderResponse.getFinalAmount())));
                } else {
                    for (int i = 0; i < postOrderResponse.getTestDetails().size(); i++) {
                        for (int j = 0; j < postOrderResponse.getTestDetails().get(i).getTestItems().size(); j++) {
                            // A net amount that fails to parse throws into the catch below, which
                            // leaves the total text unset.
                            addOrdertotal += (int) Double.parseDouble(postOrderResponse.getTestDetails().get(i).getTestItems().get(j).getNetAmount());
                        }

                    }
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addOrdertotal)));
                }
            } else {
                // On the payment screen with no final amount nothing is written here;
                // checkWalletInitially sets the total text later.
                if (!is_PaymentScreen) {
                    for (int i = 0; i < postOrderResponse.getTestDetails().size(); i++) {
                        for (int j = 0; j < postOrderResponse.getTestDetails().get(i).getTestItems().size(); j++) {

                            addOrdertotal += (int) Double.parseDouble(postOrderResponse.getTestDetails().get(i).getTestItems().get(j).getNetAmount());

                        }

                    }
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addOrdertotal)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Taken from the static selectedUser, which onDependentChanged may also replace.
        binding.nameTV.setText(String.format("%s %s", selectedUser.getFirstName(), selectedUser.getLastName()));
        binding.mobileTV.setText(String.format("+91 %s", selectedUser.getMobileNo()));
        Glide.with(getActivity()).load(diagnosisLogo).into(binding.imageView);
        binding.txtstartdate.setText(selected_date);
        binding.payNow.setOnClickListener(this);
        binding.applyCouponTest.setOnClickListener(this);
        binding.ivDeleteCoupon.setOnClickListener(this);
        binding.payLaterbtn.setOnClickListener(this);
        binding.addTests.setOnClickListener(this);
        // Phlebo charges must be a whole-number string for Integer.parseInt. The row is shown only
        // for a positive value.
        if (postOrderResponse.getPhleboCharges() != null && !postOrderResponse.getPhleboCharges().isEmpty()) {
            phleboPrice = Integer.parseInt(postOrderResponse.getPhleboCharges());
            if (phleboPrice > 0) {
                binding.testPhleboAmountLlc.setVisibility(View.VISIBLE);
                binding.testPhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
            }
        }

        // Only vendor 3 offers adding tests for a dependent.
        if (vendorId == 3) {
            binding.llAddTests.setVisibility(View.VISIBLE);
        }

        // On the payment screen pay later is added for vendors 2 and 3, next to pay now. For an
        // existing booking, a "pay on arrival" status (any letter case) shows only pay later; any
        // other status shows only pay now.
        if (is_PaymentScreen) {
            if (vendorId == 2 || vendorId == 3) {
                binding.payLaterbtn.setVisibility(View.VISIBLE);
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

        binding.walletAmount.setText(Utility.showNumberwithComma(String.valueOf(postOrderResponse.getWalletAmount())));
        if (postOrderResponse.getWalletAmount() > 0) {
            binding.walletLay.setVisibility(View.VISIBLE);
            binding.walletView.setVisibility(View.VISIBLE);
        } else {
            binding.walletLay.setVisibility(View.GONE);
            binding.walletView.setVisibility(View.GONE);

        }
        try {
            // If parsing fails, totalPriceAmount keeps its default 0, and the wallet split below
            // then treats the price as zero.
            totalWalletAmount = postOrderResponse.getWalletAmount();
            if (is_PaymentScreen) {
                totalPriceAmount = Double.parseDouble(postOrderResponse.getFinalAmount());
            } else {
                totalPriceAmount = Double.parseDouble(String.valueOf(addOrdertotal));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This repeats the visibility choice above and decides the final state: any nonzero
        // balance, including a negative one, shows the wallet row.
        if (postOrderResponse.getWalletAmount() == 0) {
            binding.walletLay.setVisibility(View.GONE);
            binding.walletView.setVisibility(View.GONE);
        } else {
            binding.walletLay.setVisibility(View.VISIBLE);
            binding.walletView.setVisibility(View.VISIBLE);

        }
        // Runs before the checked listener is registered, so the setChecked(true) inside it fires
        // nothing. It computes the first wallet split itself.
        checkWalletInitially();
        // Recomputes the split on every toggle, including the programmatic ones from
        // onDeletePressed and the pay-later dialog.
        binding.walletCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            employeeId = binding.employeeCode.getText().toString();


            if (isItemDeleted) {
                if (b) {
                    isWalletChecked = true;
                    discountedAmount = addTotalPrice(totalWalletAmount, totalPriceAmount);
                    // After a deletion the split uses the post-delete total. Example: total 400
                    // and wallet 150 give totalCalculatedAmount 150 and a shown total of 250;
                    // wallet 500 gives 400 and a shown total of 0.
                    if (totalWalletAmount >= totalAmountCalAferDelete) {
                        totalCalculatedAmount = totalAmountCalAferDelete;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) ((totalAmountCalAferDelete) - (totalWalletAmount)))));
                    }
                } else {
                    isWalletChecked = false;
                    totalCalculatedAmount = totalAmountCalAferDelete;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }
            } else {
                // Same split using the price computed in onActivityCreated. Example: price 750,
                // wallet 200 gives 200 and shows 550.
                if (b) {
                    isWalletChecked = true;
                    discountedAmount = addTotalPrice(totalWalletAmount, totalPriceAmount);
                    if (totalWalletAmount >= totalPriceAmount) {
                        totalCalculatedAmount = (int) totalPriceAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) ((totalPriceAmount) - (totalWalletAmount)))));
                    }
                } else {
                    isWalletChecked = false;
                    totalCalculatedAmount = (int) totalPriceAmount;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }
            }
        });
        // The view model needs the patient before any order or coupon request is made.
        viewModel.setUser(selectedUser);
        // The view's lifecycle owns the observer, so it is removed when the view is destroyed.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> binding.progressbar.setVisibility(loading ? View.VISIBLE : View.GONE));
    }

    /**
     * Turns the phrase "Terms and Conditions" in the policy checkbox text into a link that opens
     * the configured terms URL. The link is drawn bold, with no underline, in the tab text colour.
     */
    private void setTermsAndConditionsLinks() {
        String[] linkTexts = {"Terms and Conditions"};
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utility.openWithChrome(getActivity(), getString(R.string.term_and_condition_link));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.tab_text_color));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };
        ClickableSpan[] clickableSpans = {termsSpan};
        Utility.makeLinks(binding.policy, linkTexts, clickableSpans);
    }

    /**
     * Dispatches on view id. The keyboard is hidden first for every click.
     */
    @Override
    public void onClick(View view) {
        Utility.hideKeyboardFrom(view);
        if (view.getId() == R.id.pay_now) {
            // After a deletion the order sent to the server is rebuilt from the tests still in the
            // adapter rather than taken from the original request.
            if (isItemDeleted) {
                JSONObject object;
                try {
                    if (is_PaymentScreen) {
                        // requestObject must hold every key read below. get() on a missing key
                        // returns null and the getAs call then throws, and only JSONException is
                        // caught here.
                        object = new JSONObject();
                        object.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                        object.put("patient_id", requestObject.get("patient_id").getAsInt());
                        object.put("from_time", requestObject.get("from_time").getAsString());
                        object.put("locality_name", requestObject.get("locality_name").getAsString());
                        object.put("order_time", requestObject.get("order_time").getAsString());
                        // Fixed values are sent for type, payment completion, discounts, to_time
                        // and booking source; only the listed fields are copied from
                        // requestObject.
                        object.put("type", 1);
                        object.put("address1", requestObject.get("address1").getAsString());
                        object.put("amount_after_discount", requestObject.get("amount_after_discount").getAsString());
                        object.put("is_payment_completed", false);
                        object.put("pin_code", requestObject.get("pin_code").getAsInt());
                        object.put("discount_amount", 0);
                        object.put("to_time", "");
                        object.put("unit_price", requestObject.get("unit_price").getAsString());
                        object.put("discount_percentage", 0);
                        object.put("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
                        object.put("state_name", requestObject.get("state_name").getAsString());
                        object.put("slot_date", requestObject.get("slot_date").getAsString());
                        object.put("city_name", requestObject.get("city_name").getAsString());
                        object.put("address2", requestObject.get("address2").getAsString());
                        object.put("booking_source", 3);
                        object.put("order_date", requestObject.get("order_date").getAsString());
                        object.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                        object.put("slot_id", requestObject.get("slot_id").getAsString());
                        object.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                        object.put("city_id", requestObject.get("city_id").getAsString());
                        // Converted from org.json to a Gson JsonObject, the type passed to
                        // createTestOrder.
                        JsonObject orderJson = (JsonObject) new JsonParser().parse(object.toString());

                        // On the payment screen the terms checkbox is checked before a new order
                        // is created, so no order is sent until the user accepts the terms.
                        if (!binding.policy.isChecked()) {
                            Toast.makeText(TestPaymentDescriptionFragment.this.getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Call call = RetrofitClient.getAPIInterface().createTestOrder(orderJson);
                        new RetrofitRequest<CreateOrderResponse>(call, new ResponseListener<CreateOrderResponse>() {
                            @Override
                            public void onResponse(CreateOrderResponse response, Headers headers) {
                                // The new order replaces the static postOrderResponse before the
                                // activity check, so later reads see it even if the fragment has
                                // been detached.
                                postOrderResponse = response;
                                if (getActivity() == null) {
                                    return;
                                }
                                // The terms box is checked again because the user can untick it
                                // while the request is in flight.
                                if (is_PaymentScreen) {
                                    if (!binding.policy.isChecked()) {
                                        Toast.makeText(TestPaymentDescriptionFragment.this.getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                                    } else {

                                        // totalCalculatedAmount is read when the response arrives,
                                        // so it reflects the wallet state at that moment.
                                        if (getActivity() instanceof HomeActivity) {
                                            ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, binding.title.getText().toString());

                                        } else {
                                            ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, binding.title.getText().toString());

                                        }
                                    }
                                }
                            }

                            // Errors and failures show a short message; the screen stays as it
                            // was.
                            @Override
                            public void onError(int errorCode, Errors errors) {
                                Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                            }
                        }).enqueue();
                    } else {
                        // For an existing booking only the ids, type and booking id go with the
                        // remaining tests. On success the view model calls onAddOrderPayClick.
                        object = new JSONObject();
                        object.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                        object.put("patient_id", requestObject.get("patient_id").getAsInt());
                        object.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                        object.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                        object.put("type", 1);
                        object.put("city_id", requestObject.get("city_id").getAsString());
                        object.put("booking_id", requestObject.get("booking_id").getAsInt());

                        JsonObject orderJson = (JsonObject) new JsonParser().parse(object.toString());
                        // Here the terms check comes after the JSON is built but before anything
                        // is sent.
                        if (!binding.policy.isChecked()) {
                            Toast.makeText(TestPaymentDescriptionFragment.this.getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                        } else {
                            viewModel.addtoOrder(getActivity(), this, orderJson);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (is_PaymentScreen) {
                if (!binding.policy.isChecked()) {
                    Toast.makeText(TestPaymentDescriptionFragment.this.getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                } else {
                    if (postOrderResponse.getTestDetails() != null && postOrderResponse.getTestDetails().size() > 0) {
                        if (postOrderResponse.getTestDetails().get(0).getName() != null) {
                            packageName = postOrderResponse.getTestDetails().get(0).getName().toString();
                        }
                    }
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);

                    } else {
                        ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
                    }
                }
            } else {
                if (!binding.policy.isChecked()) {
                    Toast.makeText(TestPaymentDescriptionFragment.this.getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
                } else {
                    // With nothing deleted on an existing booking, the original request JSON is
                    // sent unchanged.
                    viewModel.addtoOrder(getActivity(), this, requestObject);
                }
            }
        } else if (view.getId() == R.id.apply_coupon_test) {
            String couponCode = binding.couponCodeEt.getText().toString();
            if (TextUtils.isEmpty(couponCode)) {
                Toast.makeText(context, "Coupon code required", Toast.LENGTH_SHORT).show();
            } else {
                Utility.hideKeyboardFrom(binding.getRoot());
                binding.applyCouponTest.setEnabled(false);
                callCouponAPI(couponCode);
            }
        } else if (view.getId() == R.id.ivDeleteCoupon) {
            String couponCode = binding.couponCodeEt.getText().toString();
            // The coupon is cleared, so callCouponAPI sends no request and turns both buttons
            // back on.
            isCouponApplied = false;
            binding.couponCodeEt.setText("");
            Utility.hideKeyboardFrom(binding.getRoot());
            binding.ivDeleteCoupon.setEnabled(false);
            callCouponAPI(couponCode);
        } else if (view.getId() == R.id.pay_laterbtn) {
            // With the wallet unchecked pay later calls the API at once. Otherwise the user first
            // confirms a dialog, whose OK button makes the call.
            if (!isWalletChecked)
                callPaylaterApi();
            else
                showPayHospitalMsg("Your booking with <b>" + binding.title.getText().toString() + "</b> for <b>" + selected_date + "</b>" + " is confirmed. You may pay during sample collection or Pay from MyBookings screen to " + "earn/redeem " + "points in your " + "Vitalo " + "wallet.");
        } else if (view.getId() == R.id.addTests) {
            // This fragment is the change listener, so picking a dependent calls
            // onDependentChanged.
            DependentListFragment.newInstance(this, getString(R.string.book_appointment_for), selectedUser.getId()).show(getActivity().getSupportFragmentManager(), "package");
        }
    }

    /**
     * Not cancelable, so OK is the only way out. OK calls pay later and then unchecks the wallet,
     * which runs the checked listener and recomputes the totals.
     */
    private void showPayHospitalMsg(String cmg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // fromHtml renders the <b> tags around the test title and date.
        builder.setMessage(Html.fromHtml(cmg));
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            callPaylaterApi();
            binding.walletCheck.setChecked(false);
            employeeId = binding.employeeCode.getText().toString();
        });

        builder.create().show();
    }

    /**
     * Follows the same four branches as pay now but without a terms check. After a deletion on the
     * payment screen a new order is created and paid later by its id; after a deletion on a
     * booking, addPayLaterToOrder leads to onAddOrderPayLaterClick. Without a deletion the
     * existing order id or the original request is used.
     */
    private void callPaylaterApi() {
        JSONObject object;
        if (isItemDeleted) {
            try {
                if (is_PaymentScreen) {
                    object = new JSONObject();
                    object.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                    object.put("patient_id", requestObject.get("patient_id").getAsInt());
                    object.put("from_time", requestObject.get("from_time").getAsString());
                    object.put("locality_name", requestObject.get("locality_name").getAsString());
                    object.put("order_time", requestObject.get("order_time").getAsString());
                    object.put("type", 1);
                    object.put("address1", requestObject.get("address1").getAsString());
                    object.put("amount_after_discount", requestObject.get("amount_after_discount").getAsString());
                    object.put("is_payment_completed", false);
                    object.put("pin_code", requestObject.get("pin_code").getAsInt());
                    object.put("discount_amount", 0);
                    object.put("to_time", "");
                    object.put("unit_price", requestObject.get("unit_price").getAsString());
                    object.put("discount_percentage", 0);
                    object.put("phlebo_charges", requestObject.get("phlebo_charges").getAsString());
                    object.put("state_name", requestObject.get("state_name").getAsString());
                    object.put("slot_date", requestObject.get("slot_date").getAsString());
                    object.put("city_name", requestObject.get("city_name").getAsString());
                    object.put("address2", requestObject.get("address2").getAsString());
                    object.put("booking_source", 3);
                    object.put("order_date", requestObject.get("order_date").getAsString());
                    object.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    object.put("slot_id", requestObject.get("slot_id").getAsString());
                    object.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                    object.put("city_id", requestObject.get("city_id").getAsString());
                    JsonObject orderJson = (JsonObject) new JsonParser().parse(object.toString());
                    Call call = RetrofitClient.getAPIInterface().createTestOrder(orderJson);
                    new RetrofitRequest<CreateOrderResponse>(call, new ResponseListener<CreateOrderResponse>() {
                        @Override
                        public void onResponse(CreateOrderResponse response, Headers headers) {
                            // The created order replaces the static response so later clicks use
                            // its id.
                            postOrderResponse = response;
                            // The order id and vendor id are both sent as strings.
                            viewModel.payLater(getActivity(), TestPaymentDescriptionFragment.this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendorId));
                        }

                        @Override
                        public void onError(int errorCode, Errors errors) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }).enqueue();
                } else {
                    object = new JSONObject();
                    object.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                    object.put("patient_id", requestObject.get("patient_id").getAsInt());
                    object.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    object.put("login_id", SessionManager.getInstance().getSession().getAccount().getId());
                    object.put("type", 1);
                    object.put("city_id", requestObject.get("city_id").getAsString());
                    object.put("booking_id", requestObject.get("booking_id").getAsInt());


                    JsonObject orderJson = (JsonObject) new JsonParser().parse(object.toString());
                    viewModel.addPayLaterToOrder(getActivity(), this, orderJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (is_PaymentScreen) {
            viewModel.payLater(getActivity(), this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendorId));
        } else {
            viewModel.addPayLaterToOrder(getActivity(), this, requestObject);
        }
    }

    /**
     * Does nothing while a coupon is applied. With coupon text and a visible, filled employee code
     * it goes straight to applyCoupon. A visible but empty field prompts for the code and turns
     * the buttons back on. With the field hidden, the server is asked whether the coupon needs an
     * employee code, and the answer arrives in onCouponCheckListener or onCouponError.
     */
    private void callCouponAPI(String couponCode) {
        employeeId = binding.employeeCode.getText().toString();
        if (!isCouponApplied) {
            if (Objects.requireNonNull(binding.couponCodeEt.getText()).toString().trim().length() != 0) {
                if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                    if (binding.employeeCode.getText() != null &&
                            Objects.requireNonNull(binding.employeeCode.getText()).toString().trim().length() > 0) {
                        applyCoupon();
                    } else {
                        Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                        binding.employeeCode.requestFocus();
                        binding.applyCouponTest.setEnabled(true);
                        binding.ivDeleteCoupon.setEnabled(true);
                    }
                } else {
                    // The null, "1" and false arguments are passed as they stand; this fragment
                    // receives the result as the listener.
                    viewModel.checkEmployeeCoupon(bookingID, couponCode, employeeId, null, "1", false, this);
                }
            } else {
                // Empty coupon text turns both buttons back on without any request; the
                // delete-coupon click relies on this.
                binding.applyCouponTest.setEnabled(true);
                binding.ivDeleteCoupon.setEnabled(true);
            }
        }
    }

    /**
     * True means the coupon needs an employee code: the field is shown, focused and marked empty,
     * and both buttons are turned back on so the user can retry. False goes straight to
     * applyCoupon.
     */
    @Override
    public void onCouponCheckListener(boolean flag) {
        if (flag) {
            binding.employeeCode.setVisibility(View.VISIBLE);
            binding.applyCouponTest.setBackgroundResource(R.drawable.bg_coupon_button_disable);
            Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
            binding.employeeCode.requestFocus();
            binding.applyCouponTest.setEnabled(true);
            binding.ivDeleteCoupon.setEnabled(true);
        } else {
            applyCoupon();
        }
    }

    /**
     * Shows the server message and turns both coupon buttons back on so another attempt is
     * possible.
     */
    @Override
    public void onCouponError(String cmg) {
        Utility.showSnackbar(binding.getRoot(), cmg);
        binding.applyCouponTest.setEnabled(true);
        binding.ivDeleteCoupon.setEnabled(true);
    }

    public void applyCoupon() {

    }

    /**
     * A null response is ignored. Otherwise the host switches to its appointment screen with 2,
     * and then the server message is shown.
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
     * Same navigation as success, followed by the failure message. requireActivity throws if the
     * fragment is already detached.
     */
    @Override
    public void onPayLaterFailure(String cmg) {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).getAppointmentLalpathFragment(2);

        } else {
            ((SearchActivity) requireActivity()).getAppointmentLalpathFragment(2);
        }
        showConfirmDialog(cmg);
    }

    /**
     * A simple dismiss-only dialog titled with the app name.
     */
    public void showConfirmDialog(String cmg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(cmg);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Stores the chosen dependent in the static field and asks the host to show a test list. The
     * payment screen passes the request, the order, the date and the logo; a booking passes the
     * appointment and the order. The two hosts spell these method names differently.
     */
    @Override
    public void onDependentChanged(User user) {
        selectedUser = user;
        if (is_PaymentScreen) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestList(user, requestObject, postOrderResponse, selected_date, diagnosisLogo);

            } else {
                ((SearchActivity) getActivity()).onShowtestList(user, requestObject, postOrderResponse, selected_date, diagnosisLogo);
            }
        } else {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestListBooking(user, diagnoiseAppointment, postOrderResponse);

            } else {
                ((SearchActivity) getActivity()).onShowtestListBboking(user, diagnoiseAppointment, postOrderResponse);
            }
        }
    }

    /**
     * Called by the view model after tests are added to a booking. It pays using the returned
     * order's action URI, and the package name comes from its first test, when present.
     */
    @Override
    public void onAddOrderPayClick(CreateOrderResponse createOrderResponse) {
        if (createOrderResponse.getTestDetails() != null && createOrderResponse.getTestDetails().size() > 0) {
            if (createOrderResponse.getTestDetails().get(0).getName() != null) {
                packageName = createOrderResponse.getTestDetails().get(0).getName();
            }
        }
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);

        } else {
            ((SearchActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);

        }
    }

    /**
     * Called after tests are added for pay later; it marks the returned order as pay later for the
     * current vendor.
     */
    @Override
    public void onAddOrderPayLaterClick(CreateOrderResponse createOrderResponse) {
        viewModel.payLater(getActivity(), this, String.valueOf(createOrderResponse.getId()), String.valueOf(vendorId));
    }

    /**
     * Reads the adapter's list after the removal and recomputes the total. isItemDeleted is set
     * before unchecking the wallet, so the checked listener takes the post-delete branch and sets
     * totalCalculatedAmount to the new total. If the wallet was already unchecked, setChecked
     * fires nothing and updateTotal's figure stands. An empty list also hides the wallet box,
     * bottom bar and terms box.
     */
    @Override
    public void onDeletePressed() {
        testDetailsItemList = adapterPackageDescription.getUpdateFamilyDetails();
        if (testDetailsItemList.size() > 0) {
            updateTotal(testDetailsItemList);
            isItemDeleted = true;
            binding.walletCheck.setChecked(false);
        } else {
            binding.llWalletbox.setVisibility(View.GONE);
            binding.belowLL.setVisibility(View.GONE);
            binding.policy.setVisibility(View.GONE);
            updateTotal(testDetailsItemList);
            isItemDeleted = true;
            binding.walletCheck.setChecked(false);
        }


    }

    /**
     * Sums each remaining item's patient total. Example: 250.0 and 150.5 display 400.5 and store
     * 400. A null or empty list shows "0.00" and stores 0.
     */
    private void updateTotal(List<TestDetailsItem> testDetailsItemList) {
        double priceSum = 0;
        if (testDetailsItemList != null) {
            if (testDetailsItemList.size() == 0) {
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
                totalAmountCalAferDelete = 0;
                return;
            } else {
                for (TestDetailsItem testDetailsItem : testDetailsItemList) {
                    priceSum += testDetailsItem.getPatientTotalAmount();
                }
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(priceSum)));
                totalAmountCalAferDelete = (int) priceSum;
            }
        } else {
            binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
            totalAmountCalAferDelete = 0;
        }
    }

    /**
     * Ticks the wallet and applies the first split. Example: wallet 1000 and price 750 set
     * totalCalculatedAmount to 750 and show 0; wallet 0 sets it to 0 and shows the full price.
     */
    private void checkWalletInitially() {
        binding.walletCheck.setChecked(true);
        if (isWalletChecked) {
            discountedAmount = addTotalPrice(totalWalletAmount, totalPriceAmount);
            if (totalWalletAmount >= totalPriceAmount) {
                totalCalculatedAmount = (int) totalPriceAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
            } else {
                totalCalculatedAmount = (int) totalWalletAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf((int) ((totalPriceAmount) - (totalWalletAmount)))));
            }
        }
    }

    /**
     * Returns i minus j truncated toward zero: (200, 750) gives -550 and (1000.9, 750) gives 250.
     */
    public int addTotalPrice(double i, double j) {
        return (int) (i - j);
    }

}
