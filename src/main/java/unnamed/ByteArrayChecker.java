/*
 * Callback that receives an emitted byte array together with a sign array.
 */
package unnamed;

public interface ByteArrayChecker {
    void checkBytes(byte[] emitted, byte[] sign);
}
