/*
 * Joins an HMS SDK video room and turns the SDK's callbacks into LiveData for the UI. A call
 * starts with getAuthTokenAndJoinMeeting, which fetches a token by room code, or with joinMeeting
 * directly. Joining registers this class as the room listener, plus audio-level, audio-device and
 * RTC stats observers. Track add, remove, mute and unmute events are merged into meetingTracks, a
 * lock-guarded list holding one entry per peer's regular tracks and one per screen or playlist
 * video. Each change posts a copied snapshot of that list, while meeting state, local mute flags,
 * speakers, stats and the audio route go to their own LiveData. leaveMeeting empties the list and
 * leaves the room.
 */
package co.selvilin.vc100Ms.ui.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.selvilin.vc100Ms.config.ModuleConfig
import co.selvilin.vc100Ms.model.Stats
import co.selvilin.vc100Ms.model.TrackPeerMap
import co.selvilin.vc100Ms.model.UserMetaData
import co.selvilin.vc100Ms.respository.MeetingViewModelRepository
import co.selvilin.vc100Ms.ui.base.VCBaseViewModel
import co.selvilin.vc100Ms.util.MeetingConstants
import co.selvilin.vc100Ms.util.MeetingState
import co.selvilin.vc100Ms.util.TrackEvent

import com.google.gson.Gson

import java.util.Collections
import java.util.UUID

import live.hms.video.audio.HMSAudioManager
import live.hms.video.connection.stats.HMSLocalAudioStats
import live.hms.video.connection.stats.HMSLocalVideoStats
import live.hms.video.connection.stats.HMSRTCStatsReport
import live.hms.video.connection.stats.HMSRemoteAudioStats
import live.hms.video.connection.stats.HMSRemoteVideoStats
import live.hms.video.connection.stats.HMSStatsObserver
import live.hms.video.error.HMSException
import live.hms.video.media.settings.HMSAudioTrackSettings
import live.hms.video.media.settings.HMSTrackSettings
import live.hms.video.media.settings.HMSVideoTrackSettings
import live.hms.video.media.tracks.HMSAudioTrack
import live.hms.video.media.tracks.HMSRemoteAudioTrack
import live.hms.video.media.tracks.HMSTrack
import live.hms.video.media.tracks.HMSTrackType
import live.hms.video.media.tracks.HMSVideoTrack
import live.hms.video.sdk.HMSAudioListener
import live.hms.video.sdk.HMSSDK
import live.hms.video.sdk.HMSUpdateListener
import live.hms.video.sdk.models.HMSConfig
import live.hms.video.sdk.models.HMSLocalPeer
import live.hms.video.sdk.models.HMSMessage
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSRemovedFromRoom
import live.hms.video.sdk.models.HMSRoleChangeRequest
import live.hms.video.sdk.models.HMSRoom
import live.hms.video.sdk.models.HMSSpeaker
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import live.hms.video.sdk.models.enums.HMSRoomUpdate
import live.hms.video.sdk.models.enums.HMSTrackUpdate
import live.hms.video.sdk.models.trackchangerequest.HMSChangeTrackStateRequest
import live.hms.video.signal.init.HMSTokenListener
import live.hms.video.signal.init.TokenRequest

/**
 * Subclasses share hmsSDK and meetingTracks, and can repost the list through postCallParticipants.
 */
