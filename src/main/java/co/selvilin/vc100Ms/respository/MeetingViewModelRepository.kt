/*
 * Wraps each video-call backend request in a suspending method that runs the VCApiService call
 * inside the inherited apiRequest and returns its result typed as the matching response model.
 * Endpoint URLs are read from ModuleConfig on each call, except for the auth token call, which
 * passes the caller's subdomain instead. Nullable request bodies and parameters are forwarded
 * unchanged.
 */
package co.selvilin.vc100Ms.respository

import co.selvilin.vc100Ms.api.VCApiService
import co.selvilin.vc100Ms.api.VCSafeApiRequest
import co.selvilin.vc100Ms.config.ModuleConfig
import co.selvilin.vc100Ms.model.MeetingTokenRequestWithCode
import co.selvilin.vc100Ms.model.MeetingTokenResponse
import co.selvilin.vc100Ms.model.VCDoctorsResponse
import co.selvilin.vc100Ms.model.VCEndCallRequest
import co.selvilin.vc100Ms.model.VCEndCallResponse
import co.selvilin.vc100Ms.model.VCInitiateCallRequest
import co.selvilin.vc100Ms.model.VCInitiateCallResponse
import co.selvilin.vc100Ms.model.VCJoinCallRequest
import co.selvilin.vc100Ms.model.VCJoinCallResponse
import co.selvilin.vc100Ms.model.VCUpdateRejectCallStatusResponse

/**
 * The api service is held for the repository's lifetime and used by every method, and the class
 * keeps no other state.
 */
class MeetingViewModelRepository(
    private val api: VCApiService
) : VCSafeApiRequest() {

    suspend fun getAuthToken(
        subdomain: String?,
        tokenRequestWithCode: MeetingTokenRequestWithCode?
    ): MeetingTokenResponse {
        return apiRequest {
            api.getAuthToken(
                subdomain, tokenRequestWithCode
            )
        }
    }


    suspend fun updateRejectCallStatus(): VCUpdateRejectCallStatusResponse {
        return apiRequest {
            api.updateRejectCallStatus(
               "${ModuleConfig.getCallStatusApi()}3?call_type=100ms"
            )
        }
    }

    suspend fun initiateCall(vcInitiateCallRequest: VCInitiateCallRequest?): VCInitiateCallResponse {
        return apiRequest {
            api.initiateCall(
                ModuleConfig.getCallInitializeApi(), vcInitiateCallRequest
            )
        }
    }

    suspend fun getDoctorsListForMultiPartyCall(
        hospitalId: Int?,
        keyword: String?
    ): VCDoctorsResponse {
        return apiRequest {
            // Named arguments pin each value to its parameter, and the nullable hospitalId and
            // keyword are passed through as given.
            api.getDoctorsListForMultiPartyCall(
                url = ModuleConfig.getDoctorsListApi(),
                hospitalId = hospitalId,
                keyword = keyword
            )
        }
    }

    suspend fun vcMultiPartyJoinCallRequest(joinCallRequest: VCJoinCallRequest?): VCJoinCallResponse {
        return apiRequest {
            api.vcMultiPartyJoinCallRequest(
                ModuleConfig.getAddParticipantApi(), joinCallRequest
            )
        }
    }

    suspend fun vcMultiPartyEndCallRequest(endCallRequest: VCEndCallRequest?): VCEndCallResponse {
        return apiRequest {
            api.vcMultiPartyEndCallRequest(
                ModuleConfig.getEndCallApi(), endCallRequest
            )
        }
    }
}
