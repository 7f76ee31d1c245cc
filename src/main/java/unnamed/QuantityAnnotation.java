package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an element with a quantity type and an optional unit prefix.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QuantityAnnotation {

	/**
	 * The quantity this annotation represents.
	 */
	Class<? extends Annotation> quantity();

	/**
	 * Prefix applied to the scale of the quantity.
	 */
	PrefixKind prefix() default PrefixKind.one;

}
