/*
 * Marker annotation with no members, kept in class files but not visible at runtime. The java.lang
 * targets allow types, methods, parameters, constructors and annotation types. Retention2 and
 * Target2 give matching binary retention and targets, and add property getters and setters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention2(RetentionKind.BINARY)
@Target2(allowedTargets = {TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.CONSTRUCTOR, TargetKind.ANNOTATION_CLASS, TargetKind.CLASS, TargetKind.VALUE_PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE,ElementType.METHOD,ElementType.PARAMETER,ElementType.CONSTRUCTOR,ElementType.ANNOTATION_TYPE})
@Documented2
public @interface Experimental {}
