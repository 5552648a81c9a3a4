/*
 * Builds a dependent's profile and sends it to the registration endpoint, and offers helpers that
 * turn a picked content Uri into a local file path and a readable size. The constructor fills in
 * the enterprise and facility names from the user's ids. addDependent reads every profile field
 * through the inherited getters via prepareUpdateDependentProfileData, and keeps the enqueued
 * request in a field so that clear can cancel it. getFilePath uses getFileName to name a cached
 * PDF and getReadableFileSize to log image sizes before and after compression.
 */
package com.welleren.vcpatient.profile.viewModel;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.model.register.RegisterResponse;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest;
import com.welleren.vcpatient.utils.ImageCompressClass;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;

public class FortisDependentViewModel extends BaseProfileViewModel {

    /**
     * The last enqueued add-dependent call. It is replaced on each addDependent call and is held
     * so that clear can cancel it.
     */
    private Request request;

    private Uri imageUri;

    private int type;
    private File uri;
    private int choice;

    public FortisDependentViewModel(final User user) {
        super(user);
        // Names are resolved from the user's ids only when a user is given; with null, the names
        // stay as the base class left them.
        if (user != null) {
            setEnterpriseName(getEnterpriseNameFromId(user.getEnterpriseId()));
            setFacilityName(getFacilityNameFromId(user.getFacilityId()));
        }
    }

    public void setImageUri(Uri uri) {
        this.imageUri = uri;
    }

