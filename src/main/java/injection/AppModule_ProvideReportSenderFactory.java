/*
 * Provider for the RepostCoordinator. On each get it resolves a ContextHolder and a
 * StoredRequestScheduler from their providers and passes them, with the module, to
 * AppModule.reportSender, which builds a new coordinator.
 */
package injection;

import app.context.ContextHolder;
import app.upload.StoredRequestScheduler;
import dagger.internal.Provider;
import telrarex.RepostCoordinator;

/**
 * Provides the report sender.
 */
public final class AppModule_ProvideReportSenderFactory implements Provider {
    private final AppModule module;
    private final Provider deviceStateProvider;
    private final Provider reportUploaderProvider;

    /**
     * The two dependency providers are raw, so their order matters. If deviceState and
     * reportUploader are swapped, the code still compiles and fails with ClassCastException in
     * get.
     */
    public AppModule_ProvideReportSenderFactory(AppModule module, Provider deviceStateProvider, Provider reportUploaderProvider) {
        this.module = module;
        this.deviceStateProvider = deviceStateProvider;
        this.reportUploaderProvider = reportUploaderProvider;
    }

    public static AppModule_ProvideReportSenderFactory create(AppModule module, Provider deviceStateProvider, Provider reportUploaderProvider) {
        return new AppModule_ProvideReportSenderFactory(module, deviceStateProvider, reportUploaderProvider);
    }

    public static RepostCoordinator provideReportSender(AppModule module, ContextHolder deviceState, StoredRequestScheduler reportUploader) {
        return module.reportSender(deviceState, reportUploader);
    }

    @Override
    public RepostCoordinator get() {
        // The ContextHolder provider is read before the scheduler provider, and a failure in
        // either one stops the build before the coordinator is made.
        return provideReportSender(module, (ContextHolder) deviceStateProvider.get(), (StoredRequestScheduler) reportUploaderProvider.get());
    }
}
