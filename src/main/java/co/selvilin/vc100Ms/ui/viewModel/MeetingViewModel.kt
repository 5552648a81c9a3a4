/*
 * Backs a video-call screen by running the booking, call, join, end and doctor-search requests
 * through the repository in viewModelScope and publishing each result in its own LiveData, with a
 * loading indicator set before the request and cleared after it. It also drives the HMS SDK held
 * by the base class: switching the local camera, muting local video and audio, routing audio
 * output, and muting or unmuting remote peers when the local role's permissions allow it. Track
 * lookups read the meetingTracks list shared with the base class.
 */
package co.selvilin.vc100Ms.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.selvilin.vc100Ms.model.TrackPeerMap
import co.selvilin.vc100Ms.model.VCDoctorsResponse
import co.selvilin.vc100Ms.model.VCEndCallRequest
import co.selvilin.vc100Ms.model.VCEndCallResponse
import co.selvilin.vc100Ms.model.VCInitiateCallRequest
import co.selvilin.vc100Ms.model.VCInitiateCallResponse
import co.selvilin.vc100Ms.model.VCJoinCallRequest
import co.selvilin.vc100Ms.model.VCJoinCallResponse
import co.selvilin.vc100Ms.model.VCUpdateRejectCallStatusResponse
import co.selvilin.vc100Ms.model.VideoListItem
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository
import co.selvilin.vc100Ms.util.MeetingConstants
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.hms.video.audio.HMSAudioManager
import live.hms.video.error.HMSException
import live.hms.video.sdk.HMSActionResultListener
import live.hms.video.sdk.models.HMSRemotePeer
import java.util.ArrayList

