package telrarex;

import auth.CountryCodeProvider;

import app.logging.SdkLog;

import app.phone.obfuscation.ObfuscatedPhones;

import app.phone.CarrierId;
import app.phone.CountryCode;

import android.content.Context;

import com.quavidex.api.data.api.BootstrapApi;
import com.quavidex.api.data.dto.SendServiceOptInDTO;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.SimInfo;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.telrarex.UpdateNetworkType;
import com.quavidex.axolotl.data.telrarex.UserInfo;
import com.quavidex.axolotl.data.dao.UserPreferencesDao;
import com.quavidex.axolotl.exception.InvalidParameterException;
import com.quavidex.common.phone.parser.PhoneParser;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import app.telrarex.mapping.ConfigurationMapper;
import app.telrarex.mapping.ServiceRequestBuilder;

import schedulers.SchedulerHelper;

import phone.PhoneNumberFormatter;

import app.callerid.manager.CallerIdSpec;
import app.callerid.manager.ProfileRepository;

import retrofit2.Response;

import app.settings.CacheDownloadSetting;

import util.StringUtils;

public class ServiceConfigurationManager implements SetupManager, ConfigSettings
{
    /**
     * Used only by the debug logs in updateDirectoryConfig and updateUserInfo; the other logs use
     * the literal "[HiyaService]" tag.
     */
    private static final String TAG = "T";
    private final Context context;
    private final UserPreferencesDao settingsDao;
    private final BootstrapApi bootstrapApi;
    /**
     * Sent as the user identifier on every settings post.
     */
    private final String userId;
    private final ServiceRequestBuilder dtoMapper;
    private final CountryCodeProvider deviceInfoProvider;
    private final ConfigurationMapper configMerger;
    private final ProfileRepository profileRepository;

    public ServiceConfigurationManager(
            UserPreferencesDao settingsDao,
            BootstrapApi bootstrapApi,
            Context context,
            String userId,
            ServiceRequestBuilder dtoMapper,
            CountryCodeProvider deviceInfoProvider,
            ConfigurationMapper configurationMerger,
            ProfileRepository profileRepository)
    {
        this.settingsDao = settingsDao;
        this.bootstrapApi = bootstrapApi;
        this.context = context;
        this.userId = userId;
        this.dtoMapper = dtoMapper;
        this.deviceInfoProvider = deviceInfoProvider;
        this.configMerger = configurationMerger;
        this.profileRepository = profileRepository;
    }

    /**
     * Moves a stored UserInfo into the service configuration, then clears it so later calls do
     * nothing; when none is stored nothing changes.
     */
    public void refreshFromUserInfo()
    {
        UserInfo userInfo = settingsDao.getUserInfo();
        if (userInfo != null) {
            HiyaServiceConfiguration serviceConfig = configMerger.toServiceConfig(userInfo);
            settingsDao.setServiceConfiguration(serviceConfig);
            settingsDao.clearUserInfo();
        }
    }

    /**
     * SIM1 wins whenever its phone number object is non-null, even if formatting it yields empty;
     * SIM2 is then not tried, so nothing is saved in that case.
     */
    void saveFirstAvailableNumber(SimInfo simInfo1, SimInfo simInfo2)
    {
        // Now save the user's first available phone number we find.
        if (simInfo1 != null && simInfo1.getPhoneNumber() != null) {
            String number;
            number = PhoneNumberFormatter.format(simInfo1.getPhoneNumber(),
                    PhoneNumberFormatter.parse(simInfo1.getPhoneNumber(), deviceInfoProvider.getCountryCode()));
            // A null or empty formatted result leaves any previously stored number in place.
            if (!StringUtils.isNullOrEmpty(number)) {
                settingsDao.setUserPhoneNumber(number);
            }
        }
        else if (simInfo2 != null && simInfo2.getPhoneNumber() != null) {
            String number;
            number = PhoneNumberFormatter.format(simInfo2.getPhoneNumber(),
                    PhoneNumberFormatter.parse(simInfo2.getPhoneNumber(), deviceInfoProvider.getCountryCode()));
            if (!StringUtils.isNullOrEmpty(number)) {
                settingsDao.setUserPhoneNumber(number);
            }
        }
    }

    /**
     * Resends the stored configuration only while the flag says it was not sent; completes at once
     * when already sent or when nothing is stored.
     */
    public Completable sendPendingConfiguration()
    {
        if (!this.settingsDao.hasSentUserInfo())
        {
            HiyaServiceConfiguration config = this.settingsDao.getServiceConfiguration();
            if (config != null)
            {
                return postConfiguration(config);
            }
        }
        return Completable.complete();
    }

