/*
 * Finds the device's location and asks the SearchViewModel for places near it that match the query
 * passed in the fragment arguments. The last known location is tried first. If there is none, the
 * code checks the system location settings, requests live updates and falls back to a settings
 * dialog. Results arrive in onSearchMoreLocations and are grouped into an expandable list: each
 * result gets a doctors group, a specialities group, or both. Each group title carries the marker
 * "hospitalId" followed by the result id, and onChildClick splits the title on that marker to pass
 * the id on. The static lat/lng pair is shared by every instance. When it is already filled,
 * location lookup is skipped and the search starts straight away. isCurrentLocationAvailable and
 * the view model's isIslocation flag stop later location fixes from starting further searches.
 */
package com.welleren.vcpatient.search.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.SpecialityListener;
import com.welleren.vcpatient.configuration.view.BaseFragment;
import com.welleren.vcpatient.databinding.FragmentSearchMoreBinding;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.search.model.SearchResult;
import com.welleren.vcpatient.search.model.SpecialityValue;
import com.welleren.vcpatient.search.view.adapter.SearchMoreLocationAdapter;
import com.welleren.vcpatient.search.viewmodel.SearchViewModel;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchMoreLocationFragment extends BaseFragment implements SearchViewModel.SearchListener, ExpandableListView.OnChildClickListener
        , GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Request code used for the fine-location permission request; onRequestPermissionsResult
     * switches on it, whatever the name says.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 100;
    /**
     * Request code passed to startResolutionForResult; onActivityResult switches on the same
     * value.
     */
    private final int REQUEST_CHECK_SETTINGS = 1000;
    private final String ACCESS_FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Static, so coordinates survive across fragment instances; an empty string means "not known
     * yet", which onCreateView and showSystemLocationDialog both test.
     */
    public static String lat = "", lng = "";
    /**
     * Set once a search has been started from a location fix or results have arrived; the location
     * callbacks check it so only the first fix triggers a search.
     */
    boolean isCurrentLocationAvailable = false;
    private FragmentSearchMoreBinding binding;
    private FusedLocationProviderClient mFusedLocationClient;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private LocationListener mConnectedLocationListener;
    private LocationCallback mLocationCallback;
    private HashMap<String, Object> results;
    private List<Speciality> specialities;
    private List<Doctor> doctors;
    public SearchActivity activity;
    private String search_query;
    private boolean isAppointmentDetailsAvailable = false;
    /**
     * Replaced by the list from each onSearchMoreLocations call; indexed in parallel with its
     * searchResult argument.
     */
    private List<SearchResult> searchResultList = new ArrayList();
    private String hospitalId = "";
    /**
     * Collects the id of every result and is appended to on each delivery, never cleared.
     */
    private ArrayList<Integer> arrayListid = new ArrayList<Integer>();
    /**
     * Filled with the stored hospital's id only when the isHospital argument is present and not
     * "1".
     */
    String hospital_id="";
    /**
     * Passed as-is to searchlocations; stays "0" when the argument is absent.
     */
    private String isHospital="0";
    /**
     * Insertion order fixes group order. Keys are display titles ending in "hospitalId"+id, and
     * values are lists of Doctor or Speciality objects. It is not cleared between deliveries.
     */
    LinkedHashMap<String, Object> expandableListDetail = new LinkedHashMap<String, Object>();
    /**
     * Snapshot of the map keys taken after each delivery, so group positions from the list view
     * index straight into it.
     */
    List<String> expandableListTitle;
    private String hospitalName="";

    /**
     * onCreateView reads both values with requireArguments, so the fragment must be created
     * through this factory or it throws.
     */
    public static Fragment newInstance(String search,String isHospital) {
        Fragment fragment = new SearchMoreLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("isHospital",isHospital);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs when the GoogleApiClient finishes connecting; once a location is known, no updates
        // are requested.
        if (!isCurrentLocationAvailable) {
            // Needs either the fine or the coarse permission; without both it returns without
            // requesting anything.
            if (ActivityCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Makes sure mLocationRequest exists before it is handed to the API below.
            buildLocationRequest();

            // The listener is kept in a field so stoplocationupdates can remove this exact
            // registration later.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mConnectedLocationListener = location -> {
                if (location != null) {

                    Log.e("lat", "lat" + location.getLatitude() + "connected" + isCurrentLocationAvailable);
                        // Only the first fix counts, and only while the view model is not already
                        // running a location search. It stores the coordinates, starts the search,
                        // then stops updates and disconnects.
                        if (!isCurrentLocationAvailable && !binding.getViewModel().isIslocation()) {
                            isCurrentLocationAvailable = true;
                            lat = String.valueOf(location.getLatitude());
                            lng = String.valueOf(location.getLongitude());
                            binding.getViewModel().searchlocations(search_query,isHospital,lat,lng);
                            // Skips the stop and disconnect calls when the client is no longer
                            // connected.
                            if (mGoogleApiClient.isConnected()) {
                                stoplocationupdates();
                                disconnectGoogleAPIClient();
                            }
                        }

                }

            });
        }
    }

    /**
     * Nothing is done when the connection is suspended.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection is not handled; no location request is made in that case.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Receives nothing from the request in onConnected, because a separate lambda is registered
     * there as the listener.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because nearly every callback below reads the view model
        // or views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_more,
                container, false);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Starts connecting right away, so onConnected can request updates whichever path below is
        // taken.
        createGooleApiClientAndConnect();
        buildLocationRequest();
        search_query = requireArguments().getString("search");
        // The hospital stored in preferences supplies the id that the view model is built with.
        Hospital hospital = new PreferenceManager(getActivity()).getHospital();
        binding.setViewModel(new SearchViewModel(String.valueOf(hospital.getId()), this));
        // isHospital is overwritten only when the argument exists; for any value other than "1",
        // hospital_id is set from the stored hospital.
        if (requireArguments().getString("isHospital")!=null) {
            isHospital = requireArguments().getString("isHospital");
            if ("1".equals(isHospital)) {
                this.isHospital = "1";
            } else {
                this.hospital_id = String.valueOf(hospital.getId());
            }
        }
        binding.listView.setOnChildClickListener(this);
        binding.progressBarCabLoader.setVisibility(View.VISIBLE);
        // With no cached coordinates the location must be acquired first, either directly or after
        // a permission request. Otherwise the cached pair is reused and the search starts at once,
        // unless the view model is already searching.
        if (lat.equals("") || lng.equals("")) {
            binding.progressBarCabLoader.setVisibility(View.VISIBLE);
            // isLocationPermitted looks only at the fine permission.
            if (isLocationPermitted()) {
                getLastLocation();
            } else {
                requestLocationPermission();
            }
        }
        else{
            if (!binding.getViewModel().isIslocation()) {
                binding.getViewModel().searchlocations(search_query,isHospital,lat,lng);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onSearchResults(HashMap<String, Object> results, List<String> titles, String search_query) {

    }

    /**
     * The host activity must implement SearchViewTextListener; here the cast is not guarded, so
     * any other host throws ClassCastException.
     */
    @Override
    public void onSearchError(String message, String query) {
        ((SearchViewTextListener) getActivity()).setSearchText(query);
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onSearchMoreLocations(HashMap<String, Object> results, List<String> titles, String search_query, List<SearchResult> searchResult) {
        // Here the same cast is wrapped, so a host without the interface, or a detached fragment,
        // just skips restoring the search text.
        try {
            ((SearchViewTextListener) getActivity()).setSearchText(this.search_query);

        } catch (Exception e) {
            //
        }

        searchResultList = searchResult;
        binding.getViewModel().setLoading(false);
        // Marks the location as used so that fixes arriving after the results do not start another
        // search.
        isCurrentLocationAvailable = true;
        if (binding.progressBarCabLoader.getVisibility() == View.VISIBLE)
            binding.progressBarCabLoader.setVisibility(View.GONE);
        ArrayList<SpecialityValue> specialityValueList = new ArrayList<>();
        List<String> specialityList = new ArrayList<>();
        // Example: a result with id 7, name "City", distance 3.456 and some doctors gets a key
        // that shows "City-3.5 Kms away" and ends "DoctorshospitalId7". If it also has
        // specialities, a second key "SpecialitieshospitalId7" is added without the name header,
        // so the header appears only once.
        for (int i = 0; i < searchResult.size(); i++) {
            doctors = searchResult.get(i).getDoctors();
            specialities = searchResult.get(i).getSpecialities();
            // The id is recorded even for results that are skipped below.
            arrayListid.add(searchResult.get(i).id);
            // A hospital with neither doctors nor specialities is skipped.
            if (doctors.size() == 0 && specialities.size() == 0)
            {
                continue;
            } else {
                if (doctors.size() > 0) {
                     hospitalName = "<font color=#0000><b>"+searchResult.get(i).name+"-"+
                            round(searchResult.get(i).distance,1)+ " Kms away<br><br></b></font>"+"\n" + "Doctors" + "hospitalId" + searchResultList.get(i).id;
                    // Logs the built group key.
                    Log.e("new char",""+hospitalName);
                    expandableListDetail.put(hospitalName, doctors);
                }
                if (specialities.size() > 0) {
                    // Resets the key so the specialities group never reuses the doctors title.
                    hospitalName="";
                    if (doctors.size() > 0)
                    {
                        hospitalName = "Specialities" + "hospitalId" + searchResultList.get(i).id;
                    }
                    else {
                        hospitalName ="<font color=#0000><b>"+searchResult.get(i).name+"-"+
                                round(searchResult.get(i).distance,1)+ " Kms away<br><br></b></font>"+"\n" + "Specialities" + "hospitalId" + searchResultList.get(i).id;

                    }

                    // An existing key, for example an id seen in an earlier delivery, has its
                    // value replaced without changing its position.
                    expandableListDetail.put(hospitalName, specialities);
                }

            }
        }
        // The title list is copied only after all puts, so its order matches the map's iteration
        // order used by the adapter.
        expandableListTitle = new ArrayList<>(expandableListDetail.keySet());
        // The adapter is given the same title list and map that onChildClick reads, plus an empty
        // speciality value list.
        binding.listView.setAdapter(new SearchMoreLocationAdapter(getActivity(), expandableListTitle, expandableListDetail, searchResult, specialityValueList));
    }


    @Override
    public void onDetach() {
        // Resets the shared global-search flag whenever this fragment leaves its activity.
        Constants.isGlobalSearch = false;
        super.onDetach();
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        SearchViewModel searchViewModel = binding.getViewModel();
        try {
            // Splitting "...SpecialitieshospitalId7" on the marker gives the hospital id "7" in
            // str[1].
            String str[] = expandableListTitle.get(groupPosition).split("hospitalId");
            // The group value is cast to ArrayList; any other list type, or a bad index, throws
            // into the catch below and the click does nothing.
            Object object = ((ArrayList<?>) expandableListDetail.get(expandableListTitle.get(groupPosition))).get(childPosition);
            if (object instanceof Doctor) {
                // Doctor taps only record the hospital id; nothing is forwarded.
                hospitalId = str[1];
            } else if (object instanceof Speciality) {
                // Speciality taps forward the speciality, its name and the hospital id string to
                // the host activity, which must implement SpecialityListener.
                hospitalId = str[1];
                ((SpecialityListener) getActivity()).onSpecialitySelectedMore((Speciality) object, ((Speciality) object).getName(), hospitalId);
            }
        } catch (Exception e) {
            //
        }

        // Returning false leaves the click unconsumed by this handler.
        return false;
    }

    /**
     * Implemented by the host activity to put the query back into its search field.
     */
    public interface SearchViewTextListener {
        void setSearchText(String searchText);
    }

    // permission is given to use location


    private boolean isLocationPermitted() {
        // A grant of the coarse permission alone counts as not permitted here, although the other
        // checks in this class accept it.
        return ActivityCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the permission is granted, the loader is hidden. If GPS is on, an existing
        // connected client reads the last location, while a missing client is created and its
        // onConnected requests updates. An existing client that is not connected causes no action.
        // If GPS is off, turnOnGPS runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (binding.progressBarCabLoader.getVisibility() == View.VISIBLE)
                        binding.progressBarCabLoader.setVisibility(View.GONE);
                    if (Utility.isGPSEnabled(requireActivity())) {
                        if (mGoogleApiClient != null) {
                            if (mGoogleApiClient.isConnected()) {
                                getLastLocation();

                            }
                        } else
                            createGooleApiClientAndConnect();
                    } else {
                        turnOnGPS();
                    }

                } else {
                    // On denial a log entry is the only result; the loader stays visible.
                    Log.e("denied", "denied");

                }
            }
        }
    }

    public void requestLocationPermission() {
        // Asks only for the fine permission; the result arrives in onRequestPermissionsResult
        // under this request code.
        requestPermissions(new String[]{ACCESS_FINE_LOCATION_PERMISSION}, PERMISSION_REQUEST_COARSE_LOCATION);

    }

    private void getLastLocation() {

        // Fetches the client again before the permission check below.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        if (ActivityCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known location can be null when the device has no recent fix. That case falls
        // through to turnOnGPS, which checks the settings and requests fresh updates.
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            if (binding.progressBarCabLoader.getVisibility() == View.VISIBLE)
                                binding.progressBarCabLoader.setVisibility(View.GONE);
                            // Clears any "Waiting for location" or permission text left by the
                            // settings flow.
                            binding.explanation.setVisibility(View.GONE);
                            if (!isCurrentLocationAvailable && !binding.getViewModel().isIslocation()) {
                                isCurrentLocationAvailable = true;
                                lat = String.valueOf(location.getLatitude());
                                lng = String.valueOf(location.getLongitude());
                                lat = String.valueOf(location.getLatitude());
                                lng = String.valueOf(location.getLongitude());
                                binding.getViewModel().searchlocations(search_query,isHospital,lat,lng);
                                // mGoogleApiClient is created in onCreateView, so it is non-null
                                // here; the stop and disconnect calls run only while it is
                                // connected.
                                if (mGoogleApiClient.isConnected()) {
                                    stoplocationupdates();
                                    disconnectGoogleAPIClient();

                                }

                            }


                        } else {
                            turnOnGPS();
                        }
                    }


                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // On failure a client is created only if none exists; an existing client is left
                // as it is.
                if (mGoogleApiClient == null) {
                    createGooleApiClientAndConnect();
                }
            }
        });
    }

    /**
     * Opens the system location settings screen on "Yes"; "No" only closes the dialog.
     * checkPermissionForLocation shows it when no permission rationale should be shown.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Both branches end with the settings check; calling connect on a client that is already
     * connected or connecting does nothing.
     */
    private void turnOnGPS() {
        if (mGoogleApiClient == null) {
            createGooleApiClientAndConnect();
            showSystemLocationDialog();
        } else {
            mGoogleApiClient.connect();
            showSystemLocationDialog();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void createGooleApiClientAndConnect() {
        // This fragment receives the connection callbacks. connect returns at once, and the
        // outcome arrives later in onConnected or onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Asks for high accuracy, an update every 30 seconds, and no more often than every 5 seconds.
     */
    private void buildLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(5000);
    }

    private void showSystemLocationDialog() {
        // Rebuilt here because the settings check is run against this request.
        buildLocationRequest();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        // Returns silently when neither location permission is held.
        if (ActivityCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        builder.setAlwaysShow(true);

        // Uses mGoogleApiClient, which turnOnGPS may have only just started connecting.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        binding.explanation.setVisibility(View.VISIBLE);
                        binding.explanation.setText("Waiting for location");

                        // Live updates are requested only when no coordinates are cached. Each
                        // update overwrites lat/lng, hides the loader and explanation, and
                        // searches unless the view model is already busy. Because
                        // Looper.myLooper() is used, callbacks are delivered on the thread running
                        // this result callback.
                        if (lat.equals("") || lng.equals("")) {
                            if (ActivityCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION_PERMISSION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            LocationServices.getFusedLocationProviderClient(getActivity()).requestLocationUpdates(mLocationRequest, mLocationCallback = new LocationCallback() {
                                @Override
                                public void onLocationResult(LocationResult locationResult) {
                                    Location location = locationResult.getLastLocation();
                                    lat = String.valueOf(location.getLatitude());
                                    lng = String.valueOf(location.getLongitude());
                                    if (binding.progressBarCabLoader.getVisibility() == View.VISIBLE)
                                        binding.progressBarCabLoader.setVisibility(View.GONE);
                                    if (!binding.getViewModel().isIslocation()) {
                                        binding.getViewModel().searchlocations(search_query, isHospital, lat, lng);
                                    }
                                    binding.explanation.setVisibility(View.GONE);

                                }
                            }, Looper.myLooper());
                            // These calls remove only the listener from onConnected;
                            // mLocationCallback stays registered after them.
                            stoplocationupdates();
                            disconnectGoogleAPIClient();

                        } else {
                            // With coordinates already cached, no new updates are requested, and
                            // the client is stopped and disconnected.
                            stoplocationupdates();
                            disconnectGoogleAPIClient();

                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        binding.progressBarCabLoader.setVisibility(View.GONE);
                        binding.explanation.setVisibility(View.VISIBLE);
                        binding.explanation.setText(getActivity().getResources().getString(R.string.location_permission_search));
                        break;
                }
            }
        });
    }

    private void disconnectGoogleAPIClient() {
        // The null check covers calls made before createGooleApiClientAndConnect has run.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Any result other than a cancel rechecks the permission and GPS state; a cancel
                // leaves the explanation text on screen.
                if (resultCode != Activity.RESULT_CANCELED) {
                    checkPermissionForLocation();


                } else {
                    binding.explanation.setVisibility(View.VISIBLE);
                    binding.explanation.setText(getActivity().getResources().getString(R.string.location_permission_search));
                }
                break;
        }
    }

    private void checkPermissionForLocation() {
        // With permission and GPS on, the last location is read; with GPS off, turnOnGPS runs.
        // Without permission, the request is repeated when a rationale should be shown, and
        // otherwise the GPS settings dialog appears.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (Utility.isGPSEnabled(getActivity())) {
                getLastLocation();

            } else {
                turnOnGPS();

            }

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale
                    (getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                binding.progressBarCabLoader.setVisibility(View.GONE);
                requestPermissions(new String[]
                        {Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            } else {
                buildAlertMessageNoGps();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Depends on onCreateView having created the client; updates are stopped and the client
        // disconnected only while it is connected.
        if (mGoogleApiClient.isConnected()) {
            stoplocationupdates();
            disconnectGoogleAPIClient();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the callback set in showSystemLocationDialog, if one was registered.
        if (mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    public void stoplocationupdates() {
        // Null until onConnected has registered a listener, and then nothing needs removing.
        if (mConnectedLocationListener != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mConnectedLocationListener);
        }
    }

    private static double round(double value, int precision) {
        // Example: value 3.456 with precision 1 gives scale 10, 34.56 rounds to 35, and 35 / 10
        // gives 3.5.
        int scale = (int) Math.pow(10, precision);
        return (double) Math.round(value * scale) / scale;
    }

}
