/*
 * Immutable record of one removed AbstractTaskBase, shown as Removed[item] by toString.
 */
package unnamed;

public final class Removed {
    @NonNullType
    @FieldMarker
    public final AbstractTaskBase item;

    public Removed(@NonNullType AbstractTaskBase item) {
        this.item = item;
    }

    @Override
    @NonNullType
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
