package co.selvilin.vc100Ms.model

import live.hms.video.media.tracks.HMSTrack
import live.hms.video.sdk.models.HMSPeer

/** One stats report (local or remote, audio or video) with its track and peer. */
data class Stats(val stats: Any?, val hmsTrack: HMSTrack?, val hmsPeer: HMSPeer?)
