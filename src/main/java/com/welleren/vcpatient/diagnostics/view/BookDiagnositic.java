/*
 * Loads one health checkup package's details into the fragment's views and, when book is tapped,
 * opens a dialog that collects a delivery address. The dialog chains network lookups: a state list
 * for country id 101, a city list for the chosen state, and a PIN code lookup that runs on each
 * edit once the field holds more than two characters. All four request methods store their call in
 * the shared request field, so it refers only to the latest one. The confirm button checks the
 * last lookup's results and the address fields, then copies the user's data and the address into
 * the dialog's view model.
 */
package com.welleren.vcpatient.diagnostics.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.CitiesItem;
import com.welleren.vcpatient.account.model.CitiesResponse;
import com.welleren.vcpatient.account.model.State;
import com.welleren.vcpatient.account.model.States;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.PreventivePackageListener;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentBookDiagnositicBinding;
import com.welleren.vcpatient.databinding.LayoutDignosticDeliveryBinding;
import com.welleren.vcpatient.diagnostics.model.HealthCheckup;
import com.welleren.vcpatient.diagnostics.model.PackageDetail;
import com.welleren.vcpatient.diagnostics.view.adapter.PinCodeAdapter;
import com.welleren.vcpatient.prescriptions.model.PinCode;
import com.welleren.vcpatient.prescriptions.model.Report;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Shows one health checkup package and a dialog that collects a delivery address. The address is
 * accepted only after a PIN code lookup returns the entered code as serviceable.
 */
public class BookDiagnositic extends BaseFragment {

    /**
     * Bound in onCreateView. Inside showDialog a local binding of the dialog layout hides this
     * field, so binding there means the dialog's views.
     */
    FragmentBookDiagnositicBinding binding;
    /**
     * Read from the arguments in onCreate, so each instance, a recreated one too, has its own.
     * onCreateView reads it, so the fragment must come from newInstance1.
     */
    HealthCheckup healthCheckup;
    /**
     * Each request method overwrites this, so it refers to the most recently enqueued call.
     */
    private Request request;
    private Report selectedreport;
    /**
     * Read from the session in onCreateView and again in showDialog. The confirm handler reads it
     * to fill the view model.
     */
    private User user;
    /**
     * Reassigned to the PIN field each time showDialog runs. The lookup response fills this
     * field's dropdown, so answers go to the latest dialog.
     */
    AutoCompleteTextView pinET;
    /**
     * Taken by casting the host activity in onCreateView. An activity that does not implement the
     * interface makes that cast throw ClassCastException.
     */
    private PreventivePackageListener preventivePackageListener;
    /**
     * Starts as the argument's image and is replaced with the image from the package detail
     * response.
     */
    private String imageURL;
    /**
     * Holds the codes, as text, from the last PIN lookup. The confirm button accepts an entered
     * code only if this list contains it.
     */
    private ArrayList<String> pincodeList = new ArrayList<String>();
    /**
     * Refilled by every PIN code lookup, as is pincodeList. The confirm button reports the code
     * as not serviceable unless pincodeList holds the entered code.
     */
    private ArrayList<PinCode> pincodeList1 = new ArrayList<PinCode>();
    private int id_state = 0;
    /**
     * getStateList stores the chosen state's id here.
     */
    private int selectedStateId = 0;

