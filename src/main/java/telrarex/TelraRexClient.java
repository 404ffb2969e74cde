/*
 * Client facade over the caller-id, spam-category, feedback and event services. Each public method
 * checks setup and opt-in state held in the user preferences store, validates its input, then
 * hands the work to the profile repository, the category store, the ingestion API or the
 * stored-request queue, and returns an RxJava Single or Completable. The event-sending methods
 * first ask a duplicate filter, then call checkSetup, then a permission check, so the order of
 * those checks decides which error a caller sees. Unparseable numbers are mostly answered with a
 * completed result or a default caller id rather than an error.
 */
package telrarex;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import app.asset.Asset;
import app.asset.AssetKind;
import app.asset.CallerId;
import app.asset.EventData2;
import app.asset.LocalOverrideId;

import app.telrarex.mapping.CallerIdDetailsMapper;
import app.telrarex.mapping.TelraRexMapper;
import app.telrarex.mapping.TelraRexMappers;
import app.telrarex.mapping.EventCallerIdMapper;
import app.telrarex.mapping.ResponseCodes;
import app.telrarex.mapping.ServiceRequestBuilder;

import app.logging.SdkLog;

import app.upload.StoredRequestScheduler;

import auth.CountryCodeProvider;

import android.net.Uri;

import com.quavidex.api.data.api.v2.IngestionApi;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.v2.SenderDTO;
import com.quavidex.api.data.dto.v2.UserDTO;
import com.quavidex.api.data.dto.v2.UserFeedbackDTO;
import com.quavidex.axolotl.data.DirectoryDetail;
import com.quavidex.axolotl.data.PhoneNumber;
import com.quavidex.axolotl.data.telrarex.EntityType;
import com.quavidex.axolotl.data.telrarex.EventType;
import com.quavidex.axolotl.data.telrarex.ProfileIconType;
import com.quavidex.axolotl.data.telrarex.ReputationLevel;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.telrarex.CallerIdDetails;
import com.quavidex.axolotl.data.telrarex.EventCallerId;
import com.quavidex.axolotl.data.telrarex.EventData;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.ProfileBackground;
import com.quavidex.axolotl.data.telrarex.ProfileDetails;
import com.quavidex.axolotl.data.telrarex.SpamCategory;
import com.quavidex.axolotl.data.dao.SpamCategoriesDao;
import com.quavidex.axolotl.data.dao.UserPreferencesDao;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.axolotl.exception.SetupIncompleteException;
import com.quavidex.axolotl.exception.UserPermissionException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schedulers.SchedulerHelper;

import diagnostics.ErrorReporter;
import phone.PhoneNumberFormatter;
import util.UriHelper;

import errors.ErrorEvent;

import app.callerid.manager.ProfileRepository;

import retrofit2.Response;

import lookup.RawPhone;

import util.StringUtils;

public class TelraRexClient {
  private static final String TAG = "w";

  private final IngestionApi ingestionApi;
  /**
   * Builds the UserFeedbackDTO that sendUserFeedbackEvent sends or queues.
   */
  private final ServiceRequestBuilder feedbackBuilder;
  private final SpamCategoriesDao spamCategoriesDao;
  private final UserPreferencesDao settingsDao;
  private final CallerIdDetailsMapper profileMapper;
  private final EventCallerIdMapper callerIdMapper;
  private final CountryCodeProvider regionProvider;
  private final ProfileRepository profileRepository;
  private final ResponseCodes configProvider;
  /**
   * Queue that receives the feedback when the direct send through ingestionApi fails.
   */
  private final StoredRequestScheduler feedbackRepository;
  private final TelraRexMapper directoryMapper;

  public TelraRexClient(final IngestionApi ingestionApi,
      final ServiceRequestBuilder feedbackBuilder,
      final SpamCategoriesDao spamCategoriesDao, final UserPreferencesDao settingsDao,
      final EventCallerIdMapper callerIdMapper,
      final CallerIdDetailsMapper profileMapper,
      final CountryCodeProvider regionProvider, final ProfileRepository profileRepository,
      final ResponseCodes configProvider, final StoredRequestScheduler feedbackRepository,
      final TelraRexMapper directoryMapper) {
    this.ingestionApi = ingestionApi;
    this.feedbackBuilder = feedbackBuilder;
    this.spamCategoriesDao = spamCategoriesDao;
    this.settingsDao = settingsDao;
    this.profileMapper = profileMapper;
    this.callerIdMapper = callerIdMapper;
    this.regionProvider = regionProvider;
    this.profileRepository = profileRepository;
    this.configProvider = configProvider;
    this.feedbackRepository = feedbackRepository;
    this.directoryMapper = directoryMapper;
  }

