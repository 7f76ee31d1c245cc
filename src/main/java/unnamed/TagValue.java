/*
 * Runtime-retained, documented annotation with one optional string value; its empty @Target means
 * it fits no declaration and can appear only inside other annotations' values.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ElementMarker(TypeTarget.class)
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@SourceMarker
public @interface TagValue {
    String value() default "";
}
