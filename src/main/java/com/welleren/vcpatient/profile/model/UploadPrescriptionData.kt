/*
 * Maps the server's reply to a prescription upload, with status, message, audit and paging fields
 * filled in by Gson.
 */
package com.welleren.vcpatient.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the reply leaves that property null; code and
 * errorMsg are typed Any?, so their runtime type follows whatever JSON arrives and callers must
 * check it before use.
 */
data class UploadPrescriptionData(
    @SerializedName("returnMessage")
    val returnMessage:String?,
    @SerializedName("successStatus")
    val successStatus:Boolean?,
    @SerializedName("code")
    val code:Any?,
    @SerializedName("id")
    val id:Int?,
    @SerializedName("active")
    val active:Int?,
    @SerializedName("enteredBy")
    val enteredBy:Int?,
    @SerializedName("enteredDate")
    val enteredDate:String?,
    @SerializedName("modifiedBy")
    val modifiedBy:Int?,
    @SerializedName("modifiedDate")
    val modifiedDate:String?,
    @SerializedName("responseMessageCode")
    val responseMessageCode:Int?,
    @SerializedName("responseMessage")
    val responseMessage:String?,
    @SerializedName("pageNo")
    val pageNo:Int?,
    @SerializedName("pageSize")
    val pageSize:Int?,
    @SerializedName("errorMsg")
    val errorMsg:Any?,
)
