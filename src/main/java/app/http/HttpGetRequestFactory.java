/*
 * Creates HttpGetRequest instances from a base URL and query map through an injectable object.
 */
package app.http;

import java.util.Map;

public class HttpGetRequestFactory {
    public HttpGetRequest createRequest(String str, Map map) {
        return new HttpGetRequest(str, map);
    }
}
