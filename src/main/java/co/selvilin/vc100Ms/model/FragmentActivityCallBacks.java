package co.selvilin.vc100Ms.model;

/** What the meeting screens read from their host activity (Java getters, read as properties). */
public interface FragmentActivityCallBacks {
    Integer getUserType();

    Integer getVcUserId();

    Boolean isHomeCare();

    String getVcJoiningName();

    String getVcCallingDescription();

    String getVcCallingFrom();

    String getVcJoiningRoomCode();

    Integer getBookingId();

    Integer getHospitalId();

    Boolean isMultipartyCallingAllowed();

    boolean isIncomingCallForDoctor();

    Boolean isMainAppActive();
}
