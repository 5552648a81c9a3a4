/*
 * Keeps the signed-in session in one private SharedPreferences file and tells registered observers
 * when it changes. initialize() must run first with a Context: it opens the file and one shared
 * editor, and getInstance() fails with SessionException until then. Every save goes through that
 * editor with a synchronous commit, and string getters fall back to an empty string. The account
 * is stored as Gson JSON wrapped in Base64 and unwrapped on read. create() and updateSession()
 * save and then notify observers, while clear() wipes the file and restarts the app at
 * SplashActivity.
 */
package com.welleren.vcpatient.account.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.view.SplashActivity;
import com.welleren.vcpatient.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SessionManager implements SessionObservable {
    private static final String APP_SESSION = "APP_SESSION";
    private static final String USER_VALIDATE_TOKEN = "user_validate_token";
    private static final String PRIMARY_LOGIN_ID = "login_id";
    private static final String USER = "user";
    private static final String ACCESS_TOKEN = "access_token";

    private static final String FCM_TOKEN = "fcm_token";
    private static final String MAIN_TOKEN = "main_token";
    private static final String AWS_TOKEN = "dynamic_token";
    private static final String BLOB_TOKEN = "blob_token";
    private static final String APPOINTMENT_TOKEN = "appointment_token";

    private final List<SessionObserver> observers;

    private static SessionManager instance = null;
    /**
     * Static so initialize() can set them before any instance exists; the constructor checks
     * editor to learn whether that happened.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Held weakly so the singleton does not keep the Context alive; clear() skips the restart once
     * it is gone.
     */
    private static WeakReference<Context> context;

    private SessionManager() {
        // Throwing here leaves instance null, so getInstance() can still succeed once initialize()
        // has run.
        if (!isInitialized())
            throw new SessionException("The Session has not been initialized, make sure to call SessionManager.initialize() first.");
        // The list is synchronized, but notifyObserver() still locks it while iterating, as
        // iteration over such a list requires.
        this.observers = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * A repeat call replaces the file handle, editor and context, while an existing instance keeps
     * its observers.
     */
    public static void initialize(Context contextRef) {
        context = new WeakReference<>(contextRef);
        sharedPreferences = contextRef.getSharedPreferences(APP_SESSION, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    private boolean isInitialized() {
        return editor != null;
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The account is saved before the token, and observers are told only after both are written.
     */
    public void create(Session session) {
        Utility.checkNotNull(session, "session is null");
        saveUser(session.getAccount());
        saveToken(session.getToken());
        notifyObserver(session);
    }

    public void createFCM_Token(String token) {
        saveFCMToken(token);
    }

    private void saveFCMToken(String token) {
        // commit() writes before returning; its success flag is ignored here and in the other
        // savers.
        editor.putString(FCM_TOKEN, token)
                .commit();
    }

    public void saveToken(String token) {
        editor.putString(ACCESS_TOKEN, token)
                .commit();
    }

    public void saveMainToken(String token) {
        editor.putString(MAIN_TOKEN, token)
                .commit();
    }

    public void saveBlobToken(String token) {
        editor.putString(BLOB_TOKEN, token)
                .commit();
    }

    public String getMainToken() {
        return sharedPreferences.getString(MAIN_TOKEN, "");
    }

    private void saveUser(Account account) {
        String json = new Gson().toJson(account);
        json = encode(json);
        editor.putString(USER, json)
                .commit();
    }

    public void savePrimaryLoginID(String id) {
        editor.putString(PRIMARY_LOGIN_ID, id).commit();
    }

    public String getPrimaryLoginID() {
        return sharedPreferences.getString(PRIMARY_LOGIN_ID, "");
    }

    public void saveUserValidateToken(String token) {
        editor.putString(USER_VALIDATE_TOKEN, token).commit();
    }

    public String getUserValidateToken() {
        return sharedPreferences.getString(USER_VALIDATE_TOKEN, "");
    }


    public Session getSession() {
        // An empty token means no session, whatever account is stored.
        if (TextUtils.isEmpty(getAuthToken()))
            return null;
        return new Session(
                getAuthToken(),
                getAccount()
        );
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAuthToken()) && getAccount() != null;
    }

    private Account getAccount() {
        // The null default separates a missing entry from a stored one; only a stored one is
        // unwrapped from Base64 and parsed.
        String json = sharedPreferences.getString(USER, null);
        if (json != null) {
            json = decode(json);
            return new Gson().fromJson(json, Account.class);
        }
        return null;
    }

    /**
     * Observers get the session rebuilt from storage, which is null when no access token is saved.
     */
    public void updateSession(Account account) {
        saveUser(account);
        notifyObserver(getSession());
    }

    /**
     * Replaces the first user in the account's list, or appends when the list is empty; with a
     * null list the account is saved back unchanged. No observer is notified, unlike
     * updateSession().
     */
    public void updatePrimaryUser(User user) {
        Account account = getAccount();

        if (account != null) {
            if (account.getUserList() != null) {
                if (account.getUserList().size() > 0) {
                    account.getUserList().set(0, user);
                } else {
                    account.getUserList().add(user);
                }
            }
        }
        saveUser(account);
    }

    /**
     * Uses the default charset both ways, and Base64.DEFAULT, which breaks long output into lines
     * that decode() accepts.
     */
    public String encode(String message) {
        return Base64.encodeToString(message.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
    }

    public String decode(String message) {
        byte[] bytes = Base64.decode(message, Base64.DEFAULT);
        return new String(bytes, Charset.defaultCharset());
    }

    /**
     * Reads the whole file into memory and returns Commons Codec Base64 without line breaks,
     * unlike encode().
     */
    public String encodeFileToBase64Binary(String fileName) throws IOException {
        File file = new File(fileName);
        byte[] bytes = FileUtils.readFileToByteArray(file);
        byte[] encoded = org.apache.commons.codec.binary.Base64.encodeBase64(bytes);
        return new String(encoded, StandardCharsets.US_ASCII);
    }

    public String getAuthToken() {
        return sharedPreferences.getString(ACCESS_TOKEN, "");
    }

    public String getAwsToken() {
        return sharedPreferences.getString(AWS_TOKEN, "");
    }

    public String getBlobToken() {
        return sharedPreferences.getString(BLOB_TOKEN, "");
    }

    /**
     * The entry is a JSON object of strings keyed by ref; returns null when nothing is stored or
     * ref has no entry.
     */
    public String getSelfCheckInToken(String ref) {
        String json = sharedPreferences.getString(APPOINTMENT_TOKEN, null);
        if (json != null) {
            HashMap<String, String> tokenMap = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
            return tokenMap.get(ref);
        }
        return null;
    }

    /**
     * Removes every key, FCM and main tokens included. NEW_TASK lets a non-Activity context start
     * the activity, and CLEAR_TASK drops the current back stack.
     */
    public void clear() {
        editor.clear().commit();
        if (context.get() != null) {
            Intent intent = new Intent(context.get(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.get().startActivity(intent);
        }
    }


    @Override
    public void registerObserver(SessionObserver sessionObserver) {
        // Membership uses equals(), so an observer registered twice is kept once.
        if (!observers.contains(sessionObserver)) {
            observers.add(sessionObserver);
        }
    }

    @Override
    public void unRegisterObserver(SessionObserver sessionObserver) {
        observers.remove(sessionObserver);
    }

    @Override
    public void notifyObserver(Session session) {
        // An exception from one observer ends the loop, so later observers are not told; it is
        // only printed.
        try {
            synchronized (observers) {
                for (SessionObserver observer : observers) {
                    observer.onSessionChange(session);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
