/*
 * Declares a single method that returns a non-null Iterator over T elements.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public interface ElementIterable<T> {
    @NotNull
    Iterator<T> iterator();
}
