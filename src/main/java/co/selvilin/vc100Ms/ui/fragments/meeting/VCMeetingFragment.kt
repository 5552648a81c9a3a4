/*
 * Runs the in-call screen of a video meeting: it asks for camera and microphone permissions, joins
 * the room through the shared MeetingViewModel, and shows each participant in a grid fed by
 * LiveData observers. Buttons and the back gesture send actions to the view model, while
 * meeting-state and track events update the grid, the progress bar and the controls. Leaving goes
 * through leaveMeetingAndFinish, which either finishes the activity at once or first sends an
 * end-call request and finishes when its response arrives. A Picture in Picture card shows only
 * the local peer and binds its renderer once per PIP session, tracked by isPipSurfaceViewBinded.
 */
package co.selvilin.vc100Ms.ui.fragments.meeting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.selvilin.vc100Ms.R
import co.selvilin.vc100Ms.config.ModuleConfig
import co.selvilin.vc100Ms.databinding.FragmentVcMeetingBinding
import co.selvilin.vc100Ms.model.TrackPeerMap
import co.selvilin.vc100Ms.model.VCDoctor
import co.selvilin.vc100Ms.model.VCEndCallRequest
import co.selvilin.vc100Ms.model.VCJoinCallRequest
import co.selvilin.vc100Ms.model.VideoListItem
import co.selvilin.vc100Ms.permissions.Permission
import co.selvilin.vc100Ms.permissions.PermissionManager
import co.selvilin.vc100Ms.ui.activity.MeetingHomeActivity
import co.selvilin.vc100Ms.ui.base.MeetingBaseFragment
import co.selvilin.vc100Ms.ui.fragments.meeting.adapter.VideoTrackListAdapter
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel
import co.selvilin.vc100Ms.util.MeetingConstants
import co.selvilin.vc100Ms.util.MeetingState
import co.selvilin.vc100Ms.util.NameUtils
import co.selvilin.vc100Ms.util.SurfaceViewRendererUtil
import co.selvilin.vc100Ms.util.TrackEvent
import co.selvilin.vc100Ms.util.UserType
import co.selvilin.vc100Ms.util.audioOutPutIconResource
import co.selvilin.vc100Ms.util.isHideSurfaceView
import co.selvilin.vc100Ms.util.micIconResource
import co.selvilin.vc100Ms.util.toast
import co.selvilin.vc100Ms.util.videoIconResource
import co.selvilin.vc100Ms.util.visibility
import co.selvilin.vc100Ms.util.visibilityHalfOpacity
import live.hms.video.media.tracks.HMSLocalAudioTrack
import live.hms.video.media.tracks.HMSLocalVideoTrack
import org.webrtc.RendererCommon

