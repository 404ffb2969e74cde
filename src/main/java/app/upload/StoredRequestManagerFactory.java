/*
 * Dagger factory for StoredRequestManager. create wraps a Provider of the DAO. Each get call asks
 * that Provider for a StoredRequestDao and passes it to newInstance, so each call builds a new
 * manager.
 */
package app.upload;

import javax.inject.Provider;

import storage.StoredRequestDao;

public final class StoredRequestManagerFactory implements dagger.internal.Factory {
    private final Provider requestDaoProvider;

    public StoredRequestManagerFactory(Provider dependencyProvider) {
        this.requestDaoProvider = dependencyProvider;
    }

    public static StoredRequestManagerFactory create(Provider dependencyProvider) {
        return new StoredRequestManagerFactory(dependencyProvider);
    }

    public static StoredRequestManager newInstance(StoredRequestDao storedRequestDao) {
        return new StoredRequestManager(storedRequestDao);
    }

    @Override
    public StoredRequestManager get() {
        return newInstance((StoredRequestDao) this.requestDaoProvider.get());
    }
}
