package app.upload;

import G3.a_2;

import storage.StoredRequestDao;

/**
 * Dependency factory for StoredRequestManager; each get builds a new instance.
 */
public final class StoredRequestManagerFactory implements f3.c_2 {
    private final a_2 requestDaoProvider;

    public StoredRequestManagerFactory(a_2 dependencyProvider) {
        this.requestDaoProvider = dependencyProvider;
    }

    public static StoredRequestManagerFactory create(a_2 dependencyProvider) {
        return new StoredRequestManagerFactory(dependencyProvider);
    }

    public static StoredRequestManager newInstance(StoredRequestDao storedRequestDao) {
        return new StoredRequestManager(storedRequestDao);
    }

    @Override
    public StoredRequestManager get() {
        // The provider must supply a StoredRequestDao, or the cast fails.
        return newInstance((StoredRequestDao) this.requestDaoProvider.get());
    }
}
