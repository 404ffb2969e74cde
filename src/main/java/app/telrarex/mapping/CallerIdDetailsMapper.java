/*
 * Converts an app-side CallerId into a CallerIdDetails object. A nested ProfileDetails is built
 * from the entity type, category, line type, location and reputation category fields. Enum-like
 * values are converted through TelraRexMappers, and the injected DisplayBackgroundMapper turns the
 * display background into a URL string.
 */
package app.telrarex.mapping;

import kotlin.jvm.internal.Intrinsics;

import app.asset.CallerId;

import com.quavidex.axolotl.data.Attribution;
import com.quavidex.axolotl.data.telrarex.CallerIdDetails;
import com.quavidex.axolotl.data.telrarex.ProfileDetails;

/**
 * Maps a CallerId to CallerIdDetails.
 */
public final class CallerIdDetailsMapper {

  /**
   * Shared helper that turns the CallerId display background into a URL string with its type
   * appended.
   */
  private final DisplayBackgroundMapper displayBackgroundMapper;

  public CallerIdDetailsMapper(DisplayBackgroundMapper displayBackgroundMapper) {
    Intrinsics.checkNotNullParameter(displayBackgroundMapper, "displayBackgroundMapper");
    this.displayBackgroundMapper = displayBackgroundMapper;
  }

  public final CallerIdDetails toCallerIdDetails(CallerId callerId) {
    Intrinsics.checkNotNullParameter(callerId, "callerId");

    // ProfileDetails is built first because it is attached to the outer builder as a single nested
    // value at the end of the chain.
    ProfileDetails profileDetails = ProfileDetails.builder()
            .setEntityType(TelraRexMappers.toTelraRexType(callerId.getEntityType()))
            .setCategoryName(callerId.getCategoryName())
            .setDisplayLineType(callerId.getDisplayLineType())
            .setDisplayCategoryName(callerId.getDisplayCategoryName())
            .setDisplayLocation(callerId.getDisplayLocation())
            .setReputationCategoryId(callerId.getReputationCategoryId())
            .build();

    CallerIdDetails.Builder callerIdDetailsBuilder = CallerIdDetails.newBuilder();

    // The icon type, reputation level and attribution are set only when non-null. A CallerId
    // lacking them leaves those builder fields at their defaults instead of passing null into the
    // converters.
    if (callerId.getProfileIconType() != null)
      callerIdDetailsBuilder.setProfileIconType(TelraRexMappers.toTelraRexLabel(callerId.getProfileIconType()));

    if (callerId.getReputationLevel() != null)
      callerIdDetailsBuilder.setReputationLevel(TelraRexMappers.toTelraRexVerdict(callerId.getReputationLevel()));

    // The attribution is copied field by field (image, url, name) into the axolotl Attribution
    // type.
    if (callerId.getAttribution() != null)
      callerIdDetailsBuilder.setAttribution(new Attribution(callerId.getAttribution().getImage(), callerId.getAttribution().getUrl(), callerId.getAttribution().getName()));

    // buildDisplayBackgroundUri returns "" for a background with an empty URL, so the resulting
    // display background URL can be empty.
    CallerIdDetails callerIdDetails = callerIdDetailsBuilder
            .setDisplayName(callerId.getDisplayName())
            .setDisplayDetail(callerId.getDisplayDetail())
            .setDisplayDescription(callerId.getDisplayDescription())
            .setDisplayImageUrl(callerId.getDisplayImageUrl())
            .setDisplayBackgroundUrl(displayBackgroundMapper.buildDisplayBackgroundUri(callerId.getDisplayBackground()))
            .setProfileTag(callerId.getProfileTag())
            .setDisplayPhoneNumber(callerId.getDisplayPhoneNumber())
            .setProfileDetails(profileDetails)
            .build();
    // Throws if build() returned null; otherwise the built object is returned unchanged.
    Intrinsics.checkNotNullExpressionValue(callerIdDetails, "build(...)");
    return callerIdDetails;
  }
}
