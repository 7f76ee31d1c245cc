package unnamed;

/**
 * Static helper that looks up an element of a {@link LevelSpec} by key.
 */
public final class ElementAccessor {

    public static Element2 getElement(LevelSpec levelSpec, int key) {
        // The key is passed straight to withLevel without any check here.
        return levelSpec.withLevel(key);
    }
}
