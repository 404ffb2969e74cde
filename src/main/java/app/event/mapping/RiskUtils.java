package app.event.mapping;

import app.asset.Verdict;

import T3.l_2;

public abstract class RiskUtils {
    public static final boolean isSpamOrFraud(final Verdict verdict) {
        // The argument must not be null.
        l_2.f(verdict, "<this>");
        return verdict == Verdict.FRAUD || verdict == Verdict.SPAM;
    }
}
