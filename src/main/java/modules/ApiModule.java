package modules;

import app.di.NetworkApiModule;

/**
 * The object graph's name for NetworkApiModule, the module of the auth, ingestion, asset and
 * profile APIs.
 */
public class ApiModule extends NetworkApiModule {
}
