/*
 * Callback for a task's progress value and its lifecycle events.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long j);

    void onStart();

    void onFinish();

    void onCancel();

    void onStop();
}