  /**
   * Get a parsed phone number
   *
   * @param number phone number to parse
   * @return a parsed {@link PhoneWithMetaDTO} object
   */
  private PhoneWithMetaDTO buildPhoneWithMeta(ExtendedPhoneNumber number) {
    // Returns null when the number cannot be parsed, and sendUserFeedbackEvent checks for that
    // null to drop the event; isResolvable makes the same call and only tests the result for null.
    return PhoneNumberFormatter.toPhoneWithMeta(number, regionProvider.getCountryCode(),
        PhoneNumberFormatter.resolveCountryHint(number, regionProvider.getCountryCode()));
  }

  /**
   * Caller id returned when the number is a contact.
   */
  private EventCallerId okEventCallerId() {
    // getCallEventCallerId returns this for contacts, so a contact always gets an OK reputation
    // with no icon and no remote lookup.
    return EventCallerId.newBuilder()
        .setReputationLevel(ReputationLevel.OK)
        .setProfileIconType(ProfileIconType.NONE)
        .build();
  }

  /**
   * Create a {@link UserFeedbackDTO} object from a {@link ExtendedPhoneNumber}.
   *
   * @param parsedNumber object
   * @param spamCategoryId spam category
   * @param displayName name used to display
   * @param profileTag comment sent with the feedback
   * @param eventData post event data
   * @param number the number to submit feedback for
   * @return a single emitting the {@link UserFeedbackDTO}
   */
  private Single buildFeedbackSingle(final PhoneWithMetaDTO parsedNumber,
      final int spamCategoryId,
      final String displayName,
      final String profileTag,
      final PostEventData eventData,
      final ExtendedPhoneNumber number) {
    // Same region rule as resolveRegion: the number's own country hint wins, otherwise the
    // provider's country code is used.
    String countryCode = number.getCountryHint() == null
        ? regionProvider.getCountryCode() : number.getCountryHint();
    Maybe<LocalOverrideId> profileOverrideId = profileRepository
        .getLocalOverride(number.getPhoneNumber(), countryCode);
    // Neither lookup can fail the feedback. Below, materialize turns each Maybe's value, empty
    // completion or error into a Notification, so each side emits at least one item and zip fires
    // once; when a lookup was empty or failed, getValue is null and buildUserFeedback gets null
    // for that part. firstElement then toSingle keeps only that first pair.
    Maybe<CallerId> callerIdMaybe =
        profileRepository
            .getCallerId(number.getPhoneNumber(), resolveRegion(number), false);

    // Merge maybe results, always complete even if no values or error
    return Observable.zip(
        profileOverrideId.toObservable().materialize(),
        callerIdMaybe.toObservable().materialize(),
        (localOverrideNotification, callerIdMaybeNotification)
            -> buildUserFeedback(parsedNumber, spamCategoryId, displayName, profileTag, eventData,
            localOverrideNotification, callerIdMaybeNotification))
        .firstElement()
        .toSingle();
  }

  private static ProfileBackground toProfileBackground(Asset asset) {
    // Builds the content type as type/subtype: type "image" with subtype "png" gives "image/png",
    // and an empty type gives an empty string whatever the subtype.
    return new ProfileBackground(asset.getPath(),
        (asset.getType().isEmpty()) ? "" :
            asset.getType() + "/" + asset.getSubtype());
  }

  private List<CallerIdDetails> mapCallerIds(List<ExtendedPhoneNumber> extendedPhoneNumbers,
      Map<ExtendedPhoneNumber, RawPhone> numberKeys,
      Map<RawPhone, CallerId> callerIds) {
    // Yields exactly one entry per input number, in input order; a number with no key, or with no
    // fetched caller id, gets unknownCallerIdDetails.
    List<CallerIdDetails> result = new ArrayList<>();
    for (ExtendedPhoneNumber number : extendedPhoneNumbers) {
      RawPhone key = numberKeys.get(number);
      CallerId callerIdValue = callerIds.get(key);
      if (key == null) {
        result.add(unknownCallerIdDetails());
        continue;
      }
      if (callerIdValue != null) {
        result.add(profileMapper.toCallerIdDetails(callerIdValue));
      } else {
        result.add(unknownCallerIdDetails());
      }
    }
    return result;
  }

