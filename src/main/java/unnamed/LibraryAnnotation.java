package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Use restricted to the given scope (androidx's @RestrictTo under another name). */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.PACKAGE})
public @interface LibraryAnnotation {
    Scope2[] value();

    enum Scope2 {
        LIBRARY,
        LIBRARY_GROUP,
        LIBRARY_GROUP_PREFIX
    }
}
