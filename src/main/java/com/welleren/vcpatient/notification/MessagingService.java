/*
 * Receives Firebase push messages for a logged-in patient and turns each data payload into a
 * broadcast, a call screen that starts at once, or a posted notification with sound and a tap
 * target. onMessageReceived filters the message, reads the payload fields and either broadcasts a
 * call-ended intent or hands everything to sendNotification. sendNotification picks the sound and
 * notification id by type, gets the tap target from getNotificationIntent, plays a ringtone and
 * posts the notification if checkIfNotificationsEnabled allows it. getNotificationIntent can
 * itself send a local broadcast and set static fields in Constants. onNewToken stores each
 * non-blank refreshed token through SessionManager.
 */
package com.welleren.vcpatient.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.selvilin.vc100Ms.ui.activity.MeetingHomeActivity;
import co.selvilin.vc100Ms.util.MeetingConstants;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.account.session.Session;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.appointment.view.HomeCareBookingActivity;
import com.welleren.vcpatient.configuration.view.HomeActivity;
import com.welleren.vcpatient.configuration.view.SplashActivity;
import com.welleren.vcpatient.utils.Constants;
import com.welleren.vcpatient.utils.Log;
import com.welleren.vcpatient.utils.PreferenceManager;
import com.welleren.vcpatient.utils.Utility;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    /**
     * HEALTH_OFFER_REMAINDER and HEALTH_OFFER_NOTIFICATION hold the same string. One serves as the
     * broadcast action and switch label, the other as the type to match. Changing only one of them
     * would split these paths.
     */
    public static final String HEALTH_OFFER_REMAINDER = "health-offer";
    public static final String HEALTH_OFFER_NOTIFICATION = "health-offer";
    /**
     * VITAL_REMAINDER and VITAL_NOTIFICATION are equal in the same way; only VITAL_NOTIFICATION is
     * matched in the shown code.
     */
    public static final String VITAL_REMAINDER = "vital_reminders";
    public static final String VITAL_NOTIFICATION = "vital_reminders";
    /**
     * These type strings are matched exactly, case-sensitively, against the payload "type" in
     * getNotificationIntent's switch to choose the screen a tap opens.
     */
    public static final String TEST_PACKAGE = "homecare_appointment_status";
    public static final String TEST_ONGNG = "homecare_appointment_ongoingday";
    public static final String TEST_CANCEL = "homecare_appointment_cancel";
    /**
     * A push of this type opens the meeting screen as soon as it arrives and is also the
     * notification's tap target.
     */
    public static final String TYPE_100MS_CALL_INITIATE = "100_ms_call_initiate";
    /**
     * A push of this type posts no notification; it only broadcasts that the call ended.
     */
    public static final String TYPE_100MS_CALL_FORCE_DISCUSSION = "hundredms_call_force_discussion";
    public static String TYPE_100MS_CALL_DECLINED = "hunderd_ms_call_declined";
    public static final String TEST_REMAINDER = "homecare_appointment_remainder";
    public static final String MY_PRESCRIPTION = "prescriptions";
    public static final String MY_HOMECARE_PRESCRIPTION = "homecare_appointment_prescription";
    public static final String APPOINTMENT_STATUS = "appointment_status";
    public static final String APPOINTMENT_PAYMENT = "appointment_payment";
    public static final String APPOINTMENT_REQUEST = "request_appointment";
    public static final String SPEED_TEST = "speed_test";
    public static final String SEARCH_DATA = "search_data";
    /**
     * Used as the notification channel id on Android O and later; before O, NotificationCompat
     * ignores it.
     */
    public static final String CHANNEL_ID = "Care channel";
    public static final String PORTAL_APPOINTMENT_BOOKING = "portal_appointment_booking";
    public static final String PORTAL_APPOINTMENT_RESCHEDULE = "portal_appointment_reschedule";
    public static final String PORTAL_APPOINTMENT_CANCEL = "portal_appointment_cancel";

    /**
     * Returns early when no user is logged in and ignores messages with an empty data map. Any
     * exception in the steps below is caught and printed, so the push is dropped without a
     * notification. For example, a push with no "type" reaches sendNotification, where
     * type.toLowerCase() throws.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            PreferenceManager preferenceManager = new PreferenceManager(this);
            SessionManager sessionManager = SessionManager.getInstance();
            if (!sessionManager.isLoggedIn()) {
                return;
            }
            else
            {
                if (remoteMessage.getData().size() > 0) {

                    Map<String, String> params = remoteMessage.getData();
                    // Payloads carrying "uuid" or "VOIPCall" are dropped here, before any field is
                    // read.
                    if (params.containsKey("uuid") || params.containsKey("VOIPCall"))
                        return;

                    String type = params.get("type");
                    String uri = params.get("uri");
                    String message = params.get("body");
                    String title = params.get("title");
                    String vonage_token = params.get("token");
                    String vanage_session_id = params.get("session_id");
                    String calling_type = params.get("calling_type");
                    String calling = params.get("calling");
                    String calling_initiate_time = params.get("call_initiated_time");
                    String tracker_type =  params.get("tracker_type");
                    String patientRoomCode100MS = params.get("patient_room_code");

                    String bookingId = params.get("booking_id");
                    String hospitalId = params.get("hospital_id");

                    // The null check lets a push without a type skip this branch. sendBroadcast
                    // sends a global broadcast, not one through LocalBroadcastManager, so a
                    // receiver for this action must be registered with the context.
                    if(type != null && type.equals(TYPE_100MS_CALL_FORCE_DISCUSSION)){
                        Intent intentCallCompleted = new Intent(MeetingHomeActivity.ACTION_100MS);
                        intentCallCompleted.putExtra("title","Call Ended");
                        intentCallCompleted.putExtra(MeetingConstants.KEY_IS_CALL_ENDED,true);
                        sendBroadcast(intentCallCompleted);
                    }
                    else {
                        sendNotification(type, uri, title, message, tracker_type,
                                bookingId, hospitalId, vanage_session_id, vonage_token, calling_type, calling, calling_initiate_time, patientRoomCode100MS);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a token with at least one non-whitespace character reaches SessionManager. A blank
     * refreshed token is ignored, and whatever was stored before is left as it was.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        if (!(s.trim().length() <= 0))
        {
            if(!s.equalsIgnoreCase("")) {
                SessionManager.getInstance().createFCM_Token(s);
            }
        }
    }

    /**
     * Returns "-" when there is no session or the session has no account. Otherwise it returns the
     * account's formatted name, which is passed to the meeting screen.
     */
    private String getPatientName(){
        String patName = "-";
        Session session = SessionManager.getInstance().getSession();
        if(session != null && session.getAccount() != null){
            patName = session.getAccount().getFormattedName();
        }
        return patName;
    }

    /**
     * The order matters. The health-offer broadcast and the call screen launch happen first, on
     * receipt. Then come the sound and id choices, the PendingIntent, which may have its own side
     * effects, the ringtone, and finally posting. message may be null only for types other than
     * vital reminders; for those, message.toLowerCase() is called and would throw.
     */
    private void sendNotification(String type, String uri,String title, String message,  String tracker_type,String booking_id,
                                  String hospital_id,String vanage_session_id,
                                  String vonage_token,String calling_type,String calling,
                                  String calling_initiate_time,String patientRoomCode100MS) {
        // The match ignores case and looks for a substring, so "Health-Offer" or "health-offer_x"
        // both send this local broadcast. Only an exact case-insensitive match below gets
        // notification id 24.
        if (type.toLowerCase().contains(HEALTH_OFFER_NOTIFICATION)) {
            Intent intent = new Intent(HEALTH_OFFER_REMAINDER);
            intent.putExtra("title", title);
            intent.putExtra("msg", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // The activity starts directly from the service, without a tap. The same intent is built
        // again in getNotificationIntent as the tap target.
        if (type.equalsIgnoreCase(TYPE_100MS_CALL_INITIATE)) {
            Intent intent = get100MSIntent(booking_id,calling, patientRoomCode100MS);
            startActivity(intent);
        }

        // The default sound is the raw resource sakra, addressed by an android.resource URI built
        // from the package name and resource id.
        Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sakra);
        String mChannelId = CHANNEL_ID;
        // All types not given their own id below share id 99. Each new such push replaces the
        // previous notification, and its request code also updates the single shared
        // PendingIntent.
        int NotificationId = 99;
        // The first keyword found wins, in the order listed. For example, "Log your blood
        // pressure" gives 5, while "pulse and heart rate" gives 2 because pulse is checked first.
        // A vital message with none of these words keeps id 99.
        if (type.equalsIgnoreCase(VITAL_NOTIFICATION)) {
            alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.jarvis);
            // One notification id per vital type
            if (message.toLowerCase().contains("temperature")) {
                NotificationId = 1;
            } else if (message.toLowerCase().contains("pulse")) {
                NotificationId = 2;
            } else if (message.toLowerCase().contains("spo2")) {
                NotificationId = 3;
            } else if (message.toLowerCase().contains("heart rate")) {
                NotificationId = 4;
            } else if (message.toLowerCase().contains("blood pressure")) {
                NotificationId = 5;
            } else if (message.toLowerCase().contains("blood sugar")) {
                NotificationId = 6;
            } else if (message.toLowerCase().contains("height")) {
                NotificationId = 7;
            } else if (message.toLowerCase().contains("weight")) {
                NotificationId = 8;
            } else if (message.toLowerCase().contains("bmi")) {
                NotificationId = 9;
            }

        } else if (type.equalsIgnoreCase(HEALTH_OFFER_NOTIFICATION)) {
            // The health-offer notification gets its own id, 24, so it does not replace the
            // shared-id notifications.
            NotificationId = 24;
        }
        // Side effects for some types, such as the prescription broadcast and static ids, happen
        // here on receipt, not on tap. The notification id is the tap target's request code.
        PendingIntent pendingIntent = getNotificationIntent(NotificationId, type, uri, title, tracker_type,booking_id,hospital_id,vanage_session_id,vonage_token,calling_type,calling,calling_initiate_time, patientRoomCode100MS);

        // The ringtone plays on every path that reaches here, before the notification check below.
        // It therefore sounds even when posting is skipped because notifications are disabled.
        Ringtone r = RingtoneManager.getRingtone(this, alarmSound);
        r.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());

        r.play();


        // On O and later, a notification needs a channel. Android keeps a channel's sound,
        // importance, lights and vibration as first created under CHANNEL_ID. Later calls with
        // other settings do not change them, which matters because vital reminders pass a
        // different sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(mChannelId, name, importance);
            // The channel description is overwritten with the current push's message each time the
            // channel is recreated.
            mChannel.setDescription(message);
            mChannel.enableLights(true);
            // Sets whether notifications posted to this channel should vibrate.
            mChannel.enableVibration(true);
            mChannel.setSound(alarmSound, audioAttributes);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, mChannelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setVibrate(new long[]{0, 500, 1000}).setDefaults(Notification.DEFAULT_LIGHTS)
                            .setGroup("CareAppKey").setColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.colorAccent, null))
                            .setSound(alarmSound)
                            .setContentIntent(pendingIntent);
            // With a null or empty message, the title becomes the body text and no content title
            // is set.
            if (message != null && message.length() > 0) {
                notificationBuilder.setContentText(message);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            } else {
                notificationBuilder.setContentText(title);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            }
            if(checkIfNotificationsEnabled()){
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // Every notification is marked as the summary of group "CareAppKey", so each post
                // is its own summary rather than a child under one.
                notificationBuilder.setGroupSummary(true);
                // The channel must exist before notify on O and later. Creating it again with the
                // same id leaves the existing channel in place.
                notificationManager.createNotificationChannel(mChannel);
                notificationManager.notify(NotificationId, notificationBuilder.build());
            }
        } else {
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, mChannelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                            .setGroup("CareAppKey")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setVibrate(new long[]{0, 500, 1000}).setDefaults(Notification.DEFAULT_LIGHTS)
                            .setColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.colorAccent, null))
                            .setSound(alarmSound)
                            .setContentIntent(pendingIntent);
            if (message != null && message.length() > 0) {
                notificationBuilder.setContentText(message);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            } else {
                notificationBuilder.setContentText(title);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
            }
            if(checkIfNotificationsEnabled()) {
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                notificationBuilder.setGroupSummary(true);
                notificationManager.notify(NotificationId, notificationBuilder.build());
            }
        }
    }

    /**
     * Both conditions are needed: the runtime permission check through Utility, and the user's
     * app-level notification setting.
     */
    private boolean checkIfNotificationsEnabled(){
        return Utility.isNotificationsPermissionGranted(this) && NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * bookingID goes into the status URL as text and is also parsed as the numeric id. For "123",
     * patId becomes 123. For "A12" or null, parsing throws and is caught, so patId stays 0 while
     * the URL holds "A12" or "null".
     */
    private Intent get100MSIntent(String bookingID,String calling, String patientRoomCode100MS) {
        String roomGenerateURL = "https://api.example/api/patients/android/v2/vonage/booking/"+bookingID+ "/status/";
        String endCallURL = "https://api.example/api/patients/android/v2/100ms/end-call";
        int patId = 0;
        try {
            patId = Integer.parseInt(bookingID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // HomeActivity.isActivityRunning is read when the intent is built, so it reflects the
        // app's state at receipt, not at tap.
        return MeetingHomeActivity.Companion.getIntentForPatientApp(
                this,
                patId,
                getPatientName(),
                calling,
                patientRoomCode100MS,
                roomGenerateURL,
                endCallURL,
                HomeActivity.isActivityRunning,
                true
        );
    }

    /**
     * Switches on the exact, case-sensitive type, so a null type throws here. A type matched
     * case-insensitively earlier, such as "Vital_Reminders", gets the vital sound and id but falls
     * to the default tap target here. Some cases send broadcasts or set static fields at build
     * time.
     */
    private PendingIntent getNotificationIntent(int requestCode, String type, String uri, String title,String tracker_type,String booking_id
            ,String hospital_id,String vanage_session_id,
                                                String vonage_token,String calling_type,String calling,
                                                String calling_initiate_time, String patientRoomCode100MS) {
        Intent resultIntent = null;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        switch (type) {
            // A local broadcast with action "call_patientjj" carries the booking id. The static
            // Constants fields are overwritten by each prescription push, before any tap.
            case MY_PRESCRIPTION:
                Intent myPrescriptionIntent = new Intent("call_patientjj");
                myPrescriptionIntent.putExtra("booking_id",booking_id);
                LocalBroadcastManager.getInstance(this).sendBroadcast(myPrescriptionIntent);
                Constants.IS_BOOKING_ID=booking_id;
                Constants.HOSPITAL_ID=hospital_id;
                Intent splashIntent = new Intent(this, SplashActivity.class);
                splashIntent.putExtra("is_from_notification", true);
                splashIntent.putExtra("notification_type", type);
                splashIntent.putExtra("uri", uri);
                splashIntent.putExtra("booking_id", booking_id);
                splashIntent.putExtra("hospital_id", hospital_id);
                // HomeActivity is forced as the parent, so back from SplashActivity lands on
                // HomeActivity.
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(splashIntent);
                break;
            // Rebuilds the same call intent started on receipt, so tapping opens the meeting
            // screen above HomeActivity.
            case TYPE_100MS_CALL_INITIATE:
                Intent intent = get100MSIntent(booking_id,calling, patientRoomCode100MS);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(intent);
                break;
            case TEST_CANCEL:
                Intent bookIntent = new Intent(this, HomeCareBookingActivity.class);
                // The booking id comes from the uri through Utility, not from the payload's
                // booking_id field.
                bookIntent.putExtra("booking_id", Utility.getBookingIDFromUri(uri));
                bookIntent.putExtra("is_book", true);
                bookIntent.putExtra("notification_type", type);
                bookIntent.putExtra("is_test_package", true);
                // Uses the parent declared for HomeCareBookingActivity. Other cases instead force
                // HomeActivity as the parent.
                stackBuilder.addNextIntentWithParentStack(bookIntent);
                break;
            case TEST_REMAINDER:
                Log.e("remainder", "ores" + type+"urii"+uri+ Utility.getBookingIDFromUri(uri));
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_notification", true);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("booking_id", booking_id);
                resultIntent.putExtra("hospital_id", hospital_id);
                resultIntent.putExtra("uri", uri);
                // CLEAR_TOP reuses an existing HomeActivity in the task and clears the activities
                // above it.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

               stackBuilder.addNextIntentWithParentStack(resultIntent);
                break;
            case TEST_ONGNG:
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_notification", true);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("booking_id", booking_id);
                resultIntent.putExtra("hospital_id", hospital_id);
                resultIntent.putExtra("uri", uri);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                stackBuilder.addNextIntentWithParentStack(resultIntent);
                break;
            // The booking id again comes from the uri. Unlike TEST_CANCEL, the parent is forced to
            // HomeActivity.
            case TEST_PACKAGE:
                Intent newbookIntent = new Intent(this, HomeCareBookingActivity.class);
                newbookIntent.putExtra("booking_id", Utility.getBookingIDFromUri(uri));
                newbookIntent.putExtra("is_book", true);
                newbookIntent.putExtra("notification_type", type);
                newbookIntent.putExtra("is_test_package", true);
                stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(newbookIntent);
                break;
            case SPEED_TEST:
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_notification", true);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("uri", uri);
                stackBuilder.addNextIntentWithParentStack(resultIntent);
                break;
            case VITAL_NOTIFICATION:
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_notification", true);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("uri", uri);
                stackBuilder.addNextIntentWithParentStack(resultIntent);
                break;

            // Unlike the other HomeActivity targets, this one does not set "is_from_notification".
            case HEALTH_OFFER_REMAINDER:
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("uri", uri);
                stackBuilder.addNextIntentWithParentStack(resultIntent);
                break;

            // Tracker types use the keys "is_from_tracker_notification" and "type" instead of
            // "notification_type", and pass the payload's tracker_type.
            case "medicine_previous_track_details":
            case "save_weight_tracker_details":
            case "save_blood_pressure_tracker_details":
            case "save_fever_tracker_details":
            case "save_sugar_level_tracker_details":
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_tracker_notification", true);
                resultIntent.putExtra("tracker_type", tracker_type);
                resultIntent.putExtra("type", type);
                resultIntent.putExtra("uri", uri);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(resultIntent);
                break;

            // The push carries only the booking id, while AppointmentActivity needs the
            // appointment itself; home opens My Appointments for this type (getSectionType).
            case APPOINTMENT_STATUS:
            // Every unlisted type lands here, including payment, request, portal and home-care
            // prescription types. Each opens HomeActivity with the booking and hospital ids.
            default:
                resultIntent = new Intent(this, HomeActivity.class);
                resultIntent.putExtra("is_from_notification", true);
                resultIntent.putExtra("notification_type", type);
                resultIntent.putExtra("booking_id", booking_id);
                resultIntent.putExtra("hospital_id", hospital_id);
                resultIntent.putExtra("uri", uri);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                stackBuilder.addNextIntentWithParentStack(resultIntent);
        }

        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // One PendingIntent per notification id, updated with the latest push's extras, so a
            // tap carries the extras of the notification it belongs to.
            resultPendingIntent = stackBuilder.getPendingIntent(
                    requestCode,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Below S, no mutability flag is required, and the PendingIntent is mutable by
            // default.
            resultPendingIntent =
                    stackBuilder.getPendingIntent(
                            requestCode,
                            PendingIntent.FLAG_UPDATE_CURRENT
                    );
        }

        // The PendingIntent launches the whole back stack built above, with the target activity on
        // top.
        return resultPendingIntent;
    }

}
