/*
 * Base factory that records a primary and secondary class and builds a Provider3 from a message;
 * create returns a KeyFactoryImpl holding the deriver, while subclasses supply createPrimitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TypedKeyFactory {
    public final Class primaryClass;
    public final Class secondaryClass;

    /**
     * The marker array is accepted but not stored.
     */
    public TypedKeyFactory(Class primaryClass, Class secondaryClass, byte[] marker) {
        this.primaryClass = primaryClass;
        this.secondaryClass = secondaryClass;
    }

    public static TypedKeyFactory create(KeyDeriver2 deriver, Class primaryClass, Class secondaryClass) {
        return new KeyFactoryImpl(primaryClass, secondaryClass, deriver);
    }

    public final Class getPrimaryClass() {
        return primaryClass;
    }

    public final Class getSecondaryClass() {
        return secondaryClass;
    }

    public abstract Provider3 createPrimitive(AbstractMessageBase message) throws GeneralSecurityException;
}
