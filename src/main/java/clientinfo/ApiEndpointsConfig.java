package clientinfo;

import app.service2.ServiceEndpointInfo;
import app.service2.ServiceName;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import telrarex.ApiEndpoints;
import token.AuthConfig;

/**
 * Hands ApiEndpoints' map of base URLs to the app. When the system property axolotl.api.url is set
 * (for example to http://127.0.0.1:8080), every endpoint keeps its path and version and takes that
 * URL's scheme, host and port instead.
 */
final class ApiEndpointsConfig implements AuthConfig {
    static final String API_URL_PROPERTY = "axolotl.api.url";

    @Override
    public Map getEndpoints() {
        Map<ServiceName, ServiceEndpointInfo> endpoints = new ApiEndpoints().getEndpoints();
        // The property is read on every call, so it has to be set before the endpoints are first
        // requested.
        String apiUrl = System.getProperty(API_URL_PROPERTY);
        if (apiUrl == null || apiUrl.isEmpty()) {
            return endpoints;
        }
        // HttpUrl.get throws IllegalArgumentException when the property is not a valid http or
        // https URL.
        HttpUrl target = HttpUrl.get(apiUrl);
        Map<ServiceName, ServiceEndpointInfo> moved = new HashMap<>();
        for (Map.Entry<ServiceName, ServiceEndpointInfo> entry : endpoints.entrySet()) {
            String url = entry.getValue().getUrl();
            // target.port() is the scheme's default when the property names no port, for example
            // 80 for http. That port is then written explicitly only if it differs from the new
            // scheme's default.
            String movedUrl = HttpUrl.get(url).newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
            // HttpUrl writes an empty path as "/", which the map's URLs leave out
            if (movedUrl.endsWith("/") && !url.endsWith("/")) {
                movedUrl = movedUrl.substring(0, movedUrl.length() - 1);
            }
            // Only the URL changes; each endpoint keeps its version.
            moved.put(entry.getKey(), new ServiceEndpointInfo(movedUrl, entry.getValue().getVersion()));
        }
        return moved;
    }

    /** This app has no API key of its own, so the auth API gets no SDK grant. */
    @Override
    public String getName() {
        return "";
    }
}
