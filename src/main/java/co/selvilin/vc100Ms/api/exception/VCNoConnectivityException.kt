/*
 * IOException needing no arguments whose message is always a fixed no-network text.
 */
package co.selvilin.vc100Ms.api.exception

import java.io.IOException

class VCNoConnectivityException : IOException() {
    override val message: String get() = "No network available, please check your WiFi or Data connection"
}
