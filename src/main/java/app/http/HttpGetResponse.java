/*
 * Immutable holder for a status code and body text; the body is null when no input stream was
 * read.
 */
package app.http;

public class HttpGetResponse {
    private final String body;
    private final int statusCode;

    public HttpGetResponse(int i, String str) {
        this.statusCode = i;
        this.body = str;
    }

    public String getBody() {
        return this.body;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