    /**
     * Both parameters are ignored and the bundle stays empty, so healthCheckup stays null.
     */
    public static BookDiagnositic newInstance(String param1, String param2) {
        BookDiagnositic fragment = new BookDiagnositic();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only param3 is kept, in the bundle as JSON, as it has no parcel.
     */
    public static BookDiagnositic newInstance1(String param1, String param2, HealthCheckup param3) {
        BookDiagnositic fragment = new BookDiagnositic();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // Serialised with Gson. onCreate reads the same key back into a HealthCheckup.
        args.putString("health_checkup", new Gson().toJson(param3));
        return fragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set. With newInstance
        // the key is absent, so getString returns null and Gson's fromJson gives null.
        healthCheckup = new Gson().fromJson(requireArguments().getString("health_checkup"), HealthCheckup.class);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_book_diagnositic,container,false);

        // Uses the session's primary user. showDialog builds the address view model from this
        // value.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        preventivePackageListener = (com.welleren.vcpatient.callbacks.PreventivePackageListener) this.getActivity();
        imageURL = this.healthCheckup.getImage();
        // The request runs asynchronously. The title, count, price and description appear only
        // when it answers.
        getDiagnosisPackageDetail(this.healthCheckup);

        binding.book.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The activity is passed as the dialog's context.
                showDialog(BookDiagnositic.this.getActivity());
            }
        });

        return binding.getRoot();
    }

    public void getDiagnosisPackageDetail(HealthCheckup data) {
        // The package's relative url is appended to a fixed base. The two "3" arguments are passed
        // through unchanged.
        Call<PackageDetail> call = RetrofitClient.getAPIInterface().getDiagnosisPackage("https://dev.api.example/api/patients/android/v2/"+data.getUrl(), "3", "3");
        request = new RetrofitRequest(call, new ResponseListener<PackageDetail>() {
            public void onResponse(PackageDetail packageDetail, Headers headers) {
                HealthCheckup health_checkup = packageDetail.getHealth_checkup();
                Log.e("title", health_checkup.getTitle());
                binding.packagerHeaderOne.setText(health_checkup.getTitle());
                // A count of 5 shows as "5 Tests". The suffix is the same for every count.
                binding.dayList.setText(health_checkup.getTest_count() + " Tests");
                // A price of 1200 shows as "INR 1200".
                binding.price.setText("INR " + health_checkup.getActual_price());
                binding.txtTest.setText(health_checkup.getDescription());
                imageURL = health_checkup.getImage();
            }

            // Errors and failures are dropped, so the views keep the layout's text.
            public void onError(int i, Errors errors) {
            }

            public void onFailure(Throwable th) {
            }
        });
        request.enqueue();
    }

    public void showDialog(final Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog. Only the cancel button or a
        // confirm that passes every check closes it.
        dialog.setCancelable(false);
        // Inflated without a parent and then set as the dialog's content view.
        final LayoutDignosticDeliveryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_dignostic_delivery, null, false);
        dialog.setContentView(binding.getRoot());
        // The view model is seeded from the user read when the fragment's view was created.
        EditProfileViewModel mViewModel = new EditProfileViewModel(user);
        binding.setViewModel(mViewModel);
        binding.executePendingBindings();
        pinET = dialog.findViewById(R.id.pin_code);

        // Re-read after the view model was built. The confirm handler uses this refreshed field,
        // not the value the view model started with.
        user = SessionManager.getInstance().getSession().getPrimaryUser();
        // Accepts an insertion only when every inserted character is in the 7-bit ASCII range.
        // Typing "é" inserts nothing. A paste that mixes ASCII with other characters is dropped
        // whole, because the pattern must match the entire source.
        binding.addressOne.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence pSource, int pStart, int pEnd, Spanned pDest, int pDestStart, int pDestEnd) {
                // Deletions are never blocked. An empty source that fails this equals test still
                // falls through to return an empty string, which keeps the deletion.
                if (pSource.equals("")){ // for backspace
                    return pSource;
                }
                if (pSource.toString().matches("[\\x00-\\x7F]+")){
                    return pSource;
                }
                return "";
            }
        }
        });

        // Same ASCII-only rule for the second address line.
        binding.addressTwo.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence pSource, int pStart, int pEnd, Spanned pDest, int pDestStart, int pDestEnd) {
                if (pSource.equals("")){ // for backspace
                    return pSource;
                }
                if (pSource.toString().matches("[\\x00-\\x7F]+")){
                    return pSource;
                }
                return "";
            }
        }
        });

        // An empty saved state shows the "State" placeholder. The city click and the confirm
        // checks treat that placeholder as no state chosen.
        if(user.getPresentState().isEmpty()){
            binding.state.setText("State");
        }else {
            binding.state.setText(user.getPresentState());
        }
        try{
            // Cities are preloaded only for a saved state that parses as an integer. A non-numeric
            // value throws NumberFormatException, the empty catch swallows it, and the city list
            // stays unloaded. No user is passed, so no city is preselected.
            if(user.getPresentState() != null && !user.getPresentState().isEmpty() )
                getCityList(Integer.parseInt(user.getPresentState()), null,null,binding.city);
        }catch (Exception e){

        }


        // Every change that leaves more than two characters sends a new lookup. Typing 500001
        // sends lookups for 500, 5000, 50000 and 500001, and each answer refills the code lists.
        pinET.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("char seq",s.toString().trim());
                if (s.toString().length() > 2){
                    getOneMgPinCode(Integer.parseInt(binding.pinCode.getText().toString()));

                }
            }

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });


        ((Button) dialog.findViewById(R.id.cancelButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel closes the dialog without touching the view model.
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.iagreeButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Checks run in order: the last lookup returned the entered code, the required
                // fields are filled, then the PIN is exactly 6 characters. Only the last check
                // passing closes the dialog.
                if(pincodeList.contains(binding.pinCode.getText().toString().trim())) {

                    // Placeholders count as empty, so state and city must differ from the literal
                    // "State" and "City". Address line two is not required.
                    if (!binding.addressOne.getText().toString().equals("") && !binding.state.getText().toString().trim().equals("State") && !binding.city.getText().toString().trim().equals("City") && !binding.pinCode.getText().toString().trim().equals("")) {

                        // Length is measured on the untrimmed text, while the tests above trim it.
                        // "500001 " passes the list test but has length 7, so it gets the toast.
                        if (binding.pinCode.getText().length() != 6) {
                            Toast.makeText(BookDiagnositic.this.getActivity(), "Enter Correct Pin Code", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(BookDiagnositic.this.getActivity(), "Enter All Address fields", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(BookDiagnositic.this.getActivity().getApplicationContext(), "This PIN Code is not serviceable currently", Toast.LENGTH_LONG).show();
                }

                // This runs on every press, whatever the checks decided. The view model therefore
                // holds the latest field values even when the dialog stays open.
                binding.getViewModel().setFirstName(BookDiagnositic.this.user.getFirstName());
                // A null or empty last name is stored as null.
                if(BookDiagnositic.this.user.getLastName()== null || BookDiagnositic.this.user.getLastName().isEmpty()){
                    binding.getViewModel().setLastName(null);
                }else{
                    binding.getViewModel().setLastName(BookDiagnositic.this.user.getLastName());
                }
                binding.getViewModel().setMobileNo(BookDiagnositic.this.user.getMobileNo());
                binding.getViewModel().setEmail(BookDiagnositic.this.user.getEmail());
                binding.getViewModel().setEmergencyMobileNumber(BookDiagnositic.this.user.getEmergencyMobileNumber());
                binding.getViewModel().setDob(BookDiagnositic.this.user.getDob());
                binding.getViewModel().setEmergencyRelationName(BookDiagnositic.this.user.getRelationshipName());
                binding.getViewModel().setGenderName(BookDiagnositic.this.user.getGender());
                binding.getViewModel().setMaritalStatus(BookDiagnositic.this.user.getMarital_status());
                // Mapping ignores case: Married 1, Single 0, Divorced 2, widowed 3. Any other text
                // leaves the view model's id as it was.
                if (BookDiagnositic.this.user.getMarital_status() != null) {
                    if (BookDiagnositic.this.user.getMarital_status().equalsIgnoreCase("Married")) {
                        binding.getViewModel().setMaritalStatusId(1);
                    } else if (BookDiagnositic.this.user.getMarital_status().equalsIgnoreCase("Single")) {
                        binding.getViewModel().setMaritalStatusId(0);
                    } else if (BookDiagnositic.this.user.getMarital_status().equalsIgnoreCase("widowed")) {
                        binding.getViewModel().setMaritalStatusId(3);
                    } else if (BookDiagnositic.this.user.getMarital_status().equalsIgnoreCase("Divorced")) {
                        binding.getViewModel().setMaritalStatusId(2);
                    }
                }
                // The country is fixed text.
                binding.getViewModel().setPresentCountry("India");


                binding.getViewModel().setPresentFlatHouseNo(binding.addressOne.getText().toString());
                binding.getViewModel().setPresentStreet(binding.addressTwo.getText().toString().trim());

                // State and city are stored as the names shown in the fields, not as ids.
                binding.getViewModel().setPresentState(binding.state.getText().toString().trim());
                binding.getViewModel().setPresentCity(binding.city.getText().toString().trim());
                binding.getViewModel().setPresentPinCode(binding.pinCode.getText().toString().trim());



            }
        });
        binding.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches states for country id 101 on every tap. No user is passed, so nothing is
                // preselected, and the response opens the dropdown.
                getStateList(101, null,"",binding.state,binding.city);
            }
        });

        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city dropdown opens only after a state is shown. Filtering with null clears
                // any typed prefix so the full list appears. Before a city list arrives the
                // adapter is null, and only the dropdown call runs.
                if(!binding.state.getText().toString().equals("State")) {
                    if (binding.city.getAdapter() != null)
                        ((ArrayAdapter) binding.city.getAdapter()).getFilter().filter(null);
                    binding.city.showDropDown();
                }
            }
        });

        dialog.show();
    }
    /**
     * Posts the state id to the city endpoint and fills city's dropdown with the names in response
     * order. When a user is passed, a city whose id as text matches the user's saved present city
     * is written into the field.
     */
    private void getCityList( int state_id, final User user,String pincode, final AutoCompleteTextView city) {


        String activeEndpoint = Secrets.INSTANCE.getCityListEndpoint(3);
        final Call<CitiesResponse> call = RetrofitClient.getAPIInterface().fetchCities
                (activeEndpoint,new CitiesResponse.CitiesRequest(state_id));


        request = new RetrofitRequest<>(call, new ResponseListener<CitiesResponse>() {
            @Override
            public void onResponse(CitiesResponse data, Headers headers) {

                // The answer is dropped when the fragment has no activity, because the views and
                // the alert need one.
                if (getActivity() == null) {
                    return;
                }

                ArrayList<String> cityList = new ArrayList<>();

                final List<CitiesItem> cities = data.getData();


                for (int i = 0; i < cities.size(); i++) {
                    cityList.add((cities.get(i)).getName());
                }

                if(user != null){
                    for (CitiesItem item : cities){
                        // Compares the saved city with the id as text, so a saved "42" matches id
                        // 42. getPresentCity must be non-null whenever a user is passed.
                        if(user.getPresentCity().equalsIgnoreCase(""+item.getId())){
                            city.setText(item.getName());
                        }
                    }

                }

                ArrayAdapter adapter = new ArrayAdapter<String>(SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, cityList);
                // Replacing the adapter drops the cities of any earlier state.
                city.setAdapter(adapter);

                city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    }
                });

            }

            @Override
            public void onError(final int responseCode, final Errors data) {
                if (getActivity() == null) {
                    return;
                }

                // Shows the server's error message in an alert.
                Utility.showAlert(getActivity(), data.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

        request.enqueue();
    }

    /**
     * Sends the typed number and rebuilds both code lists from the response's "pincode" array,
     * where each entry holds an int "pincode". A non-empty array fills pinET's dropdown and opens
     * it. An empty array shows the not-serviceable toast instead.
     */
    public void getOneMgPinCode(final int pincode){
        Call<JsonElement> call = RetrofitClient.getAPIInterface().getOneMgPinCode(pincode);
        request = new RetrofitRequest<JsonElement>(call, new ResponseListener<JsonElement>() {
            @Override
            public void onResponse(JsonElement jsonElement, Headers headers) {

                if (getActivity() == null) {
                    return;
                }

                // Both lists are cleared before parsing, so an empty array or a parse failure
                // leaves no code the confirm button could accept.
                pincodeList.clear();
                pincodeList1.clear();
                try {
                    JSONObject jObject = new JSONObject(jsonElement.toString());
                    JSONArray json = jObject.getJSONArray("pincode");

                    if (json.length() > 0) {
                        for (int i = 0; i < json.length(); i++) {
                            JSONObject jsonObject2 = json.getJSONObject(i);
                            // The value is read as an int, so 500001 becomes "500001".
                            int pincodeValue = jsonObject2.getInt("pincode");
                            pincodeList.add(String.valueOf(pincodeValue));
                            pincodeList1.add(new PinCode(String.valueOf(pincodeValue)));
                        }

                        // PinCodeAdapter shows pincodeList1 using the activity_search row layout
                        // and its lbl_name view.
                        PinCodeAdapter adapter = new PinCodeAdapter(BookDiagnositic.this.getActivity().getApplicationContext(),
                                R.layout.activity_search,
                                R.id.lbl_name,
                                pincodeList1);
                        pinET.setAdapter(adapter);
                        pinET.showDropDown();


                    }else {
                        Toast.makeText(BookDiagnositic.this.getActivity().getApplicationContext(), "This PIN Code is not serviceable currently", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, Errors errors) {
                // Every error response shows this same length message, whatever the server
                // returned.
                Toast.makeText(BookDiagnositic.this.getActivity().getApplicationContext(), "The pincode must be between 3 and 6 digits", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        request.enqueue();
    }

    /**
     * Fetches the states for country_id, fills state's dropdown with their names in response order
     * and opens it. Tapping a name loads that state's cities, resets city to the "City"
     * placeholder and stores the id in selectedStateId.
     */
    public void getStateList(int country_id, final User user,final String pincode, final AutoCompleteTextView state, final AutoCompleteTextView city){
        String activeEndpoint = Secrets.INSTANCE.getStateListEndpoint(3);

        final Call<States> call = RetrofitClient.getAPIInterface().fetchState
                (activeEndpoint,new States.StatesRequest(country_id));

        request = new RetrofitRequest<States>(call, new ResponseListener<States>() {
            @Override
            public void onResponse(States data, Headers headers) {
                // Any exception while handling the answer, including a null state list, is
                // swallowed and no dropdown is shown.
                try{
                    ArrayList<String> stateList = new ArrayList<>();
                    ArrayList<Integer> stateIdList = new ArrayList<>();

                    final List<State> states = data.getStates();


                    for (int i = 0; i < states.size(); i++) {
                        String state_name = (states.get(i)).getName();
                        int state_id = states.get(i).getId();

                        stateList.add(state_name);
                        stateIdList.add(state_id);

                    }

                    ArrayAdapter adapter = new ArrayAdapter<String>( SelviLinApplication.getInstance(), android.R.layout.simple_spinner_dropdown_item, stateList);
                    state.setAdapter(adapter);

                    // With a user, the state whose id as text equals the saved state is shown and
                    // its cities are loaded.
                    if(user != null){
                        for (State stateItem : states){
                            if(user.getPresentState().equalsIgnoreCase(""+stateItem.getId())){
                                state.setText(stateItem.getName());
                                selectedStateId = stateItem.getId();
                                getCityList(stateItem.getId(),user,"",city);
                            }
                        }

                    }
                    ((ArrayAdapter) state.getAdapter()).getFilter().filter(null);
                    // The preceding null filter clears any typed prefix, so the dropdown opens
                    // with every state.
                    state.showDropDown();
                    state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The tapped item is looked up by name because the position refers to
                            // the filtered list. With the filter showing only "B" at position 0,
                            // indexOf finds B's index in the full list. A duplicate name resolves
                            // to its first occurrence.
                            int index = stateList.indexOf(adapterView.getItemAtPosition(i));
                            getCityList(states.get(index).getId(),user,"",city);
                            // Resetting to the placeholder makes the confirm check reject the old
                            // city until a new one is picked.
                            city.setText("City");
                            selectedStateId = states.get(index).getId();

                        }
                    });

                }catch (Exception e){

                }

            }

            @Override
            public void onError(final int responseCode, final Errors data) {

                // Shows the server's error message in an alert.
                Utility.showAlert(getActivity(), data.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

        request.enqueue();
    }
}
