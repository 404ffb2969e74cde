/*
 * Shared base for event uploaders that post stored requests to one URL. It holds the Gson
 * instance, API client and URL that subclasses use to parse payloads and send them. trackRequests
 * wraps a request Observable so that, when it terminates, the whole batch of stored requests goes
 * into one of two lists supplied by the caller. Completion counts the batch as successful. An
 * error marks it as failed, except for an HTTP 400 response. The lists are shared state filled as
 * a side effect, so callers should read them only after the returned Observable has terminated.
 */
package upload;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.exception.HiyaRetrofitException;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;

public abstract class BaseEventUploader implements UploadApiAdapter {
    private final Gson gson;
    private final GenericApi api;
    private final String url;

    public BaseEventUploader(Gson gson, GenericApi genericApi, String str) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(genericApi, "api");
        Intrinsics.checkNotNullParameter(str, "url");
        this.gson = gson;
        this.api = genericApi;
        this.url = str;
    }

    /**
     * Runs on completion: every request in the batch is appended to the caller's successful list.
     */
    private static final void onRequestsCompleted(List successfulRequests, List allRequestsForApi) {
        Intrinsics.checkNotNullParameter(successfulRequests, "$successfulRequests");
        Intrinsics.checkNotNullParameter(allRequestsForApi, "$allRequestsForApi");
        successfulRequests.addAll(allRequestsForApi);
    }

    private static final void onRequestsFailed(List successfulRequests, List allRequestsForApi, List failedRequests, Throwable throwable) {
        Intrinsics.checkNotNullParameter(successfulRequests, "$successfulRequests");
        Intrinsics.checkNotNullParameter(allRequestsForApi, "$allRequestsForApi");
        Intrinsics.checkNotNullParameter(failedRequests, "$failedRequests");
        // Any throwable that is not a HiyaRetrofitException sends the whole batch to failed
        // without looking for a status code.
        if (!(throwable instanceof HiyaRetrofitException)) {
            failedRequests.addAll(allRequestsForApi);
            return;
        }
        HiyaRetrofitException retrofitException = (HiyaRetrofitException) throwable;
        Response response = retrofitException.getResponse();
        // num stays null when the exception carries no response, and that case falls through to
        // the failed branch.
        Integer num = null;
        if (response != null) {
            num = Integer.valueOf(response.code());
        }
        // A bad request is not retried, so it counts as handled
        if (num != null && num.intValue() == 400) {
            successfulRequests.addAll(allRequestsForApi);
        } else {
            // Any other status, e.g. 500, or no status at all, puts the batch in failed.
            failedRequests.addAll(allRequestsForApi);
        }
    }

    /**
     * Does not subscribe; the lists change only when a subscription to the returned Observable
     * completes or errors, and each such termination appends the batch again.
     */
    public final Observable trackRequests(Observable baseRequest, List allRequestsForApi, List successfulRequests, List failedRequests) {
        Intrinsics.checkNotNullParameter(baseRequest, "baseRequest");
        Intrinsics.checkNotNullParameter(allRequestsForApi, "allRequestsForApi");
        Intrinsics.checkNotNullParameter(successfulRequests, "successfulRequests");
        Intrinsics.checkNotNullParameter(failedRequests, "failedRequests");
        // doOnError only observes the error, which still reaches the subscriber after the batch
        // has been put into a list.
        Observable ret = baseRequest.doOnComplete(() -> onRequestsCompleted(successfulRequests, allRequestsForApi))
                .doOnError(throwable -> onRequestsFailed(successfulRequests, allRequestsForApi, failedRequests, (Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(ret, "baseRequest\n            .doOnComplete {\n                successfulRequests.addAll(allRequestsForApi)\n            }\n            .doOnError { throwable ->\n                if (throwable is HiyaRetrofitException) {\n                    val retrofitException: HiyaRetrofitException = throwable\n                    if (retrofitException.response?.code() == 400) {\n                        // do not retry for bad request\n                        successfulRequests.addAll(allRequestsForApi)\n                        return@doOnError\n                    }\n                }\n\n                failedRequests.addAll(allRequestsForApi)\n            }");
        return ret;
    }

    public final Gson getGson() {
        return this.gson;
    }

    public final GenericApi getApi() {
        return this.api;
    }

    public final String getUrl() {
        return this.url;
    }
}
