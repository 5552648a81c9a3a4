/*
 * Declares the Room database with only the hospital table at schema version 1; Room generates its
 * implementation and DAO.
 */
package com.welleren.vcpatient.hospital.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welleren.vcpatient.hospital.dao.HospitalDao
import com.welleren.vcpatient.hospital.model.Hospital

@Database(entities = [Hospital::class], version = 1)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun hospitalDao(): HospitalDao
}
