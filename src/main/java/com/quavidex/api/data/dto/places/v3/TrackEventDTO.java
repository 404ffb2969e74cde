/*
 * Describes one tracking event for Gson: an id, a creation time as text and in nanoseconds, a sent
 * time in nanoseconds, the event type, the screen, a metadata string, search coordinates and a map
 * of named typed values. The constructor fixes every field. The sent time is the one field that
 * setEventSentTimeInNanoseconds can overwrite afterwards. TrackEventsDTO groups these events into
 * one list under "trackEvents".
 */
package com.quavidex.api.data.dto.places.v3;

import com.google.gson.annotations.SerializedName;

import com.quavidex.api.data.dto.places.CoordinatesDTO;

import java.util.Map;

public class TrackEventDTO {
    @SerializedName("eventId")
    String eventId;
    @SerializedName("eventCreatedTime")
    String eventCreatedTime;
    /**
     * The JSON keys end in "NanoId" while the fields hold nanosecond counts. Renaming a field
     * keeps its key, but editing the annotation changes the JSON.
     */
    @SerializedName("eventSentNanoId")
    long eventSentNanos;
    @SerializedName("eventCreatedNanoId")
    long eventCreatedNanos;
    @SerializedName("eventType")
    String eventType;
    @SerializedName("screen")
    String screen;
    @SerializedName("metadata")
    String metaData;
    @SerializedName("searchCoordinates")
    CoordinatesDTO searchCoordinates;
    @SerializedName("properties")
    Map<String, TrackEventProperty> properties;

    /**
     * The parameters list eventCreatedNanos before eventSentNanos, the reverse of the field order.
     * Both are plain longs, so swapped arguments still compile and go unnoticed.
     */
    public TrackEventDTO(String eventId, String eventCreatedTime, long eventCreatedNanos,
                         long eventSentNanos, String eventType, String screen, String metaData,
                         CoordinatesDTO searchCoordinates, Map<String, TrackEventProperty> properties) {
        this.eventId = eventId;
        this.eventCreatedTime = eventCreatedTime;
        this.eventSentNanos = eventSentNanos;
        this.eventCreatedNanos = eventCreatedNanos;
        this.eventType = eventType;
        this.screen = screen;
        this.metaData = metaData;
        this.searchCoordinates = searchCoordinates;
        this.properties = properties;
    }

    public long getEventCreatedNanos() {
        return this.eventCreatedNanos;
    }

    public String getEventCreatedTime() {
        return this.eventCreatedTime;
    }

    public String getEventId() {
        return this.eventId;
    }

    public long getEventSentNanos() {
        return this.eventSentNanos;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getMetaData() {
        return this.metaData;
    }

    public Map<String, TrackEventProperty> getProperties() {
        return this.properties;
    }

    public String getScreen() {
        return this.screen;
    }

    public CoordinatesDTO getSearchCoordinates() {
        return this.searchCoordinates;
    }

    /**
     * This is the only mutator, and it replaces the sent time given to the constructor.
     */
    public void setEventSentTimeInNanoseconds(long eventSentNanos) {
        this.eventSentNanos = eventSentNanos;
    }
}
