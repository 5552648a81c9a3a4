/*
 * Holds the state of the user registration form on top of the shared profile ViewModel and turns
 * it into a RegisterRequest. The constructor marks the profile as primary and not a dependent,
 * with an empty religion. Two helpers describe a picked file: a display name resolved from its
 * URI, and a size in binary units. retry() and clear() pass through to a held request, and the
 * listener interface carries success, failure and offline outcomes back to the screen.
 */
package com.welleren.vcpatient.account.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.welleren.vcpatient.account.model.register.RegisterRequest;
import com.welleren.vcpatient.account.model.register.RegisterResponse;
import com.welleren.vcpatient.callbacks.Request;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.profile.viewModel.BaseProfileViewModel;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * ViewModel for user registration portal (mobile application)
 */
public class RegistrationViewModel extends BaseProfileViewModel {

    private Request request;
    private Hospital selectedHospital;
    /**
     * Set and read by callers; nothing in this class changes it.
     */
    private boolean duplicateFound = false;

    public RegistrationViewModel() {
        setPrimary(true);
        setDependent(false);
        setReligion("");
    }

    public Hospital getSelectedHospital() {
        return selectedHospital;
    }

    public void setSelectedHospital(Hospital selectedHospital) {
        this.selectedHospital = selectedHospital;
    }

    public boolean isDuplicateFound() {
        return duplicateFound;
    }

    public void setDuplicateFound(boolean duplicateFound) {
        this.duplicateFound = duplicateFound;
    }

    private Uri imageUri;
    public void setSelectedImageUri(Uri uri){
        this.imageUri = uri;
    }

    /**
     * Content URIs are asked for their display name. When that gives nothing, or the scheme is not
     * content, the name is built from the last path segment plus an extension mapped from the MIME
     * type, so path /images/42 with image/jpeg gives 42.jpg.
     */
    public String getFileName(Context context, Uri uri) {
        String result = null;
        if (Objects.equals(uri.getScheme(), "content")) {
            // try-with-resources closes the cursor even when reading fails.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            ContentResolver cr = context.getContentResolver();
            String mimeType = cr.getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
            if (extension != null) {
                result += '.' + extension;
            }
        }
        return result;
    }

    public String getReadableFileSize(long fileSize) {
        // Zero and negative sizes return "0" with no unit, which also keeps log10 away from
        // non-positive input.
        if(fileSize <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        // The integer part of the base-1024 logarithm picks the unit: 1536 gives about 1.06, so
        // index 1 and KB, and 1536/1024 prints as 1.5 KB.
        int digitGroups = (int) (Math.log10(fileSize)/Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1023 bytes prints as
        // 1,023 B.
        return new DecimalFormat("#,##0.#").format(fileSize/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Outcome callbacks: success with the response, otpId and a duplicate flag; failure with a
     * message; or no network.
     */
    public interface RegistrationViewListener {
        void onRegistration(RegisterResponse re, String otpId, Boolean duplicateNric);

        void onFailure(String message);

        void onNoInternet();
    }

    /**
     * Uses the hospital passed in, not the selectedHospital field, and it must be non-null.
     * Arguments are positional and many share a type, so they must follow the RegisterRequest
     * constructor's order exactly; getStateId() fills two positions.
     */
    public RegisterRequest prepareRegisterRequest(Hospital selectedHospital) {
        return new RegisterRequest(
                selectedHospital.getEnterpriseId(),
                getEnterpriseName(),
                selectedHospital.getId(),
                getFacilityName(),
                9310,
                "ONLINEUSER",
                0,
                null,
                getFormattedName(),
                getDob(),
                getGenderCode(),
                getMobileNo(),
                getMobileCountryCode(),
                getAge(),
                "Y",
                getImageSrc(),
                getPortalFlag(),
                0,
                getTitleId(),
                getTitleCode(),
                getFirstName(),
                getMiddleName(),
                getLastName(),
                "",
                getEmail(),
                getEmailNA(),
                getMaritalStatusId(),
                getEmergencyContactName(),
                getEmergencyMobileNumber(),
                getEmgcountryisd(),
                getEmergencyRelationName(),
                getPresentPinCode(),
                getPresentCountry(),
                getCountryId(),
                getPresentState(),
                getStateId(),
                getPresentCity(),
                getCityId(),
                getPresentArea(),
                getAreaId(),
                getReligion(),
                getPresentStreet(),
                getPresentFlatHouseNo(),
                0,
                "",
                getStateId(),
                "THIRDPARTY",
                getNationalityId(),
                true,
                null,
                getRelationshipId()
        );
    }

    @Override
    public void retry() {
        // Retries only when a request exists, as clear() cancels only then.
        if (request != null) request.retry();
    }

    @Override
    public void clear() {
        // Cancels a held request; with none held, nothing happens.
        if (request != null) request.cancel();
    }


}
