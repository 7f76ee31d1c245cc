package unnamed;

/**
 * Marker type of the shared no-state instances (each exposes one {@code INSTANCE}); it declares no
 * members, as its implementations show.
 */
public interface Factory {
}
