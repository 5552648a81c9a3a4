package com.welleren.vcpatient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welleren.vcpatient.account.model.Account;
import com.welleren.vcpatient.account.model.Accounts;
import com.welleren.vcpatient.account.viewmodel.OTPViewModel;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.google.gson.Gson;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.configuration.viewmodel.ConfigViewModel;
import com.welleren.vcpatient.hospital.model.Hospital;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Tests that talk to the backend stand-in: it runs on a free loopback port for the test class,
 * and the one setting, backend.url, points the app at it.
 */
public abstract class BackendTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** The app's calls have all answered and the main looper has run their answers, so none reaches the next test's application. */
    @After
    public void callsAnswered() throws Exception {
        Field client = RetrofitClient.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A 1x1 PNG (Base64): the photo a test picks or uploads. */
    protected static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    /** The WebViews the app loads a page in (registered in robolectric.properties): BlobHandler's are on no screen, and a test plays their part. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        public static final List<WebView> loaded = new ArrayList<>();
        @RealObject WebView web;
        @Override @Implementation protected void loadUrl(String url) { loaded.add(web); super.loadUrl(url); }
    }

    /** Downloads the configuration and its document types as the app's start does; the add-record screen lists those types. */
    protected static void documentTypesLoaded() throws InterruptedException {
        ConfigViewModel config = new ConfigViewModel();
        config.download(c -> { }, RuntimeEnvironment.getApplication());
        config.downloadDocumentTypes();
        waitFor(() -> SelviLinApplication.getInstance().getConfiguration().getDocument_types() != null);
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (calls answer on other threads), 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 500 && !(met = condition.getAsBoolean()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        if (!met) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    /** Opens the drawer from the bottom bar's More and taps the row of the section type. */
    protected static void tapDrawerRow(FragmentActivity home, String type) throws InterruptedException {
        home.findViewById(R.id.action_more).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MenuListFragment") != null);
        ListView menu = home.getSupportFragmentManager().findFragmentByTag("MenuListFragment").requireView().findViewById(R.id.list_view);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object row = menu.getAdapter().getItem(i);
            if (row instanceof Section && type.equals(((Section) row).getType())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no drawer row " + type);
    }

    /** Types a code into a screen's digit boxes, letting frames (the bindings' watchers) and the auto-submit after the last box run. */
    protected static void typeDigits(View screen, String code) {
        int[] boxes = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6};
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (int i = 0; i < code.length(); i++) ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The latest added fragment of the type with a view, in the manager or any child manager. */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        List<Fragment> all = fm.getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** What the start screens leave behind: the permissions asked for and Lakeside General Hospital chosen. */
    protected static void chooseHospital() {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValueForTag("show_permissions", true);
        prefs.setHospital(new Gson().fromJson("{\"id\":1,\"description\":\"Lakeside General Hospital\"}", Hospital.class));
    }

    /** Taps the profile chooser's row and Continue once it shows, then waits for the screen login starts; returns how many profiles it listed. */
    protected static int chooseProfile(FragmentActivity login, int row) throws InterruptedException {
        waitFor(() -> login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment chooser = (DialogFragment) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ListView profiles = chooser.requireView().findViewById(R.id.list_view);
        profiles.getAdapter().getView(row, null, profiles).performClick();
        chooser.requireView().findViewById(R.id.continue_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return profiles.getAdapter().getCount();
    }

    /** Logs in as the PIN screen does, with the seed account that has one profile (9123456780, PIN 2468). */
    protected static void logInWithSeedPin() throws InterruptedException {
        OTPViewModel vm = new OTPViewModel("9123456780");
        vm.digit1 = "2"; vm.digit2 = "4"; vm.digit3 = "6"; vm.digit4 = "8";
        vm.verifyPINOTP(new OTPViewModel.VerifyOTPListener() {
            @Override public void onUserVerified(Account user, String token) { SessionManager.getInstance().create(new Session(token, user)); }
            @Override public void onChooseAccount(List<Account> accounts, String authToken, boolean isRegister) { }
            @Override public void onDependentVerified(Accounts dependent, boolean isFortisMember) { }
            @Override public void onError(String message, Integer statusCode) { }
        });
        waitFor(() -> SessionManager.getInstance().isLoggedIn());
    }

    /** The gateway page's link named label, followed as the WebView would: the address it redirects to. */
    protected static String tap(String page, String label) throws Exception {
        Matcher link = Pattern.compile("href=\"([^\"]+)\">" + label + "<").matcher(
                new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        HttpURLConnection c = (HttpURLConnection) new URL(link.group(1)).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }
}
