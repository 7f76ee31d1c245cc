/*
 * Callback interface that receives one ResultValue through onResult.
 */
package unnamed;

public interface ResultListener8 {
    void onResult(ResultValue result);
}
