/*
 * Shows one grid cell per peer for a video call in a RecyclerView, sizing each cell from how many
 * peers are in the list, and keeps each cell's video renderer attached only while the cell is on
 * screen. setItems rebuilds the list through DiffUtil and numbers the items by index, and the
 * notify methods then use that id as the adapter position. Speaker, mute, name, metadata, network
 * and stats events arrive as PeerUpdatePayloads, so a cell can change one view without a full
 * rebind. A mixed or unknown payload falls back to unbinding, rebinding and reattaching the cell's
 * renderer.
 */
package co.selvilin.vc100Ms.ui.fragments.meeting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.selvilin.vc100Ms.R
import co.selvilin.vc100Ms.databinding.LayoutVideoListTrackItemBinding
import co.selvilin.vc100Ms.model.CustomPeerMetadata
import co.selvilin.vc100Ms.model.Stats
import co.selvilin.vc100Ms.model.TrackPeerMap
import co.selvilin.vc100Ms.model.VideoListItem
import co.selvilin.vc100Ms.util.NameUtils
import co.selvilin.vc100Ms.util.SurfaceViewRendererUtil
import co.selvilin.vc100Ms.util.isHideSurfaceView
import co.selvilin.vc100Ms.util.micIconResource
import co.selvilin.vc100Ms.util.visibility
import co.selvilin.vc100Ms.util.wifiIconResource
import kotlin.math.roundToInt
import live.hms.video.connection.stats.HMSLocalAudioStats
import live.hms.video.connection.stats.HMSLocalVideoStats
import live.hms.video.connection.stats.HMSRemoteAudioStats
import live.hms.video.connection.stats.HMSRemoteVideoStats
import live.hms.video.sdk.models.HMSPeer
import live.hms.video.sdk.models.HMSSpeaker
import live.hms.video.sdk.models.enums.HMSPeerUpdate
import org.webrtc.RendererCommon

