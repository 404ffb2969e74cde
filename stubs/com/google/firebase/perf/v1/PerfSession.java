package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance's PerfSession protobuf message (firebase-perf), which no
 * registry here serves: a plain value holding the session id and its verbosities.
 */
public final class PerfSession {
    private final String sessionId;
    private final List<SessionVerbosity> sessionVerbosity;

    private PerfSession(String sessionId, List<SessionVerbosity> sessionVerbosity) {
        this.sessionId = sessionId;
        this.sessionVerbosity = sessionVerbosity;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Stand-in for PerfSession.Builder. */
    public static final class Builder {
        private String sessionId;
        private final List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

        private Builder() {
        }

        public Builder setSessionId(String value) {
            sessionId = value;
            return this;
        }

        public Builder addSessionVerbosity(SessionVerbosity value) {
            sessionVerbosity.add(value);
            return this;
        }

        public PerfSession build() {
            return new PerfSession(sessionId, new ArrayList<>(sessionVerbosity));
        }
    }
}
