/*
 * Backs the side menu: it holds menu sections copied from a Configuration, derives a filtered and
 * relabelled copy of them, and runs the network calls for logging out, fetching patient profiles
 * and switching profile. Each call wraps a Retrofit Call in a RetrofitRequest, enqueues it and
 * reports the outcome through a listener passed in by the caller. Profile fetch and profile switch
 * share the profileRequest field, so clear() cancels only the most recently started of the two;
 * the logout request is not stored at all. The profile calls set the inherited loading flag true
 * before sending and false on every outcome.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.model.FCMLogoutRequest;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MenuViewModel extends ViewModel {
    /**
     * Menu entries in the order the configuration supplies them; setLeftMenu refills this same
     * list in place, so a list obtained earlier from getSections sees each refill.
     */
    private final List<Section> sections;
    private final Configuration configuration;

    private Request profileRequest;
    public MutableLiveData<Boolean> logoutResponse;
    private UserViewModel userViewModel;

    /**
     * The configuration may be null; setLeftMenu then leaves the section list empty.
     */
    public MenuViewModel(Configuration configuration) {
        this.sections = new ArrayList<>();
        this.logoutResponse = new MutableLiveData<>();
        this.configuration = configuration;

        setLeftMenu();
    }

    /**
     * Replaces the section list with the configuration's menu, or with nothing when the
     * configuration or its menu is null. Clearing first means a repeated call never duplicates
     * entries.
     */
    public void setLeftMenu() {
        sections.clear();
        List<Section> menuSections = configuration != null && configuration.getMenu() != null
                ? configuration.getMenu() : new ArrayList<>();

        sections.addAll(menuSections);
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Builds new Section copies of name, type, url and icon, so renaming never alters the shared
     * list. The type my_allergies is relabelled "Allergies & Conditions", matched exactly, while
     * speed_test and discharge_summary entries are dropped, matched ignoring case. For example,
     * types [home, speed_test, my_allergies] yield two sections, the second renamed.
     */
    public List<Section> getYourJourneySection() {
        List<Section> sectionList = new ArrayList<>();

        for (Section section : sections) {
            Section newSection = new Section();
            newSection.setName(section.getName());
            newSection.setType(section.getType());
            newSection.setUrl(section.getUrl());
            newSection.setIcon(section.getIcon());

            switch (newSection.getType()) {
                case "my_allergies":
                    newSection.setName("Allergies & Conditions");
                    break;
            }

            if ("speed_test".equalsIgnoreCase(newSection.getType())||"discharge_summary".equalsIgnoreCase(newSection.getType())) {
                continue;
            }

            sectionList.add(newSection);
        }

        return sectionList;
    }

    /**
     * Sends a logout request built from the enterprise id and the current account's facility id
     * and registration id, and clears the local session only after the server answers
     * successfully. When there is no session or no account, nothing is sent and no listener method
     * runs.
     */
    public void logOut(final LogoutListener logoutListener) {
        Session session = SessionManager.getInstance().getSession();

        if (session != null) {
            if (session.getAccount() != null) {

                int enterpriseId = Constants.ENTERPRISE_ID;
                int groupID = session.getAccount().getFacilityId();
                Integer fcmId = session.getAccount().getRegistrationId();
                String testFlag = "mhea_production";

                FCMLogoutRequest fcmLogoutRequest = new FCMLogoutRequest(enterpriseId, groupID, fcmId, testFlag);

                String url = Secrets.INSTANCE.getlogoutEndpoint(3);

                Call<Response> call = RetrofitClient.getAPIInterface().logOut(url, fcmLogoutRequest);


                new RetrofitRequest<>(call, new ResponseListener<Response>() {
                    @Override
                    public void onResponse(Response response, Headers headers) {

                        // The session is cleared before the listener runs, so onLogout already
                        // sees a signed-out SessionManager.
                        SessionManager.getInstance().clear();
                        logoutListener.onLogout(response.getMessage());
                    }

                    @Override
                    public void onError(int status, Errors error) {

                        // On a server error the message comes from the error body and the session
                        // is kept.
                        Errors.Error departmentError = error.getError();
                        logoutListener.onLogoutFailed(departmentError.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        logoutListener.onLogoutFailed(t.getMessage());
                    }
                }).enqueue();


            }
        }
    }

    /**
     * Bindable, so layouts bound to userViewModel refresh whenever either setter fires
     * notifyPropertyChanged.
     */
    @Bindable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
        notifyPropertyChanged(BR.userViewModel);
    }

    /**
     * Wraps the user in a fresh UserViewModel, which computes its display age once in its
     * constructor.
     */
    public void setUserViewModel(User user) {
        userViewModel = new UserViewModel(user);
        notifyPropertyChanged(BR.userViewModel);
    }

    /**
     * Cancels the pending profile fetch or profile switch, whichever was started last; logout is
     * not cancelled here.
     */
    @Override
    public void clear() {
        if (profileRequest != null) {
            profileRequest.cancel();
        }
    }

    /**
     * Fetches the patient profiles and hands the Accounts result to the listener; errors and
     * failures only turn loading off and do not call the listener.
     */
    public void getPatientProfiles(final LocationViewModel.PatientProfileListener patientProfileListener) {

        setLoading(true);

        Call<Accounts> call = RetrofitClient.getAPIInterface().getPatientProfile();

        // Stored so clear() can cancel it; a later switchProfile call overwrites this reference.
        profileRequest = new RetrofitRequest<>(call, new ResponseListener<Accounts>() {
            @Override
            public void onResponse(Accounts response, Headers headers) {

                patientProfileListener.downloadPatientProfile(response);
                setLoading(false);
            }

            @Override
            public void onError(int status, Errors error) {
                setLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
            }
        });

        profileRequest.enqueue();
    }

    /**
     * Asks the server to switch to the given patient under the given account. On success the
     * listener gets the returned account and the response's Authorization header, which OkHttp
     * returns as null when the header is absent.
     */
    public void switchProfile(String patientId, String accountId, final OTPViewModel.ProfileSwitchListener profileSwitchListener) {
        setLoading(true);

        Call<Account> call = RetrofitClient.getAPIInterface().switchProfile(accountId, patientId);

        profileRequest = new RetrofitRequest<>(call, new ResponseListener<Account>() {
            @Override
            public void onResponse(Account account, Headers headers) {
                setLoading(false);
                profileSwitchListener.onProfileSwitched(account, headers.get("Authorization"));
            }

            @Override
            public void onError(int status, Errors error) {
                setLoading(false);
                // Loading is cleared first in every branch, so isLoading is already false when the
                // listener runs.
                profileSwitchListener.onError(error.getError().getMessage());
            }

            @Override
            public void onFailure(Throwable t) {
                setLoading(false);
                profileSwitchListener.onError(t.getMessage());
            }
        });

        profileRequest.enqueue();
    }

    /**
     * Callback for logOut; at most one method is called per request, and none when logOut finds no
     * session or account.
     */
    public interface LogoutListener {
        void onLogout(String response);

        void onLogoutFailed(String errorMessage);
    }

    public interface OnProfileFetchListener {
        void onProfileFetch(User user);
    }
}
