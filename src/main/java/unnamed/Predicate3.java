/*
 * Tests a non-null input through apply; equals is redeclared with a Nullable parameter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ClassRetainedMarker
@Explicit
public interface Predicate3<T> {

	@ReturnValueMarker
	boolean apply(@NonNull T input);

	@Override
	boolean equals(@Nullable Object input);
}
