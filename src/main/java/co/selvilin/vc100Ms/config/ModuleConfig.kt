/*
 * Holds module-wide settings for the video call code. A caller fills a Builder, builds a
 * ModuleConfig and passes it to initialize, which stores the Builder's VCConfig in a companion
 * field. The static getters then read that one shared VCConfig. Until initialize runs they return
 * fallbacks: DoctorApp for the app type, false for the flags, an empty string for tokens and null
 * for endpoint URLs. Calling initialize again replaces the stored settings.
 */
package co.selvilin.vc100Ms.config

class ModuleConfig private constructor(private val builder: Builder) {

    companion object {
        sealed class AppType {
            object DoctorApp : AppType()
            object PatientApp : AppType()
        }

        /**
         * Null until initialize runs; every getter reads this single process-wide value.
         */
        private var moduleConfig: VCConfig? = null

        @JvmStatic
        fun initialize(moduleConfig: ModuleConfig) {
            initModule(moduleConfig)
        }

        private fun initModule(moduleConfig: ModuleConfig) {
            // Stores the Builder's own VCConfig instance, so setters called on that Builder after
            // initialize still change what the getters return.
            this.moduleConfig = moduleConfig.builder.getMhConfig()
        }

        @JvmStatic
        fun getAppType(): AppType {
            // Before initialize this yields DoctorApp, although a Builder left without setAppType
            // produces PatientApp, because VCConfig's no-argument constructor defaults to it.
            return moduleConfig?.appType ?: AppType.DoctorApp
        }

        @JvmStatic
        fun isDoctorApp(): Boolean {
            // A type check on a nullable value is false for null, so both isDoctorApp and
            // isPatientApp return false before initialize, unlike getAppType.
            return moduleConfig?.appType is AppType.DoctorApp
        }

        @JvmStatic
        fun isPatientApp(): Boolean {
            return moduleConfig?.appType is AppType.PatientApp
        }

        @JvmStatic
        fun isJuniorDoctor(): Boolean {
            // A flag set through setIsJuniorDoctor(null) also reads as false.
            return moduleConfig?.isJuniorDoctor ?: false
        }

        @JvmStatic
        fun getApiAuthToken(): String {
            // An unset token comes back as an empty string, not null.
            return moduleConfig?.apiAuthToken ?: ""
        }

        fun getHisAuthToken(): String {
            return moduleConfig?.hisAuthToken ?: ""
        }

        @JvmStatic
        fun getCallInitializeApi(): String? {
            // Endpoint getters return null both before initialize and when the matching setter was
            // never called.
            return moduleConfig?.callInitializeApi
        }

        @JvmStatic
        fun getCallLogsApi(): String? {
            return moduleConfig?.callLogsApi
        }

        @JvmStatic
        fun getCallStatusApi(): String? {
            return moduleConfig?.callStatusApi
        }

        @JvmStatic
        fun getDoctorsListApi(): String? {
            return moduleConfig?.getDoctorsListApi
        }

        @JvmStatic
        fun getAddParticipantApi(): String? {
            return moduleConfig?.addParticipantApi
        }

        @JvmStatic
        fun getEndCallApi(): String? {
            return moduleConfig?.endCallApi
        }
    }

    class Builder {
        /**
         * Starts with PatientApp and isJuniorDoctor false from VCConfig's no-argument constructor;
         * each setter overwrites one field and returns this for chaining.
         */
        private val mhConfig = VCConfig()

        fun getMhConfig(): VCConfig = mhConfig

        fun setAppType(appType: AppType): Builder {
            mhConfig.appType = appType
            return this
        }

        fun setIsJuniorDoctor(isJuniorDoctor: Boolean?): Builder {
            mhConfig.isJuniorDoctor = isJuniorDoctor
            return this
        }

        fun setApiAuthToken(apiAuthToken: String): Builder {
            mhConfig.apiAuthToken = apiAuthToken
            return this
        }

        fun setHisAuthToken(hisAuthToken: String): Builder {
            mhConfig.hisAuthToken = hisAuthToken
            return this
        }

        fun setCallInitializeApi(callInitializeApi: String): Builder {
            mhConfig.callInitializeApi = callInitializeApi
            return this
        }

        fun setCallLogsApi(callLogsApi: String): Builder {
            mhConfig.callLogsApi = callLogsApi
            return this
        }

        fun setCallStatusApi(callStatusApi: String): Builder {
            mhConfig.callStatusApi = callStatusApi
            return this
        }

        fun setGetDoctorsListApiUrl(getDoctorsListApi: String): Builder {
            mhConfig.getDoctorsListApi = getDoctorsListApi
            return this
        }

        fun setAddParticipantApi(addParticipantApi: String): Builder {
            mhConfig.addParticipantApi = addParticipantApi
            return this
        }

        fun setEndCallApi(endCallApi: String): Builder {
            mhConfig.endCallApi = endCallApi
            return this
        }

        /**
         * Building alone changes nothing global; the result must be passed to initialize.
         */
        fun build(): ModuleConfig {
            return ModuleConfig(this)
        }
    }
}
