// Stand-in for the 100ms video SDK (live.hms.video), which is not served: its error.
package live.hms.video.error

class HMSException(val description: String, val isTerminal: Boolean) : Exception(description)
