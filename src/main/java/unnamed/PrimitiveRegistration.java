/*
 * Registers a MAC wrapper and a MAC constructor in the global registry, then combines a keyset's
 * enabled keys into one MAC. register must run before the registry can wrap MacPrimitive sets.
 * wrap maps each enabled key's output prefix to its MAC and key id, builds the primary entry
 * separately, and attaches compute and verify loggers only when the keyset carries annotations.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveRegistration implements PrimitiveWrapperSpec {
    public static final PrimitiveRegistration INSTANCE = new PrimitiveRegistration();
    /**
     * Turns a KeysetHandle key into a MacPrimitive through KeyMacs.create; the registry files it
     * under that key class and primitive class.
     */
    public static final PrimitiveConstructorSpec keyTemplate = PrimitiveConstructorSpec.create(
            key -> KeyMacs.create((KeysetHandle) key), KeysetHandle.class, MacPrimitive.class);

    /**
     * The wrapper is added first, then the constructor; repeating the call with these same objects
     * is accepted, while a non-equal object already registered under either key throws
     * GeneralSecurityException.
     */
    public static void register() throws GeneralSecurityException {
        MutableRegistry.globalInstance().registerPrimitiveWrapper(INSTANCE);
        MutableRegistry.globalInstance().registerPrimitiveConstructor(keyTemplate);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object wrap(KeyEntrySet entries, FieldMap annotations, PrimitiveFactory2 factory) throws GeneralSecurityException {
        PrefixMapBuilder builder = new PrefixMapBuilder();
        for (int i = 0; i < entries.size(); i++) {
            ActionParam entry = ((KeysetHandle2) entries).getAt(i);
            // Entries whose status is not ENABLED are left out of the prefix map.
            if (entry.getStatus().equals(KeyStatus.ENABLED)) {
                MacPrimitive mac = (MacPrimitive) factory.create(entry);
                AbstractKey key = entry.getKey();
                ByteString prefix;
                // The prefix comes from createValidator for AbstractSchema keys or getOutputPrefix
                // for KeysetHandle keys; any other key type aborts the whole wrap.
                if (key instanceof AbstractSchema) {
                    prefix = ((AbstractSchema) key).createValidator();
                } else {
                    if (!(key instanceof KeysetHandle)) {
                        String name = key.getClass().getName();
                        String parameters = String.valueOf(key.getParameters());
                        // 59 is the length of the two fixed text pieces, "Cannot get output prefix
                        // for key of class " (42) and " with parameters " (17); e.g. a 20-char
                        // class name and 10-char parameters give 89.
                        int capacity = name.length() + 59 + parameters.length();
                        String message = new StringBuilder(capacity).append("Cannot get output prefix for key of class ")
                                .append(name).append(" with parameters ").append(parameters).toString();
                        throw new GeneralSecurityException(message);
                    }
                    prefix = ((KeysetHandle) key).getOutputPrefix();
                }
                int id = entry.getId();
                // Each entry pairs the key's MAC with its id under that key's prefix.
                builder.put(prefix, new ConfigHolder(mac, id));
            }
        }
        MonitoringLogger verifyLogger;
        MonitoringLogger computeLogger;
        // Without annotations both loggers are the same no-op instance; with them, separate
        // loggers tagged mac/compute and mac/verify are created from the global monitoring client.
        if (!annotations.isEmpty()) {
            MonitoringClient client = MonitoringRegistry.get().getClient();
            computeLogger = client.createLogger(entries, annotations, "mac", "compute");
            verifyLogger = client.createLogger(entries, annotations, "mac", "verify");
        } else {
            computeLogger = NoOpLogger.INSTANCE;
            verifyLogger = computeLogger;
        }
        KeysetHandle2 keyset = (KeysetHandle2) entries;
        // The primary's MAC and id are created through the factory apart from the prefix map and
        // passed to WrappedMac on their own.
        MacPrimitive primary = (MacPrimitive) factory.create(keyset.getPrimary());
        int primaryId = keyset.getPrimary().getId();
        return new WrappedMac(new ConfigHolder(primary, primaryId), builder.build(), computeLogger, verifyLogger, null);
    }
}
