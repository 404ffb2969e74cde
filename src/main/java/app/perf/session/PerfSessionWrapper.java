/*
 * Wraps a performance session id, a start Timer and a verbose flag, and converts them into the
 * Firebase Performance PerfSession proto. create() strips hyphens from the id, takes the timer
 * from a new Clock and samples verbosity once. The verbose flag then decides whether toPerfSession
 * adds the gauges-and-system-events verbosity. Instances travel as a Parcelable, written and read
 * in the same field order. toPerfSessionArray turns a list into an array whose first entry is a
 * gauges-enabled session when one is found after the first.
 */
package app.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerfSessionWrapper implements Parcelable {

    private final String sessionId;
    private final Timer timer;

    private boolean verbose = false;

    public static final Parcelable.Creator<PerfSessionWrapper> CREATOR
            = new Parcelable.Creator<PerfSessionWrapper>() {
        @Override
        public PerfSessionWrapper createFromParcel(Parcel in) {
            return new PerfSessionWrapper(in);
        }

        @Override
        public PerfSessionWrapper[] newArray(int size) {
            return new PerfSessionWrapper[size];
        }
    };

    /**
     * Example: the id "ab-cd-ef" is stored as "abcdef".
     */
    public static PerfSessionWrapper create(String sessionId) {
        PerfSessionWrapper perfSession = new PerfSessionWrapper(
                sessionId.replace("-", ""), new com.google.firebase.perf.util.Clock());
        perfSession.setVerbose(isSampled());
        return perfSession;
    }

    public static boolean isSampled() {
        com.google.firebase.perf.config.ConfigResolver perfConfig = com.google.firebase.perf.config.ConfigResolver.getInstance();
        // Sampling applies only when monitoring is enabled. Because Math.random() falls in [0, 1),
        // a sampling rate of 0.25 makes about a quarter of sessions verbose.
        return perfConfig.isPerformanceMonitoringEnabled() && Math.random() < perfConfig.getSessionsSamplingRate();
    }

    /**
     * Reads in the order writeToParcel writes: id, verbose byte, timer. Changing one side alone
     * would misread the parcel.
     */
    private PerfSessionWrapper(Parcel in) {
        sessionId = in.readString();
        verbose = in.readByte() != 0;
        timer = (Timer) in.readParcelable(Timer.class.getClassLoader());
    }

    public PerfSession toPerfSession() {
        PerfSession.Builder perfSessionBuilder = PerfSession.newBuilder()
                .setSessionId(sessionId);
        if (verbose) {
            perfSessionBuilder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }
        return (PerfSession) perfSessionBuilder.build();
    }

    public Timer getTimer() {
        return timer;
    }

    public PerfSessionWrapper(String sessionId, com.google.firebase.perf.util.Clock timerFactory) {
        this.sessionId = sessionId;
        this.timer = timerFactory.getTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isVerbose() {
        return verbose;
    }

    /**
     * The duration is cut down to whole minutes before the strict comparison. With a 30-minute
     * maximum, a session of 30 min 59 s is not over; it counts as over from 31 minutes.
     */
    public boolean isOverMaxDuration() {
        Timer track = getTimer();
        long durationTime = TimeUnit.MICROSECONDS
                .toMinutes(track.getDurationMicros());
        com.google.firebase.perf.config.ConfigResolver config = com.google.firebase.perf.config.ConfigResolver.getInstance();
        long maxDuration = config.getSessionsMaxDurationMinutes();
        return durationTime > maxDuration;
    }

    /**
     * Returns the same value as isVerbose, so gauges are enabled exactly for verbose sessions.
     */
    public boolean isGaugesEnabled() {
        return verbose;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeByte((byte) (verbose ? 1 : 0));
        dest.writeParcelable(timer, 0);
    }

    /**
     * An empty list gives null, not an empty array. The first verbose session after index 0 swaps
     * places with the first session, and later sessions keep their positions. Example: [A, B, C]
     * with B and C verbose gives [B, A, C]; with none verbose it gives [A, B, C]. The loop never
     * checks the first session's own flag.
     */
    public static PerfSession[] toPerfSessionArray(List<PerfSessionWrapper> perfSessions) {
        if (perfSessions.isEmpty()) {
            return null;
        }
        PerfSession[] perfSessionArray = new PerfSession[perfSessions.size()];
        PerfSession firstSession = perfSessions.get(0).toPerfSession();
        boolean hasGaugesEnabledSession = false;
        for (int i = 1; i < perfSessions.size(); i++) {
            final PerfSession currentPerfSession = perfSessions.get(i).toPerfSession();
            if (!hasGaugesEnabledSession && perfSessions.get(i).isGaugesEnabled()) {
                perfSessionArray[0] = currentPerfSession;
                perfSessionArray[i] = firstSession;
                hasGaugesEnabledSession = true;
            } else {
                perfSessionArray[i] = currentPerfSession;
            }
        }

        // Assign first session anyway if there is no gauge collection session
        if (!hasGaugesEnabledSession) {
            perfSessionArray[0] = firstSession;
        }

        return perfSessionArray;
    }

}
