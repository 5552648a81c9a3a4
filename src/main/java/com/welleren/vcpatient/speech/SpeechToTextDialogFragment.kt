/*
 * Collects dictated text for a caller through continuous recognition with the Azure Speech SDK.
 * onStart sizes the dialog and calls startAzureSpeech, which builds a recognizer from the
 * companion credentials and registers this fragment as its event handler. If RECORD_AUDIO is
 * granted, it starts recording; otherwise it asks for the permission. onEvent shows interim
 * hypotheses, appends each final phrase to the editable field and runs the whole field through
 * replaceAllRegex, which rewrites spoken formatting words. isRecording drives the mic toggle,
 * editing stops recording, onStop halts recognition and onDestroy closes the recognizer.
 */
package com.welleren.vcpatient.speech

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseDialogFragment
import com.welleren.vcpatient.databinding.DialogSpeechInputBinding
import com.welleren.vcpatient.download.model.Result
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SourceLanguageConfig
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.util.EventHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * requestCode is only passed back to speechListener with the saved text, so one listener can tell
 * several callers apart.
 */
class SpeechToTextDialogFragment(
    private val requestCode: Int,
    private val speechListener: SpeechListener
) : BaseDialogFragment(), MessageDialogFragment.Listener, EventHandler<SpeechRecognitionEventArgs> {

    private lateinit var viewModel: SpeechToTextViewModel
    private var isEdited: Boolean = false
    /**
     * Set as soon as a start or stop is issued, without waiting for the SDK to confirm it; the mic
     * toggle chooses its action from this flag.
     */
    private var isRecording: Boolean = false
    /**
     * Stays null until startAzureSpeech builds one, and each later call closes and replaces it;
     * while null, the start and stop calls change only isRecording.
     */
    private var recognizer: SpeechRecognizer? = null
    /**
     * Latest interim hypothesis after cleanup, shown in the read-only text view until a final
     * result replaces it.
     */
    private var recognizingText: String = ""
    private lateinit var binding: DialogSpeechInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogSpeechInputBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The dialog gets three quarters of the display height when a quarter is over 100 px,
        // using integer division: 2001 gives 500, so 1500; 300 gives 75, so WRAP_CONTENT.
        val deviceHeight = windowManager.defaultDisplay.height

        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height =
                if (deviceHeight > 0 && deviceHeight / 4 > 100)
                    (deviceHeight / 4) * 3
                else ViewGroup.LayoutParams.WRAP_CONTENT

            dialog?.window?.setLayout(width, height)
        }

        // This runs on every onStart, so coming back to the dialog builds a fresh recognizer and,
        // with permission, starts recording again.
        try {
            startAzureSpeech()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        stopVoiceRecorder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // close throws while an async call of the recognizer runs, such as the stop onStop began,
        // so it is closed off the main thread once a stop has ended.
        val last = recognizer
        GlobalScope.launch { runCatching { last?.stopContinuousRecognitionAsync()?.get(); last?.close() } }
        // Once cleared, later start and stop calls on this fragment do nothing to the SDK.
        recognizer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(SpeechToTextViewModel::class.java)
        // Starts the pulse before onStart, on the expectation that recording begins there.
        startSpeechButtonAnimation()
        setClickListeners()
    }

    /**
     * On SUCCESS it stores the fetched credentials in the shared companion fields and then
     * rebuilds the recognizer; on ERROR it rebuilds with the values already there. Both paths also
     * repeat the permission check.
     */
    private fun addCredentialsObserver() {
        val observer = viewModel.speechToTextCredentials
        observer.observe(viewLifecycleOwner, Observer { response ->
            when (response.status) {
                Result.Status.SUCCESS -> {
                    handleProgressBar(false)
                    SUBSCRIPTION_KEY = response.data.subscriptionKey
                    ENDPOINT_ID = response.data.endPointId
                    REGION = response.data.region
                    startAzureSpeech()

                }
                Result.Status.ERROR -> {
                    startAzureSpeech()
                    handleProgressBar(false)

                }
                Result.Status.LOADING -> handleProgressBar(true)
            }
        })

    }

    private fun handleProgressBar(visibility: Boolean) {
        binding.progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun setClickListeners() {

        binding.textViewSave.setOnClickListener {
            readInputTextAndClose()
        }

        // Gaining focus stops recording, so recognized phrases are not appended while the user
        // types.
        binding.editTextSpeechInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                isEdited = true
                if (isRecording) {
                    stopVoiceRecorder()
                    stopSpeechButtonAnimation()
                }
            }
        }

        // A click on an already focused field raises no focus change, so this handler stops
        // recording again without checking isRecording.
        binding.editTextSpeechInput.setOnClickListener {
            isEdited = true
            stopVoiceRecorder()
            stopSpeechButtonAnimation()
        }

        binding.layoutSpeech.setOnClickListener {
            if (isRecording) {
                stopVoiceRecorder()
                stopSpeechButtonAnimation()
            } else {
                startVoiceRecorder()
                startSpeechButtonAnimation()
            }
        }

        binding.imageViewClose.setOnClickListener { dismiss() }
    }


    private fun readInputTextAndClose() {
        // Only the editable field is returned; an interim hypothesis not yet finalized is dropped.
        speechListener.onSpeechEntered(requestCode, binding.editTextSpeechInput.text.toString())
        dismiss()
    }

    private fun startSpeechButtonAnimation() {
        val pulse = AnimationUtils.loadAnimation(requireContext(), R.anim.anime_speech_input)
        binding.layoutSpeech.startAnimation(pulse)
        binding.imageIcon.setImageResource(R.drawable.ic_voice)

    }

    private fun stopSpeechButtonAnimation() {
        binding.layoutSpeech.clearAnimation()
        binding.imageIcon.setImageResource(R.drawable.ic_no_voice)
    }

    private fun startVoiceRecorder() {
        recognizer?.startContinuousRecognitionAsync()
        isRecording = true
    }

    private fun stopVoiceRecorder() {
        recognizer?.stopContinuousRecognitionAsync()
        isRecording = false
    }

    /**
     * Shows a [MessageDialogFragment].
     */
    private fun showPermissionMessageDialog() {
        MessageDialogFragment
            .newInstance(getString(R.string.permission_message))
            .show(requireActivity().supportFragmentManager, FRAGMENT_MESSAGE_DIALOG)
    }

    private fun startAzureSpeech() {
        try {

            // Built from the mutable companion fields, so it uses whatever credentials were stored
            // most recently.
            val speechConfig: SpeechConfig = SpeechConfig.fromSubscription(SUBSCRIPTION_KEY, REGION)
            /**
             * Use this method to enable the Dictation process
             */
            speechConfig.enableDictation()

            val sourceLanguageConfig =
                SourceLanguageConfig.fromLanguage(LANGUAGE, ENDPOINT_ID)

            // The old recognizer is closed before being replaced, so its audio and native
            // resources are released.
            recognizer?.close()
            recognizer = SpeechRecognizer(speechConfig, sourceLanguageConfig)

            // Both interim and final events go to onEvent, which tells them apart by result
            // reason.
            recognizer?.recognizing?.addEventListener(this)
            recognizer?.recognized?.addEventListener(this)

        } catch (ex: Exception) {
            Log.e("AzureSpeechSDKDemo", "Exception  " + ex.message)
        }


        val hasRecordAudioPermission = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        // Record right away when the audio permission is granted, otherwise ask for it
        if (hasRecordAudioPermission) {
            // The asynchronous start is issued from a background coroutine.
            GlobalScope.launch {
                startVoiceRecorder()
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.RECORD_AUDIO
            )
        ) {
            // When that message dialog is dismissed, onMessageDialogDismissed makes the permission
            // request.
            showPermissionMessageDialog()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO),
                PERMISSION_REQUEST_CODE
            )
        }
    }


    /**
     * Events with other reasons, such as no match or cancellation, are ignored. Both branches post
     * their view updates to the UI thread.
     */
    override fun onEvent(orgSender: Any?, eventArgs: SpeechRecognitionEventArgs?) {
        if (eventArgs != null) {
            if (eventArgs.result.reason === ResultReason.RecognizingSpeech) {

                recognizingText = eventArgs.result.text

                recognizingText = replaceAllRegex(recognizingText)

                activity?.runOnUiThread {
                    binding.textViewSpeechInput.setText(recognizingText)
                }
            } else if (eventArgs.result.reason === ResultReason.RecognizedSpeech) {

                activity?.runOnUiThread() {

                    // The whole field is re-cleaned, typed text included. With an empty field, "
                    // hello" loses its leading space. "Take one" plus "tablet daily" becomes "Take
                    // one Tablet Daily".
                    binding.editTextSpeechInput.setText(
                        replaceAllRegex(binding.editTextSpeechInput.text.toString() + " " + eventArgs.result.text)
                    )

                    binding.textViewSpeechInput.setText("")


                }

            }
        }
    }

    private fun replaceAllRegex(textInput: String): String {
        var endValue = textInput
        // Spoken "next line" or "neck line" becomes a period and newline: "take rest next line
        // drink water" gives "take rest.\ndrink water", and getCapsNextLine later makes it
        // "Drink".
        endValue = endValue.replace("( )?((n|N)ext|(n|N)eck)( )?(line)(s?)(.?)( )?".toRegex(), ".\n")
        // Singular and plural both become "Tablet" followed by one space, which getCapsTablet
        // relies on.
        endValue = "(tablet)(s)?( )?".toRegex().replace(endValue, "Tablet ")

        endValue = getCapsTablet(endValue)
        // "38 degrees Celsius" becomes "38°C", because the optional spaces and the word "degrees"
        // are consumed with it.
        endValue = endValue.replace(
            "( ?)(degree|degrees)?( ?)((c|C)elsius)".toRegex(), "°C"
        )
        // "centimeters" comes before "centimeter" in the alternation, so a plural is replaced
        // whole; "sem" changes only as a separate word.
        endValue =
            endValue.replace("centimeters|centimeter|centimetres|centimetre|CM|\\bsem\\b".toRegex(), "cm")
        endValue = endValue.replace(
            "( ?)(degree|degrees)?( ?)((f|F)ahrenheit)".toRegex(), "°F"
        )
        // Runs of spaces collapse to one, and the two lines below trim spaces, not newlines, at
        // both ends.
        endValue = endValue.replace("\\ {2,}".toRegex(), " ")

        endValue = "^(\\ ){1,}".toRegex().replace(endValue, "")
        endValue = "(\\ ){1,}$".toRegex().replace(endValue, "")
        endValue = getCapsNextLine(endValue)
        return endValue
    }

    /**
     * Each case-sensitive "Tablet" gets its character at offset 7, just past the space,
     * uppercased. When "Tablet " ends the text, that index is out of range and the exception is
     * ignored.
     */
    private fun getCapsTablet(finale: String): String {
        var endValue = finale
        val str = StringBuilder(endValue)
        var searchTablet = -1
        while (endValue.indexOf("Tablet", searchTablet + 1, false)
                .also { searchTablet = it } != -1
        ) {
            try {
                str.setCharAt(searchTablet + 7, str[searchTablet + 7].uppercaseChar())
                endValue = str.toString()
                searchTablet++
            } catch (ignored: Exception) { // no character follows "Tablet "
            }
        }
        return endValue
    }

    /**
     * Each newline gets the character after it uppercased: "a.\nb" becomes "a.\nB". A newline at
     * the very end is skipped by the length check.
     */
    private fun getCapsNextLine(finale: String): String {
        var endValue = finale
        val str = StringBuilder(endValue)
        var searchNextLine = -1
        while (endValue.indexOf("\n", searchNextLine + 1, false)
                .also { searchNextLine = it } != -1
        ) {
            searchNextLine++
            if (searchNextLine < str.length)
                str.setCharAt(searchNextLine, str[searchNextLine].uppercaseChar())
            endValue = str.toString()
        }
        return endValue
    }

    /**
     * Asks for RECORD_AUDIO once the rationale message is dismissed.
     */
    override fun onMessageDialogDismissed() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO),
            1009
        )
    }

    /**
     * The credential fields are mutable and shared by every instance, and addCredentialsObserver
     * overwrites them. LANGUAGE and ENDPOINT_ID together form the source language configuration.
     */
    companion object {
        private const val LANGUAGE = "en-US"
        private const val PERMISSION_REQUEST_CODE = 117

        private const val FRAGMENT_MESSAGE_DIALOG = "message_dialog"

        var SUBSCRIPTION_KEY = "YOUR_SPEECH_SUBSCRIPTION_KEY"
        var ENDPOINT_ID = "YOUR_SPEECH_ENDPOINT_ID"
        var REGION = "centralindia"
    }
}
