/*
 * Class-retained annotation for types and packages whose single required value picks NATIVE_ONLY
 * or FULL mode.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface NativeUsage {
    Mode value();

    public enum Mode {
        NATIVE_ONLY,
        FULL
    }
}
