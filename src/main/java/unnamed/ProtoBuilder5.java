/*
 * Builder for NumericValueMessage. Each setter calls copyOnWrite before it changes the wrapped
 * instance, then returns this for chaining. Only the byte-array constructor starts from the
 * default message, so that is the one that gives a usable builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilder5 extends GeneratedMessageLite.Builder implements SettingsSource {
    public ProtoBuilder5() {
        super(null);
        // this constructor is not meant to be used
        throw null;
    }

    public final ProtoBuilder5 setIntValue(int i) {
        copyOnWrite();
        ((NumericValueMessage) instance).setIntValue(i);
        return this;
    }

    public final ProtoBuilder5 setLongValue(long j) {
        copyOnWrite();
        ((NumericValueMessage) instance).setLongValue(j);
        return this;
    }

    public ProtoBuilder5(byte[] bArr) {
        super(NumericValueMessage.getDefaultInstance());
    }
}
