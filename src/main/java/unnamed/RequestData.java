/*
 * Holds a request, its config, a context byte string and a status code in public final fields, and
 * serves them through the RequestBase overrides and two typed getters.
 */
package unnamed;

public final class RequestData extends RequestBase {

    public final HttpRequest request;
    public final RequestConfig4 config;
    public final ByteString context;
    /**
     * This is a boxed Integer, so it may be null, and callers of getStatusCode must check it
     * before unboxing.
     */
    public final @UnknownNullness Integer statusCode;

    public RequestData(
            HttpRequest request,
            RequestConfig4 config,
            ByteString context,
            Integer statusCode,
            byte[] pageTitle) {
        this.request = request;
        this.config = config;
        this.context = context;
        this.statusCode = statusCode;
    }

    @Override
    public final AbstractMessageBase getRequest() {
        return request;
    }

    @Override
    public final @UnknownNullness Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public final ByteString getContext() {
        return context;
    }

    /**
     * Returns the same object as getRequest but keeps the HttpRequest type, so callers need no
     * cast.
     */
    public final HttpRequest getRequestTyped() {
        return request;
    }

    public final RequestConfig4 getConfig() {
        return config;
    }

    public static RequestBuilder15 builder() {
        return new RequestBuilder15(null);
    }
}
