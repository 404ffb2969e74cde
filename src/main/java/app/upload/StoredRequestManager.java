package app.upload;

import storage.StoredRequestDao;

import storage.StoredRequest;

import T3.l_2;

import io.reactivex.rxjava3.core.Completable;

/**
 * Thin wrapper that passes stored requests to the DAO for insertion.
 */
public final class StoredRequestManager {
    private final StoredRequestDao requestDao;

    public StoredRequestManager(StoredRequestDao storedRequestDao) {
        l_2.f(storedRequestDao, "requestDao");
        this.requestDao = storedRequestDao;
    }

    public final Completable storeRequest(StoredRequest storedRequest) {
        l_2.f(storedRequest, "storedRequest");
        // Returns the DAO Completable as is; the insert runs on subscription.
        return this.requestDao.insertStoredRequest(storedRequest);
    }
}
