/*
 * Holds the fixed tab titles and service names for an IPD/OPD paged screen, plus the selected tab
 * as read-only LiveData. The lists are filled once in init, and pageRefresh posts a position that
 * observers of selectedTab receive.
 */
package com.welleren.vcpatient.ipd_opd.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IpdFragmentListViewModel : ViewModel() {

    var viewPagerMutableList: MutableList<String> = ArrayList()
    var idpMutableList: MutableList<String> = ArrayList()
    var opdMutableList: MutableList<String> = ArrayList()

    private val selectedTabMutableLiveData = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = selectedTabMutableLiveData

    fun pageRefresh(position: Int) {
        // postValue works from any thread; observers get the value later on the main thread, and
        // if several posts come first only the last is delivered.
        selectedTabMutableLiveData.postValue( position)
    }

    /**
     * Kotlin runs initializers and init blocks in source order, so the lists declared above
     * already exist here.
     */
    init {
        viewPagerMutableList.add("IPD")
        viewPagerMutableList.add("OPD")

        // list set for OPD
        opdMutableList.add("Acute Psychiatry Care")

        //list set for IPD
        idpMutableList.add("Acute Psychiatry Care")
        idpMutableList.add("Intensive Care Unit")
        idpMutableList.add("Drug Dedication")
        idpMutableList.add("Habit Dedication")
        idpMutableList.add("Sukoon At Home")
        idpMutableList.add("Geriatric Psychiatry")
        idpMutableList.add("Women Focussed Care")
        idpMutableList.add("Child Psychiatry")

        idpMutableList.add("Acute Psychiatry Care")
        idpMutableList.add("Intensive Care Unit")
        idpMutableList.add("Drug Dedication")
        idpMutableList.add("Habit Dedication")
        idpMutableList.add("Sukoon At Home")

    }
}
