/*
 * Mapper that ignores its input and returns the wrapped AdResponse's value at each apply call.
 */
package unnamed;

public final class SourceFunction implements Mapper {
    public final AdResponse source;

    public SourceFunction(AdResponse source) {
        this.source = source;
    }

    @Override
    public Object apply(Object input) {
        return this.source.getValue();
    }
}
