package unnamed;

@ClassRetainedMarker
@Explicit
public interface Predicate3<T> {

	@ReturnValueMarker
	boolean apply(@NonNull3 T input);

	@Override
	boolean equals(@Nullable7 Object input);
}
