/*
 * An optional value: of maps null to the shared empty instance and wraps anything else; subclasses
 * define map and get.
 */
package unnamed;

import java.io.Serializable;

public abstract class Maybe implements Serializable {

  // Factories
  public static Maybe empty() {
    return EmptyOptional.INSTANCE;
  }

  public static Maybe of(Object object) {
    if (object == null) {
      return EmptyOptional.INSTANCE;
    }

    return new PresentOptional(object);
  }

  public abstract Maybe map(Mapper object);

  public abstract Object get(Object object);
}
