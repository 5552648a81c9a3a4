/*
 * Reads and writes hospital rows through Room, exposing the whole table as an observable stream.
 */
package com.welleren.vcpatient.hospital.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welleren.vcpatient.hospital.model.Hospital
import kotlinx.coroutines.flow.Flow

@Dao
interface HospitalDao {
    @Query("SELECT * FROM hospital")
    fun getHospitals(): Flow<List<Hospital>>

    /**
     * A row whose id already exists is replaced, so re-inserting a list refreshes those rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHospitals(hospitals: List<Hospital>)
}
