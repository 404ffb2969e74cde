/*
 * Assembles a track-event DTO from identifiers, start and end times, an optional location and
 * several property maps. Coordinates are kept only when they pass a range check. The property maps
 * are flattened into one new map, with each value wrapped in a TrackEventProperty. The class holds
 * no state.
 */
package app.telrarex.mapping;

import com.quavidex.api.data.dto.places.CoordinatesDTO;
import com.quavidex.api.data.dto.places.v3.TrackEventDTO;
import com.quavidex.api.data.dto.places.v3.TrackEventProperty;
import com.quavidex.axolotl.data.trackevent.TrackEventType;

import java.util.HashMap;
import java.util.Map;

public class TrackEventBuilder {
    /**
     * Precedence on a shared key, highest first: additional, empty, environment, user, device.
     * Example: key k set to 1 in device and to 2 in additional ends as 2. Null maps contribute
     * nothing.
     */
    private Map<String, TrackEventProperty> mergeProperties(
            Map<String, Object> userProperties,
            Map<String, Object> deviceProperties,
            Map<String, Object> environmentProperties,
            Map<String, Object> emptyProperties,
            Map<String, Object> additionalProperties) {
        HashMap<String,TrackEventProperty> properties = new HashMap<>();
        // later maps override keys of earlier ones
        putProperties(properties, deviceProperties);
        putProperties(properties, userProperties);
        putProperties(properties, environmentProperties);
        putProperties(properties, emptyProperties);
        putProperties(properties, additionalProperties);
        return properties;
    }

    private void putProperties(Map<String, TrackEventProperty> map, Map<String, Object> mapToAdd) {
        // A null map is skipped rather than failing, so callers can pass null for any group.
        if (mapToAdd != null) {
            for (Map.Entry<String, Object> entry : mapToAdd.entrySet()) {
                // Each value is wrapped on its own, and the entry replaces any earlier one with
                // the same key.
                TrackEventProperty trackEventProperty = new TrackEventProperty(entry.getValue());
                map.put(entry.getKey(), trackEventProperty);
            }
        }
    }

    private boolean isValidCoordinates(double latitude, double longitude) {
        // Rejects exactly (0, 0) and any value outside the latitude and longitude ranges. The
        // bounds are inclusive, so (90, 180) passes while (90.1, 0) and (0, 0) fail.
        return !(latitude == 0 && longitude == 0) &&
                !(latitude < -90 || latitude > 90) &&
                !(longitude < -180 || longitude > 180);
    }

    public TrackEventDTO buildTrackEvent(String externalId,
                                         String eventType,
                                         long startTimeSeconds,
                                         long endTimeSeconds,
                                         TrackEventType sourceEvent,
                                         String provider,
                                         String deviceId,
                                         double latitude,
                                         double longitude,
                                         Map<String, Object> eventProperties,
                                         Map<String, Object> userProperties,
                                         Map<String, Object> deviceProperties,
                                         Map<String, Object> environmentProperties,
                                         Map<String, Object> additionalProperties) {

        CoordinatesDTO coordinatesDTO = null;

        // Invalid coordinates leave coordinatesDTO null, so the event is sent without a location
        // rather than with a bad one.
        if (isValidCoordinates(latitude, longitude)) {
            coordinatesDTO = new CoordinatesDTO(latitude, longitude);
        }

        // The five maps fill the merge parameters by position, so additionalProperties, passed
        // last, wins on any duplicate key.
        Map<String, TrackEventProperty> mergedProperties = mergeProperties(eventProperties,
                userProperties,
                deviceProperties,
                environmentProperties,
                additionalProperties);

        // sourceEvent must not be null, since its type string is read here.
        return new TrackEventDTO(externalId,
                eventType,
                startTimeSeconds,
                endTimeSeconds,
                sourceEvent.getType(),
                provider,
                deviceId,
                coordinatesDTO,
                mergedProperties);
    }
}
