package unnamed;

/** Marker interface. */
@oO0oOo0
@ParameterAnnotation
public interface Marker7 {}
