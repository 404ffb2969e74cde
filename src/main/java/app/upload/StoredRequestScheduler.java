/*
 * Turns three kinds of event DTOs into stored requests queued for later upload. Each enqueue
 * method serializes its DTO to JSON with Gson and wraps it in a StoredRequest tagged with a
 * matching RequestType. It then passes the request to storeAndScheduleRequest. That method returns
 * the manager's insert Completable with a subscribe hook, so UploadScheduler.scheduleJob runs once
 * per subscription. The hook runs when the caller subscribes, before the insert's outcome is
 * known.
 */
package app.upload;

import scheduling.UploadScheduler;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.quavidex.api.data.dto.ingestion.PhoneNumberEventDTO;
import com.quavidex.api.data.dto.places.v3.TrackEventDTO;
import com.quavidex.api.data.dto.v2.UserFeedbackDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import storage.RequestType;
import storage.StoredRequest;

public class StoredRequestScheduler {
    private final Gson gson;
    private final UploadScheduler scheduler;
    private final StoredRequestManager storedRequestManager;

    public StoredRequestScheduler(UploadScheduler uploadScheduler, StoredRequestManager storedRequestManager, Gson gson) {
        Intrinsics.checkNotNullParameter(uploadScheduler, "scheduler");
        Intrinsics.checkNotNullParameter(storedRequestManager, "storedRequestManager");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.scheduler = uploadScheduler;
        this.storedRequestManager = storedRequestManager;
        this.gson = gson;
    }

    /**
     * doOnSubscribe fires when a subscriber attaches, not when the insert completes. A failed
     * insert has therefore still scheduled the job, and an unsubscribed result schedules nothing.
     */
    private final Completable storeAndScheduleRequest(StoredRequest storedRequest) {
        Completable completableK = this.storedRequestManager.storeRequest(storedRequest)
                .doOnSubscribe(disposable -> scheduleJobOnSubscribe(this, (Disposable) disposable));
        Intrinsics.checkNotNullExpressionValue(completableK, "storedRequestManager.storeRequest(storedRequest)\n            .doOnSubscribe {\n                scheduler.scheduleJob()\n            }");
        return completableK;
    }

    /**
     * Static target of the subscribe lambda; the Disposable argument is ignored.
     */
    private static final void scheduleJobOnSubscribe(StoredRequestScheduler storedRequestScheduler, Disposable disposable) {
        Intrinsics.checkNotNullParameter(storedRequestScheduler, "this$0");
        storedRequestScheduler.scheduler.scheduleJob();
    }

    private final StoredRequest toPhoneNumberRequest(PhoneNumberEventDTO phoneNumberEventDTO) {
        RequestType requestType = RequestType.SendPhoneEvent;
        String strS = this.gson.toJson(phoneNumberEventDTO);
        Intrinsics.checkNotNullExpressionValue(strS, "gson.toJson(phoneNumberEventDTO)");
        // The three converters build the StoredRequest with the same fixed arguments; only the
        // RequestType and the JSON payload differ.
        return new StoredRequest(0, requestType, strS, 0, 9, null);
    }

    private final StoredRequest toTrackEventRequest(TrackEventDTO trackEventDTO) {
        RequestType requestType = RequestType.PlacesTrackEvent;
        String strS = this.gson.toJson(trackEventDTO);
        Intrinsics.checkNotNullExpressionValue(strS, "gson.toJson(event)");
        return new StoredRequest(0, requestType, strS, 0, 9, null);
    }

    private final StoredRequest toUserFeedbackRequest(UserFeedbackDTO userFeedbackDTO) {
        RequestType requestType = RequestType.UserFeedback;
        String strS = this.gson.toJson(userFeedbackDTO);
        Intrinsics.checkNotNullExpressionValue(strS, "gson.toJson(feedback)");
        return new StoredRequest(0, requestType, strS, 0, 9, null);
    }

    /**
     * A null DTO throws here, before any JSON is produced or anything is scheduled.
     */
    public Completable enqueuePhoneNumberEvent(PhoneNumberEventDTO phoneNumberEventDTO) {
        Intrinsics.checkNotNullParameter(phoneNumberEventDTO, "phoneNumberEventDTO");
        return storeAndScheduleRequest(toPhoneNumberRequest(phoneNumberEventDTO));
    }

    /**
     * Same path as the phone event, with the PlacesTrackEvent type.
     */
    public Completable enqueueTrackEvent(TrackEventDTO trackEventDTO) {
        Intrinsics.checkNotNullParameter(trackEventDTO, "trackEventDto");
        return storeAndScheduleRequest(toTrackEventRequest(trackEventDTO));
    }

    /**
     * Same path again, with the UserFeedback type.
     */
    public Completable enqueueUserFeedback(UserFeedbackDTO userFeedbackDTO) {
        Intrinsics.checkNotNullParameter(userFeedbackDTO, "feedbackDTO");
        return storeAndScheduleRequest(toUserFeedbackRequest(userFeedbackDTO));
    }
}
