package co.selvilin.vc100Ms.model

import com.google.gson.Gson

/** A peer's metadata JSON; null when it cannot be read. */
data class CustomPeerMetadata(val isHandRaised: Boolean?) {
    companion object {
        fun fromJson(json: String?): CustomPeerMetadata? =
            try { Gson().fromJson(json, CustomPeerMetadata::class.java) } catch (e: Exception) { null }
    }
}
