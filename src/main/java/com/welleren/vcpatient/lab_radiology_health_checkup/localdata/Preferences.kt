/*
 * Stores the department list as a single JSON string in the private "DepartmentPrefs" store, reads
 * it back as a typed list, and clears that store. Each save replaces the whole stored list.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.localdata

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun saveDepartmentsToSharedPreferences(context: Context, departmentList: List<Department>) {
    val sharedPreferences = context.getSharedPreferences("DepartmentPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    val gson = Gson()
    val json = gson.toJson(departmentList)
    // apply updates memory at once and writes to disk asynchronously.
    editor.putString("department_list", json)
    editor.apply()
}

fun getDepartmentsFromSharedPreferences(context: Context): List<Department> {
    val sharedPreferences = context.getSharedPreferences("DepartmentPrefs", Context.MODE_PRIVATE)
    val gson = Gson()
    // The "[]" default gives an empty list before anything is saved.
    val json = sharedPreferences.getString("department_list", "[]")
    // The TypeToken keeps Department as the element type, which a plain List class would lose to
    // erasure.
    val type: Type = object : TypeToken<List<Department>>() {}.type
    return gson.fromJson(json, type)
}

fun clearSharedPreferences(context: Context) {
    val sharedPreferences = context.getSharedPreferences("DepartmentPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    // This removes every key in "DepartmentPrefs", not only the department list.
    editor.clear()
    editor.apply()
}
