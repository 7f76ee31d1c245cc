/*
 * Runtime-retained type-use qualifier, with AnyNumber as its parent, that may annotate byte, int,
 * long, short, float and double and their boxed forms. Float and double, primitive or boxed, get
 * it by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(AnyNumber.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ApplicableTypes(
  typeKinds = {
    PrimitiveKind.BYTE,
    PrimitiveKind.INT,
    PrimitiveKind.LONG,
    PrimitiveKind.SHORT,
    PrimitiveKind.FLOAT,
    PrimitiveKind.DOUBLE
  },
  types = {
    java.lang.Byte.class,
    java.lang.Integer.class,
    java.lang.Long.class,
    java.lang.Short.class,
    java.lang.Float.class,
    java.lang.Double.class
  }
)
@DefaultTypes(
  typeKinds = { PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE },
  types = { java.lang.Float.class, java.lang.Double.class }
)
public @interface NumericType {

}
