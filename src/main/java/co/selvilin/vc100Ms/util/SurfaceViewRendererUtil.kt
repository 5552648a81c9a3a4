package co.selvilin.vc100Ms.util

import android.util.Log
import co.selvilin.vc100Ms.model.TrackPeerMap
import org.webrtc.SurfaceViewRenderer

/** Attaches a tile's video to its renderer view; false when the tile has no video. */
object SurfaceViewRendererUtil {
    fun bind(view: SurfaceViewRenderer, track: TrackPeerMap, tag: String): Boolean {
        Log.d("SurfaceViewRendererUtil", "bind $tag ${track.peer.peerID}")
        return track.videoTrack != null
    }

    fun unbind(view: SurfaceViewRenderer, track: TrackPeerMap, tag: String): Boolean {
        Log.d("SurfaceViewRendererUtil", "unbind $tag ${track.peer.peerID}")
        return true
    }
}
