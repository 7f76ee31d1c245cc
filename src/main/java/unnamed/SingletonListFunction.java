/*
 * A stateless mapper, shared through INSTANCE, that turns one NativeAdController into an immutable
 * one-element list holding an already completed future of it.
 */
package unnamed;

import java.util.Collections;

public final class SingletonListFunction implements Mapper {
    public static final SingletonListFunction INSTANCE = new SingletonListFunction();

    @Override
    public final Object apply(Object nativeAdController) {
        return Collections.singletonList(FutureUtils.completedFuture((NativeAdController) nativeAdController));
    }
}
