/*
 * Reports that no connection source has a connection pool, and offers an empty helper.
 */
package unnamed;

import kotlin.jvm.JvmName;

public final class ConnectionPoolSupport {


    @JvmName(name = "hasConnectionPool")
    public static boolean hasConnectionPool(ConnectionSource $this$supportsConnectionPool) {
        return false;
    }

    public static void noop() {
    }

}
