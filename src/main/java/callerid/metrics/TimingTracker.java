/*
 * Listens to OkHttp call events and times four connection steps. A step's start time is kept only
 * if the subclass accepts the call, and when the matching end event arrives the interval goes to
 * CallTracker, routed by the subclass's kind string. callStart and callFailed wipe pending starts,
 * so a step left open by an earlier or failed call cannot pair with a later end. The start map
 * belongs to the listener instance, so every call that instance sees shares it.
 */
package callerid.metrics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TimingTracker extends EventListener {
    /**
     * Start times of open steps, at most one per phase; a second start of the same phase
     * overwrites the first.
     */
    private final HashMap<ConnectionPhase, Long> phaseStartTimes = new HashMap();

    private final void finishPhase(ConnectionPhase phase, Call call) {
        // An end with no recorded start, for example from a call that shouldTrack rejected, is
        // ignored.
        Long start = (Long)this.phaseStartTimes.get(phase);
        if (start != null) {
            long endTime = System.currentTimeMillis();
            // Kinds other than EVENT and IMAGE_LOADING record nothing, but their start is still
            // cleared below.
            if (Intrinsics.areEqual(this.getTrackingKind(), "EVENT")) {
                CallTracker.INSTANCE.recordNetworkPhase(phase, new Timestamp(phase.toString(), start, endTime));
            } else if (Intrinsics.areEqual(this.getTrackingKind(), "IMAGE_LOADING")) {
                CallTracker tracker = CallTracker.INSTANCE;
                Timestamp timestamp = new Timestamp(phase.toString(), start, endTime);
                String uri = call.request().url().uri().toString();
                Intrinsics.checkNotNullExpressionValue(uri, "call.request().url.toUri().toString()");
                tracker.recordImagePhase(phase, timestamp, uri);
            }

            // Removing the start keeps a repeated end event from reporting the same step twice.
            this.phaseStartTimes.remove(phase);
        }

    }

    private final void startPhase(ConnectionPhase phase, Call call) {
        if (this.shouldTrack(call)) {
            this.phaseStartTimes.put(phase, System.currentTimeMillis());
        }

    }

    @Override
    public void callStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.phaseStartTimes.clear();
    }

    @Override
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        this.startPhase(ConnectionPhase.DNS_LOOKUP, call);
    }

    @Override
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
        this.finishPhase(ConnectionPhase.DNS_LOOKUP, call);
    }

    @Override
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.startPhase(ConnectionPhase.TCP_CONN, call);
    }

    @Override
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.finishPhase(ConnectionPhase.TCP_CONN, call);
    }

    @Override
    public void secureConnectStart(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.startPhase(ConnectionPhase.TLS_CONN, call);
    }

    @Override
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.finishPhase(ConnectionPhase.TLS_CONN, call);
    }

    /**
     * The HTTP step runs from getting a connection to the end of the response body, so it covers
     * sending the request, server time and download. When OkHttp reuses a pooled connection, no
     * DNS or connect events fire and only this step is timed.
     */
    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(connection, "connection");
        this.startPhase(ConnectionPhase.HTTP_RESP, call);
    }

    @Override
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.finishPhase(ConnectionPhase.HTTP_RESP, call);
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        this.phaseStartTimes.clear();
    }

    public abstract boolean shouldTrack(@NotNull Call call);

    @NotNull
    public abstract String getTrackingKind();
}
