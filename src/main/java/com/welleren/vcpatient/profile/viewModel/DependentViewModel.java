/*
 * Runs the add-dependent and find-existing-patient flows of the profile screens on top of the form
 * state kept by BaseProfileViewModel. addDependent turns that form state into an
 * EditProfileRequest and posts it, then updates the session and notifies an APICallListener.
 * justSearch looks up a patient by registration number and turns the reply into a User for an
 * OnDependentListener. Both store their Retrofit wrapper in one shared field, so retry and clear
 * act only on the most recently started call. The file helpers turn a picked Uri into a display
 * name, a readable size, or a local file path.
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
import com.welleren.vcpatient.profile.model.search.JustSearchRequest;
import com.welleren.vcpatient.profile.model.search.JustSearchResponse;
import com.welleren.vcpatient.profile.model.search.MagicSearch;
import com.welleren.vcpatient.utils.ImageCompressClass;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import org.apache.commons.io.IOUtils;

import retrofit2.Call;

public class DependentViewModel extends BaseProfileViewModel {


    private File uri;
    private Uri imageUri;
    private int choice;
    /**
     * Holds the last call started by addDependent or justSearch. Starting another call replaces
     * it, and it stays null until the first call, which is why retry and clear check it.
     */
    @SuppressWarnings({"rawtypes"})
    private Request request;

    /**
     * Passes null as the User to the base view model, where EditProfileViewModel passes the
     * profile being edited.
     */
    public DependentViewModel() {
        super(null);
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Shows loading, builds the body from the current form state, posts it to the edit-profile
     * endpoint and enqueues it. Results arrive on the ResponseListener callbacks below, and each
     * callback clears loading first. enteredByName is handed to prepareAddDependentData unchanged.
     */
    public void addDependent(String enteredByName, APICallListener listener) {
        setLoading(true);

        EditProfileRequest editProfileRequest = prepareAddDependentData(enteredByName);

        Log.d("EditProfileRequest", "Add dependent request prepared");

        String url = Secrets.INSTANCE.getShortRegistrationForPortalAppointmentEndpoint(3);
        Call<RegisterResponse> call = RetrofitClient.getAPIInterface().callEditProfileApi(url, editProfileRequest);
        // Kept in the field so that retry() can resend this exact call and clear() can cancel it.
        request = new RetrofitRequest<>(call, new ResponseListener<RegisterResponse>() {
            @Override
            public void onResponse(RegisterResponse data, Headers headers) {
                setLoading(false);
                SessionManager sessionManager = SessionManager.getInstance();
                // Success needs a body whose registration list has at least one entry. The first
                // entry becomes the session account, and the whole list goes to the listener with
                // the server's message.
                if (data != null && data.getData() != null && data.getData().getRegistrationDetail() != null
                        && data.getData().getRegistrationDetail().size() > 0) {
                    // An empty registration list is reported through onError like a missing one.
                    if (data.getData().getRegistrationDetail().size() > 0) {
                        sessionManager.updateSession(data.getData().getRegistrationDetail().get(0));
                        listener.onProfileUpdate(data.getData().getRegistrationDetail(), data.getMessage());
                    }
                }else{
                    // Any other body becomes a locally built Errors holding one message, reported
                    // with code 400 through the same path as a server error.
                    List<Errors.Error> errors = new ArrayList<>();
                    errors.add(new Errors.Error("Something went wrong, Profile not updated",""));
                    listener.onError(400,new Errors(errors));
                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
                setLoading(false);
                // Server errors are forwarded unchanged with their response code.
                listener.onError(responseCode, error);
            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
            }
        });
        // enqueue runs the call asynchronously, so this method returns before any callback runs.
        request.enqueue();
    }

    /**
     * Looks up a patient by the registration number and enterprise id in searchObj. On a usable
     * reply it hands the caller a User built partly from the reply and partly from searchObj
     * itself.
     */
    public void justSearch(MagicSearch searchObj, OnDependentListener onDependentListener) {
        setLoading(true);
        JustSearchRequest justSearchRequest = new JustSearchRequest(searchObj.getRegistrationNo(), 330, searchObj.getEnterpriseId());
        String url = Secrets.INSTANCE.callJustSearchApiEndpoint(3);
        Call<JustSearchResponse> call = RetrofitClient.getAPIInterface().callJustSearchApi(url, justSearchRequest);
        request = new RetrofitRequest<>(call, new ResponseListener<JustSearchResponse>() {
            @Override
            public void onResponse(JustSearchResponse data, Headers headers) {
                setLoading(false);
                // Only status 200 with a data block counts as found. A null body, any other
                // status, or absent data all become code 6.
                if (data != null && data.getStatusCode() == 200 && data.getData() != null) {
                    onDependentListener.onJustSearchResponse(createUserObject(data.getData(), searchObj));
                } else {
                    onDependentListener.onError(6, "User not found");
                }
            }

            @Override
            public void onError(int responseCode, Errors error) {
                setLoading(false);
                // Only the message of the single error inside Errors is passed on, not the whole
                // object.
                onDependentListener.onError(responseCode, error.getError().getMessage());

            }

            @Override
            public void onFailure(Throwable throwable) {
                setLoading(false);
                // Transport failures use code 0 and fall back to a generic text when the throwable
                // carries no message.
                onDependentListener.onError(0, throwable.getMessage() != null ? throwable.getMessage() : "Something went wrong");
            }
        });

        request.enqueue();
    }

    // Copies a PDF into the cache directory, or compresses an image, and returns the resulting path.
    private String getFilePath(Uri imageUri, boolean isPdf, Context mContext) {
        // The descriptor is opened read-only and closed by try-with-resources. The method returns
        // null when the descriptor is null, when compression yields no file, or when any
        // IOException is thrown, including a name rejected by resolveInDirectory.
        try (ParcelFileDescriptor parcelFileDescriptor = mContext.getContentResolver().openFileDescriptor(imageUri, "r", null)) {
            if (parcelFileDescriptor != null) {
                File file;
                if (isPdf) {
                    // The PDF keeps the provider's display name but is written into the app cache
                    // directory, and resolveInDirectory keeps that name from pointing outside it.
                    // A later pick with the same name overwrites the earlier copy, because
                    // FileOutputStream truncates an existing file.
                    file = resolveInDirectory(mContext.getCacheDir(), getFileName(mContext, imageUri));
                    try (FileInputStream inputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                         FileOutputStream outputStream = new FileOutputStream(file)) {
                        // Streams through the descriptor in chunks, so the whole document is never
                        // held in memory at once.
                        IOUtils.copy(inputStream, outputStream);
                    }
                } else {
                    // Images are first turned into a File by Utility.from and then passed to
                    // ImageCompressClass. The compressed file's path is what gets returned.
                    File file_source = Utility.from(mContext, imageUri);
                    // The before and after sizes feed only the debug log line.
                    String size_before = String.format("SizePri : %s", getReadableFileSize(file_source.length()));
                    file = ImageCompressClass.compressFile(file_source);
                    if (file != null) {
                        Log.d("file_compress:", size_before + "--------" + String.format("Size_after : %s", getReadableFileSize(file.length())));
                    }
                }
                if (file != null) {
                    return file.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps only the last path segment of name, then checks that the canonical result still lies
     * inside dir, and throws IOException otherwise. For example, "../../x.pdf" becomes dir/x.pdf.
     * "..", however, survives getName unchanged, resolves to the parent of dir and is rejected.
     */
    private static File resolveInDirectory(File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        // Appending the separator stops a sibling such as "cache2" from passing as a child of
        // "cache".
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Prefers the provider's DISPLAY_NAME for content Uris. For other schemes, or when the cursor
     * yields no row, it falls back to the last segment of the Uri path plus an extension taken
     * from the resolver's MIME type. For example, a path ending "/media/42" of type image/jpeg
     * gives "42.jpg".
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

            // The extension is appended without checking whether the segment already ends in one.
            if (extension != null) {
                result = result + '.' + extension;
            }
        }

        return result;
    }

    /**
     * Finds the 1024-based unit through the base-1024 logarithm truncated to an int, then prints
     * the scaled value with digit grouping and at most one decimal. For 1536 the ratio is about
     * 1.06, giving 1 and "1.5 KB". For 1000 it is about 0.997, giving 0 and "1,000 B". For 2621440
     * it is about 2.13, giving "2.5 MB". Zero or negative sizes return "0" with no unit.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * Gathers each field from the form state read through BaseProfileViewModel's getters. It adds
     * fixed values for source id, dependent type, the WhatsApp fields and mobile verification,
     * then passes everything positionally to the EditProfileRequest constructor.
     */
    public EditProfileRequest prepareAddDependentData(String enteredby) {

        Integer enterpriseId = getEnterpriseId();

        String enterpriseName = getEnterpriseName();

        Integer facilityId = getFacilityId();

        String facilityName = getFacilityName();

        Integer sourceId = 9310;

        String isDependent = "ONLINEUSER";

        String whatsApp = "";

        Integer whatsappOptin = 0;

        String formattedName = getFormattedName();

        String dateOfBirth = getDob();

        String genderCode = getGenderCode();

        String mobileNumber = getMobileNo();

        String mobileCountryCode = getMobileCountryCode();

        Integer age = getAge();

        String ageType = getAgeType();

        String imageSource = getImageSrc();
        Boolean patientOnlinePortal = getPortalFlag();

        Integer ddlTitle = getTitleId();

        String title = getTitleCode();

        String firstName = getFirstName();

        String middleName = getMiddleName();

        String lastName = getLastName();

        String fourthName = getFourthName();

        String emailId = getEmail();

        Boolean emailNA = getEmailNA();

        Integer maritalStatusId = getMaritalStatusId();

        String emergencyContactName = getEmergencyContactName();

        String emergencyMobileNumber = getEmergencyMobileNumber();

        String emergencyContactCountryCode = getEmgcountryisd();

        String emergencyRelationType = getEmergencyRelationName();

        String presentPinCode = getPresentPinCode();

        String presentCountry = getPresentCountry();

        Integer presentCountryId = getCountryId();

        String presentState = getPresentState();

        Integer presentStateId = getStateId();

        String presentCity = getPresentCity();

        Integer presentCityId = getCityId();

        String presentArea = getPresentArea();

        Integer presentAreaId = getAreaId();

        String religion = getReligion();

        String presentStreet = getPresentStreet();

        String presentFlatHouseNo = getPresentFlatHouseNo();

        Integer payorId = getPayorCategoryId();

        String payorName = getPayorCategoryName();

        Integer payorCategory = getStateId();

        String callingFrom = getCallingFrom();

        Integer nationalityId = getNationalityId();

        Boolean isMobileVerificationRequired = false;

        Integer memberRegistrationId = getMemberRegistrationId();

        Integer emergencyContactRelationId = getRelationshipId();

        // The arguments are positional, so their order must match the constructor's parameter
        // order. Swapping two arguments of the same type still compiles but puts values into the
        // wrong fields.
        EditProfileRequest editProfileRequest = new EditProfileRequest(enterpriseId, enterpriseName, facilityId, facilityName, sourceId, isDependent, whatsappOptin, whatsApp,
                formattedName, dateOfBirth, genderCode, mobileNumber, mobileCountryCode, age, ageType, imageSource, patientOnlinePortal, whatsappOptin, ddlTitle, title,
                firstName, middleName, lastName, fourthName, emailId, emailNA, maritalStatusId, emergencyContactName, emergencyMobileNumber, emergencyContactCountryCode,
                emergencyRelationType, presentPinCode, presentCountry, presentCountryId, presentState, presentStateId, presentCity, presentCityId, presentArea, presentAreaId,
                religion, presentStreet, presentFlatHouseNo, payorId, payorName, payorCategory, callingFrom, nationalityId, isMobileVerificationRequired,
                memberRegistrationId, emergencyContactRelationId);
        return editProfileRequest;
    }


    /**
     * Builds the dependent's User from the search reply, taking the id, gender, location ids,
     * address and display name from searchObj. Numeric text fields default to "0" when absent (the
     * country code to "91") and are then parsed with Integer.parseInt. A present but non-numeric
     * value therefore throws NumberFormatException out of the response callback. When the
     * master-data block is absent, its text fields become empty strings.
     */
    private User createUserObject(JustSearchResponse.Data data, MagicSearch searchObj) {

        String relationId = data.getEmgrelation() != null ? data.getEmgrelation() : "0";
        Integer memberRegId = searchObj.getRegistrationId();
        String countryCodeStr = data.getMobilecountrycode() != null ? data.getMobilecountrycode() : "91";
        String entIdStr = data.getEnterpriseid() != null ? data.getEnterpriseid() : "0";
        String facId = data.getFacilityid() != null ? data.getFacilityid() : "0";
        String firstName = data.getFirstName();
        String middleName = data.getMiddleName();
        String lastName = data.getLastName();

        String ageStr = data.getAge() != null ? data.getAge() : "0";
        String ddlAgeType = data.getDdlagetype();
        String maritalStatusStr = data.getMaritalStatus() != null ? data.getMaritalStatus() : "0";
        String enteredByStr = data.getEnteredby() != null ? data.getEnteredby() : "0";
        String modifiedByStr = data.getModifiedby() != null ? data.getModifiedby() : "0";

        String reltionName = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getRelation() : "";
        String currentCountry = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentCountry() : "";
        String currentState = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentState() : "";
        String currentCity = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentCity() : "";
        String currentArea = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentArea() : "";
        String currentPinCode = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentPINCode() : "";
        String street = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentStreet() : "";
        String title = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getTitle() : "";
        String houseNo = data.getRegMasterDataText() != null ? data.getRegMasterDataText().getPresentFlatHouseNo() : "";

        int ageInt = Integer.parseInt(ageStr);
        int maritalStatusIdInt = Integer.parseInt(maritalStatusStr);
        int enteredByInt = Integer.parseInt(enteredByStr);
        int modifiedByInt = Integer.parseInt(modifiedByStr);

        // The User constructor is positional, so each argument's place must match its parameter. A
        // null id in searchObj becomes 0L, and the registration id and entered date become null
        // when the master-data block is absent.
        User userObj = new User(
                searchObj.getId() != null ? searchObj.getId() : 0L,
                searchObj.getGender(),
                searchObj.getGenderCode(),
                Integer.parseInt(relationId),
                reltionName,
                data.getRegMasterDataText() != null ? data.getRegMasterDataText().getRegistrationId() : null,
                memberRegId,
                Integer.parseInt(entIdStr),
                data.getRegistrationdate(),
                Integer.parseInt(facId),
                title,
                Integer.parseInt(data.getDdltitle() != null ? data.getDdltitle() : "0"),
                firstName,
                middleName,
                lastName,
                0,
                ageInt,
                ddlAgeType,
                data.getDateofbirth(),
                data.getMobileNumber(),
                Integer.parseInt(countryCodeStr),
                data.getEmailId(),
                false,
                currentCountry,
                searchObj.getCountryId(),
                currentState,
                searchObj.getStateId(),
                currentCity,
                searchObj.getCityId(),
                currentArea,
                searchObj.getAreaId(),
                data.getMaritalStatus(),
                "",
                currentPinCode,
                searchObj.getPatientAddress(),
                houseNo,
                street,
                data.getEmergencyContactName(),
                data.getEmergencyMobileNumber(),
                1,
                enteredByInt,
                data.getRegMasterDataText() != null ? data.getRegMasterDataText().getEnteredDate() : null,
                modifiedByInt,
                data.getDisplayModifiedDate(),
                data.getUhid(),
                searchObj.getName(),
                false,
                data.getPageNo(),
                data.getPageSize(),
                data.getImageSrc(),
                data.getFourthName(),
                data.getEmgrelation(),
                data.getAgeGender(),
                data.getEmgrelation(),
                Integer.parseInt(data.getMaritalStatus() != null ? data.getMaritalStatus() : "0"),
                data.getNationality());

        return userObj;

    }


    /**
     * Resends the most recent call, and does nothing before any call has been made.
     */
    @Override
    public void retry() {
        if (request != null) request.retry();
    }

    /**
     * Cancels only the call currently held in the field, if there is one.
     */
    @Override
    public void clear() {
        if (request != null) request.cancel();
    }

    /**
     * errorCode is either the response code passed to onError, 6 for a search with no usable
     * result, or 0 for a transport failure.
     */
    public interface OnDependentListener {

        void onJustSearchResponse(User user);

        void onError(int errorCode, String err_msg);
    }
}
