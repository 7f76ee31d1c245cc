/*
 * Assembles a ComponentSet from four DualTyped sources held as fields. get calls get on the video
 * and audio sources and casts the results to TimeoutExecutor and ListeningExecutorService2. The
 * text and metadata sources are cast themselves, to ProviderAdapter and ReaderAdapter, and queried
 * through getRecord and get. A source of any other type makes get fail with ClassCastException.
 */
package unnamed;

public final class ComponentFactory4 implements Factory2 {

    public final DualTyped audioFactory;
    public final DualTyped metadataFactory;
    public final DualTyped textFactory;
    public final DualTyped videoFactory;

    public ComponentFactory4(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        this.videoFactory = dualTyped;
        this.audioFactory = dualTyped2;
        this.textFactory = dualTyped3;
        this.metadataFactory = dualTyped4;
    }

    public static ComponentFactory4 of(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4) {
        return new ComponentFactory4(dualTyped, dualTyped2, dualTyped3, dualTyped4);
    }

    @Override
    public final Object get() {
        TimeoutExecutor videoExecutor = (TimeoutExecutor) this.videoFactory.get();
        ListeningExecutorService2 audioExecutor = (ListeningExecutorService2) this.audioFactory.get();
        ProviderAdapter provider = (ProviderAdapter) this.textFactory;
        Metadata3 info = provider.getRecord();
        ReaderAdapter reader = (ReaderAdapter) this.metadataFactory;
        ViewCollector recorder = reader.get();
        return new ComponentSet(videoExecutor, audioExecutor, info, recorder);
    }
}
