package unnamed;

/**
 * Empty class that carries only its annotations.
 */
@KeepForSdk
@ApiMarker7
public final class AnnotatedPlaceholder {}
