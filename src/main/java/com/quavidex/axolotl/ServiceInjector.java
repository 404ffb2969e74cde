/*
 * Static setters that let injection code fill the package-private dependency fields of
 * HiyaService, each simply assigning the given instance. They sit in the same package as
 * HiyaService so they can reach those fields. HiyaService.onCreate uses tracer, subscription and
 * remoteConfigHelper right after injection, so those three must be set by then.
 */
package com.quavidex.axolotl;

import app.telrarex.mapping.ConfigurationMapper;
import app.events.EventWriter;

import telrarex.TelraRexClient;
import telrarex.ConfigSettings;
import telrarex.EventReceiver;
import telrarex.NumberStore;
import telrarex.PerformanceTraceProvider;
import telrarex.RemoteConfigHelper;
import telrarex.RepostCoordinator;

import connector.Connector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class ServiceInjector {

    public static void setServiceAnalytics(HiyaService service, NumberStore instance) {
        service.analytics = instance;
    }

    public static void setServiceLogger(HiyaService service, RepostCoordinator instance) {
        service.logger = instance;
    }

    public static void setServiceRemoteConfigClient(HiyaService service, TelraRexClient instance) {
        service.remoteConfigClient = instance;
    }

    /**
     * This container receives the init task in onCreate and is disposed in onDestroy; once
     * disposed, it also disposes anything added to it later.
     */
    public static void setServiceSubscription(HiyaService service, CompositeDisposable instance) {
        service.subscription = instance;
    }

    public static void setServiceConnector(HiyaService service, Connector instance) {
        service.connector = instance;
    }

    public static void setServiceStorage(HiyaService service, EventWriter instance) {
        service.storage = instance;
    }

    public static void setServiceTracer(HiyaService service, PerformanceTraceProvider instance) {
        service.tracer = instance;
    }

    /**
     * This helper supplies both the refresh calls and the scheduler step that HiyaService chains
     * together when it builds its init task.
     */
    public static void setServiceRemoteConfigHelper(HiyaService service, RemoteConfigHelper instance) {
        service.remoteConfigHelper = instance;
    }

    public static void setServiceReceiver(HiyaService service, EventReceiver instance) {
        service.receiver = instance;
    }

    public static void setServiceSettings(HiyaService service, ConfigSettings instance) {
        service.settings = instance;
    }

    public static void setServiceStatusStore(HiyaService service, ConfigurationMapper instance) {
        service.statusStore = instance;
    }
}
