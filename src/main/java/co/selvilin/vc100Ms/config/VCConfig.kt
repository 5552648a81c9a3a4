/*
 * Mutable holder for the settings that ModuleConfig.Builder fills in; every field except appType
 * may be null.
 */
package co.selvilin.vc100Ms.config

class VCConfig (
    var appType: ModuleConfig.Companion.AppType,
    var isJuniorDoctor: Boolean? = false,
    var apiAuthToken:String? = null,
    var hisAuthToken:String? = null,
    var callInitializeApi:String? = null,
    var callLogsApi:String? = null,
    var callStatusApi:String? = null,
    var getDoctorsListApi: String? = null,
    var addParticipantApi: String? = null,
    var endCallApi: String? = null
) {
    /**
     * No-argument form used by the Builder, defaulting to PatientApp and not a junior doctor.
     */
    constructor() : this(ModuleConfig.Companion.AppType.PatientApp, false)
}
