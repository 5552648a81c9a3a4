/*
 * Offers a cache-then-network stream of hospitals. The Room cache is read once and emitted as
 * Loading, then the facility list is fetched over Retrofit and stored in a transaction. Afterwards
 * the stream follows the DAO query, wrapped as Success, or as Error if the fetch failed.
 */
package com.welleren.vcpatient.hospital

import androidx.room.withTransaction
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.hospital.dao.HospitalDao
import com.welleren.vcpatient.hospital.database.ApplicationDatabase
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.hospital.model.HospitalsRequest
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.vital.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HospitalRepository(val database: ApplicationDatabase){

    private val hospitalDao: HospitalDao = database.hospitalDao()
    fun getHospitals() : Flow<Resource<List<Hospital>>> = flow {

        // first() takes a single snapshot, so Loading carries the cache as it stood before the
        // request.
        val previousHospitals = hospitalDao.getHospitals().first()

        emit(Resource.Loading(previousHospitals))

        // On failure the cached hospitals are still delivered, tagged with the error message
        val freshHospitals = try {
            val url = Secrets.getFacilityMasterListEndpoint(3)
            val response = RetrofitClient.getAPIService().getHospitals(url, HospitalsRequest(Constants.ENTERPRISE_ID))
            database.withTransaction {
                // A response without a body writes nothing and is reported as an Error with the
                // old cache.
                if (response.body() != null) {
                    hospitalDao.insertHospitals(response.body()!!.hospitals)
                }
            }
            // Throwing sends the no-body case into the catch block, with the response message as
            // the error text.
            if (response.body() == null) throw IllegalStateException(response.message())
            // Mapping the live DAO flow, not a snapshot, lets later cache changes reach collectors
            // too.
            hospitalDao.getHospitals().map { Resource.Success(it) }
        }catch(e: Throwable){
            hospitalDao.getHospitals().map { Resource.Error(e.message ?: e.toString(), it) }
        }

        emitAll(freshHospitals)
    }
}
