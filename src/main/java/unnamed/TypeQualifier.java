/*
 * Type-use qualifier annotation kept at runtime for reflection. QualifierSubtypeOf lists SubtypeA,
 * SubtypeB and SubtypeC for it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@QualifierSubtypeOf({SubtypeA.class, SubtypeB.class, SubtypeC.class})
public @interface TypeQualifier {}
