/*
 * Assembles a new Dependencies value from eleven providers each time get is called. Some providers
 * are cast to a factory type and asked to provide or get a value, while the others are called
 * through DualTyped.get and their result is cast. Arguments are passed by position, so their order
 * must match the Dependencies constructor. A provider of the wrong type fails with
 * ClassCastException only when get runs, not at construction.
 */
package unnamed;

public final class CompositeProvider2 implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;
    public final DualTyped fourthProvider;
    public final DualTyped fifthProvider;
    public final DualTyped sixthProvider;
    public final DualTyped seventhProvider;
    public final DualTyped eighthProvider;
    public final DualTyped ninthProvider;
    public final DualTyped tenthProvider;
    public final DualTyped eleventhProvider;

    /**
     * Stores the providers without checking them, and nothing is fetched until get.
     */
    public CompositeProvider2(DualTyped firstProvider, DualTyped secondProvider,
                              DualTyped thirdProvider, DualTyped fourthProvider,
                              DualTyped fifthProvider,
                              DualTyped sixthProvider,
                              DualTyped seventhProvider, DualTyped eighthProvider,
                              DualTyped ninthProvider, DualTyped tenthProvider,
                              DualTyped eleventhProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
    }

    /**
     * Static factory that does the same as the constructor, with the same eleven providers in the
     * same order.
     */
    public static CompositeProvider2 create(DualTyped firstProvider,
                                            DualTyped secondProvider,
                                            DualTyped thirdProvider,
                                            DualTyped fourthProvider,
                                            DualTyped fifthProvider,
                                            DualTyped sixthProvider,
                                            DualTyped seventhProvider,
                                            DualTyped eighthProvider,
                                            DualTyped ninthProvider,
                                            DualTyped tenthProvider,
                                            DualTyped eleventhProvider) {
        return new CompositeProvider2(firstProvider,
                secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider,
                seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider);
    }

    @Override
    public final Dependencies get() {
        // Each call builds a fresh Dependencies; whether its parts are new objects or shared ones
        // depends on each provider.
        return new Dependencies(
                ((ConfigValueFactory) firstProvider).provide(),
                ((ContextValueFactory) secondProvider).provide(),
                (StateStore) thirdProvider.get(),
                (ResultStore) fourthProvider.get(),
                ((SignalSourceFactory) fifthProvider).provide(),
                ((ScoredAdResponseFactory) sixthProvider).get(),
                (ForwardingAdListener) seventhProvider.get(),
                ((ViewStateFactory) eighthProvider).get(),
                (WorkQueue) ninthProvider.get(),
                (ResultObserver) tenthProvider.get(),
                (BoundedRecordCache) eleventhProvider.get());
    }
}
