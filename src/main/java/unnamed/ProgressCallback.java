/*
 * Callback that receives a running byte count and then a completion signal.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long bytesCopied);
    void onFinished();
}
