/*
 * Holds a response's url, status code, raw headers map, body bytes and content type in final
 * fields; the map and the array are kept by reference.
 */
package unnamed;

import java.util.Map;

public final class ResponseData {
    public final String url;
    public final int statusCode;
    public final Map headers;
    public final byte[] body;
    public final String contentType;

    public ResponseData(String url, int statusCode, Map headers, byte[] body, String contentType, boolean forceCharset) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }
}
