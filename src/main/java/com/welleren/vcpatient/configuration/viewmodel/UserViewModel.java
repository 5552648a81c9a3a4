/*
 * Wraps a User for display, turning raw fields into UI strings: a full name assembled from title
 * and name parts, a localized age derived from the date of birth, UHID and registration labels,
 * and NA or not-applicable fallbacks for missing values. The age text is computed once in the
 * constructor and cached, so later changes to the User's date of birth are not reflected. Most
 * getters read straight from the wrapped User. justSearch is the one network call; it reports
 * progress and results through a listener supplied by the caller.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import android.text.TextUtils;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.callbacks.ResponseListener;
import com.welleren.vcpatient.configuration.model.Age;
import com.welleren.vcpatient.profile.model.search.JustSearchRequest;
import com.welleren.vcpatient.profile.model.search.JustSearchResponse;
import com.welleren.vcpatient.profile.view.MyProfileFragment;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.utils.Utility;
import com.welleren.vcpatient.utils.retrofit.Errors;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class UserViewModel {
    /**
     * Localized age text built from plural resources; stays null when the user has no date of
     * birth or the date fails to parse.
     */
    private String age;

    private final User user;

    /**
     * The user must be non-null; the age is computed here only when a date of birth is present.
     */
    public UserViewModel(User user) {

        this.user = user;
        if (user.getDob() != null) {
            calculateAge(user.getDob());
        }
    }

    /**
     * Parses the date with the pattern yyyy-MM-dd'T'HH:mm:ss and gets a years-and-months Age from
     * DateUtils. With at least one year, the year plural is used and the month plural is appended
     * only when months are non-zero; under a year only months are shown, and zero months falls
     * back to the one_month string. For example, 2 years 0 months gives only the year text, and 0
     * years 5 months gives only the month text.
     */
    private void calculateAge(String dob) {
        try {
            Age age = DateUtils.calculateAge(DateUtils.getDate(dob, "yyyy-MM-dd'T'HH:mm:ss"));

            int year = age.getYears();
            int month = age.getMonths();

            if (year > 0) {
                this.age = SelviLinApplication.getInstance()
                        .getResources()
                        .getQuantityString(R.plurals.age_in_year, year, year);

                if (month > 0) {
                    this.age += " " + SelviLinApplication.getInstance()
                            .getResources()
                            .getQuantityString(R.plurals.age_in_month, month, month);
                }
            } else {
                if (month > 0) {
                    this.age = SelviLinApplication.getInstance()
                            .getResources()
                            .getQuantityString(R.plurals.age_in_month, month, month);
                } else {
                    this.age = SelviLinApplication.getInstance()
                            .getString(R.string.one_month);
                }
            }
        } catch (ParseException ignored) {
        }
    }

    public String getId() {
        return String.valueOf(user.getId());
    }

    public User getUser() {
        return user;
    }

    /**
     * Joins non-empty parts with single spaces in the order title, first, middle, last, where
     * TextUtils.isEmpty treats null and empty alike. With a title but no first name, a middle name
     * wins over the last name, so title plus last is used only when middle is empty. Without a
     * title, only the first non-empty of first, middle and last is returned, or "" if all are
     * empty. Example: title "Dr", no first, middle "K", last "R" gives "Dr K"; no title, first
     * "A", last "R" gives "A".
     */
    public String getName() {

        if (!TextUtils.isEmpty(getUser().getTitle())) {
            if (!TextUtils.isEmpty(getUser().getFirstName())) {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getMiddleName() + " " + user.getLastName();
                    } else {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getMiddleName();
                    }
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getLastName();
                    } else {
                        return user.getTitle() + " " + user.getFirstName();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    return user.getTitle() + " " + user.getMiddleName();
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getLastName();
                    } else {
                        if (!TextUtils.isEmpty(getUser().getLastName()) && !TextUtils.isEmpty(getUser().getMiddleName())) {
                            return user.getTitle() + " " + user.getMiddleName() + " " + user.getLastName();
                        } else {
                            return user.getTitle();
                        }

                    }
                }

            }
        } else {
            if (!TextUtils.isEmpty(getUser().getFirstName())) {
                return user.getFirstName();
            } else {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    return user.getMiddleName();
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getLastName();
                    } else {
                        if (!TextUtils.isEmpty(getUser().getFirstName()) && !TextUtils.isEmpty(getUser().getMiddleName())) {
                            return user.getFirstName() + " " + user.getMiddleName();
                        } else {
                            if (!TextUtils.isEmpty(getUser().getFirstName()) && !TextUtils.isEmpty(getUser().getLastName())) {
                                return user.getFirstName() + " " + user.getLastName();
                            } else {
                                if (!TextUtils.isEmpty(getUser().getMiddleName()) && !TextUtils.isEmpty(getUser().getLastName())) {
                                    return user.getMiddleName() + " " + user.getLastName();
                                } else
                                    return "";
                            }
                        }

                    }
                }
            }
        }


    }

    /*Only Show name*/
    public String getNameShow() {

        // Uses the same branches in the same order as getName, so both return equal strings for
        // the same user.
        if (!TextUtils.isEmpty(getUser().getTitle())) {
            if (!TextUtils.isEmpty(getUser().getFirstName())) {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getMiddleName() + " " + user.getLastName();
                    } else {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getMiddleName();
                    }
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getFirstName() + " " + user.getLastName();
                    } else {
                        return user.getTitle() + " " + user.getFirstName();
                    }
                }
            } else {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    return user.getTitle() + " " + user.getMiddleName();
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getTitle() + " " + user.getLastName();
                    } else {
                        if (!TextUtils.isEmpty(getUser().getLastName()) && !TextUtils.isEmpty(getUser().getMiddleName())) {
                            return user.getTitle() + " " + user.getMiddleName() + " " + user.getLastName();
                        } else {
                            return user.getTitle();
                        }

                    }
                }

            }
        } else {
            if (!TextUtils.isEmpty(getUser().getFirstName())) {
                return user.getFirstName();
            } else {
                if (!TextUtils.isEmpty(getUser().getMiddleName())) {
                    return user.getMiddleName();
                } else {
                    if (!TextUtils.isEmpty(getUser().getLastName())) {
                        return user.getLastName();
                    } else {
                        if (!TextUtils.isEmpty(getUser().getFirstName()) && !TextUtils.isEmpty(getUser().getMiddleName())) {
                            return user.getFirstName() + " " + user.getMiddleName();
                        } else {
                            if (!TextUtils.isEmpty(getUser().getFirstName()) && !TextUtils.isEmpty(getUser().getLastName())) {
                                return user.getFirstName() + " " + user.getLastName();
                            } else {
                                if (!TextUtils.isEmpty(getUser().getMiddleName()) && !TextUtils.isEmpty(getUser().getLastName())) {
                                    return user.getMiddleName() + " " + user.getLastName();
                                } else
                                    return "";
                            }
                        }

                    }
                }
            }
        }


    }

    public String getFirstName() {
        return user.getFirstName();
    }

    public String getAge() {
        return age;
    }

    /**
     * Plain concatenation, so a null age yields "(null)".
     */
    public String getAgeShow() {

        return "(" + age + ")";
    }

    /**
     * The UHID label wins when the member UHID is non-empty; otherwise the cached age, which may
     * be null.
     */
    public String getUhidOrAge() {
        return !TextUtils.isEmpty(user.getMemberUHID()) ? getUhId() : getAge();
    }

    public String getUhId() {
        return "UHID - " + user.getMemberUHID();
    }


    /**
     * A null UHID yields "(null)", as with getAgeShow.
     */
    public String getUhIdShow() {

        return "(" + user.getMemberUHID() + ")";
    }


    public String getProfileImage() {
        return user.getImageSrc();
    }

    public String getRelation() {
        return user.getRelationshipName();
    }

    /**
     * Returns false when the age text equals the one_month resource string or the literal "1
     * month", ignoring case, and true otherwise, so the under-a-month fallback counts as zero age.
     * The age must be non-null here.
     */
    public boolean checkZeroAge() {
        if (age.equalsIgnoreCase(SelviLinApplication.
                getInstance().getString(R.string.one_month))) {
            return false;
        } else if (age.equalsIgnoreCase("1 month")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Independent users get just the age; dependents get age and relationship joined by ", "
     * through Utility.join.
     */
    public String getAgeWithRelation() {
        if (!user.isDependent()) {
            return age;
        }

        List<String> keywords = new ArrayList<>();
        keywords.add(getAge());
        keywords.add(getRelation());
        return Utility.join(", ", keywords.toArray());
    }

    /**
     * Joins age and relationship with " | " whether or not the user is a dependent.
     */
    public String getAgeWithRelationMyFamily() {

        List<String> keywords = new ArrayList<>();
        keywords.add(getAge());
        keywords.add(getRelation());
        return Utility.join(" | ", keywords.toArray());
    }

    public boolean isDependent() {
        return user.isDependent();
    }

    public String getGender() {
        return user.getGender();
    }

    public String getBloodGroup() {
        return user.getBloodGroup();
    }

    public String getDob() {
        return user.getDob();
    }

    public String getEmail() {
        return user.getEmail();
    }

    /**
     * Prefers the registration number, then the member UHID, each only when it has non-whitespace
     * characters, and otherwise "NA". The chosen value is returned untrimmed.
     */
    public String getRegistrationNo() {
        if (user.getRegistrationNo() != null && !user.getRegistrationNo().trim().isEmpty()) {
            return user.getRegistrationNo();
        } else {
            if (user.getMemberUHID() != null && !user.getMemberUHID().trim().isEmpty()) {
                return user.getMemberUHID();
            } else {
                return "NA";
            }
        }
    }

    public String getAddress() {

        return user.displayPatientAddress();
    }

    public String getMobileNumber() {
        return user.getMobileNo();
    }

    public String getEmergencyNumber() {

        return user.getEmergencyMobileNumber();
    }

    /**
     * A null or empty email becomes the not_applicable resource string.
     */
    public String getFormattedEmail() {
        if (TextUtils.isEmpty(user.getEmail())) {

            return SelviLinApplication.getInstance().getString(R.string.not_applicable);
        } else {
            return user.getEmail();
        }
    }

    /**
     * Only a null title becomes ""; an empty title passes through unchanged.
     */
    public String getSalutationName() {
        if (user.getTitle() == null)
            return "";
        else return user.getTitle();
    }

    /**
     * Maps gender codes ignoring case: M to Male, F to Female, any other non-empty code to Other,
     * and a null or empty code to the not_applicable string.
     */
    public String getFormattedGender() {
        if (TextUtils.isEmpty(user.getGenderCode())) {
            return SelviLinApplication.getInstance().getString(R.string.not_applicable);
        } else {
            if (user.getGenderCode().equalsIgnoreCase("M")) {
                return "Male";
            } else if (user.getGenderCode().equalsIgnoreCase("F")) {
                return "Female";
            } else {
                return "Other";
            }
        }
    }

    /**
     * Only null falls back to "NA"; an empty number is returned as is.
     */
    public String getFormattedEmergencyNo() {
        if (user.getEmergencyMobileNumber() != null) {
            return user.getEmergencyMobileNumber();
        } else {
            return "NA";
        }


    }

    /**
     * Searches by fetchIUN and passes the response data to the listener only when it is non-null.
     * Loading is shown before the call and hidden on every outcome; errors and failures report
     * nothing else.
     */
    public void justSearch(String facilityId, String fetchIUN, MyProfileFragment.SearchAPIListener searchAPIListener) {
        searchAPIListener.showLoading(true);
        JustSearchRequest justSearchRequest = new JustSearchRequest(fetchIUN, 330, Constants.ENTERPRISE_ID);

        String url = Secrets.INSTANCE.callJustSearchApiEndpoint(3);

        Call<JustSearchResponse> call = RetrofitClient.getAPIInterface().callJustSearchApi(url, justSearchRequest);

        new RetrofitRequest<>(call, new ResponseListener<JustSearchResponse>() {
            @Override
            public void onResponse(JustSearchResponse data, Headers headers) {
                searchAPIListener.showLoading(false);
                if (data.getData() != null) {

                    searchAPIListener.onUserReceived(data.getData());
                }

            }

            @Override
            public void onError(int status, Errors error) {
                searchAPIListener.showLoading(false);
            }

            @Override
            public void onFailure(Throwable t) {
                searchAPIListener.showLoading(false);
            }


        }).enqueue();
    }
}
