/*
 * Gathers the results of several futures into one unmodifiable list, in input order. Each present
 * value is unwrapped, and a missing element becomes null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListResultConverter extends CollectionResultFuture {
    public ListResultConverter(ImmutableCollectionBase mappingsFuture, boolean allMustSucceed) {
        super(mappingsFuture, allMustSucceed);
        init();
    }

    @Override
    public final Object convertList(List ourValues) {
        List newArrayList = ListFactory.withCapacity(ourValues.size());
        for (PresentValue element : (List<PresentValue>) ourValues) {
            // A null entry stays null, so positions line up with the inputs.
            newArrayList.add(element != null ? element.value : null);
        }
        return Collections.unmodifiableList(newArrayList);
    }
}
