/*
 * Factory whose get pulls a NativeAdCore from the Provider3 delegate, checks it with
 * Checks.checkNotNull and returns it as a NativeAd2; the ResponseData2 constructor argument is not
 * stored.
 */
package unnamed;

public final class ValueProvider2 implements Factory2 {
    public final Provider3 delegate;

    public ValueProvider2(ResponseData2 responseData, Provider3 provider) {
        this.delegate = provider;
    }

    public static ValueProvider2 create(ResponseData2 responseData, Provider3 provider) {
        return new ValueProvider2(responseData, provider);
    }

    public final NativeAd2 get() {
        NativeAdCore adCore = (NativeAdCore) this.delegate.get();
        Checks.checkNotNull(adCore);
        return adCore;
    }
}