    /**
     * Throws only when at least one opt-in is on and both SIM numbers are empty; with every opt-in
     * off, empty SIMs pass.
     */
    private static void validateSimInfo(boolean isProfileEnabled, boolean isSimInfo1Empty, boolean isSimInfo2Empty)
            throws InvalidParameterException
    {
        if (isProfileEnabled && isSimInfo1Empty && isSimInfo2Empty)
        {
            throw new InvalidParameterException("PhoneNumber in 'SimInfo1' and 'SimInfo2'cannot both be null.");
        }
    }

    /**
     * Validation failures are thrown synchronously, not delivered through the returned
     * Completable, and happen before anything is stored.
     */
    public Completable updateTelraRex(HiyaTelraRexConfiguration telraRexConfig)
            throws InvalidParameterException
    {
        if (telraRexConfig == null)
        {
            throw new InvalidParameterException("Parameter 'telraRexConfig' cannot be null.");
        }
        else if (telraRexConfig.getCallScreening() != null && (telraRexConfig.getCallScreening().getSpamOptIn() == null || telraRexConfig.getCallScreening().getCallerIdOptIn() == null))
        {
            throw new InvalidParameterException("Parameter 'callScreening.getOptInAutoblock' and 'callScreening.getOptInScreeningCallerId' cannot be null.");
        }
        else
        {
            // Only ToggleState.ON counts, so a null or OFF opt-in is treated as disabled.
            final boolean isProfileEnabled =
                    telraRexConfig.getOptInCallerId() == ToggleState.ON
                            || telraRexConfig.getOptInHiyaConnect() == ToggleState.ON
                            || telraRexConfig.getOptInSpam() == ToggleState.ON;
            // Empty covers a null SimInfo, a null phone object, and a null or empty number string.
            final boolean isSimInfo1Empty =
                    telraRexConfig.getSimInfo1() == null || telraRexConfig.getSimInfo1().getPhoneNumber() == null || StringUtils.isNullOrEmpty(telraRexConfig.getSimInfo1().getPhoneNumber().getPhoneNumber());
            final boolean isSimInfo2Empty =
                    telraRexConfig.getSimInfo2() == null || telraRexConfig.getSimInfo2().getPhoneNumber() == null || StringUtils.isNullOrEmpty(telraRexConfig.getSimInfo2().getPhoneNumber().getPhoneNumber());

            // The SIM check runs before anything is saved, applied or posted.
            validateSimInfo(isProfileEnabled, isSimInfo1Empty, isSimInfo2Empty);

            SdkLog.info("[HiyaService]", "Sending TelraRexConfiguration.");

            if (hasProfileData(telraRexConfig))
            {
                // Only ON saves the plain number; OFF clears it below, and any other state leaves
                // the stored number untouched.
                if (telraRexConfig.getShareUserDetails() == ToggleState.ON)
                {
                    saveFirstAvailableNumber(telraRexConfig.getSimInfo1(), telraRexConfig.getSimInfo2());
                }

                SdkLog.info("[HiyaService]", "Saving obfuscated number.");
                // The result is empty when neither SIM can be converted, but the empty payload is
                // still stored.
                String result = saveObfuscatedNumber(telraRexConfig.getSimInfo1(), telraRexConfig.getSimInfo2());

                if (StringUtils.isNullOrEmpty(result))
                {
                    SdkLog.info("[HiyaService]", "SimInfo format is wrong, obfuscated number is empty.");
                }
            }
            else
            {
                SdkLog.info("[HiyaService]", "Removing obfuscated number.");
                settingsDao.clearObfuscatedPhoneNumber();
            }


            if (telraRexConfig.getShareUserDetails() == ToggleState.OFF)
            {
                settingsDao.clearUserPhoneNumber();
            }

            // The old configuration is read before merging so the unchanged-config check below can
            // compare against it.
            HiyaServiceConfiguration oldConfig = settingsDao.getServiceConfiguration();
            HiyaServiceConfiguration serviceConfig = configMerger.fromTelraRexConfig(telraRexConfig, oldConfig);
            // Runs even when the post is skipped below. The spam, caller-id and connect opt-ins go
            // to the featureToggle, contactsUploadToggle and callscreeningToggle parameters
            // respectively.
            applySettings(telraRexConfig.getOptInSpam(), telraRexConfig.getOptInCallerId(), telraRexConfig.getOptInHiyaConnect(), telraRexConfig.getCachePreference());

            // A first run with no stored configuration always posts. After a failed or
            // unsuccessful post the flag is false, so an identical configuration is sent again.
            if (oldConfig != null && oldConfig.equals(serviceConfig) && settingsDao.hasSentUserInfo())
            {
                SdkLog.info("[HiyaService]", "Attempting to send the same nimbus configuration.  Aborting...");
                return Completable.complete();
            }

            return postConfiguration(serviceConfig);
        }
    }

