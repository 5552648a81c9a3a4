/*
 * Runs the app's launcher activity against a BackendServer started here. For a set number of
 * seconds it advances the main looper, switches to any activity the app starts, logs the visible
 * texts when they change and saves a frame image.
 */
package com.welleren.vcpatient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * Starts the app as a phone's launcher would, under Robolectric, against the backend stand-in:
 * `mvn test -Dtest=StartApp` (not part of the suite). Each second it idles the main looper, follows
 * the activities the app starts, prints what the screen shows and saves a PNG frame to
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Run length in seconds, taken from the start.seconds system property (for example
     * -Dstart.seconds=30), else 10; it is also the number of frames saved.
     */
    private static final int SECONDS = Integer.getInteger("start.seconds", 10);

    @Test
    public void start() throws Exception {
        // An ordinary phone: release keys (the root checks look at the build tags).
        ShadowBuild.setTags("release-keys");
        // Port 0 lets the server take a free port; its url() then carries the chosen port into
        // backend.url before any activity is built.
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            String name = launch.getComponent().getClassName();
            Class<? extends Activity> launcher;
            try {
                // When the manifest's launcher class is not on the classpath, the run prints a
                // note and returns, so the test passes without starting anything.
                launcher = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("The launcher " + name + " is still left out of the build (README, tools/left-out.txt).");
                return;
            }
            File frames = new File("target/start");
            frames.mkdirs();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
            String shown = "";
            for (int second = 0; second < SECONDS; second++) {
                // The real sleep gives the server and the app's network threads time to answer;
                // idleFor then advances the looper clock by one second and runs whatever became
                // due.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Only one started activity is taken each second; the new controller replaces the
                // old one, and the old activity is left as it is.
                Intent next = shadowOf((Application) context).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    controller = Robolectric.buildActivity(cls, next).setup();
                }
                Activity activity = controller.get();
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                // The latest dialog may belong to an earlier activity, so its texts are added only
                // while it is still showing.
                String now = activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView())
                        + (dialog != null && dialog.isShowing() ? " | dialog: " + texts(dialog.getWindow().getDecorView()) : "");
                // Printing only on change keeps a static screen to one line: for example, the same
                // text from second 3 to second 9 prints once, at 3.
                if (!now.equals(shown)) {
                    System.out.println("[" + second + " s] " + now);
                    shown = now;
                }
                // A frame is saved every second whether or not the text changed; for example,
                // second 4 writes frame-04.png, and %02d keeps the names sorting in order up to
                // 99.
                save(activity.getWindow().getDecorView(), new File(frames, String.format("frame-%02d.png", second)));
            }
        } finally {
            server.stop();
        }
    }

    /** The visible texts of a view tree, in order. */
    private static String texts(View view) {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void save(View root, File file) throws Exception {
        // Before layout the root has no size, and Bitmap.createBitmap rejects a zero width or
        // height, so that second gets no frame.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