abstract class MeetingBaseViewModel(
    repository: MeetingViewModelRepository,
    application: Application
) : VCBaseViewModel(repository, application), HMSUpdateListener {

    /**
     * Read by addAudioTrack so that remote audio arriving later also starts at volume 0. It is
     * written only in setAudioMuted, under the meetingTracks lock.
     */
    private var isAudioMuted: Boolean = false

    /**
     * The synchronized wrapper guards only single calls, so every find-then-add or
     * find-then-remove sequence below runs inside synchronized(meetingTracks). The local peer's
     * regular entry is inserted at index 0, and all other entries are appended.
     */
    protected val meetingTracks = Collections.synchronizedList(mutableListOf<TrackPeerMap>())

    /**
     * Starts out holding meetingTracks itself. Every later post passes a snapshot copy of the
     * list.
     */
    private val _videoCallParticipants = MutableLiveData<List<TrackPeerMap>>(meetingTracks)
    val videoCallParticipants: LiveData<List<TrackPeerMap>>
        get() = _videoCallParticipants

    private val _trackRemoved = MutableLiveData<Boolean>()
    val trackRemoved: LiveData<Boolean>
        get() = _trackRemoved

    private val _peerMetadataNameUpdate =
        MutableLiveData<Pair<HMSPeer, HMSPeerUpdate>>()
    val peerMetadataNameUpdate: LiveData<Pair<HMSPeer, HMSPeerUpdate>>
        get() = _peerMetadataNameUpdate

    private val _isLocalAudioEnabled = MutableLiveData<Boolean>()
    val isLocalAudioEnabled: LiveData<Boolean>
        get() = _isLocalAudioEnabled

    private val _isLocalVideoEnabled = MutableLiveData<Boolean>()
    val isLocalVideoEnabled: LiveData<Boolean>
        get() = _isLocalVideoEnabled

    private fun setLocalAudioMute(isMute: Boolean) {
        // The value posted is the track's mute flag, so true in _isLocalAudioEnabled means the
        // local audio is muted.
        _isLocalAudioEnabled.postValue(isMute)
    }

    private fun setLocalVideoMute(isMute: Boolean) {
        _isLocalVideoEnabled.postValue(isMute)
    }

    private val _speakers = MutableLiveData<Array<HMSSpeaker>>()
    val speakers: LiveData<Array<HMSSpeaker>>
        get() = _speakers

    /**
     * Stays Disconnected until a join attempt posts Connecting.
     */
    private val _meetingState = MutableLiveData<MeetingState>(MeetingState.Disconnected())
    val meetingState: LiveData<MeetingState>
        get() = _meetingState

    private val _trackEvent = MutableLiveData<TrackEvent?>()
    val trackEvent: LiveData<TrackEvent?>
        get() = _trackEvent

    private val _statsUpdate = MutableLiveData<Stats>()
    val statsUpdate: LiveData<Stats>
        get() = _statsUpdate

    private val _hmsAudioDeviceChange = MutableLiveData<HMSAudioManager.AudioDevice?>()
    val hmsAudioDeviceChange: LiveData<HMSAudioManager.AudioDevice?>
        get() = _hmsAudioDeviceChange

    /**
     * Built once with hardware echo cancelling on and video auto-resize off, then handed to the
     * SDK builder below.
     */
    private val hmsTrackSettings = HMSTrackSettings.Builder()
        .audio(
            HMSAudioTrackSettings.Builder()
                .setUseHardwareAcousticEchoCanceler(true)
                .build()
        )
        .video(
            HMSVideoTrackSettings.Builder()
                .disableAutoResize(true)
                .build()
        )

        .build()

    /**
     * The only SDK instance for this view model; the join, leave, observers and token fetch all go
     * through it.
     */
    protected val hmsSDK: HMSSDK =
        HMSSDK.Builder(application)
            .setTrackSettings(hmsTrackSettings)
            .build()

    /**
     * Connecting is posted before the token fetch. With a null room code nothing else runs, so the
     * state stays Connecting. A token error becomes a NonFatalFailure, and a token success chains
     * straight into joinMeeting.
     */
    fun getAuthTokenAndJoinMeeting(name: String?, meetingRoomCode: String?) {
        _meetingState.postValue(MeetingState.Connecting("Connecting", "Please wait..."))
        meetingRoomCode?.let {
            hmsSDK.getAuthTokenByRoomCode(
                TokenRequest(meetingRoomCode, UUID.randomUUID().toString()),
                null,
                object : HMSTokenListener {
                    override fun onError(error: HMSException) {
                        _meetingState.postValue(MeetingState.NonFatalFailure(error))

                    }

                    override fun onTokenSuccess(token: String) {
                        joinMeeting(name, token)
                    }
                }
            )
        }
    }

    /**
     * Clearing the list, posting the empty snapshot and adding the stats observer all happen
     * before the null checks, so they run even when name or authToken is null. The stats observer
     * is added again on every call.
     */
    fun joinMeeting(name: String?, authToken: String?) {
        meetingTracks.clear()
        postCallParticipants(meetingTracks)
        addRTCStatsObserver()
        name ?: return
        authToken ?: return
        _meetingState.postValue(MeetingState.Connecting("Connecting", "Please wait..."))

        // The role suffix is picked from the app flavour and is empty when the app is neither the
        // doctor app nor the patient app.
        val role =
            if (ModuleConfig.isDoctorApp()) {
                if (ModuleConfig.isJuniorDoctor()) MeetingConstants.KEY_POSTFIX_JR_DOCTOR else MeetingConstants.KEY_POSTFIX_DOCTOR
            } else if (ModuleConfig.isPatientApp()) {
                MeetingConstants.KEY_POSTFIX_PATIENT
            } else {
                ""
            }

        val userMetaData =
            UserMetaData(name, role, ModuleConfig.isJuniorDoctor())

        // The display name sent to the room is the name with the role suffix appended. The
        // metadata is the Gson JSON of UserMetaData, which other clients see in METADATA_CHANGED
        // updates.
        val hmsconfig = HMSConfig(
            userName = name + role,
            authtoken = authToken,
            metadata = Gson().toJson(userMetaData)
        )

        // Passing this as the listener routes every room callback to the overrides below. The
        // audio and device listeners are registered right after the join call.
        hmsSDK.join(hmsconfig, this)
        hmsSDK.addAudioObserver(object : HMSAudioListener {
            override fun onAudioLevelUpdate(speakers: Array<HMSSpeaker>) {
                _speakers.postValue(speakers)
            }
        })

        hmsSDK.setAudioDeviceChangeListener(object : HMSAudioManager.AudioManagerDeviceChangeListener {
            override fun onAudioDeviceChanged(
                currenAudioDevice: HMSAudioManager.AudioDevice?,
                availableAudioDevice: Set<HMSAudioManager.AudioDevice?>?
            ) {
                // Posts the route re-read from the SDK rather than the device passed to the
                // callback.
                _hmsAudioDeviceChange.postValue(getAudioOutputRouteType())
            }

            override fun onError(error: HMSException?) {

            }
        })


    }

    fun getAudioOutputRouteType(): HMSAudioManager.AudioDevice? {
        return hmsSDK.getAudioOutputRouteType()
    }

    fun getAudioOutputRouteTypeList(): MutableList<HMSAudioManager.AudioDevice?> {
        return hmsSDK.getAudioDevicesList()
    }


    /**
     * cleanup runs before leave, so the UI receives an empty participant list. The RTC stats
     * observer is removed only through removeRtcStatsObserver.
     */
    fun leaveMeeting() {
        cleanup()
        hmsSDK.leave()
    }

    private fun cleanup() {
        hmsSDK.removeAudioObserver()
        meetingTracks.clear()
        postCallParticipants(meetingTracks)
    }

    /**
     * A request is forwarded only when it would change the track's current mute state; requests
     * that match the current state are dropped.
     */
    override fun onChangeTrackStateRequest(details: HMSChangeTrackStateRequest) {
        if (details.track.isMute != details.mute)
            _trackEvent.postValue(TrackEvent.ChangeTrackMuteRequest(details))
    }

    /**
     * A terminal error becomes a Failure holding a one-element list, and any other error becomes a
     * NonFatalFailure.
     */
    override fun onError(error: HMSException) {
        if (error.isTerminal)
            _meetingState.postValue(MeetingState.Failure(arrayListOf(error)))
        else
            _meetingState.postValue(MeetingState.NonFatalFailure(error))
    }

    override fun onJoin(room: HMSRoom) {
        _meetingState.postValue(MeetingState.Ongoing())
    }

    override fun onMessageReceived(message: HMSMessage) {}

    /**
     * PEER_LEFT removes only the first entry whose peer id matches, then posts a snapshot even
     * when no entry matched. Metadata and name changes are forwarded only for remote peers, while
     * network-quality updates are forwarded for every peer.
     */
    override fun onPeerUpdate(type: HMSPeerUpdate, peer: HMSPeer) {
        when (type) {

            HMSPeerUpdate.PEER_LEFT -> {
                synchronized(meetingTracks) {
                    val indexToRemove = meetingTracks.indexOfFirst { it.peer.peerID == peer.peerID }
                    if (indexToRemove >= 0) {
                        meetingTracks.removeAt(indexToRemove)
                    }
                    postCallParticipants(meetingTracks)
                }
            }

            HMSPeerUpdate.BECAME_DOMINANT_SPEAKER -> {
                synchronized(meetingTracks) {

                }
            }
            HMSPeerUpdate.METADATA_CHANGED -> {
                if (!peer.isLocal)
                    _peerMetadataNameUpdate.postValue(Pair(peer, type))
            }
            HMSPeerUpdate.NAME_CHANGED -> {
                if (!peer.isLocal)
                    _peerMetadataNameUpdate.postValue(Pair(peer, type))
            }
            HMSPeerUpdate.NETWORK_QUALITY_UPDATED -> {
                _peerMetadataNameUpdate.postValue(Pair(peer, type))
            }
            else -> {

            }
        }
    }

    override fun onRemovedFromRoom(notification: HMSRemovedFromRoom) {
        _meetingState.postValue(MeetingState.ForceLeave(notification))
    }

    override fun onRoleChangeRequest(request: HMSRoleChangeRequest) {}

    override fun onRoomUpdate(type: HMSRoomUpdate, hmsRoom: HMSRoom) {}

    /**
     * For local "regular" tracks, a track being added sets the local mute LiveData. Mute and
     * unmute events read the flag from the peer's current audio or video track instead of the
     * event's track, and default to false when the peer has none. Mute and unmute also go through
     * addTrack, which updates the existing entry in place. Description, degraded and restored
     * events only repost the current list.
     */
    override fun onTrackUpdate(type: HMSTrackUpdate, track: HMSTrack, peer: HMSPeer) {
        when (type) {
            HMSTrackUpdate.TRACK_ADDED -> {
                if (peer is HMSLocalPeer && track.source == "regular") {
                    when (track.type) {
                        HMSTrackType.VIDEO -> {
                            setLocalVideoMute(track.isMute)
                        }
                        HMSTrackType.AUDIO -> {
                            setLocalAudioMute(track.isMute)
                        }
                    }
                }
                addTrack(track, peer)
            }
            HMSTrackUpdate.TRACK_REMOVED -> {
                if (peer is HMSLocalPeer && track.source == "regular") {
                    when (track.type) {
                        HMSTrackType.VIDEO -> {
                        }
                        HMSTrackType.AUDIO -> {
                        }
                    }
                }
                removeTrack(track, peer)
            }
            HMSTrackUpdate.TRACK_MUTED -> {
                if (peer.isLocal) {
                    when (track.type) {
                        HMSTrackType.AUDIO -> {
                            setLocalAudioMute(peer.audioTrack?.isMute ?: false)
                        }
                        HMSTrackType.VIDEO -> {
                            setLocalVideoMute(peer.videoTrack?.isMute ?: false)
                        }
                    }
                }
                addTrack(track, peer)
            }
            HMSTrackUpdate.TRACK_UNMUTED -> {
                if (peer.isLocal) {
                    when (track.type) {
                        HMSTrackType.AUDIO -> {
                            setLocalAudioMute(peer.audioTrack?.isMute ?: false)
                        }
                        HMSTrackType.VIDEO -> {
                            setLocalVideoMute(peer.videoTrack?.isMute ?: false)
                        }
                    }
                }
                addTrack(track, peer)
            }
            HMSTrackUpdate.TRACK_DESCRIPTION_CHANGED -> {
                postCallParticipants(meetingTracks)
            }
            HMSTrackUpdate.TRACK_DEGRADED -> {
                postCallParticipants(meetingTracks)
            }
            HMSTrackUpdate.TRACK_RESTORED -> {
                postCallParticipants(meetingTracks)
            }
            else -> {

            }
        }
    }

    /**
     * Tracks that are neither audio nor video are ignored.
     */
    private fun addTrack(track: HMSTrack, peer: HMSPeer) {
        if (track is HMSAudioTrack) {
            addAudioTrack(track, peer)
        } else if (track is HMSVideoTrack) {
            addVideoTrack(track, peer)
        }
    }

    /**
     * Audio with source "screen" never creates or changes an entry. Other audio attaches to the
     * peer's non-screen entry or creates one. For example, if the list is [B] and local peer A's
     * audio arrives, the list becomes [A, B]. A new entry posts the whole snapshot, while an
     * update to an existing entry posts only OnAudioToggled for that entry.
     */
    private fun addAudioTrack(track: HMSAudioTrack, peer: HMSPeer) {
        synchronized(meetingTracks) {

            // Keeps newly added remote audio silent while the global mute flag is set.
            if (isAudioMuted && track is HMSRemoteAudioTrack) {
                track.setVolume(0.0)
            }

            if (track.source != "screen") {
                var existing =
                    meetingTracks.find { it.peer.peerID == peer.peerID && !it.isScreen() }
                if (existing == null) {
                    // The local peer always stays first in the list
                    if (peer.isLocal) {
                        meetingTracks.add(0, TrackPeerMap(
                            peer,
                            audioTrack = track,
                            videoTrack = null
                        ))
                    } else {
                        meetingTracks.add(TrackPeerMap(
                            peer,
                            audioTrack = track,
                            videoTrack = null
                        ))
                    }
                } else {
                    existing.audioTrack = track
                }

                if (existing == null) {
                    postCallParticipants(meetingTracks)
                } else {
                    _trackEvent.postValue(TrackEvent.OnAudioToggled(existing))
                }
            }
        }
    }

    /**
     * Entries for screen and playlist video are keyed by peer id and track id, so one peer can
     * have several. Camera video shares the peer's non-screen entry, with the local peer placed
     * first. A snapshot is posted after the lock is released in every case.
     */
    private fun addVideoTrack(track: HMSVideoTrack, peer: HMSPeer) {
        synchronized(meetingTracks) {
            // Screen and playlist video gets its own appended entry with no audio, separate
            // from the peer's camera entry. A repeat of the same track updates that entry.
            if (track.source == "screen" || track.source == "videoplaylist") {
                val existing = meetingTracks.find {
                    it.peer.peerID == peer.peerID && it.videoTrack?.trackId == track.trackId
                }
                if (existing == null) {
                    meetingTracks.add(
                        TrackPeerMap(
                            peer,
                            videoTrack = track,
                            audioTrack = null
                        )
                    )
                } else {
                    existing.videoTrack = track
                }
            } else {
                var existing =
                    meetingTracks.find { it.peer.peerID == peer.peerID && !it.isScreen() }
                if (existing == null) {
                    if (peer.isLocal) {
                        meetingTracks.add(0, TrackPeerMap(
                            peer,
                            audioTrack = null,
                            videoTrack = track
                        ))
                    } else {
                        meetingTracks.add(TrackPeerMap(
                            peer,
                            audioTrack = null,
                            videoTrack = track
                        ))
                    }
                } else {
                    existing.videoTrack = track
                }
            }
        }
        postCallParticipants(meetingTracks)
    }

    /**
     * The entry is found by peer id together with the removed track's id, in the audio or video
     * slot that matches the track type. If no entry matches, the list is unchanged but both
     * LiveData values are still posted.
     */
    private fun removeTrack(track: HMSTrack, peer: HMSPeer) {
        synchronized(meetingTracks) {
            var entry: TrackPeerMap? = when (track.type) {
                HMSTrackType.AUDIO -> {
                    meetingTracks.find { it.peer.peerID == peer.peerID && it.audioTrack?.trackId == track.trackId }
                }
                HMSTrackType.VIDEO -> {
                    meetingTracks.find { it.peer.peerID == peer.peerID && it.videoTrack?.trackId == track.trackId }
                }
            }

            // The entry is dropped only when the peer has neither an audio nor a video track left,
            // or when the removed track is screen or playlist video. Otherwise the entry stays in
            // the list without the removed track.
            val shouldPostEvent = if (peer.audioTrack == null && peer.videoTrack == null) {
                true
            } else {
                (track.source == "screen" || track.source == "videoplaylist")
                        && track.type == HMSTrackType.VIDEO
            }

            if (shouldPostEvent) {
                entry?.let {
                    meetingTracks.remove(it)
                }
            } else {
                entry?.let {
                    if (track.type == HMSTrackType.VIDEO) it.videoTrack = null else it.audioTrack = null
                }
            }

            postCallParticipants(meetingTracks)
            _trackRemoved.postValue(shouldPostEvent)
        }
    }

    /**
     * The list is copied while holding its own lock, so observers get a stable list that later
     * adds and removes don't change. The copy is shallow, so the TrackPeerMap entries are the same
     * objects that addAudioTrack and addVideoTrack later change in place.
     */
    protected fun postCallParticipants(participants: List<TrackPeerMap>) {
        _videoCallParticipants.postValue(synchronized(participants) { participants.toList() })
    }

    /**
     * Sets the volume of every remote audio track to 0.0 or 1.0. Local audio fails the
     * HMSRemoteAudioTrack cast and is left alone. Holding the lock keeps the flag and the volumes
     * consistent with addAudioTrack.
     */
    private fun setAudioMuted(value: Boolean) {
        synchronized(meetingTracks) {
            isAudioMuted = value
            meetingTracks.forEach {
                (it.audioTrack as? HMSRemoteAudioTrack)
                    ?.setVolume(
                        if (isAudioMuted) {
                            0.0
                        } else {
                            1.0
                        }
                    )
            }
        }
    }

    /**
     * Each callback drops stats whose track or track id is null. For local video, only the first
     * stats element is posted, and it is null when the list is empty. Aggregate RTC reports are
     * ignored.
     */
    fun addRTCStatsObserver() {
        hmsSDK.addRtcStatsObserver(object : HMSStatsObserver {
            override fun onLocalAudioStats(
                audioStats: HMSLocalAudioStats,
                track: HMSTrack?,
                peer: HMSPeer?
            ) {
                if (track?.trackId != null)
                    _statsUpdate.postValue(Stats(audioStats, track, peer))
            }

            override fun onLocalVideoStats(
                videoStats: List<HMSLocalVideoStats>,
                track: HMSTrack?,
                peer: HMSPeer?
            ) {
                if (track?.trackId != null)
                    _statsUpdate.postValue(Stats(videoStats.firstOrNull(), track, peer))
            }

            override fun onRemoteAudioStats(
                audioStats: HMSRemoteAudioStats,
                track: HMSTrack?,
                peer: HMSPeer?
            ) {
                if (track?.trackId != null)
                    _statsUpdate.postValue(Stats(audioStats, track, peer))
            }

            override fun onRemoteVideoStats(
                videoStats: HMSRemoteVideoStats,
                track: HMSTrack?,
                peer: HMSPeer?
            ) {
                if (track?.trackId != null)
                    _statsUpdate.postValue(Stats(videoStats, track, peer))
            }

            override fun onRTCStats(rtcStats: HMSRTCStatsReport) {

            }
        })
    }

    /**
     * The only place this class removes the stats observer that joinMeeting adds.
     */
    fun removeRtcStatsObserver() {
        hmsSDK.removeRtcStatsObserver()
    }
}
