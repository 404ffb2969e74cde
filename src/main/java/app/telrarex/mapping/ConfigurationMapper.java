/*
 * Converts between info objects and configuration objects in both directions. The to* methods copy
 * fields from an info object into a fresh configuration. The from* methods build a new
 * HiyaUserConfiguration from an incoming configuration plus a nullable currentConfig, which
 * supplies whatever the method does not take from the incoming side. All six methods reject a null
 * first argument through Intrinsics before building, and each checks that build() returned
 * non-null. The class holds no state, so its methods can be called in any order.
 */
package app.telrarex.mapping;

import kotlin.jvm.internal.Intrinsics;

import com.quavidex.axolotl.data.DirectoryUserInfo;
import com.quavidex.axolotl.data.HiyaDirectoryConfiguration;
import com.quavidex.axolotl.data.HiyaUserConfiguration;
import com.quavidex.axolotl.data.telrarex.TelraRexUserInfo;
import com.quavidex.axolotl.data.telrarex.HiyaTelraRexConfiguration;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.telrarex.UserInfo;

/**
 * Used to map user info and configuration models to service configurations
 */
public final class ConfigurationMapper {
    /**
     * Translate UserInfo object to the appropriate HiyaServiceConfiguration instance.
     *
     * @param info the {@link UserInfo} object
     * @return {@link HiyaServiceConfiguration} object
     */
    public final HiyaServiceConfiguration toServiceConfig(UserInfo info) {
        // Throws at once, naming the parameter, when info is null, before any getter is called on
        // it.
        Intrinsics.checkNotNullParameter(info, "info");
        // The built HiyaUserConfiguration is returned as a HiyaServiceConfiguration, so it must be
        // assignable to that type. Of the setters used elsewhere in this class, only
        // OptInHiyaConnect and call screening are left unset here; every other field is copied one
        // to one from info.
        HiyaUserConfiguration serviceConfig = HiyaUserConfiguration.newBuilder()
                .setCachePreference(info.getCachePreference())
                .setLanguageTag(info.getLanguageTag())
                .setName(info.getName())
                .setOptInCallerId(info.getOptInCallerId())
                .setOptInSpam(info.getOptInSpam())
                .setSimInfo1(info.getSimInfo1())
                .setSimInfo2(info.getSimInfo2())
                .setOptInUserOverrideCallerId(info.getOptInUserOverrideCallerId())
                .setShareUserDetails(info.getShareUserDetails())
                .setShareEventData(info.getShareEventData())
                .setOptInDirectorySearch(info.getOptInDirectorySearch())
                .build();
        // Throws if the builder returned null, so callers always receive a non-null configuration.
        Intrinsics.checkNotNullExpressionValue(serviceConfig, "build(...)");
        return serviceConfig;
    }

    /**
     * hiyaCallerConfig is required and currentConfig may be null. currentConfig supplies only the
     * directory-search toggle, which becomes null when there is no current configuration.
     */
    public final HiyaServiceConfiguration fromTelraRexConfig(
            HiyaTelraRexConfiguration hiyaCallerConfig,
            HiyaServiceConfiguration currentConfig) {
        Intrinsics.checkNotNullParameter(hiyaCallerConfig, "hiyaCallerConfig");
        // Share-event-data is forced to ON whatever the caller configuration holds, so this path
        // always turns event sharing on. Every other field except directory search is taken from
        // hiyaCallerConfig, call screening included.
        HiyaUserConfiguration updatedConfig = HiyaUserConfiguration.newBuilder()
                .setCachePreference(hiyaCallerConfig.getCachePreference())
                .setLanguageTag(hiyaCallerConfig.getLanguageTag())
                .setName(hiyaCallerConfig.getName())
                .setOptInCallerId(hiyaCallerConfig.getOptInCallerId())
                .setOptInHiyaConnect(hiyaCallerConfig.getOptInHiyaConnect())
                .setSimInfo1(hiyaCallerConfig.getSimInfo1())
                .setSimInfo2(hiyaCallerConfig.getSimInfo2())
                .setOptInSpam(hiyaCallerConfig.getOptInSpam())
                .setShareEventData(ToggleState.ON)
                .setShareUserDetails(hiyaCallerConfig.getShareUserDetails())
                .setOptInUserOverrideCallerId(hiyaCallerConfig.getOptInUserOverrideCallerId())
                .setOptInDirectorySearch(currentConfig != null ? currentConfig.getOptInDirectorySearch() : null)
                .setCallScreening(hiyaCallerConfig.getCallScreening())
                .build();
        Intrinsics.checkNotNullExpressionValue(updatedConfig, "build(...)");
        return updatedConfig;
    }

    /**
     * Translate TelraRexUserInfo object to the appropriate HiyaTelraRexConfiguration instance.
     *
     * @param info the {@link TelraRexUserInfo} object
     * @return {@link HiyaTelraRexConfiguration} object
     */
    public final HiyaTelraRexConfiguration toTelraRexConfig(TelraRexUserInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // SimInfo1 and SimInfo2 become the primary and secondary SIM. Share-event-data and
        // directory search are not set, so neither is carried into the caller configuration.
        HiyaTelraRexConfiguration callerConfig = HiyaTelraRexConfiguration.newBuilder()
                .setPrimarySim(info.getSimInfo1())
                .setSecondarySim(info.getSimInfo2())
                .setCachePreference(info.getCachePreference())
                .setCallScreening(info.getCallScreening())
                .setLanguageTag(info.getLanguageTag())
                .setName(info.getName())
                .setOptInHiyaConnect(info.getOptInHiyaConnect())
                .setOptInUserOverrideCallerId(info.getOptInUserOverrideCallerId())
                .setShareUserDetails(info.getShareUserDetails())
                .setOptInCallerId(info.getOptInCallerId())
                .setOptInSpam(info.getOptInSpam())
                .build();
        Intrinsics.checkNotNullExpressionValue(callerConfig, "build(...)");
        return callerConfig;
    }

