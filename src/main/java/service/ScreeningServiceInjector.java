/*
 * Each static method writes one instance into one field of a RemoteServiceImpl, with no check or
 * copy. The method names do not match the fields they set, so the field on the left of each body
 * is the one that changes, and calling a setter twice leaves the later instance in place.
 */
package service;

import app.callerid.events.PerformanceManager;
import app.events.EventWriter;
import app.telrarex.mapping.ConfigurationMapper;

import diagnostics.DebugLogger;

import telrarex.FeatureFlags;
import telrarex.NumberStore;
import telrarex.PerformanceTraceProvider;
import telrarex.SetupManager;
import telrarex.TelraRexClient;
import telrarex.TransactionManager;

/**
 * Static setters for the package-private fields of the binder, RemoteServiceImpl. They run when
 * HiyaService registers the binder, before a dialer can call it.
 */
public abstract class ScreeningServiceInjector {

    public static void injectCallHandler(RemoteServiceImpl binder, TelraRexClient instance) {
        binder.apiService = instance;
    }

    public static void injectEventLogger(RemoteServiceImpl binder, NumberStore instance) {
        binder.invocationTracker = instance;
    }

    /**
     * The DebugLogger goes into debugLogger; nothing here checks permissions.
     */
    public static void injectPermissionChecker(RemoteServiceImpl binder, DebugLogger instance) {
        binder.debugLogger = instance;
    }

    public static void injectContextAnalytics(RemoteServiceImpl binder, FeatureFlags instance) {
        binder.featureFlags = instance;
    }

    public static void injectBootstrapManager(RemoteServiceImpl binder, SetupManager instance) {
        binder.setupManager = instance;
    }

    /**
     * The PerformanceManager goes into the appInfo field, so code reading binder.appInfo gets this
     * performance manager.
     */
    public static void injectReportSender(RemoteServiceImpl binder, PerformanceManager instance) {
        binder.appInfo = instance;
    }

    public static void injectCallStateFormatter(RemoteServiceImpl binder, ConfigurationMapper instance) {
        binder.requestMapper = instance;
    }

    public static void injectAlertPresenter(RemoteServiceImpl binder, EventWriter instance) {
        binder.eventsClient = instance;
    }

    public static void injectSessionManager(RemoteServiceImpl binder, PerformanceTraceProvider instance) {
        binder.tracer = instance;
    }

    /**
     * Sets the TransactionManager into transactionManager; a null instance is stored as given.
     */
    public static void injectDirectoryLookup(RemoteServiceImpl binder, TransactionManager instance) {
        binder.transactionManager = instance;
    }
}
