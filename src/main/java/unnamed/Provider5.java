package unnamed;

public interface Provider5 {
    /** A default implementation. */
    Provider5 DEFAULT = create();

    /** Creates a {@link Provider5}. */
    static Provider5 create() {
        ByteBufferPool buffer = new ByteBufferPool();
        return new BitrateCalculator(buffer);
    }
}
