/*
 * Abstract MessageInterface whose serialization, clone, unknown-field and byte-string methods are
 * final and throw NullPointerException, because throw null raises one; subclasses cannot override
 * them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A deprecated {@link MessageInterface} whose methods all throw.
 */
@Deprecated
public abstract class UnimplementedMessage implements MessageInterface {
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final void writeTo(OutputStream output) throws IOException {
        throw null;
    }

    @Override
    public final TrackSource2 getUnknownFields() {
        throw null;
    }

    @Override
    public final ImmutableByteSequence toByteString() {
        throw null;
    }
}
