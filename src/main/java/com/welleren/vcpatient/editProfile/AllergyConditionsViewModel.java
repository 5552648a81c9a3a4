/*
 * Runs the profile screens' allergy and condition network calls through RetrofitClient and
 * RetrofitRequest and hands the results to the UI. List, delete and no-known-allergies calls
 * publish Resource values on LiveData: first Loading, then Success or Error. Adding a condition
 * reports through an onConditionSaveListener, and saving an allergy finishes the passed Activity;
 * both drive the isProgress flag. Most calls set the static Constants.IS_EMR_API_CALL and
 * EMR_TOKEN_CHECK_FOR_MASKED_API flags before enqueueing and clear them in some callbacks, so that
 * state is shared beyond this class. init must supply a Context before addConditionHXItemNew,
 * whose callbacks toast with it.
 */
package com.welleren.vcpatient.editProfile;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Response;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.editProfile.model.AllergiesListResponse;
import com.welleren.vcpatient.editProfile.model.DiseaseListReponse;
import com.welleren.vcpatient.editProfile.model.conditionModel.AddConditionRequestModelNew;
import com.welleren.vcpatient.editProfile.model.conditionModel.ConditionRequestModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.DetailsModel;
import com.welleren.vcpatient.editProfile.model.conditionModel.ExistingConditionsResponse;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.AllergisRequestModel;
import com.welleren.vcpatient.editProfile.model.newAllergisModel.request.NoKnownConditionAndAllergiesRequestModel;
import com.welleren.vcpatient.editProfile.view.AllergyTypeListActivity;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Network;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;
import com.welleren.vcpatient.vital.network.Resource;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * A plain ViewModel with no Application, so its toasts use the Context from init or the Activity
 * passed to saveAllergy.
 */
public class AllergyConditionsViewModel extends ViewModel {

    /**
     * Holds the most recently enqueued call; each method overwrites it, so only the latest is
     * kept.
     */
    private Request request;
    private final MutableLiveData<Resource<AllergiesListResponse>> allergiesListResponse = new MutableLiveData<>();
    private MutableLiveData<DiseaseListReponse> getDiseaseListResponse = new MutableLiveData<>();
    private MutableLiveData<JsonElement> getListConditionresponse = new MutableLiveData<>();
    private MutableLiveData<DetailsModel> getAlergiConditions = new MutableLiveData<>();

    /**
     * Set true when addConditionHXItemNew, saveAllergy or getListConditionsList starts, and set
     * false in every callback of those three.
     */
    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<DetailsModel>> existingConditionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Response>> markNoKnownAllergiesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Response>> deleteResponseLiveData = new MutableLiveData<>();

    /**
     * Null until init is called. saveAllergy's parameter of the same name shadows it, so only
     * addConditionHXItemNew's toasts read this field.
     */
    Context contexts;

    public void init(Context context){
        this.contexts = context;
    }