class VCMeetingFragment : MeetingBaseFragment<FragmentVcMeetingBinding>(
    FragmentVcMeetingBinding::inflate
) {

    companion object {

        fun getInstance(): VCMeetingFragment {
            return VCMeetingFragment()
        }
    }


    /**
     * Scoped to the host activity, so the meeting and its LiveData outlive this fragment's view
     * and are shared with the activity and the add-doctor dialog path.
     */
    private val meetingViewModel: MeetingViewModel by activityViewModels { factory }
    private lateinit var videoTrackAdapter: VideoTrackListAdapter
    private val permissionManager: PermissionManager = PermissionManager.from(this)

    override fun afterOnCreateView() {}

    /**
     * setUpAdapter must run before initViewModelsObservers, because the observers read the
     * lateinit videoTrackAdapter and would throw UninitializedPropertyAccessException otherwise;
     * joining starts last, after every observer is registered.
     */
    override fun afterOnViewCreated() {
        observeError(meetingViewModel)
        initButtons()
        setUpAdapter()
        initViewModelsObservers()
        initOnBackPress()
        handleTrackEvent()
        handleMeetingState()
        checkPermissionAndJoin()
    }

    /**
     * Init button and its listeners
     */
    private fun initButtons() {
        // Starts from the route the view model reports now; later route changes arrive through
        // hmsAudioDeviceChange.
        binding.buttonToggleAudioOutput.setImageResource(audioOutPutIconResource(meetingViewModel.getAudioOutputRouteType()))
        binding.ivAddDoctor.visibility = visibility(fragmentActivityCallBack?.isMultipartyCallingAllowed == true)
        // The text label mirrors the icon, so both are hidden together when multiparty calling is
        // not allowed or the callback is missing.
        binding.root.findViewById<View>(R.id.tv_add_doctor).visibility = binding.ivAddDoctor.visibility
        binding.ivAddDoctor.setOnClickListener {
            getDoctorsToAdd()
        }
        binding.buttonToggleAudioOutput.setOnClickListener {
            meetingViewModel.toggleAudioOutput()
        }
        binding.buttonToggleVideo.setOnClickListener {
            meetingViewModel.toggleLocalVideo()
        }
        binding.buttonToggleAudio.setOnClickListener {
            meetingViewModel.toggleLocalAudio()
        }
        binding.buttonSwitchCamera.setOnClickListener {
            meetingViewModel.switchCamera()
        }
        binding.buttonEndCall.setOnClickListener {
            // The end-call request is sent first and the screen closes on its response, in either
            // app, once it has an end-call address; without one the screen closes straight away.
            leaveMeetingAndFinish(!ModuleConfig.getEndCallApi().isNullOrEmpty())
        }

        //stats
        binding.ivStats.setOnClickListener {
            // The tag starts as null, so the first tap sets it to 1 and full opacity; the next
            // sets 0 and half opacity. statsUpdate shows stats only while the tag is 1.
            if (binding.ivStats.tag == 1) {
                binding.ivStats.tag = 0
                binding.ivStats.alpha = 0.5f
            } else {
                binding.ivStats.tag = 1
                binding.ivStats.alpha = 1f
            }
        }

    }

    /**
     * Call end call api
     */
    private fun callEndCallApiAndFinish() {
        // Homecare fields are filled only for homecare bookings: isHomecare is true or null, never
        // false, and callerId and callerType are null otherwise.
        val vcEndCallRequest = VCEndCallRequest(
            source = "android",
            bookingId = fragmentActivityCallBack?.bookingId,
            isHomecare = if (fragmentActivityCallBack?.isHomeCare == true) true else null,
            callerId = if (fragmentActivityCallBack?.isHomeCare == true) fragmentActivityCallBack?.vcUserId else null,
            callerType = if (fragmentActivityCallBack?.isHomeCare == true) {
                // Example: a homecare call by a user whose type matches UserType.Nurse gets
                // callerType 2; any other homecare user gets 1.
                if (fragmentActivityCallBack?.userType != null && fragmentActivityCallBack?.userType == UserType.Nurse.type)
                    2
                else
                    1
            } else null
        )
        // Only sends the request; the screen is finished by the vcEndCallResponse observer when
        // the response arrives.
        meetingViewModel.vcMultiPartyEndCallRequest(vcEndCallRequest)
    }

    /**
     * Opens a dialog to pick a doctor who is not in the call yet
     */
    private fun getDoctorsToAdd() {
        // The names of doctors already shown in the grid are passed in, so the dialog can leave
        // them out of the choices.
        VCMeetingAddDoctorDialogFragment(fragmentActivityCallBack?.hospitalId,
            meetingViewModel.getJoinedDoctorsNames(videoTrackAdapter.getItems()),
            object :
                VCMeetingAddDoctorDialogFragment.VCMeetingAddDoctorListener {
                override fun onDoctorSelected(doctor: VCDoctor) {
                    addDoctorToVCMeeting(doctor)
                }
            }).show(
            requireActivity().supportFragmentManager, VCMeetingAddDoctorDialogFragment::class.java.name
        )
    }

    /**
     * Kept so the invite toast can name the doctor when the join response carries no message of
     * its own.
     */
    private var multipartyDoctor: VCDoctor? = null

    /**
     * This method will help in call to doctor
     */
    private fun addDoctorToVCMeeting(doctor: VCDoctor) {
        multipartyDoctor = doctor
        // The current room code is sent as the session id, so the invited doctor is asked into
        // this same room.
        val vcJoinCallRequest = VCJoinCallRequest(
            bookingId = fragmentActivityCallBack?.bookingId,
            doctorId = doctor.doctorId,
            sessionId = fragmentActivityCallBack?.vcJoiningRoomCode
        )
        meetingViewModel.vcMultiPartyJoinCallRequest(vcJoinCallRequest)
    }

    /**
     * This method sets up the VideoTrackListAdapter
     */
    private fun setUpAdapter() {
        videoTrackAdapter = VideoTrackListAdapter(
            object : VideoTrackListAdapter.VideoTrackListListener {
                override fun onRemotePeerMuteUnMute(videoListItem: VideoListItem) {
                    meetingViewModel.toggleRemoteAudio(videoListItem)
                }
            }
        )
        binding.rvPeersList.apply {
            // Two tiles per row, stacked vertically; tiles in a staggered grid may have different
            // heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = videoTrackAdapter
        }
    }

    /**
     * This method gets the Auth Token and join the meeting
     */
    private fun joinMeeting() {
        // Both values come from the activity callback and are null if that callback is absent.
        meetingViewModel.getAuthTokenAndJoinMeeting(
            name = fragmentActivityCallBack?.vcJoiningName,
            meetingRoomCode = fragmentActivityCallBack?.vcJoiningRoomCode
        )
    }

    /**
     * All the view models observers are being initialized here
     */
    private fun initViewModelsObservers() {
        meetingViewModel.videoCallParticipants.observe(viewLifecycleOwner) {
            // Controls stay hidden while the list is empty or the screen is in PIP mode, where the
            // PIP card replaces them.
            binding.bottomControls.visibility = visibility(it.isNotEmpty() && !isPictureInPictureMode)

            isMeetingConnected = it.isNotEmpty()
            videoTrackAdapter.setItems(it)
            enableDisableAddDoctorButton()
            // Each participant change refreshes the whole PIP card, because the local track may
            // have been replaced.
            if (isPictureInPictureMode) {
                handlePIPMode(false)
            }

            // Latches: once a local peer has appeared in the list, later lists never set this back
            // to false.
            if (!isLocalPeerJoined) {
                isLocalPeerJoined = it.firstOrNull { trackPeerMap ->
                    trackPeerMap.peer.isLocal
                } != null
            }
        }

        meetingViewModel.trackRemoved.observe(viewLifecycleOwner) {
            if (it) {
                if (isLocalPeerJoined && videoTrackAdapter.getItems().size == 1
                    && videoTrackAdapter.getItems().firstOrNull()?.track?.peer?.isLocal == true
                ) {
                }
            }
        }

        meetingViewModel.speakers.observe(viewLifecycleOwner) {
            // Speaker updates can arrive while the activity is closing; they are dropped then
            // instead of touching a closing screen.
            if (activity == null || requireActivity().isFinishing) return@observe
            videoTrackAdapter.activeSpeaker(it)
        }

        meetingViewModel.isLocalAudioEnabled.observe(viewLifecycleOwner) {
            binding.buttonToggleAudio.setImageResource(micIconResource(it))
        }

        meetingViewModel.isLocalVideoEnabled.observe(viewLifecycleOwner) {
            binding.buttonToggleVideo.setImageResource(videoIconResource(it))
            binding.buttonSwitchCamera.alpha = visibilityHalfOpacity(it)
            binding.buttonSwitchCamera.isEnabled = !it
        }

        meetingViewModel.peerMetadataNameUpdate.observe(viewLifecycleOwner) {
            videoTrackAdapter.itemChanged(it)
        }

        meetingViewModel.statsUpdate.observe(viewLifecycleOwner) {
            videoTrackAdapter.updateHMSStats(it, binding.ivStats.tag == 1)
        }

        meetingViewModel.vcJoinCallResponse.observe(viewLifecycleOwner) {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                // A non-empty room code counts as a sent invite; in both cases the server's
                // message wins over the fallback text.
                if (!it?.roomCode.isNullOrEmpty()) {
                    activity?.let {ctx ->
                        toast(
                            ctx,
                            it?.message ?: "Sent invite to ${multipartyDoctor?.doctorName}"
                        )
                    }
                } else {
                    activity?.let {ctx ->
                        toast(
                            ctx,
                            it?.message ?: "Problem in sending invite. Please try again"
                        )
                    }
                }
            }


        }

        meetingViewModel.hmsAudioDeviceChange.observe(viewLifecycleOwner) {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                binding.buttonToggleAudioOutput.setImageResource(audioOutPutIconResource(it))
            }
        }

        meetingViewModel.vcEndCallResponse.observe(viewLifecycleOwner) {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                leaveMeetingAndFinish(false)
            }
        }

        meetingViewModel.loadingLocal.observe(viewLifecycleOwner) {
            if (lifecycle.currentState != Lifecycle.State.STARTED) {
                binding.progressBar.visibility = visibility(it == true)
            }
        }
    }

    /**
     * Enables the add doctor icon only when at least two participants are in the call
     */
    private fun enableDisableAddDoctorButton() {
        // The add-doctor button depends only on how many tiles there are, not on who they belong
        // to.
        val items = videoTrackAdapter.getItems()
        try {
            var foundPatient = false
            for (item in items) {
                if (item.track.peer.name.endsWith(MeetingConstants.KEY_POSTFIX_PATIENT)) {
                    foundPatient = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: the local peer alone gives one item, so the button is disabled; one remote peer
        // joining makes two and enables it.
        binding.ivAddDoctor.isEnabled = items.size >= 2
        binding.ivAddDoctor.alpha = visibilityHalfOpacity(items.size < 2)
    }

    /**
     * All the [TrackEvent] related events handle here
     */
    private fun handleTrackEvent() {
        meetingViewModel.trackEvent.observe(viewLifecycleOwner) {
            // Only the tile of the toggled track is updated; in PIP mode just the mic icon is
            // refreshed, not the whole card.
            if (it is TrackEvent.OnAudioToggled) {
                it.track?.let { trackPeerMap ->
                    videoTrackAdapter.onAudioToggled(trackPeerMap)
                    if (isPictureInPictureMode) {
                        handlePIPMode(true)
                    }
                }
            } else if (it is TrackEvent.ChangeTrackMuteRequest) {
                // A mute request targets a local track, so the matching local toggle is applied; a
                // request for any other track type toggles nothing but still refreshes the PIP
                // icon.
                it.changeTrackMuteRequest?.let { changeTrackMuteRequest ->
                    if (changeTrackMuteRequest.track is HMSLocalAudioTrack) {
                        meetingViewModel.toggleLocalAudio()
                    } else if (changeTrackMuteRequest.track is HMSLocalVideoTrack) {
                        meetingViewModel.toggleLocalVideo()
                    }
                    if (isPictureInPictureMode) {
                        handlePIPMode(true)
                    }
                }
            }
        }
    }


    /**
     * Whether the meeting has connected participants
     */
    var isMeetingConnected = false
        /**
         * Readable from outside; true while the participant list is non-empty, set by the
         * videoCallParticipants observer.
         */
        private set
    /**
     * Used by the trackRemoved observer to tell an empty room from one the local peer has not
     * joined yet.
     */
    private var isLocalPeerJoined = false
    private fun handleMeetingState() {
        meetingViewModel.meetingState.observe(viewLifecycleOwner) {
            when (it) {
                is MeetingState.Ongoing -> {
                    binding.progressBar.visibility = View.GONE
                }

                is MeetingState.Failure -> {
                    try {
                        // Only the first exception is shown; an empty list throws, the exception
                        // is caught and printed, and the progress bar is still hidden below.
                        val error = it.exceptions
                        activity?.let {ctx ->
                            toast(ctx, error[0].description)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.progressBar.visibility = View.GONE
                }

                is MeetingState.NonFatalFailure -> {
                    try {
                        val error = it.exception
                        activity?.let {ctx ->
                            toast(ctx, error.description)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.progressBar.visibility = View.GONE
                }

                is MeetingState.ForceLeave -> {
                    // A forced leave finishes the screen directly, with no end-call request.
                    leaveMeetingAndFinish(false)
                }

                is MeetingState.Connecting -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * On back press, enter Picture in Picture mode if allowed, otherwise confirm leaving the meeting
     */
    private fun initOnBackPress() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // does not pile up if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The host activity must be a MeetingHomeActivity, since both branches cast to it;
                // PIP needs Android O or higher and the activity's permission to use it.
                val pictureInPictureAllowed = (activity as MeetingHomeActivity).isPictureInPictureAllowed()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pictureInPictureAllowed) {
                    (activity as MeetingHomeActivity).enterPictureInPictureModeView()
                } else {
                    leaveMeetingDialog()
                }
            }
        })
    }

    private var isLeavingMeeting = false
    /**
     * Leaves the meeting, then either finishes the activity or calls the end call api
     */
    private fun leaveMeetingAndFinish(onlyLeaveMeeting: Boolean) {
        // Marks the leave as handled so onDestroy does not call leaveMeeting a second time on this
        // path.
        isLeavingMeeting = true
        meetingViewModel.leaveMeeting()
        // Only in the patient app, and only when its main app is not running, is a home activity
        // started, loaded by class name, in a fresh task. The extra tells it the call has ended.
        // If that class is missing, the exception is caught and printed and the leave carries on.
        if (fragmentActivityCallBack?.isMainAppActive == false && !ModuleConfig.isDoctorApp() && ModuleConfig.isPatientApp()) {
            try {
                startActivity(Intent(activity as Context,
                    Class.forName("com.welleren.vcpatient.configuration.view.HomeActivity")
                ).apply {
                    putExtra("fromCallKillMode", "1")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        // false finishes the activity and removes its task; true clears the leaving flag and sends
        // the end-call request, whose response comes back here with false.
        if (!onlyLeaveMeeting) {
            activity?.finishAndRemoveTask()
        } else {
            isLeavingMeeting = false
            callEndCallApiAndFinish()
        }
    }

    private fun leaveMeetingDialog() {
        // Not cancelable, so only the two buttons close it; Leave takes the end-call path, which
        // sends the request before the screen closes.
        AlertDialog.Builder(requireContext()).setMessage("You're about to quit the call, are you sure?").setTitle("Leave Call?").setCancelable(false).setPositiveButton("Leave") { dialog, _ ->
            dialog.dismiss()
            leaveMeetingAndFinish(true)
        }.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }.create().show()
    }

    /**
     * Set when the app settings were opened to grant the permissions
     */
    private var isPermissionSettingOpened: Boolean = false

    /**
     * Variable to check if Picture In Picture state active
     */
    private var isPictureInPictureMode: Boolean = false

    /**
     * These permissions are required while accessing the camera and microphone
     */
    private fun checkPermissionAndJoin() {
        // On Android 12 (S) and higher, a different permission set and a message whose resource
        // name mentions bluetooth are used; older versions use the camera-and-audio set.
        val permission = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> Permission.VCPermissionsV31S
            else -> Permission.VCPermissions
        }
        val message = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> getString(
                R.string.dialog_camera_audio_bluetooth_permission_info
            )
            else -> getString(R.string.dialog_camera_audio_permission_info)
        }
        // Permission granted leads straight to joining; a refusal offers to open the app settings
        // instead.
        permissionManager.request(permission)
            .rationale(message)
            .checkPermission { permissionAllowed ->
                if (permissionAllowed) {
                    joinMeeting()
                } else {
                    askPermissionSettingDialog()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after the user came back from the settings screen opened by
        // askPermissionSettingDialog; the flag is cleared first so the check runs once per visit.
        if (isPermissionSettingOpened) {
            isPermissionSettingOpened = false
            checkPermissionAndJoin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers a destroy that did not go through leaveMeetingAndFinish, so the meeting is still
        // left.
        if (!isLeavingMeeting) {
            meetingViewModel.leaveMeeting()
        }
    }

    /**
     * show Dialog of permission setting
     */
    private fun askPermissionSettingDialog() {
        val message = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S -> getString(
                R.string.dialog_camera_audio_bluetooth_permission_info
            )
            else -> getString(R.string.dialog_camera_audio_permission_info)
        }
        // Not cancelable: the user either opens settings, which is checked again in onResume, or
        // declines, which finishes the activity.
        AlertDialog.Builder(requireContext()).setTitle(requireContext().getString(R.string.dialog_permission_title)).setMessage(message).setCancelable(false).setPositiveButton(
            requireContext().getString(
                R.string.dialog_permission_button_setting
            )
        ) { _, _ ->
            isPermissionSettingOpened = true
            openPermissionsSetting()
        }.setNegativeButton(requireContext().getString(R.string.dialog_permission_button_negative)) { _, _ ->
            requireActivity().finish()
        }.show()
    }

    /**
     * Called from outside the fragment; it finishes the screen at once without sending an end-call
     * request.
     */
    fun callDeclinedOrEnded() {
        leaveMeetingAndFinish(false)
    }

    /**
     * The local peer's tile data, looked up again on each PIP refresh; bind and unbind use it.
     */
    private var pipTrack: TrackPeerMap? = null
    /**
     * True while pipSurfaceView is attached to pipTrack, so the card binds once per PIP session
     * and unbinds once.
     */
    private var isPipSurfaceViewBinded = false
    /**
     * Updates the views when the Picture in Picture mode changes
     *
     * @param isInPictureInPictureMode [isInPictureInPictureMode]
     */
    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        // Stored first, because handlePIPMode and the participant observer read this flag to
        // choose their branch.
        this.isPictureInPictureMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            binding.bottomControls.visibility = visibility(false)
            binding.rvPeersList.visibility = visibility(false)
            binding.incVideoCard.rlPipParent.visibility = visibility(true)
            handlePIPMode(false)
        } else {
            // On leaving PIP, the controls come back only if the meeting still has tracks.
            binding.bottomControls.visibility =
                visibility(meetingViewModel.getAllTracks().isNotEmpty())
            binding.rvPeersList.visibility = visibility(true)
            binding.incVideoCard.rlPipParent.visibility = visibility(false)
            // With the flag now false, this call unbinds the PIP renderer.
            handlePIPMode(false)
        }
    }

    /**
     * Locks on the fragment instance, so two refreshes of pipTrack and the binding state cannot
     * run at the same time.
     */
    @Synchronized
    private fun handlePIPMode(isAudioOnlyChanged: Boolean) {
        // Does nothing when there is no local peer, which includes skipping the unbind.
        meetingViewModel.getLocalPeer()?.let { peer ->
            pipTrack = meetingViewModel.getTrackById(peer.peerID)
            if (isPictureInPictureMode) {
                if (pipTrack == null) return
                // An audio-only change updates just the mic icon and keeps the current binding and
                // labels.
                if (isAudioOnlyChanged) {
                    binding.incVideoCard.pipIconAudioToggle.setImageResource(
                        micIconResource(pipTrack?.audioTrack?.isMute == true)
                    )
                } else {
                    binding.incVideoCard.pipIconAudioToggle.setImageResource(
                        micIconResource(pipTrack?.audioTrack?.isMute == true)
                    )
                    binding.incVideoCard.pipName.text = pipTrack!!.peer.name
                    binding.incVideoCard.pipNameInitials.text =
                        NameUtils.getInitials(pipTrack!!.peer.name)

                    /** set visibility of the pipSurfaceView on pip mode change */
                    if (isHideSurfaceView(pipTrack)) { // set pipSurfaceView as gone if isHideSurfaceView(pipTrack) return true
                        binding.incVideoCard.pipSurfaceView.visibility = View.GONE
                    } else if (isPipSurfaceViewBinded) {
                        binding.incVideoCard.pipSurfaceView.visibility = View.VISIBLE
                    }

                    // The first refresh of a PIP session sets up the renderer and keeps it hidden
                    // until binding succeeds; unbind does nothing unless a binding exists.
                    if (!isPipSurfaceViewBinded) {
                        binding.incVideoCard.pipSurfaceView.apply {
                            setEnableHardwareScaler(true)
                            setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                            visibility = View.GONE
                        }
                        unbindSurfaceView()
                        bindSurfaceView()
                    }
                }
            } else {
                unbindSurfaceView()
            }
        }
    }

    private fun bindSurfaceView() {
        // Guard against binding twice; the flag changes only when the util reports success, so a
        // failed bind is tried again on the next refresh.
        if (isPipSurfaceViewBinded) return
        if (pipTrack != null) {
            val isBinded = SurfaceViewRendererUtil.bind(this@VCMeetingFragment.binding.incVideoCard.pipSurfaceView, pipTrack!!, "VCMeetingFragment::bindSurfaceView")
            if (isBinded) {
                // set pipSurfaceView as gone if isHideSurfaceView(pipTrack) return true
                binding.incVideoCard.pipSurfaceView.visibility = visibility(!isHideSurfaceView(pipTrack))
                isPipSurfaceViewBinded = true
            }
        }
    }

    private fun unbindSurfaceView() {
        // No binding means nothing to detach; a failed unbind keeps the flag set, so the next call
        // tries again.
        if (!isPipSurfaceViewBinded) return
        if (pipTrack != null) {
            val isUnbinded = SurfaceViewRendererUtil.unbind(this@VCMeetingFragment.binding.incVideoCard.pipSurfaceView, pipTrack!!, "VCMeetingFragment::unbindSurfaceView")
            if (isUnbinded) {
                binding.incVideoCard.pipSurfaceView.visibility = View.GONE
                isPipSurfaceViewBinded = false
            }
        }
    }

}
