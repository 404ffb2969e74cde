/*
 * Links a SavedStateOwner to a SavedStateRegistry that it creates and owns. attach must run while
 * the owner's lifecycle is still INITIALIZED: it registers a Recreator observer, attaches the
 * registry to that lifecycle and marks the restarter attached. performRestore attaches on demand,
 * then lets the registry read the bundle, but only before the owner reaches STARTED. performSave
 * writes the registry state into an outgoing bundle and has no lifecycle check.
 */
package savedstate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateRestarter {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by attach; performRestore calls attach only while this is still false.
     */
    private boolean restarted;
    private final SavedStateOwner owner;
    private final SavedStateRegistry registry;

    private SavedStateRestarter(SavedStateOwner owner) {
        this.owner = owner;
        // Each restarter gets its own registry, which getRegistry hands out.
        this.registry = new SavedStateRegistry();
    }

    public /* synthetic */ SavedStateRestarter(SavedStateOwner savedStateOwner, DefaultConstructorMarker defaultArgsMarker) {
        this(savedStateOwner);
    }

    public static final SavedStateRestarter create(SavedStateOwner savedStateOwner) {
        return Companion.create(savedStateOwner);
    }

    public final SavedStateRegistry getRegistry() {
        return this.registry;
    }

    public final void attach() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Throws unless the state is INITIALIZED; e.g. calling attach once the owner is CREATED
        // fails.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        // The Recreator observer is added to the lifecycle before the registry attaches to that
        // same lifecycle.
        lifecycle.addObserver(new Recreator(this.owner));
        this.registry.performAttach(lifecycle);
        // attach does not check this flag itself, so calling attach directly a second time repeats
        // the observer and the registry attach.
        this.restarted = true;
    }

    public final void performRestore(Bundle bundle) {
        if (!this.restarted) {
            // A lazy attach still requires INITIALIZED, so a first restore while the owner is
            // already CREATED throws from attach.
            attach();
        }
        Lifecycle lifecycle = this.owner.getLifecycle();
        // The double negation throws when the state is at least STARTED; restoring is allowed only
        // below it, e.g. INITIALIZED or CREATED.
        if (!(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentState()).toString());
        }
        // The bundle is not null-checked here, unlike the one passed to performSave.
        this.registry.performRestore(bundle);
    }

    public final void performSave(Bundle bundle) {
        // The save target must be non-null.
        Intrinsics.checkNotNullParameter(bundle, "outBundle");
        this.registry.performSave(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Rejects a null owner before building the restarter.
         */
        public final SavedStateRestarter create(SavedStateOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateRestarter(owner, null);
        }
    }
}
