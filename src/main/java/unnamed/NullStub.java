/*
 * Sortable implementation in which every method runs throw null, which throws
 * NullPointerException, so the type can be supplied but no call on it returns.
 */
package unnamed;

public final class NullStub implements Sortable {
    @Override
    public final int getId() {
        throw null;
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        throw null;
    }

    @Override
    public final boolean isEmpty() {
        throw null;
    }

    @Override
    public final SourceInfo getSource() {
        throw null;
    }

    @Override
    public final boolean isValid() {
        throw null;
    }

    @Override
    public final int compareTo(Object other) {
        throw null;
    }
}
