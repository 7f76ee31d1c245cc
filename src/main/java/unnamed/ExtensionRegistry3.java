/*
 * Registry that maps a containing type and a field number to extension info, with two lazily
 * created singletons. getInstance falls back to the shared EMPTY registry, whose map is empty.
 * getFullInstance builds its registry once through ReflectionHelper.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry3 {

  public static volatile ExtensionRegistry3 instance;
  public final Map extensionsByKey;
  public static volatile boolean fullRegistryEnabled;
  public static volatile ExtensionRegistry3 fullInstance;

  public static final ExtensionRegistry3 EMPTY = new ExtensionRegistry3(true);

  public final ExtensionInfo findExtension(Provider4 containingType, int fieldNumber) {
    // Each lookup builds a fresh ExtensionKey, so a hit depends on ExtensionKey's equals and
    // hashCode. A miss returns null.
    return (ExtensionInfo) extensionsByKey.get(new ExtensionKey(containingType, fieldNumber));
  }

  public static ExtensionRegistry3 getInstance() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second read inside the lock stops two threads from both assigning it.
    ExtensionRegistry3 registry = instance;
    if (registry == null) {
      synchronized (ExtensionRegistry3.class) {
        registry = instance;
        if (registry == null) {
          registry = EMPTY;
          instance = registry;
        }
      }
    }
    return registry;
  }

  public ExtensionRegistry3(boolean empty) {
    // Collections.emptyMap is immutable, so every lookup on a registry built by this constructor
    // returns null.
    this.extensionsByKey = Collections.emptyMap();
  }

  public static ExtensionRegistry3 getFullInstance() {
    ExtensionRegistry3 result = fullInstance;
    if (result != null) {
      return result;
    }
    synchronized (ExtensionRegistry3.class) {
      result = fullInstance;
      if (result == null) {
        result = ReflectionHelper.createFullInstance(ExtensionRegistry3.class);
        fullInstance = result;
      }
    }
    return result;
  }

  public ExtensionRegistry3() {
    this.extensionsByKey = new HashMap();
  }

}
