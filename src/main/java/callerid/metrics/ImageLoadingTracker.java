/*
 * Times every request and reports it as IMAGE_LOADING, which sends each phase to the newest
 * record's image timings.
 */
package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import org.jetbrains.annotations.NotNull;

public final class ImageLoadingTracker extends TimingTracker {
    @Override
    public boolean shouldTrack(@NotNull Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return true;
    }

    @NotNull
    @Override
    public String getTrackingKind() {
        return "IMAGE_LOADING";
    }
}
