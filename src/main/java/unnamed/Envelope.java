/*
 * Holds a name with a primary and a secondary encrypted block; the constructor keeps only those
 * three arguments.
 */
package unnamed;

public final class Envelope {
    public Envelope(String name, long value, EncryptedBlock primaryBlock, EncryptedBlock secondaryBlock, byte[] bytes) {
        this.name = name;
        this.primary = primaryBlock;
        this.secondary = secondaryBlock;
    }

    public final String name;
    public final EncryptedBlock primary;
    public final EncryptedBlock secondary;
}
