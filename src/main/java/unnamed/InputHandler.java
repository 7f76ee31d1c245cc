/*
 * Input callback contract extending BaseInputHandler. It covers gesture, nested-scroll, key, reset
 * and fling-start events, each described by integer ids and a position.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface InputHandler extends BaseInputHandler {

    /**
     * pointerKeys may be null, so an implementation must test it before reading any element.
     */
    boolean onGesture(
            final int deviceId,
            final int configId,
            final int eventId,
            final int clientId,
            @Nullable final
            int[] pointerKeys,
            final int positionA
    );

    /**
     * Either array may be null on its own, independently of the other.
     */
    boolean onNestedScroll(
            final int deviceId,
            final int configId,
            @Nullable final
            int[] pointerKeys,
            @Nullable final
            int[] flag,
            final int positionA
    );

    boolean onKeyEvent(
            final int deviceId
    );

    void onReset(
            final int configId
    );

    boolean onFlingStart(
            final int deviceId,
            final int configId
    );
}
