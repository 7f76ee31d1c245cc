/*
 * Meta-annotation that can only be placed on other annotation types and is kept in source only, so
 * it is absent from class files and reflection; its members default to an empty array and false.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}) @KotlinRetention(AnnotationRetention.SOURCE) @Retention(RetentionPolicy.SOURCE) @Target({ElementType.ANNOTATION_TYPE})
public @interface ExperimentalOptIn {
    int[] value() default {};

    boolean open() default false;

    boolean flag() default false;
}
