package co.selvilin.vc100Ms.model

/** Body of VCApiService.getAuthToken; no caller builds or reads one. */
class MeetingTokenRequestWithCode
