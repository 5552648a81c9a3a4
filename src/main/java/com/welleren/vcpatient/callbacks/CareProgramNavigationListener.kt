/*
 * Declares the navigation callbacks that health-offer screens use to ask their host to open
 * another screen: offer details, the home offer list, a category offer list, a package comparison
 * and a package booking step. Every parameter is nullable except the showDialog and isDialog flags
 * and the rate details, so implementations must handle missing data.
 */
package com.welleren.vcpatient.callbacks

import com.welleren.vcpatient.diagnostics.model.PackagesItem
import com.welleren.vcpatient.diagnostics.model.RateDetails
import com.welleren.vcpatient.healthoffers.model.HealthOffer
import com.welleren.vcpatient.healthoffers.model.HealthOfferBookedHospital
import com.welleren.vcpatient.healthoffers.model.HealthOfferData
import com.welleren.vcpatient.hospital.model.Hospital

interface CareProgramNavigationListener {

    fun showHealthOffersDetailsFragments(healthOfferData: HealthOfferData?, showDialog:Boolean,  healthOffer:HealthOffer?, imgUrl:String?)

    fun showHomeOfferListFragments()

    fun showPackageCompareHealthFragments(
        uriOne: String?,
        uriTwo: String?,
        isTest: Boolean?,
        package1: PackagesItem?,
        package2: PackagesItem?,
        isDialog: Boolean,
        healthOffer: HealthOffer?,
        img_url: String?,
        hospitals: Hospital?
    );

    fun showHealthOffersListFragments(item: ArrayList<HealthOfferData?>?, showDialog:Boolean, healthOfferImage: String?,healthOfferBookedHospital: HealthOfferBookedHospital?, healthOfferFinal: HealthOffer?,categoryName:String?);

    /**
     * This is the only callback with a required value, the rate details; the address and vendor
     * data arrive as separate strings and an Int id.
     */
    fun healthOfferPackageLalPathLabs(
        details: PackagesItem?,
        pinCode: String?,
        cityId: String?,
        locality: String?,
        cityName: String?,
        stateName: String?,
        address1: String?,
        address2: String?,
        vendorId: Int?,
        response: RateDetails,
        vendorImage: String?,
        healthOfferData : HealthOfferData?,
        healthOffer: HealthOffer?,
    );
}
