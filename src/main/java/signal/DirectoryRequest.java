package signal;

/**
 * The client signal sent with a report on a business-profile number: the kind of request that
 * found it, serialised to JSON.
 */
public final class DirectoryRequest {
    private final RequestType requestType;

    private DirectoryRequest(RequestType requestType) {
        this.requestType = requestType;
    }

    public static final class Builder {
        /**
         * Null until setRequestType is called; build does not require it.
         */
        private RequestType requestType;

        public Builder setRequestType(RequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        /**
         * Each build returns a new request, so the builder can be reused.
         */
        public DirectoryRequest build() {
            return new DirectoryRequest(requestType);
        }
    }
}
