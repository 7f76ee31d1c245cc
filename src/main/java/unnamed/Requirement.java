/*
 * An annotation that declares requirements through a single value, an allOf list, an anyOf list
 * and a conditional flag. It can be placed on fields, methods, parameters, constructors and
 * annotation types. It is kept in class files but not at runtime, while the two nested wrapper
 * annotations are kept at runtime and each hold one Requirement.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaRetention(RetentionKind.BINARY)
@MetaTarget(allowedTargets = {ElementKind.ANNOTATION_CLASS, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER,
        ElementKind.CONSTRUCTOR, ElementKind.FIELD, ElementKind.VALUE_PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.ANNOTATION_TYPE})
@MetaDocumented
public @interface Requirement {

    // This wrapper can be placed only on fields, methods and parameters, not on constructors or
    // annotation types.
    @MetaTarget(allowedTargets = {ElementKind.FIELD, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.VALUE_PARAMETER})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface AllRequirements {
        // The default is a Requirement with every member left at its default, so the wrapper can
        // be applied without arguments.
        Requirement value() default @Requirement;
    }

    @MetaTarget(allowedTargets = {ElementKind.FIELD, ElementKind.FUNCTION, ElementKind.PROPERTY_GETTER, ElementKind.PROPERTY_SETTER, ElementKind.VALUE_PARAMETER})
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface AnyRequirements {
        Requirement value() default @Requirement;
    }

    String[] allOf() default {};

    String[] anyOf() default {};

    boolean conditional() default false;

    String value() default "";
}
