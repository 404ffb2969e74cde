/*
 * Treats only FRAUD and SPAM verdicts as risky, and a null verdict throws.
 */
package app.event.mapping;

import app.asset.Verdict;

import kotlin.jvm.internal.Intrinsics;

public abstract class RiskUtils {
    public static final boolean isSpamOrFraud(final Verdict verdict) {
        Intrinsics.checkNotNullParameter(verdict, "<this>");
        return verdict == Verdict.FRAUD || verdict == Verdict.SPAM;
    }
}
