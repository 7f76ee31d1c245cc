/*
 * Iterator that walks the wrapped optionals and yields only the present values.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import java.util.Iterator;

public class PresentInstancesIterator extends AbstractIterator {

    public final PresentInstancesIterable outer;

    public final Iterator inputIterator;

    public PresentInstancesIterator(PresentInstancesIterable presentInstances) {
        outer = presentInstances;
        inputIterator = Preconditions.checkNotNull(presentInstances.iterable.iterator());
    }

    @Override
    @Nullable
    public Object computeNext() {
        // Absent entries are skipped inside this loop, so [a, absent, b] yields a and then b;
        // endOfData ends iteration once the input runs out.
        while (inputIterator.hasNext()) {
            Optional2 self = (Optional2) inputIterator.next();
            if (self.isPresent()) {
                return self.get();
            }
        }

        return endOfData();
    }
}
