/*
 * Turns a DisplayBackground into a URL string by parsing it with Android Uri and appending the
 * background type as a query parameter.
 */
package app.telrarex.mapping;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.asset.DisplayBackground;

/**
 * Builds the display background URI, adding the background type as a query parameter.
 */
public final class DisplayBackgroundMapper {

  public final String buildDisplayBackgroundUri(DisplayBackground displayBackground) {
    Intrinsics.checkNotNullParameter(displayBackground, "displayBackground");

    // An empty URL yields "" with no type parameter.
    if (displayBackground.getUrl().length() == 0) return "";

    Uri sourceUri = Uri.parse(displayBackground.getUrl());

    Uri formattedUri = sourceUri.buildUpon()
            .appendQueryParameter("type", displayBackground.getType().name())
            .build();

    String formattedUriString = formattedUri.toString();
    Intrinsics.checkNotNullExpressionValue(formattedUriString, "toString(...)");
    return formattedUriString;
  }
}
