/*
 * Provider that returns the first element of a PairHolder as AdRequestData. get and getResult both
 * go through the static fetch, so they give the same value while the holder's first element is
 * unchanged.
 */
package unnamed;

public final class ResultSupplier
implements Provider2 {
    public final PairHolder source;

    public ResultSupplier(PairHolder pairHolder) {
        this.source = pairHolder;
    }

    public static ResultSupplier create(PairHolder pairHolder) {
        return new ResultSupplier(pairHolder);
    }

    public static AdRequestData fetch(PairHolder pairHolder) {
        AdRequestData adSize = pairHolder.getFirst();
        // The value is checked on every fetch, not once at construction, so a holder whose first
        // element becomes null fails at the next call.
        NullChecks.checkNotNull(adSize);
        return adSize;
    }

    public final AdRequestData getResult() {
        return ResultSupplier.fetch(this.source);
    }

    @Override
    public final Object get() {
        return ResultSupplier.fetch(this.source);
    }
}
