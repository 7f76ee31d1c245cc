/*
 * Deprecated callback that receives a single Event result through onResult.
 */
package unnamed;

@Deprecated
public interface ResultListener4 {
    void onResult(Event event);
}
