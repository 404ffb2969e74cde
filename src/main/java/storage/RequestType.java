package storage;

/**
 * Kind of a stored upload request; it tells which API the stored payload goes to.
 */
public enum RequestType {
    /**
     * Each constant's name is saved as the row's type text, so renaming one changes what stored
     * rows hold.
     */
    SendPhoneEvent,
    PlacesTrackEvent,
    UserFeedback,
    PerformanceEvent
}