    private String saveObfuscatedNumber(SimInfo simInfo1, SimInfo simInfo2) {
        ObfuscatedPhones obfuscator =
                ObfuscatedPhones.create("00000000-0000-0000-0000-000000000000", PhoneParser.PhoneParserFactory.getInstance());
        List<PhoneParser.SimInfo2> simInfos = new ArrayList<>();
        PhoneParser.SimInfo2 sim1 = toParserSimInfo(simInfo1);
        PhoneParser.SimInfo2 sim2 = toParserSimInfo(simInfo2);
        if (sim1 != null) {
            simInfos.add(sim1);
        }
        if (sim2 != null) {
            simInfos.add(sim2);
        }
        ObfuscatedPhones.ObfuscatedPhonesResult result = obfuscator.encodeAll(com.google.common.collect.ImmutableList.copyOf(simInfos));
        settingsDao.setObfuscatedPhoneNumber(result.payload);
        return result.payload;
    }

    /**
     * A null config has no profile data; otherwise a non-empty name or either SimInfo being
     * present is enough.
     */
    private boolean hasProfileData(HiyaTelraRexConfiguration config) {
        return config != null &&
        (
            !StringUtils.isNullOrEmpty(config.getName()) ||
            config.getSimInfo1() != null ||
            config.getSimInfo2() != null
        );
    }

    /**
     * Downloads are enabled unless the mode is NONE. Only ANY allows any network; every other
     * mode, NONE and null included, maps to WIFI_ONLY. A null mode therefore gives enabled,
     * WIFI_ONLY.
     */
    private CacheDownloadSetting toUpdateOptions(UpdateNetworkType mode) {
    return new CacheDownloadSetting(
            mode != UpdateNetworkType.UPDATE_NETWORK_TYPE_NONE,
            mode != UpdateNetworkType.UPDATE_NETWORK_TYPE_ANY
            ? CacheDownloadSetting.NetworkType.WIFI_ONLY
            : CacheDownloadSetting.NetworkType.ANY
        );
    }

