/*
 * Marks constructors and methods with replacement code text plus the imports and static imports it
 * needs, both empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface InlineReplacement {

    String replacement();

    String[] imports() default {};

    String[] staticImports() default {};
}
