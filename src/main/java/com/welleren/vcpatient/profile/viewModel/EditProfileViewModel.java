/*
 * Sends the edited profile of an existing User and keeps the session in step with the server's
 * reply. updateProfile builds its body with prepareUpdateProfileData from the form state in
 * BaseProfileViewModel and posts it to the same edit-profile endpoint used for adding dependents.
 * It reports the outcome to an APICallListener and keeps the request in a field so clear can
 * cancel it. getFileName and getReadableFileSize behave like the copies in DependentViewModel.
 */
package com.welleren.vcpatient.profile.viewModel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.model.register.RegisterResponse;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import retrofit2.Call;

public class EditProfileViewModel extends BaseProfileViewModel {

    private Uri imageUri;
    @SuppressWarnings({"rawtypes"})
    private Request request;


    public EditProfileViewModel(User user) {
        super(user);
    }


    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Marks loading, enqueues the call and returns at once, and every callback clears loading
     * before anything else. The session changes only when the reply contains the entry whose
     * registration id equals getMemberRegistrationId(). Otherwise the listener still receives the
     * full list, but the session keeps its previous account.
     */
    public void updateProfile(APICallListener listener) {
        setLoading(true);

        EditProfileRequest editProfileRequest = prepareUpdateProfileData();

        Log.d("EditProfileRequest", "Edit profile request prepared");

        String url = Secrets.INSTANCE.getShortRegistrationForPortalAppointmentEndpoint(3);
        Call<RegisterResponse> call = RetrofitClient.getAPIInterface().callEditProfileApi(url, editProfileRequest);
        request = new RetrofitRequest<>(call, new ResponseListener<RegisterResponse>() {
            @Override
            public void onResponse(RegisterResponse data, Headers headers) {
                setLoading(false);
                SessionManager sessionManager = SessionManager.getInstance();
                if (data != null && data.getData() != null && data.getData().getRegistrationDetail() != null
                        && !data.getData().getRegistrationDetail().isEmpty()) {
                    if (data.getData().getRegistrationDetail().size() > 0) {
                        // Update session with the entry of the account holder: memberRegistrationId
                        // is the holder's registration id (a family member's own id is not).
                        for (Account account : data.getData().getRegistrationDetail()) {
                            if (Objects.equals(account.getRegistrationId(), getMemberRegistrationId())) {
                                sessionManager.updateSession(account);
                                break;
                            }
                        }
                        // The listener gets every returned entry, family members included, not
                        // just the one written to the session.
                        listener.onProfileUpdate(data.getData().getRegistrationDetail(), data.getMessage());
                    }
                } else {
                    // A missing body or a missing or empty list is reported as a 400 with a single message.
                    List<Errors.Error> errors = new ArrayList<>();
                    errors.add(new Errors.Error("Something went wrong, Profile not updated", ""));
                    listener.onError(400, new Errors(errors));
                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
                setLoading(false);
                // Server errors pass through unchanged with their response code.
                listener.onError(responseCode, error);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
            }
        });
        request.enqueue();
    }

    /**
     * Works like DependentViewModel.getFileName: DISPLAY_NAME for content Uris, otherwise the last
     * path segment plus an extension derived from the MIME type.
     */
    public String getFileName(Context context, Uri uri) {
        String result = null;

        if (Objects.equals(uri.getScheme(), "content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    result = cursor.getString(index);
                }
            }
        }

        if (result == null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }

            if (extension != null) {
                result = result + '.' + extension;
            }
        }

        return result;
    }

    /**
     * Uses the same base-1024 formatting as DependentViewModel: 1536 gives "1.5 KB", and
     * non-positive sizes give "0".
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Cancels the last updateProfile call if one has been started.
     */
    @Override
    public void clear() {
        if (request != null) request.cancel();
    }
}
