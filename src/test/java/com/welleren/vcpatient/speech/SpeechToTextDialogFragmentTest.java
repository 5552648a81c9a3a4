package com.welleren.vcpatient.speech;

import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.welleren.vcpatient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Voice input for allergy and condition search, as the allergy and condition screens open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the app class waits for the home cycle
public class SpeechToTextDialogFragmentTest {
    private String entered;

    private FragmentActivity open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new SpeechToTextDialogFragment(1, (code, text) -> entered = code + ":" + text)
                .show(activity.getSupportFragmentManager(), "speech");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Without the microphone the dialog asks for it; typed text still comes back on Save. */
    @Test
    public void asksForMicrophoneAndReturnsTypedText() {
        FragmentActivity activity = open();
        assertEquals(RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        SpeechToTextDialogFragment dialog = (SpeechToTextDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("speech");
        ((EditText) dialog.requireView().findViewById(R.id.edit_text_speech_input)).setText("penicillin");
        dialog.requireView().findViewById(R.id.text_view_save).performClick();
        assertEquals("1:penicillin", entered);
    }

    /** After a refusal the rationale (MessageDialogFragment) shows first; closing it asks again. */
    @Test
    public void rationaleThenAsksAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        new SpeechToTextDialogFragment(1, (code, text) -> entered = text).show(activity.getSupportFragmentManager(), "speech");
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment message = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("message_dialog");
        message.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1009, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
