package telrarex;

/**
 * The service's configuration as the application and the service hold it: the setup manager.
 */
public interface ConfigSettings {
}
