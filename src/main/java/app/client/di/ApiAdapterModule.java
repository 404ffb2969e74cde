/*
 * Holds the four upload URLs given at construction and pairs each with the caller's Gson and
 * GenericApi in its own factory method. Each call builds a new adapter, and nothing is cached
 * between calls.
 */
package app.client.di;

import com.google.gson.Gson;
import com.quavidex.api.data.api.GenericApi;

import upload.DataCollectionApiAdapter;
import upload.PerformanceEventApiAdapter;
import upload.PlacesApiAdapter;
import upload.ReputationApiAdapter;

/**
 * Module of the four upload adapters, each posting its kind of stored request to its URL.
 */
public class ApiAdapterModule {
    /**
     * The phone-events URL goes to the data-collection adapter, the track-events URL to places,
     * the feedback URL to reputation and the performance-events URL to performance. Swapping two
     * constructor arguments sends requests to the wrong endpoint without any error here.
     */
    private final String phoneEventsUrl;
    private final String trackEventsUrl;
    private final String feedbackUrl;
    private final String performanceEventsUrl;

    public ApiAdapterModule(String phoneEventsUrl, String trackEventsUrl, String feedbackUrl, String performanceEventsUrl) {
        this.phoneEventsUrl = phoneEventsUrl;
        this.trackEventsUrl = trackEventsUrl;
        this.feedbackUrl = feedbackUrl;
        this.performanceEventsUrl = performanceEventsUrl;
    }

    DataCollectionApiAdapter dataCollection(Gson gson, GenericApi api) {
        return new DataCollectionApiAdapter(gson, api, phoneEventsUrl);
    }

    PlacesApiAdapter places(Gson gson, GenericApi api) {
        return new PlacesApiAdapter(gson, api, trackEventsUrl);
    }

    ReputationApiAdapter reputation(Gson gson, GenericApi api) {
        return new ReputationApiAdapter(gson, api, feedbackUrl);
    }

    PerformanceEventApiAdapter performance(Gson gson, GenericApi api) {
        return new PerformanceEventApiAdapter(gson, api, performanceEventsUrl);
    }
}
