// Stand-in for the 100ms video SDK (live.hms.video), which is not served: room-code token request.
package live.hms.video.signal.init

import live.hms.video.error.HMSException

class TokenRequest(val roomCode: String, val userId: String)

interface HMSTokenListener {
    fun onError(error: HMSException)
    fun onTokenSuccess(token: String)
}
