/*
 * Provider that builds a new RequestParams on each get() from four injected providers: a clock, a
 * request context, a request configuration and a string.
 */
package unnamed;

public final class RequestParamsFactory implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped fourthProvider;

    public RequestParamsFactory(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        this.firstProvider = dualTyped;
        this.secondProvider = dualTyped2;
        this.thirdProvider = dualTyped3;
        this.fourthProvider = dualTyped4;
    }

    public static RequestParamsFactory create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        return new RequestParamsFactory(dualTyped, dualTyped2, dualTyped3, dualTyped4);
    }

    @Override
    public final Object get() {
        // The third provider is cast to RequestConfigProvider and read through provide() rather
        // than get(), so a provider of any other type makes the cast throw. Values are fetched
        // fresh on each call, in argument order.
        return new RequestParams((Clock2) this.firstProvider.get(), (RequestContext) this.secondProvider.get(), ((RequestConfigProvider) this.thirdProvider).provide(), (String) this.fourthProvider.get());
    }
}
