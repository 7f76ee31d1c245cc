/*
 * Keeps no fields; its constructor only accepts a BytesTransform and an int.
 */
package unnamed;

public final class ConfigWrapper {
    public ConfigWrapper(BytesTransform bytesTransform, int value) {
    }
}
