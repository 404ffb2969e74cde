/*
 * Keeps a ContextHolder and a StoredRequestScheduler handed in at construction; the constructor
 * rejects null for either, and the shown class body never reads them afterwards.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;

import app.upload.StoredRequestScheduler;

import app.context.ContextHolder;

import callerid.metrics.MetricsListener;

public final class RepostCoordinator implements MetricsListener {
    private final ContextHolder profileMapper;
    private final StoredRequestScheduler repostManager;

    public RepostCoordinator(ContextHolder mapper,
                             StoredRequestScheduler repostManager) {
        // Kotlin's parameter check throws at construction when either argument is null, so both
        // fields are non-null once built.
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(repostManager, "repostManager");
        this.profileMapper = mapper;
        this.repostManager = repostManager;
    }
}
