package unnamed;

/** Static access to the element of an {@link ElementList} at an index. */
public final class ListIndexAccessor {
  /** Calls {@link ElementList#getElementAt} on the given list object. */
  public static Element2 getListAt(ElementList list, int index) {
    return list.getElementAt(index);
  }
}
