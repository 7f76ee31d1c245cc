/*
 * Serializes object arrays as collections. When encoding, elements are read from the array through
 * an iterator. When decoding, they are gathered into an ArrayList builder, inserted by index, and
 * then turned back into a typed array using the stored element class. The descriptor wraps the
 * element serializer's descriptor in an array descriptor.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Iterator;

@ApiMarker
public final class ObjectArraySerializer<ElementKlass, Element extends ElementKlass>
    extends CollectionSerializerBase<Element, Element[], ArrayList<Element>> {

  /**
   * Kept for toArray, because a typed array cannot be built from the erased Element type alone.
   */
  @NonNull public final  ClassRef<ElementKlass> elementClass;
  @NonNull public final  ElementDesc descriptor;

  public ObjectArraySerializer(
      @NonNull ClassRef<ElementKlass> kClass,
      @NonNull DataSource2<Element> eSerializer) {
    super(eSerializer, null);
    this.elementClass = kClass;
    this.descriptor = new ArrayDescriptor(eSerializer.getDescriptor());
  }

  @Override
  @NonNull
  public ElementDesc getDescriptor() {
    return descriptor;
  }

  @Override
  public int arraySize(@NonNull Element[] array) {
    return array.length;
  }

  @Override
  public int listSize(@NonNull ArrayList<Element> list) {
    return list.size();
  }

  @Override
  @NonNull
  public ArrayList<Element> newBuilder() {
    return new ArrayList<>();
  }

  @Override
  public void ensureBuilderCapacity(
      @NonNull ArrayList<Element> list,
      int capacity) {
    list.ensureCapacity(capacity);
  }

  @Override
  @NonNull
  public Iterator<Element> elementIterator(@NonNull Element[] array) {
    return ArrayIterators.iterator(array);
  }

  @Override
  @NonNull
  public ArrayList<Element> toBuilder(@NonNull Element[] array) {
    // Passing the list to a new ArrayList gives a growable builder of its own, so later inserts do
    // not act on the input array.
    return new ArrayList<>(ArrayHelpers.asList(array));
  }

  @Override
  public void insertAt(
      @NonNull ArrayList<Element> list,
      int index,
      Element element) {
    // Shifts later elements one place right; index must be in 0..size, or ArrayList throws
    // IndexOutOfBoundsException.
    list.add(index, element);
  }

  @Override
  @NonNull
  public Element[] toArray(@NonNull ArrayList<Element> list) {
    return PlatformArrays.toNativeArray(list, elementClass);
  }
}
