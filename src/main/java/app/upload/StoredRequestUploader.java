/*
 * Uploads all stored requests through every API adapter, then cleans up. uploadPending threads one
 * UploadResults through three sequential steps. First it loads the stored requests and lets each
 * adapter upload them, filling the shared succeeded and failed lists. Next it deletes the
 * succeeded requests. Finally it raises retry counts on the failed requests and emits true if none
 * failed. purgeStaleRequests separately deletes requests whose retry count reached 3. Errors from
 * one adapter are turned into an empty result, so the other adapters still run.
 */
package app.upload;

import kotlin.collections.SetsKt;

import upload.DataCollectionApiAdapter;
import upload.PerformanceEventApiAdapter;
import upload.PlacesApiAdapter;
import upload.ReputationApiAdapter;
import upload.UploadApiAdapter;

import storage.StoredRequestDao;

import storage.StoredRequest;

import diagnostics.InternalLog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StoredRequestUploader {
    /**
     * uploadRequests iterates this set, so adapters run in the HashSet's own order, not
     * constructor order.
     */
    private final HashSet apiAdapters;
    private final StoredRequestDao requestDao;

    /**
     * Mutable output lists that the adapters fill during upload. uploadPending creates one
     * instance per call, and the later steps read the same lists.
     */
    private static final class UploadResults {
        private final List succeededRequests = new ArrayList();
        private final List failedRequests = new ArrayList();

        public final List getFailedRequests() {
            return this.failedRequests;
        }

        public final List getSucceededRequests() {
            return this.succeededRequests;
        }
    }

    public StoredRequestUploader(StoredRequestDao storedRequestDao, ReputationApiAdapter reputationApiAdapter, PlacesApiAdapter placesApiAdapter, DataCollectionApiAdapter dataCollectionApiAdapter, PerformanceEventApiAdapter performanceEventApiAdapter) {
        Intrinsics.checkNotNullParameter(storedRequestDao, "requestDao");
        Intrinsics.checkNotNullParameter(reputationApiAdapter, "reputationApiAdapter");
        Intrinsics.checkNotNullParameter(placesApiAdapter, "placesApiAdapter");
        Intrinsics.checkNotNullParameter(dataCollectionApiAdapter, "dataCollectionApiAdapter");
        Intrinsics.checkNotNullParameter(performanceEventApiAdapter, "performanceEventApiAdapter");
        this.requestDao = storedRequestDao;
        this.apiAdapters = SetsKt.hashSetOf(new UploadApiAdapter[]{reputationApiAdapter, placesApiAdapter, dataCollectionApiAdapter, performanceEventApiAdapter});
    }

    /**
     * Deletes the succeeded requests, then re-emits the same results so the next step can read the
     * failed list.
     */
    private static final SingleSource deleteSucceededRequests(StoredRequestUploader storedRequestUploader, UploadResults uploadResults) {
        Intrinsics.checkNotNullParameter(storedRequestUploader, "this$0");
        return storedRequestUploader.requestDao.deleteStoredRequests(uploadResults.getSucceededRequests()).toSingleDefault(uploadResults);
    }

    /**
     * A request that no adapter put in either list is neither deleted nor counted. Example: 5
     * stored, 3 succeeded and 2 failed gives 3 deleted, 2 counts raised, and false.
     */
    private static final SingleSource increaseRetryCounts(StoredRequestUploader storedRequestUploader, UploadResults uploadResults) {
        Intrinsics.checkNotNullParameter(storedRequestUploader, "this$0");
        // The retry-count update runs before the result is emitted, so a failed request is stored
        // with its count raised; true only when no request failed in this pass.
        return storedRequestUploader.requestDao.increaseRetryCount(uploadResults.getFailedRequests())
                .toSingleDefault(Boolean.valueOf(uploadResults.getFailedRequests().isEmpty()));
    }

    // Keeps the requests that reached the retry limit
    private static final List filterStaleRequests(List list) {
        Intrinsics.checkNotNullExpressionValue(list, "requests");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Counts 0 to 2 stay for another attempt. Example: counts [1, 3, 5] keep the requests
            // with 3 and 5.
            if (((StoredRequest) obj).getRetryCount() >= 3) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Receives the filtered list; an empty list is still passed to the DAO.
     */
    private static final CompletableSource deleteStaleRequests(StoredRequestUploader storedRequestUploader, List list) {
        Intrinsics.checkNotNullParameter(storedRequestUploader, "this$0");
        StoredRequestDao storedRequestDao = storedRequestUploader.requestDao;
        Intrinsics.checkNotNullExpressionValue(list, "stale");
        return storedRequestDao.deleteStoredRequests(list);
    }

    /**
     * Every adapter gets the full list and the same two output lists. fromObservable ignores
     * emitted items and completes once every adapter's observable has completed or been replaced
     * by an empty one.
     */
    private final Completable uploadRequests(List list, List list2, List list3) {
        Completable completableO = Completable.fromObservable(Observable.fromIterable(this.apiAdapters)
                .flatMap(obj -> uploadToApiAdapter(list, list2, list3, (UploadApiAdapter) obj)));
        Intrinsics.checkNotNullExpressionValue(completableO, "fromObservable(observable)");
        return completableO;
    }

    private static final ObservableSource uploadToApiAdapter(List list, List list2, List list3, UploadApiAdapter uploadApiAdapter) {
        Intrinsics.checkNotNullParameter(list, "$storedRequests");
        Intrinsics.checkNotNullParameter(list2, "$successfulRequests");
        Intrinsics.checkNotNullParameter(list3, "$failedRequests");
        // The error fallback is applied per adapter, so one adapter failing does not cancel the
        // others in the flatMap.
        return uploadApiAdapter.upload(list, list2, list3)
                .onErrorResumeNext(obj -> onUploadError((Throwable) obj));
    }

    // Host resolution failures are swallowed without logging; every failure ends the upload quietly
    private static final ObservableSource onUploadError(Throwable th) {
        // The text match ignores case, and a null message skips it. Example: "NO ADDRESS
        // ASSOCIATED WITH HOSTNAME" is also not logged.
        if (!(th.getCause() instanceof UnknownHostException) && (th.getMessage() == null || !StringsKt.contains(th.getMessage(), "No address associated with hostname", true))) {
            InternalLog internalLog = InternalLog.INSTANCE;
            InternalLog.errorInternal(UploadLogTag.getTag(), th, "Failed to upload stored requests");
        }
        return Observable.empty();
    }

    private static final SingleSource uploadAllStoredRequests(StoredRequestUploader storedRequestUploader, UploadResults uploadResults) {
        Intrinsics.checkNotNullParameter(storedRequestUploader, "this$0");
        // toSingleDefault emits the same UploadResults only after the upload Completable finishes,
        // so the delete step sees filled lists.
        return storedRequestUploader.requestDao.getAllStoredRequests()
                .flatMapCompletable(obj -> uploadStoredRequests(storedRequestUploader, uploadResults, (List) obj))
                .toSingleDefault(uploadResults);
    }

    private static final CompletableSource uploadStoredRequests(StoredRequestUploader storedRequestUploader, UploadResults uploadResults, List list) {
        Intrinsics.checkNotNullParameter(storedRequestUploader, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "storedRequests");
        return storedRequestUploader.uploadRequests(list, uploadResults.getSucceededRequests(), uploadResults.getFailedRequests());
    }

    /**
     * uploadPending raises counts but never removes requests by count, so stale requests stay
     * stored until this runs.
     */
    public final Completable purgeStaleRequests() {
        Completable completableM = this.requestDao.getAllStoredRequests()
                .map(obj -> filterStaleRequests((List) obj))
                .flatMapCompletable(obj -> deleteStaleRequests(this, (List) obj));
        Intrinsics.checkNotNullExpressionValue(completableM, "requestDao.getAllStoredRequests()\n            .map { requests ->\n                requests.filter { it.retryCount >= MAX_RETRY_COUNT }\n            }\n            .flatMapCompletable { stale ->\n                requestDao.deleteStoredRequests(stale)\n            }");
        return completableM;
    }

    public final Single uploadPending() {
        // The flatMaps run strictly in order, so the succeeded requests are deleted before the
        // retry counts rise. An error from any DAO call ends the Single with that error.
        Single singleL3 = Single.just(new UploadResults())
                .flatMap(obj -> uploadAllStoredRequests(this, (UploadResults) obj))
                .flatMap(obj -> deleteSucceededRequests(this, (UploadResults) obj))
                .flatMap(obj -> increaseRetryCounts(this, (UploadResults) obj));
        Intrinsics.checkNotNullExpressionValue(singleL3, "just(UploadResults())\n            .flatMap { results ->\n                requestDao.getAllStoredRequests()\n                    .flatMapCompletable { storedRequests ->\n                        uploadRequests(\n                            storedRequests,\n                            results.succeeded,\n                            results.failed\n                        )\n                    }.toSingleDefault(results)\n            }\n            .flatMap { results ->\n                requestDao.deleteStoredRequests(\n                    results.succeeded\n                ).toSingleDefault(results)\n            }\n            .flatMap { results ->\n                requestDao.increaseRetryCount(results.failed)\n                Single.just(results.failed.isEmpty())\n            }");
        return singleL3;
    }
}