  private static Observable<List<SpamCategory>> emptyCategoriesOnError(Throwable throwable) {
    // A failure while loading categories is reported and turned into an empty list, which
    // fallbackCategories then replaces with the default categories.
    ErrorReporter.report(new ErrorEvent(),
        "Error loading report categories:" + throwable.getLocalizedMessage());
    return Observable.just(Collections.emptyList());
  }

  private ObservableSource<List<SpamCategory>> fallbackCategories(
      List<SpamCategory> spamCategories) {
    // An empty list, whether it came from the store or from the error path, switches to the DAO's
    // default categories.
    if (spamCategories.isEmpty()) {
      return spamCategoriesDao.getDefaultCategories();
    }
    return Observable.just(spamCategories);
  }

  /**
   * Builds the feedback DTO from the user input, the local override's profile tag and the cached
   * caller id.
   */
  private UserFeedbackDTO buildUserFeedback(PhoneWithMetaDTO parsedNumber, int spamCategoryId,
      String displayName,
      String profileTag, PostEventData eventData,
      Notification<LocalOverrideId> localOverrideNotification,
      Notification<CallerId> callerIdMaybeNotification) {
    // The local override adds only its profile tag, while the cached caller id is passed whole;
    // either is null when its lookup was empty or failed. getSender can also yield null when the
    // service configuration lacks a name or language tag.
    UserFeedbackDTO userFeedback = feedbackBuilder.toUserFeedbackDTO(parsedNumber,
        settingsDao.getLanguageTag(), spamCategoryId, displayName, profileTag, eventData,
        localOverrideNotification.getValue() == null ? null : localOverrideNotification.getValue().getProfileTag(),
        callerIdMaybeNotification.getValue(),
        getSender());
    return userFeedback;
  }

  private Single sendFeedback(UserFeedbackDTO eventData) {
    // Wraps the ingestion call's Observable as a Single of the HTTP response.
    return Single.fromObservable(ingestionApi.sendUserFeedback(eventData));
  }

  private SingleSource feedbackErrorFallback(Single sendFeedbackSingle, Throwable throwable) {
    // The error is not inspected. Any failure while building or sending falls back to queueing the
    // feedback through sendFeedbackCompletable, and the result is FALSE once the queueing
    // completes.
    return sendFeedbackCompletable(sendFeedbackSingle)
        .toSingleDefault(Boolean.FALSE);
  }

  private static boolean isValidPhoneNumber(PhoneNumber phoneNumber) {
    // Strings.isNullOrEmpty treats null and empty alike, so both the country code and the phone
    // must be present for an entry to be uploaded.
    return !Strings.isNullOrEmpty(phoneNumber.getCountryCode())
        && !Strings.isNullOrEmpty(phoneNumber.getPhone());
  }

  private static String formatPhoneKey(PhoneNumber phoneNumber) {
    // Key is the country code, a slash, then the phone: "44" and "2071234567" give
    // "44/2071234567".
    return phoneNumber.getCountryCode() + "/" + phoneNumber.getPhone();
  }

  private static boolean matchesCategoryId(int spamCategoryId, SpamCategory candidate) {
    // A null entry in the category list never matches.
    return candidate != null && candidate.getId() == spamCategoryId;
  }

  private static Observable findSpamCategory(int spamCategoryId, List<SpamCategory> spamCategories) {
    Optional<SpamCategory> spamCategoryOptional = Iterables
        .tryFind(spamCategories, (category) -> matchesCategoryId(spamCategoryId, category));
    // Id -1 means no category was chosen, so it emits Optional.absent() instead of failing. Any
    // other id missing from the list, for example 12 when the list holds ids 3 and 5, errors with
    // IllegalStateException, and that error fails the whole getProfileDetails zip.
    if (spamCategoryOptional.isPresent() || spamCategoryId == -1) {
      return Observable.just(spamCategoryOptional);
    } else {
      return Observable
          .error(new IllegalStateException("Cannot find spamCategoryId " + spamCategoryId));
    }
  }

  /**
   * These Optional wrappers let getProfileDetails turn empty or failed lookups into
   * Optional.absent() through onErrorReturnItem.
   */
  private static Optional<CallerId> toOptionalCallerId(CallerId callerId) {
    return Optional.fromNullable(callerId);
  }


