/*
 * Helpers for turning directory results and caller data into the app's caller record and ingestion
 * event objects. toCallerIdFromDirectory builds a business CallerId from a DirectoryDetail, using
 * joinNonEmpty for the phone text and joining street and city into a location. It returns null
 * when there is no usable first phone number. buildOutgoingTextEvent wraps a phone and a CallerId
 * timestamp into an outgoing text-message event DTO.
 */
package app.telrarex.mapping;

import app.asset.Attribution2;
import app.asset.CallerId;
import app.asset.EntityType;
import app.asset.LookupSource;
import app.asset.SpamLabel;
import app.asset.Verdict;

import kotlin.jvm.internal.Intrinsics;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.axolotl.data.Address;
import com.quavidex.axolotl.data.Attribution;
import com.quavidex.axolotl.data.DirectoryDetail;
import com.quavidex.axolotl.data.PhoneNumber;
import com.quavidex.axolotl.data.telrarex.CallDirection;
import com.quavidex.axolotl.data.telrarex.EventType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.StringUtils;

import time.TimeProvider;

/**
 * TelraRex mapping.
 */
public final class TelraRexMapper {

  /**
   * Returns "" when StringUtils.isEmpty reports either part empty, so a half-filled number never
   * becomes text like "1/". For example, ("1", "5550100") gives "1/5550100".
   */
  public final String joinNonEmpty(String part1, String part2) {
    if (StringUtils.isEmpty(part1) || StringUtils.isEmpty(part2)) return "";
    return part1 + "/" + part2;
  }

  /**
   * Returns the profile tag, or null when the CallerId is null.
   */
  public final String getDisplayName(CallerId callerId) {
    return callerId != null ? callerId.getProfileTag() : null;
  }

  public final CallerId toCallerIdFromDirectory(DirectoryDetail directoryDetail) {
    Intrinsics.checkNotNullParameter(directoryDetail, "directoryDetail");

    // Only the first number in the list is used. Null is returned for a null list, an empty list
    // (firstOrNull gives null), or a first number whose country code or phone is empty.
    List<PhoneNumber> phoneNumbers = directoryDetail.getPhoneNumbers();
    if (phoneNumbers == null) return null;

    PhoneNumber firstNumber = (PhoneNumber) CollectionsKt.firstOrNull(phoneNumbers);
    if (firstNumber == null) return null;

    String displayPhoneNumber = joinNonEmpty(firstNumber.getCountryCode(), firstNumber.getPhone());
    // The "" from joinNonEmpty is turned into null so that the single null check below covers it.
    if (displayPhoneNumber.length() == 0) displayPhoneNumber = null;
    if (displayPhoneNumber == null) return null;

    String[] addressParts = new String[2];
    Address address = directoryDetail.getAddress();
    // The address must be non-null; a null address throws here rather than making the method
    // return null.
    Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
    addressParts[0] = address.getStreet();
    addressParts[1] = address.getCity();
    Iterable parts = CollectionsKt.listOf(addressParts);
    // Only non-empty address parts make it into the location text.
    Collection nonEmptyParts = new ArrayList<>();
    for (Object part : parts) {
      // A null street or city is skipped like an empty one.
      if (part != null && ((String) part).length() > 0) {
        nonEmptyParts.add(part);
      }
    }
    // Parts are joined with ", " and no limit (-1). For example, "1 Main St" and "Springfield"
    // give "1 Main St, Springfield", and both empty give "".
    String displayLocation = CollectionsKt.joinToString(nonEmptyParts, ", ", "", "", -1, "...", null);

    Attribution attributionData = directoryDetail.getAttribution();
    Attribution2 attribution2;
    // Without an attribution, an Attribution2 of three empty strings is used. With one, each of
    // image, url and name must be non-null or the check throws.
    if (attributionData != null) {
      String image = attributionData.getImage();
      Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
      String url = attributionData.getUrl();
      Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
      String name = attributionData.getName();
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      attribution2 = new Attribution2(image, url, name);
    }
    else {
      attribution2 = new Attribution2("", "", "");
    }

    EntityType entityType = EntityType.BUSINESS;
    Verdict verdict = Verdict.UNCERTAIN;
    String displayName = directoryDetail.getName();
    Intrinsics.checkNotNullExpressionValue(displayName, "getName(...)");
    String description = directoryDetail.getDescription();
    // A missing description becomes "", while the name must be non-null.
    if (description == null) description = "";

    // The record is fixed as a business with verdict UNCERTAIN and the business label.
    // displayLocation fills two argument slots, and both timestamp slots read the current time
    // separately at this call.
    return new CallerId(
            entityType,
            -1,
            null,
            null,
            null,
            null,
            displayLocation,
            verdict,
            SpamLabel.BUSINESS,
            false,
            displayName,
            displayLocation,
            null,
            description,
            attribution2,
            null,
            displayPhoneNumber,
            System.currentTimeMillis(),
            LookupSource.BUSINESS_PROFILE,
            System.currentTimeMillis(),
            null,
            null,
            false,
            7377468,
            null);
  }

  /**
   * The event is always outgoing, of text-message type and with an empty token list. Its timestamp
   * comes from the CallerId last access time via TimeProvider, not from the current time.
   */
  public final EventProfileEventDTO buildOutgoingTextEvent(PhoneWithMetaDTO phoneWithMetaDTO, CallerId data) {
    Intrinsics.checkNotNullParameter(phoneWithMetaDTO, "phoneWithMetaDTO");
    Intrinsics.checkNotNullParameter(data, "data");

    return new EventProfileEventDTO.Builder()
            .setDirection(CallDirection.OUTGOING.getValue())
            .setPhone(phoneWithMetaDTO)
            .setTimestamp(TimeProvider.toTimestamp(data.getLastAccessTimeMillis()))
            .setType(EventType.TEXT_MESSAGE.getType())
            .setTokensDTOList(new ArrayList<>())
            .build();
  }
}
