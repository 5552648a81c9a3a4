/*
 * Describes one relation entry read from JSON by Gson. Its identity rests only on id, so sets and
 * lookups treat entries with equal ids as the same.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

class Relation {

    @SerializedName("active")
    var active: Int? = null
        /**
         * Private setters mean outside code only reads these values, while Gson writes the fields
         * directly by reflection.
         */
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    /**
     * The JSON description key lands in name.
     */
    @SerializedName("description")
    var name: String? = null
        private set

    @SerializedName("gender")
    var gender: String? = null
        private set

    @SerializedName("genderCode")
    var genderCode: String? = null
        private set

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("pageNo")
    var pageNo: Int? = null
        private set

    @SerializedName("pageSize")
    var pageSize: Int? = null
        private set

    @SerializedName("responseMessage")
    var responseMessage: String? = null
        private set

    @SerializedName("responseMessageCode")
    var responseMessageCode: Int? = null
        private set

    @SerializedName("snomedCode")
    var snomedCode: String? = null
        private set

    /**
     * Ids are compared with ==, so two relations that both lack an id count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Relation) return false
        return this.id == other.id
    }

    /**
     * A null id hashes to 0, so hashCode stays in step with equals.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }

}
