/*
 * Tells DiffUtil how two snapshots of the video tile list differ.
 */
package co.selvilin.vc100Ms.ui.fragments.meeting.adapter

import androidx.recyclerview.widget.DiffUtil
import co.selvilin.vc100Ms.model.VideoListItem

class VideoTrackListItemDiffUtil(
    private val oldList: List<VideoListItem>,
    private val newList: List<VideoListItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    /**
     * Two items are the same when peer ID and screen flag match, so a peer's camera tile and
     * screen-share tile stay separate.
     */
    override fun areItemsTheSame(oldPos: Int, newPos: Int) =
        oldList[oldPos].track.peer.peerID == newList[newPos].track.peer.peerID &&
            oldList[oldPos].track.isScreen() == newList[newPos].track.isScreen()

    /**
     * An item has changed when its track or either mute flag differs.
     */
    override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldList[oldPos].let { o ->
        newList[newPos].let { n ->
            o.track == n.track && o.isAudioMuted == n.isAudioMuted && o.isVideoMuted == n.isVideoMuted
        }
    }
}
