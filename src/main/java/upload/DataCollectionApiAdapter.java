package upload;

import kotlin.jvm.internal.Intrinsics;

import storage.RequestType;
import storage.StoredRequest;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uploader for SendPhoneEvent requests. Each matching payload is parsed from JSON into a
 * PhoneNumberEventDTO, and all of them go out in one POST to the configured URL. The matching
 * stored requests are passed to trackRequests as a single batch. Requests of other types are
 * skipped and land in neither list. When the input is empty or nothing matches, an empty
 * Observable is returned and the caller's lists are left untouched.
 */
public final class DataCollectionApiAdapter extends BaseEventUploader {
    public DataCollectionApiAdapter(Gson gson, GenericApi genericApi, String str) {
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
            // Two lists kept in step: DTOs to send, and the stored requests whose outcome will be
            // recorded.
            ArrayList<PhoneNumberEventDTO> dataCollectionEventList = new ArrayList<>();
            ArrayList<StoredRequest> allRequestsForApi = new ArrayList<>();
            for (StoredRequest storedRequest : (List<StoredRequest>) requests) {
                RequestType type = storedRequest.getType();
                // Only SendPhoneEvent is handled; every other type falls to default and is
                // ignored.
                switch (type) {
                    case SendPhoneEvent:
                        // A malformed payload makes Gson throw here, so upload throws before any
                        // Observable exists.
                        dataCollectionEventList.add(getGson().fromJson(storedRequest.getPayload(), PhoneNumberEventDTO.class));
                        allRequestsForApi.add(storedRequest);
                        break;
                    default:
                        break;
                }
            }
            // e.g. 3 requests of which 2 are SendPhoneEvent: one POST carries 2 events, and only
            // those 2 requests are tracked.
            if (!dataCollectionEventList.isEmpty()) {
                Observable<Response<Void>> baseRequest = getApi().post(getUrl(), dataCollectionEventList);
                Intrinsics.checkNotNullExpressionValue(baseRequest, "api.post(url, events)");
                return trackRequests(baseRequest, allRequestsForApi, successfulRequests, failedRequests);
            }
        }
        // An empty Observable completes at once without items, and since trackRequests is not
        // involved, neither list changes.
        Observable observableEmpty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
        return observableEmpty;
    }
}
