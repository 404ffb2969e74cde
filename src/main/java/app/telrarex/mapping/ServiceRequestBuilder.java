/*
 * Turns configuration, SIM, event and caller-identity data into the request DTOs sent to the
 * service. Opt-in requests are assembled from a HiyaServiceConfiguration: null toggles are sent as
 * empty strings, and a SIM entry is dropped when its number cannot be formatted. Feedback requests
 * combine a reputation level, an identity id and an optional comment with a last-interaction
 * record. That record is built through the event mapper when event data is present and otherwise
 * through the profile-tag mapper from the caller id. The injected mappers, country provider and
 * Gson are kept in final fields set once by the constructor.
 */
package app.telrarex.mapping;

import android.content.Context;

import app.asset.CallerId;
import app.asset.LookupSource;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.quavidex.api.data.dto.CallScreeningDTO;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.api.data.dto.SendServiceOptInDTO;
import com.quavidex.api.data.dto.SimInfoDTO;
import com.quavidex.api.data.dto.dtoenum.FeedbackType;
import com.quavidex.api.data.dto.dtoenum.PhoneType;
import com.quavidex.api.data.dto.ingestion.DispositionDTO;
import com.quavidex.api.data.dto.ingestion.EventProfileEventDTO;
import com.quavidex.api.data.dto.report.SpamReportCommentDTO;
import com.quavidex.api.data.dto.v2.FeedbackDTO;
import com.quavidex.api.data.dto.v2.FeedbackIdentityDTO;
import com.quavidex.api.data.dto.v2.FeedbackReputationDTO;
import com.quavidex.api.data.dto.v2.LastInteractionDTO;
import com.quavidex.api.data.dto.v2.ParsedPhoneDTO;
import com.quavidex.api.data.dto.v2.SenderDTO;
import com.quavidex.api.data.dto.v2.UserFeedbackDTO;
import com.quavidex.axolotl.data.telrarex.AutoBlockCategory;
import com.quavidex.axolotl.data.telrarex.CallScreening;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.PostEventData;
import com.quavidex.axolotl.data.telrarex.SimInfo;
import com.quavidex.axolotl.data.telrarex.ToggleState;

import java.util.List;

import auth.CountryCodeProvider;
import signal.DirectoryRequest;
import signal.RequestType;
import util.SimInfoReader;
import time.TimeProvider;
import phone.PhoneNumberFormatter;
import com.google.common.base.Optional;
import util.StringUtils;

public class ServiceRequestBuilder {
    /**
     * Builds the event-based last interaction: the event profile event, the disposition and the
     * profile tag.
     */
    private final PostEventMapper eventMapper;
    /**
     * Used instead of eventMapper when feedback has a caller id but no event data.
     */
    private final TelraRexMapper profileTagMapper;
    /**
     * Supplies the country code put on opt-in requests; the countryCode arguments of the methods
     * below only drive phone-number formatting.
     */
    private final CountryCodeProvider countryProvider;
    /**
     * Serializes the directory client signal to a JSON string.
     */
    private final Gson gson;

    public ServiceRequestBuilder(final PostEventMapper eventMapper,
                                 final TelraRexMapper profileTagMapper,
                                 final CountryCodeProvider countryProvider,
                                 final Gson gson) {
        this.eventMapper = eventMapper;
        this.profileTagMapper = profileTagMapper;
        this.countryProvider = countryProvider;
        this.gson = gson;
    }

    private String toToggleString(final ToggleState state) {
        // A null state maps to the empty string instead of null; otherwise the state's type string
        // is used.
        return state != null ? state.getType() : "";
    }

    /**
     * Returns the JSON of a DIRECTORY request only for business-profile lookups. A null caller id
     * or any other source gives null, so no client signal is attached to the feedback.
     */
    private String toClientSignal(CallerId callerId) {
        // business profile lookups are reported as directory requests
        if (callerId != null && callerId.getSourceType() == LookupSource.BUSINESS_PROFILE) {
            DirectoryRequest clientSignal = new DirectoryRequest.Builder().setRequestType(RequestType.DIRECTORY).build();
            return gson.toJson(clientSignal);
        }

        return null;
    }

