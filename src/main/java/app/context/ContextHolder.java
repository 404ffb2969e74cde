/*
 * Holds one Android Context, supplied at construction and kept unchanged.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    private final Context context;
    public ContextHolder(Context context){
        this.context=context;
    }

}
