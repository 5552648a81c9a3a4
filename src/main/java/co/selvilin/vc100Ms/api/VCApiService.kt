/*
 * Declares the video-call backend endpoints as Retrofit suspend functions and builds the client
 * behind them. Most endpoints get their address per call through @Url, while the token call uses a
 * fixed absolute address. Every request passes one interceptor that may redirect it to another
 * host and attaches auth headers read from ModuleConfig when the request is sent. Methods return
 * raw Response objects, which VCSafeApiRequest.apiRequest can unwrap.
 */
package co.selvilin.vc100Ms.api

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
import co.selvilin.vc100Ms.util.MeetingConstants

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface VCApiService {

    @GET
    suspend fun getDoctorsListForMultiPartyCall(
        @Url url: String?,
        @Query("hospital_id") hospitalId: Int?,
        @Query("keyword") keyword: String?,
    ): Response<VCDoctorsResponse>

    @POST
    suspend fun vcMultiPartyJoinCallRequest(
        @Url url: String?,
        @Body joinCallRequest: VCJoinCallRequest?,
    ): Response<VCJoinCallResponse>

    @POST
    suspend fun initiateCall(
        @Url url: String?,
        @Body vcInitiateCallRequest: VCInitiateCallRequest?,
    ): Response<VCInitiateCallResponse>

    @POST
    suspend fun vcMultiPartyEndCallRequest(
        @Url url: String?,
        @Body endCallRequest: VCEndCallRequest?,
    ): Response<VCEndCallResponse>

    @GET
    suspend fun updateRejectCallStatus(
        @Url url: String?,
    ): Response<VCUpdateRejectCallStatusResponse>

    /**
     * This absolute address overrides BASE_URL, but the request still goes through
     * requestInterceptor, which leaves out the auth headers for this call.
     */
    @POST(MeetingConstants.TOKEN_API_100MS)
    suspend fun getAuthToken(
        @Header(MeetingConstants.HEADER_SUB_DOMAIN) subDomain: String?,
        @Body tokenRequestWithCode: MeetingTokenRequestWithCode?,
    ): Response<MeetingTokenResponse>


    companion object {
        private const val BASE_URL = "https://doctor.selvilin.life/"

        // Each VCApiService() call builds a new client and a new service instance.
        operator fun invoke(): VCApiService {

            // With backend.url set, scheme, host and port become the backend's. Tokens are read from
            // ModuleConfig on every request, so updated tokens apply without rebuilding the client.
            val requestInterceptor = Interceptor { chain ->

                val url = chain.request()
                    .url
                    .newBuilder()
                    .apply { System.getProperty("backend.url")?.toHttpUrl()?.let { scheme(it.scheme).host(it.host).port(it.port) } }
                    .build()
                // Path and query stay as they were. A backend.url that cannot be parsed makes
                // toHttpUrl throw on every request.
                val request = chain.request()
                    .newBuilder()
                    .url(url)

                // Retrofit tags each request with the Invocation of the interface method, so this
                // check depends on the name getAuthToken. Renaming that method would send the auth
                // headers on the token call too.
                val isAuthTokenCall = chain.request().tag(Invocation::class.java)?.method()?.name == "getAuthToken"
                // The API token is sent as given, with no Bearer prefix added, unlike
                // hisauthorization.
                if (!isAuthTokenCall) request.addHeader("Authorization", ModuleConfig.getApiAuthToken())
                // The hisauthorization header is left off while getHisAuthToken returns empty
                // text.
                if (!isAuthTokenCall && ModuleConfig.getHisAuthToken().isNotEmpty()) request.addHeader(
                    "hisauthorization",
                    "Bearer ${ModuleConfig.getHisAuthToken()}"
                )

                return@Interceptor chain.proceed(request.build())
            }



            // Interceptors run in the order they are added, so the logger sees requests before the
            // auth headers are attached. At level NONE it logs nothing.
            val client = OkHttpClient.Builder().apply {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE


                addInterceptor(httpLoggingInterceptor)
                addInterceptor(requestInterceptor)
                retryOnConnectionFailure(true)
                followRedirects(true)
                followSslRedirects(true)
                // callTimeout spans the whole call, so a call is cancelled after 10 seconds even
                // though each connect, read and write limit is 120 seconds.
                callTimeout(10, TimeUnit.SECONDS)
                connectTimeout(120, TimeUnit.SECONDS) //2 minutes
                readTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
            }.build()

            // Retrofit requires the base address to end with a slash. Gson converts the model
            // classes to and from JSON.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(VCApiService::class.java)
        }
    }


}