    /**
     * Null call screening gives a null DTO. A null category list stays null instead of becoming
     * empty, and null entries are skipped, so a list of three categories with one null yields two
     * type strings.
     */
    private CallScreeningDTO toCallScreeningDTO(final CallScreening callScreening) {
        if (callScreening != null) {
            List<String> autoBlockCategoriesDTO = null;
            if (callScreening.getAutoBlockCategories() != null) {
                autoBlockCategoriesDTO = Lists.newArrayList();
                for (final AutoBlockCategory blockCategory : callScreening.getAutoBlockCategories()) {
                    if (blockCategory != null) {
                        autoBlockCategoriesDTO.add(blockCategory.getType());
                    }
                }
            }

            return new CallScreeningDTO(toToggleString(callScreening.getSpamOptIn()),
                    toToggleString(callScreening.getCallerIdOptIn()),
                    autoBlockCategoriesDTO);
        } else {
            return null;
        }
    }

    /**
     * A null or empty formatting result is treated as unparseable and yields null, so callers only
     * need a null check.
     */
    private ParsedPhoneDTO parsePhoneNumber(final ExtendedPhoneNumber extendedPhoneNumber, final String countryCode) {
        String parsedPhoneNumber = PhoneNumberFormatter.format(extendedPhoneNumber, countryCode);
        if (StringUtils.isNullOrEmpty(parsedPhoneNumber)) {
            return null;
        } else {
            return new ParsedPhoneDTO(PhoneType.PARSED_PHONE_NUMBER, parsedPhoneNumber);
        }
    }



    /**
     * Returns null for a null SIM or for a number that cannot be formatted, so a SIM without a
     * usable number is left out of the request. The DTO carries the SIM's own country code, while
     * countryCode only guides formatting. context is used only when the SIM has no mccMnc.
     */
    public SimInfoDTO toSimInfoDTO(final Context context, final SimInfo simInfo, final String countryCode) {
        if (simInfo != null) {
            final ParsedPhoneDTO parsedPhoneDTO = parsePhoneNumber(simInfo.getPhoneNumber(), countryCode);


            if (parsedPhoneDTO != null && !StringUtils.isNullOrEmpty(parsedPhoneDTO.getPhoneNumber())) {
                String mccMnc = simInfo.getMccMnc();

                // fall back to the value read from the device
                if (StringUtils.isNullOrEmpty(simInfo.getMccMnc())) {
                    // When the device read finds nothing, mccMnc becomes the empty string, so
                    // mccMnc is never null when the DTO is built.
                    Optional<String> readMccMnc = SimInfoReader.readMccMnc(context);
                    mccMnc = readMccMnc.isPresent() ? readMccMnc.get() : "";
                }

                return new SimInfoDTO(simInfo.getCountryCode(),
                        mccMnc,
                        parsedPhoneDTO.getPhoneNumber());
            } else return null;
        } else {
            return null;
        }
    }

    /**
     * configuration must not be null, because its getters are called directly. The request's
     * country code comes from countryProvider; countryCode is only passed on to SIM formatting.
     * Language tag and username are copied as they are and may be null, while null toggles and a
     * null cache preference become empty strings. A SIM whose number fails to format is sent as
     * null.
     */
    public SendServiceOptInDTO toSendServiceOptInDTO(final Context context,
                                                     final HiyaServiceConfiguration configuration,
                                                     final String countryCode) {
        return SendServiceOptInDTO.newBuilder()
                .withCachePreference(configuration.getCachePreference() != null
                        ? configuration.getCachePreference().getType()
                        : "")
                .withCountryCode(countryProvider.getCountryCode())
                .withLanguageTag(configuration.getLanguageTag())
                .withUsername(configuration.getName())
                .withCallerIdToggle(toToggleString(configuration.getOptInCallerId()))
                .withDirectorySearchToggle(toToggleString(configuration.getOptInDirectorySearch()))
                .withSpamToggle(toToggleString(configuration.getOptInSpam()))
                .withShareEventDataToggle(toToggleString(configuration.getShareEventData()))
                .withShareUserDetailsToggle(toToggleString(configuration.getShareUserDetails()))
                .withSimInfoDTO1(toSimInfoDTO(context, configuration.getSimInfo1(), countryCode))
                .withSimInfoDTO2(toSimInfoDTO(context, configuration.getSimInfo2(), countryCode))
                .withCallScreeningDTO(toCallScreeningDTO(configuration.getCallScreening()))
                .build();
    }

