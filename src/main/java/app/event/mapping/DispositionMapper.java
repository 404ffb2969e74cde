/*
 * Converts a call disposition into the ingestion DTO. The client disposition comes from how the
 * call was handled and why, and the user disposition comes only from allow-list or deny-list
 * membership.
 */
package app.event.mapping;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import app.asset.CallDisposition2;

import com.quavidex.api.data.dto.ingestion.ClientDisposition;
import com.quavidex.api.data.dto.ingestion.DispositionDTO;
import com.quavidex.api.data.dto.ingestion.UserDisposition;

public final class DispositionMapper {
    public final DispositionDTO toDisposition(CallDisposition2 callDisposition) {
        Intrinsics.checkNotNullParameter(callDisposition, "callDisposition");
        // Only BLOCKED and SENT_TO_VOICEMAIL yield an automatic disposition, and any other method
        // gives OK. Reasons are tested in the fixed order REPUTATION, PRIVATE, INTERNATIONAL,
        // UNKNOWN. For example, a blocked call with reasons {PRIVATE, REPUTATION} maps to
        // AUTOBLOCK_REP, and a blocked call with none of these four reasons still maps to OK.
        ClientDisposition clientDisposition = callDisposition.getMethod() == CallDisposition2.CallMethod.BLOCKED ? (ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.REPUTATION) ? ClientDisposition.AUTOBLOCK_REP : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.PRIVATE) ? ClientDisposition.AUTOBLOCK_PRIVATE : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.INTERNATIONAL) ? ClientDisposition.AUTOBLOCK_INTL : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.UNKNOWN) ? ClientDisposition.AUTOBLOCK_UNKNOWN : ClientDisposition.OK) : callDisposition.getMethod() == CallDisposition2.CallMethod.SENT_TO_VOICEMAIL ? (ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.REPUTATION) ? ClientDisposition.AUTOVM_REP : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.PRIVATE) ? ClientDisposition.AUTOVM_PRIVATE : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.INTERNATIONAL) ? ClientDisposition.AUTOVM_INTL : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.UNKNOWN) ? ClientDisposition.AUTOVM_UNKNOWN : ClientDisposition.OK) : ClientDisposition.OK;
        // This ignores the method. When both list reasons are present, IN_ALLOW_LIST wins and the
        // result is WHITELISTED. With neither present, the result is NONE.
        UserDisposition userDisposition = ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.IN_ALLOW_LIST) ? UserDisposition.WHITELISTED : ArraysKt.contains(callDisposition.getReasons(), CallDisposition2.CallReason.IN_DENY_LIST) ? UserDisposition.BLACKLISTED : UserDisposition.NONE;
        return new DispositionDTO(clientDisposition, userDisposition);
    }
}
