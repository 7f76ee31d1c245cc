/*
 * Field annotation kept in source only and restricted to the library group prefix, so it has no
 * runtime effect.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.RestrictTo;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface GroupPrefixed {
}
