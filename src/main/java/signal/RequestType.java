package signal;

/**
 * Kind of request a client signal reports.
 */
public enum RequestType {
    /**
     * The only kind; DirectoryRequest.Builder.setRequestType takes it.
     */
    DIRECTORY
}