  private static Optional<LocalOverrideId> toOptionalCategory(LocalOverrideId localOverrideId) {
    return Optional.fromNullable(localOverrideId);
  }

  /**
   * Calculates the reported name, the reported category name and the reputation category id from
   * the user input, the local override and the caller id, in that order of preference, and returns
   * a profile with these values.
   */
  private static LocalOverrideId buildProfileDetails(String reportedName2, int spamCategoryId,
      String description,
      Optional<SpamCategory> spamCategoryOptional, Optional<CallerId> callerId,
      Optional<LocalOverrideId> localOverride) {
    // noun is the sentinel value. An override field equal to it counts as unset and is skipped,
    // and it is also the last fallback for both the reported name and the category name.
    final String noun = "~Disp9";
    final String UNKNOWN_PROFILE_TAG = "";
    //If the reported Name is not set
    String reportedCategoryName2 = noun;
    String reportedName = reportedName2;
    // Only a null reportedName2 is replaced; an empty string is kept. Example: with reportedName2
    // null, an override whose reported name equals noun, and a caller id named "Pizza Place", the
    // result is "Pizza Place". With neither an override nor a caller id, it stays noun.
    if (reportedName == null) {
      if (localOverride.isPresent() && !localOverride.get().getReportedName().equals(noun)) {
        reportedName = localOverride.get().getReportedName();
      } else if (callerId.isPresent()) {
        reportedName = callerId.get().getDisplayName();
      } else {
        reportedName = noun;
      }
    }

    //If category is set then use that or take the reportedCategoryName from LocalOverride.
    if (spamCategoryOptional.isPresent() && spamCategoryId != -1) {
      reportedCategoryName2 = spamCategoryOptional.get().getName();
    } else if (localOverride.isPresent() && !localOverride.get().getCategoryName().equals(noun)) {
      reportedCategoryName2 = localOverride.get().getCategoryName();
    } else if (callerId.isPresent()) {
      reportedCategoryName2 = callerId.get().getDisplayCategoryName();
    }

    int category = spamCategoryId;
    // -1 means no category was chosen. For example, with no override and a caller id whose
    // reputation category id is 7, category becomes 7. A present override wins here even if its
    // other fields hold the sentinel, and with neither present the category stays -1.
    if (category == -1) {
      if (localOverride.isPresent()) {
        category = localOverride.get().getReputationCategoryId();
      } else if (callerId.isPresent()) {
        category = callerId.get().getReputationCategoryId();
      }
    }
    final LocalOverrideId profile;
    // A null description becomes empty, and the profile tag is copied from the caller id when one
    // exists.
    profile = new LocalOverrideId(UNKNOWN_PROFILE_TAG, reportedName,
        (description != null) ? description : "",
        reportedCategoryName2, category, callerId.isPresent() ? callerId.get().getProfileTag() : "");
    return profile;
  }

  private Completable updateProfile(String phoneNumberKey, String region,
      LocalOverrideId localOverrideId) {
    // Stores the built override under the same number key and region used for the caller id lookup
    // in getProfileDetails.
    return profileRepository.updateLocalOverride(phoneNumberKey, region, localOverrideId);

  }

  private Completable sendFeedbackCompletable(Single feedbackSingle) {
    // Passes the feedback to the stored-request scheduler instead of calling the API; this
    // subscribes to feedbackSingle again to obtain the DTO.
    return feedbackSingle.flatMapCompletable(
        userFeedback -> feedbackRepository.enqueueUserFeedback((UserFeedbackDTO) userFeedback));
  }

  private Completable sendFeedbackWithRetry(Single feedbackSingle) {
    // Success of the direct send is taken from Response.isSuccessful, but ignoreElement discards
    // that boolean. So a non-successful HTTP status still completes normally without queueing, and
    // only errors, including a failure while building the DTO, reach the queueing fallback.
    Single sendFeedbackSingle = feedbackSingle
        .flatMap(userFeedback -> sendFeedback((UserFeedbackDTO) userFeedback))
        .map(response -> ((Response) response).isSuccessful())
        .onErrorResumeNext(throwable -> feedbackErrorFallback(feedbackSingle, (Throwable) throwable))
        .compose(new SchedulerHelper());

    return sendFeedbackSingle.ignoreElement();
  }

