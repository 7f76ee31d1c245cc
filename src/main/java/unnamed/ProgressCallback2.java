/*
 * Callback reporting progress for an item by index, as current out of total.
 */
package unnamed;

public interface ProgressCallback2 {

     void onProgress(int index, long current, long total);
}
