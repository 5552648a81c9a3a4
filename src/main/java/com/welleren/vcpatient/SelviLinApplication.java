/*
 * Sets up process-wide services once, when the application starts, and keeps the results for later
 * lookup. onCreate first initializes Firebase and stores this instance as the singleton. It then
 * creates the analytics handle, configures Fresco image loading, and initializes SessionManager
 * and RetrofitClient. Next it registers a notification channel and builds the Room database.
 * getInstance returns null until onCreate has run. The Configuration is held only in memory, and
 * it stays null until setConfiguration is called.
 */
package com.welleren.vcpatient;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.room.Room;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welleren.vcpatient.account.session.SessionManager;
import com.welleren.vcpatient.configuration.model.Configuration;
import com.welleren.vcpatient.hospital.database.ApplicationDatabase;
import com.welleren.vcpatient.utils.retrofit.RetrofitClient;

public class SelviLinApplication extends Application {

    /**
     * Not persisted anywhere. It is null until setConfiguration is called, and it is lost whenever
     * the process is restarted.
     */
    private Configuration configuration;
    private FirebaseAnalytics firebaseAnalytics;
    private static SelviLinApplication singleton;
    private ApplicationDatabase database;


    public static SelviLinApplication getInstance() {
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Set before the session, network and database setup below. Any of those steps that reach
        // getInstance during onCreate therefore get this object rather than null.
        singleton = this;

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        configureFresco();
        SessionManager.initialize(this);
        // Passes the app cache directory along with this context. The client receives a location
        // that the system may clear when storage runs low.
        RetrofitClient.create(this.getCacheDir(), this);
        createNotificationChannel();
        // Room opens the database file only on first access. Because no main-thread option is set,
        // queries on the main thread throw.
        database = Room.databaseBuilder(this, ApplicationDatabase.class,"ILS_Database").build();
    }

    private void configureFresco() {
        // Downsampling lets Fresco decode images at a reduced size instead of full resolution,
        // which lowers memory use.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so the step is skipped on older devices.
        // Recreating an existing channel id does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("SUKOON_CHANNEL_ID", "Patient Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public ApplicationDatabase getDatabase() {
        return database;
    }

}
