/*
 * Mapper whose apply casts its input to ResultValue, throwing ClassCastException for any other
 * type.
 */
package unnamed;

public final class ObjectCaster implements Mapper {

    public ObjectCaster(ContextHolder3 holder) {

    }

    @Override
    public final Object apply(Object value) {

        return (ResultValue) value;
    }
}
