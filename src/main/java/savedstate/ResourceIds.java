/*
 * Holds the resource id that SavedStateViewKt uses as the view tag key for a saved-state owner.
 */
package savedstate;

public abstract class ResourceIds {
    public static int savedStateOwnerTag = 2131296449;
}
