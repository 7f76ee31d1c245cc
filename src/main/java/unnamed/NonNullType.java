/*
 * Annotation for type uses and type parameters; with no @Retention it is kept in class files but
 * is not visible at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierParent(TypeQualifierRoot.class)
public @interface NonNullType {}
