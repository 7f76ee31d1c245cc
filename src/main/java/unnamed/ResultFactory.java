/*
 * Provider whose get returns the ResultSource made by moduleProvider, which must be a
 * ResultSourceImplFactory. The module field is stored but not read.
 */
package unnamed;

public final class ResultFactory implements Provider2 {

    public final AdRequestArgs module;
    public final DualTyped moduleProvider;

    public ResultFactory(AdRequestArgs module, DualTyped provider) {
        this.module = module;
        this.moduleProvider = provider;
    }

    public static ResultFactory create(AdRequestArgs module, DualTyped provider) {
        return new ResultFactory(module, provider);
    }

    /**
     * Only casts provided to ResultSourceImpl; module is ignored, and an object of another type
     * throws ClassCastException.
     */
    public static ResultSource castProvided(AdRequestArgs module, Object provided) {
        return (ResultSourceImpl) provided;
    }

    @Override
    public final ResultSource get() {
        return ((ResultSourceImplFactory) moduleProvider).get();
    }
}
