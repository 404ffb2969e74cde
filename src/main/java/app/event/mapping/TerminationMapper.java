/*
 * Translates the app's call-termination enum into the ingestion API's Termination, matching each
 * of the nine constants by name.
 */
package app.event.mapping;

import kotlin.jvm.internal.Intrinsics;

import app.asset.CallTermination;

import com.quavidex.api.data.dto.ingestion.Termination;

import kotlin.NoWhenBranchMatchedException;

public final class TerminationMapper {
    public final Termination toTermination(CallTermination termination) {
        // A null termination throws here, before the switch.
        Intrinsics.checkNotNullParameter(termination, "termination");
        Termination result;
        switch (termination) {
            case OK:
                result = Termination.OK;
                break;
            case UNRECOGNIZED:
                result = Termination.UNRECOGNIZED;
                break;
            case MISSED:
                result = Termination.MISSED;
                break;
            case BUSY:
                result = Termination.BUSY;
                break;
            case BLOCKED:
                result = Termination.BLOCKED;
                break;
            case DECLINED:
                result = Termination.DECLINED;
                break;
            case CALL_PARTY_HANGUP:
                result = Termination.CALL_PARTY_HANGUP;
                break;
            case USER_HANGUP:
                result = Termination.USER_HANGUP;
                break;
            case AUTO_BLOCKED:
                result = Termination.AUTO_BLOCKED;
                break;
            // Reached only by a CallTermination constant with no case above. Adding such a
            // constant without a matching case makes this method throw for it rather than fall
            // back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
