package unnamed;

import androidx.annotation.Nullable;

@ClassRetainedMarker
@Explicit
public interface Predicate3<T> {

	@ReturnValueMarker
	boolean apply(@NonNull3 T input);

	@Override
	boolean equals(@Nullable Object input);
}
