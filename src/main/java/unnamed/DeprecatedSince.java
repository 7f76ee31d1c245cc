/*
 * Repeatable annotation for types, methods and constructors that records a required version string
 * plus an optional error code, severity level, message and version kind. Repeated uses on one
 * element are gathered into the nested DeprecatedSinceContainer, which has the same retention and
 * targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With RetentionPolicy.SOURCE the compiler discards these annotations, so they never appear in
 * class files or through reflection.
 */
@RetentionKind(BinaryMode.SOURCE)
@AllowedTargets(allowedTargets = {
    TargetKind.CLASS,
    TargetKind.FUNCTION,
    TargetKind.PROPERTY,
    TargetKind.CONSTRUCTOR,
    TargetKind.TYPEALIAS})
@OptionalExpectation3
@Repeatable(DeprecatedSince.DeprecatedSinceContainer.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@SinceRelease(version = "1.2")
public @interface DeprecatedSince {

    int errorCode() default -1;

    DeprecationSeverity level() default DeprecationSeverity.ERROR;

    String message() default "";

    // version has no default, so every use must supply it.
    String version();

    VersionKindType versionKind() default VersionKindType.LANGUAGE_VERSION;

    @RetentionKind(BinaryMode.SOURCE)
    @AllowedTargets(allowedTargets = {TargetKind.CLASS, TargetKind.FUNCTION, TargetKind.PROPERTY, TargetKind.CONSTRUCTOR,
            TargetKind.TYPEALIAS})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
    @ApiVersionMarker
    @interface DeprecatedSinceContainer {

        // Holds the DeprecatedSince annotations when more than one is placed on the same element.
        DeprecatedSince[] value();

    }

}
