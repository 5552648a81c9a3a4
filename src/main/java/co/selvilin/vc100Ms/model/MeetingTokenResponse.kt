package co.selvilin.vc100Ms.model

/** Result of VCApiService.getAuthToken; no caller reads a field. */
class MeetingTokenResponse
