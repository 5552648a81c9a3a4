/*
 * Callback that receives entered speech text together with an index.
 */
package com.welleren.vcpatient.speech;

public interface SpeechListener {
    void onSpeechEntered(int index, String speech);
}
