/*
 * Shows the payment summary for a booked care package or test order, and handles its payment
 * choices: pay now, pay later, wallet use, coupon entry and test deletion. A factory stores its
 * inputs in static fields, and onActivityCreated reads them to fill the screen, compute the
 * payable total and attach listeners. Wallet toggling, test deletion and coupon events rework the
 * shared totals: totalPriceAmount, totalAmountCalAferDelete and totalCalculatedAmount. The pay
 * actions hand these totals to the host activity or to PaymentDescriptionViewModel. Results come
 * back through the listener interfaces the class implements; these move the host to its
 * appointments screen and show a dialog.
 */
package com.welleren.vcpatient.healthoffers.view;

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
import com.welleren.vcpatient.databinding.FragmentPaymentHealthBinding;
import com.welleren.vcpatient.diagnostics.model.CreateOrderResponse;
import com.welleren.vcpatient.diagnostics.model.DiagnoiseAppointment;
import com.welleren.vcpatient.diagnostics.model.PackagesItem;
import com.welleren.vcpatient.diagnostics.model.TestDetailsItem;
import com.welleren.vcpatient.diagnostics.view.adapter.AdapterPackageDescription;
import com.welleren.vcpatient.diagnostics.viewmodel.PaymentDescriptionViewModel;
import com.welleren.vcpatient.healthoffers.model.HealthOfferData;
import com.welleren.vcpatient.search.view.SearchActivity;
import com.welleren.vcpatient.utils.Log;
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
 * Implements the view-model, adapter and dependent-picker callbacks so that each asynchronous
 * result lands back here. The host must be a HomeActivity or a SearchActivity, because every
 * navigation call casts to one of the two.
 */
