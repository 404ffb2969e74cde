package upload;

import kotlin.jvm.internal.Intrinsics;

import storage.RequestType;
import storage.StoredRequest;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.data.dto.v2.UserFeedbackDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * Uploader for UserFeedback requests that sends one feedback item per call. It scans the requests
 * in order, and at the first UserFeedback it parses the payload into a UserFeedbackDTO and posts
 * it to the configured URL. It then returns the tracked Observable for that single request.
 * Requests before it of other types are ignored, and requests after it are not looked at.
 */
public final class ReputationApiAdapter extends BaseEventUploader {
    public ReputationApiAdapter(Gson gson, GenericApi genericApi, String str) {
        super(gson, genericApi, str);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(genericApi, "api");
        Intrinsics.checkNotNullParameter(str, "url");
    }

    @Override // upload.UploadApiAdapter
    public Observable upload(List requests, List successfulRequests, List failedRequests) {
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(successfulRequests, "successfulRequests");
        Intrinsics.checkNotNullParameter(failedRequests, "failedRequests");
        if (!requests.isEmpty()) {
            for (StoredRequest storedRequest : (List<StoredRequest>) requests) {
                RequestType type = storedRequest.getType();
                switch (type) {
                    // e.g. [PerformanceEvent, feedback A, feedback B] posts only A and tracks only
                    // A; B reaches neither list on this call.
                    case UserFeedback:
                        UserFeedbackDTO userFeedbackDTO = getGson().fromJson(storedRequest.getPayload(), UserFeedbackDTO.class);
                        Observable<Response<Void>> observablePost = getApi().post(getUrl(), userFeedbackDTO);
                        Intrinsics.checkNotNullExpressionValue(observablePost, "api.post(url, feedback)");
                        // The batch tracked here is a one-element list holding just this stored
                        // request.
                        return trackRequests(observablePost, CollectionsKt.listOf(new StoredRequest[]{storedRequest}), successfulRequests, failedRequests);
                    default:
                        break;
                }
            }
        }
        // Reached only when the input is empty or holds no UserFeedback request.
        Observable observableEmpty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
        return observableEmpty;
    }
}
