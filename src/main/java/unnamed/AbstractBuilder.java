package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder under the name the message builders here extend. */
public abstract class AbstractBuilder<M extends GeneratedMessageLite<M, B>, B extends AbstractBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    protected AbstractBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
