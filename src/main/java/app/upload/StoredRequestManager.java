/*
 * Persists a StoredRequest by delegating to StoredRequestDao.insertStoredRequest and returning the
 * DAO's Completable. A null request is rejected before the DAO is reached.
 */
package app.upload;

import storage.StoredRequestDao;

import storage.StoredRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class StoredRequestManager {
    private final StoredRequestDao requestDao;

    public StoredRequestManager(StoredRequestDao storedRequestDao) {
        Intrinsics.checkNotNullParameter(storedRequestDao, "requestDao");
        this.requestDao = storedRequestDao;
    }

    public final Completable storeRequest(StoredRequest storedRequest) {
        Intrinsics.checkNotNullParameter(storedRequest, "storedRequest");
        return this.requestDao.insertStoredRequest(storedRequest);
    }
}
