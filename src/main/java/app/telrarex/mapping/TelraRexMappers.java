/*
 * Static converters between the telrarex data model and the app.asset types. Most go from telrarex
 * to app.asset, while EntityType, SpamLabel and Verdict go the other way. Each enum mapper
 * switches case by case and throws NoWhenBranchMatchedException for a constant with no branch.
 * toEventRecord and toPostEventRecord build whole records by chaining the enum mappers for type,
 * direction, termination, disposition and verification status. Null parameters and null getter
 * results are checked through Intrinsics, so a bad field throws before any record is built.
 */
package app.telrarex.mapping;

import app.asset.CallDirection;
import app.asset.CallDisposition2;
import app.asset.CallTermination;
import app.asset.EntityType;
import app.asset.EventData2;
import app.asset.EventType;
import app.asset.PostEventData2;
import app.asset.SpamLabel;
import app.asset.Verdict;
import app.asset.VerificationStatus;

import kotlin.jvm.internal.Intrinsics;

import com.quavidex.axolotl.data.telrarex.CallDisposition;
import com.quavidex.axolotl.data.telrarex.CallOutcome;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.ProfileIconType;
import com.quavidex.axolotl.data.telrarex.ReputationLevel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

public abstract class TelraRexMappers {
  public static final CallDirection toCallDirection(
    com.quavidex.axolotl.data.telrarex.CallDirection $this$toCallDirection) {
    // A null receiver is rejected here, so callers must check for null before calling.
    Intrinsics.checkNotNullParameter($this$toCallDirection, "<this>");
    return switch ($this$toCallDirection) {
      case INCOMING -> CallDirection.INCOMING;
      case OUTGOING -> CallDirection.OUTGOING;
      // A constant with no case of its own ends here and throws instead of giving null.
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Maps in the opposite direction from most methods here, from the app.asset type to the telrarex
   * type.
   */
  public static final com.quavidex.axolotl.data.telrarex.EntityType toTelraRexType(
    EntityType $this$toTelraRexType) {
    Intrinsics.checkNotNullParameter($this$toTelraRexType, "<this>");
    return switch ($this$toTelraRexType) {
      case BUSINESS -> com.quavidex.axolotl.data.telrarex.EntityType.BUSINESS;
      case PERSON -> com.quavidex.axolotl.data.telrarex.EntityType.PERSON;
      case UNKNOWN -> com.quavidex.axolotl.data.telrarex.EntityType.UNKNOWN;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Each of the six labels maps one-to-one to the icon type of the same name.
   */
  public static final ProfileIconType toTelraRexLabel(SpamLabel $this$toTelraRexLabel) {
    Intrinsics.checkNotNullParameter($this$toTelraRexLabel, "<this>");
    return switch ($this$toTelraRexLabel) {
      case BUSINESS -> ProfileIconType.BUSINESS;
      case WARN -> ProfileIconType.WARN;
      case PERSON -> ProfileIconType.PERSON;
      case STOP -> ProfileIconType.STOP;
      case PREMIUM -> ProfileIconType.PREMIUM;
      case NONE -> ProfileIconType.NONE;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Each verdict maps to the reputation level of the same name, and any other constant throws.
   */
  public static final ReputationLevel toTelraRexVerdict(Verdict $this$toTelraRexVerdict) {
    Intrinsics.checkNotNullParameter($this$toTelraRexVerdict, "<this>");
    return switch ($this$toTelraRexVerdict) {
      case OK -> ReputationLevel.OK;
      case UNCERTAIN -> ReputationLevel.UNCERTAIN;
      case SPAM -> ReputationLevel.SPAM;
      case FRAUD -> ReputationLevel.FRAUD;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Copies the deny flag, maps the reasons in their original order and maps the method only when
   * one is set. For example, deny=true with reasons [REPUTATION, IN_DENY_LIST] and no method gives
   * CallDisposition2(true, [REPUTATION, IN_DENY_LIST], null). An empty reasons array gives an
   * empty calls array.
   */
  public static final CallDisposition2 toCallDispositionInfo(
    com.quavidex.axolotl.data.telrarex.CallDisposition $this$toCallDispositionInfo) {
    Intrinsics.checkNotNullParameter($this$toCallDispositionInfo, "<this>");
    boolean deny = $this$toCallDispositionInfo.getDeny();
    CallDisposition.DispositionReason[] $this$map$iv = $this$toCallDispositionInfo.getReasons();
    // Sized to the reason count, so adding the reasons never grows the list.
    Collection<CallDisposition2.CallReason> $this$mapTo$iv$iv = new ArrayList<>($this$map$iv.length);
    for (CallDisposition.DispositionReason item$iv$iv : $this$map$iv)
      $this$mapTo$iv$iv.add(toDispositionReason(item$iv$iv)); 
    CallDisposition2.CallReason[] calls = $this$mapTo$iv$iv.toArray(new CallDisposition2.CallReason[0]);
    CallDisposition.DispositionMethod method = $this$toCallDispositionInfo.getMethod();
    // A null method stays null here. Passing it to toDispositionAction would throw in that
    // method's null check.
    CallDisposition2.CallMethod callMethod = (method != null) ? toDispositionAction(method) : null;
    return new CallDisposition2(deny, calls, callMethod);
  }
  
  public static final CallDisposition2.CallMethod toDispositionAction(
    CallDisposition.DispositionMethod $this$toDispositionAction) {
    Intrinsics.checkNotNullParameter($this$toDispositionAction, "<this>");
    return switch ($this$toDispositionAction) {
      case BLOCKED -> CallDisposition2.CallMethod.BLOCKED;
      case SENT_TO_VOICEMAIL -> CallDisposition2.CallMethod.SENT_TO_VOICEMAIL;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Builds an EventData2 from the event's fields. Type, direction, number and country hint must
   * all be non-null. Unlike toPostEventRecord, a null country hint throws here instead of becoming
   * "", and a null verification status is passed through unchanged.
   */
  public static final EventData2 toEventRecord(EventData $this$toEventRecord) {
    Intrinsics.checkNotNullParameter($this$toEventRecord, "<this>");
    boolean isContact = $this$toEventRecord.isContact();
    com.quavidex.axolotl.data.telrarex.EventType eventType$iv = $this$toEventRecord.getType();
    Intrinsics.checkNotNullExpressionValue(eventType$iv, "getType(...)");
    EventType type = toEventType(eventType$iv);
    com.quavidex.axolotl.data.telrarex.CallDirection callDirection$iv = $this$toEventRecord.getDirection();
    Intrinsics.checkNotNullExpressionValue(callDirection$iv, "getDirection(...)");
    CallDirection direction = toCallDirection(callDirection$iv);
    // The phone number holder is used without a check, so a null holder throws before the checks
    // below can run.
    String string = $this$toEventRecord.getPhoneNumber().getPhoneNumber();
    Intrinsics.checkNotNullExpressionValue(string, "getPhoneNumber(...)");
    String countryHint = $this$toEventRecord.getPhoneNumber().getCountryHint();
    Intrinsics.checkNotNullExpressionValue(countryHint, "getCountryHint(...)");
    long l = $this$toEventRecord.getEventTimestamp();
    // The status may be null when the source has none or has an unmatched value, and it goes into
    // the record as null.
    VerificationStatus verificationStatus = toVerificationStatus($this$toEventRecord.getVerificationStatus());
    return new EventData2(isContact, type, direction, string, countryHint, l, verificationStatus);
  }
  
  public static final EventType toEventType(com.quavidex.axolotl.data.telrarex.EventType $this$toEventType) {
    Intrinsics.checkNotNullParameter($this$toEventType, "<this>");
    return switch ($this$toEventType) {
      case BLOCK_EVENT -> EventType.BLOCK_EVENT;
      case PHONE_CALL -> EventType.PHONE_CALL;
      case TEXT_MESSAGE -> EventType.TEXT_MESSAGE;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Builds a PostEventData2 by mapping type, direction, termination and disposition, then copying
   * the plain fields. Disposition and profile tag must be non-null or the record is never built.
   * The country hint and verification status have fallbacks.
   */
  public static final PostEventData2 toPostEventRecord(PostEventData $this$toPostEventRecord) {
    Intrinsics.checkNotNullParameter($this$toPostEventRecord, "<this>");
    com.quavidex.axolotl.data.telrarex.EventType eventType$iv = $this$toPostEventRecord.getType();
    Intrinsics.checkNotNullExpressionValue(eventType$iv, "getType(...)");
    EventType type = toEventType(eventType$iv);
    com.quavidex.axolotl.data.telrarex.CallDirection callDirection$iv = $this$toPostEventRecord.getDirection();
    Intrinsics.checkNotNullExpressionValue(callDirection$iv, "getDirection(...)");
    CallDirection direction = toCallDirection(callDirection$iv);
    String number = $this$toPostEventRecord.getPhoneNumber().getPhoneNumber();
    Intrinsics.checkNotNullExpressionValue(number, "getPhoneNumber(...)");
    String hint = $this$toPostEventRecord.getPhoneNumber().getCountryHint();
    // A missing country hint becomes an empty string, so the record never holds null here.
    String countryHint = (hint != null) ? hint : "";
    int i = $this$toPostEventRecord.getDuration();
    CallOutcome callOutcome$iv = $this$toPostEventRecord.getTermination();
    Intrinsics.checkNotNullExpressionValue(callOutcome$iv, "getTermination(...)");
    CallTermination ctReason = toTermination(callOutcome$iv);
    // The disposition is required, and it is mapped through toCallDispositionInfo, which keeps the
    // reason order and a null method.
    CallDisposition $this$toCallDispositionInfo$iv = $this$toPostEventRecord.getCallDisposition();
    Intrinsics.checkNotNullExpressionValue($this$toCallDispositionInfo$iv, "getCallDisposition(...)");
    CallDisposition2 callDispositionInfo = toCallDispositionInfo($this$toCallDispositionInfo$iv);
    boolean isContact = $this$toPostEventRecord.isContact();
    long eventTimestamp = $this$toPostEventRecord.getEventTimestamp();
    String profileTag = $this$toPostEventRecord.getProfileTag();
    Intrinsics.checkNotNullExpressionValue(profileTag, "getProfileTag(...)");
    // toVerificationStatus returns null both for a null input and for an unmatched constant, so
    // the fallback below covers both cases.
    VerificationStatus verificationStatus = toVerificationStatus($this$toPostEventRecord.getVerificationStatus());
    // A missing or unmapped status counts as not verified.
    if (verificationStatus == null)
      verificationStatus = VerificationStatus.NOT_VERIFIED; 
    return new PostEventData2(type, direction, number, countryHint, i, ctReason, callDispositionInfo, isContact, eventTimestamp, profileTag, verificationStatus);
  }
  
  /**
   * Maps each of the six reasons to the CallReason of the same name.
   */
  public static final CallDisposition2.CallReason toDispositionReason(
    CallDisposition.DispositionReason $this$toDispositionReason) {
    Intrinsics.checkNotNullParameter($this$toDispositionReason, "<this>");
    return switch ($this$toDispositionReason) {
      case INTERNATIONAL -> CallDisposition2.CallReason.INTERNATIONAL;
      case REPUTATION -> CallDisposition2.CallReason.REPUTATION;
      case PRIVATE -> CallDisposition2.CallReason.PRIVATE;
      case UNKNOWN -> CallDisposition2.CallReason.UNKNOWN;
      case IN_DENY_LIST -> CallDisposition2.CallReason.IN_DENY_LIST;
      case IN_ALLOW_LIST -> CallDisposition2.CallReason.IN_ALLOW_LIST;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * UNRECOGNIZED is carried over as its own value rather than sent to the throwing default. Each
   * of the nine outcomes maps to the termination of the same name.
   */
  public static final CallTermination toTermination(CallOutcome $this$toTermination) {
    Intrinsics.checkNotNullParameter($this$toTermination, "<this>");
    return switch ($this$toTermination) {
      case OK -> CallTermination.OK;
      case UNRECOGNIZED -> CallTermination.UNRECOGNIZED;
      case MISSED -> CallTermination.MISSED;
      case BUSY -> CallTermination.BUSY;
      case BLOCKED -> CallTermination.BLOCKED;
      case DECLINED -> CallTermination.DECLINED;
      case CALL_PARTY_HANGUP -> CallTermination.CALL_PARTY_HANGUP;
      case USER_HANGUP -> CallTermination.USER_HANGUP;
      case AUTO_BLOCKED -> CallTermination.AUTO_BLOCKED;
      default -> throw new NoWhenBranchMatchedException();
    };
  }
  
  /**
   * Unlike the other mappers, this one has no null check and accepts null, returning null for it.
   */
  public static final VerificationStatus toVerificationStatus(
    com.quavidex.axolotl.data.telrarex.VerificationStatus $this$toVerificationStatus) {
    if ($this$toVerificationStatus == null)
      return null; 
    switch ($this$toVerificationStatus) {
      case VERIFICATION_STATUS_FAILED:
        return VerificationStatus.FAILED;
      case VERIFICATION_STATUS_PASSED:
        return VerificationStatus.PASSED;
      case VERIFICATION_STATUS_NOT_VERIFIED:
        return VerificationStatus.NOT_VERIFIED;
    } 
    // Reached for any constant other than the three listed, so callers get null for unmatched
    // statuses as well as for missing ones.
    return null;
  }
}
