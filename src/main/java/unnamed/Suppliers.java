/*
 * Provides static factories for IntValueSource. forValue builds one whose first supplier always
 * yields the given int and whose second yields -1.
 */
package unnamed;

import java.io.Closeable;

abstract public class Suppliers implements Closeable {
    public static Integer boxed(int i) {
            return i;
        }

        public static IntValueSource createEmpty() {
            return new IntValueSource();
        }

        public static IntValueSource create(Provider6<Integer> supplier, Provider6<Integer> supplier2, ValueSourceConfig config) {
            return new IntValueSource(supplier, supplier2, config);
        }

        public static IntValueSource forValue(int i, ValueSourceConfig config) {
            // The lambdas capture i, so every call to the first supplier yields that same int.
            return new IntValueSource(() -> boxed(i), () -> missingValue(), config);
        }

        public static Integer missingValue() {
            return -1;
        }

}
