/*
 * Keeps a Result wrapping speech-to-text credentials in a ViewModel and exposes it to observers
 * only as read-only LiveData.
 */
package com.welleren.vcpatient.speech;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welleren.vcpatient.download.model.Result;

public class SpeechToTextViewModel extends ViewModel {

    private final MutableLiveData<Result<SpeechToTextCredentials>> credentials = new MutableLiveData<>();

    public LiveData<Result<SpeechToTextCredentials>> getSpeechToTextCredentials() {
        return credentials;
    }
}
