/*
 * Mapper whose apply casts its input to List and always returns null, so a non-List argument
 * throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class NullListMapper implements Mapper {
    public static final NullListMapper INSTANCE = new NullListMapper();

    @Override
    public final Object apply(Object object) {
        List list = (List)object;
        return null;
    }
}
