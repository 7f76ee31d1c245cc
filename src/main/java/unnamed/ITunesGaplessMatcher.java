/*
 * Shared predicate that is true only when a DomainDescriptor's domain is "com.apple.iTunes" and
 * its description is "iTunSMPB"; any other item type fails the cast.
 */
package unnamed;

public final class ITunesGaplessMatcher implements TestablePredicate {
    public static final ITunesGaplessMatcher INSTANCE = new ITunesGaplessMatcher();

    @Override
    public final boolean test(Object item) {
        return ((DomainDescriptor) item).domain.equals("com.apple.iTunes") && ((DomainDescriptor) item).description.equals("iTunSMPB");
    }
}