    /**
     * Fetches the user's allergy list. For user id 42 the URL is the endpoint plus
     * "/42/allergies?hospital_group_id=3&group_id=3", and the member UHID is sent alongside.
     */
    public void downloadAllergyList(User user) {
        Constants.IS_EMR_API_CALL = true;
        allergiesListResponse.setValue(new Resource.Loading<>(null));

        // Narrows the long id to int; a value above Integer.MAX_VALUE would come out as a
        // different number.
        int userID = (int) user.getId();

        // Endpoint getters here take 3, the same value hard-coded as hospital_group_id and
        // group_id in the query strings.
        String baseURL = Secrets.INSTANCE.getAllergyListEndpoint(3);
        String URL = baseURL+"/"+userID+"/allergies"+"?hospital_group_id=3&group_id=3";

        Call<AllergiesListResponse> call = RetrofitClient.getAPIInterface().getAllergyList(URL, user.getMemberUHID());
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<AllergiesListResponse>() {
            @Override
            public void onResponse(AllergiesListResponse response, Headers headers) {
                // A received body with null data is published as Error, even though the call
                // itself succeeded.
                if(response.getData() != null) {
                    allergiesListResponse.setValue(new Resource.Success<>(response));
                } else {
                    allergiesListResponse.setValue(new Resource.Error<>("Something went wrong",null));
                }
                // IS_EMR_API_CALL is cleared only when a response arrives; onError and onFailure
                // leave it true.
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                allergiesListResponse.setValue(new Resource.Error<>("Something went wrong", null));
            }

            @Override
            public void onFailure(Throwable abc) {
                // Transport failures carry the exception's toString as the message, while server
                // errors get a fixed text.
                allergiesListResponse.setValue(new Resource.Error<>(abc.toString(),null));
            }
        })).enqueue();
    }

    public LiveData<Resource<DetailsModel>> getExistingConditionsLiveData() {
        return existingConditionsLiveData;
    }

    /**
     * Fetches the user's existing conditions, sending the registration number; for user id 42 the
     * path ends in "/42/conditions" with no query string. Success carries only the details object,
     * not the whole response.
     */
    public void downloadExistingConditions(User user) {
        Constants.IS_EMR_API_CALL = true;
        existingConditionsLiveData.setValue(new Resource.Loading<>(null));

        int userID = (int) user.getId();

        String baseURL = Secrets.INSTANCE.getConditionsListEndpoint(3);

        String URL = baseURL+"/"+userID+"/conditions";

        // Set for this call and cleared in every callback below, whereas IS_EMR_API_CALL is
        // cleared only in onResponse.
        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        Call<ExistingConditionsResponse> call = RetrofitClient.getAPIInterface().getConditionsList(URL, user.getRegistrationNo());
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<ExistingConditionsResponse>() {
            @Override
            public void onResponse(ExistingConditionsResponse response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // Both the data field and its details object must be non-null for Success.
                if(response.getData() != null && response.getData().getDetails() != null) {
                    existingConditionsLiveData.setValue(new Resource.Success<>(response.getData().getDetails()));
                } else {
                    existingConditionsLiveData.setValue(new Resource.Error<>("Something went wrong",null));
                }
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                existingConditionsLiveData.setValue(new Resource.Error<>("Something went wrong", null));
            }

            @Override
            public void onFailure(Throwable abc) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                existingConditionsLiveData.setValue(new Resource.Error<>(abc.toString(),null));
            }
        })).enqueue();
    }

    /**
     * Posts a new condition and keeps the listener for the reply. On a response it toasts the
     * server message and passes the same message to the listener; errors toast, and failures only
     * stop progress.
     */
    public void addConditionHXItemNew(AddConditionRequestModelNew addSergicalRQModel, onConditionSaveListener listener) {
        this.listener = listener;
        Constants.IS_EMR_API_CALL = true;

        // postValue may be called off the main thread and delivers on a later main-thread pass.
        isProgress.postValue(true);

        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        Call<Response> call = RetrofitClient.getAPIInterface().addConditionHXNew(addSergicalRQModel);
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                isProgress.postValue(false);
                Toast.makeText(contexts, response.getMessage(), Toast.LENGTH_SHORT).show();
                Constants.IS_EMR_API_CALL = false;
                // Reads the field rather than the parameter, so a second call made before this
                // reply arrives routes the reply to the newer listener.
                AllergyConditionsViewModel.this.listener.getCondition(response.getMessage());
            }

            @Override
            public void onError(int status, Errors errors) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                // Falls back to the nested error's message when the top-level message is null.
                if (errors.message == null) {
                    Toast.makeText(contexts, errors.getError().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contexts, errors.message, Toast.LENGTH_SHORT).show();
                }
                isProgress.postValue(false);
            }

            @Override
            public void onFailure(Throwable abc) {
                Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = false;
                isProgress.postValue(false);
            }
        })).enqueue();
    }

    /**
     * Saves an allergy. On success it toasts, sets AllergyTypeListActivity's static flag unless
     * editing, and finishes the given Activity, which also supplies the toasts' context here.
     */
    public void saveAllergy(AllergisRequestModel requestModel, Activity contexts, boolean isEditCase){

        // Without a connection nothing is sent, and neither the progress flag nor the static flags
        // change.
        if (!Network.isConnected(contexts)) {
            Utility.showToastInCentre(contexts, contexts.getResources().getString(R.string.connect_to_internet));
            return;
        }

        Constants.IS_EMR_API_CALL = true;

        // Uses setValue rather than postValue, so this method and its callbacks need the main
        // thread.
        isProgress.setValue(true);

        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        Call<Response> call = RetrofitClient.getAPIInterface().addAllergiesHXNew(requestModel);
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                isProgress.setValue(false);
                Toast.makeText(contexts, response.getMessage(), Toast.LENGTH_SHORT).show();
                Constants.IS_EMR_API_CALL = false;
                // Only a new allergy sets this flag; an edit leaves it as it was.
                if(!isEditCase)
                    AllergyTypeListActivity.isAddedNewAllergy =true;

                contexts.finish();

            }

            @Override
            public void onError(int status, Errors errors) {
                // Errors and failures only stop progress: no toast, and the Activity stays open.
                isProgress.setValue(false);
            }

            @Override
            public void onFailure(Throwable abc) {
                isProgress.setValue(false);
            }
        })).enqueue();
    }

    public LiveData<Boolean> isProgressValue() {
        return isProgress;
    }

    public LiveData<Resource<AllergiesListResponse>> getAllergiesListLiveData() {
        return allergiesListResponse;
    }

    public LiveData<DetailsModel> getCondition() {
        return getAlergiConditions;
    }

    /**
     * Set by addConditionHXItemNew before its call and null until then.
     */
    onConditionSaveListener listener;

    public LiveData<DiseaseListReponse> getDiseaseListResponse() {
        return getDiseaseListResponse;
    }

    public LiveData<JsonElement> getListCondition() {
        return getListConditionresponse;
    }

    /**
     * Receives the server message after a condition is added.
     */
    public interface onConditionSaveListener{
        void getCondition(String response);
    }

    /**
     * Sends the request and publishes the raw JSON reply. Errors and failures only stop progress,
     * so observers of the list get no new value.
     */
    public void getListConditionsList(ConditionRequestModel requestModel) {
        Constants.IS_EMR_API_CALL = true;

        isProgress.postValue(true);

        Call<JsonElement> call = RetrofitClient.getAPIInterface().getListCondition(requestModel);

        (request = new RetrofitRequest<>(call, new ResponseListener<JsonElement>() {
            @Override
            public void onResponse(JsonElement response, Headers headers) {
                isProgress.postValue(false);
                // Sets and then posts the same reply, so observers may be notified twice: once now
                // and once when the posted task runs.
                getListConditionresponse.setValue(response);
                getListConditionresponse.postValue(response);
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                isProgress.postValue(false);
            }

            @Override
            public void onFailure(Throwable abc) {
                isProgress.postValue(false);
            }
        })).enqueue();
    }

    /**
     * Deletes a condition by id. Results go to deleteResponseLiveData, which deleteAllergy also
     * uses, so an observer of it sees the outcome of both kinds of delete.
     */
    public void deleteCondition(int deletetedItemID, User user) {

        deleteResponseLiveData.setValue(new Resource.Loading<>(null));

        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        // Stays empty when there is no session or no account; otherwise it takes the account's
        // registration number, not the passed user's.
        String regNoEmr = "";
        if(SessionManager.getInstance().getSession() != null
                    && SessionManager.getInstance().getSession().getAccount() != null) {
            regNoEmr = SessionManager.getInstance().getSession().getAccount().getRegistrationNo();
        }

        String baseURL = Secrets.INSTANCE.getdeleteConditionEndpoint(3);
        // For item 7 and user id 42, the path is the endpoint plus "/7/", the user's first name,
        // then "/42/patient?hospital_group_id=3&group_id=3".
        String URL = baseURL+"/"+ deletetedItemID+"/"+user.getFirstName()+"/"+user.getId()+"/patient"+"?hospital_group_id=3&group_id=3";

        Call<Response> call = RetrofitClient.getAPIInterface().deleteCondition(URL, regNoEmr);
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                deleteResponseLiveData.setValue(new Resource.Success<>(response));
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                deleteResponseLiveData.setValue(new Resource.Error<>(errors.message,null));
            }

            @Override
            public void onFailure(Throwable abc) {
                deleteResponseLiveData.setValue(new Resource.Error<>(abc.toString(),null));
            }
        })).enqueue();
    }

    public LiveData<Resource<Response>> getNoKnownAllergiesLiveData() {
        return markNoKnownAllergiesLiveData;
    }

    /**
     * Sends the request model to the no-known-conditions endpoint and publishes Loading, then
     * Success or Error, on markNoKnownAllergiesLiveData.
     */
    public void markNoKnownAllergies(NoKnownConditionAndAllergiesRequestModel requestModel) {
        markNoKnownAllergiesLiveData.setValue(new Resource.Loading<>(null));

        String URL =  Secrets.INSTANCE.markNoKnownConditionsEndpoint(3);

        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        Call<Response> call = RetrofitClient.getAPIInterface().markNoKnownConditions(URL, requestModel);
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                markNoKnownAllergiesLiveData.setValue(new Resource.Success<>(response));
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                // Any exception raised while publishing the Error is printed and swallowed;
                // observers then still hold Loading.
                try {
                    markNoKnownAllergiesLiveData.setValue(new Resource.Error<>(errors.message, null));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable abc) {
                markNoKnownAllergiesLiveData.setValue(new Resource.Error<>(abc.toString(),null));
            }
        })).enqueue();
    }

    public LiveData<Resource<Response>> getDeleteResponseLiveData() {
        return deleteResponseLiveData;
    }

    /**
     * Follows the same flow as deleteCondition but with the allergy endpoint and API method, and
     * writes to the same deleteResponseLiveData.
     */
    public void deleteAllergy(int deletetedItemID, User user) {

        deleteResponseLiveData.setValue(new Resource.Loading<>(null));

        Constants.EMR_TOKEN_CHECK_FOR_MASKED_API = true;

        String regNoEmr = "";
        if(SessionManager.getInstance().getSession() != null
                && SessionManager.getInstance().getSession().getAccount() != null) {
            regNoEmr = SessionManager.getInstance().getSession().getAccount().getRegistrationNo();
        }

        String baseURL = Secrets.INSTANCE.getdeleteAllergyEndpoint(3);
        String URL = baseURL+"/"+ deletetedItemID+"/"+user.getFirstName()+"/"+user.getId()+"/patient"+"?hospital_group_id=3&group_id=3";

        Call<Response> call = RetrofitClient.getAPIInterface().deleteAllergy(URL, regNoEmr);
        // Enqueue call
        (request = new RetrofitRequest<>(call, new ResponseListener<Response>() {
            @Override
            public void onResponse(Response response, Headers headers) {
                deleteResponseLiveData.setValue(new Resource.Success<>(response));
                Constants.IS_EMR_API_CALL = false;
            }

            @Override
            public void onError(int status, Errors errors) {
                deleteResponseLiveData.setValue(new Resource.Error<>(errors.message,null));
            }

            @Override
            public void onFailure(Throwable abc) {
                deleteResponseLiveData.setValue(new Resource.Error<>(abc.toString(),null));
            }
        })).enqueue();
    }
}
