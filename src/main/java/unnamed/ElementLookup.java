package unnamed;

/**
 * This class fetches the i-th element from an ElementSource.
 */
public final class ElementLookup {
  public static Element2 getElement(ElementSource source, int i) {
    return source.getElementAt(i);
  }
}
