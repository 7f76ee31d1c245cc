/*
 * Interface joining Payload and FunctionType with boolean queries for empty, pending, signal,
 * stream and video states.
 */
package unnamed;

import kotlin.SinceKotlin;

public interface PayloadFunction<R> extends Payload<R>, FunctionType<R> {

    /**
     * Each method has an empty body and only carries the SinceKotlin annotation.
     */
    final class DefaultImpls {
        @SinceKotlin(version = "1.1")
        public static void pendingAnnotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void signalAnnotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void streamAnnotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void videoAnnotations() {
        }

        @SinceKotlin(version = "1.1")
        public static void emptyAnnotations() {
        }
    }

    /**
     * Overrides a declaration inherited from a supertype.
     */
    @Override
    boolean isEmpty();

    boolean isPending();

    boolean isSignal();

    boolean isStream();

    boolean isVideo();
}
