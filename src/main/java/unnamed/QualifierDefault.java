package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Applies the annotated qualifier by default to the element kinds named (like JSR-305's @TypeQualifierDefault). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierDefault {
    ElementType[] value();
}
