package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class NullOptionHolderB extends AbstractBuilder implements MessageLiteOrBuilder {
    public NullOptionHolderB() {
        super(null);
        throw null;
    }

    public NullOptionHolderB(byte[] marker) {
        super(PrefsMessage.getDefaultInstanceCopy());
    }
}
