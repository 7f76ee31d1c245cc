package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Attaches a name to a method or constructor.
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodName {

  /**
   * @return the name.
   */
  String value();
}
