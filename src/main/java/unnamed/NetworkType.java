/*
 * Numbered enum of network kinds that maps each constant to a fixed integer and back through
 * forNumber or the CONVERTER, and prints as that integer.
 */
package unnamed;

public enum NetworkType implements Numbered {
    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2),
    ;

    public static final int NETWORKTYPE_UNSPECIFIED_VALUE = 0;
    public static final int CELL_VALUE = 1;
    public static final int WIFI_VALUE = 2;


    @Override
    public final int getNumber() {
        return this.value;
    }

    public static NetworkType forNumber(int value) {
        switch (value) {
            case 0:  return NETWORKTYPE_UNSPECIFIED;
            case 1:  return CELL;
            case 2:  return WIFI;
            // Unknown numbers map to null rather than throwing, e.g. forNumber(3) returns null, so
            // callers must handle null.
            default: return null;
        }
    }

    public static SchemaType<NetworkType> getConverter() {
        return CONVERTER;
    }

    public static final SchemaType<NetworkType> CONVERTER = new SchemaType<NetworkType>() {
        public NetworkType findByNumber(int value) {
            return NetworkType.forNumber(value);
        }

        public Numbered findNumberedByNumber(int value) {
            // Delegates to findByNumber so both lookups share forNumber's null-on-unknown result.
            return findByNumber(value);
        }


    };

    public static IndexPredicate getVerifier() {
        return CodeValidator.INSTANCE;
    }

    public final int value;

    private NetworkType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // toString gives the number, not the constant name: WIFI prints as "2".
        return Integer.toString(value);
    }
}