    /**
     * Needs an MCC/MNC string of at least six characters that splits on "/" into exactly two
     * parts. For example, "310/260" splits into "310" and "260". "310260" gives one part and
     * returns null, and so does "123456/", because split drops the trailing empty part.
     */
    private PhoneParser.SimInfo2 toParserSimInfo(SimInfo simInfo2) {
        if (simInfo2 != null && simInfo2.getMccMnc() != null && simInfo2.getMccMnc().length() >= 6) {
            String[] mccMnc = simInfo2.getMccMnc().split("/");
            if (mccMnc != null && mccMnc.length == 2) {
                // Any exception from building the parser SIM becomes a logged null, including a
                // null phone number object.
                try {
                    return new PhoneParser.SimInfo2(
                            simInfo2.getPhoneNumber().getPhoneNumber(),
                            new CountryCode(simInfo2.getCountryCode()),
                            new CarrierId(mccMnc[0], mccMnc[1])
                    );
                } catch (Exception ex) {
                    SdkLog.errorForClass(ServiceConfigurationManager.class, "Failed to convert to SimInfo.", ex);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Same skip-if-unchanged-and-sent rule as the other updates, but no caller-id settings are
     * applied.
     */
    public Completable updateDirectoryConfig(HiyaDirectoryConfiguration directoryConfig)
            throws InvalidParameterException
    {
        if (directoryConfig == null)
        {
            throw new InvalidParameterException("Parameter 'directoryConfig' cannot be null.");
        }

        HiyaServiceConfiguration oldConfig = settingsDao.getServiceConfiguration();
        HiyaServiceConfiguration serviceConfig = configMerger.fromDirectoryConfig(directoryConfig, oldConfig);
        if (oldConfig != null
            && oldConfig.equals(serviceConfig)
            && settingsDao.hasSentUserInfo()) {
            SdkLog.debug(TAG, "Attempting to send the same userInfo.  Aborting...");
            return Completable.complete();
        }

        return postConfiguration(serviceConfig);
    }

    /**
     * Merges a whole service configuration into the stored one; only a null argument is rejected
     * here.
     */
    public Completable updateUserInfo(HiyaServiceConfiguration newUserInfo)
            throws InvalidParameterException
    {
        if (newUserInfo == null)
        {
            throw new InvalidParameterException("Parameter 'newUserInfo' cannot be null.");
        }

        HiyaServiceConfiguration oldConfig = settingsDao.getServiceConfiguration();
        HiyaServiceConfiguration serviceConfig = configMerger.fromServiceConfig(newUserInfo, oldConfig);
        if (oldConfig != null &&
        oldConfig.equals(serviceConfig)
            && settingsDao.hasSentUserInfo()) {
            SdkLog.debug(TAG, "Attempting to send the same userInfo.  Aborting...");
            return Completable.complete();
        }

        return postConfiguration(serviceConfig);
    }

    /**
     * Replaces the profile repository's spec. The second argument is true when any of the three
     * toggles is ON, the next three mirror each toggle, and the language tag comes from stored
     * preferences.
     */
    public void applySettings(ToggleState featureToggle, ToggleState contactsUploadToggle, ToggleState callscreeningToggle, UpdateNetworkType updateNetworkType) {
        profileRepository.setSpec(
                        new CallerIdSpec(
                                settingsDao.getLanguageTag(),
                        contactsUploadToggle == ToggleState.ON
                            || featureToggle == ToggleState.ON
                            || callscreeningToggle == ToggleState.ON,
                            contactsUploadToggle == ToggleState.ON,
                            featureToggle == ToggleState.ON,
                            callscreeningToggle == ToggleState.ON,
                        toUpdateOptions(updateNetworkType)
                )
        );
    }

    /**
     * Applies opt-ins to the caller-id spec without storing or posting any configuration.
     */
    public void applyProfileSettings(HiyaTelraRexConfiguration profileConfig) throws InvalidParameterException {
            if (profileConfig == null) {
                throw new InvalidParameterException("User info cannot be null");
            }
            applySettings(profileConfig.getOptInSpam(), profileConfig.getOptInCallerId(), profileConfig.getOptInHiyaConnect(), profileConfig.getCachePreference());
    }

    /**
     * The configuration is saved before the request so sendPendingConfiguration can retry it if
     * the post fails. The DTO gets SIM1's number parsed with the device country code, or a parse
     * of null when SIM1 is absent.
     */
    private Completable postConfiguration(HiyaServiceConfiguration config)
    {
        SendServiceOptInDTO configDTO = this.dtoMapper.toSendServiceOptInDTO(this.context, config,
                PhoneNumberFormatter.parse(
                    config.getSimInfo1() != null
                        ? config.getSimInfo1().getPhoneNumber()
                        : null,
                    this.deviceInfoProvider.getCountryCode()));

        SdkLog.info("[HiyaService]", "Saving nimbus config:%s", config.toString());
        settingsDao.setServiceConfiguration(config);
        SdkLog.info("[HiyaService]", "Saved nimbus config");
        SdkLog.info("[HiyaService]", "Posting user settings");
        // The flag changes only when the returned Completable is subscribed, because the success
        // and error hooks run inside the chain.
        return Single.fromObservable(this.bootstrapApi.postUserSettings(this.userId, configDTO))
                .map(new Function<Response<Void>, Boolean>() {
                    @Override
                    public Boolean apply(Response<Void> value) {
                        SdkLog.info("[HiyaService]", "User settings posted, success = " + value.isSuccessful());
                        // A non-2xx response maps to false and still completes normally after
                        // ignoreElement, but the flag is then set to false.
                        return value.isSuccessful();
                    }
                })
                .doOnError(this::onPostError)
                .doOnSuccess(this::onPostSuccess)
                .compose(new SchedulerHelper())
                .ignoreElement();
    }

    /**
     * A transport or parse error marks the configuration as unsent, so a later identical update or
     * sendPendingConfiguration posts it again.
     */
    private void onPostError(Throwable ex) {
        SdkLog.info("[HiyaService]", "Got an error posting user settings: " + ex.getMessage());
        this.settingsDao.setHasSentUserInfo(false);
    }

    /**
     * Stores the HTTP success value itself, so only a successful response sets the flag to true.
     */
    private void onPostSuccess(Boolean success)
    {
        SdkLog.info("[HiyaService]",  "Successfully posted user settings");
        settingsDao.setHasSentUserInfo(success);
    }
}
