package unnamed;

/** How far a nullness qualifier holds (like JSR-305's When). */
public enum NullnessWhen {
    ALWAYS,
    UNKNOWN,
    NEVER
}
