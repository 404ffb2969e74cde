package upload;

import kotlin.jvm.internal.Intrinsics;

import storage.RequestType;
import storage.StoredRequest;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;
import com.quavidex.api.data.dto.places.v3.TrackEventDTO;
import com.quavidex.api.data.dto.places.v3.TrackEventsDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uploader for PlacesTrackEvent requests. Each matching payload is parsed into a TrackEventDTO and
 * stamped with a send time, and the batch is wrapped in one TrackEventsDTO for a single POST to
 * the configured URL. The matching stored requests are tracked as one batch through trackRequests.
 * Other request types are ignored and land in neither list. An empty Observable is returned when
 * nothing matches.
 */
public final class PlacesApiAdapter extends BaseEventUploader {
    public PlacesApiAdapter(Gson gson, GenericApi genericApi, String str) {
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
            ArrayList<TrackEventDTO> trackEventDTOList = new ArrayList<>();
            ArrayList<StoredRequest> allRequestsForApi = new ArrayList<>();
            for (StoredRequest storedRequest : (List<StoredRequest>) requests) {
                RequestType type = storedRequest.getType();
                switch (type) {
                    case PlacesTrackEvent:
                        TrackEventDTO trackEventDTO = getGson().fromJson(storedRequest.getPayload(), TrackEventDTO.class);
                        // System.nanoTime is a monotonic clock with an arbitrary origin, not wall
                        // time, and it is read while batching in upload, not when the POST is
                        // subscribed.
                        trackEventDTO.setEventSentTimeInNanoseconds(System.nanoTime());
                        trackEventDTOList.add(trackEventDTO);
                        allRequestsForApi.add(storedRequest);
                        break;
                    default:
                        break;
                }
            }
            if (!trackEventDTOList.isEmpty()) {
                // All events go inside one TrackEventsDTO body rather than as a bare list.
                Observable<Response<Void>> baseRequest = getApi().post(getUrl(), new TrackEventsDTO(trackEventDTOList));
                Intrinsics.checkNotNullExpressionValue(baseRequest, "api.post(url, TrackEventsDTO(trackEventDTOList))");
                return trackRequests(baseRequest, allRequestsForApi, successfulRequests, failedRequests);
            }
        }
        // Reached for an empty input or when no request is a PlacesTrackEvent; the lists stay
        // unchanged.
        Observable observableEmpty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(observableEmpty, "empty()");
        return observableEmpty;
    }
}
