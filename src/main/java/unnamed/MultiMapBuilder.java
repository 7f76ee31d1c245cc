/*
 * Fluent builder that adds each key and provider through the parent's put, then wraps the
 * accumulated map in a MapFieldWrapper.
 */
package unnamed;

public final class MultiMapBuilder extends MapFactoryBuilder {
    public final MultiMapBuilder putEntry(Object key, Provider3 provider) {
        super.put(key, provider);
        return this;
    }

    public final MapFieldWrapper build() {
        return new MapFieldWrapper(this.map, null);
    }

    public MultiMapBuilder(int size, BuilderMarker token) {
        super(size);
    }
}