  private void validateEventData(EventData eventData) throws InvalidParameterException {
    // Both checks run before the contact test and the mapping in getCallEventCallerId, so neither
    // ever sees a null event or a null number.
    if (eventData == null) {
      throw new InvalidParameterException("EventData cannot be null.");
    }
    ExtendedPhoneNumber extendedPhoneNumber = eventData.getPhoneNumber();

    if (extendedPhoneNumber == null || extendedPhoneNumber.getPhoneNumber() == null) {
      throw new InvalidParameterException("Eventdata extended phone number cannot be null");
    }
  }

  private boolean isResolvable(ExtendedPhoneNumber phoneNumber) {
    // True exactly when buildPhoneWithMeta would return a non-null value for the same number.
    return PhoneNumberFormatter.toPhoneWithMeta(phoneNumber, regionProvider.getCountryCode(),
        PhoneNumberFormatter
            .resolveCountryHint(phoneNumber, regionProvider.getCountryCode())) != null;
  }

  private String resolveRegion(ExtendedPhoneNumber phoneNumber) {
    // Region used for caller-id lookups, block events and RawPhone keys.
    return phoneNumber.getCountryHint() != null ? phoneNumber.getCountryHint()
        : regionProvider.getCountryCode();
  }

  /**
   * Fallback caller id details when no caller id is available.
   */

  private CallerIdDetails unknownCallerIdDetails() {
    // Used when a caller-id lookup is empty or a number has no key: UNCERTAIN reputation, no icon
    // and an UNKNOWN entity type.
    return CallerIdDetails.newBuilder()
        .setProfileIconType(ProfileIconType.NONE)
        .setReputationLevel(ReputationLevel.UNCERTAIN)
        .setProfileDetails(ProfileDetails.builder().setEntityType(EntityType.UNKNOWN).build())
        .build();
  }

  private EventCallerId uncertainEventCallerId() {
    // Default for getCallEventCallerId when the number cannot be resolved or the repository
    // returns nothing.
    return EventCallerId.newBuilder()
        .setReputationLevel(ReputationLevel.UNCERTAIN)
        .setProfileIconType(ProfileIconType.NONE)
        .build();
  }

  public Single<String> getImageAsset(String imageUrl, String packageName) throws InvalidParameterException {
    // Invalid input throws at call time, not through the returned Single.
    if (!Strings.isNullOrEmpty(imageUrl) && !Strings.isNullOrEmpty(packageName)) {
      return profileRepository.fetchAsset(imageUrl, packageName, AssetKind.IMAGE)
          .map(Asset::getPath);
    } else {
      String message = "imageUrl or packageName cannot be null or empty";
      throw new InvalidParameterException(message);
    }
  }

  public Single<List<SpamCategory>> getSpamCategories() throws SetupIncompleteException {
    // Throws before any chain is built when setup has not been done.
    checkSetup();

    String languageTag = settingsDao.getLanguageTag();

    // singleOrError expects exactly one list from the whole chain, so a category source that emits
    // several lists, or none, fails the Single.
    return spamCategoriesDao.getCategories(languageTag)
        .onErrorResumeNext(TelraRexClient::emptyCategoriesOnError)
        .flatMap(this::fallbackCategories)
        .singleOrError()
        .compose(new SchedulerHelper());
  }

  public SenderDTO getSender() {
    // Returns null unless a configuration is stored with both a non-empty name and a non-empty
    // language tag; that null is passed on into each feedback DTO.
    HiyaServiceConfiguration config = settingsDao.getServiceConfiguration();
    if (config != null && (!StringUtils.isNullOrEmpty(config.getName()))
        && !StringUtils.isNullOrEmpty(config.getLanguageTag()) ) {
      return new SenderDTO(new UserDTO(config.getLanguageTag(), config.getName()));
    }
    return null;
  }

  /**
   * Loads the spam categories for the configured language.
   */
  public Completable updateLanguage(HiyaTelraRexConfiguration config)
      throws InvalidParameterException {
    if (config == null || config.getLanguageTag() == null) {
      throw new InvalidParameterException(
          "HiyaTelraRexConfiguration and languageTag cannot be null");
    }

    // Do not perform this operation regardless of language setting if both the spamfilter and
    // callerid flags are off.

    if ((config.getOptInCallerId() == ToggleState.OFF)
        && config.getOptInSpam() == ToggleState.OFF) {
      return Completable.complete();
    }

    // The emitted lists are discarded; the Completable completes or errors when the category
    // Observable does.
    return Completable.fromObservable(spamCategoriesDao.getCategories(config.getLanguageTag()));
  }

