package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-retained and allowed only on annotation types, so it is absent at runtime.
 */
@KotlinTarget(allowedTargets = {ElementKind.ANNOTATION_CLASS}) @KotlinRetention(BinaryMode.SOURCE) @Retention(RetentionPolicy.SOURCE) @Target({ElementType.ANNOTATION_TYPE})
public @interface ExperimentalOptIn {
    int[] value() default {};

    boolean open() default false;

    boolean flag() default false;
}
