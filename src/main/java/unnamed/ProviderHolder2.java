/*
 * Holds two process-wide slots in static AtomicReferences. setPrimary stores the reader that
 * getPrimary returns, and getSecondary returns whatever the secondary slot holds, which is null
 * until something sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder2 {

    public static final AtomicReference primaryHolder = new AtomicReference();
    public static final AtomicReference secondaryHolder = new AtomicReference();

    static {
        new AtomicBoolean();
    }

    public static KeyValueReader getPrimary() {
        return (KeyValueReader) primaryHolder.get();
    }

    public static Action2 getSecondary() {
        return (Action2) secondaryHolder.get();
    }

    public static void setPrimary(KeyValueReader provider) {
        primaryHolder.set(provider);
    }
}
