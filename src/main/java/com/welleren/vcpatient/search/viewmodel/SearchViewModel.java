/*
 * Runs two kinds of search through the shared Retrofit API and reports each outcome to a
 * SearchListener, with callbacks arriving on the main thread through the client's executor. A
 * hospital search groups its response into titled sections. titles holds the section names in
 * display order, and results maps each name to its list, so an expandable list can ask getTitle
 * for a group and getSpeciality or getDoctor for a child. A location search hands its hospital
 * list straight to the listener. Loading is set before each call and cleared in every callback,
 * and the bindable empty flag is refreshed after each successful response.
 */
package com.welleren.vcpatient.search.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.search.model.GlobalSearch;
import com.welleren.vcpatient.search.model.SearchResult;
import com.welleren.vcpatient.speciality.model.Speciality;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Doctor and speciality search of a hospital, and the search of hospitals near a location. */
public class SearchViewModel extends ViewModel {

    public interface SearchListener {
        /**
         * results and titles are this view model's own map and list, so a later search or clear
         * changes what the listener was given.
         */
        void onSearchResults(HashMap<String, Object> results, List<String> titles, String query);

        /**
         * Besides the hospital list, this gets the grouped sections as they stand from the last
         * hospital search; a location search does not touch them.
         */
        void onSearchMoreLocations(HashMap<String, Object> results, List<String> titles, String query, List<SearchResult> searchResults);

        /**
         * message is the HTTP status message when the body is null, or the throwable's message on
         * failure, which may be null.
         */
        void onSearchError(String message, String query);
    }

    /**
     * Fallback hospital, used whenever search is called with a null hospitalId.
     */
    private final String hospitalId;
    private final SearchListener listener;
    /**
     * Kept in step with titles: each key here appears once in titles, and both are cleared
     * together.
     */
    private final HashMap<String, Object> results = new HashMap<>();
    private final List<String> titles = new ArrayList<>();
    private boolean empty;
    /**
     * True only while a location search is in flight; both of its callbacks reset it.
     */
    private boolean islocation;

    public SearchViewModel(String hospitalId, SearchListener listener) {
        this.hospitalId = hospitalId;
        this.listener = listener;
    }

    public void search(String query, String hospitalId, boolean isClinical) {
        setLoading(true);
        RetrofitClient.getAPIInterface().searchDoctorSpecialist(hospitalId == null ? this.hospitalId : hospitalId, query, null, null)
                .enqueue(new Callback<GlobalSearch>() {
                    @Override
                    public void onResponse(@NonNull Call<GlobalSearch> call, @NonNull Response<GlobalSearch> response) {
                        setLoading(false);
                        // Retrofit gives a null body for non-2xx responses, so HTTP errors end
                        // here and the previous sections stay as they were.
                        if (response.body() == null) {
                            listener.onSearchError(response.message(), query);
                            return;
                        }
                        // Sections are cleared only once a body has arrived, so a failed search
                        // keeps the last results on screen.
                        results.clear();
                        titles.clear();
                        // Only the names are kept; for example, two specialities give titles
                        // ["Specialities"] and a two-name list under that key.
                        List<String> specialities = new ArrayList<>();
                        if (response.body().getSpecialities() != null) {
                            for (Speciality speciality : response.body().getSpecialities()) {
                                specialities.add(speciality.getName());
                            }
                        }
                        if (!specialities.isEmpty()) {
                            titles.add("Specialities");
                            results.put("Specialities", specialities);
                        }
                        // Doctors are added second, so the group order is always Specialities,
                        // then Doctors; with both lists empty, titles stays empty and empty
                        // becomes true.
                        if (response.body().getDoctors() != null && !response.body().getDoctors().isEmpty()) {
                            titles.add("Doctors");
                            results.put("Doctors", response.body().getDoctors());
                        }
                        setEmpty(titles.isEmpty());
                        listener.onSearchResults(results, titles, query);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GlobalSearch> call, @NonNull Throwable t) {
                        setLoading(false);
                        listener.onSearchError(t.getMessage(), query);
                    }
                });
    }

    public void searchlocations(String query, String isHospital, String lat, String lng) {
        islocation = true;
        setLoading(true);
        RetrofitClient.getAPIInterface().searchHospitalList(lat, lng, query).enqueue(new Callback<List<SearchResult>>() {
            @Override
            public void onResponse(@NonNull Call<List<SearchResult>> call, @NonNull Response<List<SearchResult>> response) {
                islocation = false;
                setLoading(false);
                if (response.body() == null) {
                    listener.onSearchError(response.message(), query);
                    return;
                }
                // Here empty reflects only the hospital list, not the grouped sections.
                setEmpty(response.body().isEmpty());
                listener.onSearchMoreLocations(results, titles, query, response.body());
            }

            @Override
            public void onFailure(@NonNull Call<List<SearchResult>> call, @NonNull Throwable t) {
                islocation = false;
                setLoading(false);
                listener.onSearchError(t.getMessage(), query);
            }
        });
    }

    public boolean isIslocation() {
        return islocation;
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    /**
     * BR.empty tells data binding to re-read isEmpty, so a bound empty view updates.
     */
    private void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    /**
     * groupPosition indexes titles; a position out of range throws.
     */
    public String getTitle(int groupPosition) {
        return titles.get(groupPosition);
    }

    @SuppressWarnings("unchecked")
    public String getSpeciality(int childPosition) {
        // Valid only while "Specialities" is among the titles; otherwise the map returns null and
        // the call throws.
        return ((List<String>) results.get("Specialities")).get(childPosition);
    }

    @SuppressWarnings("unchecked")
    public Doctor getDoctor(int childPosition) {
        // Valid only while "Doctors" is among the titles, and childPosition must be within that
        // list.
        return ((List<Doctor>) results.get("Doctors")).get(childPosition);
    }

    @Override
    public void clear() {
        results.clear();
        titles.clear();
    }
}
