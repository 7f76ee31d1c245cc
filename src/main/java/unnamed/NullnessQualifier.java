package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Nullness qualifier of an annotation type: how far non-null holds (like JSR-305's @Nonnull on a nickname). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface NullnessQualifier {
    NullnessWhen when();
}
