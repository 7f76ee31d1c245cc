/*
 * Enum of value kinds, including two grouping members, ALL and PRIMITIVE, with helpers that list
 * the concrete kinds and the primitive kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ValueType {
    NULL,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    CHAR,
    STRING,
    ALL,
    PRIMITIVE;

    public static List<ValueType> getConcreteTypes() {
        // The values are copied into an ArrayList so remove works, since a list from Arrays.asList
        // is fixed-size; NULL and STRING remain in the result.
        List<ValueType> types = new ArrayList<>(Arrays.asList(values()));
        types.remove(ALL);
        types.remove(PRIMITIVE);
        return types;
    }

    public static List<ValueType> getPrimitiveTypes() {
        // The returned list is fixed-size, so add and remove throw UnsupportedOperationException.
        return Arrays.asList(INT, LONG, FLOAT, DOUBLE, BOOLEAN, CHAR);
    }
}
