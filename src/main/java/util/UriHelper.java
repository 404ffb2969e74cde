package util;

import android.net.Uri;

/**
 * Edits URIs.
 */
public final class UriHelper {
    private UriHelper() {
    }

    /** The URI without any value of the named query parameter; the others keep their order. */
    public static Uri removeQueryParameter(Uri uri, String name) {
        // getQueryParameters returns decoded values, and appendQueryParameter encodes them again.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        // Names come in order of first appearance, so repeats are grouped. Removing c from
        // a=1&b=2&a=3 gives a=1&a=3&b=2.
        for (String parameter : uri.getQueryParameterNames()) {
            if (!parameter.equals(name)) {
                for (String value : uri.getQueryParameters(parameter)) {
                    builder.appendQueryParameter(parameter, value);
                }
            }
        }
        return builder.build();
    }
}
