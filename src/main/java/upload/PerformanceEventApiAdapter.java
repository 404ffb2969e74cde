package upload;

import kotlin.jvm.internal.Intrinsics;

import storage.RequestType;
import storage.StoredRequest;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.data.dto.PerformanceEventDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uploader for PerformanceEvent requests, where each stored payload is a JSON array of
 * PerformanceEventDTO. The arrays from all matching requests are flattened into one list and sent
 * in a single POST to the configured URL. The matching stored requests are tracked as one batch
 * through trackRequests. Other request types are ignored and land in neither list. An empty
 * Observable is returned when there is nothing to send.
 */
public final class PerformanceEventApiAdapter extends BaseEventUploader {
    public PerformanceEventApiAdapter(Gson gson, GenericApi genericApi, String str) {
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
            ArrayList<PerformanceEventDTO> arrayList = new ArrayList<>();
            ArrayList<StoredRequest> allRequestsForApi = new ArrayList<>();
            for (StoredRequest storedRequest : (List<StoredRequest>) requests) {
                RequestType type = storedRequest.getType();
                switch (type) {
                    case PerformanceEvent:
                        // A payload that Gson parses to null fails the not-null check just below
                        // and throws out of upload.
                        PerformanceEventDTO[] dtos = getGson().fromJson(storedRequest.getPayload(), PerformanceEventDTO[].class);
                        Intrinsics.checkNotNullExpressionValue(dtos, "dtos");
                        // Flattening: payloads holding 2 and 3 events add 5 DTOs to one POST,
                        // while 2 stored requests are tracked.
                        CollectionsKt.addAll(arrayList, dtos);
                        // A payload of an empty array still adds its request here even though it
                        // contributes no DTOs.
                        allRequestsForApi.add(storedRequest);
                        break;
                    default:
                        break;
                }
            }
            // If every matching payload was an empty array, nothing is sent, and those requests
            // reach neither list because the empty path skips trackRequests.
            if (!arrayList.isEmpty()) {
                Observable<Response<Void>> observablePost = getApi().post(getUrl(), arrayList);
                Intrinsics.checkNotNullExpressionValue(observablePost, "api.post(url, events)");
                return trackRequests(observablePost, allRequestsForApi, successfulRequests, failedRequests);
            }
        }
        Observable observableEmpty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
        return observableEmpty;
    }
}
