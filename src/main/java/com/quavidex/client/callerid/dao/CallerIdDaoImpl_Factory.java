/*
 * Dagger-style factory for CallerIdDaoImpl. It holds eleven untyped providers, one for each
 * constructor dependency. The constructor and create only store them. Each get pulls one value
 * from every provider, casts it to the parameter type and hands all eleven to newInstance in the
 * constructor's order.
 */
package com.quavidex.client.callerid.dao;

import app.callerid.events.PerformanceManager;
import auth.CountryCodeProvider;
import com.quavidex.api.data.api.v3.TelraRexApi;
import dagger.internal.Provider;
import mapper.EventProfileRequestMapper;
import mapper.PhoneProfileRequestMapper;
import mapper.RequestMapper;
import prefs.PreferencesStore;
import storage.CallerIdDbOp;

/**
 * Builds the caller-ID DAO; a new one per get.
 */
public final class CallerIdDaoImpl_Factory implements Provider {
    /**
     * Supplies the v3 TelraRexApi imported above, which is a different type from the v2
     * TelraRexApi that HashingCountriesDaoImpl takes.
     */
    private final Provider telraRexApiProvider;
    private final Provider callerIdDbOpProvider;
    private final Provider hashingCountriesDaoProvider;
    /**
     * Its value is cast to EmptyHashingInputCallback, the callback that hashes for no country,
     * rather than to the general HashingInputCallback.
     */
    private final Provider emptyHashingInputCallbackProvider;
    private final Provider eventProfileRequestMapperProvider;
    /**
     * Its value is cast to RequestMapper and passed as the callerIdMapper argument.
     */
    private final Provider callerIdMapperProvider;
    private final Provider translationDaoProvider;
    private final Provider prefsProvider;
    private final Provider countryCodeProviderProvider;
    private final Provider phoneProfileRequestMapperProvider;
    private final Provider performanceManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory never resolves any
     * dependency.
     */
    public CallerIdDaoImpl_Factory(Provider telraRexApiProvider, Provider callerIdDbOpProvider, Provider hashingCountriesDaoProvider, Provider emptyHashingInputCallbackProvider, Provider eventProfileRequestMapperProvider, Provider callerIdMapperProvider, Provider translationDaoProvider, Provider prefsProvider, Provider countryCodeProviderProvider, Provider phoneProfileRequestMapperProvider, Provider performanceManagerProvider) {
        this.telraRexApiProvider = telraRexApiProvider;
        this.callerIdDbOpProvider = callerIdDbOpProvider;
        this.hashingCountriesDaoProvider = hashingCountriesDaoProvider;
        this.emptyHashingInputCallbackProvider = emptyHashingInputCallbackProvider;
        this.eventProfileRequestMapperProvider = eventProfileRequestMapperProvider;
        this.callerIdMapperProvider = callerIdMapperProvider;
        this.translationDaoProvider = translationDaoProvider;
        this.prefsProvider = prefsProvider;
        this.countryCodeProviderProvider = countryCodeProviderProvider;
        this.phoneProfileRequestMapperProvider = phoneProfileRequestMapperProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    /**
     * Equivalent to the constructor. All parameters share the raw Provider type, so a swapped
     * argument still compiles and fails only later, in get, with a ClassCastException or a wrong
     * dependency.
     */
    public static CallerIdDaoImpl_Factory create(Provider telraRexApiProvider, Provider callerIdDbOpProvider, Provider hashingCountriesDaoProvider, Provider emptyHashingInputCallbackProvider, Provider eventProfileRequestMapperProvider, Provider callerIdMapperProvider, Provider translationDaoProvider, Provider prefsProvider, Provider countryCodeProviderProvider, Provider phoneProfileRequestMapperProvider, Provider performanceManagerProvider) {
        return new CallerIdDaoImpl_Factory(telraRexApiProvider, callerIdDbOpProvider, hashingCountriesDaoProvider, emptyHashingInputCallbackProvider, eventProfileRequestMapperProvider, callerIdMapperProvider, translationDaoProvider, prefsProvider, countryCodeProviderProvider, phoneProfileRequestMapperProvider, performanceManagerProvider);
    }

    /**
     * Builds the DAO from dependencies that are already resolved; unlike create, the typed
     * parameters let the compiler check each one.
     */
    public static CallerIdDaoImpl newInstance(TelraRexApi telraRexApi, CallerIdDbOp callerIdDbOp, HashingCountriesDao hashingCountriesDao, EmptyHashingInputCallback emptyHashingInputCallback, EventProfileRequestMapper eventProfileRequestMapper, RequestMapper callerIdMapper, TranslationDao translationDao, PreferencesStore prefs, CountryCodeProvider countryCodeProvider, PhoneProfileRequestMapper phoneProfileRequestMapper, PerformanceManager performanceManager) {
        return new CallerIdDaoImpl(telraRexApi, callerIdDbOp, hashingCountriesDao, emptyHashingInputCallback,
                eventProfileRequestMapper, callerIdMapper, translationDao, prefs, countryCodeProvider, phoneProfileRequestMapper,
                performanceManager);
    }

    @Override
    public CallerIdDaoImpl get() {
        // Java evaluates the arguments left to right, each get followed by its cast. The first
        // provider whose value has the wrong type therefore throws ClassCastException before any
        // later provider is called.
        return newInstance((TelraRexApi) telraRexApiProvider.get(), (CallerIdDbOp) callerIdDbOpProvider.get(), (HashingCountriesDao) hashingCountriesDaoProvider.get(), (EmptyHashingInputCallback) emptyHashingInputCallbackProvider.get(), (EventProfileRequestMapper) eventProfileRequestMapperProvider.get(), (RequestMapper) callerIdMapperProvider.get(), (TranslationDao) translationDaoProvider.get(), (PreferencesStore) prefsProvider.get(), (CountryCodeProvider) countryCodeProviderProvider.get(), (PhoneProfileRequestMapper) phoneProfileRequestMapperProvider.get(), (PerformanceManager) performanceManagerProvider.get());
    }
}
