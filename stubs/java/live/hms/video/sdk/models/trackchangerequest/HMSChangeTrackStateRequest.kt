// Stand-in for the 100ms video SDK (live.hms.video), which is not served: a remote mute request.
package live.hms.video.sdk.models.trackchangerequest

import live.hms.video.media.tracks.HMSTrack

class HMSChangeTrackStateRequest(val track: HMSTrack, val mute: Boolean)
