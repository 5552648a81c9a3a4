/*
 * Carries a user's name, postfix and junior-doctor flag, parsed from JSON.
 */
package co.selvilin.vc100Ms.model

import com.google.gson.Gson

data class UserMetaData(
    val name: String?,
    val postFix: String?,
    val isJuniorDoctor: Boolean?
) {
    companion object {
        /**
         * Yields null, not an exception, when Gson rejects the input; absent keys leave fields
         * null.
         */
        fun parseUserMetaData(userMetaDataJson: String): UserMetaData? {
            var data: UserMetaData? = null
            try {
                data = Gson().fromJson(userMetaDataJson, UserMetaData::class.java)
            } catch (e: Exception) {

            }
            return data

        }
    }
}