internal class VideoTrackListAdapter(private val listener: VideoTrackListListener?) :
    RecyclerView.Adapter<VideoTrackListAdapter.VideoTrackItemViewHolder>() {
    /**
     * First measured cell height, shared by every view holder; it stays 0 until the first pre-draw
     * pass records it, and later TYPE_CELL_ODD sizing falls back to it when a recycled cell is
     * shorter.
     */
    private var itemHeightInitial: Int = 0
    /**
     * Looks up the item by peer ID, not by position, then stores the new mute state on it and
     * redraws only the mic icon; a peer that is not in the list is ignored, and a missing audio
     * track counts as unmuted.
     */
    fun onAudioToggled(updatedTrack: TrackPeerMap) {
        val item = videoTrackList.find { it.track.peer.peerID == updatedTrack.peer.peerID } ?: return
        item.isAudioMuted = updatedTrack.audioTrack?.isMute ?: false
        item.track.audioTrack = updatedTrack.audioTrack
        // item.id is the index that setItems gave the item, so it serves as the adapter position
        // here.
        notifyItemChanged(
            item.id.toInt(),
            PeerUpdatePayloads.AudioToggle(
                updatedTrack.audioTrack?.isMute ?: false,
                item
            )
        )
    }

    /**
     * Backing list for the adapter; setItems replaces its contents in place and getItems hands out
     * this same instance.
     */
    private val videoTrackList = ArrayList<VideoListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoTrackItemViewHolder {
        val binding =
            LayoutVideoListTrackItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        val root = binding.root
        // Size the cell once, before its first draw, according to the grid layout type
        binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val layoutParams = root.layoutParams
                // Whichever cell is drawn first sets the reference height for all later
                // TYPE_CELL_ODD cells.
                if (itemHeightInitial == 0) itemHeightInitial = root.height
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    when (viewType) {
                        TYPE_CELL_FULL -> layoutParams.isFullSpan = true
                        TYPE_CELL_TWO -> {
                            layoutParams.isFullSpan = true
                            layoutParams.height = root.height / 2
                        }
                        TYPE_CELL_ODD -> {
                            layoutParams.isFullSpan = true
                            // If the cell is at least as tall as the recorded height, it is
                            // halved; a shorter cell uses half the recorded height. For example,
                            // with 1200 recorded and a 600 px cell, the result is 600, not 300.
                            layoutParams.height =
                                if (root.height == itemHeightInitial || root.height > itemHeightInitial) root.height / 2
                                else itemHeightInitial / 2
                        }
                        TYPE_CELL_EVEN -> {
                            layoutParams.isFullSpan = false
                            layoutParams.height = root.height / 2
                        }
                        TYPE_CELL_EQUAL -> {
                            layoutParams.isFullSpan = false
                            layoutParams.height = root.height / 3
                        }
                        TYPE_CELL_ODD_N -> {
                            layoutParams.isFullSpan = true
                            layoutParams.height = root.height / 3
                        }
                        TYPE_CELL_ANY -> {
                            layoutParams.isFullSpan = false
                            layoutParams.width = root.width
                            layoutParams.height = CELL_HEIGHT
                        }
                    }
                    // The params must be set back on the view, and span assignments cleared, so
                    // the staggered grid re-lays spans after isFullSpan has changed.
                    root.layoutParams = layoutParams
                    ((parent as RecyclerView).layoutManager as StaggeredGridLayoutManager?)?.invalidateSpanAssignments()
                }
                root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        return VideoTrackItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoTrackItemViewHolder, position: Int) {
        holder.bindVideoTrack(videoTrackList[position])
    }

    /**
     * RecyclerView passes an empty payload list for a full bind, and for a notifyItemChanged call
     * whose payload is null.
     */
    override fun onBindViewHolder(
        holder: VideoTrackItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Partial updates are applied only when every payload is a known peer update
            if (payloads.all { it is PeerUpdatePayloads }) {
                for (p in payloads) {
                    when (p) {
                        is PeerUpdatePayloads.Speaker -> {
                            // Levels of 70 and above get the strong border, 10 to 69 the light
                            // one, and anything else (including 0 sent for silent peers) clears
                            // the background. A level of 45, for example, picks border_min.
                            val border = if (p.audioLevel >= 70) {
                                R.drawable.border_max
                            } else if (p.audioLevel in 10..69) {
                                R.drawable.border_min
                            } else {
                                0
                            }
                            holder.binding.rlParent.setBackgroundResource(border)
                        }
                        is PeerUpdatePayloads.AudioToggle -> {
                            holder.binding.iconAudioToggle.setImageResource(
                                micIconResource(p.isMute)
                            )
                        }
                        is PeerUpdatePayloads.NameChanged -> {
                            holder.binding.nameInitials.text = NameUtils.getInitials(p.name)
                            holder.binding.name.text = p.name
                        }
                        is PeerUpdatePayloads.NetworkQualityChanged -> {
                            holder.binding.ivWifi.setImageResource(
                                wifiIconResource(p.downLinkSpeed ?: -1)
                            )
                        }
                        is PeerUpdatePayloads.MetadataChanged -> {
                            // The hand icon shows only when metadata parsed and isHandRaised is
                            // true; null metadata hides it.
                            holder.binding.raisedHand.visibility =
                                visibility(p.metadata?.isHandRaised == true)
                        }
                        is PeerUpdatePayloads.StatsUpdate -> {
                            // The stats block's visibility is set even when stats is null; in that
                            // case no value rows are changed.
                            holder.binding.llStats.visibility = visibility(p.isStatsEnabled)
                            when (val stats = p.stats?.stats) {
                                is HMSLocalVideoStats -> {
                                    // Local stats have no jitter or packet-loss values, so those
                                    // rows are hidden here and shown again for remote stats.
                                    holder.binding.incLayoutStats.llVideoJitter.visibility = visibility(false)
                                    holder.binding.incLayoutStats.llVideoPocketLost.visibility = visibility(false)
                                    holder.binding.incLayoutStats.tvVideoStats.text = "Local Video :"
                                    holder.binding.incLayoutStats.tvVideoWidthValue.text = stats.resolution?.width?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvVideoHeightValue.text = stats.resolution?.height?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvVideoFrameRateValue.text = (stats.frameRate ?: "").toString()
                                    holder.binding.incLayoutStats.tvVideoBitrateValue.text = stats.bitrate?.roundToInt()?.toString() ?: ""
                                }
                                is HMSRemoteVideoStats -> {
                                    holder.binding.incLayoutStats.llVideoJitter.visibility = visibility(true)
                                    holder.binding.incLayoutStats.llVideoPocketLost.visibility = visibility(true)
                                    holder.binding.incLayoutStats.tvVideoStats.text = "Video :"
                                    holder.binding.incLayoutStats.tvVideoWidthValue.text = stats.resolution?.width?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvVideoHeightValue.text = stats.resolution?.height?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvVideoFrameRateValue.text = (stats.frameRate ?: "").toString()
                                    holder.binding.incLayoutStats.tvVideoBitrateValue.text = stats.bitrate?.roundToInt()?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvVideoJitterValue.text = (stats.jitter ?: "").toString()
                                    holder.binding.incLayoutStats.tvVideoPocketLostValue.text = (stats.packetsLost ?: "").toString()
                                }
                                is HMSLocalAudioStats -> {
                                    holder.binding.incLayoutStats.llAudioJitter.visibility = visibility(false)
                                    holder.binding.incLayoutStats.llAudioPocketLost.visibility = visibility(false)
                                    holder.binding.incLayoutStats.tvAudioStats.text = "Local Audio :"
                                    holder.binding.incLayoutStats.tvAudioBitrateValue.text = stats.bitrate?.roundToInt()?.toString() ?: ""
                                }
                                is HMSRemoteAudioStats -> {
                                    holder.binding.incLayoutStats.llAudioJitter.visibility = visibility(true)
                                    holder.binding.incLayoutStats.llAudioPocketLost.visibility = visibility(true)
                                    holder.binding.incLayoutStats.tvAudioStats.text = "Audio :"
                                    holder.binding.incLayoutStats.tvAudioBitrateValue.text = stats.bitrate?.roundToInt()?.toString() ?: ""
                                    holder.binding.incLayoutStats.tvAudioJitterValue.text = (stats.jitter ?: "").toString()
                                    holder.binding.incLayoutStats.tvAudioPocketLostValue.text = (stats.packetsLost ?: "").toString()
                                }
                            }
                        }
                    }
                }
            } else {
                // bindVideoTrack resets the bound flag to false. Unbinding first lets the old
                // track's renderer be released, because unbindSurfaceView does nothing once the
                // flag is false. Binding again afterwards attaches the current track.
                holder.unbindSurfaceView()
                holder.bindVideoTrack(videoTrackList[position])
                holder.bindSurfaceView()
            }
        } else {
            // With no payloads, the base adapter calls the two-argument onBindViewHolder, which
            // does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return videoTrackList.size
    }

    /**
     * The view type depends on the list size as well as the position, so every cell's type changes
     * when peers join or leave. With 3 items, the last one is TYPE_CELL_ODD and the first two fall
     * to the else branch as TYPE_CELL_EVEN. With 5 items, the last is TYPE_CELL_ODD_N and the rest
     * are TYPE_CELL_EQUAL. More than 6 items gives fixed-height TYPE_CELL_ANY cells.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            videoTrackList.size == 1 -> TYPE_CELL_FULL
            videoTrackList.size == 2 -> TYPE_CELL_TWO
            videoTrackList.size == 3 && position == videoTrackList.size - 1 -> TYPE_CELL_ODD
            videoTrackList.size == 4 -> TYPE_CELL_EVEN
            videoTrackList.size == 5 && position == videoTrackList.size - 1 -> TYPE_CELL_ODD_N
            videoTrackList.size == 5 && position != videoTrackList.size - 1 -> TYPE_CELL_EQUAL
            videoTrackList.size == 6 -> TYPE_CELL_EQUAL
            videoTrackList.size > 6 -> TYPE_CELL_ANY
            else -> TYPE_CELL_EVEN
        }
    }

    /**
     * Renderers are attached only while a cell is in the window and detached when it scrolls off,
     * so off-screen cells hold no video binding.
     */
    override fun onViewAttachedToWindow(holder: VideoTrackItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bindSurfaceView()
    }

    override fun onViewDetachedFromWindow(holder: VideoTrackItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unbindSurfaceView()
    }

    /**
     * Item ids are the new list indexes, so a peer's id changes when peers ahead of it are
     * removed. The diff is calculated against the old contents before the list is cleared and
     * refilled. Updates are dispatched only after the list already holds the new items, so the
     * adapter reports the new size.
     */
    fun setItems(newItems: List<TrackPeerMap>) {
        val newVideoTrackList = ArrayList(newItems.mapIndexed { index, trackPeerMap ->
            VideoListItem(index.toLong(), trackPeerMap).apply {
                isVideoMuted = trackPeerMap.videoTrack?.isMute ?: false
                isAudioMuted = trackPeerMap.audioTrack?.isMute ?: false
            }
        })
        val diffUtil = DiffUtil.calculateDiff(VideoTrackListItemDiffUtil(videoTrackList, newVideoTrackList))
        videoTrackList.clear()
        videoTrackList.addAll(newVideoTrackList)
        diffUtil.dispatchUpdatesTo(this)
    }

    fun getItems() = this.videoTrackList

    /**
     * Notifies every item, not only the speakers: a peer missing from the speakers array gets
     * level 0, which clears its border from the previous round.
     */
    fun activeSpeaker(speakers: Array<HMSSpeaker>) {
        videoTrackList.forEach { videoListItem ->
            val speaker = speakers.firstOrNull { it.peer?.peerID == videoListItem.track.peer.peerID }
                ?.let { PeerUpdatePayloads.Speaker(it.level) }
                ?: PeerUpdatePayloads.Speaker(0)

            notifyItemChanged(videoListItem.id.toInt(), speaker)
        }
    }

    inner class VideoTrackItemViewHolder(val binding: LayoutVideoListTrackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The item last passed to bindVideoTrack; bindSurfaceView and unbindSurfaceView act on its
         * track.
         */
        private var videoTrack: VideoListItem? = null
        /**
         * Tracks whether this cell's renderer is attached, so that repeated bind or unbind calls
         * from attach, detach and rebind do nothing.
         */
        private var isSurfaceViewBinded = false

        fun bindVideoTrack(item: VideoListItem) {
            binding.nameInitials.text = NameUtils.getInitials(item.track.peer.name)
            binding.name.text = item.track.peer.name

            // A muted peer loses any speaker border left over from earlier speaker updates.
            if (item.track.audioTrack?.isMute == true) {
                binding.rlParent.setBackgroundResource(0)
            }

            binding.iconAudioToggle.setImageResource(
                micIconResource(
                    item.track.audioTrack?.isMute ?: false
                )
            )
            if (isHideSurfaceView(item.track))
                binding.surfaceView.visibility = View.GONE
            // The surface is always hidden at bind time; only a successful bindSurfaceView makes
            // it visible again.
            binding.surfaceView.apply {
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                visibility = View.GONE
            }
            this.videoTrack = item
            isSurfaceViewBinded = false
            // The listener is replaced on every bind, so a click reports the item this cell
            // currently shows.
            binding.iconAudioToggle.setOnClickListener {
                listener?.onRemotePeerMuteUnMute(item)
            }
        }

        fun bindSurfaceView() {
            // The bound flag is set only when the util reports success, so a failed bind can be
            // retried on the next attach.
            if (isSurfaceViewBinded) return
            videoTrack?.also {
                val bind = SurfaceViewRendererUtil.bind(
                    binding.surfaceView,
                    it.track,
                    "VideoItemViewHolder::bindSurfaceView"
                )
                if (bind) {
                    // The surface is shown only if the track passes the isHideSurfaceView check,
                    // even though the renderer is bound either way.
                    binding.surfaceView.visibility = visibility(!isHideSurfaceView(it.track))
                    isSurfaceViewBinded = true
                }
            }
        }

        fun unbindSurfaceView() {
            if (!isSurfaceViewBinded) return
            videoTrack?.also {
                val unbind = SurfaceViewRendererUtil.unbind(
                    binding.surfaceView,
                    it.track,
                    "VideoItemViewHolder::unbindSurfaceView"
                )
                // If the unbind fails, the flag stays true, so a later call tries to unbind again.
                if (unbind) {
                    binding.surfaceView.visibility = View.GONE
                    isSurfaceViewBinded = false
                }
            }
        }
    }

    /**
     * Only name, metadata and network-quality changes map to a payload. Any other update type
     * gives a null payload, which makes the base adapter do a full rebind of that peer's cell. A
     * peer that is not in the list is ignored.
     */
    fun itemChanged(changedPeer: Pair<HMSPeer, HMSPeerUpdate>) {
        val itemId = videoTrackList.firstOrNull { it.track.peer.peerID == changedPeer.first.peerID }?.id
        val obj: PeerUpdatePayloads? = when (changedPeer.second) {
            HMSPeerUpdate.NAME_CHANGED -> {
                PeerUpdatePayloads.NameChanged(changedPeer.first.name)
            }
            HMSPeerUpdate.METADATA_CHANGED -> {
                // The peer's metadata is parsed here, so the bind step only reads isHandRaised
                // from the result.
                PeerUpdatePayloads.MetadataChanged(CustomPeerMetadata.fromJson(changedPeer.first.metadata))
            }
            HMSPeerUpdate.NETWORK_QUALITY_UPDATED -> {
                PeerUpdatePayloads.NetworkQualityChanged(changedPeer.first.networkQuality?.downlinkQuality)
            }
            else -> null
        }
        itemId?.also {
            notifyItemChanged(it.toInt(), obj)
        }
    }

    /**
     * Null stats, or stats for a peer that is not in the list, cause no notification.
     */
    fun updateHMSStats(stats: Stats?, isStatsEnabled: Boolean) {
        stats?.apply {
            val item =
                videoTrackList.find { item -> item.track.peer.peerID == stats.hmsPeer?.peerID }
            if (item != null) {
                notifyItemChanged(
                    item.id.toInt(),
                    PeerUpdatePayloads.StatsUpdate(stats, isStatsEnabled)
                )
            }
        }
    }

    /**
     * The set of partial updates that onBindViewHolder applies to one cell's views. Any payload
     * that is not one of these subclasses forces a full rebind.
     */
    sealed class PeerUpdatePayloads {
        data class NameChanged(val name: String) : PeerUpdatePayloads()
        data class NetworkQualityChanged(val downLinkSpeed: Int?) : PeerUpdatePayloads()
        data class Speaker(val audioLevel: Int) : PeerUpdatePayloads()
        data class AudioToggle(val isMute: Boolean, val track: VideoListItem) : PeerUpdatePayloads()
        data class MetadataChanged(val metadata: CustomPeerMetadata?) : PeerUpdatePayloads()
        data class StatsUpdate(val stats: Stats?, val isStatsEnabled: Boolean) : PeerUpdatePayloads()
    }

    /**
     * Implemented by the host screen to handle a tap on a cell's mic icon.
     */
    interface VideoTrackListListener {
        fun onRemotePeerMuteUnMute(videoListItem: VideoListItem)
    }

    companion object {
        /**
         * Height given to TYPE_CELL_ANY cells, written straight into the layout params.
         */
        private const val CELL_HEIGHT = 250
        private const val TYPE_CELL_FULL = 1
        private const val TYPE_CELL_TWO = 2
        private const val TYPE_CELL_ODD = 3
        private const val TYPE_CELL_EVEN = 4
        private const val TYPE_CELL_EQUAL = 5
        private const val TYPE_CELL_ODD_N = 6
        private const val TYPE_CELL_ANY = 7
    }
}
