package unnamed;

@ApiMarker
@GwtCompatible
@Beta
public final class NoOpHolder2 {
    public static final Runnable noOpRunnable =
            new Runnable() {
                @Override
                public void run() {}
            };

    public static Runnable getNoOpRunnable() {
        return noOpRunnable;
    }
}
