package unnamed;

public final class ITunesGaplessMatcher implements Predicate2 {
    public static final ITunesGaplessMatcher INSTANCE = new ITunesGaplessMatcher();

    @Override
    public final boolean test(Object item) {
        return ((DomainDescriptor) item).domain.equals("com.apple.iTunes") && ((DomainDescriptor) item).description.equals("iTunSMPB");
    }
}
