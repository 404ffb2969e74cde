package app.event.mapping;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.asset.Attribution2;
import app.asset.CallerId;
import app.asset.EntityType;
import app.asset.LocalOverrideId;
import app.asset.LookupSource;
import app.asset.SpamLabel;
import app.asset.Verdict;

import java.util.List;

/**
 * Applies a local override to caller id data, either patching the network result or building one
 * from the override alone.
 */
public final class LocalOverrideMapper {
    public static final Companion Companion = new Companion(null);

    // Category ids treated as fraud.
    private final List<Integer> fraudCodes = CollectionsKt.listOf(
            new Integer[]{8, 9, 1000, 1003, 1004, 1005, 1006, 1007}
    );

    /**
     * A null network caller id is allowed; the override itself must not be null.
     */
    public final CallerId resolve(CallerId networkCallerId, LocalOverrideId localOverrideId) {
        Intrinsics.checkNotNullParameter(localOverrideId, "localOverrideId");

        // Patch the existing object if there is one, otherwise build a new one from the override.
        return networkCallerId != null
                ? mergeOverride(networkCallerId, localOverrideId)
                : createOverride(localOverrideId);
    }

    // Build network detail object from the provided local override info.
    private final CallerId createOverride(LocalOverrideId localOverrideId) {
        // Category id 1 gives OK, ids in fraudCodes give FRAUD, and every other id, including -1,
        // gives SPAM.
        Verdict reputationLevel = classify(localOverrideId.getReputationCategoryId());

        // Save the hardcoded name provided by the override local configuration. However, if that name is not provided,
        // fall back to the category label unless the category id is 1.
        String localName =
                localOverrideId.getReportedName().length() > 0 && !Intrinsics.areEqual(localOverrideId.getReportedName(), "~Disp9")
                        ? localOverrideId.getReportedName()
                        : localOverrideId.getReputationCategoryId() == 1
                                ? ""
                                : localOverrideId.getCategoryName();

        // The result is tagged as a local override source with Long.MAX_VALUE in the slot after
        // the phone number and the current time as its timestamp.
        return new CallerId(
                EntityType.UNKNOWN,
                localOverrideId.getReputationCategoryId(),
                localOverrideId.getCategoryName(),
                "",
                "",
                "",
                "",
                reputationLevel,
                toAction(reputationLevel),
                false,
                localName,
                "",
                "",
                "",
                new Attribution2("", "", ""),
                "localOverride",
                localOverrideId.getFormattedPhoneNumber(),
                Long.MAX_VALUE,
                LookupSource.LOCAL_OVERRIDE,
                System.currentTimeMillis(),
                null,
                null,
                false,
                7340032,
                null
        );
    }

    // Maps the verdict to a recommended action.
    private final SpamLabel toAction(Verdict reputationLevel) {
        // OK and any other verdict map to NONE.
        switch (reputationLevel) {
            case SPAM:
                return SpamLabel.WARN;
            case FRAUD:
                return SpamLabel.STOP;
            default:
                return SpamLabel.NONE;
        }
    }

    // Determine the verdict from the local override category id and the fraud category ids.
    private final Verdict classify(int reportedCategoryId) {
        // For example, 1004 gives FRAUD, 1 gives OK and 42 gives SPAM.
        return reportedCategoryId == 1
                ? Verdict.OK
                : fraudCodes.contains(Integer.valueOf(reportedCategoryId))
                        ? Verdict.FRAUD
                        : Verdict.SPAM;
    }

    // Patches a network caller id with increased fidelity (local overrides) where it makes sense.
    private final CallerId mergeOverride(CallerId networkCallerId, LocalOverrideId localOverrideId) {
        // Category id 1 clears the category label.
        String localCategoryLabel = localOverrideId.getReputationCategoryId() != 1
                ? localOverrideId.getCategoryName()
                : "";

        // With category id 1, the network name is kept only when the network verdict is not spam
        // or fraud and the name is non-empty. With any other id, a non-empty reported name other
        // than "~Disp9" wins; otherwise id -1 keeps the network name and other ids use the
        // category label.
        String localName =
                localOverrideId.getReputationCategoryId() == 1 &&
                        !RiskUtils.isSpamOrFraud(networkCallerId.getReputationLevel()) &&
                        networkCallerId.getDisplayName().length() > 0
                ? networkCallerId.getDisplayName()
                : localOverrideId.getReputationCategoryId() != 1
                        ? localOverrideId.getReportedName().length() > 0 && !Intrinsics.areEqual(localOverrideId.getReportedName(), "~Disp9")
                            ? localOverrideId.getReportedName()
                            : localOverrideId.getReputationCategoryId() == -1 || localOverrideId.getReputationCategoryId() == 1
                                ? networkCallerId.getDisplayName().length() > 0
                                ? networkCallerId.getDisplayName()
                                : ""
                                : localCategoryLabel
                        : "" ;
        // Don't save info that doesn't align with the category.
        String localSubCategoryLabel = localOverrideId.getReputationCategoryId() != networkCallerId.getReputationCategoryId()
                ? ""
                : networkCallerId.getDisplayDetail();

        // Don't save info that doesn't align with the category.
        String localSubCategoryDescription = localOverrideId.getReputationCategoryId() != networkCallerId.getReputationCategoryId()
                ? ""
                : networkCallerId.getDisplayDescription();

        // Keep the network image only when the override has category id 1 and the network verdict
        // is neither spam nor fraud.
        String localImage = localOverrideId.getReputationCategoryId() == 1 &&
                !RiskUtils.isSpamOrFraud(networkCallerId.getReputationLevel())
                ? networkCallerId.getDisplayImageUrl()
                : "";

        // The verdict and action always come from the override category, never from the network
        // verdict.
        Verdict localRisk = classify(localOverrideId.getReputationCategoryId());

        CallerId callerId = networkCallerId;
        // Entity type, line type, location, flag, attribution and phone number come from the
        // network data; the image is dropped whenever the override verdict is spam or fraud.
        return new CallerId(
                callerId.getEntityType(),
                localOverrideId.getReputationCategoryId(),
                localCategoryLabel,
                "",
                callerId.getLineTypeId(),
                callerId.getDisplayLineType(),
                callerId.getDisplayLocation(),
                localRisk,
                toAction(localRisk),
                callerId.getFlagged(),
                localName,
                localSubCategoryLabel,
                localSubCategoryDescription,
                RiskUtils.isSpamOrFraud(localRisk) ? "" : localImage,
                callerId.getAttribution(),
                "localOverride",
                callerId.getDisplayPhoneNumber(),
                Long.MAX_VALUE,
                LookupSource.LOCAL_OVERRIDE,
                System.currentTimeMillis(),
                null,
                null, false,
                7340032,
                null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
