/*
 * Times only requests whose URL path contains the event-profile segment, matched case-sensitively,
 * and reports them as EVENT so they fill a record's networkTimings.
 */
package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Call;
import org.jetbrains.annotations.NotNull;

public final class EventProfileTracker extends TimingTracker {
    @Override
    public boolean shouldTrack(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        String path = call.request().url().uri().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "call.request().url.toUri().path");
        return StringsKt.contains(path, "phone_numbers/eventProfile", false);
    }

    @NotNull
    @Override
    public String getTrackingKind() {
        // TimingTracker matches this exact string to route the timings.
        return "EVENT";
    }
}
