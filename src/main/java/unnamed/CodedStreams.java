/*
 * Checks that sink has no space left, then wraps sequence in a RopeByteSequence.
 */
package unnamed;

public final class CodedStreams {
    public static final ImmutableByteSequence newInstance(CodedOutput sink, byte[] sequence) {
        sink.checkNoSpaceLeft();
        return new RopeByteSequence(sequence);
    }
}
