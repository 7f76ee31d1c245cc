/*
 * Annotation recording that an element requires a given version of a numbered extension. It is
 * kept in class files but not at runtime, matching Kotlin's BINARY retention, and Kotlin sees the
 * same targets. Because it is repeatable, several uses on one element are stored together in the
 * nested ApiVersionList container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a required version of an extension; may be repeated.
 */
@KotlinRetention(KotlinRetentionKind.BINARY)
@KotlinTarget(allowedTargets = {KotlinTargetKind.ANNOTATION_CLASS, KotlinTargetKind.CLASS, KotlinTargetKind.FUNCTION,
		KotlinTargetKind.PROPERTY_GETTER, KotlinTargetKind.PROPERTY_SETTER, KotlinTargetKind.CONSTRUCTOR,
		KotlinTargetKind.FIELD, KotlinTargetKind.FILE})
@KotlinDocumented
@Documented
@Repeatable(ApiVersion.ApiVersionList.class)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.PACKAGE})
@KotlinRepeatable
public @interface ApiVersion {
	// Identifier of the extension whose version the annotated element requires.
	int extension();

	// Required version of the extension named by extension().
	int version();

	/**
	 * Container for repeated {@link ApiVersion} annotations.
	 */
	@KotlinRetention(KotlinRetentionKind.BINARY)
	@KotlinTarget(allowedTargets = {KotlinTargetKind.ANNOTATION_CLASS, KotlinTargetKind.CLASS, KotlinTargetKind.FUNCTION,
			KotlinTargetKind.PROPERTY_GETTER, KotlinTargetKind.PROPERTY_SETTER, KotlinTargetKind.CONSTRUCTOR,
			KotlinTargetKind.FIELD, KotlinTargetKind.FILE})
	@Documented
	@Retention(RetentionPolicy.CLASS)
	@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR,
			ElementType.ANNOTATION_TYPE})
	@KotlinRepeatableContainer
	@interface ApiVersionList {
		// Holds every ApiVersion annotation placed on a single element.
		ApiVersion[] value();
	}
}
