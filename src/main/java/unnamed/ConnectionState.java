/*
 * Maps six connection states to the fixed integer codes 0 to 5 and back. fromNumber is the single
 * lookup from a code to a state, and the CONVERTER object and its untyped findValueByNumber both
 * go through it, so an unknown code yields null on every path. getNumber and toString both give
 * the code, not the constant name.
 */
package unnamed;

public enum ConnectionState implements Numbered {
    UNSPECIFIED(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTING(3),
    DISCONNECTED(4),
    SUSPENDED(5);

    public static final int CONNECTED_VALUE = 2;
    public static final int CONNECTING_VALUE = 1;
    public static final int DISCONNECTED_VALUE = 4;
    public static final int DISCONNECTING_VALUE = 3;
    public static final int SUSPENDED_VALUE = 5;
    public static final int UNSPECIFIED_VALUE = 0;
    public static final SchemaType<ConnectionState> CONVERTER = new SchemaType<ConnectionState>() {
        public ConnectionState findByNumber(int number) {
            return ConnectionState.fromNumber(number);
        }

        public Numbered findValueByNumber(int i) {
            return findByNumber(i);
        }
    };
    public final int value;

    ConnectionState(int value) {
        this.value = value;
    }

    /**
     * Builds a fresh array in declaration order on each call, so a caller may change its copy
     * without affecting anyone else's.
     */
    public static ConnectionState[] allStates() {
        return new ConnectionState[]{UNSPECIFIED, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, SUSPENDED};
    }

    /**
     * Needs the constant name, such as "CONNECTED". The string from toString, "2" for that state,
     * makes Enum.valueOf throw IllegalArgumentException.
     */
    public static ConnectionState fromName(String name) {
        return (ConnectionState) Enum.valueOf(ConnectionState.class, name);
    }

    /**
     * Any code outside 0 to 5 returns null, for example fromNumber(7) or fromNumber(-1).
     */
    public static ConnectionState fromNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        if (value != 4) {
                            if (value != 5) {
                                return null;
                            }
                            return SUSPENDED;
                        }
                        return DISCONNECTED;
                    }
                    return DISCONNECTING;
                }
                return CONNECTED;
            }
            return CONNECTING;
        }
        return UNSPECIFIED;
    }

    public static SchemaType<ConnectionState> getConverter() {
        return CONVERTER;
    }

    public static IndexPredicate getInternalValueMap() {
        return KnownTypeChecker.INSTANCE;
    }

    @Override // unnamed.Numbered
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the code, so CONNECTED shows as "2" in logs and string concatenation.
     */
    @Override // java.lang.Enum
    public final String toString() {
        return Integer.toString(this.value);
    }
}
