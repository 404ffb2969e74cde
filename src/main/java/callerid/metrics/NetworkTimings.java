/*
 * Holds one Timestamp per connection step of a request, each null until that step is reported.
 * CallTracker creates it empty and sets one slot per finished phase. No setter exists for
 * rrcNegotiation, so only the constructor can fill it. Equality and hashing cover all five slots.
 */
package callerid.metrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkTimings {
    /**
     * CallTracker always builds timings with mask 31 and no setter exists, so in this code the
     * slot stays null.
     */
    @Nullable
    private Timestamp rrcNegotiation;
    @Nullable
    private Timestamp dnsLookup;
    @Nullable
    private Timestamp tcpConn;
    @Nullable
    private Timestamp tlsConn;
    @Nullable
    private Timestamp httpResp;

    public NetworkTimings(@Nullable Timestamp rrcNegotiation, @Nullable Timestamp dnsLookup, @Nullable Timestamp tcpConn, @Nullable Timestamp tlsConn, @Nullable Timestamp httpResp) {
        this.rrcNegotiation = rrcNegotiation;
        this.dnsLookup = dnsLookup;
        this.tcpConn = tcpConn;
        this.tlsConn = tlsConn;
        this.httpResp = httpResp;
    }

    public final void setDnsLookup(@Nullable Timestamp dnsLookup) {
        this.dnsLookup = dnsLookup;
    }

    public final void setHttpResp(@Nullable Timestamp httpResp) {
        this.httpResp = httpResp;
    }

    public final void setTcpConn(@Nullable Timestamp tcpConn) {
        this.tcpConn = tcpConn;
    }

    public final void setTlsConn(@Nullable Timestamp tlsConn) {
        this.tlsConn = tlsConn;
    }

    /**
     * Compares slot by slot, with null equal to null; Timestamp equality includes the end time, so
     * two timings differ if any phase ended at another millisecond.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkTimings)) {
            return false;
        } else {
            NetworkTimings that = (NetworkTimings)other;
            if (!Intrinsics.areEqual(this.rrcNegotiation, that.rrcNegotiation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dnsLookup, that.dnsLookup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tcpConn, that.tcpConn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tlsConn, that.tlsConn)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.httpResp, that.httpResp);
            }
        }
    }

    /**
     * The same 31-based chain over the five slots that equals compares, with null counting as 0;
     * with only dnsLookup set, to hash d, the result is d*31*31*31, because three more slots
     * follow it.
     */
    @Override
    public int hashCode() {
        int result = this.rrcNegotiation == null ? 0 : this.rrcNegotiation.hashCode();
        int partial = result * 31 + (this.dnsLookup == null ? 0 : this.dnsLookup.hashCode());
        int fieldHash = this.tcpConn == null ? 0 : this.tcpConn.hashCode();
        result = (partial * 31 + fieldHash) * 31;
        partial = this.tlsConn == null ? 0 : this.tlsConn.hashCode();
        fieldHash = result + partial;
        int httpRespHash = this.httpResp == null ? 0 : this.httpResp.hashCode();
        return fieldHash * 31 + httpRespHash;
    }

    /**
     * Prints all five slots under the OnNetwork label.
     */
    @NotNull
    @Override
    public String toString() {
        return "OnNetwork(rrcNegotiation=" + this.rrcNegotiation + ", dnsLookup=" + this.dnsLookup + ", tcpConn=" + this.tcpConn + ", tlsConn=" + this.tlsConn + ", httpResp=" + this.httpResp + ")";
    }

    // Uses null for the arguments whose bit is set in mask.
    public NetworkTimings(Timestamp rrcNegotiation, Timestamp dnsLookup, Timestamp tcpConn, Timestamp tlsConn, Timestamp httpResp, int mask, DefaultConstructorMarker marker) {
        // Mask 31 sets all five bits and gives an empty instance; bit 1 stands for rrcNegotiation
        // and bit 16 for httpResp.
        this((mask & 1) != 0 ? null : rrcNegotiation,
                (mask & 2) != 0 ? null : dnsLookup,
                (mask & 4) != 0 ? null : tcpConn,
                (mask & 8) != 0 ? null : tlsConn,
                (mask & 16) != 0 ? null : httpResp);
    }
}