    /**
     * Returns an absolute path to a local copy of the content at imageUri. It returns null when
     * the descriptor cannot be opened, an IOException occurs, compression yields no file, or a PDF
     * name would land outside the cache directory. PDFs are copied byte for byte; any other
     * content is treated as an image and compressed.
     */
    private String getFilePath(Uri imageUri, boolean isPdf, Context activity_context) {

        try (ParcelFileDescriptor parcelFileDescriptor = activity_context.getContentResolver().openFileDescriptor(imageUri, "r", null)) {

            if (parcelFileDescriptor == null)
                return null;

            File file;
            if (isPdf) {
                File cacheDir = activity_context.getCacheDir();
                // Wrapping the display name in a File and taking getName keeps only its last
                // segment, so a name such as a/b/report.pdf becomes report.pdf inside the cache
                // directory.
                file = new File(cacheDir, new File(getFileName(activity_context, imageUri)).getName());
                // Canonical paths resolve any remaining dot segments or links. The copy is written
                // only if the result still lies below the cache directory; otherwise null is
                // returned before any output stream is opened.
                if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                    return null;
                }
                // Reading through the descriptor's FileDescriptor copies the content the resolver
                // opened, and both streams close before the outer descriptor does.
                try (InputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    IOUtils.copy(inputStream, outputStream);
                }
            } else {
                file = Utility.from(activity_context, imageUri);
                // The size is captured here because file is reassigned to the compressed result on
                // the next line.
                String sizeBefore = String.format("SizePri : %s", getReadableFileSize(file.length()));

                file = ImageCompressClass.compressFile(file);
                // compressFile may return null, in which case nothing is logged and the method
                // falls through to return null.
                if (file != null) {
                    String imageSize = sizeBefore + "--------" + String.format("Size_after : %s", getReadableFileSize(file.length()));
                    Log.d("file_compress:", imageSize);
                }
            }

            if (file != null) {
                return file.getAbsolutePath();
            }

        } catch (IOException e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * For content Uris, the provider's display name is taken from the first row of the query, and
     * the cursor is closed in finally even when reading fails.
     */
    public String getFileName(Context mContext, Uri uri) {
        String result = null;
        if (Objects.equals(uri.getScheme(), "content")) {
            Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        // This fallback covers non-content Uris or a missing name. It uses the last path segment
        // plus an extension looked up from the MIME type, e.g. a path ending /media/42 with type
        // image/jpeg gives 42.jpg; with no known type the bare segment is returned.
        if (result == null) {
            String mimeType = mContext.getContentResolver().getType(uri);
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
            if (ext != null) {
                result += "." + ext;
            }
        }
        return result;
    }

    /**
     * Scales a byte count by powers of 1024 and picks the unit from the exponent. For 1536,
     * log10(1536)/log10(1024) is about 1.06, which truncates to 1, so 1536/1024 formats as 1.5 KB;
     * 500 gives exponent 0 and 500 B. Zero or negative sizes return 0 with no unit, which also
     * keeps log10 away from non-positive input.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Sends the dependent profile. A response with a non-empty registration list updates the
     * session with its first entry and then notifies the listener. A missing response, data or
     * list, or an empty list, is reported as a 400 with a fixed message.
     * onFailure only clears loading, so the listener hears nothing.
     */
    public void addDependent(final APICallListener listener) {
        // Loading is raised before the request is built, and each of the three callbacks below
        // clears it again.
        setLoading(true);
        EditProfileRequest request1 = prepareUpdateDependentProfileData();
        com.welleren.vcpatient.utils.Log.d("EditProfileRequest", "Add dependent request prepared");

        String endPoint = Secrets.INSTANCE.getShortRegistrationForPortalAppointmentEndpoint(3);
        // The edit-profile API method is called with the registration endpoint, and its body is
        // parsed as a RegisterResponse.
        Call<RegisterResponse> callProfile = RetrofitClient.getAPIInterface().callEditProfileApi(endPoint, request1);
        Request request = new RetrofitRequest<>(callProfile, new ResponseListener<RegisterResponse>() {
                    @Override
                    public void onResponse(RegisterResponse response, Headers headers) {
                        setLoading(false);
                        SessionManager sessionManager = SessionManager.getInstance();
                        if (response != null && response.getData() != null && response.getData().getRegistrationDetail() != null
                                && !response.getData().getRegistrationDetail().isEmpty()) {
                            if (response.getData().getRegistrationDetail().size() > 0) {
                                // The session is updated before the listener runs.
                                sessionManager.updateSession(response.getData().getRegistrationDetail().get(0));
                                listener.onProfileUpdate(response.getData().getRegistrationDetail(), response.getMessage());
                            }
                        } else {
                            List<Errors.Error> errors = new ArrayList<>();
                            errors.add(new Errors.Error("Something went wrong, Profile not updated", ""));
                            listener.onError(400, new Errors(errors));
                        }
                    }

                    @Override
                    public void onError(int code, Errors errors) {
                        setLoading(false);
                        listener.onError(code, errors);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        setLoading(false);
                    }
                }
        );
        // Stored before enqueue so that clear can cancel the call while it is in flight.
        this.request = request;
        request.enqueue();
    }


    /**
     * Positional arguments must match the order of the EditProfileRequest constructor exactly;
     * apart from the two fixed literals, each value comes from an inherited profile getter.
     */
    private EditProfileRequest prepareUpdateDependentProfileData() {
        EditProfileRequest profileRequest = new EditProfileRequest(getEnterpriseId(), getEnterpriseName(),
                getFacilityId(), getFacilityName(), 9310,
                "ONLINEUSER", getRegistrationId(), getRegistrationNo(), getPatientName(),
                getDob(), getGenderCode(), getMobileNo(), getMobileCountryCode(), getAge(), getAgeType(),
                getImageSrc(), getPortalFlag(), getRegistrationTypeId(),
                getTitleId(), getTitleCode(), getFirstName(), getMiddleName(), getLastName(), getFourthName(),
                getEmail(), getEmailNA(), getMaritalStatusId(), getEmergencyContactName(), getEmergencyMobileNumber(),
                getEmgcountryisd(), getEmergencyRelationName(), getPresentPinCode(), getPresentCountry(),
                getCountryId(), getPresentState(), getStateId(), getPresentCity(), getCityId(), getPresentArea(),
                getAreaId(), getReligion(), getPresentStreet(), getPresentFlatHouseNo(),
                getPayorCategoryId(), getPayorCategoryName(), getStateId(), getCallingFrom(),
                getNationalityId(), getPrimary(), getMemberRegistrationId(), getRelationshipId());
        return profileRequest;
    }

    @Override
    public void clear() {
        // Only the most recent add-dependent call is reachable here, since each call replaces the
        // field.
        if (request != null) {
            request.cancel();
        }
    }
}
