package unnamed;

public final class PairHolder {
    public final AdRequestData getFirst() {
        return this.first;
    }

    @Nullable4
    public final AdEventListener5 getToken() {
        return this.token;
    }

    public final AdRequestData first;

    @Nullable4
    public final AdEventListener5 token;

    public PairHolder(AdRequestData first, @Nullable4
            AdEventListener5 token) {
        super();
        this.first = first;
        this.token = token;
    }
}