  /**
   * Sends a block or unblock event.
   */
  public Completable sendBlockOrUnblockEvent(ExtendedPhoneNumber phoneNumber, boolean blocked,
                                             PostEventData eventData)
          throws InvalidParameterException, SetupIncompleteException, UserPermissionException {
    // The duplicate filter is asked before the setup and permission checks, so a duplicate call
    // completes quietly even when setup is incomplete or permission is missing.
    if (DuplicateEventFilter.instance.isDuplicate(TrackEventCategory.BLOCK_UNBLOCK_EVENT,
        System.currentTimeMillis())) {
      return Completable.complete();
    }
    checkSetup();
    // Block events need the premium sharing opt-in, not the spam opt-in.
    checkSharePermission();

    if (phoneNumber == null) {
      throw new InvalidParameterException("Extended phone number cannot be null");
    } else if (!isResolvable(phoneNumber)) {
      SdkLog.debug(TAG, "phoneNumber cannot be parsed... ignoring event");
      return Completable.complete();
    } else {
      return profileRepository
              .postBlockEvent(phoneNumber.getPhoneNumber(), resolveRegion(phoneNumber), blocked);
    }
  }

  /**
   * Sends a post event.
   */
  public Completable sendPostEvent(PostEventData postEventData)
      throws InvalidParameterException, SetupIncompleteException, UserPermissionException {
    // Same duplicate-first order as sendBlockOrUnblockEvent, under its own PHONE_EVENT category.
    if (DuplicateEventFilter.instance.isDuplicate(TrackEventCategory.PHONE_EVENT, System.currentTimeMillis())) {
      return Completable.complete();
    }
    checkSetup();
    checkSharePermission();

    if (postEventData == null) {
      throw new InvalidParameterException("Post event data cannot be null");
    } else if (!isResolvable(postEventData.getPhoneNumber())) {
      SdkLog.debug(TAG, "phoneNumber cannot be parsed... ignoring event");
      return Completable.complete();
    } else if (EventType.BLOCK_EVENT == postEventData.getType()) {
      throw new InvalidParameterException(
          "Post event data type should not be block event. Use sendBlockOrUnblockEvent");
    } else {
      Map<String, String> headers = new HashMap<>();
      // Every post event is sent with this fixed client header.
      headers.put("client", "Acme");
      return profileRepository
          .postEvent(TelraRexMappers.toPostEventRecord(postEventData), headers);
    }
  }

  /**
   * Sends user feedback to the ingestion API, queueing it when sending fails.
   */
  public Completable sendUserFeedbackEvent(ExtendedPhoneNumber phoneNumber, int suggestedSpamCategory,
      String reportedName, String comment, PostEventData postEventData)
      throws InvalidParameterException, SetupIncompleteException, UserPermissionException {
    if (DuplicateEventFilter.instance
        .isDuplicate(TrackEventCategory.USER_FEEDBACK_EVENT, System.currentTimeMillis())) {
      return Completable.complete();
    }
    checkSetup();
    // Feedback needs the spam opt-in, unlike the block and post events, which need the sharing
    // opt-in.
    checkSpamPermission();

    if (phoneNumber == null) {
      throw new InvalidParameterException("Parameter phonenumber can not be null");
    } else {
      PhoneWithMetaDTO phone = buildPhoneWithMeta(phoneNumber);
      if (phone == null) {
        SdkLog.debug(TAG, "phoneNumber cannot be parsed... ignoring event");
        return Completable.complete();
      } else {
        Single feedbackSingle = buildFeedbackSingle(phone, suggestedSpamCategory, reportedName, comment,
            postEventData, phoneNumber);

        // Completes after either a direct send or a queued fallback; see sendFeedbackWithRetry.
        return sendFeedbackWithRetry(feedbackSingle);
      }
    }
  }

