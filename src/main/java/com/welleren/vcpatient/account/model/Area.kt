/*
 * Gson model of one area record, with its city, state and country, paging and audit fields, and a
 * response message. Equality and hashing use only id. The JSON key "description" fills the
 * property name. Every field is nullable, and enteredBy starts at 9310.
 */
package com.welleren.vcpatient.account.model

import com.google.gson.annotations.SerializedName

class Area {
    @SerializedName("active")
    val active: Int? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("cityActive")
    val cityActive: Boolean? = null

    @SerializedName("cityId")
    val cityId: Int? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("countryActive")
    val countryActive: Boolean? = null

    @SerializedName("countryId")
    val countryId: Int? = null

    @SerializedName("enteredByName")
    val enteredByName: String? = null

    @SerializedName("enteredDate")
    val enteredDate: String? = null

    /**
     * Every property has an initializer, so the class has a no-argument constructor for Gson to
     * call. As a result, enteredBy keeps 9310 whenever the JSON has no "enteredBy" key.
     */
    @SerializedName("enteredBy")
    val enteredBy: Int? = 9310

    /**
     * The only var, and it drives equals and hashCode. Changing it after an Area has been put in a
     * HashSet or used as a HashMap key makes that entry unreachable.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("modifiedBy")
    val modifiedBy: Int? = null

    @SerializedName("modifiedByName")
    val modifiedByName: String? = null

    @SerializedName("modifiedDate")
    val modifiedDate: String? = null

    @SerializedName("description")
    val name: String? = null

    @SerializedName("pageNo")
    val pageNo: Int? = null

    @SerializedName("pageSize")
    val pageSize: Int? = null

    @SerializedName("pinCode")
    val pinCode: Int? = null

    @SerializedName("responseMessage")
    val responseMessage: String? = null

    @SerializedName("responseMessageCode")
    val responseMessageCode: Int? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("stateActive")
    val stateActive: Boolean? = null

    @SerializedName("stateId")
    val stateId: Int? = null

    /**
     * Two Areas with id 5 are equal even if their names differ, so a Set keeps only one of them.
     * Two Areas with null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Area) return false
        return id == other.id
    }

    /**
     * A null id hashes to 0, which matches equals treating all null ids alike.
     */
    override fun hashCode(): Int {
        return id ?: 0
    }
}
