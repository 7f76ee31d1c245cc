/*
 * StringStore that forwards each putString key and value unchanged to an AdEventSource's put.
 */
package unnamed;

public final class StoreDelegate extends StringStore {
    public final AdEventSource store;

    public StoreDelegate(AdEventSource adEventSource) {
        this.store = adEventSource;
    }

    @Override // unnamed.StringStore
    public final void putString(String str, String str2) {
        this.store.put(str, str2);
    }

    public final AdEventSource getStore() {
        return this.store;
    }
}