    /**
     * eventData must not be null: its block reason and blocked flag are read directly to build the
     * disposition.
     */
    public LastInteractionDTO buildInteractionFromEvent(final PhoneWithMetaDTO metaDTO, final PostEventData eventData) {
        EventProfileEventDTO eventProfileEventDTO = eventMapper.buildEventProfileEvent(metaDTO, eventData);
        DispositionDTO dispositionDTO = eventMapper.buildDisposition(eventData.getBlockReason(), eventData.isBlocked());
        String profileTag = eventMapper.extractProfileTag(eventData);

        return new LastInteractionDTO.Builder()
                .setEventProfileEvent(eventProfileEventDTO)
                .setProfileTag(profileTag)
                .setDisposition(dispositionDTO)
                .build();

    }

    /**
     * Unlike the event path, no disposition is set on a profile-based interaction.
     */
    public LastInteractionDTO buildInteractionFromProfile(final PhoneWithMetaDTO metaDTO, final CallerId callerId) {
        EventProfileEventDTO eventProfileEventDTO = profileTagMapper.buildOutgoingTextEvent(metaDTO, callerId);
        String profileTag = profileTagMapper.getDisplayName(callerId);
        return new LastInteractionDTO.Builder()
                .setEventProfileEvent(eventProfileEventDTO)
                .setProfileTag(profileTag)
                .build();
    }

    public UserFeedbackDTO toUserFeedbackDTO(final PhoneWithMetaDTO phoneWithMetaDTO,
                                             final String id,
                                             int reputationLevel,
                                             final String identityId,
                                             final String comment,
                                             final PostEventData eventData,
                                             final String clientTag,
                                             final CallerId callerId,
                                             final SenderDTO sender) {
        // Event data takes precedence: the profile path runs only when eventData is null and
        // callerId is present. With both null, the request has no last interaction.
        LastInteractionDTO lastInteraction = null;
        if (eventData != null) {
            lastInteraction = buildInteractionFromEvent(phoneWithMetaDTO, eventData);
        } else if (callerId != null) {
            lastInteraction = buildInteractionFromProfile(phoneWithMetaDTO, callerId);
        }

        SpamReportCommentDTO spamReportCommentDTO = null;
        // A null or empty comment sends no comment object; a present comment is paired with id.
        if (!StringUtils.isNullOrEmpty(comment)) {
            spamReportCommentDTO = new SpamReportCommentDTO(comment, id);
        }

        String cachedProfileTag = null;
        // callerId still feeds the cached profile tag and the client signal even when eventData
        // supplied the last interaction.
        if (callerId != null && !StringUtils.isEmpty(callerId.getProfileTag())) {
            cachedProfileTag = callerId.getProfileTag();
        }

        // The timestamp is read from the wall clock at build time and sent as a string. Reputation
        // and identity feedback are both typed ABSTAIN and carry only reputationLevel and
        // identityId. An empty clientTag is sent as null.
        return UserFeedbackDTO.newBuilder()
                .withTimestamp(String.valueOf(TimeProvider.toTimestamp(System.currentTimeMillis())))
                .withPhoneDTO(phoneWithMetaDTO)
                .withFeedbackDTO(new FeedbackDTO(spamReportCommentDTO,
                        new FeedbackReputationDTO(FeedbackType.ABSTAIN, reputationLevel),
                        new FeedbackIdentityDTO(FeedbackType.ABSTAIN, null, identityId)))
                .withLastInteractionDTO(lastInteraction)
                .withCachedProfileTag(cachedProfileTag)
                .withClientTag(StringUtils.isEmpty(clientTag) ? null : clientTag)
                .withSender(sender)
                .withClientSignal(toClientSignal(callerId))
                .build();
    }

}
