package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import org.jetbrains.annotations.NotNull;

public final class EventProfileTracker extends TimingTracker {
    @Override
    public boolean shouldTrack(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        String path = call.request().url().uri().getPath();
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
