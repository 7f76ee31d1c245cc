/*
 * Keeps two lookup tables: constructors keyed by key class plus primitive class, and wrappers
 * keyed by input primitive class. Registering an object equal to the one already under its key
 * changes nothing; a different object throws, with equality checked both ways. The snapshot
 * constructor copies a RegistrySnapshot's maps into new HashMaps, createBuilder hands this
 * registry to a new RegistrySnapshot, and the getters return the live maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveRegistry {
    public final Map constructors;
    public final Map wrappers;

    public PrimitiveRegistry() {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }

    public final PrimitiveRegistry registerPrimitiveConstructor(PrimitiveConstructorSpec arg)
            throws GeneralSecurityException {
        // Null is rejected before its key and primitive classes are read.
        if (arg == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }
        ConstructorIndex index = new ConstructorIndex(arg.getKeyClass(), arg.getPrimitiveClass(), null);
        if (this.constructors.containsKey(index)) {
            PrimitiveConstructorSpec existing = (PrimitiveConstructorSpec) this.constructors.get(index);
            // Both directions are tested so an asymmetric equals can't let a mismatch through:
            // existing.equals(arg) true but arg.equals(existing) false still throws.
            if ((!existing.equals(arg)) || (!arg.equals(existing))) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                        .concat(index.toString()));
            }
        } else {
            this.constructors.put(index, arg);
        }
        return this;
    }

    public final PrimitiveRegistry registerPrimitiveWrapper(PrimitiveWrapperSpec arg)
            throws GeneralSecurityException {
        // A null wrapper throws NullPointerException on this call.
        Class inputClass = arg.getInputPrimitiveClass();
        if (this.wrappers.containsKey(inputClass)) {
            PrimitiveWrapperSpec existing = (PrimitiveWrapperSpec) this.wrappers.get(inputClass);
            if ((!existing.equals(arg)) || (!arg.equals(existing))) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        .concat(inputClass.toString()));
            }
        } else {
            this.wrappers.put(inputClass, arg);
        }
        return this;
    }

    public PrimitiveRegistry(RegistrySnapshot snapshot, byte[] unused) {
        // Copied, so registrations on this registry don't change the snapshot's maps.
        this.constructors = new HashMap(snapshot.getConstructors());
        this.wrappers = new HashMap(snapshot.getWrappers());
    }

    public PrimitiveRegistry(byte[] unused) {
        this();
    }

    public final RegistrySnapshot createBuilder() {
        return new RegistrySnapshot(this, null);
    }

    public final Map getConstructors() {
        return this.constructors;
    }

    public final Map getWrappers() {
        return this.wrappers;
    }
}
