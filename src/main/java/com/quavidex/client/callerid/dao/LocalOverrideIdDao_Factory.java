/*
 * Dagger-style factory that builds LocalOverrideIdDao from three Providers. Each get() pulls a
 * value from every Provider and constructs a new dao, so whether instances are shared depends only
 * on what the Providers return. newInstance lets callers build a dao directly from ready values.
 */
package com.quavidex.client.callerid.dao;

import app.callerid.events.PerformanceManager;

import dagger.internal.Provider;

import dbop.LocalOverrideIdDbOp;

import auth.CountryCodeProvider;

import dagger.internal.Factory;

public final class LocalOverrideIdDao_Factory implements Factory {
    private final Provider localOverrideIdDbOpProvider;
    private final Provider performanceManagerProvider;
    private final Provider userInfoDaoProvider;

    /**
     * Takes the country-code provider second and the performance manager third, matching the dao's
     * constructor. Because the Provider types are raw, a wrong binding fails only as a
     * ClassCastException in get().
     */
    public LocalOverrideIdDao_Factory(Provider localOverrideIdDbOpProvider, Provider userInfoDaoProvider, Provider performanceManagerProvider) {
        this.localOverrideIdDbOpProvider = localOverrideIdDbOpProvider;
        this.userInfoDaoProvider = userInfoDaoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static LocalOverrideIdDao_Factory create(Provider localOverrideIdDbOpProvider, Provider userInfoDaoProvider, Provider performanceManagerProvider) {
        return new LocalOverrideIdDao_Factory(localOverrideIdDbOpProvider, userInfoDaoProvider, performanceManagerProvider);
    }

    public static LocalOverrideIdDao newInstance(LocalOverrideIdDbOp localOverrideIdDbOp, CountryCodeProvider countryCodeProvider, PerformanceManager performanceManager) {
        return new LocalOverrideIdDao(localOverrideIdDbOp, countryCodeProvider, performanceManager);
    }

    @Override
    public LocalOverrideIdDao get() {
        return newInstance((LocalOverrideIdDbOp) this.localOverrideIdDbOpProvider.get(), (CountryCodeProvider) this.userInfoDaoProvider.get(), (PerformanceManager) this.performanceManagerProvider.get());
    }
}
