/*
 * Converts a CallerId into a flat EventCallerId in one builder chain. The icon type and reputation
 * level go through TelraRexMappers, and the injected DisplayBackgroundMapper builds the background
 * URL. Unlike the details mapper, the reputation category id and the verified flag sit directly on
 * the result, with no nested profile details.
 */
package app.telrarex.mapping;

import kotlin.jvm.internal.Intrinsics;

import app.asset.CallerId;

import com.quavidex.axolotl.data.Attribution;
import com.quavidex.axolotl.data.telrarex.EventCallerId;

/**
 * Maps a CallerId to an EventCallerId.
 */
public final class EventCallerIdMapper {

  /**
   * Same helper as in the details mapper; builds the background URL with its type query parameter.
   */
  private final DisplayBackgroundMapper displayBackgroundMapper;

  public EventCallerIdMapper(DisplayBackgroundMapper displayBackgroundMapper) {
    Intrinsics.checkNotNullParameter(displayBackgroundMapper, "displayBackgroundMapper");
    this.displayBackgroundMapper = displayBackgroundMapper;
  }

  /**
   * Unlike CallerIdDetailsMapper, every field is mapped without null guards, so a null attribution
   * throws here and null enum values are passed straight to TelraRexMappers.
   */
  public final EventCallerId toEventCallerId(CallerId callerId) {
    Intrinsics.checkNotNullParameter(callerId, "callerId");

    // Setters run in chain order, so an exception from any conversion stops the whole build and
    // nothing is returned.
    EventCallerId eventCallerId = EventCallerId.newBuilder()
            .setProfileIconType(TelraRexMappers.toTelraRexLabel(callerId.getProfileIconType()))
            .setReputationLevel(TelraRexMappers.toTelraRexVerdict(callerId.getReputationLevel()))
            .setDisplayName(callerId.getDisplayName())
            .setDisplayDescription(callerId.getDisplayDescription())
            .setDisplayDetail(callerId.getDisplayDetail())
            .setDisplayImageUrl(callerId.getDisplayImageUrl())
            .setAttribution(new Attribution(callerId.getAttribution().getImage(), callerId.getAttribution().getUrl(), callerId.getAttribution().getName()))
            .setDisplayBackgroundUrl(displayBackgroundMapper.buildDisplayBackgroundUri(callerId.getDisplayBackground()))
            .setProfileTag(callerId.getProfileTag())
            .setDisplayPhoneNumber(callerId.getDisplayPhoneNumber())
            .setReputationCategoryId(callerId.getReputationCategoryId())
            .setVerified(callerId.getVerified())
            .build();
    // Throws if build() returned null, before the event object is handed back.
    Intrinsics.checkNotNullExpressionValue(eventCallerId, "build(...)");
    return eventCallerId;
  }
}
