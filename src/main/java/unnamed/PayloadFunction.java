package unnamed;

public interface PayloadFunction<R> extends Payload<R>, FunctionType<R> {

    /**
     * Each method has an empty body and only carries the SinceVersion annotation.
     */
    final class DefaultImpls {
        @SinceVersion(version = "1.1")
        public static void pendingAnnotations() {
        }

        @SinceVersion(version = "1.1")
        public static void signalAnnotations() {
        }

        @SinceVersion(version = "1.1")
        public static void streamAnnotations() {
        }

        @SinceVersion(version = "1.1")
        public static void videoAnnotations() {
        }

        @SinceVersion(version = "1.1")
        public static void emptyAnnotations() {
        }
    }

    /**
     * Redeclares isEmpty from a parent interface.
     */
    @Override
    boolean isEmpty();

    boolean isPending();

    boolean isSignal();

    boolean isStream();

    boolean isVideo();
}