public class PaymentDescriptionHealthOffer extends BaseFragment implements View.OnClickListener , PaymentDescriptionViewModel.BookListener, PaymentDescriptionViewModel.PayLaterListner,
                                                                      SessionObserver, DependentListFragment.OnDependentChangeListener, PaymentDescriptionViewModel.AddOrderListener, AdapterPackageDescription.PackageTestDeleteListener,
        PaymentDescriptionViewModel.AddOrderPayLaterListener {

    /**
     * Sum of the order's net amounts in whole units, computed in onActivityCreated when the screen
     * is not a payment screen; it then becomes totalPriceAmount.
     */
    Integer             addOrdertotal = 0;
    public boolean isCouponApplied = false;
    /**
     * Home-collection charge in whole units. It is taken first from the offer's discounted price
     * and then replaced by the order's phlebo charges when those are present; updateTotal adds it
     * to totals under 500.
     */
    private Integer       phleboPrice = 0;
    static PackagesItem packagesItem;
    static Integer      patientId;
    static Integer pinCode;

    /**
     * Starts true, so checkWalletInitially always applies the wallet once. The checkbox listener
     * keeps it in step with the box afterwards, and the pay-later button reads it to decide
     * whether a confirmation dialog comes first.
     */
    private boolean   isWalletChecked              = true;
    private Context   context;
    /**
     * Payable total after a test deletion, in whole units, including phleboPrice when the sum is
     * under 500. The wallet listener reads it only once isItemDeleted is set.
     */
    private int       totalAmountCalAferDelete = 0;
    private String    packageName;
    private String    employeeId = "";
    /**
     * Serializes the adapter's remaining tests into JSON arrays for the pay-later payloads.
     */
    private final Gson gson = new Gson();
    private AdapterPackageDescription adapterPackageDescription;
    /**
     * Refreshed from the adapter on each deletion and passed to updateTotal.
     */
    List<TestDetailsItem> testDetailsItemList   = new ArrayList<>();
    /**
     * Order request built by the caller. callPaylaterApi either copies its fields into new
     * payloads or sends it unchanged, so it must hold every key read there.
     */
    private static JsonObject     requestObject;
    /**
     * Chooses between a new payment (discounted price or final amount; pay later creates a new
     * order) and adding to an existing booking (summed net amounts; pay later goes through
     * addPayLaterToOrder).
     */
    private static boolean        is_PaymentScreen;
    /**
     * Set by onDeletePressed and never cleared here. Once true, totals come from
     * totalAmountCalAferDelete, and pay later rebuilds the order from the adapter's remaining
     * tests.
     */
    private boolean               isItemDeleted     = false;
    private static DiagnoiseAppointment diagnoiseAppointment;

    private        FragmentPaymentHealthBinding binding;
    private String                          bookingID;
    /**
     * Current order. It is read for the wallet balance, totals, phlebo charges and pay URI, and it
     * is replaced when pay later creates a new order.
     */
    private static CreateOrderResponse             postOrderResponse;
    private static String                          test_name;
    /**
     * Shown on screen and inserted into the pay-later confirmation text.
     */
    private static String                          selected_date;
    private static String                          diagnosisLogo;
    private static User                            selectedUser;
    private static Integer                         vendor_id;
    /**
     * Passed unchanged to the host's onPayFragment.
     */
    private static Boolean                         is_Covid;
    private PaymentDescriptionViewModel viewModel;

    private static boolean isOrderScreen;

    /**
     * Set only by the first factory. The second factory leaves whatever value an earlier call
     * stored, and onActivityCreated reads it whenever vendor_id is not 4.
     */
    private static HealthOfferData healthOfferData;

    public PaymentDescriptionHealthOffer() {
        // Required empty public constructor
    }

    /**
     * Wallet balance from postOrderResponse, compared with the price to decide how much of it is
     * applied.
     */
    private double      totalWalletAmount;
    /**
     * Price before the wallet is applied: the order's final amount on a payment screen, otherwise
     * addOrdertotal. It stays at 0.0 if parsing fails on first use.
     */
    private double      totalPriceAmount;
    /**
     * Whole-unit amount passed to onPayFragment. With the wallet checked it holds the wallet
     * portion applied, the smaller of balance and price; with the wallet unchecked it holds the
     * full price.
     */
    private int         totalCalculatedAmount;

    /**
     * Factory for a health-offer booking. Only booking_id goes into the arguments Bundle; every
     * other input is written to static fields shared by all instances, so a later factory call
     * replaces them for any instance still showing.
     */
    public static PaymentDescriptionHealthOffer newInstance(String bookingID, CreateOrderResponse postOrderresponse,
                                                            String packagename,String selectedDate,
                                                            String diagnosislogo, User selectedUser,
                                                            Boolean isCovid, Integer vendorId,
                                                            JsonObject jsonObject, boolean isPaymentScreen, boolean isOrderScreen,
                                                            HealthOfferData offerData, Integer patientId1,Integer pincode, PackagesItem packItem) {
        PaymentDescriptionHealthOffer fragment = new PaymentDescriptionHealthOffer();
        Bundle args = new Bundle();
        args.putString("booking_id", bookingID);
        postOrderResponse = postOrderresponse;
        test_name = packagename;
        selected_date = selectedDate;
        diagnosisLogo = diagnosislogo;
        PaymentDescriptionHealthOffer.selectedUser = selectedUser;
        PaymentDescriptionHealthOffer.is_Covid = isCovid;
        vendor_id = vendorId;
        is_PaymentScreen = isPaymentScreen;
        requestObject = jsonObject;
        PaymentDescriptionHealthOffer.isOrderScreen = isOrderScreen;
        healthOfferData = offerData;
        patientId = patientId1;
        pinCode=pincode;
        packagesItem = packItem;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for an existing appointment. It stores the appointment that the pay-later visibility
     * check and dependent switching read, and it does not reset healthOfferData, patientId,
     * pinCode or packagesItem.
     */
    public static PaymentDescriptionHealthOffer newInstance(String bookingID, CreateOrderResponse postOrderresponse,
                                                            String packagename,String selectedDate,
                                                            String diagnosislogo, User selectedUser,
                                                            Boolean isCovid, Integer vendorId,
                                                            JsonObject jsonObject,
                                                            boolean isPaymentScreen, DiagnoiseAppointment diagnoiseAppointments, boolean isOrderScreen) {
        PaymentDescriptionHealthOffer fragment = new PaymentDescriptionHealthOffer();
        Bundle args = new Bundle();
        args.putString("booking_id", bookingID);
        postOrderResponse = postOrderresponse;
        test_name = packagename;
        selected_date = selectedDate;
        diagnosisLogo = diagnosislogo;
        PaymentDescriptionHealthOffer.selectedUser = selectedUser;
        PaymentDescriptionHealthOffer.is_Covid = isCovid;
        vendor_id = vendorId;
        is_PaymentScreen = isPaymentScreen;
        requestObject = jsonObject;
        diagnoiseAppointment = diagnoiseAppointments;
        PaymentDescriptionHealthOffer.isOrderScreen = isOrderScreen;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Restores only the booking id from the arguments; that id is sent with the employee-coupon
     * check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bookingID = getArguments().getString("booking_id");
        }
    }


    /**
     * The terms link needs the inflated binding, so it is set up right after inflation.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_health, container, false);
        setTermsAndConditionsLinks();
        return binding.getRoot();
    }

    /**
     * Keeps the context used later by dialogs, toasts and string lookups.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Fills the screen from the static inputs and attaches every listener. postOrderResponse and
     * selectedUser are read without null checks outside the try blocks, so a factory must set both
     * before the fragment is shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.progressbar.setVisibility(View.GONE);
        // Scoped to the activity, so this view model instance is shared with any other fragment of
        // the same activity that asks for it.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentDescriptionViewModel.class);
        String hospitalId = String.valueOf(prefs.getHospital().getId());
        viewModel.setHospitalId(hospitalId);
        binding.bookingSummaryLl.paymentScreenForTv.setText(context.getString(R.string.care_programme));
         // vendor_id is unboxed for this comparison, so it must not be null. Vendor 4 shows only
         // the name, the patient block and the date; other vendors also need healthOfferData, from
         // whose discounted price the fee and total are filled.
         if(vendor_id==4){
            binding.title.setText(test_name);
            binding.llPatientDetails.setVisibility(View.VISIBLE);
            binding.tvSelectedDateTime.setText(selected_date);
        }else {
             binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
             binding.title.setText(healthOfferData.getName());
             binding.tvSelectedDateTime.setText(selected_date);
             binding.mobileNo.setText(selectedUser.getMobileNo());
             binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(healthOfferData.getDiscounted_price())));
             binding.llPatientDetails.setVisibility(View.VISIBLE);
             binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(healthOfferData.getDiscounted_price())));
             binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(healthOfferData.getDiscounted_price())));
        }

        // Order screens hide coupon entry entirely.
        if(isOrderScreen){
            binding.llCouponCode.setVisibility(View.GONE);
        }

        // This watcher only restyles the apply button; the click handlers and coupon callbacks
        // change whether the button is enabled.
        binding.couponPackageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With coupon text present, the button looks enabled unless the employee-code
                // field is showing and still empty.
                if (s.toString().trim().length()>0){
                    if (binding.employeeCode.getVisibility()== View.VISIBLE){
                        if (binding.employeeCode.getText()!=null && binding.employeeCode.getText().toString().trim().length()>0){
                            binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                        }
                        else {
                            binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                        }
                    }
                    else {
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    }
                }
                else {
                    // Emptying the coupon, including through ivDeleteCoupon, also clears and hides
                    // the employee-code field, so the next coupon starts without it.
                    binding.employeeCode.setText("");
                    binding.employeeCode.setVisibility(View.GONE);
                    binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                }
            }
        });

        binding.employeeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This applies only while the employee-code field is shown, which happens after a
                // coupon check asks for a code.
                if (binding.employeeCode.getVisibility()== View.VISIBLE){
                    if (s.toString().trim().length()>0){
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_enable);
                    }
                    else {
                        binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                    }
                }
            }
        });
        try {
            // On a payment screen the total shown is the offer's discounted price; otherwise it is
            // rebuilt from the order's test items. Any exception here is only logged, and the
            // earlier total text stays.
            if(is_PaymentScreen) {
              binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(healthOfferData.getDiscounted_price()
              )));
            }

            else {
                // Decimal net amounts such as "300.00" are accepted, each truncated to whole
                // units. A net amount that does not parse ends the loop in the catch below,
                // leaving addOrdertotal at the sum reached so far.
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

        // A null first name leaves the name field empty.
        if (selectedUser.getFirstName() != null) {
            binding.nameTV.setText(selectedUser.getFirstName());
        } else {
            binding.nameTV.setText(null);
        }
        // The first test's name overrides the title set above; an empty or missing test list is
        // caught, and the earlier title stays.
        try {
            if (postOrderResponse.getTestDetails().get(0).getName() != null) {
                binding.title.setText(postOrderResponse.getTestDetails().get(0).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.payNow.setOnClickListener(this);
        binding.payLaterbtn.setOnClickListener(this);
        binding.applyCouponPackage.setOnClickListener(this);
        binding.ivDeleteCoupon.setOnClickListener(this);
        // Pay later starts hidden and is shown below only for an appointment paid on arrival. The
        // employee-code field stays hidden until a coupon check asks for it.
        binding.payLaterbtn.setVisibility(View.GONE);
        binding.employeeCode.setVisibility(View.GONE);
        

        // Example: a discounted price of "499.99" gives phleboPrice 499. No catch surrounds this
        // parse, so the price must be numeric.
        if (healthOfferData != null) {
            phleboPrice = (int) Double.parseDouble(healthOfferData.getDiscounted_price());
            binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
        }

        // When the order carries phlebo charges, those charges replace phleboPrice. The label
        // changes only for a positive value. updateTotal later adds this phleboPrice to small
        // totals.
        if (postOrderResponse.getPhleboCharges() != null && !postOrderResponse.getPhleboCharges().isEmpty() ) {
                phleboPrice=(int) Double.parseDouble(postOrderResponse.getPhleboCharges());
            if(phleboPrice>0)
                binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
        }

        // On an appointment screen the payment status picks one button: "pay on arrival", in any
        // letter case, shows only pay later, and anything else shows only pay now. This branch
        // needs diagnoiseAppointment, which only the second factory sets.
        if (is_PaymentScreen) {
            if (vendor_id == 2 || vendor_id == 3) {
                binding.payLaterbtn.setVisibility(View.GONE);
            }
        }else {
            if (diagnoiseAppointment.getPayment_status().equalsIgnoreCase("pay on arrival")) {
                binding.payLaterbtn.setVisibility(View.VISIBLE);
                binding.payNow.setVisibility(View.GONE);
            } else {
                binding.payLaterbtn.setVisibility(View.GONE);
                binding.payNow.setVisibility(View.VISIBLE);
            }
        }

        viewModel.setUser(selectedUser);
        // Toggles the progress bar with the view model's loading state for as long as the view
        // lives.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            containerUI(isLoading);
        });
        // A zero balance hides the wallet row and divider. The checkbox still starts checked, but
        // checkWalletInitially then sets totalCalculatedAmount to 0 and shows the full price.
        if(postOrderResponse.getWalletAmount()==0) {
            binding.walletLay.setVisibility(View.GONE);
            binding.walletView.setVisibility(View.GONE);
        }else {
            binding.walletLay.setVisibility(View.VISIBLE);
            binding.walletView.setVisibility(View.VISIBLE);
        }
        binding.walletAmount.setText(Utility.showNumberwithComma(String.valueOf(postOrderResponse.getWalletAmount())));
        // A final amount that does not parse leaves totalPriceAmount at its earlier value and is
        // only logged; totalWalletAmount is assigned first, so it is still set.
        try {
            totalWalletAmount = postOrderResponse.getWalletAmount();
            if(is_PaymentScreen) {
                totalPriceAmount = Double.parseDouble(postOrderResponse.getFinalAmount());
            }else {
                totalPriceAmount = Double.parseDouble(String.valueOf(addOrdertotal));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

       // Runs before the listener below is attached, so its setChecked(true) triggers no callback,
       // and the totals are computed directly inside it.
       checkWalletInitially();

        // Each toggle recomputes the payable amount, from totalAmountCalAferDelete after a
        // deletion or from totalPriceAmount otherwise. Example without a deletion: a balance of
        // 200 and a price of 500 give totalCalculatedAmount 200 and a shown total of 300, while a
        // balance of 600 gives 500 and a shown total of 0.
        binding.walletCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();
            if (isItemDeleted) {
                if (isChecked) {
                    isWalletChecked = true;

                    Log.d("checkFortotalwlllas ", " 0 " +totalPriceAmount+" " +totalAmountCalAferDelete);

                    // Deletion case, for example a balance of 150 and a remaining total of 450:
                    // totalCalculatedAmount becomes 150 and the shown total 300.
                    if (totalWalletAmount >= totalAmountCalAferDelete) {
                        totalCalculatedAmount = totalAmountCalAferDelete;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addTotalPrice(totalAmountCalAferDelete, totalWalletAmount))));
                    }


                } else {
                    // Unchecked, the whole post-deletion total is both stored and shown.
                    isWalletChecked = false;
                    totalCalculatedAmount = totalAmountCalAferDelete;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }

            } else {
                if (isChecked) {
                    isWalletChecked = true;

                    if (totalWalletAmount >= totalPriceAmount) {
                        totalCalculatedAmount = (int) totalPriceAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
                    } else {
                        totalCalculatedAmount = (int) totalWalletAmount;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addTotalPrice(totalPriceAmount, totalWalletAmount))));
                    }
                } else {
                    isWalletChecked = false;
                    totalCalculatedAmount = (int) totalPriceAmount;
                    binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalCalculatedAmount)));
                }

            }
        });
    }

    /**
     * Shows the progress bar while the view model reports loading and hides it otherwise.
     */
    private void containerUI(Boolean isLoading) {
        if (isLoading) {
            binding.progressbar.setVisibility(View.VISIBLE);
        } else {
            binding.progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the words "Terms and Conditions" in the policy checkbox label into a bold link without
     * underline, which opens the terms link string via Utility.openWithChrome.
     */
    private void setTermsAndConditionsLinks() {
        String[] linkTexts = {"Terms and Conditions"};
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                Utility.openWithChrome(getActivity(),
                        getString(R.string.term_and_condition_link));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.tab_text_color));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };

        ClickableSpan[] clickableSpans = {clickableSpan1};

        Utility.makeLinksWithoutUnderLine(binding.policy, linkTexts, clickableSpans);
    }

    // Handle button click here
    @Override
    public void onClick(View view) {
        // Pay now needs the terms box checked. It then passes the order's action URI and
        // totalCalculatedAmount to the host's payment screen.
        if (view.getId() == R.id.pay_now) {
            if (!binding.policy.isChecked()) {

                viewModel.setLoading(false);
                Toast.makeText(getActivity().getApplicationContext(), R.string.accept_terms_conditions, Toast.LENGTH_SHORT).show();
            } else {
                // packageName keeps its earlier value when there is no offer or the offer has no
                // name.
                if(healthOfferData != null) {
                    if(healthOfferData.getName() !=null) {
                        packageName = healthOfferData.getName();
                    }
                }

                // Any host other than HomeActivity is cast to SearchActivity, so a third activity
                // type would throw ClassCastException.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount,packageName);
                }else {
                    ((SearchActivity) getActivity()).onPayFragment(postOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount,packageName);
                }
            }
        } else if (view.getId() == R.id.apply_coupon_package) {
            // The apply button is disabled before the call; the coupon callbacks re-enable it on
            // the employee-code and error paths.
            String couponCode = Objects.requireNonNull(binding.couponPackageEt.getText()).toString();
            if (TextUtils.isEmpty(couponCode)) {
                Toast.makeText(context, "Coupon code required", Toast.LENGTH_SHORT).show();
            } else {
                binding.applyCouponPackage.setEnabled(false);
                Utility.hideKeyboardFrom(binding.getRoot());
                callCouponAPI(couponCode);
            }
        } else if (view.getId() == R.id.ivDeleteCoupon) {
            // Trace: isCouponApplied becomes false and the field is cleared, so callCouponAPI sees
            // empty text and only re-enables both buttons. The saved code is passed in but never
            // sent.
            binding.ivDeleteCoupon.setEnabled(false);
            String couponCode = Objects.requireNonNull(binding.couponPackageEt.getText()).toString();
            isCouponApplied = false;
            binding.couponPackageEt.setText("");
            Utility.hideKeyboardFrom(binding.getRoot());
            callCouponAPI(couponCode);
        } else if (view.getId() == R.id.pay_laterbtn) {

            // With the wallet checked, a confirmation dialog comes first, and its OK button makes
            // the pay-later call and unchecks the wallet.
            if (!isWalletChecked) {
                callPaylaterApi();
            } else {
                showPayHospitalMsg("Your booking with <b>" + binding.title.getText().toString() + "</b> for <b>" + selected_date+ "</b> is confirmed. You may pay during sample collection or Pay from MyBookings screen to earn/redeem points in your Vitalo wallet.");
            }

        }
        else if (view.getId() == R.id.addTests) {
            // Opens the dependent picker for the current user; a pick comes back through
            // onDependentChanged.
            DependentListFragment.newInstance(PaymentDescriptionHealthOffer.this, getString(R.string.book_appointment_for), String.valueOf(selectedUser.getId())).show(getActivity().getSupportFragmentManager(), "package");
            Log.d("checkForUserrrerer ", " 0 "+selectedUser.getId());
        }
    }

    /**
     * The dialog cannot be cancelled, so pay later only proceeds from its OK button. Html.fromHtml
     * renders the bold tags in the message.
     */
    private void showPayHospitalMsg(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(Html.fromHtml(msg));
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            callPaylaterApi();
            // Unchecking after the call fires the wallet listener, which resets
            // totalCalculatedAmount to the full price or to the post-deletion total.
            binding.walletCheck.setChecked(false);
            employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Has four paths. After a deletion the order is rebuilt from the adapter's remaining tests,
     * either as a new order on a payment screen or as an add-to-order payload otherwise. Without a
     * deletion, the existing order id or the original requestObject is used as it stands.
     */
    private void callPaylaterApi() {

        if (isItemDeleted) {
            try {
                if (is_PaymentScreen) {
                    // Copies each field from requestObject and fixes type 2, booking_source 3,
                    // zero discounts, an empty to_time and is_payment_completed false. A missing
                    // key makes get return null, and the getAs call then throws
                    // NullPointerException, which the JSONException catch does not handle.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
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
                    jsonObject.put("login_id", Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount().getId());
                    jsonObject.put("city_id", requestObject.get("city_id").getAsString());
                    Log.d("checkforsmmdsmdmsdmsmd ", " "+ jsonObject);

                    // The org.json payload is reparsed into a Gson JsonObject, the type handed to
                    // createTestOrder.
                    JsonObject gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    Call call = RetrofitClient.getAPIInterface().createTestOrder(gsonObject);
                    new RetrofitRequest<CreateOrderResponse>(call, new ResponseListener<CreateOrderResponse>() {
                        @Override
                        public void onResponse(CreateOrderResponse response, Headers headers) {

                            // The new order replaces the shared postOrderResponse before pay later
                            // is requested with its id.
                            postOrderResponse = response;
                            viewModel.payLater(getActivity(), PaymentDescriptionHealthOffer.this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendor_id));

                        }

                        // Server errors and network failures show the same toast and leave the
                        // order state unchanged.
                        @Override
                        public void onError(int status, Errors errors) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Toast.makeText(context.getApplicationContext(), "Unable to create order. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }).enqueue();

                } else {
                    // Smaller payload that adds the remaining tests to the existing booking
                    // identified by booking_id.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("test_details", new JSONArray(gson.toJson(adapterPackageDescription.getUpdateFamilyDetails())));
                    jsonObject.put("patient_id", requestObject.get("patient_id").getAsInt());
                    jsonObject.put("vendor_id", requestObject.get("vendor_id").getAsInt());
                    jsonObject.put("login_id", Objects.requireNonNull(SessionManager.getInstance().getSession()).getAccount().getId());
                    jsonObject.put("type", 2);
                    jsonObject.put("city_id", requestObject.get("city_id").getAsString());
                    jsonObject.put("booking_id", requestObject.get("booking_id").getAsInt());

                    JsonObject gsonObject = (JsonObject) new JsonParser().parse(jsonObject.toString());
                    viewModel.addPayLaterToOrder(getActivity(), PaymentDescriptionHealthOffer.this, gsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            if (is_PaymentScreen) {
                viewModel.payLater(getActivity(), this, String.valueOf(postOrderResponse.getId()), String.valueOf(vendor_id));
            } else {
                viewModel.addPayLaterToOrder(getActivity(), this, requestObject);
            }
        }
    }

    /**
     * Does nothing once isCouponApplied is set. With coupon text present, it either requires the
     * employee code already on screen or asks the view model whether this coupon needs one; an
     * empty coupon only re-enables both buttons.
     */
    private void callCouponAPI(String couponID) {
        employeeId = Objects.requireNonNull(binding.employeeCode.getText()).toString();
        if (!isCouponApplied) {
            if (Objects.requireNonNull(binding.couponPackageEt.getText()).toString().trim().length() != 0) {
                if (binding.employeeCode.getVisibility() == View.VISIBLE) {
                    if (binding.employeeCode.getText() != null && Objects.requireNonNull(binding.employeeCode.getText()).toString().trim().length() > 0) {
                        applyCoupon();
                    } else {
                        Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                        binding.applyCouponPackage.setEnabled(true);
                    }

                } else {
                    // The listener picks the next step: true reveals the employee-code field and
                    // asks for a code, while false goes straight to applyCoupon.
                    viewModel.checkEmployeeCoupon(bookingID, couponID, employeeId, null, "1", true, new PaymentDescriptionViewModel.CouponCheckListener() {
                        @Override
                        public void onCouponCheckListener(boolean flag) {
                            if (flag) {
                                Log.e("reachornot", "yes");
                                binding.employeeCode.setVisibility(View.VISIBLE);
                                binding.applyCouponPackage.setBackgroundResource(R.drawable.bg_coupon_button_disable);
                                Utility.showSnackbar(binding.employeeCode, getString(R.string.enter_employee_code));
                                binding.employeeCode.requestFocus();
                                binding.applyCouponPackage.setEnabled(true);
                            } else {
                                applyCoupon();
                            }
                        }

                        @Override
                        public void onCouponError(String msg) {
                            Utility.showSnackbar(binding.getRoot(), msg);
                            binding.applyCouponPackage.setEnabled(true);
                            binding.ivDeleteCoupon.setEnabled(true);
                        }
                    });
                }

            } else {
                binding.applyCouponPackage.setEnabled(true);
                binding.ivDeleteCoupon.setEnabled(true);
            }
        }

    }

    private void applyCoupon() {
        Objects.requireNonNull(binding.couponPackageEt.getText()).toString();
    }

    /**
     * A null response is ignored. Otherwise the host is told getAppointmentLalpathFragment(2) and
     * the message is shown in a dialog.
     */
    @Override
    public void onPayLaterSuccess(Response data) {
        if (data != null) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
            }else {
                 ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
            }
            showConfirmDialog(data.getMessage());
        }
    }

    /**
     * Failure navigates the same way as success, then shows the error message.
     */
    @Override
    public void onPayLaterFailure(String message) {

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).getAppointmentLalpathFragment(2);
        }else {
            ((SearchActivity) getActivity()).getAppointmentLalpathFragment(2);
        }

        showConfirmDialog(message);
    }

    /**
     * Plain dialog titled with the app name; its OK button only dismisses it.
     */
    public void showConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
            dialogInterface.dismiss();

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onSessionChange(Session session) {

    }

    /**
     * Stores the chosen dependent in the static selectedUser and hands the host the current order
     * data so it can show the test list again, in the payment-screen or the booking variant.
     */
    @Override
    public void onDependentChanged(User user) {
        selectedUser = user;
        if (is_PaymentScreen) {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestList(user, requestObject, postOrderResponse, selected_date, diagnosisLogo);
            }else {
                ((SearchActivity) getActivity()).onShowtestList(user, requestObject, postOrderResponse, selected_date, diagnosisLogo);
            }

        } else {
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).onShowTestListBooking(user, diagnoiseAppointment,  postOrderResponse);
            }else {
                ((SearchActivity) getActivity()).onShowtestListBboking(user, diagnoiseAppointment,  postOrderResponse);
            }
        }

    }

    /**
     * Receives the order returned after adding tests. Its first test name becomes packageName if
     * present, and payment continues with that order's action URI and the current
     * totalCalculatedAmount.
     */
    @Override
    public void onAddOrderPayClick(CreateOrderResponse createOrderResponse) {

        if (createOrderResponse.getTestDetails() != null && createOrderResponse.getTestDetails().size() > 0 && createOrderResponse.getTestDetails().get(0).getName() != null) {
            packageName = createOrderResponse.getTestDetails().get(0).getName();
        }
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
        }else {
            ((SearchActivity) getActivity()).onPayFragment(createOrderResponse.getAction().getUri(), is_Covid, totalCalculatedAmount, packageName);
        }

    }

    /**
     * Requests pay later for the order id returned by the add-to-order call.
     */
    @Override
    public void onAddOrderPayLaterClick(CreateOrderResponse createOrderResponse) {
        viewModel.payLater(getActivity(), this, String.valueOf(createOrderResponse.getId()), String.valueOf(vendor_id));
    }

    /**
     * Runs after the adapter removes a test; an empty list also hides the wallet box, the buttons
     * and the terms box.
     */
    @Override
    public void onDeletePressed() {

        testDetailsItemList = adapterPackageDescription.getUpdateFamilyDetails();

        if(testDetailsItemList.size()<=0)
        {
            binding.llWalletbox.setVisibility(View.GONE);
            binding.llButtons.setVisibility(View.GONE);
            binding.policy.setVisibility(View.GONE);
        }

        updateTotal(testDetailsItemList);

        // Set before the checkbox change below, so the listener it fires takes the deletion
        // branch.
        isItemDeleted = true;

        // setChecked(false) fires the wallet listener only if the box was checked; that listener
        // then sets totalCalculatedAmount from totalAmountCalAferDelete.
        binding.walletCheck.setChecked(false);
    }

    /**
     * Sums each remaining test's patient total, shows it, and stores the whole-unit amount; a null
     * or empty list shows 0.00 and stores 0. Example: totals of 200 and 150.5 show 350.5 and store
     * 350, and with phleboPrice 100 the stored and shown total become 450.
     */
    private void updateTotal(List<TestDetailsItem> testDetailsItemList) {
        if (testDetailsItemList!=null){
            if (testDetailsItemList.size()==0) {
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
                totalAmountCalAferDelete = 0;
            }
            else
            {
                double updatedAmount = 0;

                for (TestDetailsItem item: testDetailsItemList) {
                    updatedAmount = updatedAmount + item.getPatientTotalAmount();
                }

                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(updatedAmount)));
                totalAmountCalAferDelete = (int) updatedAmount;
                // Below 500 the phlebo charge is added to the total
                if(totalAmountCalAferDelete <500)
                {
                    // A zero phlebo price leaves the total and the phlebo row unchanged.
                    if(phleboPrice !=null && phleboPrice > 0  ) {
                        binding.packagePhleboAmountLlc.setVisibility(View.VISIBLE);
                        binding.packagePhleboAmountTv.setText(Utility.convertNumberToCurrency(String.valueOf(phleboPrice)));
                        totalAmountCalAferDelete = totalAmountCalAferDelete + phleboPrice;
                        binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(totalAmountCalAferDelete)));
                    }
                }
            }
        }
        else{
            binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0.00"));
            totalAmountCalAferDelete = 0;
        }

    }

    /**
     * Checks the box and, because isWalletChecked starts true, applies the wallet the same way as
     * the listener's branch without a deletion.
     */
    private void checkWalletInitially(){
        binding.walletCheck.setChecked(true);

        if(isWalletChecked) {

            if (totalWalletAmount >= totalPriceAmount) {
                totalCalculatedAmount = (int) totalPriceAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency("0"));
            } else {
                totalCalculatedAmount = (int) totalWalletAmount;
                binding.totalfeeTV.setText(Utility.convertNumberToCurrency(String.valueOf(addTotalPrice(totalPriceAmount, totalWalletAmount))));
            }


        }
    }

    /**
     * Returns the difference truncated toward zero to whole units; for example, 500 and 199.5 give
     * 300.
     */
    public int addTotalPrice(double a,double b){
        return  (int) (a-b);
    }



}