  /**
   * Uploads the directory's valid phone numbers.
   */
  public Completable uploadDirectory(DirectoryDetail directoryDetail) {
    // Returns early on an empty list so the repository is never called with nothing to upload.
    if (directoryDetail.getPhoneNumbers() == null
        || directoryDetail.getPhoneNumbers().size() == 0) {
      return Completable.complete();
    }

    // Keeps only entries with both a country code and a phone, keys each as country/phone, and the
    // HashSet drops repeats, so two entries for "1" and "5550100" upload a single key.
    Set<String> phoneNumbers = FluentIterable
        .from(directoryDetail.getPhoneNumbers())
        .filter(TelraRexClient::isValidPhoneNumber)
        .transform(TelraRexClient::formatPhoneKey)
        .copyInto(new HashSet<>());
    // When every entry was invalid, nothing is uploaded.
    if (phoneNumbers.size() == 0) {
      return Completable.complete();
    }

    return profileRepository.uploadDirectoryNumbers(phoneNumbers,
        directoryMapper.toCallerIdFromDirectory(directoryDetail));
  }

  public Completable getProfileDetails(ExtendedPhoneNumber phoneNumber, final int spamCategoryId,
      final String reportedName, final String strDescription)
      throws InvalidParameterException, SetupIncompleteException {
    checkSetup();

    if (phoneNumber == null) {
      throw new InvalidParameterException("Parameter phonenumber can not be null");
    }
    String numberKey = phoneNumber.getPhoneNumber();
    final String region = phoneNumber.getCountryHint() == null
        ? regionProvider.getCountryCode() : phoneNumber.getCountryHint();
    // All three lookups must yield a value before buildProfileDetails runs. An unknown category id
    // other than -1 fails the whole call, while an empty or failed caller-id or override lookup
    // becomes Optional.absent(). The built profile is then written back under numberKey and
    // region.
    return Single.zip(
        spamCategoriesDao.getCategories(settingsDao.getLanguageTag())
            .flatMap(categories -> findSpamCategory(spamCategoryId, categories)).firstOrError(),
        profileRepository.getCallerId(numberKey, region, false)
            .map(TelraRexClient::toOptionalCallerId).toSingle()
            .onErrorReturnItem(Optional.absent()),
        profileRepository.getLocalOverride(phoneNumber.getPhoneNumber(),
            PhoneNumberFormatter
                .resolveCountryHint(phoneNumber, regionProvider.getCountryCode()))
            .map(TelraRexClient::toOptionalCategory)
            .toSingle().onErrorReturnItem(Optional.absent()),
        (categoryOptional, callerIdOptional, localOverrideOptional) ->
            buildProfileDetails(reportedName, spamCategoryId, strDescription,
                (Optional) categoryOptional, (Optional) callerIdOptional,
                (Optional) localOverrideOptional))
        .flatMapCompletable(profile ->
            updateProfile(numberKey, region, (LocalOverrideId) profile));
  }

  void checkSpamPermission() throws UserPermissionException {
    // Access is granted when any one of the fraud, caller-id or spam-blocking toggles is ON; with
    // all three off it throws.
    if (settingsDao.getFraudState() == ToggleState.ON
        || settingsDao.getCallerIdState() == ToggleState.ON
        || settingsDao.getSpamBlockState() == ToggleState.ON) {
      return;
    } else {
      throw new UserPermissionException("Attempting to access spam functionality but user has not "
          + "opted in to spam detection or caller id and Hiya Connect is not enabled. Set "
          + "opt-in preferences using enableHiyaTelraRexService()");
    }
  }

  void checkSharePermission() throws UserPermissionException {
    // Only the premium toggle grants event sharing.
    if (settingsDao.getPremiumState() == ToggleState.ON) {
      return;
    } else {
      throw new UserPermissionException("Attempting to share event details, but user has not "
          + "opted in to sharing user details. Set opt-in preferences "
          + "using enableHiyaTelraRexService.");
    }
  }

  /**
   * Used to check that the service is initialized.
   */
  void checkSetup() throws SetupIncompleteException {
    // Setup counts as done once a service configuration has been stored.
    if (!settingsDao.hasServiceConfiguration()) {
      throw new SetupIncompleteException("The library has not been properly initialized. You must "
          + "call either enableHiyaTelraRexService or enableHiyaDirectoryService first.");
    }
  }

