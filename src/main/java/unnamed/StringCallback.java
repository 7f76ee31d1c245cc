/*
 * Single-method callback that receives one string value from its caller.
 */
package unnamed;

public interface StringCallback {
    void accept(String data);
}
