/*
 * Stores user settings and identity values in SharedPreferences, keeping the service configuration
 * and user info as Gson JSON strings. Each configuration-based getter re-reads and parses that
 * JSON on every call and falls back to a default when it is missing or malformed, so the next read
 * sees a setServiceConfiguration call. Writes use apply(), which updates the in-memory preferences
 * at once and saves to disk in the background.
 */
package com.quavidex.axolotl.data.dao;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quavidex.axolotl.data.telrarex.HiyaServiceConfiguration;
import com.quavidex.axolotl.data.telrarex.ToggleState;
import com.quavidex.axolotl.data.telrarex.UserInfo;

import app.logging.SdkLog;

import java.util.Locale;

/**
 * Storage capsule User preferences
 */
public class UserPreferencesDao {

    private static final String TAG = "a";

    private SharedPreferences preferences;
    private Gson gson;

    public UserPreferencesDao(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public void clearObfuscatedPhoneNumber() {
        preferences.edit().remove("HIYA_OBFUSCATED_PHONE_NUMBER").apply();
    }

    public void clearUserInfo() {
        preferences.edit().remove("user_info").apply();
    }

    public void clearUserPhoneNumber() {
        preferences.edit().remove("HIYA_USER_PHONE_NUMBER").apply();
    }

    /**
     * Prefers the stored configuration's tag. With no readable configuration it falls back to the
     * device locale, so a default locale of English (US) gives "en-US".
     */
    public String getLanguageTag() {
        String languageTag = null;

        HiyaServiceConfiguration configuration = getServiceConfiguration();
        if(configuration != null) {
            languageTag = configuration.getLanguageTag();
        } else {
            languageTag = Locale.getDefault().toLanguageTag();
        }

        return languageTag;
    }

    /**
     * Returns null both when nothing is stored and when the JSON fails to parse. A malformed value
     * is logged but left in place.
     */
    public HiyaServiceConfiguration getServiceConfiguration() {
        String json = preferences.getString("hiya_service_config", null);
        if(json == null) {
            return null;
        }

        try {

            return gson.fromJson(json, HiyaServiceConfiguration.class);
        }catch (JsonSyntaxException e) {
            SdkLog.errorInternal(TAG, e, "Error while deserialization to "+ HiyaServiceConfiguration.class.getSimpleName());
            return null;
        }
    }

    /**
     * Yields an empty string, not null, when nothing has been stored or after the matching clear
     * method has run.
     */
    public String getObfuscatedPhoneNumber() {
        return preferences.getString("HIYA_OBFUSCATED_PHONE_NUMBER", "");
    }

    /**
     * Each toggle getter below reports NOT_AVAILABLE when the configuration is absent or
     * unparseable, and otherwise returns the value of one configuration field.
     */
    public ToggleState getCallerIdState() {
        HiyaServiceConfiguration configuration = getServiceConfiguration();
        if(configuration != null) {
            return configuration.getOptInCallerId();
        } else {
            return ToggleState.NOT_AVAILABLE;
        }
    }

    public ToggleState getSpamBlockState() {
        HiyaServiceConfiguration configuration = getServiceConfiguration();
        if(configuration != null) {
            return configuration.getOptInHiyaConnect();
        } else {
            return ToggleState.NOT_AVAILABLE;
        }
    }

    public ToggleState getFraudState() {
        HiyaServiceConfiguration configuration = getServiceConfiguration();
        if(configuration != null) {
            return configuration.getOptInSpam();
        } else {
            return ToggleState.NOT_AVAILABLE;
        }
    }

    /**
     * Premium state is taken from the configuration's share-event-data setting.
     */
    public ToggleState getPremiumState() {
        HiyaServiceConfiguration configuration = getServiceConfiguration();
        if(configuration != null) {
            return configuration.getShareEventData();
        } else {
            return ToggleState.NOT_AVAILABLE;
        }
    }

    /**
     * Malformed JSON is removed from preferences so that later calls return null without parsing
     * it again. Absent data also gives null.
     */
    public UserInfo getUserInfo() {
        final String data = preferences.getString("user_info", null);
        UserInfo userInfo = null;
        if (data != null) {
            try {
                userInfo = gson.fromJson(data, UserInfo.class);
            } catch (JsonSyntaxException e) {
                clearUserInfo();
            }
        }
        return userInfo;
    }

    /**
     * False until setHasSentUserInfo(true) has been called.
     */
    public boolean hasSentUserInfo() {
        return preferences.getBoolean("has_sent_user_info", false);
    }


    /**
     * Checks only that a value is stored, so it can be true while getServiceConfiguration returns
     * null for malformed JSON.
     */
    public boolean hasServiceConfiguration() {
        return preferences.getString("hiya_service_config", null) != null;
    }

    public void setObfuscatedPhoneNumber(String userPhoneNumber) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HIYA_OBFUSCATED_PHONE_NUMBER", userPhoneNumber);
        editor.apply();
    }

    public void setUserPhoneNumber(String phoneNum) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("HIYA_USER_PHONE_NUMBER", phoneNum);
        editor.apply();
    }

    public void setHasSentUserInfo(boolean setSentUserInfo) {
        preferences.edit().putBoolean("has_sent_user_info", setSentUserInfo).apply();
    }

    public void setServiceConfiguration(HiyaServiceConfiguration configuration) {
        String configurationJson = gson.toJson(configuration);
        preferences.edit().putString("hiya_service_config", configurationJson).apply();
    }
}