  public Single<ProfileBackground> getProfileBackground(String backgroundUrl, String packageName)
      throws InvalidParameterException {
    if (!Strings.isNullOrEmpty(backgroundUrl) && !Strings.isNullOrEmpty(packageName)) {
      Uri uri = Uri.parse(backgroundUrl);
      // An optional "type" query parameter names the AssetKind, and BG_FILE is used when it is
      // absent.
      String typeString = uri.getQueryParameter("type");
      AssetKind type = typeString == null ? null : AssetKind.valueOf(typeString);

      if (type == null) {
        type = AssetKind.BG_FILE;
        SdkLog.debug(TAG, "Cannot determine the assetType from type");
      }
      // The type parameter is removed so the fetched URL holds only the asset location.
      Uri assetUri = UriHelper.removeQueryParameter(uri, "type");
      return profileRepository.fetchAsset(assetUri.toString(), packageName, type)
          .map(TelraRexClient::toProfileBackground);
    } else {
      throw new InvalidParameterException("backgroundUrl or packageName cannot be null or empty");
    }
  }

  public Single<List<CallerIdDetails>> getCallerIds(List<ExtendedPhoneNumber> extendedPhoneNumbers)
      throws SetupIncompleteException, UserPermissionException {
    checkSetup();
    checkSpamPermission();
    // Builds one RawPhone key per input from the number and resolveRegion; the map lets
    // mapCallerIds put the results back in input order.
    Map<ExtendedPhoneNumber, RawPhone> extendedPhoneNumberNumberKeyMap = new HashMap<>();
    List<RawPhone> numberKeys = new ArrayList<>();

    for (ExtendedPhoneNumber extendedPhoneNumber : extendedPhoneNumbers) {
      RawPhone numberKey = new RawPhone(extendedPhoneNumber.getPhoneNumber(),
          resolveRegion(extendedPhoneNumber));
      numberKeys.add(numberKey);
      extendedPhoneNumberNumberKeyMap.put(extendedPhoneNumber, numberKey);
    }
    HiyaServiceConfiguration config = settingsDao.getServiceConfiguration();
    // The flag is true only when a configuration exists and its user-override caller-id opt-in is
    // ON.
    return profileRepository
        .fetchCallerIds(numberKeys,
            config != null && config.getOptInUserOverrideCallerId() == ToggleState.ON)
        .map(fetchedCallerIds -> mapCallerIds(extendedPhoneNumbers, extendedPhoneNumberNumberKeyMap,
            fetchedCallerIds));
  }

  public Single<EventCallerId> getCallEventCallerId(EventData eventData)
      throws InvalidParameterException, SetupIncompleteException, UserPermissionException {
    checkSetup();
    checkSpamPermission();
    validateEventData(eventData);
    // Contacts skip validation of reputation entirely and get the OK default.
    if (eventData.isContact()) {
      // should not be calling this with a contact. return a safe response
      SdkLog.debug(TAG, "Calling getCallEventCallerId() when isContact is true. "
          + "Return empty EventCallerId");
      return Single.just(okEventCallerId());
    } else {
      EventData2 eventRecord = TelraRexMappers.toEventRecord(eventData);
      HiyaServiceConfiguration config = settingsDao.getServiceConfiguration();
      // An unresolvable number never reaches the repository and ends up as uncertainEventCallerId;
      // the user-override flag follows the same rule as in getCallerIds.
      Maybe<CallerId> callerIdMaybe = isResolvable(eventData.getPhoneNumber()) ? profileRepository
          .getEventCallerId(eventRecord, true,
              (config != null)
                  && config.getOptInUserOverrideCallerId() == ToggleState.ON )
          .toMaybe() : Maybe.empty();

      return callerIdMaybe.map(callerIdMapper::toEventCallerId)
          .defaultIfEmpty(uncertainEventCallerId());
    }
  }

  public Single<CallerIdDetails> getCallerIdDetails(ExtendedPhoneNumber phoneNumber)
      throws SetupIncompleteException, UserPermissionException {
    checkSetup();
    checkSpamPermission();
    HiyaServiceConfiguration config = settingsDao.getServiceConfiguration();
    // Same user-override flag rule as getCallerIds; an empty result becomes
    // unknownCallerIdDetails.
    Maybe<CallerId> callerIdMaybe = profileRepository.getCallerId(phoneNumber.getPhoneNumber(),
        resolveRegion(phoneNumber), (config != null)
            && config.getOptInUserOverrideCallerId() == ToggleState.ON);

    return callerIdMaybe.map(profileMapper::toCallerIdDetails)
        .defaultIfEmpty(unknownCallerIdDetails());
  }
}
