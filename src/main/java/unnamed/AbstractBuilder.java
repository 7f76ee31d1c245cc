package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder under the name the message builders here extend. */
public abstract class AbstractBuilder<M extends GeneratedMessageLite<M, B>, B extends AbstractBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    protected AbstractBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** copyOnWrite() under the name the builders here call before each write. */
    protected final void ensureMutable() {
        copyOnWrite();
    }
}