class MeetingViewModel constructor(
    private val repository: MeetingViewModelRepository,
    application: Application
) : MeetingBaseViewModel(repository,application) {

    /**
     * Holds the latest doctor search so that a new search can cancel it, and a slower earlier
     * result cannot overwrite a newer one.
     */
    private var searchDoctorJob : Job? = null
    private val _vcUpdateRejectCallStatus = MutableLiveData<VCUpdateRejectCallStatusResponse>()
    val vcUpdateRejectCallStatus: LiveData<VCUpdateRejectCallStatusResponse> = _vcUpdateRejectCallStatus
    private val _vcInitiateCallResponse = MutableLiveData<VCInitiateCallResponse>()
    val vcInitiateCallResponse : LiveData<VCInitiateCallResponse> = _vcInitiateCallResponse
    private val _multipartyDoctorsResponse = MutableLiveData<VCDoctorsResponse>()
    val multipartyDoctorsResponse : LiveData<VCDoctorsResponse> = _multipartyDoctorsResponse
    private val _vcJoinCallResponse = MutableLiveData<VCJoinCallResponse>()
    val vcJoinCallResponse : LiveData<VCJoinCallResponse> = _vcJoinCallResponse
    private val _vcEndCallResponse = MutableLiveData<VCEndCallResponse>()
    val vcEndCallResponse : LiveData<VCEndCallResponse> = _vcEndCallResponse

    fun updateRejectCallStatus() {
        viewModelScope.launch(coroutineExceptionHandler){
            // This call and vcMultiPartyEndCallRequest use setLoadingIndicatorLocal, while the
            // other requests use setLoadingIndicator.
            setLoadingIndicatorLocal(true)
            _vcUpdateRejectCallStatus.value = repository.updateRejectCallStatus()
            setLoadingIndicatorLocal(false)
        }
    }

    fun initiateCall(bookingId : Int) {
        viewModelScope.launch(coroutineExceptionHandler){
            setLoadingIndicator(true)
            // The repository request carries the booking id as text, so 42 is sent as "42".
            val request = VCInitiateCallRequest(
                bookingId = bookingId.toString()
            )
            _vcInitiateCallResponse.value = repository.initiateCall(request)
            setLoadingIndicator(false)
        }
    }

    fun getDoctorsListForMultiPartyCall(hospitalId : Int?, keyword : String?){
        // Cancelling before launching keeps at most one search running.
        searchDoctorJob?.cancel() // Cancel previous job if any
        searchDoctorJob = viewModelScope.launch(coroutineExceptionHandler) {
            setLoadingIndicator(true)
            // A null keyword becomes an empty string, while a null hospitalId is passed on
            // unchanged.
            val kWord = keyword ?: ""
            _multipartyDoctorsResponse.value = repository.getDoctorsListForMultiPartyCall(hospitalId,kWord)
            setLoadingIndicator(false)
        }
    }

    fun vcMultiPartyJoinCallRequest(joinCallRequest: VCJoinCallRequest) {
        viewModelScope.launch(coroutineExceptionHandler){
            setLoadingIndicator(true)
            _vcJoinCallResponse.value = repository.vcMultiPartyJoinCallRequest(joinCallRequest)
            setLoadingIndicator(false)
        }
    }

    fun vcMultiPartyEndCallRequest(endCallRequest: VCEndCallRequest) {
        viewModelScope.launch(coroutineExceptionHandler){
            setLoadingIndicatorLocal(true)
            _vcEndCallResponse.value = repository.vcMultiPartyEndCallRequest(endCallRequest)
            setLoadingIndicatorLocal(false)
        }
    }

    // Peer names without the role tags and the "dr." prefix, in lower case
    fun getJoinedDoctorsNames(videoTrackList : ArrayList<VideoListItem>) : ArrayList<String> {
        // Each entry has both postfixes removed, which is case-sensitive, then is lowercased, then
        // has every "dr." removed; for example, "Dr. Rao" becomes " rao", keeping the leading
        // space.
        val drName : ArrayList<String> = arrayListOf()
        videoTrackList.forEach { item->
            var name = item.track.peer.name
            name = name.replace(MeetingConstants.KEY_POSTFIX_JR_DOCTOR, "").replace(MeetingConstants.KEY_POSTFIX_DOCTOR,"")
            drName.add(name.lowercase().replace("dr.",""))
        }
        return drName
    }


    fun switchCamera() {
        viewModelScope.launch {
            // Both callbacks are empty, so a failed camera switch produces no response here.
            hmsSDK.getLocalPeer()?.videoTrack?.switchCamera(object :HMSActionResultListener{
                override fun onError(error: HMSException) {}
                override fun onSuccess() {}
            })
        }
    }

    /**
     * Despite its name, this looks up an entry by peer id and returns the first match, or null if
     * none matches.
     */
    fun getTrackById(peerId: String): TrackPeerMap?{
        return meetingTracks.firstOrNull {
            it.peer.peerID == peerId
        }
    }

    /**
     * Returns meetingTracks itself, not a filtered list.
     */
    fun getAllTracks() = meetingTracks

    fun getLocalPeer() = hmsSDK.getLocalPeer()

    fun toggleAudioOutput() {

        var isWiredHeadSet = false
        var isBluetoothHeadSet = false

        // Devices are compared by enum name, and a null entry matches neither case.
        getAudioOutputRouteTypeList().forEach { device ->
            if (device?.name == HMSAudioManager.AudioDevice.WIRED_HEADSET.name) {
                isWiredHeadSet = true
            }
            if (device?.name == HMSAudioManager.AudioDevice.BLUETOOTH.name) {
                isBluetoothHeadSet = true
            }
        }

        // From the speakerphone, output goes to AUTOMATIC when a wired or Bluetooth headset is
        // listed, otherwise to the earpiece; from any other route, including an unknown one, it
        // goes to the speakerphone.
        if (getAudioOutputRouteType()?.name == HMSAudioManager.AudioDevice.SPEAKER_PHONE.name) {
            if (isWiredHeadSet || isBluetoothHeadSet)
                hmsSDK.switchAudioOutput(HMSAudioManager.AudioDevice.AUTOMATIC)
            else
                hmsSDK.switchAudioOutput(HMSAudioManager.AudioDevice.EARPIECE)
        } else {
            hmsSDK.switchAudioOutput(HMSAudioManager.AudioDevice.SPEAKER_PHONE)
        }
    }

    fun toggleLocalVideo() {
        // The current mute state is inverted and passed on as the new mute state, so a muted track
        // gets setMute(false).
        hmsSDK.getLocalPeer()?.videoTrack?.let { setLocalVideoEnabled(!it.isMute) }
    }

    private fun setLocalVideoEnabled(isMute : Boolean){
        hmsSDK.getLocalPeer()?.videoTrack?.let {
            it.setMute(isMute)
            // Reposting the participants lets observers see the new video state; the audio path
            // below does not repost.
            postCallParticipants(meetingTracks)
        }
    }

    fun toggleLocalAudio() {
        hmsSDK.getLocalPeer()?.audioTrack?.let { setLocalAudioEnabled(!it.isMute) }
    }

    private fun setLocalAudioEnabled(isMute: Boolean){
        hmsSDK.getLocalPeer()?.audioTrack?.setMute(isMute)
    }

    fun toggleRemoteAudio(track: VideoListItem) {
        // The local peer's own microphone is toggled without checking any role permission.
        if(track.track.peer.isLocal){
            toggleLocalAudio()
        }else{
            // A peer without an audio track counts as unmuted, so it can only reach the mute
            // branch, where changeRemoteAudioState does nothing for a null track.
            var isMuted = track.track.audioTrack?.isMute ?: false
            // A muted peer is unmuted only with unmute permission, and an unmuted peer is muted
            // only with mute permission; otherwise nothing happens.
            if(isMuted && isAllowedToUnMuteOthers()){
                (track.track.peer as HMSRemotePeer).let {
                    changeRemoteAudioState(it,false)
                }
            }else if (!isMuted && isAllowedToMuteOthers()){
                (track.track.peer as HMSRemotePeer).let {
                    changeRemoteAudioState(it,true)
                }
            }
        }
    }

    private fun changeRemoteAudioState(hmsRemotePeer: HMSRemotePeer,shouldMute : Boolean){
        hmsRemotePeer.audioTrack?.let {hmsRemoteAudioTrack->
            viewModelScope.launch {
                // Both callbacks are empty, so the outcome of the state change is not reported.
                hmsSDK.changeTrackState(hmsRemoteAudioTrack,shouldMute,object :HMSActionResultListener{
                    override fun onError(error: HMSException) {}
                    override fun onSuccess() {}
                })
            }
        }

    }

    private fun isAllowedToMuteOthers(): Boolean {
        // A missing local peer, role or permission counts as not allowed.
        return hmsSDK.getLocalPeer()?.hmsRole?.permission?.mute ?: false
    }

    private fun isAllowedToUnMuteOthers(): Boolean {
        return hmsSDK.getLocalPeer()?.hmsRole?.permission?.unmute ?: false
    }
}
