package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks how the loop over a local variable is to be iterated.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.LOCAL_VARIABLE)
public @interface IterationHint {

    /**
     * Source retention means this hint is absent from class files and cannot be read at runtime.
     */
    enum IterationType {
        JAVA_ITERATOR,
        FAST_ENUMERATION
    }

    /**
     * Returns the type of iteration used to iterate this local variable.
     */
    IterationType value();
}