    /**
     * hiyaDirectoryConfig is required and currentConfig may be null. Example: with currentConfig
     * null and a directory config holding language tag L and toggle T, the result has tag L and
     * toggle T, and every other field set here is null.
     */
    public final HiyaServiceConfiguration fromDirectoryConfig(HiyaDirectoryConfiguration hiyaDirectoryConfig,
                                                              HiyaServiceConfiguration currentConfig) {
        Intrinsics.checkNotNullParameter(hiyaDirectoryConfig, "hiyaDirectoryConfig");
        // Only the language tag and the directory-search toggle come from the directory
        // configuration. Every other field is kept from currentConfig, and all of them become null
        // when currentConfig is null. Call screening is not copied.
        HiyaUserConfiguration updatedConfig = HiyaUserConfiguration.newBuilder()
                .setCachePreference(currentConfig != null ? currentConfig.getCachePreference() : null)
                .setLanguageTag(hiyaDirectoryConfig.getLanguageTag())
                .setName(currentConfig != null ? currentConfig.getName() : null)
                .setOptInCallerId(currentConfig != null ? currentConfig.getOptInCallerId() : null)
                .setOptInHiyaConnect(currentConfig != null ? currentConfig.getOptInHiyaConnect() : null)
                .setSimInfo1(currentConfig != null ? currentConfig.getSimInfo1() : null)
                .setSimInfo2(currentConfig != null ? currentConfig.getSimInfo2() : null)
                .setOptInSpam(currentConfig != null ? currentConfig.getOptInSpam() : null)
                .setShareEventData(currentConfig != null ? currentConfig.getShareEventData() : null)
                .setShareUserDetails(currentConfig != null ? currentConfig.getShareUserDetails() : null)
                .setOptInUserOverrideCallerId(currentConfig != null ? currentConfig.getOptInUserOverrideCallerId() : null)
                .setOptInDirectorySearch(hiyaDirectoryConfig.getOptInDirectorySearch())
                .build();
        Intrinsics.checkNotNullExpressionValue(updatedConfig, "build(...)");
        return updatedConfig;
    }

    /**
     * Copies only the language tag and the directory-search toggle, the same two fields that
     * fromDirectoryConfig reads back when merging into a current configuration.
     */
    public final HiyaDirectoryConfiguration toDirectoryConfig(DirectoryUserInfo directoryInfo) {
        Intrinsics.checkNotNullParameter(directoryInfo, "directoryInfo");
        HiyaDirectoryConfiguration directoryConfiguration = HiyaDirectoryConfiguration.newBuilder()
                .setLanguageTag(directoryInfo.getLanguageTag())
                .setOptInDirectorySearch(directoryInfo.getOptInDirectorySearch())
                .build();
        Intrinsics.checkNotNullExpressionValue(directoryConfiguration, "build(...)");
        return directoryConfiguration;
    }

    /**
     * Only the language tag is taken from hiyaServiceConfig; all its other fields are ignored, and
     * directory search comes from currentConfig. Call screening is not copied. Example: incoming
     * tag A with current tag B and spam ON gives tag A with spam ON. With currentConfig null, the
     * language tag is the only field set here that can be non-null.
     */
    public final HiyaServiceConfiguration fromServiceConfig(HiyaServiceConfiguration hiyaServiceConfig,
                                                            HiyaServiceConfiguration currentConfig) {
        Intrinsics.checkNotNullParameter(hiyaServiceConfig, "hiyaServiceConfig");
        HiyaUserConfiguration updatedConfig = HiyaUserConfiguration.newBuilder()
                .setCachePreference(currentConfig != null ? currentConfig.getCachePreference() : null)
                .setLanguageTag(hiyaServiceConfig.getLanguageTag())
                .setName(currentConfig != null ? currentConfig.getName() : null)
                .setOptInCallerId(currentConfig != null ? currentConfig.getOptInCallerId() : null)
                .setOptInHiyaConnect(currentConfig != null ? currentConfig.getOptInHiyaConnect() : null)
                .setSimInfo1(currentConfig != null ? currentConfig.getSimInfo1() : null)
                .setSimInfo2(currentConfig != null ? currentConfig.getSimInfo2() : null)
                .setOptInSpam(currentConfig != null ? currentConfig.getOptInSpam() : null)
                .setShareEventData(currentConfig != null ? currentConfig.getShareEventData() : null)
                .setShareUserDetails(currentConfig != null ? currentConfig.getShareUserDetails() : null)
                .setOptInUserOverrideCallerId(currentConfig != null ? currentConfig.getOptInUserOverrideCallerId() : null)
                .setOptInDirectorySearch(currentConfig != null ? currentConfig.getOptInDirectorySearch() : null)
                .build();
        Intrinsics.checkNotNullExpressionValue(updatedConfig, "build(...)");
        return updatedConfig;
    }
}
