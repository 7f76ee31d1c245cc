/*
 * Result callback that only casts its argument to CallbackPayload; the constructor arguments are
 * not retained.
 */
package unnamed;

/**
 * 返回结果处理
 *
 */
public final class ResultHandler2 implements ErrorCallback3 {

    public ResultHandler2(SnapshotKey snapshotManager, boolean isDebugMode) {
    }

    @Override
    public final void accept(Object object) {
        CallbackPayload payload = (CallbackPayload) object;
    }
}
