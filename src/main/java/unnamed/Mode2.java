/*
 * Annotation with source retention holding three int modes, off 0, on 1 and auto 2; it does not
 * reach compiled classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Mode2 {
    int MODE_OFF = 0;
    int MODE_ON = 1;
    int MODE_AUTO = 2;
}
