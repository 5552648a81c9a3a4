/*
 * Wraps an Account for display, turning its optional name parts into one string and its date of
 * birth into a localized age text. The age is computed once, in the constructor, and stored;
 * getAge only returns that stored value. The other getters read the account directly, either
 * passing fields through or adding a fixed label.
 */
package com.welleren.vcpatient.configuration.viewmodel;

import android.text.TextUtils;

import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.configuration.model.Age;
import com.welleren.vcpatient.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

public class AccountViewModel {
    private final Account account;
    private String age;

    /**
     * Age is computed only when a date of birth exists, so without one the age field stays null.
     */
    public AccountViewModel(Account account) {
        this.account = account;
        if (account.getDob() != null)
            calculateAge(account.getDob());
    }

    /**
     * Returns false only when the stored age equals the one_month string, which calculateAge
     * assigns when both the year and the month parts are below 1.
     */
    public boolean checkZeroAge() {
        if (!age.equalsIgnoreCase(SelviLinApplication.getInstance().getString(R.string.one_month))) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * The birth date must be in the shown pattern, e.g. "2019-03-10T00:00:00". Years win over
     * months: 3 years 5 months gives the year text for 3, 0 years 7 months gives the month text
     * for 7, and 0 years 0 months gives the one_month text. A ParseException leaves age as it was.
     */
    private void calculateAge(String dob) {
        try {
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            Date date = DateUtils.getDate(dob, pattern);
            Age currentAge = DateUtils.calculateAge(date);
            int currentAgeInYears = currentAge.getYears();
            int currentAgeInMonth = currentAge.getMonths();

            if (currentAgeInYears >= 1) {
                // The first count selects the plural form and the second fills the number into
                // that text.
                age = SelviLinApplication.getInstance().getResources().getQuantityString(R.plurals.age_in_year, currentAgeInYears, currentAgeInYears);
            } else if (currentAgeInMonth > 0) {
                age = SelviLinApplication.getInstance().getResources().getQuantityString(R.plurals.age_in_month, currentAgeInMonth, currentAgeInMonth);
            } else {
                age = SelviLinApplication.getInstance().getString(R.string.one_month);
            }
        } catch (ParseException e) {
        }
    }

    public String getId() {
        return String.valueOf(account.getId());
    }

    public Account getAccount() {
        return account;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. With a title, the title is followed by every
     * non-empty part in first, middle, last order, each joined by a single space: title "Dr",
     * first "A", last "C" gives "Dr A C", and a title alone is returned as is. Without a title at
     * most two parts are used, in priority first+middle, then first+last, then middle+last, then
     * any single part. So first "A", middle "B", last "C" gives "A B", and all parts empty gives
     * "".
     */
    public String getName() {



        if (!TextUtils.isEmpty(account.getTitle())){

            if (!TextUtils.isEmpty(account.getFirstName())&& !TextUtils.isEmpty(account.getMiddleName())&&!TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getFirstName()+" "+account.getMiddleName()+" "+account.getLastName();
            }

            else if (!TextUtils.isEmpty(account.getFirstName())&& !TextUtils.isEmpty(account.getMiddleName())&&TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getFirstName()+" "+account.getMiddleName();
            }
            else if (!TextUtils.isEmpty(account.getFirstName())&&TextUtils.isEmpty(account.getMiddleName())&&!TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getFirstName()+" "+account.getLastName();
            }
            else if (TextUtils.isEmpty(account.getFirstName())&&!TextUtils.isEmpty(account.getMiddleName())&&!TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getMiddleName()+" "+account.getLastName();
            }

            else if (!TextUtils.isEmpty(account.getFirstName())&&TextUtils.isEmpty(account.getMiddleName())&&TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getFirstName();
            }
            else if (TextUtils.isEmpty(account.getFirstName())&!TextUtils.isEmpty(account.getMiddleName())&TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getMiddleName();
            }
            else if (TextUtils.isEmpty(account.getFirstName())&TextUtils.isEmpty(account.getMiddleName())&!TextUtils.isEmpty(account.getLastName()))
            {
                return  account.getTitle()+" "+account.getLastName();
            }

            else {
               return account.getTitle();
            }


        }
        else {

            if (!TextUtils.isEmpty(account.getFirstName())&&!TextUtils.isEmpty(account.getMiddleName()))
            {
                return account.getFirstName()+" ".concat(account.getMiddleName());

            }
            else if (!TextUtils.isEmpty(account.getFirstName())&&!TextUtils.isEmpty(account.getLastName()))
            {
                return account.getFirstName()+" "+account.getLastName();
            }
            else if (!TextUtils.isEmpty(account.getMiddleName())&&!TextUtils.isEmpty(account.getLastName()))
            {
                return account.getMiddleName()+" "+account.getLastName();
            }
            else if (!TextUtils.isEmpty(account.getFirstName()))
            {
                return account.getFirstName();
            }
            else if (!TextUtils.isEmpty(account.getMiddleName()))
            {
                return account.getMiddleName();
            }
            else if (!TextUtils.isEmpty(account.getLastName()))
            {
                return account.getLastName();
            }

            return "";
        }

    }

    public String getFirstName() {
        return account.getFirstName();
    }
    public String getAge() {

        return age;
    }

    /**
     * Adds a fixed "UHID - " label to the registration number for display; getRegistrationNo
     * returns the bare value.
     */
    public String getUhId() {
        return "UHID - " + account.getRegistrationNo();
    }

    public String getRegistrationNo(){
        return account.getRegistrationNo();
    }
}
