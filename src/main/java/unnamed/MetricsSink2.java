/*
 * Declares a readable and writable tag, write-only state, retry count, pixel size and progress,
 * and a read-only label and timestamp.
 */
package unnamed;

public interface MetricsSink2 {
    void                  setTag(final String tag);
    String                getTag();
    void                  setState(final int state);
    void                  setRetryCount(final int count);
    void                  setSize(final int widthPx, final int heightPx);
    void                  setProgress(final float percent);
    String                getLabel();
    long                  getTimestamp();
}
