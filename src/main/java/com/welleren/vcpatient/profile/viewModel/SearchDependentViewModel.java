/*
 * Searches by mobile number for a list of MagicSearch entries, then fetches full details for one
 * chosen entry, reporting each outcome to a caller-supplied OnDependentListener. searchForPatient
 * posts a magic-search request built from the stored mobileNo and the account's enterprise id, and
 * hands the returned list to onDependents. justSearch takes one MagicSearch entry, posts a
 * just-search request, and merges the reply with that entry into a User through createUserObject.
 * Both calls raise the loading flag before enqueuing, lower it in every callback, and store their
 * call in the shared request field that clear() cancels. setMobileNo has to be called before
 * searchForPatient.
 */
package com.welleren.vcpatient.profile.viewModel;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.viewmodel.ViewModel;
import com.welleren.vcpatient.profile.model.search.JustSearchRequest;
import com.welleren.vcpatient.profile.model.search.JustSearchResponse;
import com.welleren.vcpatient.profile.model.search.MagicSearch;
import com.welleren.vcpatient.profile.model.search.MagicSearchRequest;
import com.welleren.vcpatient.profile.model.search.MagicSearchResponse;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.util.ArrayList;

import okhttp3.Headers;

public class SearchDependentViewModel extends ViewModel {

    /**
     * Holds only the most recently started call; a new search replaces it, so clear() can cancel
     * just that latest one.
     */
    private Request request;
    private String mobileNo;
    private Account account;

    /**
     * onDependents and onJustSearchResponse carry results, onSnackBarError reports a just-search
     * reply without usable data, and onError carries either a server error message or a transport
     * failure message.
     */
    public interface OnDependentListener {
        void onDependents(ArrayList<MagicSearch> magicSearchList);

        void onJustSearchResponse(User user);

        void onSnackBarError(String message);

        void onError(String message);
    }



    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public SearchDependentViewModel(Account account) {
        this.account = account;
    }

    /**
     * mobileNo must be set first; if it is not, null is sent in both of the request's first two
     * slots.
     */
    public void searchForPatient(final OnDependentListener onDependentListener) {
        setLoading(true);

        // The mobile number fills both of the first two slots, the remaining ones get empty
        // strings or null, and only the enterprise id comes from the account.
        MagicSearchRequest request = new MagicSearchRequest(
                getMobileNo(), getMobileNo(), "",
                null, "",
                "", account.enterpriseId
        );

        String apiEndPoint = Secrets.INSTANCE.getMagicSearchApiEndpoint(3);

        this.request = new RetrofitRequest<>(
                RetrofitClient.getAPIInterface()
                        .callMagicSearchApi(apiEndPoint, request),
                new ResponseListener<MagicSearchResponse>() {
                    @Override
                    public void onResponse(MagicSearchResponse magicSearch, Headers headers) {
                        setLoading(false);
                        // When the body or its data is null, loading is still cleared but no
                        // listener method runs, so the caller gets no callback; otherwise the data
                        // is copied into a new ArrayList before delivery.
                        if (magicSearch != null && magicSearch.getData() != null) {
                            onDependentListener.onDependents(new ArrayList<>(magicSearch.getData()));
                        }
                    }

                    @Override
                    public void onError(int i, Errors errors) {
                        setLoading(false);
                        // Server-side errors pass on the message from the Errors body through
                        // onError rather than through the snackbar path.
                        onDependentListener.onError(errors.getError().getMessage());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport failure clears loading and passes its message to the listener.
                        setLoading(false);
                        // A throwable can have a null message, so a fixed text replaces it and the
                        // listener never receives null here.
                        onDependentListener.onError(throwable.getMessage() != null ? throwable.getMessage() : "Something went wrong");
                    }
                });

        // The call runs asynchronously, so this method returns before any callback and loading
        // stays true until one of the three callbacks runs.
        this.request.enqueue();
    }

