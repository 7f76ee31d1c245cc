/*
 * Holds an AdRequestData and an optional AdEventListener5 token in final fields, both set once in
 * the constructor and read through getters.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PairHolder {
    public final AdRequestData getFirst() {
        return this.first;
    }

    @Nullable
    public final AdEventListener5 getToken() {
        return this.token;
    }

    public final AdRequestData first;

    /**
     * Nullable, so callers of getToken must handle null.
     */
    @Nullable
    public final AdEventListener5 token;

    public PairHolder(AdRequestData first, @Nullable
            AdEventListener5 token) {
        super();
        this.first = first;
        this.token = token;
    }
}
