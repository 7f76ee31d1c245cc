package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class that handles values of the annotated type or property.
 */
@AllowedTargets(allowedTargets = {ElementKind.PROPERTY, ElementKind.CLASS, ElementKind.TYPE})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
@Documented2
public @interface ConvertedBy {
    Class<? extends DataSource2> with() default DataSource2.class;
}
