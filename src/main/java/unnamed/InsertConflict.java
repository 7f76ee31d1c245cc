package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method annotation naming an entity class and a conflict strategy.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface InsertConflict {
    /**
     * What to do if a conflict happens.
     */
    @OnConflictStrategy
    int onConflict() default 3;
    /**
     * Specifies the {@code Class} of the entity that the annotated method handles.
     */
    Class<?> entity() default Object.class;
}
