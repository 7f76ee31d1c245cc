package unnamed;

/** Kotlin retention of an annotation class (like Kotlin's AnnotationRetention). */
public enum RetentionKind {
    SOURCE,
    BINARY,
    RUNTIME
}
