/*
 * Sends one HTTPS GET and returns its status code and body as an HttpGetResponse. The constructor
 * keeps a base URL and a query map, and addHeader fills a header map that execute later copies
 * onto the connection. execute calls NetworkPolicy.check, builds the full URL by appending the
 * encoded query, logs it, and opens a connection with 10-second connect and read timeouts. It then
 * reads the whole body as UTF-8, and it closes the stream and disconnects on both the success and
 * the failure path.
 */
package app.http;

import logging.AppLogger;

import policy.NetworkPolicy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final Map headers;
    private final Map queryParams;
    private final String url;

    public HttpGetRequest(String str, Map map) {
        this.url = str;
        this.queryParams = map;
        this.headers = new HashMap();
    }

    /**
     * Joins the entries as key=value pairs separated by "&", in the map's iteration order. Only
     * values are URL-encoded, and keys are appended as given. A null value gives "key=" and an
     * empty map gives "". Example: {q: "a b"} gives "q=a+b".
     */
    private String buildQueryString(Map map) throws UnsupportedEncodingException {
        Iterator it = map.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        if (!it.hasNext()) {
            return "";
        }
        Map.Entry entry = (Map.Entry) it.next();
        sb.append((String) entry.getKey());
        sb.append("=");
        String str = (String) entry.getValue();
        sb.append(str != null ? URLEncoder.encode(str, "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry2.getKey());
            sb.append("=");
            String str2 = (String) entry2.getValue();
            sb.append(str2 != null ? URLEncoder.encode(str2, "UTF-8") : "");
        }
        return sb.toString();
    }

    /**
     * An empty query leaves the URL as it is. Example: "h/p?x=1" with "q=a" gives "h/p?x=1&q=a",
     * "h/p?x=1&" gives "h/p?x=1&q=a" with no doubled "&", and "h/p" gives "h/p?q=a".
     */
    private String appendQuery(String str, Map map) throws UnsupportedEncodingException {
        String strBuildQueryString = buildQueryString(map);
        if (strBuildQueryString.isEmpty()) {
            return str;
        }
        if (str.contains("?")) {
            return str + (!str.endsWith("&") ? "&" + strBuildQueryString : strBuildQueryString);
        }
        return str + "?" + strBuildQueryString;
    }

    /**
     * Reads to end of stream in chunks of 8192 chars. It does not close the stream; execute does
     * that.
     */
    private String readBody(InputStream inputStream) throws IOException {
        Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        char[] cArr = new char[8192];
        while (true) {
            int i = bufferedReader.read(cArr);
            if (i == -1) {
                return sb.toString();
            }
            sb.append(cArr, 0, i);
        }
    }

    public HttpGetResponse execute() throws IOException {
        // Runs before the URL is built or any connection is opened.
        NetworkPolicy.check();
        String strReadBody = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String strAppendQuery = appendQuery(this.url, this.queryParams);
            AppLogger.getLogger().log("GET Request URL: " + strAppendQuery);
            // The cast means a non-https URL fails here with ClassCastException, which the catch
            // below rethrows after cleanup.
            httpsURLConnection = (HttpsURLConnection) new URL(strAppendQuery).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            // For error statuses, HttpURLConnection.getInputStream throws an IOException. Such
            // responses therefore leave through the catch and never become an HttpGetResponse.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                strReadBody = readBody(inputStream);
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // The connection is non-null here because openConnection succeeded to reach this point.
        httpsURLConnection.disconnect();
        return new HttpGetResponse(responseCode, strReadBody);
    }

    /**
     * Returns this so that calls can be chained. A repeated name replaces the earlier value.
     * Headers only take effect if added before execute.
     */
    public HttpGetRequest addHeader(String str, String str2) {
        this.headers.put(str, str2);
        return this;
    }
}
