/*
 * Keeps one process-wide list of KMS clients and returns the first whose hasPrimitive() is true.
 * CopyOnWriteArrayList lets lookups iterate a snapshot while clients are added concurrently.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static PrimitiveHolder getClient(String key_uri) throws GeneralSecurityException {
        for (PrimitiveHolder client : (CopyOnWriteArrayList<PrimitiveHolder>) clients) {
            if (client.hasPrimitive()) {
                return client;
            }
        }
        // Reached when the list is empty or no client reports hasPrimitive().
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(key_uri)));
    }
}
