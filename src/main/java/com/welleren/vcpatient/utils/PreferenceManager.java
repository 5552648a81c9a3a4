/*
 * A typed wrapper over one private SharedPreferences file. Objects and lists are stored as Gson
 * JSON strings and scalars directly. Every write uses apply(), which is visible at once to reads
 * in the same process while the disk write happens in the background. Download metadata uses the
 * numeric key as the preference name, and caller tags in setBooleanValueForTag are used as given,
 * so both share one namespace with the fixed keys.
 */
package com.welleren.vcpatient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.blogs.model.Blog;
import com.welleren.vcpatient.download.model.DownloadMetaData;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.lang.reflect.Type;
import java.util.List;

public class PreferenceManager {
    private static final String SUKOON_PREFERENCES = "Sukoon_Preferences";
    public static final String SHOW_PERMISSIONS = "show_permissions";
    private static final String USER = "user";
    private static final String BLOG = "blog";
    private static final String HOSPITAL = "hospital";
    private static final String PIN_CODE = "pinCode";
    private static final String isUpload = "isUpload";
    private static final String ID = "id";
    private static final String LAB_TYPE = "lab_type";
    private static final String MI = "mi";
    private static final String IS_PIN_SELECTED = "isPinSelected";
    private static final String IS_BOOKING = "isBooking";
    private static final String IS_APP_HOME = "isAppHome";
    private static final String IS_FROM_BOOK_TEST = "isFromBookTest";
    private static final String IS_FROM_EDIT = "is_from_edit";
    private final SharedPreferences sharedPreferences;

    public PreferenceManager(Context context) {
        // Uses the application context so a long-lived manager does not hold on to an activity;
        // every instance reads and writes the same file.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(SUKOON_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setHospital(Hospital city) {
        Utility.checkNotNull(city, "City is null");
        sharedPreferences.edit().putString(HOSPITAL, new Gson().toJson(city)).apply();
    }

    public Hospital getHospital() {
        String json = sharedPreferences.getString(HOSPITAL, null);
        // When nothing is stored the json is null, and Gson returns null for it instead of a
        // Hospital.
        return new Gson().fromJson(json, Hospital.class);
    }

    public void setAccountList(List<Account> userArrayList) {
        String json = new Gson().toJson(userArrayList);
        sharedPreferences.edit().putString(USER, json).apply();
    }

    public List<Account> getAccountList() {
        String accountListJSON = sharedPreferences.getString(USER, null);
        // The anonymous TypeToken subclass captures the List<Account> element type, so Gson builds
        // Account objects rather than generic maps.
        Type type = new TypeToken<List<Account>>() {
        }.getType();
        // Returns null when no list has been stored.
        return new Gson().fromJson(accountListJSON, type);
    }

    public String getLabType() {
        // Returns an empty string when unset, not null.
        return sharedPreferences.getString(LAB_TYPE, "");
    }

    public void setLabType(String labType) {
        sharedPreferences.edit().putString(LAB_TYPE, labType).apply();
    }

    public int getId() {
        // Returns 0 when no id has been stored.
        return sharedPreferences.getInt(ID, 0);
    }

    public void setId(int id) {
        sharedPreferences.edit().putInt(ID, id).apply();
    }

    public String getPinCode() {
        return sharedPreferences.getString(PIN_CODE, "");
    }

    public void setPinCode(String pinCode) {
        sharedPreferences.edit().putString(PIN_CODE, pinCode).apply();
    }

    public int getIsUpload() {
        // An int flag that defaults to 0 when unset.
        return sharedPreferences.getInt(isUpload, 0);
    }

    public void setIsUpload(int flag) {
        sharedPreferences.edit().putInt(isUpload, flag).apply();
    }

    public void setPinSelected(String isPinSelected) {
        sharedPreferences.edit().putString(IS_PIN_SELECTED, isPinSelected).apply();
    }

    public String getIsBooking() {
        // Stored as a string; returns "0" when unset.
        return sharedPreferences.getString(IS_BOOKING, "0");
    }

    public void setIsBooking(String isBooking) {
        sharedPreferences.edit().putString(IS_BOOKING, isBooking).apply();
    }

    public void setIsAppHome(String isHome) {
        sharedPreferences.edit().putString(IS_APP_HOME, isHome).apply();
    }

    /**
     * Reads the key that setIsAppHome writes, defaulting to "0".
     */
    public String getIsHome() {
        return sharedPreferences.getString(IS_APP_HOME, "0");
    }

    public void setBooleanValueForTag(String tag, boolean value) {
        // The key is chosen by the caller; an unset key reads back as false through
        // getBooleanValueForTag.
        sharedPreferences.edit().putBoolean(tag, value).apply();
    }

    public boolean getBooleanValueForTag(String tag) {
        return sharedPreferences.getBoolean(tag, false);
    }

    public boolean getIsFromBookTest() {
        return sharedPreferences.getBoolean(IS_FROM_BOOK_TEST, false);
    }

    public void setFromBookTest(boolean isPinSelected) {
        sharedPreferences.edit().putBoolean(IS_FROM_BOOK_TEST, isPinSelected).apply();
    }

    public void setFileDownloadMetadata(long key, DownloadMetaData downloadMetaData){
        // The long key becomes its decimal string, for example 42 becomes "42", and the metadata
        // is stored as JSON under it.
        sharedPreferences.edit().putString(String.valueOf(key),new Gson().toJson(downloadMetaData)).apply();
    }

    public void removeFileDownloadMetadata(long key){
        sharedPreferences.edit().remove(String.valueOf(key)).apply();
    }

    public DownloadMetaData getFileDownloadMetadata(long key) {
        try{
            // The empty-string default turns a missing key into a null result. Malformed JSON
            // throws inside fromJson, is logged, and also yields null.
            String metaData = sharedPreferences.getString(String.valueOf(key),"");
            if (!metaData.isEmpty()) {
                return new Gson().fromJson(metaData, DownloadMetaData.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public boolean getIsFromEdit() {
        return sharedPreferences.getBoolean(IS_FROM_EDIT, false);
    }

    public void setIsFromEdit(boolean isFrom) {
        sharedPreferences.edit().putBoolean(IS_FROM_EDIT, isFrom).apply();
    }

    public boolean getIsMI() {
        return sharedPreferences.getBoolean(MI, false);
    }

    public void setIsMI(boolean flag) {
        sharedPreferences.edit().putBoolean(MI, flag).apply();
    }

    public void setBlogList(List<Blog> blogArrayList) {
        String json = new Gson().toJson(blogArrayList);
        sharedPreferences.edit().putString(BLOG, json).apply();
    }

    public List<Blog> getBlogList() {
        String accountListJSON = sharedPreferences.getString(BLOG, null);
        Type type = new TypeToken<List<Blog>>() {
        }.getType();
        // Like getAccountList, returns null when no blog list has been stored.
        return new Gson().fromJson(accountListJSON, type);
    }
}
