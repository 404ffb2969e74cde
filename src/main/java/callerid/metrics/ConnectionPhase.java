/*
 * Names the four connection steps that TimingTracker times; toString gives the labels stored as
 * each Timestamp's state.
 */
package callerid.metrics;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;

public enum ConnectionPhase {
    DNS_LOOKUP,
    TCP_CONN,
    TLS_CONN,
    HTTP_RESP;

    @NotNull
    @Override
    public String toString() {
        String label;
        switch(this) {
            case DNS_LOOKUP:
                label = "DNSLookup";
                break;
            case TCP_CONN:
                label = "TCPConn";
                break;
            case TLS_CONN:
                label = "TLSConn";
                break;
            case HTTP_RESP:
                label = "HTTPRespBodyEnd";
                break;
            // Unreachable while the switch covers every constant; it throws if a constant is added
            // without a label.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return label;
    }
}
