package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import n4.e_2;
import org.jetbrains.annotations.NotNull;

public final class EventProfileTracker extends TimingTracker {
    @Override
    public boolean shouldTrack(@NotNull e_2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        String path = call.request().k().t().getPath();
        Intrinsics.checkNotNullExpressionValue(path, "call.request().url.toUri().path");
        return a4.g_2.G(path, "phone_numbers/eventProfile", false, 2, null);
    }

    @NotNull
    @Override
    public String getTrackingKind() {
        // Must match the string TimingTracker.finishPhase compares against, or no timings are
        // recorded.
        return "EVENT";
    }
}
