/*
 * Annotation that may only be placed on other annotation types, is kept at runtime and is marked
 * as available since Kotlin 1.6.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.6")
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiVersionMarker
{
}