    /**
     * Only selectedItem's registration number and enterprise id go into the request; the whole
     * entry is kept and passed on to createUserObject when the reply arrives.
     */
    public void justSearch(MagicSearch selectedItem, final OnDependentListener onDependentListener) {
        setLoading(true);

        JustSearchRequest request = new JustSearchRequest(
                selectedItem.getRegistrationNo(),
                330,
                selectedItem.getEnterpriseId()
        );

        String apiEndPoint = Secrets.INSTANCE.getJustSearchApiEndpoint(3);

        this.request = new RetrofitRequest<>(
                RetrofitClient.getAPIInterface()
                        .callJustSearchApi(apiEndPoint, request),
                new ResponseListener<JustSearchResponse>() {
                    @Override
                    public void onResponse(JustSearchResponse justSearchResponse, Headers headers) {
                        setLoading(false);
                        // Success needs a non-null body, statusCode 200 and non-null data; for
                        // example a body with statusCode 404, or with null data, goes to
                        // onSnackBarError with "User not found" rather than to onError.
                        if (justSearchResponse != null && justSearchResponse.getStatusCode() == 200
                                && justSearchResponse.getData() != null) {
                            User user = createUserObject(justSearchResponse.getData(), selectedItem);
                            onDependentListener.onJustSearchResponse(user);
                        } else {
                            onDependentListener.onSnackBarError("User not found");
                        }
                    }


                    @Override
                    public void onError(int i, Errors errors) {
                        setLoading(false);
                        onDependentListener.onError(errors.getError().getMessage());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        setLoading(false);
                        onDependentListener.onError(throwable.getMessage() != null ? throwable.getMessage() : "Something went wrong");
                    }
                });

        this.request.enqueue();
    }

    /**
     * Ids, gender, location ids, address and name come from selectedItem, the owner's registration
     * id from the account, and personal, contact and audit details from data. Missing numeric
     * strings fall back to 0, except mobile country code (91) and entered-by (9310); an age of
     * "34" becomes 34 and a null age 0, but an empty or non-numeric string throws
     * NumberFormatException out of onResponse. When getRegMasterDataText() is null, most of its
     * text fields become empty strings while title, flat/house number and entered date become
     * null.
     */
    private User   createUserObject(JustSearchResponse.Data data, MagicSearch selectedItem) {
        User user = new User(
                selectedItem.getId() != null ? selectedItem.getId() : 0L,
                        selectedItem.getGender(),
                        selectedItem.getGenderCode(),
                        Integer.valueOf(data.getEmgrelation() != null ? data.getEmgrelation() : "0"),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getRelation() : "",
                        selectedItem.getRegistrationId(),
                        account.getRegistrationId(),
                        data.getEnterpriseid() != null ? Integer.parseInt(data.getEnterpriseid()) : 0,
                        data.getRegistrationdate(),
                        data.getFacilityid() != null ? Integer.parseInt(data.getFacilityid()) : 0,
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getTitle() : null,
                        Integer.valueOf(data.getDdltitle() != null ? data.getDdltitle() : "0"),
                        data.getFirstName(),
                        data.getMiddleName(),
                        data.getLastName(),
                        0,
                        data.getAge() != null ? Integer.parseInt(data.getAge()) : 0,
                        data.getDdlagetype(),
                        data.getDateofbirth(),
                        data.getMobileNumber(),
                        data.getMobilecountrycode() != null ? Integer.parseInt(data.getMobilecountrycode()) : 91,
                        data.getEmailId(),
                        false,
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentCountry() : "",
                        selectedItem.getCountryId(),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentState() : "",
                        selectedItem.getStateId(),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentCity() : "",
                        selectedItem.getCityId(),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentArea() : "",
                        selectedItem.getAreaId(),
                        "",
                        "",
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentPINCode() : "",
                        selectedItem.getPatientAddress(),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentFlatHouseNo() : null,
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentStreet() : "",
                        data.getEmergencyContactName(),
                        data.getEmergencyMobileNumber(),
                        1,
                        Integer.valueOf(data.getEnteredby() != null ? data.getEnteredby() : "9310"),
                        data.getRegMasterDataText() != null ? data.getRegMasterDataText().getEnteredDate() : null,
                        Integer.valueOf(data.getModifiedby() != null ? data.getModifiedby() : "0"),
                        data.getDisplayModifiedDate(),
                        data.getUhid(),
                        selectedItem.getName(),
                        false,
                        data.getPageNo(),
                        data.getPageSize(),
                        data.getImageSrc(),
                        data.getFourthName(),
                        data.getEmgrelation(),
                        data.getAgeGender(),
                        data.getEmgrelation(),
                        Integer.valueOf(data.getMaritalStatus() != null ? data.getMaritalStatus() : "0"),
                        data.getNationality()

        );

        return user;
    }

    @Override
    public void clear() {
        // request stays null until the first search starts, so calling clear() before any search
        // does nothing.
        if (request != null) {
            request.cancel();
        }
    }
}
