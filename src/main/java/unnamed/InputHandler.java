package unnamed;

public interface InputHandler extends BaseInputHandler {

    boolean onGesture(
            final int deviceId,
            final int configId,
            final int eventId,
            final int clientId,
            @Nullable4 final
            int[] pointerKeys,
            final int positionA
    );

    boolean onNestedScroll(
            final int deviceId,
            final int configId,
            @Nullable4 final
            int[] pointerKeys,
            @Nullable4 final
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
