package modules;

/**
 * The object graph's name for app.di.ApiModule, the module of the bootstrap, phones and upload APIs.
 */
public class ServiceApiModule extends app.di.ApiModule {
}
