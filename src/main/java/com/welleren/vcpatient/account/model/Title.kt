/*
 * Describes one title entry that Gson reads from JSON, including audit fields for who entered or
 * modified it. Equality and hashing depend only on id.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

class Title {

    @SerializedName("active")
    var active: Int? = null
        /**
         * Setters are private, so outside code only reads these values, while Gson writes the
         * fields directly by reflection.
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

    @SerializedName("enteredBy")
    var enteredBy: Int? = null
        private set

    @SerializedName("enteredByName")
    var enteredByName: String? = null
        private set

    @SerializedName("enteredDate")
    var enteredDate: String? = null
        private set

    @SerializedName("gender")
    var gender: String? = null
        private set

    @SerializedName("genderCode")
    var genderCode: String? = null
        private set

    /**
     * Unlike the other properties, id keeps a public setter, and it alone decides equality.
     */
    @SerializedName("id")
    var id: Int? = null

    /**
     * Mapped from the all-lowercase JSON key integrationid.
     */
    @SerializedName("integrationid")
    var integrationid: Int? = null
        private set

    @SerializedName("modifiedBy")
    var modifiedBy: Int? = null
        private set

    @SerializedName("modifiedByName")
    var modifiedByName: String? = null
        private set

    @SerializedName("modifiedDate")
    var modifiedDate: String? = null
        private set

    @SerializedName("newBorn")
    var newBorn: Boolean? = null
        private set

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


    /**
     * Ids are compared with ==, so two titles that both lack an id count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Title) return false
        return this.id == other.id
    }

    /**
     * A null id hashes to 0, so hashCode stays in step with equals.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }
}
