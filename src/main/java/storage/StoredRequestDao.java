/*
 * Wraps the stored-request database operations in RxJava types, so deletes, retry-count increases
 * and inserts run as Completables and the full read runs as a Single. Each write runs when
 * subscribed, and an exception from its body is caught and reported through the emitter as a
 * RepostDatabaseException carrying a short message and the original cause. The read maps cursor
 * rows through the injected mapper, which the mapping lambda reaches through a static getter.
 */
package storage;

import logging.Logger;
import storage.StoredRequest;
import model.StoredRequestMapper;
import storage.StoredRequestDbOp;

import android.database.Cursor;

import com.quavidex.client.repost.db.RepostDatabaseException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoredRequestDao {
  private final StoredRequestDbOp dbOp;
  private final StoredRequestMapper mapper;

  public StoredRequestDao(StoredRequestDbOp storedRequestDbOp, StoredRequestMapper mapper) {
    Intrinsics.checkNotNullParameter(storedRequestDbOp, "storedRequestDbOp");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    
    this.dbOp = storedRequestDbOp;
    this.mapper = mapper;
  }

  public final Completable deleteStoredRequests(List requests) {
    Intrinsics.checkNotNullParameter(requests, "requests");

    // The body runs when a subscriber attaches, and each subscription repeats the whole delete.
    Completable completable = Completable.create((CompletableEmitter emitter) -> {
      try {
        // Collects only the ids, presized to the input size; an empty list still produces an empty
        // id list that is passed to the delete.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        Iterator iterator = requests.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          Object item = iterator.next();
          int nextIndex = index + 1;
          // The index is used only for this overflow guard, which fires only once the counter has
          // wrapped negative.
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
          }
          ids.add(((StoredRequest) item).getId());
          index = nextIndex;
        }
        // All ids go in a single call; onComplete is reached only if that call returns without
        // throwing.
        StoredRequestDao.this.dbOp.deleteStoredRequests(ids);
        emitter.onComplete();
      } catch(Exception exception) {
        // Also catches a ClassCastException from an element that is not a StoredRequest, so bad
        // input surfaces as the same database error.
        emitter.onError(new RepostDatabaseException("Failed to delete requests.", exception));
      }
    });

    Intrinsics.checkNotNullExpressionValue(completable,
      "create { emitter ->\n" +
      "            try {\n" +
      "                storedRequestDbOp.deleteStoredRequests(requests.mapIndexed { _, storedRequest -> storedRequest.id })\n" +
      "                emitter.onComplete()\n" +
      "            } catch (e: Exception) {\n" +
      "                emitter.onError(RepostDatabaseException(\"Failed to delete requests.\", e))\n" +
      "            }\n" +
      "        }"
    );

    return completable;
  }

  public final Single getAllStoredRequests() {
    // fromCallable runs the query on subscription and emits what the db op returns; a thrown
    // exception reaches onError as is, without the RepostDatabaseException wrapping the writes
    // use.
    Single single = Single.fromCallable(() -> {
      final class CursorMapping extends Lambda implements Function1 {
        CursorMapping() {
          super(1);
        }

        public StoredRequest map(Cursor it) {
          Intrinsics.checkNotNullParameter(it, "it");
          // The cursor is checked for null, then the mapper builds a StoredRequest from it.
          return StoredRequestDao.getMapper(StoredRequestDao.this).mapFromCursor(it);
        }

        @Override
        public Object invoke(Object o) {
          return map((Cursor) o);
        }
      }
      return StoredRequestDao.this.dbOp.getAllStoredRequests(new CursorMapping());
    });

    Intrinsics.checkNotNullExpressionValue(single,
      "fromCallable {\n" +
      "            storedRequestDbOp.getAllStoredRequests {\n" +
      "                mapper.mapFromCursor(it)\n" +
      "            }\n" +
      "        }"
    );

    return single;
  }

  public final Completable increaseRetryCount(List requests) {
    Intrinsics.checkNotNullParameter(requests, "requests");

    // Builds new copies rather than changing the inputs, so the caller's StoredRequest objects
    // keep their old retry count.
    Completable completable = Completable.create((CompletableEmitter emitter) -> {
      try {
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        Iterator iterator = requests.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          Object item = iterator.next();
          int nextIndex = index + 1;
          if (index < 0) {
            CollectionsKt.throwIndexOverflow();
          }
          StoredRequest storedRequest = (StoredRequest) item;
          // In Kotlin's copy helper the mask 7 marks the first three parameters as defaulted, so
          // they keep the original's values and only the retry count changes; a count of 2 is
          // stored as 3.
          updated.add(StoredRequest.copy(storedRequest, 0, null, null, storedRequest.getRetryCount() + 1, 7, null));
          index = nextIndex;
        }
        // All copies are written in one update call after the loop, so a failure while building
        // them writes nothing.
        StoredRequestDao.this.dbOp.updateStoredRequest(updated);
        emitter.onComplete();
      } catch(Exception exception) {
        emitter.onError(new RepostDatabaseException("Failed to increase retry count.", exception));
      }
    });

    Intrinsics.checkNotNullExpressionValue(completable,
      "create { emitter ->\n" +
      "            try {\n" +
      "                storedRequestDbOp.updateStoredRequest(requests.mapIndexed { _, storedRequest ->\n" +
      "                    storedRequest.copy(\n" +
      "                        retryCount = storedRequest.retryCount.inc()\n" +
      "                    )\n" +
      "                })\n" +
      "                emitter.onComplete()\n" +
      "            } catch (e: Exception) {\n" +
      "                emitter.onError(RepostDatabaseException(\"Failed to increase retry count.\", e))\n" +
      "            }\n" +
      "        }"
    );

    return completable;
  }

  public final Completable insertStoredRequest(StoredRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");

    Completable completable = Completable.create((CompletableEmitter emitter) -> {
      try {
        // Logs the request's toString before the save, so the entry appears even when the save
        // then fails.
        Logger.d(StoredRequestLog.getTag(), "Storing StoredRequest: %s", request.toString());
        StoredRequestDao.this.dbOp.saveStoredRequest(request);
        emitter.onComplete();
      } catch (Exception exception) {
        emitter.onError(new RepostDatabaseException("Failed to save request.", exception));
      }
    });

    Intrinsics.checkNotNullExpressionValue(completable,
      "create { emitter ->\n" +
      "            try {\n" +
      "                Logger.d(TAG, \"Storing StoredRequest: %s\", request.toString())\n" +
      "                storedRequestDbOp.saveStoredRequest(request)\n" +
      "                emitter.onComplete()\n" +
      "            } catch (e: Exception) {\n" +
      "                emitter.onError(RepostDatabaseException(\"Failed to save request.\", e))\n" +
      "            }\n" +
      "        }"
    );

    return completable;
  }

  /**
   * Static accessor through which the cursor-mapping lambda reads the private mapper field.
   */
  public static final StoredRequestMapper getMapper(StoredRequestDao this$0) {
    return this$0.mapper;
  }
}
