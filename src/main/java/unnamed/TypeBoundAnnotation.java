/*
 * Declares a runtime-retained type qualifier for type uses and type parameters. Its
 * meta-annotations limit it to the eight primitive kinds and String. By default it applies to
 * exception parameters and upper bounds of those kinds, plus String and Void.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@KindRestriction(typeKinds = {
        TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT,
        TypeKind.INT, TypeKind.LONG, TypeKind.SHORT },
        types = String.class
)
@DefaultBound(value = {AnnotationTarget.EXCEPTION_PARAMETER, AnnotationTarget.UPPER_BOUND},
        typeKinds = {TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE,
                    TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG, TypeKind.SHORT },
        types = {String.class, Void.class}
)
@DefaultQualifiers(DefaultTarget.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface TypeBoundAnnotation {
    // An optional array of strings that is empty by default; it is marked by the method-only
    // annotation.
    @MethodOnly
    String[] value() default {};
}
