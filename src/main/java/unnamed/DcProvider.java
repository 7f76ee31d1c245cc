/*
 * Supplies the settings engine read from a ResponseData2, passing it through
 * Preconditions.checkNotNull first; get and getDc both call fetchDc, so the value is read again on
 * every call and never cached.
 */
package unnamed;

public final class DcProvider implements Provider2 {
    public final ResponseData2 provider;

    public DcProvider(ResponseData2 responseData2) {
        this.provider = responseData2;
    }

    public static DcProvider create(ResponseData2 responseData2) {
        return new DcProvider(responseData2);
    }

    public static NativeJsEngine fetchDc(ResponseData2 responseData2) {
        NativeJsEngine settings = responseData2.getSettings();
        Preconditions.checkNotNull(settings);
        return settings;
    }

    public final NativeJsEngine getDc() {
        return fetchDc(this.provider);
    }

    @Override
    public final Object get() {
        return fetchDc(this.provider);
    }
}
