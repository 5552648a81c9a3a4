/*
 * Collects static helpers that the app's screens call for validating phone numbers, emails and pin
 * codes, formatting prices, dates and time slots, showing dialogs, snackbars, toasts and popups,
 * copying and naming files behind content Uris, checking permissions and building authenticated
 * document URLs. There is no instance state: every method and field is static, so the hospital
 * list, the selected user and the reschedule flag kept here are shared by the whole process for as
 * long as the class stays loaded. Methods that build or show views must run on the main thread,
 * and dialog helpers need an Activity context to open a window.
 */
package com.welleren.vcpatient.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Pair;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.SelviLinApplication;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.Secrets;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.account.view.LoginActivity;
import com.welleren.vcpatient.appointment.model.Appointment;
import com.welleren.vcpatient.appointment.model.AppointmentStatus;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.IOUtils;

public class Utility {

    /**
     * Runtime permissions that Android 12 (API level S) added for Bluetooth; pass the array to
     * hasPermissions to check both at once.
     */
    public static final String[] BLUETOOTH_PERMISSIONS_S = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    /**
     * A 12-hour clock pattern, for example a time of five past nine in the evening formats as
     * "9:05 PM"; "aa" prints the same marker as "a".
     */
    public static final String TIME_FORMAT = "h:mm aa";

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array all give true, so callers that need a real check must pass both. Example:
     * with SCAN granted and CONNECT denied, the loop stops at CONNECT and returns false.
     */
    public static boolean hasPermissions(@Nullable Context context, @Nullable String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The 'Z' is quoted, so it is a literal character and not a zone field; formatting or parsing
     * with this pattern uses the formatter's own time zone unless the caller sets one.
     */
    public static final String PUBLISHED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * The pattern contains a newline, so a formatted value prints on two lines with the day above
     * the month, for example "05 \n Mar".
     */
    public static final String DD_MMM = "dd \n MMM";
    /**
     * A mutable flag shared by the whole process; any screen can set it, and it keeps its value
     * until it is changed or the process ends.
     */
    public static boolean isFromRescduleScreen = false;


    /**
     * Accepts 6 to 14 ASCII digits, and the lookahead rejects strings made only of zeros.
     * Examples: "9876543210" matches, "000000" fails the lookahead, "12345" is too short, and
     * "+919876543210" fails on the plus sign.
     */
    public static final String MOBILE_PATTERN = "^(?!0+$)[0-9]{6,14}$";
    /**
     * Request code that showLoginAlert uses to start the login screen; match on it in
     * onActivityResult to handle the result.
     */
    public static final int LOGIN_REQUEST_CODE = 1001;

    /**
     * Example: 1500 gives "INR 1500". No grouping separators or decimals are added.
     */
    public static String getPrice(int price) {
        return String.format(Locale.getDefault(), "INR %1$d", price);
    }

    /**
     * Returns the label's position in the gender string array as text, so the id depends on the
     * order of the resource. Matching uses equals, so it is exact and case-sensitive, and an
     * unknown label gives "-1".
     */
    public static String getGenderId(String gender) {
        return String.valueOf(Arrays.asList(SelviLinApplication.getInstance().getResources().getStringArray(R.array.gender)).indexOf(gender));
    }

    /**
     * Inverse of getGenderId. An id outside the array throws ArrayIndexOutOfBoundsException, so
     * the "-1" that getGenderId returns for an unknown label must not be passed back in.
     */
    public static String getGender(int id) {
        return SelviLinApplication.getInstance().getResources().getStringArray(R.array.gender)[id];
    }

    /**
     * Same lookup as getGenderId, over the blood group array; it gives "-1" when the label is not
     * listed.
     */
    public static String getBloodGroupId(String bloodGroup) {
        return String.valueOf(Arrays.asList(SelviLinApplication.getInstance().getResources().getStringArray(R.array.blood_group)).indexOf(bloodGroup));
    }

    public static boolean isValidMobileNumber(String mobileNumber) {
        if (TextUtils.isEmpty(mobileNumber)) {
            return false;
        }
        // The pattern is compiled on every call, and matches() requires the whole string to fit
        // it.
        Pattern pattern = Pattern.compile(MOBILE_PATTERN);
        boolean isMobileValid = pattern.matcher(mobileNumber).matches();
        return isMobileValid;
    }

    /**
     * Null or empty input returns false before matching, so the matcher never receives null.
     */
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email))
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Has no empty guard, unlike isValidEmail. An empty string fails the pattern and returns
     * false, while null reaches the matcher, which throws NullPointerException.
     */
    public static boolean isOptionalEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An empty or null emergency number is allowed and returns true. Otherwise it must differ from
     * the registered number, compared ignoring case. registerNum must be non-null whenever
     * emergencyNum is non-empty, because equalsIgnoreCase is called on it.
     */
    public static boolean isValidEmergencyNumber(String registerNum, String emergencyNum){
        if(TextUtils.isEmpty(emergencyNum)){
            return true;
        } else {
            return !registerNum.equalsIgnoreCase(emergencyNum);
        }

    }

    /**
     * Argument order matters: the three-String overload takes the message before the title, so the
     * default title string goes in the third position.
     */
    public static void showAlert(Context context, String message) {
        showAlert(context, message, context.getString(R.string.app_common_error_info_title));
    }

    /**
     * Here the title comes before the message, the opposite of showAlert(Context, String, String).
     * The dialog cannot be dismissed with back or by touching outside; only OK closes it, after
     * which listener runs, so listener must be non-null.
     */
    public static void showAlert(Context context, String title, String message, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        // requestWindowFeature must be called before setContentView or the platform throws;
        // removing the window title leaves only the layout's own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_common_info_single_button);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        titleView.setText(title);
        messageView.setText(message);
        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
    }

    /**
     * Same dialog as the four-argument version, but it always uses the default title string;
     * listener is required.
     */
    public static void showAlert(Context context, String message, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_common_info_single_button);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        titleView.setText(context.getString(R.string.app_common_error_info_title));
        messageView.setText(message);
        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
    }

    /**
     * Builds a non-cancelable booking confirmation from the status object, showing the date and
     * time, the facility, and a doctor message formatted into a string resource.
     */
    public static void showAppointmentConfirmationAlert(Context context, AppointmentStatus appointmentStatus, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_appointment_confirmation);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        TextView locationTextView = dialog.findViewById(R.id.location);
        TextView dateTimeTextView = dialog.findViewById(R.id.date_time);

        String date = null;
        // The schedule date, read as "yyyy-MM-dd'T'HH:mm:ss", and the start time, read as "HH:mm",
        // are reformatted and joined as "date | time". If either DateUtils.getDate call throws
        // ParseException, the date-time view keeps what the layout defines and the rest of the
        // dialog still shows.
        try {
            date = DateUtils.getDate(appointmentStatus.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM yyyy");
            String timeSlot = DateUtils.getDate(appointmentStatus.getStartTime(), "HH:mm", "hh:mm a");
            dateTimeTextView.setText(date + " | " + timeSlot);
        } catch (ParseException e) {
        }

        titleView.setText(context.getString(R.string.booking_confirmed));
        locationTextView.setText("at " + appointmentStatus.getFacilityName());
        // The string resource must hold exactly the format specifiers that one doctor-name
        // argument can fill; String.format throws if it needs more arguments.
        messageView.setText(String.format(context.getString(R.string.appointment_confirmation_message), appointmentStatus.getDoctorName()));
        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
    }

    /**
     * The only showAlert overload without a listener: OK just dismisses the dialog.
     */
    public static void showAlert(Context context, String message, String title) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_common_info_single_button);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        titleView.setText(title);
        messageView.setText(message);
        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Single-button dialog with an optional title and custom OK text. A null or empty title falls
     * back to the default title, a null or empty OK text keeps the layout's label, and listener
     * may be null.
     */
    public static void showAlertWithCallBack(Context context, boolean isShowTitle, String title, String message, String okButtonText, CommonAlertDialogCallBack listener) {

        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        if(dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The no-title window feature is requested only when isShowTitle is true; when it is
        // false, the layout's title view is hidden further down instead.
        if (isShowTitle) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_common_info_single_button);
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        TextView okButton = dialog.findViewById(R.id.btn_ok);

        if (isShowTitle) {
            if (title != null && !title.equals(""))
                titleView.setText(title);
            else
                titleView.setText(context.getString(R.string.app_common_error_info_title));
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (okButtonText != null && !okButtonText.equals(""))
            okButton.setText(okButtonText);

        messageView.setText(message);

        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null)
                listener.onOk();
        });
    }


    /**
     * AlertDialog-based variant with caller-controlled cancelability. With isCancelable true, back
     * or an outside touch closes it without calling listener.onOk. It looks up tv_title,
     * tv_content and btn_ok, so the inflated layout must contain those ids.
     */
    public static void showAlertWithCallBack(Context mContext, boolean isShowTitle, boolean isCancelable, String title, String message, String ok, CommonAlertDialogCallBack listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setCancelable(isCancelable);

        LayoutInflater li = LayoutInflater.from(mContext);
        // Inflated with a null parent because AlertDialog attaches the view itself through
        // setView.
        View dialogView = li.inflate(R.layout.dialog_common_info_single_button, null);

        dialog.setView(dialogView);

        TextView titleView = dialogView.findViewById(R.id.tv_title);
        TextView messageView = dialogView.findViewById(R.id.tv_content);
        TextView okButton = dialogView.findViewById(R.id.btn_ok);

        if (isShowTitle) {
            if (title != null && !title.equals(""))
                titleView.setText(title);
            else
                titleView.setText(mContext.getString(R.string.app_common_error_info_title));
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (ok != null && !ok.equals(""))
            okButton.setText(ok);

        messageView.setText(message);

        // The window background is set on the created dialog before show(), so the default frame
        // is never drawn.
        final AlertDialog alertDialog = dialog.create();
        if(alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        okButton.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (listener != null)
                listener.onOk();
        });
    }

    /**
     * Two-button variant: OK calls onOk and cancel calls onCancel, each after dismissing. Because
     * the dialog is not cancelable, every exit goes through one of the two buttons.
     */
    public static void showAlertTwoButtonsWithCallBack(Context context, boolean isShowTitle, String title, String message, String okButtonText, String cancelButtonText, CommonAlertDialogCallBack listener) {

        final Dialog dialog = new Dialog(context, R.style.AppTheme_DialogFragment);
        if(dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (isShowTitle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The layout must provide tv_title, tv_content, btn_ok and btn_cancel.
        dialog.setContentView(R.layout.dialog_common_info_two_button);
        TextView titleView = dialog.findViewById(R.id.tv_title);
        TextView messageView = dialog.findViewById(R.id.tv_content);
        TextView okButton = dialog.findViewById(R.id.btn_ok);
        TextView cancelButton = dialog.findViewById(R.id.btn_cancel);

        if (isShowTitle) {
            if (title != null && !title.equals(""))
                titleView.setText(title);
            else
                titleView.setText(context.getString(R.string.app_common_error_info_title));
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (okButtonText != null && !okButtonText.equals(""))
            okButton.setText(okButtonText);

        if (cancelButtonText != null && !cancelButtonText.equals(""))
            cancelButton.setText(cancelButtonText);

        messageView.setText(message);
        dialog.show();
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null)
                listener.onOk();
        });
        cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null)
                listener.onCancel();
        });
    }

    /**
     * Builds an alert whose only visible button is the negative one, labelled with the system OK
     * string. The positive and neutral buttons exist with placeholder text but are drawn
     * transparent on a dummy background. listener fires only for the negative button.
     */
    public static void showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(message);
        TextView titleTextView = new TextView(context);
        titleTextView.setText(context.getResources().getString(R.string.app_common_error_info_title));
        titleTextView.setPadding(60, 30, 60, 30);
        titleTextView.setTextSize(18);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        alertDialog.setCustomTitle(titleTextView);
        // The placeholder positive and neutral buttons still occupy the button bar. With all three
        // given weight 10 below, the visible button takes one third of the row.
        alertDialog.setNeutralButton("abc", null);
        alertDialog.setPositiveButton("abc", null);
        alertDialog.setNegativeButton(android.R.string.ok, listener);
        AlertDialog alertDialog1 = alertDialog.create();
        // Insets the rounded drawable by 100 px on every side, so the visible card is smaller than
        // the dialog window.
        InsetDrawable inset = new InsetDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corner), 100);
        alertDialog1.getWindow().setBackgroundDrawable(inset);
        alertDialog1.show();
        // getButton returns buttons only after show() has created the dialog's views, so these
        // lookups must stay after show().
        final Button positive = alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button negative = alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE);
        final Button neutral = alertDialog1.getButton(DialogInterface.BUTTON_NEUTRAL);
        negative.setTextColor(ContextCompat.getColor(context, R.color.white));
        negative.setBackground(ContextCompat.getDrawable(context, R.drawable.bc_list_button));
        negative.setGravity(Gravity.CENTER);
        positive.setTextColor(ContextCompat.getColor(context, R.color.transparent));
        positive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_dummy));
        positive.setGravity(Gravity.CENTER);
        neutral.setTextColor(ContextCompat.getColor(context, R.color.transparent));
        neutral.setBackground(ContextCompat.getDrawable(context, R.drawable.button_dummy));
        neutral.setGravity(Gravity.CENTER);
        // The cast assumes the button bar is a LinearLayout. One params object is shared by all
        // three buttons: weight 10, height 150 px, centred, with left, top, right and bottom
        // margins of 0, 10, 20 and 30 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) negative.getLayoutParams();
        params.weight = 10.0f;
        params.height = 150;
        params.gravity = (Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        params.setMargins(0, 10, 20, 30);
        positive.setLayoutParams(params);
        negative.setLayoutParams(params);
        neutral.setLayoutParams(params);
    }

    /**
     * The message and button text are string resource ids. listener receives the positive click,
     * and the dialog stays cancelable by default.
     */
    public static void showAlert(Context context, int message, int okText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.app_common_error_info_title));
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(okText, listener);
        alertDialog.create().show();
    }

    /**
     * Removal confirmation: the remove button runs listener and then dismisses, and the no button
     * only dismisses. listener must be non-null.
     */
    public static void showDeleteAlert(Context context, int message,
                                       final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.app_common_error_info_title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.remove, (dialog, which) -> {
            listener.onClick(dialog, which);
            dialog.dismiss();
        });
        alertDialog.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * Same shape as showDeleteAlert but with caller-chosen button texts; only the positive button
     * reaches listener.
     */
    public static void showAlert(Context context, int message, int okText, int cancelText, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.app_common_error_info_title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(okText, (dialog, which) -> {
            listener.onClick(dialog, which);
            dialog.dismiss();
        });
        alertDialog.setNegativeButton(cancelText, (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * Uses the default login-required message.
     */
    public static void showLoginAlert(Context context, DialogInterface.OnClickListener listener) {
        showLoginAlert(context, R.string.login_required, listener);
    }

    /**
     * The default action starts the login screen for a result with LOGIN_REQUEST_CODE. Because of
     * the cast, context must be an Activity, or the click throws ClassCastException.
     */
    public static void showLoginAlert(Context context) {
        showLoginAlert(context, R.string.login_required, (dialog, which) -> {
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, LOGIN_REQUEST_CODE);
        });
    }

    /**
     * The single login button passes its click to listener. There is no cancel button, but the
     * dialog stays cancelable by default.
     */
    public static void showLoginAlert(Context context, int message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(R.string.login, listener);
        alertDialog.create().show();
    }

    /**
     * Focuses the field before showing the error so the user lands on it; requireNonNull throws if
     * the layout wraps no EditText.
     */
    public static void showTextInputError(TextInputLayout textInputLayout, int message) {
        Objects.requireNonNull(textInputLayout.getEditText()).requestFocus();
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(textInputLayout.getContext().getString(message));
    }

    public static void showTextInputError(TextInputLayout textInputLayout, String message) {
        Objects.requireNonNull(textInputLayout.getEditText()).requestFocus();
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(message);
    }

    /**
     * Returns the same reference so the check can be used inline, for example in a field
     * assignment.
     */
    @NonNull
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Makes each link phrase bold and clickable at its first occurrence in the current text. Every
     * links[i] must appear in the text, and clickableSpans must be at least as long as links; a
     * missing phrase gives index -1 and setSpan throws. Example: in "Accept Terms and Privacy",
     * the link "Terms" spans 7 to 12.
     */
    public static void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];
            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink, startIndexOfLink + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans draw but do
        // not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans attached when the text is set.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Returns the raw text without trimming.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Skips null and empty tokens, so no doubled delimiters appear. Each token is cast to
     * CharSequence, so a non-text token throws ClassCastException. Example: join(", ", {"a", "",
     * null, "b"}) gives "a, b".
     */
    public static String join(CharSequence delimiter, Object[] tokens) {
        StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        for (Object token : tokens) {
            if (!TextUtils.isEmpty((CharSequence) token)) {
                if (firstTime) {
                    firstTime = false;
                } else {
                    sb.append(delimiter);
                }
                sb.append(token);
            }
        }
        return sb.toString();
    }

    /**
     * Shows a fixed no-internet message for a short duration; a null view is ignored.
     */
    public static void showSnackbar(View view) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, view.getContext().getString(R.string.no_internet), Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            // Finds the Snackbar's internal text view by the material library's id so the text can
            // be forced to white.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
            snackbar.show();
        }
    }
    public static void showSnackbar(View view, String message) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
            snackbar.show();
        }
    }

    /**
     * Same as showSnackbar(View, String), but also sets white text through the builder.
     */
    public static void showSnackbarCancel(View view, String message) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
            snackbar.show();
        }
    }

    /**
     * Short snackbar with an enable action that opens this app's system settings page, where the
     * user can grant a denied permission.
     */
    public static void showPermissionSnackbar(View view, String message, Context context) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT).setAction(context.getString(R.string.enable), view1 -> openAppSettingScreen(context));
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
            snackbar.show();
        }
    }

    /**
     * Long-duration version of showPermissionSnackbar.
     */
    public static void showPermissionSnackBarLong(View view, String message, Context context) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(context.getString(R.string.enable), view1 -> openAppSettingScreen(context));
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(view.getContext(),R.color.white));
            snackbar.show();
        }
    }

    public static void openAppSettingScreen(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Points the settings screen at this app's own details page by its package name.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Resolves the string through the application singleton, so callers without a Context can use
     * it once the application exists.
     */
    public static String getStringValue(int resourceID) {
        return SelviLinApplication.getInstance().getApplicationContext().getString(resourceID);
    }

    /**
     * getCallingActivity is non-null only when the activity was started with
     * startActivityForResult.
     */
    public static boolean isStartedForResult(Activity activity) {
        return activity.getCallingActivity() != null;
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    public static void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Yes finishes the activity, and no only closes the dialog. The null title makes
     * showAlertTwoButtonsWithCallBack fall back to the default title.
     */
    public static void showAppExitDialog(final FragmentActivity activity) {
        Utility.showAlertTwoButtonsWithCallBack(activity, true, null, activity.getString(R.string.app_exit_alert_message), activity.getString(R.string.yes), activity.getString(R.string.no),
                new CommonAlertDialogCallBack() {
                    @Override
                    public void onOk() {
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens url in a Custom Tab with a white toolbar; which browser handles it depends on what is
     * installed on the device.
     */
    public static void openWithChrome(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(context, R.color.white));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Opens a mail composer addressed to mailID with an empty subject; when no app can handle it,
     * the call does nothing.
     */
    public static void sendMailTo(Activity activity, String mailID) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailID});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        // Verify that the intent will resolve to an activity
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Returns the text after the last slash, for example ".../bookings/1234" gives "1234". With no
     * slash, lastIndexOf is -1, so the whole string comes back.
     */
    public static String getBookingIDFromUri(String uriString) {
        return uriString.substring(uriString.lastIndexOf("/") + 1);
    }

    /**
     * Shows a long toast. No gravity is set, so it appears wherever the platform places toasts by
     * default.
     */
    public static void showToastInCentre(Context context, String message) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public static MultipartBody.Part prepareFilePart(File file) {

        if (file == null)
            return null;

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("image/*"));

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("profile_picture", file.getName(), requestFile);
    }

    /**
     * Creates a new SimpleDateFormat on each call, with the default locale. Because
     * SimpleDateFormat is not thread-safe, not sharing one keeps concurrent callers apart. A null
     * date throws.
     */
    public static String getDate(Date date, String requiredFormat) {
        DateFormat format = new SimpleDateFormat(requiredFormat);
        return format.format(date);
    }

    /**
     * The first digit must be 1-9, followed by five more digits, with at most one whitespace after
     * the third. Examples: "560001" and "560 001" match, "056001" fails on the first digit, and
     * "5600011" is too long.
     */
    public static boolean isValidPinCode(String pinCode) {
        if (pinCode == null) {
            return false;
        }
        String regex = "^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$";
        return Pattern.compile(regex)
                .matcher(pinCode)
                .matches();
    }

    /**
     * Loads the font resource synchronously; the regular variant below works the same way.
     */
    public  static Typeface getBoldTypeface(Context context) {

        return ResourcesCompat.getFont(context, R.font.lato_bold);

    }

    public static Typeface getRegularTypeface(Context context) {

        return ResourcesCompat.getFont(context, R.font.lato_regular);

    }

    /**
     * Takes the en-IN currency pattern, swaps its currency placeholder (U+00A4) for "INR ",
     * formats the BigDecimal with it, and then deletes ".00". Non-numeric text throws
     * NumberFormatException from the BigDecimal constructor, and null throws NullPointerException.
     */
    public static String convertNumberToCurrency(String number) {

        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        DecimalFormat df = (DecimalFormat) currencyFormat;
        // toPattern returns the layout with the placeholder character instead of a symbol, so
        // replacing the placeholder puts "INR " where the symbol would appear.
        String curr = df.toPattern();
        curr = curr.replace("\u00A4", "INR ");
        DecimalFormat myFormatter = new DecimalFormat(curr);
        return myFormatter.format(new BigDecimal(number)).replace(".00", "");
    }

    /**
     * The pattern has no fraction part, so the value is rounded to a whole number with
     * DecimalFormat's default half-even rounding, for example "2.5" gives "2" and "3.5" gives "4".
     */
    public static String showNumberwithComma(String number) {

        DecimalFormat formatter = new DecimalFormat("#,##,###");
        return formatter.format(new BigDecimal(number)).replace(".00", "");
    }

    /**
     * Any text that Double.parseDouble accepts after trimming counts as valid, including "1e3",
     * "NaN" and "Infinity". Null or unparsable text returns false.
     */
    public static boolean isValidNumber(String price) {

        boolean pricevalue = false;
        if (price != null) {
            try {
                Double.parseDouble(price.trim());
                pricevalue = true;
            } catch (Exception e) {
                pricevalue = false;
            }
        }
        return pricevalue;
    }

    /**
     * Compares the text after the last dot with "pdf", ignoring case, or accepts any url ending in
     * "mode=app". Example: "Report.PDF" is true, but "file.pdf?x=1" is false because its last
     * segment is "pdf?x=1". A null url throws.
     */
    public static boolean isFilePDF(String url) {
        String[] arrayLocal = url.split("\\.");
        String file = arrayLocal[arrayLocal.length - 1];
        return file.equalsIgnoreCase("pdf") || url.endsWith("mode=app");
    }

    /**
     * Copies the content behind uri into a temporary file named after the content's display name
     * and returns that file, which is scheduled for deletion when the VM exits.
     */
    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        String fileName = getFileName(context, uri);
        String[] splitName = splitFileName(fileName);
        String pCode = splitName[0];
        String extName = splitName[1];
        // temp file prefixes must be at least 3 characters long
        if (pCode.length() < 3) {
            // Example: "ab.pdf" splits into "ab" and ".pdf"; the prefix is under three characters,
            // so both the prefix and the final name become "Mhvc_ab" and "Mhvc_ab.pdf".
            pCode = "Mhvc_" + pCode;
            fileName = pCode + extName;
        }
        // createTempFile adds random characters between the prefix and the suffix in the default
        // temp directory. rename then gives the file the display name in the same directory,
        // deleting any existing file of that name first.
        File tempFile = File.createTempFile(pCode, extName);
        tempFile = rename(tempFile, fileName);
        // deleteOnExit registers the renamed path, so the file carrying the display name is the
        // one removed on exit.
        tempFile.deleteOnExit();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tempFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //copy stream
        try {
            // A null input stream leaves the file empty instead of failing.
            if (inputStream != null) {
                IOUtils.copy(inputStream, out);
            }
        } finally {
            // The nested finally blocks close the output even when closing the input throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
        return tempFile;
    }

    /**
     * Splits at the last dot and keeps the dot with the extension. Examples: "scan.final.pdf"
     * gives {"scan.final", ".pdf"}, "README" gives {"README", ""}, and ".env" gives {"", ".env"}.
     */
    static String[] splitFileName(String fileName) {
        String name = fileName;
        String extension = "";
        int i = fileName.lastIndexOf(".");
        if (i != -1) {
            name = fileName.substring(0, i);
            extension = fileName.substring(i);
        }

        return new String[]{name, extension};
    }

    /**
     * For content Uris, reads the provider's display name from the first row; query errors are
     * printed and fall through. Otherwise, or when no name was found, it uses the last segment of
     * the path. The Uri must have a scheme, because getScheme() is dereferenced.
     */
    static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Renames within the file's own directory, deleting an existing file with the new name first.
     * The returned File is the target path whether or not renameTo succeeded.
     */
    static File rename(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        if (!newFile.equals(file)) {
            if (newFile.exists() && newFile.delete())
                android.util.Log.d("FileUtil", "Delete old " + newName + " file");
            if (file.renameTo(newFile))
                android.util.Log.d("FileUtil", "Rename file to " + newName);
        }
        return newFile;
    }

    /**
     * Returns the extension with its dot, for example "scan.JPG" gives ".JPG". With no dot, the
     * default ".pdf" is returned.
     */
    public static String getFileExtension(String fileName) {
        int i = fileName.lastIndexOf(".");
        if (i == -1)
            return ".pdf";
        return fileName.substring(i);

    }

    /**
     * Walks the fragment tree depth-first, dismissing every added DialogFragment and then
     * recursing into each fragment's child manager, so nested dialogs close too.
     * dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss throws after
     * state is saved. activity only gates the call and is passed down unchanged.
     */
    public static void dismissAllDialogs(Activity activity, FragmentManager parentFragmentManager) {
        if (activity != null && parentFragmentManager != null)
            try {
                List<Fragment> fragmentList = parentFragmentManager.getFragments();
                if (fragmentList.size() > 0) {
                    for (Fragment fragment : fragmentList) {
                        if (fragment != null && fragment.isAdded()) {
                            if (fragment instanceof DialogFragment) {
                                ((DialogFragment) fragment).dismissAllowingStateLoss();
                            }
                            FragmentManager fragmentManager = fragment.getChildFragmentManager();
                            dismissAllDialogs(activity, fragmentManager);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is printed and ends the walk at that level, so fragments after it
                // are left as they are.
                e.printStackTrace();
            }
    }

    /**
     * Adds 1-pixel dividers between tabs. It relies on the TabLayout's first child being the
     * LinearLayout tab strip; if it is not, the cast fails, the exception is printed and no
     * divider is set.
     */
    public static void setDividerBetweenTab(Context context, TabLayout tabLayout) {
        try {
            LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(context, R.color.denim_blue));
            drawable.setSize(1, 1);
            tabStrip.setDividerPadding(20);
            tabStrip.setDividerDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A process-wide list that setHospitalList refills. getHospitalList hands out this same
     * object, so any change a caller makes to it is seen everywhere.
     */
    private static final List<Hospital> HOSPITAL_LIST = new ArrayList<>();
    /**
     * Held only in memory, so it is null after the process restarts until it is set again.
     */
    private static User SELECTED_USER = null;

    /**
     * Clears and then copies. Passing the list that getHospitalList returns would empty it before
     * the copy, leaving it empty. A null argument throws after the clear has already run.
     */
    public static void setHospitalList(List<Hospital> hospitalList) {
        HOSPITAL_LIST.clear();
        HOSPITAL_LIST.addAll(hospitalList);
    }

    /**
     * Same as makeLinks but without the bold span; whether the link is underlined depends on how
     * each supplied ClickableSpan draws itself. The same preconditions on links and spans apply.
     */
    public static void makeLinksWithoutUnderLine(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];
            int startIndexOfLink = textView.getText().toString().indexOf(link);
            spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Shows msg in a popup sized to its content, dropped below anchorView.
     */
    public static void showPopup(Activity context, String msg, View anchorView) {
        PopupWindow popup = new PopupWindow(context);
        View layout = context.getLayoutInflater().inflate(R.layout.popup_alert, null);
        TextView message = layout.findViewById(R.id.popup_message);
        message.setText(msg);
        popup.setContentView(layout);
        // Set content width and height
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Closes the popup window when touch outside of it - when looses focus
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Show anchored to the given view
        popup.setBackgroundDrawable(new BitmapDrawable(context.getResources(), ""));
        popup.showAsDropDown(anchorView);
    }

    @Deprecated
    public static List<Hospital> getHospitalList() {
        return HOSPITAL_LIST;
    }

    public static void setSelectedUser(User user) {
        SELECTED_USER = user;
    }

    public static User getSelectedUser() {
        return SELECTED_USER;
    }

    /**
     * Returns HTML meant for Html.fromHtml, which renders the asterisk in the given colour to mark
     * the field as required.
     */
    public static String getEmailMandatoryField(){
        return "Email ID <font color='#DA5968'>*</font>";
    }

    /**
     * The replace removes the versioned path from the literal, leaving only the scheme and host
     * with no trailing slash.
     */
    public static String getBaseUrl(){
        return "https://api.example/api/patients/android/v2/".replace("/api/patients/android/v2/", "");
    }

    /**
     * Returns false at the first permission for which no rationale should be shown, which the
     * platform reports both before the first request and after the user chose not to be asked
     * again; with showSettings true, it then opens the settings dialog. Returns true only when
     * every permission needs a rationale, and also for an empty array.
     */
    public static boolean checkForShouldShowRequestPermissionRationale(Activity activity, String[] permissions, boolean showSettings) {
        for (String permission : permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                if (showSettings) {
                    showPermissionSettingsDialog(activity);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The OK button leads to this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK is
     * not needed here because an Activity starts it.
     */
    public static void showPermissionSettingsDialog(Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.permission_not_granted);
        dialog.setMessage(R.string.give_permission);
        dialog.setPositiveButton(R.string.ok, (dialog1, which) -> {
            dialog1.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        });
        dialog.create().show();
    }

    /**
     * Checks only the GPS provider; network-based location being on does not count.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Maps null to "" so callers can set text or concatenate without null checks.
     */
    public static String getNonNullValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * Runs the same steps as convertNumberToCurrency, so both give the same string for the same
     * input.
     */
    public static String convertNumberToCurrencyWithSpace(String number) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        DecimalFormat df = (DecimalFormat) currencyFormat;
        String curr = df.toPattern();
        curr = curr.replace("\u00A4", "INR ");
        DecimalFormat myFormatter = new DecimalFormat(curr);

        String formattedNumber = myFormatter.format(new BigDecimal(number)).replace(".00", "");

        return formattedNumber;
    }

    /**
     * Expects "start-end" with each side in HH:mm:ss, for example "09:00:00 - 09:30:00" splits
     * into "09:00:00" and "09:30:00" after trimming. Each side is reformatted to h:mm a and
     * upper-cased. Any failure, such as a missing hyphen leaving no second element, prints the
     * exception and returns the input unchanged.
     */
    public static String getFormattedTimeSlots(String timeSlot) {
        try {
            String[] formattedSlots = timeSlot.split("-");
            String startTimeFormatted = DateUtils.getDate(formattedSlots[0].trim(), "HH:mm:ss", "h:mm a");
            String endTimeFormatted = DateUtils.getDate(formattedSlots[1].trim(), "HH:mm:ss", "h:mm a");

            // Locale.ROOT keeps the upper-casing independent of the device language.
            return startTimeFormatted.toUpperCase(Locale.ROOT) + " - " + endTimeFormatted.toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeSlot;
    }

    /**
     * Reads the saved hospital through PreferenceManager on the application instance; a return of
     * 0 means none is stored.
     */
    public static int getHospitalID() {
        Hospital hospital = new PreferenceManager(SelviLinApplication.getInstance()).getHospital();
        if (hospital != null) {
            return hospital.getId();
        }
        return 0;
    }

    /**
     * Builds a navigation Uri from the hospital's latitude and longitude and limits the intent to
     * the maps package named in the code. If that app is absent, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public static void openHospitalDirections(Context context, Hospital selectedHospital) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + selectedHospital.getLat() + "," + selectedHospital.getLng());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }

    /**
     * Moves the snackbar to the top of its parent, with an accent background and an OK action that
     * dismisses it. The cast requires the snackbar view's layout params to be
     * FrameLayout.LayoutParams.
     */
    public static void showSnackBar(String message, View view, Context context){
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.setAction("OK", view1 -> snackbar.dismiss());
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * setSystemUiVisibility replaces all system UI flags with only the light status bar flag,
     * which asks for dark status icons; the bar colour is a fixed light tint.
     */
    public static void setLightStatusBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(Color.parseColor("#ecf3f7"));
    }

    /**
     * Sets the same light status bar flag as setLightStatusBar and differs only in the white bar
     * colour.
     */
    public static void clearLightStatusBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /**
     * setFilters replaces every existing filter on the field, including any length limit. Each
     * inserted chunk is kept whole if all its characters are ASCII and dropped whole otherwise:
     * typing "a" passes, while pasting "café" inserts nothing.
     */
    public static void setInputFilter(EditText editText){

        editText.setFilters(new InputFilter[]{new InputFilter(){
            public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend){
                if(source.equals(""))
                {
                    // An empty source is a deletion; letting it through keeps backspace working.
                    return source;
                }
                if(source.toString().matches("[\\x00-\\x7F]+")){ //between ASCII 0 to 127
                    return source;
                }
                return "";
            }
        }});
    }

    /**
     * Uses the application's input method service, so no Activity is needed, but the field must be
     * attached to provide a window token.
     */
    public static void hideKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager)SelviLinApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(),0);
    }

    /**
     * TIRAMISU is API level 33.
     */
    public static boolean isSDK33OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Below API 33, notifications need no runtime permission, so this returns true there.
     */
    public static boolean isNotificationsPermissionGranted(Context context) {
        return !isSDK33OrAbove() ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Parses date with fromFormat in the default locale, then reformats it through getDate with
     * requiredFormat. A parse failure prints the exception and returns "".
     */
    public static String getFormattedDate(String date, String fromFormat, String requiredFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat, Locale.getDefault());
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
            return getDate(parsedDate, requiredFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Uri.encode keeps characters such as "+" and "#" from being read as Uri syntax. A
     * null number does nothing.
     */
    public static void makeCall(String mobileNumber, Activity activity) {
        if(mobileNumber != null){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Uri.encode(mobileNumber)));
            activity.startActivity(intent);
        }
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it as UTF-8; any
     * IOException returns null.
     */
    public static String loadJSONFromAsset(Context context, String filename) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    // Opens the document in an external viewer app
    public static void openDefaultPdfViewer(Context context, String pdfPath, String mime) {
        // The given mime is passed through, so any type the caller names can be opened. When no
        // app handles it, a toast is shown instead of letting the exception escape.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(pdfPath), mime);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the numeric booking status to a display label. Codes 1 and 8 also check the schedule:
     * the date and start time are joined, parsed back and compared with now, so a past slot reads
     * "Missed" instead of "Upcoming" or "Pending". A ParseException keeps the non-missed label,
     * and unknown codes return "".
     */
    public static String getAppointmentStatusText(Appointment appointment) {
        switch (appointment.getBookingStatus()) {
            case 5:
                return "Cancelled";
            case 1:
                try {
                    // The date part in "EEE, d MMM, yyyy" and the time part in "hh:mm a", joined
                    // by one space, give exactly the pattern that getDateEnglish parses next.
                    String dateSplit = DateUtils.getDate(appointment.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM, yyyy") + " " +
                            DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a");
                    return DateUtils.isPastDateTime(DateUtils.getDateEnglish(dateSplit, "EEE, d MMM, yyyy hh:mm a")) ? "Missed" : "Upcoming";
                } catch (ParseException e) {
                    e.printStackTrace();
                    return "Upcoming";
                }
            case 2:
                return "Arrived";
            case 4:
                return "Rescheduled";
            case 8:
                try {
                    String dateSplit = DateUtils.getDate(appointment.getScheduleDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, d MMM, yyyy") + " " +
                            DateUtils.getDate(appointment.getStartTime(), "HH:mm", "hh:mm a");
                    return DateUtils.isPastDateTime(DateUtils.getDateEnglish(dateSplit, "EEE, d MMM, yyyy hh:mm a")) ? "Missed" : "Pending";
                } catch (ParseException e) {
                    return "Pending";
                }
            case 6:
                return "Upcoming";
            case 3:
                return "Completed";
            case 7:
                return "Expired";
            default:
                return "";
        }
    }

    /**
     * Returns plain text with tags removed and entities decoded, for example "<b>Hi</b> &amp; bye"
     * gives "Hi & bye". Null or empty input gives "".
     */
    public static String getHTMLString(String data) {
        if (TextUtils.isEmpty(data)) { return "";}
         else {
              return Html.fromHtml(data, HtmlCompat.FROM_HTML_MODE_COMPACT).toString();
         }
    }

    /**
     * Modifies the given list in place and returns that same list. The first occurrence of each
     * element keeps its position, so [3, 1, 3, 2, 1] becomes [3, 1, 2]. Equality is decided by
     * equals and hashCode.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new LinkedHashSet
        Set<T> set = new LinkedHashSet<>();

        // Add the elements to set
        set.addAll(list);

        // Clear the list
        list.clear();

        // add the elements of set
        // with no duplicates to the list
        list.addAll(set);

        // return the list
        return list;
    }

    // Pop-ups are restricted on low RAM devices running Q or later
    public static boolean isSystemAlertWindowEnabled(Context context) {
        // Returns false only when the device is low-RAM and runs API 29 or later.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return !(activityManager.isLowRamDevice() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    /**
     * Uses the en-IN currency format with 0 to 2 fraction digits and swaps the rupee sign for "INR
     * ". Example: 1500.0 shows no fraction, while 99.5 keeps one digit. A null amount throws.
     */
    public static String displayWithCurrency(Double totalAmount) {
        Locale locale = new Locale("en", "IN");
        NumberFormat nairaFormat = NumberFormat.getCurrencyInstance(locale);
        nairaFormat.setMinimumFractionDigits(0);
        nairaFormat.setMaximumFractionDigits(2);
        return nairaFormat.format(totalAmount).replace("₹", "INR ");
    }

    /**
     * Fades the view from fully visible to invisible over 400 ms and back again, forever, so one
     * blink cycle takes 800 ms; call view.clearAnimation() to stop it.
     */
    public static void setBlinkAnimation(View view) {
        try {
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(400);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the document viewer URL from the blob base URL plus doc, col, module and token query
     * parameters, in that order. Spaces and "%20" are removed from url, and the values are not
     * encoded. Returns "" without a session; a missing blob token leaves the token value empty.
     * Example: id 4 with "lab report.pdf" gives doc=labreport.pdf, col=resultLink,
     * module=report_lab.
     */
    public static String makeFileDisplayULR(String url,int id){
        StringBuilder finalUrl = new StringBuilder("");
        Session session = SessionManager.getInstance().getSession();
        if (session == null) {
            return "";
        }
        finalUrl.append(Secrets.INSTANCE.getBlobBaseURL(3));
        Pair<String ,String> moduleColName = getModuleAndColName(id);
        String docUrlConcatenate = "doc="+   url.replace(" ", "")
                        .replace("%20","")
                        .trim();
        String columnNameConcatenate = "col="+  moduleColName.second;
        String moduleNameConcatenate = "module="+  moduleColName.first;
        String token = SessionManager.getInstance().getBlobToken();
        String tokenCoNcatenate = "token="+  (token != null ? token : "");



        finalUrl.append("?");
        finalUrl.append(docUrlConcatenate);
        finalUrl.append("&");
        finalUrl.append(columnNameConcatenate);
        finalUrl.append("&");
        finalUrl.append(moduleNameConcatenate);
        finalUrl.append("&");
        finalUrl.append(tokenCoNcatenate);
        // the blob token is kept out of the log
        Log.e("makeFileDisplayULR",finalUrl.substring(0, finalUrl.length() - tokenCoNcatenate.length()) + "token=***");
        return finalUrl.toString();
    }
    /**
     * Codes 1 to 6 select a module and column for the document source, and any other value falls
     * back to appointment and file_url.
     */
    public static Pair<String,String> getModuleAndColName(int source){
        Pair<String,String> moduleColPair;
        switch (source){
            case 1:
                moduleColPair = new Pair<>("prescription","visit_patient_pdf");
               break;
            case 2:
                moduleColPair = new Pair<>("discharge_summary","filepath");
                break;
            case 3:
                moduleColPair = new Pair<>("report_ris","resultLink");
                break;
            case 4:
                moduleColPair = new Pair<>("report_lab","resultLink");
                break;
            case 5:
                moduleColPair = new Pair<>("external_document","FileUploadPath");
                break;
            case 6:
                moduleColPair = new Pair<>("invoice","invoice_path");
                break;
            default:
                moduleColPair = new Pair<>("appointment","file_url");
                break;
        }

      return moduleColPair;
    }

    /**
     * The authority comes from a string resource and must match the provider declared in the
     * manifest. The file must lie in a path that provider shares, or FileProvider throws
     * IllegalArgumentException.
     */
    public static Uri getFilePath(Context context,File file) {
        return FileProvider.getUriForFile(context, getStringValue(R.string.content_provider), file);
    }

    /**
     * Reads DISPLAY_NAME from the first row. The Uri must resolve to at least one row, because the
     * cursor is used without a null or empty check.
     */
    public static String fileNameFromUri(ContentResolver contentResolver, Uri uri) {
        String fileName = null;
        Cursor returnCursor =
                contentResolver.query(uri, null, null, null, null);
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        fileName = returnCursor.getString(nameIndex);
        returnCursor.close();
        return fileName;
    }


    /**
     * Runs two checks: build tags containing "test-keys", or a Superuser.apk file in the system
     * app folder. Either one returns true; a false result only means neither sign was found.
     */
    public static boolean isDeviceRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e1) {
            // ignore
        }
        return false;
    }

    /**
     * Matching is case-sensitive, so "photo.jpg" counts as an image but "photo.JPG" does not. The
     * ".ext?pnsdk" forms catch links carrying that query, and "/image%3A" catches Uris with an
     * encoded "image:" segment. Null returns false.
     */
    public static boolean isImage(String imageLink){
        return imageLink != null && (imageLink.endsWith("jpg") || imageLink.endsWith("jpeg") || imageLink.endsWith("gif") || imageLink.endsWith("heic") ||
                imageLink.endsWith("png") || imageLink.endsWith("webp") || imageLink.endsWith("tiff") || imageLink.contains(".jpg?pnsdk")
        || imageLink.contains(".jpeg?pnsdk") || imageLink.contains(".gif?pnsdk") || imageLink.contains(".heic?pnsdk") || imageLink.contains(".png?pnsdk")
                || imageLink.contains(".webp?pnsdk") || imageLink.contains(".tiff?pnsdk") || imageLink.contains("/image%3A"));
    }

    /**
     * Reads the stream into memory in 1 KB chunks and encodes it with flag 0, which is
     * Base64.DEFAULT and inserts line breaks. Any exception, including one caused by a null
     * stream, returns null.
     */
    public static String convertUriToBase64(Uri uri, ContentResolver contentResolver) {
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return Base64.encodeToString(byteBuffer.toByteArray(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
