/*
 * Callback that receives the PatientCategoryList item a user taps.
 */
package com.welleren.vcpatient.ipd_services.model.adapter

import com.welleren.vcpatient.ipd_services.model.model.PatientCategoryList

interface HospitalClicksLister {

   fun onClickIpdServices( items: PatientCategoryList)
}
