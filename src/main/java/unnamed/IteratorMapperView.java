/*
 * Wraps a list iterator and converts each element by applying the mapper's function.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Objects;

public final class IteratorMapperView extends AbstractIteratorView {
  public final ObjectMapper2 mapper;

  public IteratorMapperView(ObjectMapper2 mapper, ListIterator iterator) {
    super(iterator);
    // A null mapper fails at construction rather than on the first call to map.
    this.mapper = Objects.requireNonNull(mapper);
  }

  @Override
  public final Object map(Object input) {
    return mapper.function.apply(input);
  }
}
