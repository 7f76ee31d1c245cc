/*
 * Looks up extensions by containing-type default instance and field number, with a shared
 * immutable empty registry and a lazily loaded global instance.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

  public static final int ZERO = 0;

  public static volatile boolean initialized = false;

  public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
  public static volatile ExtensionRegistry instance = null;

  public final Map extensions;

  public static ExtensionRegistry getEmptyRegistry() {
    // the read only initializes the flag's class
    int flag = RegistryConfig.FLAG;
    return EMPTY;
  }

  public ExtensionRegistry() {
    extensions = new HashMap();
  }

  public ExtensionRegistry(boolean empty) {
    // The flag is ignored; the registry shares the immutable empty map, so it can hold no entries.
    extensions = Collections.EMPTY_MAP;
  }

  /**
   * Double-checked locking: the volatile field is read once without the lock for the fast path and
   * checked again inside it, so only one thread calls the loader and publishes the result.
   */
  public static ExtensionRegistry getInstance() {
    ExtensionRegistry localRef = instance;
    if (localRef != null) {
      return localRef;
    }


    synchronized (ExtensionRegistry.class) {
      localRef = instance;
      if (localRef != null) {
        return localRef;
      } else {
        int flag = RegistryConfig.FLAG;
        instance = localRef = ExtensionRegistryLoader.load(ExtensionRegistry.class);
      }
    }
    return localRef;
  }

  public final ContainingTypeExtension findExtension(
      MessageLite containingTypeDefaultInstance,
      int fieldNumber) {

    // Each lookup builds a key from the pair, and get returns null when nothing is stored for it.
    IdentityPairKey ppk = new IdentityPairKey(containingTypeDefaultInstance, fieldNumber);
    return (ContainingTypeExtension) extensions.get(ppk);
  }
}
