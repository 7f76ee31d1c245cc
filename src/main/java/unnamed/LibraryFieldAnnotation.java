/*
 * Source-only field annotation restricted to the library group, so it never reaches class files;
 * value is required and defaultValue may be omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public @interface LibraryFieldAnnotation {
    int value();

    String defaultValue() default "";
}
