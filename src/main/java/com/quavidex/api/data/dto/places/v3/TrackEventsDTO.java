package com.quavidex.api.data.dto.places.v3;

import serialization.FieldAlias;

import java.util.List;

/**
 * Wrapper that serializes a list of events under the "trackEvents" key.
 */
public class TrackEventsDTO {
    @FieldAlias("trackEvents")
    List<TrackEventDTO> trackEvents;

    public TrackEventsDTO(List<TrackEventDTO> trackEvents) {
        this.trackEvents = trackEvents;
    }
}
