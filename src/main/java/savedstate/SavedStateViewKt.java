/*
 * Stores a saved-state owner on a view as a tag keyed by ResourceIds.savedStateOwnerTag; the owner
 * is not null-checked.
 */
package savedstate;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public abstract class SavedStateViewKt {
    public static final void setSavedStateOwner(View view, SavedStateOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(ResourceIds.savedStateOwnerTag, owner);
    }
}
